/*
 * Shows the startup main menu and either passes navigation to the host through EventBus events or
 * logs in directly with fixed demo credentials. The login and register buttons only post
 * layout-switch events. The demo button calls wsLogin, which shows the progress bar, sends the
 * credentials through the web service, stores the auth result and token, picks an account and
 * posts StartupStartAppEvent. A failure posts StartupShowTryAgainEvent, and OnFinish hides the
 * progress bar again on the UI thread. binding is set in onCreateView and must exist before any
 * other method runs.
 */
package bn.activities.startup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import bn.dialogs.ChooseAccountDialog
import bn.eventbus.StartupShowLoginLayoutEvent
import bn.eventbus.StartupShowRegisterLayoutEvent
import bn.eventbus.StartupShowTryAgainEvent
import bn.eventbus.StartupStartAppEvent
import bn.helpers.GlobalVariables
import bn.helpers.Json
import bn.interfaces.IGeneralItemClickListener
import bn.interfaces.IGeneralResponseResultListener
import bn.model.ws.AuthResult
import bn.storage.StorageHelper
import bn.webservice.old.WebService_OLD
import bn.webservice.old.WebServiceResponse

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentStartupMainMenuBinding

import org.greenrobot.eventbus.EventBus

class StartupMainMenuFragment : Fragment() {
    /**
     * Assigned in onCreateView; every other method reads it, so calling them before the view is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentStartupMainMenuBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_startup_main_menu,
            null,
            true
        )
        binding.lifecycleOwner = this

        addEventHandlers()
        // The progress bar starts hidden and is shown only while wsLogin waits for the server.
        showHideProgressBar(false)

        binding.ShowRegisterButton.visibility = View.VISIBLE
        return binding.root
    }

    private fun addEventHandlers() {
        binding.DemoLoginButton.setOnClickListener {
            wsLogin("demo@demo.demo", "demo12345")
        }
        binding.ShowLoginButton.setOnClickListener {
            EventBus.getDefault().post(StartupShowLoginLayoutEvent())
        }
        binding.ShowRegisterButton.setOnClickListener {
            EventBus.getDefault().post(StartupShowRegisterLayoutEvent())
        }
    }

    /**
     * Finds the ProgressBar by id inside the included logo screen rather than through the binding,
     * and switches it between VISIBLE and GONE so it takes no space when hidden.
     */
    fun showHideProgressBar(show: Boolean) {
        val view = binding.LogoScreenInclude
        val progressBar = view.findViewById<ProgressBar>(R.id.ProgressBar)
        progressBar.visibility = (if (show) View.VISIBLE else View.GONE)
    }

    private fun wsLogin(email: String, password: String) {
        showHideProgressBar(true)

        WebService_OLD.auth.Login(email, password, object : IGeneralResponseResultListener<AuthResult> {
            override fun OnSuccessfulFinish(result: AuthResult?) {
                // A null result stores nothing and posts no event; OnFinish still hides the
                // progress bar.
                if (result != null) {
                    StorageHelper.AuthResultSerialized.save(Json.SerializeJson(result))
                    StorageHelper.AccessToken.save(result.accessToken)

                    // With exactly one account it is chosen without asking; with an empty list
                    // neither branch runs and the user stays on the menu.
                    if (result.accounts.size == 1) {
                        val accountId = result.accounts[0].accountId
                        StorageHelper.AccountId.save(accountId)
                        GlobalVariables.AppCredentials.AccountId = accountId

                        EventBus.getDefault().post(StartupStartAppEvent())
                    }
                    else if (result.accounts.size > 0){
                        // Several accounts: let the user pick one
                        ChooseAccountDialog(activity!!).Show(result.accounts, object : IGeneralItemClickListener<AuthResult.AuthAccountDto> {
                            override fun OnClick(item: AuthResult.AuthAccountDto?) {
                                // A null item saves account id 0.
                                val accountId = item?.accountId ?: 0L
                                StorageHelper.AccountId.save(accountId)
                                GlobalVariables.AppCredentials.AccountId = accountId

                                EventBus.getDefault().post(StartupStartAppEvent())
                            }
                        })
                    }
                }
            }

            override fun OnFinish() {
                // Hides the progress bar on the UI thread, and is skipped when the fragment is no
                // longer attached and activity is null.
                activity?.runOnUiThread {

                    showHideProgressBar(false)
                }
            }

            override fun OnUnsuccessfulFinish(response: WebServiceResponse) {
                EventBus.getDefault().post(StartupShowTryAgainEvent())
            }
        })
    }
}
