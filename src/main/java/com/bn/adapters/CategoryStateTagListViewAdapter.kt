/*
 * Shows a filterable, checkable list of name-and-count items, drawing a colour swatch for State
 * items. allItems holds the full set, while visibleItems, the caller's own list, is cleared and
 * refilled by filterItems whenever the items or the filter change. Checkbox presses write
 * isChecked back into the item and notify a change listener, and row taps pass the item to a click
 * listener.
 */
package com.bn.adapters

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bn.databaseModels.State
import com.bn.R
import com.bn.constants.Formats
import com.bn.databinding.ListViewCategoryStateTagBinding
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.interfaces.INameCount
import java.util.Locale

class CategoryStateTagListViewAdapter<T : INameCount?>(val context: Context, private val visibleItems: MutableList<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it refers to the most recently inflated row; each
     * holder keeps its own binding.
     */
    lateinit var binding: ListViewCategoryStateTagBinding

    private var onItemCheckedGeneralChangeListener: IGeneralChangeListener? = null
    private var onItemClickGeneralChangeListener: IGeneralItemClickListener<T>? = null
    /**
     * Master copy that filterItems rebuilds visibleItems from.
     */
    private var allItems: ArrayList<T> = arrayListOf()
    var filterText: String? = null
        private set
    private var isCheckBoxVisible = true


    /**
     * Seeds the master copy from the passed list; with no filter set, filterItems then refills
     * that list with every item.
     */
    init {
        allItems.addAll (visibleItems)
        filterItems ()
    }


    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener?) {
        this.onItemCheckedGeneralChangeListener = iGeneralChangeListener
    }

    fun SetOnItemClickListener(iGeneralChangeListener: IGeneralItemClickListener<T>?) {
        this.onItemClickGeneralChangeListener = iGeneralChangeListener
    }

    fun getItem(position: Int): T {
        return visibleItems[position]
    }

    /**
     * Items are appended to both lists, but filterItems then rebuilds visibleItems from allItems,
     * so the current filter applies to the new items too; a null list throws at the !! check.
     */
    fun AddRange(items: List<T>?) {
        this.visibleItems.addAll (items!!)
        this.allItems.addAll (items)

        filterItems ()

        notifyDataSetChanged()
    }

    /**
     * Scans allItems, so checked items hidden by the current filter are still returned, in
     * insertion order.
     */
    fun GetSelectedItems(): List<T> {
        val result: MutableList<T> = ArrayList<T> ()
        for (i in allItems.indices) {
            val item: T = allItems[i]
            if (item!!.isChecked) {
                result.add (item)
            }
        }

        return result
    }

    fun SetCheckBoxVisible(value: Boolean) {
        this.isCheckBoxVisible = value
    }

    fun setFilterText(filterString: String?) {
        this.filterText = filterString

        filterItems ()
    }

    // Rebuilds the visible list from all items using a case-insensitive name match.
    private fun filterItems() {
        visibleItems.clear ()

        // A null or empty filter shows every item; a non-empty filter narrows the list. Either
        // way a refresh is posted.
        if (filterText == null || filterText!!.isEmpty()) {
            visibleItems.addAll (allItems)
            NotifyDataChanged ()
        } else {
            for (item in allItems) {
                if (item!!.name_.lowercase(Locale.getDefault()).contains(filterText!!.lowercase(Locale.getDefault()))) {
                    visibleItems.add (item)
                }
            }
            NotifyDataChanged ()
        }
    }

    /**
     * True only when filterItems would narrow the list.
     */
    val isFilterActive: Boolean
        get() = if (filterText == null) {
            false
        } else filterText!!.isNotEmpty()

    /**
     * Handler() binds to the calling thread's Looper, so the refresh runs after the current
     * message rather than immediately.
     */
    private fun NotifyDataChanged() {
        Handler().post { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ListViewCategoryStateTagBinding.inflate (LayoutInflater.from (parent.context), parent, false)

        return MyViewHolder (binding)
    }

    inner class MyViewHolder(val binding: ListViewCategoryStateTagBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            binding.ItemCheckBox.setOnCheckedChangeListener { compoundButton, value ->
                if (!compoundButton.isPressed) {
                    return@setOnCheckedChangeListener
                }

                // adapterPosition indexes visibleItems, and both lists hold the same item objects,
                // so the checked state also shows up in allItems.
                getItem (this.adapterPosition)?.isChecked = value

                notifyDataSetChanged ()

                if (onItemCheckedGeneralChangeListener != null) {
                    onItemCheckedGeneralChangeListener!!.Changed ()
                }
            }

            binding.root.setOnClickListener(View.OnClickListener { view ->
                val item: T = getItem (this.adapterPosition)

                if (onItemClickGeneralChangeListener != null) {
                    onItemClickGeneralChangeListener!!.OnClick (item)
                }
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CategoryStateTagListViewAdapter<T>.MyViewHolder
        val item = getItem (position)!!

        viewHolder.binding.root.tag = position

        viewHolder.binding.ItemCheckBox.tag = position

        viewHolder.binding.ItemCheckBox.isChecked = item.isChecked
        viewHolder.binding.NameTextView.text = item.name_
        viewHolder.binding.CountTextView.text = "${Formats.DecimalNumberFormatter.format (item.count)}"

        if (item is State) {
            var color = Color.BLACK

            // Any parse failure leaves the swatch black; for example "#FF0000" gives red.
            try {
                color = Color.parseColor (item.color)
            } catch (e: Exception) {
            }

            viewHolder.binding.ColorRectangleView.visibility = View.VISIBLE
            viewHolder.binding.ColorRectangleView.setBackgroundColor (color)
        } else {
            viewHolder.binding.ColorRectangleView.visibility = View.GONE
        }

        viewHolder.binding.MainLayout.setBackgroundResource (R.drawable.default_list_rectangle_selector)

        viewHolder.binding.root.isSelected = item.isChecked
        // The strip shows only when the item is checked and checkboxes are visible; a checked item
        // with checkboxes hidden gets INVISIBLE, which keeps its space.
        viewHolder.binding.LeftStrip.visibility = if (item.isChecked && isCheckBoxVisible) View.VISIBLE else View.INVISIBLE
        viewHolder.binding.ItemCheckBox.visibility = if (isCheckBoxVisible) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    fun clear() {
        visibleItems.clear ()
        allItems.clear ()

        notifyDataSetChanged ()
    }
}
