/*
 * Turns a scanned item into stock records by matching its scanned fields against stored items,
 * settling any ambiguity through dialogs, and then recording an incoming entry, opening an entry
 * dialog, or moving the item between locations. Each public entry point first checks exact matches
 * (one or several), then similar matches, then none. With no match at all, the item is created,
 * either inline or through AddEditItemActivity, whose result comes back through a listener kept in
 * GlobalVariables. After creation the item is found again in Item.Database by itemId or localId
 * before the flow continues.
 */
package com.bn.activities.scanner

import android.app.Activity
import com.bn.activities.AddEditItemActivity
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.DirectionEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.dialogs.AddInOutEntryDialog
import com.bn.dialogs.SameItemDiffFieldDialog
import com.bn.dialogs.WaitDialog
import com.bn.dialogs.chooseItemDialogs.ChooseItemsDialog3
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.BaseFunctions
import com.bn.helpers.GlobalFunctions
import com.bn.helpers.GlobalVariables
import com.bn.helpers.NameService
import com.bn.interfaces.IAddItemlWebResponseResultListener
import com.bn.interfaces.IChooseItemsEventListener
import com.bn.interfaces.IDialogClosed
import com.bn.interfaces.IDialogResultClosed
import com.bn.webservice.old.WebServiceResponse

/**
 * The activity hosts every toast, dialog and UI-thread post. onProcessingDone is invoked with true
 * only by the add-or-move path, including when the item already sits in the target location or the
 * user declines to pick a source location.
 */
class AddProcessor(val activity: Activity, val onProcessingDone: (Boolean) -> Unit) {

    /**
     * Records a quantity-1 incoming entry with no detail dialog. Only multiple exact matches or
     * similar matches still ask the user something.
     */
    fun processAddWithoutAsking(superScannedItem: ScannerItem, location: Location) {
         val itemsByScannedFields = Item.getItemsByScannedFields(superScannedItem)
        val exactFoundItems = itemsByScannedFields.exactItems
        val similarFoundItems = itemsByScannedFields.similarItems

        // Reloads the location with getFreshByLocalId rather than using the passed instance, but
        // the toast shows the passed location's name. A sync job is started after every insert.
        val dbAddInOutEntry: (Item) -> Unit = { item ->
            val locationL = Location.database.getFreshByLocalId(location)
            val inOutEntry = InOutEntry.Build(item, 1.0, locationL, DirectionEnum.IN_ENTRY, "")
            InOutEntry.database.insert(inOutEntry)

            BaseFunctions.showToastShort(activity, String.format(Lng.localize("Adding item to %s"), location.name_))
            Synchronization.startSyncJob(activity)
        }

        // Exact matches take precedence; similar items are only considered when there is no exact
        // match.
        if (exactFoundItems.size > 0) {
            if (exactFoundItems.size == 1) {
                dbAddInOutEntry(exactFoundItems[0])
            } else {
                // With several exact matches the user picks one in a single-choice dialog. Only
                // the first chosen item is used, and a null selection, not choosing or closing
                // records nothing.
                val dialog = ChooseItemsDialog3<Item>(activity, "Multiple items", ChooseItemsListViewAdapter3.ChooseType.Single)
                dialog.SetCountVisibility(false)
                dialog.setSubHeader("There are multiple items with the same scanned value. Please choose one.")
                dialog.show(exactFoundItems, ArrayList<Item>(), { NameService.getComputedItemName(it) }, null, null, null, object : IChooseItemsEventListener<Item> {
                    override fun OnChosen(items: MutableList<Item>?) {
                        if (items != null)
                            dbAddInOutEntry(items[0])
                    }

                    override fun OnNotChosen() {}
                    override fun OnClosed() {}
                })
            }
        } else {
            // With neither exact nor similar matches, a new item is built directly from the
            // scanned parts, without opening the edit screen.
            if (similarFoundItems.size == 0) {
                val item = Item()

                // only fields of the item info group (parent type 1) go into the new item
                val itemParts = superScannedItem.parts
                    .filter { it.field.parentTypeId == 1 }
                itemParts.forEach {
                    item.setItemField(it.field.index, it.value)
                }
                // insert returns the new local id, which is stored on the item so the entry built
                // next refers to the saved row.
                item.localId = Item.Database.insert(item)

                dbAddInOutEntry.invoke(item)
            } else {
                // The user either picks one of the similar items or asks for a new one, and the
                // result goes to dbAddInOutEntry.
                ShowDialogYouHaveItemsWithSameBarcodeButInDifferentFields(superScannedItem, similarFoundItems, dbAddInOutEntry, location)
            }
        }
    }

