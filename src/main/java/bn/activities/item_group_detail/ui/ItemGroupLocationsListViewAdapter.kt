/*
 * Shows an item group's locations in a RecyclerView, one row per location with its name and count,
 * filtered and sorted in memory. Refresh copies a list into allItems. filterItems then rebuilds
 * visibleItems from allItems using the current filter text, reapplies the last sort and schedules
 * a redraw. Row count, binding and click lookup all read visibleItems by position, so it must be
 * rebuilt before the view asks for rows. A tapped row's item is handed to
 * onItemClickGeneralChangeListener.
 */
package bn.activities.item_group_detail.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bn.business.ItemGroupLocationDto
import bn.business.sorter.SortItem
import bn.constants.CustomFieldTypeEnum
import bn.databaseModels.CustomField
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener

import com.belnovia.marduk.R

class ItemGroupLocationsListViewAdapter(private val context : Context, var lastSavedSortItem: SortItem?, private var groupLocations : List<ItemGroupLocationDto>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val LogTag = this.javaClass.name
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    var onItemClickGeneralChangeListener: IGeneralItemClickListener<ItemGroupLocationDto?>? = null
    private var layoutInflater: LayoutInflater? = null

    /**
     * Unfiltered copy of the last list given to Refresh; only Refresh writes it.
     */
    private val allItems = ArrayList<ItemGroupLocationDto>()
    /**
     * Rows actually shown, in display order: the subset of allItems that passes the filter, after
     * sorting.
     */
    private val visibleItems = ArrayList<ItemGroupLocationDto>()

    private var filterText : String? = null
    /**
     * Storing the text and filtering at once keeps visibleItems in step with it; null or empty
     * text shows every item.
     */
    fun setFilterText(filter : String?){
        filterText = filter
        filterItems()
    }

    private fun filterItems() {
        visibleItems.clear()

        // With no filter every item is shown, but it is still sorted and redrawn like a filtered
        // list.
        if(filterText.isNullOrEmpty()){
            visibleItems.addAll(allItems)
            sort()
            NotifyDataChanged()
            return
        }

        val fields = CustomField.getByTypeId(CustomFieldTypeEnum.ITEM_GROUP)

        for (itemGroup in allItems) {
            // Case-insensitive substring match on the location name only; for example, filter
            // "LAB" keeps "Main lab" but drops "Store".
            if(itemGroup.location.name.toLowerCase().contains(filterText!!.toLowerCase()))
                visibleItems.add(itemGroup)
        }

        sort()
        NotifyDataChanged()
    }

    /**
     * Reapplies the last chosen sort; with none saved, visibleItems keep the order they were added
     * from allItems.
     */
    fun sort(){
        if(lastSavedSortItem != null)
            sort(lastSavedSortItem!!)
    }
    fun sort(sortItem: SortItem) {
        // Saved so that later filtering or refreshing can restore this order through sort().
        lastSavedSortItem = sortItem

        // Only Name and Count reorder rows, and lists of 0 or 1 items are skipped; any other type
        // leaves the order unchanged but still schedules a redraw. sortBy is stable, so equal keys
        // keep their previous relative order. Names compare case-sensitively, so "Zoo" sorts
        // before "apple".
        if (sortItem.type == SortItem.SortType.Name) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.size > 1) {
                    visibleItems.sortBy { it.location.name }
                }
            } else {
                if (visibleItems.size > 1) {
                    visibleItems.sortByDescending { it.location.name }
                }
            }
        }

        if (sortItem.type == SortItem.SortType.Count) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.size > 1) {
                    visibleItems.sortBy { it.count }
                }
            } else {
                if (visibleItems.size > 1) {
                    visibleItems.sortByDescending { it.count }
                }
            }
        }

        NotifyDataChanged()
    }

    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
        // Reloads from the constructor list groupLocations, replacing whatever allItems held
        // before.
        Refresh()
    }

    fun Refresh(items: List<ItemGroupLocationDto>) {
        allItems.clear()
        allItems.addAll(items)

        filterItems()

        // Immediate notify; filterItems has already queued a second one through NotifyDataChanged.
        notifyDataSetChanged()
    }

    fun Refresh(){
        Refresh(groupLocations)
    }

    fun NotifyDataChanged() {
        // Handler() binds to the calling thread's Looper, so the notify runs on a later pass of
        // that thread's message loop. Calling it from a thread without a Looper throws.
        Handler().post { notifyDataSetChanged() }
    }

    protected fun Log(s: String) {
        android.util.Log.e(LogTag, s)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_view_item_group_location, parent, false)
        return ViewHolder(itemView)
    }

    fun getItem(position: Int): ItemGroupLocationDto {
        return visibleItems[position]
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        var holder = holder1
        holder = holder1 as ViewHolder
        val item = getItem(position)!!
        if (holder.viewRow == null) {
            // block for creating object
            holder.viewRow = layoutInflater!!
                .inflate(R.layout.list_view_item_group_location, null)
            holder = ViewHolder(holder.viewRow)
            holder.viewRow.tag = holder
        }
        holder.CountTextView.text = item.count.toString()
        holder.NameTextView.text = item.location.name
        // Odd positions (1, 3, ...) get the _even selector and the others get the default one,
        // which gives alternating row backgrounds.
        holder.MainLayout.setBackgroundResource(
            if (position % 2 == 1) R.drawable.default_list_rectangle_selector_even else R.drawable.default_list_rectangle_selector
        )
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    inner class ViewHolder(var viewRow: View) : RecyclerView.ViewHolder(viewRow) {
        val CountTextView: TextView = viewRow.findViewById(R.id.CountTextView)
        val NameTextView: TextView = viewRow.findViewById(R.id.NameTextView)
        val MainLayout: View = viewRow.findViewById(R.id.MainLayout)

        init {
            viewRow.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION while the holder is unbound or an adapter update
                // is pending; ignoring the tap then keeps -1 away from visibleItems.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The item is looked up at click time, so it matches the current filtered and
                // sorted order.
                val item = getItem(position)
                onItemClickGeneralChangeListener?.OnClick(item)
            }
        }
    }
}
