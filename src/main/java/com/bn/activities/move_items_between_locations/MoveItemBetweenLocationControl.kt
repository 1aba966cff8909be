/*
 * Shows one editable row for moving a quantity of an item from a source location to a target
 * location, and saves that move as two linked stock entries. The row inflates a layout and fills
 * it with an item picker, a count, a note and generated custom fields, and it runs validation
 * again whenever the item, the count, either location or the already-used flag changes. The item
 * options come from the source location's stock with its counts, or from all items with a count of
 * zero when no source is set. Saving inserts an OUT entry for the source and an IN entry paired to
 * it for the target, clears the item-location cache and starts a sync job. The two callbacks let
 * the owner remove the row or react when an item is chosen.
 */
package com.bn.activities.move_items_between_locations

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.bn.R
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.DirectionEnum
import com.bn.constants.Formats
import com.bn.controls.edit.generic.MyControlEditGeneralSelect
import com.bn.controls.edit.generic.MyControlEditNumber
import com.bn.controls.edit.generic.MyControlEditText
import com.bn.controls.edit.generic.MyEditFieldsGenerator
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databinding.MoveItemBetweenLocationControlBinding
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.GlobalFunctions
import com.bn.helpers.NameService
import com.bn.storage.StorageHelper

class MoveItemBetweenLocationControl(
    var context: Context,
    var selectedLocationFrom: Location?,
    var selectedLocationTo: Location?,
    val removeFunc: ((MoveItemBetweenLocationControl) -> Unit)?,
    val onItemChosen: ((MoveItemBetweenLocationControl) -> Unit)?

) {

    /**
     * Nullable because the picker's own builder calls getItem() before this field is assigned, and
     * getItem() then yields null.
     */
    private var controlItemsSelect: MyControlEditGeneralSelect<ItemCountWrapper>? = null
    lateinit var controlCount: MyControlEditNumber
    private lateinit var controlNote: MyControlEditText
    private lateinit var fieldsGenerator: MyEditFieldsGenerator
    val binding: MoveItemBetweenLocationControlBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.move_item_between_location_control,
        null,
        false
    )
    val view: View get() = binding.root

    var itemUsedAlready = false

    /**
     * initControls must run first, because isValid reads the lateinit controlCount and
     * fieldsGenerator. The final call resets the already-used flag and validates again, so errors
     * show as soon as the row appears.
     */
    init {
        initControls()
        addEventHandlers()
        isValid()
        showHideItemAlreadyUsed(false)
    }

    fun initControls() {

        // Clearing first lets initControls be called again without stacking duplicate controls in
        // the layout.
        binding.ownFieldsLinearLayout.removeAllViews()

        initItemForOutControl()

        // Starts at 1.0. The change callback clears the old error before validating again.
        controlCount = MyControlEditNumber(
            context, Lng.localize("Count"), 1.0f, false, null,
            {
                controlCount.setError(null)
                isValid()
            })
            .addToView(binding.ownFieldsLinearLayout)

        controlNote = MyControlEditText(
            context,
            Lng.localize("Note"),
            null,
            isMultiLine = false,
            isRequired = false,
            enabled = true
        ).addToView(binding.ownFieldsLinearLayout)

        initInOutControls()
    }

    fun initInOutControls() {

        // 4 = own fields of in/out entries
        val fields = OwnField.getByParentTypeId(4)

        binding.customInOutFieldsLinearLayout.removeAllViews()

        fieldsGenerator = MyEditFieldsGenerator(context, binding.customInOutFieldsLinearLayout)
        // The value callback returns null for every field, so the generated custom fields start
        // without prefilled values.
        fieldsGenerator.generateOwnFieldsWithoutActivity(fields, context, { field ->
            null
        }, null)
    }

    /**
     * When this runs from initControls, controlItemsSelect is still null, so the preselection
     * compares each item's localId against a null getItem().
     */
    private fun initItemForOutControl() {
        val items = getItemsDataSource()

        val options = items.filter {
            it.item.localId == getItem()?.localId
        }

        // Builds both labels as the item's computed name plus its formatted count. For example, an
        // item with a count of 3 in the source location gets "(3)" appended in the
        // DecimalNumberFormatter style.
        val getLocationWithCount = { itemCountWrapper: ItemCountWrapper ->
            var name = NameService.getComputedItemName(itemCountWrapper.item)

            name += " (${Formats.DecimalNumberFormatter.format(itemCountWrapper.count)})"
            name
        }

        controlItemsSelect = MyControlEditGeneralSelect(
            context,
            Lng.localize("Item"),
            options,
            items,
            getLocationWithCount,
            getLocationWithCount,
            existingUniqueValues = null,
            chooseType = ChooseItemsListViewAdapter3.ChooseType.Single,
            isRequired = false,
            getCount = { itemCountWrapper -> itemCountWrapper.count },
            onChanged = {
                controlItemsSelect?.setError(null)
                isValid()
                onItemChosen?.invoke(this)
            }
        ).addToView(binding.ownFieldsLinearLayout)
    }

    fun getItem(): Item? {
        return controlItemsSelect?.getValue()?.firstOrNull()?.item
    }

    /**
     * With a source location, only the items stocked there are listed, with their stock counts.
     * Without one, every cached item is listed with a count of zero.
     */
    fun getItemsDataSource(): ArrayList<ItemCountWrapper> {
        var items = ArrayList<ItemCountWrapper>()
        if (selectedLocationFrom != null) {
            items = getItemsInLocationsFrom()
        } else {
            items = getAllItems()
        }
        return items
    }

    /**
     * Each ItemLocation row of the source location, looked up by its local and server ids, becomes
     * one wrapper that carries the stock count for that location.
     */
    private fun getItemsInLocationsFrom(): ArrayList<ItemCountWrapper> {
        val itemLocations: List<ItemLocation> = if (selectedLocationFrom != null) {
            ItemLocation.Database.getCache()
                .getByLocationIds(selectedLocationFrom!!.localId, selectedLocationFrom!!.locationId)
        } else {
            listOf()
        }

        val items = Item.Database.getCache().get()

        val ret = ArrayList<ItemCountWrapper>()

        itemLocations.forEach {
            // Resolves the item by both its local and server item ids from the row.
            val item = Item.Database.getCache().getByIds(it.localItemId, it.itemId)

            ret.add(ItemCountWrapper(item, it.count))
        }

        return ret
    }

    private fun getAllItems(): ArrayList<ItemCountWrapper> {
        val ret = ArrayList<ItemCountWrapper>()

        val allItems = Item.Database.getCache().get()

        allItems.forEach {
            ret.add(ItemCountWrapper(it, 0.0))
        }
        return ret
    }

    /**
     * The available items depend on the source location, so the picker's options are rebuilt. The
     * current selection is not cleared here.
     */
    fun setLocationFrom(selectedLocation: Location?) {
        selectedLocationFrom = selectedLocation
        controlItemsSelect?.options = getItemsDataSource()
        isValid()
    }

    /**
     * The target location only affects validation, so the options are left unchanged.
     */
    fun setLocationTo(selectedLocation: Location?) {
        selectedLocationTo = selectedLocation
        isValid()
    }

    data class ItemCountWrapper(
        val item: Item,
        val count: Double,
    )

    private fun addEventHandlers() {
        binding.RemoveButton.setOnClickListener {
            removeFunc?.invoke(this)
        }
    }

    /**
     * Returns:
     * null if (count considered) everything is ok
     * String message if error
     */
    fun getAreSufficientItemsInLocationError(): String? {
        // When this stored setting is on, the stock check is skipped entirely, so counts larger
        // than the stock are allowed.
        if (StorageHelper.AllowOutEntryEvenInCaseOfNegativeCount.get(false)) {
            return null
        }

        // Without an item or a source location there is nothing to check, so the result counts as
        // no error.
        val item = getItem() ?: return null

        selectedLocationFrom ?: return null

        controlCount.setError(null)

        var count = controlCount.getStringValue() ?: "0"
        val enteredCount = count.toDouble()

        val itemLocations = GlobalFunctions.GetItemLocations(item)

        // Finds the stock row for the source location, matching either its local id or a non-zero
        // server location id. If no row is found, the stock is 0.0, so any positive count fails
        // the check.
        var currentItemCount: Double = if (selectedLocationFrom != null) {
            val itemInLocation = itemLocations.firstOrNull {
                (selectedLocationFrom != null && it.localLocationId == selectedLocationFrom!!.localId)
                        ||
                        (selectedLocationFrom?.locationId != 0 && selectedLocationFrom != null &&
                                it.locationId == selectedLocationFrom!!.locationId)
            }

            itemInLocation?.count ?: 0.0
        } else {
            0.0
        }

        fun setMaxError() : String {

            val errorMsg = String.format(
                Lng.localize("Max possible count is %s"),
                "${currentItemCount}"
            )

            if (AccountSetting.isOff(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)) {
                controlCount.setError(errorMsg)
            } else {
                controlCount.setError(errorMsg)
            }
            return errorMsg
        }

        // For example, with 5.0 in stock and 7 entered, the message reads "Max possible count is
        // 5.0", because the Double is turned into a string directly.
        if (enteredCount > currentItemCount) {
            return setMaxError()
        }

        return null
    }

    /**
     * Clears the old errors and then checks in order: an item is chosen, the count is not zero,
     * the stock is enough, and the custom fields are valid. It stops at the first failure.
     */
    fun isValid(): Boolean {
        controlItemsSelect?.setError(null)
        controlCount.setError(null)

        if (getItem() == null) {
            controlItemsSelect?.setError(Lng.localize("Please choose item"))
            return false
        }

        // The already-used error is shown, but the method does not return here, so the row can
        // still be reported as valid.
        if (itemUsedAlready) {
            controlItemsSelect?.setError(Lng.localize("This item is already added"))
        }

        val countStr = controlCount.getStringValue() ?: "0"
        val count = countStr.toDouble()

        // Only an exact zero is rejected here. A negative count passes this check.
        if (count == 0.0) {
            controlCount.setError(Lng.localize("Please set count"))
            return false
        }

        val sufficientItemsError = getAreSufficientItemsInLocationError()
        if (sufficientItemsError != null) {
            controlCount.setError(Lng.localize(sufficientItemsError))
            return false
        }

        if (fieldsGenerator.checkValidity() == false) {
            return false
        }

        return true
    }

    /**
     * Needs an item and both locations, because the !! operators throw if any of them is null.
     */
    fun dbSaveInOutEntries() {
        val note = (controlNote.getStringValue() ?: "")

        val countStr = controlCount.getStringValue() ?: "0"
        val count = countStr.toDouble()

        val entryOut = InOutEntry.Build(
            getItem()!!,
            count,
            selectedLocationFrom!!,
            DirectionEnum.OUT_ENTRY,
            note
        )

        val entryIn = InOutEntry.Build(
            getItem()!!,
            count,
            selectedLocationTo!!,
            DirectionEnum.IN_ENTRY,
            note
        )

        // Copies each custom field value, by its field index, onto both entries so the OUT and IN
        // entries carry the same data.
        for (controlField in fieldsGenerator.fieldIndexToControl) {
            entryOut.setNamePartValue(controlField.key, controlField.value.getStringValue() ?: "")
            entryIn.setNamePartValue(controlField.key, controlField.value.getStringValue() ?: "")
        }

        // OUT
        entryOut.note = String.format(Lng.localize("MOVE %s"), "${entryOut.note}")

        // Reloads the location from the database so the entry gets current ids. If it is not
        // found, both ids fall back to 0.
        val sourceLocation = Location.database.getFreshByLocalId(selectedLocationFrom)

        entryOut.locationId = sourceLocation?.locationId ?: 0
        entryOut.localLocationId = sourceLocation?.localId ?: 0

        entryOut.direction = DirectionEnum.OUT_ENTRY
        entryOut.isMove = true

        // The new local id of the OUT entry is kept so the IN entry can point back to it as its
        // move pair.
        val outEntryNewLocalId = InOutEntry.database.insert(entryOut)

        // IN
        entryIn.note = String.format(Lng.localize("MOVE %s"), "${entryIn.note}")

        // Same for the IN entry with the target location.
        val targetLocation = Location.database.getFreshByLocalId(selectedLocationTo)

        entryIn.locationId = targetLocation?.locationId ?: 0
        entryIn.localLocationId = targetLocation?.localId ?: 0

        entryIn.direction = DirectionEnum.IN_ENTRY

        entryIn.movePairLocalInOutEntryId = outEntryNewLocalId
        entryIn.isMove = true

        InOutEntry.database.insert(entryIn)

        // The cached stock per location is stale after the move, so it is cleared and read again
        // on the next lookup.
        ItemLocation.Database.getCache().clear()

        Synchronization.startSyncJob(context)
    }

    /**
     * Stores the flag and runs validation again at once, so the "already added" error appears or
     * disappears straight away.
     */
    fun showHideItemAlreadyUsed(show: Boolean) {
        itemUsedAlready = show
        isValid()
    }
}
