/*
 * Builds the app's settings screen from an XML preference resource stored in a dedicated
 * shared-preferences file, then localizes every title and summary in code. onCreatePreferences
 * looks up each preference by key into nullable fields, localizes them, sets visibility from
 * account settings, permissions and device brand, and attaches click listeners that open other
 * activities, change the plan, sign out or send diagnostics. The theme and the two audit list
 * preferences have their entries and values filled at runtime. Visibility is recomputed in
 * onResume, and a custom dialog is shown for TimePreference items.
 */
package com.bn.activities.preferences.fragments

import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat

import com.bn.R
import com.bn.activities.SendLogActivity
import com.bn.activities.app_features.AppFeaturesActivity
import com.bn.activities.dashboard.DashboardActivity
import com.bn.activities.intro.IntroActivity
import com.bn.activities.preferences.PreferencesOwnFieldsActivity
import com.bn.activities.preferences.TimePreference
import com.bn.activities.preferences.TimePreferenceDialogFragmentCompat
import com.bn.activities.privacyPolicy.PrivacyPolicyActivity
import com.bn.activities.wizard.WizardActivity
import com.bn.business.Lng
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.PermissionsEnum
import com.bn.constants.ScannedItemProcessTypeEnum
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Permission
import com.bn.dialogs.YesNoDialog
import com.bn.helpers.AppRater
import com.bn.helpers.BaseFunctions
import com.bn.helpers.BaseFunctionsKt
import com.bn.helpers.ThemeUtil
import com.bn.interfaces.IDialogClosed
import com.bn.storage.StorageHelper

import java.util.Locale

/**
 * Preference fragment that also listens for shared-preference changes; the listener is registered
 * only between onResume and onPause.
 */
class PreferenceFragmentSettings : PreferenceFragmentCompat(), OnSharedPreferenceChangeListener {
    private val AlarmId = 1111
    /**
     * Every preference field is filled by key lookup in onCreatePreferences, so a key missing from
     * the XML leaves it null; the ?. calls in localize and showHidePreferences tolerate that, but
     * the !! calls that attach click listeners throw.
     */
    var clearLogcatButton: Preference? = null
    var sendLogcatButton: Preference? = null
    var sendDatabaseFiletButton: Preference? = null
    var planCategoryKey: PreferenceCategory? = null
    var changePlanKey: Preference? = null
    var appFeaturesCategoryKey: PreferenceCategory? = null
    var runAppFeaturesActivityKey: Preference? = null
    var DashboardCategoryKey: PreferenceCategory? = null
    var appCategoryKey: PreferenceCategory? = null
    var pleaseRateButton: Preference? = null
    var runSetupWizard: Preference? = null
    var showIntroButton: Preference? = null
    var logoutButton: Preference? = null

    var syncCategoryKey: PreferenceCategory? = null
    var pref_key_DashboardShowScannerQR: Preference? = null
    var pref_key_DashboardShowScannerHID: Preference? = null
    var pref_key_DashboardShowScannerNFC: Preference? = null
    var pref_key_DashboardAddStockInOut_AfterSuccess_ShowAgain: Preference? = null
    var pref_key_AllowOutEntryEvenInCaseOfNegativeCount: Preference? = null
    var auditsCategorykey: PreferenceCategory? = null
    var XiaomiAddToAutostartPref: Preference? = null
    var scanningUnlistedItemListPref: ListPreference? = null
    var scanningListedItemListPref: ListPreference? = null
    var ownFields: Preference? = null
    var privacyPolicy: Preference? = null
    var nightDayThemeListPref: ListPreference? = null
    var diagnosticsCategory: PreferenceCategory? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The file name must be set before the XML is inflated, otherwise the preferences would
        // read and write the default shared-preferences file instead.
        preferenceManager.sharedPreferencesName = StorageHelper.PERMANENT_DATA_PREFERENCS_FILE_NAME
        addPreferencesFromResource(R.xml.settings_preferences)

        // findPreference is generic, so the explicit casts fix the type for the category and list
        // fields; a preference of another type under the key would throw ClassCastException here.
        planCategoryKey = findPreference("planCategoryKey") as PreferenceCategory?
        changePlanKey = findPreference("changePlanKey")

        appFeaturesCategoryKey = findPreference("appFeaturesCategoryKey") as PreferenceCategory?
        runAppFeaturesActivityKey = findPreference("runAppFeaturesActivityKey")

