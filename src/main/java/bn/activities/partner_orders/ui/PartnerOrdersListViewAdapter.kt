/*
 * Shows a list of customer or supplier orders in a RecyclerView. Refresh replaces the full list
 * and loads the order custom fields for the partner type. filterItems then rebuilds the visible
 * list from either a partner match or a text match, reapplies the last sort and posts a redraw.
 * onBindViewHolder fills each row with custom fields, dates, prices, missing and extra counts, a
 * status background and progress. Row clicks and checkbox changes are reported through the two
 * listeners, and the checked state is stored on each PartnerOrder; Refresh must run before any row
 * is bound.
 */
package bn.activities.partner_orders.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bn.business.Lng
import bn.business.sorter.SortItem
import bn.constants.CustomFieldTypeEnum
import bn.constants.Formats
import bn.constants.PartnerTypeEnum
import bn.databaseModels.CustomField
import bn.databaseModels.Partner
import bn.databaseModels.PartnerOrder
import bn.helpers.DateTimeUtils
import bn.helpers.NameService
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ListViewPartnerOrderBinding

/**
 * partnerTypeId picks which custom field types are used, and lastSavedSortItem is the order that
 * every filter pass reapplies.
 */
class PartnerOrdersListViewAdapter(private val context: Context, private val partnerTypeId: Int, var lastSavedSortItem: SortItem?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag = javaClass.name

    /**
     * These labels are localized once, when the adapter is built, and every view holder reuses
     * them.
     */
    val translatedOrderPrice = Lng.localize("Order Price")
    val translatedInOutPrice = Lng.localize("In/Out Price")
    val translatedCreated = Lng.localize("Created")
    val translatedExtraItems = Lng.localize("Extra Items")
    val translatedMissingItems = Lng.localize("Missing Items")
    val translatedClosed = Lng.localize("CLOSED")


    /**
     * allItems keeps the full set from the last Refresh, while visibleItems is the filtered and
     * sorted subset. All adapter positions index visibleItems.
     */
    private val allItems = ArrayList<PartnerOrder>()
    private var filterByPartner: Partner? = null
    var filterText: String? = null
    private val visibleItems = ArrayList<PartnerOrder>()

    var onItemClickGeneralChangeListener: IGeneralItemClickListener<PartnerOrder>? = null
    var onItemsCheckedChangeListener: IGeneralChangeListener? = null

    /**
     * Both ids stay 0 when partnerTypeId is neither CUSTOMER nor SUPPLIER.
     */
    private var partnerCustomFieldTypeId: Int = 0
    private var partnerOrderCustomFieldTypeId: Int = 0
    /**
     * Reading this before Refresh throws UninitializedPropertyAccessException, so binding needs at
     * least one Refresh first.
     */
    private lateinit var partnerOrdercustomFields: List<CustomField>
    private var layoutInflater: LayoutInflater? = null

    init {
        if (partnerTypeId == PartnerTypeEnum.CUSTOMER) {
            partnerCustomFieldTypeId = CustomFieldTypeEnum.CUSTOMER
            partnerOrderCustomFieldTypeId = CustomFieldTypeEnum.CUSTOMER_ORDER

        }
        if (partnerTypeId == PartnerTypeEnum.SUPPLIER) {
            partnerCustomFieldTypeId = CustomFieldTypeEnum.SUPPLIER
            partnerOrderCustomFieldTypeId = CustomFieldTypeEnum.SUPPLIER_ORDER
        }
    }

    /**
     * isNullOrEmpty treats the empty text the same as null, so this shows every item again, sorted
     * by the saved sort item.
     */
    fun clearFilter() {
        filterByPartner = null
        filterText = ""
        filterItems()
    }

    fun setFilter(partner: Partner) {
        // The partner's name is stored as the text, but matching uses only the partner ids,
        // because filterItems checks filterByPartner before it looks at the text.
        filterText = NameService.getPartnerName(partner, partnerCustomFieldTypeId)
        filterByPartner = partner
        filterItems()
    }

    fun setFilter(filter: String?) {
        // Clearing first drops any partner filter. This runs one unfiltered pass before the text
        // pass below, so the list is rebuilt twice.
        clearFilter()
        this.filterText = filter
        filterItems()
    }

    /**
     * Rebuilds visibleItems from allItems on every call, so items never build up across calls. A
     * partner filter takes priority over the text filter.
     */
    private fun filterItems() {
        visibleItems.clear()
        if (filterText.isNullOrEmpty() && filterByPartner == null) {
            visibleItems.addAll(allItems)
            sort()
            NotifyDataChanged()
            return
        }
        allItems.forEach { item ->
            if (filterByPartner != null) {
                // A partner filter matches by server id first, then by local id
                if ((filterByPartner?.partnerId!! > 0 && filterByPartner != null && filterByPartner?.partnerId!!.toInt() == item.partnerId) ||
                    (filterByPartner?.localId!!.toInt() == item.localPartnerId)) {
                    visibleItems.add(item)
                }
            } else {
                filterText?.let { filterText ->
                    if (filterText.length > 0) {
                        // Text matching is a case-insensitive substring test on name parts 1 to
                        // 15, and null parts are skipped. For example, the filter "AB" matches a
                        // part "Cab" because "cab" contains "ab".
                        for (i in 1..15) {
                            var namePartValue = item.getNamePartValue(i)
                            if (namePartValue != null) {
                                if (namePartValue.toLowerCase().contains(filterText.toLowerCase())) {
                                    visibleItems.add(item)
                                    // break stops at the first matching part, so an item that
                                    // matches in several parts is added only once.
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
        sort()
        NotifyDataChanged()
    }

    /**
     * With no saved sort item, the visible items keep the order they had in allItems.
     */
    fun sort() {
        lastSavedSortItem?.let {
            sort(it)
        }
    }


    /**
     * Stores the sort item so later filter passes reapply it. This only reorders visibleItems and
     * does not notify, so a direct caller must trigger a redraw itself.
     */
    fun sort(sortItem: SortItem) {
        lastSavedSortItem = sortItem
        if (sortItem.type == SortItem.SortType.CustomField) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                // sortBy is stable and puts null keys first, while sortByDescending puts them
                // last. A sort type not handled below leaves the order unchanged.
                visibleItems.sortBy { it.getNamePartValue(sortItem.fieldIndex) }
            } else {
                visibleItems.sortByDescending { it.getNamePartValue(sortItem.fieldIndex) }
            }
        }

        if (sortItem.type == SortItem.SortType.Partner) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                visibleItems.sortBy { it.partnerName }
            } else {
                visibleItems.sortByDescending { it.partnerName }
            }
        }

        if (sortItem.type == SortItem.SortType.ClosedDate) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                visibleItems.sortBy { it.closedDateTime_2 }
            } else {
                visibleItems.sortByDescending { it.closedDateTime_2 }
            }
        }

        if (sortItem.type == SortItem.SortType.CreatedDate) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                visibleItems.sortBy { it.createdDateTime_2 }
            } else {
                visibleItems.sortByDescending { it.createdDateTime_2 }
            }
        }
    }

    fun Refresh(items: List<PartnerOrder>) {
        allItems.clear()
        // Custom fields are reloaded on every Refresh, so a change to field definitions shows up
        // on the next refresh.
        partnerOrdercustomFields = CustomField.getByTypeId(partnerOrderCustomFieldTypeId)
        allItems.addAll(items)
        filterItems()
        // This redraws immediately, and filterItems also posts a second redraw for later.
        notifyDataSetChanged()
    }

    /**
     * Walks only the visible items, so checked orders hidden by the current filter are not
     * returned.
     */
    fun GetSelectedItems() : List<PartnerOrder> {
        var list = ArrayList<PartnerOrder>()
        for (i in 0..itemCount - 1) {
            val item = getItem(i)
            if (item.isChecked) list.add(item)
        }
        return list
    }

    fun NotifyDataChanged() {
        // Posting through a Handler on the calling thread's looper defers the redraw until the
        // current callback returns. For example, the checkbox listener does not redraw while it is
        // still running.
        Handler().post { notifyDataSetChanged() }
    }

    /**
     * Writes at error level under the adapter's class name.
     */
    protected fun Log(s: String) {
        android.util.Log.e(LogTag, s)
    }

    /**
     * position is an index into the filtered, sorted list, not into allItems.
     */
    fun getItem(position: Int): PartnerOrder {
        return visibleItems[position] as PartnerOrder
    }

    /**
     * Each holder keeps its own binding, so this field only holds the most recently inflated row.
     */
    lateinit var binding: ListViewPartnerOrderBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = ListViewPartnerOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)

    }

    /**
     * Caches the nine optional custom-field rows as three parallel arrays. Index i in each array
     * belongs to custom field row i + 2.
     */
    inner class ViewHolder(val binding:ListViewPartnerOrderBinding) : RecyclerView.ViewHolder(binding.root) {
       
        val tableRows = arrayOf(
            binding.CustomField2TableRow,
            binding.CustomField3TableRow,
            binding.CustomField4TableRow,
            binding.CustomField5TableRow,
            binding.CustomField6TableRow,
            binding.CustomField7TableRow,
            binding.CustomField8TableRow,
            binding.CustomField9TableRow,
            binding.CustomField10TableRow

        )
        val fieldTitles = arrayOf(
            binding.CustomField2TitleTextView,
            binding.CustomField3TitleTextView,
            binding.CustomField4TitleTextView,
            binding.CustomField5TitleTextView,
            binding.CustomField6TitleTextView,
            binding.CustomField7TitleTextView,
            binding.CustomField8TitleTextView,
            binding.CustomField9TitleTextView,
            binding.CustomField10TitleTextView)

        val fieldValues = arrayOf(
            binding.CustomField2TextView,
            binding.CustomField3TextView,
            binding.CustomField4TextView,
            binding.CustomField5TextView,
            binding.CustomField6TextView,
            binding.CustomField7TextView,
            binding.CustomField8TextView,
            binding.CustomField9TextView,
            binding.CustomField10TextView)

        
        init {
            binding.OrderPriceTitleTextView.setText(translatedOrderPrice)
            binding.InOutPriceTitleTextView.setText(translatedInOutPrice)
            binding.CreatedTitleTextView.setText(translatedCreated)
            binding.ExtraItemsTitleTextView.setText(translatedExtraItems)
            binding.MissingItemsTitleTextView.setText(translatedMissingItems)
            binding.ClosedTitleTextView.setText(translatedClosed)
            // The NO_POSITION guard skips clicks on a row that was removed or is waiting for a
            // layout update.
            binding.root.setOnClickListener { view ->
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(adapterPosition) as PartnerOrder
                onItemClickGeneralChangeListener?.OnClick(item)
            }
            // The isPressed check ignores changes made in code, such as setting isChecked during
            // bind, so binding never writes back or fires the listener.
            binding.ItemCheckBox.setOnCheckedChangeListener { cb, isChecked ->
                if (cb.isPressed && adapterPosition != RecyclerView.NO_POSITION) {
                    // The checked state lives on the order object, so it survives recycling and is
                    // what GetSelectedItems reads.
                    getItem(adapterPosition).isChecked = isChecked as Boolean
                    NotifyDataChanged()
                    onItemsCheckedChangeListener?.Changed()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var holder = holder as ViewHolder

        val item = getItem(position) as PartnerOrder
        // Every extra row is hidden first, because a recycled holder may still show rows from an
        // item with more fields.
        holder.tableRows.forEach { it.visibility = View.GONE }
        

        holder.binding.PartnerNameTextView.setText(item.partnerName as CharSequence?)

        
        // CustomField1TextView is only written when at least one order custom field exists.
        if (partnerOrdercustomFields.size > 0) {
            holder.binding.CustomField1TextView.setText(item.getNamePartValue(partnerOrdercustomFields[0].index))
            // The first order custom field goes to the fixed first row; the rest fill the nine
            // extra rows in order, so index 0 here is the second field. Fields beyond the tenth
            // are not shown.
            partnerOrdercustomFields.drop(1).take(holder.tableRows.size).forEachIndexed { index, customField ->
                holder.tableRows[index].visibility = View.VISIBLE
                holder.fieldTitles[index].setText(customField.name)
                holder.fieldValues[index].setText(item.getNamePartValue(customField.index))

            }
        }



        // The closed date text is set only for closed orders, since the row is hidden otherwise.
        holder.binding.ClosedTableRow.visibility = if (item.isClosed) View.VISIBLE else View.GONE
        if (item.isClosed) {
            holder.binding.ClosedTextView.setText(if (!item.closedDateTime.isNullOrEmpty()) DateTimeUtils.formatToMediumtDateTime(DateTimeUtils.parse(item.closedDateTime)) else "")
        }
        holder.binding.CreatedTextView.setText(if (!item.createdDateTime.isNullOrEmpty()) DateTimeUtils.formatToMediumtDateTime(DateTimeUtils.parse(item.createdDateTime)) else "")

        holder.binding.root.setTag(position);
        holder.binding.ItemCheckBox.setTag(position)
        // Setting this in code is ignored by the checkbox listener because the view is not
        // pressed.
        holder.binding.ItemCheckBox.isChecked = item.isChecked
        holder.binding.root.setSelected(item.isChecked)
        holder.binding.LeftStrip.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
        
        // Shows the plain price followed by the price with tax in parentheses, first for in/out
        // entries, then for the order itself on the next line.
        holder.binding.InOutPrice.setText(Formats.DecimalNumberFormatter.format(item.priceFromInOutEntries) + " (" + Formats.DecimalNumberFormatter.format(item.priceWithTaxInOutEntries) + ")")
        holder.binding.OrderPrice.setText(Formats.DecimalNumberFormatter.format(item.price) + " (" + Formats.DecimalNumberFormatter.format(item.priceWithTax) + ")")

        holder.binding.MissingItemsTextView.setText(Formats.DecimalNumberFormatter.format(item.missingCount))
        holder.binding.ExtraItemsTextView.setText(Formats.DecimalNumberFormatter.format(item.extraCount))
        // A row is hidden only when its count is exactly 0.0.
        holder.binding.MissingItemsTableRow.visibility = if (item.missingCount == 0.0) View.GONE else View.VISIBLE
        holder.binding.ExtraItemsTableRow.visibility = if (item.extraCount == 0.0) View.GONE else View.VISIBLE

        
        // The order of these three steps matters, because each later match overrides the earlier
        // one. Odd positions get the even drawable and other positions get the default one. Any
        // missing or extra count turns the row red. Green needs no missing or extra items and
        // completed equal to a nonzero required count, for example 10 of 10.
        holder.binding.MainLayout.setBackgroundResource(if (position % 2 == 1) R.drawable.default_list_rectangle_selector_even else R.drawable.default_list_rectangle_selector)
        if ((item.missingCount  != 0.0) || (item.extraCount != 0.0)) {
            holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_red)
        }
        if ((item.missingCount == 0.0) && (item.extraCount  == 0.0) && (item.completedCount  == item.requiredCount) && (item.completedCount != 0.0)) {
            holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_green)
        }

        holder.binding.PartnerTitleTextView.setText(NameService.getPartnerTitle(partnerTypeId))
        // For example, completed 3 and required 8 gives 37.5, which rounds to 38. A required count
        // of 0 or less shows 100.
        val percentage = Math.round(if (item.requiredCount > 0) (item.completedCount / item.requiredCount) * 100.0 else 100.0)
        holder.binding.RequestStatusTextView.setText(Formats.DecimalNumberFormatter.format(item.completedCount) + "/" + Formats.DecimalNumberFormatter.format(item.requiredCount))
        holder.binding.PercentageTextView.setText(percentage.toString() + " %")
        // toInt truncates, so a required count of 8.6 gives a maximum of 8.
        holder.binding.ProgressBar.setMax(item.requiredCount.toInt());
        holder.binding.ProgressBar.setProgress(item.completedCount.toInt());

    }

    /**
     * Counts only the visible, filtered items.
     */
    override fun getItemCount(): Int {
        return visibleItems.size
    }
}
