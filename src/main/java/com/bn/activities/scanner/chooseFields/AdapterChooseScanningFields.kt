/*
 * Shows field rows and header rows in a RecyclerView and tracks which fields are checked, in the
 * order they were checked. setItems copies the given list into allAdapterItems and
 * visibleAdapterItems, and both hold the same wrapper objects, so check state lives on the
 * wrappers themselves. A tap on a row or on its check box flips isChecked, keeps
 * checkedItemsWithOrder in step through ProcessCheckItemsList, and posts a full refresh.
 * GetSelectedItems hands back that ordered list, and the view type comes from whether a wrapper
 * has a field or a header.
 */
package com.bn.activities.scanner.chooseFields

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.databinding.ListViewChooseScanningFieldBinding
import com.bn.databinding.ListViewChooseScanningHeaderBinding
import com.bn.interfaces.IGeneralItemClickListener

class AdapterChooseScanningFields(
        private val context: Context,
        val items: ArrayList<ScanningOwnFieldAdapterWrapper> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var binding: ListViewChooseScanningFieldBinding
    lateinit var bindingHeader: ListViewChooseScanningHeaderBinding
    /**
     * Only the row click path calls this listener; a tap on the check box itself does not.
     */
    private var iGeneralItemClickListener: IGeneralItemClickListener<ScanningOwnFieldAdapterWrapper>? = null
    private var filterText: String? = null
    fun setOnItemClickListener(iGeneralItemClickListener: IGeneralItemClickListener<ScanningOwnFieldAdapterWrapper>) {
        this.iGeneralItemClickListener = iGeneralItemClickListener
    }

    private inner class ViewHolder(val binding: ListViewChooseScanningFieldBinding)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            addEventHandlers()
        }

        private fun addEventHandlers() {
            // isPressed is true only for a user touch, so the setChecked call made in
            // onBindItemViewHolder does not flip the item a second time.
            binding.ItemCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    // absoluteAdapterPosition is NO_POSITION (-1) during layout changes, so a tap
                    // then is ignored.
                    val position = absoluteAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                    val item = getItem(position)
                    item.isChecked = isChecked
                    ProcessCheckItemsList(item)
                    NotifyDataChanged()
                }
            }
            // A row tap toggles the item, as its check box does, and also fires the click listener.
            binding.root.setOnClickListener {
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                // The new state comes from the wrapper, not from the check box, and the posted
                // refresh redraws the box to match.
                item.isChecked = !item.isChecked
                ProcessCheckItemsList(item)
                iGeneralItemClickListener?.OnClick(item)
                NotifyDataChanged()
            }
        }

    }

    private inner class ViewHolderHeader(val binding: ListViewChooseScanningHeaderBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the same wrapper instances as visibleAdapterItems; SetSelectedItem and unselectAll
     * walk this list.
     */
    private val allAdapterItems = ArrayList<ScanningOwnFieldAdapterWrapper>()

    /**
     * Adapter positions index into this list, and getItemCount reports its size.
     */
    private val visibleAdapterItems: MutableList<ScanningOwnFieldAdapterWrapper> = ArrayList()
    /**
     * Throws IndexOutOfBoundsException for a position outside visibleAdapterItems.
     */
    fun getItem(position: Int): ScanningOwnFieldAdapterWrapper {
        return visibleAdapterItems[position]
    }

    /**
     * Replaces both lists with the given wrappers but leaves checkedItemsWithOrder alone, so
     * entries from an earlier list stay there until they are unchecked.
     */
    fun setItems(items: List<ScanningOwnFieldAdapterWrapper>) {
        allAdapterItems.clear()
        visibleAdapterItems.clear()
        allAdapterItems.addAll(ArrayList(items))
        visibleAdapterItems.addAll(ArrayList(items))
        setFilterText(filterText)
        NotifyDataChanged()
    }

    /**
     * Resets check state on both lists and empties the ordered selection, without requesting a
     * redraw.
     */
    fun unselectAll() {
        for (wrapper in allAdapterItems) {
            wrapper.isChecked = false
        }
        for (wrapper in visibleAdapterItems) {
            wrapper.isChecked = false
        }
        checkedItemsWithOrder.clear()
    }

    private fun NotifyDataChanged() {
        // Handler() binds to the calling thread's looper, so the refresh runs after the current
        // click or check-change callback has returned.
        Handler().post {
            notifyDataSetChanged()
        }
    }

    /**
     * Checked wrappers in the order they were checked: checking C, then A, then unchecking C
     * leaves [A]. contains and remove use data-class equality, which compares field and header but
     * not isChecked.
     */
    private val checkedItemsWithOrder: MutableList<ScanningOwnFieldAdapterWrapper> = ArrayList()
    fun GetSelectedItems(): List<ScanningOwnFieldAdapterWrapper> {
        // Returns the live internal list, not a copy, so later check changes show up in what the
        // caller holds.
        return checkedItemsWithOrder
    }

    private var checkboxVisibility = true
    fun SetCheckboxVisibility(visible: Boolean) {
        checkboxVisibility = visible
    }

    /**
     * Adds to the end only if the item is absent and removes only if it is present, so repeating a
     * call with the same state changes nothing.
     */
    private fun ProcessCheckItemsList(item: ScanningOwnFieldAdapterWrapper) {
        if (item.isChecked && !checkedItemsWithOrder.contains(item)) {
            checkedItemsWithOrder.add(item)
        }
        if (!item.isChecked && checkedItemsWithOrder.contains(item)) {
            checkedItemsWithOrder.remove(item)
        }
    }


    /**
     * A null list changes nothing. Otherwise each wrapper ends up checked only if an equal one is
     * in selectedItems, and newly checked wrappers are appended in allAdapterItems order, not
     * selectedItems order.
     */
    fun SetSelectedItem(selectedItems: List<ScanningOwnFieldAdapterWrapper>?) {
        if (selectedItems == null) {
            return
        }
        for (wrapper in allAdapterItems) {
            wrapper.isChecked = false
            if (selectedItems.contains(wrapper)) {
                wrapper.isChecked = true
            }
            ProcessCheckItemsList(wrapper)
        }

        notifyDataSetChanged()
    }

    val TYPE_FIELD = 1
    val TYPE_HEADER = 2
    /**
     * A field wins when both field and header are set; a wrapper with neither is drawn as a field
     * row with an empty title.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item.field != null)
            return TYPE_FIELD
        if (item.header != null)
            return TYPE_HEADER
        return TYPE_FIELD
    }

    /**
     * Must stay below the declarations of allAdapterItems, visibleAdapterItems and
     * checkedItemsWithOrder, which are initialized in text order and are used by setItems and
     * ProcessCheckItemsList. The loop adds wrappers that were already checked when they were
     * passed in.
     */
    init {
        setItems(items)
        for (wrapper in visibleAdapterItems) {
            ProcessCheckItemsList(wrapper)
        }
    }


    fun setFilterText(filterText: String?) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than the two known ones falls back to a field row.
        if (viewType == TYPE_FIELD) {
            binding = ListViewChooseScanningFieldBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }
        if (viewType == TYPE_HEADER) {
            bindingHeader = ListViewChooseScanningHeaderBinding.inflate(inflater, parent, false)
            return ViewHolderHeader(bindingHeader)
        }
        binding = ListViewChooseScanningFieldBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return visibleAdapterItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder)
            onBindItemViewHolder(holder, position)
        else if (holder is ViewHolderHeader)
            onBindItemViewHolderHeader(holder, position)
    }

    private fun onBindItemViewHolderHeader(holder: ViewHolderHeader, position: Int) {
        val item = getItem(position)
        holder.binding.TitleTextView.text = item.header
    }

    @SuppressLint("ResourceType")
    private fun onBindItemViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Each property is set on both branches because recycled rows still carry the look of the
        // item they showed before.
        holder.binding.ItemCheckBox.isChecked = item.isChecked
        holder.binding.TitleTextView.text = item.field?.name
        holder.binding.SubtitleTextView.visibility = View.GONE
        holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_in_dialog)

        holder.binding.root.isSelected = item.isChecked

        if (item.isChecked) {
            holder.binding.TitleTextView.setTypeface(null, Typeface.BOLD)
            holder.binding.SubtitleTextView.setTypeface(null, Typeface.BOLD)
        } else {
            holder.binding.TitleTextView.setTypeface(null, Typeface.NORMAL)
            holder.binding.SubtitleTextView.setTypeface(null, Typeface.NORMAL)
        }
        // INVISIBLE keeps the strip's space, so the title does not shift when an item is checked.
        holder.binding.LeftStrip.visibility = if (item.isChecked)
            View.VISIBLE
        else
            View.INVISIBLE
    }
}
