/*
 * Shows the items of one partner order in a RecyclerView list, with text filtering, sorting and
 * check-box selection. Items arrive through Refresh, which copies them into allItems. filterItems
 * then rebuilds visibleItems from allItems by the filter text, re-applies the last saved sort and
 * notifies the list, and every position the RecyclerView asks about is read from visibleItems.
 * Each row shows counts, prices, missing and progress fields built through ViewFieldsGenerator,
 * plus a button whose visibility depends on permissions, the order state and the item. Clicks,
 * check changes and button presses are passed out through the listener fields, so callers set
 * those before rows are touched.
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
import com.bn.business.partner_order_itmes_provider.models.PartnerOrderItemModel
import com.bn.business.sorter.SortItem
import com.bn.constants.Constants
import com.bn.constants.Formats
import com.bn.constants.PartnerTypeEnum
import com.bn.constants.PermissionsEnum
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.Permission
import com.bn.databinding.ListViewPartnerOrderItemBinding
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener

/**
 * Nothing is shown until a Refresh overload runs, since allItems and visibleItems start empty. The
 * constructor list partnerOrderItems is loaded only by the parameterless Refresh, which
 * SetOnCheckedItemsChangedListener also calls.
 */
class AdapterPartnerOrderItemsListView(
    private val context: Context,
    var lastSavedSortItem: SortItem?,
    private var partnerOrderItems: List<PartnerOrderItemModel>,
    val partnerOrder: PartnerOrder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag: String
    lateinit var binding: ListViewPartnerOrderItemBinding
    private var layoutInflater: LayoutInflater? = null
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    /**
     * Full unfiltered item list, replaced in place by Refresh; visibleItems is always derived from
     * it and is the only list used for positions.
     */
    private var allItems: ArrayList<PartnerOrderItemModel>
    private var visibleItems: ArrayList<PartnerOrderItemModel> = ArrayList()
    public var onItemClickGeneralChangeListener: IGeneralItemClickListener<PartnerOrderItemModel>? =
        null

    /**
     * Labels are localized once per adapter instance rather than on every bind.
     */
    val translatedOrderUnitPrice = Lng.localize("Order unit price")
    val translatedOriderTotalPrice = Lng.localize("Order total price")
    val translatedExtraCount = Lng.localize("Extra count")
    val translatedMissing = Lng.localize("Missing")
    val translatedAvailable = Lng.localize("Available")
    val translatedAvailableIn = Lng.localize("Available in")
    val translatedProgress = Lng.localize("Progress")
    /**
     * Computed once when the adapter is built: true only for an open order where the user holds at
     * least one of the two in/out entry add permissions. Closing the order or changing permissions
     * later does not change this value for the same adapter.
     */
    private val isAddInOutEntryAllowed =
        !partnerOrder.isClosed && (Permission.Database.cache.hasPermissions(
            PermissionsEnum.InOutEntries_Add_In,
        ) ||
            Permission.Database.cache.hasPermissions(
                PermissionsEnum.InOutEntries_Add_Out,
            ))

    private var filterText: String? = null

    /**
     * Stores the filter and rebuilds the visible list right away; null or empty shows all items.
     */
    fun setFilterText(filter: String?) {
        filterText = filter
        filterItems()
    }

    /**
     * Rebuilds visibleItems from allItems. Matching is a case-insensitive substring test on the
     * name, so the filter "ab" keeps "Cable" but not "Bag". Items with a null name give null here
     * and are dropped whenever a filter is set. The saved sort is re-applied because the rebuilt
     * list is back in allItems order.
     */
    private fun filterItems() {
        visibleItems.clear()

        if (filterText.isNullOrEmpty()) {
            visibleItems.addAll(allItems)
        } else {
            allItems.forEach {
                val addItem = it.name?.lowercase()?.contains(filterText!!.lowercase())
                if (addItem == true) {
                    visibleItems.add(it)
                }
            }
        }

        sort()

        notifyDataSetChanged()
    }

    /**
     * Re-applies the last chosen sort; with none chosen the list keeps allItems order.
     */
    fun sort() {
        if (lastSavedSortItem != null) {
            sort(lastSavedSortItem!!)
        }
    }

    /**
     * Saves the choice so later filtering keeps it, then sorts visibleItems in place. Only the
     * block whose type matches runs, and a type with no block leaves the order unchanged. Lists of
     * zero or one item are skipped. This overload does not notify the RecyclerView, so a direct
     * caller must refresh the list itself.
     */
    fun sort(sortItem: SortItem) {
        lastSavedSortItem = sortItem

        if (sortItem.type == SortItem.SortType.Name) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.size > 1) {
                    visibleItems.sortWith(compareBy<PartnerOrderItemModel> { it.name })
                }
            } else {
                if (visibleItems.size > 1) {
                    visibleItems.sortWith(compareByDescending<PartnerOrderItemModel> { it.name })
                }
            }
        }

        if (sortItem.type == SortItem.SortType.CreatedDate) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.size > 1) {
                    visibleItems.sortWith(compareBy<PartnerOrderItemModel> { it.createdDateTime_2 })
                }
            } else {
                if (visibleItems.size > 1) {
                    visibleItems.sortWith(compareByDescending<PartnerOrderItemModel> { it.createdDateTime_2 })
                }
            }
        }

        if (sortItem.type == SortItem.SortType.CompletedCount) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.size > 1) {
                    visibleItems.sortWith(compareBy<PartnerOrderItemModel> { it.completedCount })
                }
            } else {
                if (visibleItems.size > 1) {
                    visibleItems.sortWith(compareByDescending<PartnerOrderItemModel> { it.completedCount })
                }
            }
        }

        if (sortItem.type == SortItem.SortType.TotalPrice) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.size > 1) {
                    // Total price is derived, not stored: unit price 2.5 with count 4 sorts as
                    // 10.0.
                    visibleItems.sortWith(compareBy<PartnerOrderItemModel> { it.unitPrice * it.count })
                }
            } else {
                if (visibleItems.size > 1) {
                    visibleItems.sortWith(compareByDescending<PartnerOrderItemModel> { it.unitPrice * it.count })
                }
            }
        }

        if (sortItem.type == SortItem.SortType.UnitPrice) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.size > 1) {
                    visibleItems.sortWith(compareBy<PartnerOrderItemModel> { it.unitPrice })
                }
            } else {
                if (visibleItems.size > 1) {
                    visibleItems.sortWith(compareByDescending<PartnerOrderItemModel> { it.unitPrice })
                }
            }
        }
    }

    init {
        LogTag = javaClass.name
        allItems = ArrayList()
    }

    /**
     * Setting the listener also reloads the constructor items, so the selection listener is in
     * place before rows can be checked.
     */
    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener;
        Refresh();
    }

    /**
     * Copies the item references into allItems, so adding to or removing from the caller's list is
     * not seen until the next Refresh. Changes to the item objects themselves, such as isChecked,
     * are shared.
     */
    fun Refresh(items: List<PartnerOrderItemModel>) {
        allItems.clear()
        allItems.addAll(items)

        filterItems()

        notifyDataSetChanged()
    }

    fun Refresh() {
        Refresh(partnerOrderItems)
    }

    /**
     * Only visible items are inspected, because itemCount and getItem read visibleItems; checked
     * items hidden by the current filter are left out. The result is never null despite the
     * nullable type.
     */
    fun GetSelectedItems(): List<PartnerOrderItemModel>? {
        val selectedItems: MutableList<PartnerOrderItemModel> = ArrayList()
        for (i in 0 until itemCount) {
            val item: PartnerOrderItemModel = getItem(i)
            if (item.isChecked) {
                selectedItems.add(item)
            }
        }
        return selectedItems
    }

    /**
     * Posts the notification to the current thread's looper instead of calling it inline, so the
     * rebind happens after the check-box callback that triggers it has returned.
     */
    public fun NotifyDataChanged() {
        val h = Handler()
        h.post(Runnable {
            notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The binding field is overwritten by every created holder; each ViewHolder keeps its own
        // binding, and that is what onBindViewHolder uses.
        binding =
            ListViewPartnerOrderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    fun getItem(position: Int): PartnerOrderItemModel {
        return visibleItems.get(position)
    }

    /**
     * Called with the row's item when its in/out entry button is pressed.
     */
    var onAddButtonClicked: ((PartnerOrderItemModel) -> Unit)? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as ViewHolder
        val item: PartnerOrderItemModel = getItem(position)

        // Both tags are rewritten on each bind so a recycled view carries its current position.
        viewHolder.binding.root.setTag(position)
        viewHolder.binding.ItemCheckBox.setTag(position)
        // Setting isChecked here fires the holder's change listener, which does nothing because
        // the item already holds the same value.
        viewHolder.binding.ItemCheckBox.isChecked = item.isChecked
        // Background is reset first because a recycled view may still carry the orange extra-item
        // background.
        viewHolder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)

        viewHolder.binding.root.setSelected(item.isChecked)
        // Extra items, and all rows of a closed order, cannot be selected.
        viewHolder.binding.ItemCheckBox.visibility = if (item.isExtra||partnerOrder.isClosed) View.GONE else View.VISIBLE
        if (item.isExtra) {
            viewHolder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_orange)
        }
        viewHolder.binding.LeftStrip.setVisibility(if (item.isChecked) View.VISIBLE else View.INVISIBLE)
        // Ratio times 100: 3 completed of 4 gives 75.0, which rounds to 75. A count of zero or
        // less shows 100.
        val progress = if (item.count > 0) (item.completedCount / item.count) * 100 else 100.toDouble()
        val roundedProgress = Math.round(progress)

        val viewGenerator = ViewFieldsGenerator(
            context,
            viewHolder.binding.ownFieldsLinearLayout as ViewGroup,
        )
        // The field container is reused across binds, so old fields are removed before new ones
        // are added.
        viewGenerator.clear()
        viewHolder.binding.NameTextView.setText(item.name)
        viewHolder.binding.CountTextView.setText(
            Formats.formatDecimal(item.completedCount) + " / " +
                    Formats.formatDecimal(
                        item.count,
                    ),
        )

        // Prices are shown as "net (with tax)". The total below multiplies both by count, so 2.5
        // (3.0) with count 4 gives 10.0 (12.0).
        viewGenerator.MySlimTextViewControl(
            translatedOrderUnitPrice,
            item.unitPrice.toString()+" ("+item.unitPriceWithTax+")",
        )

        viewGenerator.MySlimTextViewControl(
            translatedOriderTotalPrice,
            (item.unitPrice * item.count).toString()+" ("+(item.unitPriceWithTax * item.count).toString()+")",
        )

        // Stock availability fields are shown only for customer orders.
        if (this.partnerOrder.partnerOrderTypeId== PartnerTypeEnum.CUSTOMER){
            viewGenerator.MySlimTextViewControl(
                translatedAvailable,
                Formats.formatDecimal(item.referencedItemsCount),
            )

            viewGenerator.MySlimTextViewControl(
                translatedAvailableIn,
                item.referencedItemsInLocationsString,
            )
        }

        // Red only when something is missing; null keeps the generator's default color.
        val missingCountTextColor =
            if (item.missingCount > 0) Constants.RED_COLOR else null
        viewGenerator.MySlimTextViewControl(
            translatedMissing,
            Formats.formatDecimal(item.missingCount),
            null,
            missingCountTextColor,
            missingCountTextColor,
        )
        if (item.isExtra){
            viewGenerator.MySlimTextViewControl(
                translatedExtraCount,
                item.extraCount.toString(),
                null,
                Constants.RED_COLOR,
                Constants.RED_COLOR,
            )
        }

        viewGenerator.MySlimProgressViewControl(
            translatedProgress,
            Formats.formatDecimal(
                item.completedCount,
            ) + " / " + Formats.formatDecimal(item.count),
            null,
            "$roundedProgress %",
            null,
            null,
            roundedProgress.toInt(),
        )

        viewGenerator.insertHorizontalLines()

        // The button needs all of these: the allowed flag above, a referenced item, a non-extra
        // item and a positive missing count.
        viewHolder.binding.addInOutEntryButton.visibility =
            if (isAddInOutEntryAllowed && item.hasItemReference()==true && !item.isExtra && item.missingCount > 0) View.VISIBLE else View.GONE
    }

