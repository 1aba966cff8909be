/*
 * Binds a list of audit scanned items to RecyclerView rows, each showing a title field, some
 * further custom fields and a formatted count. Which fields appear depends on shared state. Before
 * setScanningFields is called, rows use the first field plus the next eight of listFields. After
 * it, rows use listFieldsToDisplay, which is the scanning fields topped up with unlisted fields
 * and capped at five. Taps on a row and on its delete button resolve the current adapter position
 * and pass the item to the optional callbacks.
 */
package com.bn.activities.scanner.fragmentScannerAuditScannedItems

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bn.R
import com.bn.business.Lng
import com.bn.constants.Formats
import com.bn.constants.PermissionsEnum
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.databinding.ListViewScannerAuditScannedItemBinding
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.storage.StorageHelper

class AdapterScannerAuditScannedItems(
    private val context: Context,
    val items: MutableList<AuditScannedItem> = mutableListOf(),
    val showTitleAndSubtitle: Boolean = true,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var layoutInflater: LayoutInflater? = null
    /**
     * Receives the tapped row's item; while null, row taps do nothing.
     */
    var onItemClickGeneralChangeListener: IGeneralItemClickListener<AuditScannedItem>? =
        null
    var onItemsCheckedChangeListener: IGeneralChangeListener? = null
    /**
     * Read once when the adapter is constructed; later changes in storage are not seen by this
     * instance.
     */
    val isFreeMode = StorageHelper.getIsFreeModeWithAdsAndNoSync()
    var onDeleteItem: ((AuditScannedItem) -> Unit)? = null

    /**
     * Evaluated once from the permission cache at construction and not refreshed afterwards.
     */
    val permEditToAll =
        Permission.Database.cache.hasPermissions(PermissionsEnum.AuditItem_Edit)

    val permDeleteToAll =
        Permission.Database.cache.hasPermissions(PermissionsEnum.AuditItem_Add)

    val scanningFields = ArrayList<OwnField>()
    /**
     * The order of this list drives firstField and otherFields, whereas listFieldsToDisplay is
     * sorted by sortOrder.
     */
    val listFields =
        OwnField.getByParentTypeId(1)

    /**
     * Initial display set is the five fields with the lowest sortOrder; setScanningFields replaces
     * it wholesale.
     */
    val listFieldsToDisplay = ArrayList<OwnField>(
        listFields.sortedBy { it.sortOrder }.take(5)
    )


    val firstField = listFields.firstOrNull()
    /**
     * Skips the title field and keeps at most eight more, so ten fields give list positions 1
     * through 8.
     */
    val otherFields = listFields.drop(1).take(8)

    /**
     * Copies into the adapter's own list rather than keeping the caller's reference, then redraws
     * every row.
     */
    fun setItems(items: List<AuditScannedItem>) {
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    // Scanned fields come first, followed by the remaining fields whose index is not yet listed
    fun setScanningFields(fields: List<OwnField>) {
        this.scanningFields.clear()
        this.scanningFields.addAll(fields)

        // Example: scanning indices 3 and 7 with listFields indices 1, 3, 5, 7, 9 and 11 give 3,
        // 7, 1, 5, 9, 11, and take(5) drops 11.
        val distinct = ArrayList<OwnField>(fields)

        for (listField in listFields) {
            // Matching is by index, so a list field with the same index as a scanning field is not
            // added twice.
            if (!distinct.any { it.index == listField.index }) {
                distinct.add(listField)
            }

        }
        this.listFieldsToDisplay.clear()
        this.listFieldsToDisplay.addAll(distinct.take(5))
        this.notifyDataSetChanged()
    }

    fun getItem(position: Int): AuditScannedItem {
        return items[position]
    }

    /**
     * Builds a new list, so removing entries from the result leaves the adapter's items unchanged.
     */
    fun getSelectedItems(): MutableList<AuditScannedItem> {
        val items = mutableListOf<AuditScannedItem>()
        for (item in this.items) {
            if (item.isChecked) {
                items.add(item)
            }
        }
        return items
    }

    private var redColor = ContextCompat.getColor(context, R.color.dark_red)

    private inner class ViewHolder(var binding: ListViewScannerAuditScannedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // Ignores taps while the holder has no adapter position or the list has shrunk
                // below that position.
                if (position == RecyclerView.NO_POSITION || position >= items.size) return@setOnClickListener
                val selectedItem = getItem(position)
                onItemClickGeneralChangeListener?.OnClick(selectedItem)
            }

            binding.DeleteButton.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION || position >= items.size) return@setOnClickListener
                val selectedItem = getItem(position)
                onDeleteItem?.invoke(selectedItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListViewScannerAuditScannedItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    private var blackColor = ContextCompat.getColor(context, R.color.black)
    val backgroundColor = ContextCompat.getColor(context, R.color.md_grey200)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mainView = (holder as ViewHolder)
        val item = getItem(position)

        // The tag holds the position at bind time, while the click listeners read
        // bindingAdapterPosition when the tap happens.
        mainView.binding.root.tag = position
        mainView.binding.root.isSelected = item.isChecked
        mainView.binding.LeftStrip.visibility =
            if (item.isChecked) View.VISIBLE else View.INVISIBLE
        val viewFieldsGenerator = ViewFieldsGenerator(context, mainView.binding.ownFieldsLinearLayout)
        viewFieldsGenerator.clear()


        // With no scanning fields, the title is the first field of listFields in its stored order.
        // Otherwise it is the first of listFieldsToDisplay, and at most four fields follow it.
        val titleField = if (scanningFields.isEmpty()) firstField else listFieldsToDisplay.firstOrNull()
        val restFields = if (scanningFields.isEmpty()) otherFields else listFieldsToDisplay.drop(1)

        titleField?.let {
            val name = item.getStringValue(it.index)
            mainView.binding.TitleTextView.text = name
        }

        restFields.let {
            viewFieldsGenerator.renderOwnFieldsSlim(
                context,
                it,
                { field -> item.getStringValue(field.index) ?: "" },
                { "" },
                { arrayListOf() },
                null,
                true,
                true,
                false,
                false,
                null
            )

            // The count entry is added after the custom fields.
            viewFieldsGenerator.MySlimTextViewControl(
                Lng.localize("Count"),
                Formats.DecimalNumberFormatter.format(item.count)
            )
            viewFieldsGenerator.insertHorizontalLines()
        }

        mainView.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    private var isCheckBoxVisible = true;
    fun SetCheckBoxVisible(visible: Boolean) {
        isCheckBoxVisible = visible
    }


    /**
     * Posts the redraw to the calling thread's looper, so it runs after the current message
     * finishes instead of immediately.
     */
    fun NotifyDataChanged() {
        Handler().post { notifyDataSetChanged() };
    }

}
