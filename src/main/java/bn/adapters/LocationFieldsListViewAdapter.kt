/*
 * Shows the LocationField records from LocationField.Database as a RecyclerView list of checkable
 * rows with a name, a checked highlight and a left strip. Rows load only once a change listener is
 * registered, and the isChecked flag on each record holds the selection. The checkbox listener is
 * attached once per holder and ignores changes made while the box is not pressed, so binding can
 * set the checkbox without touching the data.
 */
package bn.adapters

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bn.databaseModels.LocationField
import bn.interfaces.IGeneralChangeListener

import com.belnovia.marduk.R

class LocationFieldsListViewAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<LocationField>()
    private var layoutInflater: LayoutInflater? = null
    private val LogTag = javaClass.name
    private var iGeneralChangeListener: IGeneralChangeListener? = null

    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
        Refresh()
    }

    /**
     * Clearing first keeps repeated refreshes from stacking copies of the database rows.
     */
    fun Refresh() {
        items.clear()
        val newItems = LocationField.Database.get()
        AddRange(newItems)
        notifyDataSetChanged()
    }

    fun AddRange(items: List<LocationField>) {
        for (Item in items)
            this.items.add(Item)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): LocationField {
        return items[position]
    }

    fun GetSelectedItems(): List<LocationField> {
        val selectedItems = ArrayList<LocationField>()

        for (i in 0 until itemCount)
            if (getItem(i).isChecked)
                selectedItems.add(getItem(i))

        return selectedItems
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Posted rather than called directly because it runs from the checkbox callback, while
     * RecyclerView may still be laying out.
     */
    private fun NotifyDataChanged() {
        Handler().post { notifyDataSetChanged() }
    }


    protected fun Log(s: String) {
        Log.e(LogTag, s)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_view_location_field_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * No listener is detached here: the holder's listener skips changes made while the checkbox is
     * not pressed, so setting isChecked below leaves the item unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var viewHolder = holder as ViewHolder

        val item = getItem(position)

        if (viewHolder.viewRow == null) {

            viewHolder.viewRow = layoutInflater!!.inflate(R.layout.list_view_location_field_item, null)

            // construct the ViewHolder
            viewHolder = ViewHolder(viewHolder.viewRow)

            // store the holder with the view.
            viewHolder.viewRow.setTag(viewHolder)
        }

        // set the data item to the view holder.
        viewHolder.viewRow.setTag(position)

        viewHolder.ItemCheckBox.setTag(position)
        viewHolder.ItemCheckBox.isChecked = item.isChecked
        viewHolder.FieldNameTextView.text = item.name
        // Odd positions, such as 1 and 3, get the even selector; even positions get the default.
        viewHolder.MainLayout.setBackgroundResource(if (position % 2 == 1) R.drawable.default_list_rectangle_selector_even else R.drawable.default_list_rectangle_selector)

        viewHolder.viewRow.isSelected = item.isChecked
        viewHolder.LeftStrip.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Inner, so the checkbox listener can reach getItem, NotifyDataChanged and the change listener
     * of the enclosing adapter.
     */
    inner class ViewHolder constructor(var viewRow: View) : RecyclerView.ViewHolder(viewRow) {
        val ItemCheckBox: CheckBox = viewRow.findViewById(R.id.ItemCheckBox) as CheckBox
        val FieldNameTextView: TextView = viewRow.findViewById(R.id.FieldNameTextView) as TextView
        val LeftStrip: View = viewRow.findViewById(R.id.LeftStrip)
        val MainLayout: View = viewRow.findViewById(R.id.MainLayout)

        init {
            // only react to changes made by the user, not by binding
            ItemCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    // adapterPosition is read at click time, so the single listener updates
                    // whichever item the holder is bound to at that moment.
                    val locationField = getItem(adapterPosition)
                    locationField.isChecked = isChecked
                    NotifyDataChanged()
                    if (iGeneralChangeListener != null)
                        iGeneralChangeListener!!.Changed()
                }
            }
        }

    }
}
