/*
 * Base screen for adding or editing a partner order. Subclasses supply the field type ids, the
 * partner label and the partner type. onCreate binds the views, builds the own-field editors and
 * the document control into CustomFieldsLayout, then picks add or edit mode from the companion's
 * editedItem. A partner chosen in a single-choice dialog is kept in selectedPartner. The save
 * button validates the input, writes the order and its document changes on a background task, and
 * finishes the screen once that succeeds.
 */
package com.bn.activities.partner_orders.ui

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView

import com.bn.R
import com.bn.activities.partner_orders.documentEditControl.DocumentEditControl
import com.bn.business.Lng
import com.bn.constants.Formats
import com.bn.controls.edit.generic.MyEditFieldsGenerator
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderDocument
import com.bn.dialogs.WaitDialog
import com.bn.dialogs.chooseItemDialogs.ChooseItemsDialog3
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.GlobalVariables
import com.bn.helpers.NameService
import com.bn.interfaces.IChooseItemsEventListener
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.ArrayList

abstract class AbstractAddEditPartnerOrderActivity : AppCompatActivity() {
    /**
     * Companion members are shared by every instance of every subclass, so their values outlive a
     * single activity.
     */
    companion object{
        /**
         * Holds one listener only; a later SetOnActivityResultListener call replaces the earlier
         * one.
         */
        private var IActivityResultListener: onActivityResult? = null
        fun SetOnActivityResultListener(iActivityResultListener: onActivityResult) {
            this.IActivityResultListener = iActivityResultListener
        }
        /**
         * A non-null value selects edit mode in onCreate and the update path on save. This class
         * sets it only to null, in LoadAddItem, so edit mode needs it set before onCreate runs.
         */
        var editedItem : PartnerOrder?= null
    }

    /**
     * Told of every activity result: the document control learns the picked image or document.
     */
    interface onActivityResult {
        fun actionPerformed(requestCode: Int, resultCode: Int, data: Intent?)
    }
    /**
     * javaClass is the runtime class, so log lines carry the concrete subclass name.
     */
    protected var LogTag: String = javaClass.name
    protected var toolbar: Toolbar? = null
    protected var MainScrollView: NestedScrollView? = null
    protected var SaveFabButton: FloatingActionButton? = null
    protected var CustomFieldsLayout: LinearLayout? = null
    /**
     * Assigned in GenerateCustomFields; isAtLeastOneControlFilled and fillItemFields throw if they
     * run before that.
     */
    protected lateinit var fieldsGenerator: MyEditFieldsGenerator
    protected var documentControl: DocumentEditControl? = null
    protected var partnerTitleTextView: TextView? = null
    protected var choosePartnerButton: Button? = null
    /**
     * Written only by loadPartner, and only with a non-null partner, so once set it cannot go back
     * to null.
     */
    protected var selectedPartner: Partner? = null

