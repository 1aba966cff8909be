/*
 * Shows the login menu in the startup activity's container, bound to the StartupViewModel shared
 * with ActivityStartup. It reacts only to the loginMenuViewModel failure event by shaking the demo
 * button. Navigation to login or register is carried out by the activity through its own
 * observers.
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
import com.bn.databinding.FragmentStartupLoginMenuBinding
import com.bn.helpers.AnimationHelper
import com.bn.webservice.WebService

class FragmentLoginMenu : Fragment() {

     lateinit var binding: FragmentStartupLoginMenuBinding

     /**
      * While attached, the activity provides the instance, so events fired here reach
      * ActivityStartup's observers; only without an activity is a fragment-scoped one made.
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
               DataBindingUtil.inflate(inflater, R.layout.fragment_startup_login_menu, null, true)

          binding.lifecycleOwner = this
          binding.viewmodel=viewModel
          // The url value is filled with the web service base URL before the view is returned.
          binding.viewmodel!!.url.value = WebService.getBaseUrl()


          // Enable subscribers
          subscribe()

          return binding.root
     }

     // Subscribing to Viewmodel events
     private fun subscribe() {
          // viewLifecycleOwner limits the observer to this view's life, so recreating the view
          // does not add duplicate shakes.
          viewModel.loginMenuViewModel.onLoginFailEvent.observe(viewLifecycleOwner,
               Observer {
                    it.getContentIfNotHandled()?.let {
                         shakeWithLoginView()
                    }
               })

     }

     fun shakeWithLoginView(){
          // Shakes LoginDemoButton, the button on this menu, through AnimationHelper.
          AnimationHelper.shakeView(activity, binding.LoginDemoButton, null)
     }
}
