/*
 * Keeps one app-wide SharedPreferences file and a large set of static, typed helper objects, each
 * built around a single key string for one stored setting or remembered piece of UI state.
 * init(Context) opens the preferences file and constructs every helper declared without an
 * initializer, most with keys read from string resources, so it has to run before those helpers
 * are touched. Helpers declared with an initializer are built with literal keys when the class
 * loads and so exist even before init. Callers reach a setting through its static field, and
 * getIsFreeModeWithAdsAndNoSync wraps one such read with a false default.
 */
package com.bn.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.bn.R;
import com.bn.storage.helpers.BoolValueStorageHelper;
import com.bn.storage.helpers.FloatValueStorageHelper;
import com.bn.storage.helpers.IdsArrayStorageHelper;
import com.bn.storage.helpers.IdsStorageHelper;
import com.bn.storage.helpers.IntValueStorageHelper;
import com.bn.storage.helpers.ItemFilterDataStorageHelper;
import com.bn.storage.helpers.ListScanHistoryItemStorageHelper;
import com.bn.storage.helpers.ListSuperScannedItemValueStorageHelper;
import com.bn.storage.helpers.LongValueStorageHelper;
import com.bn.storage.helpers.ParentItemFilterDataStorageHelper;
import com.bn.storage.helpers.PrintStickerSettingStorageHelper;
import com.bn.storage.helpers.SortItemStorageHelper;
import com.bn.storage.helpers.StringValueStorageHelper;

public class StorageHelper {
    /**
     * Passed to Context.getSharedPreferences in init; Android keeps a separate file per name, so a
     * different name would start from an empty set of stored values.
     */
    public static final String PERMANENT_DATA_PREFERENCS_FILE_NAME = "my_permanent_data_preferences";
    /**
     * Null until init runs; init reassigns it on every call, and getInstance hands out whatever is
     * held at that moment.
     */
    private static SharedPreferences instance;
    /**
     * Fields declared without an initializer, like this one, stay null until init assigns them,
     * and calling a method on one before then throws a NullPointerException.
     */
    public static IdsArrayStorageHelper BarcodeScanningOwnFields;
    public static IdsArrayStorageHelper NFCScanningOwnFields;
    public static BoolValueStorageHelper IntroShown;
    public static IdsStorageHelper ScanningLocationId;
    public static StringValueStorageHelper AccessToken;
    public static StringValueStorageHelper UserEmail;
    public static StringValueStorageHelper WebServiceLastSavedUrl;

    public static IdsStorageHelper LastInOutEntryLocationTo;
    public static IdsStorageHelper LastInOutEntryLocationFrom;
    public static IdsStorageHelper LastInOutEntryTransactionTo;
    public static IdsStorageHelper LastInOutEntryTransactionFrom;
    public static IdsStorageHelper LastInOutEntrySupplier;
    public static IdsStorageHelper LastInOutEntryCustomer;
    public static IdsArrayStorageHelper LastAddEditItemTags;
    public static IdsArrayStorageHelper LastAddEditItemStates;
    public static IdsArrayStorageHelper LastAddEditItemCategories;
    public static IntValueStorageHelper LastInOutDirectionMode;
    public static IdsStorageHelper LastAddItemSelectedLocation;
    public static FloatValueStorageHelper LastAddItemAddAlsoTransactionInCount;
    public static BoolValueStorageHelper lastAddItemAddAlsoTransactionInCheckIn;
    public static IntValueStorageHelper LastScanningMode;
    public static BoolValueStorageHelper UseExternalBarcodeScannerApp;
    public static IntValueStorageHelper LastBatchMode;
    /**
     * Older scan-history store with its own helper type and a key taken from a resource in init,
     * while LastScannedItems below uses ListScanHistoryItemStorageHelper with the literal key
     * LastScannedItems2.
     */
    public static ListSuperScannedItemValueStorageHelper LastScannedItems_OLD;
    public static BoolValueStorageHelper ItemDefaultUnfoldedState;
    public static IdsArrayStorageHelper ScanningLocationFieldsIds;
    public static StringValueStorageHelper SyncGUID;
    public static BoolValueStorageHelper WhatsNewShow;
    public static BoolValueStorageHelper AllowOutEntryEvenInCaseOfNegativeCount;
    public static BoolValueStorageHelper AutomaticallyIncreaseAuditItemCountAfterScan;
    public static BoolValueStorageHelper AuditDontAllowExtraCount;
    public static BoolValueStorageHelper ItemGroupsCalculatorPerLocations;
    public static BoolValueStorageHelper ItemGroupsCalculatorAndMode;
    public static IdsStorageHelper LastItemGroupMoveLocationTo;
    public static BoolValueStorageHelper BatchProcessing_Delete_CorrectlyProcessedHistory;
    public static BoolValueStorageHelper BatchProcessing_Delete_AllHistory;
    public static BoolValueStorageHelper SyncDataOnAppStart;
    public static BoolValueStorageHelper SyncDataOnAppClose;
    public static BoolValueStorageHelper SyncDataDaily;
    /**
     * Paired with the three SyncData flags above; all four are built in init from literal keys
     * rather than resource strings.
     */
    public static IntValueStorageHelper SyncDataDailyAtTotalMinutesInDay;

