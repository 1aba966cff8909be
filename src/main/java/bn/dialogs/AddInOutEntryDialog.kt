/*
 * Records one stock movement for a single item: an incoming entry to a location, an outgoing entry
 * from one of the item's locations, or a move between two locations. Construction inflates the
 * layout, fills the price fields and restores the last used direction, orders and locations from
 * StorageHelper. It then applies permissions and builds the custom field controls; Show displays
 * the dialog and preselects locations. The three radio buttons carry the shared state: GetMode
 * reads which one is checked, and SetLayout switches the location pickers and order layouts to
 * match. On OK, OkButtonClicked validates the count and locations, stores the last selections, and
 * asks for confirmation when the count exceeds what the linked order still misses.
 * DbAddNewInOutEntry then inserts one entry, or two linked entries for a move, clears the
 * ItemLocation cache and notifies the callback given to Show.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText

import androidx.databinding.DataBindingUtil

import bn.adapters.ChooseItemsListViewAdapter2
import bn.business.Lng
import bn.constants.AccountSettingKeyEnum
import bn.constants.CustomFieldTypeEnum
import bn.constants.DirectionEnum
import bn.constants.Formats
import bn.constants.PartnerTypeEnum
import bn.constants.PermissionsEnum
import bn.controls.custom_fields.CustomFieldEditTextControl
import bn.databaseModels.AccountSetting
import bn.databaseModels.CustomField
import bn.databaseModels.InOutEntry
import bn.databaseModels.Item
import bn.databaseModels.ItemLocation
import bn.databaseModels.Location
import bn.databaseModels.Partner
import bn.databaseModels.PartnerOrder
import bn.databaseModels.Permission
import bn.helpers.BaseFunctions
import bn.helpers.DialogHelper
import bn.helpers.EditTextDoubleInputFilterMinMax
import bn.helpers.GUIHelper
import bn.helpers.GlobalFunctions
import bn.helpers.NameService
import bn.helpers.PriceCalculator
import bn.interfaces.IChooseItemEventListener
import bn.interfaces.IChooseItemsEventListener
import bn.interfaces.IDialogClosed
import bn.model.PartnerOrderItemModel
import bn.storage.StorageHelper

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAddInoutEntryBinding

/**
 * Dialog for one item. A non-null partnerOrderFromConstructor fixes the direction: a supplier
 * order selects the in radio and a customer order the out radio. SetLayout then hides the
 * direction and order pickers.
 */
