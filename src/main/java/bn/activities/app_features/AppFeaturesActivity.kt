/*
 * Shows a screen that hosts one fragment in a frame layout under a toolbar titled with
 * Lng.localize("Features"). onCreate binds the layout and sets up the toolbar, and it adds the
 * fragment only on first creation. onResume applies the toolbar setup again, so the localized
 * title is read again each time the screen comes back.
 */
package bn.activities.app_features

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import bn.business.Lng
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ActivityAppFeaturesBinding

class AppFeaturesActivity : AppCompatActivity() {

    lateinit var binding: ActivityAppFeaturesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_features)
        binding.lifecycleOwner = this

        setActionBar()
        if (savedInstanceState == null) {
            setFragment();
        }
    }


    private fun setFragment() {
        val ft = supportFragmentManager.beginTransaction()
        // Uses add, not replace; it runs only without saved state, so a recreated activity
        // keeps the restored fragment.
        ft.add(R.id.FrameLayoutFeatures, AppFeaturesFragment())
        // On API level M and below, the transaction is committed while allowing state loss. Newer
        // versions use a plain commit, which throws if the activity's state has already been
        // saved.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
            ft.commitAllowingStateLoss();
        }
        else{
            ft.commit();
        }
    }

    protected fun setActionBar() {
        this.setSupportActionBar(binding.toolbar);
        val title = Lng.localize("Features");
        binding.toolbar.title = title;
        binding.toolbar.setTitleTextColor(Color.WHITE)
        // The !! assertions depend on setSupportActionBar above having just installed the toolbar
        // as the action bar.
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(false);
        this.supportActionBar!!.setDisplayShowHomeEnabled(false);
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener { finish() })
        setTitle(title);
    }

    override fun onResume() {
        super.onResume()
        setActionBar();
    }

}
