/*
 * Displays item locations in a RecyclerView with name, count and optional price totals, marks
 * checked rows, and reports row taps. setItems replaces the backing list and redraws it, and
 * GetSelectedItems scans that list for checked entries. The localized price titles and the
 * price-visibility setting are read once when the adapter is built and are reused by every view
 * holder. A tap goes from the ViewHolder's click listener, through the row's current adapter
 * position, to onItemClickGeneralChangeListener.
 */
package bn.activities.item_detail.ui

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bn.business.Lng
import bn.constants.Formats
import bn.databaseModels.ItemLocation
import bn.helpers.GUIHelper
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ListViewLocationBinding

class ItemDetail_ListViewAdapterItemLocations(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag = javaClass.name
    private var items: ArrayList<ItemLocation> = ArrayList()
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    private var filterText: String? = null
    private var layoutInflater: LayoutInflater? = null
    lateinit var binding: ListViewLocationBinding
    val translatedPrice = Lng.localize("PRICE")
    val translatedTaxPrice = Lng.localize("TAX PRICE")

    private val showPrices = GUIHelper.showInOutPrices()

    var onItemClickGeneralChangeListener: IGeneralItemClickListener<ItemLocation>? = null

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
    }

    /**
     * Copies the given entries into the adapter's own list. Later changes to the caller's list are
     * not shown until setItems is called again, and then the whole list is redrawn.
     */
    fun setItems(items: List<ItemLocation>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Walks positions 0 until itemCount and keeps the entries whose isChecked is true, in list
     * order. An empty adapter returns an empty list.
     */
    fun GetSelectedItems() : List<ItemLocation> {
        val resultList = ArrayList<ItemLocation>()

        val itemsCount = itemCount

        for (i in 0 until itemsCount) {
            val inOutEntry = getItem(i)

            if (inOutEntry.isChecked) {
                resultList.add(inOutEntry)
            }
        }

        return resultList
    }

    /**
     * Posts the full redraw to the calling thread's looper instead of running it at once, so it
     * happens after the current message has finished.
     */
    fun NotifyDataChanged() {
        Handler().post { notifyDataSetChanged() }
    }

    protected fun Log(str: String) {
        Log.e(LogTag, str)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ListViewLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    fun getItem(position: Int) : ItemLocation {
        return items[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder

        val item = getItem(position)

        // The price row shows only when prices are enabled and at least one total is nonzero. For
        // example, totalPrice 0.0 with totalPriceWithTax 5.0 shows it, and both at 0.0 hide it.
        val shouldModifyVisibility = if (showPrices && (item.totalPrice != 0.0 || item.totalPriceWithTax != 0.0)) View.VISIBLE else View.GONE
        holder.binding.PricesLinearLayout.visibility = shouldModifyVisibility


        holder.binding.ItemNameTextView.text = item.name
        holder.binding.CountTextView.text = Formats.DecimalNumberFormatter.format(item.count)

        holder.binding.TotalPriceTextView.text = Formats.DecimalNumberFormatter.format(item.totalPrice)
        holder.binding.TotalPriceWithTaxTextView.text = Formats.DecimalNumberFormatter.format(item.totalPriceWithTax)

        // set background even/odd
        holder.binding.MainLayout.setBackgroundResource(
            if(position % 2 == 1) R.drawable.default_list_rectangle_selector_even else R.drawable.default_list_rectangle_selector)

        // set selected
        holder.binding.root.isSelected = item.isChecked

        // set visibility of strip
        holder.binding.LeftStrip.visibility = if(item.isChecked == false) View.INVISIBLE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(val binding: ListViewLocationBinding)
        : RecyclerView.ViewHolder(binding.root) {

        init {

            binding.PriceTitleTextView.text = translatedPrice
            binding.TaxPriceTitleTextView.text = translatedTaxPrice

            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // adapterPosition is read at click time so that a tap follows the row's
                    // current slot. NO_POSITION means the row is no longer bound to an item, and
                    // the tap is then dropped.
                    val position = adapterPosition
                    if (position == RecyclerView.NO_POSITION) return
                    val item = getItem(position)
                    onItemClickGeneralChangeListener?.OnClick(item)
                }

            })
        }
    }
}
