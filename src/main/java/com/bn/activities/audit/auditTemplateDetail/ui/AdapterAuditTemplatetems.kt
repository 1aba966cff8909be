/*
 * Shows audit template items in a RecyclerView, one row per item. Each row shows a formatted count
 * and up to five custom fields (OwnField rows with parent type id 1, ordered by sortOrder). The
 * first field is the main text and the rest go in labelled table rows. A row tap passes its item
 * to onItemClickGeneralChangeListener. A checkbox tap flips the item's checked flag, rebinds all
 * rows through a posted notify and then calls onItemsCheckedChangeListener. setItems replaces the
 * whole list, and getSelectedItems reads the checked flags back in list order.
 */
package com.bn.activities.audit.auditTemplateDetail.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.constants.Formats
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.AuditTemplateItem
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.databinding.ListViewAuditTemplateItemBinding
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.storage.StorageHelper

class AdapterAuditTemplatetems(
    private val context: Context,
    val items: MutableList<AuditTemplateItem> = ArrayList(),
    val showTitleAndSubtitle: Boolean = true,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val isFreeMode = StorageHelper.getIsFreeModeWithAdsAndNoSync()
    private var layoutInflater: LayoutInflater? = null

    var onItemsCheckedChangeListener: IGeneralChangeListener? = null
    var onItemClickGeneralChangeListener: IGeneralItemClickListener<AuditTemplateItem>? = null
    /**
     * Both permission flags are read once, when the adapter is built, so a permission change takes
     * effect only in a new adapter.
     */
    val permEditToAll = Permission.Database.cache
        .hasPermissions(PermissionsEnum.AuditTemplateItem_Edit)
    val permDeleteToAll = Permission.Database.cache
        .hasPermissions(PermissionsEnum.AuditTemplateItem_Delete)


    fun getItem(position: Int): AuditTemplateItem = items[position]
    /**
     * Changes the same list instance instead of swapping it, so any holder of items sees the new
     * contents; then every row is rebound.
     */
    fun setItems(items: List<AuditTemplateItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


    /**
     * Keeps list order and returns an empty list when nothing is checked.
     */
    fun getSelectedItems(): List<AuditTemplateItem> {
        val selectedItems = mutableListOf<AuditTemplateItem>()
        for (item in items) {
            if (item.isChecked()) {
                selectedItems.add(item)
            }
        }
        return selectedItems
    }




    /**
     * Read once at construction; with more than five fields, only the five with the lowest
     * sortOrder are shown.
     */
    val listFields = OwnField.getByParentTypeId(1)
    val listFieldsToDisplay = listFields.sortedBy { it.sortOrder }.take(5)

    private var redColor: Int = 0
    private var blackColor: Int = 0


    init {
        redColor = ContextCompat.getColor(context, R.color.dark_red);
        blackColor = ContextCompat.getColor(context, R.color.black);
    }

    private var isCheckBoxVisible: Boolean = true
    fun SetCheckBoxVisible(visible: Boolean) {
        isCheckBoxVisible = visible
    }

    /**
     * Posting defers notifyDataSetChanged until the current callback, such as the checkbox
     * listener, has returned, and runs it on the looper of the calling thread.
     */
    fun NotifyDataChanged() {
        Handler().post()
        { -> notifyDataSetChanged() }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ListViewAuditTemplateItemBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                false
            )
        return ViewHolder(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this inner ViewHolder.
        val viewHolderSynchronizeItemList = viewHolder as ViewHolder
        val item = getItem(position)
        // The bound position is stored in tags so the checkbox listener can find its item later.
        viewHolderSynchronizeItemList.binding.root?.tag = position
        viewHolderSynchronizeItemList.binding.ItemCheckBox?.tag = position
        viewHolderSynchronizeItemList.binding.ItemCheckBox?.isChecked = item.isChecked()

        viewHolderSynchronizeItemList.binding.ItemCheckBox?.visibility = VISIBLE
        // Selection state and the left strip mirror the checked flag, so a rebind after a toggle
        // updates them.
        viewHolderSynchronizeItemList.binding.root.isSelected = item.isChecked()
        viewHolderSynchronizeItemList.binding.LeftStrip.visibility = if (item.isChecked()) VISIBLE else INVISIBLE




        // Recycled holders may still show rows from a previous item, so all extra rows are hidden
        // first.
        for (ownFieldRow in viewHolder.ownFieldRows) {
            ownFieldRow.visibility = GONE
        }
        viewHolder.binding.OwnField1TextView.text = ""
        var count = 0
        // Example: with three fields, count 0 fills OwnField1TextView, and counts 1 and 2 fill
        // rows 0 and 1 (OwnField2 and OwnField3), while the other two rows stay GONE. Because of
        // take(5), count never passes 4, so count-1 stays within the four rows.
        listFieldsToDisplay.forEach { field ->
            when (count) {
                0 -> {
                    viewHolder.binding.OwnField1TextView.text = item.getNamePartValue(field.index)
                }

                in 1..5 -> {
                    viewHolder.ownFieldRows[count - 1].visibility = VISIBLE
                    viewHolder.ownFieldTitles[count - 1].text = field.name
                    viewHolder.ownFieldValues[count - 1].text = item.getNamePartValue(field.index)
                }
            }

            count++
        }
        viewHolder.binding.CountTextView.text = Formats.DecimalNumberFormatter.format(item.count)



        viewHolderSynchronizeItemList.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        // This last assignment decides checkbox visibility: the box shows only with the Edit or
        // Delete permission.
        val showCheckBox = if (permEditToAll || permDeleteToAll) true else false

        viewHolderSynchronizeItemList.binding.ItemCheckBox.visibility =
            if (showCheckBox) VISIBLE else GONE

    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = items.size

    // Provide a reference to the type of views you're using (custom ViewHolder)
    private inner class ViewHolder(var binding: ListViewAuditTemplateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These three lists run in parallel: index i holds the row, title and value of
         * OwnField(i+2).
         */
        val ownFieldRows = listOf(
            binding.OwnField2TableRow,
            binding.OwnField3TableRow,
            binding.OwnField4TableRow,
            binding.OwnField5TableRow,
        )
        val ownFieldTitles = listOf(
            binding.OwnField2TitleTextView,
            binding.OwnField3TitleTextView,
            binding.OwnField4TitleTextView,
            binding.OwnField5TitleTextView,
        )
        val ownFieldValues = listOf(
            binding.OwnField2TextView,
            binding.OwnField3TextView,
            binding.OwnField4TextView,
            binding.OwnField5TextView,
        )

        init {
            // Define click listener for the ViewHolder's View
            binding.root?.setOnClickListener { _ ->
                // bindingAdapterPosition is NO_POSITION (-1) during removal animations, so such
                // taps are ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // bindingAdapterPosition is read at tap time, so the current item is passed even
                // after the list changed since binding.
                val item = getItem(bindingAdapterPosition)
                onItemClickGeneralChangeListener?.OnClick(item!!)
            }
            binding.ItemCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView?.isPressed == true) // prevents recycler from checking (initial loading of view!)
                {
                    val pos = buttonView?.tag as Int
                    val item = getItem(pos)
                    // The stored flag is flipped instead of using isChecked; the posted rebind
                    // then syncs the checkbox, strip and selection to it.
                    item.setChecked(!item.isChecked())
                    NotifyDataChanged()

                    // Called after the flag changes, so the listener can read the new state with
                    // getSelectedItems.
                    onItemsCheckedChangeListener?.Changed()

                }
            }
        }
    }
}
