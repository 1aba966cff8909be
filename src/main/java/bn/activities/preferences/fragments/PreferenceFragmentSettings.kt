/*
 * Builds the settings screen: it loads the preference entries from an XML resource into the
 * "my_permanent_data_preferences" shared-preferences file, keeps a field for each entry, localizes
 * their texts, hides entries the account may not use and wires click handlers that open other
 * screens, log out or change plan. Daily synchronization is scheduled through AlarmManager as a
 * repeating broadcast to AlarmReceiver; setDailySync first calls removeDailySync, and both build
 * their PendingIntent with the same AlarmId, so a reschedule replaces the earlier alarm. Changes
 * to the sync switch or sync time are acted on by onSharedPreferenceChanged, which is registered
 * only between onResume and onPause. onCreatePreferences must run before the other methods,
 * because most of them dereference the fields it fills with !!.
 */
package bn.activities.preferences.fragments

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat

import bn.activities.DashboardActivity
import bn.activities.app_features.AppFeaturesActivity
import bn.activities.intro.IntroActivity
import bn.activities.preferences.TimePreference
import bn.activities.preferences.TimePreferenceDialogFragmentCompat
import bn.activities.wizard.WizardActivity
import bn.business.Lng
import bn.constants.AccountSettingKeyEnum
import bn.constants.PermissionsEnum
import bn.databaseBcd.DbBarcoderyHandler
import bn.databaseModels.AccountSetting
import bn.databaseModels.Permission
import bn.dialogs.YesNoDialog
import bn.helpers.AppRater
import bn.helpers.BaseFunctions
import bn.interfaces.IDialogClosed
import bn.services.AlarmReceiver
import bn.storage.StorageHelper

import com.belnovia.marduk.R

import java.util.Calendar

