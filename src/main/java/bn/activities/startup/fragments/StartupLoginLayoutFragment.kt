/*
 * Collects an email and password on the startup screen, logs in through WebService_OLD and reports
 * the outcome through EventBus. onCreateView wires the login button, hides the progress bar and
 * pre-fills the email field with the device's account email. onOkClick checks both fields and only
 * then calls wsLogin. wsLogin disables the login layout and shows the progress bar, and OnFinish
 * restores both. On success the auth result and access token are stored before
 * StartupStartAppEvent is posted. Known error types mark a field or show a toast, and any other
 * failure posts StartupShowTryAgainEvent.
 */
package bn.activities.startup.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import bn.business.Lng
import bn.constants.Errors
import bn.eventbus.StartupShowTryAgainEvent
import bn.eventbus.StartupStartAppEvent
import bn.helpers.AnimationHelper
import bn.helpers.BaseFunctions
import bn.helpers.Json
import bn.interfaces.IGeneralResponseResultListener
import bn.model.Error
import bn.model.ws.AuthResult
import bn.storage.StorageHelper
import bn.webservice.old.WebService_OLD
import bn.webservice.old.WebServiceResponse

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentStartupLoginLayoutBinding

import org.greenrobot.eventbus.EventBus

class StartupLoginLayoutFragment : Fragment() {
    lateinit var binding:FragmentStartupLoginLayoutBinding
    val LogTag:String = "StartupActivity"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_startup_login_layout, null, true)
        binding.lifecycleOwner = this

        addEventHandlers()
        // The bar starts hidden; wsLogin shows it and OnFinish hides it again.
        showHideProgressBar(false)
        setDefaultEmailFromAndroid()

        return binding.root
    }

    private fun addEventHandlers() {
        binding.LoginButton.setOnClickListener {
            onOkClick()
        }
    }

    /**
     * The bar is looked up by R.id.ProgressBar inside the logo layout. GONE rather than INVISIBLE
     * means it takes no space while hidden.
     */
    fun showHideProgressBar(show: Boolean){
        val layout = binding.StartupLogoAndProgressLayout
        val bar: ProgressBar = layout.findViewById(R.id.ProgressBar)
        if(show)
            bar.visibility = View.VISIBLE
        else
            bar.visibility = View.GONE
    }

    private fun onOkClick() {
        // Each field's error is set or cleared on every click, so an old "Can not be empty" marker
        // goes away once the field is filled. Only emptiness is checked, so text made only of
        // spaces counts as filled.
        val emailError = if(binding.EmailEditText.text.toString().isEmpty()) Lng.localize("Can not be empty") else null
        setEditTextError(emailError, binding.EmailEditText)
        val passwordError = if(binding.PasswordEditText.text.toString().isEmpty()) Lng.localize("Can not be empty") else null
        setEditTextError(passwordError, binding.PasswordEditText)

        // The login runs only when both fields have text; otherwise the login box shakes.
        if(binding.EmailEditText.text.toString().isNotEmpty() && binding.PasswordEditText.text.toString().isNotEmpty()) {
            val email = binding.EmailEditText.text.toString()
            wsLogin(email, binding.PasswordEditText.text.toString())
        }else
            shakeWithLayout()
    }

    fun setEditTextError(error: String?, item:EditText?){
        // item must not be null, or !! throws a NullPointerException. A null error clears the
        // field's marker.
        item!!.error = error
    }

    fun shakeWithLayout() {
        AnimationHelper.ShakeView(activity, binding.LoginBoxRelativeLayout)
    }

    private fun setDefaultEmailFromAndroid(){
        val email = BaseFunctions.GetUserEmailFromAndroidDevice(activity)
        binding.EmailEditText.setText(email)
    }

    private fun wsLogin(email: String, password: String) {
        showHideProgressBar(true)
        val layout = binding.LoginLayout
        // The layout stays disabled while the request runs, and OnFinish enables it again.
        layout.isEnabled = false

        WebService_OLD.auth.Login(
            email,
            password, object: IGeneralResponseResultListener<AuthResult> {
                override fun OnSuccessfulFinish(item: AuthResult?) {
                    // The whole result is stored as JSON and the token is stored on its own.
                    // Unlike the failure and finish paths, this code is not wrapped in
                    // runOnUiThread. If item is null, null is passed as the token.
                    StorageHelper.AuthResultSerialized.save(Json.SerializeJson(item))
                    StorageHelper.AccessToken.save(item?.accessToken)

                    EventBus.getDefault().post(StartupStartAppEvent())
                }

                override fun OnUnsuccessfulFinish(response: WebServiceResponse) {
                    // If the fragment is no longer attached, activity is null and nothing in this
                    // block runs, not even the retry event.
                    activity?.runOnUiThread {
                        Log.e(LogTag + "ERROR", response.ResponseString)
                        try {
                            // For example, if the body parses and error_type equals
                            // Errors.InvalidPasswordError, the password field shows "Invalid
                            // password", the box shakes, and the return skips the retry event.
                            val error = Json.DeserializeJson(response.ResponseString, Error::class.java)

                            if (error.error_type == Errors.InvalidEmailError) {
                                setEditTextError(Lng.localize("Invalid email"), binding.EmailEditText)
                                shakeWithLayout()
                                return@runOnUiThread
                            } else if (error.error_type == Errors.InvalidPasswordError) {
                                setEditTextError(Lng.localize("Invalid password"), binding.PasswordEditText)
                                shakeWithLayout()
                                return@runOnUiThread
                            } else if (error.error_type == Errors.InvalidCredentialsError) {
                                BaseFunctions.ShowGeneralLongToast(activity, Lng.localize("Wrong email or password"))
                                shakeWithLayout()
                                return@runOnUiThread
                            }
                        } catch (ex: Exception) {
                            //do nothing
                        }
                        // This line is reached when the error type matches none of the three
                        // cases, or when the body cannot be parsed and the exception is swallowed.
                        EventBus.getDefault().post(StartupShowTryAgainEvent())
                    }
                }

                override fun OnFinish() {
                    // This undoes what wsLogin set up, so the form can be used again after any
                    // reported outcome.
                    activity?.runOnUiThread {
                        val layout = binding.LoginLayout
                        layout.isEnabled = true
                        showHideProgressBar(false)
                    }
                }
            })
    }
}