        appCategoryKey = findPreference("appCategoryKey") as PreferenceCategory?
        pleaseRateButton = findPreference("pleaseRateButton")
        runSetupWizard = findPreference("runSetupWizard")
        showIntroButton = findPreference("showIntroButton")
        logoutButton = findPreference("logoutButton")

        // DASHBOARD
        DashboardCategoryKey = findPreference("DashboardCategoryKey") as PreferenceCategory?
        pref_key_DashboardShowScannerQR = findPreference("pref_key_DashboardShowScannerQR")
        pref_key_DashboardShowScannerHID = findPreference("pref_key_DashboardShowScannerHID")
        pref_key_DashboardShowScannerNFC = findPreference("pref_key_DashboardShowScannerNFC")
        pref_key_DashboardAddStockInOut_AfterSuccess_ShowAgain =
            findPreference("pref_key_DashboardAddStockInOut_AfterSuccess_ShowAgain")

        // SYNC
        syncCategoryKey = findPreference("syncCategoryKey") as PreferenceCategory?

        // OUT
        pref_key_AllowOutEntryEvenInCaseOfNegativeCount =
            findPreference("pref_key_AllowOutEntryEvenInCaseOfNegativeCount")

        // Audits
        auditsCategorykey = findPreference("auditsCategorykey") as PreferenceCategory?
        XiaomiAddToAutostartPref = findPreference("XiaomiAddToAutostart")
        scanningUnlistedItemListPref = findPreference("scanningUnlistedItemListPref") as ListPreference?
        scanningListedItemListPref = findPreference("scanningListedItemListPref") as ListPreference?

        // OWN FIELDS
        ownFields = findPreference("ownFields")
        privacyPolicy = findPreference("privacyPolicy")

        // THEME
        nightDayThemeListPref = findPreference("nightDayThemeListPref") as ListPreference?

        // DIAGNOSTICS
        diagnosticsCategory = findPreference("diagnosticsCategory") as PreferenceCategory?
        sendLogcatButton = findPreference("sendLogcatButton")
        clearLogcatButton = findPreference("clearLogcatButton")
        sendDatabaseFiletButton = findPreference("sendDatabaseFiletButton")


        // localize runs before the plan summary below, which overwrites the "Change plan" summary
        // that localize just set on changePlanKey.
        localize()
        showHidePreferences()

        val currentPlanText =
            Lng.localize("Current: LOCAL PLAN - No online sync, Ads, free\nChange to CLOUD PLAN - Online sync, No ads, paid")
        val changePlanText =
            Lng.localize("Current: CLOUD PLAN - Online sync, No ads, paid\nChange to LOCAL PLAN - No online sync, Ads, free")
        // In free mode with ads and no sync the summary reads the LOCAL-to-CLOUD text, otherwise
        // the CLOUD-to-LOCAL text.
        changePlanKey!!.setSummary(
            if (StorageHelper.getIsFreeModeWithAdsAndNoSync()) currentPlanText else changePlanText
        )

        // Both dialog answers end in the same restart; only the positive answer deletes the
        // database data first, so "No" keeps local data across the plan change.
        changePlanKey!!.setOnPreferenceClickListener { preference ->
            val dlg = YesNoDialog(requireContext())
            dlg.setHeaderText(Lng.localize("Delete all data"))
            dlg.setContentText(Lng.localize("Do you want to delete all data before changing plan ?"))
            dlg.show(object : IDialogClosed {
                override fun OnSuccessfulFinish() {
                    DbAppHandler.deleteDatabaseData()
                    changeModeAfterRestartAndRestartApp()
                }

                override fun OnUnsuccessfulFinish() {
                    changeModeAfterRestartAndRestartApp()
                }
            })
            true
        }
        // The listener returning true marks the click as handled, so no default preference action
        // follows; the same holds for every listener below.
        logoutButton!!.setOnPreferenceClickListener {
            logout()
            true
        }
        pleaseRateButton!!.setOnPreferenceClickListener {
            showRateDialog()
            true
        }
        showIntroButton!!.setOnPreferenceClickListener {
            showIntro()
            true
        }
        runAppFeaturesActivityKey!!.setOnPreferenceClickListener {
            BaseFunctions.startActivity(activity, AppFeaturesActivity::class.java)
            true
        }



