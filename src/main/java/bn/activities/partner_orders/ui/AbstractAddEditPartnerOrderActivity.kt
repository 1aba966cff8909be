package bn.activities.partner_orders.ui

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

import bn.activities.partner_orders.documentEditControl.DocumentEditControl
import bn.adapters.ChooseItemsListViewAdapter2
import bn.business.Lng
import bn.constants.Formats
import bn.controls.custom_fields.CustomFieldEditTextControl
import bn.databaseModels.CustomField
import bn.databaseModels.Partner
import bn.databaseModels.PartnerOrder
import bn.databaseModels.PartnerOrderDocument
import bn.dialogs.ChooseItemsDialog2
import bn.dialogs.WaitDialog
import bn.helpers.DateTimeUtils
import bn.helpers.GlobalAdapters
import bn.helpers.GlobalVariables
import bn.helpers.NameService
import bn.interfaces.IActivityResultListener
import bn.interfaces.IChooseItemsEventListener

import com.belnovia.marduk.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.ArrayList

abstract class AbstractAddEditPartnerOrderActivity : AppCompatActivity() {
    companion object{
        /**
         * Held in the companion, so one listener is shared by every instance and subclass; a later
         * call to SetOnActivityResultListener replaces the earlier one.
         */
        private var IActivityResultListener: IActivityResultListener? = null
        fun SetOnActivityResultListener(iActivityResultListener: IActivityResultListener) {
            this.IActivityResultListener = iActivityResultListener
        }
        var editedItem : PartnerOrder?= null
    }
    protected var LogTag: String = javaClass.name
    protected var toolbar: Toolbar? = null
    protected var MainScrollView: NestedScrollView? = null
    protected var SaveFabButton: FloatingActionButton? = null
    protected var CustomFieldsLayout: LinearLayout? = null
    protected var fieldControls: MutableList<CustomFieldEditTextControl>? = null
    protected var documentControl: DocumentEditControl? = null
    protected var partnerTitleTextView: TextView? = null
    protected var choosePartnerButton: Button? = null
    protected var selectedPartner: Partner? = null

