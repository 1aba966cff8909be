/*
 * Shows the stock of one item split by location as a selectable RecyclerView list. Each row shows
 * the item name and count, then builds a stack of slim label/value rows: location fields, address
 * and GPS when that feature is on, and net/gross prices when price display is allowed. Callers
 * push data with setItems, read checked rows back with GetSelectedItems, and get row taps through
 * onItemClickGeneralChangeListener. Labels, field definitions and feature flags are read once when
 * the adapter is built.
 */
package com.bn.activities.item_detail.ui

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.business.Lng
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.Formats
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.OwnField
import com.bn.databinding.ListViewLocationBinding
import com.bn.helpers.GUIHelper
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener

class ItemDetail_ListViewAdapterItemLocations(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val LogTag: String  = javaClass.name
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the most recently inflated row;
     * binding code uses each holder's own binding.
     */
    lateinit var binding: ListViewLocationBinding
    /**
     * Receives the tapped ItemLocation. When it is null, taps do nothing.
     */
    public var onItemClickGeneralChangeListener: IGeneralItemClickListener<ItemLocation>? = null
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    private var layoutInflater: LayoutInflater? = null
    /**
     * Private copy of the displayed rows. setItems replaces its contents, so later changes to the
     * caller's list are not shown until setItems is called again.
     */
    private var items = ArrayList<ItemLocation>()

    val translatedPrice = Lng.localize("Price ex. Vat")
    val translatedTaxPrice = Lng.localize("Price in. Vat")
    val translatedAddress = Lng.localize("Address")
    val translatedGps = Lng.localize("Gps")
    /**
     * Field definitions are fetched once and reused for every row's location fields.
     */
    val locationFields = OwnField.getByParentTypeId(3)
    /**
     * The GPS and price flags are evaluated only at construction, so a settings change takes
     * effect only in a newly created adapter.
     */
    val showGps = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION)
    private val showPrices = GUIHelper.showInOutPrices()


    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
    }

    fun setItems(items: List<ItemLocation>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Returns the checked rows in display order, walking positions 0 until itemCount. The result
     * is empty when nothing is checked.
     */
    fun GetSelectedItems(): List<ItemLocation> {
        val list = ArrayList<ItemLocation>()
        for (i in 0 until itemCount) {
            val selectedItem = getItem(i)
            if (selectedItem.isChecked === true) list.add(selectedItem)
        }
        return list
    }

    fun NotifyDataChanged() {
        // Handler() binds to the calling thread's Looper, so the refresh runs after the current
        // message finishes instead of during it.
        Handler().post { notifyDataSetChanged() }
    }

    protected fun Log(string: String) {
        Log.e(LogTag, string)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ListViewLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun getItem(position: Int): ItemLocation {
        return items[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = getItem(position)

        val itemNameTextView = viewHolder.binding.ItemNameTextView
        itemNameTextView.text = item.name_
        val countTextView = viewHolder.binding.CountTextView
        countTextView.text = Formats.DecimalNumberFormatter.format(item.count)

        val ownFieldsLinearLayout = viewHolder.binding.ownFieldsLinearLayout
        val viewFieldsGenerator = ViewFieldsGenerator(context, ownFieldsLinearLayout)
        // Recycled holders reuse the same ownFieldsLinearLayout, so it is cleared before this
        // item's fields are added.
        viewFieldsGenerator.clear()

        var location = item.location
        if (location != null) {
            viewFieldsGenerator.renderLocationFieldsSlim(context, location, locationFields)
            if (showGps === true) {
                val address = location.address
                if (address?.isNotBlank() == true) {
                    viewFieldsGenerator.MySlimTextViewControl(translatedAddress, address)
                }
                // (0.0, 0.0) counts as "no coordinates". For example, latitude 48.1 and longitude
                // 17.1 render as "48.1; 17.1", while a location with both values zero gets no GPS
                // row.
                if (location.latitude != 0.0 || location.longitude != 0.0) {
                    val latLong = location.latitude.toString() + "; " + location.longitude
                    viewFieldsGenerator.MySlimTextViewControl(translatedGps, latLong)
                }
            }
        }

        // Both price rows appear together when either total is non-zero. For example, totalPrice
        // 0.0 with totalPriceWithTax 12.0 shows both rows, the first as a formatted zero.
        if (showPrices === true && (item.totalPrice != 0.0 || item.totalPriceWithTax != 0.0)) {
            val string = Formats.DecimalNumberFormatter.format(item.totalPrice)
            viewFieldsGenerator.MySlimTextViewControl(translatedPrice, string)
            val string2 = Formats.DecimalNumberFormatter.format(item.totalPriceWithTax)
            viewFieldsGenerator.MySlimTextViewControl(translatedTaxPrice, string2)
        }

        // Runs after every field row has been added, so the separators cover the complete set.
        viewFieldsGenerator.insertHorizontalLines()

        viewHolder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        val selected = item.isChecked
        viewHolder.binding.root.isSelected = selected
        // INVISIBLE rather than GONE keeps the strip's space, so checking a row does not shift its
        // content.
        viewHolder.binding.LeftStrip.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount(): Int {
        return items.size
    }


    private inner class ViewHolder(val binding: ListViewLocationBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        init {

            binding.getRoot().setOnClickListener {
                val adapterPosition = adapterPosition
                // The position is NO_POSITION while the row is detached or the adapter change is
                // still pending; reading items then could hit the wrong index.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                var item = getItem(adapterPosition)

                onItemClickGeneralChangeListener?.OnClick(item)
            }
        }
    }
}
