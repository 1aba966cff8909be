/*
 * Shows the login form in the startup activity's container, bound to the StartupViewModel shared
 * with ActivityStartup. It observes only the login-failure event of loginViewModel and shakes the
 * form in response, while the activity observes the login-success event.
 */
package com.bn.activities.startup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bn.R
import com.bn.activities.startup.ui.StartupViewModel
import com.bn.databinding.FragmentStartupLoginBinding
import com.bn.helpers.AnimationHelper
import com.bn.webservice.WebService

class FragmentLogin : Fragment() {

     lateinit var binding: FragmentStartupLoginBinding

     /**
      * Resolved through the activity when attached, so this fragment and ActivityStartup share one
      * instance and the fragment's events reach the activity.
      */
     private val viewModel: StartupViewModel by lazy {
          if (activity != null)
               ViewModelProvider(activity!!).get(StartupViewModel::class.java)
          else
               ViewModelProvider(this).get(StartupViewModel::class.java)
     }

     override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
     ): View? {

          // Inflate the layout and bind the viewmodel
          binding =
               DataBindingUtil.inflate(inflater, R.layout.fragment_startup_login, null, true)

          binding.lifecycleOwner = this
          binding.viewmodel=viewModel
          // The url value is set to the web service base URL each time the view is created.
          binding.viewmodel!!.url.value = WebService.getBaseUrl()



          // Enable subscribers
          subscribe()

          return binding.root
     }

     // Subscribing to Viewmodel events
     private fun subscribe() {
          // Tied to viewLifecycleOwner, so the observer ends with this view and one registered by
          // each new onCreateView does not pile up.
          viewModel.loginViewModel.onLoginFailEvent.observe(viewLifecycleOwner,
               Observer {
                    it.getContentIfNotHandled()?.let {
                         shakeWithLoginView()
                    }
               })

     }

     fun shakeWithLoginView(){
          // Runs AnimationHelper's shake on LoginLayout from the binding.
          AnimationHelper.shakeView(activity, binding.LoginLayout, null)
     }
}