    abstract fun getPartnerOrderFieldTypeId(): Int
    abstract fun getPartnerFieldTypeId(): Int
    abstract fun getPartnerTitle(): String
    abstract fun getPartnerTypeId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_edit_partner_order)
        this.overridePendingTransition(
            R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up
        )

        initializeViewVariables()
        initializeActionBar()
        addEventHandlers()

        // Custom fields are built before the edit branch because LoadEditingItem walks
        // fieldControls; GenerateTextField already pre-fills values when editedItem is set.
        GenerateCustomFields()
        generateDocumentControl()

        partnerTitleTextView?.setText(getPartnerTitle())

        // The companion-held editedItem picks the mode: null opens an empty add form, non-null
        // loads that order for editing. It outlives this activity, so callers set it before
        // starting.
        if(editedItem==null)
            LoadAddItem()
        else
            LoadEditingItem()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The shared listener sees every result first, before the superclass dispatches it.
        IActivityResultListener?.ActivityResult(requestCode, resultCode, data)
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
        // Back is handled on key-up: the activity finishes and the global listener is told no item
        // was saved. Returning false leaves the event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            val listener = GlobalVariables.ActivityAddEditItem_Listener
            listener?.OnUnsuccessfulFinish(null)
            return false
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun isAtLeastOneControlFilled(): Boolean {
        // Requires GenerateCustomFields to have run, since fieldControls is force-unwrapped. With
        // no custom fields this returns false and saving is blocked.
        for (i in fieldControls!!.indices) {
            if (!fieldControls!![i].isEmpty()) return true
        }
        return false
    }

    private fun LoadEditingItem() {
        if (editedItem != null) {
            if (fieldControls != null) {
                for (control in fieldControls!!) {
                    control.setControlValue(editedItem!!.getNamePartValue(control.field.index))
                }
            }
            if (documentControl != null) {
                documentControl!!.SetEditedItemValue(editedItem!!)
            }

            // Both partner ids on the order must be non-null or this throws. If the cache finds no
            // partner, loadPartner leaves selectedPartner null and the save check will ask for
            // one.
            loadPartner(Partner.database.cache
                .getByIds(editedItem!!.localPartnerId!!.toLong(),
                    editedItem!!.partnerId!!.toLong())
            )
        }
        supportActionBar!!.title = Lng.localize("Edit item")
    }

    private fun loadPartner(partner: Partner?) {
        if(partner==null)
            return

        var partnerName = NameService.getPartnerName(partner, getPartnerFieldTypeId())
        choosePartnerButton?.setText(partnerName)
        selectedPartner = partner
    }

    private fun LoadAddItem() {
        editedItem = null
        supportActionBar!!.title = Lng.localize("Add item")
    }

    private fun DbSaveStockItem(): Boolean {
        fillItemFields(editedItem)
        // A missing partner is stored as 0 for both ids. OkButtonClicked refuses to save without a
        // partner, so normally the real ids are copied.
        editedItem?.partnerId = if(selectedPartner==null) 0 else selectedPartner?.partnerId!!.toInt()
        editedItem?.localPartnerId = if(selectedPartner==null) 0 else selectedPartner?.localId!!.toInt()
        // Runs on the AsyncTask background thread; the update matches the row by localId, not by
        // server id.
        PartnerOrder.database.updateByLocalId(editedItem)

        DBSaveItemDocuments(editedItem!!)

        return true
    }

    private fun DbAddNewStockItem(): Boolean {
        val newItem = PartnerOrder()
        newItem.partnerOrderTypeId = getPartnerTypeId()
        newItem.createdDateTime = DateTimeUtils.format(DateTimeUtils.getNowInUtc(), Formats.DefaultItemFieldDateTimeFormat)
        newItem.partnerId = if(selectedPartner==null) 0 else selectedPartner?.partnerId!!.toInt()
        newItem.localPartnerId = if(selectedPartner==null) 0 else selectedPartner?.localId!!.toInt()

        fillItemFields(newItem)
        // insert must return the new local id or this throws; the id has to be set before
        // DBSaveItemDocuments, which links documents through localId.
        val newItemLocalId = PartnerOrder.database.insert(newItem)!!
        newItem.localId = newItemLocalId

        DBSaveItemDocuments(newItem)

        val itemsToEdit: MutableList<PartnerOrder> = ArrayList()
        itemsToEdit.add(newItem)

        // The list adapter may only be touched on the UI thread, so the refresh is posted there
        // from the background thread.
        runOnUiThread { GlobalAdapters.getItemsListViewAdapter(this@AbstractAddEditPartnerOrderActivity).notifyDataSetChanged() }
        // The wait dialog is hidden here and again in onPostExecute; the add path therefore hides
        // it twice.
        WaitDialog.HideWaitDialog()

        return true
    }

    private fun fillItemFields(item: PartnerOrder?) {
        for (control in fieldControls!!) {
            item?.setNamePartValue(control.field.index, control.value)
        }
    }

    private fun DBSaveItemDocuments(item: PartnerOrder) {
        for (document in documentControl!!.documentsToAdd) {
            // New documents get both the server and the local order id. For a freshly inserted
            // order, partnerOrderId is whatever the new object holds, as only localId was set
            // after insert.
            document.partnerOrderId = item.partnerOrderId
            document.localPartnerOrderId = item.localId.toInt()
            PartnerOrderDocument.database.insert(document)
        }
        for (document in documentControl!!.documentsToDelete) {
            // Documents marked for removal are flagged for deletion, or removed outright if they
            // exist only locally.
            PartnerOrderDocument.database.setToBeDeletedOrDeleteIfLocalOnly(document)
        }
    }

    private fun GenerateCustomFields() {
        fieldControls = ArrayList()
        val fields = CustomField.getByTypeId(getPartnerOrderFieldTypeId())
        for (i in fields.indices) {
            GenerateTextField(fields[i])
        }
    }

    private fun GenerateTextField(field: CustomField) {
        var value : String? = null
        if (editedItem != null)
            value = editedItem!!.getNamePartValue(field.index)

        val control = CustomFieldEditTextControl(field, value, this)
        AddCustomFieldViewIntoActivity(control.view!!)
        fieldControls!!.add(control)
    }

    private fun generateDocumentControl() {
        documentControl = DocumentEditControl(this, Lng.localize("Documents"))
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
        // Validation order: at least one custom field, then a partner. Either failure shows a
        // toast and saves nothing.
        if(!isAtLeastOneControlFilled()){
            Toast.makeText(this,Lng.localize("Fill at least one field"),Toast.LENGTH_LONG).show()
            return
        }
        if(selectedPartner == null){
            val message = String.format(Lng.localize("Please choose %s"), getPartnerTitle()  )
            Toast.makeText(this,message,Toast.LENGTH_LONG).show()
            return
        }

        WaitDialog.ShowWaitDialog(this, Lng.localize("Saving.."))
        object : AsyncTask<Void?, Void?, Boolean?>() {

            protected override fun onPreExecute() {}
            protected override fun doInBackground(vararg params: Void?): Boolean? {
                // The branch is chosen by editedItem at run time, matching the mode chosen in
                // onCreate.
                return if (editedItem != null) DbSaveStockItem() else DbAddNewStockItem()
            }

            override fun onPostExecute(success: Boolean?) {
                WaitDialog.HideWaitDialog()
                // The activity finishes only on success; both save paths return true, so a failing
                // insert or update throws instead of returning false.
                if(success!!)
                    finish()
            }
        }.execute()
    }

    fun showChoosePartnerDialog() {
        val partners = Partner.getByTypeId(getPartnerTypeId())
        val customFields = CustomField.getByTypeId(getPartnerFieldTypeId())
        val chosen : MutableList<Partner> = ArrayList()
        for (p in partners) {
            // The preselection compares partner localId with the order's own localId, not with its
            // localPartnerId; in add mode editedItem is null, so nothing is preselected unless a
            // partner's localId is null.
            if(p.localId==editedItem?.localId)
                chosen.add(p)
        }
        val getNameFunc : (Partner) -> String = fun(c: Partner): String {
            val name = NameService.getPartnerName(c, customFields)
            // A partner without a resolvable name is listed with an empty label instead of null.
            return name ?: ""
        }
        ChooseItemsDialog2(this, Lng.localize("Choose"), ChooseItemsListViewAdapter2.ChooseType.Single)
            .Show(partners, // itemsToChooseFrom
                chosen, // itemsToSelect
                getNameFunc , // getNameFunc
                object : IChooseItemsEventListener<Partner> {
                    override fun ItemsChosen(items: MutableList<Partner>?) {
                        // Single-choice dialog: only the first chosen item is used, and an empty
                        // choice keeps the current partner.
                        if(items!=null && items.size>0)
                            loadPartner(items[0])
                    }

                    override fun ItemsNotChosen() {}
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
            // The home button is enabled, but the up arrow is hidden; only the back key closes the
            // screen.
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
        toolbar!!.setTitleTextColor(resources.getColor(R.color.white))
    }

    private fun addEventHandlers() {
        SaveFabButton?.setOnClickListener { OkButtonClicked() }

        choosePartnerButton?.setOnClickListener { showChoosePartnerDialog() }
    }

    protected fun Log(s: String) {
        android.util.Log.e(LogTag, s)
    }
}
