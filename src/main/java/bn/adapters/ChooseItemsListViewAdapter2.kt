/*
 * Shows a filterable, checkable list of arbitrary items in a RecyclerView, labelled by the
 * supplied getName function. Each item is wrapped in an AdapterItem that carries its checked flag.
 * allAdapterItems holds every item, visibleAdapterItems holds the current filter result and backs
 * positions, and checkedItemsWithOrder records checked items in the order they were checked. Row
 * and checkbox listeners toggle the flag, then update the ordered list through
 * ProcessCheckItemsList, then schedule a refresh.
 */
package bn.adapters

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

import bn.databaseModels.ItemLocation
import bn.databaseModels.State
import bn.interfaces.IGeneralItemClickListener

import com.belnovia.marduk.R

/**
 * chooseType only controls whether the checkbox is shown; toggling behaves the same in both modes.
 */
class ChooseItemsListViewAdapter2<T>(private val context: Context, objects: List<T>, val getName: (item: T) -> String, val chooseType: ChooseType) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var iGeneralItemClickListener: IGeneralItemClickListener<T>? = null

    private val LogTag: String = this.javaClass.name
    private val allAdapterItems = mutableListOf<AdapterItem<T>>()
    private val visibleAdapterItems = mutableListOf<AdapterItem<T>>()
    /**
     * Keeps checking order: checking C and then A makes GetSelectedItems return [C, A].
     */
    private val checkedItemsWithOrder = mutableListOf<AdapterItem<T>>()
    private var checkboxVisibility: Boolean = true
    private var isCountVisibile = false
    private var filterText: String? = null
    private var layoutInflater: LayoutInflater? = null
    private var layoutId: Int = R.layout.list_view_choose_item

    /**
     * All wrappers start unchecked, so this pass leaves the checked list empty.
     */
    init {
        setItems(objects)
        visibleAdapterItems.forEach {
            ProcessCheckItemsList(it)
        }
    }

    fun setOnItemClickListener(listener: IGeneralItemClickListener<T>) {
        iGeneralItemClickListener = listener
    }

    fun getItem(position: Int): AdapterItem<T> {
        return visibleAdapterItems[position]
    }

    /**
     * Matching is a case-insensitive substring test on getName. For example, "ab" matches both
     * "Tab" and "ABC", and an empty string matches every item.
     */
    fun setFilterText(value: String?) {
        filterText = value
        visibleAdapterItems.clear()
        if (filterText == null) {
            visibleAdapterItems.addAll(allAdapterItems)
        }
        else {
            allAdapterItems.forEach {
                if (getName(it.item).toLowerCase().contains(filterText!!.toLowerCase())) {
                    visibleAdapterItems.add(it)
                }
            }
        }
        NotifyDataChanged()
    }

    fun setItems(items: List<T>) {
        allAdapterItems.clear()
        visibleAdapterItems.clear()
        checkedItemsWithOrder.clear()
        // The wrappers added to visible here are replaced by setFilterText below, which refills
        // visible from allAdapterItems so both lists share the same wrapper instances and a
        // checked flag shows in both.
        allAdapterItems.addAll(items.map { AdapterItem(item = it) })
        visibleAdapterItems.addAll(items.map { AdapterItem(item = it) })
        setFilterText(filterText)
        NotifyDataChanged()
    }

    fun GetSelectedItems(): List<T> {
        return checkedItemsWithOrder.map { item -> item.item }
    }

    /**
     * No refresh is issued; the change appears on the next bind.
     */
    fun SetCheckboxVisibility(visible: Boolean) {
        checkboxVisibility = visible
    }

    internal fun NotifyDataChanged() {
        // Posting defers notifyDataSetChanged until after the current callback, such as a bind
        // triggered by a checkbox change, instead of running inside it.
        Handler().post {
            run {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * AdapterItem is a data class, so contains and remove compare by item and flag, not by
     * identity; the flag is read after it has already been updated.
     */
    internal fun ProcessCheckItemsList(item: AdapterItem<T>) {
        if (item.isChecked && !checkedItemsWithOrder.contains(item)) {
            checkedItemsWithOrder.add(item)
        }
        if (!item.isChecked && checkedItemsWithOrder.contains(item)) {
            checkedItemsWithOrder.remove(item)
        }
    }


    enum class ChooseType {
        Single,
        Multiple
    }

    private fun ClearEventHandlers(viewHolder: ViewHolder) {
        viewHolder.itemCheckBox.setOnCheckedChangeListener(null)
        viewHolder.viewRow.setOnClickListener(null)
    }

    /**
     * Null leaves the current selection untouched. Newly checked items join checkedItemsWithOrder
     * in allAdapterItems order after any that stay checked.
     */
    fun SetSelectedItem(selectedItems: List<T>?) {
        if (selectedItems == null) {
            return
        }
        allAdapterItems.forEach {
            it.isChecked = false
            selectedItems.forEach { selectedItem ->
                if (it.item == selectedItem) {
                    it.isChecked = true
                }
            }
            ProcessCheckItemsList(it)
        }
        // Unlike the other paths, this refreshes immediately rather than through the posted
        // NotifyDataChanged.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val view = from.inflate(layoutId, parent, false)
        return ViewHolder(view = view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        var holder = holder as ViewHolder

        val item = getItem(position)

        if (holder.viewRow == null) {
            holder.viewRow = layoutInflater!!.inflate(layoutId, null)
            holder = ViewHolder(holder.viewRow)
        }

        // Tags are set before isChecked because setting isChecked on a recycled holder can fire
        // the checkbox listener, which reads the tag to find its item.
        holder.viewRow!!.tag = position
        holder.itemNameTextView.tag = position
        holder.itemCheckBox.tag = position
        holder.itemCheckBox.isChecked = item.isChecked
        // Single hides the checkbox and Multiple shows it. checkboxVisibility false then hides it
        // in either mode.
        if (chooseType === ChooseType.Single) {
            holder.itemCheckBox.visibility = View.GONE
        }
        if (chooseType === ChooseType.Multiple) {
            holder.itemCheckBox.visibility = View.VISIBLE
        }
        holder.itemNameTextView.text = getName(item.item)

        if (!checkboxVisibility){
            holder.itemCheckBox.visibility = View.GONE
        }

        if(item.item is ItemLocation){
            if(item.item.locationGroupName!=null) {
                holder.locationGroupTextView.visibility = View.VISIBLE
                holder.locationGroupTextView.text = item.item.locationGroupName
            }else{
                holder.locationGroupTextView.visibility = View.GONE
            }
        }else{
            holder.locationGroupTextView.visibility = View.GONE
        }


        if(item.item is State){
            var rectColor = Color.BLACK
            // A missing or unparsable color falls back to black instead of failing the bind.
            try {
                rectColor = Color.parseColor(item.item.color)
            }catch (_: Exception){}
            holder.colorRectangleView.setBackgroundColor(rectColor)
            holder.colorRectangleView.visibility = View.VISIBLE
        }else{
            holder.colorRectangleView.visibility = View.GONE
        }

        val mainLayout = holder.mainLayout

        // Rows alternate backgrounds: odd positions (the second, fourth and so on) get the even
        // selector.
        mainLayout.setBackgroundResource(
                if (position % 2 == 1)
                    R.drawable.default_list_rectangle_selector_even
                else
                    R.drawable.default_list_rectangle_selector
        )

        holder.viewRow.isSelected = item.isChecked
        holder.viewRow.isSelected = item.isChecked

        // Bold text and the selected background apply only while checkboxes are enabled.
        if (item.isChecked && checkboxVisibility) {
            holder.itemNameTextView.setTypeface(null, Typeface.BOLD)
            holder.countTextView.setTypeface(null, Typeface.BOLD)
            holder.viewRow.setBackgroundColor(context.resources.getColor(R.color.ListViewSelectedBckColor))
        } else {
            holder.itemNameTextView.setTypeface(null, Typeface.NORMAL)
            holder.countTextView.setTypeface(null, Typeface.NORMAL)
        }

        if (!isCountVisibile) {
            holder.countTextView.visibility = View.GONE
        }
        else {
            holder.countTextView.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return visibleAdapterItems.size
    }

    fun SetCountVisibility(visibility: Boolean) {
        isCountVisibile = visibility
    }

    /**
     * isChecked is mutable so listeners can flip it in place; the same instance is shared by all
     * three lists.
     */
    data class AdapterItem<T>(var isChecked: Boolean = false, val item: T)

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var viewRow = view
        val itemNameTextView: TextView = view.findViewById(R.id.ItemNameTextView)
        val countTextView: TextView = view.findViewById(R.id.CountTextView)
        val mainLayout: View = view.findViewById(R.id.MainLayout)
        val itemCheckBox: CheckBox = view.findViewById(R.id.ItemCheckBox)
        val leftStrip: View = view.findViewById(R.id.LeftStrip)
        val colorRectangleView: View  = view.findViewById(R.id.ColorRectangleView)
        val locationGroupTextView: TextView = view.findViewById(R.id.LocationGroupTextView)

        /**
         * Listeners are attached once per holder. They find their current item through the view
         * tags set in onBindViewHolder, so they follow the holder across rebinds.
         */
        init {
            addEventHandlers()
        }

        private fun addEventHandlers(){
            // Fires for user taps and also for programmatic isChecked changes during binding. It
            // does not call the click listener.
            itemCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                val intValue = buttonView.tag as Int
                val item = getItem(intValue)
                item.isChecked = isChecked
                ProcessCheckItemsList(item)
                NotifyDataChanged()
            }
            // The row click flips the flag itself and reports the underlying item to the click
            // listener before the refresh.
            viewRow.setOnClickListener {
                val intValue = it.tag as Int
                val item = getItem(intValue)
                item.isChecked = !item.isChecked
                ProcessCheckItemsList(item)
                iGeneralItemClickListener?.OnClick(item.item)
                NotifyDataChanged()
            }}
    }
}
