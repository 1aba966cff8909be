/*
 * Shows a filterable, checkable RecyclerView list of Location rows with optional price totals, and
 * reports checkbox changes and row clicks to listeners. allItems holds every location, while
 * visibleItems (the list passed to the constructor, cleared and refilled in place) holds only the
 * rows that match filterText. All positions used by getItem, the view tags and getItemCount refer
 * to visibleItems. Checked state lives on each Location, so it survives filtering, and
 * GetSelectedItems reads it from allItems. Setting filterText or adding items rebuilds
 * visibleItems and then refreshes the list.
 */
package bn.adapters

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TableLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bn.constants.Formats
import bn.constants.PermissionsEnum
import bn.databaseModels.Location
import bn.databaseModels.Permission
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener

import com.belnovia.marduk.R

import java.util.Locale

class LocationsListViewAdapterOLD(
    private val context: Context, private val visibleItems: MutableList<Location>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Invoked with no arguments after every checkbox toggle, so a listener must query
     * GetSelectedItems itself.
     */
    private var onItemCheckedGeneralChangeListener: IGeneralChangeListener? = null
    private var onItemClickGeneralChangeListener: IGeneralItemClickListener<Location>? = null
    private var layoutInflater: LayoutInflater? = null

    /**
     * Assigning this property immediately re-runs filterItems and schedules a refresh, so callers
     * need no separate notify call.
     */
    var filterText: String? = null
        set(value) {
            field = value
            filterItems()
            NotifyDataChanged()
        }
    private val LogTag = javaClass.name
    private val allItems: MutableList<Location>
    private var isCheckBoxVisible = true
    /**
     * Read only once, in init, so a permission change takes effect only for a newly built adapter.
     */
    private var hasPermissionForPrices = false

    init {
        hasPermissionForPrices =
            Permission.Database.cache.hasPermissions(PermissionsEnum.InOut_Prices_View)
        // allItems is a separate copy, because filterItems clears visibleItems before refilling it
        // from allItems.
        allItems = ArrayList<Location>(visibleItems)
        filterItems()
    }

    val isFilterActive: Boolean
        get() {
            return filterText != null && filterText!!.isNotEmpty()
        }


    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.onItemCheckedGeneralChangeListener = iGeneralChangeListener
    }

    fun SetOnItemClickListener(iGeneralChangeListener: IGeneralItemClickListener<Location>) {
        this.onItemClickGeneralChangeListener = iGeneralChangeListener
    }

    /**
     * Position is an index into the filtered visibleItems, not into allItems.
     */
    fun getItem(position: Int): Location {
        return visibleItems[position]
    }


    /**
     * filterItems rebuilds visibleItems from allItems, so of the new items only those matching the
     * current filter end up visible.
     */
    fun AddRange(items: List<Location>) {
        visibleItems.addAll(items)
        allItems.addAll(items)
        filterItems()
        notifyDataSetChanged()
    }

    /**
     * Reads allItems rather than visibleItems, so checked locations hidden by the filter are still
     * returned.
     */
    fun GetSelectedItems(): MutableList<Location> {
        val retVal: MutableList<Location> = ArrayList<Location>()

        for (i in allItems.indices) {
            val item = allItems[i]

            if (item.isChecked) {
                retVal.add(item)
            }
        }
        return retVal
    }

    /**
     * Not followed by a refresh, so rows already bound keep their old checkbox visibility until
     * they are rebound.
     */
    fun SetCheckBoxVisible(visible: Boolean) {
        this.isCheckBoxVisible = visible
    }

    /**
     * A location is kept if the filter text is a case-insensitive substring of its name or,
     * failing that, of its group name. For example, filter "wa" keeps a location named "Main"
     * whose group is "Warehouse". A null or empty filter keeps all of them.
     */
    private fun filterItems() {
        visibleItems.clear()

        if (filterText == null || filterText!!.length == 0) {
            visibleItems.addAll(allItems)
        } else {
            for (item in allItems) {
                var isChecked = item.name.lowercase(Locale.getDefault())
                    .contains(filterText!!.lowercase(Locale.getDefault()))

                if (item is Location) {
                    val location = item as Location?
                    if (!isChecked) {
                        if (location!!.location_group_name != null) {
                            isChecked = location.location_group_name!!.lowercase(Locale.getDefault())
                                .contains(filterText!!.lowercase(Locale.getDefault()))
                        }
                    }
                }


                if (isChecked) {
                    visibleItems.add(item)
                }
            }
            NotifyDataChanged()
        }
    }

    /**
     * Posts the refresh to a Handler on the calling thread's Looper, so notifyDataSetChanged runs
     * after the current callback, such as a checkbox change during layout, has returned.
     */
    private fun NotifyDataChanged() {
        Handler().post(object : Runnable {
            override fun run() {
                notifyDataSetChanged()
            }
        })
    }

    private fun AddEventHandlers(viewHolder: ViewHolder) {
        viewHolder.itemCheckBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // The tag holds the row's position in visibleItems and is set on every bind in
                // onBindViewHolder.
                val position = buttonView!!.tag as Int

                getItem(position).isChecked = isChecked

                NotifyDataChanged()
                if (onItemCheckedGeneralChangeListener != null) {
                    onItemCheckedGeneralChangeListener!!.Changed()
                }
            }
        })

        viewHolder.viewRow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val position = v!!.tag as Int
                val item: Location = getItem(position)

                if (onItemClickGeneralChangeListener != null) {
                    onItemClickGeneralChangeListener!!.OnClick(item)
                }
            }
        })
    }

    /**
     * Handlers are removed before binding, so that setChecked during a bind does not fire
     * onCheckedChanged and write the value back or notify the listener.
     */
    private fun ClearEventHandlers(viewHolder: ViewHolder) {
        viewHolder.itemCheckBox.setOnCheckedChangeListener(null)
        viewHolder.viewRow.setOnClickListener(null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_view_location_item, parent, false)

        return ViewHolder(v)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var holder = holder
        val item = getItem(position)

        ClearEventHandlers(holder as ViewHolder)


        if (holder.viewRow == null) {
            holder.viewRow = layoutInflater!!.inflate(R.layout.list_view_location_item, null)

            holder = ViewHolder(holder.viewRow)
            holder.viewRow.tag = holder
        }

        // Positions are stored as tags so that the shared listeners can find their item without
        // holding a reference to it.
        holder.viewRow.setTag(position)
        holder.itemCheckBox.setTag(position)

        holder.itemCheckBox.setChecked(item.isChecked)
        holder.nameTextView.setText(item.getName())
        holder.countTextView.setText(
            "" + Formats.DecimalNumberFormatter.format(
                item.count)
        )
        // The price table is shown only with permission and a non-zero total. For example,
        // totalPrice 0.0 with totalTaxPrice 2.5 still shows the table.
        holder.pricesTableLayout.setVisibility(
            if (hasPermissionForPrices && (item.totalPrice != 0.0 || item.totalTaxPrice != 0.0)) View.VISIBLE else View.GONE
        )
        holder.totalPriceTextView.setText(
            Formats.DecimalNumberFormatter.format(item.totalPrice)
        )
        holder.totalPriceWithTaxTextView.setText(
            Formats.DecimalNumberFormatter.format(item.totalTaxPrice)
        )


        if (item.location_group_name != null) {
            holder.locationGroupTextView.setVisibility(View.VISIBLE)
            holder.locationGroupTextView.setText(item.location_group_name)
        } else {
            holder.locationGroupTextView.setVisibility(View.GONE)
        }

        // Alternating row background
        if (position % 2 == 1) {
            // Odd zero-based positions (1, 3, ...) are the second, fourth, ... visible rows, and
            // they get the "even" selector.
            holder.mainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_even)
        } else {
            holder.mainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        }

        // If it's checked
        holder.viewRow.setSelected(item.isChecked)
        // Bold text and the left strip mark a checked row only while checkboxes are shown.
        // Otherwise checked rows look like unchecked ones.
        if (item.isChecked && isCheckBoxVisible) {
            holder.nameTextView.setTypeface(null, Typeface.BOLD)
            holder.countTextView.setTypeface(null, Typeface.BOLD)
            holder.locationGroupTextView.setTypeface(null, Typeface.BOLD)


            holder.leftStrip.setVisibility(View.VISIBLE)
            holder.viewRow.setBackgroundColor(context.getResources().getColor(R.color.ListViewSelectedBckColor))
        } else {
            holder.nameTextView.setTypeface(null, Typeface.NORMAL)
            holder.countTextView.setTypeface(null, Typeface.NORMAL)
            holder.locationGroupTextView.setTypeface(null, Typeface.NORMAL)

            holder.leftStrip.setVisibility(View.INVISIBLE)
        }


        holder.itemCheckBox.setVisibility(if (isCheckBoxVisible) View.VISIBLE else View.GONE)

        AddEventHandlers(holder)
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    fun clear() {
        visibleItems.clear()
        allItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Resolves every child view once, when the row is inflated, so that binding does no view
     * lookups.
     */
    class ViewHolder(var viewRow: View) :
        RecyclerView.ViewHolder(viewRow) {
        val nameTextView: TextView = viewRow.findViewById<TextView>(R.id.NameTextView)
        val countTextView: TextView = viewRow.findViewById<TextView>(R.id.CountTextView)
        val itemCheckBox: CheckBox = viewRow.findViewById<CheckBox>(R.id.ItemCheckBox)
        val mainLayout: View = viewRow.findViewById<View>(R.id.MainLayout)
        val leftStrip: View = viewRow.findViewById<View>(R.id.LeftStrip)
        val locationGroupTextView: TextView =
            viewRow.findViewById<TextView>(R.id.LocationGroupTextView)
        val pricesTableLayout: TableLayout =
            viewRow.findViewById<TableLayout>(R.id.PricesTableLayout)
        val totalPriceWithTaxTextView: TextView =
            viewRow.findViewById<TextView>(R.id.TotalPriceWithTaxTextView)
        val totalPriceTextView: TextView = viewRow.findViewById<TextView>(R.id.TotalPriceTextView)
    }
}
