/*
 * Runs a barcode scanning screen: it finds the activity's menu views, keeps the chosen scan mode,
 * scanning fields and scanning location, and turns each scan into an action. Single values come in
 * through ScannedItem(ScannedValue) and are gathered into the active SuperScannedItem row of the
 * shared batch history adapter. A row is complete once it holds one value per location field plus
 * one per item field. The complete row goes through ScannedItem(SuperScannedItem), which picks the
 * add, search, add-or-move, batch or pass-back flow by mode. Subclasses supply scanner start and
 * stop, the item field type and how item fields are stored.
 */
package com.bn.business;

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

import com.bn.R;
import com.bn.activities.AddEditItemActivity;
import com.bn.activities.items.ActivityItemsMapAndList;
import com.bn.activities.items.filter.ItemFilterData;
import com.bn.activities.items.filter.ItemFilterService;
import com.bn.activities.locations.AddEditLocationDialog;
import com.bn.adapters.ChooseItemsListViewAdapter2;
import com.bn.adapters.ScannerBatchHistoryListViewAdapter;
import com.bn.adapters.ScannerModeSpinnerAdapter;
import com.bn.constants.DirectionEnum;
import com.bn.constants.PermissionsEnum;
import com.bn.databaseModels.InOutEntry;
import com.bn.databaseModels.Item;
import com.bn.databaseModels.ItemLocation;
import com.bn.databaseModels.Location;
import com.bn.databaseModels.OwnField;
import com.bn.databaseModels.Permission;
import com.bn.dialogs.AddInOutEntryDialog;
import com.bn.dialogs.ChooseItemSingleDialog;
import com.bn.dialogs.ChooseItemsDialog2;
import com.bn.dialogs.ChooseScanningFieldsDialog_OLD;
import com.bn.dialogs.GeneralErrorDialog;
import com.bn.dialogs.SameItemDiffFieldDialog;
import com.bn.dialogs.WaitDialog;
import com.bn.dialogs.YesNoDialog;
import com.bn.fragments.ScannerFragment;
import com.bn.helpers.BaseFunctions;
import com.bn.helpers.GlobalAdapters;
import com.bn.helpers.GlobalFunctions;
import com.bn.helpers.GlobalVariables;
import com.bn.helpers.NameService;
import com.bn.interfaces.IAddItemlWebResponseResultListener;
import com.bn.interfaces.IChooseItemEventListener;
import com.bn.interfaces.IChooseItemsEventListener;
import com.bn.interfaces.IChooseScanningFieldEventListener;
import com.bn.interfaces.IDialogClosed;
import com.bn.interfaces.IDialogResultClosed;
import com.bn.interfaces.IScanerScannedEventListener;
import com.bn.model.ScannedValue;
import com.bn.model.ScanningModeItem;
import com.bn.model.SuperScannedItem;
import com.bn.storage.StorageHelper;
import com.bn.webservice.old.WebServiceResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Subclasses must implement the six abstract hooks at the bottom. The constructor already calls
 * GetSavedCustomFiled and GetFirstOwnField while the superclass is still being built, so those
 * overrides cannot rely on subclass fields set by initializers.
 */
public abstract class BaseScannerController {

  protected LinearLayout ModeChangerLayout;
  protected Spinner ModeSpinner;
  protected LinearLayout AddEditMenuLayout;
  protected LinearLayout SearchMenuLayout;
  protected LinearLayout DefaultScanMenuLayout;
  protected TextView ScanningFieldsTextView;
  protected RecyclerView ScannedBarcodesBatchRecyclerView;
  protected Button BatchFinishButton;
  protected LinearLayout LocationMenuLayout;
  protected TextView ScanningLocationTextView;
  protected LinearLayout BatchMenuLayout;
  protected Button ClearAllButton, BatchClearAllButton;

  /**
   * Uses the runtime class, so log lines carry the concrete subclass name.
   */
  protected String LogTag = this.getClass().getName();
  /**
   * Static, so every instance shares one mode; the constructor and the spinner both overwrite it.
   * ModeChanged handles the values 0, 1, 2, 3, 100 and 101.
   */
  protected static int scanningMode;

  protected TextView FieldTitleTextView, ModeTitleTextView, LocationTitleTextView;

  /**
   * Destination for add-or-move when the location is not read from the scan. It is loaded from the
   * saved location, falling back to the first location.
   */
  protected Location scanningLocation;
  /**
   * Scanned values in a row are ordered with all location fields first, then these item fields.
   * The label highlighting and the duplicate prompt both index values that way.
   */
  protected List<OwnField> scanningItemFields = new ArrayList<>();
  protected List<OwnField> scanningLocationFields = new ArrayList<>();

  protected IScanerScannedEventListener scannerEventListener;

  protected Activity parentActivity;

  /**
   * Row currently being filled, or null when none is in progress. It is cleared after a complete
   * row is dispatched and when the adapter removes it.
   */
  private SuperScannedItem activeSuperScannedItem;


  // region Initialization
  public BaseScannerController(Activity parentActivityContext, IScanerScannedEventListener scannerEventListener, int scanningMode) {
    this.parentActivity = parentActivityContext;
    this.scannerEventListener = scannerEventListener;
    this.scanningMode = scanningMode;
    // Initialization runs inside the constructor, so the activity's layout must already be
    // inflated when this controller is created.
    InitializeScannerMenuOptions();
  }

