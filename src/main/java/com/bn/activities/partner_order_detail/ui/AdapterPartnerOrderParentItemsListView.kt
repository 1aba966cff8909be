/*
 * Shows a partner order's parent items in a RecyclerView and keeps two lists: every item loaded,
 * and the subset that matches the name filter in the current sort order. Refresh copies items into
 * the full list. filterItems then rebuilds the visible list, reapplies the last saved sort and
 * notifies the view. Every adapter position indexes the visible list. Checkbox changes write to
 * the model, post a refresh and call the change listener. Row taps and add-button taps go to the
 * caller's callbacks.
 */
package com.bn.activities.partner_order_detail.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.business.Lng
import com.bn.business.partner_order_itmes_provider.models.PartnerOrderParentItemModel
import com.bn.business.sorter.SortItem
import com.bn.constants.Constants
import com.bn.constants.Formats
import com.bn.constants.PartnerTypeEnum
import com.bn.constants.PermissionsEnum
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.Permission
import com.bn.databinding.ListViewPartnerOrderParentItemBinding
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import java.util.Locale

/**
 * Nothing is shown until Refresh or SetOnCheckedItemsChangedListener runs, because the constructor
 * list is not copied into allItems at construction. partnerOrder decides whether the order is
 * closed and whether it is a customer order.
 */
