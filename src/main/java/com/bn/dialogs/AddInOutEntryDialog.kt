/*
 * Records one stock movement for one item: stock in to a location, stock out from a location, or a
 * move between two locations, optionally tied to an open supplier or customer order. The
 * constructor creates the controls, loads the item's per-location counts, then restores the
 * remembered mode, orders and locations from StorageHelper. It then applies permissions,
 * single-item mode, a given order and the fixed type, in that order, so later steps override
 * earlier ones. The checked toggle button holds the mode, and GetMode, layout, validation and
 * entry building all read it. On OK, OkButtonClicked validates and may ask for confirmation, then
 * DbAddNewInOutEntry writes one entry, or an out/in pair for a move.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.business.partner_order_itmes_provider.PartnerOrderItemsProvider
import com.bn.business.synchronization.Synchronization
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.DirectionEnum
import com.bn.constants.Formats
import com.bn.constants.PartnerTypeEnum
import com.bn.constants.PermissionsEnum
import com.bn.controls.edit.generic.MyControlEditGeneralSelect
import com.bn.controls.edit.generic.MyControlEditNumber
import com.bn.controls.edit.generic.MyControlEditText
import com.bn.controls.edit.generic.MyEditFieldsGenerator
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.Permission
import com.bn.databinding.DialogAddInoutEntryBinding
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.BaseFunctions
import com.bn.helpers.DialogHelper
import com.bn.helpers.EditTextDoubleInputFilterMinMax
import com.bn.helpers.GUIHelper
import com.bn.helpers.GlobalFunctions
import com.bn.helpers.NameService
import com.bn.helpers.PriceCalculator
import com.bn.interfaces.IDialogClosed
import com.bn.storage.StorageHelper

/**
 * Callers construct it with an optional fixed item, a StockTypeEnum, an optional scanned location
 * and an optional order, then call Show with a callback. All view setup happens in the
 * constructor. A given defaultItem is preselected and locks the item picker. A given
 * partnerOrderFromConstructor picks the mode from its partner type and keeps the type row and
 * order pickers hidden.
 */
class AddInOutEntryDialog constructor(private val context: Context, val defaultItem:Item?, val type: StockTypeEnum = StockTypeEnum.Choose, val scannedLocation:Location?, val partnerOrderFromConstructor:PartnerOrder?=null)
{
    /**
     * Choose leaves the type toggle row visible; In, Out and Move check the matching button and
     * hide the row, so the user cannot switch mode.
     */
    enum class StockTypeEnum
    {
        In,
        Out,
        Move,
        Choose
    }

    /**
     * Per-location counts of the selected item, null until onItemChanged finds an item; the stock
     * check, the single-item check and remembered-location matching all read it.
     */
    private var currentItemAllLocations: List<ItemLocation>? = null
    /**
     * All controls are lateinit and assigned in initFields, so initFields has to run before any
     * other method here touches them; each one is replaced by the value addToView returns.
     */
    private lateinit var controlItem: MyControlEditGeneralSelect<Item>
    private lateinit var controlLocationIn: MyControlEditGeneralSelect<Location>
    /**
     * Unlike the other controls, the count is public; its value drives the total price, the stock
     * check and the order check.
     */
    lateinit var controlCount: MyControlEditNumber
    private lateinit var controlUnitPrice: MyControlEditNumber
    private lateinit var controlUnitPriceWithTax: MyControlEditNumber
    private lateinit var controlTax: MyControlEditNumber
    private lateinit var controlTotalPrice: MyControlEditText
    private lateinit var controlNote: MyControlEditText
    private lateinit var controlSupplierOrder: MyControlEditGeneralSelect<PartnerOrder>
    private lateinit var controlCustomerOrder: MyControlEditGeneralSelect<PartnerOrder>
    private lateinit var controlLocationOut: MyControlEditGeneralSelect<Location>
    private lateinit var controlLocationMoveFrom: MyControlEditGeneralSelect<Location>
    private lateinit var controlLocationMoveTo: MyControlEditGeneralSelect<Location>

    /**
     * Builds the custom in/out fields into inOutFieldsLinearLayout; BuildInOutEntry later reads
     * them back by field index.
     */
    private lateinit var fieldsGenerator: MyEditFieldsGenerator

    /**
     * Set only by Show; DbAddNewInOutEntry dereferences it with !!, so saving before Show would
     * throw.
     */
    private var iDialogClosed: IDialogClosed? = null

    /**
     * Own-field definitions loaded once per dialog; inOutFields decides both the dialog size and
     * which extra inputs appear, while the customer and supplier lists are used only to build
     * order names.
     */
    private val inOutFields: List<OwnField> = OwnField.getByParentTypeId(4)
    private val customerFields = OwnField.getByParentTypeId(6)
    private val customerOrderFields = OwnField.getByParentTypeId(8)
    private val supplierFields = OwnField.getByParentTypeId(5)
    private val supplierOrderFields = OwnField.getByParentTypeId(7)

    /**
     * Feature and permission flags are read once at construction, so changes made while the dialog
     * is open do not reach it.
     */
    private val showPrices:Boolean  = GUIHelper.showInOutPricesEdit()
    private var hasPermissionSupplierOrder:Boolean = GUIHelper.showSupplierOrders()
    private var hasPermissionCustomerOrder:Boolean = GUIHelper.showCustomerOrders()
    /**
     * Created once in init with either the full-screen style or the default one; Show and both
     * buttons act on this instance.
     */
    private val dialog:Dialog
    private lateinit var binding: DialogAddInoutEntryBinding

    init
    {
        // Full screen is chosen for more than 4 own fields, or for more than one field together
        // with prices or an order picker; e.g. 2 fields with showPrices gives true, while 1 field
        // with prices and orders gives false and the plain dialog is widened by setBiggerDialog
        // instead.
        val isBigDialog = (inOutFields.count()>4 || (showPrices && inOutFields.count()>1) || (inOutFields.count()>1 && (hasPermissionSupplierOrder || hasPermissionCustomerOrder)))
        dialog = if(isBigDialog) Dialog(context,R.style.FullScreenDialog) else Dialog(context)

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_inout_entry, null, false)

        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        // initFields must come first: every later step reads the lateinit controls it creates.
        run {
            initFields()
        }
        if(!isBigDialog)
        {
            DialogHelper.setBiggerDialog(dialog)
        }

