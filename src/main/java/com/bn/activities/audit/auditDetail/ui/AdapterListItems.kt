/*
 * Binds audit items into a RecyclerView list, each row showing a title field, some extra fields,
 * counts, a scan ratio bar and a status colour. Field layout and edit/delete permissions are read
 * once when the adapter is built, so later changes to them appear only in a new adapter. The check
 * state lives on each AuditItem itself: the row checkbox flips it, posts a full refresh and
 * notifies onItemsCheckedChangeListener, and getSelectedItems later collects the checked items.
 */
package com.bn.activities.audit.auditDetail.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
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
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.databinding.ListViewAuditItemBinding
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.storage.StorageHelper

class AdapterListItems(private val context: Context,
                       val items: MutableList<AuditItem> = mutableListOf(),
                       val showTitleAndSubtitle: Boolean = true)
                       : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var layoutInflater: LayoutInflater? = null

    var onItemClickGeneralChangeListener: IGeneralItemClickListener<AuditItem>? = null
    var onItemsCheckedChangeListener: IGeneralChangeListener? = null
    val isFreeMode = StorageHelper.getIsFreeModeWithAdsAndNoSync()

    val permEditToAll =
        Permission.Database.cache.hasPermissions(PermissionsEnum.AuditItem_Edit)
    val permDeleteToAll =
        Permission.Database.cache.hasPermissions(PermissionsEnum.AuditItem_Delete)

    /**
     * Identifier fields come first, then ascending sortOrder; e.g. an identifier field with
     * sortOrder 2 and a plain field with sortOrder 1 give the identifier one first.
     */
    val ownFields = ArrayList(OwnField
        .getByParentTypeId(1)
        .sortedWith(compareByDescending<OwnField> { it.isIdentifier }.thenBy { it.sortOrder })
    )

    val firstField = ownFields.firstOrNull()
    /**
     * Up to eight fields after the title are shown per row: with 12 fields, positions 2 to 9 are
     * used; with one field, the list is empty.
     */
    val otherFields: List<OwnField> = ownFields.drop(1).take(8)

    private var redColor:Int = ContextCompat.getColor(context, R.color.dark_red)
    private var blackColor:Int = ContextCompat.getColor(context, R.color.black)

    fun getItem(position: Int): AuditItem {
        return this.items[position]
    }

    /**
     * Refills the same list instance instead of replacing it, so the list passed to the
     * constructor is cleared and refilled too.
     */
    fun setItems(items: List<AuditItem>) {
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    /**
     * Returns a new list in adapter order, empty when nothing is checked.
     */
    fun getSelectedItems(): List<AuditItem> {
        val selectedItems = mutableListOf<AuditItem>()
        for (item in this.items) {
            if (item.isChecked)
                selectedItems.add(item)
        }
        return selectedItems
    }

    private var isCheckBoxVisible: Boolean = true

    fun SetCheckBoxVisible(visible: Boolean) {
        this.isCheckBoxVisible = visible
    }

    fun NotifyDataChanged() {
        // The refresh is posted to the calling thread's looper instead of run at once, so it
        // happens after the current checkbox event has returned.
        Handler().post { this.notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListViewAuditItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val self: AuditItem = this.getItem(position)
        viewHolder.binding.root.tag = position
        viewHolder.binding.ItemCheckBox.tag = position
        // Setting isChecked here also fires the checkbox listener, which ignores it through the
        // isPressed check, so binding never toggles the item.
        viewHolder.binding.ItemCheckBox.isChecked = self.isChecked
        viewHolder.binding.ItemCheckBox.visibility = RecyclerView.VISIBLE
        viewHolder.binding.root.isSelected = self.isChecked

        // The left strip and the row's selected state both mirror isChecked, so a checked row
        // stays marked even when its checkbox is hidden.
        viewHolder.binding.LeftStrip.visibility = if (self.isChecked) RecyclerView.VISIBLE else RecyclerView.INVISIBLE

        val generator = ViewFieldsGenerator(context, viewHolder.binding.ownFieldsLinearLayout)
        generator.clear()
        val item = self.getItem()

        // First field
        if (firstField != null) {
            val value = self.getStringValue(firstField.index, item)
            viewHolder.binding.TitleTextView.text = value
        }

        if (otherFields != null) {
            generator.renderOwnFieldsSlim(
                this@AdapterListItems.context,
                otherFields,
                { viewField ->
                    val value = self.getStringValue(viewField.index, item)
                    value ?: ""
                },
                { field -> "" },
                { field -> arrayListOf() },
                null, true, true, false, false, null)
        }

        val missingCount = self.missingCount
        val extraCount = self.extraCount
        val ratio = self.percentage
        generator.MySlimTextViewControl(Lng.localize("Count"), Formats.DecimalNumberFormatter.format(self.count))
        generator.MySlimTextViewControl(Lng.localize("Scanned count"), Formats.DecimalNumberFormatter.format(self.scannedCount))

        generator.MySlimTextViewControl(Lng.localize("Missing count"),
            Formats.DecimalNumberFormatter.format(missingCount), null, if (missingCount > 0) Constants.RED_COLOR else null, if (missingCount > 0) Constants.RED_COLOR else null)
        generator.MySlimTextViewControl(Lng.localize("Extra count"),
            Formats.DecimalNumberFormatter.format(extraCount), null, if (extraCount > 0) Constants.RED_COLOR else null, if (extraCount > 0) Constants.RED_COLOR else null)
        // Below 100 percent the bar is red, otherwise green; toInt truncates, so 99.6 shows as 99
        // and stays red.
        generator.MySlimProgressViewControl(
            Lng.localize("Ratio"),
            null,
            self.ratioHtmlText,
            self.percentageText,
            null,
            if (ratio < 100) Constants.RED_COLOR else Constants.GREEN_COLOR, ratio.toInt()
        )

        // Background colours are applied in order and the last match wins: red for a non-list
        // item, green for a fully scanned one with no extras, orange for any extra count; e.g.
        // count 5, scanned 5, extra 0 is green, but extra 2 turns it orange, as it does for a
        // non-list item.
        viewHolder.binding.MainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.listview_item_background))

        // not a list item
        if (self.typeId != AuditItemTypeEnum.LIST_ITEM)
            viewHolder.binding.MainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.md_red50))

        // fully scanned, nothing extra
        if (self.count == self.scannedCount && self.count > 0 && self.extraCount == 0.0)
            viewHolder.binding.MainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.md_lightgreen50))

        // extra scanned items
        if (self.extraCount > 0)
            viewHolder.binding.MainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.md_orange100))

        generator.insertHorizontalLines()

        viewHolder.binding.CountTextView.text = (Formats.DecimalNumberFormatter.format(self.scannedCount) + "/" + Formats.DecimalNumberFormatter.format(self.count))
        // This overrides the VISIBLE set earlier: the checkbox shows only for list items and only
        // when the user may edit or delete audit items.
        val showCheckBox = (permEditToAll || permDeleteToAll) && self.typeId == AuditItemTypeEnum.LIST_ITEM

        viewHolder.binding.ItemCheckBox.visibility = if (showCheckBox) LinearLayout.VISIBLE else LinearLayout.GONE

    }

    override fun getItemCount(): Int {
        return items.size
    }

    private inner class ViewHolder(var binding: ListViewAuditItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Uses the current adapter position, so a click after list changes still resolves
                // to the item now shown; it is NO_POSITION (-1) while a posted refresh awaits
                // layout, and such taps are ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val audit = getItem(bindingAdapterPosition)
                onItemClickGeneralChangeListener?.OnClick(audit)
            }

            this.binding.ItemCheckBox.setOnCheckedChangeListener { compoundButton, value ->

                if (compoundButton.isPressed) {
                    // The tag is the position stored at bind time, so it indexes items as they
                    // were when this row was last bound.
                    val index = compoundButton.tag as Int
                    val item: AuditItem = getItem(index)
                    // The item's flag is flipped rather than set from value, and the posted
                    // refresh then rebinds the rows from that flag.
                    item.isChecked = !item.isChecked
                    this@AdapterListItems.NotifyDataChanged()
                    onItemsCheckedChangeListener?.Changed()
                }
            }
        }
    }
}
