package com.bn.activities.app_features

import android.os.Build
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity

import com.bn.R
import com.bn.business.Lng
import com.bn.databinding.ActivityAppFeaturesBinding

class AppFeaturesActivity  : AppCompatActivity(){

    //region lateinit var binding: ActivityAppFeaturesBinding
    lateinit var binding: ActivityAppFeaturesBinding
    //endregion


    //region override fun onCreate(savedInstanceState: Bundle?)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity databinding with layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_features)
        binding.lifecycleOwner = this;

        setActionBar();
        // A recreated activity keeps its restored fragment, so a new one is added only on the
        // first create.
        if (savedInstanceState == null) {
            setFragment();
        }
    }
    //endregion

    //region private fun setFragment()
    private fun setFragment()
    {
        val newFragment = AppFeaturesFragment()
        val transaction= supportFragmentManager.beginTransaction()

        transaction.add(R.id.FrameLayoutFeatures, newFragment)

        // On API 23 and below the commit may run after state has been saved, so state loss is
        // tolerated there instead of throwing.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
    //endregion

    //region protected fun setActionBar()
    protected fun setActionBar()
    {
        /// Set the support action bar title.
        setSupportActionBar(binding.toolbar)
        val appName = Lng.localize("Features")

        binding.toolbar.title = appName
        // The toolbar is set in the line above, so the support action bar is not null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false);
        supportActionBar!!.setDisplayShowHomeEnabled(false);
        // Navigation click closes the activity.
        binding.toolbar.setNavigationOnClickListener({
            finish()
        })
        setTitle(appName)
    }
    //endregion

    //region override fun onResume()
    override fun onResume()
    {
        super.onResume()
        // The toolbar is set up again on every resume, so the title is re-read from Lng each time.
        setActionBar();
    }
    //endregion
}
