/*
 * RecyclerView adapter for a bottom-sheet list of ItemLocation rows. Each row shows the name, the
 * count, the distance when it is known, and the prices when the user has permission. At most one
 * row is expanded to show its address, and that row is identified by a local and remote id pair.
 * Row and button clicks look up the current item and pass it to the optional listeners. A row
 * click also expands that row. Localized labels and permissions are read once, when the adapter is
 * built, so later changes only appear in a new adapter.
 */
package bn.activities.item_detail.ui

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bn.business.Lng
import bn.constants.Formats
import bn.constants.PermissionsEnum
import bn.databaseModels.ItemLocation
import bn.databaseModels.Location
import bn.databaseModels.LocationField
import bn.databaseModels.Permission
import bn.helpers.BaseFunctions
import bn.interfaces.IGeneralItemClickListener
import bn.model.LocalRemoteId

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ListViewBottomsheetMapLocationBinding

class AdapterBottomSheetItemDetail (
    val context: Context,
    val items: MutableList<ItemLocation> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Points only at the most recently inflated row. Each ViewHolder keeps its own binding, and
     * onBindViewHolder uses the holder's binding rather than this one.
     */
    lateinit var binding: ListViewBottomsheetMapLocationBinding

    /**
     * A null value means no row is expanded. A row counts as expanded only when both its localId
     * and its locationId equal this pair.
     */
    private var expandedLocation: LocalRemoteId? = null
    var onItemClickListener: IGeneralItemClickListener<ItemLocation>? = null
    var onShowItemsClickListener: IGeneralItemClickListener<ItemLocation>? = null
    var onEditClickListener: IGeneralItemClickListener<ItemLocation>? = null
    var onDeleteClickListener: IGeneralItemClickListener<ItemLocation>? = null

    private val LogTag = javaClass.name
    /**
     * Logs at error level, tagged with the runtime class name.
     */
    protected fun Log(s: String) {
        Log.e(this.LogTag, s)
    }

    /**
     * Resolved once per adapter instance. The ViewHolder init block applies these labels to each
     * newly created row.
     */
    val translatedNavigate = Lng.localize("NAVIGATE")
    val translatedPrice = Lng.localize("PRICE")
    val translatedTaxPrice = Lng.localize("TAX PRICE")
    val translatedShowItems = Lng.localize("Show")
    val translatedEdit = Lng.localize("Edit")
    val translatedDelete = Lng.localize("Delete")

    private val locationFields: List<LocationField> = LocationField.Database.cache.get()
    /**
     * Checked only at construction, so a permission change is not seen by an adapter that already
     * exists.
     */
    private val hasPermissionForPrices = Permission.Database.cache.hasPermissions(PermissionsEnum.InOut_Prices_View)

    private val hasPermissionForEditing = Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit)

    /**
     * Replaces the contents of the same list instance, because items is a val. It then rebinds
     * every row.
     */
    fun setItems(items: List<ItemLocation>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.binding = ListViewBottomsheetMapLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return this.ViewHolder(this.binding)
    }

    /**
     * Handler() binds to the calling thread's Looper, so the refresh runs on a later pass of that
     * loop. The calling thread must therefore have a Looper.
     */
    fun NotifyDataChanged() {
        Handler().post {
            this.notifyDataSetChanged()
        }
    }

    /**
     * Returns the first match, or -1 when no item has this id.
     */
    fun getPosition(location: Location) : Int {
        return this.items.indexOfFirst { it.location.localRemoteId == location.localRemoteId }
    }

    fun getPosition(localRemoteId: LocalRemoteId) : Int {
        return this.items.indexOfFirst { it.location.localRemoteId == localRemoteId }
    }

    /**
     * A location with no distance ranks behind any measured one; an empty list returns null.
     */
    fun getNearestTask() : ItemLocation? {
        // items without a known distance rank behind every measured one
        val itemWithDistance = this.items.minByOrNull { it.location.myDistance ?: Double.MAX_VALUE }
        return itemWithDistance
    }

    fun getExpandLocation() : LocalRemoteId? {return this.expandedLocation}

    /**
     * Any previously expanded row collapses on the full rebind. Clicking the expanded row again
     * keeps it expanded, because this method does not toggle.
     */
    fun setExpandItem(localRemoteId: LocalRemoteId) {
        this.expandedLocation = localRemoteId
        this.notifyDataSetChanged()
    }

    /**
     * Builds the same pair that onBindViewHolder compares: localId first, then locationId as the
     * remote id.
     */
    fun setExpandItem(itemLocation: ItemLocation) {
        this.expandedLocation = LocalRemoteId(
                itemLocation.location.localId,
                itemLocation.location.locationId
             )
        this.notifyDataSetChanged()
    }

    /**
     * Throws for a position outside 0 until items.size.
     */
    fun getItem(position: Int): ItemLocation {
        return items[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        val viewHolder:ViewHolder = holder as ViewHolder

        val item = this.getItem(position)

        viewHolder.binding.root.tag = position
        viewHolder.binding.NavigateButton.tag = position

        viewHolder.binding.HeaderTextView.text = item.name

        // Views are recycled, so every visual state is set again on each bind instead of only when
        // it differs.
        viewHolder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_even)
        // The distance view is hidden when the value is null, so a recycled row does not show the
        // previous item's text.
        if (item.location.myDistance != null) {
            viewHolder.binding.DistanceTextView.text = item.location.distanceText
            viewHolder.binding.DistanceTextView.visibility = View.VISIBLE
        } else {
            viewHolder.binding.DistanceTextView.visibility = View.GONE
        }

        viewHolder.binding.CountTextView.text = item.count.toString()

        // Null counts as zero here. With the permission, totalPrice null and totalTaxPrice 12.5
        // makes the table visible, while both null hides it. The tax total is read from the
        // location, not from the item.
        viewHolder.binding.PricesTableLayout.visibility =
            if (this.hasPermissionForPrices &&
                (((item.totalPrice ?: 0.0) != 0.00) || ((item.location.totalTaxPrice ?: 0.0) != 0.00))) View.VISIBLE
            else View.GONE

        // Formatted even when the table is hidden, so a recycled row never keeps stale values.
        viewHolder.binding.TotalPriceTextView.text = Formats.DecimalNumberFormatter.format(item.totalPrice ?: 0.0)
        viewHolder.binding.TotalPriceWithTaxTextView.text = Formats.DecimalNumberFormatter.format(item.location.totalTaxPrice ?: 0.0)

        // Example: if expandedLocation is (5, 42), only a row whose location has localId 5 and
        // locationId 42 expands. A row with (5, 43) stays collapsed.
        val expandLocalLocation = this.expandedLocation?.localId
        val isexpandLocalLocationexpandedLocation = (expandLocalLocation != null
                && expandLocalLocation == item.location.localId
                && this.expandedLocation!!.remoteId == item.location.locationId)
        viewHolder.binding.ExpandedLayout.visibility = if (isexpandLocalLocationexpandedLocation) View.VISIBLE else View.GONE
        if (isexpandLocalLocationexpandedLocation) {
            // Falls back to an empty string so a recycled row does not show another address.
            viewHolder.binding.AddressTextView.text = item.location?.address ?: ""
        }

        // Forced visible on every bind, matching the state set at creation.
        viewHolder.binding.ShowItemsButton.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        val size = items.size
        return size
    }

    /**
     * An inner class, so its click handlers can reach the adapter's items, listeners and
     * setExpandItem.
     */
    inner class ViewHolder(val binding: ListViewBottomsheetMapLocationBinding)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.PriceTitleTextView.text = translatedPrice;
            binding.TaxPriceTitleTextView.text = translatedTaxPrice;

            binding.NavigateButton.text = translatedNavigate;
            binding.ShowItemsButton.text = translatedShowItems;
            binding.EditButton.text = translatedEdit;
            binding.DeleteButton.text = translatedDelete;

            // adapterPosition is read at click time rather than captured at bind, so a row that
            // moved after binding still resolves to its current item; during a pending layout it
            // can be NO_POSITION (-1), and the click is then ignored.
            binding.root.setOnClickListener { view ->
                val item = items.getOrNull(this.adapterPosition) ?: return@setOnClickListener
                // The listener runs before the expansion changes, so getExpandLocation still
                // returns the previous row while it runs.
                onItemClickListener?.OnClick(item)
                setExpandItem(item)
            }
            binding.NavigateButton.setOnClickListener { view ->
                val item = items.getOrNull(this.adapterPosition) ?: return@setOnClickListener
                // Missing coordinates are passed on as 0.0 instead of skipping navigation.
                BaseFunctions.startNavigation(
                    context,
                    item.location.latitude ?: 0.0,
                    item.location.longitude ?: 0.0
                )
            }

            binding.ShowItemsButton.visibility = View.VISIBLE;
            // Edit and Delete start hidden, and onBindViewHolder does not change their visibility.
            binding.EditButton.visibility = View.GONE;
            binding.DeleteButton.visibility = View.GONE;

            binding.ShowItemsButton.setOnClickListener { view ->
                val item = items.getOrNull(this.adapterPosition) ?: return@setOnClickListener
                onShowItemsClickListener?.OnClick(item)
            }
            binding.EditButton.setOnClickListener { view ->
                val item = items.getOrNull(this.adapterPosition) ?: return@setOnClickListener
                onEditClickListener?.OnClick(item)
            }
            binding.DeleteButton.setOnClickListener { view ->
                val item = items.getOrNull(this.adapterPosition) ?: return@setOnClickListener
                onDeleteClickListener?.OnClick(item)
            }

        }
    }

    /**
     * Inflates a new row on each call with no parent, so layout parameters from the layout root
     * apply only after the row is added to a table. The cast requires that root to be a TableRow.
     */
    private fun getStringTableRow(label: String, value: String): TableRow {
        val row = LayoutInflater.from(context).inflate(
            R.layout.table_row_item_detail,
            null
        )
        val tableRow = row as TableRow
        val textViewTitle = tableRow.findViewById<TextView>(R.id.CustomField1TitleTextView)
        val textView = tableRow.findViewById<TextView>(R.id.CustomField1TextView)
        textViewTitle.setText(label)
        textView.setText(value)
        return tableRow
    }
}
