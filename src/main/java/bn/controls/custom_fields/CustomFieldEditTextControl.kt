/*
 * Builds a labelled text-entry row for one CustomField. The constructor inflates the layout, shows
 * the field name as both title and hint, and fills in the starting value. Callers then attach view
 * to a parent and read or write value.
 */
package bn.controls.custom_fields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import bn.databaseModels.CustomField

import com.belnovia.marduk.R

class CustomFieldEditTextControl(val field: CustomField, private var _value: String?, protected var activity: Context) {
    private lateinit var mainLayout: LinearLayout
    private lateinit var TitleView: TextView
    private lateinit var EditText: EditText

    val fieldIndex: Int
        get() = field.index

    val view: View
        get() = mainLayout

    /**
     * Reads come straight from the EditText, so they reflect what the user typed rather than the
     * cached _value.
     */
    var value: String
        get() = EditText.text.toString()
        set(value) {
            this._value = value
            EditText.setText(this._value)
        }


    init {
        init()
    }

    private fun init() {
        initializeViewVariables()
        // A null starting value is shown as an empty box.
        if (_value == null) _value = ""
        TitleView.text = field.name
        EditText.setText(_value)
        EditText.hint = field.name
    }

    private fun initializeViewVariables() {
        mainLayout = LayoutInflater.from(activity).inflate(R.layout.custom_field_text_control, null) as LinearLayout
        TitleView = mainLayout.findViewById<View>(R.id.FiledTitleView) as TextView
        EditText = mainLayout.findViewById<View>(R.id.FieldEditText) as EditText
    }

    fun setError(error: String) {
        this.EditText.error = error
    }

    val isEmpty: Boolean
        get() = value == "" || value == null

    /**
     * Unlike the value setter, this leaves _value untouched.
     */
    fun setControlValue(value: String?) {
        EditText.setText(value)
    }
}
