/*
 * Shows scan history as a list whose entries persist through StorageHelper.LastScannedItems, and
 * marks the item being scanned now. The constructor loads the stored list, and every change to the
 * list saves it and redraws all rows. currentScanningItem is compared by data-class equality, so
 * it can point at an item in the list. Row buttons send removals back into removeItem and reuse
 * requests out through onReuseClicked. The caller resets scanning through onResetScanning when the
 * current item is removed.
 */
package com.bn.activities.scanner.fragmentScannerHistory

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.activities.scanner.ScannerProcessor
import com.bn.databinding.ListViewScannerHistoryItemBinding
import com.bn.storage.StorageHelper

class AdapterScannerHistoryItems(val context: Context, val scannerProcessor: ScannerProcessor) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: ArrayList<ScanHistoryItem> = ArrayList()
    private var layoutInflater: LayoutInflater? = null
    private val LogTag = javaClass.name
    val backgroundColor: Int = ContextCompat.getColor(context, R.color.md_grey200)
    var currentScanningItem: ScanHistoryItem? = null
    var onResetScanning: (() -> Unit)? = null
    var onReuseClicked: ((item: ScanHistoryItem) -> Unit)? = null

    /**
     * Runs after the property initializers, so items already exists when setItems fills it from
     * storage.
     */
    init {
        loadFromStorage()
    }

    fun setItems(forms: List<ScanHistoryItem>) {
        items.clear()
        items.addAll(forms)
        saveToStorage()
        notifyDataSetChanged()
    }
    fun clearAllAndSave() {
        items.clear()
        saveToStorage()
        notifyDataSetChanged()
    }

    fun saveToStorage() {
        StorageHelper.LastScannedItems.save(items)
    }
    /**
     * Passing the stored list through setItems writes it straight back to storage and refreshes
     * the list.
     */
    fun loadFromStorage() {
        val list = StorageHelper.LastScannedItems.get(arrayListOf())
        setItems(list)
    }

    /**
     * Changes the item in place without saving or redrawing, so the new value shows only after a
     * later notify or save.
     */
    fun addValueToCurrentScanningItem(value: String) {
        this.currentScanningItem?.values?.add(value)
    }
    /**
     * New items go to the top; the save runs before the insert, so storage gets the list without
     * this item.
     */
    fun addItem(item: ScanHistoryItem, isCurrentScanningItem: Boolean = true) {
        saveToStorage()
        items.add(0, item)
        if (isCurrentScanningItem) {
            currentScanningItem = item
        }
        notifyDataSetChanged()
    }
    fun clearCurrentScanning() {
        currentScanningItem = null
    }

    /**
     * remove and isCurrentScanning compare by data-class equality, so an item whose fields match
     * the current one counts as current.
     */
    fun removeItem(item: ScanHistoryItem) {


        items.remove(item)
        saveToStorage()

        if (isCurrentScanning(item)) {
            onResetScanning?.invoke()
        }
        notifyDataSetChanged()
    }

    protected fun Log(s: String) {
        android.util.Log.e(LogTag, s)
    }


    private inner class ViewHolder(var binding: ListViewScannerHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val holder = this

            binding.RemoveImageButton.setOnClickListener {
                // NO_POSITION appears while a row is being removed or rebound, and the check skips
                // clicks on such rows.
                val position = holder.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    removeItem(getItem(position))
                }

            }
            binding.ReuseTextView.setOnClickListener {
                val position = holder.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onReuseClicked?.invoke(getItem(position))
                }
            }

        }
}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val `binding` = ListViewScannerHistoryItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(`binding`)
    }

    fun getItem(position: Int): ScanHistoryItem {
        return items[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder

        val item = getItem(position)

        holder.binding.root.tag = position

        // Shows as many values as there are scanning fields, e.g. values [a, b, c] with 2 fields
        // gives "a, b".
        val fieldsToShowCount = scannerProcessor.scanningFields.size
        val text = item.values.take(fieldsToShowCount).joinToString(", ")
        // The joined text is read as legacy-mode HTML, so markup in scanned values is rendered.
        holder.binding.BarcodeTextView.text =
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

        holder.binding.LeftStrip.visibility =
            if (isCurrentScanning(item)) View.VISIBLE else View.GONE


        // The current item gets a tinted background and a hidden reuse link; INVISIBLE keeps the
        // link's space in the layout.
        if (isCurrentScanning(item)) {
            holder.binding.MainLayout.setBackgroundColor(Color.parseColor("#2288C734"))
            holder.binding.ReuseTextView.visibility = View.INVISIBLE

        } else {
            holder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
            holder.binding.ReuseTextView.visibility = View.VISIBLE
        }
    }

    private fun isCurrentScanning(item: ScanHistoryItem): Boolean {
        return currentScanningItem == item
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
