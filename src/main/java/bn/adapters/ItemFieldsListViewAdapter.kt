/*
 * Shows the ItemField records from ItemField.Database as a RecyclerView list of checkable rows
 * with name, type, order and optional unique and identity labels. Rows load only once a change
 * listener is registered, because that triggers Refresh. The isChecked flag on each ItemField
 * holds the selection: binding reads it to draw the checkbox, highlight and left strip, the
 * checkbox listener writes it, and GetSelectedItems reads it back.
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

import bn.business.Lng
import bn.databaseModels.ItemField
import bn.interfaces.IChooseItemEventListener
import bn.interfaces.IGeneralChangeListener

import com.belnovia.marduk.R

class ItemFieldsListViewAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<ItemField>()
    private var layoutInflater: LayoutInflater? = null
    private var iChooseItemEventListener: IChooseItemEventListener<*>? = null
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    private val LogTag = javaClass.name

    /**
     * Looks up each row's views once per holder; the unique and identity labels are localized here
     * because their text is fixed and binding only toggles their visibility.
     */
    private class ViewHolder(var viewRow: View) : RecyclerView.ViewHolder(viewRow) {
        val ItemCheckBox: CheckBox = viewRow.findViewById(R.id.ItemCheckBox) as CheckBox
        val FieldNameTextView: TextView = viewRow.findViewById(R.id.FieldNameTextView) as TextView
        val FieldOrderTextView: TextView = viewRow.findViewById(R.id.FieldOrderTextView) as TextView
        val FieldTypeTextView: TextView = viewRow.findViewById(R.id.FieldTypeTextView) as TextView
        val FieldUniqueTextView: TextView = viewRow.findViewById(R.id.FieldUniqueTextView) as TextView
        val FieldIdentityTextView: TextView = viewRow.findViewById(R.id.FieldIdentityTextView) as TextView
        val LeftStrip: View = viewRow.findViewById(R.id.LeftStrip)
        val MainLayout: View = viewRow.findViewById(R.id.MainLayout)

        init {
            FieldUniqueTextView.setText(Lng.localize("UNIQUE"))
            FieldIdentityTextView.setText(Lng.localize("IDENTITY"))
        }
    }

    /**
     * Registering the listener also reloads the rows, so the list stays empty until this is
     * called.
     */
    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
        Refresh()
    }

    /**
     * Clearing first keeps repeated refreshes from stacking copies; AddRange then appends the
     * database rows in the order returned.
     */
    fun Refresh() {
        items.clear()
        val newItems = ItemField.Database.get()
        AddRange(newItems)
        notifyDataSetChanged()
    }

    /**
     * Appends without checking for duplicates, so an item already present is shown twice.
     */
    fun AddRange(items: List<ItemField>) {
        for (Item in items)
            this.items.add(Item)
        notifyDataSetChanged()
    }

    fun DeleteItem(item: ItemField) {
        items.remove(item)
        notifyDataSetChanged()
    }

    fun SetOnItemDeleteButtonClickListener(iChooseItemEventListener: IChooseItemEventListener<*>) {
        this.iChooseItemEventListener = iChooseItemEventListener
    }

    /**
     * Returns a new list holding the same ItemField objects: adding to or removing from it leaves
     * the adapter alone, but changes to an item do not.
     */
    fun GetAllItems(): ArrayList<ItemField> {
        val items = ArrayList<ItemField>()

        var i = 0
        val count = itemCount
        while (i < count) {
            items.add(getItem(i))
            i++
        }

        return items
    }


    fun getItem(position: Int): ItemField {
        return items[position]
    }

    /**
     * Filters on each item's isChecked flag in list order; returns an empty list when nothing is
     * checked.
     */
    fun GetSelectedItems(): List<ItemField> {
        val selectedItems = ArrayList<ItemField>()

        for (i in 0 until itemCount)
            if (getItem(i).isChecked)
                selectedItems.add(getItem(i))

        return selectedItems
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Posting defers the redraw until the checkbox callback has returned, because RecyclerView
     * rejects notifyDataSetChanged while it is computing a layout.
     */
    private fun NotifyDataChanged() {
        Handler().post { notifyDataSetChanged() }
    }

    /**
     * The listener captures the item bound at this moment, so it writes to the row the holder
     * currently shows.
     */
    private fun AddEventHandlers(viewHolder: ViewHolder, item: ItemField) {
        viewHolder.ItemCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isChecked = isChecked
            NotifyDataChanged()
            if (iGeneralChangeListener != null)
                iGeneralChangeListener!!.Changed()
        }

    }

    private fun ClearEventHandlers(viewHolder: ViewHolder) {
        viewHolder.ItemCheckBox.setOnCheckedChangeListener(null)
    }

    protected fun Log(s: String) {
        Log.e(LogTag, s)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_view_item_field, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var viewHolder = holder as ViewHolder
        // Detach the previous row's listener before isChecked is set below; otherwise that
        // programmatic change would fire it and write into the item the holder showed before.
        ClearEventHandlers(viewHolder)

        val item = getItem(position)

        if (viewHolder.viewRow == null) {

            viewHolder.viewRow = layoutInflater!!.inflate(R.layout.list_view_item_field, null)

            // contruct the ViewHolder
            viewHolder = ViewHolder(viewHolder.viewRow)

            // store the holder with the view.
            viewHolder.viewRow.setTag(viewHolder)
        }

        // set the data item to the viewhoder.
        viewHolder.viewRow.setTag(position)

        viewHolder.ItemCheckBox.setTag(position)
        viewHolder.ItemCheckBox.isChecked = item.isChecked
        viewHolder.FieldNameTextView.text = item.name
        viewHolder.FieldTypeTextView.text = item.GetFieldTypeText()
        viewHolder.FieldOrderTextView.text = "" + item.order
        viewHolder.FieldIdentityTextView.visibility = if (item.isIdentifier) View.VISIBLE else View.GONE
        viewHolder.FieldUniqueTextView.visibility = if (item.isUnique) View.VISIBLE else View.GONE
        // Odd positions get the even selector: position 0 uses the default drawable, position 1
        // the even one.
        viewHolder.MainLayout.setBackgroundResource(if (position % 2 == 1) R.drawable.default_list_rectangle_selector_even else R.drawable.default_list_rectangle_selector)

        viewHolder.viewRow.isSelected = item.isChecked
        // INVISIBLE rather than GONE keeps the strip's space, so checked and unchecked rows share
        // one layout.
        viewHolder.LeftStrip.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE

        // Attached last so none of the setup above fires it.
        AddEventHandlers(viewHolder, item)
    }
}
