/*
 * Shows a form for adding a new parent item or editing an existing one, and saves it to the local
 * database. The form has one input per own field, plus optional categories, unit price and VAT
 * controls. Callers set the companion's editItem and listener before starting it; onCreate copies
 * editItem into editedItem, which fixes add or edit mode for the whole session. GenerateOwnFields
 * builds the controls, SetScannedFields may prefill them from a pending scan, and the save button
 * runs checks, writes the item with its category links and documents, notifies the listener,
 * starts a sync job and closes. Results from activities launched by a document control come back
 * through onActivityResult and are handed to that control.
 */
package com.bn.activities.parentItems

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.bn.R
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.Constants
import com.bn.controls.edit.ControlEditDocument
import com.bn.controls.edit.generic.MyControlEditGeneralSelect
import com.bn.controls.edit.generic.MyControlEditNumber
import com.bn.controls.edit.generic.MyEditFieldsGenerator
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Category
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.ParentItemCategory
import com.bn.databaseModels.ParentItemDocument
import com.bn.databinding.ActivityAddEditParentItemBinding
import com.bn.dialogs.NotUniqueValuesDialog
import com.bn.dialogs.WaitDialog
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.GUIHelper
import com.bn.helpers.GlobalVariables
import com.bn.interfaces.IActivityResultListener
import com.bn.interfaces.IAddItemlWebResponseResultListener
import com.bn.storage.StorageHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddEditParentItemActivity : AppCompatActivity() {
    protected var LogTag: String = this.javaClass.name
    lateinit var binding: ActivityAddEditParentItemBinding

    /**
     * Assigned by the last callback passed to fieldsGenerator.generate in GenerateOwnFields; it
     * holds the single control that receives forwarded activity results.
     */
    var callActivityResultOnThis: ControlEditDocument<ParentItemDocument>? = null // to call ActivityResult to the control that started it

    /**
     * Null in add mode; in edit mode it is the same object as the companion's editItem, and
     * fillItemFields writes the form values into it before saving.
     */
    private var editedItem: ParentItem? = null
    private lateinit var fieldsGenerator: MyEditFieldsGenerator
    private var controlCategories: MyControlEditGeneralSelect<Category>? = null
    private var controlUnitPrice: MyControlEditNumber? = null
    private var controlTax: MyControlEditNumber? = null

    /**
     * If at least one of the generated controls is filled, then we allow to save the item
     */
    private val isAtLeastOneControlFilled: Boolean
        get() {
            // Returns at the first control whose isEmpty is false; only generated own-field
            // controls count, so a form with only categories or prices filled is treated as empty.
            for ((key, control) in fieldsGenerator.fieldIndexToControl) {
                if (!control.isEmpty()) return true
            }
            return false
        }

    private val isValid: Boolean
        get() {
            var isValid = true
            // Keeps looping after a failure so checkValidity is called on every control rather
            // than stopping at the first invalid one.
            for ((key, control) in fieldsGenerator.fieldIndexToControl) {
                if (!control.checkValidity()) isValid = false
            }
            return isValid
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_parent_item)
        binding.lifecycleOwner = this

        overridePendingTransition(
            R.anim.activity_anim_slide_in_up,
            R.anim.activity_anim_slide_out_up
        )

        // Must be set before GenerateOwnFields, whose value callbacks and uniqueness pass read
        // editedItem.
        editedItem = editItem

        InitializeActionBar()
        AddEventHandlers()
        // Builds fieldsGenerator; SetScannedFields below looks controls up in its
        // fieldIndexToControl map, so this order must stay.
        GenerateOwnFields()
        Log("On create " + GlobalVariables.ScannedItem)
        if (GlobalVariables.ScannedItem != null) SetScannedFields()

        // Runs after InitializeActionBar because both loaders dereference supportActionBar with
        // !!.
        if (editedItem == null) LoadAddItem() else LoadEditingItem()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded first to the document control that last registered itself, then to the static
        // listener, then to the base class.
        if (callActivityResultOnThis != null) {
            callActivityResultOnThis!!.onActivityResult(requestCode, resultCode, data)
        }

        if (IActivityResultListener != null) {
            IActivityResultListener!!.ActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        return super.onOptionsItemSelected(item)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Back closes the form without saving and reports OnUnsuccessfulFinish with null;
        // returning false reports the key as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish()
            if (activityAddEditParentItem_Listener != null) {
                activityAddEditParentItem_Listener!!.OnUnsuccessfulFinish(null)
            }
            return false
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun LoadEditingItem() {
        supportActionBar!!.setTitle(Lng.localize("Edit item"))
    }

    private fun LoadAddItem() {
        editedItem = null
        supportActionBar!!.setTitle(Lng.localize("Add item"))
    }

    /**
     * success false means the save stopped at the uniqueness check and nothing was written, with
     * changedItems null; otherwise changedItems holds the one saved item.
     */
    data class SaveResult(val success: Boolean, val changedItems: List<ParentItem>?)

    private fun DbSaveStockItem(): SaveResult {
        /**
         * Copies the form into the editedItem object itself before notUniqueValueFields is read,
         * so the check sees the entered values.
         */
        fillItemFields(editedItem)

        val itemFieldsNotUnique = editedItem!!.notUniqueValueFields
        if (itemFieldsNotUnique.isNotEmpty()) {
            // Show the user that this value already exists
            GetActivityContext().runOnUiThread {
                val dialog = NotUniqueValuesDialog(GetActivityContext(), itemFieldsNotUnique)
                dialog.show()
            }
            return SaveResult(false, null)
        }

        /**
         * Reached only when notUniqueValueFields is empty; categories and documents are written
         * after the item row, using its ids.
         */
        ParentItem.Database.updateByLocalId(editedItem!!)

        val categories: List<Category> = controlCategories?.getValue() ?: arrayListOf()
        DBSaveParentItemCategories(editedItem!!, categories)
        DBSaveParentItemDocuments(editedItem!!)

        val changedItems = arrayListOf(editedItem!!)
        return SaveResult(true, changedItems)
    }

    private fun DbAddNewStockItem(): SaveResult {
        val newItem = ParentItem()
        fillItemFields(newItem)

        val itemFieldsNotUnique = newItem.notUniqueValueFields
        if (itemFieldsNotUnique.size > 0) {
            // Show the user that this value already exists
            GetActivityContext().runOnUiThread {
                val dialog = NotUniqueValuesDialog(GetActivityContext(), itemFieldsNotUnique)
                dialog.show()
            }
            return SaveResult(false, null)
        }

        // The id returned by insert is stored before the links are written, so category links and
        // documents below get it as localParentItemId.
        newItem.localId = ParentItem.Database.insert(newItem)

        val categories: List<Category> = controlCategories?.getValue() ?: arrayListOf()
        DBSaveParentItemCategories(newItem, categories)
        DBSaveParentItemDocuments(newItem)

        val changedItems = arrayListOf(newItem)
        return SaveResult(true, changedItems)
    }

    /**
     * Brings the item's category links in line with the selection. In edit mode, old links found
     * by the edited item's local and server ids that match no selected category are flagged or
     * deleted, and the rest are kept. In add mode editedItem is null, so nothing is deleted and
     * every selected category gets a new link. A link matches when both server category ids are
     * equal and positive, or when local ids are equal; an old link with categoryId 0 and
     * localCategoryId 7 matches a selected category with localId 7.
     */
    private fun DBSaveParentItemCategories(item: ParentItem, categories: List<Category>) {
        var keptLinks: List<ParentItemCategory> = listOf()
        if (editedItem != null) {
            // delete old categories
            val oldCategories = ParentItemCategory.database.cache.getByParentItemIds(
                editedItem!!.localId, editedItem!!.parentItemId
            )
            val toDelete = oldCategories.filter { oldCat ->
                !categories.any { newCat ->
                    oldCat.categoryId == newCat.categoryId && oldCat.categoryId > 0 || oldCat.localCategoryId == newCat.localId
                }
            }
            toDelete.forEach {
                ParentItemCategory.database.setToBeDeletedOrDeleteIfLocalOnly(it)
            }
            // Links that survived; checked below so a still-selected category isn't linked twice.
            keptLinks = oldCategories.filter { it !in toDelete }
        }

        // Selected categories whose old link was kept above are skipped; the rest are inserted.
        // A category not found fresh gets ids of 0.
        for (category in categories) {
            if (keptLinks.any { oldCat ->
                    oldCat.categoryId == category.categoryId && oldCat.categoryId > 0 || oldCat.localCategoryId == category.localId
                }) continue
            val itemCategory = Category.Database.getFreshByLocalId(category)
            val parentItemCategory = ParentItemCategory()
            parentItemCategory.parentItemId = item.parentItemId
            parentItemCategory.localParentItemId = item.localId
            parentItemCategory.categoryId = itemCategory?.categoryId ?: 0
            parentItemCategory.localCategoryId = itemCategory?.localId ?: 0
            ParentItemCategory.database.insert(parentItemCategory)
        }
    }

    /**
     * A null item leaves everything untouched; each generated control's string value is written to
     * its field index.
     */
    private fun fillItemFields(item: ParentItem?) {
        for ((itemFieldIndex, control) in fieldsGenerator.fieldIndexToControl) item?.setItemField(
            itemFieldIndex,
            control.getStringValue()
        )

        // Prices are copied only when showItemPrices is on; a null control or null value gives
        // 0.0.
        if (GUIHelper.showItemPrices()) {
            item?.unitPrice = controlUnitPrice?.getValue()?.toDouble() ?: 0.0
            item?.vatPercentage = controlTax?.getValue()?.toDouble() ?: 0.0
        }
    }

    private fun DBSaveParentItemDocuments(item: ParentItem) {
        // For each document control, pending additions get the item's server and local ids before
        // insert, and pending removals are flagged or deleted. The cast treats every document
        // control here as holding ParentItemDocument.
        for ((ownField, documentControl) in fieldsGenerator.itemFieldToDocumentControl) {
            documentControl as ControlEditDocument<ParentItemDocument>
            for (document in documentControl.documentsToAdd) {
                document.parentItemId = item.parentItemId
                document.localParentItemId = item.localId
                ParentItemDocument.database.insert(document)
            }
            for (document in documentControl.documentsToDelete) {
                ParentItemDocument.database.setToBeDeletedOrDeleteIfLocalOnly(document)
            }
        }
    }

    /**
     * Parses the comma-separated local ids in categoryLocalIds. For example "3, 7," splits to "3"
     * and " 7" (the trailing empty piece is dropped) and trims to 3 and 7. It returns the matching
     * categories in that order, skipping ids with no match; each piece must parse as an integer
     * for toInt.
     */
    private fun getEditedItemCategories(): ArrayList<Category> {
        val ret = ArrayList<Category>()
        if (editedItem?.categoryLocalIds != null) {
            val allCats = Category.Database.get()
            val splittedCatIds = editedItem?.categoryLocalIds?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: arrayOf()
            for (catId in splittedCatIds) {
                val catLocalId = catId.trim { it <= ' ' }.toInt()
                val cat = allCats.firstOrNull { it.localId == catLocalId }
                if (cat != null) ret.add(cat)
            }
        }
        return ret
    }

    private fun GenerateOwnFields() {
        var ownFields: List<OwnField> = OwnField.getByParentTypeId(2)

        val isUniqueFieldGenerated =
            ownFields.any { f -> f.isUnique }
        // Other items are loaded only when some field is unique; the edited item is removed below
        // so its own stored value doesn't count as a clash.
        val existingItems =
            if (isUniqueFieldGenerated) ArrayList<ParentItem>(ParentItem.Database.cache.get()) else ArrayList<ParentItem>()

        // Remove edited Item if is not null
        val editedItem2Remove =
            existingItems.firstOrNull { item -> editedItem != null && item.localId == editedItem!!.localId }
        if (editedItem2Remove != null) existingItems.remove(editedItem2Remove)

        val itemFieldIndexToExistingValues: HashMap<Int?, HashSet<String>> =
            if (isUniqueFieldGenerated) HashMap() else HashMap()
        if (isUniqueFieldGenerated) {
            // Collect for each unique field the values of all existing items
            val itemFieldsThatAreUnique = ownFields.filter { field -> field.isUnique }
            for (itemField in itemFieldsThatAreUnique) {
                val existingValues: MutableList<String> = java.util.ArrayList<String>()
                for (item in existingItems) existingValues.add(
                    item.getValueByIndex(itemField.index) ?: ""
                )
                // Maps each unique field's ownFieldId to the distinct values held by the other
                // items, with a missing value stored as an empty string.
                itemFieldIndexToExistingValues[itemField.ownFieldId] = HashSet(existingValues)
            }
        }


        // Generate the fields ordered by sort order index
        ownFields = ownFields.sortedBy { f -> f.sortOrder }

        fieldsGenerator = MyEditFieldsGenerator(GetActivityContext(), binding.ownFieldsLinearLayout)
        // Callbacks, in order: the edited item's value for a field (null in add mode), its
        // existing documents, a new empty document tied to the field's server and local ids, the
        // document URL, and a hook that stores a control in callActivityResultOnThis.
        fieldsGenerator.generate(ownFields, this,
            { field -> editedItem?.getStringValue(field.index) },
            { field -> editedItem?.let { ParentItemDocument.database.cache.getByItemAndField(it, field) }},
            { field -> ParentItemDocument().apply {
                    this.ownFieldId = field.ownFieldId
                    this.localOwnFieldId = field.localId
            } as ParentItemDocument
            },
            { it -> Constants.getParentItemDocumentUrl(it) },
            { control -> callActivityResultOnThis = control }
            )

        // Categories / multiselect control
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_CATEGORIES)) {
            val controlName: String = Lng.localize("Categories")
            val controlValue = getEditedItemCategories()
            val allCats = Category.Database.get()
            val isItemCatReq = AccountSetting.isOn(AccountSettingKeyEnum.ITEM_CATEGORY_REQUIRED)
            // Multiple choice over all categories, preselected with the edited item's categories
            // and required when ITEM_CATEGORY_REQUIRED is on.
            val parentItemCatSel: MyControlEditGeneralSelect<Category> =
                MyControlEditGeneralSelect<Category>(GetActivityContext(),
                    controlName,
                    controlValue,
                    allCats,
                    { c: Category -> c.name_ },
                    { c: Category -> c.name_ },
                    null,
                    ChooseItemsListViewAdapter3.ChooseType.Multiple,
                    isItemCatReq)
            controlCategories = parentItemCatSel.addToView(binding.ownFieldsLinearLayout)
        }

        // Both number controls start from the edited item's values as Float, or null in add mode.
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PRICES)) {
            val controlUnitPriceName: String = Lng.localize("Unit price")
            val controlUnitPriceValue = editedItem?.unitPrice?.toFloat()
            val controlUnitPrice2: MyControlEditNumber =
                MyControlEditNumber(GetActivityContext(), controlUnitPriceName, controlUnitPriceValue, false, null)
            controlUnitPrice = controlUnitPrice2.addToView(binding.ownFieldsLinearLayout)

            val controlTaxName: String = Lng.localize("Vat %")
            val controlTaxValue = editedItem?.vatPercentage?.toFloat()
            val controlTax2: MyControlEditNumber =
                MyControlEditNumber(GetActivityContext(), controlTaxName, controlTaxValue, false, null)
            controlTax = controlTax2.addToView(binding.ownFieldsLinearLayout)
        }
    }

    private fun OkButtonClicked() {
        // Checks run in order: at least one field filled, then all fields valid, then, only when
        // adding, a category if the setting requires one. Any failure shows a toast and saves
        // nothing.
        if (!isAtLeastOneControlFilled) {
            Toast.makeText(
                GetActivityContext(),
                Lng.localize("Fill at least one field"),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        if (!isValid) {
            Toast.makeText(
                GetActivityContext(),
                Lng.localize("Please fill the required fields"),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        val categories = controlCategories?.getValue()
        if (editedItem == null && AccountSetting.isOn(
                AccountSettingKeyEnum.ITEM_CATEGORY_REQUIRED
            ) && (categories == null || categories!!.isEmpty())
        ) {
            Toast.makeText(
                GetActivityContext(),
                Lng.localize("Please choose category"),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Saving.."))

        // Runs on the main dispatcher, so the database saves below execute on the UI thread, and
        // the uniqueness dialog's runOnUiThread block runs immediately.
        lifecycleScope.launch(Dispatchers.Main) {
            // The category selection is stored before the save is tried, whatever its result.
            SaveLastCategories()
            val getResult: () -> SaveResult = {
                if (editedItem != null) DbSaveStockItem() else DbAddNewStockItem()
            }

            val saveResult = getResult()
            // When the save fails on uniqueness, the activity stays open with the not-unique
            // dialog and no sync job starts.
            WaitDialog.HideWaitDialog()

            if (!saveResult.success) return@launch
            // On success the listener gets the saved item, then a sync job starts and the form
            // closes.
            activityAddEditParentItem_Listener?.OnSuccessfulFinish(saveResult.changedItems, false)

            Synchronization.startSyncJob(this@AddEditParentItemActivity)
            finish()
        }
    }

    suspend fun SaveLastCategories() {
        val categories: List<Category> = controlCategories?.getValue() ?: arrayListOf()
        StorageHelper.LastAddEditItemCategories.save(categories)

    }

    /**
     * Copies each non-null scanned field value into the control with the same field index; fields
     * with no generated control are ignored. Values are read at an offset of LocationFields.size,
     * so with 2 location fields, item field 0 reads scanned value 2. ScannedItem is cleared
     * afterwards so the same scan isn't applied again on a later onCreate.
     */
    fun SetScannedFields() {
        // UnWrap the item fields and fill the scanned values in the editable form
        val scannedFields =
            GlobalVariables.ScannedItem.itemFields
        for (i in scannedFields.indices) {
            val scannedField = scannedFields[i]
            if (scannedField == null) continue
            val scannedValue = GlobalVariables.ScannedItem.getScannedValue(
                GlobalVariables.ScannedItem.LocationFields.size + i
            )

            if (fieldsGenerator.fieldIndexToControl.containsKey(scannedField.index))  // the scan is for the grid of items
            {
                val control =
                    fieldsGenerator.fieldIndexToControl[scannedField.index]

                control?.setValueByString(scannedValue)
            }
        }
        GlobalVariables.ScannedItem = null
    }

    protected fun InitializeActionBar() {
        setSupportActionBar(binding.toolbar)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun AddEventHandlers() {
        binding.SaveFabButton.setOnClickListener(View.OnClickListener { OkButtonClicked() })
    }

    protected fun Log(s: String) {
        Log.e(LogTag, s)
    }

    protected fun GetActivityContext(): Activity {
        return this
    }

    companion object {
        /**
         * Static and never cleared here, so a listener set once also receives results in later
         * instances of this activity.
         */
        private var IActivityResultListener: IActivityResultListener? = null
        fun SetOnActivityResultListener(iActivityResultListener: IActivityResultListener) {
            IActivityResultListener = iActivityResultListener
        }

        /**
         * Static inputs set by the caller before starting the activity; editItem null means add
         * mode. Neither is reset here, so a later start without setting editItem again opens in
         * edit mode.
         */
        var activityAddEditParentItem_Listener: IAddItemlWebResponseResultListener<ParentItem>? = null
        var editItem: ParentItem? = null
    }
}