        AddEventHandlers()

        binding.PricesLayout.visibility = if(showPrices) View.VISIBLE else View.GONE
        // For defaultItem this fills tax, prices and the item's source locations; with no item it
        // only sets the item error, and the source pickers keep the empty options from initFields.
        onItemChanged()

        setTotalPrice()

        // Limits what can be typed into the count to the range given to
        // EditTextDoubleInputFilterMinMax.
        controlCount.binding.textField.editText?.filters = arrayOf<InputFilter>(EditTextDoubleInputFilterMinMax("-0.00001", "900000000"))

        showHideSupplierOrderCustomerOrder()

        // From here the steps run in a fixed order: remembered mode, layout, permission filtering,
        // remembered orders, single-item mode, a given order, remembered locations, and finally
        // the fixed type. Each later step overrides the mode or values set by earlier ones.
        SetLastMode()

        SetDefaultValues()
        // Runs after onItemChanged because its single-item check sums currentItemAllLocations.
        ApplyPermissions()

        setLastSupplierCustomer()

        setSingleItemModeOnOff()

        // A given order replaces the remembered one from setLastSupplierCustomer and picks the
        // mode from its partner type.
        if (partnerOrderFromConstructor != null)
        {
            if (partnerOrderFromConstructor.partnerOrderTypeId == PartnerTypeEnum.SUPPLIER)
            {
                setSupplierOrder(partnerOrderFromConstructor)
                binding.transactionTypeToggleButtonGroup.check(binding.checkInToggleButton.getId())
            }
            if (partnerOrderFromConstructor.partnerOrderTypeId == PartnerTypeEnum.CUSTOMER)
            {
                setCustomerOrder(partnerOrderFromConstructor)
                binding.transactionTypeToggleButtonGroup.check(binding.checkOutToggleButton.getId())
            }
        }
        // Runs after the item is loaded, so the remembered source locations can be checked against
        // the item's stock there.
        SetLastLocations(scannedLocation)