    /**
     * Same match handling as processAddWithoutAsking, but each resolved item opens
     * AddInOutEntryDialog so the user enters the entry details. The location may be null.
     */
    fun processAdd(superScannedItem: ScannerItem, location: Location?) {
        val itemsByScannedFields = Item.getItemsByScannedFields(superScannedItem)
        val exactFoundItems = itemsByScannedFields.exactItems
        val similarFoundItems = itemsByScannedFields.similarItems

        if (exactFoundItems.size > 0) {
            if (exactFoundItems.size == 1) {
                ShowAddInOutEntryDialog(exactFoundItems[0], location)
            } else {
                val dialog = ChooseItemsDialog3<Item>(activity, "Multiple items", ChooseItemsListViewAdapter3.ChooseType.Single)
                dialog.SetCountVisibility(false)
                dialog.setSubHeader("There are multiple items with the same scanned value. Please choose one.")
                dialog.show(exactFoundItems, ArrayList<Item>(),  { NameService.getComputedItemName(it) }, null, null, null, object : IChooseItemsEventListener<Item> {
                    override fun OnChosen(items: MutableList<Item>?) {
                        if (items != null)
                            ShowAddInOutEntryDialog(items[0], location)
                    }

                    override fun OnNotChosen() {}
                    override fun OnClosed() {}
                })
            }
        } else {
            if (similarFoundItems.size == 0) {
                // The callback reports whether the edit activity already created a transaction. If
                // it did, no entry dialog is shown.
                StartCreateItemActivity(superScannedItem, location) { changedItem: List<Item>, transactionInCreated: Boolean ->
                    if (!transactionInCreated) {
                        if (changedItem.size > 0) {
                            val list = Item.Database.get()
                            for (i in 0 until list.size) {
                                // && binds tighter than ||, so a row matches on an equal positive
                                // itemId or an equal positive localId. Example: a new item with
                                // itemId 0 and localId 42 matches the row with localId 42.
                                if (list[i].itemId > 0 && list[i].itemId == changedItem[0].itemId || list[i].localId > 0 && list[i].localId == changedItem[0].localId) {
                                    ShowAddInOutEntryDialog(list[i], location)
                                    WaitDialog.HideWaitDialog()
                                }
                            }
                        }
                    }
                }
            } else {
                ShowDialogYouHaveItemsWithSameBarcodeButInDifferentFields(superScannedItem, similarFoundItems, { ShowAddInOutEntryDialog(it, location) }, location)
            }
        }
    }

