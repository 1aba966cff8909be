/*
 * Shows a list of ParentItemLocation records in a RecyclerView, one row per location with name,
 * formatted count, slim own-field lines, optional address and GPS lines and optional net and gross
 * prices. setItems replaces the backing list and triggers a full rebind, and onBindViewHolder
 * rebuilds each row's dynamic fields on every bind. Row taps go from the ViewHolder to
 * onItemClickGeneralChangeListener. Each item's isChecked flag drives both the row's selected look
 * and its left strip, and GetSelectedItems reads that same flag back. Labels, own-field
 * definitions and the GPS and price switches are read once, when the adapter is constructed.
 */
package com.bn.activities.parent_item_detail.ui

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
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItemLocation
import com.bn.databinding.ListViewLocationBinding
import com.bn.helpers.GUIHelper
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener

class ParentItemDetail_ListViewAdapterParentItemLocations(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag = javaClass.name
    /**
     * The adapter's own list: setItems copies the given elements into it, so adding to or removing
     * from the caller's list later has no effect until setItems is called again.
     */
    private var items: ArrayList<ParentItemLocation> = ArrayList()
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    var onItemClickGeneralChangeListener: IGeneralItemClickListener<ParentItemLocation>? =
        null
    private var layoutInflater: LayoutInflater? = null
    /**
     * Overwritten by every onCreateViewHolder call, so it holds only the most recently created
     * row's binding; binding uses the holder's own binding instead.
     */
    lateinit var binding: ListViewLocationBinding

   /**
    * These labels are localized once, at construction, so a later language change shows only in a
    * newly created adapter.
    */
   val translatedPrice: String = Lng.localize("Price ex. Vat")
   val translatedTaxPrice: String = Lng.localize("Price in. Vat")
   val translatedAddress: String = Lng.localize("Address")
   val translatedGps: String = Lng.localize("Gps")
   /**
    * Own-field definitions for parent type id 3, fetched once and passed to every row's location
    * rendering.
    */
   val locationFields: List<OwnField> = OwnField.getByParentTypeId(3)
   val showGps: Boolean = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION)
   private val showPrices = GUIHelper.showInOutPrices()

    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
    }

    fun setItems(items: List<ParentItemLocation>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Walks the current list in display order and returns the checked items in that order; it
     * returns an empty list when nothing is checked or there are no items.
     */
    fun GetSelectedItems(): List<ParentItemLocation> {
        val selectedLocations = ArrayList<ParentItemLocation>()
        for (i in 0 until itemCount) {
            val item = getItem(i)
            if (item.isChecked) {
                selectedLocations.add(item)
            }
        }
        return selectedLocations
    }

    fun NotifyDataChanged() {
        // Posts the refresh to the calling thread's looper, so it runs after the current message
        // has finished rather than immediately.
        Handler().post { notifyDataSetChanged() }
    }

    protected fun Log(text: String) {
        Log.e(LogTag, text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ListViewLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private inner class ViewHolder(val binding: ListViewLocationBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at click time, so the listener receives the item this row
                // currently shows, even after the holder has been rebound.
                val selectedItem = getItem(adapterPosition)
                onItemClickGeneralChangeListener?.OnClick(selectedItem)
            }
        }
    }

    fun getItem(position: Int): ParentItemLocation {
        return items[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val location = getItem(position)
        viewHolder.binding.ItemNameTextView.text = location.name_
        viewHolder.binding.CountTextView.text =
            Formats.DecimalNumberFormatter.format(location.count)

        // Render location fields
        val viewFieldsGenerator = ViewFieldsGenerator(context, viewHolder.binding.ownFieldsLinearLayout)
        // A new generator is made on each bind and cleared before fields are added, because a
        // recycled holder may still show another location's fields.
        viewFieldsGenerator.clear()

        location.location?.let {
            viewFieldsGenerator.renderLocationFieldsSlim(context, it, locationFields)
            if (showGps) {
                if (!it.address.isNullOrBlank()) viewFieldsGenerator.MySlimTextViewControl(translatedAddress, it.address)
                // GPS is hidden only when both coordinates are exactly 0.0; for example latitude
                // 0.0 with longitude 12.5 still shows "0.0; 12.5".
                if (it.latitude != 0.0 || it.longitude != 0.0) viewFieldsGenerator.MySlimTextViewControl(translatedGps, it.latitude.toString() + "; " + it.longitude)
            }
        }

        // Render prices
        if (showPrices && (location.totalPrice != 0.0 || location.totalPriceWithTax != 0.0)) {
            // Both price lines are shown when either total is nonzero, so a location with
            // totalPrice 0.0 and totalPriceWithTax 5.0 gets a net line reading zero and a gross
            // line.
            val priceWithoutTax = Formats.DecimalNumberFormatter.format(location.totalPrice)
            viewFieldsGenerator.MySlimTextViewControl(translatedPrice, priceWithoutTax)
            val priceWithTax = Formats.DecimalNumberFormatter.format(location.totalPriceWithTax)
            viewFieldsGenerator.MySlimTextViewControl(translatedTaxPrice, priceWithTax)
        }

        // Handle selection state
        viewHolder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        // The selected state and the left strip both mirror isChecked; the strip uses INVISIBLE
        // rather than GONE, so it keeps its space and the row layout does not shift.
        viewHolder.binding.root.isSelected = location.isChecked

        // Show left strip if selected
        viewHolder.binding.LeftStrip.visibility = if (location.isChecked) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
