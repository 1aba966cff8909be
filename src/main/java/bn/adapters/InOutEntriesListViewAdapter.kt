/*
 * Shows in/out stock entries in a RecyclerView, keeps them sorted in place by a SortItem, and
 * tracks each entry's checked state on the entry itself through isChecked. The constructor's list
 * is sorted at init, AddRange appends and re-sorts, and the delete and select methods change the
 * list or the flags and then refresh. onBindViewHolder copies one entry into a row binding. For an
 * InOutEntryMove it shows the inner in-entry and takes the destination location from the
 * out-entry. Toggling a checkbox updates the entry, posts a refresh and tells the registered
 * IGeneralChangeListener.
 */
package bn.adapters

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TableRow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bn.business.Lng
import bn.business.sorter.SortItem
import bn.constants.CustomFieldTypeEnum
import bn.constants.DirectionEnum
import bn.constants.Formats
import bn.databaseModels.CustomField
import bn.databaseModels.InOutEntry
import bn.databaseModels.InOutEntryMove
import bn.helpers.GUIHelper
import bn.interfaces.IGeneralChangeListener

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ListViewInoutEntryBinding

/**
 * The list is kept as passed, so sorting, deleting and clear() change the caller's list. A
 * non-null lastSavedSortItem sets the order at construction; null makes sort() fall back to a
 * CreatedDate SortItem built with fixed arguments.
 */
