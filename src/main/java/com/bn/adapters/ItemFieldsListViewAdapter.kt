/*
 * A RecyclerView adapter that lists the OwnField records returned by OwnField.getByParentTypeId(1)
 * as checkable rows, showing each record's name, type text, sort order and identity or unique
 * badges. Refresh reloads the list, and registering the checked-items listener also triggers a
 * Refresh. Each bind first detaches the checkbox listener, fills the row, then attaches a new
 * listener that writes the checked state onto the OwnField, posts a redraw and notifies the
 * listener. Selection is kept in each item's isChecked flag, which GetSelectedItems reads back.
 */
package com.bn.adapters

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bn.R
import com.bn.business.Lng
import com.bn.databaseModels.OwnField
import com.bn.interfaces.IChooseItemEventListener
import com.bn.interfaces.IGeneralChangeListener

class ItemFieldsListViewAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for all rows; getItem indexes it directly, so an out-of-range position throws.
     */
    private val items: ArrayList<OwnField> = ArrayList()

    private var layoutInflater: LayoutInflater? = null

    private var onItemDeleteButtonClickListener: IChooseItemEventListener<*>? = null

    private val LogTag = javaClass.name

    private var checkedItemsChangedListener: IGeneralChangeListener? = null

    /**
     * The Refresh here replaces the loaded items with freshly fetched objects, so check marks set
     * on the old objects are not shown afterwards.
     */
    fun SetOnCheckedItemsChangedListener(checkedItemsChangedListener: IGeneralChangeListener) {
        this.checkedItemsChangedListener = checkedItemsChangedListener
        Refresh()
    }

    fun Refresh() {
        items.clear()
        val listOfOldFields = OwnField.getByParentTypeId(1)
        AddRange(listOfOldFields)
        notifyDataSetChanged()
    }

    /**
     * Appends without de-duplication: adding the same list twice shows every field twice.
     */
    fun AddRange(items: List<OwnField>) {
        for (computation in items) {
            this.items.add(computation)
        }
        notifyDataSetChanged()
    }

    /**
     * Removes only the first element equal to item and does nothing if none matches.
     */
    fun DeleteItem(item: OwnField) {
        items.remove(item)
        notifyDataSetChanged()
    }

    fun SetOnItemDeleteButtonClickListener(onItemDeleteButtonClickListener: IChooseItemEventListener<*>) {
        this.onItemDeleteButtonClickListener = onItemDeleteButtonClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_view_item_field, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var holder2 = holder as ViewHolder
        // This must come before isChecked is set below, or the listener left from the row's
        // previous binding would fire and write this row's state into the old item.
        ClearEventHandlers(holder2)

        val item = getItem(position)

        if (holder2.viewRow == null) {
            holder2.viewRow = layoutInflater!!.inflate(R.layout.list_view_item_field, null)
            holder2 = ViewHolder(holder2.viewRow)
            holder2.viewRow.tag = holder2
        }
        holder2.viewRow.tag = position
        holder2.ItemCheckBox.tag = position
        holder2.ItemCheckBox.isChecked = item.isChecked
        holder2.FieldNameTextView.text = item.name_
        holder2.FieldTypeTextView.text = item.getFieldTypeText()
        holder2.FieldOrderTextView.text = item.sortOrder.toString() + ""
        holder2.FieldIdentityTextView.visibility = if (item.isIdentifier) View.VISIBLE else View.GONE
        holder2.FieldUniqueTextView.visibility = if (item.isUnique) View.VISIBLE else View.GONE

        holder2.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        holder2.viewRow.isSelected = item.isChecked
        // INVISIBLE rather than GONE keeps the strip's space, so the row layout does not shift
        // when the check state changes.
        holder2.LeftStrip.visibility = if (!item.isChecked) View.INVISIBLE else View.VISIBLE

        AddEventHandlers(holder2, item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): OwnField {
        return items[position]
    }

    /**
     * Returns a new list, so callers can change it without affecting the adapter's rows.
     */
    fun GetAllItems(): ArrayList<OwnField> {
        val arrayList = ArrayList<OwnField>()
        val count = itemCount
        for (i in 0 until count) {
            arrayList.add(getItem(i))
        }
        return arrayList
    }

    /**
     * Filters on each item's isChecked flag, for example three rows with only the second checked
     * yield a one-element list.
     */
    fun GetSelectedItems(): List<OwnField> {
        val arrayList = ArrayList<OwnField>()

        val count = itemCount
        for (i in 0 until count) {
            val adapterItem = getItem(i)
            if(!adapterItem.isChecked)
                continue

            arrayList.add(adapterItem)
        }
        return arrayList
    }

    /**
     * Posting defers the full redraw until the checkbox callback has returned instead of rebinding
     * rows from inside it.
     */
    private fun NotifyDataChanged() {
        Handler().post { notifyDataSetChanged() }
    }

    private inner class ViewHolder internal constructor(internal var viewRow: View) : RecyclerView.ViewHolder(viewRow) {
        val ItemCheckBox: CheckBox = viewRow.findViewById(R.id.ItemCheckBox)
        val FieldNameTextView: TextView = viewRow.findViewById(R.id.FieldNameTextView)
        val FieldOrderTextView: TextView = viewRow.findViewById(R.id.FieldOrderTextView)
        val FieldTypeTextView: TextView = viewRow.findViewById(R.id.FieldTypeTextView)
        val FieldUniqueTextView: TextView = viewRow.findViewById(R.id.FieldUniqueTextView)
        val FieldIdentityTextView: TextView = viewRow.findViewById(R.id.FieldIdentityTextView)
        val LeftStrip: View = viewRow.findViewById(R.id.LeftStrip)
        val MainLayout: View = viewRow.findViewById(R.id.MainLayout)

        /**
         * The badge labels are the same for every row, so they are set once per holder and
         * onBindViewHolder only toggles their visibility.
         */
        init {
            this.FieldUniqueTextView.text = Lng.localize("UNIQUE")
            this.FieldIdentityTextView.text = Lng.localize("IDENTITY")
        }
    }

    private fun AddEventHandlers(vh: ViewHolder, item: OwnField) {
        // The lambda captures the item bound at this moment, so the new state is stored on that
        // OwnField.
        vh.ItemCheckBox.setOnCheckedChangeListener { _, isChecked ->
            item.isChecked = isChecked
            NotifyDataChanged()
            checkedItemsChangedListener?.Changed()
        }

    }

    private fun ClearEventHandlers(vh: ViewHolder) {
        vh.ItemCheckBox.setOnCheckedChangeListener(null)
    }

    /**
     * Writes at error level, tagged with the adapter's class name.
     */
    protected fun Log(appendToLog: String) {
        Log.e(LogTag, appendToLog)
    }


}
