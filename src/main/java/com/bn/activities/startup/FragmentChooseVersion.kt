/*
 * Shows the plan chooser in the startup activity's FrameLayout, with its layout bound to the
 * StartupViewModel that the activity holds; the activity, not this fragment, observes the
 * chooseVersionViewModel plan events, and this fragment registers no observers of its own.
 */
package com.bn.activities.startup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bn.R
import com.bn.activities.startup.ui.StartupViewModel
import com.bn.databinding.FragmentStartupChooseVersionBinding
import com.bn.webservice.WebService

class FragmentChooseVersion : Fragment() {
     lateinit var binding: FragmentStartupChooseVersionBinding
     private val LogTag=this.javaClass.name

     /**
      * Taken from the activity once attached, so this fragment and ActivityStartup share one
      * instance; only with no activity does it fall back to the fragment's own view model. The
      * first read happens in onCreateView.
      */
     private val viewModel: StartupViewModel by lazy {
          if (activity != null)
               ViewModelProvider(activity!!).get(StartupViewModel::class.java)
          else
               ViewModelProvider(this).get(StartupViewModel::class.java)
     }


     private var mainView : View? = null
     private var StartFreePlanButton : Button? = null
     private var StartFreeLimitedPlanButton : Button? = null

     override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
     ): View? {

          // Inflate the layout and bind the viewmodel
          binding =
               DataBindingUtil.inflate(inflater, R.layout.fragment_startup_choose_version, null, true)

          binding.lifecycleOwner = this
          binding.viewModel=viewModel
          // Sets the view model's url to the web service base URL before the view is returned.
          binding.viewModel!!.url.value = WebService.getBaseUrl()


          // Enable subscribers
          subscribe()

          return binding.root
     }

     // Subscribing to Viewmodel events
     private fun subscribe() {
     }


}