/**
 * Exposes the value fixed at construction.
 */
fun isAddInOutEntryAllowed():Boolean{
    return isAddInOutEntryAllowed
}

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    private inner class ViewHolder(val binding: ListViewPartnerOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The button label depends only on the order type, which is fixed for the adapter, so
            // it is set once per holder instead of on every bind.
            binding.addInOutEntryButton.text= Lng.localize(if (partnerOrder.partnerOrderTypeId== PartnerTypeEnum.CUSTOMER)"Check out" else "Check in")

            binding.root.setOnClickListener {
                // Reads the item at click time through the holder's current position, not the
                // position bound earlier.
                val item: PartnerOrderItemModel = getItem(adapterPosition)
                if (onItemClickGeneralChangeListener != null) {
                    onItemClickGeneralChangeListener!!.OnClick(item)
                }
            }
            // The check ignores changes on a row without a position and programmatic sets from
            // onBindViewHolder. Only real changes update the item, refresh the list and notify the
            // listener.
            binding.ItemCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (adapterPosition != RecyclerView.NO_POSITION && getItem(adapterPosition).isChecked != isChecked) {
                    val item: PartnerOrderItemModel =
                        getItem(
                            adapterPosition,
                        )
                    item.isChecked = isChecked
                    NotifyDataChanged()
                    if (iGeneralChangeListener != null) {
                        iGeneralChangeListener!!.Changed()
                    }
                }
            }
            binding.addInOutEntryButton.setOnClickListener {view->
                if (view.isPressed) {
                    val item = getItem(bindingAdapterPosition)
                    if (onAddButtonClicked != null) {
                        onAddButtonClicked!!.invoke(item)
                    }
                }
            }
        }
    }
}
