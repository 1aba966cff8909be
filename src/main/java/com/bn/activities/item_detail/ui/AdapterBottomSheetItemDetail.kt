/*
 * Backs a RecyclerView of item locations shown in a bottom sheet, with one row per ItemLocation in
 * the mutable items list. Each row shows the name, count and distance, plus price totals when the
 * user has price permission. Tapping a row reports it to onItemClickListener and makes it the
 * single expanded row, which then shows its address. The expanded row is stored as a LocalRemoteId
 * and matched during binding, so it stays expanded across setItems as long as that location is
 * still in the list. Row buttons look up their item by adapter position and pass it to the
 * optional listeners.
 */
package com.bn.activities.item_detail.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bn.R
import com.bn.business.Lng
import com.bn.constants.Formats
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.databinding.ListViewBottomsheetMapLocationBinding
import com.bn.helpers.BaseFunctions
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.model.LocalRemoteId

class AdapterBottomSheetItemDetail(private val context: Context, val items : MutableList<ItemLocation> = arrayListOf())
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setItems(items : List<ItemLocation>)
    {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Posts the full refresh to a Handler on the calling thread's Looper, so it runs after the
     * current message finishes rather than inside it, for example while the RecyclerView is laying
     * out or scrolling.
     */
    fun NotifyDataChanged()
    {
        Handler().post{
            notifyDataSetChanged()
        }
    }
    private val LogTag = this.javaClass.name
    protected fun Log(S: String) {
        android.util.Log.e(LogTag, S)
    }

    private var layoutInflater: LayoutInflater? = null
    var onDeleteClickListener : IGeneralItemClickListener<ItemLocation>? = null
    var onEditClickListener : IGeneralItemClickListener<ItemLocation>? = null
    var onShowItemsClickListener : IGeneralItemClickListener<ItemLocation>? = null
    var onItemClickListener : IGeneralItemClickListener<ItemLocation>? = null

    private var iGeneralChangeListener : IGeneralChangeListener? = null

    /**
     * Labels are localized once when the adapter is built and reused by every ViewHolder.
     */
    val translatedNavigate = Lng.localize("NAVIGATE")
    val translatedPrice = Lng.localize("PRICE EX. VAT")
    val translatedTaxPrice = Lng.localize("PRICE IN. VAT")
    val translatedShowItems = Lng.localize("Show")
    val translatedEdit = Lng.localize("Edit")
    val translatedDelete = Lng.localize("Delete")


    private var locationFields : List<OwnField> = OwnField.getByParentTypeId(3)

    /**
     * Both permissions are read from the cache once, at construction; a later change only takes
     * effect in a new adapter.
     */
    private var hasPermissionForPrices : Boolean = Permission.Database.cache.hasPermissions(PermissionsEnum.InOut_Prices_View)
    private var hasPermissionForEditing : Boolean = Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit)

    private inner class ViewHolder(val binding : ListViewBottomsheetMapLocationBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        init {
            binding.PriceTitleTextView.text = translatedPrice
            binding.TaxPriceTitleTextView.text = translatedTaxPrice
            binding.NavigateButton.text = translatedNavigate
            binding.ShowItemsButton.text = translatedShowItems
            binding.EditButton.text = translatedEdit
            binding.DeleteButton.text = translatedDelete

            binding.root.setOnClickListener {
                // adapterPosition can be NO_POSITION (-1) during a refresh, and getItem would then
                // throw IndexOutOfBoundsException, so a tap in that state is ignored.
                val position = this.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                onItemClickListener?.OnClick(item)
                setExpandItem(item)
            }
            // getOrNull turns NO_POSITION (-1) or a stale index into null, so the tap is dropped
            // instead of throwing; the three buttons below follow the same rule.
            binding.NavigateButton.setOnClickListener {
                val item = items.getOrNull(this.adapterPosition)
                if (item != null) {
                    BaseFunctions.startNavigation(context,item.location.latitude, item.location.longitude)
                }
            }
            // Edit and Delete start hidden and onBindViewHolder never shows them, while Show is
            // made visible here and again on every bind.
            binding.ShowItemsButton.visibility = View.VISIBLE
            binding.EditButton.visibility = View.GONE
            binding.DeleteButton.visibility = View.GONE
            binding.ShowItemsButton.setOnClickListener {
                val item = items.getOrNull(this.adapterPosition) ?: return@setOnClickListener
                onShowItemsClickListener?.OnClick(item)
            }
            binding.EditButton.setOnClickListener {
                val item = items.getOrNull(this.adapterPosition) ?: return@setOnClickListener
                onEditClickListener?.OnClick(item)
            }
            binding.DeleteButton.setOnClickListener {
                val item = items.getOrNull(this.adapterPosition) ?: return@setOnClickListener
                onDeleteClickListener?.OnClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = ListViewBottomsheetMapLocationBinding
            .inflate(LayoutInflater.from(parent.context),parent, false)

        return ViewHolder(binding)
    }

    /**
     * Finds the first row whose location has an equal localRemoteId; when nothing matches,
     * indexOf(null) yields -1, so an empty list also returns -1.
     */
    fun getPosition(location: Location) : Int
    {
        return items.indexOf(items.firstOrNull { it.location.localRemoteId == location.localRemoteId })
    }
    fun getPosition(localRemoteId: LocalRemoteId) : Int
    {
        return items.indexOf(items.firstOrNull { it.location.localRemoteId == localRemoteId })
    }
    fun getNearestTask() : ItemLocation?
    {
        // A location with no distance counts as Double.MAX_VALUE, so it ranks behind any measured
        // one; returns null only when the list is empty.
        return items.minByOrNull { it.location.myDistance ?: Double.MAX_VALUE }
    }

    private var expandedLocation : LocalRemoteId? = null

    /**
     * Builds the key from localId and locationId, the same pair onBindViewHolder compares, then
     * rebinds every row so the previously expanded one collapses and at most one row is expanded.
     */
    fun setExpandItem(itemLocation: ItemLocation)
    {
        expandedLocation = LocalRemoteId(itemLocation.location.localId, itemLocation.location.locationId)
        notifyDataSetChanged()
    }
    fun setExpandItem(localRemoteId: LocalRemoteId)
    {
        expandedLocation = localRemoteId
        notifyDataSetChanged()
    }
    fun getExpandLocation() : LocalRemoteId?
    {
        return expandedLocation
    }

    fun getItem(position: Int): ItemLocation {
        return items[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val item = getItem(position)
        // The tags record the position this row was last bound to; they are not updated if rows
        // move without a rebind.
        holder.binding.root.tag = position
        holder.binding.NavigateButton.tag = position

        holder.binding.HeaderTextView.text = item.name_
        holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)

        // Distance is shown only when myDistance is known; otherwise the view is set to GONE, so a
        // recycled row never keeps another item's distance.
        if (item.location.myDistance != null) {
            holder.binding.DistanceTextView.text = item.location.distanceText
            holder.binding.DistanceTextView.visibility = View.VISIBLE
        }
        else {
            holder.binding.DistanceTextView.visibility = View.GONE
        }

        holder.binding.CountTextView.text = item.count.toString()

        // Shown only with price permission and when either total is non-zero: totalPrice 0.0 with
        // totalTaxPrice 12.5 shows the table, while both at 0.0 hide it. The net total comes from
        // item and the tax total from item.location.
        holder.binding.PricesTableLayout.visibility =
            if (hasPermissionForPrices && (item.totalPrice != 0.0 || item.location.totalTaxPrice != 0.0)) View.VISIBLE
            else View.GONE

        holder.binding.TotalPriceTextView.text = Formats.DecimalNumberFormatter.format(item.totalPrice)
        holder.binding.TotalPriceWithTaxTextView.text =
            Formats.DecimalNumberFormatter.format(item.location.totalTaxPrice)

        // Only the selected location shows its expanded details
        val expand = if (this.expandedLocation != null && item.location.localId == this.expandedLocation!!.localId && item.location.locationId == this.expandedLocation!!.remoteId) {
            true
        }
        else {
            false
        }

        // Rows are recycled, so the collapsed case must set GONE explicitly, or a reused view
        // would keep the expanded state of the item it showed before.
        holder.binding.ExpandedLayout.visibility = if (expand) View.VISIBLE else View.GONE

        if (expand)
        {
            // The address is only written for the expanded row because it is hidden otherwise; a
            // null address shows as empty text.
            holder.binding.AddressTextView.text = item.location.address ?: ""
        }

        holder.binding.ShowItemsButton.visibility = View.VISIBLE
        
    }


    /**
     * Inflates one name/value TableRow. Passing null as the parent means the layout_* attributes
     * on the row's root are not applied until the row is added to a table.
     */
    private fun getStringTableRow(name : String, value : String) : TableRow
    {
        val inflater = LayoutInflater.from(context)
        val row = inflater.inflate(R.layout.table_row_item_detail, null) as TableRow
        val nameTextView = row.findViewById<TextView>(R.id.OwnField1TitleTextView)
        val valueTextView = row.findViewById<TextView>(R.id.OwnField1TextView)

        nameTextView.text = name
        valueTextView.text = value

        return row
    }

    /**
     * Holds only the binding of the most recently created row; each ViewHolder keeps its own
     * binding.
     */
    lateinit var binding : ListViewBottomsheetMapLocationBinding
    override fun getItemCount(): Int {
        return items.size
    }
}