        runSetupWizard!!.setOnPreferenceClickListener {
            BaseFunctions.startActivity(activity, WizardActivity::class.java)
            true
        }
        // Opens one specific activity by explicit component; this preference is shown only when
        // showHidePreferences finds a matching device brand.
        XiaomiAddToAutostartPref!!.setOnPreferenceClickListener {
            val intent = Intent()
            intent.component = ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
            startActivity(intent)
            true
        }





        // DISABLE NON FREE OPTIONS
        if (StorageHelper.getIsFreeModeWithAdsAndNoSync()) {
            disableAllNonFreeOptions()
        }

        // DIAGNOSTICS
        sendLogcatButton!!.setOnPreferenceClickListener {
            BaseFunctions.startActivity(activity, SendLogActivity::class.java)
            true
        }
        clearLogcatButton!!.setOnPreferenceClickListener {
            BaseFunctionsKt.clearLogCat()
            true
        }
        sendDatabaseFiletButton!!.setOnPreferenceClickListener {
            BaseFunctionsKt.sendMailWithDbFiles(requireContext())
            true
        }


        // OWN FIELDS
        setOnClickOwnField(ownFields, PreferencesOwnFieldsActivity::class.java)
        setOnClickOwnField(privacyPolicy, PrivacyPolicyActivity::class.java)

        // Theme and audit lists get their entries here, after localize, because their labels and
        // values are built in code rather than in the XML.
        initAuditPrefValues()

