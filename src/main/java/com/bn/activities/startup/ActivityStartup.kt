/*
 * Runs the startup screen: on launch it either goes straight to the dashboard, when stored
 * credentials or the free-mode flag are found, or stacks the login menu and the version chooser in
 * one container. The fragments share this activity's StartupViewModel, and the activity observes
 * its events to swap fragments, open the browser, pick a plan or finish login. Fragments are
 * added, never replaced, and lastActiveFragment tracks the one on top for onBackPressed. Every
 * exit to the dashboard goes through startDashboardActivity, which first copies stored credentials
 * into GlobalVariables.
 */
package com.bn.activities.startup

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bn.R
import com.bn.activities.dashboard.DashboardActivity
import com.bn.activities.startup.ui.StartupViewModel
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseBcd.DbFreeModeDataBuilder
import com.bn.databinding.ActivityStartupBinding
import com.bn.dialogs.ChooseAccountDialog
import com.bn.helpers.BaseFunctions
import com.bn.helpers.GlobalVariables
import com.bn.helpers.Json
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.model.ws.AuthResult
import com.bn.storage.StorageHelper
import com.bn.webservice.WebService
import net.danlew.android.joda.JodaTimeAndroid

class ActivityStartup : AppCompatActivity() {
    lateinit var binding: com.bn.databinding.ActivityStartupBinding

    /**
     * Scoped to this activity, so fragments that request it through their activity get this same
     * instance, and their events reach the observers registered in subscribe.
     */
    private val viewModel: StartupViewModel by lazy {
        ViewModelProvider(this).get(StartupViewModel::class.java)
    }

    private  val activityContext  = this

    /**
     * The fragment most recently added to FrameLayout by this activity, or after recreation the
     * one found there; onBackPressed reads it to decide where back leads.
     */
    var lastActiveFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DbAppHandler.getInstance()

        // Inflate the layout and bind the viewmodel
        binding = DataBindingUtil.setContentView<ActivityStartupBinding>(this, R.layout.activity_startup)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = this

        // Enable subscribers
        subscribe()

        // Load Joda Library
        JodaTimeAndroid.init(this)

        // Init Diffrent Helpers...
        StorageHelper.init(activityContext)
        // Both helpers are initialised before the branch below, which reads StorageHelper and may
        // start the dashboard.
        WebService.init()


        // Logout listener: go back to the startup screen
        BaseFunctions.setLogoutListener {
            // Restarts this screen, so a logout from anywhere goes through the same credential and
            // free-mode checks as a cold start.
            BaseFunctions.startActivity(this, ActivityStartup::class.java)
            this.finish()
        }

        // Hide keyboard From Anywhere
        BaseFunctions.HideKeyboard(activityContext)

        // Run dashboard if has important variables in shared preferences
        if(StorageHelper.AccessToken.get(null) != null && StorageHelper.AccountId.get(0) != 0L)
            // The free-mode check below is chained with else, so with stored credentials the
            // dashboard is started only once and no fragments are added.
            startDashboardActivity()

