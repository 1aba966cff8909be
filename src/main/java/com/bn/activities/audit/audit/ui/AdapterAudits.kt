/*
 * Shows Audit records as RecyclerView rows whose field area is rebuilt on each bind. The field
 * layout is worked out once per adapter: own fields are sorted with identifiers first, the first
 * one fills the row title, and up to eight of the rest are drawn as slim fields. A row click is
 * passed to onFormClickGeneralChangeListener. A checkbox press flips the audit's isChecked flag,
 * posts a full refresh and calls onGeneralChangeListener, which can then read the selection back
 * through getSelectedItems.
 */
package com.bn.activities.audit.audit.ui

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.business.Lng
import com.bn.constants.Constants
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.Audit
import com.bn.databaseModels.IDocument
import com.bn.databaseModels.OwnField
import com.bn.databinding.ListViewAuditBinding
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener

class AdapterAudits(
        val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag = javaClass.name
    var onFormClickGeneralChangeListener: IGeneralItemClickListener<Audit>? = null
    var onGeneralChangeListener: IGeneralChangeListener? = null
    /**
     * compareByDescending puts isIdentifier true before false, then sortOrder rises; e.g. A(false,
     * 1), B(true, 5), C(false, 0) sorts to B, C, A.
     */
    val ownFields: ArrayList<OwnField> =
        ArrayList(OwnField.getByParentTypeId(11).sortedWith(compareByDescending<OwnField> { it.isIdentifier }.thenBy { it.sortOrder }))//сортировка, сначала идные поля, потом по порядку
    /**
     * Null only when there are no own fields; the title text is then not set on bind.
     */
    val firstField: OwnField? = if (ownFields.any())
        ownFields.first()
    else
        null
    /**
     * Skips the title field and keeps at most eight; with 12 fields this is fields 2 to 9, with
     * one field it is an empty list.
     */
    val otherFields: List<OwnField>? = ownFields.drop(1).take(8)
    private val items: ArrayList<Audit> = ArrayList()
    /**
     * Replaces the whole list and refreshes every row.
     */
    fun setItems(forms: List<Audit>) {
        items.clear()
        items.addAll(forms)
        notifyDataSetChanged()
    }

    fun getSelectedItems(): List<Audit> {
        // Returns a new list of the audits whose isChecked flag was set by the row checkbox.
        return items.filterTo(ArrayList(), { it.isChecked })
    }

    fun NotifyDataChanged() {
        // Posts the refresh to the calling thread's looper, so it runs after the current callback
        // returns instead of inside it.
        val handler = Handler()
        handler.post { notifyDataSetChanged() }
    }

    protected fun Log(message: String) {
        Log.e(LogTag, message)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowBinding = ListViewAuditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(rowBinding)
    }

    fun getItem(position: Int): Audit {
        return items[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        viewHolder.binding.root.tag = position
        with(viewHolder.binding) {
            ownFieldsLinearLayout.apply {
                val viewFieldsGenerator = ViewFieldsGenerator(this@AdapterAudits.context, this)
                // Rows are recycled, so the controls added for an earlier item are cleared first
                // or they would build up.
                viewFieldsGenerator.clear()
                //заголовок
                firstField?.apply {
                    viewHolder.binding.TitleTextView.text = item.getStringValue(index)
                }
                //адрес
                item.location?.apply {
                    viewFieldsGenerator.MySlimTextViewControl(Lng.localize("Location"), name_)
                }
                //тип
                item.category?.apply {
                    viewFieldsGenerator.MySlimTextViewControl(Lng.localize("Category"), name_)
                }
                otherFields?.apply {
                    // Each field's value comes from the audit by the field's index, with null
                    // shown as an empty string; the other lambdas give empty results.
                    viewFieldsGenerator.renderOwnFieldsSlim(this@AdapterAudits.context,
                            this,
                            { OwnField : OwnField ->
                                item.getStringValue(OwnField.index) ?: ""
                            },
                            { document: IDocument ->
                                ""
                            }, { ownField: OwnField ->
                        ArrayList()
                    }, null, true, true, false, false, null)
                }
                //введено
                val percentageData = item.getPercentageData()
                // Red unless the audit is at 100% with no extras; e.g. 100% with totalExtra 2 is
                // red, 100% with 0 is green.
                val color = if (percentageData.percentage < 100 || percentageData.totalExtra > 0) Constants.RED_COLOR else Constants.GREEN_COLOR
                // The same colour is passed to the progress control that shows the ratio text and
                // percentage.
                viewFieldsGenerator.MySlimProgressViewControl(Lng.localize("Ratio"), null, percentageData.ratioHtmlText, percentageData.percentageText, null, color, percentageData.percentage)
                viewFieldsGenerator.insertHorizontalLines()
            }
            ItemCheckBox.tag = position
            ItemCheckBox.isChecked = item.isChecked
            //            бейджик с количеством проинвентаризированных позиций
            CountTextView.text = "${item.scannedItems.sumByDouble { it.count }}/${item.auditItems.sumByDouble { it.count }} "
            // Resetting the selector first removes the green colour a recycled row may still have
            // from a completed audit.
            MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)
            //                Highlight the selected row
            root.isSelected = item.isChecked
            if (item.getPercentageData().isCompleted) {
                MainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.md_lightgreen50))
            }
            // INVISIBLE keeps the strip's space, so the row layout does not shift when it is
            // selected.
            LeftStrip.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Inner so the click handlers can reach items and the adapter's listeners.
     */
    private inner class ViewHolder(var binding: ListViewAuditBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION means the holder no longer matches an item, so the click is ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                onFormClickGeneralChangeListener?.OnClick(item)
            }
            binding.ItemCheckBox.setOnCheckedChangeListener { checkBox, isChecked ->
                val position = adapterPosition
                // isPressed limits this to user touches; setting isChecked during bind also fires
                // this listener and must not toggle the flag.
                if (checkBox.isPressed && position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    item.isChecked = !item.isChecked
                    NotifyDataChanged()
                    //todo проверить не двойное ли это нажатие
                    onGeneralChangeListener?.Changed()
                }
            }
        }
    }
}
