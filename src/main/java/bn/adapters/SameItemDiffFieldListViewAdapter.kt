/*
 * Lists items that matched a scanned value and, for each one, shows its first identity value and
 * the name of the field that holds the scanned value. Each row has a localized "use this" label
 * whose click passes that row's item to the IChooseItemEventListener. Rows are recycled through
 * convertView, with a ViewHolder stored in its tag. Data changes go through ArrayAdapter's add,
 * insert and remove, followed by notifyDataSetChanged.
 */
package bn.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import bn.business.Lng
import bn.databaseModels.Item
import bn.databaseModels.ItemField
import bn.interfaces.IChooseItemEventListener

import com.belnovia.marduk.R

class SameItemDiffFieldListViewAdapter(
    context: Context,
    objects: List<Item?>?,
    private val scannedValue: String
) :
    ArrayAdapter<Item?>(
        context, R.layout.list_view_same_item_diff_field_item, objects
    ) {

    private val layoutInflater: LayoutInflater
    private var iChooseItemEventListener: IChooseItemEventListener<Item?>? = null
    private val LogTag = javaClass.name
    private val isCheckBoxVisible = true

    init {
        this.layoutInflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun SetOnUseThisClickListener(iGeneralChangeListener: IChooseItemEventListener<Item?>?) {
        this.iChooseItemEventListener = iGeneralChangeListener
    }

    /**
     * Removes the item at index 0 until the count reaches zero, so each removal goes through
     * ArrayAdapter.remove.
     */
    fun DeleteAllItems() {
        while (getCount() > 0) {
            remove(getItem(0))
        }
    }

    fun AddRange(items: MutableList<out Item?>) {
        for (item in items) {
            add(item)
        }
        notifyDataSetChanged()
    }

    fun GetAllItems(): MutableList<Item?> {
        val retVal: MutableList<Item?> = ArrayList<Item?>()

        for (i in 0..<getCount()) {
            retVal.add(getItem(i))
        }
        return retVal
    }

    @Override
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val item: Item? = getItem(position)

        if (convertView == null) {
            convertView =
                layoutInflater.inflate(R.layout.list_view_same_item_diff_field_item, null)

            // The holder is created only for new rows, and recycled rows reuse it from the tag.
            convertView.setTag(ViewHolder(convertView))
        }


        val holder: ViewHolder =
            convertView.getTag() as ViewHolder
        // The position tag is refreshed on every bind, so the click listener reads the row's
        // current position rather than the one it was created at.
        holder.useThisTextView?.setTag(position)
        holder.identifierTextView?.setTag(position)

        // Requires a non-null item with at least one identity value, because only the value at
        // index 0 is shown.
        holder.identifierTextView?.setText(item!!.identityValues.get(0))
        holder.fieldTitleTextView?.setText(GetItemFieldNameWithValue(item))

        // Alternating row background
        if (position % 2 == 1) {
            convertView.setBackgroundColor(
                getContext().getResources().getColor(R.color.ListViewEvenBckColor)
            )
        } else {
            convertView.setBackgroundColor(
                getContext().getResources().getColor(R.color.ListViewOddBckColor)
            )
        }


        // A new listener replaces the previous one on each bind, and it reports the item at the
        // tagged position.
        holder.useThisTextView!!.setOnClickListener(
            object : View.OnClickListener {
                @Override
                override fun onClick(view: View) {
                    val position = view.getTag() as Int
                    val item = getItem(position)

                    if (iChooseItemEventListener != null) {
                        iChooseItemEventListener!!.ItemsChoosed(item)
                    }
                }
            })

        return convertView
    }

    /**
     * Checks the cached item fields in order and returns the name of the first one whose string
     * value equals scannedValue, ignoring case. For example, scannedValue "abc1" matches a field
     * value "ABC1". If no field matches, it returns an empty string.
     */
    private fun GetItemFieldNameWithValue(item: Item?): String {
        for (itemField in ItemField.Database.cache.get()) {
            if (item!!.getStringValue(itemField.index) != null) {
                if (item.getStringValue(itemField.index).equals(
                        scannedValue,
                        ignoreCase = true
                    )
                ) {
                    return itemField.name
                }
            }
        }

        return ""
    }

    fun InsertOnTop(item: Item?) {
        insert(item, 0)
        notifyDataSetChanged()
    }

    /**
     * The "use this" label is localized once, when the holder is created for a newly inflated row.
     */
    private inner class ViewHolder(private val viewRow: View) {
        private val IdentifierTextView: TextView?
        private val FieldTitleTextView: TextView?
        private val UseThisTextView: TextView?

        init {
            IdentifierTextView =
                viewRow.findViewById<TextView>(R.id.IdentifierTextView)
            FieldTitleTextView =
                viewRow.findViewById<TextView>(R.id.FieldTitleTextView)
            UseThisTextView = viewRow.findViewById<TextView>(R.id.UseThisTextView)


            if (UseThisTextView != null) {
                UseThisTextView.setText(Lng.localize("USE THIS"))
            }
        }

        val identifierTextView: TextView?
            get() {
                return IdentifierTextView
            }

        val fieldTitleTextView: TextView?
            get() {
                return FieldTitleTextView
            }

        val useThisTextView: TextView?
            get() {
                return UseThisTextView
            }
    }
}
