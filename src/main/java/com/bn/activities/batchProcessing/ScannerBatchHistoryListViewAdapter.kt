/*
 * Shows a caller-owned, mutable list of scan history items as RecyclerView rows, each with its
 * first fieldsCount values joined by commas, a count with plus and minus buttons, and remove and
 * reuse controls. The highlighted item and the layout flags live in fields that every bind reads,
 * so only setters that also notify change rows already on screen. Insert, add-range, remove and
 * delete-all write the whole list through StorageHelper.LastScannedItems, while setItems and count
 * edits do not. Row clicks are handled in the inner ViewHolder, which calls the optional reuse or
 * remove listener before acting.
 */
package com.bn.activities.batchProcessing

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bn.R
import com.bn.activities.scanner.fragmentScannerHistory.ScanHistoryItem
import com.bn.business.Lng
import com.bn.databinding.ListViewBarcodeBatchHistoryItemBinding
import com.bn.helpers.BaseFunctions
import com.bn.interfaces.IScanerScannedEventListener
import com.bn.storage.StorageHelper

/**
 * The list is kept by reference and changed in place, so the caller's list sees every add and
 * remove.
 */
class ScannerBatchHistoryListViewAdapter(private val context: Context,
                                         private val items:MutableList<ScanHistoryItem>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val LogTag: String =  this.javaClass.name

    /**
     * Compared with == during bind, so ScanHistoryItem's equality decides which row turns light
     * green.
     */
    private var highlightedItem: ScanHistoryItem? = null
    private var layoutInflater: LayoutInflater? = null
    private var iScanerScannedEventListener: IScanerScannedEventListener<ScanHistoryItem>? = null
    private var iRemoveItemEventListener: IScanerScannedEventListener<ScanHistoryItem>? = null
    /**
     * How many leading values the barcode text shows; for values [A, B, C] and 2 the row reads "A,
     * B". It must not be negative, because take throws on negative counts.
     */
    private var fieldsCount = 1
    private var isBatchEditingLayout = false
    private var processingMode = false
    private var allowSettingItemCount = false

    /**
     * A null argument throws at the !! after the list has already been cleared.
     */
    fun setItems(objects: List<ScanHistoryItem>?) {
        this.items.clear()
        items.addAll(objects!!)
        NotifyDataChanged()
    }

    fun SetOnReuseClickListener(iGeneralChangeListener: IScanerScannedEventListener<ScanHistoryItem>?) {
        iScanerScannedEventListener = iGeneralChangeListener
    }

    fun SetOnRemoveClickListener(iGeneralChangeListener: IScanerScannedEventListener<ScanHistoryItem>?) {
        iRemoveItemEventListener = iGeneralChangeListener
    }

    /**
     * Unlike the other layout setters, this rebinds at once instead of posting.
     */
    fun setFieldsCount(maxCount: Int) {
        fieldsCount = maxCount
        notifyDataSetChanged()
    }

    fun SetBatchLayout(batchEditingLayout: Boolean) {
        isBatchEditingLayout = batchEditingLayout
        NotifyDataChanged()
    }

    fun SetProcessingMode(processingMode: Boolean) {
        this.processingMode = processingMode
        NotifyDataChanged()
    }

    /**
     * Removes the first element until the list is empty, then saves the empty list.
     */
    fun DeleteAllItems() {
        while(itemCount > 0)
            items.remove(getItem(0))
        SaveDataToPreferences()
        notifyDataSetChanged()
    }

    private fun removeItem(position: Int) {
        val item = getItem(position)
        items.remove(item)
        notifyDataSetChanged()
        SaveDataToPreferences()
    }

    private fun getItem(i: Int): ScanHistoryItem {
        return items[i]
    }

    /**
     * The parameter shadows the field, so this.items is the adapter's list; new items go to the
     * end.
     */
    fun AddRange(items: MutableList<ScanHistoryItem>) {
        items.forEach{
            this.items.add(it)
        }
        notifyDataSetChanged()
        SaveDataToPreferences()
    }

    /**
     * Builds a fresh copy, so the saved snapshot does not change with later edits to the list.
     */
    val allItems: List<ScanHistoryItem> get() {
        val list = ArrayList<ScanHistoryItem>()
        (0 until itemCount).mapTo(list) { getItem(it) }
        return list
    }

    /**
     * Index 0 puts the newest scan first.
     */
    fun InsertOnTop(item:  ScanHistoryItem) {
        items.add(0, item)
        notifyDataSetChanged()
        this.SaveDataToPreferences()
    }

    fun SaveDataToPreferences() {
        StorageHelper.LastScannedItems.save(allItems)
    }

    /**
     * Handler() binds to the calling thread's looper, so the rebind runs after the current click
     * or call has finished.
     */
    private fun NotifyDataChanged() {
        Handler().post({ notifyDataSetChanged() })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ListViewBarcodeBatchHistoryItemBinding = ListViewBarcodeBatchHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh: ViewHolder = holder as ViewHolder
        val item: ScanHistoryItem = getItem(position)
        // Tags record the bound position; the click handlers read adapterPosition instead.
        vh.binding.RemoveImageButton.tag = position
        vh.binding.ReuseTextView.tag = position
        if(isBatchEditingLayout) {
            vh.binding.ReuseTextView.visibility = View.GONE

            // Done shows only in processing mode for an item already processed with no error text;
            // the error row shows in the same case when error text exists.
            if(processingMode && item.batchAlreadyProcessed && (item.batchProcessErrorText.isNullOrEmpty()))
                vh.binding.SuccessTextView.visibility = View.VISIBLE
            else
                vh.binding.SuccessTextView.visibility = View.GONE

            if(processingMode && item.batchAlreadyProcessed && (!item.batchProcessErrorText.isNullOrEmpty())) {
                vh.binding.ErrorTextView.text = item.batchProcessErrorText
                vh.binding.ErrorTextView.visibility = View.VISIBLE
            } else
                vh.binding.ErrorTextView.visibility = View.GONE
        } else {
            vh.binding.RemoveImageButton.visibility = View.VISIBLE
            vh.binding.ReuseTextView.visibility = View.VISIBLE
            vh.binding.SuccessTextView.visibility = View.GONE
            vh.binding.ErrorTextView.visibility = View.GONE
        }

        // Applies in both layouts, so the remove button is always visible.
        vh.binding.RemoveImageButton.visibility = View.VISIBLE

        // Concatenating the Double shows 2.0 as "2.0" until a plus or minus click reformats it.
        vh.binding.CountTextView.text = "" + item.batchProcessingCount

        vh.binding.ItemCountLinearLayout.visibility = if(allowSettingItemCount) View.VISIBLE else View.GONE

        vh.binding.BarcodeTextView.tag = position
        vh.binding.BarcodeTextView.text = item.values.take(fieldsCount).joinToString(", ")
        // Recycled rows may keep an earlier highlight, so the background is reset to white before
        // the check.
        vh.binding.MainLayout.setBackgroundColor(context.resources.getColor(R.color.white))
        if (highlightedItem == item)
            vh.binding.MainLayout.setBackgroundColor(context.resources.getColor(R.color.lightGreen))
    }

    /**
     * Listeners are attached once per holder and look up the item by position when clicked, so
     * they always act on the row currently bound.
     */
    private inner class ViewHolder(var binding: ListViewBarcodeBatchHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ReuseTextView.text = Lng.localize("RE-USE")
            binding.ErrorTextView.text = Lng.localize("Error Item not created")
            binding.SuccessTextView.text = Lng.localize("Done")

            binding.RemoveImageButton.setOnClickListener {
                val position:Int = this.adapterPosition
                if (position == RecyclerView.NO_POSITION)
                    return@setOnClickListener
                // The listener runs first, while the item is still in the list.
                if(iRemoveItemEventListener!=null) {
                    val item = getItem(position)
                    iRemoveItemEventListener!!.OnScanned(item)
                }

                // removeItem rebinds and saves, and then a second rebind is posted.
                removeItem(position)
                NotifyDataChanged()
            }

            binding.ReuseTextView.setOnClickListener {
                if (this.adapterPosition == RecyclerView.NO_POSITION)
                    return@setOnClickListener
                val item = getItem(this.adapterPosition)
                if(iScanerScannedEventListener!=null)
                    iScanerScannedEventListener!!.OnScanned(item)
            }

            binding.CountPlusButton.setOnClickListener {

                // Non-numeric text is reset to "1" without changing the item.
                if(!BaseFunctions.IsDouble(binding.CountTextView.text.toString())) {
                    binding.CountTextView.setText("1")
                    return@setOnClickListener
                }

                // For example "2" becomes 3.0, is shown formatted and is stored on the item. Count
                // edits are not saved to preferences here.
                var num = binding.CountTextView.text.toString().toDouble()
                ++num

                binding.CountTextView.setText(BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(num))
                binding.CountTextView.error = null

                getItem(layoutPosition).batchProcessingCount = num
                notifyDataSetChanged()
            }

            binding.CountMinusButton.setOnClickListener {

                if(!BaseFunctions.IsDouble(binding.CountTextView.text.toString())) {
                    binding.CountTextView.setText("1")
                    return@setOnClickListener
                }

                var num = binding.CountTextView.text.toString().toDouble()
                // There is no lower bound, so 0 becomes -1.
                --num

                binding.CountTextView.setText(BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(num))
                binding.CountTextView.error = null

                getItem(layoutPosition).batchProcessingCount = num
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Does not rebind, so callers must notify for the highlight to appear.
     */
    fun HighlightItem(superScannedItem: ScanHistoryItem?) {
        this.highlightedItem = superScannedItem
    }

    fun ClearHighlightion() {
        this.highlightedItem = null
    }

    /**
     * Does not rebind, so the change takes effect on the next bind.
     */
    fun setAllowSettingItemCount(allowSettingItemCount: Boolean) {
        this.allowSettingItemCount = allowSettingItemCount
    }
}
