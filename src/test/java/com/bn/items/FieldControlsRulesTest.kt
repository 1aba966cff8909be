/*
 * Builds the own-field edit controls directly, outside any screen, and checks their validation and
 * input helpers. It covers required and unique text, a number with plus and minus buttons, and a
 * GPS field filled from the device position or from a dialog where the position is typed.
 * checkValidity returns the result and also sets error, which reads null once the value is valid.
 * The GPS case first runs without location permission, then grants it and gives the shadow
 * location manager a last known position before clicking again.
 */
package com.bn.items

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.bn.R
import com.bn.controls.edit.generic.MyControlEditGps
import com.bn.controls.edit.generic.MyControlEditNumber
import com.bn.controls.edit.generic.MyControlEditText
import com.bn.testing.FreshAppRule
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The checks and helpers of the own-field edit controls that the add/edit screens are built from. */
@RunWith(RobolectricTestRunner::class)
class FieldControlsRulesTest {

    @get:Rule val fresh = FreshAppRule()

    /**
     * Wrapped in the app's theme because the controls inflate Material widgets, which need a
     * themed context rather than the bare application context.
     */
    private val context: Context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    /**
     * Each control's view holds its input in a TextInputLayout with this id.
     */
    private fun field(view: View) = view.findViewById<TextInputLayout>(R.id.textField)

    @Test
    fun text_requiredAndUnique() {
        val name = MyControlEditText(context, "Name", null, isRequired = true, existingUniqueValues = hashSetOf("Hammer"))
        // An empty required field fails before the unique check is reached.
        assertFalse(name.checkValidity())
        assertEquals("Field is required", name.error)
        name.setValue("Hammer")
        assertFalse(name.checkValidity())
        assertEquals("Field must be unique", name.error)
        // the unique values are compared whole and with case
        name.setValue("hammer")
        assertTrue(name.checkValidity())
        assertNull(name.error)
        assertEquals("hammer", name.stringValue)
    }

    @Test
    fun number_plusMinusAndRequired() {
        val count = MyControlEditNumber(context, "Count", null, isRequired = true)
        assertTrue(count.isEmpty)
        assertFalse(count.checkValidity())
        count.view.findViewById<View>(R.id.CountPlusButton).performClick()
        count.view.findViewById<View>(R.id.CountPlusButton).performClick()
        count.view.findViewById<View>(R.id.CountMinusButton).performClick()
        // Starting from empty, plus, plus, minus ends at 1, which is 0 + 1 + 1 - 1, so the buttons
        // treat an empty value as zero.
        assertEquals(1f, count.value!!, 0f)
        assertTrue(count.checkValidity())
        // The text is parsed as a decimal number.
        count.setValueByString("2.5")
        assertEquals(2.5f, count.value!!, 0f)
    }

    @Test
    fun gps_takesTheDevicePositionOrAsksForTheSettings() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // no permission: the start icon asks to turn location on, the field stays empty
        val gps = MyControlEditGps(context, "GPS", null, isRequired = true)
        field(gps.view).findViewById<View>(com.google.android.material.R.id.text_input_start_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(gps.isEmpty)
        assertFalse(gps.checkValidity())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The permission granted above, an enabled provider and a last known location must all be
        // in place before the start icon can fill the field.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.08; longitude = 14.42; time = 1 })
        field(gps.view).findViewById<View>(com.google.android.material.R.id.text_input_start_icon).performClick()
        // The field shows latitude and longitude separated by "; ", while the stored value drops
        // the space.
        assertEquals("50.08; 14.42", field(gps.view).editText!!.text.toString())
        assertEquals("50.08;14.42", gps.stringValue)
        assertTrue(gps.checkValidity())

        // a tap on the field opens the dialog where the position can be typed
        val now = SystemClock.uptimeMillis()
        // The dialog is opened by sending an ACTION_UP touch to the text, not by performClick.
        field(gps.view).editText!!.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextInputLayout>(R.id.latitudeTextField).editText!!.setText("-33.9")
        dialog.findViewById<TextInputLayout>(R.id.longitudeTextField).editText!!.setText("18.4")
        dialog.findViewById<View>(R.id.OkButton).performClick()
        // The typed values replace the device position and are stored in the same
        // "latitude;longitude" form.
        assertEquals("-33.9;18.4", gps.stringValue)
    }
}
