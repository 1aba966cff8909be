/*
 * Builds and validates one row of a stock transfer form, which records either an incoming or an
 * outgoing movement of an item at a location, and turns it into an InOutEntry. The constructor
 * inflates the layout, creates the item, count, optional partner order, note and custom field
 * controls, then validates. Every control's change callback re-runs isValid, which marks errors in
 * place. For outgoing rows the item choices and the stock check come from the item counts cached
 * for selectedLocation, so setLocation must be called whenever the location changes. Reading
 * inOutEntry assumes an item and a location are set.
 */
package com.bn.activities.transfer_items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.activities.AddEditItemActivity
import com.bn.business.Lng
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.DirectionEnum
import com.bn.constants.Formats
import com.bn.constants.PartnerTypeEnum
import com.bn.controls.edit.generic.MyControlEditGeneralSelect
import com.bn.controls.edit.generic.MyControlEditNumber
import com.bn.controls.edit.generic.MyControlEditText
import com.bn.controls.edit.generic.MyEditFieldsGenerator
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.databinding.TransferItemInOutControlBinding
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.BaseFunctions
import com.bn.helpers.GlobalFunctions
import com.bn.helpers.GlobalVariables
import com.bn.helpers.NameService
import com.bn.interfaces.IAddItemlWebResponseResultListener
import com.bn.storage.StorageHelper
import com.bn.webservice.old.WebServiceResponse

/**
 * removeFunc is called with this row when its remove button is pressed, and the owner decides what
 * removal means. selectedLocation may be null, in which case an outgoing row offers no items.
 */
