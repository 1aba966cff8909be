/*
 * Lists the OwnField records of one parent type in a RecyclerView with a check box per row.
 * Refresh clears the list and OwnField's cache provider, then reloads from
 * OwnField.getByParentTypeId. Setting the change listener triggers the first load. Checked state
 * lives on each OwnField's isChecked: the view holder's check box sets it and GetSelectedItems
 * reads it back. Each user toggle rebinds every row and notifies the listener.
 */
package com.bn.activities.custom_fields.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.business.Lng
import com.bn.databaseModels.OwnField
import com.bn.databinding.ListViewCustomFieldBinding
import com.bn.interfaces.IGeneralChangeListener

class OwnFieldsListViewAdapter(private val context: Context, private val ownFieldTypeId: Int)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    private val items = ArrayList<OwnField>()
    private var layoutInflater: LayoutInflater? = null
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    /**
     * These labels are localized once per adapter and copied into each holder when it is created.
     */
    val translatedSortOrderTitle =  Lng.localize("Sort order:")
    val translatedIdentity =  Lng.localize("Identity")

    lateinit var binding : ListViewCustomFieldBinding

    /**
     * Setting the listener also loads the data, so the list stays empty until this method or
     * Refresh is called.
     */
    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener)
    {
        this.iGeneralChangeListener = iGeneralChangeListener
        Refresh()
    }

    fun Refresh()
    {
        // Rows are cleared first because AddRange only appends, so a repeated Refresh does not
        // duplicate entries.
        items.clear()
        OwnField.database.CacheProvider().clear()
        AddRange(OwnField.getByParentTypeId(ownFieldTypeId))
        notifyDataSetChanged()
    }

    /**
     * Appends rows without checking for duplicates and notifies on its own, so Refresh ends up
     * notifying twice.
     */
    fun AddRange(items: List<OwnField>)
    {
        for (item in items)
            this.items.add(item)

        notifyDataSetChanged()
    }

    fun getItem(position: Int): OwnField {
        return items[position]
    }

    /**
     * Walks every row in list order and collects those with isChecked set. It returns an empty
     * list when none are checked.
     */
    fun GetSelectedItems(): MutableList<OwnField> {
        val selectedItems = mutableListOf<OwnField>()
        for (i in 0 until itemCount)
        {
            val item = getItem(i)
            if (item.isChecked)
                selectedItems.add(item)
        }

        return selectedItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = ListViewCustomFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val item = getItem(position)

        // The row and its check box are tagged with the bound position. Selection shows through
        // the root's isSelected state and a left strip that is visible only when the row is
        // checked.
        holder.binding.root.tag = position

        holder.binding.FieldIdentityTextView.visibility = if (item.isIdentifier) View.VISIBLE else View.GONE
        holder.binding.ItemCheckBox.tag = position
        // Setting isChecked here fires the holder's listener, but that listener ignores changes
        // made without a press, so binding never alters the model.
        holder.binding.ItemCheckBox.isChecked = item.isChecked

        holder.binding.FieldNameTextView.text = item.name_
        holder.binding.SortOrderTextView.text = item.sortOrder.toString()
        holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)

        holder.binding.root.isSelected = item.isChecked
        holder.binding.LeftStrip.visibility = if (!item.isChecked) View.INVISIBLE else View.VISIBLE
        holder.binding.typeTextViewTextView.text = OwnField.getNameByValueType(item.valueTypeId)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Declared as an inner class so it can reach the adapter's labels, getItem and listener.
     */
    private inner class ViewHolder(val binding: ListViewCustomFieldBinding) : RecyclerView.ViewHolder(binding.root) {



        init {
            binding.SortOrderTitleTextView.text = translatedSortOrderTitle
            binding.FieldIdentityTextView.text = translatedIdentity

            binding.ItemCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    val item = getItem(adapterPosition)
                    item.isChecked = isChecked

                    // The whole list is rebound so that the strip and selected state follow the
                    // new check state.
                    this@OwnFieldsListViewAdapter.notifyDataSetChanged()
                    iGeneralChangeListener?.Changed()

                }
            }
        }
    }
}
