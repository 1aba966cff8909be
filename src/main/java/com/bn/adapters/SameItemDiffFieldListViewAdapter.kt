/*
 * A RecyclerView adapter that lists items matching a scanned value, one row per item, rendering
 * each item's own fields into the row and highlighting any field whose value equals the scanned
 * value. When the parent-items setting is on, the parent's fields are rendered first, so they
 * appear above the item's own fields. Both field lists and that setting are read once at
 * construction, so later changes are not seen until a new adapter is built. Tapping a row sends
 * its item to the listener given to SetOnUseThisClickListener; until one is set, taps do nothing.
 */
package com.bn.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bn.business.Lng
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.Constants
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItemDocument
import com.bn.databinding.ListViewSameItemDiffFieldItemBinding
import com.bn.interfaces.IChooseItemEventListener

class SameItemDiffFieldListViewAdapter(val context: Context, val items: ArrayList<Item>, private val scannedValue: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag = this.javaClass.name
    private val isCheckBoxVisible = true
    /**
     * Identifier fields come first, then ascending sortOrder; e.g. (non-identifier, order 1) and
     * (identifier, order 5) render as the order-5 field, then the order-1 field.
     */
    val itemFields = ArrayList(OwnField.getByParentTypeId(1).sortedWith(compareByDescending<OwnField>{ it.isIdentifier }.thenBy{ it.sortOrder }))
    val parentItemFields = ArrayList(OwnField.getByParentTypeId(2).sortedWith(compareByDescending<OwnField>{ it.isIdentifier }.thenBy{ it.sortOrder }))
    val hasParentItemFeature: Boolean = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PARENT_ITEMS)
    private val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the latest inflated row; each
     * holder keeps its own binding.
     */
    lateinit var _binding: ListViewSameItemDiffFieldItemBinding
    private var iChooseItemEventListener: IChooseItemEventListener<Item>? = null

    fun SetOnUseThisClickListener(iGeneralChangeListener: IChooseItemEventListener<Item>) {
        iChooseItemEventListener = iGeneralChangeListener
    }

    fun getItem(position: Int): Item = items[position]

    /**
     * Replaces the list's contents in place and redraws every row, since no per-row change is
     * reported.
     */
    fun setItems(items: List<Item>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        _binding = ListViewSameItemDiffFieldItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(_binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        val item = getItem(position)

        //Adding not default ItemFields to View
        val viewFieldsGenerator = ViewFieldsGenerator(context, holder.binding.ownFieldsLinearLayout)

        //Filling Parent Item
        if (hasParentItemFeature) {
            // The highlight test here is an exact, case-sensitive match against scannedValue; a
            // field with no value is compared as null.
            item.parentItem?.also { parentItem ->
                viewFieldsGenerator.renderOwnFieldsSlim(context, parentItemFields, { field -> parentItem.getStringValue(field.index) ?: "" }, { doc -> Constants.getParentItemDocumentUrl(doc) }, { field -> ParentItemDocument.database.cache.getByItemAndField(parentItem, field) }, { field ->  if(parentItem.getStringValue(field.index) == scannedValue) Constants.RED_COLOR else null }, count = item.count)
            }
        }

        //Filling Item
        viewFieldsGenerator.renderOwnFieldsSlim(context, itemFields, { field -> item.getStringValue(field.index) ?: "" }, { doc -> Constants.getItemDocumentUrl(doc) }, { field -> ItemDocument.database.cache.getByItemAndField(item, field) }, { field ->  if(item.getStringValue(field.index) == scannedValue) Constants.RED_COLOR else null }, count = item.count)
        // Runs only after both parent and item fields have been added to the row's layout.
        viewFieldsGenerator.insertHorizontalLines()
    }

/**
 * Returns the name of the first field whose value equals scannedValue ignoring case, or "" when
 * nothing matches or that field's name is null.
 */
private fun GetItemFieldNameWithValue(item: Item): String{
    for (field in OwnField.getByParentTypeId(1)) {
        if (item.getStringValue(field.index) != null && item.getStringValue(field.index).equals(scannedValue, ignoreCase = true)) {
            return field.name ?: ""
        }
    }

    return ""
}

    override fun getItemCount(): Int {
        return items.size
    }

    private inner class ViewHolder (val binding: ListViewSameItemDiffFieldItemBinding) : RecyclerView.ViewHolder(binding.root) {
                init {
                    val viewHolder: ViewHolder = this

                    binding.UseThisTextView?.text = Lng.localize("USE THIS")

                    binding.root.setOnClickListener {
                        // The position is read at tap time, so it matches the row's current place
                        // in the list.
                        val item = getItem(viewHolder.adapterPosition)
                        iChooseItemEventListener?.ItemsChoosed(item)
                    }
                }

        }
}
