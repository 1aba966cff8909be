package bn.business;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bn.activities.AddEditItemActivity;
import bn.activities.BatchProcessingActivity;
import bn.activities.items.ActivityItemsMapAndList;
import bn.activities.locations.AddEditLocationDialog;
import bn.adapters.ChooseItemsListViewAdapter2;
import bn.adapters.ScannerBatchHistoryListViewAdapter;
import bn.adapters.ScannerModeSpinnerAdapter;
import bn.constants.DirectionEnum;
import bn.constants.PermissionsEnum;
import bn.databaseModels.InOutEntry;
import bn.databaseModels.Item;
import bn.databaseModels.ItemField;
import bn.databaseModels.ItemLocation;
import bn.databaseModels.Location;
import bn.databaseModels.LocationField;
import bn.databaseModels.Permission;
import bn.dialogs.AddInOutEntryDialog;
import bn.dialogs.ChooseItemSingleDialog;
import bn.dialogs.ChooseItemsDialog2;
import bn.dialogs.ChooseScanningFieldsDialog;
import bn.dialogs.GeneralErrorDialog;
import bn.dialogs.SameItemDiffFieldDialog;
import bn.dialogs.WaitDialog;
import bn.dialogs.YesNoDialog;
import bn.fragments.ScannerFragment;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalAdapters;
import bn.helpers.GlobalFunctions;
import bn.helpers.GlobalVariables;
import bn.helpers.NameService;
import bn.interfaces.IAddItemlWebResponseResultListener;
import bn.interfaces.IChooseItemEventListener;
import bn.interfaces.IChooseItemsEventListener;
import bn.interfaces.IChooseScanningFieldEventListener;
import bn.interfaces.IDialogClosed;
import bn.interfaces.IDialogResultClosed;
import bn.interfaces.IScanerScannedEventListener;
import bn.model.ScannedValue;
import bn.model.ScanningModeItem;
import bn.model.SuperScannedItem;
import bn.storage.StorageHelper;
import bn.webservice.old.WebServiceResponse;

import com.belnovia.marduk.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Subclasses implement scanner control and custom field storage. The constructor calls
 * InitializeViewVariables, AddEventHandlers and the abstract field getters, so any overrides run
 * before the subclass's own field initializers and constructor body.
 */
public abstract class BaseScannerController {
    /**
     * Uses the runtime class name, so log lines name the concrete subclass.
     */
    protected String LogTag = this.getClass().getName();

    protected LinearLayout AddEditMenuLayout, SearchMenuLayout, DefaultScanMenuLayout, LocationMenuLayout, BatchMenuLayout;

    protected RecyclerView ScannedBarcodesBatchRecyclerView;
    protected Button BatchClearAllButton;
    protected Button BatchFinishButton;
    /**
     * Receives completed items in the pass-value modes; it may be null and is checked before each
     * use.
     */
    protected IScanerScannedEventListener scannerEventListener;

    /**
     * Static, so every controller instance shares one mode value; the constructor, the spinner
     * listener and ModeChanged all read or write this single value.
     */
    protected static int scanningMode;

    protected TextView ScanningFieldsTextView;
    protected TextView ScanningLocationTextView;

    protected TextView ModeTitleTextView, FieldTitleTextView, LocationTitleTextView;
    protected LinearLayout ModeChangerLayout;

    /**
     * Item fields to scan, which come after the location fields in scan order; the size of both
     * lists together sets how many values complete one scan item.
     */
    protected List<ItemField> scanningItemFields = new ArrayList<>();
    /**
     * Location fields, scanned first for each item; the list is replaced wholesale when it is
     * loaded from storage or chosen in the dialog.
     */
    protected List<LocationField> scanningLocationFields = new ArrayList<>();
    /**
     * Location chosen in the menu; the add-or-move path uses it when location fields are not
     * scanned.
     */
    protected Location scanningLocation;
    /**
     * Set only at the end of InitializeViewVariables; ModeChanged does nothing until it is true.
     */
    protected boolean viewVariablesInitialized;

    /**
     * True only in mode 2 with at least one location field. It is recomputed on every
     * setScanningFieldButtonText call and decides whether the add-or-move path finds the location
     * from the scanned values or uses scanningLocation.
     */
    private boolean move_or_add__is_location_from_scan;
    /**
     * Scan item that is still collecting values; null means the next value starts a new one.
     */
    private SuperScannedItem activeSuperScannedItem;


    protected Spinner ModeSpinner;
    protected Activity parentActivity;

    /**
     * parentActivity must be assigned before InitializeScannerMenuOptions runs, because every view
     * lookup goes through GetActivityContext.
     */
    public BaseScannerController(Activity parentActivity, IScanerScannedEventListener scannerEventListener, int scanningMode) {
        this.parentActivity = parentActivity;
        this.scannerEventListener = scannerEventListener;
        this.scanningMode = scanningMode;

        InitializeScannerMenuOptions();
    }

    protected abstract void StopScanner();

    protected abstract void StartScanner();

    protected abstract int GetCustomFieldType();

    protected abstract List<ItemField> GetSavedCustomFiled();

    protected abstract ItemField GetFirstCustomField();

    protected abstract void SaveChosenCustomFields(List<ItemField> chosenCustomFields);

    /**
     * Entry point for one raw value from the scanner. The scanner is stopped first; it is
     * restarted later by whichever path handles the value, or right away when more values are
     * still needed.
     */
    public void ScannedItem(ScannedValue scannedValue) {
        StopScanner();
        ProcessScannedValue(scannedValue);
    }

