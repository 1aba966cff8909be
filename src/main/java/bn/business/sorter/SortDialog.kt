/*
 * Shows a dialog of sort options with an ascending or descending choice and reports the result to
 * an IDialogResultClosed callback. The constructor builds the dialog and presets it; Show only
 * stores the callback and displays it. OK writes the direction into the adapter's selected
 * SortItem and passes that same object back; Cancel or a back-press reports an unsuccessful
 * finish.
 */
package bn.business.sorter

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bn.adapters.SortItemsListViewAdapter
import bn.business.Lng
import bn.interfaces.IDialogResultClosed

import com.belnovia.marduk.R

class SortDialog(private val context: Context, private val selectedSortItem: SortItem?, val sortItems: List<SortItem>) {
    /**
     * Stays null until Show is called, so every handler checks it before calling back.
     */
    private var iDialogClosed: IDialogResultClosed<SortItem>? = null
    private val dialog: Dialog = Dialog(context)
    private var OkButton: Button? = null
    private var CancelButton: Button? = null
    private var ListView: RecyclerView? = null
    private var DialogHeaderTextView: TextView? = null
    private var RadioButtonAscending: RadioButton? = null
    private var RadioButtonDescending: RadioButton? = null
    private var adapter: SortItemsListViewAdapter? = null

    /**
     * The order matters: views must be looked up before initializeListView and addEventHandlers
     * run, because both dereference them with !!.
     */
    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_items_sort)

        initializeViewVariables()
        initializeListView()
        addEventHandlers()

        DialogHeaderTextView?.text = Lng.localize("Sort")
        CancelButton?.text = Lng.localize("CANCEL")
        OkButton?.text = Lng.localize("OK")

        // Only a Descending preselection changes the radio group; with no selection or any other
        // style, the layout's own checked state is kept.
        if (selectedSortItem != null &&selectedSortItem.sortStyle == SortItem.SortStyle.Descending) {
            RadioButtonDescending!!.isChecked = true
        }
    }

    fun Show(iDialogClosed: IDialogResultClosed<SortItem>) {
        this.iDialogClosed = iDialogClosed

        dialog.show()
    }

    protected fun initializeListView() {
        for (sortItem in sortItems) {
            // This mutates the caller's SortItem objects, so flags left from an earlier dialog are
            // overwritten; ids are compared, not references.
            sortItem.isSelected = selectedSortItem != null && sortItem.id == selectedSortItem!!.id
        }

        adapter = SortItemsListViewAdapter(context, sortItems)
        val llm = LinearLayoutManager(context)

        ListView!!.layoutManager = llm
        ListView!!.adapter = adapter
    }

    private fun initializeViewVariables() {
        OkButton = dialog.findViewById(R.id.OkButton) as Button
        CancelButton = dialog.findViewById(R.id.CancelButton) as Button
        ListView = dialog.findViewById(R.id.ListView) as RecyclerView
        // Unlike the other casts, a missing header gives null here instead of throwing, and the
        // later ?.text assignment then does nothing.
        DialogHeaderTextView = dialog.findViewById(R.id.DialogHeaderTextView) as TextView?
        RadioButtonAscending = dialog.findViewById(R.id.RadioButtonAscending) as RadioButton
        RadioButtonDescending = dialog.findViewById(R.id.RadioButtonDescending) as RadioButton
    }

    private fun addEventHandlers() {
        CancelButton!!.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            if (iDialogClosed != null) {
                iDialogClosed!!.OnUnsuccessfulFinish()
            }
        })
        OkButton!!.setOnClickListener(View.OnClickListener {
            if (iDialogClosed != null) {
                val sortItem = adapter!!.getSelectedItem()

                // With no row selected, OK closes the dialog without calling either callback
                // method.
                if (sortItem != null) {
                    sortItem.sortStyle = if (RadioButtonAscending!!.isChecked()) SortItem.SortStyle.Ascending else SortItem.SortStyle.Descending
                    iDialogClosed!!.OnSuccessfulFinish(sortItem)
                }
            }
            dialog.dismiss()
        })
        // Fires on a back-press or an outside touch; dismiss() from the buttons does not trigger
        // it, so Cancel does not report twice.
        dialog.setOnCancelListener(DialogInterface.OnCancelListener { dialog ->
            if (iDialogClosed != null) {
                iDialogClosed!!.OnUnsuccessfulFinish()
            }
            dialog.dismiss()
        })
    }
}
