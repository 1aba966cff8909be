/*
 * Logs in with fixed demo credentials and reports the outcome through LiveData. loginDemoClicked
 * clears the old error and calls wsPerformLogin. That method shows progress, disables the controls
 * and queues the request. A success saves the auth data to storage and globals, then posts a
 * success event to the shared startupViewModel. An error status or a transport failure posts a
 * fail event and error text, and restores the controls and the progress bar.
 */
package com.bn.activities.startup.ui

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

class FragmentLoginMenuViewModel(val startupViewModel: StartupViewModel) {

    var onLoginFailEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    var errorText: MutableLiveData<String> = MutableLiveData(null)

    var showProgressBar: MutableLiveData<Boolean> = MutableLiveData(false)

    var loginControlsEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    fun clearErrorTexts() {
        errorText.value = null
    }

    fun loginDemoClicked() {
        clearErrorTexts()
        wsPerformLogin("demo@demo.demo", "demo12345")
    }

    private fun setLoginEnabled(enabled: Boolean) {
        loginControlsEnabled.value = enabled
    }

    private fun showProgressBar(show: Boolean) {
        showProgressBar.value = show
    }

    private fun wsPerformLogin(username: String, password: String) {

        showProgressBar(true)
        setLoginEnabled(false)

        // The callback runs when the queued call completes, so these updates reach the UI later,
        // not before this method returns.
        WebService.Core().login(username, password)?.enqueue(object : Callback<AuthResult?> {

            override fun onResponse(call: Call<AuthResult?>, response: Response<AuthResult?>) {

                // Only an exact OK status counts as success; any other code, even another 2xx,
                // takes the error branch.
                if (response.code() == HttpStatusCode.OK) {

                    var authResult = response.body()

                    StorageHelper.AuthResultSerialized.save(Json.SerializeJson(authResult))
                    StorageHelper.AccessToken.save(authResult!!.accessToken)

                    // Takes the first account only; a missing or empty list falls back to 0.
                    val accountId = authResult.accounts?.firstOrNull()?.accountId ?: 0
                    // For example, a first account with id 42 is stored as 42L, and no accounts
                    // stores 0L.
                    StorageHelper.AccountId.save(accountId.toLong())
                    StorageHelper.UserEmail.save(authResult.email)

                    GlobalVariables.AppCredentials.AccessToken = authResult.accessToken
                    GlobalVariables.AppCredentials.AccountId = accountId

                    // On success the progress bar stays shown and the controls stay disabled.
                    startupViewModel.onLoginSuccessEvent.value = Event(true)

                } else {

                    // The status code and body of the failed response become an ApiError whose
                    // message is shown as errorText.
                    val error = ApiError.parseError(response)

                    onLoginFailEvent.value = Event(true)
                    errorText.value = error.message

                    setLoginEnabled(true)
                    showProgressBar(false)
                }
            }

            // Retrofit calls this for network errors or exceptions during the call, so no server
            // message is available and a generic one is shown.
            override fun onFailure(call: Call<AuthResult?>, t: Throwable) {

                setLoginEnabled(true)
                showProgressBar(false)

                onLoginFailEvent.value = Event(true)
                errorText.value = Lng.localize("Error. Please check email, password and connection to the internet.")
            }
        })
    }
}
