/*
 * Shows audit templates in a RecyclerView, each row with up to five own-field values, an item
 * count and a selection checkbox. The fields to show are fixed when the adapter is built: those
 * returned for parent type id 11 are sorted by sortOrder and the first five kept, the first
 * filling the headline and the rest filling titled rows. Selection lives on each AuditTemplate's
 * isChecked flag. A user tap on the checkbox flips it, schedules a full refresh and calls
 * onGeneralChangeListener, while a tap elsewhere on the row passes the item to
 * onFormClickGeneralChangeListener. setItems replaces the whole list and getSelectedItems reads
 * the flags back.
 */
package com.bn.activities.audit.auditTemplate.ui

import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.OwnField
import com.bn.databinding.ListViewAuditTemplateBinding
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener

/**
 * [RecyclerView] adapter listing audit templates with their own field values
 * and a selection checkbox.
 */
class AdapterAuditTemplates : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    private var layoutInflater: LayoutInflater? = null
    /**
     * Backing list, refilled in place by setItems, so getItem positions match the last list passed
     * in.
     */
    private var items: ArrayList<AuditTemplate> = arrayListOf()
    var onGeneralChangeListener: IGeneralChangeListener? = null
    var onFormClickGeneralChangeListener: IGeneralItemClickListener<AuditTemplate>? = null
    private val LogTag = this::class.java.name
    /**
     * Loaded once when the adapter is constructed, so field definitions that change later are only
     * picked up by a new adapter.
     */
    val listFields = OwnField.getByParentTypeId(11)
    /**
     * At most five fields: display index 0 is the headline and indices 1 to 4 go to the first four
     * titled rows. With seven fields of sortOrder 1 to 7, field 1 is the headline, fields 2 to 5
     * fill rows, and 6 and 7 are dropped.
     */
    val listFieldsToDisplay = listFields.sortedBy { it.sortOrder }.take(5)

    /**
     * Copies the given list rather than keeping a reference, so later changes to the caller's list
     * do not reach the adapter until setItems is called again.
     */
    fun setItems(forms: List<AuditTemplate>){
        items.clear()
        items.addAll(forms)

        notifyDataSetChanged()
    }

    fun getItem(position: Int): AuditTemplate {
        return items[position]
    }

    /**
     * Scans every row and returns the checked templates in list order; the result is empty when
     * nothing is checked or there are no items.
     */
    fun getSelectedItems(): List<AuditTemplate> {
        val selected = arrayListOf<AuditTemplate>()

        for (i in 0 until itemCount){
            val item = getItem(i)
            if (item.isChecked){
                selected.add(item)
            }
        }

        return selected
    }

    /**
     * Handler() binds to the calling thread's looper, so the refresh runs after the current
     * checked-change callback returns rather than inside it.
     */
    fun NotifyDataChanged(){
        val handler = Handler()
        handler.post { notifyDataSetChanged() }
    }


    /**
     * The three lists below share indices, so entry n in each is the same row, title and value of
     * the layout.
     */
    private inner class ViewHolder (var binding: ListViewAuditTemplateBinding) : RecyclerView.ViewHolder(binding.root){

        val ownFieldRows: List<TableRow> = listOf(binding.OwnField2TableRow, binding.OwnField3TableRow, binding.OwnField4TableRow, binding.OwnField5TableRow, binding.OwnField6TableRow, binding.OwnField7TableRow, binding.OwnField8TableRow, binding.OwnField9TableRow, binding.OwnField10TableRow, binding.OwnField11TableRow, binding.OwnField12TableRow, binding.OwnField13TableRow, binding.OwnField14TableRow, binding.OwnField15TableRow)
        val ownFieldTitles: List<TextView> = listOf(binding.OwnField2TitleTextView, binding.OwnField3TitleTextView, binding.OwnField4TitleTextView, binding.OwnField5TitleTextView, binding.OwnField6TitleTextView, binding.OwnField7TitleTextView, binding.OwnField8TitleTextView, binding.OwnField9TitleTextView, binding.OwnField10TitleTextView, binding.OwnField11TitleTextView, binding.OwnField12TitleTextView, binding.OwnField13TitleTextView, binding.OwnField14TitleTextView, binding.OwnField15TitleTextView)
        val ownFieldValues: List<TextView> = listOf(binding.OwnField2TextView, binding.OwnField3TextView, binding.OwnField4TextView, binding.OwnField5TextView, binding.OwnField6TextView, binding.OwnField7TextView, binding.OwnField8TextView, binding.OwnField9TextView, binding.OwnField10TextView, binding.OwnField11TextView, binding.OwnField12TextView, binding.OwnField13TextView, binding.OwnField14TextView, binding.OwnField15TextView)

        init {
            binding.root.setOnClickListener{
                // A removed or not yet laid out holder reports NO_POSITION; the click is then
                // ignored instead of indexing the list with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(adapterPosition)
                onFormClickGeneralChangeListener?.OnClick(item)
            }

            binding.ItemCheckBox.setOnCheckedChangeListener{ view, isChecked ->
                val position = adapterPosition
                // only user taps toggle the item, not programmatic setChecked in onBindViewHolder
                if(view.isPressed && position != RecyclerView.NO_POSITION){
                    // Flips the stored flag rather than copying isChecked, then refreshes so the
                    // strip and selected background follow the new state.
                    getItem(position).let { it.isChecked = !it.isChecked }
                    NotifyDataChanged()

                    // Lets the listener, such as ListViewModel, recompute which actions to offer
                    // for the new selection.
                    onGeneralChangeListener?.Changed()
                }
            }
        }
    }

    /**
     * Writes at error level, tagged with the class name.
     */
    protected fun Log(text: String){
        Log.e(LogTag, text)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListViewAuditTemplateBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }



    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as ViewHolder

        val item = getItem(position)
        viewHolder.binding.root.tag = position

        // Holders are recycled, so every row is hidden first and only rows backed by a field are
        // shown again; otherwise rows from an earlier bound item would stay visible.
        for(row in viewHolder.ownFieldRows){
            row.visibility = View.GONE
        }

        // Cleared in case no fields are configured, so a recycled holder does not keep the
        // previous headline.
        viewHolder.binding.OwnField1TextView.text = ""

        // first field is the headline, the rest fill the titled rows
        listFieldsToDisplay.forEachIndexed { index, ownField ->
            if(index == 0){
                viewHolder.binding.OwnField1TextView.text = item.getNamePartValue(index = ownField.index)
            }
            else if(index > 0){
                // Rows start at the second display field: display index 1 goes to row 0 and index
                // 4 to row 3.
                val idx = index - 1

                viewHolder.ownFieldRows[idx].visibility = View.VISIBLE
                viewHolder.ownFieldTitles[idx].text = ownField.name
                viewHolder.ownFieldValues[idx].text = item.getNamePartValue(index = ownField.index)
            }
        }

        viewHolder.binding.ItemCheckBox.tag = position
        // This fires the checked-change listener, but the view is not pressed, so the item's flag
        // is not toggled again.
        viewHolder.binding.ItemCheckBox.isChecked = item.isChecked

        viewHolder.binding.CountTextView.text = item.getAuditTemplateItems().size.toString()

        viewHolder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
        // The selected state drives the selector drawable set just above, highlighting checked
        // rows.
        viewHolder.binding.root.isSelected = item.isChecked

        // INVISIBLE rather than GONE keeps the strip's space, so the row layout does not shift
        // when selection changes.
        viewHolder.binding.LeftStrip.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
