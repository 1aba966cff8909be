/*
 * Shows a titleless dialog with two independently filterable checklists, one of fields and one of
 * location fields, and passes both selections to an IChooseScanningFieldEventListener on OK. The
 * constructor builds the view and wires handlers for both filter boxes and clear buttons. Show
 * stores the listener, builds one adapter per list through initFieldsAdapter and
 * initLocationsAdapter, then opens the dialog. Each list has its own filter method, edit text and
 * clear button, so filtering one never touches the other. Cancel, back and an outside tap only
 * close the dialog, and the listener is not told.
 */
package com.bn.dialogs

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.adapters.ChooseItemsListViewAdapter
import com.bn.databaseModels.OwnField
import com.bn.databinding.DialogChooseScanningFieldsOldBinding
import com.bn.interfaces.IChooseScanningFieldEventListener
import com.bn.interfaces.INameCount

/**
 * Both type parameters must hold OwnField objects at runtime, because OK hands the selections to
 * the listener as List<OwnField>.
 */
class ChooseScanningFieldsDialog_OLD<T : INameCount, U: INameCount>(
    private val context: Activity
) {

    private val dialog = Dialog(context)

    private lateinit var binding: DialogChooseScanningFieldsOldBinding
    private var itemFieldsAdapter: ChooseItemsListViewAdapter<T>? = null
    private var locationsFieldsAdapter: ChooseItemsListViewAdapter<U>? = null

    private var isCountVisibile = true

    init {

//Remove the dialog's title
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_scanning_fields_old, null, false)
        // Must come before setContentView, since window features can't be requested after content
        // is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(binding.root)

        AddEventHandlers()

        // Only the fields filter is reset here, and with no adapter yet it just hides the fields
        // clear button. The location clear button keeps its layout visibility until text changes
        // in its box.
        setFieldsFilter(null)
    }

    private var iChooseItemEventListener : IChooseScanningFieldEventListener?= null
    fun Show(
        fields : List<T>,
        selectedFields : List<T>?,
        locationFields : List<U>,
        selectedLocationFields : List<U>?,
        iChooseItemEventListener : IChooseScanningFieldEventListener?
    ){
        this.iChooseItemEventListener = iChooseItemEventListener

        // Each call replaces both adapters, so the only selections carried over from an earlier
        // Show are those restored from selectedFields and selectedLocationFields.
        initFieldsAdapter(fields, selectedFields)
        initLocationsAdapter(locationFields, selectedLocationFields)

        dialog.show()
    }

    private fun initFieldsAdapter(items : List<T>, selectedItems : List<T>?){

        itemFieldsAdapter = ChooseItemsListViewAdapter(context, items)

        val layoutManager = LinearLayoutManager(context)
        binding.FieldsListView.setLayoutManager(layoutManager)
        binding.FieldsListView.setAdapter(itemFieldsAdapter)

        itemFieldsAdapter?.SetSelectedItem(selectedItems)
        // isCountVisibile is read here, so SetCountVisibility only affects adapters built by a
        // later Show.
        itemFieldsAdapter?.SetCountVisibility(isCountVisibile)
    }

    private fun initLocationsAdapter(items : List<U>, selectedItems : List<U>?){

        locationsFieldsAdapter = ChooseItemsListViewAdapter(context, items)

        val layoutManager = LinearLayoutManager(context)
        binding.LocationListView.setLayoutManager(layoutManager)
        binding.LocationListView.setAdapter(locationsFieldsAdapter)

        locationsFieldsAdapter?.SetSelectedItem(selectedItems)
        locationsFieldsAdapter?.SetCountVisibility(isCountVisibile)
    }

    fun SetCountVisibility(visibility : Boolean){
        isCountVisibile = visibility
    }

    private fun setFieldsFilter(filterText: String ?){
        // Null and "" both clear the fields filter and hide its button; text such as "ab" filters
        // the fields list and shows the button.
        if(filterText.isNullOrEmpty()){
            itemFieldsAdapter?.setFilterText(null)
            binding.FieldsClearFilterButton.setVisibility(View.GONE)
        }else{
            itemFieldsAdapter?.setFilterText(filterText)
            binding.FieldsClearFilterButton.setVisibility(View.VISIBLE)
        }
    }

    private fun setLocationFilter(filterText: String ?){
        if(filterText.isNullOrEmpty()){
            locationsFieldsAdapter?.setFilterText(null)
            binding.LocationClearFilterButton.setVisibility(View.GONE)
        }else{
            locationsFieldsAdapter?.setFilterText(filterText)
            binding.LocationClearFilterButton.setVisibility(View.VISIBLE)
        }
    }

    private fun AddEventHandlers(){
        binding.FieldsFilterByEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    setFieldsFilter(s.toString())
                }

                override fun afterTextChanged(s: Editable) {
                }
            })


        binding.FieldsClearFilterButton.setOnClickListener{
            binding.FieldsFilterByEditText.setText("")
            setFieldsFilter("")
        }

        binding.LocationFilterByEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    setLocationFilter(s.toString())
                }

                override fun afterTextChanged(s: Editable) {
                }
            })


        binding.LocationClearFilterButton.setOnClickListener{
            binding.LocationFilterByEditText.setText("")
            setLocationFilter("")
        }

        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
        }

        binding.OkButton.setOnClickListener {
            dialog.dismiss()
            if(iChooseItemEventListener != null){
                val selectedFields = itemFieldsAdapter!!.GetSelectedItems()
                val selectedLocationFields = locationsFieldsAdapter!!.GetSelectedItems()
                // Both casts are unchecked because of type erasure, so an element that is not an
                // OwnField fails only when the listener reads it.
                iChooseItemEventListener!!.Chosen(selectedFields as List<OwnField>, selectedLocationFields as List<OwnField>)
            }
        }


        // Back or an outside tap closes the dialog with no callback, the same as Cancel.
        dialog.setOnCancelListener { dialog ->
            dialog.dismiss()
        }

    }
}
