/*
 * Binds a list of AuditItem rows to a RecyclerView. Each row shows the item's first identity value
 * and its counted versus required quantity, plus a red Extra or Missing row when those differ.
 * Checkbox toggles write straight into AuditItem.isChecked and notify the change listener, and
 * GetSelectedItems later collects the checked items by scanning the list. The list passed to the
 * constructor is held and mutated in place by AddRange and clear, so the caller shares it.
 */
package bn.adapters

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bn.business.Lng
import bn.constants.Formats
import bn.databaseModels.AuditItem
import bn.databaseModels.Item
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ListViewAuditItemBinding

class AuditItemsListViewAdapter(private val context: Context, private val items: MutableList<AuditItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    private var layoutInflater: LayoutInflater? = null
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    private var onItemClickGeneralChangeListener: IGeneralItemClickListener<AuditItem>? = null
    private val LogTag = javaClass.name
    private var isCheckBoxVisible = true
    /**
     * Overwritten on every onCreateViewHolder, so it only holds the most recently created row's
     * binding; binding code uses each ViewHolder's own binding.
     */
    lateinit var binding:ListViewAuditItemBinding

    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener)
    {
        this.iGeneralChangeListener = iGeneralChangeListener
    }

    fun SetOnItemClickListener(iGeneralChangeListener: IGeneralItemClickListener<AuditItem>?)
    {
        onItemClickGeneralChangeListener = iGeneralChangeListener
    }

    /**
     * Appends in order to the shared list and redraws every row; an empty list still triggers the
     * redraw.
     */
    fun AddRange(items: List<AuditItem>)
    {
        for(item in items)
        {
            this.items.add(item)
        }

        notifyDataSetChanged()
    }

    /**
     * Walks every position in list order and returns a new list, which is empty when nothing is
     * checked.
     */
    fun GetSelectedItems(): List<AuditItem>
    {
        val selectedItems: MutableList<AuditItem> = ArrayList()
        for (i in 0 until itemCount)
        {
            val item: AuditItem = getItem(i)
            if (item.isChecked)
            {selectedItems.add(item)}
        }

        return selectedItems
    }

    fun getItem(i: Int): AuditItem = items[i]

    /**
     * No notify here, so the change only reaches rows bound after this call.
     */
    fun SetCheckBoxVisible(visible: Boolean)
    {
        isCheckBoxVisible = visible
    }

    private fun NotifyDataChanged() { Handler().post {notifyDataSetChanged()} }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        binding = ListViewAuditItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        var holder = holder as ViewHolder
        val item: AuditItem = getItem(position)
        // The value is 1 for positions 1, 3, 5…, which get the _even drawable, and 0 for positions
        // 0, 2, 4…, which get the plain selector.
        val even_position = (position % 2)
        if (even_position == 1)
        {
            holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_even)
        }
        else
        {
            holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        }

        val realItem: Item? = item.GetItem()
        // Throws if GetItem() returns null, and the next line needs at least one identity value.
        val identityValues = realItem!!.identityValues
        holder.binding.Identifier1TextView.setText(identityValues[0])
        holder.binding.ItemCheckBox.setTag(position)
        // The checked-change listener is already attached, so this fires it whenever the recycled
        // box held a different state, which also calls Changed().
        holder.binding.ItemCheckBox.setChecked(item.isChecked)
        holder.binding.MainLayout.setBackgroundResource(if (even_position == 1) R.drawable.default_list_rectangle_selector_even else R.drawable.default_list_rectangle_selector)
        // Mirrors the check state onto the row so its selector drawables can show it.
        holder.binding.getRoot().setSelected(item.isChecked)
        if (item.isChecked)
        {
            holder.binding.Identifier1TextView.setTypeface(null, Typeface.BOLD)
            holder.binding.LeftStrip.setVisibility(View.VISIBLE)
        }
        else
        {
            holder.binding.Identifier1TextView.setTypeface(null, Typeface.NORMAL)
            holder.binding.LeftStrip.setVisibility(View.INVISIBLE)
        }

        // For example count 3 and requiredCount 5 give "3/5", each side formatted by
        // DecimalNumberFormatter.
        holder.binding.CountTextView.setText(Formats.DecimalNumberFormatter.format(item.count) + "/" + Formats.DecimalNumberFormatter.format(item.requiredCount))
        // Colours are reset to black and the state row is hidden first, because a recycled holder
        // may still carry red styling from a previous item.
        holder.binding.CountTextView.setTextColor(context.getResources().getColor(R.color.black))
        holder.binding.StateTitleTextView.setTextColor(context.getResources().getColor(R.color.black))
        holder.binding.StateValueTextView.setTextColor(context.getResources().getColor(R.color.black))
        holder.binding.Identifier1TextView.setTextColor(context.getResources().getColor(R.color.black))
        holder.binding.StateTableRow.setVisibility(View.GONE)

        // For example count 7 with requiredCount 5 shows "Extra:" with 2 in red; equal counts skip
        // both branches and the row stays black.
        if (item.count > item.requiredCount)
        {
            // extra
            holder.binding.StateTableRow.setVisibility(View.VISIBLE)
            holder.binding.StateTitleTextView.setText(Lng.localize("Extra:"))
            holder.binding.StateValueTextView.setText("" + Formats.DecimalNumberFormatter.format(item.count - item.requiredCount))
            holder.binding.CountTextView.setTextColor(context.getResources().getColor(R.color.red))
            holder.binding.StateTitleTextView.setTextColor(context.getResources().getColor(R.color.red))
            holder.binding.StateValueTextView.setTextColor(context.getResources().getColor(R.color.red))
            holder.binding.Identifier1TextView.setTextColor(context.getResources().getColor(R.color.red))
            holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_red)
        }

        // For example count 3 with requiredCount 5 shows "Missing:" with 2; the two branches are
        // mutually exclusive.
        if (item.count < item.requiredCount)
        {
            // missing
            holder.binding.StateTableRow.setVisibility(View.VISIBLE)
            holder.binding.StateTitleTextView.setText(Lng.localize("Missing:"))
            holder.binding.StateValueTextView.setText("" + Formats.DecimalNumberFormatter.format(item.requiredCount - item.count))
            holder.binding.CountTextView.setTextColor(context.getResources().getColor(R.color.red))
            holder.binding.StateTitleTextView.setTextColor(context.getResources().getColor(R.color.red))
            holder.binding.StateValueTextView.setTextColor(context.getResources().getColor(R.color.red))
            holder.binding.Identifier1TextView.setTextColor(context.getResources().getColor(R.color.red))
            holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_red)
        }

        holder.binding.ItemCheckBox.setVisibility(if (isCheckBoxVisible) View.VISIBLE else View.GONE)
    }

    override fun getItemCount() = items.size

    fun clear()
    {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * An inner class so its listeners can reach the adapter's items and callbacks. The listeners
     * are attached once per holder and read adapterPosition when an event occurs, so a recycled
     * holder acts on the item it currently shows.
     */
    inner class ViewHolder (val binding:ListViewAuditItemBinding) : RecyclerView.ViewHolder(binding.root)
    {
        init
        {
            binding.ItemCheckBox.setOnCheckedChangeListener { compoundButton, b ->

                // If I need to prevent the fire the event when setting the value programmatically => compoundButton.isPressed
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                // NO_POSITION appears while the holder is being removed or awaiting layout, and
                // such events are dropped.
                val auditItem: AuditItem? = getItem(adapterPosition)
                // Stored on the model so the state survives recycling and is seen by
                // GetSelectedItems.
                auditItem!!.isChecked = b

                // Changed() carries no data, so a listener must query the adapter, for example
                // through GetSelectedItems, to learn the new selection.
                if (iGeneralChangeListener != null)
                {iGeneralChangeListener!!.Changed()}
            }

            // A tap anywhere on the row passes its item to the click listener, and does nothing
            // when none is set.
            binding.getRoot().setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item: AuditItem = getItem(adapterPosition)
                onItemClickGeneralChangeListener?.OnClick(item)
            }
        }
    }
}