    /**
     * Acts on a completed scan item according to the current mode. The item's field lists are
     * overwritten with the current scanning fields, so an item replayed from the batch history is
     * read with the present field setup. activeSuperScannedItem is cleared at the end only when
     * the switch runs through; paths that return early to show a dialog leave it set, and a null
     * item returns with the scanner still stopped.
     */
    public void ScannedItem(SuperScannedItem scannedItem) {
        StopScanner();
        if (scannedItem == null)
            return;

        scannedItem.itemFields = scanningItemFields;
        scannedItem.LocationFields = scanningLocationFields;

        switch (GetScanMode()) {
            case ScanningModeItem.SCAN_AND_ADD_ITEM: //add new
                // The first location found is used. If location fields are configured but none
                // matches, the user is offered to create the location, and processing resumes from
                // that dialog.
                List<Location> foundLocations = GlobalFunctions.FindLocation(scannedItem);
                final Location scannedLocation = foundLocations.size() > 0 ? foundLocations.get(0) : null;

                if (scannedItem.LocationFields.size() > 0 && scannedLocation == null) {
                    LocationNotFoundShowAddLocationAndProcessScanAndAddItem(scannedItem);
                    return;
                }

                ProcessScanAndAddItem(scannedItem, scannedLocation);
                break;
            case ScanningModeItem.SCAN_AND_SEARCH_ITEMS: //search
                // Search uses only the first scanned value as the items filter, then opens the
                // list screen.
                GlobalVariables.ItemsFilter.SetFilter(scannedItem.getScannedValue(0));
                BaseFunctions.StartActivity(GetActivityContext(), ActivityItemsMapAndList.class);
                break;
            case ScanningModeItem.SCAN_AND_MOVE_OR_ADD: //add or move

                // When the location does not come from the scan, the menu location is required.
                // When it does come from the scan, it is found from the scanned values, and a miss
                // offers to create it.
                Location location = scanningLocation;
                if (!move_or_add__is_location_from_scan && location == null) {
                    GeneralErrorDialog.Show(GetActivityContext(), Lng.INSTANCE.localize("Choose location"), null);
                    return;
                }

                if (move_or_add__is_location_from_scan) {
                    List<Location> locationsFromScan = GlobalFunctions.FindLocation(scannedItem);
                    location = locationsFromScan.size() > 0 ? locationsFromScan.get(0) : null;
                    if (location == null) {
                        LocationNotFoundShowAddLocationAndProcessScanMoveOrAdd(scannedItem);
                        return;
                    }
                }

                ProcessScanMoveOrAdd(scannedItem, location);
                break;
            // In batch mode acceptScannedValue has already added the value to the history list, so
            // the scanner simply restarts for the next item.
            case ScanningModeItem.SCAN_IN_BATCH: //batch
                StartScanner();
                break;
            case ScanningModeItem.SCAN_AND_PASS_VALUE:
                // The activity is finished before the listener is notified; both pass-value modes
                // behave the same here.
                GetActivityContext().finish();
                if (scannerEventListener != null) {
                    scannerEventListener.OnScanned(scannedItem);
                }
                break;
            case ScanningModeItem.CHOOSE_FIELD_SCAN_AND_PASS_VALUE:
                GetActivityContext().finish();
                if (scannerEventListener != null) {
                    scannerEventListener.OnScanned(scannedItem);
                }
                break;
        }
        activeSuperScannedItem = null;
    }

