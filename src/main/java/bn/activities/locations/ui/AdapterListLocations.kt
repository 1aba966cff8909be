/*
 * Shows Location records in a RecyclerView, one row per item with name, count, optional group name
 * and price totals. Checkbox state lives in each Location's isChecked flag rather than in the
 * views, and getSelectedItems reads it back from the list. setItems replaces the contents of the
 * backing list and redraws every row. Row taps and user-made checkbox changes are forwarded
 * through the two optional listener fields.
 */
package bn.activities.locations.ui

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bn.business.Lng
import bn.constants.Formats
import bn.constants.PermissionsEnum
import bn.databaseModels.Location
import bn.databaseModels.Permission
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ListViewLocationItemBinding

class AdapterListLocations(
    private val context: Context,
    val items: MutableList<Location> = mutableListOf(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the binding from the latest onCreateViewHolder call; each row keeps its own
     * binding in its ViewHolder, and onBindViewHolder uses that one.
     */
    lateinit var binding: ListViewLocationItemBinding
    private var layoutInflater: LayoutInflater? = null

    var onItemClickGeneralChangeListener: IGeneralItemClickListener<Location>? = null
    var onItemCheckedGeneralChangeListener: IGeneralChangeListener? = null
    /**
     * Localized once per adapter, then written into the title views of each new row by the
     * ViewHolder init.
     */
    val translatedLocationGroup = Lng.localize("Location group")
    val translatedPrice = Lng.localize("PRICE")
    val translatedTaxPrice = Lng.localize("TAX PRICE")

    /**
     * Scans every item in list order and returns a new list of the checked ones; an empty adapter
     * gives an empty list.
     */
    fun getSelectedItems():MutableList<Location>{
        val selectedItems:MutableList<Location> = mutableListOf()
        val size = items.size

        for (i in 0 until size) {
            val item = items[i]
            if (item.isChecked){
                selectedItems.add(item)
            }
        }

        return selectedItems
    }

    private var isCheckBoxVisible = true


    /**
     * When hidden, checked rows also lose their bold text, left strip and highlight colour. This
     * does not redraw, so it takes effect on the next bind.
     */
    fun SetCheckBoxVisible(isVisible:Boolean){
        isCheckBoxVisible = isVisible
    }

    fun getItem(position: Int): Location {
        return items[position]
    }

    /**
     * Copies into the existing list object, so the items reference stays the same, then redraws
     * all rows.
     */
    fun setItems(items: List<Location>) {
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        binding = ListViewLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Read once when the adapter is built, so later permission changes show only in a new adapter.
     */
    private var hasPermissionForPrices = Permission.Database.cache.hasPermissions(PermissionsEnum.InOut_Prices_View)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = getItem(position)

        viewHolder.binding.root.tag = position
        viewHolder.binding.ItemCheckBox.tag = position
        viewHolder.binding.ItemCheckBox.isChecked = item.isChecked
        viewHolder.binding.NameTextView.text = item.name
        viewHolder.binding.CountTextView.text = Formats.DecimalNumberFormatter.format(item.count).toString()

        // Example: with the permission, totalPrice 0.0 and totalTaxPrice 5.0 shows the table,
        // while both at 0.0 hide it.
        viewHolder.binding.PricesTableLayout.visibility = if (hasPermissionForPrices && (item.totalPrice!=0.0 || item.totalTaxPrice!=0.0)) View.VISIBLE else View.GONE
        viewHolder.binding.TotalPriceTextView.text = Formats.DecimalNumberFormatter.format(item.totalPrice)
        viewHolder.binding.TotalPriceWithTaxTextView.text = Formats.DecimalNumberFormatter.format(item.totalTaxPrice)

        if(item.location_group_name!=null){
            viewHolder.binding.LocationGroupTextView.visibility = View.VISIBLE
            viewHolder.binding.LocationGroupTextView.text = item.location_group_name
        }
        else{
            viewHolder.binding.LocationGroupTextView.visibility = View.GONE
        }

        // Odd positions such as 1 and 3 get the alternate drawable, which stripes the rows.
        if (position % 2 == 1) {
            viewHolder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_even)
        }
        else{
            viewHolder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        }

        viewHolder.binding.root.isSelected = item.isChecked

        // Both branches set every style, because a recycled row keeps whatever its previous bind
        // left.
        if (item.isChecked && isCheckBoxVisible) {
            viewHolder.binding.NameTextView.setTypeface(null, Typeface.BOLD)
            viewHolder.binding.CountTextView.setTypeface(null, Typeface.BOLD)
            viewHolder.binding.LocationGroupTextView.setTypeface(null, Typeface.BOLD)
            viewHolder.binding.LeftStrip.visibility = View.VISIBLE

            // Replaces the striped drawable with a solid colour. The unchecked branch needs no
            // reset because the drawable is set again on every bind.
            viewHolder.binding.root.setBackgroundColor(context.resources.getColor(R.color.ListViewSelectedBckColor))
        }
        else {
            viewHolder.binding.NameTextView.setTypeface(null, Typeface.NORMAL)
            viewHolder.binding.CountTextView.setTypeface(null, Typeface.NORMAL)
            viewHolder.binding.LocationGroupTextView.setTypeface(null, Typeface.NORMAL)
            viewHolder.binding.LeftStrip.visibility = View.INVISIBLE
        }

        viewHolder.binding.ItemCheckBox.visibility =
            if (this.isCheckBoxVisible) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(view: ListViewLocationItemBinding) : RecyclerView.ViewHolder(view.root) {
        val binding: ListViewLocationItemBinding

        init {
            binding = view
            // This is only a placeholder: onBindViewHolder overwrites it with the group name or
            // hides the view.
            binding.LocationGroupTextView.text = translatedLocationGroup
            binding.PriceTitleTextView.text = translatedPrice
            binding.TaxPriceTitleTextView.text = translatedTaxPrice
            binding.ItemCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                // only react to changes made by the user, not by binding
                if (!buttonView.isPressed()) {
                    return@setOnCheckedChangeListener
                }
                // Ignores events from a row that is removed or not yet laid out, where
                // adapterPosition is NO_POSITION and getItem would fail.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                getItem(adapterPosition).isChecked = isChecked
                // Redraws every row so that the changed row's bold text, strip and highlight
                // follow the new flag.
                notifyDataSetChanged()

                if (onItemCheckedGeneralChangeListener != null) {
                    onItemCheckedGeneralChangeListener!!.Changed()
                }
            }

            binding.root.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(adapterPosition)

                if (onItemClickGeneralChangeListener != null) {
                    onItemClickGeneralChangeListener!!.OnClick(item)
                }
            }
        }
    }
}
