/*
 * Base activity for preference screens: it sets the shared layout, makes the toolbar the action
 * bar titled with activityTitle, and on first creation adds preferencesFragment to pref_container.
 */
package bn.activities.preferences

import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceFragmentCompat

import com.belnovia.marduk.R

 abstract class AbstractPreferencesActivity : AppCompatActivity() {

    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_preferences)

        initializeViewVariables()
        initializeActionBar()

        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // only on first creation avoids a second copy.
        if (savedInstanceState == null) {
            val fragment = preferencesFragment

            val transaction = supportFragmentManager.beginTransaction().add(R.id.pref_container, fragment)
            // On API 23 and below this uses commitAllowingStateLoss, which does not throw if the
            // state was already saved.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
                transaction.commitAllowingStateLoss()
            else
                transaction.commit()
        }
    }

    private fun initializeViewVariables() {
        toolbar = findViewById(R.id.toolbar)
    }

    private fun initializeActionBar() {
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)
            actionBar.title = activityTitle
            actionBar.setDisplayHomeAsUpEnabled(false)

            toolbar!!.setTitleTextColor(resources.getColor(R.color.white))
        }
    }

    abstract val activityTitle: String

    abstract val preferencesFragment: PreferenceFragmentCompat
}
