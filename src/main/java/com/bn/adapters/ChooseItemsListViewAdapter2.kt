/*
 * Shows a filterable, checkable RecyclerView list of items of any type, each wrapped in an
 * AdapterItem that carries its checked flag. Items live in a full list and a filtered visible list
 * that share the same wrapper objects, so a flag set through either list shows in both. A third
 * list records checked wrappers in the order they were checked and feeds GetSelectedItems. Row
 * clicks and checkbox presses toggle the flag, update that ordered list, call the optional click
 * listener (row clicks only) and then schedule a full redraw. In Single mode a row click first
 * clears every selection, so at most one item stays checked.
 */
package com.bn.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.databaseModels.Category
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.interfaces.INameCount
import java.util.Locale

/**
 * getName supplies both the row label and the text the filter matches against; chooseType sets the
 * checkbox visibility and whether a row click clears the other selections.
 */
class ChooseItemsListViewAdapter2<T>(
    private val context: Context,
    objects: List<T>,
    val getName: (T) -> String,
    val chooseType: ChooseType,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag = javaClass.name

    private var filterText: String? = null


    private var iGeneralItemClickListener: IGeneralItemClickListener<T>? = null

    enum class ChooseType {
        Single,
        Multiple,
    }

    /**
     * Because this is a data class, equality compares both isChecked and item; the contains and
     * remove calls on the ordered list rely on that equality.
     */
    data class AdapterItem<T>(var isChecked: Boolean = false, val item: T)

    private var layoutId: Int
    private var isCountVisibile: Boolean = false

    private var layoutInflater: LayoutInflater? = null
    private var checkboxVisibility: Boolean = true

    private val allAdapterItems = ArrayList<AdapterItem<T>>()
    /**
     * Indexed by adapter position; getItem and getItemCount read only this list.
     */
    private val visibleAdapterItems = mutableListOf<AdapterItem<T>>()
    /**
     * Holds wrappers in the order they were checked, so GetSelectedItems returns C then A if C was
     * checked first.
     */
    private val checkedItemsWithOrder = mutableListOf<AdapterItem<T>>()


    init {
        layoutId = R.layout.list_view_choose_item
        setItems(objects)

        visibleAdapterItems.forEachIndexed { index, adapterItem ->
            ProcessCheckItemsList(adapterItem)
        }
    }


    fun setOnItemClickListener(iGeneralItemClickListener: IGeneralItemClickListener<T>) {
        this.iGeneralItemClickListener = iGeneralItemClickListener
    }

    fun getItem(position: Int): AdapterItem<T> {
        return visibleAdapterItems.get(position)
    }

    /**
     * Rebuilds the visible list from allAdapterItems with a case-insensitive substring match in
     * the default locale: the filter "ap" keeps "Apple" and "Grape" but not "Pear". Null shows
     * everything, and an empty string also matches every name. The refresh is posted, not
     * immediate.
     */
    fun setFilterText(filterText: String?) {
        this.filterText = filterText

        visibleAdapterItems.clear()
        if (filterText == null) {

            visibleAdapterItems.addAll(allAdapterItems)

        } else {
            for (item in allAdapterItems) {


                if (getName(item.item).lowercase(Locale.getDefault())
                        .contains(filterText.lowercase(Locale.getDefault()))
                )
                    visibleAdapterItems.add(item)
            }
        }

        NotifyDataChanged()

    }

    /**
     * Every wrapper starts unchecked. The setFilterText call re-applies the current filter and
     * refills the visible list with the very wrappers held in allAdapterItems, which keeps the two
     * lists sharing instances.
     */
    fun setItems(items: List<T>) {
        this.allAdapterItems.clear()
        this.visibleAdapterItems.clear()
        this.allAdapterItems.addAll(items.map { element -> AdapterItem(false, element) })
        this.visibleAdapterItems.addAll(items.map { element -> AdapterItem(false, element) })
        setFilterText(filterText)
        NotifyDataChanged()
    }

    /**
     * Does not refresh the view itself; the row-click handler calls this and then posts the
     * refresh.
     */
    fun unselectAll() {
        allAdapterItems.forEachIndexed { index, adapterItem ->
            adapterItem.isChecked = false
        }

        visibleAdapterItems.forEachIndexed { index, adapterItem ->
            adapterItem.isChecked = false
        }
        checkedItemsWithOrder.clear()
    }

    fun GetSelectedItems() = checkedItemsWithOrder.map { it.item }

    /**
     * Takes effect on the next bind only, because nothing is refreshed here.
     */
    fun SetCheckboxVisibility(visible: Boolean) {
        this.checkboxVisibility = visible
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
     * normally the main thread. The redraw runs after the current message, which means after the
     * click or check handler has returned.
     */
    private fun NotifyDataChanged() {
        Handler().post {
            notifyDataSetChanged()
        }
    }

    /**
     * Keeps the ordered list matching the flag. A newly checked wrapper is appended once and an
     * unchecked one is removed. Calls that change nothing leave the order alone.
     */
    private fun ProcessCheckItemsList(item: AdapterItem<T>) {

        if (item.isChecked && !checkedItemsWithOrder.contains(item))
            checkedItemsWithOrder.add(item)

        if (!item.isChecked && checkedItemsWithOrder.contains(item))
            checkedItemsWithOrder.remove(item)

    }

    /**
     * Null leaves the selection unchanged. Each wrapper is checked exactly when its item equals
     * some element of selectedItems. Wrappers already in the ordered list keep their place, and
     * newly checked ones are appended in list order. Unlike the other mutators, this method
     * redraws synchronously.
     */
    fun SetSelectedItem(selectedItems: List<T>?) {
        if (selectedItems == null) {
            return
        }
        allAdapterItems.forEach { item ->
            item.isChecked = false

            if (selectedItems.any { element -> item.item == element })
                item.isChecked = true

            ProcessCheckItemsList(item)
        }

        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)


        return ViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var mHolder = holder as ChooseItemsListViewAdapter2<T>.ViewHolder

        val item = getItem(position)


        if (mHolder.viewRow == null) {
            mHolder.viewRow = layoutInflater!!.inflate(layoutId, null)
            mHolder = ViewHolder(mHolder.viewRow)
        }

        // Positions are stored as tags so the checkbox listener can find its item in
        // visibleAdapterItems.
        mHolder.viewRow.tag = position

        mHolder.ItemNameTextView.tag = position
        mHolder.ItemCheckBox.tag = position
        mHolder.ItemCheckBox.isChecked = item.isChecked

        // The Single/Multiple choice is applied first, and the checkboxVisibility switch below
        // then overrides it, so hiding checkboxes wins even in Multiple mode.
        if (chooseType == ChooseType.Single) {
            mHolder.ItemCheckBox.visibility = View.GONE
        }

        if (chooseType == ChooseType.Multiple) {
            mHolder.ItemCheckBox.visibility = View.VISIBLE
        }


        mHolder.ItemNameTextView.text = getName(item.item)




        if (!checkboxVisibility)
            mHolder.ItemCheckBox.visibility = View.GONE

        // Only items that are both INameCount and Category show the colour swatch. A colour string
        // that cannot be parsed falls back to black.
        if (item.item is INameCount) {

            if (item.item is Category) {
                var color = Color.BLACK


                try {
                    color = Color.parseColor((item.item as Category).color)
                } catch (e: Exception) {
                }



                mHolder.ColorRectangleView.setBackgroundColor(color)
                mHolder.ColorRectangleView.visibility = View.VISIBLE

            }


        } else {
            mHolder.ColorRectangleView.visibility = View.GONE
        }

        mHolder.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_in_dialog);
        mHolder.viewRow.isSelected = item.isChecked
        mHolder.viewRow.setSelected(item.isChecked)

        // Bold text and the selected background appear only for checked items while checkboxes are
        // enabled. checkboxVisibility is separate from chooseType, so a checked Single-mode row is
        // still bold by default.
        if (item.isChecked && checkboxVisibility) {
            mHolder.ItemNameTextView.setTypeface(null, Typeface.BOLD)
            mHolder.CountTextView.setTypeface(null, Typeface.BOLD)
            (mHolder.viewRow).setBackgroundColor(context.resources.getColor(R.color.ListViewSelectedBckColor))
        } else {
            mHolder.ItemNameTextView.setTypeface(null, Typeface.NORMAL)
            mHolder.CountTextView.setTypeface(null, Typeface.NORMAL)
        }



        if (!isCountVisibile)
            mHolder.CountTextView.visibility = View.GONE
        else
            mHolder.CountTextView.visibility = View.VISIBLE


    }

    override fun getItemCount(): Int {
        return visibleAdapterItems.size
    }

    /**
     * Like SetCheckboxVisibility, this applies only on the next bind.
     */
    fun SetCountVisibility(visibility: Boolean) {
        this.isCountVisibile = visibility
    }


    /**
     * Every view id looked up below must exist in the inflated layout, or construction fails on
     * the !! checks.
     */
    private inner class ViewHolder(
        var viewRow: View

    ) : RecyclerView.ViewHolder(viewRow) {
        val ItemNameTextView: TextView = viewRow.findViewById(R.id.ItemNameTextView)!!
        val CountTextView: TextView = viewRow.findViewById(R.id.CountTextView)!!
        val MainLayout: View = viewRow.findViewById(R.id.MainLayout)!!

        val ItemCheckBox: CheckBox = viewRow.findViewById(R.id.ItemCheckBox)!!
        val LeftStrip: View = viewRow.findViewById(R.id.LeftStrip)!!

        val ColorRectangleView: View = viewRow.findViewById(R.id.ColorRectangleView)!!


        private fun addEventHandlers() {
            ItemCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                var isChecked = isChecked

                // Only react to changes made by the user, not by binding
                if (buttonView.isPressed) {
                    // The position comes from the tag set during binding. This checkbox path does
                    // not call the click listener.
                    val position = buttonView.tag as Int
                    val item = getItem(position)
                    item.isChecked = isChecked

                    ProcessCheckItemsList(item)
                    NotifyDataChanged()
                }

            }

            viewRow.setOnClickListener {

                // In Single mode everything is cleared before the toggle, so the clicked item
                // always ends up checked, even if it was checked before. In Multiple mode a second
                // click unchecks it.
                if (chooseType == ChooseType.Single)
                    unselectAll()
                val position = this@ViewHolder.absoluteAdapterPosition
                val item: AdapterItem<T> = getItem(position)
                item.isChecked = !item.isChecked
                ProcessCheckItemsList(item)

                // The listener receives the item after its flag has changed.
                iGeneralItemClickListener?.OnClick(item.item)

                NotifyDataChanged()

            }
        }

        init {
            addEventHandlers()

        }
    }
}
