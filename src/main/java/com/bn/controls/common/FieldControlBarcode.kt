package com.bn.controls.common

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bn.R
import com.bn.activities.scanner.ActivityScannerBarcodeSimple
import com.bn.business.Lng

// Barcode value is a String and can optionally be checked for uniqueness
class FieldControlBarcode(
    val title: String,
    private val index: Int,
    val isRequired: Boolean,
    value: String?,
    val context: Activity,
    val existingUniqueValues: HashSet<String>? = null
) :
    IFieldControl {

    private var mainLayout: LinearLayout? = null
    private var CustomFiledTitleView: TextView? = null
    internal var OwnFieldEditText: EditText? = null
    private var ScanBarcodeButton: ImageView? = null
    private var RequiredTextView: TextView? = null

    init {
        this.initializeViewVariables()
        this.addEventHandlers()
        // Views must be inflated before any property is set, so initializeViewVariables runs first
        // and the non-null assertions below hold.
        CustomFiledTitleView!!.text = this.title
        OwnFieldEditText!!.hint = this.title
        RequiredTextView?.visibility = View.GONE
        OwnFieldEditText?.apply {
            this.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Revalidates on every keystroke, so the required or unique message appears
                    // and clears while typing.
                    checkValidity()
                }
            })
        }
        // Setting the initial text fires the watcher, so a required empty barcode shows its
        // message as soon as the control is built.
        this.setValue(value)
    }

    private fun addEventHandlers() {
        ScanBarcodeButton!!.setOnClickListener {
            // The scanned text replaces whatever was typed; setText already triggers the watcher
            // before the explicit check runs.
            ActivityScannerBarcodeSimple.start(context) { scanned ->
                OwnFieldEditText!!.setText(scanned)
                checkValidity()
            }
        }
    }

    private fun initializeViewVariables() {
        this.mainLayout = LayoutInflater.from(this.context)
            .inflate(R.layout.item_field_control_barcode, null) as LinearLayout
        this.CustomFiledTitleView = this.mainLayout!!.findViewById<View>(R.id.CustomFiledTitleView) as TextView
        this.OwnFieldEditText = this.mainLayout!!.findViewById<View>(R.id.OwnFieldEditText) as EditText
        this.ScanBarcodeButton = this.mainLayout!!.findViewById<View>(R.id.ScanBarcodeButton) as ImageView
        this.RequiredTextView = this.mainLayout!!.findViewById(R.id.RequiredTextView)
    }

    override fun getView(): View {
        return this.mainLayout!!
    }

    override fun getIndex(): Int {
        return this.index
    }

    override fun setValue(value: Any?) {
        this.OwnFieldEditText!!.setText(value?.toString())
    }

    override fun getValue(): String? {
        return this.OwnFieldEditText!!.text.toString()
    }

    override fun getStringValue(): String {
        return this.getValue().toString()
    }

    override fun isEmpty(): Boolean {
        // EditText text is never null, so in practice only the empty string counts as empty;
        // whitespace alone is not empty.
        return this.getValue() == null || this.getValue() == ""
    }

    override fun checkValidity(): Boolean {
        if (this.isRequired) {
            if (this.isEmpty()) {
                this.RequiredTextView?.visibility = View.VISIBLE
                this.RequiredTextView?.text = Lng.localize("Field is required")
                return false
            }
        }
        // An empty or absent set skips the uniqueness check; the match is exact and
        // case-sensitive, so "ab1" and "AB1" differ.
        if (!this.isEmpty() && existingUniqueValues != null && existingUniqueValues.size > 0) {
            val valueAsString = this.getStringValue()
            if (this.existingUniqueValues.contains(valueAsString)) {
                this.RequiredTextView?.visibility = View.VISIBLE
                this.RequiredTextView?.text = Lng.localize("Field must be unique")
                return false
            }
        }
        this.RequiredTextView?.visibility = View.GONE
        return true
    }
}
