/*
 * Collects a name, email and password, checks them locally, and registers the user through the web
 * service. A click runs tryRegister, which validates all three fields and either marks each bad
 * one with an error and shakes the form, or calls WSRegister. On success the auth result and
 * access token are stored and StartupStartAppEvent is posted. On failure the server's error type
 * decides between a field error, a toast or StartupShowTryAgainEvent. The email field is prefilled
 * from the device when the view is created.
 */
package bn.activities.startup.fragments

import android.os.Bundle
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
import bn.helpers.Validation
import bn.interfaces.IGeneralResponseResultListener
import bn.model.Error
import bn.model.ws.AuthResult
import bn.storage.StorageHelper
import bn.webservice.old.WebService_OLD
import bn.webservice.old.WebServiceResponse

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentStartupRegisterLayoutBinding

import org.greenrobot.eventbus.EventBus

class StartupRegisterLayoutFragment : Fragment() {
    /**
     * Set in onCreateView; every helper below reads it.
     */
    lateinit var binding: FragmentStartupRegisterLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_startup_register_layout,
            null,
            true
        )
        binding.lifecycleOwner = this

        addEventHandlers()
        showHideProgressBar(false)
        // Runs after the binding is ready, filling the email field with the address the device
        // reports for the user.
        setDefaultEmailFromAndroid()

        return binding.root
    }

    private fun addEventHandlers() {
        binding.RegisterActivityRegisterButton.setOnClickListener {
            tryRegister()
        }
    }

    private fun tryRegister() {
        val name = binding.RegisterActivityNameEditText.text.toString()
        val email = binding.RegisterActivityEmailEditText.text.toString()
        val password = binding.RegisterActivityPasswordEditText.text.toString()

        // All three checks are evaluated before the combined test, so every invalid field shows
        // its error in one pass rather than only the first.
        val nameIsValid = validateName(name, binding.RegisterActivityNameEditText)
        val emailIsValid = validateEmail(email, binding.RegisterActivityEmailEditText)
        val passwordIsValid = validatePassword(password, binding.RegisterActivityPasswordEditText)

        if (emailIsValid && nameIsValid && passwordIsValid) {
            WSRegister(name, email, password)
        } else {
            shakeWithLayout()
        }
    }

    /**
     * Sets the field's error text on failure and clears it with null on success, so a corrected
     * value drops a stale message; validatePassword and validateName follow the same pattern.
     */
    private fun validateEmail(s: String, editText: EditText): Boolean {
        val res = Validation.CheckEmail(s)
        if (!res) {
            setEditTextError(Lng.localize("Email not valid"), editText)
        } else {
            setEditTextError(null, editText)
        }
        return res
    }

    private fun validatePassword(s: String, editText: EditText): Boolean {
        val res = Validation.CheckPassword(s)
        if (!res) {
            setEditTextError(Lng.localize("Password is too short"), editText)
        } else {
            setEditTextError(null, editText)
        }
        return res
    }

    private fun validateName(s: String, editText: EditText): Boolean {
        val res = Validation.CheckName(s)
        if (!res) {
            setEditTextError(Lng.localize("Name is too short"), editText)
        } else {
            setEditTextError(null, editText)
        }
        return res
    }

    private fun WSRegister(name: String, email: String, password: String) {
        showHideProgressBar(true)

        val auth = WebService_OLD.auth
        auth.Register(name, email, password, object : IGeneralResponseResultListener<AuthResult> {
            override fun OnSuccessfulFinish(result: AuthResult?) {
                // There is no null check here: a null result passes a null token to storage, and
                // StartupStartAppEvent is posted either way.
                StorageHelper.AuthResultSerialized.save(Json.SerializeJson(result))
                StorageHelper.AccessToken.save(result?.accessToken)
                EventBus.getDefault().post(StartupStartAppEvent())
            }

            override fun OnUnsuccessfulFinish(response: WebServiceResponse) {
                // Runs on the UI thread since it touches views; skipped if the fragment is no
                // longer attached.
                activity?.runOnUiThread {
                    try {

                        showHideProgressBar(false)
                        shakeWithLayout()

                        // Known server errors are shown on the form; anything else offers a retry
                        val error = Json.DeserializeJson(response.ResponseString, Error::class.java)
                        // Each matching type returns from the lambda early, so the retry event
                        // below is not posted; for example, EmailIsAlreadyUsedError marks the
                        // email field and stops there.
                        if (error.error_type == Errors.InvalidEmailError) {
                            setEditTextError(Lng.localize("Invalid email"), binding.RegisterActivityEmailEditText)
                            return@runOnUiThread
                        } else if (error.error_type == Errors.InvalidNameError) {
                            setEditTextError(Lng.localize("Invalid name"), binding.RegisterActivityNameEditText)
                            return@runOnUiThread
                        } else if (error.error_type == Errors.EmailIsAlreadyUsedError) {
                            setEditTextError(Lng.localize("Email already used"), binding.RegisterActivityEmailEditText)
                            return@runOnUiThread
                        } else if (error.error_type == Errors.RegistrationFailedError) {
                            BaseFunctions.ShowGeneralLongToast(activity, Lng.localize("Registration failed"))
                            return@runOnUiThread
                        }
                    } catch (ignored: Exception) {
                    }

                    // Reached for an error type that matches none of the branches, or when parsing
                    // the response or reading error_type throws and the catch swallows the
                    // exception.
                    EventBus.getDefault().post(StartupShowTryAgainEvent())
                }
            }

            override fun OnFinish() {}
        })
    }

    fun showHideProgressBar(show: Boolean) {
        val view = binding.LogoScreenInclude
        // The !! throws NullPointerException if the included logo screen has no view with that id.
        val progressBar = view.findViewById<ProgressBar>(R.id.ProgressBar)!!
        progressBar.visibility = (if (show) View.VISIBLE else View.GONE)
    }

    /**
     * Passing null clears the field's error; a null editText throws through !!.
     */
    fun setEditTextError(errMessage: String?, editText: EditText?) {
        editText!!.error = errMessage
    }

    fun shakeWithLayout() {
        // Shakes the whole form container, both for local validation failures and for server
        // errors.
        AnimationHelper.ShakeView(activity, binding.LoginBoxRelativeLayout)
    }

    private fun setDefaultEmailFromAndroid() {
        // The returned address goes straight into the field, and the user can still edit it before
        // registering.
        val email = BaseFunctions.GetUserEmailFromAndroidDevice(activity)
        binding.RegisterActivityEmailEditText.setText(email)
    }
}
