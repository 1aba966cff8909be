/*
 * Screen for adding a new item or editing an existing one, with optional sections for defining a
 * new parent item and for recording an incoming transaction (an IN-direction InOutEntry). onCreate
 * builds the form: MyEditFieldsGenerator creates the own-field controls, and category, tag, state,
 * price, parent-item, count and location controls are added according to account feature settings;
 * remembered choices and scanned values are then written into them. Saving runs OkButtonClicked
 * (validation), then the coroutine dbSaveAllAndFinishIfOk, the optional dbSaveNewParentItem and
 * dbSaveOrUpdateItem, which writes the item, its link rows, documents and transaction, then starts
 * sync and finishes. The edited item, scan results and result listener pass through
 * GlobalVariables, and activity results go to whichever document control last reported itself.
 */
package com.bn.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import bn.databaseModels.State
import bn.databaseModels.Tag

import com.bn.R
import com.bn.activities.locations.AddEditLocationDialog
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.Constants
import com.bn.constants.DirectionEnum
import com.bn.constants.PermissionsEnum
import com.bn.controls.edit.ControlEditDocument
import com.bn.controls.edit.generic.MyControlEditGeneralSelect
import com.bn.controls.edit.generic.MyControlEditNumber
import com.bn.controls.edit.generic.MyEditFieldsGenerator
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Category
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.ItemState
import com.bn.databaseModels.ItemTag
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.ParentItemCategory
import com.bn.databaseModels.ParentItemDocument
import com.bn.databaseModels.Permission
import com.bn.databinding.ActivityAddEditItemBinding
import com.bn.dialogs.NotUniqueValuesDialog
import com.bn.dialogs.WaitDialog
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.GUIHelper
import com.bn.helpers.GlobalVariables
import com.bn.interfaces.IActivityResultListener
import com.bn.storage.StorageHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddEditItemActivity : AppCompatActivity() {

    companion object {
        /**
         * Held in the companion object, so one listener is shared by every instance of this
         * activity and stays set until replaced; onActivityResult forwards to it after the
         * document controls.
         */
        private var IActivityResultListener: IActivityResultListener? = null
        fun SetOnActivityResultListener(iActivityResultListener: IActivityResultListener) {
            IActivityResultListener = iActivityResultListener
        }
    }

    lateinit var binding: ActivityAddEditItemBinding
    /**
     * Built in generateItemFields; its fieldIndexToControl map, keyed by own-field index, is what
     * validation, filling the Item and applying scanned values all walk.
     */
    private lateinit var itemFieldsGenerator: MyEditFieldsGenerator

    /**
     * Each select control is null when its account feature is off, so every reader uses ?. and
     * falls back to an empty list.
     */
    private var controlParentItem: MyControlEditGeneralSelect<ParentItem>? = null
    private var controlCategories: MyControlEditGeneralSelect<Category>? = null
    private var controlTags: MyControlEditGeneralSelect<Tag>? = null
    private var controlStates: MyControlEditGeneralSelect<State>? = null
    /**
     * Assigned at the end of generateItemFields and read by SetScannedFields and the save path, so
     * generation must run first. It sits inside the transaction layout, so hiding that layout
     * hides it too.
     */
    internal lateinit var controlLocation: MyControlEditGeneralSelect<Location>

    /**
     * Null unless FEATURE_PRICES is on; a missing or empty price control is saved as 0.0.
     */
    private var controlUnitPrice: MyControlEditNumber? = null
    private var controlTax: MyControlEditNumber? = null
    /**
     * Count for the incoming transaction; always created, but hidden in single-item-instance mode,
     * where the saved count is fixed at 1.0.
     */
    private lateinit var controlCount: MyControlEditNumber

    /**
     * Initialised only when FEATURE_PARENT_ITEMS is on, hence the isInitialized check in
     * SetScannedFields; the save methods that use it run only with that feature on.
     */
    private lateinit var parentItemFieldsGenerator: MyEditFieldsGenerator
    private var controlParentItemCategories: MyControlEditGeneralSelect<Category>? = null
    private var controlParentItemUnitPrice: MyControlEditNumber? = null
    private var controlParentItemTax: MyControlEditNumber? = null
    /**
     * Copied from GlobalVariables in onCreate; null means the screen adds a new item, otherwise
     * saving updates this same object.
     */
    private var editedItem: Item? = null

    /**
     * Document control that receives onActivityResult; each generator callback sets one of this
     * and callActivityResultOnThisParentItem and clears the other.
     */
    private var callActivityResultOnThis: ControlEditDocument<ItemDocument>? = null
    private var callActivityResultOnThisParentItem: ControlEditDocument<ParentItemDocument>? = null
    /**
     * Looks only at the generated own-field controls, so categories, tags, states, prices and
     * location do not count; returns on the first non-empty control.
     */
    private fun isAtLeastOneControlFilled(): Boolean {
        for ((fieldIndex, control) in itemFieldsGenerator.fieldIndexToControl) {
            if (!control.isEmpty) {
                return true
            }
        }
        return false
    }

    /**
     * Calls checkValidity on every control instead of stopping at the first failure, so each
     * control is checked in one pass; the result is false if any one fails.
     */
    private fun isValid(): Boolean {
        var isValid = true
        for ((field, control) in itemFieldsGenerator.fieldIndexToControl) {
            if (!control.checkValidity()) {
                isValid = false
            }
        }

        return isValid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_item)
        binding.lifecycleOwner = this
        overridePendingTransition(R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up)


        // editedItem must be set before the field generators run, because they read its values,
        // categories, tags, states and documents to prefill the controls.
        editedItem = GlobalVariables.ActivityAddEditItem_EditedItem
        initializeActionBar()
        addEventHandlers()
        // Both generators must run before SetScannedFields and the Load* calls below, since those
        // write into itemFieldsGenerator, controlCount and controlLocation, which are created
        // here.
        generateItemFields()
        generateParentItemFields()

        log("On create " + GlobalVariables.ScannedItem)
        // The new-parent-item section starts closed; SetScannedFields reopens it when a scanner
        // result contains parent-item parts.
        showHideNewParentItem(false)
        SetScannedFields()

        LoadLastLocations()
        // Restores the remembered checkbox state; the editing branch and the permission check
        // below run later and can hide the section and untick the box again, so their order
        // decides the final state.
        LoadLastAddAlsoTransactionInCheckBox()
        LoadLastAddAlsoTransactionInCount()
        setSingleItemModeOnOFf()

        if (GlobalVariables.ActivityAddEditItem_EditedItem == null) {
            LoadAddItem()
        } else {
            LoadEditingItem()
        }

        // Without permission to add IN entries, the whole transaction section is hidden and the
        // checkbox unticked.
        if (!Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_In)) {
            HideTransactionInMainLayout()
        }

        if (AccountSetting.isOff(AccountSettingKeyEnum.FEATURE_PARENT_ITEMS)) {
            binding.parentItemDefinitionLayout.visibility = View.GONE
        }
    }

    /**
     * In single-item-instance mode the checkbox is hidden but the count/location section stays
     * visible; OkButtonClicked and dbSaveOrUpdateItem treat the transaction as on whenever this
     * feature is on.
     */
    fun setSingleItemModeOnOFf() {
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)) {
            binding.AddTransactionInCheckBox.visibility = View.GONE
            binding.AddAlsoTransactionInLinearLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Accessors for the document control that gets activity results; the generator callbacks in
     * generateItemFields and generateParentItemFields set the same fields directly.
     */
    fun getCallActivityResultOnThis(): ControlEditDocument<ItemDocument>? {
        return callActivityResultOnThis
    }

    fun setCallActivityResultOnThis(callActivityResultOnThis: ControlEditDocument<ItemDocument>?) {
        this.callActivityResultOnThis = callActivityResultOnThis
    }

    fun getCallActivityResultOnThisParentItem(): ControlEditDocument<ParentItemDocument>? {
        return callActivityResultOnThisParentItem
    }

    fun setCallActivityResultOnThisParentItem(callActivityResultOnThisParentItem: ControlEditDocument<ParentItemDocument>?) {
        this.callActivityResultOnThisParentItem = callActivityResultOnThisParentItem
    }

    /**
     * Forwards every result first to the item document control, then to the parent item document
     * control, then to the static listener, each only when set, and finally to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (callActivityResultOnThis != null) {
            callActivityResultOnThis!!.onActivityResult(requestCode, resultCode, data)
        }
        if (callActivityResultOnThisParentItem != null) {
            callActivityResultOnThisParentItem!!.onActivityResult(requestCode, resultCode, data)
        }

        if (IActivityResultListener != null) {
            IActivityResultListener!!.ActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back is handled on key release: the activity finishes and the listener, if any, is told of
     * an unsuccessful finish with null; returning false reports the key as not consumed.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            if (GlobalVariables.ActivityAddEditItem_Listener != null) GlobalVariables.ActivityAddEditItem_Listener.OnUnsuccessfulFinish(
                    null)
            return false
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Tag used by log(): the runtime class name of this activity.
     */
    protected var LogTag = javaClass.name

    /**
     * Editing never offers the incoming transaction, so the main transaction layout is hidden and
     * its checkbox unticked.
     */
    private fun LoadEditingItem() {
        HideTransactionInMainLayout()
        supportActionBar!!.title = Lng.localize("Edit item")
    }

    private fun LoadAddItem() {
        // Keeps editedItem null so every save path treats the item as new.
        editedItem = null
        supportActionBar!!.title = Lng.localize("Add item")
    }

    /**
     * Turns the item's comma-separated category local ids into Category objects from the database.
     * Example: "3, 5," splits into "3", " 5" and "", the trailing empty part is dropped, trimming
     * gives 3 and 5, and an id with no matching category is skipped. Any remaining part that is
     * not an integer makes toInt throw.
     */
    private fun getEditedItemCategories(): ArrayList<Category> {
        val categories = ArrayList<Category>()
        if (editedItem == null || editedItem!!.categoryLocalIds == null) return categories
        val categoryIndb = Category.Database.get()

        val itemCategoryLocalIdsArr = editedItem!!.categoryLocalIds?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: arrayOf() // those are local ids of categories

        for (str in itemCategoryLocalIdsArr) {
            val categoryLocalId = str.trim { it <= ' ' }.toInt()
            val category = categoryIndb.firstOrNull { a -> a.localId == categoryLocalId } ?: continue
            categories.add(category)
        }
        return categories
    }

    /**
     * Same parsing as getEditedItemCategories, applied to tagLocalIds and matched against all
     * tags.
     */
    private fun getEditedItemTags(): ArrayList<Tag> {
        val tags = ArrayList<Tag>()
        if (editedItem == null || editedItem!!.tagLocalIds == null) return tags
        val tagsIndb = Tag.Database.get()

        val itemTagsLocalIdsArr = editedItem!!.tagLocalIds?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: arrayOf() // those are local ids of tags

        for (str in itemTagsLocalIdsArr) {
            val tagLocalId = str.trim { it <= ' ' }.toInt()
            val tag = tagsIndb.firstOrNull { a -> a.localId == tagLocalId } ?: continue
            tags.add(tag)
        }
        return tags
    }

    /**
     * Same parsing as getEditedItemCategories, applied to statesLocalIds and matched against all
     * states.
     */
    private fun getEditedItemStates(): ArrayList<State> {
        val states = ArrayList<State>()
        if (editedItem == null || editedItem!!.statesLocalIds == null) return states
        val statesIndb = State.Database.get()

        val itemStatesLocalIdsArr = editedItem!!.statesLocalIds?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: arrayOf() // those are local ids of states

        for (str in itemStatesLocalIdsArr) {
            val stateLocalId = str.trim { it <= ' ' }.toInt()
            val state = statesIndb.firstOrNull { a -> a.localId == stateLocalId } ?: continue
            states.add(state)
        }
        return states
    }

    /**
     * Parses the categoryLocalIds of the edited item's parent item in the same way; returns an
     * empty list when there is no edited item or it has no parent item.
     */
    private fun getEditedParentItemCategories(): ArrayList<Category> {
        val categories = ArrayList<Category>()
        val parentItem = editedItem?.parentItem ?: return categories

        val categoryIndb = Category.Database.get()

        val itemCategoryLocalIdsArr = parentItem.categoryLocalIds?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: arrayOf()

        for (str in itemCategoryLocalIdsArr) {
            val categoryLocalId = str.trim { it <= ' ' }.toInt()
            val category = categoryIndb.firstOrNull { a -> a.localId == categoryLocalId } ?: continue
            categories.add(category)
        }
        return categories
    }

    /**
     * Searches the database locations for the remembered one, matching on its stored local and
     * remote ids through hasIds; returns null when none matches.
     */
    private fun LoadLastLocations(): Location? {
        val lastLocation = StorageHelper.LastAddItemSelectedLocation.get()

        for (location in Location.database.get()) {
            if (location.hasIds(lastLocation.localId, lastLocation.remoteId)) {
                return location
            }
        }

        return null
    }

    /**
     * Show and Hide keep the checkbox tick in step with the visibility of the count/location
     * section.
     */
    private fun ShowTransactionInLayout() {
        binding.AddAlsoTransactionInLinearLayout.visibility = View.VISIBLE
        binding.AddTransactionInCheckBox.isChecked = true
    }

    private fun HideTransactionInLayout() {
        binding.AddAlsoTransactionInLinearLayout.visibility = View.GONE
        binding.AddTransactionInCheckBox.isChecked = false
    }

    /**
     * Unlike HideTransactionInLayout this hides the outer main layout; unticking the box keeps the
     * save from adding a transaction unless single-item-instance mode is on.
     */
    private fun HideTransactionInMainLayout() {
        binding.AddAlsoTransactionInMainLinearLayout.visibility = View.GONE
        binding.AddTransactionInCheckBox.isChecked = false
    }

    /**
     * Restores the checkbox state stored by SaveLastAddTransactionInCheckBox during an earlier
     * save.
     */
    private fun LoadLastAddAlsoTransactionInCheckBox() {
        val isChecked = StorageHelper.lastAddItemAddAlsoTransactionInCheckIn[false]
        if (isChecked) {
            ShowTransactionInLayout()
        } else {
            HideTransactionInLayout()
        }
    }

    private fun SaveLastAddTransactionInCheckBox() {
        val isChecked = binding.AddTransactionInCheckBox.isChecked
        StorageHelper.lastAddItemAddAlsoTransactionInCheckIn.save(isChecked)
    }

    /**
     * Prefills the count with the value stored on the last save; needs controlCount, so it must
     * run after generateItemFields.
     */
    private fun LoadLastAddAlsoTransactionInCount() {
        val lastValue = StorageHelper.LastAddItemAddAlsoTransactionInCount[1F]
        controlCount.setValue(lastValue)
    }

    private fun SaveLastAddTransactionInItem() {
        // A cleared count is stored as 0.
        val value = controlCount.value ?: 0.0F
        StorageHelper.LastAddItemAddAlsoTransactionInCount.save(value)
    }

    /**
     * Builds the item form into ownFieldsLinearLayout, then the count and location controls into
     * the transaction layout. Which extra controls exist depends on the account feature settings
     * read here, and each is prefilled from editedItem when editing.
     */
    private fun generateItemFields() {
        // Parent type id 1 selects the same kind of fields that SetScannedFields routes to the
        // item controls; generateParentItemFields uses 2 for parent items.
        val ownFields = OwnField.getByParentTypeId(1)

        var items: MutableList<Item> = ArrayList()
        val generateUnique = ownFields.any { it.isUnique }

        if (generateUnique) {
            // The item cache is read only when at least one own field is marked unique.
            items = Item.Database.cache.get()
        }

        val itemsToCheckUniques = ArrayList(items)

        //remove current edited item from check uniques
        val editedItemInUniques = itemsToCheckUniques.firstOrNull { editedItem != null && it.localId == editedItem!!.localId }
        if (editedItemInUniques != null)
            itemsToCheckUniques.remove(editedItemInUniques)

        if (generateUnique) {
            val uniqueValues = HashMap<Int?, HashSet<String>>()
            for (field in ownFields.filter { it.isUnique }) {
                val fieldValues = ArrayList<String>()
                for (item in itemsToCheckUniques) {
                    fieldValues.add(item.getValueByIndex(field.index) ?: "")
                }

                uniqueValues[field.ownFieldId] = HashSet(fieldValues)
            }
        }
        // Own-field controls are generated first, so they appear above the category, tag, state,
        // price and parent controls appended to the same layout below.
        itemFieldsGenerator = MyEditFieldsGenerator(this, binding.ownFieldsLinearLayout)
        // Arguments in order: fields sorted by index, a value supplier and a document supplier
        // reading from editedItem (both yield null when adding), the ItemDocument mapping, a URL
        // builder, and a callback that makes the reported control the item-side result receiver
        // while clearing the parent-side one.
        itemFieldsGenerator.generate(
                ownFields.sortedBy { it.index },
                this,
                { field ->
                    editedItem?.getStringValue(field.index)
                },
                { field ->
                    if (editedItem != null) {
                        return@generate ItemDocument.database.cache.getByItemAndField(editedItem!!, field)
                    }
                    null
                },
                OwnFieldToItemDocument,
                { Constants.getItemDocumentUrl(it) },
                { this.callActivityResultOnThis = it; this.callActivityResultOnThisParentItem = null }
        )

        // One variable is reused for each select control; the cast after addToView restores the
        // element type so later .value reads return the right list type.
        var control: MyControlEditGeneralSelect<*>
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_CATEGORIES)) {
            control = MyControlEditGeneralSelect(
                    this,
                    Lng.localize("Categories"),
                    getEditedItemCategories(),
                    Category.Database.get(),
                    { it.name_ },
                    { it.localId },
                    null,
                    ChooseItemsListViewAdapter3.ChooseType.Multiple,
                    AccountSetting.isOn(AccountSettingKeyEnum.ITEM_CATEGORY_REQUIRED),
            )
            controlCategories = control.addToView(binding.ownFieldsLinearLayout) as MyControlEditGeneralSelect<Category>
        }

        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_TAGS)) {
            control = MyControlEditGeneralSelect(
                    this,
                    Lng.localize("Tags"),
                    getEditedItemTags(),
                    Tag.Database.get(),
                    { it.name_ },
                    { it.localId },
                    null,
                    ChooseItemsListViewAdapter3.ChooseType.Multiple,
                    AccountSetting.isOn(AccountSettingKeyEnum.ITEM_TAG_REQUIRED),
            )
            controlTags = control.addToView(binding.ownFieldsLinearLayout) as MyControlEditGeneralSelect<Tag>
        }

        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_STATES)) {
            control = MyControlEditGeneralSelect(
                    this,
                    Lng.localize("States"),
                    getEditedItemStates(),
                    State.Database.get(),
                    { it.name_ },
                    { it.localId },
                    null,
                    ChooseItemsListViewAdapter3.ChooseType.Multiple,
                    AccountSetting.isOn(AccountSettingKeyEnum.ITEM_STATE_REQUIRED),
            )
            controlStates = control.addToView(binding.ownFieldsLinearLayout) as MyControlEditGeneralSelect<State>
        }

        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PRICES)) {
            run {
                val number = MyControlEditNumber(
                        this,
                        Lng.localize("Unit price"),
                        editedItem?.unitPrice?.toFloat(),
                        false,
                        null)
                controlUnitPrice = number.addToView(binding.ownFieldsLinearLayout)
            }
            run {
                val number = MyControlEditNumber(
                        this,
                        Lng.localize("Vat %"),
                        editedItem?.vatPercentage?.toFloat(),
                        false,
                        null)
                controlTax = number.addToView(binding.ownFieldsLinearLayout)
            }
        }

        // Prefilled with the edited item's current parent item, single choice and not required;
        // showHideNewParentItem disables it while a new parent item is being defined.
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PARENT_ITEMS)) {
            controlParentItem = MyControlEditGeneralSelect(
                    this,
                    Lng.localize("Parent item"),
                    if (editedItem?.parentItem != null) listOf(editedItem!!.parentItem!!) else emptyList(),
                    ParentItem.Database.get(),
                    { it.name_ ?: "" },
                    { it.localId },
                    null,
                    ChooseItemsListViewAdapter3.ChooseType.Single,
                    false
            ).addToView(binding.ownFieldsLinearLayout)
        }

        // Starts at 1 here; onCreate then overwrites it through LoadLastAddAlsoTransactionInCount.
        var controlNumber = MyControlEditNumber(
                this@AddEditItemActivity,
                Lng.localize("Count"),
                1F,
                false,
                null
        )
        controlCount = controlNumber.addToView(binding.AddAlsoTransactionInLinearLayout)

        // The count is hidden in single-item-instance mode, where dbAddNewTransactionIn uses 1.0
        // instead of this value.
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)) {
            controlCount.view.visibility = View.GONE
        } else {
            controlCount.view.visibility = View.VISIBLE
        }

        // opens the dialog for creating a new location
        val addLocationCallback = {
            AddEditLocationDialog(this, AddNewLocationDialogCallback(this))
                    .show(null)
        }

        // This local name shadows the controlLocation property, hence the explicit this. below.
        // The selection starts empty, and the extra Add button opens AddEditLocationDialog with a
        // callback bound to this activity.
        val controlLocation = MyControlEditGeneralSelect(
                this,
                Lng.localize("Locations"),
                ArrayList(),
                Location.database.get(),
                { it.name_ },
                { it.localId },
                null,
                ChooseItemsListViewAdapter3.ChooseType.Single,
                false,
                null,
                null,
                Lng.localize("Add"),
                addLocationCallback
        )
        // Added to the transaction layout, so the location is shown only while that section is
        // visible.
        this.controlLocation = controlLocation.addToView(binding.AddAlsoTransactionInLinearLayout)
    }

    /**
     * Builds the new-parent-item section into parentItemOwnFieldLayout and returns before
     * initialising parentItemFieldsGenerator when the feature is off. Values come from the edited
     * item's current parent item, so the section is prefilled even though saving always creates a
     * new ParentItem.
     */
    private fun generateParentItemFields() {
        if (!AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PARENT_ITEMS)) return

        val parentItem = editedItem?.parentItem

        // Parent type id 2 matches the parent-item parts that SetScannedFields routes to this
        // generator.
        val parentItemOwnFields = OwnField.getByParentTypeId(2)

        var parentItems: MutableList<ParentItem> = ArrayList()
        val generateUnique = parentItemOwnFields.any { it.isUnique }

        if (generateUnique) {
            parentItems = ParentItem.Database.cache.get()
        }

        val itemsToCheckUniques = ArrayList(parentItems)

        //remove current edited parent item from check uniques
        val editedItemInUniques = itemsToCheckUniques.firstOrNull { parentItem != null && it.localId == parentItem.localId }
        if (editedItemInUniques != null)
            itemsToCheckUniques.remove(editedItemInUniques)

        parentItemFieldsGenerator = MyEditFieldsGenerator(this, binding.parentItemOwnFieldLayout)
        // The last callback mirrors the item one: the reported control becomes the parent-side
        // result receiver and the item-side one is cleared.
        parentItemFieldsGenerator.generate(
                parentItemOwnFields.sortedBy { it.index },
                this,
                parentItemValueCallback(parentItem),
                parentItemDocumentsCallback(parentItem),
                OwnFieldToParentItemDocument,
                { Constants.getParentItemDocumentUrl(it) },
                { control: ControlEditDocument<ParentItemDocument> ->
                    this.callActivityResultOnThis = null
                    this.callActivityResultOnThisParentItem = control },
        )

        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_CATEGORIES)) {
            val parentItemCategoriesControl = MyControlEditGeneralSelect(
                    this,
                    Lng.localize("Categories"),
                    getEditedParentItemCategories(),
                    Category.Database.get(),
                    { it.name_ },
                    { it.localId },
                    null,
                    ChooseItemsListViewAdapter3.ChooseType.Multiple,
                    AccountSetting.isOn(AccountSettingKeyEnum.ITEM_CATEGORY_REQUIRED),
            )
            controlParentItemCategories = parentItemCategoriesControl.addToView(binding.parentItemOwnFieldLayout) as MyControlEditGeneralSelect<Category>
        }

        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PRICES)) {
            run {
                val number = MyControlEditNumber(
                        this,
                        Lng.localize("Unit price"),
                        parentItem?.unitPrice?.toFloat(),
                        false,
                        null)
                // The parent item's price controls are kept apart from the item's price controls
                // and are added to the parent item's field layout.
                controlParentItemUnitPrice = number.addToView(binding.parentItemOwnFieldLayout)
            }
            run {
                val number = MyControlEditNumber(
                        this,
                        Lng.localize("Vat %"),
                        parentItem?.vatPercentage?.toFloat(),
                        false,
                        null)
                controlParentItemTax = number.addToView(binding.parentItemOwnFieldLayout)
            }
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and stops: at least one own field
     * filled, all controls valid, a location when a new item will get a transaction, and a
     * category when a new item requires one. Edited items skip the last two checks.
     */
    private fun OkButtonClicked() {
        if (!isAtLeastOneControlFilled()) {
            Toast.makeText(this, Lng.localize("Fill at least one field"),
                    Toast.LENGTH_LONG).show()
            return
        }

        if (!isValid()) {
            Toast.makeText(this, Lng.localize("Please fill the required fields"),
                    Toast.LENGTH_LONG).show()
            return
        }

        val location = controlLocation.value?.firstOrNull()
        val isItemNew = editedItem == null
        // Single-item-instance mode counts as enabled even though its checkbox is hidden and may
        // be unticked.
        val isTransactionEnabled = binding.AddTransactionInCheckBox.isChecked || AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)

        if (isItemNew && isTransactionEnabled && location == null) {
            Toast.makeText(this, Lng.localize("Please choose location"),
                    Toast.LENGTH_LONG).show()
            return
        }

        // controlCategories is null when categories are off, which fails this check if
        // ITEM_CATEGORY_REQUIRED is still on.
        val categories = controlCategories?.value
        if (isItemNew
                && AccountSetting.isOn(AccountSettingKeyEnum.ITEM_CATEGORY_REQUIRED)
                && (categories == null || categories.isEmpty())) {
            Toast.makeText(this, Lng.localize("Please choose category"),
                    Toast.LENGTH_LONG).show()
            return
        }

        // The wait dialog stays up until dbSaveAllAndFinishIfOk hides it on each of its return
        // paths. The save runs in lifecycleScope on Dispatchers.Main, so it runs on the main
        // thread and is cancelled if the activity is destroyed.
        WaitDialog.ShowWaitDialog(this, Lng.localize("Saving.."))
        lifecycleScope.launch(Dispatchers.Main) {
            dbSaveAllAndFinishIfOk()
        }
    }

    /**
     * On failure both results carry null; on success SaveItemResult lists the saved item, which is
     * the only element added.
     */
    data class SaveParentItemResult(val success: Boolean, val savedParentItem: ParentItem?)
    data class SaveItemResult(val success: Boolean, val changedItems: List<Item>?)

    /**
     * These store the current selections for a later add; a feature that is off stores an empty
     * list.
     */
    suspend fun SaveLastCategories() {
        StorageHelper.LastAddEditItemCategories.save(controlCategories?.value ?: ArrayList())
    }

    suspend fun SaveLastTags() {
        StorageHelper.LastAddEditItemTags.save(controlTags?.value ?: ArrayList())
    }

    suspend fun SaveLastStates() {
        StorageHelper.LastAddEditItemStates.save(controlStates?.value ?: ArrayList())
    }

    /**
     * Only a chosen location is stored, so an empty selection keeps the previously remembered one.
     */
    suspend fun SaveLastLocations() {
        val location = controlLocation.value?.firstOrNull()
        if (location != null) {
            StorageHelper.LastAddItemSelectedLocation.save(location)
        }
    }

    /**
     * Applies pending scan results from GlobalVariables to the form: a scanned item's values, a
     * scanner result split into item and parent-item parts, and a scanned location. Each global is
     * cleared after use so the same scan is not applied to a later screen.
     */
    fun SetScannedFields() {
        if (GlobalVariables.ScannedItem != null) {
            for (field_num in GlobalVariables.ScannedItem!!.itemFields.indices) {
                val field = GlobalVariables.ScannedItem!!.itemFields[field_num] ?: continue
                // Scanned values start with the location fields, so item field field_num sits at
                // LocationFields.size + field_num; with 2 location fields, item field 0 reads
                // value 2.
                val field_value: String =
                        GlobalVariables.ScannedItem!!.getScannedValue(GlobalVariables.ScannedItem!!.LocationFields.size + field_num)

                // Scanned fields that have no generated control are skipped.
                if (itemFieldsGenerator.fieldIndexToControl.containsKey(field.index)) {
                    itemFieldsGenerator.fieldIndexToControl[field.index]?.setValueByString(field_value)
                }
            }

            GlobalVariables.ScannedItem = null
        }

        if (GlobalVariables.ScannerScannedItem != null) {
            // Parts with parentTypeId 1 go to the item controls, parts with 2 to the parent item
            // controls.
            val itemFields = GlobalVariables.ScannerScannedItem.parts.filter { it.field.parentTypeId == 1 }
            val parentItems = GlobalVariables.ScannerScannedItem.parts.filter { it.field.parentTypeId == 2 }

            for (part in itemFields) {
                val fieldIndex = part.field.index
                if (itemFieldsGenerator.fieldIndexToControl.containsKey(fieldIndex)) {
                    itemFieldsGenerator.fieldIndexToControl[fieldIndex]?.setValueByString(part.value)
                }
            }

            for (part in parentItems) {
                val fieldIndex = part.field.index
                // parentItemFieldsGenerator does not exist when the parent-item feature is off.
                if (::parentItemFieldsGenerator.isInitialized && parentItemFieldsGenerator.fieldIndexToControl.containsKey(fieldIndex)) {
                    parentItemFieldsGenerator.fieldIndexToControl[fieldIndex]?.setValueByString(part.value)
                }
            }

            // Any parent-item part opens the new-parent-item section and ticks its checkbox; a
            // scan with none closes it.
            showHideNewParentItem(parentItems.size > 0)
            GlobalVariables.ScannerScannedItem = null
        }

        // A location from the scanner preselects the location control.
        if (GlobalVariables.ScannerLocation != null) {
            if (GlobalVariables.ScannerLocation != null) {
                controlLocation.setValue(GlobalVariables.ScannerLocation, false)
            }
            GlobalVariables.ScannerLocation = null
        }
    }

    /**
     * The home button is enabled while the up arrow stays hidden.
     */
    protected fun initializeActionBar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
    }

    /**
     * While a new parent item is being defined the existing parent selector is disabled, because
     * dbSaveOrUpdateItem overwrites the selected parent with the new one.
     */
    fun showHideNewParentItem(show: Boolean) {
        controlParentItem?.setEnabled(!show)
        binding.defineParentItemChecbkox.isChecked = show
        binding.parentItemOwnFieldLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun addEventHandlers() {
        val activity = this

        binding.SaveFabButton.setOnClickListener { activity.OkButtonClicked() }

        // Ticking shows count and location and scrolls to the bottom, where they were added;
        // unticking hides them.
        binding.AddTransactionInCheckBox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                activity.ShowTransactionInLayout()
                activity.binding.MainScrollView.fullScroll(View.FOCUS_DOWN)
            } else {
                activity.HideTransactionInLayout()
            }
        }

        // The isPressed check drops programmatic changes such as showHideNewParentItem setting
        // isChecked, so only a user tap toggles the section.
        binding.defineParentItemChecbkox.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            if (button.isPressed) {

                activity.showHideNewParentItem(isChecked)
            }
        }
    }

    /**
     * Every message is logged at error level.
     */
    protected fun log(s: String) {
        Log.e(LogTag, s)
    }

    /**
     * Runs after validation. The remembered selections are stored before any further check, so
     * they are kept even when the save stops on duplicate values. Afterwards the optional parent
     * item and the item are written, the listener is notified, sync starts and the activity
     * finishes.
     */
    private suspend fun dbSaveAllAndFinishIfOk() {
        // remember the last used selections
        SaveLastCategories()
        SaveLastTags()
        SaveLastStates()
        SaveLastLocations()
        SaveLastAddTransactionInCheckBox()
        SaveLastAddTransactionInItem()

        var savedParentItem: ParentItem? = null
        // Edits update the same editedItem object; adds start from a fresh Item.
        val itemToSave = editedItem ?: Item()
        fillItemFields(itemToSave)
        // Uniqueness is checked before anything is written, so a duplicate value shows the dialog
        // on the UI thread and nothing is saved.
        val notUniqueItemFields = itemToSave.notUniqueValueFields
        if (notUniqueItemFields.size > 0) {
            runOnUiThread { NotUniqueValuesDialog(this, notUniqueItemFields).show() }
            WaitDialog.HideWaitDialog()
            return
        }
        // The parent item is inserted before the item so its local id exists when
        // dbSaveOrUpdateItem copies it into the item.
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PARENT_ITEMS) && binding.defineParentItemChecbkox.isChecked) {
            val result = dbSaveNewParentItem()
            if (!result.success) {
                WaitDialog.HideWaitDialog()
                return
            }
            savedParentItem = result.savedParentItem
        }

        // Categories, tags, states, documents and the transaction are all written inside this
        // call.
        val result = dbSaveOrUpdateItem(itemToSave, savedParentItem)
        WaitDialog.HideWaitDialog()
        if (!result.success) return

        if (result.success) {
            // The listener is notified only on success, after which the sync job starts and the
            // activity finishes.
            if (GlobalVariables.ActivityAddEditItem_Listener != null) this@AddEditItemActivity.runOnUiThread {
                GlobalVariables.ActivityAddEditItem_Listener.OnSuccessfulFinish(result.changedItems, false)
            }
        }
        // Reached only on success, since failures return earlier and leave the form open for
        // correction.
        Synchronization.startSyncJob(this)
        finish()
    }

    /**
     * Builds a brand-new ParentItem from the section's controls; a duplicate unique value aborts
     * before any insert.
     */
    private fun dbSaveNewParentItem(): SaveParentItemResult {
        val parentItem = ParentItem()

        fillParentItemFields(parentItem)

        val notUniqueValueFields = parentItem.notUniqueValueFields
        if (notUniqueValueFields.size > 0) {

            runOnUiThread { NotUniqueValuesDialog(this, notUniqueValueFields).show() }
            return SaveParentItemResult(false, null)
        }
        // insert returns the local id, which must be set before categories and documents are
        // linked with it.
        parentItem.localId = ParentItem.Database.insert(parentItem)

        val categories = controlParentItemCategories?.value ?: ArrayList()
        dBSaveParentItemCategories(parentItem, categories)
        dBSaveParentItemDocuments(parentItem)
        return SaveParentItemResult(true, parentItem)
    }

    /**
     * Writes one link row per category, copying both the remote and the local ids of parent item
     * and category.
     */
    private fun dBSaveParentItemCategories(parentItem: ParentItem, categories: List<Category>) {
        for (category in categories) {
            val parentItemCategory = ParentItemCategory()
            parentItemCategory.parentItemId = parentItem.parentItemId
            parentItemCategory.localParentItemId = parentItem.localId
            parentItemCategory.categoryId = category.categoryId
            parentItemCategory.localCategoryId = category.localId
            ParentItemCategory.database.insert(parentItemCategory)
        }
    }

    /**
     * Copies each generated control's string value into the matching field index. Prices are
     * written only when GUIHelper.showItemPrices() is true; an empty control gives 0.0 (null
     * becomes 0, then 0.0), while 12.5 stays 12.5.
     */
    private fun fillParentItemFields(parentItem: ParentItem?) {
        for ((field_index, control) in parentItemFieldsGenerator.fieldIndexToControl) {
            parentItem?.setItemField(field_index, control.stringValue)
        }

        if (GUIHelper.showItemPrices()) {
            parentItem?.unitPrice = (controlParentItemUnitPrice?.value ?: 0).toDouble()
            parentItem?.vatPercentage = (controlParentItemTax?.value ?: 0).toDouble()
        }
    }

    /**
     * For every document field control, pending new documents are inserted with this parent item's
     * ids, and removed ones are passed to setToBeDeletedOrDeleteIfLocalOnly.
     */
    private fun dBSaveParentItemDocuments(parentItem: ParentItem) {
        for ((field, control) in parentItemFieldsGenerator.itemFieldToDocumentControl) {
            control as ControlEditDocument<ParentItemDocument>

            //save to db all documents to be added
            for (newDoc in control.documentsToAdd) {
                newDoc.parentItemId = parentItem.parentItemId
                newDoc.localParentItemId = parentItem.localId
                ParentItemDocument.database.insert(newDoc)
            }

            //mark documents db for delete per logic
            for (docToDelete in control.documentsToDelete) {
                ParentItemDocument.database.setToBeDeletedOrDeleteIfLocalOnly(docToDelete)
            }
        }
    }

    /**
     * Writes the item and everything attached to it. An item with localId 0 or less is inserted
     * and gets its local id from the insert; any other is updated by local id. Links, documents
     * and the optional transaction come after that, because they copy item.localId.
     */
    private fun dbSaveOrUpdateItem(itemToSave: Item, newCreatedParentItem: ParentItem?): SaveItemResult {
        val isItemNew = itemToSave.localId <= 0

        // Runs again here, so prices and the selected parent come from the controls before the
        // new-parent-item override below.
        fillItemFields(itemToSave)
        // A parent item created in this save replaces whatever the parent selector held.
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PARENT_ITEMS)
                && newCreatedParentItem != null) {
            itemToSave.parentItemId = newCreatedParentItem.parentItemId
            itemToSave.localParentItemId = newCreatedParentItem.localId
        }

        val notUniqueValueFields = itemToSave.notUniqueValueFields
        if (notUniqueValueFields.size > 0) {

            runOnUiThread { NotUniqueValuesDialog(this, notUniqueValueFields).show() }
            return SaveItemResult(false, null)
        }

        if (isItemNew) {
            itemToSave.localId = Item.Database.insert(itemToSave)
        } else {
            Item.Database.updateByLocalId(itemToSave)
        }

        val categories = controlCategories?.value ?: ArrayList()
        dBSaveItemCategories(itemToSave, categories)

        val tags = controlTags?.value ?: ArrayList()
        dBSaveItemTags(itemToSave, tags)

        val states = controlStates?.value ?: ArrayList()
        dBSaveItemStates(itemToSave, states)

        dBSaveItemDocuments(itemToSave)


        val changedItems: MutableList<Item> = ArrayList()
        changedItems.add(itemToSave)

        // Only new items can get the incoming transaction.
        if (isItemNew) {
            val count = controlCount.value ?: 0F
            val location = controlLocation.value?.firstOrNull()

            val transactionEnabled = binding.AddTransactionInCheckBox.isChecked
            val hasLocation = location != null
            val validCount = count > 0

            // && binds tighter than ||, so the entry is added either when the box is ticked, a
            // location is chosen and the count is above zero, or whenever single-item-instance
            // mode is on, regardless of the other values.
            if (transactionEnabled && hasLocation && validCount
                    && count > 0 || AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)) {
                dbAddNewTransactionIn(changedItems)
            }
        }

        return SaveItemResult(true, changedItems)
    }

    /**
     * Synchronises the item's category links with the chosen list. For an edited item each
     * existing link is kept when it matches a chosen category, and the rest are marked deleted or
     * removed; chosen categories without a kept link get a new link. New items only get inserts.
     */
    private fun dBSaveItemCategories(item: Item, categories: List<Category>) {
        val linkedCategories = ArrayList<Category>()
        if (editedItem != null) {
            //delete all categories in of the item in db that doesn't appear in the list
            val itemsLinkCategories = ItemCategory.database.cache.getByItemIds(editedItem!!.localId, editedItem!!.itemId)
            val itemsLinkCategoriesToDelete = ArrayList<ItemCategory>()
            for (itemCategory in itemsLinkCategories) {
                //determine to delete
                var toDelete = true
                for (category in categories) {
                    // Remote ids match only when above 0, otherwise local ids decide. Example: a
                    // link with categoryId 0 and localCategoryId 7 is kept for a category with
                    // localId 7.
                    if ((itemCategory.categoryId == category.categoryId && itemCategory.categoryId > 0)
                            || itemCategory.localCategoryId == category.localId) {
                        toDelete = false
                        linkedCategories.add(category)
                        break
                    }
                }
                if (toDelete) {
                    itemsLinkCategoriesToDelete.add(itemCategory)
                }
            }
            for (linkToDelete in itemsLinkCategoriesToDelete) {
                ItemCategory.database.setToBeDeletedOrDeleteIfLocalOnly(linkToDelete)
            }
        }

        // link item with the given categories not linked yet
        for (category in categories) {
            if (category in linkedCategories) continue
            val itemCategory = ItemCategory()
            itemCategory.itemId = item.itemId
            itemCategory.localItemId = item.localId
            // Ids come from a fresh database read of the category, and are 0 when that read
            // returns null.
            val freshCategory = Category.Database.getFreshByLocalId(category)
            itemCategory.categoryId = freshCategory?.categoryId ?: 0
            itemCategory.localCategoryId = freshCategory?.localId ?: 0
            ItemCategory.database.insert(itemCategory)
        }
    }

    /**
     * Same keep, delete and insert logic as dBSaveItemCategories, applied to tag links.
     */
    private fun dBSaveItemTags(item: Item, tags: List<Tag>) {
        val linkedTags = ArrayList<Tag>()
        if (editedItem != null) {
            //delete all tags in of the item in db that doesn't appear in the list
            val itemsLinkTags = ItemTag.database.cache.getByItemIds(editedItem!!.localId, editedItem!!.itemId)
            val itemsLinkTagsToDelete = ArrayList<ItemTag>()
            for (itemTag in itemsLinkTags) {
                //determine to delete
                var toDelete = true
                for (tag in tags) {
                    if (itemTag.tagId == tag.tagId && itemTag.tagId > 0
                            || itemTag.localTagId == tag.localId) {
                        toDelete = false
                        linkedTags.add(tag)
                        break
                    }
                }
                if (toDelete) {
                    itemsLinkTagsToDelete.add(itemTag)
                }
            }
            for (linkToDelete in itemsLinkTagsToDelete) {
                ItemTag.database.setToBeDeletedOrDeleteIfLocalOnly(linkToDelete)
            }
        }

        // link item with the given tags not linked yet
        for (tag in tags) {
            if (tag in linkedTags) continue
            val itemTag = ItemTag()
            itemTag.itemId = item.itemId
            itemTag.localItemId = item.localId
            val freshTag = Tag.Database.getFreshByLocalId(tag)
            itemTag.tagId = freshTag?.tagId ?: 0
            itemTag.localTagId = freshTag?.localId ?: 0
            ItemTag.database.insert(itemTag)
        }
    }

    /**
     * Same keep, delete and insert logic as dBSaveItemCategories, applied to state links.
     */
    private fun dBSaveItemStates(item: Item, states: List<State>) {
        val linkedStates = ArrayList<State>()
        if (editedItem != null) {
            //delete all states in of the item in db that doesn't appear in the list
            val itemsLinkStates = ItemState.database.cache.getByItemIds(editedItem!!.localId, editedItem!!.itemId)
            val itemsLinkStatesToDelete = ArrayList<ItemState>()
            for (itemState in itemsLinkStates) {
                //determine to delete
                var toDelete = true
                for (state in states) {
                    if (itemState.stateId == state.stateId && itemState.stateId > 0
                            || itemState.localStateId == state.localId) {
                        toDelete = false
                        linkedStates.add(state)
                        break
                    }
                }
                if (toDelete) {
                    itemsLinkStatesToDelete.add(itemState)
                }
            }
            for (linkToDelete in itemsLinkStatesToDelete) {
                ItemState.database.setToBeDeletedOrDeleteIfLocalOnly(linkToDelete)
            }
        }

        // link item with the given states not linked yet
        for (state in states) {
            if (state in linkedStates) continue
            val itemState = ItemState()
            itemState.itemId = item.itemId
            itemState.localItemId = item.localId
            val freshState = State.Database.getFreshByLocalId(state)
            itemState.stateId = freshState?.stateId ?: 0
            itemState.localStateId = freshState?.localId ?: 0
            ItemState.database.insert(itemState)
        }
    }

    /**
     * Writes control values into the item: each own-field string by index, prices when
     * showItemPrices is on (empty gives 0.0), and, with the parent feature on, the parent ids.
     */
    private fun fillItemFields(item: Item?) {
        for ((field_index, control) in itemFieldsGenerator.fieldIndexToControl) {
            item?.setItemField(field_index, control.stringValue)
        }

        if (GUIHelper.showItemPrices()) {
            item?.unitPrice = (controlUnitPrice?.value ?: 0).toDouble()
            item?.vatPercentage = (controlTax?.value ?: 0).toDouble()
        }
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PARENT_ITEMS)) {

            // The first selected parent item is read fresh from the database; when that read
            // yields null, both parent ids on the item become null.
            val selectedParentItem = controlParentItem?.getValueFirstOrNull()
            val freshParentItem = ParentItem.Database.getFreshByLocalId(selectedParentItem)

            item?.parentItemId = freshParentItem?.parentItemId
            item?.localParentItemId = freshParentItem?.localId
        }
    }

    /**
     * For every document field control, pending new documents are inserted with this item's ids,
     * and removed ones are passed to setToBeDeletedOrDeleteIfLocalOnly.
     */
    private fun dBSaveItemDocuments(item: Item) {
        for ((field, control) in itemFieldsGenerator.itemFieldToDocumentControl) {
            control as ControlEditDocument<ItemDocument>

            //save to db all documents to be added
            for (newDoc in control.documentsToAdd) {
                newDoc.itemId = item.itemId
                newDoc.localItemId = item.localId
                ItemDocument.database.insert(newDoc)
            }

            //mark documents db for delete per logic
            for (docToDelete in control.documentsToDelete) {
                ItemDocument.database.setToBeDeletedOrDeleteIfLocalOnly(docToDelete)
            }
        }
    }

    /**
     * Adds one IN entry for the first changed item at the chosen location; an empty or null list
     * adds nothing.
     */
    private fun dbAddNewTransactionIn(changedItems: List<Item>?) {
        if (changedItems == null || changedItems.size == 0) return

        val count = controlCount.value?.toDouble() ?: 0.0
        val selectedLocation = controlLocation.value?.firstOrNull()

        // Single-item-instance mode forces the count to 1.0; otherwise the control value is used,
        // e.g. 3 becomes 3.0, and an empty control gives 0.0.
        val itemCount =
                if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)) 1.0
                else count

        val newInOutEntry = InOutEntry.Build(
                changedItems[0],
                itemCount,
                selectedLocation,
                DirectionEnum.IN_ENTRY,
                "")

        InOutEntry.database.insert(newInOutEntry)
        // The item-location cache is cleared after the insert so the new entry is not hidden
        // behind cached data.
        ItemLocation.Database.cache.clear() // clear cache
    }

    /**
     * Returns true without adding any menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    //region parent item callbacks and code
    private fun parentItemValueCallback(parentItem: ParentItem?): (OwnField) -> String? = { field ->
        parentItem?.getStringValue(field.index)
    }

    /**
     * Supplies a parent item field's existing documents for prefilling its document control, or
     * null when there is no parent item.
     */
    private fun parentItemDocumentsCallback(parentItem: ParentItem?): (OwnField) -> List<ParentItemDocument>? = { field ->
        if (parentItem != null) {
            ParentItemDocument.database.cache.getByItemAndField(parentItem, field)
        } else null
    }
    //endregion
}
