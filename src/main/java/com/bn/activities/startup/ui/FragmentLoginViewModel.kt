/*
 * Backs the email and password login form, holding field values, per-field errors and UI flags as
 * LiveData for data binding. loginClicked requires a non-empty email, password and server URL,
 * with the URL from startupViewModel. If the URL is well formed, it is saved before login.
 * loginDemoClicked saves the web service base URL, reinitialises WebService and logs in with fixed
 * demo credentials. wsPerformLogin hides the form during the request. Success persists credentials
 * and signals the shared view model; failure restores the form with an error.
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

class FragmentLoginViewModel(val startupViewModel: StartupViewModel) {

    var onLoginFailEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    var userEmail: MutableLiveData<String> = MutableLiveData("")

    var userPassword: MutableLiveData<String> = MutableLiveData("")

    var errorText: MutableLiveData<String> = MutableLiveData(null)

    var userEmailError: MutableLiveData<String> = MutableLiveData(null)

    var userPasswordError: MutableLiveData<String> = MutableLiveData(null)

    var serverError: MutableLiveData<String> = MutableLiveData(null)

    var showProgressBar: MutableLiveData<Boolean> = MutableLiveData(false)

    var showLoginLayout: MutableLiveData<Boolean> = MutableLiveData(true)

    var loginControlsEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    fun clearErrorTexts() {
        errorText.value = null
        userEmailError.value = null
        userPasswordError.value = null
        serverError.value = null
    }

    fun loginClicked() {
        // Clears every error first, so messages from an earlier attempt don't linger.
        clearErrorTexts()

        val baseUrl: String = startupViewModel.getBaseUrl()

        // A null value counts as length 0, so an unset field fails the same way as an empty one.
        if ((userEmail.value?.length ?: 0) > 0
                && (userPassword.value?.length ?: 0) > 0
                && baseUrl.length > 0) {

            // The URL format is checked only once all three fields are filled; a bad URL sets
            // serverError alone and sends no request.
            if (!URLUtil.isValidUrl(baseUrl)) {
                serverError.value = Lng.localize("Not valid url")
                return
            }
            // The URL is stored before the request, so it stays saved even if the login then
            // fails.
            StorageHelper.BaseUrl.save(baseUrl)

            // These non-null assertions rest on the length check above, which passed for both
            // fields.
            wsPerformLogin(userEmail.value!!, userPassword.value!!)

        } else {

            // Each empty field gets its own error, so several can show at once. For example, an
            // empty email and URL set both userEmailError and serverError.
            if ((userEmail.value?.length ?: 0) <= 0) {
                userEmailError.value = Lng.localize("Error")
            }

            if ((userPassword.value?.length ?: 0) <= 0) {
                userPasswordError.value = Lng.localize("Error")
            }

            if (baseUrl.length <= 0) {
                serverError.value = Lng.localize("Error")
            }
        }
    }

    fun loginDemoClicked() {
        clearErrorTexts()

        val url = WebService.getBaseUrl()

        // The base URL is saved before WebService.init() is called.
        StorageHelper.BaseUrl.save(url)

        WebService.init()

        wsPerformLogin("demo@demo.demo", "demo12345")
    }

    private fun setLoginEnabled(enabled: Boolean) {
        loginControlsEnabled.value = enabled
    }

    private fun showLoginOption(show: Boolean) {
        showLoginLayout.value = show
    }

    private fun showProgressBar(show: Boolean) {
        showProgressBar.value = show
    }

    private fun wsPerformLogin(username: String, password: String) {

        showProgressBar(true)
        setLoginEnabled(false)
        showLoginOption(false)

        // The callback object is built first and then passed to the queued login call at the end.
        val _getAuthResultCallBack = object : Callback<AuthResult?> {

            override fun onResponse(call: Call<AuthResult?>, response: Response<AuthResult?>) {

                // Only an exact OK status counts as success; any other code is parsed as an
                // ApiError.
                if (response.code() == HttpStatusCode.OK) {

                    val authResult = response.body()

                    StorageHelper.AuthResultSerialized.save(Json.SerializeJson(authResult))
                    StorageHelper.AccessToken.save(authResult!!.accessToken)

                    // First account only; null or empty accounts gives 0.
                    val accountId = authResult.accounts?.firstOrNull()?.accountId ?: 0
                    StorageHelper.AccountId.save(accountId.toLong())
                    StorageHelper.UserEmail.save(authResult.email)

                    GlobalVariables.AppCredentials.AccessToken = authResult.accessToken
                    GlobalVariables.AppCredentials.AccountId = accountId

                    // The form stays hidden on success, and the progress bar is not reset here.
                    showLoginOption(false)
                    startupViewModel.onLoginSuccessEvent.value = Event(true)

                } else {

                    val error = ApiError.parseError(response)

                    onLoginFailEvent.value = Event(true)
                    errorText.value = error.message

                    setLoginEnabled(true)
                    // Both failure paths show the form again so the user can retry.
                    showLoginOption(true)
                    showProgressBar(false)
                }
            }

            // A transport failure shows a generic localised message, since no server response is
            // available to parse.
            override fun onFailure(call: Call<AuthResult?>, t: Throwable) {

                setLoginEnabled(true)
                showProgressBar(false)
                showLoginOption(true)

                onLoginFailEvent.value = Event(true)
                errorText.value = Lng.localize("Error. Please check email, password and connection to the internet.")
            }
        }

        WebService.Core()
                .login(username, password)
                ?.enqueue(_getAuthResultCallBack)
    }
}