    /**
     * partnerOrderFieldTypeId picks the order's own fields. partnerFieldTypeId picks the partner
     * fields used to build names. partnerTypeId filters the partner list and is stored on new
     * orders as partnerOrderTypeId.
     */
    abstract val partnerOrderFieldTypeId: Int
    abstract val partnerFieldTypeId: Int
    abstract val partnerTitle: String
    abstract val partnerTypeId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_edit_partner_order)
        this.overridePendingTransition(
            R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up
        )

        // Must come first: the later steps dereference toolbar and CustomFieldsLayout with !!.
        initializeViewVariables()
        initializeActionBar()
        addEventHandlers()

        // Own fields are built before the edit branch; the generator pre-fills the values when
        // editedItem is set.
        GenerateCustomFields()
        // Added after the own fields, so the document control appears below them in the same
        // layout.
        generateDocumentControl()

        partnerTitleTextView?.setText(partnerTitle)

        if(editedItem==null)
            LoadAddItem()
        else
            LoadEditingItem()
    }

    /**
     * Returns true without inflating anything, so the menu is shown but stays empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The listener sees the result before the framework's default handling runs.
        IActivityResultListener?.actionPerformed(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handles the back button: finishes the activity and reports an unsuccessful finish
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            val listener = GlobalVariables.ActivityAddEditItem_Listener
            listener?.OnUnsuccessfulFinish(null)
            return false
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun isAtLeastOneControlFilled(): Boolean {
        // Requires GenerateCustomFields to have run. With no own fields this returns false and
        // saving is blocked.
        for ((_, control) in fieldsGenerator.fieldIndexToControl) {
            // A null stringValue counts as length 0, the same as an empty one.
            if ((control.stringValue?.length ?: 0) > 0) return true
        }
        return false
    }

    private fun LoadEditingItem() {
        if (editedItem != null) {
            if (documentControl != null) {
                documentControl!!.SetEditedItemValue(editedItem!!)
            }

            // If the cache finds no partner, loadPartner leaves selectedPartner null and the save
            // check will ask for one.
            loadPartner(Partner.database.cache
                .getByIds(editedItem!!.localPartnerId,
                    editedItem!!.partnerId)
            )
        }
        supportActionBar!!.title = Lng.localize("Edit item")
    }

    private fun loadPartner(partner: Partner?) {
        if(partner==null)
            return

        // Builds the name from the partner field type id; the chooser dialog builds names from the
        // loaded field list instead.
        var partnerName = NameService.getPartnerName(partner, partnerFieldTypeId)
        choosePartnerButton?.setText(partnerName)
        selectedPartner = partner
    }

    private fun LoadAddItem() {
        editedItem = null
        supportActionBar!!.title = Lng.localize("Add item")
    }

    private fun DbSaveStockItem(): Boolean {
        fillItemFields(editedItem)
        // Own field values are copied first; then the partner ids are overwritten. The 0 fallback
        // is not reached from OkButtonClicked, which refuses to save without a partner.
        editedItem?.partnerId = if(selectedPartner==null) 0 else selectedPartner!!.partnerId
        editedItem?.localPartnerId = if(selectedPartner==null) 0 else selectedPartner!!.localId
        // The row is matched by the order's localId.
        PartnerOrder.database.updateByLocalId(editedItem!!)

        DBSaveItemDocuments(editedItem!!)

        return true
    }

    private fun DbAddNewStockItem(): Boolean {
        val newItem = PartnerOrder()
        newItem.partnerOrderTypeId = partnerTypeId
        // The creation time is the current UTC time, formatted with the default item date-time
        // format.
        newItem.createdDateTime = DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)
        newItem.partnerId = if(selectedPartner==null) 0 else selectedPartner!!.partnerId
        newItem.localPartnerId = if(selectedPartner==null) 0 else selectedPartner!!.localId

        fillItemFields(newItem)
        // Insert must precede the document step, because each new document is linked through the
        // localId returned here.
        val newItemLocalId = PartnerOrder.database.insert(newItem)
        newItem.localId = newItemLocalId

        DBSaveItemDocuments(newItem)

        // The orders list reloads itself when it resumes. The wait dialog is hidden here and again in onPostExecute; the add path therefore hides
        // it twice.
        WaitDialog.HideWaitDialog()

        return true
    }

    private fun fillItemFields(item: PartnerOrder?) {
        for ((index, control) in fieldsGenerator.fieldIndexToControl) {
            // Each control's text goes into the name part at the control's field index; a null
            // value is stored as "".
            item?.setNamePartValue(index, control.stringValue ?: "")
        }
    }

    private fun DBSaveItemDocuments(item: PartnerOrder) {
        // Each new document gets both the order's partnerOrderId and its localId before it is
        // inserted.
        for (document in documentControl!!.documentsToAdd) {
            document.partnerOrderId = item.partnerOrderId
            document.localPartnerOrderId = item.localId
            PartnerOrderDocument.database.insert(document)
        }
        for (document in documentControl!!.documentsToDelete) {
            // Removal is delegated: a row known only locally is deleted, and any other row is
            // flagged for deletion.
            PartnerOrderDocument.database.setToBeDeletedOrDeleteIfLocalOnly(document)
        }
    }

    private fun GenerateCustomFields() {
        // Loads the own fields defined for this order type.
        val fields = OwnField.getByParentTypeId(partnerOrderFieldTypeId)
        fieldsGenerator = MyEditFieldsGenerator(this, CustomFieldsLayout!!)
        // The value getter returns "" for every field in add mode, because editedItem is null
        // then.
        fieldsGenerator.generateOwnFieldsWithoutActivity(fields, this,
            { field : OwnField -> editedItem?.getNamePartValue(field.index) ?: "" },
            null
        )
    }

    private fun generateDocumentControl() {
        documentControl = DocumentEditControl(this, Lng.localize("Documents"))
        // The document view is added only if the control produced one.
        if (documentControl!!.view != null) AddCustomFieldViewIntoActivity(documentControl!!.view!!)
    }

    private fun AddCustomFieldViewIntoActivity(view: View) {
        CustomFieldsLayout!!.addView(view)
    }

    /**
     * Ok button click means only that process will start... loading dialog will appear
     * and then finished DB adding/updating will finish activity
     */
    private fun OkButtonClicked() {
        // Validation order: at least one own field, then a partner. Either failure shows a
        // toast and saves nothing.
        if(!isAtLeastOneControlFilled()){
            Toast.makeText(this,Lng.localize("Fill at least one field"),Toast.LENGTH_LONG).show()
            return
        }
        if(selectedPartner == null){
            val message = String.format(Lng.localize("Please choose %s"), partnerTitle  )
            Toast.makeText(this,message,Toast.LENGTH_LONG).show()
            return
        }

        WaitDialog.ShowWaitDialog(this, Lng.localize("Saving.."))
        // Database writes run in doInBackground, off the main thread. onPostExecute runs back on
        // the main thread, where the dialog is closed and the activity finished.
        object : AsyncTask<Void?, Void?, Boolean?>() {

            protected override fun onPreExecute() {}
            protected override fun doInBackground(vararg params: Void?): Boolean? {
                // editedItem is checked when the task runs: updating when it is set, inserting
                // otherwise.
                return if (editedItem != null) DbSaveStockItem() else DbAddNewStockItem()
            }

            override fun onPostExecute(success: Boolean?) {
                WaitDialog.HideWaitDialog()
                // Both save paths return true, so a completed save always finishes the activity.
                if(success!!)
                    finish()
            }
        }.execute()
    }

    fun showChoosePartnerDialog() {
        // Only partners of this screen's partner type are offered.
        val partners = Partner.getByTypeId(partnerTypeId)
        val customFields = OwnField.getByParentTypeId(partnerFieldTypeId)
        val chosen : MutableList<Partner> = ArrayList()
        for (p in partners) {
            // The edited order's partner is preselected; in add mode editedItem is null, so nothing
            // is.
            if(p.localId==editedItem?.localPartnerId)
                chosen.add(p)
        }
        // Names come from the partner field list loaded above; a null name shows as "".
        val getNameFunc : (Partner) -> String = fun(c: Partner): String {
            val name = NameService.getPartnerName(c, customFields)
            return name ?: ""
        }
        // Single mode lets the user pick at most one partner.
        ChooseItemsDialog3<Partner>(this, Lng.localize("Choose"), ChooseItemsListViewAdapter3.ChooseType.Single)
            .show(partners, // itemsToChooseFrom
                chosen, // itemsToSelect
                getNameFunc , // getNameFunc
                null, null, null,
                object : IChooseItemsEventListener<Partner> {
                    override fun OnChosen(items: MutableList<Partner>?) {
                        // Only the first chosen partner is used, and an empty choice leaves the
                        // current partner as it was.
                        if(items!=null && items.size>0)
                            loadPartner(items[0])
                    }

                    // Dismissing or closing the dialog keeps the previous selection.
                    override fun OnNotChosen() {}
                    override fun OnClosed() {}
                })

    }

    private fun initializeViewVariables() {
        toolbar = findViewById(R.id.toolbar)
        SaveFabButton = findViewById(R.id.SaveFabButton)
        MainScrollView = findViewById(R.id.MainScrollView)
        CustomFieldsLayout = findViewById(R.id.CustomFieldsLayout)
        partnerTitleTextView = findViewById(R.id.partnerTitleTextView)
        choosePartnerButton = findViewById(R.id.choosePartnerButton)
    }

    protected fun initializeActionBar() {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)
            // The home button is enabled, but the up arrow is not shown.
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
        toolbar!!.setTitleTextColor(resources.getColor(R.color.white))
    }

    private fun addEventHandlers() {
        // The floating button is the only trigger for saving.
        SaveFabButton?.setOnClickListener { OkButtonClicked() }

        choosePartnerButton?.setOnClickListener { showChoosePartnerDialog() }
    }

    protected fun Log(s: String) {
        // Every message is logged at error level under LogTag.
        android.util.Log.e(LogTag, s)
    }
}
