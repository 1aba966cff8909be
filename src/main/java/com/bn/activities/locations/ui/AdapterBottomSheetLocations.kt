/*
 * Displays locations as RecyclerView rows in a bottom sheet. Each row shows a name, an optional
 * distance, a count and optional price totals, plus an expandable panel with the address and
 * action buttons. setItems replaces the adapter's own list. At most one location is expanded,
 * tracked by expandedLocation as a local/remote id pair, and every change redraws all rows.
 * Tapping a row reports it to onItemClickListener and then expands it. The permission flags are
 * read once at construction and control the price table and the edit and delete buttons.
 */
package com.bn.activities.locations.ui

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bn.R
import com.bn.business.Lng
import com.bn.constants.Formats
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.helpers.BaseFunctions
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.model.LocalRemoteId
import com.google.android.material.button.MaterialButton

class AdapterBottomSheetLocations(
    private val context: Context, val items: MutableList<Location> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag = javaClass.name
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    /**
     * Id pair of the one expanded row, or null when no row is expanded. onBindViewHolder compares
     * it with each item's localId and locationId.
     */
    private var expandedLocation: LocalRemoteId? = null
    /**
     * Labels are localized once here and applied to every ViewHolder in its init block.
     */
    val translatedNavigate: String = Lng.localize("NAVIGATE")
    val translatedPrice: String = Lng.localize("PRICE")
    val translatedTaxPrice: String = Lng.localize("TAX PRICE")
    val translatedShowItems: String = Lng.localize("Show")
    val translatedEdit: String = Lng.localize("Edit")
    val translatedDelete: String = Lng.localize("Delete")
    private var locationFields: List<OwnField> = OwnField.getByParentTypeId(3)
    private var layoutInflater: LayoutInflater? = null
    /**
     * Both flags are filled in the init block below from the permission cache and stay fixed for
     * this adapter's lifetime.
     */
    private var hasPermissionForPrices: Boolean = false
    private var hasPermissionForEditing: Boolean = false

    val expandLocation: LocalRemoteId?
        get() = expandedLocation

    /**
     * Copies into the adapter's own list instead of keeping the caller's list, so later changes to
     * the argument do not reach the adapter. An empty argument empties the list.
     */
    fun setItems(items: List<Location>) {
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    init {
        hasPermissionForPrices =
            Permission.Database.cache.hasPermissions(PermissionsEnum.InOut_Prices_View)
        hasPermissionForEditing =
            Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit)
    }

    /**
     * Posts the refresh to the calling thread's looper, so it runs as a later message instead of
     * inside the current call.
     */
    fun NotifyDataChanged() {
        Handler().post { this.notifyDataSetChanged() }
    }


    protected fun Log(Val: String) {
        Log.e(LogTag, Val)
    }

    var onItemClickListener: IGeneralItemClickListener<Location>? = null
    var onShowItemsClickListener: IGeneralItemClickListener<Location>? = null
    var onEditClickListener: IGeneralItemClickListener<Location>? = null
    var onDeleteClickListener: IGeneralItemClickListener<Location>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_view_bottomsheet_map_location, parent, false)

        return ViewHolder(view)
    }

    /**
     * Looks up every child view once per holder. The init block sets the labels and wires click
     * listeners that look up the location at click time rather than at bind time.
     */
    private inner class ViewHolder(var viewRow: View) :
        RecyclerView.ViewHolder(viewRow) {
        val MainLayout: View = viewRow.findViewById(R.id.MainLayout)
        val CountTextView: TextView = viewRow.findViewById(R.id.CountTextView)
        val MainRelativeLayout: View = viewRow.findViewById(R.id.MainRelativeLayout)
        val HeaderTextView: TextView = viewRow.findViewById(R.id.HeaderTextView)
        val DistanceTextView: TextView = viewRow.findViewById(R.id.DistanceTextView)
        val AddressTextView: TextView = viewRow.findViewById(R.id.AddressTextView)
        val NavigateButton: MaterialButton = viewRow.findViewById(R.id.NavigateButton)
        val ExpandedLayout: LinearLayout = viewRow.findViewById(R.id.ExpandedLayout)
        val FieldsLinearLayout: LinearLayout = viewRow.findViewById(R.id.FieldsLinearLayout)
        val ShowItemsButton: MaterialButton = viewRow.findViewById(R.id.ShowItemsButton)
        val EditButton: MaterialButton = viewRow.findViewById(R.id.EditButton)
        val DeleteButton: MaterialButton = viewRow.findViewById(R.id.DeleteButton)

        val FieldsTableLayout: TableLayout = viewRow.findViewById(R.id.FieldsTableLayout)
        val PricesTableLayout: TableLayout = viewRow.findViewById(R.id.PricesTableLayout)

        val TotalPriceWithTaxTextView: TextView =
            viewRow.findViewById(R.id.TotalPriceWithTaxTextView)
        val TotalPriceTextView: TextView = viewRow.findViewById(R.id.TotalPriceTextView)
        val PriceTitleTextView: TextView =
            viewRow.findViewById(R.id.PriceTitleTextView)
        val TaxPriceTitleTextView: TextView =
            viewRow.findViewById(R.id.TaxPriceTitleTextView)

        init {
            PriceTitleTextView.setText(translatedPrice)
            TaxPriceTitleTextView.setText(translatedTaxPrice)
            NavigateButton.setText(translatedNavigate)
            ShowItemsButton.setText(translatedShowItems)
            EditButton.setText(translatedEdit)
            DeleteButton.setText(translatedDelete)

            viewRow.setOnClickListener {
                // getOrNull ignores clicks when adapterPosition is NO_POSITION (-1) or past the
                // end of a shrunk list.
                val location = items.getOrNull(adapterPosition) ?: return@setOnClickListener
                onItemClickListener?.OnClick(location)
                // The listener runs before the expansion changes, so expandLocation still returns
                // the previous row during the callback.
                setExpandItem(location)
            }
            NavigateButton.setOnClickListener {
                val location = items.getOrNull(adapterPosition) ?: return@setOnClickListener
                BaseFunctions.startNavigation(context, location.latitude, location.longitude)
            }
            ShowItemsButton.setOnClickListener {
                val location = items.getOrNull(adapterPosition) ?: return@setOnClickListener
                onShowItemsClickListener?.OnClick(location)
            }
            EditButton.setOnClickListener {
                val location = items.getOrNull(adapterPosition) ?: return@setOnClickListener
                onEditClickListener?.OnClick(location)
            }
            DeleteButton.setOnClickListener {
                val location = items.getOrNull(adapterPosition) ?: return@setOnClickListener
                onDeleteClickListener?.OnClick(location)
            }
        }
    }

    /**
     * Matches by localRemoteId, not object identity. If nothing matches, x is null and indexOf
     * returns -1.
     */
    fun getPosition(location: Location): Int {
        val x = items.firstOrNull { it.localRemoteId == location.localRemoteId }
        return items.indexOf(x)
    }

    fun getPosition(localRemoteId: LocalRemoteId): Int {
        val x = items.firstOrNull { it.localRemoteId == localRemoteId }
        return items.indexOf(x)
    }

    /**
     * For example, distances 5.0, null and 2.0 give the 2.0 item.
     */
    fun getNearestTask(): Location? {
        // A location with no distance counts as Double.MAX_VALUE, so it ranks behind any measured
        // one. An empty list gives null.
        return items.minByOrNull { it.myDistance ?: Double.MAX_VALUE }
    }

    /**
     * Builds the same pair that onBindViewHolder checks, from localId and locationId. The full
     * refresh also collapses the previously expanded row.
     */
    fun setExpandItem(location: Location) {
        expandedLocation = LocalRemoteId(location.localId, location.locationId)
        this.notifyDataSetChanged()
    }

    fun setExpandItem(localRemoteId: LocalRemoteId) {
        expandedLocation = localRemoteId
        this.notifyDataSetChanged()
    }

    /**
     * Throws if position is out of range. Unlike the click handlers, it has no guard.
     */
    fun getItem(position: Int): Location {
        return items[position]
    }

    override fun onBindViewHolder(holderv: RecyclerView.ViewHolder, position: Int) {
        var holder = holderv as ViewHolder
        val item = getItem(position)
        if (holder.viewRow == null) {
            holder.viewRow =
                layoutInflater!!.inflate(R.layout.list_view_bottomsheet_map_location, null)
            holder = ViewHolder(holder.viewRow)
            holder.viewRow.tag = holder
        }
        // The row and the navigate button are tagged with the bound position, so a tag changes
        // whenever the holder is rebound.
        holder.viewRow.tag = position
        holder.NavigateButton.tag = position
        holder.HeaderTextView.text = item.name_
        holder.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        // A null distance hides the distance view rather than showing empty text.
        if (item.myDistance != null) {
            holder.DistanceTextView.text = item.distanceText
            holder.DistanceTextView.visibility = View.VISIBLE
        } else
            holder.DistanceTextView.visibility = View.GONE
        holder.CountTextView.text = item.count.toString()
        // The price table shows only with the price permission and at least one non-zero total.
        // Totals of 0.0 and 12.5 show the table. Totals of 0.0 and 0.0 hide it. The texts below
        // are set either way.
        holder.PricesTableLayout.setVisibility(if (hasPermissionForPrices && (item.totalPrice != 0.0 || item.totalTaxPrice != 0.0)) View.VISIBLE else View.GONE)
        holder.TotalPriceTextView.text = Formats.DecimalNumberFormatter.format(item.totalPrice)
        holder.TotalPriceWithTaxTextView.text = Formats.DecimalNumberFormatter.format(item.totalTaxPrice)

        // Both ids must match. A row with the same localId but a different locationId stays
        // collapsed.
        val expandHeader = expandedLocation != null
                && item.localId == expandedLocation!!.localId
                && item.locationId == expandedLocation!!.remoteId

        holder.ExpandedLayout.setVisibility(if (expandHeader) View.VISIBLE else View.GONE)
        // The address is written only for the expanded row. Collapsed rows keep whatever text the
        // recycled holder had, hidden inside ExpandedLayout.
        if (expandHeader) {
            holder.AddressTextView.text = item.address ?: ""
        }


        // The edit and delete buttons show or hide together, based only on the edit permission and
        // not on the item.
        holder.DeleteButton.visibility = if (hasPermissionForEditing) View.VISIBLE else View.GONE
        holder.EditButton.visibility = if (hasPermissionForEditing) View.VISIBLE else View.GONE
    }

    /**
     * Inflates a detached table row and fills its title and value views. The caller must add the
     * row to a table.
     */
    private fun getStringTableRow(title: String, value: String): TableRow {
        val row = LayoutInflater.from(context)
            .inflate(R.layout.table_row_item_detail, null) as TableRow
        val OwnField1TitleTextView =
            row.findViewById<TextView>(R.id.OwnField1TitleTextView)
        val OwnField1TextView = row.findViewById<TextView>(R.id.OwnField1TextView)
        OwnField1TitleTextView.text = title
        OwnField1TextView.text = value
        return row
    }

    /**
     * Counts the adapter's copied list, so it reflects the last setItems call.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
