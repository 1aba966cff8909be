/*
 * Runs the app's home screen, a set of cards that open inventory features, and keeps it in step
 * with server data and local state. onCreate reads stored flags and sets card visibility from
 * account settings and permissions. It wires the click handlers and, when online and not in free
 * mode, runs a sync job, then the startup-data download, then the first-run wizard or tip.
 * SetCountTexts starts four background count tasks; each reports to onCountLoaded, and the two
 * alert tasks also set hasMinCountAlert and hasDateExpiredAlert and call configureGuiVisibility
 * again. A self-rescheduling coroutine refreshes the sync-pending banner every three seconds for
 * as long as the activity lives.
 */
package com.bn.activities.dashboard

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bn.R
import com.bn.activities.AddEditItemActivity
import com.bn.activities.CategoriesActivity
import com.bn.activities.StatesActivity
import com.bn.activities.TagsActivity
import com.bn.activities.audit.audit.ActivityAudits
import com.bn.activities.audit.audit.DialogAddEditAudit
import com.bn.activities.audit.auditDetail.ActivityAuditDetail
import com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail
import com.bn.activities.custom_fields.ItemFieldsActivity
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.activities.items.filter.ItemFilterData
import com.bn.activities.items.filter.ItemFilterService
import com.bn.activities.locations.ActivityLocationsMapAndList
import com.bn.activities.move_items_between_locations.MoveItemsBetweenLocationsActivity
import com.bn.activities.parentItems.ActivityParentItemsMapAndList
import com.bn.activities.partner_orders.CustomerOrdersActivity
import com.bn.activities.partner_orders.SupplierOrdersActivity
import com.bn.activities.partners.CustomersActivity
import com.bn.activities.partners.SuppliersActivity
import com.bn.activities.preferences.PreferencesSettingsActivity
import com.bn.activities.transfer_items.TransferItemsActivity
import com.bn.activities.wizard.WizardActivity
import com.bn.business.AdsManager
import com.bn.business.BeepManager
import com.bn.business.Lng
import com.bn.business.excel.ExcelExporter
import com.bn.business.synchronization.Synchronization
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.Constants
import com.bn.constants.IntentRequestCodes
import com.bn.constants.PartnerTypeEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseBcd.DbFreeModeDataBuilder
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Item
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.Permission
import com.bn.databaseModels.User
import com.bn.databinding.ActivityDashboard2Binding
import com.bn.dialogs.AccountExpiredDialog
import com.bn.dialogs.AddInOutEntryDialog
import com.bn.dialogs.DialogExcelExportOptions
import com.bn.dialogs.ImportExcelDialog
import com.bn.dialogs.TipOfDayDialogGeneral
import com.bn.dialogs.WaitDialog
import com.bn.helpers.AppRater
import com.bn.helpers.BaseFunctions
import com.bn.helpers.BaseFunctionsKt.coroutineExceptionHandler
import com.bn.helpers.BaseFunctionsKt.startBluetoothScannerActivity
import com.bn.helpers.BaseFunctionsKt.startCameraScannerActivity
import com.bn.helpers.BaseFunctionsKt.startNfcScannerActivity
import com.bn.helpers.GUIHelper
import com.bn.helpers.GlobalVariables
import com.bn.helpers.Json
import com.bn.helpers.Tuple
import com.bn.interfaces.IDialogClosed
import com.bn.model.AndroidStartupData
import com.bn.model.ApiError
import com.bn.model.ExcelExportOptions
import com.bn.storage.StorageHelper
import com.bn.webservice.WebService
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Holds shared screen state read across callbacks: binding, the two alert flags, loadedCounts and
 * toneIndex. Every UI change goes through binding, so any path that reaches binding before
 * onCreate assigns it throws.
 */
class DashboardActivity : AppCompatActivity() {

    companion object {
        /**
         * Assigned in init, so it points to the most recently constructed DashboardActivity, even
         * before that instance's onCreate has run.
         */
        @JvmField
        var Instance: DashboardActivity? = null
        /**
         * Log tag used by the startup-data loading methods.
         */
        const val TAG = "Dashboard activity"
    }

    /**
     * Runs at construction, before onCreate, so binding is still unassigned at the moment Instance
     * becomes visible to other code.
     */
    init {
        Instance = this;
    }

    private fun addDashboardItems() {
        val a1 = DashboardItemControl(this, R.drawable.icon_add, Constants.RED_COLOR, "Title", "Subtitle")
        val a2 = DashboardItemControl(this, R.drawable.icon_add, Constants.GREEN_COLOR, "Title", "Subtitle")
        val a3 = DashboardItemControl(this, R.drawable.icon_add, ContextCompat.getColor(this, R.color.md_amber500), "Settings", null)
        binding.dashboardMainItemsLayout.addView(a1.binding.root)
        binding.dashboardMainItemsLayout.addView(a2.binding.root)
        binding.dashboardMainItemsLayout.addView(a3.binding.root)
    }

    /**
     * Index into tones shared by playToneNext and playTonePrev. playTonePrev can set it to
     * tones.size - 1, which with 18 entries is 17.
     */
    var toneIndex = 0;
    // Tone types cycled through by playToneNext / playTonePrev
    val tones = arrayListOf<Int>(25, 24, 28, 26, 27,
                        17, 22, 32, 18,
                        31, 16, 21, 29,
                        30, 33, 19, 20, 23);



