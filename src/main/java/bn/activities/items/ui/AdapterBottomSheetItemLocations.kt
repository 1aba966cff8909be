/*
 * A RecyclerView adapter for a bottom sheet that lists locations, each grouped with the item
 * locations stored there. Each row shows the location name, its distance, the summed item count
 * and its prices. At most one row is expanded at a time, tracked by expandedLocation. The expanded
 * row's nested item rows are inflated fresh on every bind, and taps on them are forwarded to the
 * public click listeners. The permission flags and location fields are read once, when the adapter
 * is built, so later permission changes need a new adapter.
 */
package bn.activities.items.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bn.business.Lng
import bn.constants.Formats
import bn.constants.PermissionsEnum
import bn.databaseModels.Item
import bn.databaseModels.ItemLocation
import bn.databaseModels.LocationField
import bn.databaseModels.Permission
import bn.helpers.BaseFunctions
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener
import bn.model.LocalRemoteId

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ListViewMapLocationItemsBinding
import com.google.android.material.button.MaterialButton

/**
 * setItems clears and refills this same list instance, so a list passed to the constructor is
 * changed in place.
 */
class AdapterBottomSheetItemLocations(val context: Context, val items: MutableList<GroupedItemLocationsByLocation> = arrayListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag: String = javaClass.name
    /**
     * Holds only the binding from the most recent onCreateViewHolder; binding always goes through
     * the holder's own binding.
     */
    lateinit var binding: ListViewMapLocationItemsBinding
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    /**
     * Null means no row is expanded; otherwise a row expands only when both its localId and its
     * locationId match.
     */
    private var expandedLocation: LocalRemoteId? = null
    private var layoutInflater: LayoutInflater? = null
    var onEditClickListener: IGeneralItemClickListener<Item>? = null
    var onDeleteClickListener: IGeneralItemClickListener<Item>? = null
    var onShowItemsClickListener: IGeneralItemClickListener<Item>? = null
    var onItemClickListener: IGeneralItemClickListener<GroupedItemLocationsByLocation>? = null
    val translatedNavigate: String = Lng.localize("NAVIGATE")
    val translatedItems: String = Lng.localize("Items")
    val translatedLocation: String = Lng.localize("Location")
    val translatedShowItems: String = Lng.localize("Show")
    val translatedEdit: String = Lng.localize("Edit")
    val translatedDelete: String = Lng.localize("Delete")


    private var locationFields: List<LocationField> = LocationField.Database.cache.get();
    /**
     * Cached once at construction; onBindViewHolder and getItemRow read these flags and never
     * refresh them.
     */
    private var hasPermissionForPrices: Boolean = Permission.Database.cache.hasPermissions(PermissionsEnum.InOut_Prices_View)
    private var hasPermissionForEditing: Boolean = Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Edit)

    fun setItems(items: List<GroupedItemLocationsByLocation>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Handler() attaches to the calling thread's Looper, so this must run on a Looper thread;
     * posting delays the refresh until the current message has finished.
     */
    fun NotifyDataChanged() { Handler().post { notifyDataSetChanged() } }
    protected fun Log(s: String) { android.util.Log.e(LogTag, s) }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder { binding = ListViewMapLocationItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false); return ViewHolder(binding) }

    fun getPosition(locationItem: GroupedItemLocationsByLocation): Int {
        // When nothing matches, find returns null and indexOf(null) gives -1, so callers get -1
        // for an unknown location.
        val temp = items.find { x -> x.location.localRemoteId == locationItem.location.localRemoteId }
        return items.indexOf(temp)
    }

    fun getPosition(localRemoteId: LocalRemoteId): Int {
        val temp = items.find { x -> x.location.localRemoteId == localRemoteId }
        return items.indexOf(temp)
    }

    fun getNearestTask(): GroupedItemLocationsByLocation? {
        var temp: GroupedItemLocationsByLocation? = null
        var distance: Double = 0.0

        // The first item seeds the minimum; a null distance counts as Double.MAX_VALUE, so a location
        // without a distance ranks behind any located one. Returns null only when the list is empty.
        items.forEach { if (temp == null) { temp = it; distance = it.location.myDistance ?: Double.MAX_VALUE }
            else {
                val loopDistance = it.location.myDistance  ?: Double.MAX_VALUE
                // The strict comparison keeps the earlier item on ties. For distances 5, null and
                // 3, item one seeds 5, the null item counts as MAX_VALUE and loses, and the third
                // item wins with 3.
                if (distance > loopDistance) { temp = it; distance = it.location.myDistance ?: Double.MAX_VALUE }
            }
        }

        return temp
    }

    fun setExpandItem(itemLocation: GroupedItemLocationsByLocation) {
        // notifyDataSetChanged rebinds every row, which also collapses the row that was expanded
        // before.
        expandedLocation = LocalRemoteId(itemLocation.location.localId, itemLocation.location.locationId)
        notifyDataSetChanged()
    }

    fun setExpandItem(localRemoteId: LocalRemoteId) {
        expandedLocation = localRemoteId
        notifyDataSetChanged()
    }

    fun getExpandLocation() = expandedLocation
    fun getItem(position: Int) = items[position]

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val itemLocation = getItem(position)
        viewHolder.binding.root.tag = position
        viewHolder.binding.NavigateButton.tag = position
        viewHolder.binding.HeaderTextView.setText(itemLocation.location.name)
        viewHolder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_even)

        if (itemLocation.location.myDistance != null) {
            viewHolder.binding.DistanceTextView.setText(itemLocation.location.distanceText)
            viewHolder.binding.DistanceTextView.visibility = View.VISIBLE
        } else { viewHolder.binding.DistanceTextView.visibility = View.GONE }

        var count = 0.0
        // The sum is a Double, so counts 2 and 3.5 show as "5.5" and whole sums show as, for
        // example, "5.0".
        for(location in itemLocation.itemLocations) { count += location.count }
        viewHolder.binding.CountTextView.setText(count.toString())
        // Prices are hidden without the view permission or when both totals are exactly 0.0; the
        // text below is set either way.
        viewHolder.binding.PricesTableLayout.visibility = if (!hasPermissionForPrices || (itemLocation.location.totalPrice == 0.0 && itemLocation.location.totalTaxPrice == 0.0)) View.GONE else View.VISIBLE
        viewHolder.binding.TotalPriceTextView.setText(Formats.DecimalNumberFormatter.format(itemLocation.location.totalPrice));
        viewHolder.binding.TotalPriceWithTaxTextView.setText(Formats.DecimalNumberFormatter.format(itemLocation.location.totalTaxPrice));

        // The local copy lets the null check smart-cast the mutable property in the comparison
        // below.
        val expandedTimeLocation = expandedLocation
        val expand = expandedTimeLocation != null && itemLocation.location.localId == expandedTimeLocation.localId && itemLocation.location.locationId == expandedTimeLocation.remoteId
        viewHolder.binding.ExpandedLayout.visibility = if (expand) View.VISIBLE else View.GONE
        if (expand) {
            val address = itemLocation.location.address ?: ""
            viewHolder.binding.AddressTextView.setText(address)
            // Recycled holders keep the item views of their previous location, so they are cleared
            // before rebuilding; a collapsed row keeps stale children but stays hidden.
            viewHolder.binding.ItemsLinearLayout.removeAllViews()
            var index = 0; val len = itemLocation.itemLocations.size
            for(location in itemLocation.itemLocations) {
                val view = getItemRow(location)
                viewHolder.binding.ItemsLinearLayout.addView(view)
                // Separators go only between rows, so three items give row, separator, row,
                // separator, row.
                if (index + 1 < len) { viewHolder.binding.ItemsLinearLayout.addView(getItemRowSeparator()) }
                index++
            }
            viewHolder.binding.ItemsLinearLayout.requestLayout()
        }
    }

    private fun getItemRow(itemLocation: ItemLocation): LinearLayout {
        // The row is inflated without a parent, so layout parameters on the root of its XML are
        // not applied.
        val linearLayout = LayoutInflater.from(context).inflate(R.layout.list_view_bottomsheet_map_location_item, null) as LinearLayout
        val nameTextView = linearLayout.findViewById<TextView>(R.id.ItemNameTextView)
        val countTextView = linearLayout.findViewById<TextView>(R.id.CountTextView)
        val showButton = linearLayout.findViewById<MaterialButton>(R.id.ShowButton)
        val editButton = linearLayout.findViewById<MaterialButton>(R.id.EditButton)
        val deleteButton = linearLayout.findViewById<MaterialButton>(R.id.DeleteButton)
        showButton.text = translatedShowItems
        editButton.text = translatedEdit
        deleteButton.text = translatedDelete
        // Only Edit depends on a permission; Show and Delete are always visible.
        editButton.visibility = if (hasPermissionForEditing) View.VISIBLE else View.GONE

        // Each button captures this row's item; if a listener is unset, the tap does nothing.
        showButton.setOnClickListener { onShowItemsClickListener?.OnClick(itemLocation.item) }
        editButton.setOnClickListener { onEditClickListener?.OnClick(itemLocation.item) }
        deleteButton.setOnClickListener { onDeleteClickListener?.OnClick(itemLocation.item) }

        nameTextView.text = itemLocation.item.name
        countTextView.text = itemLocation.count.toString()
        return linearLayout
    }

    private fun getItemRowSeparator(): LinearLayout { val linearLayout = LayoutInflater.from(context).inflate(R.layout.list_view_bottomsheet_map_location_item_separator, null) as LinearLayout; return linearLayout }

    override fun getItemCount(): Int = items.size
    /**
     * Labels and click handlers are set once per holder in init, not on every bind.
     */
    inner class ViewHolder(var binding: ListViewMapLocationItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.NavigateButton.text = translatedNavigate
            binding.LocationTitleTextView.text = translatedLocation
            binding.ItemsTitleTextView.text = translatedItems
            // The row is resolved at click time, and NO_POSITION clicks during layout changes are
            // ignored. The listener runs before setExpandItem, so getExpandLocation still returns
            // the previous expansion inside it.
            binding.root.setOnClickListener { val pos = adapterPosition; if (pos == RecyclerView.NO_POSITION) return@setOnClickListener; val item = getItem(pos); onItemClickListener?.OnClick(item); setExpandItem(item) }
            // Passes the tapped location's latitude and longitude to
            // BaseFunctions.startNavigation, using the adapter position at click time.
            binding.NavigateButton.setOnClickListener { val item = getItem(adapterPosition); if (item != null) BaseFunctions.startNavigation(context,item.location.latitude,item.location.longitude) }
        }
    }
}