  /**
   * Order matters: views are looked up first because every later step touches them. Location
   * fields load before item fields so the adapter max count includes both. ModeChanged runs again
   * last because the spinner's earlier call saw empty field lists.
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
  // endregion

  public void ScannedItem(ScannedValue scannedValue) {
    // The scanner is stopped before handling the value, so no further scan arrives while dialogs
    // are open. The flows restart it when they are done.
    StopScanner();
    ProcessScannedValue(scannedValue);
  }


  // region ScannedItem
  public void ScannedItem(SuperScannedItem item) {

    // Also reached from acceptScannedValue when a row is complete, and from the history list's
    // reuse click with an older row.
    StopScanner();
    if (item == null) return;

    // The row takes the current field selection, so a reused history row is matched against
    // today's fields rather than the ones it was scanned with.
    item.itemFields = scanningItemFields;
    item.LocationFields = scanningLocationFields;

    // Modes: 0 add item, 1 search, 2 add or move, 3 batch restarts the scanner for the next row,
    // 100 and 101 return the row to the listener and close the activity. Any other value does
    // nothing here beyond resetting the active row.
    int mode = GetScanMode();
    switch (mode) {
      case ScanningModeItem.SCAN_AND_ADD_ITEM: {

        // Only the first location that matches is used.
        List<Location> locations = GlobalFunctions.FindLocation(item);
        Location scannedLocation = locations.size() > 0 ? locations.get(0) : null;

        // Location fields are configured but no stored location matches the scanned parts, so the
        // user is offered a new location before the add flow continues.
        if (item.LocationFields.size() > 0 && scannedLocation == null) {
          // Location string customField has parts, but location can't be found in db.
          LocationNotFoundShowAddLocationAndProcessScanAndAddItem(item);
          return;
        }

        ProcessScanAndAddItem(item, scannedLocation);
        break;
      }
      case ScanningModeItem.SCAN_AND_SEARCH_ITEMS: {

        // Search uses only the first scanned value as free text. It is put in the global filter
        // singleton before the list activity opens, and that activity reads it there.
        ItemFilterData filterData = new ItemFilterData();
        filterData.setText(item.getScannedValue(0));
        ItemFilterService.INSTANCE.setFilter(filterData);
        BaseFunctions.startActivity(GetActivityContext(), ActivityItemsMapAndList.class);
        break;
      }
      case ScanningModeItem.SCAN_AND_MOVE_OR_ADD: {

        // The location starts as the one picked in the menu; it is replaced only when the location
        // is taken from the scan.
        Location scannedLocation = scanningLocation;
        if (!move_or_add__is_location_from_scan && scannedLocation == null) {
          GeneralErrorDialog.Show(GetActivityContext(), Lng.INSTANCE.localize("Choose location"), null);
          return;
        }

        // This flag is recomputed by setScanningFieldButtonText. It is true only in mode 2 when
        // location fields exist.
        if (move_or_add__is_location_from_scan) {
          List<Location> locations = GlobalFunctions.FindLocation(item);
          scannedLocation = locations.size() > 0 ? locations.get(0) : null;

          if (scannedLocation == null) {
            LocationNotFoundShowAddLocationAndProcessScanMoveOrAdd(item);
            return;
          }
        }
        ProcessScanMoveOrAdd(item, scannedLocation);
        break;
      }
      case ScanningModeItem.SCAN_IN_BATCH: {
        // The row is already shown in the history list, so batch mode only waits for the next row.
        StartScanner();
        break;
      }
      case ScanningModeItem.SCAN_AND_PASS_VALUE: {
        // The activity is finished before the listener gets the row; the listener still receives
        // it.
        GetActivityContext().finish();
        if (scannerEventListener != null) {
          scannerEventListener.OnScanned(item);
        }
        break;
      }
      case ScanningModeItem.CHOOSE_FIELD_SCAN_AND_PASS_VALUE: {
        GetActivityContext().finish();
        if (scannerEventListener != null) {
          scannerEventListener.OnScanned(item);
        }
        break;
      }
    }

    // Clearing makes the next value start a new row. The early returns above skip this, but their
    // row is already full, so ProcessScannedValue still opens a new one.
    activeSuperScannedItem = null;
  }
  // endregion

  private void ProcessScanMoveOrAdd(SuperScannedItem scannedItem, Location scannedLocation) {

    // Looks for items holding the scanned values in the same fields. Only the first match is used.
    List<Item> items = GlobalFunctions.FindItemsWithValuesInField(scannedItem);

    if (items.size() > 0) {
      Item item = items.get(0);
      ScannedExistingItemInModeAddOrMove(item, scannedLocation);
    }

    // Nothing matched field by field, so all fields are searched for the same value.
    if (items.size() == 0) {
      // 2.1 ITEM WITH SAME CODE IS IN DIFFERENT FIELD
      List<Item> sameBarcodeItems = GlobalFunctions.FindItemWithValueInAllFields(scannedItem);
      if (sameBarcodeItems.size() == 0) {
        // 2.2 ITEM DOESN'T EXISTS, CREATE NEW
        CreateItemAndAddToLocation(scannedItem, scannedLocation);
      } else {
        // 2.3 ITEMS EXISTS WITH SAME BARCODE, BUT IN DIFFERENT FIELDS
        SameItemDiffFieldDialog sameItemDiffFieldDialog = new SameItemDiffFieldDialog(GetActivityContext());
        // This dialog gets the comma-joined barcode fields; the add flow's version gets the
        // comma-joined values instead.
        sameItemDiffFieldDialog.Show(sameBarcodeItems, scannedItem.GetCommaSeparatedBarcodeFields(), new IDialogResultClosed() {
          @Override
          public void OnSuccessfulFinish(Object object) {
            // A null result means the user picked "create new" instead of an existing item.
            if (object == null) {
              // 2.3.1 CREATE NEW
              CreateItemAndAddToLocation(scannedItem, scannedLocation);
            } else if (object instanceof Item) {
              // 2.3.2 MOVE ITEM
              Item itemToMove = (Item) object;
              ScannedExistingItemInModeAddOrMove(itemToMove, scannedLocation);
            }
          }

          // Cancelling does nothing here, so the scanner is not restarted from this path.
          @Override
          public void OnUnsuccessfulFinish() {

          }
        });
      }
    }
  }

  /**
   * scannedLocation may be null when no location fields are set; the entry dialog then opens
   * without a preset location.
   */
  private void ProcessScanAndAddItem(SuperScannedItem scannedItem, Location scannedLocation) {

    List<Item> items = GlobalFunctions.FindItemsWithValuesInField(scannedItem);

    // 1. ITEM WITH SAME BARCODE FOUND IN SAME FIELD
    if (items.size() > 0) {
      // 1.1 ITEM EXISTS, SHOW ENTRY DIALOG
      if (items.size() == 1) {
        // A single match goes straight to the stock entry dialog.
        ShowAddInOutEntryDialog(items.get(0), scannedLocation);
      } else {

        // Several items share the value, so a single-choice dialog without filter or counts asks
        // for one, labelled by computed item name.
        ChooseItemsDialog2<Item> dialog = new ChooseItemsDialog2<>(GetActivityContext(), "Multiple items", ChooseItemsListViewAdapter2.ChooseType.Single);
        dialog.showHideFilterPanel(false);
        dialog.SetCountVisibility(false);
        dialog.setSubHeader("There are multiple items with the same scanned value. Please choose one.");
        dialog.Show(items, new ArrayList<>(), (Function1<Item, String>) element -> NameService.INSTANCE.getComputedItemName(element), new IChooseItemsEventListener<Item>() {
          @Override
          public void OnChosen(List<Item> chosen) {
            // The entry dialog opens only when exactly one item comes back.
            if (chosen.size() == 1) ShowAddInOutEntryDialog(chosen.get(0), scannedLocation);
          }

          @Override
          public void OnClosed() {

          }

          @Override
          public void OnNotChosen() {

          }
        });
      }
    } else {

      // 2. DIDN'T FIND ITEM WITH SAME BARCODE IN SAME FIELD
      // 2.1 ITEM WITH SAME BARCODE IS IN DIFFERENT FIELD
      List<Item> sameBarcodeItems = GlobalFunctions.FindItemWithValueInAllFields(scannedItem);
      if (sameBarcodeItems.size() == 0) {
        // 2.1.1 ITEM DOESN'T EXISTS, CREATE NEW
        StartCreateItemActivity(scannedItem, scannedLocation);
      } else {
        // 2.1.2 ITEMS EXISTS WITH SAME BARCODE, BUT IN DIFFERENT FIELDS
        ShowDialogYouHaveItemsWithSameBarcodeButInDifferentFields(scannedItem, sameBarcodeItems, scannedLocation);
      }
    }
  }

