/*
 * Drives a RecyclerView list of Location rows. Each row shows the location's own fields,
 * optionally its address and GPS coordinates, its prices, and a checkbox backed by the item's
 * isChecked flag. Feature flags, the price permission, the location field definitions and the
 * translated labels are read once, when the adapter is built, and reused on every bind. Ticking a
 * checkbox writes the new state back into the Location, redraws the list and notifies the checked
 * listener. A row click passes its Location to the click listener, and getSelectedItems later
 * collects every item whose flag is set.
 */
package com.bn.activities.locations.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.business.Lng
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.Formats
import com.bn.constants.PermissionsEnum
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.databinding.ListViewLocationItemBinding
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener

class AdapterListLocations(
    private val context: Context,
    val items: MutableList<Location> = mutableListOf(),

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var binding: ListViewLocationItemBinding
    var onItemCheckedGeneralChangeListener: IGeneralChangeListener? = null
    var onItemClickGeneralChangeListener: IGeneralItemClickListener<Location>? = null

    private var layoutInflater: LayoutInflater? = null
    /**
     * Labels are translated once per adapter instead of on every bind.
     */
    val translatedPrice =Lng.localize("Price ex. Vat")
    val translatedTaxPrice =Lng.localize("Price in. Vat")
    val translatedAddress =Lng.localize("Address")
    val translatedGps =Lng.localize("Gps")
    /**
     * Read only at construction, so a changed account setting, permission or field list shows up
     * only in a newly created adapter.
     */
    val hasPricesFeature = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PRICES)
    // 3 = parent type of location fields
    val locationFields =
        OwnField.getByParentTypeId(3)
    val showGps = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION)


    /**
     * Controls both the checkbox and the left selection strip. SetCheckBoxVisible does not notify
     * the adapter, so rows change only when they are next bound.
     */
    private var isCheckBoxVisible = true
    /**
     * Prices are rendered only when this permission and hasPricesFeature are both true.
     */
    private var hasPermissionForPrices = Permission.Database.cache.hasPermissions(PermissionsEnum.InOut_Prices_View)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ListViewLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    fun getItem(position: Int): Location {
        return items[position]
    }

    /**
     * Copies the given locations into the adapter's own list, so later changes to the argument
     * list do not reach the adapter. It then redraws every row.
     */
    fun setItems(items: List<Location>){
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
       }

    /**
     * Returns the checked items in list order, or an empty list when none is checked.
     */
    fun getSelectedItems(): List<Location>{
        val selectedEntityItems = mutableListOf<Location>()
        for (i in items.indices) {
            val model = items[i]
            if (model.isChecked) {
                selectedEntityItems.add(model)
            }
        }
        return selectedEntityItems
    }

    fun SetCheckBoxVisible(visible:Boolean){
        isCheckBoxVisible=visible
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val entity = getItem(position)

        // A generator is created for each bind over the holder's field layout. It is cleared first
        // because recycled holders still carry the fields rendered for a previous item.
        val view = ViewFieldsGenerator(
            context,
            holder.binding.ownFieldsLinearLayout
        )

        view.clear()
        view.renderLocationFieldsSlim(
            context,
            entity,
            locationFields
        )

        if (showGps) {
            if (!(entity.address.isNullOrBlank())) {
                view.MySlimTextViewControl(translatedAddress, entity.address)
            }

            // A 0.0/0.0 pair is treated as having no coordinates. If only one value is zero, for
            // example 0.0 and 12.5, the row still shows "0.0; 12.5".
            if (entity.latitude != 0.0 || entity.longitude != 0.0) {
                view.MySlimTextViewControl(translatedGps, "${entity.latitude}; ${entity.longitude}")
            }
        }

        if(hasPricesFeature&&hasPermissionForPrices) {
            view.MySlimTextViewControl(
                translatedPrice,
                Formats.DecimalNumberFormatter.format(entity.totalPrice)
            )
            view.MySlimTextViewControl(
                translatedTaxPrice,
                Formats.DecimalNumberFormatter.format(entity.totalTaxPrice)
            )
        }

        holder.binding.root.tag = position
        holder.binding.ItemCheckBox.tag = position
        // Setting the state here fires the checked listener, which ignores the change because the
        // button is not pressed.
        holder.binding.ItemCheckBox.isChecked =entity.isChecked
        holder.binding.TitleTextView.text = entity.name_
        holder.binding.CountTextView.text = "" + Formats.DecimalNumberFormatter.format(entity.count)
        if (position % 2 == 1) {
            holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        } else {
            holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        }
        holder.binding.root.isSelected =entity.isChecked
        // The strip is visible only for a checked item while checkboxes are shown. Otherwise it is
        // INVISIBLE, so it still keeps its space.
        holder.binding.LeftStrip.visibility=if(entity.isChecked&&isCheckBoxVisible)  View.VISIBLE else View.INVISIBLE
        holder.binding.ItemCheckBox.visibility=if(!isCheckBoxVisible)  View.GONE else View.VISIBLE

        view.insertHorizontalLines()


    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Listeners are attached once, when the holder is created. The item is looked up through
     * adapterPosition when the event happens, not captured at bind time, because recycled holders
     * show different items.
     */
    private inner class ViewHolder(val binding: ListViewLocationItemBinding) : RecyclerView.ViewHolder(binding!!.root) {
        init {
            binding.ItemCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                // react only to user clicks, not to programmatic changes while binding
                if (!buttonView.isPressed) {
                    return@setOnCheckedChangeListener
                }
                // NO_POSITION means the holder is no longer tied to an item, and getItem with it
                // would fail. The event is dropped in that case.
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                val item = getItem(pos)
                item.isChecked = isChecked
                // A full redraw updates the row's selected state and strip to match the new flag
                // before the listener runs.
                notifyDataSetChanged()
                if (onItemCheckedGeneralChangeListener != null) (onItemCheckedGeneralChangeListener!!.Changed())
            }
            binding.root!!.setOnClickListener { v: View? ->
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(pos)
                if (onItemClickGeneralChangeListener != null) (onItemClickGeneralChangeListener!!.OnClick(item))
            }
        }
    }


}