    /**
     * Built in init from R.string.AuthResultSerialized and R.string.AccountId, resource names that
     * lack the pref_key_ prefix most other keys here use.
     */
    public static StringValueStorageHelper AuthResultSerialized;
    public static LongValueStorageHelper AccountId;
    /**
     * Read by getIsFreeModeWithAdsAndNoSync at the bottom of the class.
     */
    public static BoolValueStorageHelper IsFreeModeWithAdsAndNoSync;

    public static BoolValueStorageHelper ShownTipOfDay_ItemFields;
    public static BoolValueStorageHelper ShownTipOfDay_LocationFields;
    public static BoolValueStorageHelper ShownTipOfDay_CustomerFields;

    public static SortItemStorageHelper ItemsLastUsedSortItem;
    public static SortItemStorageHelper CustomersLastUsedSortItem;
    public static SortItemStorageHelper LocationsLastUsedSortItem;
    public static SortItemStorageHelper SuppliersLastUsedSortItem;
    public static SortItemStorageHelper CustomerOrdersLastUsedSortItem;
    public static SortItemStorageHelper SupplierOrdersLastUsedSortItem;
    public static SortItemStorageHelper PartnerOrderItemsLastUsedSortItem;
    public static SortItemStorageHelper FragmentInOutLastUsedSortItem;
    public static SortItemStorageHelper FragmentItemLocLastUsedSortItem;
    public static BoolValueStorageHelper DialogChooseItemForPartnerOrder_ShowOnlyOrderedItems;
    public static BoolValueStorageHelper DashboardShowScannerQR;
    public static BoolValueStorageHelper DashboardShowScannerNFC;
    public static BoolValueStorageHelper DashboardShowScannerHID;
    public static BoolValueStorageHelper DashboardShowScannerEditText;
    public static BoolValueStorageHelper DashboardAddStockInOut_AfterSuccess_ShowAgain;
    public static BoolValueStorageHelper WizardShownInMobile;
    public static SortItemStorageHelper ItemGroupLastUsedSortItem;
    public static SortItemStorageHelper ItemGroupItemsLastUsedSortItem;
    public static SortItemStorageHelper ItemGroupLocationsLastUsedSortItem;

