/*
 * Holds the registration form's state as LiveData, checks it, and sends a register request to the
 * server. registerClicked clears old messages, validates name, email, password and the parent's
 * base URL, and calls wsPerformRegister only if all four pass. The request callback takes one of
 * two paths. On success it saves the auth result, token and account id, both to StorageHelper and
 * to GlobalVariables, then raises the parent StartupViewModel's login-success event. On a failure
 * status or a transport error it re-enables the form, shows an error text and raises
 * onRegisterFailEvent.
 */
package com.bn.activities.startup.ui

import android.webkit.URLUtil

import androidx.lifecycle.MutableLiveData

import com.bn.business.Lng
import com.bn.constants.HttpStatusCode
import com.bn.helpers.GlobalVariables
import com.bn.helpers.Json
import com.bn.model.ApiError
import com.bn.model.ws.AuthResult
import com.bn.storage.StorageHelper
import com.bn.ui.Event
import com.bn.webservice.WebService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * StartupViewModel creates this and passes itself in, so the form can read the base URL and raise
 * the shared login-success event.
 */
class FragmentRegisterViewModel(val startupViewModel: StartupViewModel) {
    var onRegisterFailEvent = MutableLiveData<Event<Boolean>>()
    var userName = MutableLiveData<String>("")
    var userEmail = MutableLiveData<String>("")
    var userPassword = MutableLiveData<String>("")
    /**
     * A general message for server or network failures, kept apart from the per-field errors
     * below.
     */
    var errorText = MutableLiveData<String>(null)
    var userNameError = MutableLiveData<String>(null)
    var userEmailError = MutableLiveData<String>(null)
    var userPasswordError = MutableLiveData<String>(null)
    var showProgressBar = MutableLiveData<Boolean>(false)
    var showLoginLayout = MutableLiveData<Boolean>(true)
    var controlsEnabled = MutableLiveData<Boolean>(true)
    var serverError = MutableLiveData<String>(null)

    /**
     * Clearing every message first matters because validateServer only writes on failure, so
     * without this a stale URL error would stay visible after a later valid attempt.
     */
    fun clearErrorTexts() {
        errorText.value = null
        userEmailError.value = null
        userPasswordError.value = null
        userNameError.value = null
        serverError.value = null
    }

    fun registerClicked() {
        clearErrorTexts()
        val baseUrl = startupViewModel.getBaseUrl()
        // Every field is validated so that all error messages are shown at once
        val isNameValid = validateName(userName.value)
        val isEmailValid = validateEmail(userEmail.value)
        val isPasswordValid = validatePassword(userPassword.value)
        val isServerValid = validateServer(baseUrl)
        if (isNameValid && isEmailValid && isPasswordValid && isServerValid) {
            // The !! dereferences are reached only after all four checks have passed.
            wsPerformRegister(userEmail.value!!, userPassword.value!!, userName.value!!)
            return
        }

        // A failed check raises the fail event without contacting the server.
        onRegisterFailEvent.value = Event(true)
    }

    private fun validateName(name: String?): Boolean {
        val isValid = Validation.CheckName(name)
        userNameError.value = if (isValid) null else Lng.localize("Name is too short")
        return isValid;
    }

    private fun validateEmail(email: String?): Boolean {
        val isValid = Validation.CheckEmail(email)
        userEmailError.value = if (isValid) null else Lng.localize("Invalid Email")
        return isValid
    }

    private fun validatePassword(password: String?): Boolean {
        val isValid = Validation.CheckPassword(password)
        userPasswordError.value = if (isValid) null else Lng.localize("Password is too short")
        return isValid;
    }

    /**
     * A null URL is tested as an empty string, which URLUtil.isValidUrl rejects.
     */
    private fun validateServer(serverUrl : String?) : Boolean {
        val isValid = URLUtil.isValidUrl(serverUrl ?: "")
        if (!isValid) serverError.value = Lng.localize("Not valid url")
        return isValid;
    }

    private fun setLoginEnabled(enabled: Boolean) {
        controlsEnabled.value = enabled
    }

    private fun showLoginOption(show: Boolean) {
        showLoginLayout.value = show
    }

    private fun showProgressBar(show: Boolean) {
        showProgressBar.value = show
    }

    /**
     * The progress bar is shown and the controls and login option are turned off before the
     * request is queued, so the form cannot be sent again while waiting.
     */
    private fun wsPerformRegister(email: String, password: String, name: String) {
        showProgressBar(true)
        setLoginEnabled(false)
        showLoginOption(false)
        val call = WebService.Core().register(email, password, name)
        if (call != null) {
            call!!.enqueue(object : Callback<AuthResult> {
                override fun onResponse(call: Call<AuthResult>, response: Response<AuthResult>) {
                    // Only status OK counts as success; any other code, e.g. 400, goes to the else
                    // branch, where ApiError.parseError supplies the shown message.
                    if (response!!.code() == HttpStatusCode.OK) {
                        val authResult = response!!.body()

                        StorageHelper.AuthResultSerialized.save(Json.SerializeJson(authResult))
                        StorageHelper.AccessToken.save(authResult!!.accessToken)
                        // Only the first account is stored; an absent or empty list falls back to
                        // id 0.
                        val accountId = authResult.accounts?.firstOrNull()?.accountId ?: 0
                        StorageHelper.AccountId.save(accountId.toLong())

                        GlobalVariables.AppCredentials.AccessToken = authResult.accessToken
                        GlobalVariables.AppCredentials.AccountId = accountId

                        showLoginOption(false)

                        // On success the progress bar stays shown and the controls stay disabled.
                        // What happens next is up to whatever observes the parent's event.
                        startupViewModel.onLoginSuccessEvent.value = Event(true)
                    } else {
                        val error = ApiError.parseError(response)
                        onRegisterFailEvent.value = Event(true)
                        errorText.value = error.message
                        setLoginEnabled(true)
                        showLoginOption(true)
                        showProgressBar(false)
                    }
                }

                // Runs when no HTTP response arrived at all. It restores the form like the error
                // branch but shows a fixed localized message.
                override fun onFailure(call: Call<AuthResult>, t: Throwable) {
                    setLoginEnabled(true)
                    showProgressBar(false)
                    showLoginOption(true)
                    onRegisterFailEvent.value = Event(true)
                    errorText.value = Lng.localize("Error. Please check email, password and connection to the internet.")
                }
            })
        }
    }
}