    /**
     * The sync state is checked on IO. If anything is unsynced, a sync job starts and the banner
     * is left for the three-second timer to update; otherwise the banner is refreshed at once on
     * Main.
     */
    fun runSynchronizationIfNeeded() {
        lifecycleScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            if (!Synchronization.isEverythingSynced() ) {
                Synchronization.startSyncJob(this@DashboardActivity);
            } else {
                withContext(coroutineExceptionHandler + Dispatchers.Main) {
                    showHideSyncPending()
                }

            }
        }
    }

    /**
     * Posts to the UI thread, so callers on IO or Default threads, such as the end of
     * loadStartupData, can use it directly.
     */
    fun ShowWaitDialog(title: String? = null) {
        this@DashboardActivity.runOnUiThread() {
            WaitDialog.ShowWaitDialog(this, title);
        }

    }

    /**
     * Also posts to the UI thread; it is called from the Default-dispatcher coroutine in
     * loadStartupData and from the onFail lambda.
     */
    fun HideWaitDialog() {
        this@DashboardActivity.runOnUiThread() {
            WaitDialog.HideWaitDialog();
        }
    }

    /**
     * Chain used at first start: sync job, then startup download, then runWizardIfNeeded. If
     * ForceSyncOnStartup is off, the wizard check runs at once with no download.
     */
    fun loadStartupDataAndContinueWithWizardIfNeeded() {
        syncAndloadStartupData(onFinished = {
            runWizardIfNeeded();
        });
    }

    /**
     * Each flag is saved before its screen opens, so each screen appears at most once. Example:
     * first call opens the wizard, second call shows the item-fields tip, and every later call
     * does nothing.
     */
    fun runWizardIfNeeded() {
        val introShown = StorageHelper.IntroShown.get(false);
        if(!introShown) {
            StorageHelper.IntroShown.save(true);
            BaseFunctions.startActivity(this, WizardActivity::class.java)

        } else if (!StorageHelper.ShownTipOfDay_ItemFields.get(false)) {
            StorageHelper.ShownTipOfDay_ItemFields.save(true)
            TipOfDayDialogGeneral.Show(this, Lng.localize("Item fields"), Lng.localize("Feel free to customize all your fields (item, locations, customers,..)."), ItemFieldsActivity::class.java)
        }
    }

    /**
     * The failure card is cleared and a wait dialog is shown first. Either the sync-then-load
     * chain runs, or onFinished runs straight away and the dialog is hidden.
     */
    fun syncAndloadStartupData(onFinished: (() -> Unit)? = null) {
        Log.e(TAG,"loadStartupData");


        binding.loadingFFailedCard.visibility = View.GONE
        ShowWaitDialog(Lng.localize("Starting"));


        // Shared failure handler. It shows the failure card, shows the over-limit dialog only for
        // a non-null error with code 426, hides the wait dialog and offers a RETRY snackbar. RETRY
        // calls this method without onFinished, so a retry never runs the wizard check.
        val onFail = { e :ApiError? ->
            this@DashboardActivity.runOnUiThread() {
                binding.loadingFFailedCard.visibility = View.VISIBLE;
                if(e!=null && e.code == 426) {
                    val overLimitDialog = AccountExpiredDialog(this@DashboardActivity);
                    overLimitDialog.ShowOverLimitDialog();
                }
            }
            HideWaitDialog();
            Snackbar.make(binding.MainCoordinatorLayout, Lng.localize("Api call failed"), Snackbar.LENGTH_LONG).setAction(Lng.localize("RETRY")  ) { syncAndloadStartupData(); }.show();
        }

        // Runs the sync job on IO. Only when it returns without throwing does nextStep run on
        // Main; any exception goes to onFail.
        val syncData = { nextStep: () -> Unit ->
            ShowWaitDialog(Lng.localize("Syncing data"));
            lifecycleScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
                try {
                    Synchronization.startSyncJob(this@DashboardActivity)
                    withContext(Dispatchers.Main) { nextStep() }
                } catch (e: Exception) {
                    // Passes null, so a sync failure never reaches the 426 over-limit branch of
                    // onFail.
                    withContext(Dispatchers.Main) { onFail(null) }
                }
            }
        }

        // Defaults to true when the preference was never saved, so a fresh install syncs before
        // downloading startup data.
        if(StorageHelper.ForceSyncOnStartup.get(true)) {
            syncData {
                loadStartupData(onFinished = onFinished);
            }
        } else {
            onFinished?.invoke();
            HideWaitDialog();
        }
    }

    /**
     * Downloads the startup data and replaces the local copy, then refreshes counts and card
     * visibility. Work runs on Default, and every view change is switched to Main or posted to the
     * UI thread.
     */
    fun loadStartupData(onFinished: (() -> Unit)? = null) {
        Log.e(TAG,"loadStartupData");

        lifecycleScope.launch( Dispatchers.Default) {
            Log.e("LLL", "loadStartupData RUN IN DISPATCHER IO");
            withContext(Dispatchers.Main) {
                binding.loadingFFailedCard.visibility = View.GONE
            }


            // Uses runOnUiThread because it is called both from this Default-dispatcher coroutine
            // (non-200 branch) and from inside a Main block (catch branch).
            val onFail = {
                runOnUiThread { binding.loadingFFailedCard.visibility = View.VISIBLE }
            }
            try {
                val timestamp = System.currentTimeMillis();
                Log.e("SYNC", "calling api - getStartupData - start");
                var api = WebService.Core();
                // Uses the stored access token and account id; the result is read only through
                // code() and body() below.
                val res = api.getStartupData(GlobalVariables.AppCredentials.AccessToken, GlobalVariables.AppCredentials.AccountId);

                // Wall-clock duration of the call in ms, only logged. Example: start 1000, end
                // 1350 gives 350.
                val ellapsed = System.currentTimeMillis() - timestamp;
                Log.e("SYNC", "calling api - getStartupData - end took " + ellapsed)


                Log.e(TAG,"STARTUP DATA RESULT")
                Log.e(TAG,res.toString());
                if (res.code() == 200) {

                    // The body is expected as a raw JSON string. If it is null or another type the
                    // cast throws, and the outer catch shows the failure card.
                    val bodyJson = res.body() as String;
                    // Trial deserialization, only to log a parse error
                    try {
                        Json.DeserializeJson(bodyJson, AndroidStartupData::class.java);
                    } catch (e: Exception) {
                        Log.e("LLL", "" + e.message)
                    }

                    Log.e("LLL", "GOING TO DESERIALIZE ")
                    // If this throws, replaceStartupData is skipped and the outer catch shows the
                    // failure card, so the local data stays as it was.
                    val data = Json.DeserializeJson(bodyJson, AndroidStartupData::class.java);
                    Log.e("LLL", "GOING TO DESERIALIZE - DONE ")

                    Log.e("LLL", "GOING TO REPLACE STARTUP DATA ")

                    // Must finish before SetCountTexts and configureGuiVisibility run, because
                    // both read counts, settings and permissions from the local database.
                    DbAppHandler.replaceStartupData(data);

                    Log.e("MLT3", "replaceStartupData DONE");

                    withContext(coroutineExceptionHandler + Dispatchers.Main){
                        SetCountTexts();
                        configureGuiVisibility();
                    }
                } else if (res.code() != 426) {
                     onFail()
                } else {
                    withContext(Dispatchers.Main) {
                        AccountExpiredDialog(this@DashboardActivity).ShowOverLimitDialog()
                    }
                    // Ends the coroutine before the shared tail. On 426 the wait dialog is not
                    // hidden here, the refresh indicator is not reset, and onFinished is not
                    // called.
                    return@launch
                }
            } catch (ex: Exception) {
                 withContext(Dispatchers.Main){
                     onFail()
                }
            }

            // Reached after success, after non-426 failures and after exceptions.
            HideWaitDialog();

            withContext(Dispatchers.Main) {
                // Stops the pull-to-refresh indicator in case this load came from a swipe or the
                // menu.
                binding.swipeRefreshLayout.isRefreshing = false;

                Log.e("MLT3", "onFinished");
                onFinished?.invoke();
            }
        }
    }

    /**
     * Each card is visible only when its account feature, permission or stored dashboard
     * preference (the preferences default to true) allows it. Each section header is visible when
     * any of its cards is. Example: camera preference off, HID on with its feature, NFC feature
     * off: sectionScanners and ScannerHIDCard show, the other two are hidden. Callers are
     * onCreate, onResume, startup-data success and both alert tasks. It ends by refreshing the
     * sync banner.
     */
    fun configureGuiVisibility() {
        // Both flags stay false until the alert count tasks finish, so the alerts section starts
        // hidden.
        binding.sectionAlerts.visibility = GUIHelper.boolToVisible(hasDateExpiredAlert || hasMinCountAlert);

        val scannerCameraVisible = if( StorageHelper.DashboardShowScannerQR.get(true) &&
            AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_CAMERA)) true else false;

        val scannerHidVisible = if( StorageHelper.DashboardShowScannerHID.get(true) &&
            AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_BLUETOOTH)) true else false;

        val scannerNfcVisible = if( StorageHelper.DashboardShowScannerNFC.get(true) && AccountSetting.isOn(
                AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_NFC)) true else false;

        binding.sectionScanners.visibility = GUIHelper.boolToVisible(scannerCameraVisible ||scannerHidVisible||scannerNfcVisible);
        binding.ScannerCard.visibility = GUIHelper.boolToVisible(scannerCameraVisible);
        binding.ScannerHIDCard.visibility = GUIHelper.boolToVisible(scannerHidVisible);
        binding.NfcCard.visibility = GUIHelper.boolToVisible(scannerNfcVisible);

        // Single-item-instance mode hides stock in and out, but not stock move.
        val isSingleItemInstance = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE);

        val hasStockInPermission = if(Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_In) && !isSingleItemInstance) true else false;
        val hasStockOutPermission = if(Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_Out) && !isSingleItemInstance) true else false;
        val hasStockMovePermission = Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_Move)
        binding.sectionStock.visibility = GUIHelper.boolToVisible(hasStockInPermission || hasStockOutPermission || hasStockMovePermission);
        binding.AddStockInCard.visibility = GUIHelper.boolToVisible(hasStockInPermission);
        binding.AddStockOutCard.visibility = GUIHelper.boolToVisible(hasStockOutPermission);
        binding.AddStockMoveCard.visibility = GUIHelper.boolToVisible(hasStockMovePermission);

        binding.ItemsCard.visibility = GUIHelper.boolToVisible(Permission.Database.cache.hasPermissions(PermissionsEnum.Items_View));
        // Depends only on the account feature, with no permission check.
        binding.ParentItemsCard.visibility = GUIHelper.boolToVisible(AccountSetting.isOn( AccountSettingKeyEnum.FEATURE_PARENT_ITEMS));

        binding.LocationsCard.visibility = GUIHelper.boolToVisible(Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_View));

        binding.CategoriesCard.visibility = GUIHelper.boolToVisible(GUIHelper.showCategories());
        binding.TagsCard.visibility = GUIHelper.boolToVisible(GUIHelper.showTags());
        binding.StatesCard.visibility = GUIHelper.boolToVisible(GUIHelper.showStates());

        binding.AddItemsCard.visibility = GUIHelper.boolToVisible(Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Add));

        binding.sectionAudits.visibility = GUIHelper.boolToVisible(GUIHelper.showAudits());
        binding.AuditCard.visibility = GUIHelper.boolToVisible(GUIHelper.showAudits());
        binding.AddAuditCard.visibility = GUIHelper.boolToVisible(GUIHelper.show(AccountSettingKeyEnum.FEATURE_AUDITS, PermissionsEnum.Audit_Add));


        binding.sectionPartners.visibility = GUIHelper.boolToVisible(
            GUIHelper.showCustomers() || GUIHelper.showCustomerOrders() ||
                    GUIHelper.showSuppliers()|| GUIHelper.showSupplierOrders());
        binding.CustomersCard.visibility = GUIHelper.boolToVisible(GUIHelper.showCustomers());
        binding.CustomerOrdersCard.visibility = GUIHelper.boolToVisible(GUIHelper.showCustomerOrders());
        binding.SuppliersCard.visibility = GUIHelper.boolToVisible(GUIHelper.showSuppliers());
        binding.SupplierOrdersCard.visibility = GUIHelper.boolToVisible(GUIHelper.showSupplierOrders());

        // getVisibleByKey returns a View visibility constant directly, not a boolean.
        binding.ExcelExportCard.visibility = AccountSetting.getVisibleByKey(AccountSettingKeyEnum.FEATURE_MOBILE_EXCEL_EXPORT);
        binding.ExcelImportCard.visibility = AccountSetting.getVisibleByKey(AccountSettingKeyEnum.FEATURE_MOBILE_EXCEL_IMPORT);

        // Needs in or out permission, plus the batch in/out feature.
        val transferItemsVisible = if((Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_Out) ||
                            Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_In)) && AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_MOBILE_ADD_ITEMS_IN_OUT_ENTRIES_BATCH))true else false;
        binding.TransferItemsCard.visibility = GUIHelper.boolToVisible(transferItemsVisible);

        // Needs move permission plus the move-between-locations feature.
        val moveItemsBetweenLocationsVisible = if(Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_Move) && AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_MOBILE_MOVE_ITEMS_BETWEEN_LOCATIONS))true else false;
        binding.MoveItemsBetweenLocationsCard.visibility = GUIHelper.boolToVisible(moveItemsBetweenLocationsVisible);

        // Settings stays reachable whatever the permissions are.
        binding.SettingsCard.visibility = View.VISIBLE;

        showHideSyncPending();
    }

    /**
     * Reschedules itself every 3000 ms on lifecycleScope, so the loop keeps calling
     * showHideSyncPending until this activity is destroyed.
     */
    fun restartSyncPendingCheckTimer() {
        lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            delay(3000)

            showHideSyncPending();
            restartSyncPendingCheckTimer();
        }
    }

    /**
     * The free-mode flag is read on the calling thread, and the sync check runs on IO. The banner
     * shows only in paid mode with unsynced data; free mode always hides it. Each call launches
     * its own coroutine, and the three-second timer calls it repeatedly.
     */
    fun showHideSyncPending() {
        val isPaidMode = !StorageHelper.getIsFreeModeWithAdsAndNoSync()

        lifecycleScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            val everythingIsSynced = Synchronization.isEverythingSynced()
            withContext(coroutineExceptionHandler + Dispatchers.Main) {
                binding.SyncPendingLayout.visibility = GUIHelper.boolToVisible(isPaidMode && !everythingIsSynced)
            }
        }

    }

    /**
     * Assigned first thing in onCreate; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDashboard2Binding;

    /**
     * Set in the alert tasks' onPostExecute and read by configureGuiVisibility to show or hide the
     * alerts section.
     */
    var hasMinCountAlert = false
    var hasDateExpiredAlert = false;

    /**
     * Order matters: binding must exist before any view work, and the free-mode reset runs before
     * visibility is computed so the cards reflect the reset permissions. Startup loading comes
     * last, after the handlers are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard2)
        binding.lifecycleOwner = this


        val isFreeModeWithAdsAndNoSync = StorageHelper.getIsFreeModeWithAdsAndNoSync();
        val freeModeV6WsPermResetedSet = StorageHelper.FreeModeV6WsPermReseted.get(false);

        // One-time permission and feature reset for free mode, guarded by a stored flag so later
        // launches skip it.
        if( isFreeModeWithAdsAndNoSync && !freeModeV6WsPermResetedSet){
            DbFreeModeDataBuilder().resetPermissionsAndFeatures()
            StorageHelper.FreeModeV6WsPermReseted.save(true);
        }


        // Only applies visibility when a user exists; the configureGuiVisibility call below runs
        // either way.
        ApplyPermissions();

        // Alert cards start hidden until their counts arrive.
        binding.MinimumCountAlertCard.visibility = View.GONE;
        binding.ExpiredDateTimeAlertCard.visibility = View.GONE;

        configureGuiVisibility();

        InitializeActionBar();
        AddEventHandlers();
        setTextCountsVisibility(false);

        AppRater.app_launched(GetActivityContext())

        // Defaults to an empty string, so with no saved email the demo card stays hidden.
        val userEmail = StorageHelper.UserEmail.get("")

        binding.DemoAccountAlertCard.visibility = if (userEmail == "demo@demo.demo") View.VISIBLE else View.GONE;
        // Free mode hides the demo card even if the email matches.
        if(StorageHelper.getIsFreeModeWithAdsAndNoSync()) {
            binding.DemoAccountAlertCard.visibility = View.GONE;
        }

        // Hiding the progress bar also makes the count text views visible again; the alert cards
        // stay hidden.
        this.showHideProgressBar(false);

        AdsManager.showHideAdView(findViewById(R.id.adView));
        // The ad is loaded into the view only from the init callback, after AdsManager has
        // finished initializing.
        AdsManager.init(this) {
            AdsManager.initAd(findViewById(R.id.adView));
        };

        binding.loadingFFailedCard.visibility = View.GONE;
        binding.SyncPendingLayout.visibility = View.GONE;




        // Example: offline, or in free mode, there is no sync or download; only the wizard or tip
        // check runs.
        if( BaseFunctions.isOnline(GetActivityContext()) && !StorageHelper.getIsFreeModeWithAdsAndNoSync()) {
            loadStartupDataAndContinueWithWizardIfNeeded();
        } else {
            runWizardIfNeeded()
        }

        // Started once per onCreate; the loop reschedules itself from then on.
        restartSyncPendingCheckTimer();

    }


    /**
     * In free mode it returns true without inflating anything, so the action bar shows no items.
     * Titles are localized after inflation.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        //Inflate the menu; this adds items to the action bar if it is present.

        if (StorageHelper.getIsFreeModeWithAdsAndNoSync()) { return true; }
        menuInflater.inflate(R.menu.menu_dashboard, menu)
        menu.findItem(R.id.action_logout).title = Lng.localize("Sign out");
        menu.findItem(R.id.action_sync).title = Lng.localize("SYNC");
        return true
    }


    /**
     * The sync item calls loadStartupData directly, with no sync job first and no wizard check
     * afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.action_logout) {
            Logout()
            return true
        } else if (id == R.id.action_sync) {
            loadStartupData();
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handles the file picked for Excel import and request code 33; other codes go to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            IntentRequestCodes.CHOOSE_FILE_FOR_EXCEL_IMPORT -> {
                if( resultCode == RESULT_OK) {
                    // With RESULT_OK the returned intent is asserted non-null; its URI string, not
                    // a file path, is handed on to the import dialog.
                    val fileUri: Uri? = data!!.data
                    val actualFilePath = "$fileUri";
                    BaseFunctions.getFileExtension(actualFilePath);
                    BaseFunctions.ShowToastLong(this,fileUri.toString());
                    showImportExcelDialog(actualFilePath)
                }
            }

            // With SyncDataOnAppStart on (default true), the wizard check runs only when offline
            // or in free mode. With it off, the check always runs.
            33 -> {
                val syncDataOnAppStart = StorageHelper.SyncDataOnAppStart.get(true);
                if(syncDataOnAppStart) {
                    if (!BaseFunctions.isOnline(GetActivityContext()) || StorageHelper.getIsFreeModeWithAdsAndNoSync()) {
                        runWizardIfNeeded()
                    }
                } else {
                    runWizardIfNeeded()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Runs after onCreate and on every return to the screen, so counts and visibility are reloaded
     * each time.
     */
    override fun onResume() {
        super.onResume()

        SetCountTexts()

        configureGuiVisibility();
    }

    override fun onDestroy() {
        super.onDestroy()

        // The check avoids calling unregister for a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun Logout() {
        BaseFunctions.Logout(this);
    }

    /**
     * Uses the layout's toolbar as the action bar, with a localized title and no up arrow.
     */
    private fun InitializeActionBar() {
        setSupportActionBar(binding.toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)
            actionBar.title = Lng.localize("Dashboard")
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
    }


    /**
     * Shows the progress bar, which also hides the alert cards and count texts, then resets the
     * counter. Each of the four tasks started here calls onCountLoaded once.
     */
    private fun SetCountTexts() {
        this.showHideProgressBar(true);
        this.loadedCounts = 0;

        lifecycleScope.launch(Dispatchers.Main)
        {
        }

        setMinimumCountAlertCard()
        setExpiredDateTimeAlertCard()

        setPartnersCount()
        setPartnerOrdersCount()
    }

    private suspend fun loadCount(asyncFunction: () -> Long, textView: TextView) {
        withContext(Dispatchers.IO) {
            val count = asyncFunction()
            withContext(Dispatchers.Main) {
                textView.text = "" + count
                onCountLoaded()
            }
        }
    }

    /**
     * Counts low-count items off the main thread. The card shows only when the count is above
     * zero, a user exists and Items_View is granted. Example: count 3 without the permission keeps
     * the card hidden and the flag false, while the text still reads 3.
     */
    private fun setMinimumCountAlertCard() {
        object : AsyncTask<Void?, Void?, Long>() {
            override fun doInBackground(vararg params: Void?): Long {
                val lowItems = Item.itemsWithLowCount
                return lowItems.size.toLong()
            }

            protected override fun onPostExecute(count: Long) {
                val show =
                    if (count > 0 && User.getUser() != null && Permission.Database.cache.hasPermissions(
                            PermissionsEnum.Items_View
                        )
                    ) true else false
                binding.MinimumCountAlertCard.visibility = if (show) View.VISIBLE else View.GONE
                binding.MinimumCountAlertValueTextView.setText("" + count)
                hasMinCountAlert = show
                onCountLoaded()
                configureGuiVisibility()
            }
        }.execute()
    }

    /**
     * Shown whenever the count is above zero; unlike the low-count card, no user or permission
     * check applies.
     */
    private fun setExpiredDateTimeAlertCard() {
        object : AsyncTask<Void?, Void?, Long>() {
            override fun doInBackground(vararg params: Void?): Long {
                val itemsWithExpiredDate = Item.itemsWithExpiredDate
                return itemsWithExpiredDate.size.toLong()
            }

            protected override fun onPostExecute(count: Long) {
                binding.ExpiredDateTimeAlertCard.visibility =
                    if (count > 0) View.VISIBLE else View.GONE
                binding.ExpiredDateTimeAlertCountTextView.setText("" + count)
                hasDateExpiredAlert = count > 0
                onCountLoaded()
                configureGuiVisibility()
            }
        }.execute()
    }

    /**
     * Customer and supplier totals are paired in that order in the Tuple; completion counts as one
     * of the four callbacks.
     */
    private fun setPartnersCount() {
        object : AsyncTask<Void?, Void?, Tuple<Long, Long>>() {
            override fun doInBackground(vararg params: Void?): Tuple<Long, Long> {
                val customersCount = Partner.getCountByTypeId(PartnerTypeEnum.CUSTOMER)
                val suppliersCount = Partner.getCountByTypeId(PartnerTypeEnum.SUPPLIER)
                return Tuple(customersCount, suppliersCount)
            }

            protected override fun onPostExecute(tuple: Tuple<Long, Long>) {
                onCountLoaded()
            }
        }.execute()
    }

    /**
     * Counts customer and supplier orders in that order; completion counts as one of the four
     * callbacks.
     */
    private fun setPartnerOrdersCount() {
        object : AsyncTask<Void?, Void?, Tuple<Long, Long>>() {
            override fun doInBackground(vararg params: Void?): Tuple<Long, Long> {
                val customerOrdersCount = PartnerOrder.getCountByTypeId(PartnerTypeEnum.CUSTOMER)
                val supplierOrdersCount = PartnerOrder.getCountByTypeId(PartnerTypeEnum.SUPPLIER)
                return Tuple(customerOrdersCount, supplierOrdersCount)
            }

            protected override fun onPostExecute(tuple: Tuple<Long, Long>) {
                onCountLoaded()
            }
        }.execute()
    }

    /**
     * Reset to 0 by SetCountTexts and incremented only in onCountLoaded.
     */
    private var loadedCounts = 0
    /**
     * The progress bar is hidden only after four count callbacks since the last reset in
     * SetCountTexts. Each full SetCountTexts run reports four, and the alert callbacks also call
     * configureGuiVisibility.
     */
    fun onCountLoaded() {
        loadedCounts++
        if (loadedCounts >= 4) {
            this.showHideProgressBar(false);
        }
    }

    /**
     * false hides both alert cards and makes the count texts INVISIBLE, which keeps their space in
     * the layout. true only reveals the texts and leaves the cards as the alert tasks set them.
     */
    private fun setTextCountsVisibility(visible: Boolean) {
        if (!visible) {
            binding.MinimumCountAlertCard.visibility = View.GONE
            binding.ExpiredDateTimeAlertCard.visibility = View.GONE
        }
        binding.MinimumCountAlertValueTextView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.ExpiredDateTimeAlertCountTextView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The user picks the export options first; the export runs only from the dialog's callback.
     */
    private fun exportToExcel() {
        DialogExcelExportOptions(this.GetActivityContext()).show { exportOptions ->
            exportToExcelAsync(exportOptions)
        }
    }

    /**
     * Runs on Main with a wait dialog around the export. A null file gives an error snackbar.
     * Otherwise the file is shared through a chooser, using a FileProvider URI with the authority
     * package name plus ".provider", which must match the provider declared for the app.
     */
    private fun exportToExcelAsync(exportOptions: ExcelExportOptions) {
        lifecycleScope.launch(Dispatchers.Main) {
            WaitDialog.ShowWaitDialog(this@DashboardActivity.GetActivityContext(), Lng.localize("Exporting.."))
            val excelExporter = ExcelExporter()
            val file = excelExporter.export(this@DashboardActivity.GetActivityContext(), exportOptions)
            WaitDialog.HideWaitDialog()
            if (file == null) {
                Snackbar.make(binding.MainCoordinatorLayout, Lng.localize("Error occurred.."), Snackbar.LENGTH_LONG).show()
            } else {
                BaseFunctions.ShowToastLong(this@DashboardActivity.GetActivityContext(), String.format(Lng.localize("Saved to %s"), file!!.absolutePath))
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                val photoURI: Uri = FileProvider.getUriForFile(this@DashboardActivity.GetActivityContext(), "" + this@DashboardActivity.GetActivityContext().getApplicationContext().getPackageName() + ".provider", file)
                sendIntent.putExtra(Intent.EXTRA_STREAM, photoURI)

                sendIntent.type = "application/vnd.ms-excel"
                this@DashboardActivity.startActivity(Intent.createChooser(sendIntent, Lng.localize("Send to")))
            }
        }
    }

    /**
     * Opens a system picker limited to the Excel MIME type. If no app can handle the intent,
     * ActivityNotFoundException is caught and a toast is shown.
     */
    private fun chooseFileForExcelImport() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/vnd.ms-excel"
        try {
            // Request code CHOOSE_FILE_FOR_EXCEL_IMPORT is matched in onActivityResult to open the
            // import dialog.
            startActivityForResult(intent, IntentRequestCodes.CHOOSE_FILE_FOR_EXCEL_IMPORT)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Please install a File Manager.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Both outcomes reload the counts, since the import may have changed data even on failure;
     * failure also shows a snackbar.
     */
    private fun showImportExcelDialog(uriString: String) {
        ImportExcelDialog(GetActivityContext(), uriString).Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                this@DashboardActivity.SetCountTexts()
            }

            override fun OnUnsuccessfulFinish() {
                Snackbar.make(binding.MainCoordinatorLayout, Lng.localize("Error occurred.."), Snackbar.LENGTH_LONG).show()
                this@DashboardActivity.SetCountTexts()
            }
        })
    }

    fun playToneNext() {

        // The current index is played, then advanced. It wraps to 0 once toneIndex + 1 reaches the size,
        // so with 18 tones toneIndex only takes the values 0 to 16 on this path.
        BeepManager.playTone(tones[toneIndex]);
        BaseFunctions.showToastShort(this,"Tone " + tones[this.toneIndex])
        Log.e("TONE",""+toneIndex);
        toneIndex++;
        if (tones.size <= (toneIndex+1)) {
            toneIndex =0;
        }
    }

    /**
     * Plays the current tone, then steps back, wrapping from -1 to tones.size - 1. Example: from
     * index 0 it plays tones[0] and sets 17. playToneNext from 17 then plays tones[17] and wraps
     * straight to 0.
     */
    fun playTonePrev() {
        BeepManager.playTone(tones[toneIndex]);
        BaseFunctions.showToastShort(this,"Tone " + toneIndex)
        Log.e("TONE",""+toneIndex);
        toneIndex--;
        if (toneIndex <0) {
            toneIndex = tones.size-1;
        }
    }

    /**
     * Attaches every click and refresh handler. Each card's visibility is handled separately in
     * configureGuiVisibility.
     */
    private fun AddEventHandlers() {
        // Both alert cards set a filter in ItemFilterService before opening the items screen. The
        // low-count card passes true as the seventh argument and the expired card as the eighth,
        // with all other arguments null.
        binding.MinimumCountAlertCard.setOnClickListener { view ->
            val filter = ItemFilterData(
                null,
                null,
                null,
                null,
                null,
                null,
                true,
                null,
                null
            )
            ItemFilterService.setFilter(filter)
            showItemsActivity()
        }
        binding.ExpiredDateTimeAlertCard.setOnClickListener { view ->
            val filter = ItemFilterData(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                true,
                null
            )
            ItemFilterService.setFilter(filter)
            showItemsActivity()
        }
        binding.AddStockInCard.setOnClickListener { view -> showAddStockInDialog() }
        binding.AddStockOutCard.setOnClickListener { view -> showAddStockOutInDialog() }
        binding.AddStockMoveCard.setOnClickListener { view -> showAddStockMoveInDialog() }
        binding.ScannerCard.setOnClickListener { view -> startCameraScannerActivity(this) }
        binding.ScannerHIDCard.setOnClickListener { view -> startBluetoothScannerActivity(this) }
        binding.NfcCard.setOnClickListener { view -> startNfcScannerActivity(this) }

        binding.ParentItemsCard.setOnClickListener { view ->
            BaseFunctions.startActivity(
                this,
                ActivityParentItemsMapAndList::class.java
            )
        }

        binding.ItemsCard.setOnClickListener { view -> showItemsActivity() }
        binding.CategoriesCard.setOnClickListener { view ->
            BaseFunctions.startActivity(
                this,
                CategoriesActivity::class.java
            )
        }
        binding.TagsCard.setOnClickListener { view -> BaseFunctions.startActivity(this, TagsActivity::class.java) }
        binding.StatesCard.setOnClickListener { view -> BaseFunctions.startActivity(this, StatesActivity::class.java) }
        binding.LocationsCard.setOnClickListener { view ->
            BaseFunctions.startActivity(
                this,
                ActivityLocationsMapAndList::class.java
            )
        }
        // Clears the shared edited-item slot before opening the add/edit screen, so an item left
        // there by an earlier edit is not carried over.
        binding.AddItemsCard.setOnClickListener { view ->
            GlobalVariables.ActivityAddEditItem_EditedItem = null
            BaseFunctions.startActivity(this, AddEditItemActivity::class.java)
        }
        binding.AuditCard.setOnClickListener { view -> BaseFunctions.startActivity(this, ActivityAudits::class.java) }
        binding.AddAuditCard.setOnClickListener { view -> showAddAuditDialog() }
        binding.CustomersCard.setOnClickListener { view ->
            BaseFunctions.startActivity(
                this,
                CustomersActivity::class.java
            )
        }
        binding.SuppliersCard.setOnClickListener { view ->
            BaseFunctions.startActivity(
                this,
                SuppliersActivity::class.java
            )
        }
        binding.CustomerOrdersCard.setOnClickListener { view ->
            BaseFunctions.startActivity(
                this,
                CustomerOrdersActivity::class.java
            )
        }
        binding.SupplierOrdersCard.setOnClickListener { view ->
            BaseFunctions.startActivity(
                this,
                SupplierOrdersActivity::class.java
            )
        }
        binding.SettingsCard.setOnClickListener { view ->
            BaseFunctions.startActivity(this,PreferencesSettingsActivity::class.java)
        }
        binding.ExcelExportCard.setOnClickListener { view -> exportToExcel() }
        binding.ExcelImportCard.setOnClickListener { view -> chooseFileForExcelImport() }
        binding.TransferItemsCard.setOnClickListener { view ->
            BaseFunctions.startActivity(
                this,
                TransferItemsActivity::class.java
            )
        }
        binding.MoveItemsBetweenLocationsCard.setOnClickListener { view ->
            BaseFunctions.startActivity(
                this,
                MoveItemsBetweenLocationsActivity::class.java
            )
        }

        // Opens the web service base URL in a browser; configureGuiVisibility does not control
        // this card.
        binding.WebAppCard.setOnClickListener { view -> BaseFunctions.OpenBrowser(this, WebService.getBaseUrl())}


        val swipeRefreshLayout = binding.swipeRefreshLayout
        // The spinner is stopped at once. Free mode does nothing, offline shows a snackbar, and
        // online runs sync plus load with an empty onFinished, so no wizard check follows.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false

            if (StorageHelper.getIsFreeModeWithAdsAndNoSync()) {
                return@setOnRefreshListener;
            } else if(!BaseFunctions.isOnline(GetActivityContext())) {
                Snackbar.make(binding.MainCoordinatorLayout, Lng.localize("Please connect to the internet to sync."), Snackbar.LENGTH_LONG).show()
            } else {
                syncAndloadStartupData(onFinished = {});
            }
        }


        // Tapping the pending banner starts a sync only if something is still unsynced.
        binding.SyncPendingLayout.setOnClickListener { runSynchronizationIfNeeded(); }

        // Both retry controls call loadStartupData alone, without a sync job first.
        binding.loadingFFailedCard.setOnClickListener { loadStartupData() }
        binding.retryLoadingButton.setOnClickListener { loadStartupData() }



    }

    /**
     * When the stored flag is true (default false), each successful entry opens a fresh stock-in
     * dialog, looping until the user cancels.
     */
    fun showAddStockInDialog() {
        val d = AddInOutEntryDialog(this, null, AddInOutEntryDialog.StockTypeEnum.In, null, null)
        d.Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                val shouldShowAgain = StorageHelper.DashboardAddStockInOut_AfterSuccess_ShowAgain.get(false)
                if (shouldShowAgain) this@DashboardActivity.showAddStockInDialog()
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }

    /**
     * Same repeat-on-success rule as stock in, for stock out.
     */
    fun showAddStockOutInDialog() {
        val d = AddInOutEntryDialog(this, null, AddInOutEntryDialog.StockTypeEnum.Out, null, null)
        d.Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                val shouldShowAgain = StorageHelper.DashboardAddStockInOut_AfterSuccess_ShowAgain.get(false)
                if (shouldShowAgain) this@DashboardActivity.showAddStockOutInDialog()
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }

    /**
     * Same repeat-on-success rule as stock in, for stock move.
     */
    fun showAddStockMoveInDialog() {
        val d = AddInOutEntryDialog(this, null, AddInOutEntryDialog.StockTypeEnum.Move, null, null)
        d.Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                val shouldShowAgain = StorageHelper.DashboardAddStockInOut_AfterSuccess_ShowAgain.get(false)
                if (shouldShowAgain) this@DashboardActivity.showAddStockMoveInDialog()
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }

    /**
     * The created audit is stored in SharedViewModelListDetail before the detail screen starts, so
     * it is already in place when that screen opens; show(null) opens the dialog for a new audit.
     */
    fun showAddAuditDialog() {
        val dialog = DialogAddEditAudit(this@DashboardActivity, lifecycleScope, { audit ->
            SharedViewModelListDetail.audit = audit
            BaseFunctions.startActivity(this@DashboardActivity, ActivityAuditDetail::class.java);
        })
        dialog.show(null)


    }

    /**
     * Uses ItemsCard as the shared element even when the items screen is opened from an alert
     * card.
     */
    private fun showItemsActivity() {
        BaseFunctions.StartActivityWithTransition(this, ActivityItemsMapAndList::class.java,  binding.ItemsCard, "CardViewTransitionName");
    }

    /**
     * Without a user it returns early and leaves visibility as onCreate sets it next.
     */
    private fun ApplyPermissions() {
        if (User.getUser() == null) return

        configureGuiVisibility();
    }

    /**
     * Returns this activity for helpers that take an Activity or Context.
     */
    fun GetActivityContext(): Activity {
        return this;
    }
    /**
     * The progress bar and the count texts are always opposite; showing the bar also hides both
     * alert cards through setTextCountsVisibility(false).
     */
    private fun showHideProgressBar(show: Boolean) {
        binding.topProgressBar.visibility = GUIHelper.boolToVisible(show)
        setTextCountsVisibility(!show)
    }
}
