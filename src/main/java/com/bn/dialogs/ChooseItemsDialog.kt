/*
 * Shows a titleless dialog with a filterable list of INameCount items, lets the user tick some,
 * and reports the outcome to an IChooseItemsEventListener. The constructor builds the view and
 * wires every handler once. Show builds a fresh adapter on each call, stores the listener and
 * opens the dialog. The filter box, clear button and adapter share one filter state, driven by
 * setFilter. OK reports the adapter's selection through OnChosen, while Cancel, back or an outside
 * tap report OnNotChosen.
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
import com.bn.business.sorter.NameSorter
import com.bn.databinding.DialogChooseItemsBinding
import com.bn.helpers.DialogHelper
import com.bn.interfaces.IChooseItemsEventListener
import com.bn.interfaces.INameCount

class ChooseItemsDialog<T : INameCount>(
    private val context: Activity
) {

    private val dialog = Dialog(context)

    private lateinit var binding: DialogChooseItemsBinding
    private var adapter: ChooseItemsListViewAdapter<T>? = null

    private var isCountVisibile = true

    init {

//Remove the dialog's title
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_items, null, false)
        // Must come before setContentView, since window features can't be requested once content
        // has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(binding.root)

        DialogHelper.setBiggerDialog(dialog)
        AddEventHandlers()

        // The adapter is still null here, so this call only hides the clear button until text is
        // typed.
        setFilter(null)
    }

    private var iChooseItemEventListener : IChooseItemsEventListener<T> ?= null
    fun Show(title : String?, items : List<T>?, selectedItems : List<T>?, iChooseItemEventListener : IChooseItemsEventListener<T>?){
        binding.DialogHeaderTextView.setText(title)
        this.iChooseItemEventListener = iChooseItemEventListener
        NameSorter.sort(items)
        adapter = ChooseItemsListViewAdapter(context, items)

        val layoutManager = LinearLayoutManager(context)
        binding.ListView.setLayoutManager(layoutManager)
        binding.ListView.setAdapter(adapter)

        adapter?.SetSelectedItem(selectedItems)
        adapter?.SetCountVisibility(isCountVisibile)

        dialog.show()
    }

    /**
     * Only stored here; the adapter receives the value at the next Show call, so call this before
     * Show for it to take effect.
     */
    fun SetCountVisibility(visibility : Boolean){
        isCountVisibile = visibility
    }

    private fun setFilter(filterText: String ?){
        // Null and empty text are treated alike: "" clears the adapter filter and hides the clear
        // button, while "ab" filters by "ab" and shows the button.
        if(filterText.isNullOrEmpty()){
            adapter?.setFilterText(null)
            binding.ClearFilterButton.setVisibility(View.GONE)
        }else{
            adapter?.setFilterText(filterText)
            binding.ClearFilterButton.setVisibility(View.VISIBLE)
        }
    }

    private fun AddEventHandlers(){
        binding.FilterByEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    setFilter(s.toString())
                }

                override fun afterTextChanged(s: Editable) {
                }
            })


        binding.ClearFilterButton.setOnClickListener{
            binding.FilterByEditText.setText("")
            setFilter("")
        }

        binding.CancelButton.setOnClickListener {
            // dismiss does not fire the cancel listener set below, so OnNotChosen is reported only
            // once.
            dialog.dismiss()
            iChooseItemEventListener?.OnNotChosen()
        }

        binding.OkButton.setOnClickListener {
            dialog.dismiss()
            if(iChooseItemEventListener != null){
                val selectedItems = adapter!!.GetSelectedItems()
                iChooseItemEventListener?.OnChosen(selectedItems)
            }
        }


        dialog.setOnCancelListener { dialog ->
            dialog.dismiss()
            iChooseItemEventListener?.OnNotChosen()
        }

    }
}