        // INIT THEME
        initThemePrefValues()
    }

    /**
     * Generic only over the activity class; it uses the fragment's context, which can be null if
     * called while the fragment is detached.
     */
    fun <T> setOnClickOwnField(pref: Preference?, runActivityClass: Class<T>) {
        pref?.setOnPreferenceClickListener {
            BaseFunctions.startActivity(context, runActivityClass)
            true
        }
    }

    /**
     * values and texts are paired by index: a stored value of 2 matches values[1], so the "Dark"
     * label becomes the summary.
     */
    private fun initThemePrefValues() {
        val values = arrayOf<CharSequence>("-1", "2", "1")
        val texts = arrayOf<CharSequence>(
            Lng.localize("Follow system"),
            Lng.localize("Dark"),
            Lng.localize("Light")
        )

        nightDayThemeListPref?.title = Lng.localize("Theme")
        nightDayThemeListPref?.dialogTitle = Lng.localize("Theme")
        nightDayThemeListPref?.entries = texts
        nightDayThemeListPref?.entryValues = values


        // The default -1 matches values[0], so when no mode has been saved the list shows "Follow
        // system".
        val current = StorageHelper.DayNightMode.get(-1)
        nightDayThemeListPref?.value = current.toString()
        // Linear search for the index of the current mode so the matching label can be used as the
        // summary.
        var idx = -1
        for ((i, v) in values.withIndex()) {
            if (v.toString() == current.toString()) {
                idx = i;
                break
            }
        }
        val summaryText = texts[idx]

        nightDayThemeListPref?.summary = summaryText

        // newValue arrives as the selected entry value string; a value that does not parse as an
        // Int returns true without applying a theme or updating the summary.
        nightDayThemeListPref?.setOnPreferenceChangeListener(Preference.OnPreferenceChangeListener { pref, newValue ->

            val themeInt = newValue?.toString()?.toIntOrNull() ?: return@OnPreferenceChangeListener true
            // The theme is applied at selection time, before the ListPreference persists the
            // value.
            ThemeUtil.setTheme(themeInt)

            var idx = -1
            for ((i, v) in values.withIndex()) {
                if (v.toString() == themeInt.toString()) {
                    idx = i;
                    break
                }
            }
            val newLabel = texts[idx]
            nightDayThemeListPref?.summary = newLabel

            // Returning true lets the ListPreference store the new value; false would reject the
            // change.
            true
            // return true to persist the new value

        })
    }

    /**
     * The unlisted-item list offers all five processing types, while the listed-item list offers
     * only the first three; labels come from ScannedItemProcessTypeEnum.getText for each value.
     */
    private fun initAuditPrefValues() {
        run {
            val values = arrayOf<CharSequence>(
                ScannedItemProcessTypeEnum.ASK_WHAT_TO_DO.value,
                ScannedItemProcessTypeEnum.SHOW_DIALOG_FOR_ADDING_SCANNED_ITEM.value,
                ScannedItemProcessTypeEnum.AUTOMATICALLY_ADD_SCANNED_ITEM.value,
                ScannedItemProcessTypeEnum.AUTOMATICALLY_SKIP_AND_DO_NOTHING.value,
                ScannedItemProcessTypeEnum.AUTOMATICALLY_REMOVE_ALL_ITEMS_AND_ADD_1_TO_AUDIT_LOCATION_AND_ADD_SCANNED_ITEM.value
            )
            // Each label is looked up from the value's string, so the entries and entryValues
            // arrays stay the same length and order.
            val texts = values.map { ScannedItemProcessTypeEnum.getText(it.toString()) }

            scanningUnlistedItemListPref?.entries = texts.toTypedArray()
            scanningUnlistedItemListPref?.entryValues = values
        }

        run {
            val values = arrayOf<CharSequence>(
                ScannedItemProcessTypeEnum.ASK_WHAT_TO_DO.value,
                ScannedItemProcessTypeEnum.SHOW_DIALOG_FOR_ADDING_SCANNED_ITEM.value,
                ScannedItemProcessTypeEnum.AUTOMATICALLY_ADD_SCANNED_ITEM.value
            )
            val texts = values.map { ScannedItemProcessTypeEnum.getText(it.toString()) }

            scanningListedItemListPref?.entries = texts.toTypedArray()
            scanningListedItemListPref?.entryValues = values
        }
    }

    /**
     * Public and re-runnable: it only assigns localized titles, summaries and dialog titles, and
     * skips any preference that was not found.
     */
    fun localize() {
        planCategoryKey?.title = Lng.localize("Plan")
        changePlanKey?.title = Lng.localize("Change plan")
        changePlanKey?.summary = Lng.localize("Change plan")

        appFeaturesCategoryKey?.title = Lng.localize("Account settings")
        runAppFeaturesActivityKey?.title = Lng.localize("App features")
        runAppFeaturesActivityKey?.summary =
            Lng.localize("Here you can turn off or on Barcodery features")

        appCategoryKey?.title = Lng.localize("App")
        pleaseRateButton?.title = Lng.localize("Please rate")
        runSetupWizard?.title = Lng.localize("Setup wizard")
        showIntroButton?.title = Lng.localize("Show intro")
        logoutButton?.title = Lng.localize("Sign out")

        // Dashboard
        DashboardCategoryKey?.title = Lng.localize("Dashboard")
        pref_key_DashboardShowScannerQR?.title = Lng.localize("Show camera scanner")
        pref_key_DashboardShowScannerHID?.title = Lng.localize("Show bluetooth scanner")
        pref_key_DashboardShowScannerNFC?.title = Lng.localize("Show NFC scanner")
        pref_key_DashboardAddStockInOut_AfterSuccess_ShowAgain?.title =
            Lng.localize("Add Stock in/out")
        pref_key_DashboardAddStockInOut_AfterSuccess_ShowAgain?.summary =
            Lng.localize("After successful addition show adding dialog again")

        syncCategoryKey?.title = Lng.localize("Synchronization")
        pref_key_AllowOutEntryEvenInCaseOfNegativeCount?.title =
            Lng.localize("Allow negative counts")
        auditsCategorykey?.title = Lng.localize("Audits")
        XiaomiAddToAutostartPref?.title = Lng.localize("Add autostart permission")
        XiaomiAddToAutostartPref?.summary =
            Lng.localize("Please set autostart permission in order to sync on close, or on specified time")
        scanningUnlistedItemListPref?.title =
            Lng.localize("Scanned item that is NOT IN the list")
        scanningUnlistedItemListPref?.dialogTitle =
            Lng.localize("Scanned item that is NOT IN the list")
        scanningUnlistedItemListPref?.summary = Lng.localize("What to do ?")
        scanningListedItemListPref?.title =
            Lng.localize("Scanned item that is IN the list")
        scanningListedItemListPref?.dialogTitle =
            Lng.localize("Scanned item that is IN the list")
        scanningListedItemListPref?.summary = Lng.localize("What to do ?")
        ownFields?.title = Lng.localize("Custom fields")
        ownFields?.summary =
            Lng.localize("Here you can set up custom fields for items, tasks, locations, ...")

        diagnosticsCategory?.title = Lng.localize("Diagnostics")
        sendLogcatButton?.title = Lng.localize("Send logcat")
        sendLogcatButton?.summary = Lng.localize("by email")
        clearLogcatButton?.title = Lng.localize("Clear logcat")

        sendDatabaseFiletButton?.title = Lng.localize("Send database files")
        sendDatabaseFiletButton?.summary = Lng.localize("by email")

    }

    /**
     * Called from onCreatePreferences and again from onResume, so account-setting or permission
     * changes made while the fragment was paused are reflected when it returns.
     */
    private fun showHidePreferences() {


        // Shows the preference when the account setting is on and hides it when the setting is off.
        fun showIfFeatureOn(pref: Preference?, key: String) {
            pref?.isVisible = AccountSetting.isOn(key)
        }

        // Only users holding the account-settings admin permission see the entry that opens
        // AppFeaturesActivity.
        runAppFeaturesActivityKey?.isVisible =
            Permission.Database.cache.hasPermissions(PermissionsEnum.Admin_Account_Settings)

        showIfFeatureOn(
            pref_key_DashboardShowScannerQR,
            AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_CAMERA
        )
        showIfFeatureOn(
            pref_key_DashboardShowScannerHID,
            AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_BLUETOOTH
        )
        showIfFeatureOn(
            pref_key_DashboardShowScannerNFC,
            AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_NFC
        )

        // HIDE DASHBOARD CATEGORY IF IT CONTAINS NO PREFERENCES
        val isCatVisible =
            AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_CAMERA) ||
                    AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_BLUETOOTH) ||
                    AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_NFC)

        DashboardCategoryKey?.isVisible = isCatVisible


        // Show only on Xiaomi-family devices
        val xiaomi = Build.BRAND.lowercase(Locale.ROOT)
        XiaomiAddToAutostartPref?.isVisible =
            xiaomi == "xiaomi" || xiaomi == "poco" || xiaomi == "redmi"

    }

    /**
     * Clears the stored plan flag, access token and account id, finishes this activity and the
     * dashboard, then relaunches the app's launch intent with FLAG_ACTIVITY_CLEAR_TOP so it starts
     * fresh.
     */
    fun changeModeAfterRestartAndRestartApp() {
        StorageHelper.IsFreeModeWithAdsAndNoSync.save(false)
        StorageHelper.AccessToken.save(null)
        StorageHelper.AccountId.save(0L)
        requireActivity().finish()
        // Reaches the dashboard through its static Instance; the !! throws if no dashboard
        // instance is set.
        DashboardActivity.Instance!!.GetActivityContext().finish()
        val i = requireContext().getPackageManager()
            .getLaunchIntentForPackage(requireContext().getPackageName())
        i?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        requireContext().startActivity(i)
    }

    /**
     * Finishes the settings activity first, then delegates the sign-out itself to the dashboard
     * instance.
     */
    private fun logout() {
        requireActivity().finish()
        DashboardActivity.Instance!!.Logout()
    }

    /**
     * AppRater shows its dialog over the hosting activity; requireActivity throws if the fragment
     * is detached.
     */
    private fun showRateDialog() {
        val rater = AppRater()
        rater.showRateDialog(requireActivity(), null)
    }

    private fun showIntro() {
        BaseFunctions.startActivity(this.activity, IntroActivity::class.java)
    }


    /**
     * Registration is paired with the unregister in onPause, so the listener is never left
     * attached while the fragment is not resumed.
     */
    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        showHidePreferences()
    }


    override fun onPause() {
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }


    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {

    }

    /**
     * TimePreference gets its own dialog fragment built from the preference key; every other
     * dialog preference falls through to the library's default handling.
     */
    override fun onDisplayPreferenceDialog(preference: Preference) {
        var dialogFragment: DialogFragment? = null
        if (preference is TimePreference) {
            dialogFragment = TimePreferenceDialogFragmentCompat.newInstance(preference.key)
        }


        if (dialogFragment != null) {
            // The target fragment lets the dialog reach back to this fragment to find the
            // preference by key.
            dialogFragment.setTargetFragment(this, 0)
            // The tag is the same string the library uses for its own preference dialogs.
            dialogFragment.show(
                this.requireFragmentManager(),
                "androidx.preference.PreferenceFragment.DIALOG"
            )
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }

    /**
     * In free mode only the sign-out entry is disabled; every other option stays enabled.
     */
    fun disableAllNonFreeOptions() {
        logoutButton!!.isEnabled = false
    }


}
