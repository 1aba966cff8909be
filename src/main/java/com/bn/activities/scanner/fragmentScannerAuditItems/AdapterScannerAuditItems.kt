/*
 * Shows audit items in a RecyclerView as one card per item, read from a mutable list that the
 * adapter owns. Binding a row puts the first own field in the title and up to eight more own
 * fields below it, then the count, scanned, missing and extra figures and a percentage bar, and
 * finally tints the card by the item's state. Taps go to the item click listener, and
 * getSelectedItems reads the checked flags stored on the items. setItems replaces the list
 * contents and rebinds every row.
 */
package com.bn.activities.scanner.fragmentScannerAuditItems

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.business.Lng
import com.bn.constants.AuditItemTypeEnum
import com.bn.constants.Constants
import com.bn.constants.Formats
import com.bn.constants.PermissionsEnum
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.IDocument
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.databinding.ListViewScannerAuditItemBinding
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.storage.StorageHelper

/**
 * The items list is read by position everywhere and changed in place by setItems, so a list passed
 * in here is cleared and refilled along with the adapter.
 */
class AdapterScannerAuditItems(private val context: Context, val items: MutableList<AuditItem> = mutableListOf(), val showTitleAndSubtitle: Boolean = true) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    var onItemClickGeneralChangeListener: IGeneralItemClickListener<AuditItem>? = null
    var onItemsCheckedChangeListener: IGeneralChangeListener? = null
    val isFreeMode = StorageHelper.IsFreeModeWithAdsAndNoSync
    /**
     * These permission flags are read once, when the adapter is built. Later permission changes
     * are not seen until a new adapter is created.
     */
    val permEditToAll = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditItem_Edit)
    val permDeleteToAll = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditItem_Delete)
    // Identifier fields first, then by sort order
    val ownFields = ArrayList(OwnField.getByParentTypeId(1).sortedWith(compareByDescending<OwnField> { it.isIdentifier }.thenBy { it.sortOrder }))
    /**
     * This is the first field in the order above, so it is an identifier field whenever one
     * exists. It is null when there are no own fields, and then the title is not set.
     */
    val firstField = ownFields.firstOrNull()
    /**
     * These are the next fields, at most eight of them. For example, with 12 fields, fields 2 to 9
     * are shown. With one field or none, the list is empty.
     */
    val otherFields = ownFields.drop(1).take(8)
    private var redColor = ContextCompat.getColor(context, R.color.dark_red)
    private var blackColor = ContextCompat.getColor(context, R.color.black)

    val backgroundColor: Int = ContextCompat.getColor(context, R.color.md_grey200)
    private var isCheckBoxVisible: Boolean = true

    fun setItems(items: List<AuditItem>) {
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    private inner class ViewHolder(var binding: ListViewScannerAuditItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // While a holder is being removed or rebound its position is NO_POSITION, which is
                // -1. Indexing the list with -1 would throw.
                if (this.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(this.bindingAdapterPosition)
                val generalItemClickListener = onItemClickGeneralChangeListener
                if (generalItemClickListener != null)
                    generalItemClickListener.OnClick(item)
                else
                    return@setOnClickListener
            }
        }
    }

    fun getItem(position: Int) = items[position]

    /**
     * Keeps list order and returns an empty list when nothing is checked.
     */
    fun getSelectedItems(): List<AuditItem> {
        val selectedItems = mutableListOf<AuditItem>()
        items.forEach {
            if (it.isChecked) {
                selectedItems.add(it)
            }
        }
        return selectedItems
    }

    fun SetCheckBoxVisible(visible: Boolean) {
        isCheckBoxVisible = visible
    }

    /**
     * The Handler is tied to the calling thread's looper. The full refresh therefore runs after
     * the current message finishes, not inside it.
     */
    fun NotifyDataChanged() {
        Handler().post(Runnable {
            notifyDataSetChanged()
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListViewScannerAuditItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        val holder = holder1 as ViewHolder
        val item = getItem(position)
        holder.binding.root.tag = position
        holder.binding.root.isSelected = item.isChecked
        holder.binding.LeftStrip.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE

        val viewFieldsGenerator = ViewFieldsGenerator(context, holder.binding.ownFieldsLinearLayout)
        // Recycled rows still hold the previous item's generated views, so they are removed before
        // rendering.
        viewFieldsGenerator.clear()

        val itm = item.getItem()
        firstField?.let {
            holder.binding.TitleTextView.text = item.getStringValue(it.index, itm)
        }
        otherFields?.let {
            viewFieldsGenerator.renderOwnFieldsSlim(context,
                fields = otherFields,
                getFieldValue = { field -> item.getStringValue(field.index, itm) ?: "" },
                getDocumentUrl = { doc: IDocument -> "" },
                getDocuments = { ArrayList<IDocument>() },
                renderAlsoEmptyValues = false,
                getValueColor = null)
        }
        val missingCount = item.missingCount
        val extraCount = item.extraCount
        val ratio = item.percentage

        viewFieldsGenerator.MySlimTextViewControl(Lng.localize("Count"), Formats.DecimalNumberFormatter.format(item.count))
        viewFieldsGenerator.MySlimTextViewControl(Lng.localize("Scanned count"), Formats.DecimalNumberFormatter.format(item.scannedCount))
        // The missing and extra rows turn red only when their value is above zero.
        viewFieldsGenerator.MySlimTextViewControl(Lng.localize("Missing count"), Formats.DecimalNumberFormatter.format(missingCount), titleColor = if (missingCount > 0.0) Constants.RED_COLOR else null, valueColor = if (missingCount > 0.0) Constants.RED_COLOR else null)
        viewFieldsGenerator.MySlimTextViewControl(Lng.localize("Extra count"), Formats.DecimalNumberFormatter.format(extraCount), titleColor = if (extraCount > 0.0) Constants.RED_COLOR else null, valueColor = if (extraCount > 0.0) Constants.RED_COLOR else null)
        // The bar is red below 100 and green at 100 or more. The bar gets ratio.toInt(), so 99.7
        // shows red with a bar of 99.
        val progressColor = if (ratio < 100) Constants.RED_COLOR else Constants.GREEN_COLOR


        viewFieldsGenerator.MySlimProgressViewControl(label = Lng.localize("Ratio"), ratioValue = null, ratioHtmlValue = item.ratioHtmlText, value = item.percentageText, htmlValue = null, valueColor = progressColor, percentage = ratio.toInt())

        if (item.typeId != AuditItemTypeEnum.LIST_ITEM)
            holder.binding.MainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.md_red50))


        viewFieldsGenerator.insertHorizontalLines()

        val disabled = !permEditToAll && !permDeleteToAll



        // The selector is reset on every bind. The checks below then override it in order, and the
        // last match wins. With count 5, scanned 5 and extra 0 the card is green, even for a
        // non-list item. With extra 2 it is orange. Each setBackgroundColor replaces the selector
        // drawable with a plain color.
        holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        if (item.typeId != AuditItemTypeEnum.LIST_ITEM)
            holder.binding.MainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.md_red50))
        if (item.count == item.scannedCount && item.count > 0.0 && item.extraCount == 0.0)
            holder.binding.MainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.md_lightgreen50))
        if (item.extraCount > 0.0)
            holder.binding.MainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.md_orange100))
    }

    /**
     * Counts every item, checked or not.
     */
    override fun getItemCount() = items.size


}