class AddInOutEntryDialog(
    private val context: Context,
    val item: Item,
    val partnerOrderFromConstructor: PartnerOrder? = null,
) {

    /**
     * Set by Show; DbAddNewInOutEntry dereferences it with !!, so saving can only succeed once
     * Show has run.
     */
    private var iDialogClosed: IDialogClosed? = null

    /**
     * Field definitions are loaded once at construction. inOutFields become editable controls on
     * the entry; the customer and supplier sets only feed NameService when building order labels.
     */
    private val inOutFields = CustomField.getByTypeId(CustomFieldTypeEnum.IN_OUT_ENTRY)
    private val customerFields = CustomField.getByTypeId(CustomFieldTypeEnum.CUSTOMER)
    private val customerOrderFields = CustomField.getByTypeId(CustomFieldTypeEnum.CUSTOMER_ORDER)
    private val supplierFields = CustomField.getByTypeId(CustomFieldTypeEnum.SUPPLIER)
    private val supplierOrderFields = CustomField.getByTypeId(CustomFieldTypeEnum.SUPPLIER_ORDER)

    /**
     * These flags are read once at construction, so permission or setting changes made while the
     * dialog is open are not picked up.
     */
    private val showPrices = GUIHelper.showInOutPricesEdit()
    private var hasPermissionSupplierOrder = GUIHelper.showSupplierOrders()
    private var hasPermissionCustomerOrder = GUIHelper.showCustomerOrders()
    /**
     * Full screen is used when there are many custom fields or several fields next to prices or
     * orders. For example, 5 in/out fields gives full screen, and 2 fields with prices shown also
     * does; 1 field with prices gives a normal dialog that init enlarges with setBiggerDialog.
     */
    private val isFullScreen = inOutFields.size > 4
            || (showPrices && inOutFields.size > 1)
            || (inOutFields.size > 1 && (hasPermissionSupplierOrder || hasPermissionCustomerOrder))


    /**
     * The style must be chosen when the Dialog is constructed, which is why isFullScreen is
     * computed as a field before init runs.
     */
    private val dialog: Dialog = if (isFullScreen) Dialog(context, R.style.FullScreenDialog)
    else Dialog(context)

    // region Views
    private lateinit var binding: DialogAddInoutEntryBinding
    //endregion


    private var currentItemAllLocations: List<ItemLocation>? = null

    /**
     * Holds one control per inOutFields entry, in the same order, filled by initCustomFields.
     * BuildInOutEntry iterates it with !!, so it must be built before any save.
     */
    private var customFieldControls: ArrayList<CustomFieldEditTextControl>? = null

    // region Transaction in
    private var selectedSupplierOrder: PartnerOrder? = null
    /**
     * Target location for IN_ENTRY. It stays null until the user picks one or SetLastLocations
     * restores a saved or scanned location.
     */
    private var selectedLocationTo: Location? = null
    // endregion

    // region Transaction out
    private var selectedLocationFrom: Location? = null
    /**
     * Order attached to OUT_ENTRY records; it is restored from storage by setLastSupplierCustomer
     * and cleared by the clear button.
     */
    private var selectedCustomerOrder: PartnerOrder? = null
    // endregion

    // region Transaction move
    private var selectedLocationTransferFrom: Location? = null
    /**
     * Both transfer locations must be set for MOVE, or OkButtonClicked stops with an error on the
     * missing button.
     */
    private var selectedLocationTransferTo: Location? = null
    // endregion

    private lateinit var priceEditTextWatcher: TextWatcher
    /**
     * The watchers are kept as fields so setPricesValuesInGui can detach and reattach the exact
     * same instances.
     */
    private lateinit var priceWithTaxEditTextWatcher: TextWatcher
    private lateinit var taxEditTextWatcher: TextWatcher

    init {
        // The layout is inflated without a parent and then set as the dialog's whole content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_inout_entry, null, false)
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding!!.root)
        if (!isFullScreen)
            DialogHelper.setBiggerDialog(dialog)

        // This attaches the price watchers, so each of the three setText calls below fires its
        // watcher, and the price fields recompute one another during construction.
        AddEventHandlers()

        binding!!.PricesLayout.visibility = if (showPrices) View.VISIBLE else View.GONE
        binding!!.TaxEditTextView.setText(item.tax.toString())
        binding!!.UnitPriceEditTextView.setText(item.unitPrice.toString())
        binding!!.UnitPriceWithTaxEditTextView.setText(PriceCalculator.getPriceWithTax_FromPriceAndTax(item.unitPrice, item.tax).toString())
        // Empty or non-numeric count text is parsed as 0 by getTextToParse, so the total can start
        // at 0 without throwing.
        setTotalPrice()

        // The count field only accepts values within the given min and max bounds.
        binding!!.CountEditTextView.filters = arrayOf<InputFilter>(EditTextDoubleInputFilterMinMax("-0.00001", "900000000"))


        // This runs against the radio state from the layout; SetLayout reruns it once the saved
        // mode has been applied.
        showHideSupplierOrderCustomerOrder()

        // Loaded before ApplyPermissions, which sums these counts, and before the From pickers and
        // stock checks that read it with !!.
        currentItemAllLocations = GlobalFunctions.GetItemLocations(item)

        // The order matters. The saved mode checks a radio, SetDefaultValues lays out for it, and
        // ApplyPermissions then moves the check away from any radio it hides.
        SetLastMode()
        SetDefaultValues()
        ApplyPermissions()

        // Must run before any save, because BuildInOutEntry reads customFieldControls with !!.
        initCustomFields()

        setLastSupplierCustomer()


        setSingleItemModeOnOff()

        // A constructor order overrides the saved mode. An order whose type is neither SUPPLIER
        // nor CUSTOMER leaves the mode as restored.
        if (partnerOrderFromConstructor != null) {
            if (partnerOrderFromConstructor.partnerOrderTypeId == PartnerTypeEnum.SUPPLIER) {
                setSupplierOrder(partnerOrderFromConstructor)
                binding!!.RadioButtonTransactionIn.isChecked = true
            }
            if (partnerOrderFromConstructor.partnerOrderTypeId == PartnerTypeEnum.CUSTOMER) {
                setCustomerOrder(partnerOrderFromConstructor)
                binding!!.RadioButtonTransactionOut.isChecked = true
            }
        }
    }

    /**
     * Each direction radio is hidden when the matching permission is missing.
     */
    private fun ApplyPermissions() {
        binding!!.RadioButtonTransactionIn.visibility = if (Permission.Database.getCache().hasPermissions(PermissionsEnum.InOutEntries_Add_In)) View.VISIBLE else View.GONE
        binding!!.RadioButtonTransactionOut.visibility = if (Permission.Database.getCache().hasPermissions(PermissionsEnum.InOutEntries_Add_Out)) View.VISIBLE else View.GONE
        binding!!.RadioButtonTransfer.visibility = if (Permission.Database.getCache().hasPermissions(PermissionsEnum.InOutEntries_Add_Move)) View.VISIBLE else View.GONE


        // With the single-item-instance feature on, the in direction is hidden whenever the item's
        // counts across its locations do not sum to zero. For example, counts 1 and 0 hide it,
        // while counts 2 and -2 sum to 0 and keep it visible.
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)){
            var count = 0.0
            currentItemAllLocations?.forEach {
                count += it.count
            }

            if (count != 0.0)
                binding!!.RadioButtonTransactionIn.visibility = View.GONE
        }

        // If the checked radio is hidden, the next one in the cycle In → Out → Transfer → In is
        // checked. Repeating the pass lets it step past a radio that is also hidden, and SetLayout
        // follows each pass.
        for (i in 0..4) {
            if (binding!!.RadioButtonTransactionIn.isChecked) {
                if (binding!!.RadioButtonTransactionIn.visibility == View.GONE) {
                    binding!!.RadioButtonTransactionOut.isChecked = true
                }
            }

            if (binding!!.RadioButtonTransactionOut.isChecked) {
                if (binding!!.RadioButtonTransactionOut.visibility == View.GONE) {
                    binding!!.RadioButtonTransfer.isChecked = true
                }
            }

            if (binding!!.RadioButtonTransfer.isChecked) {
                if (binding!!.RadioButtonTransfer.visibility == View.GONE) {
                    binding!!.RadioButtonTransactionIn.isChecked = true
                }
            }

            SetLayout()
        }
    }

    /**
     * In single-item mode the count row is hidden; BuildInOutEntry then stores a count of 1
     * whatever the field holds.
     */
    fun setSingleItemModeOnOff(){
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)){
            binding!!.CountLinearLayout.visibility = View.GONE
        }
    }

    // region UI

    fun Show(scannedLocation: Location?, iDialogClosed: IDialogClosed) {
        // This callback is kept for DbAddNewInOutEntry, which calls OnSuccessfulFinish after
        // inserting.
        this.iDialogClosed = iDialogClosed

        dialog.show()

        // The first identity value labels the item; an empty list leaves the label as laid out.
        val values = item.identityValues
        if (values.size > 0) {
            binding!!.InventoryItemTextView.text = values[0]
        }

        // Runs after the dialog is shown. A scanned location takes priority over the stored last
        // locations for both To and From.
        SetLastLocations(scannedLocation)
    }

    // endregion

    // region Database
    private fun DbAddNewInOutEntry() {
        // A move is written as two entries. The one held in inEntry is the OUT half at the
        // transfer-from location, and the one held in outEntry is the IN half at the transfer-to
        // location.
        if (GetMode() == DirectionEnum.MOVE) {
            val inEntry = BuildInOutEntry()
            val outEntry = BuildInOutEntry()

            // Both notes get the localized "MOVE %s" wrapper around the note typed by the user.
            val moveText = String.format(Lng.localize("MOVE %s"), inEntry.note.toString())
            inEntry.note = moveText

            inEntry.locationId = selectedLocationTransferFrom!!.locationId
            inEntry.localLocationId = selectedLocationTransferFrom!!.localId
            inEntry.direction = DirectionEnum.OUT_ENTRY
            inEntry.isMove = true

            // The OUT half is inserted first because its returned id, taken with !!, links the IN
            // half through movePairLocalInOutEntryId.
            val id = InOutEntry.getDatabase().insert(inEntry)

            val moveTextIn = String.format(Lng.localize("MOVE %s"), outEntry.note.toString())
            outEntry.note = moveTextIn

            outEntry.locationId = selectedLocationTransferTo!!.locationId
            outEntry.localLocationId = selectedLocationTransferTo!!.localId
            outEntry.direction = DirectionEnum.IN_ENTRY
            outEntry.movePairLocalInOutEntryId = id!!
            outEntry.isMove = true

            InOutEntry.getDatabase().insert(outEntry)!!
        } else {


            // For IN_ENTRY or OUT_ENTRY, BuildInOutEntry has already set the location from the
            // matching selection.
            val inOutEntry = BuildInOutEntry()
            InOutEntry.getDatabase().insert(inOutEntry)
        }

        // Per-location counts cached before the insert are dropped.
        ItemLocation.Database.getCache().clear()


        // The caller is notified before the dialog is dismissed.
        iDialogClosed!!.OnSuccessfulFinish()
        dialog.dismiss()
        WaitDialog.HideWaitDialog()

        // The toast reports item.count as read after the insert. In MOVE mode the message is
        // replaced with the move wording, using the same two arguments.
        if (item.identityValues.size > 0) {
            var finalMessage = Lng.localize("Item %s changed count to %s")
            finalMessage = String.format(finalMessage, item.identityValues[0], Formats.DecimalNumberFormatter.format(item.count))

            if (GetMode() == DirectionEnum.MOVE) {
                val moveText = Lng.localize("Moved %s. Total count is %s")
                finalMessage = String.format(moveText, item.identityValues[0], Formats.DecimalNumberFormatter.format(item.count))
            }

            BaseFunctions.ShowGeneralShortToast(context, finalMessage)
        }
    }
    // endregion

    // region Mode
    private fun SetLastMode() {
        // When nothing is stored, IN_ENTRY is the default. Any other stored value checks no radio,
        // so the layout's default stands.
        val savedMode = StorageHelper.LastInOutDirectionMode.get(DirectionEnum.IN_ENTRY)

        if (savedMode == DirectionEnum.IN_ENTRY) {
            binding!!.RadioButtonTransactionIn.isChecked = true
        }
        if (savedMode == DirectionEnum.OUT_ENTRY) {
            binding!!.RadioButtonTransactionOut.isChecked = true
        }
        if (savedMode == DirectionEnum.MOVE) {
            binding!!.RadioButtonTransfer.isChecked = true
        }
    }
    // endregion







    // region Last Selected
    private fun setLastSupplierCustomer() {
        // Restores the last customer order, then the last supplier order, looking each up in the
        // PartnerOrder cache by local and remote id. When no order is found, that selection stays
        // null and its button text is unchanged.
        var lastEntry = StorageHelper.LastInOutEntryCustomer.get()

        var customerOrder = PartnerOrder.getDatabase().getCache().getByIds(lastEntry.localId, lastEntry.remoteId)
        if (customerOrder != null) {
            val customer = Partner.getDatabase().getCache()
                .getByIds(customerOrder.localPartnerId, customerOrder.partnerId)

            selectedCustomerOrder = customerOrder
            // Here the label is the full NameService name, while setCustomerOrder shows only the
            // order's name.
            binding!!.ChooseCustomerOrderButton.text =  NameService.getPartnerOrderName(customerOrder, customerOrderFields, customer, customerFields)
        }


        lastEntry = StorageHelper.LastInOutEntrySupplier.get()

        // The variable named customerOrder is reused here for the supplier order.
        customerOrder = PartnerOrder.getDatabase().getCache().getByIds(lastEntry.localId, lastEntry.remoteId)
        if (customerOrder != null) {
            val supplier = Partner.getDatabase().getCache()
                .getByIds(customerOrder.localPartnerId, customerOrder.partnerId)

            selectedSupplierOrder = customerOrder
            binding!!.ChooseSupplierOrderButton.text =  NameService.getPartnerOrderName(customerOrder, supplierOrderFields, supplier, supplierFields)
        }
    }

    /**
     * A scanned location is used as-is; without one, the last stored To location is looked up by
     * its ids.
     */
    private fun SetLastLocations(scannedLocation: Location?) {
        var locationTo : Location? = scannedLocation
        if (scannedLocation == null) {
            val lastEntry = StorageHelper.LastInOutEntryLocationTo.get()
            locationTo = GlobalFunctions.getLocationByIds(lastEntry.localId, lastEntry.remoteId)
        }
        if (locationTo != null) {
            SetLocationTo(locationTo)
        }

        // The From and transfer locations are restored after the To location, using the same
        // scanned location.
        SetLastLocationFrom(scannedLocation)
        SetLastTransferLocations()
    }

    /**
     * The From location is restored only if the item has a positive count there. For example, a
     * saved location where the item's count is 0 leaves From unset.
     */
    private fun SetLastLocationFrom(scannedLocation: Location?) {
        var locationFrom : Location? = scannedLocation
        if (scannedLocation == null) {
            val lastEntry = StorageHelper.LastInOutEntryLocationFrom.get()
            locationFrom = GlobalFunctions.getLocationByIds(lastEntry.localId, lastEntry.remoteId)
        }

        // An ItemLocation matches when its positive remote id equals the location's remote id, or
        // its positive local id equals the location's local id.
        val location = currentItemAllLocations?.firstOrNull { it ->
            (it.locationId > 0 && locationFrom != null && it.locationId == locationFrom.locationId) || (it.localLocationId > 0 && locationFrom != null && it.localLocationId == locationFrom.localId)
        }

        if (location != null && location.count > 0) {
            SetLocationFrom(locationFrom)
        }
    }

    /**
     * The transfer target is restored whenever it resolves. The transfer source, like
     * SetLastLocationFrom, needs a positive item count at that location.
     */
    private fun SetLastTransferLocations() {
        var lastEntry = StorageHelper.LastInOutEntryTransactionTo.get()
        val locationToTransfer: Location? = GlobalFunctions.getLocationByIds(lastEntry.localId, lastEntry.remoteId)
        if (locationToTransfer != null) {
            SetTransferLocationTo(locationToTransfer)
        }

        lastEntry = StorageHelper.LastInOutEntryTransactionFrom.get()
        val locationFromTransfer: Location? = GlobalFunctions.getLocationByIds(lastEntry.localId, lastEntry.remoteId)
        val locationPreviouslySaved = currentItemAllLocations?.firstOrNull { it ->
            (it.locationId > 0 && locationFromTransfer != null && it.locationId == locationFromTransfer.locationId) || (it.localLocationId > 0 && locationFromTransfer != null && it.localLocationId == locationFromTransfer.localId)
        }

        if (locationPreviouslySaved != null && locationPreviouslySaved.count > 0) {
            SetTransferLocationFrom(locationFromTransfer)
        }
    }
    // endregion

    // region Select Location
    private fun ShowChooseLocationToDialog() {
        // Incoming stock may go to any location that is not deleted.
        val locations = Location.getDatabase().getNotDeleted()
        ChooseItemSingleDialog<Location>(context).Show(Lng.localize("Choose location"), locations, null, object : IChooseItemEventListener<Location> {
            override fun ItemsChoosed(item: Location) {
                SetLocationTo(item)
            }

            override fun ItemsNotChoosed() {
            }

            override fun OnClosed() {
            }
        })
    }

    /**
     * The From picker lists only the item's own locations; the count column is shown unless
     * single-item mode is on.
     */
    private fun ShowChooseLocationFromDialog() {
        with(ChooseItemSingleDialog<ItemLocation>(context)){
            SetCountVisibility(AccountSetting.isOff(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE))

            Show(Lng.localize("Choose location"), currentItemAllLocations, null, object : IChooseItemEventListener<ItemLocation?> {
                override fun ItemsChoosed(item: ItemLocation?) {
                    // The chosen ItemLocation is mapped back to a Location by its local and remote
                    // ids.
                    item?.let { SetLocationFrom(GlobalFunctions.getLocationByIds(it.localLocationId, it.locationId)) }
                }

                override fun ItemsNotChoosed() {
                }

                override fun OnClosed() {
                }
            })
        }
    }

    private fun ShowChooseCustomerDialog() {
        // Only open orders are offered, meaning closedDateTime is null or empty. The current
        // selection is preselected by matching localId.
        val orders = PartnerOrder.getByTypeId(PartnerTypeEnum.CUSTOMER).filter { it.closedDateTime.isNullOrEmpty() }
        val selected = orders.filter { it.localId == selectedCustomerOrder?.localId }
        val name = { p: PartnerOrder ->
            val partner = Partner.getDatabase().getCache().getByIds(p.localPartnerId, p.partnerId)
            NameService.getPartnerOrderName(p, customerOrderFields, partner, customerFields)
        }
        ChooseItemsDialog2<PartnerOrder>(
            context,
            Lng.localize("Choose order"),
            ChooseItemsListViewAdapter2.ChooseType.Single
        ).Show(orders, selected, name,
            object : IChooseItemsEventListener<PartnerOrder?> {
                override fun ItemsChosen(items: List<PartnerOrder?>?) {
                    // The picker is in Single mode, so only the first chosen order is used; an
                    // empty result keeps the current one.
                    if (items != null && items.size > 0) {
                        setCustomerOrder(items[0])
                    }
                }

                override fun ItemsNotChosen() {
                }

                override fun OnClosed() {
                }
            })
    }

    private fun ShowChooseSupplierDialog() {
        // Same flow as the customer picker, but for open supplier orders and supplier field
        // labels.
        val orders = PartnerOrder.getByTypeId(PartnerTypeEnum.SUPPLIER).filter { it.closedDateTime.isNullOrEmpty() }
        val selected = orders.filter { it.localId == selectedSupplierOrder?.localId }
        val name = { p: PartnerOrder ->
            val partner = Partner.getDatabase().getCache().getByIds(p.localPartnerId, p.partnerId)
            NameService.getPartnerOrderName(p, supplierOrderFields, partner, supplierFields)
        }
        ChooseItemsDialog2<PartnerOrder>(
            context,
            Lng.localize("Choose order"),
            ChooseItemsListViewAdapter2.ChooseType.Single
        ).Show(orders, selected, name,
            object : IChooseItemsEventListener<PartnerOrder?> {
                override fun ItemsChosen(items: List<PartnerOrder?>?) {
                    // The picker is in Single mode, so the first element is the chosen order; an
                    // empty result keeps the current one.
                    if (items != null && items.size > 0) {
                        setSupplierOrder(items[0])
                    }
                }

                override fun ItemsNotChosen() {
                }

                override fun OnClosed() {
                }
            })
    }

    /**
     * Passing null clears the order and blanks the button text.
     */
    private fun setCustomerOrder(partner: PartnerOrder?) {
        selectedCustomerOrder = partner
        binding!!.ChooseCustomerOrderButton.text = partner?.name ?: ""
    }

    /**
     * Passing null clears the order and blanks the button text.
     */
    private fun setSupplierOrder(partner: PartnerOrder?) {
        selectedSupplierOrder = partner
        binding!!.ChooseSupplierOrderButton.text = partner?.name ?: ""
    }

    private fun ShowChooseTransactionLocationToDialog() {
        // Any location that is not deleted can be the transfer target.
        val locations = Location.getDatabase().getNotDeleted()
        ChooseItemSingleDialog<Location>(context).Show(Lng.localize("Choose location"), locations, null, object : IChooseItemEventListener<Location> {
            override fun ItemsChoosed(item: Location) {
                SetTransferLocationTo(item)
            }

            override fun ItemsNotChoosed() {
            }

            override fun OnClosed() {
            }
        })
    }

    private fun ShowChooseTransactionLocationFromDialog() {
        // The transfer source is limited to locations where the item already has an ItemLocation.
        ChooseItemSingleDialog<ItemLocation>(context).Show(Lng.localize("Choose location"), currentItemAllLocations, null, object : IChooseItemEventListener<ItemLocation> {
            override fun ItemsChoosed(item: ItemLocation) {
                SetTransferLocationFrom(GlobalFunctions.getLocationByIds(item.localLocationId, item.locationId))
            }

            override fun ItemsNotChoosed() {
            }

            override fun OnClosed() {
            }
        })
    }

    private fun SetLocationTo(item: Location?) {
        selectedLocationTo = item
        binding!!.ChooseLocationToButton.text = item?.name
    }

    /**
     * Setting the source reruns the stock check, so an error appears as soon as the chosen
     * location holds too few items.
     */
    private fun SetLocationFrom(item: Location?) {
        selectedLocationFrom = item
        binding!!.ChooseLocationFromButton.text = item?.name
        areSufficientItemsInLocation()
    }

    /**
     * Takes a non-null Location, so callers resolve it first.
     */
    private fun SetTransferLocationTo(item: Location) {
        selectedLocationTransferTo = item
        binding!!.ChooseLocationTransactionToButton.text = item.name
    }

    /**
     * Like SetLocationFrom, setting the source reruns the stock check right away.
     */
    private fun SetTransferLocationFrom(item: Location?) {
        selectedLocationTransferFrom = item
        binding!!.ChooseLocationTransactionFromButton.text = item?.name
        areSufficientItemsInLocation()
    }
    // endregion

    // region Transaction on OK button click
    private fun OkButtonClicked() {

        // The mode is read once here; the save closure reads it again through GetMode.
        val mode = GetMode()

        // A non-numeric count stops the save before any storage writes.
        if (!BaseFunctions.IsDouble(binding!!.CountEditTextView.text.toString())) {
            binding!!.CountEditTextView.setError(Lng.localize("Please enter valid number"))
            return
        }

        // Earlier errors are cleared; the From button's error is cleared inside
        // areSufficientItemsInLocation.
        binding!!.ChooseLocationTransactionFromButton.setError(null)
        binding!!.ChooseLocationTransactionToButton.setError(null)
        binding!!.ChooseLocationToButton.setError(null)

        // Each location is stored as the last used one as soon as it passes its null check, so a
        // later failing check still leaves the earlier stored value.
        if (mode == DirectionEnum.MOVE) {
            if (selectedLocationTransferFrom == null) {
                binding!!.ChooseLocationTransactionFromButton.setError(Lng.localize("Choose location"))
                return
            } else {
                StorageHelper.LastInOutEntryTransactionFrom.save(selectedLocationTransferFrom)
            }

            if (selectedLocationTransferTo == null) {
                binding!!.ChooseLocationTransactionToButton.setError(Lng.localize("Choose location"))
                return
            } else {
                StorageHelper.LastInOutEntryTransactionTo.save(selectedLocationTransferTo)
            }

            if (!areSufficientItemsInLocation())
                return
        }

        // With no supplier order chosen, an empty Partner() is stored in its place.
        if (mode == DirectionEnum.IN_ENTRY) {
            if (selectedLocationTo == null) {
                binding!!.ChooseLocationToButton.setError(Lng.localize("Choose location"))
                return
            } else {
                StorageHelper.LastInOutEntryLocationTo.save(selectedLocationTo)
            }

            StorageHelper.LastInOutEntrySupplier.save(if (selectedSupplierOrder != null) selectedSupplierOrder!! else Partner())
        }


        // The stock check runs before the From location is stored, so a location with too few
        // items is not remembered.
        if (mode == DirectionEnum.OUT_ENTRY) {
            if (selectedLocationFrom == null) {
                binding!!.ChooseLocationFromButton.setError(Lng.localize("Choose location"))
                return
            } else {
                if (!areSufficientItemsInLocation())
                    return

                StorageHelper.LastInOutEntryLocationFrom.save(selectedLocationFrom)
            }

            StorageHelper.LastInOutEntryCustomer.save(if (selectedCustomerOrder != null) selectedCustomerOrder!! else Partner())
        }

        // The insert and the mode save are wrapped so they can run either at once or after the
        // user confirms.
        val saveFunction = {
            DbAddNewInOutEntry()
            StorageHelper.LastInOutDirectionMode.save(GetMode())
        }

        // For example, an order still missing 3 with a count of 5 triggers the question; a count
        // of 3 saves directly. Declining saves nothing, although the last selections above are
        // already stored.
        val orderCheck = checkIfItemIsInPartnerOrderItems()
        if (orderCheck.itemIsNotInOrders) {
            val msgDialog = YesNoDialog(context)
            msgDialog.setHeaderText(Lng.localize("Item is not in order"))

            val message = String
                .format(
                    Lng.localize("Missing count of this item for this order is %s. \n Do you want to continue ?"),
                    orderCheck.missingCount
                )
            msgDialog.setContentText(message)
            msgDialog.Show(object : IDialogClosed {
                override fun OnSuccessfulFinish() {
                    saveFunction()
                }
            })
        } else {
            saveFunction()
        }
    }

    private fun BuildInOutEntry(): InOutEntry {
        // The count text was checked with IsDouble in OkButtonClicked before this runs.
        var count = binding!!.CountEditTextView.text.toString().toDouble()

        // Single-item mode always records a count of 1.
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)){
            count = 1.0
        }

        // For MOVE, location stays null here; DbAddNewInOutEntry sets each half's location itself.
        var location: Location? = null
        if (GetMode() == DirectionEnum.IN_ENTRY)
            location = selectedLocationTo
        if (GetMode() == DirectionEnum.OUT_ENTRY)
            location = selectedLocationFrom

        val result = InOutEntry.Build(item, count, location, GetMode(), binding!!.NoteEditText!!.text.toString())

        // Each control's value is written into the name part that matches its field index.
        for (c in customFieldControls!!) {
            result.setNamePartValue(c.getField().index, c.getValue())
        }

        // Prices are stored only when the price section is shown; unparsable text becomes 0.
        if (showPrices) {
            result.unitPriceWithTax = getTextToParse(binding!!.UnitPriceWithTaxEditTextView.getText().toString()).toDouble()
            result.unitPrice = getTextToParse(binding!!.UnitPriceEditTextView.getText().toString()).toDouble()
        }

        // The supplier order links only IN_ENTRY records and the customer order only OUT_ENTRY
        // records; the ids are narrowed with toInt.
        if (GetMode() == DirectionEnum.IN_ENTRY && selectedSupplierOrder != null) {
            result.partnerOrderId = selectedSupplierOrder!!.partnerOrderId.toInt()
            result.localPartnerOrderId = selectedSupplierOrder!!.localId.toInt()
        }

        if (GetMode() == DirectionEnum.OUT_ENTRY && selectedCustomerOrder != null) {
            result.partnerOrderId = selectedCustomerOrder!!.partnerOrderId.toInt()
            result.localPartnerOrderId = selectedCustomerOrder!!.localId.toInt()
        }

        return result
    }

    /**
     * Returns the first checked radio in the order In, Out, Transfer, or -1 when none is checked.
     */
    private fun GetMode(): Int {
        if (binding!!.RadioButtonTransactionIn.isChecked) return DirectionEnum.IN_ENTRY
        if (binding!!.RadioButtonTransactionOut.isChecked) return DirectionEnum.OUT_ENTRY
        return if (binding!!.RadioButtonTransfer.isChecked) DirectionEnum.MOVE else -1
    }
    // endregion

    // region Layout
    private fun SetLayout() {
        // Each checked radio shows only its own location controls. If several are checked, the
        // later block's settings win.
        if (binding!!.RadioButtonTransactionIn.isChecked) {
            binding!!.ChooseLocationToButton.visibility = View.VISIBLE

            binding!!.TranferLayout.visibility = View.GONE

            binding!!.ChooseLocationFromButton.visibility = View.GONE
        }

        if (binding!!.RadioButtonTransactionOut.isChecked) {
            binding!!.ChooseLocationFromButton.visibility = View.VISIBLE

            binding!!.ChooseLocationToButton.visibility = View.GONE

            binding!!.TranferLayout.visibility = View.GONE
        }

        if (binding!!.RadioButtonTransfer.isChecked) {
            binding!!.ChooseLocationToButton.visibility = View.GONE

            binding!!.ChooseLocationFromButton.visibility = View.GONE

            binding!!.TranferLayout.visibility = View.VISIBLE
        }

        showHideSupplierOrderCustomerOrder()

        // A constructor order fixes the direction and the order, so those pickers stay hidden.
        if (partnerOrderFromConstructor != null) {
            binding!!.TransactionTypeLinearLayout.visibility = View.GONE

            binding!!.SupplierOrderLayout.visibility =  View.GONE
            binding!!.CustomerOrderLayout.visibility =  View.GONE
        }
    }

    private fun SetDefaultValues() {
        SetLayout()
    }
    // endregion

    // region Partner orders
    data class ResultPartnerOrderItemsCheck(val itemIsNotInOrders : Boolean,
                                            val missingCount: Double,
                                            val count : Double)

    /**
     * The order to check is the constructor order in any mode; otherwise it is the supplier order
     * for IN_ENTRY or the customer order for OUT_ENTRY. MOVE has no order.
     */
    private fun checkIfItemIsInPartnerOrderItems(): ResultPartnerOrderItemsCheck {
        var order: PartnerOrder? = null
        if(partnerOrderFromConstructor != null){
            order = partnerOrderFromConstructor
        } else {
            when (GetMode()) {
                DirectionEnum.IN_ENTRY -> {
                    order = selectedSupplierOrder
                }
                DirectionEnum.OUT_ENTRY -> {
                    order = selectedCustomerOrder
                }
            }
        }
        if(order!=null){
            val count = binding!!.CountEditTextView.text.toString().toDouble()
            // Order lines that reference this item by positive remote id or positive local id are
            // kept, and their missing counts are summed. For example, lines missing 2 and 1 give
            // 3, so a count of 4 is flagged.
            var foundItemsInList = PartnerOrderItemModel.getPartnerOrderItemModels(order)
                .filter { it.hasItemReference() }
                .filter {
                    (it.itemId > 0 && it.itemId == item.itemId) || (
                            it.localItemId > 0 && it.localItemId == item.localId)
                }
            val partnerOrderTotalMissingCount = foundItemsInList.sumByDouble { it.missingCount }

            return ResultPartnerOrderItemsCheck(
                count > partnerOrderTotalMissingCount,
                partnerOrderTotalMissingCount,
                count)
        } else {
            // With no order, the result never asks for confirmation.
            return ResultPartnerOrderItemsCheck(false, 0.0, 0.0)
        }
    }

    fun GetChosenLocationFromCount() {
        val getCount: (Location?) -> Double = { location ->
            val itemLocation: ItemLocation? = currentItemAllLocations!!.firstOrNull { it ->
                location != null && (it.localLocationId == location.localId || it.locationId == location.locationId)
            }

            if(itemLocation!=null){
                itemLocation.count
            } else {
                0.0
            }
        }

        if (GetMode() == DirectionEnum.OUT_ENTRY) {
            getCount(selectedLocationFrom)
        }

        if (GetMode() == DirectionEnum.MOVE) {
            getCount(selectedLocationTransferFrom)
        }
    }

    // endregion

    private fun areSufficientItemsInLocation() : Boolean {
        // When negative counts are allowed, every check passes and existing errors are left in
        // place.
        if (StorageHelper.AllowOutEntryEvenInCaseOfNegativeCount.get(false)) {
            return true
        }

        binding!!.CountEditTextView.error = null
        binding!!.ChooseLocationFromButton.error = null
        binding!!.ChooseLocationTransactionFromButton.error = null

        // The count text goes through getTextToParse, so empty or invalid input counts as 0.
        val count = getTextToParse(binding!!.CountEditTextView.getText().toString()).toDouble()
        var itemCountInFromLocation = 0.0

        // An ItemLocation matches the location's local id, or its remote id when that id is
        // non-zero. No match means a stock of 0.
        val getItemCountInLocation : (Location?)->Double = { location ->
            val itemLocationCount = currentItemAllLocations!!.firstOrNull { it ->
                    (location != null && it.localLocationId == location.localId) || (location != null && location.locationId != 0L && it.locationId == location.locationId)
                }
            if(itemLocationCount!=null){
                itemLocationCount.count
            } else {
                0.0
            }
        }

        if (GetMode() == DirectionEnum.OUT_ENTRY) {
            itemCountInFromLocation = getItemCountInLocation(selectedLocationFrom)
        }

        if (GetMode() == DirectionEnum.MOVE) {
            itemCountInFromLocation = getItemCountInLocation(selectedLocationTransferFrom)
        }

        // With single-item mode off, the error goes on the count field. With it on, the count row
        // is hidden, so the error goes on the location button and a long toast shows as well.
        val setMaxError : (EditText?, Button?)->Unit = { countEdit, fromLocationButton ->
            val maxCountError = String.format(Lng.localize("Max possible count is %s"), itemCountInFromLocation.toString())
            if (AccountSetting.isOff(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE))
                countEdit?.setError(maxCountError)
            else {
                fromLocationButton?.setError(maxCountError)
                BaseFunctions.ShowGeneralLongToast(context, maxCountError)
            }
        }

        // For example, a source location holding 2 and a count of 3 gives "Max possible count is
        // 2.0" and returns false. IN_ENTRY is never limited.
        if (GetMode() == DirectionEnum.OUT_ENTRY && count > itemCountInFromLocation) {
            setMaxError(binding!!.CountEditTextView, binding!!.ChooseLocationFromButton)
            return false
        }

        if (GetMode() == DirectionEnum.MOVE && count > itemCountInFromLocation) {
            setMaxError(binding!!.CountEditTextView, binding!!.ChooseLocationTransactionFromButton)
            return false
        }

        return true
    }

    // region Events
    private fun AddEventHandlers() {
        // Non-numeric text is reset to "1" rather than incremented.
        binding!!.CountPlusButton.setOnClickListener {
            if (!BaseFunctions.IsDouble(binding!!.CountEditTextView.text.toString())) {
                binding!!.CountEditTextView.setText("1")
                return@setOnClickListener
            }

            var count = binding!!.CountEditTextView.text.toString().toDouble()

            // Adds one to the parsed value, so 2.5 becomes 3.5.
            count++

            binding!!.CountEditTextView.setText(BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(count))

            binding!!.CountEditTextView.setError(null)

            // After the change, the stock limit and the total are rechecked.
            areSufficientItemsInLocation()

            setTotalPrice()
        }

        // Non-numeric text is reset to "1" rather than decremented.
        binding!!.CountMinusButton.setOnClickListener {
            if (!BaseFunctions.IsDouble(binding!!.CountEditTextView.text.toString())) {
                binding!!.CountEditTextView.setText("1")
                return@setOnClickListener
            }

            var count = binding!!.CountEditTextView.text.toString().toDouble()

            count--

            if (count == 0.toDouble()) {
                count = 1.0
            }

            // A negative result is not written. For example, 0.5 would become -0.5, so the field
            // keeps 0.5; 1.5 becomes 0.5.
            if (count >= 0) {
                binding!!.CountEditTextView.setText(BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(count))
            }

            binding!!.CountEditTextView.setError(null)

            areSufficientItemsInLocation()

            setTotalPrice()
        }

        binding!!.OkButton.setOnClickListener { OkButtonClicked() }
        binding!!.CancelButton.setOnClickListener { dialog.dismiss() }
        // The listener fires on both checking and unchecking, so every change of direction re-lays
        // out the dialog.
        binding!!.RadioButtonTransactionIn.setOnCheckedChangeListener { compoundButton, b -> SetLayout() }
        binding!!.RadioButtonTransactionOut.setOnCheckedChangeListener { compoundButton, b -> SetLayout() }
        binding!!.RadioButtonTransfer.setOnCheckedChangeListener { compoundButton, b -> SetLayout() }

        binding!!.ChooseLocationTransactionFromButton.setOnClickListener { ShowChooseTransactionLocationFromDialog() }
        binding!!.ChooseLocationTransactionToButton.setOnClickListener { ShowChooseTransactionLocationToDialog() }

        binding!!.ChooseLocationToButton.setOnClickListener { ShowChooseLocationToDialog() }
        binding!!.ChooseLocationFromButton.setOnClickListener { ShowChooseLocationFromDialog() }

        binding!!.ChooseCustomerOrderButton.setOnClickListener { ShowChooseCustomerDialog() }
        binding!!.ChooseSupplierOrderButton.setOnClickListener { ShowChooseSupplierDialog() }
        binding!!.ClearCustomerOrderButton.setOnClickListener { setCustomerOrder(null) }
        binding!!.ClearSupplierOrderButton.setOnClickListener { setSupplierOrder(null) }

        initEditTextWatchers()
    }

    private fun initEditTextWatchers() {
        // Each watcher reacts only after the text has changed, calling the matching recompute
        // method.
        priceEditTextWatcher = object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                priceChanged()
            }

        }

        priceWithTaxEditTextWatcher = object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                priceWithTaxChanged()
            }

        }

        taxEditTextWatcher = object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                taxChanged()
            }

        }

        // The watchers are attached here, so any setText on these fields after AddEventHandlers
        // triggers a recompute.
        binding!!.UnitPriceEditTextView.addTextChangedListener(priceEditTextWatcher)
        binding!!.UnitPriceWithTaxEditTextView.addTextChangedListener(priceWithTaxEditTextWatcher)
        binding!!.TaxEditTextView.addTextChangedListener(taxEditTextWatcher)
    }
    // endregion

    // region EditTexts
    fun getTextToParse(value: String): String {
        if (value.isEmpty() || value.toDoubleOrNull() == null) {
            return "0"
        }
        return value
    }

    /**
     * An edited unit price recomputes the price with tax; the tax is rewritten with its own parsed
     * value.
     */
    fun priceChanged() {
        // get values from gui
        val taxPercent = getTextToParse(binding!!.TaxEditTextView.text.toString()).toDouble()
        val unitPrice  = getTextToParse(binding!!.UnitPriceEditTextView.text.toString()).toDouble()

        val priceWithTax = PriceCalculator.getPriceWithTax_FromPriceAndTax(unitPrice, taxPercent)
        // set price with tax and tax
        setPricesValuesInGui(null, priceWithTax, taxPercent)
    }
    /**
     * An edited price with tax recomputes the unit price backwards from it.
     */
    fun priceWithTaxChanged() {
        // get values from gui
        val priceWithTax = getTextToParse(binding!!.UnitPriceWithTaxEditTextView.text.toString()).toDouble()
        val taxPercent   = getTextToParse(binding!!.TaxEditTextView.text.toString()).toDouble()

        val unitPrice = PriceCalculator.getPrice_FromPriceWithTaxAndTax(priceWithTax, taxPercent)
        // set price and tax
        setPricesValuesInGui(unitPrice, null, taxPercent)
    }

    /**
     * An edited tax recomputes the price with tax from the current unit price, and the unit price
     * is rewritten as parsed.
     */
    fun taxChanged() {
        // get values from gui
        val taxPercent  = getTextToParse(binding!!.TaxEditTextView.text.toString()).toDouble()
        val unitPrice   = getTextToParse(binding!!.UnitPriceEditTextView.text.toString()).toDouble()

        val priceWithTax = PriceCalculator.getPriceWithTax_FromPriceAndTax(unitPrice, taxPercent)
        // set price and price with tax
        setPricesValuesInGui(unitPrice, priceWithTax, null)
    }

    private fun setPricesValuesInGui(unitPrice: Double?, unitPriceWithTax: Double?, tax: Double?) {
        // The watchers are detached so the setText calls below do not fire them again, which would
        // recompute the fields in a loop.
        binding!!.UnitPriceEditTextView.removeTextChangedListener(priceEditTextWatcher)
        binding!!.UnitPriceWithTaxEditTextView.removeTextChangedListener(priceWithTaxEditTextWatcher)
        binding!!.TaxEditTextView.removeTextChangedListener(taxEditTextWatcher)

        // A null argument leaves that field untouched.
        tax?.let { binding!!.TaxEditTextView.setText(tax.toString()) }
        unitPriceWithTax?.let { binding!!.UnitPriceWithTaxEditTextView.setText(unitPriceWithTax.toString()) }
        unitPrice?.let { binding!!.UnitPriceEditTextView.setText(unitPrice.toString()) }

        binding!!.UnitPriceEditTextView.addTextChangedListener(priceEditTextWatcher)
        binding!!.UnitPriceWithTaxEditTextView.addTextChangedListener(priceWithTaxEditTextWatcher)
        binding!!.TaxEditTextView.addTextChangedListener(taxEditTextWatcher)

        setTotalPrice()
    }

    /**
     * Only price edits and the plus and minus buttons refresh the total.
     */
    private fun setTotalPrice() {
        val count      = getTextToParse(binding!!.CountEditTextView.text.toString()).toDouble()
        val taxPercent = getTextToParse(binding!!.TaxEditTextView.text.toString()).toDouble()
        val unitPrice  = getTextToParse(binding!!.UnitPriceEditTextView.text.toString()).toDouble()
        val priceWithTax = getTextToParse(binding!!.UnitPriceWithTaxEditTextView.text.toString()).toDouble()

        // Shows net then gross in parentheses, each as price × count through
        // PriceCalculator.round. For example, count 2, unit 10 and gross 12.1 give 20 and 24.2
        // before rounding.
        binding!!.TotalPriceTextView.text = "${PriceCalculator.round(unitPrice * count)} (${PriceCalculator.round(priceWithTax * count)})"
    }

    private fun showHideSupplierOrderCustomerOrder() {
        // The supplier order controls show only for IN_ENTRY with supplier-order permission, and
        // the customer order controls only for OUT_ENTRY with customer-order permission.
        binding!!.SupplierOrderLayout.visibility = if (GetMode() == DirectionEnum.IN_ENTRY && hasPermissionSupplierOrder) View.VISIBLE else View.GONE
        binding!!.ChooseSupplierOrderButton.visibility = if (GetMode() == DirectionEnum.IN_ENTRY && hasPermissionSupplierOrder) View.VISIBLE else View.GONE

        binding!!.CustomerOrderLayout.visibility = if (GetMode() == DirectionEnum.OUT_ENTRY && hasPermissionCustomerOrder) View.VISIBLE else View.GONE
        binding!!.ChooseCustomerOrderButton.visibility = if (GetMode() == DirectionEnum.OUT_ENTRY && hasPermissionCustomerOrder) View.VISIBLE else View.GONE
    }

    // endregion

    // region Custom fields
    private fun initCustomFields() {
        // Creates one control per in/out field with no initial value, adding their views to the
        // layout in field order.
        customFieldControls = ArrayList<CustomFieldEditTextControl>()

        for (f in inOutFields) {
            val control = CustomFieldEditTextControl(f, null, context)
            customFieldControls!!.add(control)
            binding!!.CustomFieldsLinearLayout.addView(control.getView())
        }
    }

    // endregion
}