class AdapterPartnerOrderParentItemsListView(private val context: Context, var lastSavedSortItem: SortItem?, private var partnerOrderItems: List<PartnerOrderParentItemModel>, val partnerOrder: PartnerOrder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag = this.javaClass.name
    var onItemClickGeneralChangeListener: IGeneralItemClickListener<PartnerOrderParentItemModel>? = null
    var onAddButtonClicked: ((item:PartnerOrderParentItemModel) -> Unit)? = null
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    private var layoutInflater: LayoutInflater? = null
    /**
     * Full unfiltered set, replaced on each Refresh(items); visibleItems is rebuilt from it in
     * this order before sorting.
     */
    private val allItems = ArrayList<PartnerOrderParentItemModel>()
    private val visibleItems = ArrayList<PartnerOrderParentItemModel>()
    private var filterText: String? = null
    /**
     * Reassigned on every onCreateViewHolder, so it holds the most recently inflated row; binding
     * uses each holder's own binding instead.
     */
    lateinit var binding: ListViewPartnerOrderParentItemBinding

    /**
     * Labels are localized once per adapter instance, not on each bind.
     */
    val translatedOrderUnitPrice = Lng.localize("Order unit price")
    val translatedOriderTotalPrice = Lng.localize("Order total price")
    val translatedExtraCount = Lng.localize("Extra count")
    val translatedMissing = Lng.localize("Missing")
    val translatedAvailable = Lng.localize("Available")
    val translatedAvailableIn = Lng.localize("Available in")
    val translatedProgress = Lng.localize("Progress")

    /**
     * Applies immediately: rebuilds the visible list, re-sorts it and notifies.
     */
    fun setFilterText(filter: String?) {
        filterText = filter
        filterItems()
    }

    /**
     * Evaluated once when the adapter is built, so a later change to closed state or permissions
     * is not reflected by this adapter.
     */
    val isAddInOutEntryAllowed = !partnerOrder.isClosed && (Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_In) || Permission.Database.cache.hasPermissions(
        PermissionsEnum.InOutEntries_Add_Out))


    /**
     * A null or empty filter shows all items. Otherwise matching is a case-insensitive substring
     * test in the default locale, and items with a null name are dropped. For example, the filter
     * "bo" keeps "Big Box". The sort is reapplied because rebuilding restores allItems order.
     */
    private fun filterItems() {
        visibleItems.clear()
        if (filterText.isNullOrEmpty()) {
            visibleItems.addAll(allItems)
            sort()
            notifyDataSetChanged()
            return
        }
        for (model in allItems) {
            if (model.name?.lowercase(Locale.getDefault())?.contains(filterText!!.lowercase(Locale.getDefault())) == true) {
                visibleItems.add(model)
            }
        }
        sort()
        notifyDataSetChanged()
    }

    /**
     * Does nothing when no sort has been chosen yet, so items keep allItems order.
     */
    fun sort(){
        lastSavedSortItem?.let {
            sort(it)
        }
    }

    /**
     * Saves the choice so later filtering and refreshes reuse it. It reorders visibleItems only
     * and does not notify, so a caller outside filterItems must notify itself. Total price sorts
     * by unitPrice times count; for example, 2.5 × 4 = 10 sorts after 3 × 3 = 9 when ascending.
     * Types not handled here leave the order unchanged.
     */
    fun sort(sortItem: SortItem) {
        lastSavedSortItem = sortItem
        if (sortItem.type == SortItem.SortType.Name) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if(visibleItems.size>1){
                    visibleItems.sortBy { it.name }
                }
            } else {
                if(visibleItems.size>1){
                    visibleItems.sortByDescending { it.name }
                }
            }
        }
        if (sortItem.type == SortItem.SortType.CreatedDate) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if(visibleItems.size>1){
                    visibleItems.sortBy { it.createdDateTime_2 }
                }
            } else {
                if(visibleItems.size>1){
                    visibleItems.sortByDescending { it.createdDateTime_2 }
                }
            }
        }
        if (sortItem.type == SortItem.SortType.CompletedCount) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if(visibleItems.size>1){
                    visibleItems.sortBy { it.completedCount }
                }
            } else {
                if(visibleItems.size>1){
                    visibleItems.sortByDescending { it.completedCount }
                }
            }
        }
        if (sortItem.type == SortItem.SortType.TotalPrice) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if(visibleItems.size>1){
                    visibleItems.sortBy { it.unitPrice * it.count }
                }
            } else {
                if(visibleItems.size>1){
                    visibleItems.sortByDescending { it.unitPrice * it.count }
                }
            }
        }
        if (sortItem.type == SortItem.SortType.UnitPrice) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if(visibleItems.size>1){
                    visibleItems.sortBy { it.unitPrice }
                }
            } else {
                if(visibleItems.size>1){
                    visibleItems.sortByDescending { it.unitPrice }
                }
            }
        }
    }

    /**
     * Registering the listener also reloads from the constructor list, discarding any items passed
     * to an earlier Refresh(items).
     */
    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
        Refresh()
    }

    fun Refresh(items: List<PartnerOrderParentItemModel>) {
        allItems.clear()
        allItems.addAll(items)
        filterItems()
        notifyDataSetChanged()
    }

    /**
     * Always reloads the list given to the constructor, not the latest list passed to
     * Refresh(items).
     */
    fun Refresh() {
        Refresh(partnerOrderItems)
    }

    /**
     * Walks only visible positions, so checked items hidden by the current filter are not
     * returned.
     */
    fun GetSelectedItems(): List<PartnerOrderParentItemModel> {
        val list = ArrayList<PartnerOrderParentItemModel>()
        for (i in 0 until itemCount) {
            val item = getItem(i)
            if (item.isChecked) {
                list.add(item)
            }
        }
        return list
    }

    /**
     * Posting defers the refresh until the checkbox callback has returned, instead of rebinding
     * rows while the change is still being dispatched.
     */
    fun NotifyDataChanged() {
        Handler().post { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ListViewPartnerOrderParentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Positions refer to the filtered, sorted list, not to allItems.
     */
    fun getItem(position: Int): PartnerOrderParentItemModel {
        return visibleItems[position]
    }

     override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        viewHolder.binding.root.tag = position
        viewHolder.binding.ItemCheckBox.tag = position
        // The checked-change listener ignores this assignment because it matches the model, so
        // rebinding never writes back.
        viewHolder.binding.ItemCheckBox.isChecked = item.isChecked
        viewHolder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        viewHolder.binding.root.isSelected = item.isChecked
        // The checkbox is hidden for extra items and for any item once the order is closed.
        viewHolder.binding.ItemCheckBox.visibility = if (item.isExtra == true || partnerOrder.isClosed == true) View.GONE else View.VISIBLE
        if (item.isExtra == true) {
            // The orange background replaces the default one set just above.
            viewHolder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_orange)
        }
        viewHolder.binding.LeftStrip.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE

        // A zero count shows 100%. Otherwise the value is rounded, for example 3 of 4 gives 75,
        // and 5 of 4 gives 125, which is not capped.
        var progress = 100
        if (item.count > 0.0)
            progress = Math.round((item.completedCount / item.count) * 100).toInt()

        val fieldsLayout = viewHolder.binding.ownFieldsLinearLayout
        val fieldGenerator = ViewFieldsGenerator(context, fieldsLayout)
        // Recycled rows still hold the previous item's fields, so the generated fields are cleared
        // before new ones are added.
        fieldGenerator.clear()
        viewHolder.binding.NameTextView.setText(item.name)
        viewHolder.binding.CountTextView.setText(Formats.formatDecimal(item.completedCount) + " / " + Formats.formatDecimal(item.count))

        fieldGenerator.MySlimTextViewControl(translatedOrderUnitPrice, "${item.unitPrice} (${item.unitPriceWithTax2})")
        // Raw Double products, not formatted. For example, unitPrice 2.5 and count 4 display as
        // "10.0".
        fieldGenerator.MySlimTextViewControl(translatedOriderTotalPrice, "${item.unitPrice * item.count} (${ (item.unitPriceWithTax2)  * (item.count)})")
        // Stock availability and locations appear only on customer orders.
        if (partnerOrder.partnerOrderTypeId == PartnerTypeEnum.CUSTOMER) {
            fieldGenerator.MySlimTextViewControl(translatedAvailable, Formats.DecimalNumberFormatter.format(item.referencedItemsCount))
            fieldGenerator.MySlimTextViewControl(translatedAvailableIn, item.referencedItemsInLocationsString)
        }
        var color = Constants.RED_COLOR
        // Red applies only when something is missing; null keeps the default styling.
        val missingColor = if (item.missingCount > 0) color else null
        fieldGenerator.MySlimTextViewControl(translatedMissing, Formats.formatDecimal(item.missingCount), null, missingColor, missingColor)
        color = Constants.RED_COLOR
        if (item.isExtra && item.isExtra) {
            fieldGenerator.MySlimTextViewControl(translatedExtraCount, item.extraCount.toString(), null, color, color)
        }

        // The progress value computed above drives both the percentage label and the bar.
        fieldGenerator.MySlimProgressViewControl(translatedProgress, Formats.formatDecimal(item.completedCount).toString() + " / " + Formats.formatDecimal(item.count), null, "$progress %", null, null, progress)


        fieldGenerator.insertHorizontalLines()

        // Visible only when entries may be added, the item references a stock item, it is not an
        // extra, and a positive missing count remains.
        viewHolder.binding.addInOutEntryButton.visibility = if(isAddInOutEntryAllowed && item.hasItemReference() == true && item.isExtra != true && item.missingCount > 0){
            View.VISIBLE
        }else{
            View.GONE
        }
    }



    override fun getItemCount(): Int {
        return visibleItems.size
    }

    /**
     * Listeners are installed once per holder. They read bindingAdapterPosition at event time, so
     * a recycled holder acts on the item it currently shows.
     */
    private inner class ViewHolder(val binding: ListViewPartnerOrderParentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Customer orders label the button "Check out"; all other partner types use "Check
            // in".
            binding.addInOutEntryButton.setText(Lng.localize(if(partnerOrder.partnerOrderTypeId == PartnerTypeEnum.CUSTOMER){"Check out"}else{ "Check in" }))
            binding.root.setOnClickListener {
                val item = getItem(bindingAdapterPosition)
                onItemClickGeneralChangeListener?.OnClick(item)
            }
            binding.ItemCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(bindingAdapterPosition).isChecked != isChecked) {
                    // Only real changes write back: rebinding sets isChecked to the model's value,
                    // so those callbacks match the model and recycled rows do not overwrite another
                    // item's checked state.
                    getItem(bindingAdapterPosition).isChecked = isChecked
                    // The visible list is refreshed and the listener is notified only after the
                    // model holds the new state.
                    NotifyDataChanged()
                    iGeneralChangeListener?.Changed()
                }
            }

            binding.addInOutEntryButton.setOnClickListener { v ->
                if (v.isPressed) {
                    val item = getItem(bindingAdapterPosition)
                    onAddButtonClicked?.invoke(item)
                }
            }
        }
    }
}