        // Run dashboard if we have IsFreeModeWithAdsAndNoSync in shared preference
        else if(StorageHelper.getIsFreeModeWithAdsAndNoSync())
           // Free mode needs no token; unless values were stored, startDashboardActivity then
           // copies an empty token and account id 0.
           startDashboardActivity()
        else if (savedInstanceState == null) {
            // Open Login Window
            startLoginMenuFragment()
            // with the choice of version above it: the free plan or the cloud plan (the login menu)
            startChooseVersionFragment()
        } else
            lastActiveFragment = supportFragmentManager.findFragmentById(R.id.FrameLayout)
    }

    /**
     * In onCreate this is added after the login menu, so it sits above it in FrameLayout.
     */
    fun startChooseVersionFragment(){
        val newFragment = FragmentChooseVersion()
        val transaction = supportFragmentManager.beginTransaction()
        // add stacks the fragment over whatever FrameLayout already holds and records no
        // back-stack entry, so back presses are handled by onBackPressed.
        transaction.add(R.id.FrameLayout, newFragment).commit()
        lastActiveFragment = newFragment
    }

    fun startLoginMenuFragment(){
        // Resetting the flag here means that reaching the login menu, by back press or through the
        // cloud plan, leaves the next launch on the login path unless credentials get stored.
        StorageHelper.IsFreeModeWithAdsAndNoSync.save(false)
        val newFragment = FragmentLoginMenu()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.FrameLayout, newFragment).commit()
        lastActiveFragment = newFragment
    }

    fun startLoginFragment(){
        val newFragment = FragmentLogin()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.FrameLayout, newFragment).commit()
        lastActiveFragment = newFragment
    }

    fun startRegisterFragment(){
        val newFragment = FragmentRegister()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.FrameLayout, newFragment).commit()
        lastActiveFragment = newFragment
    }

    // Subscribing to Viewmodel events
    private fun subscribe() {
        // Create subscriber
        viewModel.onLoginSuccessEvent.observe(this,
            Observer {
                // Each handler acts only when getContentIfNotHandled yields content; a successful
                // login goes on to account selection and then the dashboard.
                it.getContentIfNotHandled()?.let {
                    wsLoadStartupData()
                }
            })


        viewModel.showLoginFragmentEvent.observe(this,
            Observer {
                it.getContentIfNotHandled()?.let {
                    startLoginFragment()
                }
            })

        viewModel.showRegisterFragmentEvent.observe(this,
            Observer {
                it.getContentIfNotHandled()?.let {
                    startRegisterFragment()
                }
            })

        viewModel.openUrlInBrowserEvent.observe(this,
            Observer {
                it.getContentIfNotHandled()?.let {
                    BaseFunctions.OpenBrowser(this, WebService.getBaseUrl())
                }
            })

        viewModel.chooseVersionViewModel.onFreePlanEvent.observe(this,
            Observer {
                it.getContentIfNotHandled()?.let {
                    // The free-mode data is built before the flag is saved and the dashboard
                    // opened; on later launches the saved flag sends onCreate straight to the
                    // dashboard.
                    DbFreeModeDataBuilder().build()
                    Log.e("PREF", "Saveing Tru do IsFreeModeWithAdsAndNoSync")
                    StorageHelper.IsFreeModeWithAdsAndNoSync.save(true)
                    startDashboardActivity()
                }
            })

        viewModel.chooseVersionViewModel.onCloudPlanEvent.observe(this,
            Observer {
                it.getContentIfNotHandled()?.let {
                    Log.e("PREF", "Saveing Tru do IsFreeModeWithAdsAndNoSync")
                    StorageHelper.IsFreeModeWithAdsAndNoSync.save(false)
                    startLoginMenuFragment()
                }
            })
    }

    /**
     * From the login or register screen, back adds a fresh login menu on top, which becomes
     * lastActiveFragment; otherwise default handling runs. Example: menu, then login, then back
     * adds a second menu, and a further back takes the default path.
     */
    override fun onBackPressed() {
        when {
            lastActiveFragment != null &&
            lastActiveFragment is FragmentLogin -> {
                startLoginMenuFragment()
            }
            lastActiveFragment != null &&
            lastActiveFragment is FragmentRegister -> {
                startLoginMenuFragment()
            }
            else -> super.onBackPressed()
        }
    }

    private fun startDashboardActivity(){
        GlobalVariables.AppCredentials.AccessToken = StorageHelper.AccessToken.get("")
        // The account id is stored as a Long and narrowed to Int here.
        GlobalVariables.AppCredentials.AccountId = StorageHelper.AccountId.get(0).toInt()

        BaseFunctions.startActivity(activityContext, DashboardActivity::class.java)
        this.finish()
    }

    private fun wsLoadStartupData() {
        // With several accounts the user picks the one to open; the login stored the first.
        val authResult = Json.DeserializeJson(StorageHelper.AuthResultSerialized.get(""), AuthResult::class.java)
        // A null result or null accounts count as zero. Example: three accounts open the dialog;
        // one account goes straight to the dashboard.
        if ((authResult?.accounts?.size ?: 0) > 1) {
            ChooseAccountDialog(this).Show(authResult.accounts, object : IGeneralItemClickListener<AuthResult.AuthAccountDto> {
                override fun OnClick(item: AuthResult.AuthAccountDto) {
                    // The chosen id overwrites the stored one before startDashboardActivity reads
                    // it.
                    StorageHelper.AccountId.save(item.accountId.toLong())
                    startDashboardActivity()
                }
            })
        } else
            startDashboardActivity()
    }

}