    /**
     * Opens the location editor prefilled from the scan. On success it searches the locations
     * again and continues with the add-item flow, passing null if the search still finds nothing.
     * Cancelling does nothing, so the scanner stays stopped.
     */
    private void LocationNotFoundShowAddLocationAndProcessScanAndAddItem(final SuperScannedItem superScannedItem) {
        AddEditLocationDialog dialog = new AddEditLocationDialog(GetActivityContext());
        dialog.show(null, superScannedItem, new IDialogClosed() {
            @Override
            public void OnSuccessfulFinish() {
                WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.INSTANCE.localize("Loading.."));
                List<Location> foundLocations = GlobalFunctions.FindLocation(superScannedItem);
                final Location scannedLocation = foundLocations.size() > 0 ? foundLocations.get(0) : null;

                ProcessScanAndAddItem(superScannedItem, scannedLocation);

                WaitDialog.HideWaitDialog();
            }

            @Override
            public void OnUnsuccessfulFinish() {

            }
        });
    }

    /**
     * Works like the add-item variant, but the move-or-add flow continues only when the new search
     * finds a location.
     */
    private void LocationNotFoundShowAddLocationAndProcessScanMoveOrAdd(final SuperScannedItem superScannedItem) {
        AddEditLocationDialog dialog = new AddEditLocationDialog(GetActivityContext());
        dialog.show(null, superScannedItem, new IDialogClosed() {
            @Override
            public void OnSuccessfulFinish() {
                WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.INSTANCE.localize("Loading.."));
                List<Location> locationsFromScan = GlobalFunctions.FindLocation(superScannedItem);
                final Location scannedLocation = locationsFromScan.size() > 0 ? locationsFromScan.get(0) : null;
                if (scannedLocation != null) {
                        ProcessScanMoveOrAdd(superScannedItem, scannedLocation);
                }
                WaitDialog.HideWaitDialog();
            }

            @Override
            public void OnUnsuccessfulFinish() {

            }
        });
    }

    private void CreateLocation(final String newLocationText) {

    }

    /**
     * Resolves the scanned item for add-or-move. The first hit of the first lookup is used
     * directly. With no hit, a second lookup across all fields decides: no match creates a new
     * item, while matches open a dialog whose null result means create a new item and whose Item
     * result means use that item.
     */
    private void ProcessScanMoveOrAdd(final SuperScannedItem superScannedItem, final Location finalLocation) {
        final List<Item> items = GlobalFunctions.FindItemsWithValuesInField(superScannedItem);

        if (items.size() > 0) {
            final Item item = items.get(0);
            ScannedExistingItemInModeAddOrMove(item, finalLocation);
        }

        if (items.size() == 0) {
            List<Item> items2 = GlobalFunctions.FindItemWithValueInAllFields(superScannedItem);
            if (items2.size() == 0) { //There are no scanned item in the app
                CreateItemAndAddToLocation(superScannedItem, finalLocation);
            } else {
                SameItemDiffFieldDialog dialog = new SameItemDiffFieldDialog(GetActivityContext());
                dialog.Show(items2, superScannedItem.GetCommaSeparatedBarcodeFields(), new IDialogResultClosed() {
                    @Override
                    public void OnSuccessfulFinish(Object result) {
                        if (result == null)
                            CreateItemAndAddToLocation(superScannedItem, finalLocation);
                        else if (result instanceof Item) {
                            Item item = (Item) result;
                            ScannedExistingItemInModeAddOrMove(item, finalLocation);
                        }
                    }

                    @Override
                    public void OnUnsuccessfulFinish() {

                    }
                });
            }
        }
    }

    /**
     * Resolves the scanned item for add-new mode. A single match opens the in/out entry dialog
     * directly. Several matches ask the user to pick one from a single-choice list showing
     * computed item names, with the filter and counts hidden. With no match, the all-fields lookup
     * decides: no result starts the item editor, and results show the same-value-different-field
     * dialog.
     */
    private void ProcessScanAndAddItem(final SuperScannedItem superScannedItem, final Location scannedLocation) {
        List<Item> items = GlobalFunctions.FindItemsWithValuesInField(superScannedItem);
        if (items.size() > 0) {
            if (items.size() == 1) {
                ShowAddInOutEntryDialog(items.get(0), scannedLocation);
            } else {
                ChooseItemsDialog2<Item> dialog2 = new ChooseItemsDialog2<>(GetActivityContext(), "Multiple items", ChooseItemsListViewAdapter2.ChooseType.Single);
                dialog2.showHideFilterPanel(false);
                dialog2.SetCountVisibility(false);
                dialog2.setSubHeader("There are multiple items with the same scanned value. Please choose one.");
                dialog2.Show(items, new ArrayList<>(), (Function1<Item, String>) item -> NameService.INSTANCE.getComputedItemName(item), new IChooseItemsEventListener<Item>() {
                    @Override
                    public void ItemsChosen(List<Item> chosenItems) {
                        // Only an exact single choice continues; any other outcome leaves the
                        // scanner stopped.
                        if (chosenItems.size() == 1)
                            ShowAddInOutEntryDialog(chosenItems.get(0), scannedLocation);
                    }

                    @Override
                    public void ItemsNotChosen() {

                    }

                    @Override
                    public void OnClosed() {

                    }
                });
            }
        }

        if (items.size() == 0) {
            List<Item> items2 = GlobalFunctions.FindItemWithValueInAllFields(superScannedItem);

            if (items2.size() == 0)
                StartCreateItemActivity(superScannedItem, scannedLocation);
            else {
                ShowDialogYouHaveItemsWithSameBarcodeButInDifferentFields(superScannedItem, items2, scannedLocation);
            }
        }
    }


    /**
     * Handles a known item in add-or-move mode according to the locations that hold it. If it is
     * already at the target, a toast is shown, the scanner restarts and true is returned.
     * Otherwise, with zero locations the item is added, with one it is moved from there, and with
     * several the user picks the location to move it from; these cases return false. The caller
     * ignores the result.
     */
    private boolean ScannedExistingItemInModeAddOrMove(Item item, Location location) {
        List<ItemLocation> items3 = GlobalFunctions.GetItemLocations(item);
        if (GlobalFunctions.IsItemInLocation(item, location)) {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), String.format(Lng.INSTANCE.localize("Item is in %s"), location.getName()));
            StartScanner();
            return true;
        } else {
            String description = Lng.INSTANCE.localize("Scanned with 'Add or move' method.");
            // Quantity 1.0 with IN direction; AddItemTo and MoveItem rewrite the direction and
            // location ids before inserting.
            final InOutEntry inOutEntry = InOutEntry.Companion.Build(item, 1.0, location, DirectionEnum.IN_ENTRY, description);
            if (items3.size() == 0) {
                AddItemTo(inOutEntry, location);
            }

            if (items3.size() == 1) {
                MoveItem(items3.get(0), location, inOutEntry);
            }

            if (items3.size() > 1) {
                ChooseLocationAndMoveItem(items3, location, inOutEntry);
            }
        }

        return false;
    }

    /**
     * Inserts one IN entry for locationTo, setting both its remote and local ids, then restarts
     * the scanner. The work runs on the UI thread, and the insert happens between showing and
     * hiding the wait dialog.
     */
    private void AddItemTo(final InOutEntry inOutEntry, final Location locationTo) {
        GetActivityContext().runOnUiThread(() -> {
            String message = String.format(Lng.INSTANCE.localize("Adding item to %s"), locationTo.getName());
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), message);

            inOutEntry.setLocationId(locationTo.getLocationId());
            inOutEntry.setLocalLocationId(locationTo.localId);
            inOutEntry.setDirection(DirectionEnum.IN_ENTRY);

            {
                WaitDialog.ShowWaitDialog(GetActivityContext(), message);

                InOutEntry.Companion.getDatabase().insert(inOutEntry);

                WaitDialog.HideWaitDialog();
            }

            StartScanner();
        });
    }

    /**
     * Records a move as two inserts of the same entry object: first OUT at the item's current
     * location, then IN at the target. The direction and both location ids change between the
     * inserts, so the order of the steps decides which record is which. Example: an item at A
     * moved to B gives OUT with A's ids, then IN with B's ids.
     */
    private void MoveItem(final ItemLocation itemLocation, final Location locationTo, final InOutEntry inOutEntry) {
        final String message = String.format(Lng.INSTANCE.localize("Moving item from '%s' to '%s'"), itemLocation.getName(), locationTo.getName());
        BaseFunctions.ShowGeneralShortToast(GetActivityContext(), message);

        WaitDialog.ShowWaitDialog(GetActivityContext(), message);

        inOutEntry.setDirection(DirectionEnum.OUT_ENTRY);
        inOutEntry.setLocationId(itemLocation.locationId);
        inOutEntry.setLocalLocationId(itemLocation.localLocationId);

        InOutEntry.Companion.getDatabase().insert(inOutEntry);

        inOutEntry.setDirection(DirectionEnum.IN_ENTRY);
        inOutEntry.setLocationId(locationTo.getLocationId());
        inOutEntry.setLocalLocationId(locationTo.localId);

        InOutEntry.Companion.getDatabase().insert(inOutEntry);

        WaitDialog.HideWaitDialog();


        StartScanner();
    }

    /**
     * Asks which current location to move the item from. Choosing one moves the item, declining
     * restarts the scanner, and closing the dialog any other way does nothing.
     */
    private void ChooseLocationAndMoveItem(List<ItemLocation> itemLocations, final Location locationTo, final InOutEntry inOutEntry) {
        ChooseItemSingleDialog<ItemLocation> dialog2 = new ChooseItemSingleDialog<>(GetActivityContext());
        dialog2.Show(Lng.INSTANCE.localize("Item is in multiple locations. Please choose one."), itemLocations, null, new IChooseItemEventListener<ItemLocation>() {
            @Override
            public void ItemsChoosed(ItemLocation itemLocation) {
                MoveItem(itemLocation, locationTo, inOutEntry);
            }

            @Override
            public void ItemsNotChoosed() {
                StartScanner();
            }

            @Override
            public void OnClosed() {

            }
        });
    }

    /**
     * Opens the item editor for a new item built from the scan. The scan and a result listener are
     * passed through GlobalVariables, because the activity is started without extras.
     * StartScannerOnResume is cleared so the scanner fragment does not restart by itself on
     * return. On success, the first returned item must be found in the local item table by remote
     * or local id; only then is an IN entry added at the given location, which also restarts the
     * scanner.
     */
    private void CreateItemAndAddToLocation(final SuperScannedItem superScannedItem, final Location location) {
        ScannerFragment.StartScannerOnResume = false;
        GlobalVariables.SelectedItem = null;
        GlobalVariables.ScannedItem = superScannedItem;
        GlobalVariables.ActivityAddEditItem_Listener = new IAddItemlWebResponseResultListener<Item>() {
            @Override
            public void OnSuccessfulFinish(List<Item> result, boolean isLoaded) {
                if (result != null && result.size() > 0) {
                    List<Item> items = Item.Database.get();
                    for (int i = 0; i < items.size(); i++) {
                        // Ids of zero or below never count as a match, so an item lacking one kind
                        // of id is matched only by the other kind.
                        boolean sameRemoteId = items.get(i).itemId > 0 && items.get(i).itemId == result.get(0).itemId;
                        boolean sameLocalId = items.get(i).localId > 0 && items.get(i).localId == result.get(0).localId;
                        if (sameRemoteId || sameLocalId) {

                            Item item = result.get(0);
                            String description = Lng.INSTANCE.localize("Scanned with 'Add or move' method.");
                            InOutEntry inOutEntry = InOutEntry.Companion.Build(item, 1.0, location, DirectionEnum.IN_ENTRY, description);
                            AddItemTo(inOutEntry, location);
                            break;
                        }
                    }
                }
            }

            @Override
            public void OnUnsuccessfulFinish(WebServiceResponse webServiceResponse) {
                // On failure the error is shown, any wait dialog is hidden and the scanner
                // restarts.
                GeneralErrorDialog.Show(GetActivityContext(), Lng.INSTANCE.localize("Operation was not successful"), null);
                WaitDialog.HideWaitDialog();
                StartScanner();
            }

            @Override
            public void OnFinish() {

            }


        };
        BaseFunctions.StartActivity(GetActivityContext(), AddEditItemActivity.class);

    }

    /**
     * Lets the user pick an item that already holds the scanned value in another field, or create
     * a new one. Picking an existing item opens the entry dialog without a location, unlike the
     * direct match path, which passes scannedLocation.
     */
    private void ShowDialogYouHaveItemsWithSameBarcodeButInDifferentFields(final SuperScannedItem scannedBarcodeItem, List<Item> items3, final Location scannedLocation) {
        SameItemDiffFieldDialog dialog = new SameItemDiffFieldDialog(GetActivityContext());
        dialog.Show(items3, scannedBarcodeItem.GetCommaSeparatedValues(), new IDialogResultClosed() {
            @Override
            public void OnSuccessfulFinish(Object result) {
                if (result == null)
                    StartCreateItemActivity(scannedBarcodeItem, scannedLocation);
                else if (result instanceof Item) {
                    Item item = (Item) result;
                    ShowAddInOutEntryDialog(item, null);
                }
            }

            @Override
            public void OnUnsuccessfulFinish() {

            }
        });

    }

    /**
     * Works like CreateItemAndAddToLocation, but for add-new mode. After a successful save that is
     * not flagged isLoaded, the database copy of the first returned item, matched by remote or
     * local id, opens in the entry dialog with the scanned location. The failure callback does
     * nothing, and StartScannerOnResume is left unchanged.
     */
    private void StartCreateItemActivity(final SuperScannedItem superScannedItem, final Location scannedLocation) {
        GlobalVariables.SelectedItem = null;
        GlobalVariables.ScannedItem = superScannedItem;
        GlobalVariables.ActivityAddEditItem_Listener = new IAddItemlWebResponseResultListener<Item>() {
            @Override
            public void OnSuccessfulFinish(List<Item> result, boolean isLoaded) {
                if (!isLoaded && result != null && result.size() > 0) {
                    List<Item> items = Item.Database.get();
                    for (int i = 0; i < items.size(); i++) {
                        boolean sameRemoteId = items.get(i).itemId > 0 && items.get(i).itemId == result.get(0).itemId;
                        boolean sameLocalId = items.get(i).localId > 0 && items.get(i).localId == result.get(0).localId;
                        if (sameRemoteId || sameLocalId) {
                            Item item = items.get(i);
                            ShowAddInOutEntryDialog(item, scannedLocation);
                            WaitDialog.HideWaitDialog();
                            break;
                        }
                    }
                }
            }

            @Override
            public void OnFinish() {

            }

            @Override
            public void OnUnsuccessfulFinish(WebServiceResponse webServiceResponse) {

            }
        };
        BaseFunctions.StartActivity(GetActivityContext(), AddEditItemActivity.class);
    }

    /**
     * Decides whether a raw value starts a new scan item or extends the active one, and guards
     * against the same value appearing twice in one item. Modes 1 and 100 always start a new item,
     * as do having no active item or having a full one. Example: 1 location field and 2 item
     * fields need 3 values. With 1 value held, scanning a value equal to that first one asks
     * whether to accept it for field index 1 as well, and returns false; accepting later calls
     * acceptScannedValue.
     */
    private boolean ProcessScannedValue(ScannedValue scannedValue) {
        boolean isRadio = scanningMode == 1 || scanningMode == 100;
        boolean newItem = (isRadio || activeSuperScannedItem == null || activeSuperScannedItem.getScannedValuesSize() >= scanningItemFields.size() + scanningLocationFields.size());
        if (newItem) activeSuperScannedItem = new SuperScannedItem();
        if (!newItem) {
            // Field names in scan order, location fields first, so index i names the field of the
            // i-th value.
            List<String> fields = new ArrayList<>();
            for (int i = 0; i < scanningLocationFields.size(); i++) {
                fields.add(scanningLocationFields.get(i).getName());
            }
            for (int i = 0; i < scanningItemFields.size(); i++) {
                fields.add(scanningItemFields.get(i).getName());
            }
            boolean containsBarcode = false;
            for (int i = 0; i < activeSuperScannedItem.getScannedValuesSize(); i++) {
                if (activeSuperScannedItem.getScannedValue(i).equals(scannedValue.GetValue())) {
                    containsBarcode = true;
                    YesNoDialog yesNoDialog = new YesNoDialog(GetActivityContext());
                    yesNoDialog.setHeaderText(Lng.INSTANCE.localize("Already scanned"));
                    // The last name is the field at the index equal to the current value count,
                    // which is the field this value would fill.
                    yesNoDialog.setContentText(String.format("Barcode %s was already scanned for field %s. Do you want to accept it also for field %s ?", "" + scannedValue.GetValue(), "" + fields.get(i), "" + fields.get(activeSuperScannedItem.getScannedValuesSize() - 1 + 1)));
                    final boolean finalNewItem = newItem;
                    yesNoDialog.Show(new IDialogClosed() {
                        @Override
                        public void OnSuccessfulFinish() {
                            acceptScannedValue(scannedValue, finalNewItem);
                        }

                        @Override
                        public void OnUnsuccessfulFinish() {

                        }
                    });
                    break;
                }
            }
            if (containsBarcode) return false;
        }


        return acceptScannedValue(scannedValue, newItem);
    }

    /**
     * Appends the value, saves the batch history and refreshes the shared history adapter: a new
     * item is inserted on top and highlighted, while an extended one is only redrawn. Once the
     * item holds as many values as there are location plus item fields, the highlight is cleared
     * and the item goes to ScannedItem; otherwise the scanner restarts for the next field. The
     * field label is updated last so it marks the next field. Returns true when the item was
     * completed.
     */
    private boolean acceptScannedValue(ScannedValue scannedValue, boolean newItem) {
        activeSuperScannedItem.addScannedValue(scannedValue.GetValue());

        ScannerBatchHistoryListViewAdapter.SaveDataToPreferences();

        boolean enough = activeSuperScannedItem.getScannedValuesSize() >= scanningItemFields.size() + scanningLocationFields.size();

        if (newItem) {
            GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).InsertOnTop(activeSuperScannedItem);
            GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).HighlightItem(activeSuperScannedItem);
            GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).notifyDataSetChanged();
        } else GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).notifyDataSetChanged();

        if (enough) GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).ClearHighlightion();
        if (enough) ScannedItem(activeSuperScannedItem);
        else StartScanner();

        setScanningFieldButtonText();
        return enough;
    }

    /**
     * Order matters. Views must be looked up before they are localized or given handlers, and the
     * spinner and list need both the views and the adapter. Location fields load before item
     * fields so the item step can set the history max count from both lists.
     */
    private void InitializeScannerMenuOptions() {
        InitializeViewVariables();

        localizeScannerMenu();
        AddEventHandlers();

        InitializeModeSpinner();
        InitBatchListView();

        InitializeScanningLocationFields();
        InitializeScanningField();
        InitializeScanningLocation();

        ModeChanged();
    }

    /**
     * Only modes 0 to 3 fill the spinner; other modes leave it empty. Mode 1 is always offered.
     * Modes 0 and 3 need Items_Add, and mode 2 needs Items_Add plus both InOutEntries_Add_In and
     * InOutEntries_Add_Move. The current mode is selected if it is among the options; otherwise no
     * selection is set here.
     */
    private void InitializeModeSpinner() {
        if (scanningMode == 0
                || scanningMode == 1
                || scanningMode == 2
                || scanningMode == 3) {
            final List<ScanningModeItem> scanningModeItems = new ArrayList<>();
            scanningModeItems.add(new ScanningModeItem(1));

            if (Permission.Database.getCache().hasPermissions(PermissionsEnum.Items_Add)) {
                scanningModeItems.add(new ScanningModeItem(0));

                if (Permission.Database.getCache().hasPermissions(PermissionsEnum.InOutEntries_Add_In)
                        && Permission.Database.getCache().hasPermissions(PermissionsEnum.InOutEntries_Add_Move)
                ) {
                    scanningModeItems.add(new ScanningModeItem(2));
                }
                scanningModeItems.add(new ScanningModeItem(3));
            }

            ScannerModeSpinnerAdapter adapter = new ScannerModeSpinnerAdapter(
                    GetActivityContext(),
                    scanningModeItems);
            ModeSpinner.setAdapter(adapter);
            for (int i = 0; i < scanningModeItems.size(); i++) {
                if (scanningModeItems.get(i).mode == scanningMode) {
                    ModeSpinner.setSelection(i);
                    break;
                }
            }

            ModeChanged();
        }
    }

    /**
     * Shows the menu sections for the current mode and sets how many values the history adapter
     * expects per item: the combined field count for modes 0, 2 and 3, and 1 for modes 1, 100 and
     * 101. Only mode 3 switches the adapter to batch layout. Other modes change no views, but the
     * field label is still refreshed.
     */
    private void ModeChanged() {
        if (!viewVariablesInitialized)
            return;

        if (scanningMode == 0) {
            SearchMenuLayout.setVisibility(View.GONE);
            AddEditMenuLayout.setVisibility(View.VISIBLE);
            LocationMenuLayout.setVisibility(View.GONE);
            BatchMenuLayout.setVisibility(View.GONE);

            AddEditMenuLayout.setVisibility(View.VISIBLE);

            GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetBatchLayout(false);
            GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetMaxCount(scanningItemFields.size() + scanningLocationFields.size());
        }

        if (scanningMode == 2) { //add or move
            SearchMenuLayout.setVisibility(View.GONE);
            AddEditMenuLayout.setVisibility(View.VISIBLE);
            LocationMenuLayout.setVisibility(View.VISIBLE);
            BatchMenuLayout.setVisibility(View.GONE);

            AddEditMenuLayout.setVisibility(View.VISIBLE);

            GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetBatchLayout(false);
            GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetMaxCount(scanningItemFields.size() + scanningLocationFields.size());
        }

        if (scanningMode == 1) {
            SearchMenuLayout.setVisibility(View.VISIBLE);
            AddEditMenuLayout.setVisibility(View.GONE);
            LocationMenuLayout.setVisibility(View.GONE);
            BatchMenuLayout.setVisibility(View.GONE);

            AddEditMenuLayout.setVisibility(View.GONE);

            GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetBatchLayout(false);
            GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetMaxCount(1);
        }

        if (scanningMode == 3) { //batch
            LocationMenuLayout.setVisibility(View.GONE);
            DefaultScanMenuLayout.setVisibility(View.VISIBLE);
            ModeChangerLayout.setVisibility(View.VISIBLE);
            BatchMenuLayout.setVisibility(View.VISIBLE);

            AddEditMenuLayout.setVisibility(View.GONE);


            AddEditMenuLayout.setVisibility(View.VISIBLE);
            GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetBatchLayout(true);
            GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetMaxCount(scanningItemFields.size() + scanningLocationFields.size());
        }

        if (scanningMode == 100) {
            // Mode 100 hides the field chooser and the default menu and expects one value per
            // item.
            ScanningFieldsTextView.setVisibility(View.GONE);
            DefaultScanMenuLayout.setVisibility(View.GONE);
            LocationMenuLayout.setVisibility(View.GONE);
            BatchMenuLayout.setVisibility(View.GONE);

            AddEditMenuLayout.setVisibility(View.VISIBLE);
            GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetBatchLayout(false);
            GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetMaxCount(1);
        }
        // Mode 101 keeps the field chooser visible but hides the mode changer, so the mode cannot
        // be switched from this screen.
        if (scanningMode == 101) {
            ScanningFieldsTextView.setVisibility(View.VISIBLE);
            DefaultScanMenuLayout.setVisibility(View.VISIBLE);
            ModeChangerLayout.setVisibility(View.GONE);
            LocationMenuLayout.setVisibility(View.GONE);
            BatchMenuLayout.setVisibility(View.GONE);

            AddEditMenuLayout.setVisibility(View.VISIBLE);
            GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetBatchLayout(false);
            GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetMaxCount(1);
        }


        setScanningFieldButtonText();
    }

    /**
     * Binds the shared history adapter to the list. Its reuse action sends a stored scan item back
     * through ScannedItem as if it had just been completed.
     */
    private void InitBatchListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GetActivityContext());

        ScannedBarcodesBatchRecyclerView.setLayoutManager(linearLayoutManager);

        ScannedBarcodesBatchRecyclerView.setAdapter(GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()));
        GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetOnReuseClickListener(new IScanerScannedEventListener() {
            @Override
            public void OnScanned(SuperScannedItem scannedItem) {
               ScannedItem(scannedItem);
            }
        });
    }

    /**
     * Loads item fields from the subclass's storage; when none are saved, the first custom field
     * is used, so each item needs at least one value. It also refreshes the label and the history
     * max count, so it must run after the location fields are loaded.
     */
    private void InitializeScanningField() {
        this.scanningItemFields = GetSavedCustomFiled();

        if (this.scanningItemFields == null || this.scanningItemFields.size() == 0) {
            this.scanningItemFields = new ArrayList<>();

            this.scanningItemFields.add(GetFirstCustomField());
        }
        setScanningFieldButtonText();
        GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetMaxCount(scanningItemFields.size() + scanningLocationFields.size());

    }

    /**
     * Builds the HTML field label: names in scan order, location fields first, joined by grey
     * semicolons. The field whose index equals the active item's value count is bold black, and
     * the rest are grey. Example: location field Shelf and item fields Code and Serial, with one
     * value held, give Shelf grey, Code bold black and Serial grey. Null entries are skipped. It
     * also recomputes move_or_add__is_location_from_scan and, in mode 2, hides the location menu
     * when location fields are scanned.
     */
    private void setScanningFieldButtonText() {
        String text = Lng.INSTANCE.localize("Tap to choose");
        if (this.scanningLocationFields == null
                && this.scanningLocationFields.size() == 0
                && this.scanningItemFields == null
                && this.scanningItemFields.size() == 0) {
            // do nothing
        } else {
            final List<String> fields = new ArrayList<>();
            // With no active item, the first field is highlighted.
            int scannedValues = activeSuperScannedItem != null ? activeSuperScannedItem.getScannedValuesSize() : 0;
            for (int i = 0; i < scanningLocationFields.size(); i++) {
                if (scanningLocationFields.get(i) != null) {
                    String fieldName = scanningLocationFields.get(i).getName();
                    String color = i == scannedValues ? "black" : "#888888";
                    String prefix = i == scannedValues ? "<b>" : "";
                    String suffix = i == scannedValues ? "</b>" : "";

                    fields.add("<font color='" + color + "'>" + prefix + fieldName + suffix + "</font>");
                } else {
                    // do nothing;

                }
            }
            for (int i = 0; i < scanningItemFields.size(); i++) {
                if (scanningItemFields.get(i) != null) {
                    String fieldName = scanningItemFields.get(i).getName();
                    // Item field indexes are offset by the location field count so they line up
                    // with the value count.
                    String color = i + scanningLocationFields.size() == scannedValues ? "black" : "#888888";
                    String prefix = i + scanningLocationFields.size() == scannedValues ? "<b>" : "";
                    String suffix = i + scanningLocationFields.size() == scannedValues ? "</b>" : "";

                    fields.add("<font color='" + color + "'>" + prefix + fieldName + suffix + "</font>");
                } else {
                    // do nothing;

                }
            }
            text = TextUtils.join("<font color='" + "#888888" + "'>;</font>", fields);
        }
        ScanningFieldsTextView.setText(Html.fromHtml(text));
        ScanningFieldsTextView.setPaintFlags(ScanningFieldsTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        // Recomputed here, so every path that changes the fields or the mode keeps this flag
        // current.
        move_or_add__is_location_from_scan = GetScanMode() == 2 &&
                scanningLocationFields != null && scanningLocationFields.size() > 0;

        if (GetScanMode() == 2) {
            LocationMenuLayout.setVisibility(move_or_add__is_location_from_scan ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Shows the saved scanning location, else the first location, else 'Tap to choose'. The
     * location found is stored in scanningLocation for the add-or-move path.
     */
    private void InitializeScanningLocation() {
        String text = Lng.INSTANCE.localize("Tap to choose");

        scanningLocation = Location.Companion.GetScanningLocation();
        if (scanningLocation == null)
            scanningLocation = Location.Companion.GetFirstLocation();
        if (scanningLocation != null)
            text = scanningLocation.getName() + " ";

        ScanningLocationTextView.setText(text);
        ScanningLocationTextView.setPaintFlags(ScanningLocationTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Reads location fields from the stored ids. It runs before InitializeScanningField so the
     * later max-count update includes them.
     */
    private void InitializeScanningLocationFields() {
        scanningLocationFields = LocationField.getLocationFieldsFromIds(StorageHelper.ScanningLocationFieldsIds.get());
        setScanningFieldButtonText();
    }

    private int GetScanMode() {
        return scanningMode;
    }

    /**
     * Opens the in/out entry dialog for the item with the location preset, or with none when loc
     * is null. Both close callbacks are empty, so the scanner is not restarted here.
     */
    private void ShowAddInOutEntryDialog(Item item, Location loc) {
        new AddInOutEntryDialog(GetActivityContext(), item, null).Show(loc, new IDialogClosed() {
            @Override
            public void OnSuccessfulFinish() {

            }

            @Override
            public void OnUnsuccessfulFinish() {

            }
        });
    }

    /**
     * Offers only item fields whose type matches the subclass's GetCustomFieldType, plus all
     * cached location fields. On a choice, item fields go to the subclass store and location
     * fields go to storage and the live list. InitializeScanningField then reloads item fields
     * from the store, so SaveChosenCustomFields must persist them before returning.
     */
    private void ShowChooseScanningFieldDialog() {
        List<ItemField> customItemFields = new ArrayList<>();
        List<ItemField> allCustomFields = ItemField.Database.getCache().get();

        for (int i = 0; i < allCustomFields.size(); i++) {
            if (allCustomFields.get(i).type == GetCustomFieldType()) {
                customItemFields.add(allCustomFields.get(i));
            }
        }
        ChooseScanningFieldsDialog dialog = new ChooseScanningFieldsDialog(GetActivityContext());
        dialog.SetCountVisibility(false);
        dialog.Show(
                         customItemFields
                        , null
                        , LocationField.Database.getCache().get()
                        , null
                        , new IChooseScanningFieldEventListener() {
                            @Override
                            public void Chosen(List itemFields, List locationFields) {
                                SaveChosenCustomFields(itemFields);
                                StorageHelper.ScanningLocationFieldsIds.save(locationFields);
                                scanningLocationFields = locationFields;
                                InitializeScanningField();
                            }

                            @Override
                            public void OnClosed() {

                            }
                        });
    }

    /**
     * Lets the user pick one non-deleted location. The choice is saved and then read back by
     * InitializeScanningLocation, which updates both the label and scanningLocation.
     */
    private void ShowChooseLocationDialogSingle() {
        List<Location> locations = Location.Companion.getDatabase().getNotDeleted();

        new ChooseItemSingleDialog<Location>(GetActivityContext())
                .Show(Lng.INSTANCE.localize("Choose location"), locations, null, new IChooseItemEventListener<Location>() {
                    @Override
                    public void ItemsChoosed(Location item) {
                        Location.Companion.SaveChoosenLocation(item);
                        InitializeScanningLocation();
                    }

                    @Override
                    public void ItemsNotChoosed() {
                    }

                    @Override
                    public void OnClosed() {

                    }
                });
    }

    /**
     * Looks up every menu view in the parent activity's layout, so that layout must already be
     * set. viewVariablesInitialized is set last, so ModeChanged runs only once all views are
     * assigned.
     */
    protected void InitializeViewVariables() {
        ModeSpinner = (Spinner) GetActivityContext().findViewById(R.id.ModeSpinner);

        AddEditMenuLayout = (LinearLayout) GetActivityContext().findViewById(R.id.AddEditMenuLayout);
        SearchMenuLayout = (LinearLayout) GetActivityContext().findViewById(R.id.SearchMenuLayout);
        DefaultScanMenuLayout = (LinearLayout) GetActivityContext().findViewById(R.id.DefaultScanMenuLayout);
        ModeChangerLayout = (LinearLayout) GetActivityContext().findViewById(R.id.ModeChangerLayout);
        ScanningFieldsTextView = (TextView) GetActivityContext().findViewById(R.id.ScanningFieldsTextView);


        ScanningLocationTextView = (TextView) GetActivityContext().findViewById(R.id.ScanningLocationTextView);
        LocationMenuLayout = (LinearLayout) GetActivityContext().findViewById(R.id.LocationMenuLayout);

        BatchMenuLayout = (LinearLayout) GetActivityContext().findViewById(R.id.BatchMenuLayout);
        ScannedBarcodesBatchRecyclerView = (RecyclerView) GetActivityContext().findViewById(R.id.ScannedBarcodesBatchListView);
        BatchClearAllButton = (Button) GetActivityContext().findViewById(R.id.BatchClearAllButton);
        BatchFinishButton = (Button) GetActivityContext().findViewById(R.id.BatchFinishButton);

        ModeTitleTextView = (TextView) GetActivityContext().findViewById(R.id.ModeTitleTextView);
        FieldTitleTextView = (TextView) GetActivityContext().findViewById(R.id.FieldTitleTextView);
        LocationTitleTextView = (TextView) GetActivityContext().findViewById(R.id.LocationTitleTextView);

        viewVariablesInitialized = true;
    }


    /**
     * Sets the localized captions; setScanningFieldButtonText later replaces the fields label
     * text.
     */
    private void localizeScannerMenu() {
        ModeTitleTextView.setText(Lng.INSTANCE.localize("Mode:"));
        FieldTitleTextView.setText(Lng.INSTANCE.localize("Field:"));
        ScanningFieldsTextView.setText(Lng.INSTANCE.localize("Field:"));
        LocationTitleTextView.setText(Lng.INSTANCE.localize("Loc:"));
        BatchClearAllButton.setText(Lng.INSTANCE.localize("Clear all"));
        BatchFinishButton.setText(Lng.INSTANCE.localize("Finish"));
    }

    /**
     * Tapping the field or location label opens its chooser. The mode spinner stores the picked
     * mode in the shared field and in LastScanningMode before redrawing the menu. Clear all
     * empties the shared history, and Finish opens the batch processing screen. Removing the item
     * that is still collecting values drops it, so the next value starts a new item.
     */
    protected void AddEventHandlers() {
        ScanningFieldsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowChooseScanningFieldDialog();
            }
        });
        ScanningLocationTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowChooseLocationDialogSingle();
            }
        });
        ModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                scanningMode = ((ScanningModeItem) parent.getAdapter().getItem(i)).mode;
                StorageHelper.LastScanningMode.save(scanningMode);
                ModeChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the spinner's current position and, unlike a selection, does not
                // save the mode.
                scanningMode = ((ScanningModeItem) parent.getAdapter().getItem(ModeSpinner.getSelectedItemPosition())).mode;
                ModeChanged();
            }
        });
        BatchClearAllButton.setOnClickListener(view -> GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).DeleteAllItems());
        BatchFinishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseFunctions.StartActivity(GetActivityContext(), BatchProcessingActivity.class);
            }
        });
        GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetOnRemoveClickListener(new IScanerScannedEventListener() {
            @Override
            public void OnScanned(SuperScannedItem scannedItem) {
                if (scannedItem == activeSuperScannedItem) {
                    activeSuperScannedItem = null;
                    setScanningFieldButtonText();
                }
            }
        });

    }

    /**
     * Logs at error level under the concrete class name.
     */
    protected void Log(String message) {
        Log.e(LogTag, message);
    }

    /**
     * Returns the activity given to the constructor; every view lookup and dialog in this class
     * goes through it.
     */
    protected Activity GetActivityContext() {
        return parentActivity;
    }
}