  /**
   * @return true if all fields of the active item have been scanned
   */
  private boolean ProcessScannedValue(ScannedValue scannedValue) {

    // A new row is needed in modes 1 and 100, where one value completes a row. It is also needed
    // when no row is active or the active row is full. Example: 1 location field plus 2 item
    // fields gives 3, so a fourth value starts a new row.
    boolean itemNeedsNewRow = (scanningMode == 1 || scanningMode == 100) ||
        activeSuperScannedItem == null ||
        (activeSuperScannedItem.getScannedValuesSize() >= scanningItemFields.size() + scanningLocationFields.size());
    if (itemNeedsNewRow) activeSuperScannedItem = new SuperScannedItem();

    // Duplicate values are checked only inside a row that is still being filled.
    if (!itemNeedsNewRow) {
      // Field names are collected in value order, location fields then item fields, so index i
      // names the field of value i.
      List<String> allFieldsNames = new ArrayList<>();
      for (int i = 0; i < scanningLocationFields.size(); i++) allFieldsNames.add(scanningLocationFields.get(i).getName_());
      for (int i = 0; i < scanningItemFields.size(); i++) allFieldsNames.add(scanningItemFields.get(i).getName());

      for (int i = 0; i < activeSuperScannedItem.getScannedValuesSize(); i++) {
        // Exact string match against every value already in the row.
        if (activeSuperScannedItem.getScannedValue(i).equals(scannedValue.GetValue())) {
          YesNoDialog dialog = new YesNoDialog(GetActivityContext());
          dialog.setHeaderText(Lng.INSTANCE.localize("Already scanned"));
          // The field asked about is the next free slot, at the index equal to the current value
          // count. Example: with 2 values scanned, it names the third field.
          dialog.setContentText(String.format("Barcode %s was already scanned for field %s. Do you want to accept it also for field %s ?",
              scannedValue.GetValue(), allFieldsNames.get(i), allFieldsNames.get(activeSuperScannedItem.getScannedValuesSize() - 1 + 1)));

          // The anonymous class needs an effectively final copy; on this branch the value is
          // always false.
          boolean finalItemNeedsNewRow = itemNeedsNewRow;
          dialog.show(new IDialogClosed() {
            @Override
            public void OnSuccessfulFinish() {
              // Only an explicit yes adds the duplicate; a no drops the value and leaves the
              // scanner stopped.
              acceptScannedValue(scannedValue, finalItemNeedsNewRow);
            }

            @Override
            public void OnUnsuccessfulFinish() {

            }
          });

          // Returns while the dialog is still open; the outcome is handled later in the callback.
          return false;
        }
      }
    }

    return acceptScannedValue(scannedValue, itemNeedsNewRow);
  }