    /**
     * From here down most helpers have initializers with literal keys, so they are created when
     * the class first loads and exist without init; TransferItemsLocation, BaseUrl and
     * PrintStickerSetting in this block are exceptions that stay null until init.
     */
    public static BoolValueStorageHelper darkenMap = new BoolValueStorageHelper("DarkenMap");
    public static BoolValueStorageHelper followMyLocation = new BoolValueStorageHelper("FollowMyLocation");
    public static FloatValueStorageHelper LastZoomLevel = new FloatValueStorageHelper("LastZoomLevel");
    public static FloatValueStorageHelper LastLongitude = new FloatValueStorageHelper("LastLongitude");
    public static FloatValueStorageHelper LastLatitude = new FloatValueStorageHelper("LastLatitude");
    public static ParentItemFilterDataStorageHelper ParentItemFilterData = new ParentItemFilterDataStorageHelper("ParentItemFilterData");
    public static ItemFilterDataStorageHelper ItemFilterData = new ItemFilterDataStorageHelper("ItemFilterData");
    public static SortItemStorageHelper ParentItemLastUsedSortItem = new SortItemStorageHelper("ParentItemLastUsedSortItem");
    public static SortItemStorageHelper FragmentParentItemLocLastUsedSortItem = new SortItemStorageHelper("FragmentParentItemLocLastUsedSortItem");
    public static IntValueStorageHelper CameraScannerLayoutStyle = new IntValueStorageHelper("CameraScannerLayoutStyle");
    public static BoolValueStorageHelper playBeepSounds = new BoolValueStorageHelper("playBeepSounds");
    public static BoolValueStorageHelper alertGS1ScannedAndNoGS1Field = new BoolValueStorageHelper("alertGS1ScannedAndNoGS1Field");
    public static ListScanHistoryItemStorageHelper LastScannedItems = new ListScanHistoryItemStorageHelper("LastScannedItems2");
    public static SortItemStorageHelper PartnerOrderParentItemsLastUsedSortItem = new SortItemStorageHelper("PartnerOrderParentItemsLastUsedSortItem");
    public static SortItemStorageHelper AuditLastUsedSortItem = new SortItemStorageHelper("AuditLastUsedSortItem");
    public static SortItemStorageHelper AuditTemplateItemLastUsedSortItem = new SortItemStorageHelper("AuditTemplateItemLastUsedSortItem");
    public static SortItemStorageHelper AuditTemplateLastUsedSortItem = new SortItemStorageHelper("AuditTemplateLastUsedSortItem");
    public static SortItemStorageHelper AuditScannedItemLastUsedSortItem = new SortItemStorageHelper("AuditScannedItemLastUsedSortItem");
    public static SortItemStorageHelper AuditItemLastUsedSortItem = new SortItemStorageHelper("AuditItemLastUsedSortItem");
    public static StringValueStorageHelper scanningUnlistedItemListPref = new StringValueStorageHelper("scanningUnlistedItemListPref");
    public static StringValueStorageHelper scanningListedItemListPref = new StringValueStorageHelper("scanningListedItemListPref");
    public static BoolValueStorageHelper WasDbMigratedToV6 = new BoolValueStorageHelper("WasDbMigratedToV6");
    /**
     * The key string ends in Temp although the field name does not; the helper receives the
     * string, not the field name, so renaming the field is harmless while editing the string
     * changes which stored entry it refers to.
     */
    public static BoolValueStorageHelper WasDbMigratedToV6ItemTagsItemStates = new BoolValueStorageHelper("WasDbMigratedToV6ItemTagsItemStatesTemp");
    public static BoolValueStorageHelper FreeModeV6WsPermReseted = new BoolValueStorageHelper("FreeModeV6WsPermReseted");
    public static IdsStorageHelper TransferItemsLocation;
    public static IntValueStorageHelper DayNightMode = new IntValueStorageHelper("DayNightMode");
    /**
     * Stores a single id with a literal key; the five ExcelExport flags after it also use literal
     * keys equal to their field names.
     */
    public static IdsStorageHelper ExcelExport_Location = new IdsStorageHelper("ExcelExport_Location");
    public static BoolValueStorageHelper ExcelExport_exportImages = new BoolValueStorageHelper("ExcelExport_exportImages");
    public static BoolValueStorageHelper ExcelExport_exportSheetItemLocation = new BoolValueStorageHelper("ExcelExport_exportSheetItemLocation");
    public static BoolValueStorageHelper ExcelExport_exportSheetSummary = new BoolValueStorageHelper("ExcelExport_exportSheetSummary");
    public static BoolValueStorageHelper ExcelExport_exportSheetInOutEntries = new BoolValueStorageHelper("ExcelExport_exportSheetInOutEntries");
    public static BoolValueStorageHelper ExcelExport_exportAllLocations = new BoolValueStorageHelper("ExcelExport_exportAllLocations");
    public static BoolValueStorageHelper ForceSyncOnStartup = new BoolValueStorageHelper("ForceSyncOnStartup");
    /**
     * Assigned in init from the pref_key_WebServiceBaseUrl resource, so field and resource names
     * differ; WebServiceLastSavedUrl is a separate key.
     */
    public static StringValueStorageHelper BaseUrl;
    /**
     * Assigned in init, and null like the other deferred helpers until then.
     */
    public static PrintStickerSettingStorageHelper PrintStickerSetting;


