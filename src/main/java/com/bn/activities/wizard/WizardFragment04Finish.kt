/*
 * Shows the final wizard page: it inflates a data-bound layout, ties the binding's lifecycle to
 * the fragment, and opts into the options menu only to empty it.
 */
package com.bn.activities.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bn.R
import com.bn.databinding.FragmentWizard04FinishBinding

class WizardFragment04Finish : Fragment() {
    private val viewModel: WizardViewModel by lazy {
        // Scoping to the host activity gives every fragment of that activity the same instance;
        // without an activity, the fragment itself is the scope.
        ViewModelProvider(activity ?: this).get(WizardViewModel::class.java)
    }

    lateinit var binding: FragmentWizard04FinishBinding


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_04_finish, null, true)

        binding.lifecycleOwner = this

        setHasOptionsMenu (true)

        return binding.root
    }
}
