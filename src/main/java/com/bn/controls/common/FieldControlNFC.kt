/*
 * Wraps an inflated layout into one IFieldControl: a title, an editable text field, an NFC scan
 * button and a message line. Text changes run checkValidity, whether they are typed, set through
 * setValue or filled in from a scan. checkValidity shows the message when a required field is
 * empty or the text already appears in existingUniqueValues, and hides it otherwise. Views must be
 * looked up before handlers are attached or values set, since every later step dereferences them
 * with !!.
 */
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
import com.bn.activities.ScannerNfcActivity
import com.bn.business.Lng
import com.bn.helpers.BaseFunctions
import com.bn.interfaces.IScanerScannedEventListener
import com.bn.model.SuperScannedItem

import java.util.HashSet

class FieldControlNFC(val title: String,
                      private val index: Int,
                      val isRequired:Boolean,
                      vall: String?,
                      val context: Activity,
                      val existingUniqueValues: HashSet<String>? = null
) : IFieldControl {
    private var mainLayout: LinearLayout? = null
    private var CustomFiledTitleView: TextView? = null
    var OwnFieldEditText: EditText? = null

    private var ScanNFCButton: ImageView? = null
    private var RequiredTextView:TextView? = null

    /**
     * Views are inflated first. The watcher is attached before setValue, so setting the initial
     * text also goes through checkValidity.
     */
    init{
        InitializeViewVariables()
        AddEventHandlers()
        CustomFiledTitleView!!.text = title
        OwnFieldEditText!!.hint = title
        RequiredTextView?.visibility = View.GONE
        OwnFieldEditText?.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidity()
            }
        })

        setValue(vall)
    }




    //region Settings
    private fun AddEventHandlers(){
        // Captures the control so the listener can reach it, because inside the anonymous object
        // this refers to the listener.
        val nfc = this
        // A click launches ScannerNfcActivity and registers a listener through
        // StartNFCReaderActivity. The first scanned value (index 0) replaces the field text and is
        // then revalidated.
        ScanNFCButton!!.setOnClickListener({
            BaseFunctions.startActivity(context,ScannerNfcActivity::class.java)

            BaseFunctions.StartNFCReaderActivity(context,100,(object: IScanerScannedEventListener<SuperScannedItem>{
                override fun OnScanned(barcode: SuperScannedItem) {
                    nfc.OwnFieldEditText!!.setText(barcode.getScannedValue(0))
                    nfc.checkValidity()
                }
            }))
        })
    }
    private fun InitializeViewVariables(){
        // Inflated with no parent, so the layout shows only once a caller adds getView() to a
        // container.
        mainLayout = LayoutInflater.from(context).inflate(R.layout.item_field_control_nfc,null) as LinearLayout
        CustomFiledTitleView = mainLayout!!.findViewById<View>(R.id.CustomFiledTitleView) as TextView
        OwnFieldEditText = mainLayout!!.findViewById<View>(R.id.OwnFieldEditText) as EditText
        ScanNFCButton = mainLayout!!.findViewById<View>(R.id.ScanNFCButton) as ImageView
        RequiredTextView = mainLayout!!.findViewById(R.id.RequiredTextView)

    }
    //endregion

    //region Implementation
    override fun getIndex(): Int = index

    override fun getView() :View{
        return mainLayout!!
    }
    override fun setValue(value:Any?){
        OwnFieldEditText!!.setText(value?.toString())
    }
    override fun getValue(): String {
        return OwnFieldEditText!!.text.toString()
    }
    override fun getStringValue(): String {
        return getValue().toString()
    }
    override fun isEmpty():Boolean{
        // Only the empty string counts as empty, so text of spaces alone such as " " passes the
        // required check.
        return if( getValue() == null || getValue() ==""){
            true
        }else{
            false
        }
    }
    /**
     * Returns false for the first failing rule and shows its localized message, and
     * required-but-empty is checked before duplicates. The duplicate check is skipped for empty
     * text or a null or empty set. Matching is exact, so "ab12" and "AB12" differ.
     */
    override fun checkValidity():Boolean{
        if(isRequired && isEmpty()){
            RequiredTextView?.visibility = View.VISIBLE
            RequiredTextView?.text = Lng.localize("Field is required")
            return false
        }
        if(!isEmpty() && existingUniqueValues != null && existingUniqueValues.size > 0) {
            val _value = this.getStringValue()

            if (existingUniqueValues.contains(
                    _value
                )
            ) {
                RequiredTextView?.visibility = View.VISIBLE
                RequiredTextView?.text = Lng.localize("Field must be unique")
                return false
            }
        }


        RequiredTextView?.visibility = View.GONE

        return true
    }
    //endregion
}