    /**
     * Returns the preferences opened by init, or null if init has not run yet; Android hands back
     * the same object for the same file name, so repeated init calls normally leave this
     * unchanged.
     */
    public static SharedPreferences getInstance() {
        return instance;
    }

    /**
     * Opens the preferences file and builds every helper that lacks an initializer, mostly from
     * resource strings and a few from literals. Calling it again replaces each of those helpers
     * with a new object, while helpers built at class load are left as they are.
     */
    public static void init(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app; it is assigned
        // before any helper is built.
        instance = context.getSharedPreferences(PERMANENT_DATA_PREFERENCS_FILE_NAME, 0);
        // The helper receives the resource's text, not the field or resource name, so two fields
        // given the same resource would share one key.
        IntroShown = new BoolValueStorageHelper(context.getString(R.string.pref_key_IntroShown));
        BarcodeScanningOwnFields = new IdsArrayStorageHelper(context.getString(R.string.pref_key_BarcodeScanningOwnFields));
        NFCScanningOwnFields = new IdsArrayStorageHelper(context.getString(R.string.pref_key_NFCScanningOwnFields));
        ScanningLocationId = new IdsStorageHelper(context.getString(R.string.pref_key_ScanningLocationId));
        AccessToken = new StringValueStorageHelper(context.getString(R.string.pref_key_AccessToken));
        UserEmail = new StringValueStorageHelper(context.getString(R.string.pref_key_UserEmail));

        LastInOutEntryLocationTo = new IdsStorageHelper(context.getString(R.string.pref_key_LastInOutEntryLocationTo));
        LastInOutEntryLocationFrom = new IdsStorageHelper(context.getString(R.string.pref_key_LastInOutEntryLocationFrom));
        LastInOutEntryTransactionTo = new IdsStorageHelper(context.getString(R.string.pref_key_LastInOutEntryTransactionTo));
        LastInOutEntryTransactionFrom = new IdsStorageHelper(context.getString(R.string.pref_key_LastInOutEntryTransactionFrom));
        LastInOutEntrySupplier = new IdsStorageHelper(context.getString(R.string.pref_key_LastInOutEntrySupplier));
        LastInOutEntryCustomer = new IdsStorageHelper(context.getString(R.string.pref_key_LastInOutEntryCustomer));
        LastAddEditItemTags = new IdsArrayStorageHelper(context.getString(R.string.pref_key_LastAddEditItemTags));
        LastAddEditItemCategories = new IdsArrayStorageHelper(context.getString(R.string.pref_key_LastAddEditItemCategories));
        LastInOutDirectionMode = new IntValueStorageHelper(context.getString(R.string.pref_key_LastInOutDirectionMode));
        LastAddItemSelectedLocation = new IdsStorageHelper(context.getString(R.string.pref_key_LastAddItemSelectedLocation));

        lastAddItemAddAlsoTransactionInCheckIn = new BoolValueStorageHelper(context.getString(R.string.pref_key_lastAddItemAddAlsoTransactionInCheckIn));
        LastAddItemAddAlsoTransactionInCount = new FloatValueStorageHelper(context.getString(R.string.pref_key_LastAddItemAddAlsoTransactionInCount));
        LastScanningMode = new IntValueStorageHelper(context.getString(R.string.pref_key_LastScanningMode));
        UseExternalBarcodeScannerApp = new BoolValueStorageHelper(context.getString(R.string.pref_key_UseExternalBarcodeScannerApp));
        BaseUrl = new StringValueStorageHelper(context.getString(R.string.pref_key_WebServiceBaseUrl));
        WebServiceLastSavedUrl = new StringValueStorageHelper(context.getString(R.string.pref_key_WebServiceLastSavedUrl));
        LastBatchMode = new IntValueStorageHelper(context.getString(R.string.pref_key_LastBatchMode));
        LastScannedItems_OLD = new ListSuperScannedItemValueStorageHelper(context.getString(R.string.pref_key_LastScannedItems));
        LastAddEditItemStates = new IdsArrayStorageHelper(context.getString(R.string.pref_key_LastAddEditItemStates));
        ItemDefaultUnfoldedState = new BoolValueStorageHelper(context.getString(R.string.pref_key_ItemDefaultUnfoldedState));
        ScanningLocationFieldsIds = new IdsArrayStorageHelper(context.getString(R.string.pref_key_ScanningLocationFieldsIds));
        SyncGUID = new StringValueStorageHelper(context.getString(R.string.pref_key_SyncGUID));

        AllowOutEntryEvenInCaseOfNegativeCount = new BoolValueStorageHelper(context.getString(R.string.pref_key_AllowOutEntryEvenInCaseOfNegativeCount));
        WhatsNewShow = new BoolValueStorageHelper(context.getString(R.string.pref_key_WhatsNewShow));
        AutomaticallyIncreaseAuditItemCountAfterScan = new BoolValueStorageHelper(context.getString(R.string.pref_key_AutomaticallyIncreaseAuditItemCountAfterScan));

        // Field name and resource name differ here: the key comes from
        // pref_key_DoNotAllowExtraCountInAudit.
        AuditDontAllowExtraCount = new BoolValueStorageHelper(context.getString(R.string.pref_key_DoNotAllowExtraCountInAudit));

        ItemGroupsCalculatorPerLocations = new BoolValueStorageHelper(context.getString(R.string.pref_key_ItemGroupsCalculatorPerLocations));
        ItemGroupsCalculatorAndMode = new BoolValueStorageHelper(context.getString(R.string.pref_key_ItemGroupsCalculatorAndMode));
        LastItemGroupMoveLocationTo = new IdsStorageHelper(context.getString(R.string.pref_key_LastItemGroupMoveLocationTo));

        BatchProcessing_Delete_AllHistory = new BoolValueStorageHelper(context.getString(R.string.pref_key_BatchProcessing_DeleteAllHistory));
        // Resource names differ from both field names; the correctly-processed flag reads
        // pref_key_BatchProcessing_DeleteCorrectlyProcessedItemsHistory.
        BatchProcessing_Delete_CorrectlyProcessedHistory = new BoolValueStorageHelper(context.getString(R.string.pref_key_BatchProcessing_DeleteCorrectlyProcessedItemsHistory));

        DashboardShowScannerQR = new BoolValueStorageHelper(context.getString(R.string.pref_key_DashboardShowScannerQR));
        DashboardShowScannerNFC = new BoolValueStorageHelper(context.getString(R.string.pref_key_DashboardShowScannerNFC));
        DashboardShowScannerHID = new BoolValueStorageHelper(context.getString(R.string.pref_key_DashboardShowScannerHID));
        DashboardShowScannerEditText = new BoolValueStorageHelper(context.getString(R.string.pref_key_DashboardShowScannerEditText));
        DashboardAddStockInOut_AfterSuccess_ShowAgain = new BoolValueStorageHelper(context.getString(R.string.pref_key_DashboardAddStockInOut_AfterSuccess_ShowAgain));

        AuthResultSerialized = new StringValueStorageHelper(context.getString(R.string.AuthResultSerialized));
        AccountId = new LongValueStorageHelper(context.getString(R.string.AccountId));
        IsFreeModeWithAdsAndNoSync = new BoolValueStorageHelper(context.getString(R.string.pref_key_IsFreeModeWithAdsAndNoSync));

        ShownTipOfDay_ItemFields = new BoolValueStorageHelper(context.getString(R.string.pref_key_showTipOfDay_ItemFields));
        ShownTipOfDay_LocationFields = new BoolValueStorageHelper(context.getString(R.string.pref_key_showTipOfDay_LocationFields));
        ShownTipOfDay_CustomerFields = new BoolValueStorageHelper(context.getString(R.string.pref_key_showTipOfDay_CustomerFields));

        ItemsLastUsedSortItem = new SortItemStorageHelper(context.getString(R.string.pref_key_ItemsLastUsedSortItem));
        CustomersLastUsedSortItem = new SortItemStorageHelper(context.getString(R.string.pref_key_CustomersLastUsedSortItem));
        SuppliersLastUsedSortItem = new SortItemStorageHelper(context.getString(R.string.pref_key_SuppliersLastUsedSortItem));
        CustomerOrdersLastUsedSortItem = new SortItemStorageHelper(context.getString(R.string.pref_key_CustomerOrdersLastUsedSortItem));
        SupplierOrdersLastUsedSortItem = new SortItemStorageHelper(context.getString(R.string.pref_key_SupplierOrdersLastUsedSortItem));
        PartnerOrderItemsLastUsedSortItem = new SortItemStorageHelper(context.getString(R.string.pref_key_PartnerOrderItemsLastUsedSortItem));
        FragmentInOutLastUsedSortItem = new SortItemStorageHelper(context.getString(R.string.pref_key_FragmentInOutLastUsedSortItem));
        FragmentItemLocLastUsedSortItem = new SortItemStorageHelper(context.getString(R.string.pref_key_FragmentItemLocLastUsedSortItem));
        DialogChooseItemForPartnerOrder_ShowOnlyOrderedItems = new BoolValueStorageHelper(context.getString(R.string.pref_key_DialogChooseItemForPartnerOrder_ShowOnlyOrderedItems));

        WizardShownInMobile = new BoolValueStorageHelper(context.getString(R.string.pref_key_WizardShownInMobile));
        // Unlike its two siblings below, this sort helper gets the literal key
        // ItemGroupLastUsedSortItem instead of a resource string.
        ItemGroupLastUsedSortItem = new SortItemStorageHelper("ItemGroupLastUsedSortItem");
        ItemGroupItemsLastUsedSortItem = new SortItemStorageHelper(context.getString(R.string.pref_key_ItemGroupItemsLastUsedSortItem));
        ItemGroupLocationsLastUsedSortItem = new SortItemStorageHelper(context.getString(R.string.pref_key_ItemGroupLocationsLastUsedSortItem));
        LocationsLastUsedSortItem = new SortItemStorageHelper(context.getString(R.string.pref_key_LocationsLastUsedSortItem));
        PrintStickerSetting = new PrintStickerSettingStorageHelper(context.getString(R.string.pref_key_PrintStickerSetting));
        // Literal key, like the four sync helpers that follow, so none of these five depends on a
        // resource entry.
        TransferItemsLocation = new IdsStorageHelper("TransferItemsLocation");
        // written by the sync entries of the settings screen under the same keys
        SyncDataOnAppStart = new BoolValueStorageHelper("SyncDataOnAppStart");
        SyncDataOnAppClose = new BoolValueStorageHelper("SyncDataOnAppClose");
        SyncDataDaily = new BoolValueStorageHelper("SyncDataDaily");
        // Stored through an int helper, unlike the three boolean sync flags before it.
        SyncDataDailyAtTotalMinutesInDay = new IntValueStorageHelper("SyncDataDailyAtTotalMinutesInDay");
    }

    /**
     * Reads the free-mode flag, passing false as the default to get; it throws
     * NullPointerException if init has not yet assigned IsFreeModeWithAdsAndNoSync.
     */
    public static boolean getIsFreeModeWithAdsAndNoSync() {
        return StorageHelper.IsFreeModeWithAdsAndNoSync.get(false);
    }
}
