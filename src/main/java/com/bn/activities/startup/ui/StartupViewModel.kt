/*
 * Shared state for the startup screens. It builds the four fragment view models, passing itself to
 * each, and exposes one-shot Event LiveData signals that request showing login, showing register,
 * opening a URL, or reporting login success. url is seeded with WebService's base URL when the
 * object is constructed.
 */
package com.bn.activities.startup.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bn.ui.Event
import com.bn.webservice.WebService

class StartupViewModel : ViewModel() {
    /**
     * These run before the init block and before url is declared, so they receive this while its
     * later properties are still uninitialized.
     */
    val loginViewModel = FragmentLoginViewModel(this)
    val loginMenuViewModel = FragmentLoginMenuViewModel(this)
    val registerViewModel = FragmentRegisterViewModel(this)
    val chooseVersionViewModel = FragmentChooseVersionViewModel(this)

    var url : MutableLiveData<String> = MutableLiveData<String>("")

    var onLoginSuccessEvent = MutableLiveData<Event<Boolean>>()
    var showLoginFragmentEvent = MutableLiveData<Event<Boolean>>()
    var showRegisterFragmentEvent = MutableLiveData<Event<Boolean>>()
    var openUrlInBrowserEvent = MutableLiveData<Event<Boolean>>()

    var server : MutableLiveData<String> = MutableLiveData<String>("")

    init {
        url.value = WebService.getBaseUrl()
    }

    fun showLoginFragment() {
        showLoginFragmentEvent.value = Event(true)
    }

    public fun showRegisterFragment() {
        showRegisterFragmentEvent.value = Event(true)
    }

    public fun urlClicked() {
        openUrlInBrowserEvent.value = Event(true)
    }

    public fun getBaseUrl() : String {
        var baseUrl = WebService.getBaseUrl()
        baseUrl = if(baseUrl.length > 0 && baseUrl[baseUrl.length - 1] != '/') "${baseUrl}/" else baseUrl
        return baseUrl
    }
}
