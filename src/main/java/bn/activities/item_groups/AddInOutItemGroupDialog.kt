/*
 * Records stock changes for every item of one item group in a single step. The change can be an in
 * entry into a location, an out entry from a location, or a move between two locations. The
 * constructor loads custom fields, order permissions and the group's per-location counts, restores
 * the last mode and orders, and wires the controls. Show must then be called to display the dialog
 * and restore the last locations. Radio changes go through SetLayout, and picker results go
 * through the Set* methods. OK runs validation, an optional order check and dbSave, which writes
 * one entry per group item, or two for a move, and then reports through IDialogClosed.
 */
package bn.activities.item_groups

import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import bn.adapters.ChooseItemsListViewAdapter2
import bn.business.ItemGroupLocationDto
import bn.business.ItemGroupsCalculator2
import bn.business.Lng
import bn.constants.AccountSettingKeyEnum
import bn.constants.CustomFieldTypeEnum
import bn.constants.DirectionEnum
import bn.constants.PartnerTypeEnum
import bn.constants.PermissionsEnum
import bn.controls.custom_fields.CustomFieldEditTextControl
import bn.databaseModels.AccountSetting
import bn.databaseModels.CustomField
import bn.databaseModels.InOutEntry
import bn.databaseModels.Item
import bn.databaseModels.ItemGroup
import bn.databaseModels.ItemGroupItem
import bn.databaseModels.ItemLocation
import bn.databaseModels.Location
import bn.databaseModels.Partner
import bn.databaseModels.PartnerOrder
import bn.databaseModels.Permission
import bn.dialogs.ChooseItemSingleDialog
import bn.dialogs.ChooseItemsDialog2
import bn.dialogs.WaitDialog
import bn.dialogs.YesNoDialog
import bn.helpers.BaseFunctions
import bn.helpers.DialogHelper
import bn.helpers.EditTextDoubleInputFilterMinMax
import bn.helpers.GUIHelper
import bn.helpers.GlobalFunctions
import bn.helpers.NameService
import bn.interfaces.IChooseItemEventListener
import bn.interfaces.IChooseItemsEventListener
import bn.interfaces.IDialogClosed
import bn.model.PartnerOrderItemModel
import bn.storage.StorageHelper
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAddInoutItemgroupBinding
import java.util.Arrays
import java.util.function.BiConsumer
import java.util.function.Consumer
import java.util.function.Function
import java.util.stream.Collectors
import java.util.stream.Stream

/**
 * Keeps the chosen mode, orders and locations as mutable state between user actions. Each Set*
 * method updates both the field and its button label, so the two always change together.
 */
class AddInOutItemGroupDialog {

    /// ////////////// CONSTANTS ////////////////////////// ///
    val itemGroup: ItemGroup

    /// ////////////// DESIGN ////////////////////////// ///
    private val dialog: Dialog

    /**
     * Assigned in the constructor before any method that reads it runs, so every private method
     * may use it freely.
     */
    private lateinit var binding: DialogAddInoutItemgroupBinding

    /// ////////////// OTHERS ////////////////////////// ///
    private val context: Context

    /// ////////////// VARIABLES ////////////////////////// ///
    private var selectedCustomerOrder: PartnerOrder? = null
    /**
     * Used only for in entries, and customer orders only for out entries; dbSave and
     * checkIfItemIsInPartnerOrderItems choose between them by GetMode.
     */
    private var selectedSupplierOrder: PartnerOrder? = null

    /**
     * Source location for out entries. It is filled from a scan or storage only when the group has
     * a positive count there.
     */
    private var selectedLocationFrom: Location? = null
    /**
     * Destination for in entries. A scanned location passed to Show takes precedence over the
     * stored one.
     */
    private var selectedLocationTo: Location? = null

    /**
     * Source of a move. Like selectedLocationFrom, it is restored from storage only when the group
     * has a positive count there.
     */
    private var selectedLocationTransferFrom: Location? = null
    /**
     * Target of a move. It can be any location that is not deleted.
     */
    private var selectedLocationTransferTo: Location? = null

    /**
     * Set by Show. dbSave calls OnSuccessfulFinish only after the entries are inserted; Cancel
     * dismisses the dialog without calling it.
     */
    private var iDialogClosed: IDialogClosed? = null

    /**
     * When non-null, the constructor fixes the mode from the order type, and SetLayout hides the
     * mode and order pickers. checkIfItemIsInPartnerOrderItems also checks against this order
     * before the picked ones.
     */
    val partnerOrderFromConstructor: PartnerOrder?

    /// ////////////// ITEM GROUP ////////////////////////// ///
    private var itemGroupLocations: List<ItemGroupLocationDto>? = null
    /**
     * Read by ApplyPermissions, dbSave and the order check, so it must be assigned before
     * ApplyPermissions runs in the constructor.
     */
    private lateinit var itemGroupItems: List<ItemGroupItem>

    //////// CUSTOM FIELDS //////////
    private val inOutFields: List<CustomField>
    /**
     * These partner and order field lists serve only to build order labels through NameService;
     * inOutFields supplies the editable controls.
     */
    private val customerFields: List<CustomField>
    private val customerOrderFields: List<CustomField>
    private val supplierFields: List<CustomField>
    private val supplierOrderFields: List<CustomField>
    private val itemGroupFields: List<CustomField>

    /**
     * Read once from GUIHelper. Together with the mode, these flags decide whether the supplier
     * and customer order sections are visible.
     */
    private var hasPermissionSupplierOrder = false
    private var hasPermissionCustomerOrder = false

    /**
     * Filled by initCustomFields. dbSave dereferences it with !!, so that method must have run
     * before any save.
     */
    private var customFieldControls: ArrayList<CustomFieldEditTextControl>? = null

    /**
     * Shows the dialog first and then restores locations. The location restore depends on
     * itemGroupLocations, which the constructor has already computed.
     */
    fun Show(scannedLocation: Location?, iDialogClosed: IDialogClosed) {
        this.iDialogClosed = iDialogClosed
        dialog.show()

        //////// DESIGN ////////
        binding.InventoryItemTextView.setText(itemGroup.getName())
        // A non-null scanned location becomes the "to" location and is also offered as the "from"
        // location; otherwise the values stored from the last save are used.
        SetLastLocations(scannedLocation)
    }

