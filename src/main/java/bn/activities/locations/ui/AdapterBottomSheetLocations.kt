/*
 * RecyclerView adapter for a bottom sheet list of locations. Each row shows a name, an optional
 * distance, a count and price totals, and at most one row at a time is expanded to show its
 * address and action buttons. The expanded row is held in expandedLocation and matched on both
 * localId and getLocationId() during binding. Tapping a row notifies onItemClickListener and then
 * expands that row, which rebinds every row. Localized labels and the two permission flags are
 * read once when the adapter is built, so later changes show up only in a new adapter.
 */
package bn.activities.locations.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bn.business.Lng
import bn.constants.Formats
import bn.constants.PermissionsEnum
import bn.databaseModels.Location
import bn.databaseModels.LocationField
import bn.databaseModels.Permission
import bn.helpers.BaseFunctions
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener
import bn.model.LocalRemoteId

import com.belnovia.marduk.R
import com.google.android.material.button.MaterialButton

class AdapterBottomSheetLocations(val context: Context, val items: MutableList<Location> = mutableListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Key of the single expanded row, or null when none is expanded; onBindViewHolder expands a
     * row only when both its localId and getLocationId() match this key.
     */
    private var expandedLocation: LocalRemoteId? = null
    private val LogTag = this.javaClass.name
    private var layoutInflater: LayoutInflater? = null
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    /**
     * Optional callbacks; when one is null its click does nothing, except that a row tap still
     * expands the row.
     */
    var onItemClickListener: IGeneralItemClickListener<Location>? = null
    var onShowItemsClickListener: IGeneralItemClickListener<Location>? = null
    var onEditClickListener: IGeneralItemClickListener<Location>? = null
    var onDeleteClickListener: IGeneralItemClickListener<Location>? = null

    /**
     * Resolved once per adapter; each ViewHolder copies these onto its titles and buttons in init,
     * so rebinding never localizes again.
     */
    val translatedNavigate: String = Lng.localize("NAVIGATE")
    val translatedPrice: String = Lng.localize("PRICE")
    val translatedTaxPrice: String = Lng.localize("TAX PRICE")
    val translatedShowItems: String = Lng.localize("Show")
    val translatedEdit: String = Lng.localize("Edit")
    val translatedDelete: String = Lng.localize("Delete")


    private var locationFields: List<LocationField> = LocationField.Database.getCache().get()

    /**
     * Captured at construction and checked on every bind, so prices, Edit and Delete stay hidden
     * for users without these permissions.
     */
    private var hasPermissionForPrices: Boolean = Permission.Database.getCache().hasPermissions(PermissionsEnum.InOut_Prices_View)
    private var hasPermissionForEditing: Boolean = Permission.Database.getCache().hasPermissions(PermissionsEnum.Locations_Edit)

    protected fun Log(string: String) {
        android.util.Log.e(LogTag, string)
    }

    fun getExpandLocation(): LocalRemoteId? {
        return expandedLocation
    }

    /**
     * The contents of the list object held by the adapter are replaced rather than the reference,
     * so a list passed to the constructor is cleared and refilled too.
     */
    fun setItems(items: List<Location>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The refresh is posted to the Handler of the calling thread's Looper, so it runs after the
     * current message instead of inside it; the calling thread needs a Looper.
     */
    fun NotifyDataChanged() {
        Handler().post { notifyDataSetChanged() }
    }

    /**
     * Inflating against parent with attachToRoot false applies the parent's layout params and
     * leaves attaching to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_view_bottomsheet_map_location, parent, false)
        return ViewHolder(view)
    }

    /**
     * Matches on localRemoteId, not object identity; returns the first match, or -1 when none
     * matches.
     */
    fun getPosition(location: Location): Int {
        val foundLocation = items.firstOrNull { it.localRemoteId == location.localRemoteId }
        return items.indexOf(foundLocation)
    }

    /**
     * Same lookup as getPosition(Location), keyed directly by the id pair.
     */
    fun getPosition(localRemoteId: LocalRemoteId): Int {
        val foundLocation = items.firstOrNull { it.localRemoteId == localRemoteId }
        return items.indexOf(foundLocation)
    }

    /**
     * Returns the location with the smallest myDistance, keeping the first on ties. A null
     * distance counts as Double.MAX_VALUE, so a location without a distance ranks behind every
     * measured one. Returns null on an empty list.
     */
    fun getNearestTask(): Location? {
        var nearest = items.firstOrNull()
        var nearestDistance = nearest?.myDistance ?: Double.MAX_VALUE
        for (location in items.drop(1)) {
            val locationDistance = location.myDistance ?: Double.MAX_VALUE
            // With distances [null, 5.0, 5.0], the start is Double.MAX_VALUE, the first 5.0
            // replaces it, and the second 5.0 compares as 0, so the first 5.0 is kept.
            if (nearestDistance.compareTo(locationDistance) > 0) {
                nearestDistance = locationDistance
                nearest = location
            }
        }
        return nearest
    }

    /**
     * Builds the key from the same two ids that onBindViewHolder compares. The full refresh
     * collapses the row that was expanded before.
     */
    fun setExpandItem(location: Location) {
        expandedLocation = LocalRemoteId(location.localId, location.getLocationId())
        notifyDataSetChanged()
    }

    fun setExpandItem(localRemoteId: LocalRemoteId) {
        expandedLocation = localRemoteId
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Location {
        return items[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var holder = holder as ViewHolder
        val item = getItem(position)

        if (holder.viewRow == null) {
            var rowView = layoutInflater!!.inflate(R.layout.list_view_bottomsheet_map_location, null)
            holder.viewRow = rowView
            holder = ViewHolder(holder.viewRow)
            holder.viewRow.tag = holder
        }
        holder.viewRow.tag = position
        holder.NavigateButton.tag = position

        holder.HeaderTextView.text = item.name

        // Every row gets the even selector background, whatever its position.
        holder.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_even)

        // GONE rather than INVISIBLE, so a row without a distance takes no space for it.
        if (item.myDistance != null) {
            holder.DistanceTextView.text = item.distanceText
            holder.DistanceTextView.visibility = View.VISIBLE
        } else {
            holder.DistanceTextView.visibility = View.GONE
        }

        holder.CountTextView.text = item.count.toString()
        // The table shows only with price permission and at least one nonzero total. For example,
        // totalPrice 0.0 and totalTaxPrice 2.5 make it visible, while two zeros hide it. Both
        // texts are set even when the table is hidden.
        holder.PricesTableLayout.visibility = if (hasPermissionForPrices && (item.totalPrice != 0.0 || item.totalTaxPrice != 0.0)) View.VISIBLE else View.GONE
        holder.TotalPriceTextView.text = Formats.DecimalNumberFormatter.format(item.totalPrice)
        holder.TotalPriceWithTaxTextView.text = Formats.DecimalNumberFormatter.format(item.totalTaxPrice)

        // Both ids must match the stored key. A match on localId alone is not enough.
        val isExpanded = item.localId == expandedLocation?.localId && item.getLocationId() == expandedLocation?.remoteId
        holder.ExpandedLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE
        if (isExpanded) {
            // A null address shows as an empty string. The text is only refreshed while the row is
            // expanded, because the layout is hidden otherwise.
            holder.AddressTextView.text = item.address ?: ""
        }
        // Edit and Delete follow the same edit permission, so they always appear or hide together.
        holder.DeleteButton.visibility = if (hasPermissionForEditing) View.VISIBLE else View.GONE
        holder.EditButton.visibility = if (hasPermissionForEditing) View.VISIBLE else View.GONE
    }

    /**
     * Inflates a title and value row from table_row_item_detail with no parent, so the root layout
     * params of that layout are not applied.
     */
    private fun getStringTableRow(key: String, value: String): TableRow {
        val tableRow = LayoutInflater.from(context).inflate(R.layout.table_row_item_detail, null) as TableRow
        val txtTitle = tableRow.findViewById(R.id.CustomField1TitleTextView) as TextView
        val txtValue = tableRow.findViewById(R.id.CustomField1TextView) as TextView

        txtTitle.text = key
        txtValue.text = value

        return tableRow
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up each child view once per inflated row. Being inner, it reads the adapter's labels,
     * listeners and items directly. Click handlers are attached once and resolve the item from
     * adapterPosition at click time, so they stay correct after the holder is recycled for another
     * position.
     */
    inner class ViewHolder(var viewRow: View) : RecyclerView.ViewHolder(viewRow) {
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
        val TotalPriceWithTaxTextView: TextView = viewRow.findViewById(R.id.TotalPriceWithTaxTextView)
        val TotalPriceTextView: TextView = viewRow.findViewById(R.id.TotalPriceTextView)
        val PriceTitleTextView: TextView = viewRow.findViewById(R.id.PriceTitleTextView)
        val TaxPriceTitleTextView: TextView = viewRow.findViewById(R.id.TaxPriceTitleTextView)


        init {
            PriceTitleTextView.text = translatedPrice
            TaxPriceTitleTextView.text = translatedTaxPrice

            NavigateButton.text = translatedNavigate
            ShowItemsButton.text = translatedShowItems
            EditButton.text = translatedEdit
            DeleteButton.text = translatedDelete

            viewRow.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // NO_POSITION comes back while the item is removed or an update is pending,
                    // and getItem(-1) would throw.
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    val item = getItem(adapterPosition)
                    if (onItemClickListener != null)
                        onItemClickListener!!.OnClick(item)
                    // The listener runs before the expansion. Tapping the already expanded row
                    // keeps it expanded, because the key is set to the same ids again.
                    setExpandItem(item)
                }
            })
            NavigateButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    val item = getItem(adapterPosition)

                    // Starts navigation to the bound location's latitude and longitude, using the
                    // adapter's context.
                    item?.let { BaseFunctions.startNavigation(context, it.latitude, it.longitude) }
                }
            })
            ShowItemsButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    val item = getItem(adapterPosition)
                    // Show, Edit and Delete only forward the item and leave the expanded row
                    // unchanged.
                    if (onShowItemsClickListener != null)
                        onShowItemsClickListener!!.OnClick(item)
                }
            })
            EditButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    val item = getItem(adapterPosition)
                    if (onEditClickListener != null)
                        onEditClickListener!!.OnClick(item)
                }
            })
            DeleteButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    val item = getItem(adapterPosition)
                    if (onDeleteClickListener != null)
                        onDeleteClickListener!!.OnClick(item)
                }
            })
        }
    }
}
