/*
 * Shows a caller-supplied mutable list of in/out entries in a RecyclerView, keeps that list
 * ordered by the last chosen sort criterion, and lets rows be checked. Construction sorts at once.
 * Every sort, add, delete and bulk selection changes the shared list in place, so the caller's
 * list changes too, and each then triggers a full refresh. The checked state lives on the entries
 * themselves (isChecked), so GetSelectedItems, the bulk toggles and onBindViewHolder all read and
 * write the same flag. A move entry is drawn from its inEntry, with the outEntry's location added
 * as the target.
 */
package com.bn.adapters

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.business.Lng
import com.bn.business.sorter.SortItem
import com.bn.constants.DirectionEnum
import com.bn.constants.Formats
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.InOutEntryMove
import com.bn.databaseModels.OwnField
import com.bn.databinding.ListViewInoutEntryBinding
import com.bn.helpers.GUIHelper
import com.bn.interfaces.IGeneralChangeListener

class InOutEntriesListViewAdapter(
    private val context: Context,
    private val items: MutableList<InOutEntry>,
    var lastSavedSortItem: SortItem? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag = this.javaClass.name
    /**
     * Reassigned on every onCreateViewHolder, so it only ever refers to the most recently inflated
     * row. Each holder keeps its own binding.
     */
    lateinit var binding: ListViewInoutEntryBinding
    private var layoutInflater: LayoutInflater? = null
    /**
     * Optional; it is notified only when the user presses a row's checkbox, not by the bulk
     * selection methods.
     */
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    /**
     * Read only in onBindViewHolder, and SetCheckBoxVisible does not refresh, so a change shows on
     * the next bind.
     */
    private var isCheckBoxVisible: Boolean = true
    /**
     * Labels are localized once, at construction.
     */
    val translatedLocationFrom: String = Lng.localize("Location")

    val translatedItemName: String = Lng.localize("Item")
    val translatedLocationTo: String = Lng.localize("Location to")

    val translatedNote: String = Lng.localize("Note")
    val translatedDate: String = Lng.localize("Date")
    /**
     * The supplier and customer order labels use the same text, so a row with both orders shows
     * two lines with the same label.
     */
    val translatedSupplierOrder: String = Lng.localize("Order")
    val translatedCustomerOrder: String = Lng.localize("Order")
    val translatedPrice: String = Lng.localize("Price ex. Vat")
    val translatedTaxPrice: String = Lng.localize("Price in. Vat")



    /**
     * Fetched once. Each row shows the value stored under each field's index.
     */
    private val inOutFields = OwnField.getByParentTypeId(4)
    /**
     * Read once, so a later change to the price setting needs a new adapter.
     */
    private val showPrices = GUIHelper.showInOutPrices()


    /**
     * Runs after the constructor properties are set, so a lastSavedSortItem passed in is already
     * visible to sort().
     */
    init {
        sort()
    }

    /**
     * Reapplies the last criterion, or falls back to created date. Used after AddRange so new
     * entries don't stay at the end.
     */
    fun sort() {
        val lastSavedSortItem = this.lastSavedSortItem
        if (lastSavedSortItem !== null) sort(lastSavedSortItem)
        else sort(SortItem(SortItem.SortType.CreatedDate, Lng.localize("Created date")))
    }


    /**
     * Stores the criterion first so that later sort() calls repeat it. At most one type block
     * matches. A type with no block leaves the order unchanged but still refreshes. Kotlin's
     * sortBy is stable, so equal keys keep their previous relative order. For example, counts 3,
     * 1, 2 ascending become 1, 2, 3.
     */
    fun sort(sortItem: SortItem) {
        //sort ownfield
        this.lastSavedSortItem = sortItem

        if (sortItem.type == SortItem.SortType.OwnField) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (this.items.size > 1) {
                    // A null fieldIndex falls back to index 0. Kotlin's nullable-key comparison
                    // puts entries whose value is null first when ascending and last when
                    // descending.
                    this.items.sortBy { item -> item.getNamePartValue(sortItem.fieldIndex ?: 0) }
                }
            } else {
                if (this.items.size > 1) {
                    this.items.sortByDescending { item -> item.getNamePartValue(sortItem.fieldIndex ?: 0) }
                }
            }
        }

        //sort date
        if (sortItem.type == SortItem.SortType.CreatedDate) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (this.items.size > 1) {
                    this.items.sortBy { item -> item.createdDateTime_ }
                }
            } else {
                if (this.items.size > 1) {
                    this.items.sortByDescending { item -> item.createdDateTime_ }
                }
            }
        }

        //sort count
        if (sortItem.type == SortItem.SortType.Count) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (this.items.size > 1) {
                    this.items.sortBy { item -> item.count }
                }
            } else {
                if (this.items.size > 1) {
                    this.items.sortByDescending { item -> item.count }
                }
            }
        }

        //sort direction
        if (sortItem.type == SortItem.SortType.Type) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (this.items.size > 1) {
                    this.items.sortBy { item -> item.direction }
                }
            } else {
                if (this.items.size > 1) {
                    this.items.sortByDescending { item -> item.direction }
                }
            }
        }

        //sort totalprice
        if (sortItem.type == SortItem.SortType.TotalPrice) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (this.items.size > 1) {
                    // The key is computed per entry. For example, 2 × 5.0 = 10.0 sorts after 3 ×
                    // 3.0 = 9.0 when ascending.
                    this.items.sortBy { item -> item.count * item.unitPrice }
                }
            } else {
                if (this.items.size > 1) {
                    this.items.sortByDescending { item -> item.count * item.unitPrice }
                }
            }
        }
        //sort unit price
        if (sortItem.type == SortItem.SortType.UnitPrice) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (this.items.size > 1) {
                    this.items.sortBy { item -> item.unitPrice }
                }
            } else {
                if (this.items.size > 1) {
                    this.items.sortByDescending { item -> item.unitPrice }
                }
            }
        }


        // Posted rather than called directly, so the refresh runs after the current call returns.
        NotifyDataChanged()
    }


    // change listener
    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
    }

    /**
     * Entries are appended and then re-sorted. sort() already posts a refresh, and the direct call
     * below refreshes immediately as well.
     */
    fun AddRange(items: List<InOutEntry>) {
        for (item in items) {
            this.items.add(item)
        }
        sort()
        notifyDataSetChanged()
    }


    /**
     * Builds a new list from the entries' own isChecked flags, in the current display order.
     */
    fun GetSelectedItems(): List<InOutEntry> {
        val selectedItems: MutableList<InOutEntry> = mutableListOf<InOutEntry>()
        for (i in 0 until this.itemCount) {
            val item = this.getItem(i)
            if (item.isChecked) {
                selectedItems.add(item)
            }
        }
        return selectedItems

    }


    fun getItem(i: Int): InOutEntry {
        return items[i]
    }


    fun DeleteItem(item: InOutEntry) {
        // remove drops only the first element equal to item and does nothing if none matches.
        this.items.remove(item)
        this.notifyDataSetChanged()
    }

    /**
     * A null id matches nothing. The loop returns right after the first removal, so later indices
     * never shift under it.
     */
    fun DeleteItem(id: Int?) {
        for (i in 0 until this.itemCount) {
            val item = this.getItem(i)
            val entityId = item.inOutEntryId
            if (id != null && entityId == id) {
                this.DeleteItem(item)
                return
            }
        }
    }

    fun DeleteItems(items: List<InOutEntry>) {
        for (item in items) {
            this.items.remove(item)
        }
        this.notifyDataSetChanged()
    }

    /**
     * Sets the flag on every entry, including entries not currently bound to a row.
     */
    fun SelectAllItems(check: Boolean) {
        for (i in 0 until this.itemCount) {
            val item = this.getItem(i)
            item.isChecked = check
        }
        notifyDataSetChanged()
    }

    fun InvertSelectedItems() {
        for (i in 0 until this.itemCount) {
            val item = this.getItem(i)
            item.isChecked = !item.isChecked
        }
        notifyDataSetChanged()
    }

    fun SetCheckBoxVisible(visible: Boolean) {
        isCheckBoxVisible = visible
    }


    /**
     * The no-argument Handler binds to the calling thread's Looper and throws if that thread has
     * none, so this must be called from a Looper thread such as the UI thread.
     */
    private fun NotifyDataChanged() {
        Handler().post { notifyDataSetChanged() }
    }


    /**
     * The checkbox listener is attached once per holder. It looks up its entry by the holder's
     * current position, not by the position it was first bound to.
     */
    private inner class ViewHolder(val binding: ListViewInoutEntryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ItemCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    val item = getItem(this.adapterPosition)
                    item.isChecked = isChecked
                    NotifyDataChanged()
                    iGeneralChangeListener?.Changed()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the parent's context rather than the stored one, so inflation follows the
        // RecyclerView's theme.
        binding = ListViewInoutEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding)
        return viewHolder
    }

    override fun onBindViewHolder(holder_: RecyclerView.ViewHolder, position: Int) {

        val holder = holder_ as ViewHolder

        var item = this.getItem(position)

        var moveEntry: InOutEntryMove? = null
        // For a move, every value except "Location to" comes from inEntry, which replaces item for
        // the rest of the bind.
        if (item is InOutEntryMove) {
            moveEntry = item as InOutEntryMove
            item = moveEntry.inEntry
        }

        var countText = ""
        // For example, an IN entry with count 3 gets "+" in front of the formatted 3, and an OUT
        // entry gets "-".
        if (item.direction == DirectionEnum.IN_ENTRY) countText =
            "+" + Formats.DecimalNumberFormatter.format(item.count)
        else countText = "-" + Formats.DecimalNumberFormatter.format(item.count)

        if (item.direction == DirectionEnum.IN_ENTRY) holder.binding.TransactionDirectionImageView.setImageResource(
            R.drawable.icon_transaction_in
        )
        else holder.binding.TransactionDirectionImageView.setImageResource(R.drawable.icon_transaction_out)
        // Must come after the direction branch above, because it overrides both the signed text
        // and the icon with an unsigned count and the transfer icon.
        if (moveEntry !== null) {
            countText = "" + Formats.DecimalNumberFormatter.format(item.count)
            holder.binding.TransactionDirectionImageView.setImageResource(R.drawable.icon_transaction_transfer)
        }
        holder.binding.CountTextView.text = countText

        holder.binding.TitleTextView.text = item.locationName

        val formatPrice: (number: Double) -> String = { number ->
            Formats.DecimalNumberFormatter.format(number)
        }

        val viewFieldsGenerator = ViewFieldsGenerator(this.context, holder.binding.ownFieldsLinearLayout)
        // Cleared before any field is added, so each bind rebuilds the field lines for the current
        // entry.
        viewFieldsGenerator.clear()

        if (moveEntry !== null) viewFieldsGenerator.MySlimTextViewControl(
            translatedLocationTo,
            moveEntry.outEntry?.locationName ?: ""
        )
        viewFieldsGenerator.MySlimTextViewControl(translatedItemName, item.itemName ?: "")
        viewFieldsGenerator.MySlimTextViewControl(translatedDate, item.createdDateTime ?: "")
        // Skipped for a null or empty note, like the order lines below.
        if (item.note !== null && item.note != "") viewFieldsGenerator.MySlimTextViewControl(
            translatedNote,
            item.note ?: ""
        )

        val customerOrderName = item.customerOrderName
        if (customerOrderName != null && customerOrderName.isNotEmpty()) {
            viewFieldsGenerator.MySlimTextViewControl(translatedCustomerOrder, customerOrderName)
        }
        val supplierOrderName = item.supplierOrderName
        if (supplierOrderName != null && supplierOrderName.isNotEmpty()) {
            viewFieldsGenerator.MySlimTextViewControl(translatedSupplierOrder, supplierOrderName)
        }
        if (showPrices) {
            // The leading count uses plain string conversion, while the unit price and the total
            // go through the formatter. For example, count 2 and unit price 1.5 give a total of 3
            // passed to the formatter.
            viewFieldsGenerator.MySlimTextViewControl(
                translatedPrice,
                "${item.count} x ${formatPrice(item.unitPrice)} = ${formatPrice(item.count * item.unitPrice)}"
            )
            viewFieldsGenerator.MySlimTextViewControl(
                translatedTaxPrice,
                "${item.count} x ${formatPrice(item.unitPriceWithTax)} = ${formatPrice((item.count * item.unitPriceWithTax))}"
            )
        }
        // Only fields with a non-empty value for this entry get a line.
        if (inOutFields.isNotEmpty()) {
            for (ownField in inOutFields) {
                val value = item.getNamePartValue(ownField.index)
                if (value != null && value.isNotEmpty()) {
                    viewFieldsGenerator.MySlimTextViewControl(ownField.name_ ?: "", value)
                }
            }
        }

        //if reduced can not select
        if (item.isReduced) {
            // Reduced entries are forced unchecked on every bind. The lines below also disable
            // their row and checkbox so they can't be checked again.
            item.isChecked = false
        }

        holder.binding.root.isSelected = item.isChecked
        holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        // The left strip is INVISIBLE rather than GONE, so the row keeps the same width whether or
        // not it is checked.
        if (item.isChecked) {
            holder.binding.LeftStrip.visibility = View.VISIBLE
        } else {
            holder.binding.LeftStrip.visibility = View.INVISIBLE
        }

        holder.binding.ItemCheckBox.tag = position
        // Setting this fires the holder's listener, which ignores it because the box isn't
        // pressed.
        holder.binding.ItemCheckBox.isChecked = item.isChecked
        holder.binding.root.isSelected = item.isChecked
        holder.binding.root.isEnabled = !item.isReduced
        holder.binding.MainLayout.isEnabled = !item.isReduced
        holder.binding.ItemCheckBox.isEnabled = !item.isReduced
        // GONE also frees the space the checkbox would take.
        holder.binding.ItemCheckBox.visibility = if (isCheckBoxVisible) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Empties the caller's list as well, since the adapter holds the same instance.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
