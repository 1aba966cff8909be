/*
 * Shows a filterable, sortable list of item group items, each row with a checkbox, in a
 * RecyclerView. Refresh copies a source list into allItems. filterItems then rebuilds visibleItems
 * from it by a case-insensitive name match, re-sorts it with the last saved SortItem and posts a
 * redraw. Item count, binding, clicks, checkbox changes and GetSelectedItems all index
 * visibleItems, so a filter or sort changes which item a position means. Checkbox toggles write
 * into the shared ItemGroupItem objects and then notify the optional change listener.
 */
package bn.activities.item_group_detail.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import bn.business.Lng
import bn.business.sorter.SortItem
import bn.business.sorter.SortItem.SortStyle.Ascending
import bn.business.sorter.SortItem.SortType.Count
import bn.business.sorter.SortItem.SortType.Name
import bn.constants.CustomFieldTypeEnum
import bn.databaseModels.CustomField
import bn.databaseModels.ItemGroupItem
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ListViewItemGroupItemBinding
import java.util.Locale

/**
 * itemGroupItems is the list the no-argument Refresh reloads; nothing shows until a Refresh runs,
 * because allItems starts empty.
 */
class ItemGroupItemsListViewAdapter(
    private val context: Context,
    public var lastSavedSortItem: SortItem?,
    private var itemGroupItems: List<ItemGroupItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Reassigned by every onCreateViewHolder, so it holds only the last inflated row; each
     * ViewHolder keeps its own binding.
     */
    lateinit var binding: ListViewItemGroupItemBinding

    private var layoutInflater: LayoutInflater? = null
    /**
     * Both lists hold the same item objects, so a checked flag set through visibleItems is also
     * seen through allItems.
     */
    private var allItems = ArrayList<ItemGroupItem>()
    private var visibleItems = ArrayList<ItemGroupItem>()
    /**
     * Looked up once per adapter and written into each row's count title when its holder is
     * created.
     */
    val translatedCount = Lng.localize("Count")

    private var filterText: String? = null


    private var iGeneralChangeListener: IGeneralChangeListener? = null
    var onItemClickGeneralChangeListener: IGeneralItemClickListener<ItemGroupItem>? = null

    /**
     * A null or empty filter makes filterItems show every item.
     */
    fun setFilterText(filter: String?) {
        this.filterText = filter
        filterItems()
    }

    private fun filterItems() {
        visibleItems.clear()
        if (filterText.isNullOrEmpty()) {
            visibleItems.addAll(allItems)
            sort()
            NotifyDataChanged()
            return
        }

        CustomField.getByTypeId(CustomFieldTypeEnum.ITEM_GROUP)
        for (it in allItems)
        {
            // Example: filter "Bo" keeps "Notebook", since both sides are lowercased to "bo" and
            // "notebook"; a null itemName throws here.
            val dataBool = it.itemName!!.lowercase(Locale.getDefault())
                .contains(filterText!!.lowercase(Locale.getDefault()))
            if (dataBool)
            {
                visibleItems.add(it)
            }
        }
        sort()
        NotifyDataChanged()
    }

    /**
     * With no saved sort, visibleItems keeps the order of allItems.
     */
    fun sort()
    {
        if (lastSavedSortItem != null) sort(lastSavedSortItem!!)
    }

    /**
     * Saves the choice so later filtering reapplies it, then sorts visibleItems in place without
     * redrawing, so a caller outside filterItems must notify the adapter itself. A type other than
     * Name or Count leaves the order unchanged.
     */
    fun sort(sortItem: SortItem) {
        lastSavedSortItem = sortItem
        if (sortItem.type == Name) {
            if (sortItem.sortStyle == Ascending) {
                if (visibleItems.size > 1) {
                    visibleItems.sortWith(compareBy { it.itemName })
                }
            }
            else {
                if (visibleItems.size > 1) {
                    visibleItems.sortWith(compareByDescending { it.itemName })
                }
            }
        }
        if (sortItem.type == Count) {
            if (sortItem.sortStyle == Ascending) {
                if (visibleItems.size > 1) {
                    visibleItems.sortWith(compareBy { it.count })
                }
            }
            else {
                if (visibleItems.size > 1) {
                    visibleItems.sortWith(compareByDescending { it.count })
                }
            }
        }
    }

    /**
     * Registering also reloads from the constructor list, which resets allItems.
     */
    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
        this.Refresh()
    }

    /**
     * The direct notifyDataSetChanged redraws at once; the redraw that filterItems posts runs
     * after this call returns.
     */
    fun Refresh(items: List<ItemGroupItem>) {
        allItems.clear()
        allItems.addAll(items)
        filterItems()
        notifyDataSetChanged()
    }

    fun Refresh() {
        Refresh(itemGroupItems)
    }

    /**
     * Walks visible positions only, so checked items hidden by the current filter are left out.
     */
    fun GetSelectedItems(): List<ItemGroupItem> {
        val checkedItems: MutableList<ItemGroupItem> =
            java.util.ArrayList<ItemGroupItem>()
        for (i in 0 until itemCount) {
            val item: ItemGroupItem = getItem(i)
            if (item.checked) {
                checkedItems.add(item)
            }
        }
        return checkedItems
    }

    fun NotifyDataChanged() {
        // Posting defers the redraw to the current thread's looper, so it runs after the running
        // callback, such as a bind or a checkbox change, has returned.
        Handler().post { notifyDataSetChanged() }
    }

    private inner class ViewHolder(val binding: ListViewItemGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            binding.CountTitleTextView.text=translatedCount
            binding.root.setOnClickListener(object: View.OnClickListener{
                override fun onClick(view: View?) {

                    // adapterPosition indexes visibleItems, the same list onBindViewHolder reads;
                    // it is NO_POSITION (-1) while the row is being removed.
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    val itemGroupItem: ItemGroupItem = getItem(adapterPosition)
                    if (onItemClickGeneralChangeListener != null) (
                            onItemClickGeneralChangeListener!!)
                        .OnClick(itemGroupItem)

                }

            })
            binding.ItemCheckBox.setOnCheckedChangeListener(object:
                CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(
                    buttonView: CompoundButton?,
                    isChecked: Boolean
                ) {

                 // The listener fires from onBindViewHolder too, when isChecked is assigned; with no
                 // adapter position it returns early, otherwise binding a checked row writes the same
                 // value back and schedules another redraw through NotifyDataChanged.
                 if (adapterPosition == RecyclerView.NO_POSITION) return
                 // Writing to the shared item keeps the state across rebinds and filtering, and it
                 // is what GetSelectedItems reads.
                 getItem(adapterPosition).checked = isChecked
                    NotifyDataChanged()
                    if (iGeneralChangeListener != null) {
                        iGeneralChangeListener!!.Changed()
                    }
                }

            })
        }

    }

    override fun getItemCount(): Int {
        // The count follows the filter, not allItems.
        return visibleItems.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = ListViewItemGroupItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun getItem(position: Int): ItemGroupItem {
        return visibleItems[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        val viewHolder: ViewHolder = holder as ViewHolder
        val item: ItemGroupItem = getItem(position)
        viewHolder.binding.root.tag = position
        viewHolder.binding.ItemCheckBox.tag = position
        viewHolder.binding.ItemCheckBox.isChecked = item.checked
        // Odd positions get the even selector; for example the second row, position 1, uses
        // default_list_rectangle_selector_even. The stripes follow visible positions, so they
        // shift after filtering or sorting.
        viewHolder.binding.MainLayout.setBackgroundResource(if (position % 2 == 1) R.drawable.default_list_rectangle_selector_even else R.drawable.default_list_rectangle_selector)

        viewHolder.binding.NameTextView.text = item.itemName
        viewHolder.binding.CountTextView.text = item.count.toString()

        // INVISIBLE keeps the strip's space, so checking a row does not shift its layout.
        viewHolder.binding.LeftStrip.visibility =
            if (item.checked) View.VISIBLE else View.INVISIBLE

    }
}
