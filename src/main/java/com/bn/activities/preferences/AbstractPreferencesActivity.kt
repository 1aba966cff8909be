/*
 * Hosts a preference screen under a toolbar. Subclasses supply the title and the fragment, and
 * onCreate inflates the shared layout, installs the toolbar as the action bar with that title, and
 * adds the fragment to its container.
 */
package com.bn.activities.preferences

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceFragmentCompat
import com.bn.R

abstract class AbstractPreferencesActivity : AppCompatActivity() {

    abstract val activityTitle: String

    abstract val preferencesFragment: PreferenceFragmentCompat

    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preferences)
        initializeViewVariables()
        initializeActionBar()

        // On recreation the fragment manager restores the fragment by itself, so adding it only on
        // a fresh start avoids stacking a second copy.
        if (savedInstanceState == null) {
            val fragment = preferencesFragment
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()

            fragmentTransaction.add(R.id.pref_container, fragment)
            // API 23 and lower commit while allowing state loss; newer versions use a normal
            // commit.
            if (Build.VERSION.SDK_INT <= 23) {
                fragmentTransaction.commitAllowingStateLoss()
            } else {
                fragmentTransaction.commit()
            }
        }
    }

    private fun initializeViewVariables() {
        toolbar = findViewById(R.id.toolbar)
    }

    private fun initializeActionBar() {
        setSupportActionBar(toolbar)

        // START - Action bar customization
        val ab = supportActionBar
        if (ab != null) {
            ab.setHomeButtonEnabled(true)
            ab.title = activityTitle
            ab.setDisplayHomeAsUpEnabled(false)
        }
        // END - Action bar customization
    }
}
