/*
 * Lists the custom fields of one type with a checkbox per row and tracks which rows are checked.
 * SetOnCheckedItemsChangedListener stores the listener and then calls Refresh, so the list stays
 * empty until it is called. Ticking a box writes isChecked onto the CustomField, rebinds every row
 * and notifies the listener. GetSelectedItems then collects the checked fields.
 */
package bn.activities.custom_fields.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import bn.business.Lng
import bn.databaseModels.CustomField
import bn.interfaces.IGeneralChangeListener
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ListViewCustomFieldBinding

internal class CustomFieldsListViewAdapter(private val context: Context, private val customFieldTypeId:Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned in every onCreateViewHolder, so it points at the newest row; binding uses each
     * holder's own.
     */
    lateinit var binding: ListViewCustomFieldBinding
    private var layoutInflater: LayoutInflater? = null
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    private val items = ArrayList<CustomField>()
    /**
     * Localized once and copied into each new row.
     */
    val translatedSortOrderTitle = Lng.localize("Sort order:")
    val translatedIdentity = Lng.localize("Identity")

    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
        Refresh()
    }

    fun Refresh() {
        // Clearing first stops AddRange from appending copies of rows already shown.
        items.clear()
        CustomField.database.CacheProvider().clear()
        AddRange(CustomField.getByTypeId(customFieldTypeId))
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing, so the same list passed twice shows each field twice.
     */
    fun AddRange(items: List<CustomField>) {
        for (item in items)
            this.items.add(item)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): CustomField {
        val dataStore = items[position]
        return dataStore
    }

    /**
     * Checks positions in order and returns an empty list when no row is checked.
     */
    fun GetSelectedItems():List<CustomField>{
        val items = mutableListOf<CustomField>()
        for (i in 0 until itemCount){
            val item = getItem(i)
            if (item.isChecked)
                items.add(item)
        }
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ListViewCustomFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val customField = getItem(position)

        viewHolder.binding.root.tag = position
        viewHolder.binding.FieldIdentityTextView.visibility = if(customField.isIdentifier) View.VISIBLE else View.GONE
        viewHolder.binding.ItemCheckBox.tag = position
        viewHolder.binding.ItemCheckBox.isChecked = customField.isChecked
        viewHolder.binding.FieldNameTextView.text = customField.name
        viewHolder.binding.SortOrderTextView.text = customField.order.toString()
        // Positions 1, 3, 5 get the _even drawable and 0, 2, 4 the plain one.
        viewHolder.binding.MainLayout.setBackgroundResource(if (position % 2 == 1) R.drawable.default_list_rectangle_selector_even else R.drawable.default_list_rectangle_selector)
        viewHolder.binding.root.isSelected = customField.isChecked
        // INVISIBLE hides the strip on unchecked rows but keeps its space.
        viewHolder.binding.LeftStrip.visibility = if (!customField.isChecked) View.INVISIBLE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(val binding: ListViewCustomFieldBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.SortOrderTitleTextView.text = translatedSortOrderTitle
            binding.FieldIdentityTextView.text = translatedIdentity

            binding.ItemCheckBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
                    // Only real presses count, because setting isChecked in onBindViewHolder fires
                    // this listener on recycled rows and would otherwise overwrite the model and
                    // call the listener.
                    if (compoundButton!!.isPressed) {
                        getItem(adapterPosition).isChecked = isChecked
                        notifyDataSetChanged()
                        iGeneralChangeListener?.Changed()
                    }
                }
            })
        }
    }
}
