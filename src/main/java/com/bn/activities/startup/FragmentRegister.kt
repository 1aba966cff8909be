/*
 * Shows the registration form and binds it to the StartupViewModel that the host activity holds,
 * so the form shares its state with the other startup fragments. onCreateView inflates the layout
 * and wires the binding. It then sets the view model's url to the web service base URL and
 * subscribes to registration failures. Each failure shakes the form once.
 */
package com.bn.activities.startup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bn.R
import com.bn.activities.startup.ui.StartupViewModel
import com.bn.databinding.FragmentStartupRegisterBinding
import com.bn.helpers.AnimationHelper
import com.bn.webservice.WebService

class FragmentRegister : Fragment() {

    lateinit var binding: FragmentStartupRegisterBinding

    /**
     * When an activity is attached, the view model is scoped to it, and its fragments get the same
     * instance. Otherwise a private instance is scoped to this fragment.
     */
    private val viewModel by lazy {
        if (activity != null) {
            ViewModelProvider(requireActivity()).get(StartupViewModel::class.java)
        } else
            ViewModelProvider(this).get(StartupViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // With a null parent, the attach flag has no effect, and the fragment manager places the
        // returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_startup_register, null, true)

        // Needed so that LiveData-backed binding expressions refresh while this fragment is alive.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        val url = WebService.getBaseUrl()

        viewModel.url.value = url

        subscribe()

        return binding.root
    }

    private fun subscribe() {
        // Shake the form whenever registration fails
        viewModel.registerViewModel.onRegisterFailEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                shakeWithLoginView()
            }
        }
    }

    fun shakeWithLoginView() {
        AnimationHelper.shakeView(activity, binding.LoginLayout, null)
    }

}
