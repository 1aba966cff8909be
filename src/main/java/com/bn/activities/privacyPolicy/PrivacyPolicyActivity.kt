/*
 * Builds its view in code: a scroll view holding one padded text view with the privacy policy
 * string from resources, passed through Lng.
 */
package com.bn.activities.privacyPolicy

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bn.R
import com.bn.business.Lng

/**
 * Shows the privacy policy text.
 */
class PrivacyPolicyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converts 16 dp to pixels, e.g. 32 px at density 2.0 and 24 px at 1.5.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val textView = TextView(this)
        textView.setPadding(padding, padding, padding, padding)
        textView.text = Lng.localize(getString(R.string.privacy_policy_text))
        val scrollView = ScrollView(this)
        scrollView.addView(textView)
        setContentView(scrollView)
    }
}
