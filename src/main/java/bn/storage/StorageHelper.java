/*
 * Keeps the app's persisted settings, each exposed as a public static helper object bound to one
 * preference key. A Context must be passed to init before most of the helpers exist. init opens
 * the private shared-preferences file and builds every remaining helper with a key read from the
 * app's string resources. The five map-related helpers are built at class load with literal keys
 * instead. getInstance hands out the opened preferences object, and getIsFreeModeWithAdsAndNoSync
 * is a shortcut that reads one of the flags built in init.
 */
package bn.storage;

import android.content.Context;
import android.content.SharedPreferences;

import bn.storage.helpers.BoolValueStorageHelper;
import bn.storage.helpers.FloatValueStorageHelper;
import bn.storage.helpers.IdsArrayStorageHelper;
import bn.storage.helpers.IdsStorageHelper;
import bn.storage.helpers.IntValueStorageHelper;
import bn.storage.helpers.ListSuperScannedItemValueStorageHelper;
import bn.storage.helpers.LongValueStorageHelper;
import bn.storage.helpers.SortItemStorageHelper;
import bn.storage.helpers.StringValueStorageHelper;

import com.belnovia.marduk.R;

/**
 * All members are static, so the whole app shares one preferences object and one set of helpers.
 * Calling init again replaces them for every caller at once, and any code still holding an old
 * helper reference keeps that old object.
 */
public class StorageHelper
{
    /**
     * Null until init runs; afterwards it holds the preferences file opened by init. Each later
     * init call overwrites it with the file opened through the new Context.
     */
    private static SharedPreferences instance;
    /**
     * Name of the preferences file that init opens; it is public so other code can open or refer
     * to the same file by this name.
     */
    public static final String PERMANENT_DATA_PREFERENCS_FILE_NAME="my_permanent_data_preferences";

    /**
     * These five helpers are created when the class is initialized, with fixed literal keys, so
     * they are never null even if init has not been called. Their keys do not come from resources,
     * so changing a resource string leaves them untouched.
     */
    public static BoolValueStorageHelper darkenMap=new BoolValueStorageHelper("DarkenMap");
    public static BoolValueStorageHelper followMyLocation=new BoolValueStorageHelper("FollowMyLocation");
    public static FloatValueStorageHelper LastZoomLevel =new FloatValueStorageHelper("LastZoomLevel");
    public static FloatValueStorageHelper LastLongitude =new FloatValueStorageHelper("LastLongitude");
    public static FloatValueStorageHelper LastLatitude =new FloatValueStorageHelper("LastLatitude");

    /**
     * This field and every field declared after it stays null until init assigns it. Calling a
     * method on any of them before init throws NullPointerException.
     */
    public static StringValueStorageHelper SyncGUID;
    public static BoolValueStorageHelper SyncDataOnAppStart;
    public static BoolValueStorageHelper SyncDataOnAppClose;
    public static BoolValueStorageHelper SyncDataDaily;
    public static IntValueStorageHelper SyncDataDailyAtTotalMinutesInDay;

    public static BoolValueStorageHelper IntroShown;

    /**
     * This group mixes IdsArrayStorageHelper and IdsStorageHelper fields. The type declared here
     * must match the class that init constructs for the field, or the assignment in init does not
     * compile.
     */
    public static IdsArrayStorageHelper BarcodeScanningCustomFields;
    public static IdsArrayStorageHelper NFCScanningCustomFields;
    public static IdsStorageHelper ScanningLocationId;
    public static IdsArrayStorageHelper ScanningLocationFieldsIds;
    public static StringValueStorageHelper AccessToken;
    public static StringValueStorageHelper UserEmail;

    /**
     * Each of these gets its own resource key in init. Two fields would share stored data only if
     * their resource strings held the same text.
     */
    public static IdsStorageHelper LastInOutEntryLocationTo;
    public static IdsStorageHelper LastInOutEntryLocationFrom;
    public static IdsStorageHelper LastInOutEntryTransactionTo;
    public static IdsStorageHelper LastInOutEntryTransactionFrom;
    public static IdsStorageHelper LastInOutEntrySupplier;
    public static IdsStorageHelper LastInOutEntryCustomer;
    public static IdsArrayStorageHelper LastAddEditItemTags;
    public static IdsArrayStorageHelper LastAddEditItemCategories;
    public static IdsArrayStorageHelper LastAddEditItemStates;
    public static BoolValueStorageHelper ItemDefaultUnfoldedState;
    public static IntValueStorageHelper LastInOutDirectionMode;

