/*
 * Shows an item's stock in/out entries as a RecyclerView list whose rows can be checked for bulk
 * actions. The caller fills the adapter's own list with setItems, and onBindViewHolder turns each
 * entry into one row. A move entry is drawn from its inEntry, and its outEntry supplies the
 * "location to". Selection state is kept on the entries themselves in isChecked: the row checkbox
 * writes it, the select and invert helpers overwrite it, and GetSelectedItems reads it back.
 * Reduced entries are kept unchecked. Permission, custom fields and the price setting are read
 * once, at construction.
 */
package bn.activities.item_detail.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import bn.business.Lng
import bn.constants.CustomFieldTypeEnum
import bn.constants.DirectionEnum
import bn.constants.Formats
import bn.constants.PermissionsEnum
import bn.databaseModels.CustomField
import bn.databaseModels.InOutEntry
import bn.databaseModels.InOutEntryMove
import bn.databaseModels.Permission
import bn.helpers.GUIHelper
import bn.interfaces.IGeneralChangeListener

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ListViewInoutEntryBinding

class ItemDetail_InOutEntriesListViewAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag: String = this.javaClass.name
    /**
     * Backing list owned by the adapter; setItems copies entries into it, so later changes to the
     * caller's list are not seen.
     */
    private var items: ArrayList<InOutEntry> = ArrayList()
    internal var iGeneralChangeListener: IGeneralChangeListener? = null

    private var layoutInflater: LayoutInflater? = null
    /**
     * Starts from the delete permission; SetCheckBoxVisible changes it but triggers no refresh, so
     * only rows bound afterwards pick it up.
     */
    private var isCheckBoxVisible: Boolean
    /**
     * Each field's index (1 to 5) selects one of the five custom-field rows in ViewHolder.
     */
    private val inOutFields: List<CustomField>
    private val showPrices: Boolean

    /**
     * Reassigned on every onCreateViewHolder, so it only refers to the most recently inflated row;
     * binding uses vh.binding instead.
     */
    lateinit var binding: ListViewInoutEntryBinding

    /**
     * Localized once per adapter and copied into each row's titles when its ViewHolder is created.
     */
    val translatedLocationFrom = Lng.localize("Location:")
    val translatedItemName = Lng.localize("Item")
    val translatedLocationTo = Lng.localize("Location to:")
    val translatedDesc = Lng.localize("Note")
    val translatedDate = Lng.localize("Date")
    val translatedSupplierOrder = Lng.localize("Order")
    val translatedCustomerOrder = Lng.localize("Order")
    val translatedPrice = Lng.localize("Price")
    val translatedTaxPrice = Lng.localize("Tax price")

    init {
        isCheckBoxVisible =
            Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Delete)
        inOutFields = CustomField.getByTypeId(CustomFieldTypeEnum.IN_OUT_ENTRY)
        showPrices = GUIHelper.showInOutPrices()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<InOutEntry>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
    }

    /**
     * Selection is read from the entries' isChecked flags, not from the checkbox views, so rows
     * scrolled off screen still count.
     */
    fun GetSelectedItems(): List<InOutEntry> {
        val selectedItems = ArrayList<InOutEntry>()
        for (idx in 0 until itemCount) {
            val item = getItem(idx)
            if (item.isChecked)
                selectedItems.add(item)
        }
        return selectedItems
    }

    fun getItem(i: Int): InOutEntry {
        return items[i]
    }

    fun DeleteItem(item: InOutEntry) {
        // Removes the first entry equal to the argument; nothing happens if it is absent.
        items.remove(item)

        this.notifyDataSetChanged()

    }

    /**
     * Linear search by inOutEntryId; a null id removes nothing, and returning right after the
     * first match stops the loop from running on with the now shorter list.
     */
    fun DeleteItem(itemId: Long?) {
        for (idx in 0 until itemCount) {
            val item = getItem(idx)
            val i = item.inOutEntryId
            if (itemId != null)
                if (i == itemId) {
                    DeleteItem(item)
                    return
                }
        }
    }

    fun DeleteItems(itemsToDelete: List<InOutEntry>) {
        for (item in itemsToDelete) {
            items.remove(item)
        }

        this.notifyDataSetChanged()

    }

    /**
     * Every entry is changed, but reduced entries are always left unchecked.
     */
    fun SelectAllItems(checked: Boolean) {
        for (idx in 0 until itemCount) {
            val item = getItem(idx)
            // Example: with checked = true, a reduced entry gets false and every other entry gets
            // true.
            item.isChecked = checked && !item.isReduced
        }

        this.notifyDataSetChanged()
    }

    fun InvertSelectedItems() {
        for (idx in 0 until itemCount) {
            val item = getItem(idx)
            // Unchecked entries become checked and checked ones unchecked, but a reduced entry
            // always ends up false.
            item.isChecked = !item.isChecked && !item.isReduced
        }

        this.notifyDataSetChanged()
    }

    fun SetCheckBoxVisible(isVisible: Boolean) {
        isCheckBoxVisible = isVisible
    }

    fun NotifyDataChanged() {
        // Handler() binds to the current thread's looper, so the full refresh runs after the
        // checkbox callback that asked for it has returned.
        Handler().post(Runnable {
            notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = ListViewInoutEntryBinding.inflate(layoutInflater, parent, false)

        return ViewHolder(binding)
    }

    // binds the data to the views created in the onCreateViewHolder() method
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe cast, because onCreateViewHolder only creates this adapter's ViewHolder.
        val vh = holder as ViewHolder

        var item = getItem(position)

        // For a move, the displayed count, date, location, prices and flags all come from inEntry
        // from here on.
        val isMoveMode = item is InOutEntryMove
        var moveItem: InOutEntryMove? = null
        if (isMoveMode) {
            moveItem = item as InOutEntryMove
            item = moveItem.inEntry
        }

        // Background alternates by position parity; setting it again on every bind also clears the
        // selected color a recycled row may carry.
        if (position % 2 == 1) {
            vh.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_even)
        } else {
            vh.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        }

        // Sign follows direction, e.g. an out entry with count 5 shows "-" before the formatted 5.
        var count = "${if (item.direction == DirectionEnum.IN_ENTRY) "+" else "-"}${
            Formats.DecimalNumberFormatter.format(
                item.count
            )
        }"
        if (item.direction == DirectionEnum.IN_ENTRY) {
            vh.binding.TransactionDirectionImageView.setImageResource(R.drawable.icon_transaction_in)
        } else {
            vh.binding.TransactionDirectionImageView.setImageResource(R.drawable.icon_transaction_out)
        }

        if (isMoveMode) {
            // Moves show the count without a sign, plus the transfer icon.
            count = "${Formats.DecimalNumberFormatter.format(item.count)}"

            vh.binding.TransactionDirectionImageView.setImageResource(R.drawable.icon_transaction_transfer)

            var locationTo = ""
            if (moveItem != null)
                locationTo = moveItem.outEntry?.locationName ?: ""
            vh.binding.LocationToTextView.text = locationTo
        }
        vh.binding.LocationToTableRow.visibility = (if (isMoveMode) View.VISIBLE else View.GONE)

        // Holders are reused, so every custom-field row is hidden first and only fields with a
        // non-empty value are shown again.
        for (tr in vh.tableRows) {
            tr.visibility = View.GONE
        }

        val fontStyle = if (item.isChecked) Typeface.BOLD else Typeface.NORMAL
        vh.binding.LocationFromTextView.setTypeface(null, fontStyle)
        vh.binding.NoteTextView.setTypeface(null, fontStyle)
        vh.binding.CountTextView.setTypeface(null, fontStyle)
        vh.binding.DateTextView.setTypeface(null, fontStyle)
        vh.binding.PriceTextView.setTypeface(null, fontStyle)
        vh.binding.TaxPriceTextView.setTypeface(null, fontStyle)

        vh.binding.CustomerOrderTextView.setTypeface(null, fontStyle)
        vh.binding.SupplierOrderTextView.setTypeface(null, fontStyle)

        vh.binding.ItemNameTextView.setTypeface(null, fontStyle)

        if (inOutFields.size > 0) {

            vh.binding.CustomField1TextView.text =
                item.getNamePartValue(inOutFields[0].index)

            for (f in inOutFields) {
                val i = f.index
                val value = item.getNamePartValue(i)

                if (value != null) {
                    if (value.isNotEmpty()) {
                        // Field indexes are 1-based: a field with index 3 fills array slot 2, the
                        // third row.
                        vh.tableRows[i - 1].visibility = View.VISIBLE
                        vh.fieldTitles[i - 1].text = f.name
                        vh.fieldValues[i - 1].text = item.getNamePartValue(i)
                        vh.fieldValues[i - 1].setTypeface(null, fontStyle)
                    }
                }
            }
        }

        // Forces reduced entries unchecked even if they were checked before, so they drop out of
        // GetSelectedItems once bound.
        if (item.isReduced)
            item.isChecked = false

        if (item.isChecked) {
            vh.binding.LeftStrip.visibility = View.VISIBLE

            // Only checked rows get the selected color; unchecked rows keep the drawable set
            // above.
            val bkColor = context.resources.getColor(R.color.ListViewSelectedBckColor)
            vh.binding.root.setBackgroundColor(bkColor)
        } else {
            vh.binding.LeftStrip.visibility = View.INVISIBLE
        }

        vh.binding.DateTextView.text = item.createdDateTime
        vh.binding.LocationFromTextView.text = item.locationName
        vh.binding.ItemCheckBox.tag = position
        // The listener is detached before setting the checkbox state, so restoring the state on a
        // recycled row does not fire onCheckedChanged and write into an entry.
        vh.binding.ItemCheckBox.setOnCheckedChangeListener(null)
        vh.binding.ItemCheckBox.isChecked = item.isChecked
        vh.binding.ItemCheckBox.setOnCheckedChangeListener(vh.checkedChangeListener)
        vh.binding.CountTextView.text = count
        vh.binding.NoteTextView.text = item.note

        vh.binding.root.isSelected = item.isChecked
        // Reduced entries cannot be clicked or checked.
        vh.binding.root.isEnabled = !item.isReduced
        vh.binding.MainLayout.isEnabled = !item.isReduced
        vh.binding.ItemCheckBox.isEnabled = !item.isReduced

        // Price rows appear only when prices are enabled and the unit price is non-zero.
        vh.binding.PriceTableRow.visibility =
            if (showPrices && item.unitPrice != 0.0) View.VISIBLE else View.GONE

        vh.binding.TaxPriceTableRow.visibility =
            if (showPrices && item.unitPriceWithTax != 0.0) View.VISIBLE else View.GONE

        fun formatPrice(price: Double): String {
            return Formats.DecimalNumberFormatter.format(price)
        }

        // The count is inserted with its default string form, while the unit price and the total
        // go through the decimal formatter.
        vh.binding.PriceTextView.text =
            "${item.count} x ${formatPrice(item.unitPrice)} = ${formatPrice(item.count * item.unitPrice)}"

        vh.binding.TaxPriceTextView.text =
            "${item.count} x ${formatPrice(item.unitPriceWithTax)} = ${formatPrice(item.count * item.unitPriceWithTax)}"

        // Order rows are hidden when the name is null or empty.
        vh.binding.CustomerOrderTableRow.visibility =
            if (item.customerOrderName != null && item.customerOrderName!!.isNotEmpty()) View.VISIBLE else View.GONE
        vh.binding.CustomerOrderTextView.text = item.customerOrderName

        vh.binding.SupplierOrderTableRow.visibility =
            if (item.supplierOrderName != null && item.supplierOrderName!!.isNotEmpty()) View.VISIBLE else View.GONE
        vh.binding.SupplierOrderTextView.text = item.supplierOrderName

        vh.binding.NoteTableRow.visibility =
            if (item.note != null && item.note!!.length != 0) View.VISIBLE else View.GONE

        vh.binding.ItemCheckBox.visibility = if (isCheckBoxVisible) View.VISIBLE else View.GONE

        vh.binding.ItemNameTableRow.visibility =
            if (item.itemName != null && item.itemName!!.length != 0) View.VISIBLE else View.GONE
        vh.binding.ItemNameTextView.text = item.itemName
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }


    // holds the views of one list row
    inner class ViewHolder(val binding: ListViewInoutEntryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Parallel arrays indexed by custom-field index minus one; the five slots cover indexes 1
         * to 5.
         */
        val tableRows = listOf(
            binding.CustomField1TableRow,
            binding.CustomField2TableRow,
            binding.CustomField3TableRow,
            binding.CustomField4TableRow,
            binding.CustomField5TableRow
        ).toTypedArray()

        val fieldTitles = listOf(
            binding.CustomField1TitleTextView,
            binding.CustomField2TitleTextView,
            binding.CustomField3TitleTextView,
            binding.CustomField4TitleTextView,
            binding.CustomField5TitleTextView
        ).toTypedArray()

        val fieldValues = listOf(
            binding.CustomField1TextView,
            binding.CustomField2TextView,
            binding.CustomField3TextView,
            binding.CustomField4TextView,
            binding.CustomField5TextView
        ).toTypedArray()

        /**
         * One listener per holder; it looks up the entry by adapterPosition when the click
         * happens, so it follows the row's current position, then asks for a deferred refresh so
         * the font and strip update, and notifies the change listener.
         */
        val checkedChangeListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                buttonView: CompoundButton,
                isChecked: Boolean
            ) {
                val element: InOutEntry = getItem(adapterPosition)
                element.isChecked = isChecked
                NotifyDataChanged()

                if (iGeneralChangeListener != null) {
                    iGeneralChangeListener!!.Changed()
                }
            }
        }

        init {
            // Attached once here; onBindViewHolder detaches and reattaches it around setting the
            // checked state.
            binding.ItemCheckBox.setOnCheckedChangeListener(checkedChangeListener)

            // Titles do not depend on the entry, so they are set once per holder rather than on
            // every bind.
            binding.LocationFromTitleTextView.text = translatedLocationFrom
            binding.ItemNameTitleTextView.text = translatedItemName
            binding.LocationToTitleTextView.text = translatedLocationTo
            binding.DescTitleTextView.text = translatedDesc
            binding.DateTitleTextView.text = translatedDate
            binding.SupplierOrderTitleTextView.text = translatedSupplierOrder
            binding.CustomerOrderTitleTextView.text = translatedCustomerOrder
            binding.PriceTitleTextView.text = translatedPrice
            binding.TaxPriceTitleTextView.text = translatedTaxPrice
        }
    }

}