  private boolean acceptScannedValue(ScannedValue scannedValue, boolean itemNeedsNewRow) {
    // Appends to the active row, then saves the history right away, so the history is saved once
    // for every accepted value.
    activeSuperScannedItem.addScannedValue(scannedValue.GetValue());
    ScannerBatchHistoryListViewAdapter.SaveDataToPreferences();

    // The row is complete once its value count reaches the total number of location and item
    // fields.
    boolean valuesFinished = (activeSuperScannedItem.getScannedValuesSize() >= (scanningItemFields.size() + scanningLocationFields.size()));

    if (itemNeedsNewRow) {
      // A new row goes on top and is highlighted as in progress; an existing row only needs a
      // refresh.
      GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).InsertOnTop(activeSuperScannedItem);
      GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).HighlightItem(activeSuperScannedItem);
      GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).notifyDataSetChanged();
    } else GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).notifyDataSetChanged();

    // A complete row loses its highlight and is dispatched, which also resets the active row.
    // Otherwise the scanner restarts for the next field.
    if (valuesFinished) GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).ClearHighlightion();

    if (valuesFinished) ScannedItem(activeSuperScannedItem);
    else StartScanner();

    // Refreshes the field label so the next field to scan is shown in bold.
    setScanningFieldButtonText();
    return valuesFinished;
  }

  private void LocationNotFoundShowAddLocationAndProcessScanAndAddItem(SuperScannedItem scannedItem) {

    // The new-location dialog is prefilled from the scanned row. On save, the location is looked
    // up again from the scan rather than taken from the callback, and a wait dialog covers the
    // work.
    new AddEditLocationDialog(GetActivityContext(), location -> {

      WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.INSTANCE.localize("Loading.."));

      List<Location> locations = GlobalFunctions.FindLocation(scannedItem);
      Location scannedLocation = locations.size() > 0 ? locations.get(0) : null;

      // The add flow goes on even if the lookup still finds nothing, with a null location.
      ProcessScanAndAddItem(scannedItem, scannedLocation);

      WaitDialog.HideWaitDialog();

      return Unit.INSTANCE;
    }, null).show(null, scannedItem, null);
  }


  private void LocationNotFoundShowAddLocationAndProcessScanMoveOrAdd(SuperScannedItem scannedItem) {

    new AddEditLocationDialog(GetActivityContext(), location -> {

      WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.INSTANCE.localize("Loading.."));

      List<Location> locations = GlobalFunctions.FindLocation(scannedItem);
      Location scannedLocation = locations.size() > 0 ? locations.get(0) : null;

      // The move flow goes on only when a location is found; otherwise it only hides the wait
      // dialog.
      if (scannedLocation != null) ProcessScanMoveOrAdd(scannedItem, scannedLocation);

      WaitDialog.HideWaitDialog();

      return Unit.INSTANCE;
    }, null).show(null, scannedItem, null);
  }

  // region AddItemMethods
  private boolean ScannedExistingItemInModeAddOrMove(Item itemFound, Location scannedLocation) {

    // The item's current locations are read before the check, and the count then picks add, move
    // or choose.
    List<ItemLocation> locations = GlobalFunctions.GetItemLocations(itemFound);

    // The item is already at the target, so the user is told, scanning resumes and nothing is
    // written.
    if (GlobalFunctions.IsItemInLocation(itemFound, scannedLocation)) {
      BaseFunctions.showToastShort(GetActivityContext(), String.format(Lng.INSTANCE.localize("Item is in %s"), scannedLocation.getName_()));
      StartScanner();
      return true;
    }

    String note = Lng.INSTANCE.localize("Scanned with 'Add or move' method.");
    // Builds an IN entry of quantity 1.0 for the target, with a fixed note.
    InOutEntry inOutEntry = InOutEntry.Companion.Build(itemFound, 1.0, scannedLocation, DirectionEnum.IN_ENTRY, note);

    // No current location means a plain add; one location is moved from directly; several are
    // settled by the user.
    if (locations.size() == 0) AddItemTo(inOutEntry, scannedLocation);
    if (locations.size() == 1) MoveItem(locations.get(0), scannedLocation, inOutEntry);

    if (locations.size() > 1) {
      // item is in multiple locations, choose one to move from

      ChooseLocationAndMoveItem(locations, scannedLocation, inOutEntry);
    }

    return false;
  }

  private void AddItemTo(InOutEntry entry, Location scannedLocation) {
    // runOnUiThread runs the body directly on the UI thread or posts it there from any other
    // thread. This lets the editor callback call it too.
    GetActivityContext().runOnUiThread(() -> {
      String message = String.format(Lng.INSTANCE.localize("Adding item to %s"), scannedLocation.getName_());
      BaseFunctions.showToastShort(GetActivityContext(), message);

      // Both the server id and the local id of the target are set, and the direction is forced to
      // IN, whatever the entry held before.
      entry.setLocationId(scannedLocation.getLocationId());
      entry.setLocalLocationId(scannedLocation.localId);
      entry.setDirection(DirectionEnum.IN_ENTRY);

      WaitDialog.ShowWaitDialog(GetActivityContext(), message);
      InOutEntry.Companion.getDatabase().insert(entry);
      WaitDialog.HideWaitDialog();

      StartScanner();
    });
  }

  private void MoveItem(ItemLocation itemLocation_from, Location scannedLocation_to, InOutEntry inOutEntry) {
    // Runs on the caller's thread, unlike AddItemTo.
    String message = String.format(Lng.INSTANCE.localize("Moving item from '%s' to '%s'"), itemLocation_from.getName_(), scannedLocation_to.getName_());

    BaseFunctions.showToastShort(GetActivityContext(), message);

    WaitDialog.ShowWaitDialog(GetActivityContext(), message);

    // from
    inOutEntry.setDirection(DirectionEnum.OUT_ENTRY);
    inOutEntry.setLocationId(itemLocation_from.locationId);
    inOutEntry.setLocalLocationId(itemLocation_from.localLocationId);
    InOutEntry.Companion.getDatabase().insert(inOutEntry);

    // to
    inOutEntry.setDirection(DirectionEnum.IN_ENTRY);
    inOutEntry.setLocationId(scannedLocation_to.getLocationId());
    inOutEntry.setLocalLocationId(scannedLocation_to.localId);
    InOutEntry.Companion.getDatabase().insert(inOutEntry);

    WaitDialog.HideWaitDialog();

    StartScanner();
  }

  private void ChooseLocationAndMoveItem(List<ItemLocation> itemLocations, Location scannedLocation_to, InOutEntry inOutEntry) {

    // The user picks which current location the item leaves. Choosing nothing resumes scanning;
    // closing does nothing.
    ChooseItemSingleDialog<ItemLocation> dialog = new ChooseItemSingleDialog<>(GetActivityContext());
    String header = Lng.INSTANCE.localize("Item is in multiple locations. Please choose one.");
    dialog.Show(header, itemLocations, null,
        new IChooseItemEventListener<ItemLocation>() {
          @Override
          public void ItemsChoosed(ItemLocation itemLocation) {
            MoveItem(itemLocation, scannedLocation_to, inOutEntry);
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

  private void CreateItemAndAddToLocation(SuperScannedItem scannedItem, Location scannedLocation) {
    // Cleared before the item editor opens. Scanning is then restarted explicitly by AddItemTo or
    // by the failure callback.
    ScannerFragment.StartScannerOnResume = false;
    // The editor activity reads these globals: no selected item means a new item, the scanned row
    // supplies values, and the listener receives the result.
    GlobalVariables.SelectedItem = null;
    GlobalVariables.ScannedItem = scannedItem;
    GlobalVariables.ActivityAddEditItem_Listener = new IAddItemlWebResponseResultListener<Item>() {
      @Override
      public void OnSuccessfulFinish(List<Item> items, boolean IsNeWItem) {
        // Confirms the returned item exists locally by matching the server id or the local id,
        // each counted only when above zero. The first match adds the returned item to the
        // location; with no match nothing follows.
        if (items != null && items.size() > 0) {
          List<Item> itemsFromDb = Item.Database.get();
          for (int i = 0; i < itemsFromDb.size(); i++) {
            if ((itemsFromDb.get(i).getItemId() > 0 && itemsFromDb.get(i).getItemId() == items.get(0).getItemId()) ||
                (itemsFromDb.get(i).localId > 0 && itemsFromDb.get(i).localId == items.get(0).localId)) {

              Item createdItem = items.get(0);

              String note = Lng.INSTANCE.localize("Scanned with 'Add or move' method.");
              InOutEntry inOutEntry = InOutEntry.Companion.Build(createdItem, 1.0, scannedLocation, DirectionEnum.IN_ENTRY, note);

              AddItemTo(inOutEntry, scannedLocation);
              return;
            }
          }
        }
      }

      @Override
      public void OnUnsuccessfulFinish(WebServiceResponse webServiceResponse) {
        // Reports the failure, closes any wait dialog and resumes scanning.
        GeneralErrorDialog.Show(GetActivityContext(), Lng.INSTANCE.localize("Operation was not successful"), null);
        WaitDialog.HideWaitDialog();
        StartScanner();
      }

      @Override
      public void OnFinish() {

      }
    };
    BaseFunctions.startActivity(GetActivityContext(), AddEditItemActivity.class);
  }
  // endregion

  // region Dialogs
  private void ShowDialogYouHaveItemsWithSameBarcodeButInDifferentFields(SuperScannedItem scannedType, List<Item> itemsFoundWithSameBarcodeButInDifferentFields,
                                                                         Location scannedLocation) {
    // This dialog is shown the comma-joined scanned values.
    new SameItemDiffFieldDialog(GetActivityContext())
        .Show(itemsFoundWithSameBarcodeButInDifferentFields, scannedType.GetCommaSeparatedValues(), new IDialogResultClosed() {
          @Override
          public void OnSuccessfulFinish(Object object) {
            if (object == null) {
              // CREATE NEW
              StartCreateItemActivity(scannedType, scannedLocation);
            } else if (object instanceof Item) {
              Item selectedItem = (Item) object;
              // An existing item picked here opens the entry dialog with no preset location.
              ShowAddInOutEntryDialog(selectedItem, null);
            }
          }

          @Override
          public void OnUnsuccessfulFinish() {

          }
        });
  }

  private void StartCreateItemActivity(SuperScannedItem scannedItem, Location scannedLocation) {
    GlobalVariables.SelectedItem = null; // Only new item
    GlobalVariables.ScannedItem = scannedItem;
    GlobalVariables.ActivityAddEditItem_Listener = new IAddItemlWebResponseResultListener<Item>() {
      @Override
      public void OnSuccessfulFinish(List<Item> items, boolean IsNeWItem) {
        // Continues only when the flag is false and items came back. Unlike the add-or-move path,
        // it opens the entry dialog with the database copy of the item.
        if (!IsNeWItem && items != null && items.size() > 0) {
          List<Item> itemsFromDb = Item.Database.get();
          for (int i = 0; i < itemsFromDb.size(); i++) {
            if ((itemsFromDb.get(i).getItemId() > 0 && itemsFromDb.get(i).getItemId() == items.get(0).getItemId()) ||
                (itemsFromDb.get(i).localId > 0 && itemsFromDb.get(i).localId == items.get(0).localId)) {

              ShowAddInOutEntryDialog(itemsFromDb.get(i), scannedLocation);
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
      public void OnUnsuccessfulFinish(WebServiceResponse response) {

      }
    };
    BaseFunctions.startActivity(GetActivityContext(), AddEditItemActivity.class);
  }
  // endregion

  // region Methods

  // region modechanged
  private void InitializeModeSpinner() {
    // Only the interactive modes fill the spinner; the pass-value modes 100 and 101 leave it
    // without an adapter.
    if (scanningMode == 0 ||
        scanningMode == 1 ||
        scanningMode == 2 ||
        scanningMode == 3
    ) {
      List<ScanningModeItem> scanningModeItems = new ArrayList<>();

      // Search is always offered. Add and batch need Items_Add, and add-or-move also needs both
      // the IN and move entry permissions.
      scanningModeItems.add(new ScanningModeItem(1));

      if (Permission.Database.getCache().hasPermissions(PermissionsEnum.Items_Add)) {
        scanningModeItems.add(new ScanningModeItem(0));

        if (Permission.Database.getCache().hasPermissions(PermissionsEnum.InOutEntries_Add_In) &&
            Permission.Database.getCache().hasPermissions(PermissionsEnum.InOutEntries_Add_Move)) {
          scanningModeItems.add(new ScanningModeItem(2));
        }

        scanningModeItems.add(new ScanningModeItem(3));
      }

      ScannerModeSpinnerAdapter adapter = new ScannerModeSpinnerAdapter(GetActivityContext(), scanningModeItems);
      ModeSpinner.setAdapter(adapter);

      // Selects the current mode if it is offered. If it is not offered, for example mode 2
      // without move permission, no selection is set here.
      for (int i = 0; i < scanningModeItems.size(); i++)
        if (scanningModeItems.get(i).mode == scanningMode) {
          ModeSpinner.setSelection(i);
          break;
        }

      ModeChanged();
    }
  }

  private void ModeChanged() {

    // Set only at the end of InitializeViewVariables, so layout changes never run before the views
    // are found.
    if (!viewVariablesInitialized) return;

    // Each mode shows its menus and sets the adapter's max count. Modes 0, 2 and 3 use the total
    // field count; modes 1, 100 and 101 use 1. Only mode 3 turns on the batch layout.
    if (scanningMode == 0) {
      SearchMenuLayout.setVisibility(LinearLayout.GONE);
      AddEditMenuLayout.setVisibility(LinearLayout.VISIBLE);
      LocationMenuLayout.setVisibility(LinearLayout.GONE);
      BatchMenuLayout.setVisibility(LinearLayout.GONE);
      AddEditMenuLayout.setVisibility(LinearLayout.VISIBLE);
      GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetBatchLayout(false);
      GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetMaxCount(scanningItemFields.size() + scanningLocationFields.size());
    }
    if (scanningMode == 2) {
      SearchMenuLayout.setVisibility(LinearLayout.GONE);
      AddEditMenuLayout.setVisibility(LinearLayout.VISIBLE);
      LocationMenuLayout.setVisibility(LinearLayout.VISIBLE);
      BatchMenuLayout.setVisibility(LinearLayout.GONE);
      AddEditMenuLayout.setVisibility(LinearLayout.VISIBLE);
      GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetBatchLayout(false);
      GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetMaxCount(scanningItemFields.size() + scanningLocationFields.size());
    }

    if (scanningMode == 1) {
      SearchMenuLayout.setVisibility(LinearLayout.VISIBLE);
      AddEditMenuLayout.setVisibility(LinearLayout.GONE);
      LocationMenuLayout.setVisibility(LinearLayout.GONE);
      BatchMenuLayout.setVisibility(LinearLayout.GONE);
      AddEditMenuLayout.setVisibility(LinearLayout.GONE);
      GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetBatchLayout(false);
      GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetMaxCount(1);
    }

    if (scanningMode == 3) {
      LocationMenuLayout.setVisibility(LinearLayout.GONE);
      DefaultScanMenuLayout.setVisibility(LinearLayout.VISIBLE);
      ModeChangerLayout.setVisibility(LinearLayout.VISIBLE);
      BatchMenuLayout.setVisibility(LinearLayout.VISIBLE);
      AddEditMenuLayout.setVisibility(LinearLayout.GONE);
      AddEditMenuLayout.setVisibility(LinearLayout.VISIBLE);
      GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetBatchLayout(true);
      GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetMaxCount(scanningItemFields.size() + scanningLocationFields.size());
    }
    if (scanningMode == 100) {
      ScanningFieldsTextView.setVisibility(LinearLayout.GONE);
      DefaultScanMenuLayout.setVisibility(LinearLayout.GONE);
      LocationMenuLayout.setVisibility(LinearLayout.GONE);
      BatchMenuLayout.setVisibility(LinearLayout.GONE);
      AddEditMenuLayout.setVisibility(LinearLayout.VISIBLE);
      GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetBatchLayout(false);
      GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetMaxCount(1);
    }
    if (scanningMode == 101) {
      ScanningFieldsTextView.setVisibility(LinearLayout.VISIBLE);
      DefaultScanMenuLayout.setVisibility(LinearLayout.VISIBLE);
      ModeChangerLayout.setVisibility(LinearLayout.GONE);
      LocationMenuLayout.setVisibility(LinearLayout.GONE);
      BatchMenuLayout.setVisibility(LinearLayout.GONE);
      AddEditMenuLayout.setVisibility(LinearLayout.VISIBLE);
      GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetBatchLayout(false);
      GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetMaxCount(1);
    }

    // The label is refreshed so mode 2 can update its location flag and menu visibility.
    setScanningFieldButtonText();
  }

  protected Activity GetActivityContext() {
    return parentActivity;
  }

  private void InitBatchListView() {
    LinearLayoutManager llm = new LinearLayoutManager(GetActivityContext());
    ScannedBarcodesBatchRecyclerView.setLayoutManager(llm);

    // The adapter comes from GlobalAdapters, and every call here and elsewhere fetches it through
    // the same getter.
    ScannedBarcodesBatchRecyclerView.setAdapter(GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()));

    // Tapping reuse on a history row dispatches it again as a complete scan with the current
    // fields.
    GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetOnReuseClickListener(new IScanerScannedEventListener<SuperScannedItem>() {
      @Override
      public void OnScanned(SuperScannedItem superScannedItem) {
        ScannedItem(superScannedItem);
      }
    });
  }
  // endregion

  // region Initializations
  private void InitializeScanningField() {

    // Saved item fields come from the subclass; if there are none, the subclass's first field is
    // the only one.
    scanningItemFields = GetSavedCustomFiled();

    if (scanningItemFields == null || scanningItemFields.size() == 0) {
      scanningItemFields = new ArrayList<>();
      scanningItemFields.add(GetFirstOwnField());
    }

    setScanningFieldButtonText();

    // Location fields must already be loaded so the max count covers both lists.
    GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetMaxCount(scanningItemFields.size() + scanningLocationFields.size());
  }

  /**
   * True only in mode 2 with location fields: the location is then read from the scanned values
   * and the location menu is hidden.
   */
  private boolean move_or_add__is_location_from_scan;

  private void setScanningFieldButtonText() {

    String newText_X = Lng.INSTANCE.localize("Tap to choose");

    if (scanningLocationFields == null && scanningLocationFields.size() == 0 && scanningItemFields == null && scanningItemFields.size() == 0) {
      newText_X = Lng.INSTANCE.localize("Tap to choose");
    } else {

      List<String> rows = new ArrayList<>();

      // Index of the next value to scan, which is the number of values in the active row, or 0
      // when none.
      int indexLength = activeSuperScannedItem != null ? activeSuperScannedItem.getScannedValuesSize() : 0;
      // toHexString gives six digits here, so the grey tag reads #888888.
      int newColor = 0x888888;

      for (int i = 0; i < scanningLocationFields.size(); i++) {
        if (scanningLocationFields.get(i) != null) {

          String fieldName = scanningLocationFields.get(i).getName_();
          // The next field is black and bold, the rest grey. Example: with 1 location field, 2
          // item fields and 1 value scanned, the index is 1, so the first item field (0 + 1) is
          // bold.
          String coloredTextStart = i == indexLength ? "<font color='black'><b>" : "<font color='#" + Integer.toHexString(newColor) + "'>";
          String coloredTextEnd = i == indexLength ? "</b></font>" : "</font>";

          rows.add(coloredTextStart + fieldName + coloredTextEnd);
        }
      }

      for (int i = 0; i < scanningItemFields.size(); i++) {
        if (scanningItemFields.get(i) != null) {

          String fieldName = scanningItemFields.get(i).getName();
          String coloredTextStart = (i + scanningLocationFields.size()) == indexLength ? "<font color='black'><b>" : "<font color='#" + Integer.toHexString(newColor) + "'>";
          String coloredTextEnd = (i + scanningLocationFields.size()) == indexLength ? "</b></font>" : "</font>";

          rows.add(coloredTextStart + fieldName + coloredTextEnd);
        }
      }

      // Field names are joined with grey semicolons.
      String semicolonSeparator = "<font color='#" + Integer.toHexString(newColor) + "'>;</font>";
      newText_X = TextUtils.join(semicolonSeparator, rows);
    }

    // The HTML tags are rendered and the label is underlined to show it can be tapped.
    ScanningFieldsTextView.setText(Html.fromHtml(newText_X));
    ScanningFieldsTextView.setPaintFlags(ScanningFieldsTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    // Recomputed on every refresh, so changing mode or fields updates the flag. In mode 2 the
    // location menu shows only when the location is not scanned.
    move_or_add__is_location_from_scan = GetScanMode() == 2 && scanningLocationFields != null && scanningLocationFields.size() > 0;
    if (GetScanMode() == 2) LocationMenuLayout.setVisibility(move_or_add__is_location_from_scan ? LinearLayout.GONE : LinearLayout.VISIBLE);
  }

  private void InitializeScanningLocation() {

    String newText_X = Lng.INSTANCE.localize("Tap to choose");

    // The saved location is used first, then the first location; the label stays "Tap to choose"
    // only when both are missing.
    scanningLocation = Location.Companion.GetScanningLocation();
    if (scanningLocation == null) scanningLocation = Location.Companion.GetFirstLocation();

    if (scanningLocation != null) newText_X = scanningLocation.getName_() + " ";
    ScanningLocationTextView.setText((newText_X));
    ScanningLocationTextView.setPaintFlags(ScanningLocationTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
  }

  private void InitializeScanningLocationFields() {
    // Location fields are rebuilt from stored ids, so they survive between sessions.
    scanningLocationFields = OwnField.Companion.getFieldsFromIds(StorageHelper.ScanningLocationFieldsIds.get());
    setScanningFieldButtonText();
  }

  // endregion

  // region Helpers

  private int GetScanMode() {
    return scanningMode;
  }

  protected void Log(String message) {
    Log.e(LogTag, message);
  }

  private void ShowAddInOutEntryDialog(final Item item, final Location scannedLocation) {
    // Opens the stock entry dialog on the UI thread with the stock type left to the user. Both
    // callbacks are empty, so the scanner is not restarted from here.
    parentActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        AddInOutEntryDialog addInOutEntryDialog = new AddInOutEntryDialog(GetActivityContext(), item, AddInOutEntryDialog.StockTypeEnum.Choose, scannedLocation, null);
        addInOutEntryDialog.Show(new IDialogClosed() {
          @Override
          public void OnSuccessfulFinish() {

          }

          @Override
          public void OnUnsuccessfulFinish() {

          }
        });
      }
    });
  }

  private void ShowChooseScanningFieldDialog() {

    // Item fields are offered only if their value type equals the subclass's GetOwnFieldType.
    List<OwnField> allowedScanningFieldsThisMode = new ArrayList<>();
    // parent type 4 = item fields
    List<OwnField> allCustomFields = OwnField.Companion.getByParentTypeId(4);

    for (int i = 0; i < allCustomFields.size(); i++) {
      if (allCustomFields.get(i).getValueTypeId() == GetOwnFieldType()) {
        allowedScanningFieldsThisMode.add(allCustomFields.get(i));
      }
    }

    ChooseScanningFieldsDialog_OLD dialog = new ChooseScanningFieldsDialog_OLD(GetActivityContext());
    dialog.SetCountVisibility(false);

    // parent type 3 = location fields
    dialog.Show(allowedScanningFieldsThisMode, null, OwnField.Companion.getByParentTypeId(3), null, new IChooseScanningFieldEventListener() {
      @Override
      public void Chosen(List ownFields, List locationFields) {
        // Both selections are saved, then item fields are reloaded through GetSavedCustomFiled. So
        // SaveChosenOwnFields must store exactly what that method returns. The active row is not
        // reset.
        SaveChosenOwnFields(ownFields);
        StorageHelper.ScanningLocationFieldsIds.save(locationFields);
        scanningLocationFields = locationFields;

        InitializeScanningField();
      }

      @Override
      public void OnClosed() {

      }
    });
  }

  private void CreateLocation(String locationName) {
  }

  private void ShowChooseLocationDialogSingle() {

    // Offers only locations not marked deleted.
    List<Location> locations = Location.Companion.getDatabase().getNotDeleted();

    ChooseItemSingleDialog<Location> dialog = new ChooseItemSingleDialog<>(GetActivityContext());
    String header = Lng.INSTANCE.localize("Choose location");
    dialog.Show(header, locations, null, new IChooseItemEventListener<Location>() {
      @Override
      public void ItemsChoosed(Location item) {
        // The choice is saved first, and InitializeScanningLocation then reads it back from
        // storage.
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
  // endregion

  // region Others
  protected void InitializeViewVariables() {
    // Every view comes from the parent activity's current layout.
    ModeSpinner = GetActivityContext().findViewById(R.id.ModeSpinner);
    AddEditMenuLayout = GetActivityContext().findViewById(R.id.AddEditMenuLayout);
    SearchMenuLayout = GetActivityContext().findViewById(R.id.SearchMenuLayout);

    DefaultScanMenuLayout = GetActivityContext().findViewById(R.id.DefaultScanMenuLayout);
    ModeChangerLayout = GetActivityContext().findViewById(R.id.ModeChangerLayout);
    ScanningFieldsTextView = GetActivityContext().findViewById(R.id.ScanningFieldsTextView);
    ScanningLocationTextView = GetActivityContext().findViewById(R.id.ScanningLocationTextView);
    LocationMenuLayout = GetActivityContext().findViewById(R.id.LocationMenuLayout);

    BatchMenuLayout = GetActivityContext().findViewById(R.id.BatchMenuLayout);
    ScannedBarcodesBatchRecyclerView = GetActivityContext().findViewById(R.id.ScannedBarcodesBatchListView);
    BatchClearAllButton = GetActivityContext().findViewById(R.id.BatchClearAllButton);
    ClearAllButton = GetActivityContext().findViewById(R.id.BatchClearAllButton);
    BatchFinishButton = GetActivityContext().findViewById(R.id.BatchFinishButton);

    ModeTitleTextView = GetActivityContext().findViewById(R.id.ModeTitleTextView);
    FieldTitleTextView = GetActivityContext().findViewById(R.id.FieldTitleTextView);
    LocationTitleTextView = GetActivityContext().findViewById(R.id.LocationTitleTextView);

    // Set last, so ModeChanged's guard passes only after every view is found.
    viewVariablesInitialized = true;
  }

  protected boolean viewVariablesInitialized;

  private void localizeScannerMenu() {
    // Titles and buttons get localized text; the field label is overwritten later by
    // setScanningFieldButtonText.
    ModeTitleTextView.setText(Lng.INSTANCE.localize("Mode:"));
    FieldTitleTextView.setText(Lng.INSTANCE.localize("Field:"));
    ScanningFieldsTextView.setText(Lng.INSTANCE.localize("Field:"));
    LocationTitleTextView.setText(Lng.INSTANCE.localize("Loc:"));
    BatchClearAllButton.setText(Lng.INSTANCE.localize("Clear all"));
    ClearAllButton.setText(Lng.INSTANCE.localize("Clear all"));
    BatchFinishButton.setText(Lng.INSTANCE.localize("Finish"));
  }

  protected void AddEventHandlers() {
    ScanningFieldsTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ShowChooseScanningFieldDialog();
      }
    });

    ScanningLocationTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ShowChooseLocationDialogSingle();
      }
    });

    ModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A picked mode is saved as the last scanning mode before the layout is switched.
        ScanningModeItem scanningModeItem = (ScanningModeItem) parent.getAdapter().getItem(position);
        scanningMode = scanningModeItem.mode;
        StorageHelper.LastScanningMode.save(scanningMode);
        ModeChanged();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
        // Reads the current position again but does not save the mode.
        ScanningModeItem scanningModeItem = (ScanningModeItem) parent.getAdapter().getItem(ModeSpinner.getSelectedItemPosition());
        scanningMode = scanningModeItem.mode;
        ModeChanged();
      }
    });

    // Clearing empties the shared history adapter.
    BatchClearAllButton.setOnClickListener(view -> GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).DeleteAllItems());
    ClearAllButton.setOnClickListener(view -> GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).DeleteAllItems());
    BatchFinishButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
    // Removing the active row clears it, so the next value starts a new row and the label goes
    // back to the first field.
    GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetOnRemoveClickListener(new IScanerScannedEventListener<SuperScannedItem>() {
      @Override
      public void OnScanned(SuperScannedItem superScannedItem) {
        if (superScannedItem == activeSuperScannedItem) {
          activeSuperScannedItem = null;
          setScanningFieldButtonText();
        }
      }
    });
  }
  // endregion

  protected abstract OwnField GetFirstOwnField();

  /**
   * Compared with each field's value type id to filter choices in the field dialog.
   */
  protected abstract int GetOwnFieldType();

  /**
   * May return null or empty; InitializeScanningField then falls back to GetFirstOwnField.
   */
  protected abstract List<OwnField> GetSavedCustomFiled();

  /**
   * Must persist the list so GetSavedCustomFiled returns it next time.
   */
  protected abstract void SaveChosenOwnFields(List<OwnField> ownFields);

  /**
   * Called before any scan is handled, so no new values arrive while dialogs are open.
   */
  protected abstract void StopScanner();

  /**
   * Called after each partial value, after batch rows and at the end of add or move flows.
   */
  protected abstract void StartScanner();

}