    public static IdsStorageHelper LastAddItemSelectedLocation;
    public static BoolValueStorageHelper lastAddItemAddAlsoTransactionInCheckIn;
    public static FloatValueStorageHelper LastAddItemAddAlsoTransactionInCount;

    public static IntValueStorageHelper LastScanningMode;

    public static BoolValueStorageHelper WhatsNewShow;

    public static BoolValueStorageHelper UseExternalBarcodeScannerApp;
    public static StringValueStorageHelper WebServiceBaseUrl;
    public static StringValueStorageHelper WebServiceLastSavedUrl;
    public static IntValueStorageHelper LastBatchMode;
    /**
     * The only field backed by ListSuperScannedItemValueStorageHelper; how the list is stored
     * under its key is left to that helper.
     */
    public static ListSuperScannedItemValueStorageHelper LastScannedItems;

    public static BoolValueStorageHelper AllowOutEntryEvenInCaseOfNegativeCount;
    public static BoolValueStorageHelper AutomaticallyIncreaseAuditItemCountAfterScan;
    public static BoolValueStorageHelper AuditDontAllowExtraCount;
    public static BoolValueStorageHelper ItemGroupsCalculatorPerLocations;
    public static BoolValueStorageHelper ItemGroupsCalculatorAndMode;
    public static IdsStorageHelper LastItemGroupMoveLocationTo;
    public static BoolValueStorageHelper BatchProcessing_Delete_AllHistory;
    public static BoolValueStorageHelper BatchProcessing_Delete_CorrectlyProcessedHistory;

    public static BoolValueStorageHelper DashboardShowScannerQR;
    public static BoolValueStorageHelper DashboardShowScannerNFC;
    public static BoolValueStorageHelper DashboardShowScannerHID;
    public static BoolValueStorageHelper DashboardShowScannerEditText;

    public static StringValueStorageHelper AuthResultSerialized;
    /**
     * The only field that uses LongValueStorageHelper.
     */
    public static LongValueStorageHelper AccountId;

    public static BoolValueStorageHelper IsFreeModeWithAdsAndNoSync;
    public static BoolValueStorageHelper ShownTipOfDay_ItemFields;
    public static BoolValueStorageHelper ShownTipOfDay_LocationFields;
    public static BoolValueStorageHelper ShownTipOfDay_CustomerFields;

    public static SortItemStorageHelper ItemsLastUsedSortItem;
    public static SortItemStorageHelper CustomersLastUsedSortItem;
    public static SortItemStorageHelper SuppliersLastUsedSortItem;
    public static SortItemStorageHelper CustomerOrdersLastUsedSortItem;
    public static SortItemStorageHelper SupplierOrdersLastUsedSortItem;
    public static SortItemStorageHelper PartnerOrderItemsLastUsedSortItem;
    public static SortItemStorageHelper FragmentInOutLastUsedSortItem;
    public static SortItemStorageHelper FragmentItemLocLastUsedSortItem;
    public static BoolValueStorageHelper DialogChooseItemForPartnerOrder_ShowOnlyOrderedItems;
    public static BoolValueStorageHelper WizardShownInMobile;

    /**
     * ItemGroupLastUsedSortItem is the only helper assigned in init whose key is a literal rather
     * than a resource string.
     */
    public static SortItemStorageHelper ItemGroupLastUsedSortItem;
    public static SortItemStorageHelper ItemGroupItemsLastUsedSortItem;
    public static SortItemStorageHelper ItemGroupLocationsLastUsedSortItem;
    public static SortItemStorageHelper LocationsLastUsedSortItem;

