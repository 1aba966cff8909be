/*
 * Shows audit scanned items in a RecyclerView. Each row shows a title from the first own field, up
 * to eight more own fields and the item count, plus a checkbox whose state is kept on the item
 * itself. The field layout and the permissions are read once at construction and shared by every
 * row. Row clicks go to onItemClickGeneralChangeListener. A pressed checkbox flips the item's
 * isChecked, posts a full rebind and then notifies onItemsCheckedChangeListener, while
 * getSelectedItems collects the checked items.
 */
package com.bn.activities.audit.auditDetail.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.business.Lng
import com.bn.constants.Formats
import com.bn.constants.PermissionsEnum
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.IDocument
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.databinding.ListViewAuditScannedItemBinding
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.storage.StorageHelper

public class AdapterScannedItems(
        private val context: Context,
        val items: MutableList<AuditScannedItem> = ArrayList(),
        val showTitleAndSubtitle: Boolean = true
        ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var layoutInflater: LayoutInflater? = null


    var onItemClickGeneralChangeListener: IGeneralItemClickListener<AuditScannedItem>? = null
    var onItemsCheckedChangeListener: IGeneralChangeListener? = null

    val isFreeMode = StorageHelper.getIsFreeModeWithAdsAndNoSync()


    public val permEditToAll = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditItem_Edit)
    public val permDeleteToAll = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditItem_Add) //TODO_Perm -Chech this
    /**
     * Identifier fields sort first, then by sortOrder. For example, A(not identifier, order 1) and
     * B(identifier, order 5) sort as B, A, so B becomes firstField.
     */
    public val ownFields: ArrayList<OwnField> = ArrayList(
            OwnField.getByParentTypeId(1)
                    .sortedWith(compareByDescending<OwnField> { it.isIdentifier }.thenBy { it.sortOrder }))

    val firstField = ownFields.firstOrNull()
    /**
     * Holds at most eight fields after the first, and is an empty list when fewer than two fields
     * exist.
     */
    val otherFields = ownFields.drop(1).take(8)


    private var redColor: Int = 0
    private var blackColor: Int = 0
    private var isCheckBoxVisible: Boolean = true

    fun getItem(position: Int): AuditScannedItem = items[position]


    init {
        redColor = ContextCompat.getColor(context, R.color.dark_red)
        blackColor = ContextCompat.getColor(context, R.color.black)
    }


    /**
     * Copies into the existing list, so a list passed to the constructor is mutated in place;
     * passing the adapter's own items list would clear it before the copy.
     */
    fun setItems(items: List<AuditScannedItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun getSelectedItems(): List<AuditScannedItem> {
        val selections = ArrayList<AuditScannedItem>()

        // With no items the range is 0..-1, which is empty, so an empty list is returned.
        for (x in 0..itemCount.minus(1)) {
            val item = items[x]
            if (item.isChecked == true)
                selections.add(item)
        }
        return selections
    }

    fun SetCheckBoxVisible(visible:Boolean)
    {
        isCheckBoxVisible = visible

    }

    fun NotifyDataChanged()
    {
        // Handler() binds to the calling thread's looper, so the rebind runs on a later loop turn,
        // outside the checkbox callback that asked for it.
        Handler().post { notifyDataSetChanged() }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var binding = ListViewAuditScannedItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewholder = holder as ViewHolder
        val item = getItem(position)


        // The checkbox tag carries the bound position, and the checked-change listener reads it to
        // find its item.
        viewholder.binding.root.tag = position
        viewholder.binding.ItemCheckBox.tag = position
        // Setting isChecked here fires the checked-change listener, but the isPressed check makes
        // it ignore this programmatic change.
        viewholder.binding.ItemCheckBox.isChecked = item.isChecked
        viewholder.binding.ItemCheckBox.visibility = View.VISIBLE

        viewholder.binding.root.isSelected = item.isChecked
        // INVISIBLE keeps the strip's space, so rows stay aligned whether or not they are checked.
        viewholder.binding.LeftStrip.visibility = if(item.isChecked) View.VISIBLE else View.INVISIBLE;


        val generatorHorizontal = ViewFieldsGenerator(context, viewholder.binding.ownFieldsLinearLayout)
        // Holders are recycled, so views from the previously bound item must be removed before
        // rendering this one.
        generatorHorizontal.clear()

        if(firstField != null) {

            val strfQtyValue = item.getStringValue(firstField.index)
            viewholder.binding.TitleTextView.text = strfQtyValue
        }
        if(otherFields != null) {
            generatorHorizontal.renderOwnFieldsSlim(context,otherFields,
                    { field -> item.getStringValue(field.index) ?: ""},
                    { value -> "" },
                    { field:OwnField ->ArrayList<IDocument>() },
                    null,
                    true,
                    true,
                    false,
                    false,
                    null
            )
        }

        // The count row is appended after the own fields, using the shared decimal formatter.
        generatorHorizontal.MySlimTextViewControl(
                Lng.localize("Count"),
                Formats.DecimalNumberFormatter.format( item.count)
        )

        viewholder.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector)

        // Replaces the visibility set above, hiding the checkbox unless either permission is held.
        viewholder.binding.ItemCheckBox.visibility = if (permEditToAll || permDeleteToAll) View.VISIBLE else View.GONE;

        generatorHorizontal.insertHorizontalLines()
    }

    override fun getItemCount(): Int {

        return items.size
    }


    private inner class ViewHolder(var binding: ListViewAuditScannedItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            this.binding.root.setOnClickListener {
                val pos = bindingAdapterPosition
                // A holder that is being removed or rebound has no adapter position, so the click
                // is dropped.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(pos)
                onItemClickGeneralChangeListener?.OnClick(item)
            }

            this.binding.ItemCheckBox.setOnCheckedChangeListener { compoundButton, b ->

                if (compoundButton.isPressed) {
                    val pos = compoundButton.tag as Int
                    val item = getItem(pos)
                    // Flips the item's own flag instead of using the listener's argument, then
                    // rebinds so the row's strip and selection match.
                    item.isChecked = !item.isChecked
                    NotifyDataChanged()
                    onItemsCheckedChangeListener?.Changed()

                }

            }

        }
    }
}
