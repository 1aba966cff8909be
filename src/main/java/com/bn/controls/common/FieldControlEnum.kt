/*
 * Builds a dropdown form field for picking one entry of a custom enumeration loaded by enum id,
 * with an optional word search and a button that clears the choice. Construction inflates the
 * layout, wires the listeners, creates the blank entry, fills the adapter and then applies the
 * initial value. The adapter list always ends with the blank entry. Typing in the search box
 * rebuilds the adapter from the full list. Each selection change or clear runs checkValidity,
 * which shows a required or uniqueness message under the field. The value read back is the
 * selected item's value string, and a blank string means empty.
 */
package com.bn.controls.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import com.bn.R
import com.bn.business.Lng
import com.bn.databaseModels.CustomEnumData

class FieldControlEnum(
    val title:String,
    private val index:Int,
    val customEnumId:Int,
    val isRequired:Boolean,
    value:String?,
    val context:Context,
    val existingUniqueValues:HashSet<String>? = null
):IFieldControl {

    override fun getIndex(): Int {
        return index
    }

    private fun initViewVariables(){
        // Inflated with no parent; getView hands this root to the caller to attach.
        mainLayout = LayoutInflater.from(context).inflate(R.layout.item_field_control_enum, null) as LinearLayout
        TitleView = mainLayout.findViewById(R.id.TitleView)
        spinner = mainLayout.findViewById(R.id.spinner)
        searchEditText = mainLayout.findViewById(R.id.searchEditText)
        clearSearchImageButton = mainLayout.findViewById(R.id.clearSearchImageButton)
        searchLayout = mainLayout.findViewById(R.id.searchLayout)
        clearEnumValueImageButton = mainLayout.findViewById(R.id.clearEnumValueImageButton)
        RequiredTextView = mainLayout.findViewById(R.id.RequiredTextView)
    }
    private var TitleView:TextView? = null
    private var spinner: Spinner? = null
    private var clearEnumValueImageButton: ImageButton? = null
    private var RequiredTextView:TextView? = null
    private var searchEditText:EditText? = null
    private var clearSearchImageButton:ImageButton? = null
    private var searchLayout:LinearLayout? = null

    /**
     * Full unfiltered list; every search filters from it, so the adapter only ever holds a subset
     * plus the blank entry.
     */
    private lateinit var data: List<CustomEnumData>
    private lateinit var mainLayout: LinearLayout
    private lateinit var adapter: ArrayAdapter<CustomEnumData>
    // Blank entry kept as the last spinner item; selecting it clears the value
    private lateinit var emptySpinnerValue: CustomEnumData

    private fun addEventHandlers(){
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val searchText = s.toString()
                adapter.clear()

                if(searchText.isNotEmpty()){
                    // Every space-separated word must occur in the item text
                    val searchWords = s.split(" ").filter { it.trim().isNotEmpty() }
                    // Matching is case-insensitive on item.toString(); for example, "red car"
                    // keeps "Red sports car" but drops "Red bike".
                    val filteredData = data.filter { item ->
                        searchWords.all {
                            item.toString().toLowerCase().contains(it.toLowerCase())
                        }
                    }
                    // The blank entry is re-appended so it stays last, which the clear button and
                    // setValue rely on.
                    adapter.addAll(filteredData + emptySpinnerValue)
                } else {
                    adapter.addAll(data + emptySpinnerValue)
                }

                adapter.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        clearSearchImageButton!!.setOnClickListener(View.OnClickListener {
            searchEditText?.setText("")
        })
        clearEnumValueImageButton!!.setOnClickListener(View.OnClickListener {
            // The last position is the blank entry; with a null spinner the position falls back to
            // 0.
            spinner?.setSelection(spinner?.count?.minus(1)?:0)
            checkValidity()
        })
    }


    private fun initRecyclerView(){
        data = CustomEnumData.getByEnumId(customEnumId)

        // The search box is hidden for lists under 15 entries; with 15 or more, its visibility is
        // whatever the layout sets.
        if(data.size < 15){
            searchLayout?.visibility = if (data.size < 15) View.GONE else View.VISIBLE
        }

        adapter = ArrayAdapter(context, R.layout.spinner_simple_item, data + emptySpinnerValue)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner!!.adapter = adapter
        // Every selection, including the blank entry, re-validates so the message updates at once.
        spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                checkValidity()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                checkValidity()
            }
        }
    }

    override fun getView(): View {
        return mainLayout
    }

    /**
     * Values that are neither null nor String are ignored. The lookup scans the adapter's current
     * contents, not the full list, for the first item whose value equals the given string. A null
     * value never matches because of the non-null check.
     */
    override fun setValue(value: Any?) {
        if(value == null || value is String) {
            var selectedPosition = (0..<adapter.count).firstOrNull {
                val elementValue = adapter.getItem(it)
                elementValue?.value == value && elementValue?.value != null
            }

            // No match, such as null or an unknown string, selects the last position, which is the
            // blank entry.
            if (selectedPosition == null) {
                val customValue = CustomEnumData()
                customValue.value = value as? String
                selectedPosition = adapter.count - 1
            }

            spinner?.setSelection(selectedPosition)
        }
    }

    /**
     * The blank entry, an item with a null value and a selection that is not a CustomEnumData all
     * yield "".
     */
    override fun getValue(): String? {
        val selectedItem = spinner!!.selectedItem

        if (selectedItem is CustomEnumData) {
            return selectedItem.value ?: ""
        }

        return ""
    }

    override fun getStringValue(): String? {
        return getValue()
    }


    override fun isEmpty(): Boolean {
        return getValue() == null || getValue() == ""
    }

    /**
     * The required check wins over uniqueness, and uniqueness is only tested for non-empty values.
     * For example, if existingUniqueValues is {"A"} and "A" is selected, the field shows "Field
     * must be unique" and returns false. A valid field hides the message.
     */
    override fun checkValidity(): Boolean {
        if(isRequired && isEmpty()){
            RequiredTextView?.visibility = View.VISIBLE
            RequiredTextView?.text = Lng.localize("Field is required")
            return false
        } else if(!isEmpty() && existingUniqueValues != null && existingUniqueValues.count() > 0 && existingUniqueValues.contains(getStringValue())){
            RequiredTextView?.visibility = View.VISIBLE
            RequiredTextView?.text = Lng.localize("Field must be unique")
            return false
        }

        RequiredTextView?.visibility = View.GONE
        return true
    }

    /**
     * emptySpinnerValue must exist before initRecyclerView builds the adapter from data plus it,
     * and setValue runs last because it needs both adapter and spinner.
     */
    init{
        initViewVariables()
        addEventHandlers()
        emptySpinnerValue = CustomEnumData()
        emptySpinnerValue.value = ""
        initRecyclerView()
        TitleView!!.text = title
        TitleView!!.text = title
        RequiredTextView?.visibility = View.GONE

        setValue(value)
    }
}