    /**
     * Resolves the item the same way as processAdd, then hands it to processMoveOrAddDb, which
     * adds or moves it depending on where it is now.
     */
    fun processMoveOrAdd(superScannedItem: ScannerItem, location: Location) {
        val itemsByScannedFields = Item.getItemsByScannedFields(superScannedItem)
        val exactFoundItems = itemsByScannedFields.exactItems
        val similarFoundItems = itemsByScannedFields.similarItems

        if (exactFoundItems.size > 0) {
            if (exactFoundItems.size == 1) {
                processMoveOrAddDb(exactFoundItems[0], location)
            } else {
                val dialog = ChooseItemsDialog3<Item>(activity, "Multiple items", ChooseItemsListViewAdapter3.ChooseType.Single)
                dialog.SetCountVisibility(false)
                dialog.setSubHeader("There are multiple items with the same scanned value. Please choose one.")
                dialog.show(exactFoundItems, ArrayList<Item>(), { NameService.getComputedItemName(it) }, null, null, null, object : IChooseItemsEventListener<Item> {
                    override fun OnChosen(items: MutableList<Item>?) {
                        if (items != null) processMoveOrAddDb(items[0], location)
                    }

                    override fun OnNotChosen() {}
                    override fun OnClosed() {}
                })
            }
        } else {
            if (similarFoundItems.size == 0) {
                StartCreateItemActivity(superScannedItem, location) { changedItem: List<Item>, transactionInCreated: Boolean ->
                    if (!AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)) {
                        val list = Item.Database.get()
                        for (i in 0 until list.size) {
                            if (list[i].itemId > 0 && list[i].itemId == changedItem[0].itemId || list[i].localId > 0 && list[i].localId == changedItem[0].localId) {
                                processMoveOrAddDb(list[i], location)
                                break
                            }
                        }
                    }
                }
            } else {
                ShowDialogYouHaveItemsWithSameBarcodeButInDifferentFields(superScannedItem, similarFoundItems, { processMoveOrAddDb(it, location) }, location)
            }
        }
    }

    /**
     * Returns true only when the item is already in the target location, where just a toast is
     * shown. Otherwise it builds a quantity-1 incoming entry with a note and branches on the
     * item's current location count: 0 adds, 1 moves, more than 1 asks. It returns false in those
     * cases even though the work, and the onProcessingDone call, may happen later.
     */
    private fun processMoveOrAddDb(item: Item, location: Location): Boolean {
        val itemLocations = GlobalFunctions.GetItemLocations(item)

        if (GlobalFunctions.IsItemInLocation(item, location)) {
            BaseFunctions.showToastShort(activity, String.format(Lng.localize("Item is in %s"), location.name_))
            onProcessingDone(true)
            return true
        } else {
            val inOutEntry = InOutEntry.Build(item, 1.0, location, DirectionEnum.IN_ENTRY,
                Lng.localize("Scanned with 'Add or move' method."))
            if (itemLocations.size == 0) {
                AddItemTo(inOutEntry, location)
            }
            if (itemLocations.size == 1) {
                MoveItem(itemLocations[0], location, inOutEntry)
            }
            if (itemLocations.size > 1) {
                ChooseLocationAndMoveItem(itemLocations, location, inOutEntry)
            }
        }
        return false
    }

    /**
     * Posted to the UI thread. It sets the entry's location ids and direction, inserts it while
     * the wait dialog is shown, then reports completion.
     */
    private fun AddItemTo(inOutEntry: InOutEntry, location: Location) {
        activity.runOnUiThread {
            BaseFunctions.showToastShort(activity, String.format(Lng.localize("Adding item to %s"), location.name_))

            inOutEntry.locationId = location.locationId
            inOutEntry.localLocationId = location.localId
            inOutEntry.direction = DirectionEnum.IN_ENTRY
            WaitDialog.ShowWaitDialog(activity, String.format(Lng.localize("Adding item to %s"), location.name_))
            InOutEntry.database.insert(inOutEntry)
            WaitDialog.HideWaitDialog()

            onProcessingDone(true)
        }
    }

    /**
     * A single InOutEntry object is written twice. It is inserted first as an outgoing entry at
     * the source location, then its direction and location fields are overwritten and it is
     * inserted again as an incoming entry at the target. The outgoing insert must come before the
     * fields are rewritten.
     */
    private fun MoveItem(locationFrom: ItemLocation, locationTo: Location, inOutEntry: InOutEntry) {
        BaseFunctions.showToastShort(activity, String.format(Lng.localize("Moving item from '%s' to '%s'"), locationFrom.name_,
            locationTo.name_))

        inOutEntry.direction = DirectionEnum.OUT_ENTRY
        inOutEntry.locationId = locationFrom.locationId
        inOutEntry.localLocationId = locationFrom.localLocationId
        InOutEntry.database.insert(inOutEntry)

        inOutEntry.direction = DirectionEnum.IN_ENTRY
        inOutEntry.locationId = locationTo.locationId
        inOutEntry.localLocationId = locationTo.localId
        InOutEntry.database.insert(inOutEntry)

        onProcessingDone(true)
    }

    private fun ChooseLocationAndMoveItem(itemLocations: List<ItemLocation>, locationTo: Location, inOutEntry: InOutEntry) {
        // Each location is listed by its name, or an empty string when the name is null, along
        // with its count.
        val getNameFunc:  (ItemLocation) -> String = { it.name_ ?: ""}
        val getCountFunc:  (ItemLocation) -> Double? = { it.getCount() }

        val dialog = ChooseItemsDialog3<ItemLocation>(activity, Lng.localize("Choose location"), ChooseItemsListViewAdapter3.ChooseType.Single)
        dialog.setSubHeader(Lng.localize("Item is in multiple locations. Please choose one."))

        dialog.show(itemLocations, emptyList(),getNameFunc, getCountFunc, null, null,
            object : IChooseItemsEventListener<ItemLocation> {
                // The chosen location becomes the move's source. An empty selection does nothing.
                override fun OnChosen(items: MutableList<ItemLocation>) {
                    if (items.size > 0) MoveItem(items.first(), locationTo, inOutEntry)
                }

                // Declining to choose still reports completion, while OnClosed does nothing.
                override fun OnNotChosen() {
                    onProcessingDone(true)
                }
                override fun OnClosed() {
                }
            })
    }

    /**
     * Posted to the UI thread with the Choose stock type. Both close callbacks are empty, so this
     * path never calls onProcessingDone.
     */
    fun ShowAddInOutEntryDialog(item: Item, scannedLocation: Location?) {
        activity.runOnUiThread {
            AddInOutEntryDialog(activity, item, AddInOutEntryDialog.StockTypeEnum.Choose, scannedLocation, null)
                .Show(object : IDialogClosed {
                    override fun OnSuccessfulFinish() {}
                    override fun OnUnsuccessfulFinish() {}
                })
        }
    }

    /**
     * Passes the scanned item and location to AddEditItemActivity through GlobalVariables, clears
     * SelectedItem, and registers the result listener, all before the activity starts.
     */
    private fun StartCreateItemActivity(superScannedItem: ScannerItem, scannedLocation: Location?, onItemCreated: (List<Item>, transactionInCreated: Boolean) -> Unit) {
        GlobalVariables.SelectedItem = null
        GlobalVariables.ScannerScannedItem = superScannedItem
        GlobalVariables.ScannerLocation  = scannedLocation
        GlobalVariables.ActivityAddEditItem_Listener = object : IAddItemlWebResponseResultListener<Item> {
            // Only a successful finish forwards the result. OnFinish and failures are ignored, so
            // onItemCreated never runs for them.
            override fun OnSuccessfulFinish(changedItem: MutableList<Item>, transactionInCreated: Boolean) {
                onItemCreated(changedItem, transactionInCreated)
            }

            override fun OnFinish() {  }
            override fun OnUnsuccessfulFinish(response: WebServiceResponse?) {}
        }
        BaseFunctions.startActivity(activity, AddEditItemActivity::class.java)
    }

    private fun ShowDialogYouHaveItemsWithSameBarcodeButInDifferentFields(scannedBarcodeItem: ScannerItem,
                                                 similarItems: List<Item>, onItemChosen: (Item) -> Unit, scannedLocation: Location?) {
        // Lists the similar items along with the scanned barcode fields joined by commas. An
        // unsuccessful finish does nothing.
        SameItemDiffFieldDialog(activity).Show(similarItems, scannedBarcodeItem.GetCommaSeparatedBarcodeFields(), object : IDialogResultClosed<Item> {
            override fun OnSuccessfulFinish(result: Item?) {
                //no existing item chosen, a new one has to be created
                if (result == null) {
                    // After creation the reloaded list is searched with the same itemId/localId
                    // rule, and only the first matching row is passed to onItemChosen.
                    StartCreateItemActivity(scannedBarcodeItem, scannedLocation) { changedItem: List<Item>, transactionInCreated: Boolean ->
                        val list = Item.Database.get()
                        for (i in 0 until list.size) {
                            if (list[i].itemId > 0 && list[i].itemId == changedItem[0].itemId
                                || list[i].localId > 0 && list[i].localId == changedItem[0].localId) {
                                onItemChosen(list[i])
                                break
                            }
                        }
                    }
                } else {
                    // An existing similar item chosen by the user is passed on as is, without
                    // being reloaded.
                    onItemChosen(result)
                }
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }
}
