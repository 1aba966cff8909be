package bn.activities.startup

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import bn.activities.DashboardActivity
import bn.activities.startup.fragments.ChooseVersionFragment
import bn.activities.startup.fragments.StartupCheckNotificationFragment
import bn.activities.startup.fragments.StartupLoginLayoutFragment
import bn.activities.startup.fragments.StartupMainMenuFragment
import bn.activities.startup.fragments.StartupRegisterLayoutFragment
import bn.activities.startup.fragments.StartupTryAgainFragment
import bn.business.HttpsSetter
import bn.constants.Constants
import bn.constants.HttpStatusCode
import bn.databaseBcd.DbDataImporter
import bn.dialogs.ChooseAccountDialog
import bn.eventbus.StartupRestartEvent
import bn.eventbus.StartupRunAppInFreeAdsMode
import bn.eventbus.StartupShowCheckNotificationEvent
import bn.eventbus.StartupShowLoginLayoutEvent
import bn.eventbus.StartupShowMainMenuEvent
import bn.eventbus.StartupShowRegisterLayoutEvent
import bn.eventbus.StartupShowTryAgainEvent
import bn.eventbus.StartupStartAppEvent
import bn.helpers.BaseFunctions
import bn.helpers.Font
import bn.helpers.GlobalVariables
import bn.helpers.Json
import bn.interfaces.IGeneralItemClickListener
import bn.interfaces.IGeneralResponseResultListener
import bn.model.ws.AuthResult
import bn.services.AppKillDetectService
import bn.storage.StorageHelper
import bn.webservice.old.WebServiceResponse
import bn.webservice.old.WebService_OLD

import com.belnovia.marduk.R

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Startup activity of the application.
 */
class StartupActivity : FragmentActivity() {

    //region Events Management