    /**
     * The order of the steps below matters. Listeners are attached before SetLastMode, so its
     * setChecked calls trigger SetLayout. itemGroupItems is read before ApplyPermissions. The
     * custom fields exist before any save can happen.
     */
    constructor(
        context: Context,
        itemGroup: ItemGroup,
        partnerOrderFromConstructor: PartnerOrder? = null
    ) {
        //////// CONSTANTS ////////
        this.context = context
        this.itemGroup = itemGroup
        this.partnerOrderFromConstructor = partnerOrderFromConstructor

        // Each list holds the custom field definitions of one entity type, loaded once for the
        // lifetime of the dialog.
        this.inOutFields = CustomField.getByTypeId(CustomFieldTypeEnum.IN_OUT_ENTRY)
        this.customerFields = CustomField.getByTypeId(CustomFieldTypeEnum.CUSTOMER)
        this.customerOrderFields =
            CustomField.getByTypeId(CustomFieldTypeEnum.CUSTOMER_ORDER)
        this.supplierFields = CustomField.getByTypeId(CustomFieldTypeEnum.SUPPLIER)
        this.supplierOrderFields =
            CustomField.getByTypeId(CustomFieldTypeEnum.SUPPLIER_ORDER)
        this.itemGroupFields = CustomField.getByTypeId(CustomFieldTypeEnum.ITEM_GROUP)

        // Permission results are cached in fields because showHideSupplierOrderCustomerOrder runs
        // on every mode change.
        hasPermissionSupplierOrder = GUIHelper.showSupplierOrders()
        hasPermissionCustomerOrder = GUIHelper.showCustomerOrders()

        //////// DESIGN ////////

        // many fields need the whole screen
        val bIsSmartDevice =
            inOutFields.size > 4 || (inOutFields.size > 1 && (hasPermissionSupplierOrder || hasPermissionCustomerOrder))

        dialog = if (bIsSmartDevice) {
            Dialog(
                context,
                R.style.FullScreenDialog
            )
        } else {
            Dialog(context)
        }

        // Inflated without a parent; setContentView below attaches the root to the dialog window.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_add_inout_itemgroup,
            null,
            false
        )