    /**
     * Must run before any helper other than the five built at class load is used, and before
     * getInstance can return anything but null. The order of the assignments inside carries no
     * dependency. Each helper is built from its key alone, and the Context is used only to open
     * the preferences file and to look up key strings.
     */
    public static void init(Context ctx)
    {
        // MODE_PRIVATE makes the file readable only by this app. Reopening the same file name
        // reads the same stored contents, so calling init again does not lose saved values.
        instance = ctx.getSharedPreferences(PERMANENT_DATA_PREFERENCS_FILE_NAME, Context.MODE_PRIVATE);

//region INIT
        SyncDataOnAppStart=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_SyncDataOnAppStart));
        SyncDataOnAppClose=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_SyncDataOnAppClose));
        SyncDataDaily=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_SyncDataDaily));
        SyncDataDailyAtTotalMinutesInDay=new IntValueStorageHelper(ctx.getString(R.string.pref_key_SyncDataDailyAtTotalMinutesInDay));
        IntroShown=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_IntroShown));
        BarcodeScanningCustomFields=new IdsArrayStorageHelper(ctx.getString(R.string.pref_key_BarcodeScanningCustomFields));
        NFCScanningCustomFields=new IdsArrayStorageHelper(ctx.getString(R.string.pref_key_NFCScanningCustomFields));
        ScanningLocationId=new IdsStorageHelper(ctx.getString(R.string.pref_key_ScanningLocationId));
        AccessToken=new StringValueStorageHelper(ctx.getString(R.string.pref_key_AccessToken));
        UserEmail=new StringValueStorageHelper(ctx.getString(R.string.pref_key_UserEmail));
        LastInOutEntryLocationTo=new IdsStorageHelper(ctx.getString(R.string.pref_key_LastInOutEntryLocationTo));
        LastInOutEntryLocationFrom=new IdsStorageHelper(ctx.getString(R.string.pref_key_LastInOutEntryLocationFrom));
        LastInOutEntryTransactionTo=new IdsStorageHelper(ctx.getString(R.string.pref_key_LastInOutEntryTransactionTo));
        LastInOutEntryTransactionFrom=new IdsStorageHelper(ctx.getString(R.string.pref_key_LastInOutEntryTransactionFrom));
        LastInOutEntrySupplier=new IdsStorageHelper(ctx.getString(R.string.pref_key_LastInOutEntrySupplier));
        LastInOutEntryCustomer=new IdsStorageHelper(ctx.getString(R.string.pref_key_LastInOutEntryCustomer));
        LastAddEditItemTags=new IdsArrayStorageHelper(ctx.getString(R.string.pref_key_LastAddEditItemTags));
        LastAddEditItemCategories=new IdsArrayStorageHelper(ctx.getString(R.string.pref_key_LastAddEditItemCategories));
        LastInOutDirectionMode=new IntValueStorageHelper(ctx.getString(R.string.pref_key_LastInOutDirectionMode));
        LastAddItemSelectedLocation=new IdsStorageHelper(ctx.getString(R.string.pref_key_LastAddItemSelectedLocation));
        lastAddItemAddAlsoTransactionInCheckIn=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_lastAddItemAddAlsoTransactionInCheckIn));
        LastAddItemAddAlsoTransactionInCount=new FloatValueStorageHelper(ctx.getString(R.string.pref_key_LastAddItemAddAlsoTransactionInCount));
        LastScanningMode=new IntValueStorageHelper(ctx.getString(R.string.pref_key_LastScanningMode));
        UseExternalBarcodeScannerApp=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_UseExternalBarcodeScannerApp));
        WebServiceBaseUrl=new StringValueStorageHelper(ctx.getString(R.string.pref_key_WebServiceBaseUrl));
        WebServiceLastSavedUrl=new StringValueStorageHelper(ctx.getString(R.string.pref_key_WebServiceLastSavedUrl));
        LastBatchMode=new IntValueStorageHelper(ctx.getString(R.string.pref_key_LastBatchMode));
        LastScannedItems=new ListSuperScannedItemValueStorageHelper(ctx.getString(R.string.pref_key_LastScannedItems));
        LastAddEditItemStates=new IdsArrayStorageHelper(ctx.getString(R.string.pref_key_LastAddEditItemStates));
        ItemDefaultUnfoldedState=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_ItemDefaultUnfoldedState));
        ScanningLocationFieldsIds=new IdsArrayStorageHelper(ctx.getString(R.string.pref_key_ScanningLocationFieldsIds));
        SyncGUID=new StringValueStorageHelper(ctx.getString(R.string.pref_key_SyncGUID));
        AllowOutEntryEvenInCaseOfNegativeCount=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_AllowOutEntryEvenInCaseOfNegativeCount));
        WhatsNewShow=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_WhatsNewShow));
        AutomaticallyIncreaseAuditItemCountAfterScan=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_AutomaticallyIncreaseAuditItemCountAfterScan));
        // The field name and its resource name differ in wording. The text of the resource string
        // is the key actually stored, not the field name.
        AuditDontAllowExtraCount=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_DoNotAllowExtraCountInAudit));
        ItemGroupsCalculatorPerLocations=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_ItemGroupsCalculatorPerLocations));
        ItemGroupsCalculatorAndMode=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_ItemGroupsCalculatorAndMode));
        LastItemGroupMoveLocationTo =new IdsStorageHelper(ctx.getString(R.string.pref_key_LastItemGroupMoveLocationTo));
        BatchProcessing_Delete_AllHistory=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_BatchProcessing_DeleteAllHistory));
        BatchProcessing_Delete_CorrectlyProcessedHistory=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_BatchProcessing_DeleteCorrectlyProcessedItemsHistory));
        DashboardShowScannerQR =new BoolValueStorageHelper(ctx.getString(R.string.pref_key_DashboardShowScannerQR));
        DashboardShowScannerNFC =new BoolValueStorageHelper(ctx.getString(R.string.pref_key_DashboardShowScannerNFC));
        DashboardShowScannerHID =new BoolValueStorageHelper(ctx.getString(R.string.pref_key_DashboardShowScannerHID));
        DashboardShowScannerEditText =new BoolValueStorageHelper(ctx.getString(R.string.pref_key_DashboardShowScannerEditText));
        // The keys for this helper and AccountId come from resources named without the pref_key_
        // prefix used everywhere else. Those resources must still exist for init to compile.
        AuthResultSerialized =new StringValueStorageHelper(ctx.getString(R.string.AuthResultSerialized));
        AccountId=new LongValueStorageHelper(ctx.getString(R.string.AccountId));
        IsFreeModeWithAdsAndNoSync =new BoolValueStorageHelper(ctx.getString(R.string.pref_key_IsFreeModeWithAdsAndNoSync ));

        // These field names start with ShownTipOfDay_, while their resources start with
        // pref_key_showTipOfDay_; only the resource text matters for storage.
        ShownTipOfDay_ItemFields=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_showTipOfDay_ItemFields));
        ShownTipOfDay_LocationFields=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_showTipOfDay_LocationFields));
        ShownTipOfDay_CustomerFields=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_showTipOfDay_CustomerFields));

        // Every list screen has its own sort helper with a distinct key, so saving one list's sort
        // choice does not change what another list restores.
        ItemsLastUsedSortItem=new SortItemStorageHelper(ctx.getString(R.string.pref_key_ItemsLastUsedSortItem));
        CustomersLastUsedSortItem=new SortItemStorageHelper(ctx.getString(R.string.pref_key_CustomersLastUsedSortItem));
        SuppliersLastUsedSortItem=new SortItemStorageHelper(ctx.getString(R.string.pref_key_SuppliersLastUsedSortItem));
        CustomerOrdersLastUsedSortItem =new SortItemStorageHelper(ctx.getString(R.string.pref_key_CustomerOrdersLastUsedSortItem));
        SupplierOrdersLastUsedSortItem =new SortItemStorageHelper(ctx.getString(R.string.pref_key_SupplierOrdersLastUsedSortItem));
        PartnerOrderItemsLastUsedSortItem =new SortItemStorageHelper(ctx.getString(R.string.pref_key_PartnerOrderItemsLastUsedSortItem));
        FragmentInOutLastUsedSortItem=new SortItemStorageHelper(ctx.getString(R.string.pref_key_FragmentInOutLastUsedSortItem));
        FragmentItemLocLastUsedSortItem=new SortItemStorageHelper(ctx.getString(R.string.pref_key_FragmentItemLocLastUsedSortItem));
        DialogChooseItemForPartnerOrder_ShowOnlyOrderedItems=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_DialogChooseItemForPartnerOrder_ShowOnlyOrderedItems));
        WizardShownInMobile=new BoolValueStorageHelper(ctx.getString(R.string.pref_key_WizardShownInMobile));
        // This uses its own literal key, so its stored value stays separate from
        // CustomersLastUsedSortItem.
        ItemGroupLastUsedSortItem=new SortItemStorageHelper("ItemGroupLastUsedSortItem");
        ItemGroupItemsLastUsedSortItem=new SortItemStorageHelper(ctx.getString(R.string.pref_key_ItemGroupItemsLastUsedSortItem));
        ItemGroupLocationsLastUsedSortItem=new SortItemStorageHelper(ctx.getString(R.string.pref_key_ItemGroupLocationsLastUsedSortItem));

        // Placed last, but nothing in init depends on this assignment order.
        LocationsLastUsedSortItem=new SortItemStorageHelper(ctx.getString(R.string.pref_key_LocationsLastUsedSortItem));

//endregion
    }

    /**
     * Returns whatever init last stored, or null if init has never run. The helpers are
     * constructed from a key only, so this is the only way in this class to reach the preferences
     * object itself.
     */
    public static SharedPreferences getInstance()
    {
        return instance;
    }

    /**
     * Shortcut that reads IsFreeModeWithAdsAndNoSync, passing false to the helper's get.
     */
    public static boolean getIsFreeModeWithAdsAndNoSync()
    {
        // The field is assigned only in init, so calling this before init throws
        // NullPointerException rather than returning a value.
        return StorageHelper.IsFreeModeWithAdsAndNoSync.get(false);
    }

}
