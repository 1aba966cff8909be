/*
 * Builds an Android form control for picking one value of a custom enum from a spinner, with a
 * text search that narrows the list. Initialize inflates the layout, registers the listeners and
 * loads the enum entries into an ArrayAdapter. The search watcher, both clear buttons and the
 * value methods all share that adapter and entry list, so Initialize must run before any of them.
 * An empty sentinel entry is kept as the last adapter item and stands for no value; clearing and
 * unmatched values both select that last position.
 */
package bn.controls.item_fields

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import bn.databaseModels.CustomEnumData
import bn.databaseModels.Item
import bn.databaseModels.ItemField

import com.belnovia.marduk.R

import java.util.Locale

class FieldControlEnum(field: ItemField, editedItem: Item?, context: Activity?) : BaseFieldControl(field, editedItem, context)
{
    private lateinit var adapter: ArrayAdapter<CustomEnumData>
    private var mainLayout: LinearLayout? = null
    private lateinit var data: List<CustomEnumData>
    private var TitleView :TextView? = null
    private var searchEditText:EditText? = null
    private var clearSearchImageButton:ImageButton? = null
    private var searchLayout:LinearLayout? = null
    private var spinner:Spinner? = null
    private var clearEnumValueImageButton:ImageButton? = null
    /**
     * Sentinel entry whose value is set to an empty string; selecting it makes getValue return ""
     * and IsEmpty return true.
     */
    private lateinit var emptySpinnerValue:CustomEnumData

    fun getView():View
    {
        return mainLayout!!
    }

    private fun init()
    {
        initViewVariables()
        addEventHandlers()
        // The sentinel must exist before initRecyclerView, which appends it to the adapter; the
        // listeners registered just above only read it later, on user input.
        emptySpinnerValue = CustomEnumData()
        emptySpinnerValue.value = ""
        initRecyclerView()

        TitleView!!.text = field.name
        this.TitleView!!.text = field.name

    }

    private fun initViewVariables()
    {
        mainLayout = LayoutInflater.from(activity).inflate(R.layout.item_field_control_enum,null) as LinearLayout
        TitleView = mainLayout!!.findViewById(R.id.TitleView)
        spinner = mainLayout!!.findViewById(R.id.spinner)
        searchEditText = mainLayout!!.findViewById(R.id.searchEditText)
        clearSearchImageButton = mainLayout!!.findViewById(R.id.clearSearchImageButton)
        searchLayout = mainLayout!!.findViewById(R.id.searchLayout)
        clearEnumValueImageButton = mainLayout!!.findViewById(R.id.clearEnumValueImageButton)
    }

    private fun addEventHandlers()
    {
        searchEditText?.addTextChangedListener(object : TextWatcher
        {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            {
                val searchedValue = s.toString()
                // Each keystroke rebuilds the adapter contents from the full entry list. For
                // example, the search "red car" keeps an entry whose text contains both "red" and
                // "car" in any order, such as "Car, Red".
                adapter.clear()
                if (searchedValue.isNotEmpty())
                {
                    // an entry matches when it contains every search term, ignoring case
                    val terms = s.split(" ").filter { it.trim().isNotEmpty() }
                    val found = ArrayList(data.filter { data ->
                        terms.all {
                            data.toString().lowercase(Locale.getDefault()).contains(it.lowercase(Locale.getDefault()))
                        }
                    })
                    // The sentinel is appended again after filtering, so the last position is
                    // still the empty entry that the clear button selects.
                    found.add(emptySpinnerValue)
                    adapter.addAll(found)
                }
                else
                {
                    val newData = ArrayList(data)
                    newData.add(emptySpinnerValue)
                    adapter.addAll(newData)
                }
                adapter.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
            {
            }

            override fun afterTextChanged(s: Editable)
            {
            }
        })

        clearSearchImageButton!!.setOnClickListener {
            // Setting empty text fires onTextChanged, which restores the full list plus the
            // sentinel.
            searchEditText?.setText("")
        }

        clearEnumValueImageButton!!.setOnClickListener {
            // The last adapter position always holds the sentinel, so this selects no value.
            spinner?.setSelection(spinner!!.count-1)
        }
    }

    private fun initRecyclerView()
    {
        data = CustomEnumData.getByEnumId(field.customEnumId)
        // The search row is only visible for 15 or more entries; with 14 entries it is hidden.
        if(data.size < 15)
            searchLayout?.visibility = if(data.size < 15) View.GONE  else View.VISIBLE

        // the empty value is kept as the last entry and stands for "no selection"
        val data = ArrayList(data)
        data.add(emptySpinnerValue)
        adapter = ArrayAdapter(activity, R.layout.spinner_simple_item, data)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner!!.adapter = adapter
    }

    fun getValue():String
    {
        val spinnerItem = spinner!!.selectedItem
        return if(spinnerItem is CustomEnumData)
            spinnerItem.value ?: ""
        else
            ""
    }

    fun setControlValue(value: String?)
    {
        var newSelectPosition:Int? = null
        // This is a linear scan on the stored value. The first match wins, and a null value never
        // matches.
        for (i in 0 until adapter.count)
        {
            val item = adapter.getItem(i)
            if(item.value == value && item.value != null)
            {
                newSelectPosition = i
                break
            }
        }

        // With no match, the selection falls back to the last position, the sentinel, so an
        // unknown stored value shows as empty.
        if(newSelectPosition == null)
        {
            val newEnumData = CustomEnumData()
            newEnumData.value = value
            newSelectPosition = adapter.count-1
        }

        spinner?.setSelection(newSelectPosition)
    }

    override fun SetEditedItemValue()
    {
        // Reads the edited item's stored string for this field and selects the matching entry.
        val value = editedItem.getStringValue(fieldIndex)
        setControlValue(value)
    }

    override fun Initialize()
    {
        init()
    }

    override fun IsEmpty():Boolean
    {
        // Returns true when the selection is the sentinel or is not a CustomEnumData, since
        // getValue returns "" in both cases.
        return if (getValue() != null && getValue() != "")
            false
        else
            true
    }

    override fun GetValue():Any?
    {
        return getValue()
    }

    override fun GetView():View
    {
        return getView()
    }

    override fun GetStringValue():String
    {
        // Gives the same text as getValue, so the sentinel yields "".
        return getValue()+""
    }
}
