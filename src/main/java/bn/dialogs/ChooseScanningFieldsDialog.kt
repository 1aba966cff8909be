/*
 * Lets the user pick scanning fields and location fields at once, each in its own
 * ChooseItemsListViewAdapter with its own filter box and clear button. Construction inflates the
 * layout, turns count display on and wires the handlers. Show then creates both adapters, applies
 * the earlier selections and opens the dialog. OK passes both selections to Chosen as ItemField
 * and LocationField lists. Cancel, the back key or an outside touch only dismiss and tell the
 * listener nothing.
 */
package bn.dialogs

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import bn.adapters.ChooseItemsListViewAdapter
import bn.databaseModels.ItemField
import bn.databaseModels.LocationField
import bn.interfaces.IChooseScanningFieldEventListener
import bn.interfaces.INameCount
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogChooseScanningFieldsBinding

// T is the fields class and U is the locations class
class ChooseScanningFieldsDialog<T : INameCount, U: INameCount>(private val context: Activity) {
    private var iChooseItemEventListener: IChooseScanningFieldEventListener? = null
    private val dialog: Dialog
    private var itemFieldsAdapter: ChooseItemsListViewAdapter<T>? = null
    private var locationsFieldsAdapter: ChooseItemsListViewAdapter<U>? = null
    /**
     * Starts false here, but the init block sets it true. Counts are therefore shown unless
     * SetCountVisibility(false) is called before Show, which copies the value into both adapters.
     */
    private var isCountVisibile = false
    private lateinit var binding: DialogChooseScanningFieldsBinding
    /**
     * Both adapters are rebuilt on every call. With a null listener, OK still dismisses but
     * reports nothing.
     */
    fun Show(fields: List<T>, selectedFields: List<T>?, locationFields: List<U>, selectedLocationFields: List<U>?, iChooseItemEventListener: IChooseScanningFieldEventListener?) {
        this.iChooseItemEventListener = iChooseItemEventListener

        initFieldsAdapter(fields, selectedFields)
        initLocationsAdapter(locationFields, selectedLocationFields)
        dialog.show()
    }

    /**
     * Binds a vertical LinearLayoutManager and a fresh adapter to the fields list. A null
     * selection list is passed straight to SetSelectedItem.
     */
    private fun initFieldsAdapter(items: List<T>, selectedItems: List<T>?) {
        itemFieldsAdapter = ChooseItemsListViewAdapter(context, items)
        val layoutManager = LinearLayoutManager(context)
        binding.FieldsListView.layoutManager = layoutManager
        binding.FieldsListView.adapter = itemFieldsAdapter
        itemFieldsAdapter?.SetSelectedItem(selectedItems)    // null is ok
        itemFieldsAdapter?.SetCountVisibility(isCountVisibile)

    }

    private fun initLocationsAdapter(items: List<U>, selectedItems: List<U>?) {
        locationsFieldsAdapter = ChooseItemsListViewAdapter(context, items)
        val layoutManager = LinearLayoutManager(context)
        binding.LocationListView.layoutManager = layoutManager
        binding.LocationListView.adapter = locationsFieldsAdapter
        locationsFieldsAdapter?.SetSelectedItem(selectedItems)              // null is ok
        locationsFieldsAdapter?.SetCountVisibility(isCountVisibile)

    }

    fun SetCountVisibility(visibility: Boolean) {
        isCountVisibile = visibility
    }

    /**
     * Null or empty text clears the adapter filter and hides the fields clear button; any other
     * text filters and shows it. Before Show the adapter is null, so only the button changes.
     */
    private fun setFieldsFilter(filterText: String?) {
        if (filterText == null || filterText.isEmpty()) {
            if (itemFieldsAdapter != null) {
                itemFieldsAdapter?.setFilterText(null)
            }
            binding.FieldsClearFilterButton.visibility = View.GONE
        } else {
            if (itemFieldsAdapter != null) {
                    itemFieldsAdapter?.setFilterText(filterText)
            }
            binding.FieldsClearFilterButton.visibility = View.VISIBLE
        }
    }

    /**
     * Same rule as setFieldsFilter, applied to the location list and its own clear button, so the
     * two filters are independent.
     */
    private fun setLocationFilter(filterText: String?) {
        if (filterText == null || filterText.isEmpty()) {
            if (locationsFieldsAdapter != null) {
                locationsFieldsAdapter?.setFilterText(null)
            }
            binding.LocationClearFilterButton.visibility = View.GONE
        } else {
            if (locationsFieldsAdapter != null) {
                    locationsFieldsAdapter?.setFilterText(filterText)
            }
            binding.LocationClearFilterButton.visibility = View.VISIBLE
        }
    }

    private fun AddEventHandlers() {
        binding.FieldsFilterByEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setFieldsFilter(s.toString())
            }
            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.FieldsClearFilterButton.setOnClickListener{
            // Emptying the box fires the fields watcher, which already resets the filter, so the
            // direct call repeats that reset.
            binding.FieldsFilterByEditText.setText("")
            setFieldsFilter("")
        }
        binding.LocationFilterByEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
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
            // Unlike ChooseItemsDialog2, no listener callback is made when the dialog is
            // cancelled.
            dialog.dismiss()
        }
        binding.OkButton.setOnClickListener {
            dialog.dismiss()
            // Both adapters must already exist, so this requires Show to have run. The casts rely
            // on T being ItemField and U being LocationField.
            iChooseItemEventListener?.Chosen(itemFieldsAdapter!!.GetSelectedItems() as List<ItemField>, locationsFieldsAdapter!!.GetSelectedItems() as List<LocationField>)
        }
        dialog.setOnCancelListener { dialogInterface ->
            dialogInterface.dismiss()
        }
    }

    init {
        isCountVisibile = true
        dialog = Dialog(context)
        binding = DataBindingUtil.inflate<DialogChooseScanningFieldsBinding>(LayoutInflater.from(context), R.layout.dialog_choose_scanning_fields, null, false)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        AddEventHandlers()
        // Only the fields clear button is hidden here. The location clear button keeps its layout
        // visibility until the location box first changes.
        setFieldsFilter(null)
    }

}
