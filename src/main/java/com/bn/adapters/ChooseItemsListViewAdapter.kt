/*
 * allItems is fixed at construction, and visibleItems is its filtered view; all positions refer to
 * visibleItems. Each item keeps its own isChecked flag, so checks survive filtering and
 * GetSelectedItems also counts items that are hidden. Subclasses change the tap behaviour through
 * onItemClicked and hide the check box through isCheckBoxVisible.
 */
package com.bn.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.constants.Formats
import com.bn.databinding.ListViewChooseItem3Binding
import com.bn.interfaces.INameCount
import java.util.Locale

/**
 * Lists named items with their counts; a tap or the check box toggles an item, and the checked
 * items are the choice. The filter text narrows the rows to names that contain it, ignoring case.
 */
open class ChooseItemsListViewAdapter<T : INameCount>(private val context: Context, items: List<T>?) :
    RecyclerView.Adapter<ChooseItemsListViewAdapter<T>.ViewHolder>() {

    /**
     * A null list gives an empty adapter.
     */
    private val allItems: List<T> = items ?: listOf()
    private var visibleItems: List<T> = allItems
    private var isCountVisible = true
    /**
     * Read only when binding, so a subclass override takes effect.
     */
    protected open val isCheckBoxVisible = true

    fun setFilterText(filterText: String?) {
        // For example, the filter "ab" keeps "Cable" and "ABC"; null or empty shows everything,
        // and a null name is treated as "".
        visibleItems = if (filterText.isNullOrEmpty()) allItems
        else allItems.filter { (it.name_ ?: "").lowercase(Locale.getDefault()).contains(filterText.lowercase(Locale.getDefault())) }
        notifyDataSetChanged()
    }

    /**
     * Checks exactly the given items; null keeps the current checks.
     */
    fun SetSelectedItem(selectedItems: List<T>?) {
        if (selectedItems == null) return
        // Matching uses contains, i.e. equals; an empty list unchecks everything, and items not in
        // this adapter are skipped.
        allItems.forEach { it.isChecked = selectedItems.contains(it) }
        notifyDataSetChanged()
    }

    fun SetCountVisibility(visibility: Boolean) {
        isCountVisible = visibility
        notifyDataSetChanged()
    }

    /**
     * Includes checked items hidden by the filter.
     */
    fun GetSelectedItems(): List<T> = allItems.filter { it.isChecked }

    protected open fun onItemClicked(item: T) {
        // Flips the item's flag and redraws every row.
        item.isChecked = !item.isChecked
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListViewChooseItem3Binding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = visibleItems[position]
        val binding = holder.binding
        binding.ItemNameTextView.text = item.name_
        binding.ItemCheckBox.isChecked = item.isChecked
        binding.ItemCheckBox.visibility = if (isCheckBoxVisible) View.VISIBLE else View.GONE
        binding.CountTextView.text = Formats.DecimalNumberFormatter.format(item.count)
        binding.CountTextView.visibility = if (isCountVisible) View.VISIBLE else View.GONE
        // This adapter never shows the colour and location views of the shared row layout.
        binding.ColorPickerImageView.visibility = View.GONE
        binding.LocationGroupTextView.visibility = View.GONE
        binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_in_dialog)
        // A checked row is shown as selected, with the strip visible and the name in bold.
        binding.root.isSelected = item.isChecked
        binding.LeftStrip.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
        binding.ItemNameTextView.setTypeface(null, if (item.isChecked) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun getItemCount(): Int = visibleItems.size

    inner class ViewHolder(val binding: ListViewChooseItem3Binding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val onClick = View.OnClickListener {
                // The position is NO_POSITION while the list is being updated; such taps are
                // ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClicked(visibleItems[position])
            }
            binding.root.setOnClickListener(onClick)
            // The check box shares the row's listener, so a tap on it toggles the item's flag, and
            // the redraw sets the box from that flag.
            binding.ItemCheckBox.setOnClickListener(onClick)
        }
    }
}
