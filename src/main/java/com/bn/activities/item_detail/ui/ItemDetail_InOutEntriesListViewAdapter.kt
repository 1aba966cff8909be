/*
 * RecyclerView adapter that lists an item's stock in/out entries as selectable rows. setItems
 * loads the list, and onBindViewHolder turns each entry into a row: a direction icon, colour and
 * count, the location as title, then label/value lines built with ViewFieldsGenerator. Selection
 * is stored in each entry's isChecked flag. The checkbox listener in ViewHolder writes that flag,
 * posts a refresh and calls the registered IGeneralChangeListener, and GetSelectedItems reads it.
 * An InOutEntryMove is a subtype of InOutEntry and is displayed through its inEntry.
 */
package com.bn.activities.item_detail.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.business.Lng
import com.bn.constants.Constants.GREEN_COLOR
import com.bn.constants.Constants.ORANGE_VIOLET
import com.bn.constants.Constants.RED_COLOR
import com.bn.constants.DirectionEnum
import com.bn.constants.Formats.DecimalNumberFormatter
import com.bn.constants.PermissionsEnum
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.InOutEntryMove
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.databinding.ListViewInoutEntryBinding
import com.bn.helpers.GUIHelper
import com.bn.interfaces.IGeneralChangeListener

class ItemDetail_InOutEntriesListViewAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag = ItemDetail_InOutEntriesListViewAdapter::class.java.name

    private val items: ArrayList<InOutEntry> = ArrayList()
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    /**
     * The starting value comes from the delete permission, and SetCheckBoxVisible can override it.
     * Reduced entries hide their checkbox whatever this value is.
     */
    private var isCheckBoxVisible: Boolean =
        Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Delete)
    private var layoutInflater: LayoutInflater? = null

    /**
     * Labels are localized once per adapter instance instead of on every bind. Both order labels
     * use the same "Order" key.
     */
    val translatedLocationFrom = Lng.localize("Location from")
    val translatedItemName = Lng.localize("Item")
    val translatedLocationTo = Lng.localize("Location to")
    val translatedNote = Lng.localize("Note")
    val translatedDate = Lng.localize("Date")
    val translatedSupplierOrder = Lng.localize("Order")
    val translatedCustomerOrder = Lng.localize("Order")
    val translatedPrice = Lng.localize("Price ex. Vat")
    val translatedTaxPrice = Lng.localize("Price in. Vat")
    val translatedCheckIn = Lng.localize("CHECK IN")
    val translatedCheckOut = Lng.localize("CHECK OUT")
    val translatedMove = Lng.localize("MOVE")


    /**
     * Own field definitions are loaded once at construction, and each bind adds only those with a
     * non-empty value on the entry.
     */
    private val inOutFields: List<OwnField> = OwnField.getByParentTypeId(4)

    /**
     * The price setting is read once, so a change only shows up in a newly created adapter.
     */
    private val showPrices: Boolean = GUIHelper.showInOutPrices()

    /**
     * The caller's entries are copied into the adapter's own list, so later changes to the
     * caller's list do not affect the adapter, and the whole list is then redrawn.
     */
    fun setItems(items: List<InOutEntry>) {
        this.items.clear()
            items.let { this.items.addAll(it) }
            notifyDataSetChanged()
    }

    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
    }

    /**
     * Checked items are returned in list order. A move is judged by the move object's own
     * isChecked, not by its inEntry.
     */
    fun GetSelectedItems(): List<InOutEntry> {
        val retItems = ArrayList<InOutEntry>()

        var i = 0
        val n: Int = itemCount
        while (i < n) {
            val item: InOutEntry = getItem(i)
            if (item.isChecked)
                retItems.add(item)
            i++
        }
        return retItems
    }

    fun getItem(index: Int): InOutEntry {
        return items[index]
    }

    /**
     * remove relies on equals and drops only the first match. If nothing matches, the list still
     * refreshes.
     */
    fun DeleteItem(item: InOutEntry) {
        items.remove(item)
        notifyDataSetChanged()
    }

    /**
     * The flag is set on every entry, reduced ones included, before one full refresh.
     */
    fun SelectAllItems(select: Boolean) {
        var i = 0
        val n: Int = itemCount
        while (i < n) {
            getItem(i).isChecked = select
            i++
        }
        notifyDataSetChanged()
    }

    /**
     * Each flag is flipped independently, so with three entries checked, unchecked, checked the
     * result is unchecked, checked, unchecked.
     */
    fun InvertSelectedItems() {
        var i = 0
        val n: Int = itemCount
        while (i < n) {
            getItem(i).isChecked = !getItem(i).isChecked
            i++
        }
        notifyDataSetChanged()
    }

    /**
     * Nothing is refreshed here, so the new visibility applies only to rows bound afterwards.
     */
    fun SetCheckBoxVisible(checkBoxVisible: Boolean) {
        isCheckBoxVisible = checkBoxVisible
    }

    /**
     * The refresh is posted to the current thread's looper instead of being called directly. This
     * method is called from inside a checkbox callback, which can fire while RecyclerView is
     * binding or laying out, and RecyclerView rejects change notifications made at that point.
     */
    fun NotifyDataChanged() {
        //REFRESH LISTVIEW
        val handler = Handler()
        handler.post(Runnable { notifyDataSetChanged() })
    }

    /**
     * The newest binding is also stored in the class-level binding field. Each holder keeps its
     * own binding, and that is the one used in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ListViewInoutEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is safe in practice because onCreateViewHolder only ever creates this
        // ViewHolder type.
        val viewHolder = holder as ViewHolder
        val binding = viewHolder.binding

        val inOutEntryMove: InOutEntryMove?

        //IN or OUT entry
        val inOutEntryOrMove = getItem(position)

        var inOutEntry: InOutEntry
        val isEntryFromMove: Boolean
        if (inOutEntryOrMove is InOutEntryMove) {
            inOutEntryMove = inOutEntryOrMove
            isEntryFromMove = true

            //Get IN entry in a move transaction
            inOutEntry = inOutEntryMove.inEntry
            // The move's checked flag is copied onto its inEntry, so the rest of the bind reads a
            // single flag.
            inOutEntry.isChecked = inOutEntryMove.isChecked
        } else {
            inOutEntryMove = null
            isEntryFromMove = false
            inOutEntry = inOutEntryOrMove

        }

        val format = { r: Double -> DecimalNumberFormatter.format(r) }

        //region COUNT
        var countStr = ""
        // Only IN_ENTRY counts as a check-in; every other direction is shown as a check-out. For
        // example, an IN entry with count 5 shows "+" followed by the formatted 5.
        if (inOutEntry.direction == DirectionEnum.IN_ENTRY) { //CHECK IN
            countStr = "+" + DecimalNumberFormatter.format(inOutEntry.count)

            binding.TransactionDirectionImageView.setImageResource(R.drawable.icon_check_in_fill)
            binding.TransactionDirectionImageView.setColorFilter(GREEN_COLOR)
            binding.typeTextView.setText(translatedCheckIn)
            binding.typeTextView.setTextColor(GREEN_COLOR)
            binding.CountTextView.setTextColor(GREEN_COLOR)
        } else {
            countStr = "-" + DecimalNumberFormatter.format(inOutEntry.count)

            binding.TransactionDirectionImageView.setImageResource(R.drawable.icon_check_out_fill)
            binding.TransactionDirectionImageView.setColorFilter(RED_COLOR)
            binding.typeTextView.setText(translatedCheckOut)
            binding.typeTextView.setTextColor(RED_COLOR)
            binding.CountTextView.setTextColor(RED_COLOR)
        }

        // A move overrides the direction styling applied above. Its count is shown without a sign,
        // in the move colour.
        if (isEntryFromMove) {
            countStr = DecimalNumberFormatter.format(inOutEntry.count)

            binding.TransactionDirectionImageView.setImageResource(R.drawable.icon_move_fill)
            binding.TransactionDirectionImageView.setColorFilter(ORANGE_VIOLET)
            binding.typeTextView.setText(translatedMove)
            binding.typeTextView.setTextColor(ORANGE_VIOLET)
            binding.CountTextView.setTextColor(ORANGE_VIOLET)
        }

        binding.CountTextView.setText(countStr)
        //endregion

        //region TITLE
        binding.TitleTextView.setText(inOutEntry.locationName)
        //endregion

        //region LIST ITEMS

        //region OWN FIELDS
        val ownFieldsGenerator = ViewFieldsGenerator(
            context,
            binding.ownFieldsLinearLayout
        )
        // The layout belongs to a recycled row, so it is cleared first; otherwise lines from the
        // previously bound entry would stay on screen.
        ownFieldsGenerator.clear()

        // For a move, the "from" value is taken from the inEntry and the "to" value from the
        // outEntry.
        if (isEntryFromMove) {
            ownFieldsGenerator.MySlimTextViewControl(
                translatedLocationFrom,
                inOutEntryMove?.inEntry?.locationName?:""
            )
            ownFieldsGenerator.MySlimTextViewControl(
                translatedLocationTo,
                inOutEntryMove?.outEntry?.locationName?:""
            )
        }



        ownFieldsGenerator.MySlimTextViewControl(translatedItemName, inOutEntry.itemName?:"")
        ownFieldsGenerator.MySlimTextViewControl(translatedDate, inOutEntry.createdDateTime?:"")
        // Note and order lines are added only when their value is non-null and non-empty.
        if (inOutEntry.note != null && inOutEntry.note != "") ownFieldsGenerator.MySlimTextViewControl(
            translatedNote, inOutEntry.note?:""
        )
        if ((inOutEntry.customerOrderName != null) && (inOutEntry.customerOrderName?.isNotEmpty() == true)) ownFieldsGenerator.MySlimTextViewControl(
            translatedCustomerOrder,
            inOutEntry.customerOrderName?:""
        )
        if ((inOutEntry.supplierOrderName != null) && (inOutEntry.supplierOrderName?.isNotEmpty() == true)) ownFieldsGenerator.MySlimTextViewControl(
            translatedSupplierOrder,
            inOutEntry.supplierOrderName?:""
        )

        //If price visibility enabled => add prices
        if (showPrices) {
            // The count is inserted as-is, while both prices go through the formatter. A count of
            // 2 with a unit price of 3.5 shows 2, the formatted 3.5 and the formatted 7.
            ownFieldsGenerator.MySlimTextViewControl(
                translatedPrice,
                "${inOutEntry.count} x ${format(inOutEntry.unitPrice)} = ${format((inOutEntry.count * inOutEntry.unitPrice))}"
            )
            ownFieldsGenerator.MySlimTextViewControl(
                translatedTaxPrice,
                "${inOutEntry.count} x ${format(inOutEntry.unitPriceWithTax)} = ${format((inOutEntry.count * inOutEntry.unitPriceWithTax))}"
            )
        }

        //Add the other own fields whose value is not empty
        if (inOutFields.isNotEmpty()) {
            for (field in inOutFields) {
                // The value is looked up by the field's index. Empty or null values skip the line.
                if ((inOutEntry.getNamePartValue(field.index).isNullOrEmpty()).not()) ownFieldsGenerator.MySlimTextViewControl(
                    field.name_?:"",
                    inOutEntry.getNamePartValue(field.index)?:""
                )
            }
        }
        //endregion

        //endregion

        //region Check item
        binding.root.setSelected(inOutEntry.isChecked)
        // The selector background reacts to the selected state set on the root view.
        binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        //endregion

        //region Show / hide view fields based on item reduction

        //unselect the item if it is reduced
        if (inOutEntry.isReduced) {
            // The model is modified here, not just the view, so a reduced entry never appears
            // checked. For a plain entry this also drops it from GetSelectedItems; for a move only
            // the copied inEntry flag is cleared.
            inOutEntry.isChecked = false
        }

        //show/hide left strip
        if (inOutEntry.isChecked) {
            binding.LeftStrip.setVisibility(View.VISIBLE)
        } else {
            binding.LeftStrip.setVisibility(View.INVISIBLE)
        }

        // The position is stored in the tag, but the listener finds its row through
        // getAdapterPosition instead.
        binding.ItemCheckBox.setTag(position)
        binding.ItemCheckBox.setChecked(inOutEntry.isChecked)
        // Selection is set again because the reduction step above may have cleared isChecked after
        // the first call.
        binding.root.setSelected(inOutEntry.isChecked)

        // Reduced entries get a disabled row and no checkbox, so the user cannot select them.
        binding.root.setEnabled(!inOutEntry.isReduced)
        binding.MainLayout.setEnabled(!inOutEntry.isReduced)
        binding.ItemCheckBox.setEnabled(!inOutEntry.isReduced)
        binding.ItemCheckBox.setVisibility(if (isCheckBoxVisible && !inOutEntry.isReduced) View.VISIBLE else View.GONE)

        //endregion
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    private inner class ViewHolder(val binding: ListViewInoutEntryBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            // setChecked during binding also fires this listener. The isPressed check limits model
            // updates to real taps, so binding never writes back into the data.
            this.binding.ItemCheckBox.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (buttonView.isPressed) {
                    val inOutItem = this@ItemDetail_InOutEntriesListViewAdapter.getItem(getAdapterPosition())
                    inOutItem.isChecked = isChecked
                    // The refresh is posted, not immediate, and then the host is told that the
                    // selection changed.
                    this@ItemDetail_InOutEntriesListViewAdapter.NotifyDataChanged()
                    if (iGeneralChangeListener != null) iGeneralChangeListener!!.Changed()
                }
            }
        }
    }

    /**
     * Holds only the most recently inflated row binding. Reading it before any row has been
     * created throws.
     */
    lateinit var binding: ListViewInoutEntryBinding
}
