/*
 * A RecyclerView adapter for a single-choice list of sort options. It keeps its own copy of the
 * SortItem list and binds each row's name and selection state. Tapping a row clears the selection
 * on every other item and toggles the tapped one, then posts a full refresh. getSelectedItem reads
 * the current choice back by scanning the isSelected flags.
 */
package com.bn.adapters

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.business.sorter.SortItem
import com.bn.databinding.ListViewSortItemBinding
import com.bn.interfaces.IChooseItemEventListener

class SortItemsListViewAdapter(private val context: Context, _items: List<SortItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var binding: ListViewSortItemBinding
    private var iChooseItemEventListener: IChooseItemEventListener<*>? = null
    private var layoutInflater: LayoutInflater? = null
    private val LogTag = this.javaClass.name

    /**
     * Only the list is copied, so AddRange and clicks change the adapter's own list. The SortItem
     * objects are still shared with the caller, so selection flags set here are visible in the
     * caller's items.
     */
    private val items = ArrayList(_items)

    fun SetOnCheckedItemsChangedListener(iChooseItemEventListener: IChooseItemEventListener<*>?) {
        this.iChooseItemEventListener = iChooseItemEventListener
    }

    /**
     * Each item is appended in order, then the whole list is redrawn; nothing is checked for
     * duplicates.
     */
    fun AddRange(items: List<SortItem>) {
        for (item in items) {
            this.items!!.add(item)
        }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): SortItem {
        return items.get(position)
    }

    /**
     * Returns the first selected item in list order, or null when none is selected.
     */
    fun getSelectedItem(): SortItem? {
        val itemCount = getItemCount()
        for (i in 0 until itemCount) {
            val item = getItem(i)
            if (item.isSelected)
                return item
        }
        return null
    }

    private fun NotifyDataChanged() {
        // The refresh is posted to the current thread's looper. It runs after the click callback
        // returns rather than inside it.
        val h = Handler()
        h.post {
            notifyDataSetChanged()
        }
    }

    protected fun Log(s: String?) {
        android.util.Log.e(LogTag, s!!)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ListViewSortItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder

        val item = getItem(position)
        // The row's tag holds its bound position; it is updated on every rebind.
        viewHolder.binding.root.setTag(position)

        viewHolder.binding.ItemNameTextView.setText(item.name)
        viewHolder.binding.root.isSelected = item.isSelected

        // INVISIBLE rather than GONE keeps the strip's space, so the row layout does not shift
        // when the selection changes.
        viewHolder.binding.LeftStrip.setVisibility(if (item.isSelected) View.VISIBLE else View.INVISIBLE)
        viewHolder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_in_dialog)
    }

    // Return the size of your data set (invoked by the layout manager)
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The click listener is attached once per holder, in init, so recycled holders do not gain
     * extra listeners.
     */
    private inner class ViewHolder(val binding: ListViewSortItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            addEventHandlers()
        }

        private fun addEventHandlers()
        {
            val adapter = this@SortItemsListViewAdapter
            val holder = this
            binding.root.setOnClickListener { v: View? ->
                val position = holder.getAbsoluteAdapterPosition()
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = adapter.getItem(position)

                // Example: A is selected and B is tapped, so A becomes false and B becomes true.
                // Tapping B again sets B to false and leaves nothing selected.
                for (subitem in adapter.items) {
                    if (item != subitem)
                    {
                        subitem.isSelected = false
                    }
                }

                item.isSelected = !item.isSelected
                adapter.NotifyDataChanged()
            }
        }
    }
}