        dialog.setCancelable(true)
        // requestWindowFeature must come before setContentView, as the Android Dialog API
        // requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        if (!bIsSmartDevice) {
            DialogHelper.setBiggerDialog(dialog)
        }

        /////// LOCATIONS ////////////////
        this.itemGroupLocations =
            ItemGroupsCalculator2.getItemGroupLocation(Arrays.asList(itemGroup))


        // Installs click and radio listeners. From here on, every setChecked call below re-runs
        // SetLayout.
        AddEventHandlers()
        this.itemGroupItems = itemGroup.getItemGroupItems()
        val counts: MutableList<Double> = ArrayList<Double>()
        for (itemGroupItem: ItemGroupItem in itemGroupItems) {
            val item = itemGroupItem.getItem()
            val count: Double = (if (item != null) item.unitPrice else 0.0) - itemGroupItem.count
            counts.add(count)
        }
        for (count: Double in counts) {
        }


        // Restricts typed input to the range -0.00001 to 900000000. IsDouble and the sufficiency
        // check still validate the text at OK time.
        binding.CountEditTextView.setFilters(arrayOf<InputFilter>(
            EditTextDoubleInputFilterMinMax(
                "-0.00001",
                "900000000"
            )
        ))

        // Run once before any mode is restored. SetLayout calls it again after every radio change.
        showHideSupplierOrderCustomerOrder()

        // Restores the mode used in the last save, defaulting to IN_ENTRY when nothing is stored.
        SetLastMode()
        SetDefaultValues()

        // Runs after SetLastMode, so a restored mode whose radio is now hidden can be moved to a
        // visible one.
        ApplyPermissions()
        initCustomFields()


        // Restores the last customer and supplier orders, which are shown only when the mode and
        // permissions allow.
        setLastSupplierCustomer()

        // hide count when is on FEATURE_SINGLE_ITEM_INSTANCE
        setSingleItemModeOnOff()


        // An order passed in decides the mode. A supplier order selects In and a customer order
        // selects Out, and the checked-change listener updates the layout.
        if (partnerOrderFromConstructor != null) {

            if (partnerOrderFromConstructor.getPartnerOrderTypeId() == PartnerTypeEnum.SUPPLIER) {
                setSupplierOrder(partnerOrderFromConstructor)
                binding.RadioButtonTransactionIn.setChecked(true)
            }
            if (partnerOrderFromConstructor.getPartnerOrderTypeId() == PartnerTypeEnum.CUSTOMER) {
                setCustomerOrder(partnerOrderFromConstructor)
                binding.RadioButtonTransactionOut.setChecked(true)
            }
        }
    }

    //// PRIVATE ///////////////
    private fun ApplyPermissions() {
        // Each radio button is visible only when the cached permissions include the matching add
        // right.
        binding.RadioButtonTransactionIn.setVisibility(if (Permission.Database.getCache()
                .hasPermissions(PermissionsEnum.InOutEntries_Add_In)
        ) View.VISIBLE else View.GONE)
        binding.RadioButtonTransactionOut.setVisibility(if (Permission.Database.getCache()
                .hasPermissions(PermissionsEnum.InOutEntries_Add_Out)
        ) View.VISIBLE else View.GONE)
        binding.RadioButtonTransfer.setVisibility(if (Permission.Database.getCache()
                .hasPermissions(PermissionsEnum.InOutEntries_Add_Move)
        ) View.VISIBLE else View.GONE)

        // In single-instance mode, In is hidden when any group item already has a location record.
        // doesSomeItemAlreadyExistsInSomeLocation needs itemGroupItems to be set.
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE) && doesSomeItemAlreadyExistsInSomeLocation()) {
            //// if some item already exists somewhere then this option should be hidden
            binding.RadioButtonTransactionIn.setVisibility(View.GONE)
        }

        // The fallback chain is In to Out to Transfer and back to In. It runs five times so that a
        // selection can pass over several hidden options. For example, with In checked and both In
        // and Out hidden, the first pass ends on Transfer. SetLayout runs after every pass.
        var i = 0
        while (i <= 4) {
            if (binding.RadioButtonTransactionIn.isChecked()
                && binding.RadioButtonTransactionIn.getVisibility() == View.GONE
            ) {
                binding.RadioButtonTransactionOut.setChecked(true)
            }

            if (binding.RadioButtonTransactionOut.isChecked()
                && binding.RadioButtonTransactionOut.getVisibility() == View.GONE
            ) {
                binding.RadioButtonTransfer.setChecked(true)
            }

            if (binding.RadioButtonTransfer.isChecked()
                && binding.RadioButtonTransfer.getVisibility() == View.GONE
            ) {
                binding.RadioButtonTransactionIn.setChecked(true)
            }

            SetLayout()

            i++
        }
    }

    /**
     * Returns true at the first group item that has at least one ItemLocation record. A group item
     * without an item is looked up with ids 0 and 0.
     */
    fun doesSomeItemAlreadyExistsInSomeLocation(): Boolean {
        for (itemGroupItem: ItemGroupItem in this.itemGroupItems) {
            val item = itemGroupItem.getItem()
            val itemLocations = ItemLocation.Database.getCache()
                .getByItemIds(
                    if (item == null) 0L else item.localId,
                    if (item == null) 0L else item.itemId
                )
            if (itemLocations != null && itemLocations.size > 0) {
                return true
            }
        }

        return false
    }

    /**
     * Single-instance mode hides the count row. dbSave then uses a count of 1 whatever the field
     * holds.
     */
    fun setSingleItemModeOnOff() {
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)) {
            binding.CountLinearLayout.setVisibility(View.GONE)
        }
    }

    private fun SetLastMode() {
        // The stored value is compared with each of the three modes. An unmatched value leaves the
        // radios as they are.
        val mode = StorageHelper.LastInOutDirectionMode.get(DirectionEnum.IN_ENTRY)
        if (mode == DirectionEnum.IN_ENTRY) {
            binding.RadioButtonTransactionIn.setChecked(true)
        }
        if (mode == DirectionEnum.OUT_ENTRY) {
            binding.RadioButtonTransactionOut.setChecked(true)
        }
        if (mode == DirectionEnum.MOVE) {
            binding.RadioButtonTransfer.setChecked(true)
        }
    }

    /**
     * Looks up the stored order ids in the PartnerOrder cache. When an order is found, it becomes
     * the selection, and its button gets the full label built from order, partner and their
     * fields. setCustomerOrder, by contrast, shows only the order's name.
     */
    private fun setLastSupplierCustomer() {
        val storedCustomerOrder = StorageHelper.LastInOutEntryCustomer.get()

        val customerOrder = PartnerOrder.getDatabase().getCache()
            .getByIds<PartnerOrder>(storedCustomerOrder.localId, storedCustomerOrder.remoteId)


        if (customerOrder != null) {
            val customer =
                Partner.getDatabase().getCache()
                    .getByIds<Partner>(customerOrder.localPartnerId, customerOrder.partnerId)

            selectedCustomerOrder = customerOrder
            binding.ChooseCustomerOrderButton.setText(
                NameService.getPartnerOrderName(
                    customerOrder,
                    customerOrderFields,
                    customer,
                    customerFields
                )
            )
        }

        val storedSupplierOrder = StorageHelper.LastInOutEntrySupplier.get()

        val supplierOrder =
            PartnerOrder.getDatabase().getCache()
                .getByIds<PartnerOrder>(storedSupplierOrder.localId, storedSupplierOrder.remoteId)

        if (supplierOrder != null) {
            val supplier =
                Partner.getDatabase().getCache()
                    .getByIds<Partner>(supplierOrder.localPartnerId, supplierOrder.partnerId)
            selectedSupplierOrder = supplierOrder
            binding.ChooseSupplierOrderButton.setText(
                NameService.getPartnerOrderName(
                    supplierOrder,
                    supplierOrderFields,
                    supplier,
                    supplierFields
                )
            )
        }
    }

    /**
     * The parameter is a scanned location or null. Only "to" takes the resolved value; "from" is
     * resolved separately from the same parameter, and transfer locations always come from
     * storage.
     */
    private fun SetLastLocations(selectedLocationTo: Location?) {
        var loc = selectedLocationTo
        if (selectedLocationTo == null) {
            val storedLocation =
                StorageHelper.LastInOutEntryLocationTo.get()
            loc = GlobalFunctions.getLocationByIds(storedLocation.localId, storedLocation.remoteId)
        }
        if (loc != null) {
            SetLocationTo(loc)
        }
        SetLastLocationFrom(selectedLocationTo)
        SetLastTransferLocations()
    }

    /**
     * Two locations match when loc1 has a positive server id equal to loc2's, or a positive local
     * id equal to loc2's. For example, server id 0 and local id 7 on both sides gives true; two
     * locations whose ids are all zero never match.
     */
    fun equalsLocation(loc1: Location, loc2: Location): Boolean {
        return (loc1.getLocationId() > 0 && loc1.getLocationId() == loc2.getLocationId())
                ||
                (loc1.localId > 0 && loc1.localId == loc2.localId)
    }

    /**
     * A scanned or stored location becomes the "from" location only if itemGroupLocations holds a
     * matching entry with a count above zero. A location where the group has count 0 leaves the
     * field unset.
     */
    private fun SetLastLocationFrom(locationFromQRScanning: Location?) {
        var loc = locationFromQRScanning
        if (locationFromQRScanning == null) {
            val storedLocation =
                StorageHelper.LastInOutEntryLocationFrom.get()
            loc = GlobalFunctions.getLocationByIds(storedLocation.localId, storedLocation.remoteId)
        }

        if (loc != null) {
            val location = loc
            val itemGroupLocation = if (itemGroupLocations == null) null
            else itemGroupLocations!!.stream().filter({ itemGroupLocation: ItemGroupLocationDto ->
                equalsLocation(
                    itemGroupLocation.getLocation(),
                    location
                )
            }).findFirst().orElse(null)

            if (itemGroupLocation != null && itemGroupLocation.getCount_2() > 0) {
                SetLocationFrom(loc)
            }
        }
    }

    /**
     * "To" is restored whenever its stored location still resolves. "From" also needs a positive
     * group count at that location, the same rule as in SetLastLocationFrom.
     */
    private fun SetLastTransferLocations() {
        val storedTransactionLocationTo =
            StorageHelper.LastInOutEntryTransactionTo.get()
        val locationTransactionTo = GlobalFunctions.getLocationByIds(
            storedTransactionLocationTo.localId,
            storedTransactionLocationTo.remoteId
        )
        if (locationTransactionTo != null) {
            SetTransferLocationTo(locationTransactionTo)
        }

        val storedTransactionLocationFrom =
            StorageHelper.LastInOutEntryTransactionFrom.get()
        val locationTransactionFrom = GlobalFunctions.getLocationByIds(
            storedTransactionLocationFrom.localId,
            storedTransactionLocationFrom.remoteId
        )

        if (locationTransactionFrom != null) {
            val location = locationTransactionFrom
            val itemGroupLocation = if (itemGroupLocations == null) null
            else itemGroupLocations!!.stream().filter({ itemGroupLocation: ItemGroupLocationDto ->
                equalsLocation(
                    itemGroupLocation.getLocation(),
                    location
                )
            }).findFirst().orElse(null)

            if (itemGroupLocation != null && itemGroupLocation.getCount_2() > 0) {
                SetTransferLocationFrom(locationTransactionFrom)
            }
        }
    }

    /**
     * Offers every location that is not deleted. A chosen one replaces selectedLocationTo; closing
     * without a choice changes nothing.
     */
    private fun ShowChooseLocationToDialog() {
        val locations = Location.getDatabase().getNotDeleted()

        val dialog = ChooseItemSingleDialog<Location>(context)
        dialog.Show(Lng.localize("Choose location"), locations, null,
            object : IChooseItemEventListener<Location> {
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
     * Lists only the locations in itemGroupLocations, which are the places where the group was
     * found. The count column is hidden in single-instance mode.
     */
    private fun ShowChooseLocationFromDialog() {
        val dialog = ChooseItemSingleDialog<ItemGroupLocationDto>(
            context
        )


        dialog.SetCountVisibility(
            AccountSetting.isOff(
                AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE
            ))

        dialog.Show(
            Lng.localize("Choose location"),
            itemGroupLocations, null,
            object : IChooseItemEventListener<ItemGroupLocationDto?> {
                override fun ItemsChoosed(item: ItemGroupLocationDto?) {
                    if (item != null) {
                        // SetLocationFrom also runs the sufficiency check, so an over-large count
                        // is flagged as soon as the location is picked.
                        SetLocationFrom(item.getLocation())
                    }
                }

                override fun ItemsNotChoosed() {}
                override fun OnClosed() {}
            }
        )
    }

    /**
     * Only customer orders with a null or empty closedDateTime are offered. The current selection
     * is preselected when its localId matches.
     */
    private fun ShowChooseCustomerDialog() {
        val orders: List<PartnerOrder> =
            PartnerOrder.getByTypeId(PartnerTypeEnum.CUSTOMER).stream()
                .filter({ o -> o.closedDateTime.isNullOrEmpty() })
                .collect(Collectors.toList())

        val preSelected = orders.stream()
            .filter({ x -> selectedCustomerOrder != null && x.localId == selectedCustomerOrder!!.localId })
            .collect(Collectors.toList())

        val dialog = ChooseItemsDialog2<PartnerOrder>(
            context,
            Lng.localize("Choose order"),
            ChooseItemsListViewAdapter2.ChooseType.Single
        )
        // The lambda labels each row with the partner-aware order name. On a choice, the first
        // chosen order becomes the selection and the rest are ignored.
        dialog.Show(orders, preSelected, { order ->
            val customer =
                Partner.getDatabase().getCache().getByIds<Partner>(
                    order.localPartnerId,
                    order.partnerId
                )
            NameService.getPartnerOrderName(
                order,
                customerOrderFields,
                customer,
                customerFields
            )
        }, object : IChooseItemsEventListener<PartnerOrder?> {
            override fun ItemsChosen(items: List<PartnerOrder?>?) {
                if (items != null
                    && items.size > 0
                ) {
                    setCustomerOrder(items.get(0))
                }
            }

            override fun ItemsNotChosen() {}
            override fun OnClosed() {}
        })
    }

    /**
     * Mirrors ShowChooseCustomerDialog for supplier orders: only open orders, the current one
     * preselected by localId, the first chosen one kept.
     */
    private fun ShowChooseSupplierDialog() {
        val orders = PartnerOrder.getByTypeId(PartnerTypeEnum.SUPPLIER).stream()
            .filter({ o -> o.closedDateTime.isNullOrEmpty() })
            .collect(Collectors.toList())

        val preSelected = orders.stream()
            .filter({ x -> selectedSupplierOrder != null && x.localId == selectedSupplierOrder!!.localId })
            .collect(Collectors.toList())

        val dialog = ChooseItemsDialog2<PartnerOrder>(
            context,
            Lng.localize("Choose order"),
            ChooseItemsListViewAdapter2.ChooseType.Single
        )
        dialog.Show(orders, preSelected,
            { order ->
                val supplier =
                    Partner.getDatabase().getCache().getByIds<Partner>(
                        order.localPartnerId,
                        order.partnerId
                    )
                NameService.getPartnerOrderName(
                    order,
                    supplierOrderFields,
                    supplier,
                    supplierFields
                )
            },
            object : IChooseItemsEventListener<PartnerOrder?> {
                override fun ItemsChosen(items: List<PartnerOrder?>?) {
                    if (items != null
                        && items.size > 0
                    ) {
                        setSupplierOrder(items.get(0))
                    }
                }

                override fun ItemsNotChosen() {}
                override fun OnClosed() {}
            }
        )
    }

    /**
     * Null clears the selection and sets the button text to an empty string. The Clear button uses
     * this path.
     */
    private fun setCustomerOrder(partnerOrder: PartnerOrder?) {
        selectedCustomerOrder = partnerOrder
        val name = partnerOrder?.name ?: ""
        binding.ChooseCustomerOrderButton.setText(name)
    }

    private fun setSupplierOrder(partnerOrder: PartnerOrder?) {
        selectedSupplierOrder = partnerOrder
        val name = partnerOrder?.name ?: ""
        binding.ChooseSupplierOrderButton.setText(name)
    }

    /**
     * The move target may be any location that is not deleted, whether or not the group is stored
     * there.
     */
    private fun ShowChooseTransactionLocationToDialog() {
        val locations = Location.getDatabase().getNotDeleted()

        val dialog = ChooseItemSingleDialog<Location>(context)
        dialog.Show(
            Lng.localize("Choose location"),
            locations, null,
            object : IChooseItemEventListener<Location> {
                override fun ItemsChoosed(item: Location) {
                    SetTransferLocationTo(item)
                }

                override fun ItemsNotChoosed() {}
                override fun OnClosed() {}
            })
    }

    /**
     * The move source is limited to the group's known locations. SetTransferLocationFrom re-runs
     * the count check.
     */
    private fun ShowChooseTransactionLocationFromDialog() {
        val dialog = ChooseItemSingleDialog<ItemGroupLocationDto>(
            context
        )
        dialog.Show(Lng.localize("Choose location"), itemGroupLocations, null,
            object : IChooseItemEventListener<ItemGroupLocationDto> {
                override fun ItemsChoosed(item: ItemGroupLocationDto) {
                    SetTransferLocationFrom(item.getLocation())
                }

                override fun ItemsNotChoosed() {}
                override fun OnClosed() {}
            }
        )
    }

    private fun SetLocationTo(item: Location?) {
        selectedLocationTo = item
        binding.ChooseLocationToButton.setText(if (item == null) null else item.getName())
    }

    /**
     * Setting a source re-validates the entered count against that location's group count.
     */
    private fun SetLocationFrom(item: Location?) {
        selectedLocationFrom = item
        binding.ChooseLocationFromButton.setText(if (item == null) null else item.getName())

        areSufficientItemsInLocation()
    }

    private fun SetTransferLocationTo(item: Location) {
        selectedLocationTransferTo = item
        binding.ChooseLocationTransactionToButton.setText(item.getName())
    }

    private fun SetTransferLocationFrom(item: Location?) {
        selectedLocationTransferFrom = item
        binding.ChooseLocationTransactionFromButton.setText(if (item == null) null else item.getName())

        areSufficientItemsInLocation()
    }

    /**
     * Checks the count, then the locations the mode requires, then stock, and then asks to confirm
     * when the count exceeds what the order still misses. Each failed check sets an error and
     * returns without saving.
     */
    private fun OkButtonClicked() {
        val mode = GetMode()

        if (!BaseFunctions.IsDouble(binding.CountEditTextView.getText().toString())) {
            binding.CountEditTextView.setError(Lng.localize("Please enter valid number"))
            return
        }

        // Clears the location errors from an earlier attempt so that only the current failures are
        // shown.
        binding.ChooseLocationTransactionFromButton.setError(null)
        binding.ChooseLocationTransactionToButton.setError(null)
        binding.ChooseLocationToButton.setError(null)

        if (mode == DirectionEnum.MOVE) {
            if (selectedLocationTransferFrom == null) {
                binding.ChooseLocationTransactionFromButton.setError(Lng.localize("Choose location"))
                return
            }
            // The move source is stored as soon as it is present, even if a later check on this
            // click fails.
            StorageHelper.LastInOutEntryTransactionFrom.save(
                selectedLocationTransferFrom!!
            )

            if (selectedLocationTransferTo == null) {
                binding.ChooseLocationTransactionToButton.setError(Lng.localize("Choose location"))
                return
            }
            StorageHelper.LastInOutEntryTransactionTo.save(
                selectedLocationTransferTo!!
            )

            // Moves and outs are blocked here when the source lacks enough of the group, unless
            // the stored setting allows a negative stock count.
            if (!areSufficientItemsInLocation()) {
                return
            }
        }
        if (mode == DirectionEnum.IN_ENTRY) {
            if (selectedLocationTo == null) {
                binding.ChooseLocationToButton.setError(Lng.localize("Choose location"))
                return
            }
            StorageHelper.LastInOutEntryLocationTo.save(
                selectedLocationTo!!
            )
            // The last supplier order is remembered for the next in entry. When none is selected,
            // a new Partner is saved instead.
            StorageHelper.LastInOutEntrySupplier.save(
                selectedSupplierOrder ?: Partner()
            )
        }
        if (mode == DirectionEnum.OUT_ENTRY) {
            if (selectedLocationFrom == null) {
                binding.ChooseLocationFromButton.setError(Lng.localize("Choose location"))
                return
            }

            // For out entries, stock is checked before anything is stored, so a rejected count
            // leaves the remembered values unchanged.
            if (!areSufficientItemsInLocation()) {
                return
            }

            StorageHelper.LastInOutEntryLocationFrom.save(
                selectedLocationFrom!!
            )

            StorageHelper.LastInOutEntryCustomer.save(
                selectedCustomerOrder ?: Partner()
            )
        }

        // Wrapped so that the same save can run directly or after the Yes answer. GetMode is read
        // again when it runs.
        val dbAddEntry2 = Runnable {
            dbSave()
            StorageHelper.LastInOutDirectionMode.save(GetMode())
        }

        // This check uses the mode's selected order, or the order passed to the constructor, to
        // compare the count with the quantity still missing.
        val res = checkIfItemIsInPartnerOrderItems()
        if (res.itemIsNotInOrders) {
            val yesNoDialog =
                YesNoDialog(context)
            yesNoDialog.headerText = Lng.localize("Item is not in order")
            // The message shows the summed missing count, for example 3.0. Answering No closes the
            // prompt and saves nothing.
            val msg = String.format(
                Lng.localize("Missing count of this item for this order is %s. \nDo you want to continue ?"),
                res.missingCount.toString()
            )
            yesNoDialog.contentText=(msg)

            yesNoDialog.Show(object : IDialogClosed {
                override fun OnSuccessfulFinish() {
                    dbAddEntry2.run()
                }

                override fun OnUnsuccessfulFinish() {
                }
            })
        } else {
            dbAddEntry2.run()
        }
    }

    /**
     * Builds one entry per group item, scaling each item's quantity by the entered count. The
     * entries are inserted, the location cache is refreshed, a total is reported, and the dialog
     * closes.
     */
    private fun dbSave() {
        var count = binding.CountEditTextView.getText().toString().toDouble()
        // In single-instance mode the group always moves once, so each item's quantity equals its
        // count in the group.
        if(AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)){
            count = 1.0
        }

        // Copies each custom field control's value into the entry at the field's index. The same
        // values go onto every entry created in this save.
        val setEntryFields: Consumer<InOutEntry> =
            Consumer<InOutEntry> { entry: InOutEntry ->
                run {
                    for (control: CustomFieldEditTextControl in customFieldControls!!) {
                        entry.setNamePartValue(control.getField().getIndex(), control.getValue())
                    }
                }
            }

        val inOutEntries: MutableList<InOutEntry> = ArrayList()
        for (itemGroupItem in itemGroupItems) {
            // Group items whose item cannot be resolved produce no entry.
            if (itemGroupItem.getItem() == null
            ) {
                continue
            }
            if (GetMode() == DirectionEnum.IN_ENTRY || GetMode() == DirectionEnum.OUT_ENTRY) {
                var entryLocation: Location? = null

                if (GetMode() == DirectionEnum.IN_ENTRY) {
                    entryLocation = selectedLocationTo
                }
                if (GetMode() == DirectionEnum.OUT_ENTRY) {
                    entryLocation = selectedLocationFrom
                }


                // The quantity is the item's count in the group times the entered count. For
                // example, 2 per group times 3 groups gives 6.
                val entry: InOutEntry = InOutEntry.Build(
                    itemGroupItem.getItem()!!,
                    itemGroupItem.count * count,
                    entryLocation,
                    GetMode(),
                    binding.NoteEditText.getText().toString()
                )
                setEntryFields.accept(entry)

                if (selectedSupplierOrder != null && GetMode() == DirectionEnum.IN_ENTRY) {
                    entry.setPartnerOrderId(selectedSupplierOrder!!.getPartnerOrderId().toInt())
                    entry.setLocalPartnerOrderId(selectedSupplierOrder!!.localId.toInt())
                }

                if (GetMode() == DirectionEnum.IN_ENTRY) {
                    if (selectedSupplierOrder != null) {
                        entry.setPartnerOrderId(selectedSupplierOrder!!.getPartnerOrderId().toInt())
                        entry.setLocalPartnerOrderId(selectedSupplierOrder!!.localId.toInt())
                    }
                }
                // Out entries link to the selected customer order by both its server id and its
                // local id.
                if (GetMode() == DirectionEnum.OUT_ENTRY) {
                    if (selectedCustomerOrder != null) {
                        entry.setPartnerOrderId(selectedCustomerOrder!!.getPartnerOrderId().toInt())
                        entry.setLocalPartnerOrderId(selectedCustomerOrder!!.localId.toInt())
                    }
                }

                inOutEntries.add(entry)
            }
            if (GetMode() == DirectionEnum.MOVE) {
                // A move is written as an out entry at the source plus an in entry at the target.
                // Both get the localized "MOVE" note prefix and the move flag.
                val movePair1: InOutEntry = InOutEntry.Build(
                    itemGroupItem.getItem()!!,
                    itemGroupItem.count * count,
                    selectedLocationTransferFrom,
                    DirectionEnum.OUT_ENTRY,
                    binding.NoteEditText.getText().toString()
                )
                val movePair2: InOutEntry = InOutEntry.Build(
                    itemGroupItem.getItem()!!,
                    itemGroupItem.count * count,
                    selectedLocationTransferTo,
                    DirectionEnum.IN_ENTRY,
                    binding.NoteEditText.getText().toString()
                )

                movePair1.setNote(String.format(Lng.localize("MOVE %s"), movePair1.getNote()))
                movePair1.setMove(true)
                setEntryFields.accept(movePair1)

                // The out half is inserted first, on its own, so that its returned local id can
                // link the in half to it.
                val pairFirstId: Long = InOutEntry.getDatabase().insert(movePair1)!!

                movePair2.setNote(String.format(Lng.localize("MOVE %s"), movePair2.getNote()))
                movePair2.setMovePairLocalInOutEntryId(pairFirstId)
                movePair2.setMove(true)
                setEntryFields.accept(movePair2)

                InOutEntry.getDatabase().insert(movePair2)!!
            }
        }
        // In and out entries are inserted together after the loop; move pairs were already
        // inserted inside it.
        InOutEntry.getDatabase().insert(inOutEntries)

        /////// CLEAR DB CACHE ////////
        ItemLocation.Database.getCache().clear()

        val itemGroupLocationDtos: List<ItemGroupLocationDto> =
            ItemGroupsCalculator2.getItemGroupLocation(Arrays.asList(itemGroup))


        // Adds the group counts of all locations into one total for the toast. For example, 4 in
        // one location and 2 in another gives 6.
        var itemGroupsCount = 0
        for (dto: ItemGroupLocationDto in itemGroupLocationDtos) {
            itemGroupsCount += dto.getCount_2()
        }
        var msg: String = String.format(
            Lng.localize("Item group %s changed count to %s"),
            itemGroup.name,
            itemGroupsCount.toString()
        )
        if (GetMode() == DirectionEnum.MOVE) {
            msg = String.format(
                Lng.localize("Item group %s moved. Total count is %s"),
                itemGroup.name.toString(),
                itemGroupsCount.toString()
            )
        }
        BaseFunctions.ShowGeneralShortToast(context, msg)
        if (iDialogClosed != null) {
            iDialogClosed!!.OnSuccessfulFinish()
        }
        dialog.dismiss()
        WaitDialog.HideWaitDialog()
    }

    /**
     * Returns -1 when no radio is checked. No save branch matches that value.
     */
    private fun GetMode(): Int {
        if (binding.RadioButtonTransactionIn.isChecked()) {
            return DirectionEnum.IN_ENTRY
        }
        if (binding.RadioButtonTransactionOut.isChecked()) {
            return DirectionEnum.OUT_ENTRY
        }
        return if (binding.RadioButtonTransfer.isChecked()) DirectionEnum.MOVE else -1
    }

    /**
     * Each mode shows only the location controls it needs. The order sections follow the mode
     * unless a constructor order hides them, together with the mode selector.
     */
    private fun SetLayout() {
        if (binding.RadioButtonTransactionIn.isChecked()) {
            binding.ChooseLocationToButton.setVisibility(View.VISIBLE)
            binding.TranferLayout.setVisibility(View.GONE)
            binding.ChooseLocationFromButton.setVisibility(View.GONE)
        }
        if (binding.RadioButtonTransactionOut.isChecked()) {
            binding.ChooseLocationFromButton.setVisibility(View.VISIBLE)
            binding.ChooseLocationToButton.setVisibility(View.GONE)
            binding.TranferLayout.setVisibility(View.GONE)
        }
        if (binding.RadioButtonTransfer.isChecked()) {
            binding.ChooseLocationToButton.setVisibility(View.GONE)
            binding.ChooseLocationFromButton.setVisibility(View.GONE)
            binding.TranferLayout.setVisibility(View.VISIBLE)
        }

        showHideSupplierOrderCustomerOrder()

        if (this.partnerOrderFromConstructor != null) {
            binding.TransactionTypeLinearLayout.setVisibility(View.GONE)
            binding.SupplierOrderLayout.setVisibility(View.GONE)
            binding.CustomerOrderLayout.setVisibility(View.GONE)
        }
    }

    private fun SetDefaultValues() {
        SetLayout()
    }

    /**
     * itemIsNotInOrders is true when the entered count exceeds missingCount; count echoes the
     * entered value.
     */
    data class ResultPartnerOrderItemsCheck(
        val itemIsNotInOrders: Boolean,
        val missingCount: Double,
        val count: Double
    )

    /**
     * Chooses the order to check: the constructor order first, otherwise the supplier order for In
     * or the customer order for Out. Moves, and modes without an order, return false, 0 and 0.
     */
    private fun checkIfItemIsInPartnerOrderItems(): ResultPartnerOrderItemsCheck {
        var partnerOrder: PartnerOrder? = partnerOrderFromConstructor
        if (partnerOrder == null
        ) {
            if (GetMode() == DirectionEnum.IN_ENTRY) {
                partnerOrder = selectedSupplierOrder
            } else if (GetMode() == DirectionEnum.OUT_ENTRY) {
                partnerOrder = selectedCustomerOrder
            }
        }

        if (partnerOrder != null) {
            val count: Double = binding.CountEditTextView.getText().toString().toDouble()


            val poItems: List<PartnerOrderItemModel> =
                PartnerOrderItemModel.getPartnerOrderItemModels(partnerOrder)


            // Only order lines that reference an item can match a group item.
            val poItemsFiltered =
                poItems.stream().filter({ pom -> pom.hasItemReference() })
                    .collect(Collectors.toList())

            val items: List<Item> = itemGroupItems.stream()
                .filter({ it -> it.getItem() != null })
                .map({ it -> it.getItem()!! })
                .collect(Collectors.toList())

            // An order line matches when its item id or local item id equals those of any group
            // item. Each id is compared only when the group item's id is positive.
            val mathcingOrders =
                poItemsFiltered.stream().filter({ pom ->
                    items.any({ i ->
                        (i.itemId > 0 && i.itemId == pom.getItemId())
                                || (i.localId > 0 && i.localId == pom.getLocalItemId())
                    })
                }
                )
                    .collect(Collectors.toList())

            // Missing counts of all matching lines are summed and then compared with the entered
            // group count. For example, lines missing 2 and 1 give 3, so a count of 5 triggers the
            // prompt and a count of 3 does not.
            val missingPartnerOrdersCount = mathcingOrders.stream()
                .mapToDouble { i -> i.getMissingCount() }
                .sum()
            return ResultPartnerOrderItemsCheck(
                count > missingPartnerOrdersCount,
                missingPartnerOrdersCount,
                count
            )
        }

        return ResultPartnerOrderItemsCheck(false, 0.0, 0.0)
    }

    /**
     * Returns false and sets an error when the count exceeds the group's count at the out or move
     * source. In mode always passes. When the stored allow setting is on, the method returns true
     * at once without clearing old errors.
     */
    private fun areSufficientItemsInLocation(): Boolean {
        val allowOutEntryEvenInCaseOfNegativeCount =
            StorageHelper.AllowOutEntryEvenInCaseOfNegativeCount.get(false)

        if (allowOutEntryEvenInCaseOfNegativeCount) {
            return true
        }

        binding.CountEditTextView.setError(null)
        binding.ChooseLocationFromButton.setError(null)
        binding.ChooseLocationTransactionFromButton.setError(null)
        // Text that does not parse as a number fails the check without setting any error here.
        val count = binding.CountEditTextView.getText().toString().toDoubleOrNull() ?: return false
        var itemCountInFromLocation = 0

        // Adds up the group counts of all itemGroupLocations entries that match the location. A
        // null location or a null list gives 0.
        val getItemCountInLocation: Function<Location?, Int> =
            Function<Location?, Int> { location: Location? ->
                var itemsCount = 0

                if (location != null
                    && itemGroupLocations != null
                ) {
                    val itemsInLoc: Stream<ItemGroupLocationDto> =
                        itemGroupLocations!!.stream().filter({ x ->
                            equalsLocation(
                                x.getLocation(),
                                location
                            )
                        })
                    itemsCount = itemsInLoc.mapToInt { obj: ItemGroupLocationDto -> obj.getCount_2() }
                        .sum()
                }

                itemsCount
            }

        if (GetMode() == DirectionEnum.OUT_ENTRY) {
            itemCountInFromLocation =
                getItemCountInLocation.apply(selectedLocationFrom)
        }

        if (GetMode() == DirectionEnum.MOVE) {
            itemCountInFromLocation =
                getItemCountInLocation.apply(selectedLocationTransferFrom)
        }

        // In normal mode the "Max possible count" error goes on the count field. In
        // single-instance mode, where the count row is hidden, it goes on the location button and
        // is also shown as a long toast.
        val setError: BiConsumer<EditText?, Button?> = BiConsumer({ editText, button ->
            val msg: String = String.format(
                Lng.localize("Max possible count is %s"),
                itemCountInFromLocation.toString()
            )

            if (AccountSetting.isOff(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)) {
                if (editText != null) {
                    editText.setError(msg)
                }
            } else {
                if (button != null) {
                    button.setError(msg)
                }
                BaseFunctions.ShowGeneralLongToast(context, msg)
            }
        })


        // Example: with 2 groups at the source, a count of 3 fails with "Max possible count is 2";
        // a count of 2 passes.
        if (GetMode() == DirectionEnum.OUT_ENTRY) {
            if (count > itemCountInFromLocation) {
                setError.accept(binding.CountEditTextView, binding.ChooseLocationFromButton)
                return false
            }
        }

        if (GetMode() == DirectionEnum.MOVE) {
            if (count > itemCountInFromLocation) {
                setError.accept(
                    binding.CountEditTextView,
                    binding.ChooseLocationTransactionFromButton
                )
                return false
            }
        }

        return true
    }

    private fun AddEventHandlers() {
        // Plus turns invalid text into 1; otherwise it adds one and reformats the value, showing
        // 3.0 as 3. It then re-checks stock.
        binding.CountPlusButton.setOnClickListener(View.OnClickListener { view: View? ->
            if (!BaseFunctions.IsDouble(binding.CountEditTextView.getText().toString())) {
                binding.CountEditTextView.setText("1")
                return@OnClickListener
            }

            var count = binding.CountEditTextView.getText().toString().toDouble()
            count++
            binding.CountEditTextView.setText(
                BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(count)
            )

            binding.CountEditTextView.setError(null)

            areSufficientItemsInLocation()
        })
        // Minus turns invalid text into 1. Otherwise it subtracts one, but a result of 0 becomes
        // 1. For example, 1 stays 1 and 3 becomes 2. A negative result, such as from 0.5, is not
        // written back.
        binding.CountMinusButton.setOnClickListener(View.OnClickListener { view: View? ->
            if (!BaseFunctions.IsDouble(binding.CountEditTextView.getText().toString())) {
                binding.CountEditTextView.setText("1")
                return@OnClickListener
            }

            var count = binding.CountEditTextView.getText().toString().toDouble()
            count--

            if (count == 0.0) {
                count = 1.0
            }


            if (count >= 0) {
                binding.CountEditTextView.setText(
                    BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(count)
                )
            }

            binding.CountEditTextView.setError(null)
            areSufficientItemsInLocation()
        })
        binding.OkButton.setOnClickListener(View.OnClickListener { view: View? -> OkButtonClicked() })
        binding.CancelButton.setOnClickListener(View.OnClickListener { view: View? -> dialog.dismiss() })

        // Every mode change rebuilds the visibility of the location and order controls through
        // SetLayout.
        binding.RadioButtonTransactionIn.setOnCheckedChangeListener(OnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean -> SetLayout() })
        binding.RadioButtonTransactionOut.setOnCheckedChangeListener(OnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean -> SetLayout() })
        binding.RadioButtonTransfer.setOnCheckedChangeListener(OnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean -> SetLayout() })

        binding.ChooseLocationTransactionFromButton.setOnClickListener(View.OnClickListener { view: View? -> ShowChooseTransactionLocationFromDialog() })
        binding.ChooseLocationTransactionToButton.setOnClickListener(View.OnClickListener { view: View? -> ShowChooseTransactionLocationToDialog() })
        binding.ChooseLocationToButton.setOnClickListener(View.OnClickListener { view: View? -> ShowChooseLocationToDialog() })
        binding.ChooseLocationFromButton.setOnClickListener(View.OnClickListener { view: View? -> ShowChooseLocationFromDialog() })
        binding.ChooseCustomerOrderButton.setOnClickListener(View.OnClickListener { view: View? -> ShowChooseCustomerDialog() })
        binding.ChooseSupplierOrderButton.setOnClickListener(View.OnClickListener { view: View? -> ShowChooseSupplierDialog() })
        // The clear buttons pass null, which empties both the selection and its button text.
        binding.ClearCustomerOrderButton.setOnClickListener(View.OnClickListener { view: View? -> setCustomerOrder(null) })
        binding.ClearSupplierOrderButton.setOnClickListener(View.OnClickListener { view: View? -> setSupplierOrder(null) })

        initPriceEditTextWatchers()
    }

    private var taxEditTextWatcher: TextWatcher? = null


    private fun initPriceEditTextWatchers() {
    }

    /**
     * The supplier order controls appear only in In mode with supplier permission; the customer
     * order controls appear only in Out mode with customer permission.
     */
    private fun showHideSupplierOrderCustomerOrder() {
        binding.SupplierOrderLayout.setVisibility(if (GetMode() == DirectionEnum.IN_ENTRY && hasPermissionSupplierOrder) View.VISIBLE else View.GONE)
        binding.ChooseSupplierOrderButton.setVisibility(if (GetMode() == DirectionEnum.IN_ENTRY && hasPermissionSupplierOrder) View.VISIBLE else View.GONE)


        binding.CustomerOrderLayout.setVisibility(if (GetMode() == DirectionEnum.OUT_ENTRY && hasPermissionCustomerOrder) View.VISIBLE else View.GONE)
        binding.ChooseCustomerOrderButton.setVisibility(if (GetMode() == DirectionEnum.OUT_ENTRY && hasPermissionCustomerOrder) View.VISIBLE else View.GONE)
    }

    /**
     * Adds one edit control per in/out custom field to the layout. dbSave later reads their values
     * by each field's index.
     */
    private fun initCustomFields() {
        customFieldControls = ArrayList()

        for (field: CustomField in inOutFields) {
            val control = CustomFieldEditTextControl(
                field,
                null,
                context
            )

            customFieldControls!!.add(control)

            binding.CustomFieldsLinearLayout.addView(control.view)
        }
    }
}
