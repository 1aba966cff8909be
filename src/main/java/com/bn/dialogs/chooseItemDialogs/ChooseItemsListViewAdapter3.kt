/*
 * A generic RecyclerView adapter for a choose-items dialog that keeps a full item list and a
 * name-filtered visible list, and supports single or multiple selection. Each item is wrapped in
 * an AdapterItem that carries its checked flag. Row clicks and checkbox presses update that flag,
 * then ProcessCheckItemsList keeps checkedItemsWithOrder in the order items were checked, and a
 * refresh is posted. GetSelectedItems reads that ordered list. Display names are computed once per
 * item and cached, for both filtering and binding.
 */
package com.bn.dialogs.chooseItemDialogs

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.constants.Formats
import com.bn.databinding.ListViewChooseItem3Binding
import com.bn.interfaces.IGeneralItemClickListener
import java.util.Locale

class ChooseItemsListViewAdapter3<T>(
    private val context: Context,
    objects: List<T>,
    val getName: (T) -> String,
    val getCount: ((T) -> Double?)?,
    val getColor: ((T) -> Int)?,
    val chooseType: ChooseType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    enum class ChooseType {
        Single, Multiple
    }

    data class AdapterItem<T>(var isChecked: Boolean, val item: T)

    private var allAdapterItems = ArrayList<AdapterItem<T>>()
    private var visibleAdapterItems = ArrayList<AdapterItem<T>>()
    /**
     * Holds checked items in the order they were checked, with no duplicates, so GetSelectedItems
     * returns them in that order.
     */
    private var checkedItemsWithOrder = ArrayList<AdapterItem<T>>()
    val itemToComputedName = HashMap<T, String>()
    private var iGeneralItemClickListener: IGeneralItemClickListener<T>? = null

    /**
     * Calls getName only on the first request for an item and reuses the result afterwards, so the
     * cache depends on T's equals and hashCode.
     */
    fun getNameFromCache(item: T): String {
        if (!itemToComputedName.containsKey(item)) {
            itemToComputedName[item] = getName(item)
        }
        return itemToComputedName.getOrElse(item) { "" }
    }

    fun setOnItemClickListener(iGeneralItemClickListener: IGeneralItemClickListener<T>) {
        this.iGeneralItemClickListener = iGeneralItemClickListener
    }

    private inner class ViewHolder(
        val binding: ListViewChooseItem3Binding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            addEventHandlers()
        }

        private fun addEventHandlers() {
            // Only presses by the user pass the isPressed check, so setting isChecked in
            // onBindViewHolder does not trigger this listener.
            binding.ItemCheckBox.setOnCheckedChangeListener { checkBox, isChecked ->
                if (checkBox.isPressed) {
                    // The tag holds the bound position that onBindViewHolder set, and it indexes
                    // the visible list.
                    val item = getItem(checkBox.tag as Int)
                    item.isChecked = isChecked
                    ProcessCheckItemsList(item)
                    NotifyDataChanged()
                }
            }
            binding.root.setOnClickListener {
                // In Single mode every item is cleared before the toggle, so the clicked row
                // always ends up checked, even if it was already checked.
                if (chooseType == ChooseType.Single) {
                    unselectAll()
                }
                val item = getItem(absoluteAdapterPosition)
                item.isChecked = !item.isChecked
                ProcessCheckItemsList(item)
                iGeneralItemClickListener?.OnClick(item.item)
                NotifyDataChanged()
            }

        }
    }

    fun getItem(position: Int): AdapterItem<T> {
        return visibleAdapterItems[position]
    }

    private var filterText: String? = null
    /**
     * With null every item is shown. Otherwise the text is trimmed and lowercased and matched as a
     * substring of each cached name, so " Ap " matches "Apple" and a blank filter matches all
     * items.
     */
    fun setFilterText(filterText: String?) {
        Log.e("TT", "setFilterText " + filterText)
        this.filterText = filterText
        visibleAdapterItems.clear()
        if (filterText == null) {
            visibleAdapterItems.addAll(allAdapterItems)
        } else {
            val s = filterText.trim().lowercase(Locale.getDefault())
            for (item in allAdapterItems) {
                if (getNameFromCache(item.item).lowercase(Locale.getDefault()).contains(s)) {
                    visibleAdapterItems.add(item)
                }
            }
        }
        NotifyDataChanged()
    }

    fun setItems(items: List<T>) {
        allAdapterItems.clear()
        visibleAdapterItems.clear()
        // Checked flags start false. The visible list is rebuilt from allAdapterItems by
        // setFilterText, so both lists share the same wrappers and the current filter is applied
        // again.
        allAdapterItems.addAll(items.map { AdapterItem(false, it) })
        visibleAdapterItems.addAll(items.map { AdapterItem(false, it) })
        setFilterText(filterText)
        NotifyDataChanged()
    }

    /**
     * Does not refresh the view by itself. The row click handler posts the refresh afterwards.
     */
    fun unselectAll() {
        for (item in allAdapterItems) {
            item.isChecked = false
        }
        for (item in visibleAdapterItems) {
            item.isChecked = false
        }
        checkedItemsWithOrder.clear()
    }

    fun GetSelectedItems(): List<T> {
        return checkedItemsWithOrder.map { it.item }
    }

    fun SetCheckboxVisibility(visible: Boolean) {
        // Takes effect only when rows are bound again, because no refresh is requested here.
        this.checkboxVisibility = visible
    }

    private fun NotifyDataChanged() {
        // A Handler built with no looper argument posts to the current thread's looper, so the
        // refresh runs after the current click or check callback returns.
        Handler().post { notifyDataSetChanged() }
    }

    private var checkboxVisibility = true
    /**
     * Appends an item when it becomes checked and removes it when it is unchecked, so
     * checkedItemsWithOrder only changes on a real state change.
     */
    private fun ProcessCheckItemsList(item: AdapterItem<T>) {
        if (item.isChecked && !checkedItemsWithOrder.contains(item))
            checkedItemsWithOrder.add(item)
        if (!item.isChecked && checkedItemsWithOrder.contains(item))
            checkedItemsWithOrder.remove(item)
    }

    /**
     * Items that stay checked keep their place in the order. Items that become checked are
     * appended in allAdapterItems order, and unlisted items are removed.
     */
    fun SetSelectedItem(selectedItems: List<T>?) {
        if (selectedItems == null) {
            return
        }

        for (item in allAdapterItems) {
            item.isChecked = false
            if (selectedItems.any { it == item.item }) {
                item.isChecked = true
            }
            ProcessCheckItemsList(item)
        }
        notifyDataSetChanged()
    }

    init {
        setItems(objects)
        // Every item starts unchecked after setItems, so this pass leaves checkedItemsWithOrder
        // empty.
        for (item in visibleAdapterItems) {
            ProcessCheckItemsList(item)
        }
    }

    /**
     * Holds the binding that was inflated most recently. Each ViewHolder keeps its own binding.
     */
    lateinit var binding: ListViewChooseItem3Binding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ListViewChooseItem3Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return visibleAdapterItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = (holder as ChooseItemsListViewAdapter3<T>.ViewHolder).binding
        binding.ItemNameTextView.tag = position
        binding.ItemCheckBox.tag = position
        binding.ItemCheckBox.isChecked = item.isChecked
        // The checkbox shows only in Multiple mode and only while checkboxVisibility is true.
        if (chooseType == ChooseType.Single)
            binding.ItemCheckBox.visibility = View.GONE
        if (chooseType == ChooseType.Multiple)
            binding.ItemCheckBox.visibility = View.VISIBLE
        binding.ItemNameTextView.text = getNameFromCache(item.item)
        if (!checkboxVisibility) {
            binding.ItemCheckBox.visibility = View.GONE
        }
        binding.ColorPickerImageView.visibility = if (getColor != null) View.VISIBLE else View.GONE
        // With no getColor the filter color is 0, but the image is hidden on the line above
        // anyway.
        binding.ColorPickerImageView.setColorFilter(getColor?.invoke(item.item) ?: 0, PorterDuff.Mode.MULTIPLY)

        binding.LocationGroupTextView.visibility = View.GONE
        binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_in_dialog)
        binding.root.isSelected = item.isChecked
        // Text is bold only for checked rows while checkboxes are visible.
        if (item.isChecked && checkboxVisibility) {
            binding.ItemNameTextView.setTypeface(null, Typeface.BOLD)
            binding.CountTextView.setTypeface(null, Typeface.BOLD)
        } else {
            binding.ItemNameTextView.setTypeface(null, Typeface.NORMAL)
            binding.CountTextView.setTypeface(null, Typeface.NORMAL)
        }
        // A null count, or a missing getCount, hides the count text.
        val count = getCount?.invoke(item.item)
        if (count != null) {
            binding.CountTextView.text = "${Formats.DecimalNumberFormatter.format(count)}"
            binding.CountTextView.visibility = View.VISIBLE
        } else {
            binding.CountTextView.visibility = View.GONE
        }
        binding.LeftStrip.visibility = if (!item.isChecked) View.INVISIBLE else View.VISIBLE
    }
}
