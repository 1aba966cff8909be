/*
 * Shows a filterable, sortable list of partner orders in a RecyclerView and reports clicks and
 * checkbox changes to optional listeners. Refresh loads the orders into allItems and reads the
 * order own-field layout. filterItems then rebuilds visibleItems, re-applies the last sort and
 * schedules a redraw. Every position the RecyclerView asks for (getItem, getItemCount, binding)
 * indexes visibleItems, so positions refer to the filtered, sorted list.
 */
package com.bn.activities.partner_orders.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.business.Lng
import com.bn.business.sorter.SortItem
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.Constants
import com.bn.constants.Formats
import com.bn.constants.PartnerTypeEnum
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.databinding.ListViewPartnerOrderBinding
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.NameService
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import java.util.Locale

class PartnerOrdersListViewAdapter(private val context: Context, private val partnerTypeId: Int, var lastSavedSortItem : SortItem?) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    private val LogTag: String  = javaClass.name

    /**
     * allItems keeps the orders in the order Refresh received them, and only visibleItems is
     * reordered by sorting. Clearing a filter therefore restores every order before the stored
     * sort is applied again.
     */
    private val allItems = ArrayList<PartnerOrder>()
    private val visibleItems = ArrayList<PartnerOrder>()
    val translatedOrderPrice = Lng.localize("Order Price")
    val translatedInOutPrice = Lng.localize("In/Out Price")
    val translatedCreated = Lng.localize("Created")
    val translatedExtraItems = Lng.localize("Extra Items")
    val translatedMissingItems = Lng.localize("Missing Items")
    val translatedClosed = Lng.localize("Closed")
    val translatedReferencedItemsCountTitle  = Lng.localize("Available")
    val translatedProgress  = Lng.localize("Progress")
    val translatedNumber  = Lng.localize("Number")
    /**
     * The price setting is read once, when the adapter is built, so a later change to it does not
     * reach this instance.
     */
    val hasPriceFeature = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PRICES)

    /**
     * Both ids stay 0 unless the init block recognises partnerTypeId.
     */
    private var partnerOwnFieldTypeId = 0
    private var partnerOrderOwnFieldTypeId = 0

    lateinit var binding: ListViewPartnerOrderBinding

    /**
     * Resets both criteria together, so filterItems takes its early path and shows every order.
     */
    fun clearFilter(){
        filterByPartner = null
        filterText = ""
        filterItems()
    }

    /**
     * Sets filterText to the partner's name, but in filterItems the partner check comes first and
     * ends each iteration. The text is therefore not used to match orders while a partner is set.
     */
    fun setFilter(partner: Partner) {
        filterText = NameService.getPartnerName(partner, partnerOwnFieldTypeId)
        filterByPartner = partner
        filterItems()
    }

    /**
     * clearFilter runs first so that any earlier partner filter cannot override the new text.
     */
    fun setFilter(filter: String) {
        clearFilter()
        filterText = filter
        filterItems()
    }
    var filterText :  String? = null
    private var filterByPartner :  Partner? = null

    /**
     * A partner filter takes precedence over text. Otherwise an order matches when any of its name
     * parts 1 to 15 contains the text, ignoring case.
     */
    private fun filterItems(){
        visibleItems.clear()
        if (filterText.isNullOrEmpty() && filterByPartner == null)
        {
            visibleItems.addAll(allItems)
            sort()
            NotifyDataChanged()
            return;
        }
        for(o in allItems) {
            if (filterByPartner != null) {

                // A positive partnerId matches on the server id. A matching localId also counts,
                // so orders held only under a local partner id are still found.
                if ((filterByPartner!!.partnerId > 0 && filterByPartner!!.partnerId == o.partnerId) || (filterByPartner!!.localId == o.localPartnerId)) {
                    visibleItems.add(o)
                }
                continue
            }

            if (!filterText.isNullOrEmpty()) {
                var contains = false

                val text = filterText!!.lowercase(Locale.getDefault())

                // The range includes 1 and excludes 16, so indices 1 to 15 are checked, and the
                // first hit stops the loop.
                for (index in 1 until 16) {
                    val fieldValue = o.getNamePartValue(index)?.lowercase(Locale.getDefault())
                    if (fieldValue?.contains(text) == true) {
                        contains = true
                        break
                    }
                }
                if (contains) {
                    visibleItems.add(o)
                }
            }
        }
        sort()
        NotifyDataChanged()
    }

    /**
     * Does nothing until a sort item has been set, either from the constructor or through
     * sort(SortItem).
     */
    fun sort(){
        val ls=lastSavedSortItem
        if (ls != null)
            sort(ls)
    }

    /**
     * The sort item is stored even when no branch matches its type, so later filtering re-applies
     * it. Lists with zero or one item are left untouched.
     */
    fun sort(sortItem: SortItem){
        lastSavedSortItem = sortItem
        if(sortItem.type == SortItem.SortType.OwnField) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.count() > 1)
                    visibleItems.sortBy { it.getNamePartValue(sortItem.fieldIndex) }
            } else {
                if (visibleItems.count() > 1)
                    visibleItems.sortByDescending { it.getNamePartValue(sortItem.fieldIndex) }
            }
        }

        if(sortItem.type == SortItem.SortType.Partner){
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.count() > 1 )
                visibleItems.sortBy { it.partnerName }
            } else {
                if (visibleItems.count() > 1)
                visibleItems.sortByDescending { it.partnerName }
            }
        }

        if(sortItem.type == SortItem.SortType.ClosedDate){
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.count() > 1)
                    visibleItems.sortBy { it.getClosedDateTime_2() }
            } else {
                if (visibleItems.count() > 1)
                    visibleItems.sortByDescending { it.getClosedDateTime_2() }
            }
        }

        if(sortItem.type == SortItem.SortType.CreatedDate){
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.count() > 1)
                    visibleItems.sortBy { it.getCreatedDateTime_2() }
            } else {
                if (visibleItems.count() > 1)
                    visibleItems.sortByDescending { it.getCreatedDateTime_2() }
            }
        }
    }

    private lateinit var partnerOrderownFields :  List<OwnField>
    private var firstField :  OwnField? = null
    private var otherFields :  List<OwnField>? = null

    /**
     * Needs to run before the first bind, because onBindViewHolder reads the fields loaded here.
     * partnerOrderownFields is lateinit and is only assigned in this method.
     */
    fun Refresh(items: List<PartnerOrder>){
        allItems.clear()
        partnerOrderownFields = OwnField.getByParentTypeId(partnerOrderOwnFieldTypeId!!)
        firstField = partnerOrderownFields.firstOrNull()

        // For example, with 12 own fields the first one becomes the title, the next 8 are shown as
        // rows, and the last 3 are not shown.
        otherFields = partnerOrderownFields.drop(1).take(8)

        allItems.addAll(items)
        // filterItems already posts a redraw, so the list is also notified at once and again when
        // that post runs.
        filterItems()
        notifyDataSetChanged()
    }

    /**
     * Posts the notification to the Handler of the calling thread instead of calling it directly,
     * so it runs after the current callback, such as a checkbox event, returns.
     */
    fun NotifyDataChanged(){
        val handler = Handler()
        handler.post {
            notifyDataSetChanged()
        }
    }

    var onItemsCheckedChangeListener: IGeneralChangeListener? = null
    var onItemClickGeneralChangeListener: IGeneralItemClickListener<PartnerOrder>? = null
    private inner class ViewHolder(itemView: ListViewPartnerOrderBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding: ListViewPartnerOrderBinding
        init {
            binding = itemView
            binding.root.setOnClickListener {
                // Positions can be NO_POSITION while the list is changing, so such clicks are
                // ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(adapterPosition)
                onItemClickGeneralChangeListener?.OnClick(item)
            }
            // isPressed is true only for a user touch. Setting isChecked in onBindViewHolder
            // therefore does not write the order's state back or notify the listener.
            binding.ItemCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed && adapterPosition != RecyclerView.NO_POSITION) {
                    getItem(adapterPosition).isChecked = isChecked
                    NotifyDataChanged()
                    onItemsCheckedChangeListener?.Changed()
                }
            }
        }
    }
    /**
     * Walks only the visible items, so checked orders hidden by the current filter are not
     * returned.
     */
    fun GetSelectedItems() : List<PartnerOrder>{
        val checkedList=ArrayList<PartnerOrder>()
        for (i in 0 until itemCount) {
            val item=getItem(i)
            if(item.isChecked)
            checkedList.add(item)
        }
        return checkedList
    }
    protected fun Log(s:String){
        android.util.Log.e(LogTag,s)
    }

    /**
     * Runs after the property initializers written above it. Any other partner type leaves both
     * own-field type ids at 0.
     */
    init{
        if(partnerTypeId==PartnerTypeEnum.CUSTOMER){
            partnerOwnFieldTypeId = 6
            partnerOrderOwnFieldTypeId = 8
        }
        if(partnerTypeId==PartnerTypeEnum.SUPPLIER){
            partnerOwnFieldTypeId = 5
            partnerOrderOwnFieldTypeId = 7
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each call replaces the shared binding property with the newest inflated row, while every
        // holder keeps its own binding.
        binding = ListViewPartnerOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun getItem(adapterPosition: Int): PartnerOrder{return  visibleItems[adapterPosition]}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        // Tags are set to the bound position, which becomes stale if items move without being
        // bound again.
        viewHolder.binding.root.tag = position
        viewHolder.binding.ItemCheckBox.tag = position
        viewHolder.binding.ItemCheckBox.isChecked = item.isChecked

        viewHolder.binding.root.isSelected =  item.isChecked
        viewHolder.binding.LeftStrip.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE

        // When there are no own fields the title is not set, so it can keep the text from a row
        // this view showed before.
        firstField?.let {
            val namePartValue = item.getNamePartValue(it.index)
            viewHolder.binding.TitleTextView.text = namePartValue
        }

        // vfg.clear empties the container before rows are added, so a recycled view does not keep
        // rows from an earlier order.
        val vfg = ViewFieldsGenerator(context, viewHolder.binding.ownFieldsLinearLayout)
        vfg.clear()
        // Own-field rows with null or empty values are skipped. The partner, number and closed
        // rows below are likewise added only when they have data.
        otherFields?.forEach {
            val namePartValue = item.getNamePartValue(it.index)
            if (!namePartValue.isNullOrEmpty()) {
                vfg.MySlimTextViewControl(it.name_ ?: "", namePartValue)
            }
        }
        if (item.partnerName.isNotEmpty()) {
            vfg.MySlimTextViewControl(NameService.getPartnerTitle(partnerTypeId), item.partnerName)
        }
        if (!item.number.isNullOrEmpty()) {
            vfg.MySlimTextViewControl(translatedNumber, item.number)
        }

        // The closed date is placed between the bold markers. A closed order with no date shows an
        // empty bold value.
        if (item.isClosed) {
            vfg.MySlimTextViewControl(
                translatedClosed, null, "<b>${
                if (item.closedDateTime.isNullOrEmpty() == false) {
                    val parsedDate = DateTimeUtils.parse(item.closedDateTime)
                    DateTimeUtils.formatToMediumtDateTime(parsedDate)
                } else ""
            }</b>")
        }
        viewHolder.binding.lockImageView.visibility =
            if (item.isClosed) View.VISIBLE else View.GONE

        vfg.MySlimTextViewControl(
            translatedCreated,
            if (item.createdDateTime.isNullOrEmpty() == false)
                DateTimeUtils.formatToMediumtDateTime(DateTimeUtils.parse(item.createdDateTime))
            else ""
        )

        if (hasPriceFeature) {
            val formattedPriceFromInOutEntries =
                "${Formats.DecimalNumberFormatter.format(item.priceFromInOutEntries)} (${Formats.DecimalNumberFormatter.format(
                    item.priceWithTaxInOutEntries
                )})"
            vfg.MySlimTextViewControl(translatedInOutPrice, formattedPriceFromInOutEntries)

            val formattedPrice =
                "${Formats.DecimalNumberFormatter.format(item.price)} (${Formats.DecimalNumberFormatter.format(
                    item.priceWithTax
                )})"
            vfg.MySlimTextViewControl(translatedOrderPrice, formattedPrice)
        }

        // Only a positive count is coloured red, so a negative value is shown without colour and
        // zero is not shown at all.
        if (item.missingCount != 0.0) {
            val missingItemRed = if (item.missingCount > 0) Constants.RED_COLOR else null
            vfg.MySlimTextViewControl(
                translatedMissingItems,
                Formats.DecimalNumberFormatter.format(item.missingCount),
                null,
                missingItemRed,
                missingItemRed
            )
        }

        if (item.extraCount != 0.0) {
            val extraItemRed = if (item.extraCount > 0) Constants.RED_COLOR else null
            vfg.MySlimTextViewControl(
                translatedExtraItems,
                Formats.DecimalNumberFormatter.format(item.extraCount),
                null,
                extraItemRed,
                extraItemRed
            )
        }

        // The default background is reset on every bind, because a recycled view may still show
        // green from an earlier order.
        viewHolder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        // Turns green only when nothing is missing or extra and the completed count equals a
        // non-zero required count. For example, 5 of 5 is green, while 0 of 0 is not.
        if (item.missingCount == 0.0 && item.extraCount == 0.0 && item.completedCount == item.requiredCount && item.completedCount != 0.0) {
            viewHolder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_green)
        }
        // For example, 3 completed of 8 required gives 37.5, which Math.round makes 38, shown as
        // "38 %". A required count of 0 keeps 0 and avoids dividing by zero.
        var percentage = 0.0
        if (item.requiredCount > 0) {
            percentage = (item.completedCount / item.requiredCount) * 100
            percentage = Math.round(percentage).toDouble()
        }

        vfg.MySlimProgressViewControl(
            translatedProgress,
            "${Formats.DecimalNumberFormatter.format(item.completedCount)}/${Formats.DecimalNumberFormatter.format(
                item.requiredCount
            )}",
            null,
            "${percentage.toLong()} %",
            null,
            null,
            percentage.toInt(),
            null,
            false,
            true
        )

        // Runs last so that the lines are inserted among all the rows added above.
        vfg.insertHorizontalLines()
    }

    /**
     * Counts only the filtered items, which keeps it consistent with getItem.
     */
    override fun getItemCount() : Int { return visibleItems.count()}

}
