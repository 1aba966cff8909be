/*
 * Shows the partners of one partner type in a RecyclerView, each row with a checkbox and up to 15
 * custom field values. Refresh reloads the partners and the custom field list for the type, then
 * filterItems rebuilds visibleItems from allItems using the filter text, and sort reorders them by
 * the last SortItem. Binding reads visibleItems by position and writes each checkbox change back
 * into that Partner's isChecked, which GetSelectedItems later collects. Refresh must run before
 * any row is bound, either directly or through SetOnCheckedItemsChangedListener, because
 * customFields is lateinit.
 */
package bn.activities.partners.ui

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TableRow
import android.widget.TextView
import bn.business.sorter.SortItem
import bn.constants.CustomFieldTypeEnum
import bn.constants.PartnerTypeEnum
import bn.databaseModels.CustomField
import bn.databaseModels.Partner
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener
import com.belnovia.marduk.R

/**
 * partnerTypeId chooses both which partners are listed and which custom field type is loaded; when
 * lastSavedSortItem is null, no sorting happens until sort(SortItem) is called.
 */
class ListViewAdapterPartners(
        private val context: Context,
        private val partnerTypeId: Int,
        var lastSavedSortItem: SortItem?
    ) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Holds every partner of the type from the last Refresh; visibleItems is the filtered and
     * sorted subset, and adapter positions index into it.
     */
    private var allItems: ArrayList<Partner> = ArrayList<Partner>()
    private var visibleItems: ArrayList<Partner> = ArrayList<Partner>()
    private val LogTag: String = this.javaClass.name
    /**
     * A null or empty value shows every item in allItems.
     */
    private var filterText: String? = null
    private var layoutInflater: LayoutInflater? = null

    private var iGeneralChangeListener: IGeneralChangeListener? = null
    var onItemClickGeneralChangeListener: IGeneralItemClickListener<Partner>? = null

    /**
     * Filled by Refresh; entry 0 goes to the first text view of a row, and the rest fill the table
     * rows in order.
     */
    private lateinit var customFields: List<CustomField>

    /**
     * Changing the filter immediately re-filters and re-sorts, and posts a redraw.
     */
    fun setFilterText(value: String?) {
        filterText = value
        filterItems()
    }

    // A partner is shown when any of its 15 name parts contains the filter text, ignoring case
    private fun filterItems() {
        var showItem: Boolean
        visibleItems.clear()
        // With no filter text, visibleItems becomes a copy of allItems before sorting.
        if(filterText == null || (filterText as String).length == 0) {
            visibleItems.addAll(allItems)
            sort()
            NotifyDataChanged()
            return
        }
        for(p in allItems) {
            showItem = true
            // Stops at the first matching part, so showItem ends false only when all 15 parts
            // miss; null parts count as misses. For example, filter "SAN" matches a part "Santos"
            // because both sides are lower-cased.
            for (i in 1..15) {
                val partValue =  p.getNamePartValue(i)
                showItem  = (partValue?.toLowerCase()?.contains((filterText as String).toLowerCase()) == true)
                if(showItem) break
            }
            if(showItem)
                visibleItems.add(p)
        }
        sort()
        NotifyDataChanged()
    }

    /**
     * Reapplies the stored SortItem and does nothing when none is set, which leaves visibleItems
     * in allItems order. Neither sort overload notifies the RecyclerView; filterItems does that
     * after calling it.
     */
    fun sort() {
        lastSavedSortItem?.let { sort(it) }
    }

    fun sort(sortItem: SortItem){
        // Stored so that later filter changes and refreshes keep this order.
        lastSavedSortItem = sortItem
        if(sortItem.sortStyle== SortItem.SortStyle.Ascending) {
            // Lists with 0 or 1 element are left unsorted.
            if(visibleItems.size>1) visibleItems.sortWith(SortItemAscendingComparator(sortItem))
        }
        else {
            if(visibleItems.size>1) visibleItems.sortWith(SortItemDescendingComparator(sortItem))
        }
    }

    /**
     * Registering the listener also triggers a full reload through Refresh.
     */
    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener){
        this.iGeneralChangeListener = iGeneralChangeListener
        Refresh()
    }

    fun Refresh(){
        allItems.clear()
        Partner.database.CacheProvider().clear()
        allItems.addAll(Partner.database.CacheProvider().get().filter { it.partnerTypeId == partnerTypeId}.toList())
        // A customer type maps to CustomFieldTypeEnum.CUSTOMER and a supplier type to SUPPLIER;
        // any other partner type passes 0 to getByTypeId.
        val customFieldType = if(partnerTypeId==PartnerTypeEnum.CUSTOMER) CustomFieldTypeEnum.CUSTOMER else 0
        val customFieldType2 = if(partnerTypeId==PartnerTypeEnum.SUPPLIER) CustomFieldTypeEnum.SUPPLIER else customFieldType
        customFields = CustomField.getByTypeId(customFieldType2)
        // filterItems only posts its notify, so this direct call redraws right away and the posted
        // one redraws again afterwards.
        filterItems()
        notifyDataSetChanged()
    }

    /**
     * Walks only the visible items, so a checked partner hidden by the current filter is not
     * returned. For example, 2 checked partners with 1 filtered out gives a list of 1.
     */
    fun GetSelectedItems() : List<Partner> {
        val x = ArrayList<Partner>()
        for(i in 0 until itemCount){
            val item = getItem(i)
            if(item.isChecked)
                x.add(item)
        }
        return x
    }

    /**
     * Handler() uses the calling thread's Looper, so this must be called from a thread that has
     * one. Posting defers notifyDataSetChanged until the current work ends, including when the
     * checkbox listener fires during a bind.
     */
    fun NotifyDataChanged(){
        Handler().post {
            notifyDataSetChanged()
        }
    }

    /**
     * Writes at error level, tagged with the class name.
     */
    protected fun Log(s: String) {
        Log.e(LogTag, s)
    }

    /**
     * Looks up every row view once per holder. In the three arrays, index 0 is custom field 2 and
     * index 13 is custom field 15, giving 14 slots.
     */
    inner class ViewHolder(var viewRow: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(viewRow) {
        val itemCheckBox: CheckBox = viewRow.findViewById<CheckBox>(R.id.ItemCheckBox)
        val customField1TextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField1TextView)
        val countTextView: TextView = viewRow.findViewById<TextView>(R.id.CountTextView)
        val leftStrip: View = viewRow.findViewById<View>(R.id.LeftStrip)

        val mainLayout: View = viewRow.findViewById<View>(R.id.MainLayout)

        val customField2TableRow: TableRow = viewRow.findViewById<TableRow>(R.id.CustomField2TableRow)
        val customField2TitleTextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField2TitleTextView)
        val customField2TextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField2TextView)

        val customField3TableRow: TableRow = viewRow.findViewById<TableRow>(R.id.CustomField3TableRow)
        val customField3TitleTextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField3TitleTextView)
        val customField3TextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField3TextView)

        val customField4TableRow: TableRow = viewRow.findViewById<TableRow>(R.id.CustomField4TableRow)
        val customField4TitleTextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField4TitleTextView)
        val customField4TextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField4TextView)

        val customField5TableRow: TableRow = viewRow.findViewById<TableRow>(R.id.CustomField5TableRow)
        val customField5TitleTextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField5TitleTextView)
        val customField5TextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField5TextView)

        val customField6TableRow: TableRow = viewRow.findViewById<TableRow>(R.id.CustomField6TableRow)
        val customField6TitleTextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField6TitleTextView)
        val customField6TextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField6TextView)

        val customField7TableRow: TableRow = viewRow.findViewById<TableRow>(R.id.CustomField7TableRow)
        val customField7TitleTextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField7TitleTextView)
        val customField7TextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField7TextView)

        val customField8TableRow: TableRow = viewRow.findViewById<TableRow>(R.id.CustomField8TableRow)
        val customField8TitleTextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField8TitleTextView)
        val customField8TextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField8TextView)

        val customField9TableRow: TableRow = viewRow.findViewById<TableRow>(R.id.CustomField9TableRow)
        val customField9TitleTextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField9TitleTextView)
        val customField9TextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField9TextView)

        val customField10TableRow: TableRow = viewRow.findViewById<TableRow>(R.id.CustomField10TableRow)
        val customField10TitleTextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField10TitleTextView)
        val customField10TextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField10TextView)

        val customField11TableRow: TableRow = viewRow.findViewById<TableRow>(R.id.CustomField11TableRow)
        val customField11TitleTextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField11TitleTextView)
        val customField11TextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField11TextView)

        val customField12TableRow: TableRow = viewRow.findViewById<TableRow>(R.id.CustomField12TableRow)
        val customField12TitleTextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField12TitleTextView)
        val customField12TextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField12TextView)

        val customField13TableRow: TableRow = viewRow.findViewById<TableRow>(R.id.CustomField13TableRow)
        val customField13TitleTextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField13TitleTextView)
        val customField13TextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField13TextView)

        val customField14TableRow: TableRow = viewRow.findViewById<TableRow>(R.id.CustomField14TableRow)
        val customField14TitleTextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField14TitleTextView)
        val customField14TextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField14TextView)

        val customField15TableRow: TableRow = viewRow.findViewById<TableRow>(R.id.CustomField15TableRow)
        val customField15TitleTextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField15TitleTextView)
        val customField15TextView: TextView = viewRow.findViewById<TextView>(R.id.CustomField15TextView)

        val tableRows: Array<TableRow>
        val fieldTitles: Array<TextView>
        val fieldValues: Array<TextView>

        init{
            tableRows = arrayOf(
                    customField2TableRow,
                    customField3TableRow,
                    customField4TableRow,
                    customField5TableRow,
                    customField6TableRow,
                    customField7TableRow,
                    customField8TableRow,
                    customField9TableRow,
                    customField10TableRow,
                    customField11TableRow,
                    customField12TableRow,
                    customField13TableRow,
                    customField14TableRow,
                    customField15TableRow
            )

            fieldTitles = arrayOf(
                    customField2TitleTextView,
                    customField3TitleTextView,
                    customField4TitleTextView,
                    customField5TitleTextView,
                    customField6TitleTextView,
                    customField7TitleTextView,
                    customField8TitleTextView,
                    customField9TitleTextView,
                    customField10TitleTextView,
                    customField11TitleTextView,
                    customField12TitleTextView,
                    customField13TitleTextView,
                    customField14TitleTextView,
                    customField15TitleTextView
            )

            fieldValues = arrayOf(
                    customField2TextView,
                    customField3TextView,
                    customField4TextView,
                    customField5TextView,
                    customField6TextView,
                    customField7TextView,
                    customField8TextView,
                    customField9TextView,
                    customField10TextView,
                    customField11TextView,
                    customField12TextView,
                    customField13TextView,
                    customField14TextView,
                    customField15TextView
            )

            // The checked listener set here is removed by ClearEventHandlers on every bind and
            // replaced by AddEventHandlers.
            viewRow.setOnClickListener(ViewHolderClickListener(this))
            itemCheckBox.setOnCheckedChangeListener(ViewHolderCheckedListener(this))
        }
    }

    /**
     * The listener captures the partner bound at this moment. A toggle updates that partner, posts
     * a redraw, then tells the change listener.
     */
    private fun AddEventHandlers(viewHolder: ViewHolder, item: Partner){
        viewHolder.itemCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isChecked = isChecked
            NotifyDataChanged()
            iGeneralChangeListener?.Changed()
        }
    }

    private fun ClearEventHandlers(viewHolder: ViewHolder){
        viewHolder.itemCheckBox.setOnCheckedChangeListener(null)
    }

    /**
     * Inflated against the parent for its layout params, but not attached, because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        var itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.list_view_partner, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * The position indexes visibleItems, so it must be below getItemCount().
     */
    fun getItem(position : Int) : Partner{
        return visibleItems[position]
    }

    override fun onBindViewHolder(h: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        var holder = h as ViewHolder
        // Must happen before isChecked is set further down; otherwise setting the checkbox on a
        // recycled row would fire the listener holding the previously bound partner and overwrite
        // its isChecked.
        ClearEventHandlers(holder)

        val item = getItem(position)

        if (holder.viewRow == null) {
            holder.viewRow = layoutInflater!!.inflate(R.layout.list_view_partner, null)
            holder = ViewHolder(holder.viewRow)
            holder.viewRow.tag = holder
        }
        // Every row is hidden first, so a recycled holder shows no fields left over from an
        // earlier bind.
        holder.tableRows.forEach { row -> row.visibility = View.GONE }
        if(customFields.size>0) {
            val firstField = holder.customField1TextView
            // The index of the first custom field selects which name part goes into the main text
            // view.
            firstField.text = item.getNamePartValue(customFields.get(0).index)
            // The remaining fields fill the rows for custom fields 2 to 15
            customFields.drop(1).forEachIndexed{index, field ->
                holder.tableRows[index].visibility = View.VISIBLE
                // With 3 custom fields, field 2 fills slot 0 and field 3 fills slot 1, and the
                // other 12 rows stay hidden. Only 14 slots exist, so customFields may hold at most
                // 15 entries.
                holder.fieldTitles[index].text = field.name
                holder.fieldValues[index].text = item.getNamePartValue(field.index)
            }
        }

        // The count view is hidden on every row.
        holder.countTextView.visibility = View.GONE


        // The bound position is stored as the tag of both the row and its checkbox.
        holder.viewRow.tag = position
        holder.itemCheckBox.tag = position
        holder.itemCheckBox.isChecked = item.isChecked
        // Odd positions use the _even selector and even positions the default one, which
        // alternates the row backgrounds.
        holder.mainLayout.setBackgroundResource(if((position%2)==1) R.drawable.default_list_rectangle_selector_even else R.drawable.default_list_rectangle_selector)


        holder.viewRow.isSelected = item.isChecked
        // INVISIBLE, unlike GONE, keeps the strip's space, so the row layout does not shift when
        // checked.
        holder.leftStrip.visibility = if(item.isChecked) View.VISIBLE else View.INVISIBLE

        // The listener is attached last, so only user toggles reach it, not the state restored
        // above.
        AddEventHandlers(holder, item)
    }

    /**
     * Counts only the visible items, so positions track the filtered and sorted list.
     */
    override fun getItemCount(): Int {
        return visibleItems.size
    }
}