class PreferenceFragmentSettings : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Each field below stays null until onCreatePreferences looks it up by key, and stays null if
     * the XML has no entry with that key; localize copes with that, but the !! uses elsewhere
     * would throw.
     */
    var planCategoryKey: PreferenceCategory? = null
    var changePlanKey: Preference? = null
    var appFeaturesCategoryKey: PreferenceCategory? = null
    var runAppFeaturesActivityKey: Preference? = null
    var appCategoryKey: PreferenceCategory? = null
    var pleaseRateButton: Preference? = null
    var showIntroButton: Preference? = null
    var logoutButton: Preference? = null
    var runSetupWizard: Preference? = null
    var DashboardCategoryKey: PreferenceCategory? = null
    var pref_key_DashboardShowScannerQR: Preference? = null
    var pref_key_DashboardShowScannerHID: Preference? = null
    var pref_key_DashboardShowScannerNFC: Preference? = null
    var pref_key_DashboardShowScannerEditText: Preference? = null
    var syncCategoryKey: PreferenceCategory? = null
    var pref_key_SyncDataOnAppStart: Preference? = null
    var pref_key_SyncDataOnAppClose: Preference? = null
    var pref_key_SyncDataDaily: Preference? = null
    var pref_key_SyncDataDailyAtTotalMinutesInDay: TimePreference? = null
    var generalCategoryKey: PreferenceCategory? = null
    var pref_key_UseExternalBarcodeScannerApp: Preference? = null
    var pref_key_ItemDefaultUnfoldedState: Preference? = null
    var pref_key_AllowOutEntryEvenInCaseOfNegativeCount: Preference? = null
    var auditsCategorykey: PreferenceCategory? = null
    var pref_key_AutomaticallyIncreaseAuditItemCountAfterScan: Preference? = null
    var pref_key_DoNotAllowExtraCountInAudit: Preference? = null
    var batchProcessinngCategoryKey: PreferenceCategory? = null
    var pref_key_BatchProcessing_DeleteAllHistory: Preference? = null
    var pref_key_BatchProcessing_DeleteCorrectlyProcessedItemsHistory: Preference? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must be set before the XML is inflated so the entries read and persist their values in
        // this named file; the change listener registered in onResume is attached to the same
        // file.
        preferenceManager.sharedPreferencesName = "my_permanent_data_preferences"

        addPreferencesFromResource(R.xml.settings_preferences)

        planCategoryKey = findPreference("planCategoryKey")
        changePlanKey = findPreference("changePlanKey")
        appFeaturesCategoryKey = findPreference("appFeaturesCategoryKey")
        runAppFeaturesActivityKey = findPreference("runAppFeaturesActivityKey")
        appCategoryKey = findPreference("appCategoryKey")
        pleaseRateButton = findPreference("pleaseRateButton")
        runSetupWizard = findPreference("runSetupWizard")
        showIntroButton = findPreference("showIntroButton")
        logoutButton = findPreference("logoutButton")
        DashboardCategoryKey = findPreference("DashboardCategoryKey")
        pref_key_DashboardShowScannerQR = findPreference("pref_key_DashboardShowScannerQR")
        pref_key_DashboardShowScannerHID = findPreference("pref_key_DashboardShowScannerHID")
        pref_key_DashboardShowScannerNFC = findPreference("pref_key_DashboardShowScannerNFC")
        pref_key_DashboardShowScannerEditText = findPreference("pref_key_DashboardShowScannerEditText")
        syncCategoryKey = findPreference("syncCategoryKey")
        pref_key_SyncDataOnAppStart = findPreference("pref_key_SyncDataOnAppStart")
        pref_key_SyncDataOnAppClose = findPreference("pref_key_SyncDataOnAppClose")
        pref_key_SyncDataDaily = findPreference("pref_key_SyncDataDaily")
        pref_key_SyncDataDailyAtTotalMinutesInDay = findPreference("pref_key_SyncDataDailyAtTotalMinutesInDay")
        generalCategoryKey = findPreference("generalCategoryKey")
        pref_key_UseExternalBarcodeScannerApp = findPreference("pref_key_UseExternalBarcodeScannerApp")
        pref_key_ItemDefaultUnfoldedState = findPreference("pref_key_ItemDefaultUnfoldedState")
        pref_key_AllowOutEntryEvenInCaseOfNegativeCount = findPreference("pref_key_AllowOutEntryEvenInCaseOfNegativeCount")
        auditsCategorykey = findPreference("auditsCategorykey")
        pref_key_AutomaticallyIncreaseAuditItemCountAfterScan = findPreference("pref_key_AutomaticallyIncreaseAuditItemCountAfterScan")
        pref_key_DoNotAllowExtraCountInAudit = findPreference("pref_key_DoNotAllowExtraCountInAudit")
        batchProcessinngCategoryKey = findPreference("batchProcessinngCategoryKey")
        pref_key_BatchProcessing_DeleteAllHistory = findPreference("pref_key_BatchProcessing_DeleteAllHistory")
        pref_key_BatchProcessing_DeleteCorrectlyProcessedItemsHistory = findPreference("pref_key_BatchProcessing_DeleteCorrectlyProcessedItemsHistory")

        localize()

        showHidePreferences()

        val summaryForLocalPlan = Lng.localize("Current: LOCAL PLAN - No online sync, Ads, free\nChange to CLOUD PLAN - Online sync, No ads, paid")
        val summaryForCloudPlan = Lng.localize("Current: CLOUD PLAN - Online sync, No ads, paid\nChange to LOCAL PLAN - No online sync, Ads, free")
        // In free mode the summary describes the local plan and offers the cloud plan; otherwise
        // it is the reverse text.
        changePlanKey!!.summary = if (StorageHelper.getIsFreeModeWithAdsAndNoSync()) summaryForLocalPlan else summaryForCloudPlan
        changePlanKey!!.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                // Answering yes deletes the database data and then restarts; answering no restarts
                // without deleting, so both answers lead to the plan change.
                val dialog = YesNoDialog(context)
                dialog.setHeaderText(Lng.localize("Delete all data"))
                dialog.setContentText(Lng.localize("Do you want to delete all data before changing plan ?"))
                dialog.Show(object : IDialogClosed {
                    override fun OnSuccessfulFinish() {
                        DbBarcoderyHandler.deleteDatabaseData()
                        changeModeAfterRestartAndRestartApp()
                    }

                    override fun OnUnsuccessfulFinish() {
                        changeModeAfterRestartAndRestartApp()
                    }
                })
                // Returning true tells the preference library the click was handled here.
                return true
            }
        }
        logoutButton!!.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                logout()
                return true
            }
        }
        pleaseRateButton!!.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                showRateDialog()
                return true
            }
        }
        showIntroButton!!.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                showIntro()
                return true
            }
        }
        // The preference library calls this listener before the new value is stored, and the same
        // change also reaches onSharedPreferenceChanged once it is stored, so setDailySync can run
        // twice for one edit; each call cancels the previous alarm first, leaving one alarm.
        pref_key_SyncDataDailyAtTotalMinutesInDay!!.setOnPreferenceChangeListener(object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                setDailySync()
                return true
            }
        })
        runAppFeaturesActivityKey!!.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                BaseFunctions.StartActivity(activity, AppFeaturesActivity::class.java)
                return true
            }
        }
        runSetupWizard!!.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                BaseFunctions.StartActivity(activity, WizardActivity::class.java)
                return true
            }
        }

        // In free mode the sign-out and all synchronization entries stay visible but cannot be
        // changed.
        if (StorageHelper.getIsFreeModeWithAdsAndNoSync()) {
            disableAllNonFreeOptions()
        }
    }

    /**
     * Uses safe calls, so an entry missing from the XML is skipped rather than failing; each text
     * goes through Lng.localize with its English source string.
     */
    fun localize() {
        planCategoryKey?.title = Lng.localize("Plan")
        changePlanKey?.title = Lng.localize("Change plan")
        changePlanKey?.summary = Lng.localize("Change plan")
        appFeaturesCategoryKey?.title = Lng.localize("Account settings")
        runAppFeaturesActivityKey?.title = Lng.localize("App features")
        runAppFeaturesActivityKey?.summary = Lng.localize("Here you can turn off or on Barcodery features")
        appCategoryKey?.title = Lng.localize("App")
        pleaseRateButton?.title = Lng.localize("Please rate")
        runSetupWizard?.title = Lng.localize("Setup wizard")
        showIntroButton?.title = Lng.localize("Show intro")
        logoutButton?.title = Lng.localize("Sign out")
        DashboardCategoryKey?.title = Lng.localize("Dashboard")
        pref_key_DashboardShowScannerQR?.title = Lng.localize("Show camera scanner")
        pref_key_DashboardShowScannerHID?.title = Lng.localize("Show bluetooth scanner")
        pref_key_DashboardShowScannerNFC?.title = Lng.localize("Show NFC scanner")
        pref_key_DashboardShowScannerEditText?.title = Lng.localize("Show edit text scanner")
        syncCategoryKey?.title = Lng.localize("Synchronization")
        pref_key_SyncDataOnAppStart?.title = Lng.localize("Synchronize data")
        pref_key_SyncDataOnAppStart?.summary = Lng.localize("Synchronize data when app starts")
        pref_key_SyncDataOnAppClose?.title = Lng.localize("Synchronize data")
        pref_key_SyncDataOnAppClose?.summary = Lng.localize("Synchronize data when app closes")
        pref_key_SyncDataDaily?.title = Lng.localize("Synchronize data daily")
        pref_key_SyncDataDaily?.summary = Lng.localize("Synchronize data daily at specified time")
        pref_key_SyncDataDailyAtTotalMinutesInDay?.title = Lng.localize("Synchronize data daily at")
        generalCategoryKey?.title = Lng.localize("General")
        pref_key_UseExternalBarcodeScannerApp?.title = Lng.localize("Barcode scanner")
        pref_key_UseExternalBarcodeScannerApp?.summary = Lng.localize("Use external Barcode Scanner (ZXing) app for scanning")
        pref_key_ItemDefaultUnfoldedState?.title = Lng.localize("Unfold item details in items list")
        pref_key_AllowOutEntryEvenInCaseOfNegativeCount?.title = Lng.localize("Allow negative counts")
        auditsCategorykey?.title = Lng.localize("Audits")
        pref_key_AutomaticallyIncreaseAuditItemCountAfterScan?.title = Lng.localize("Increase Audit item count by 1")
        pref_key_AutomaticallyIncreaseAuditItemCountAfterScan?.summary = Lng.localize("Automatically increase count of scanned audit item by 1")
        pref_key_DoNotAllowExtraCountInAudit?.title = Lng.localize("Extra counts")
        pref_key_DoNotAllowExtraCountInAudit?.summary = Lng.localize("Do not allow extra counts in audit")
        batchProcessinngCategoryKey?.title = Lng.localize("Batch processing")
        pref_key_BatchProcessing_DeleteAllHistory?.title = Lng.localize("Delete all")
        pref_key_BatchProcessing_DeleteAllHistory?.summary = Lng.localize("Delete all scanned items history (processed and with error) after process")
        pref_key_BatchProcessing_DeleteCorrectlyProcessedItemsHistory?.title = Lng.localize("Delete only correctly processed")
        pref_key_BatchProcessing_DeleteCorrectlyProcessedItemsHistory?.summary = Lng.localize("Delete all processed scanned items history")
    }

    /**
     * Runs on creation and again in onResume, so visibility is recomputed each time the screen
     * comes back to the foreground.
     */
    private fun showHidePreferences() {

        // The account features entry is shown only when the cached permissions include
        // Admin_Account_Settings.
        runAppFeaturesActivityKey?.isVisible = Permission.Database.cache.hasPermissions(PermissionsEnum.Admin_Account_Settings)

        // Sets an entry's visibility from one account setting; a null entry is ignored.
        fun show(pref: Preference?, setting: String) {
            pref?.let { it.isVisible = AccountSetting.isOn(setting) }
        }

        show(pref_key_DashboardShowScannerQR, AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_CAMERA)
        show(pref_key_DashboardShowScannerHID, AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_BLUETOOTH)
        show(pref_key_DashboardShowScannerNFC, AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_NFC)
        show(pref_key_DashboardShowScannerEditText, AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_EDIT_TEXT)

        // The dashboard category is shown when at least one of the four scanner features is on;
        // for example with only NFC on, the category appears holding just the NFC entry.
        val dashboard = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_CAMERA)
                || AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_BLUETOOTH)
                || AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_NFC)
                || AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_EDIT_TEXT)
        DashboardCategoryKey?.let { it.isVisible = dashboard }
    }

    /**
     * Stores the plan flag, clears the access token and account id, finishes this screen and the
     * dashboard, then starts the app's launch intent so it comes up again from the start.
     */
    fun changeModeAfterRestartAndRestartApp() {
        StorageHelper.IsFreeModeWithAdsAndNoSync.save(false)
        StorageHelper.AccessToken.save(null)
        StorageHelper.AccountId.save( 0)

        activity!!.finish()
        // Requires the dashboard to exist; DashboardActivity.Instance being null here throws.
        DashboardActivity.Instance!!.GetActivityContext().finish()

        val packageManager = context!!.getPackageManager()
        val intent = packageManager.getLaunchIntentForPackage(context!!.getPackageName())
        // FLAG_ACTIVITY_CLEAR_TOP is added so matching activities above the launch activity in the
        // task are cleared.
        intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context!!.startActivity(intent)
    }

    /**
     * Closes the settings screen and hands the sign-out to the dashboard, which therefore must
     * still be alive.
     */
    private fun logout() {
        activity!!.finish()
        DashboardActivity.Instance!!.Logout()
    }

    private fun showRateDialog() {
        val appRater = AppRater()
        appRater.showRateDialog(activity, null)
    }

    private fun showIntro() {
        BaseFunctions.StartActivity(activity, IntroActivity::class.java)
    }

    /**
     * Rebuilds a PendingIntent with the same request code and the same target receiver as
     * setDailySync, so it matches the registered one and cancel removes that alarm.
     */
    private fun removeDailySync() {
        val alarmManager = activity!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(activity, AlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
                activity, AlarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        alarmManager.cancel(pendingIntent)
        Log.e("ALARM", "REMOVED")
    }

    private fun setDailySync() {
        removeDailySync()

        // Time is stored as minutes since midnight, with 300 (05:00) used when nothing is saved;
        // for 1350, hour is 22 and minute is 30.
        val totalMinutesInDay = StorageHelper.SyncDataDailyAtTotalMinutesInDay.get((5 * 60))
        val hour = totalMinutesInDay / 60 // since both are ints, you get an int
        val minute = totalMinutesInDay % 60

        //schedule task to start at submited time
        val calendar = Calendar.getInstance()
        // Starts from the current moment and replaces only hour and minute, so seconds and
        // milliseconds are kept from now; if that time has already passed today, the trigger lies
        // in the past and is not moved to tomorrow.
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)

        val alarmManager = activity!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(activity, AlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(activity, AlarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // RTC_WAKEUP uses wall-clock time and wakes the device; the alarm then repeats every
        // INTERVAL_DAY after the first trigger.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
        Log.e("ALARM", "SET")
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with the unregister in onPause, so preference changes made while
        // the screen is not resumed are not acted on here.
        preferenceManager.sharedPreferences!!.registerOnSharedPreferenceChangeListener(this)
        showHidePreferences()
    }

    override fun onPause() {
        preferenceManager.sharedPreferences!!.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    /**
     * The two key checks are independent; turning the daily switch on schedules the alarm, turning
     * it off cancels it, and a new time always reschedules even if the switch is off.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        if (key == activity!!.getString(R.string.pref_key_SyncDataDaily)) {
            if (sharedPreferences.getBoolean(key, false)) {
                setDailySync()
            } else {
                removeDailySync()
            }
        }
        if (key == activity!!.getString(R.string.pref_key_SyncDataDailyAtTotalMinutesInDay)) {
            setDailySync()
        }
    }

    /**
     * Request code shared by the scheduling and cancelling code; changing it would leave alarms
     * already registered under the old value uncancellable from here.
     */
    private val AlarmId = 1111

    /**
     * TimePreference has no built-in dialog in the preference library, so this opens
     * TimePreferenceDialogFragmentCompat for it and passes every other preference type to the
     * default handling.
     */
    override fun onDisplayPreferenceDialog(preference: Preference) {
        var dialogFragment: DialogFragment? = null
        if (preference is TimePreference) {
            dialogFragment = TimePreferenceDialogFragmentCompat.newInstance(preference.getKey())
        }

        // If it was one of our custom Preferences, show its dialog
        if (dialogFragment != null) {
            // The target fragment lets the dialog reach this fragment when it closes; the tag is
            // the one the preference library uses for its own dialogs.
            dialogFragment.setTargetFragment(this, 0)
                    dialogFragment.show(fragmentManager!!,
                            "androidx.preference.PreferenceFragment.DIALOG")
        } else {
            // Could not be handled here. Try with the super method.
            super.onDisplayPreferenceDialog(preference)
        }
    }

    /**
     * Disables the sign-out entry and every synchronization entry; each must exist in the XML,
     * since !! throws otherwise.
     */
    fun disableAllNonFreeOptions() {
        logoutButton!!.isEnabled = false
        pref_key_SyncDataDailyAtTotalMinutesInDay!!.isEnabled = false
        pref_key_SyncDataOnAppStart!!.isEnabled = false
        pref_key_SyncDataOnAppClose!!.isEnabled = false
        pref_key_SyncDataDaily!!.isEnabled = false
        pref_key_SyncDataDailyAtTotalMinutesInDay!!.isEnabled = false
    }
}
