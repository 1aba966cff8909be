/*
 * Shows the partners of one partner type in a RecyclerView, with text filtering, sorting and
 * check-box selection. Refresh reloads allItems from the cache for that type, loads the own fields
 * that pick the title and detail rows, then runs filterItems. filterItems rebuilds visibleItems
 * from allItems, reapplies the last sort and posts a redraw. Positions, getItem, itemCount and
 * GetSelectedItems all refer to visibleItems, so they follow the current filter and order.
 * SetOnCheckedItemsChangedListener triggers the first Refresh, so the list stays empty until it is
 * called.
 */
package com.bn.activities.partners.ui

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.business.sorter.SortItem
import com.bn.constants.PartnerTypeEnum
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Partner
import com.bn.databinding.ListViewPartnerBinding
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener

/**
 * lastSavedSortItem is public, so a sort set before the first Refresh is applied when filterItems
 * runs.
 */
class ListViewAdapterPartners(
    private val context: Context,
    private val partnerTypeId: Int,
    var lastSavedSortItem: SortItem?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private val LogTag = this.javaClass.name
    private var layoutInflater: LayoutInflater? = null
    private lateinit var ownFields: List<OwnField>
    private var firstField: OwnField? = null
    private var otherFields: List<OwnField>? = null
    private var filterText: String? = null
    lateinit var _binding: ListViewPartnerBinding
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    var onItemClickGeneralChangeListener: IGeneralItemClickListener<Partner>? = null
    private var allItems = ArrayList<Partner>()
    private var visibleItems = ArrayList<Partner>()

    fun setFilterText(filterText: String?) {
        this.filterText = filterText
        filterItems()
    }

    private fun filterItems() {
        visibleItems.clear()

        // An empty or null filter shows every loaded item, still sorted.
        if (filterText == null || filterText!!.isEmpty()){
            visibleItems.addAll(allItems)
            sort()
            NotifyDataChanged()
            return
        }

        for (item in allItems) {
            // Name parts 1 to 15 are searched case-insensitively, and null parts are skipped. For
            // example, filter "AB" matches the part "Cabin", and break adds the partner only once
            // even if several parts match.
            for (i in 1..15){
                val field = item.getNamePartValue(i) ?: continue
                if (field.lowercase().contains(filterText!!.lowercase())) {
                    visibleItems.add(item)
                    break
                }
            }
        }

        sort()
        NotifyDataChanged()
    }

    /**
     * With no saved sort item, visibleItems keeps the order of allItems. Neither sort overload
     * redraws the list; filterItems posts the redraw after sorting.
     */
    fun sort(){
        if (lastSavedSortItem != null){
            sort(lastSavedSortItem!!)
        }
    }

    /**
     * Storing sortItem lets later filtering keep this order. Kotlin's sortBy places null name
     * parts first when ascending and last when descending.
     */
    fun sort(sortItem: SortItem){
        lastSavedSortItem = sortItem

        if (sortItem.sortStyle == SortItem.SortStyle.Ascending){
            visibleItems.sortBy { it.getNamePartValue(sortItem.fieldIndex) }
        }
        else{
            visibleItems.sortByDescending { it.getNamePartValue(sortItem.fieldIndex) }
        }
    }

    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
        Refresh()
    }

    fun Refresh(){
        allItems.clear()
        Partner.database.CacheProvider().clear()
        allItems.addAll(Partner.database.CacheProvider().get().filter { it.partnerTypeId == this.partnerTypeId })

        // Own field parent type matching the partner type
        var ownFieldType = 0
        // Any other partner type keeps 0 as the parent type.
        if (partnerTypeId == PartnerTypeEnum.CUSTOMER){
            ownFieldType = 6
        }
        if (partnerTypeId == PartnerTypeEnum.SUPPLIER){
            ownFieldType = 5
        }
        loadOwnFields(ownFieldType)

        filterItems()
        // filterItems has already posted a deferred redraw; this call redraws at once as well.
        notifyDataSetChanged()
    }

    private fun loadOwnFields(ownFieldType: Int){
        ownFields = OwnField.getByParentTypeId(ownFieldType)

        firstField = ownFields.getOrNull(0)
        // For example, 12 own fields give one title field and the next 8 as detail rows; the
        // remaining 3 are not shown.
        otherFields = ownFields.drop(1).take(8)
    }

    fun GetSelectedItems(): List<Partner> {
        val list = ArrayList<Partner>()
        // Only visible items are scanned, so checked partners hidden by the filter are not
        // returned.
        for (i in 0 until itemCount) {
            val partner = getItem(i)
            if (partner.isChecked)
                list.add(partner)
        }
        return list
    }

    fun NotifyDataChanged(){
        // Handler() binds to the calling thread's Looper, and posting defers the redraw so it does
        // not run inside the checkbox callback that requested it.
        Handler().post {
            notifyDataSetChanged()
        }
    }

    protected fun Log(msg: String) {
        Log.e(LogTag, msg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // _binding is overwritten on each inflate and holds only the most recently created row.
        _binding = ListViewPartnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(_binding)
    }

    fun getItem(index: Int): Partner {
        return visibleItems[index]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val viewHolder = holder as ViewHolder
        val item = getItem(index)

        if (firstField != null){
            val title = item.getNamePartValue(firstField!!.index)
            viewHolder.binding.TitleTextView.text = title
        }

        val ownFields_linearLayout = viewHolder.binding.ownFieldsLinearLayout
        val slimGenerator = ViewFieldsGenerator(context, ownFields_linearLayout)
        // Recycled rows still hold the previous item's detail rows, so they are cleared before the
        // new ones are added.
        slimGenerator.clear()

        if (otherFields != null){
            for (field in otherFields!!){
                val title = item.getNamePartValue(field.index)
                if (title != null && title.length > 0) {
                    slimGenerator.MySlimTextViewControl(field.name_ ?: "", title)}
            }
        }

        // The click handlers read these tags to find the item. They are reset on every bind
        // because holders are reused for other positions.
        viewHolder.binding.root.setTag(index)
        viewHolder.binding.ItemCheckBox.setTag(index)

        viewHolder.binding.ItemCheckBox.isChecked = item.isChecked
        viewHolder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        viewHolder.binding.root.isSelected = item.isChecked
        // INVISIBLE keeps the strip's space, so row layout does not shift when a row is checked.
        viewHolder.binding.LeftStrip.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE

        slimGenerator.insertHorizontalLines()
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    private inner class ViewHolder(val binding: ListViewPartnerBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { v ->
                if (v.isPressed){
                    val index = v.tag as Int
                    val item = this@ListViewAdapterPartners.getItem(index)
                    onItemClickGeneralChangeListener?.OnClick(item)
                }
            }
            binding.ItemCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    val index = buttonView.tag as Int
                    val item = this@ListViewAdapterPartners.getItem(index)
                    item.isChecked = isChecked
                    NotifyDataChanged()
                    iGeneralChangeListener?.Changed()
                }
            }
        }
    }
}
