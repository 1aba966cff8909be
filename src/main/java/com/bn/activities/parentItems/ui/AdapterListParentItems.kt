/*
 * RecyclerView adapter that shows parent items as rows, each with a title, a compact block of
 * custom field values, categories, locations and a count, and lets the user tick rows. The field
 * layout is fixed when the adapter is built: loadItemFields sorts the custom fields once, the
 * first becomes the row title and up to eight more are rendered under it. Ticking a row's box
 * writes isChecked onto the item itself, so getSelectedItems reads the selection straight from the
 * list, and both tick and click events are passed to optional listeners. setItems refills the list
 * object given to the constructor rather than replacing it, so a caller holding that list sees the
 * new contents.
 */
package com.bn.activities.parentItems.ui

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.activities.items.filter.ItemFilterService
import com.bn.business.Lng
import com.bn.business.sorter.SortItem
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.Constants
import com.bn.constants.Formats
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.ParentItemDocument
import com.bn.databinding.ListViewParentItemBinding
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.storage.StorageHelper

/**
 * The items list defaults to a new empty list and is changed in place by setItems.
 */
class AdapterListParentItems(
    private val context: Context,
    val items : MutableList<ParentItem> = mutableListOf()
 ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var _binding: ListViewParentItemBinding
    private val LogTag = javaClass.name

    private var layoutInflater: LayoutInflater? = null
    var onItemCheckedGeneralChangeListener: IGeneralChangeListener? = null
    var onItemClickGeneralChangeListener: IGeneralItemClickListener<ParentItem>? = null
    private var isCheckBoxVisible = true
    /**
     * Evaluated once when the adapter is created, so it decides whether every row hides its count
     * for this adapter's whole life.
     */
    private var singleItemInstanceMode = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)
    private lateinit var fields: ArrayList<OwnField>
    private var firstField: OwnField? = null
    private var otherFields: List<OwnField>? = null

    /**
     * Sorts identifier fields first, then by sortOrder. For example, A (identifier, order 3), B
     * (order 1) and C (order 2) become A, B, C, with A as the title and B and C below it. With
     * twelve fields, take(8) shows the second through ninth and leaves the last three out of the
     * rows.
     */
    fun loadItemFields() {
        val list = OwnField.getByParentTypeId(2)
            .sortedWith(compareByDescending<OwnField> { it.isIdentifier }.thenBy { it.sortOrder })

        fields = ArrayList(list)
        firstField = fields.firstOrNull()
        otherFields = fields.drop(1).take(8)
    }
    val translatedLocation = Lng.localize("Locations")
    val translatedCategories = Lng.localize("Categories")

    private var lastSortItem: SortItem? = StorageHelper.ItemsLastUsedSortItem.get(null)


    private val dpScale = context.resources.displayMetrics.density
    private val ListViewEvenBckColor = context.resources.getColor(R.color.ListViewEvenBckColor)
    private val ListViewOddBckColor = context.resources.getColor(R.color.ListViewOddBckColor)
    private val ListViewSelectedBckColor = context.resources.getColor(R.color.ListViewSelectedBckColor)

    init {
        loadItemFields()
    }

    private inner class ViewHolder(val binding: ListViewParentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener also fires when onBindViewHolder sets isChecked on a recycled row, so
            // only a change the user pressed is written back to the item.
            binding.ItemCheckBox.setOnCheckedChangeListener {
                    buttonView, isChecked ->
                if(buttonView.isPressed) {
                    val item = getItem(adapterPosition)
                    item.isChecked = isChecked
                    if (onItemCheckedGeneralChangeListener != null) {
                        onItemCheckedGeneralChangeListener!!.Changed()
                    }
                    // A refresh is needed so that the left strip and the selected state are
                    // redrawn for the new tick state.
                    NotifyDataChanged()
                }
            }

            binding.root.setOnClickListener { _ ->
                val position = adapterPosition
                val item = getItem(position)
                if (onItemClickGeneralChangeListener != null) {
                    onItemClickGeneralChangeListener!!.OnClick(item)
                }
            }
        }
    }

    fun getItem(position: Int): ParentItem {
        return items[position]
    }

    // Method to update the adapter's items and refresh the list
    fun setItems(items: List<ParentItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun getSelectedItems(): List<ParentItem> {
        val selectedItems = mutableListOf<ParentItem>()
        for (i in 0 until items.size) {
            val item = items[i]
            if (item.isChecked) {
                selectedItems.add(item)
            }
        }
        return selectedItems
    }

    fun SetCheckBoxVisible(visible: Boolean) {
        isCheckBoxVisible = visible
    }

    /**
     * Handler() is tied to the calling thread's looper, so notifyDataSetChanged runs after the
     * current callback, such as the checkbox event, has returned.
     */
    fun NotifyDataChanged() {
        Handler().post {
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        _binding = ListViewParentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(_binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val item = getItem(position)

        // The ViewHolder listeners use adapterPosition, not these tags, to find the item.
        holder.binding.root.tag = position //for onClick on whole listView
        holder.binding.ItemCheckBox.tag = position //for onChecked
        holder.binding.ItemCheckBox.isChecked = item.isChecked

        // A new generator is made for the same container on each bind and cleared first, because
        // holders are recycled and the container may still hold views from an earlier bind.
        var viewFieldsGenerator = ViewFieldsGenerator(context, holder.binding.ownFieldsLinearLayout)
        viewFieldsGenerator.clear()

        run {

            // The title is read by the field's index in the item's values.
            firstField?.let {
               val fieldValue =  item.getStringValue(it.index)
               holder.binding.TitleTextView.setText(fieldValue)
            }

            otherFields?.let {
                viewFieldsGenerator.renderOwnFieldsSlim(
                    context = context,
                    fields = it,
                    getFieldValue = { field ->
                        item.getStringValue(field.index)
                    },
                    getDocumentUrl = { doc ->
                        Constants.getParentItemDocumentUrl(doc)
                    },
                    getDocuments = { field ->
                        ParentItemDocument.database.cache.getByItemAndField(item, field)
                    },
                    count = item.count
                )
            }

        }

        // Both null and empty strings are skipped, so no empty Categories or Locations row is
        // added.
        if(item.categories != "" && item.categories != null)
            viewFieldsGenerator.MySlimTextViewControl(translatedCategories, item.categories)
        if(item.locationNames != "" && item.locationNames != null)
            viewFieldsGenerator.MySlimTextViewControl(translatedLocation, item.locationNames)
        holder.binding.CountTextView.text = getFilteredCount(item)
        holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        holder.binding.CountTextView.visibility = if(singleItemInstanceMode) View.GONE else View.VISIBLE
        var isExpanded = StorageHelper.ItemDefaultUnfoldedState.get(true)
         holder.binding.root.isSelected = item.isChecked
        // Checked rows show the left strip. INVISIBLE keeps its space, so the row content stays in
        // the same place whether or not the row is ticked.
        if(item.isChecked)
            holder.binding.LeftStrip.visibility = View.VISIBLE
        else
            holder.binding.LeftStrip.visibility = View.INVISIBLE

        var isMinCountExceeded = false
        isMinCountExceeded = item.isExpiredMinCount()
        var isExpireDateExceeded = item.isExpiredDateTime()

        // The count turns red when the item is under its minimum count or past its expiry date.
        // Both branches set a colour, so a recycled row cannot keep red from an earlier item.
        if(isMinCountExceeded || isExpireDateExceeded)
            holder.binding.CountTextView.setTextColor(Constants.RED_COLOR)
        else
            holder.binding.CountTextView.setTextColor(Color.BLACK)

        // Runs after the category and location controls are added, so the lines are drawn between
        // those controls as well.
        viewFieldsGenerator.insertHorizontalLines()

        // Applied on every bind, so a change made through SetCheckBoxVisible shows only after the
        // list is refreshed.
        holder.binding.ItemCheckBox.visibility = if(isCheckBoxVisible) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns item.count formatted with Formats.DecimalNumberFormatter, as the text for the count
     * view.
     */
    private fun getFilteredCount(item: ParentItem): String {
        val filterLocationId = ItemFilterService.filterData.location

        if(filterLocationId == null) {
            return "" + Formats.DecimalNumberFormatter.format(item.count)
        }
        else {
            return "" + Formats.DecimalNumberFormatter.format(item.count)
        }
    }
}