class TransferItemInOutControl(
    var context: Context,
    val type: TYPE,
    var selectedLocation: Location?,
    val removeFunc: ((TransferItemInOutControl) -> Unit)?) {
    /**
     * Chooses the strip colour, which item control is built, the partner kind, the own field
     * parent ids and the entry direction.
     */
    enum class TYPE {
        IN,
        OUT
    }
    val binding : TransferItemInOutControlBinding
    private lateinit var fieldsGenerator: MyEditFieldsGenerator

    private var controlPartnerOrder: MyControlEditGeneralSelect<PartnerOrder>? = null
    var partnerOrderFields: List<OwnField> = ArrayList()
    var partnerFields: List<OwnField> = ArrayList()
    private var controlItemSelectForIn: MyControlEditGeneralSelect<Item>? = null
    /**
     * Only one of the two item selects is created, depending on type. The other stays null, and
     * the item getter relies on that.
     */
    private var controlItemSelectForOut: MyControlEditGeneralSelect<ItemCountWrapper>? = null
    /**
     * This is lateinit, so reading it before initControls has run throws. That is why isValid can
     * only run after initControls.
     */
    private lateinit var controlCount: MyControlEditNumber
    private lateinit var controlNote: MyControlEditText

    /**
     * Option type for outgoing rows, pairing an item with the count stored for it at the selected
     * location.
     */
    data class ItemCountWrapper(val item: Item, val count: Double)


    init {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.transfer_item_in_out_control, null,
                false)
        /**
         * IN rows get a green strip and OUT rows a dark red one.
         */
        binding.LeftStrip.setBackgroundColor( if(type==TYPE.IN) ContextCompat.getColor(context, R.color.md_lightgreen700) else ContextCompat.getColor(context, R.color.dark_red) )

        /**
         * Must come before isValid below, because isValid reads controlCount and fieldsGenerator,
         * which initControls and initInOutControls assign.
         */
        initControls()
        addEventHandlers()
        /**
         * setItem ignores its argument and only revalidates, so this call and the next one both
         * just mark initial errors, such as the missing item.
         */
        setItem(null)



        isValid()
    }

    val view: View get() {
        return binding.root
    }

    val item: Item?
        get() {
            // Only the first selected value counts, since every select here is built in single
            // choice mode.
            if (controlItemSelectForIn != null) return controlItemSelectForIn!!.getValue()?.firstOrNull()
            return if (controlItemSelectForOut != null) controlItemSelectForOut!!.getValue()?.firstOrNull()?.item else null
        }

    fun getPartnerOrder(): PartnerOrder? {
        return if (controlPartnerOrder != null) controlPartnerOrder!!.getValue()?.firstOrNull() else null
    }


    /**
     * Controls are added in the order item, count, partner order and note, with the partner order
     * only when the supplier or customer feature is on. Custom fields go into a separate layout.
     * Clearing the layout first keeps a repeated call from stacking duplicate controls.
     */
    fun initControls() {
        binding.ownFieldsLinearLayout.removeAllViews()
        if (type == TYPE.IN) initItemForInControl()
        if (type == TYPE.OUT) initItemForOutControl()
        // Starts at 1. Its change callback clears the count error and revalidates the whole row.
        val countControl = MyControlEditNumber(
                context,
                Lng.localize("Count"), 1F,false,null, {
            controlCount!!.setError(null)
            isValid()
        })
        controlCount = countControl.addToView(binding.ownFieldsLinearLayout)
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SUPPLIERS) || AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_CUSTOMERS)) initPartnerOrderControl()
        val noteControl = MyControlEditText(
                context,
                Lng.localize("Note"),
                null,
                false,
                false,
                null)
        controlNote = noteControl.addToView(binding.ownFieldsLinearLayout)
        initInOutControls()
    }

    private fun initPartnerOrderControl() {
        // IN and OUT read their partner and order own fields under different parent type ids. Both
        // lists must be loaded before the select is built, because getPartnerOrderName uses them
        // for each option label.
        partnerFields = OwnField.getByParentTypeId(if (type == TYPE.IN) 5 else 6)
        partnerOrderFields = OwnField.getByParentTypeId(if (type == TYPE.IN) 7 else 8)

        val labelPartnerOrder = if (type == TYPE.IN) Lng.localize("Supplier order") else ""
        // Resolves to "Supplier order" for IN and "Customer order" for OUT.
        val labelPartnerOrder2 = if (type == TYPE.OUT) Lng.localize("Customer order") else labelPartnerOrder
        val partnerTypeId = if (type == TYPE.IN) PartnerTypeEnum.SUPPLIER else PartnerTypeEnum.CUSTOMER
        // Orders whose closedDateTime is null or empty count as open, so closed orders cannot be
        // chosen.
        val partnerOrders = PartnerOrder.getByTypeId(partnerTypeId!!).filter{p -> p.closedDateTime.isNullOrEmpty() } // Show only not closed orders
        val partnerOrderControl = MyControlEditGeneralSelect(
                context, labelPartnerOrder2,
                null,
                partnerOrders,
                { p -> getPartnerOrderName(p) },
                { p -> getPartnerOrderName(p) },
                null,
                ChooseItemsListViewAdapter3.ChooseType.Single,
                false,
                null, {
            controlPartnerOrder?.setError(null)
            isValid()
        })
        controlPartnerOrder = partnerOrderControl.addToView(binding.ownFieldsLinearLayout)
    }

    private fun initItemForInControl() {
        // The add button handler clears the edited item and registers a listener through
        // GlobalVariables before starting the item activity. When that listener reports changed
        // items, the first one becomes this select's value.
        val addNewItemFunc = {
            GlobalVariables.ActivityAddEditItem_EditedItem = null
            GlobalVariables.ActivityAddEditItem_Listener = object : IAddItemlWebResponseResultListener<Item> {
                override fun OnSuccessfulFinish(changedItems: List<Item>?, transactionInCreated: Boolean) {
                    if (changedItems != null && changedItems.isNotEmpty())
                        controlItemSelectForIn?.setValue(changedItems.firstOrNull(), false)
                }

                override fun OnUnsuccessfulFinish(response: WebServiceResponse) {}
                override fun OnFinish() {}

            }
            BaseFunctions.startActivity(context, AddEditItemActivity::class.java)

        }
        val control = MyControlEditGeneralSelect(
                context,
                Lng.localize("Item"),
                null,
                Item.Database.cache.get() as List<Item>,
                { wi -> NameService.getComputedItemName(wi) },
                { wi -> NameService.getComputedItemName(wi) },
                null,
                ChooseItemsListViewAdapter3.ChooseType.Single,
                false,
                null,
                {
                    controlItemSelectForIn?.setError(null)
                    isValid()
                },
                Lng.localize("Add"),
                addNewItemFunc)

        controlItemSelectForIn = control.addToView(binding.ownFieldsLinearLayout)
    }

    private fun initItemForOutControl() {
        val cc =this.getLocationsFrom()
        // On the first build neither item select exists yet, so item is null and this list is
        // empty, which leaves nothing preselected.
        val wrapperToSelectByDefault = cc.filter { p -> item != null && p.item!!.localId == item!!.localId }

        // The option label is the item name followed by its count at the location in parentheses,
        // formatted by Formats.DecimalNumberFormatter. It is used both in the list and as the
        // shown value.
        val getLocationWithCount: (p: ItemCountWrapper) -> String = { p -> NameService.getComputedItemName(p.item) + " (" + Formats.DecimalNumberFormatter.format(p.count) + ")" }
        // Passed to the select as the count accessor for each option.
        val getCountFunc: (p: ItemCountWrapper) -> Double = { p -> p.count }
        val control = MyControlEditGeneralSelect(
                context,
                Lng.localize("Item"),
                wrapperToSelectByDefault,
                cc,
                getLocationWithCount,
                getLocationWithCount ,
                null,
                ChooseItemsListViewAdapter3.ChooseType.Single, false,
                getCountFunc) {
            controlItemSelectForOut?.setError(null)
            isValid()
        }

        controlItemSelectForOut = control.addToView(binding.ownFieldsLinearLayout)
    }

    private fun getLocationsFrom(): ArrayList<ItemCountWrapper> {
        // Item locations are matched by both the local and the server id of the location. With no
        // location the list is empty.
        val itemLocations = if(selectedLocation!=null) ItemLocation.Database.cache.getByLocationIds(selectedLocation!!.localId,selectedLocation!!.locationId) else ArrayList()
        val items = Item.Database.cache.get()
        val list = java.util.ArrayList<ItemCountWrapper>()
        itemLocations.forEach() { p ->
            val item = Item.Database.cache.getByIds(p.localItemId, p.itemId) as Item
            val resp = ItemCountWrapper(item, p.count)
            list.add(resp)
        }
        return list
    }

    fun initInOutControls() {
        // Own fields under parent type id 4 are used for both directions. A new generator is made
        // on each call, and its field map later feeds inOutEntry.
        val ownFields = OwnField.getByParentTypeId(4)
        binding.customInOutFieldsLinearLayout.removeAllViews()
        fieldsGenerator = MyEditFieldsGenerator(context, binding.customInOutFieldsLinearLayout)
        fieldsGenerator.generateOwnFieldsWithoutActivity(ownFields, context, { _f -> null },null)

    }

    fun setLocation(location: Location?) {
        this.selectedLocation = location
        // Rebuilding the options makes an outgoing row offer only items at the new location. For
        // IN rows controlItemSelectForOut is null, so only the revalidation happens.
        val locationsFrom = getLocationsFrom()
        controlItemSelectForOut?.options = locationsFrom
        isValid()
    }

    /**
     * The argument is not used; the call only refreshes validation.
     */
    fun setItem(item: Item?) {
        isValid()
    }

    fun getPartnerOrderName(p: PartnerOrder): String {
        // The partner is fetched from the cache by local and server id and cast to Partner, so the
        // lookup must find it.
        val partner = Partner.database.cache.getByIds(p.localPartnerId, p.partnerId) as Partner
        return NameService.getPartnerOrderName(p, partnerOrderFields, partner, partnerFields)
    }

    private fun addEventHandlers() {
        binding.RemoveButton.setOnClickListener {
            removeFunc?.invoke(this)
        }
    }
    fun showAddNewItemActivity() {
        GlobalVariables.ActivityAddEditItem_EditedItem = null
        // When items are reported saved, the cached item locations are cleared before the row is
        // revalidated.
        GlobalVariables.ActivityAddEditItem_Listener = object : IAddItemlWebResponseResultListener<Item> {
            override fun OnSuccessfulFinish(changedItems: List<Item>?, transactionInCreated: Boolean) {
                if (changedItems != null && changedItems.size > 0) {
                    ItemLocation.Database.cache.clear()
                    setItem(changedItems[0])
                }
            }
            override fun OnFinish() {}
            override fun OnUnsuccessfulFinish(response: WebServiceResponse) {}
        }
        BaseFunctions.startActivity(context, AddEditItemActivity::class.java)
    }

    /**
     * Returns the localized "Max possible count" message when the entered count exceeds the stock
     * at selectedLocation, and null otherwise. It also returns null when no item or location is
     * chosen, or when the stored setting allows negative stock.
     */
    fun getAreSufficientItemsInLocationError(): String? {

        // Because of get(false), the check runs unless the setting has been turned on.
        if (!StorageHelper.AllowOutEntryEvenInCaseOfNegativeCount.get(false)) {
            if (item == null) return null
            if (selectedLocation == null) return null
            controlCount.setError(null)
            var enteredCount = 0.0
            val sCount = controlCount.getStringValue()
            // An empty count control counts as 0.
            enteredCount = if (sCount == null) 0.0 else sCount.toDouble()
            val locations = GlobalFunctions.GetItemLocations(item!!)
            var itemCountInFromLocation = 0.0
            val getItemCountInLocation = { location: Location? ->
                locations.find { i -> (location != null && i.localLocationId == location.localId) || (location != null && location.locationId != 0 && i.locationId == location.locationId) }?.count
                        ?: 0.0

            }
            itemCountInFromLocation = getItemCountInLocation(selectedLocation)
            val setMaxError = {
                val errorMsg = String.format(Lng.localize("Max possible count is %s"), itemCountInFromLocation.toString())
                if (AccountSetting.isOff(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE))
                    controlCount.setError(errorMsg)
                else
                    controlCount.setError(errorMsg)
                errorMsg
            }

            // Example: with 3.0 in stock, entering 5 returns "Max possible count is 3.0" and marks
            // the count control. Entering exactly 3 passes.
            if (enteredCount > itemCountInFromLocation) {
                return setMaxError()
            }
        }
        return null
    }


    /**
     * Clears all errors, then checks in order that an item is chosen, that the count is non-zero,
     * that stock suffices for OUT, and that the custom fields are valid. It stops at the first
     * failed check.
     */
    fun isValid(): Boolean {
        controlCount!!.setError(null)
        controlItemSelectForIn?.setError(null)
        controlItemSelectForOut?.setError(null)
        if (item==null) {
            controlItemSelectForIn?.setError(Lng.localize("Please choose item"))
            controlItemSelectForOut?.setError(Lng.localize("Please choose item"))
            return false
        }
        /// Ilosc produktu nao prawi nie moze byc 0

        val sCount = controlCount.getStringValue()
        val checkCount = if (sCount == null) 0.0 else sCount.toDouble()
        // Only exactly zero is rejected here; negative counts pass this check.
        if (checkCount == 0.0) {
            controlCount.setError(Lng.localize("Please set count"))
            return false
        }

        if (type== TYPE.OUT) {
            val err = getAreSufficientItemsInLocationError()
            if (err != null) {
                // The returned message is set on the count control again here.
                controlCount.setError(Lng.localize(err))
                return false
            }
        }


        if (item == null) {
            controlItemSelectForIn?.setError(Lng.localize("Please choose item"))
            controlItemSelectForOut?.setError(Lng.localize("Please choose item"))
            return false
        }


        if (!fieldsGenerator.checkValidity()) return false
        return true
    }

    /**
     * Builds a fresh entry on each read. It force-unwraps item and selectedLocation, so it should
     * be read only after isValid succeeds and a location is set. The direction comes from type,
     * and a missing note becomes an empty string.
     */
    val inOutEntry: InOutEntry get() {
        val inOutType = if (type== TYPE.OUT)  DirectionEnum.OUT_ENTRY else DirectionEnum.IN_ENTRY
        val note = controlNote.getStringValue()
        val sCount = controlCount.getStringValue()
        val sum = if (sCount == null) 0.0 else sCount.toDouble()
        val entry = InOutEntry.Build(item!!, sum, selectedLocation!!, inOutType, note ?: "")

        //update order partner
        val partnerOrderId= getPartnerOrder()
        // The selected order is looked up again through the PartnerOrder table. If it is found,
        // both its server and local ids are copied onto the entry; otherwise they stay as Build
        // set them.
        val databaseTable = PartnerOrder.database as DatabaseTableHelper<PartnerOrder>?
        val order = databaseTable!!.getFreshByLocalId(partnerOrderId)
        if (order != null) {
            entry.partnerOrderId = order.partnerOrderId
            entry.localPartnerOrderId = order.localId
        }

        // Each custom field value is stored under its field index, with null read as an empty
        // string.
        fieldsGenerator.fieldIndexToControl.forEach { (index, control) ->
            val stringValue = control.getStringValue() ?: ""
            entry.setNamePartValue(index, stringValue)
        }

        return entry
    }


}
