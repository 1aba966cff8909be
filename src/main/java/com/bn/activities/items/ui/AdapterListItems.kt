/*
 * Shows a list of Item records as RecyclerView rows. The init block calls loadItemFields once,
 * which picks the field shown as each row's title and the fields shown below it. onBindViewHolder
 * then fills each recycled row: the title, up to eight other fields, the category, tag, state,
 * parent and location lines, a count, and red count text when the item has expired. Ticking a
 * row's checkbox sets the item's isChecked flag, tells the checked listener and posts a full
 * refresh; selectedItems reads those same flags back.
 */
package com.bn.activities.items.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databinding.ListViewItemBinding
import com.bn.helpers.GlobalFunctions
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.storage.StorageHelper

/**
 * items is kept by reference, and setItems clears and refills this same list instance rather than
 * replacing it.
 */
class AdapterListItems(private val context: Context, val items: MutableList<Item> = mutableListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag = javaClass.name
    private var layoutInflater: LayoutInflater? = null
    var onItemCheckedGeneralChangeListener: IGeneralChangeListener? = null
    var onItemClickGeneralChangeListener: IGeneralItemClickListener<Item>? = null
    lateinit var _binding: ListViewItemBinding
    private var isCheckBoxVisible = true
    /**
     * The feature flags are read only once, when the adapter is built, so later setting changes
     * apply only to a new adapter.
     */
    private var singleItemInstanceMode = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)
    private var hasParentItemFeature = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PARENT_ITEMS)
    private var hasCategoryFeature = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_CATEGORIES)
    private var hasStateFeature = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_STATES)
    private var hasTagFeature = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_TAGS)
    private var RED_COLOR = ContextCompat.getColor(context, R.color.dark_red)
    private var DN_BLACK = ContextCompat.getColor(context, R.color.default_dn_black)
    val translatedLocation = Lng.localize("Locations")
    val translatedCategories = Lng.localize("Categories")
    val translatedTags = Lng.localize("Tags")
    val translatedStates = Lng.localize("States")
    val translatedParentItem = Lng.localize("Parent item")

    private var lastSortItem: SortItem? = StorageHelper.ItemsLastUsedSortItem.get(null)
    private val dpScale = context.resources.displayMetrics.density

    /**
     * Stays null when no fields exist for parent type 1, and then binding leaves the title text
     * untouched.
     */
    private var firstField: OwnField? = null
    private var otherFields: List<OwnField>? = null
    private lateinit var itemFields: ArrayList<OwnField>
    private lateinit var minimumCountFields: List<OwnField>
    private lateinit var expirationFields: List<OwnField>

    private val ListViewEvenBckColor = context.resources.getColor(R.color.ListViewEvenBckColor)
    private val ListViewOddBckColor = context.resources.getColor(R.color.ListViewOddBckColor)
    private val ListViewSelectedBckColor = context.resources.getColor(R.color.ListViewSelectedBckColor)

    init {
        loadItemFields()
    }

    fun loadItemFields() {
        // Identifier fields come first because descending order puts true before false, and
        // sortOrder ascending breaks ties. For example, A(isIdentifier=false, sortOrder 1) and
        // B(true, 5) sort as B, A, so B becomes the title.
        itemFields = ArrayList(OwnField.getByParentTypeId(1).sortedWith(compareByDescending<OwnField> { it.isIdentifier }.thenBy { it.sortOrder }))

        firstField = itemFields.firstOrNull()
        // With 12 fields, the fields at indices 1 to 8 are shown and the last three are not shown
        // in the row.
        otherFields = itemFields.drop(1).take(8) // Next 8 fields, excluding the first one.
        // Value type 10: date/time fields checked for expiration
        expirationFields = itemFields.filter { it.valueTypeId == 10 }
        // Value type 9: fields checked against a minimum count
        minimumCountFields = itemFields.filter { it.valueTypeId == 9 }
    }

    /**
     * No bounds check is done, so a position outside items throws from the list access.
     */
    fun getItem(position: Int): Item {
        return items[position]
    }

    fun setItems(items: List<Item>) {
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    val selectedItems: List<Item>
        get() = items.filter { it.isChecked }

    fun SetCheckBoxVisible(visible: Boolean) {
        isCheckBoxVisible = visible
    }

    /**
     * Posts the refresh to the calling thread's looper, so it runs after the current callback,
     * such as the checkbox listener, has returned instead of inside it.
     */
    fun NotifyDataChanged() {
        Handler().post {
            notifyDataSetChanged()
        }
    }

    /**
     * Each holder gets its own binding, and _binding only ever holds the most recently inflated
     * one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        _binding = binding
        return ViewHolder(_binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder

        val item = getItem(position)

        holder.binding.root.tag = position
        holder.binding.ItemCheckBox.tag = position
        holder.binding.ItemCheckBox.tag = position
        holder.binding.ItemCheckBox.isChecked = item.isChecked

        // Holders are recycled, so the renderer is cleared first; otherwise fields from the item
        // last bound to this holder would pile up.
        holder.fieldsRenderer.clear()

        // Add the first field as the Item's title
        firstField?.let {
            val firstFieldValue = item.getStringValue(it.index)
            holder.binding.TitleTextView.text = firstFieldValue
        }

        // Calculate and render the Item's other fields
        otherFields?.let {
            // The lambdas give the renderer each field's text, a URL for a document, and the
            // cached document for this item and field. Empty values are skipped, and item.count is
            // passed along.
            holder.fieldsRenderer.renderOwnFieldsSlim(this.context,
                it,
                { field -> item.getStringValue(field.index) },
                { doc -> Constants.getItemDocumentUrl(doc) },
                { field -> ItemDocument.database.cache.getByItemAndField(item, field) },
                renderAlsoEmptyValues = false, count = item.count)
        }

        if (hasCategoryFeature && item.categories != "" || item.categories != null) holder.fieldsRenderer.MySlimTextViewControl(translatedCategories, item.categories)
        if (hasTagFeature && item.tags != "" || item.tags != null) holder.fieldsRenderer.MySlimTextViewControl(translatedTags, item.tags)
        if (hasStateFeature && item.states != "" || item.states != null) holder.fieldsRenderer.MySlimTextViewControl(translatedStates, item.states)
        if (hasParentItemFeature) item.parentItem?.let { holder.fieldsRenderer.MySlimTextViewControl(translatedParentItem, it.name_) }
        if (item.locationNames != "" || item.locationNames != null) holder.fieldsRenderer.MySlimTextViewControl(translatedLocation, item.locationNames)

        // The background is reset on every bind, so a recycled row does not carry over an earlier
        // look.
        holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)

        // In single-instance mode the count is hidden. Otherwise it shows either the total count
        // or the count in the filtered location.
        if (singleItemInstanceMode) holder.binding.CountTextView.visibility = View.GONE
        else {
            holder.binding.CountTextView.text = getFilteredCount(item)
            holder.binding.CountTextView.visibility = View.VISIBLE
        }
        StorageHelper.ItemDefaultUnfoldedState.get(true)

        // isSelected drives the selector drawable. The left strip uses INVISIBLE rather than GONE,
        // so it keeps its space and rows stay aligned.
        holder.binding.root.isSelected = item.isChecked
        if (item.isChecked)
            holder.binding.LeftStrip.visibility = View.VISIBLE
        else holder.binding.LeftStrip.visibility = View.INVISIBLE

        // Both checks always run, and either one alone turns the count red.
        val expiredMinCount = item.isExpiredMinCount(minimumCountFields)
        val expiredDateTime = item.isExpiredDateTime(expirationFields)
        if (expiredMinCount || expiredDateTime) {
            // Highlighting the item
            holder.binding.CountTextView.setTextColor(RED_COLOR)
        } else {
            holder.binding.CountTextView.setTextColor(DN_BLACK)
        }

        // Runs after every field line has been added, so the separators go between the final set
        // of rows.
        holder.fieldsRenderer.insertHorizontalLines()
        holder.binding.ItemCheckBox.setVisibility(if (isCheckBoxVisible) View.VISIBLE else View.GONE)
    }

    override fun getItemCount() = items.size


    private fun getFilteredCount(item: Item): String {
        // With no location filter, the item's total count is formatted. With a location filter,
        // only the quantity in that location is shown: an item with count 10 and 3 units in the
        // filtered location shows "3".
        if (ItemFilterService.filterData.location == null) {
            return "" + Formats.DecimalNumberFormatter.format(item.count)
        }
        val location: Location? = ItemFilterService.filterData.location
        val count = GlobalFunctions.GetItemCountInLocation(item.itemId, item.localId, location?.locationId, location?.localId)
        return "" + Formats.DecimalNumberFormatter.format(count)
    }


    /**
     * An inner class, so it can use the adapter's context, getItem, the listeners and
     * NotifyDataChanged.
     */
    private inner class ViewHolder(val binding: ListViewItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val fieldsRenderer = ViewFieldsGenerator(context, binding.ownFieldsLinearLayout)

        init {
            val holder = this

            // The isPressed guard means only a user's tap changes state. The isChecked assignment
            // in onBindViewHolder also fires this listener on recycled holders, and the guard
            // ignores those calls.
            binding.ItemCheckBox.setOnCheckedChangeListener { compoundButton, b ->
                if (compoundButton.isPressed) {
                    getItem(holder.adapterPosition).isChecked = b
                    onItemCheckedGeneralChangeListener?.Changed()
                    NotifyDataChanged()
                }
            }

            // adapterPosition is read when the click happens, not when the holder is built, so the
            // current item is passed to the listener.
            binding.root.setOnClickListener { view ->
                val item = getItem(holder.adapterPosition)
                onItemClickGeneralChangeListener?.OnClick(item)
            }
        }
    }
}