    /**
     * see OnStart method.
     */
    override fun onStart() {
        super.onStart()

        // Registered in onStart and unregistered in onStop, so events posted while the activity is
        // stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    /**
     * see OnStop method.
     */
    override fun onStop() {
        //Unregister EventBus
        EventBus.getDefault().unregister(this)

        super.onStop()
    }

    // endregion

    // region Activity Inherited Methods
    /**
     * see OnCreate method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Start AppKillDetectService
        startService(Intent(this, AppKillDetectService::class.java))

        initApp()
        setContentView(R.layout.activity_startup)
        initializeViewVariables()
        addEventHandlers()

        //Already signed in with a chosen account
        if (GlobalVariables.AppCredentials.AccessToken.length > 0 && GlobalVariables.AppCredentials.AccountId > 0L) {
            showMainPage()
            return
        }
        // On the already-signed-in path this line is not reached; otherwise it resets the URL
        // constants that initApp already set.
        setWebServiceUrl()
    }

    /**
     * see OnRequestPermissionsResult method.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // startApp runs whether or not each permission was granted; grantResults is never read.
        if (requestCode == 1) {
            //Before doing anything - in first activity after installing app, we request permissions from user.
            startApp()
        }
    }

    /**
     * see OnActivityResult method.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * see OnKeyDown method.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back from login or register returns to the main menu instead of closing the
            // activity; other screens use the default handling.
            if (activeFragment is StartupLoginLayoutFragment || activeFragment is StartupRegisterLayoutFragment) {
                setMainMenuFragment()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * see OnWindowFocusChanged method.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    // endregion

    // region Private Methods

    /**
     * Initialize the application.
     * This is the entry point of application!
     */
    private fun initApp() {
        SetLanguage()

        //Set UseHttps on
        Constants.useHttps = true

        //Set transition animations
        overridePendingTransition(R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up)

        printKeyHash()

        //Set Credentials
        GlobalVariables.AppCredentials.AccessToken = StorageHelper.AccessToken.get("")
        // An account id of 0 is treated as no chosen account by the check in onCreate.
        GlobalVariables.AppCredentials.AccountId = StorageHelper.AccountId.get(0)

        //Copy Data if needed
        DbDataImporter().checkAndCopyDataIfNeeded(this)
        
        //Customize the design of the app
        BaseFunctions.SetNoTitleBar(getActivityContext())
        BaseFunctions.HideKeyboard(getActivityContext())

        //Set Web Service URL
        setWebServiceUrl()

        //Initialize and Set Fonts
        Font.InitializeFonts(getActivityContext())
        // rootLayout is still null here, because setContentView and initializeViewVariables run
        // only after initApp returns in onCreate.
        Font.SetFont(rootLayout)

        // Request code 1 must match the check in onRequestPermissionsResult, which calls startApp
        // whatever the user grants or denies.
        ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.GET_ACCOUNTS",
                        "android.permission.NFC", "android.permission.ACCESS_FINE_LOCATION"),
                1)

    }

    /**
     * Set language from the installation settings string resource
     */
    private fun SetLanguage() {
        // An empty resource keeps the device locale.
        val language = getActivityContext().getString(R.string.installation_settings__default_language)
        if (language.isEmpty())
            return

        val appResources = getActivityContext().resources
        val appDisplayMetrics = appResources.displayMetrics
        val appConfiguration = appResources.configuration

        // The language string is used as a bare language code with no country, for example "en".
        appConfiguration.locale = Locale(language)
        appResources.updateConfiguration(appConfiguration, appDisplayMetrics)
    }

    /**
     * Starts the application.
     */
    private fun startApp() {
        Log.e("PREF",
                "StorageHelper.getIsFreeModeWithAdsAndNoSync() = " + StorageHelper.getIsFreeModeWithAdsAndNoSync())
        // Free mode wins over a saved token: the dashboard opens without contacting the web
        // service.
        if (StorageHelper.getIsFreeModeWithAdsAndNoSync()) {
            showMainPage()
        } else if (GlobalVariables.AppCredentials.AccessToken.length > 0) {
            wsLoadAccounts()
        } else {
            // With no token and no free mode, the user picks a version first.
            this.setFragment(ChooseVersionFragment())
        }
    }

    // endregion

    // region EventBus Subscription Methods

    /**
     * Shows main menu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartupShowMainMenuEvent(event: StartupShowMainMenuEvent) {
        setMainMenuFragment()
    }

    /**
     * Starts the application by provided account Id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartupStartAppEvent(event: StartupStartAppEvent) {
        // With nothing saved, an empty string is passed to DeserializeJson.
        val jsonData = StorageHelper.AuthResultSerialized.get("")
        val authResult = Json.DeserializeJson(jsonData, AuthResult::class.java)

        // A null account list logs out. With more than one account the account chosen in the
        // dialog is already saved, so the main page opens directly.
        if (authResult.accounts == null) {
            BaseFunctions.Logout(this)
        } else if (authResult.accounts.size == 1) {
            val accountId = authResult.accounts[0].accountId
            StorageHelper.AccountId.save(accountId)
            GlobalVariables.AppCredentials.AccountId = accountId
            showMainPage()
        } else if (authResult.accounts.size > 1) {
            showMainPage()
        }
    }

    /**
     * Restarts the app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartupStartRestartEvent(event: StartupRestartEvent) {
        startApp()
    }

    /**
     * Shows the Try Again screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartupShowTryAgainEvent(event: StartupShowTryAgainEvent) {
        setTryAgainFragment()
    }

    /**
     * Shows the login (sign in) layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartupShowLoginLayoutEvent(event: StartupShowLoginLayoutEvent) {
        setLoginLayoutFragment()
    }

    /**
     * Shows the signup layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartupShowRegisterLayoutEvent(event: StartupShowRegisterLayoutEvent) {
        setRegisterLayoutFragment()
    }

    /**
     * Shows the check notifications screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartupShowCheckNotificationEvent(event: StartupShowCheckNotificationEvent) {
        // The URL is reset before the notification screen, which may call the web service.
        setWebServiceUrl()
        setStartupCheckNotificationFragment()
    }

    /**
     * Shows main menu page in Free Ads Mode
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartupRunAppInFreeAdsMode(event: StartupRunAppInFreeAdsMode) {
        // Logs before saving so the flag change shows up next to the read logged in startApp.
        Log.e("PREF", "Saveing Tru do IsFreeModeWithAdsAndNoSync")
        // Saved before showMainPage so the next launch takes the free-mode branch in startApp.
        StorageHelper.IsFreeModeWithAdsAndNoSync.save(true)

        showMainPage()
    }

    // endregion

    // region View Methods

    /**
     * Shows Register Layout Fragment.
     */
    private fun setRegisterLayoutFragment() {
        setFragment(StartupRegisterLayoutFragment())
    }

    /**
     * Shows Login Layout Fragment.
     */
    private fun setLoginLayoutFragment() {
        setFragment(StartupLoginLayoutFragment())
    }

    /* Shows the Main Menu Layout.
    */
    private fun setMainMenuFragment() {
        setFragment(StartupMainMenuFragment())
    }

    /**
     * Shows the Try Again Fragment.
     */
    private fun setTryAgainFragment() {
        setFragment(StartupTryAgainFragment())
    }

    /**
     * Shows the startup check notficiiation fragment
     */
    private fun setStartupCheckNotificationFragment() {
        setFragment(StartupCheckNotificationFragment())
    }

    /**
     * Sets the activeFragment, and replace it in FrameLayout
     *
     * @param newFragment The fragment to set into FrameLayout as active fragment.
     */
    private fun setFragment(newFragment: Fragment) {

        // activeFragment is set before the commit so onKeyDown sees the new screen even while the
        // transaction is pending.
        this.activeFragment = newFragment

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        fragmentTransaction.replace(R.id.FrameLayout, newFragment)

        //Up to API 23 (Marshmallow) state loss is allowed on commit; later APIs use a plain commit.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.M)
            fragmentTransaction.commitAllowingStateLoss()
        else
            fragmentTransaction.commit()
    }

    /**
     * Initializes all the view variables.
     */
    private fun initializeViewVariables() {
        FrameLayout = findViewById<View>(R.id.FrameLayout) as FrameLayout
        rootLayout = findViewById<View>(R.id.RootLayout) as View
    }

    /**
     * Sets Web Service URL and Https variable.
     */
    private fun setWebServiceUrl() {
        // Every call writes the same fixed URL, so any previously saved URL is overwritten.
        val savedUrl = "https://startup-api.example/api/android/v4/"
        StorageHelper.WebServiceLastSavedUrl.save(savedUrl)
        Constants.WEB_SERVICE_API_URL = savedUrl

        //Set other URLs which depene on Web Service URLs
        Constants.SetWebServiceConstants()
    }

    /**
     * Prints Key Hash.
     */
    private fun printKeyHash() {
        try {
            val info = this.packageManager.getPackageInfo(
                    "com.belnovia.marduk", PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                // Each signing certificate is digested separately and logged as Base64; with
                // several signers several lines are logged.
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {

        } catch (e: NoSuchAlgorithmException) {

        }
    }

    /**
     * Shows the application main page.
     */
    private fun showMainPage() {
        BaseFunctions.StartActivityAndClearHistory(getActivityContext(), DashboardActivity::class.java)
        // finish() removes this activity so Back from the dashboard does not return to startup.
        finish()
    }

    /**
     * Gets info related to logged in user, such as Access Token and Account List.
     */
    private fun wsLoadAccounts() {

        WebService_OLD.auth.getAuthResultByAccessToken(object : IGeneralResponseResultListener<AuthResult?> {
            override fun OnSuccessfulFinish(authResult: AuthResult?) {

                if (authResult != null) {
                    //Save this info
                    StorageHelper.AuthResultSerialized.save(Json.SerializeJson(authResult))

                    //Update Login Info
                    StorageHelper.AccessToken.save(authResult.accessToken)

                    // accounts is read without a null check here, unlike in
                    // onStartupStartAppEvent.
                    if (authResult.accounts.size == 1) {
                        //If only there is only one account, choose that one, by saving that account id.
                        val accountId = authResult.accounts[0].accountId
                        StorageHelper.AccountId.save(accountId)
                        GlobalVariables.AppCredentials.AccountId = accountId

                        //Starts Application.
                        val event = StartupStartAppEvent()
                        // The account id is saved before posting, and onStartupStartAppEvent reads
                        // it from the serialized AuthResult saved just above.
                        EventBus.getDefault().post(event)

                    } else if (authResult.accounts.size > 0) {
                        //If there are more than one account, let user to choose his/her prefer account.

                        val dialog = ChooseAccountDialog(getActivityContext())
                        // A null selection leaves the startup screen as it is and posts no event.
                        dialog.Show(authResult.accounts, IGeneralItemClickListener<AuthResult.AuthAccountDto> { accountDto ->
                            if (accountDto != null) {

                                //Selected account...
                                val accountId = accountDto.accountId
                                StorageHelper.AccountId.save(accountId)
                                GlobalVariables.AppCredentials.AccountId = accountId

                                //Starts Application.
                                val event = StartupStartAppEvent()
                                EventBus.getDefault().post(event)
                            }
                        })
                    }
                }
            }

            override fun OnUnsuccessfulFinish(response: WebServiceResponse) {
                // An unauthorized response logs out without clearing the stored token here.
                if (response.StatusCode == HttpStatusCode.Unauthorized) {
                    BaseFunctions.Logout(getActivityContext())
                } else {
                    //Retry if HttpsSetter handled the error
                    if (HttpsSetter.processError(response)) {
                        wsLoadAccounts()
                        return
                    }

                    // The stored and in-memory tokens are cleared together, so a restart falls
                    // back to ChooseVersionFragment.
                    StorageHelper.AccessToken.save("")
                    GlobalVariables.AppCredentials.AccessToken = ""

                    val event = StartupShowTryAgainEvent()
                    EventBus.getDefault().post(event)
                }
            }

            override fun OnFinish() {
                // The posted runnable is empty, so OnFinish has no visible effect.
                getActivityContext().runOnUiThread {
                }
            }
        })

    }

    private fun getActivityContext(): Activity {
        return this
    }

    private fun addEventHandlers() {}

    // endregion

    private lateinit var FrameLayout: FrameLayout
    private var rootLayout: View? = null

    private var activeFragment: Fragment? = null

}
