/*
 * Builds a form field for a latitude and longitude pair from one inflated layout: two signed
 * decimal boxes, a locate button and a message line. The constructor fills the boxes from the
 * passed GPS value or, when that is null, from GPSTracker. It attaches the text watchers only
 * after that fill, so the initial fill runs no validation. Later typing or a button press reruns
 * checkValidity. That check reads the boxes through getValue, which rewrites the shared gps field,
 * so after any validation gps holds the result of the last parse.
 */
package com.bn.controls.common

import android.app.Activity
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bn.R
import com.bn.business.Lng
import com.bn.gps.GPSTracker
import com.bn.model.GPS
import java.util.HashSet

/**
 * index is handed back unchanged by getIndex; existingUniqueValues is compared against
 * getStringValue output, so its entries match only in the "latitude;longitude" form.
 */
class FieldControlGPS(val title: String, private val index: Int, val isRequired: Boolean, vall: GPS?, val context: Activity, val existingUniqueValues: HashSet<String>? = null): IFieldControl
{
    private var CustomFiledTitleView: TextView? = null
    private var LatitudeEditText: EditText? = null
    private var LongitudeEditText: EditText? = null
    private var GPSButton: ImageView? = null
    private var RequiredTextView: TextView? = null
    // Last coordinate pair, replaced by setValue, by the locate button and by every getValue call;
    // null when nothing is set or a parse failed.
    private var gps: GPS? = null

    private var mainLayout: LinearLayout? = null

    init
    {
        // Views must be looked up first, because AddEventHandlers dereferences GPSButton with !!.
        InitializeViewVariables()

        AddEventHandlers()

        // The signed flag lets negative coordinates such as -33.87 be typed.
        LatitudeEditText!!.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED)
        LongitudeEditText!!.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED)
        // add title
        CustomFiledTitleView!!.setText(title)
        // hide the required-field message
        RequiredTextView?.visibility = View.GONE
        // onread question
        setValue(vall)
        // get the location and setup texts
        val gpsTracker = GPSTracker(context)
        // When no value was passed and a location is available, the current position fills the boxes.
        if (vall == null && gpsTracker.canGetLocation())
        {
            val latitude = gpsTracker.getLatitude();
            val longitude = gpsTracker.getLongitude();
            gps = GPS()
            gps!!.latitude = latitude
            gps!!.longitude = longitude
            SetTexts()
        }
        // add events
        LatitudeEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke in either box revalidates, which re-parses both boxes through
                // getValue and so replaces gps.
                checkValidity()
            }
        })
        LongitudeEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkValidity()
            }
        })
    }

    // AddEventHandlers
    private fun AddEventHandlers()
    {
        // Each press creates its own GPSTracker; when it reports no location the boxes keep their
        // text and only the settings prompt appears.
        GPSButton!!.setOnClickListener()
        {
            // create class object
            val gpsTracker = GPSTracker(context)
            // check if GPS enabled
            if (gpsTracker.canGetLocation())
            {
                val latitude = gpsTracker.getLatitude();
                val longitude = gpsTracker.getLongitude();
                gps = GPS()
                gps!!.latitude = latitude
                gps!!.longitude= longitude
                // Writing both boxes also fires each box's watcher before the explicit check
                // below.
                SetTexts()
                checkValidity()
            }
            else
            {
                // can't get location. GPS or Network is not enabled. Ask user to enable GPS/network in settings
                gpsTracker.showSettingsAlert();
            }
        }
    }

    private fun InitializeViewVariables()
    {
        // Inflated without a parent, so getView() must be added to a container by the caller;
        // every other member reads its views from this layout.
        mainLayout =  LayoutInflater.from(context).inflate(R.layout.item_field_control_gps, null) as LinearLayout
        CustomFiledTitleView = mainLayout!!.findViewById<TextView>(R.id.CustomFiledTitleView)
        LatitudeEditText = mainLayout!!.findViewById<EditText>(R.id.LatitudeEditText)
        LongitudeEditText = mainLayout!!.findViewById<EditText>(R.id.LongitudeEditText)
        GPSButton = mainLayout!!.findViewById<ImageView>(R.id.GPSButton)
        RequiredTextView = mainLayout!!.findViewById<TextView>(R.id.RequiredTextView)
    }

    override fun getIndex(): Int = index


    override fun getView(): View
    {
        return mainLayout!!
    }

    override fun setValue(value: Any?)
    {
        // Null clears both boxes, while a value of any other type is ignored and leaves them
        // untouched.
        if (value == null || value is GPS)
        {
            gps = value as GPS?
            SetTexts()
        }
    }

    private fun SetTexts()
    {
        if (gps == null)
        {
            LatitudeEditText!!.setText("")
            LongitudeEditText!!.setText("")
            return
        }
        // Concatenation uses Double.toString, so 45.0 shows as "45.0" and small values appear in
        // exponent form such as "1.0E-5".
        LatitudeEditText!!.setText("" + gps!!.latitude)
        LongitudeEditText!!.setText("" + gps!!.longitude)
    }

    override fun getValue(): Any?
    {
        // Returns a fresh GPS object parsed from the boxes and stores it in gps. If either box
        // fails to parse, gps is cleared and null is returned.
        gps = GPS()
        try
        {
            gps!!.latitude = LatitudeEditText!!.text.toString().toDouble()
            gps!!.longitude = LongitudeEditText!!.text.toString().toDouble()
        }
        catch (e: Exception)
        {
            gps = null
        }
        return gps
    }

    override fun getStringValue(): String
    {
        val gpsV = getValue() as GPS? ?: return ""
        // Example: latitude 12.5 and longitude -3.25 give "12.5;-3.25".
        return gpsV.latitude.toString() + ";" + gpsV.longitude.toString()
    }

    override fun isEmpty(): Boolean
    {
        // Either box failing to parse counts as empty, so a half-typed "-" in one box makes the
        // whole field empty.
        if (LatitudeEditText!!.text.toString().toDoubleOrNull() == null || LongitudeEditText!!.text.toString().toDoubleOrNull() == null) return true
        return false
    }

    override fun checkValidity(): Boolean
    {
        // The required message takes priority; the uniqueness test runs only for a parseable pair
        // and only when the set has entries.
        if (isRequired && isEmpty())
        {
            RequiredTextView?.visibility = View.VISIBLE
            RequiredTextView?.text = Lng.localize("Field is required")
            return false
        }
        else if (!isEmpty() && existingUniqueValues != null && existingUniqueValues.count() > 0 && existingUniqueValues.contains(getStringValue()))
        {
            RequiredTextView?.visibility = View.VISIBLE
            RequiredTextView?.text = Lng.localize("Field must be unique")
            return false
        }
        else
        {
            RequiredTextView?.visibility = View.GONE
            return true
        }
    }
}