class InOutEntriesListViewAdapter(private val context: Context, private val items: MutableList<InOutEntry>, var lastSavedSortItem: SortItem? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every inflation, so it holds only the most recently created row's binding;
     * each row reads its own through ViewHolder.binding.
     */
    lateinit var binding: ListViewInoutEntryBinding
    private val LogTag = this.javaClass.name
    /**
     * Read only in onBindViewHolder, so SetCheckBoxVisible affects rows bound after the call; it
     * posts no refresh itself.
     */
    private var isCheckBoxVisible = true

    val translatedLocationFrom = Lng.localize("Location:")
    val translatedItemName = Lng.localize("Item")
    val translatedLocationTo = Lng.localize("Location to:")
    val translatedDesc = Lng.localize("Note")
    val translatedDate = Lng.localize("Date")
    val translatedSupplierOrder = Lng.localize("Order")
    val translatedCustomerOrder = Lng.localize("Order")
    val translatedPrice = Lng.localize("Price")
    val translatedTaxPrice = Lng.localize("Tax price")

    /**
     * Loaded once per adapter. Each field's index is 1-based into the five custom-field rows of
     * ViewHolder.
     */
    private val inOutFields = bn.databaseModels.CustomField.getByTypeId(CustomFieldTypeEnum.IN_OUT_ENTRY)

    /**
     * Read once, so a change to the price setting shows up only in a new adapter.
     */
    private val showPrices = GUIHelper.showInOutPrices()

    init {
        sort()
    }

    /**
     * Reapplies the last sort, which is what lets AddRange keep new entries in the user's chosen
     * order.
     */
    fun sort() {
        var sortItem = lastSavedSortItem

        if (sortItem != null)
            sort(sortItem)
        else
            sort(SortItem(SortItem.SortType.CreatedDate, -1, -1, "", false))
    }

    /**
     * Stores sortItem first, so later sort() calls reuse it even when its type matches no branch
     * below; in that case the order stays unchanged but a refresh is still posted. Kotlin's sortBy
     * and sortByDescending are stable, so entries with equal keys keep their relative order.
     */
    fun sort(sortItem: SortItem) {

        lastSavedSortItem = sortItem

        if (sortItem.type == SortItem.SortType.CustomField) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (items.size > 1) {
                    // A null fieldIndex falls back to 0. When ascending, null keys sort before
                    // non-null ones.
                    items.sortBy { it.getNamePartValue(sortItem.fieldIndex ?: 0) }
                }
            } else {
                if (items.size > 1) {
                    items.sortByDescending { it.getNamePartValue(sortItem.fieldIndex ?: 0) }
                }
            }
        }

        if (sortItem.type == SortItem.SortType.CreatedDate) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (items.size > 1) {
                    // Sorts on createdDateTime_, not the createdDateTime string shown in the row.
                    items.sortBy { it.createdDateTime_ }
                }
            } else {
                if (items.size > 1) {
                    items.sortByDescending { it.createdDateTime_ }
                }
            }
        }

        if (sortItem.type == SortItem.SortType.Count) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (items.size > 1) {
                    items.sortBy { it.count }
                }
            } else {
                if (items.size > 1) {
                    items.sortByDescending { it.count }
                }
            }
        }


        if (sortItem.type == SortItem.SortType.Type) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (items.size > 1) {
                    items.sortBy { it.direction }
                }
            } else {
                if (items.size > 1) {
                    items.sortByDescending { it.direction }
                }
            }
        }

        if (sortItem.type == SortItem.SortType.TotalPrice) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (items.size > 1) {
                    // The key is the entry's own unitPrice times count. For a move this is the
                    // InOutEntryMove's fields, not the inEntry shown in the row. Example: 3 × 2.5
                    // = 7.5 sorts above 2 × 3.0 = 6.0 when descending.
                    items.sortBy { it.unitPrice * it.count }
                }
            } else {
                if (items.size > 1) {
                    items.sortByDescending { it.unitPrice * it.count }
                }
            }
        }

        if (sortItem.type == SortItem.SortType.UnitPrice) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (items.size > 1) {
                    items.sortBy { it.unitPrice }
                }
            } else {
                if (items.size > 1) {
                    items.sortByDescending { it.unitPrice }
                }
            }
        }

        // Posted rather than called directly, so during init the refresh runs after construction
        // returns.
        NotifyDataChanged()
    }


    private var layoutInflater: LayoutInflater? = null
    /**
     * Called after each checkbox toggle, once the entry's flag is already updated.
     */
    private var iGeneralChangeListener: IGeneralChangeListener? = null

    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
    }

    /**
     * sort() already posts a refresh; the direct notifyDataSetChanged also updates the views right
     * away.
     */
    fun AddRange(items: List<InOutEntry>) {
        for (item in items) {
            this.items.add(item)
        }
        sort()
        this.notifyDataSetChanged()
    }

    /**
     * Returns a new list in the current display order. It is empty when nothing is checked or the
     * adapter is empty.
     */
    fun GetSelectedItems(): List<InOutEntry> {
        val selected = java.util.ArrayList<InOutEntry>()

        for (i in 0..this.itemCount - 1) {
            val item = getItem(i)
            if (item.isChecked)
                selected.add(item)
        }

        return selected
    }

    fun getItem(i: Int): InOutEntry {
        return items.get(i)
    }

    /**
     * Removes the first entry equal to item. Nothing happens if it is absent, but the list still
     * refreshes.
     */
    fun DeleteItem(item: InOutEntry) {
        items.remove(item)
        this.notifyDataSetChanged()
    }

    /**
     * A null id matches nothing. Only the first entry with that inOutEntryId is removed, and the
     * return stops the loop before it walks the shortened list.
     */
    fun DeleteItem(id: Long?) {
        for (i in 0..this.itemCount - 1) {
            val item = getItem(i)
            val itemId = item.inOutEntryId
            if (id != null && itemId == id) {
                DeleteItem(item)
                return
            }
        }
    }

    /**
     * Entries not in the list are ignored; one refresh covers all removals.
     */
    fun DeleteItems(items: List<InOutEntry>) {
        for (item in items) {
            this.items.remove(item)
        }
        this.notifyDataSetChanged()
    }

    //region Select methods
    fun SelectAllItems(select: Boolean) {
        // Reduced entries are set too. onBindViewHolder clears their flag only when their row is
        // bound.
        for (i in 0..this.itemCount - 1) {
            getItem(i).isChecked = select
        }
        notifyDataSetChanged()
    }

    fun InvertSelectedItems() {
        for (i in 0..this.itemCount - 1) {
            val item = getItem(i)
            item.isChecked = !item.isChecked
        }
        notifyDataSetChanged()
    }

    fun SetCheckBoxVisible(isVisible: Boolean) {
        isCheckBoxVisible = isVisible;
    }

    /**
     * Handler() binds to the calling thread's Looper. The refresh therefore runs after the current
     * callback, for example after the checkbox's listener has returned.
     */
    internal fun NotifyDataChanged() {
        Handler().post(object : Runnable {
            override fun run() {
                notifyDataSetChanged()
            }
        })
    }

    //endregion

    inner class ViewHolder(val binding: ListViewInoutEntryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These three arrays run in parallel: slot n-1 belongs to the custom field whose index is
         * n.
         */
        val tableRows: Array<TableRow> = arrayOf(binding.CustomField1TableRow,
                binding.CustomField2TableRow,
                binding.CustomField3TableRow,
                binding.CustomField4TableRow,
                binding.CustomField5TableRow)

        val fieldTitles: Array<TextView> = arrayOf(binding.CustomField1TitleTextView,
                binding.CustomField2TitleTextView,
                binding.CustomField3TitleTextView,
                binding.CustomField4TitleTextView,
                binding.CustomField5TitleTextView)

        val fieldValues: Array<TextView> = arrayOf(binding.CustomField1TextView,
                binding.CustomField2TextView,
                binding.CustomField3TextView,
                binding.CustomField4TextView,
                binding.CustomField5TextView)

        // Reattached after every bind, because binding detaches it while setting the checked state
        val checkedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
            getItem(adapterPosition).isChecked = isChecked
            // Rebinds so the bold text, strip and background follow the new checked state.
            NotifyDataChanged()
            iGeneralChangeListener?.Changed()
        }

        init {

            // Attached once here; onBindViewHolder detaches and reattaches it around each
            // programmatic isChecked update.
            binding.ItemCheckBox.setOnCheckedChangeListener(checkedChangeListener)

            // Title texts don't depend on the entry, so they are set once per holder and not on
            // each bind.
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

    /**
     * Each holder gets its own inflated binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        binding = ListViewInoutEntryBinding.inflate(layoutInflater, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe cast assumption: onCreateViewHolder only creates this ViewHolder type.
        val holder = holder as ViewHolder
        var rowItem = getItem(position)
        var inOutMove: InOutEntryMove? = null
        // For a move, count, source location, prices, dates and custom fields all come from
        // inEntry; only LocationToTextView uses outEntry.
        val isInOutMove = rowItem is InOutEntryMove

        if (isInOutMove) {
            inOutMove = rowItem as InOutEntryMove
            rowItem = inOutMove.inEntry
        }

        // Position-based striping: position 0 uses the default selector and position 1 the even
        // one, so a sort can change an entry's background.
        val backColorSelectorId = if (position % 2 == 1) R.drawable.default_list_rectangle_selector_even else R.drawable.default_list_rectangle_selector
        holder.binding.MainLayout.setBackgroundResource(backColorSelectorId)

        // IN_ENTRY gets "+" and every other direction gets "-". For example, an out-entry with
        // count 5 shows as "-" plus the formatted 5. A move later replaces this with the unsigned
        // count.
        var modifierSign = if (rowItem.direction == DirectionEnum.IN_ENTRY) "+" else "-"
        var count = modifierSign + Formats.DecimalNumberFormatter.format(rowItem.count)

        if (rowItem.direction == DirectionEnum.IN_ENTRY) {
            holder.binding.TransactionDirectionImageView.setImageResource(R.drawable.icon_transaction_in);
        } else {
            holder.binding.TransactionDirectionImageView.setImageResource(R.drawable.icon_transaction_out);
        }

        if (isInOutMove) {
            count = Formats.DecimalNumberFormatter.format(rowItem.count)
            // Replaces the in/out icon chosen above.
            holder.binding.TransactionDirectionImageView.setImageResource(R.drawable.icon_transaction_transfer);
            holder.binding.LocationToTextView.text = inOutMove?.outEntry?.locationName ?: ""
        }
        holder.binding.LocationToTableRow.visibility = if (isInOutMove) View.VISIBLE else View.GONE

        // Holders are recycled, so every custom row is hidden first and only rows with a non-empty
        // value are shown again.
        holder.tableRows.forEach {
            it.visibility = View.GONE
        }

        val selectedItemTextViewTypeFace = if (rowItem.isChecked) Typeface.BOLD else Typeface.NORMAL
        holder.binding.LocationFromTextView.setTypeface(null, selectedItemTextViewTypeFace)
        holder.binding.NoteTextView.setTypeface(null, selectedItemTextViewTypeFace)
        holder.binding.CountTextView.setTypeface(null, selectedItemTextViewTypeFace)
        holder.binding.DateTextView.setTypeface(null, selectedItemTextViewTypeFace)
        holder.binding.PriceTextView.setTypeface(null, selectedItemTextViewTypeFace)
        holder.binding.TaxPriceTextView.setTypeface(null, selectedItemTextViewTypeFace)
        holder.binding.CustomerOrderTextView.setTypeface(null, selectedItemTextViewTypeFace)
        holder.binding.SupplierOrderTextView.setTypeface(null, selectedItemTextViewTypeFace)
        holder.binding.ItemNameTextView.setTypeface(null, selectedItemTextViewTypeFace)

        // CustomField1TextView gets the first field's value before the loop. Its row stays hidden
        // unless the loop shows it.
        if (inOutFields.size > 0) {
            holder.binding.CustomField1TextView.text = rowItem.getNamePartValue(inOutFields[0].index)
            inOutFields.forEach {

                val fieldIndex = it.index
                var fieldValue = rowItem.getNamePartValue(fieldIndex)
                if (fieldValue != null && fieldValue.length > 0) {
                    // fieldIndex must be 1 to 5, or the array access throws; for example, index 3
                    // fills the third row.
                    holder.tableRows[fieldIndex - 1].visibility = View.VISIBLE
                    holder.fieldTitles[fieldIndex - 1].text = it.name
                    holder.fieldValues[fieldIndex - 1].text = rowItem.getNamePartValue(fieldIndex)
                    holder.fieldValues[fieldIndex - 1].setTypeface(null, selectedItemTextViewTypeFace)
                }

            }
        }

        // This clears the model's flag, not just the view, so a reduced entry stays unchecked
        // after binding and drops out of GetSelectedItems.
        if (rowItem.isReduced) {
            rowItem.isChecked = false
        }

        // The unchecked branch uses INVISIBLE, not GONE, so the strip keeps its space and the
        // layout does not shift.
        if (rowItem.isChecked) {
            holder.binding.LeftStrip.visibility = View.VISIBLE
            holder.binding.root.setBackgroundColor(context.resources.getColor(R.color.ListViewSelectedBckColor))
        } else
            holder.binding.LeftStrip.visibility = View.INVISIBLE


        holder.binding.DateTextView.text = rowItem.createdDateTime
        holder.binding.LocationFromTextView.text = rowItem.locationName
        holder.binding.ItemCheckBox.tag = position
        // Without detaching, setting isChecked would fire the listener, write the flag back
        // through adapterPosition and post another refresh during binding.
        holder.binding.ItemCheckBox.setOnCheckedChangeListener(null)
        holder.binding.ItemCheckBox.isChecked = rowItem.isChecked
        holder.binding.ItemCheckBox.setOnCheckedChangeListener(holder.checkedChangeListener)

        holder.binding.CountTextView.text = count;
        holder.binding.NoteTextView.text = rowItem.note;
        holder.binding.root.isSelected = rowItem.isChecked

        // Reduced entries can't be tapped or checked, which matches their flag being cleared
        // above.
        holder.binding.root.isEnabled = !rowItem.isReduced
        holder.binding.MainLayout.isEnabled = !rowItem.isReduced
        holder.binding.ItemCheckBox.isEnabled = !rowItem.isReduced

        val formatPrice = { price: Double -> Formats.DecimalNumberFormatter.format(price) }

        holder.binding.PriceTableRow.visibility = if (showPrices && rowItem.unitPrice != 0.0) View.VISIBLE else View.GONE
        holder.binding.TaxPriceTableRow.visibility = if (showPrices && rowItem.unitPriceWithTax != 0.0) View.VISIBLE else View.GONE
        holder.binding.PriceTextView.text = "" + rowItem.count + " x " + formatPrice(rowItem.unitPrice) + " = " + formatPrice(rowItem.count * rowItem.unitPrice)
        holder.binding.TaxPriceTextView.text = "" + rowItem.count + " x " + formatPrice(rowItem.unitPriceWithTax) + " = " + formatPrice(rowItem.count * rowItem.unitPriceWithTax)

        // Elvis binds tighter than ">", so a null name gives 0 > 0, and the row is hidden. The
        // same rule applies to the supplier order, note and item name rows below.
        holder.binding.CustomerOrderTableRow.visibility = if (rowItem.customerOrderName?.length  ?: 0 > 0) View.VISIBLE else View.GONE
        holder.binding.CustomerOrderTextView.text = rowItem.customerOrderName

        holder.binding.SupplierOrderTableRow.visibility = if (rowItem.supplierOrderName?.length  ?: 0 > 0) View.VISIBLE else View.GONE
        holder.binding.SupplierOrderTextView.text = rowItem.supplierOrderName

        holder.binding.NoteTableRow.visibility = if (rowItem.note?.length  ?: 0 > 0) View.VISIBLE else View.GONE
        holder.binding.ItemCheckBox.visibility = if (isCheckBoxVisible) View.VISIBLE else View.GONE
        holder.binding.ItemNameTableRow.visibility = if (rowItem.itemName?.length  ?: 0 > 0) View.VISIBLE else View.GONE
        holder.binding.ItemNameTextView.text = rowItem.itemName

    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Also empties the caller's list, since the adapter holds that same list.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