        // Applied last, so a fixed type overrides the remembered mode and the mode taken from a
        // given order.
        when (type)
        {
            StockTypeEnum.In ->
            {
                binding.transactionTypeToggleButtonGroup.check(binding.checkInToggleButton.getId())
                binding.transactionTypeToggleButtonGroup.visibility = View.GONE
            }
            StockTypeEnum.Out ->
            {
                binding.transactionTypeToggleButtonGroup.check(binding.checkOutToggleButton.getId())
                binding.transactionTypeToggleButtonGroup.visibility = View.GONE
            }
            StockTypeEnum.Move ->
            {
                binding.transactionTypeToggleButtonGroup.check(binding.moveToggleButton.getId())
                binding.transactionTypeToggleButtonGroup.visibility = View.GONE
            }
            StockTypeEnum.Choose ->
            {
                binding.transactionTypeToggleButtonGroup.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called from init and from the item picker. It copies the item's VAT and unit price, derives
     * the price with tax through PriceCalculator, and rebuilds the out and move-from pickers from
     * the item's stock locations. The previous source selections are cleared because they belonged
     * to the previous item.
     */
    fun onItemChanged()
    {
        val currentItemValue = controlItem.getValueFirstOrNull()
        if (currentItemValue != null)
        {
            controlItem.error = null

            controlTax.setValue(currentItemValue.vatPercentage.toFloat(), false)
            controlUnitPrice.setValue(currentItemValue.unitPrice.toFloat(), false)

            val priceWithTax = PriceCalculator.getPriceWithTax_FromPriceAndTax(currentItemValue.unitPrice, currentItemValue.vatPercentage)
            controlUnitPriceWithTax.setValue(priceWithTax.toFloat(), false)

            // currentItemAllLocations is replaced here before the pickers are rebuilt from it.
            val itemLocations = GlobalFunctions.GetItemLocations(currentItemValue)
            currentItemAllLocations = itemLocations

            // Maps each location to its count; if two entries share a location, toMap keeps the
            // later count.
            val locationsTemp = currentItemAllLocations?.map { Pair(it.location, it.count) }?.toMap()

            val locations = locationsTemp?.map { it.key }

            // Labels a location with its name followed by its formatted count in parentheses; a
            // location missing from the map is shown with 0.0.
            val getLocationWithCount: (Location) -> String = { String.format("%s (%s)", it.name_, Formats.DecimalNumberFormatter.format(locationsTemp?.get(it) ?: 0.0)) }

            // The label and count lambdas are reassigned along with the options, because the ones
            // from initFields captured a null map and would show every location as 0.
            controlLocationOut.options = locations!!
            controlLocationOut.setValue(null as Location?)
            controlLocationOut.getTitle = { getLocationWithCount(it) }
            controlLocationOut.getValue = { getLocationWithCount(it) }
            controlLocationOut.getCount = { locationsTemp?.get(it) ?: 0.0 }

            controlLocationMoveFrom.options = locations
            controlLocationMoveFrom.setValue(null as Location?)
            controlLocationMoveFrom.getTitle = { getLocationWithCount(it) }
            controlLocationMoveFrom.getValue = { getLocationWithCount(it) }
            controlLocationMoveFrom.getCount = { locationsTemp?.get(it) ?: 0.0 }
        }
        else
        {
            // With no item, only the error is set; the location options and prices keep their
            // previous values.
            controlItem.error  = Lng.localize("Please choose item")
        }
    }

    /**
     * Creates every control and adds it to its layout. It runs while currentItemAllLocations is
     * still null, so the out and move-from pickers start with no options and are filled later by
     * onItemChanged.
     */
    fun initFields()
    {
        // Own fields with parent type id 1 feed ComputedItemNameMapper for the item picker.
        val ownFields:List<OwnField> = OwnField.getByParentTypeId(1)

        // The item picker is disabled when defaultItem is passed, so that item cannot be changed;
        // choices come from the item cache, each labelled with its computed name and current
        // count.
        controlItem = MyControlEditGeneralSelect<Item>(context,Lng.localize("Item"), if (defaultItem != null) listOf(defaultItem) else emptyList(),Item.Database.cache.get(),
                {String.format("%s - %s",NameService.getComputedItemName(it),Formats.DecimalNumberFormatter.format(it.count))},
                ComputedItemNameMapper(ownFields.toMutableList()),
                null, ChooseItemsListViewAdapter3.ChooseType.Single,isRequired = false,
                onChanged = { this.onItemChanged() },enabled = defaultItem == null, chooseDialogTitle = Lng.localize("Choose item"))
        controlItem = controlItem.addToView(binding.itemLinearLayout)


        val allLocations = Location.database.get()

        // Choosing an in location goes through SetLocationTo, which writes the first chosen
        // location back into this control.
        controlLocationIn = MyControlEditGeneralSelect<Location>(context,Lng.localize("Location in"), ArrayList(),allLocations,{it->it.name_},{ it -> it.name_ },
                null, ChooseItemsListViewAdapter3.ChooseType.Single,isRequired = false,
                onChanged = {if(it.size>0) SetLocationTo(it.first())})
        controlLocationIn = controlLocationIn.addToView(binding.locationInLinearLayout)

        val locationsTemp = currentItemAllLocations?.map { Pair(it.location, it.count) }?.toMap()
        val locations = locationsTemp?.map { it.key }

        val getLocationWithCount: (Location) -> String = { String.format("%s (%s)", it.name_, Formats.DecimalNumberFormatter.format(locationsTemp?.get(it) ?: 0.0)) }

        // A chosen out location is resolved again through GlobalFunctions.getLocationByIds before
        // SetLocationFrom, which also re-runs the stock check.
        controlLocationOut = MyControlEditGeneralSelect<Location>(context,Lng.localize("Location out"), ArrayList(),locations ?: ArrayList(),{ getLocationWithCount(it) },{ getLocationWithCount(it) },
                null, ChooseItemsListViewAdapter3.ChooseType.Single,isRequired = false,
                getCount = {locationsTemp?.get(it) ?: 0.0},onChanged = {if(it.size>0) SetLocationFrom(GlobalFunctions.getLocationByIds(it.first().localId,it.first().locationId))})
        controlLocationOut = controlLocationOut.addToView(binding.locationOutLinearLayout)

        controlLocationMoveFrom = MyControlEditGeneralSelect<Location>(context,Lng.localize("Location from"), ArrayList(),locations ?: ArrayList(),{ getLocationWithCount(it) },{ getLocationWithCount(it) },
                null, ChooseItemsListViewAdapter3.ChooseType.Single,isRequired = false,
                getCount = {locationsTemp?.get(it) ?: 0.0},onChanged = {if(it.size>0) SetTransferLocationFrom(GlobalFunctions.getLocationByIds(it.first().localId,it.first().locationId))})
        controlLocationMoveFrom = controlLocationMoveFrom.addToView(binding.locationMoveFromLinearLayout)


        // The move target offers all locations, not only those holding the item; a choice is
        // applied only when getLocationByIds finds it.
        controlLocationMoveTo = MyControlEditGeneralSelect<Location>(context,Lng.localize("Location to"), ArrayList(),allLocations,{it->it.name_},{it->it.name_ },
                null, ChooseItemsListViewAdapter3.ChooseType.Single,isRequired = false,
                getCount = null,
                onChanged = {if(it.size>0) {val loc =  GlobalFunctions.getLocationByIds(it.first().localId, it.first().locationId)
                            if(loc!=null)SetTransferLocationTo(loc)}})
        controlLocationMoveTo = controlLocationMoveTo.addToView(binding.locationMoveToLinearLayout)


        val supplierOrders = PartnerOrder.getByTypeId(PartnerTypeEnum.SUPPLIER)
        // Only orders whose closedDateTime is null or empty are offered.
        val openSupplierOrders = supplierOrders.filter { it.closedDateTime.isNullOrEmpty() }
        // Each order's label combines the order with its partner, looked up by local and remote id
        // in the partner cache.
        val getSupplierOrderNameFunc: (PartnerOrder) -> String = { partnerOrder ->
            val partner = Partner.database.cache.getByIds(partnerOrder.localPartnerId, partnerOrder.partnerId)
            NameService.getPartnerOrderName(partnerOrder, supplierOrderFields, partner, supplierFields)
        }
        // onChanged does nothing; the chosen order is read only when saving and when checking the
        // order's missing count.
        controlSupplierOrder = MyControlEditGeneralSelect<PartnerOrder>(context,Lng.localize("Supplier order"), ArrayList(),openSupplierOrders,{ getSupplierOrderNameFunc(it) },{ getSupplierOrderNameFunc(it) }, null, ChooseItemsListViewAdapter3.ChooseType.Single,isRequired = false,getCount = null,onChanged = { })
        controlSupplierOrder = controlSupplierOrder.addToView(binding.supplierOrderLayout)



        val customerOrders = PartnerOrder.getByTypeId(PartnerTypeEnum.CUSTOMER)
        val openCustomerOrders = customerOrders.filter { it.closedDateTime.isNullOrEmpty() }
        val getCustomerOrderNameFunc: (PartnerOrder) -> String = { partnerOrder ->
            val partner = Partner.database.cache.getByIds(partnerOrder.localPartnerId, partnerOrder.partnerId)
            NameService.getPartnerOrderName(partnerOrder, customerOrderFields, partner, customerFields)
        }
        controlCustomerOrder = MyControlEditGeneralSelect<PartnerOrder>(context,Lng.localize("Customer order"), ArrayList(),openCustomerOrders,{ getCustomerOrderNameFunc(it) },{ getCustomerOrderNameFunc(it) }, null, ChooseItemsListViewAdapter3.ChooseType.Single,isRequired = false,getCount = null,onChanged = { })
        controlCustomerOrder = controlCustomerOrder.addToView(binding.customerOrderLayout)

        // Editing the count re-checks stock in the chosen source and refreshes the total.
        controlCount = MyControlEditNumber(context, Lng.localize("Count"), 1f, false, null, onChanged = { areSufficientItemsInLocation(); setTotalPrice() } )
        controlCount = controlCount.addToView(binding.countLinearLayout)

        // Editing any of the three price controls triggers a recalculation of the others through
        // priceChanged, priceWithTaxChanged or taxChanged.
        controlUnitPrice = MyControlEditNumber(context, Lng.localize("Unit price"), null, false, null, onChanged = { priceChanged() }, false )
        controlUnitPrice = controlUnitPrice.addToView(binding.unitPriceLayout)
        controlUnitPriceWithTax= MyControlEditNumber(context, Lng.localize("Unit price in. tax"), null, false, null, onChanged = { priceWithTaxChanged() }, false )
        controlUnitPriceWithTax = controlUnitPriceWithTax.addToView(binding.unitPriceWithTaxLayout)

        controlTax = MyControlEditNumber(context, Lng.localize("Vat %"), null, false, null, onChanged = { taxChanged() }, false )
        controlTax = controlTax.addToView(binding.taxPriceLayout)
        controlTotalPrice = MyControlEditText(context, Lng.localize("Total"), isRequired = false)
        controlTotalPrice = controlTotalPrice.addToView(binding.totalPriceLayout)
        controlTotalPrice.showHideStartIcon(false)

        controlNote = MyControlEditText(context, Lng.localize("Note"), isRequired = false)
        controlNote = controlNote.addToView(binding.noteLinearLayout)

        fieldsGenerator = MyEditFieldsGenerator(context, binding.inOutFieldsLinearLayout)
        fieldsGenerator.generateOwnFieldsWithoutActivity(inOutFields,context, { null }, null, onChanged = { })
    }

    /**
     * Hides each type button the user lacks permission for, and hides stock-in in single-item mode
     * once the item has any stock. It then moves the check off a hidden button: each of the five
     * passes steps In to Out, Out to Move and Move to In when the checked one is hidden, so hidden
     * buttons are skipped. If all three are hidden, every pass ends on stock-in. SetLayout runs
     * each pass so the sections and header follow the check.
     */
    private fun ApplyPermissions()
    {
        binding.checkInToggleButton.visibility = if (Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_In) ) View.VISIBLE else View.GONE
        binding.checkOutToggleButton.visibility =  if (Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_Out) ) View.VISIBLE else View.GONE
        binding.moveToggleButton.visibility = if (Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_Move) ) View.VISIBLE else View.GONE

        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE))
        {
            // Sum of the item's counts across all locations; 0.0 when no item is loaded.
            val countItemInStock : Double = currentItemAllLocations?.sumOf { it.count } ?: 0.0
            //hide check in if item already is in stock
            if (countItemInStock != 0.0)
            {
                binding.checkInToggleButton.visibility = View.GONE
            }
        }
        //if currently checked one is hidden  check visible one

            for (i in 0..4)
            {
                if ((binding.transactionTypeToggleButtonGroup.checkedButtonId == binding.checkInToggleButton.id) && (binding.checkInToggleButton.visibility == View.GONE))
                {
                    binding.transactionTypeToggleButtonGroup.check(binding.checkOutToggleButton.id)
                }
                if ((binding.transactionTypeToggleButtonGroup.checkedButtonId == binding.checkOutToggleButton.id) && (binding.checkOutToggleButton.visibility == View.GONE ))
                {
                    binding.transactionTypeToggleButtonGroup.check(binding.moveToggleButton.id)
                }
                if ((binding.transactionTypeToggleButtonGroup.checkedButtonId == binding.moveToggleButton.id) && (binding.moveToggleButton.visibility == View.GONE ))
                {
                    binding.transactionTypeToggleButtonGroup.check(binding.checkInToggleButton.id)
                }
                SetLayout()
            }
    }

    /**
     * In single-item mode the count row is hidden, and BuildInOutEntry forces the count to 1.0.
     * The buttons are re-added in move, out, in order, in and out are hidden, and move is checked.
     * Because this runs after ApplyPermissions, it overrides the visibility set there.
     */
    fun setSingleItemModeOnOff()
    {
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE))
        {
            binding.countLinearLayout.visibility = View.GONE
            binding.transactionTypeToggleButtonGroup.removeAllViews()
            binding.transactionTypeToggleButtonGroup.addView(binding.moveToggleButton)
            binding.transactionTypeToggleButtonGroup.addView(binding.checkOutToggleButton)
            binding.transactionTypeToggleButtonGroup.addView(binding.checkInToggleButton)
            binding.checkInToggleButton.visibility = View.GONE
            binding.checkOutToggleButton.visibility = View.GONE
            binding.transactionTypeToggleButtonGroup.check(binding.moveToggleButton.getId())
        }
    }

    /**
     * Stores the callback used after a successful save and shows the dialog; construction has
     * already built and filled everything.
     */
    fun Show(iDialogClosed: IDialogClosed)
    {
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    /**
     * For a move, two entries are built. The out entry at the move-from location is inserted
     * first, so its returned local id can be stored on the in entry at the move-to location as
     * movePairLocalInOutEntryId. Both entries get isMove and a localized MOVE prefix on the note.
     * Other modes insert the single entry built by BuildInOutEntry.
     */
    private fun DbAddNewInOutEntry()
    {
        val inoutEntry = BuildInOutEntry()

        if(GetMode() == DirectionEnum.MOVE)
        {
            val locationOut = BuildInOutEntry()

            val locationMoveFrom = this.getLocationMoveFrom()

            locationOut.note = String.format(Lng.localize("MOVE %s"), locationOut.note.toString())
            // OkButtonClicked returns before reaching here when either move location is null, so
            // the !! holds.
            locationOut.locationId  = locationMoveFrom!!.locationId
            locationOut.localLocationId = locationMoveFrom.localId
            locationOut.direction = DirectionEnum.OUT_ENTRY
            locationOut.isMove = true

            val localLocationOutInEntryId : Int = InOutEntry.database.insert(locationOut)

            inoutEntry.locationId  = getLocationMoveTo()!!.locationId
            inoutEntry.localLocationId = getLocationMoveTo()!!.localId
            inoutEntry.note = String.format(Lng.localize("MOVE %s"), inoutEntry.note.toString())
            inoutEntry.direction = DirectionEnum.IN_ENTRY
            inoutEntry.movePairLocalInOutEntryId = localLocationOutInEntryId
            inoutEntry.isMove = true
            InOutEntry.database.insert(inoutEntry)
        }
        else
        {
            InOutEntry.database.insert(inoutEntry)
        }

        // Clears the item-location cache so later count lookups read again after the insert.
        ItemLocation.Database.cache.clear()
        // The callback runs and the dialog closes before the toast, so the message uses the item
        // object still held by the picker.
        iDialogClosed!!.OnSuccessfulFinish()
        dialog.dismiss()

        WaitDialog.HideWaitDialog()
        val currentItemValue = controlItem.getValueFirstOrNull()
        // A toast is shown only when the item has at least one identity value; the first one names
        // the item.
        if (currentItemValue != null && currentItemValue.getIdentityValues().size > 0) {
            var messageToShow = String.format(Lng.localize("Item %s changed count to %s"),currentItemValue.getIdentityValues()[0],Formats.DecimalNumberFormatter.format(currentItemValue.count))
            if(GetMode() == DirectionEnum.MOVE)
            {
                messageToShow = String.format(Lng.localize("Moved %s. Total count is %s"),currentItemValue.getIdentityValues()[0],Formats.DecimalNumberFormatter.format(currentItemValue.count))
            }
            BaseFunctions.showToastShort(context,messageToShow)
        }

    }

    /**
     * Each picker is single-choice, so the first value is the selection, or null when nothing is
     * chosen or the value is unset.
     */
    fun getLocationIn(): Location?
{ return controlLocationIn.value?.firstOrNull() }
    fun getSupplierOrder(): PartnerOrder? { return controlSupplierOrder.value?.firstOrNull() }
    fun getCustomerOrder(): PartnerOrder? { return controlCustomerOrder.value?.firstOrNull() }
    fun getLocationOut(): Location? { return controlLocationOut.value?.firstOrNull() }
    fun getLocationMoveFrom(): Location? { return controlLocationMoveFrom.value?.firstOrNull() }
    fun getLocationMoveTo(): Location? { return controlLocationMoveTo.value?.firstOrNull() }


    /**
     * Restores the remembered mode, defaulting to stock-in; a stored value matching none of the
     * three leaves the toggle unchanged.
     */
    private fun SetLastMode() {
        val m = StorageHelper.LastInOutDirectionMode.get(DirectionEnum.IN_ENTRY)
        if (m == DirectionEnum.IN_ENTRY) {
            binding.transactionTypeToggleButtonGroup.check(binding.checkInToggleButton.getId())
        }
        if (m == DirectionEnum.OUT_ENTRY) {
            binding.transactionTypeToggleButtonGroup.check(binding.checkOutToggleButton.getId())
        }
        if (m == DirectionEnum.MOVE) {
            binding.transactionTypeToggleButtonGroup.check(binding.moveToggleButton.getId())
        }
    }

    /**
     * Preselects the last customer and supplier orders by their stored local and remote ids; an id
     * that no longer resolves in the order cache leaves that picker empty.
     */
    private fun setLastSupplierCustomer() {
        run {
            var id = StorageHelper.LastInOutEntryCustomer.get()

            var value = PartnerOrder.database.cache.getByIds(id.localId, id.remoteId)
            if (value != null)
            {
                controlCustomerOrder.setValue(value, false)
            }
        }
        run {
            var id = StorageHelper.LastInOutEntrySupplier.get()

            var value = PartnerOrder.database.cache.getByIds(id.localId, id.remoteId)
            if (value != null)
            {
                controlSupplierOrder.setValue(value, false)
            }
        }
    }

    /**
     * A scanned location replaces both the remembered in location and the remembered out location;
     * the move locations always come from storage.
     */
    private fun SetLastLocations(scannedLocation:Location?) {
        var lastLoc = scannedLocation
        if (lastLoc == null)
        {
            val id = StorageHelper.LastInOutEntryLocationTo.get()
            lastLoc = GlobalFunctions.getLocationByIds(id.localId, id.remoteId)
        }
        if (lastLoc != null)
        {
            SetLocationTo(lastLoc)
        }

        SetLastLocationFrom(scannedLocation)
        SetLastTransferLocations()
    }

    /**
     * The source is preselected only when the item has a positive count there.
     */
    private fun SetLastLocationFrom(scannedLocation: Location?) {
            var lastLocationOut = scannedLocation
            if (lastLocationOut == null) {
                val id = StorageHelper.LastInOutEntryLocationFrom.get()
                lastLocationOut = GlobalFunctions.getLocationByIds(id.localId, id.remoteId)
            }

            // A location matches when both remote ids are equal and above 0, or both local ids are
            // equal and above 0; e.g. locationId 0 with localLocationId 7 matches a location whose
            // localId is 7. The ItemLocation's own location is passed on, which is the same object
            // used as key in the count map.
            val itemLocation = currentItemAllLocations?.firstOrNull { itemLocation -> (itemLocation.locationId > 0 && itemLocation.locationId == lastLocationOut?.locationId) || (itemLocation.localLocationId > 0 && itemLocation.localLocationId == lastLocationOut?.localId) }
            if(itemLocation!=null && itemLocation.count>0)  SetLocationFrom(itemLocation.location)

    }

    /**
     * The move target is restored whenever it resolves. The move source is restored only when the
     * item has positive stock there, using the same id matching as SetLastLocationFrom.
     */
    private fun SetLastTransferLocations() {
            val id = StorageHelper.LastInOutEntryTransactionTo.get()

            val value = GlobalFunctions.getLocationByIds(id.localId, id.remoteId)
            if (value != null)
            {
                SetTransferLocationTo(value)
            }

            val id1 = StorageHelper.LastInOutEntryTransactionFrom.get()

            val v  = GlobalFunctions.getLocationByIds(id1.localId, id1.remoteId)

            val itemLocation = currentItemAllLocations?.firstOrNull { itemLocation -> (itemLocation.locationId > 0 && itemLocation.locationId == v?.locationId) || (itemLocation.localLocationId > 0 && itemLocation.localLocationId == v?.localId) }
            if(itemLocation!=null && itemLocation.count>0)  SetTransferLocationFrom(itemLocation.location)
    }

    private fun setCustomerOrder(partner:PartnerOrder) {
            controlCustomerOrder.setValue(partner, false)
    }

    private fun setSupplierOrder(partner:PartnerOrder) {
        controlSupplierOrder.setValue(partner, false)
    }

    private fun SetLocationTo(item: Location?) {
        controlLocationIn.setValue(item, false)
    }

    /**
     * Setting a source location re-runs the stock check so the error shows at once.
     */
    private fun SetLocationFrom(item: Location?) {
        controlLocationOut.setValue(item, false)
        areSufficientItemsInLocation()
    }

    private fun SetTransferLocationTo(item: Location?) {
        controlLocationMoveTo.setValue(item, false)
    }

    private fun SetTransferLocationFrom(item: Location?) {
        controlLocationMoveFrom.setValue(item, false)
        areSufficientItemsInLocation()
    }

    /**
     * Checks run in a fixed order and the method returns at the first failure: numeric count,
     * required own fields, item, then the locations for the current mode, and for out and move,
     * enough stock. Each remembered location is saved as soon as it passes its null check, while
     * the order is saved only after every check of its mode passes.
     */
    private fun OkButtonClicked()
    {
        val mode = GetMode()
        val count = controlCount.value?.toString()
        if (!BaseFunctions.IsDouble(count))
        {
            controlCount.error = Lng.localize("Please enter valid number")
            return
        }

        if(!fieldsGenerator.checkValidity())
        {
            BaseFunctions.ShowToastLong(context, Lng.localize("Some fields are required"))
            return
        }
        // Errors from an earlier attempt are cleared before the checks below set new ones.
        controlItem.error = null
        controlLocationIn.error = null
        controlLocationOut.error = null
        controlLocationMoveFrom.error = null
        controlLocationMoveTo.error = null

        if (controlItem.getValueFirstOrNull() == null)
        {
            controlItem.error = Lng.localize("Choose Item")
            return
        }

        if (mode == DirectionEnum.MOVE)
        {
            val locationMoveFrom = this.getLocationMoveFrom()
            if (locationMoveFrom == null)
            {
                controlLocationMoveFrom.error = Lng.localize("Choose location")
                return
            }
            StorageHelper.LastInOutEntryTransactionFrom.save(locationMoveFrom)
            val locationMoveTo = this.getLocationMoveTo()
            if (locationMoveTo == null)
            {
                controlLocationMoveTo.error = Lng.localize("Choose location")
                return
            }
            StorageHelper.LastInOutEntryTransactionTo.save(locationMoveTo)

            if (!areSufficientItemsInLocation())
            {
                return
            }
        }

        if (mode == DirectionEnum.IN_ENTRY)
        {
            val locationIn = getLocationIn()
            if (locationIn == null)
            {
                controlLocationIn.error = Lng.localize("Choose location")
                return
            }
            StorageHelper.LastInOutEntryLocationTo.save(locationIn)
            // When no supplier order is chosen, a new Partner() is stored in its place; the
            // customer branch below does the same.
            StorageHelper.LastInOutEntrySupplier.save((getSupplierOrder() ?: Partner()))
        }
        if (mode == DirectionEnum.OUT_ENTRY)
        {
            val locationOut = getLocationOut()
            if (locationOut == null)
            {
                controlLocationOut.error = Lng.localize("Choose location")
                return
            }

            if (!areSufficientItemsInLocation())
            {
                return
            }

            StorageHelper.LastInOutEntryLocationFrom.save(locationOut)
            StorageHelper.LastInOutEntryCustomer.save((getCustomerOrder() ?: Partner()))
        }

        // Saving and remembering the mode are wrapped together so they run either now or from the
        // yes/no dialog's listener.
        val dbAddEntry = {
            DbAddNewInOutEntry()
            StorageHelper.LastInOutDirectionMode.save(GetMode())
        }

        // When the entered count is above what the linked order still misses, the user is asked
        // before saving; e.g. count 5 against 4 missing asks first, while count 4 saves at once.
        val resultPartnerOrderItemsCheck = checkIfItemIsInPartnerOrderItems()
        if(resultPartnerOrderItemsCheck.itemIsNotInOrders)
        {
            var yesNoDialog = YesNoDialog(context)
            yesNoDialog.setHeaderText(  Lng.localize("Item is not in order"))
            yesNoDialog.setContentText(String.format(Lng.localize("Missing count of this item for this order is %s. \n Do you want to continue ?"),resultPartnerOrderItemsCheck.missingCount))
            yesNoDialog.show(OkButtonClickedDialogListener(dbAddEntry))
        }
        else
        {
            dbAddEntry()
        }

        // Runs on every path that gets past validation: right after the save, or right after the
        // yes/no dialog is shown.
        Synchronization.startSyncJob(context)
    }

    /**
     * Builds an unsaved entry from the current inputs. Only stock-in and stock-out set a location;
     * in move mode it stays null and DbAddNewInOutEntry sets it on each half. Own-field values are
     * copied by field index, prices only when shown, and the order link only for the order that
     * matches the mode.
     */
    private fun BuildInOutEntry(): InOutEntry {
        val count2 = controlCount.value?.toString() ?: "0"
        var count = count2.toDouble()

        // Single-item mode always records a count of 1, whatever the hidden count field holds.
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE))
        {
            count = 1.0
        }
        var location:Location?=null
        if (GetMode() == DirectionEnum.IN_ENTRY)
        {
            location = getLocationIn()
        }

        if (GetMode() == DirectionEnum.OUT_ENTRY)
        {
            location = getLocationOut()
        }

        val item = controlItem.getValueFirstOrNull()!!

        // The location is read again through getFreshByLocalId rather than taken from the picker's
        // object.
        val ret = InOutEntry.Build(item,
                count,
                Location.database.getFreshByLocalId(location),
                GetMode(),
                controlNote.value ?: ""
                 )

        for (field in fieldsGenerator.fieldIndexToControl.entries)
        {
            val fieldIndex = field.key
            val value = field.value.stringValue ?: ""
            ret.setNamePartValue(fieldIndex, value)
        }

        // When prices are not shown, the entry keeps whatever prices InOutEntry.Build set.
        if (showPrices)
        {
            ret.unitPriceWithTax = (controlUnitPriceWithTax.stringValue ?: "0").toDouble()
            ret.unitPrice = (controlUnitPrice.stringValue ?: "0").toDouble()
        }

        // The supplier order is linked only for stock-in and the customer order only for
        // stock-out; an order that getFreshByLocalId cannot find leaves the entry unlinked.
        if ((GetMode() == DirectionEnum.IN_ENTRY) && (getSupplierOrder() != null))
        {
            val freshItem = PartnerOrder.database.getFreshByLocalId(getSupplierOrder())
            if (freshItem != null)
            {
                ret.partnerOrderId = freshItem.partnerOrderId
                ret.localPartnerOrderId = freshItem.localId
            }
        }

        if ((GetMode() == DirectionEnum.OUT_ENTRY) && (getCustomerOrder() != null))
        {
            val freshItem = PartnerOrder.database.getFreshByLocalId(getCustomerOrder())
            if (freshItem != null)
            {
                ret.partnerOrderId = freshItem.partnerOrderId
                ret.localPartnerOrderId = freshItem.localId
            }
        }

        return ret
    }

    /**
     * The checked toggle is the only place the mode is kept. Returns -1 when no button is checked,
     * which matches no mode branch elsewhere, so no mode-specific check runs.
     */
    private fun GetMode(): Int {
        val selectedId = binding.transactionTypeToggleButtonGroup.checkedButtonId
        if (selectedId == binding.checkInToggleButton.getId()) {
            return DirectionEnum.IN_ENTRY
        }
        if (selectedId == binding.checkOutToggleButton.getId()) {
            return DirectionEnum.OUT_ENTRY
        }
        if (selectedId == binding.moveToggleButton.getId()) {
            return DirectionEnum.MOVE
        }
        return -1
    }

    /**
     * Shows the location section for the checked mode and sets the header, then refreshes the
     * order pickers. With a given order, the type row and both order pickers stay hidden. It ends
     * with the stock check so its error matches the new mode.
     */
    private fun SetLayout() {
        if (binding.transactionTypeToggleButtonGroup.checkedButtonId == binding.checkInToggleButton.getId()) {
            binding.locationInLinearLayout.visibility = View.VISIBLE
            binding.locationMoveLinearLayout.visibility = View.GONE
            binding.locationOutLinearLayout.visibility = View.GONE
            binding.DialogHeaderTextView.text = Lng.localize("Add Stock In")
        }
        if (binding.transactionTypeToggleButtonGroup.checkedButtonId == binding.checkOutToggleButton.getId()) {
            binding.locationOutLinearLayout.visibility = View.VISIBLE
            binding.locationInLinearLayout.visibility = View.GONE
            binding.locationMoveLinearLayout.visibility = View.GONE
            binding.DialogHeaderTextView.text = Lng.localize("Add Stock Out")
        }
        if (binding.transactionTypeToggleButtonGroup.checkedButtonId == binding.moveToggleButton.getId()) {
            binding.locationInLinearLayout.visibility = View.GONE
            binding.locationOutLinearLayout.visibility = View.GONE
            binding.locationMoveLinearLayout.visibility = View.VISIBLE
            binding.DialogHeaderTextView.text = Lng.localize("Add Stock Move")
        }


        this.showHideSupplierOrderCustomerOrder()

        if (partnerOrderFromConstructor != null) {
            binding.TransactionTypeLinearLayout.visibility = View.GONE
            binding.supplierOrderLayout.visibility = View.GONE
            binding.customerOrderLayout.visibility = View.GONE
        }

        areSufficientItemsInLocation()
    }

    /**
     * Only lays out the sections for the mode that SetLastMode restored.
     */
    private fun SetDefaultValues() {

            SetLayout()

    }

    /**
     * Takes the order from the constructor, else the supplier order in stock-in mode or the
     * customer order in stock-out mode. It sums missingCount over the order's lines for this item
     * (by remote or local id) plus the parent-item lines for the item's parent. The count is
     * flagged when above that sum: e.g. 3 missing on item lines and 1 on parent lines gives 4, so
     * count 5 is flagged. No order gives (false, 0.0, 0.0).
     */
    private fun checkIfItemIsInPartnerOrderItems() : ResultPartnerOrderItemsCheck{
        var partnerOrder = partnerOrderFromConstructor

        if (partnerOrder == null) {
            if (GetMode() == DirectionEnum.IN_ENTRY && getSupplierOrder() != null) {
                partnerOrder = getSupplierOrder()
            } else if (GetMode() == DirectionEnum.OUT_ENTRY && getCustomerOrder() != null) {
                partnerOrder = getCustomerOrder()
            }
        }

        return if (partnerOrder != null)
        {
            val countSTR = controlCount.value?.toString() ?: "0"
            val count = countSTR.toDouble()
            val orderData = PartnerOrderItemsProvider.computeOrderItemsData(partnerOrder)

            val currentItemValue = controlItem.getValueFirstOrNull()

            val totalOrdered1  = orderData.orderItems
                .filter { pi -> ((pi.itemId >0 && currentItemValue != null && pi.itemId == currentItemValue?.itemId) || (pi.localItemId >0 && currentItemValue != null && pi.localItemId == currentItemValue?.localId)) }
                .sumOf { it.missingCount }
            val totalOrdered2  = orderData.orderParentItems
                .filter { pi -> ((pi.parentItemId >0 && currentItemValue != null && pi.parentItemId == currentItemValue?.parentItemId) || (pi.localParentItemId >0 && currentItemValue != null && pi.localParentItemId == currentItemValue?.localParentItemId)) }
                .sumOf { it.missingCount }

            val totalOrdered = totalOrdered1+totalOrdered2

            val isDifferent = count>totalOrdered
            ResultPartnerOrderItemsCheck(isDifferent, totalOrdered, count)
        }
        else
        {
            ResultPartnerOrderItemsCheck(false, 0.0, 0.0)
        }
    }

    /**
     * For out and move, returns false and sets a max-count error on the source picker when the
     * count is above that source's stock; other modes always pass. E.g. count 5 with 3 in stock
     * fails. A source that is not among the item's locations, or no source at all, counts as 0.
     * With the negative-stock setting on, it returns true at once and leaves old errors in place.
     */
    private fun areSufficientItemsInLocation() : Boolean
    {
        if (StorageHelper.AllowOutEntryEvenInCaseOfNegativeCount.get(false))
        {
            return true
        }

        controlCount.error = null
        controlLocationOut.error = null
        controlLocationMoveFrom.error = null


        val countSTR = controlCount.value?.toString() ?: "0"

        val count = countSTR.toDouble()

        // A location matches by local id, or by remote id when the location has a non-zero one.
        fun getItemCountInLocation(el: Location?): Double
        {
            val item = currentItemAllLocations?.firstOrNull()
            { di  ->
                (el != null && di.localLocationId == el.localId) ||
                ((el?.locationId ?: 0) != 0 && el != null && di.locationId == el.locationId)
            }
            return item?.count ?: 0.0
        }

        var maxCount = 0.0
        if ((GetMode() == DirectionEnum.OUT_ENTRY))
        {
            maxCount = getItemCountInLocation(getLocationOut())
        }

        if ((GetMode() == DirectionEnum.MOVE))
        {
            maxCount = getItemCountInLocation(getLocationMoveFrom())
        }

        fun setMaxError(control: MyControlEditGeneralSelect<Location>)
        {
            // The message shows the raw count value, falling back to 0 when it is unset.
            val countFormat = Formats.DecimalNumberFormatter.format(controlCount.value ?: 0f)
            control.error =  String.format(Lng.localize("Your count %s is higher than max count %s in this location"), countFormat, Formats.DecimalNumberFormatter.format(maxCount))
        }

        if (((GetMode() == DirectionEnum.OUT_ENTRY)) && (count > maxCount))
        {
            setMaxError(controlLocationOut)
            return false
        }

        if (((GetMode() == DirectionEnum.MOVE)) && (count > maxCount))
        {
            setMaxError(controlLocationMoveFrom)
            return false
        }

        return true
    }

    /**
     * SetLayout runs on every checked-state event of the toggle group, whether isChecked is true
     * or false.
     */
    private fun AddEventHandlers() {
        binding.OkButton.setOnClickListener{ OkButtonClicked() }

        binding.CancelButton.setOnClickListener{ dialog.dismiss() }

        binding.transactionTypeToggleButtonGroup?.addOnButtonCheckedListener { group, checkedId, isChecked ->
            SetLayout()
            if (!isChecked) {
                group.checkedButtonId
            }
        }
    }

    fun getTextToParse(value: String) :String
    {
        val textToParse = if(value.length == 0) "0" else value
        return textToParse
    }

    /**
     * Each price handler derives the other price from the field just edited and the tax, then
     * passes null for the edited field so setPricesValuesInGui leaves it untouched. taxChanged
     * instead keeps the unit price and recomputes the price with tax.
     */
    fun priceChanged()
    {
        val tax = getTextToParse(controlTax.stringValue ?: "0").toDouble()
        val unitPrice = getTextToParse(controlUnitPrice.stringValue ?: "0").toDouble()
        val unitPriceWithTax = PriceCalculator.getPriceWithTax_FromPriceAndTax(unitPrice, tax)
        setPricesValuesInGui(null, unitPriceWithTax, tax)
    }

    fun priceWithTaxChanged()
    {
        val tax = getTextToParse(controlTax.stringValue ?: "0").toDouble()
        val unitPriceWithTax = getTextToParse(controlUnitPriceWithTax.stringValue ?: "0").toDouble()
        val unitPrice = PriceCalculator.getPrice_FromPriceWithTaxAndTax(unitPriceWithTax, tax)
        setPricesValuesInGui(unitPrice, null, tax)
    }

    fun  taxChanged()
    {
        val tax = getTextToParse(controlTax.stringValue ?: "0").toDouble()
        val unitPrice = getTextToParse(controlUnitPrice.stringValue ?: "0").toDouble()
        val unitPriceWithTax = PriceCalculator.getPriceWithTax_FromPriceAndTax(unitPrice, tax)
        setPricesValuesInGui(unitPrice, unitPriceWithTax, null)
    }

    /**
     * Writes only the non-null values, then refreshes the total.
     */
    private fun setPricesValuesInGui(unitPrice:Double?, unitPriceWithTax:Double?, tax:Double?)
    {
        if (tax != null) controlTax.setValue(tax.toFloat(), false)
        if (unitPriceWithTax != null) controlUnitPriceWithTax.setValue(unitPriceWithTax.toFloat(), false)
        if (unitPrice != null) controlUnitPrice.setValue(unitPrice.toFloat(), false)
        setTotalPrice()
    }

    /**
     * Shows "net (gross)": each unit price times the count, passed through PriceCalculator.round;
     * e.g. unit prices 2.5 and 3.0 with count 4 give products 10.0 and 12.0 before rounding.
     */
    private fun setTotalPrice()
    {
        val tax = getTextToParse(controlTax.stringValue ?: "0").toDouble()
        val unitPrice = getTextToParse(controlUnitPrice.stringValue ?: "0").toDouble()
        val unitPriceWithTax = getTextToParse(controlUnitPriceWithTax.stringValue ?: "0").toDouble()
        val count = getTextToParse(controlCount.value?.toString() ?: "0").toDouble()

        val totalPriceWithoutTax  = PriceCalculator.round(unitPrice * count)
        val totalPriceWihtTax  = PriceCalculator.round(unitPriceWithTax * count)
        controlTotalPrice.setValue(String.format("%s (%s)", totalPriceWithoutTax, totalPriceWihtTax))
    }

    /**
     * Each order picker is visible only in its own mode (supplier for stock-in, customer for
     * stock-out) and only with the matching permission.
     */
    private fun showHideSupplierOrderCustomerOrder()
    {
        val m = GetMode()
        binding.supplierOrderLayout.visibility = if(m == DirectionEnum.IN_ENTRY && hasPermissionSupplierOrder) View.VISIBLE else View.GONE
        binding.customerOrderLayout.visibility = if(GetMode() == DirectionEnum.OUT_ENTRY && hasPermissionCustomerOrder) View.VISIBLE else View.GONE
    }

    /**
     * itemIsNotInOrders is true when count is above missingCount, the summed missing quantity of
     * the order's matching item and parent-item lines.
     */
    data class ResultPartnerOrderItemsCheck(
            val itemIsNotInOrders:Boolean,
            val missingCount:Double,
            val count:Double,
    )
}
