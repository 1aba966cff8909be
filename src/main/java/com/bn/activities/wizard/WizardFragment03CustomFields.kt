/*
 * Wizard page that hosts a PreferenceFragmentOwnFields as a child fragment inside a scroll view,
 * which is moved back to the top on each view creation. It clears the options menu and takes its
 * WizardViewModel from the activity, falling back to itself. On each resume it asks the hosted
 * fragment to refresh the visibility of its fields. That call is skipped while no child fragment
 * has been created.
 */
package com.bn.activities.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.bn.activities.preferences.fragments.PreferenceFragmentOwnFields
import com.bn.R
import com.bn.databinding.FragmentWizard03CustomFieldsBinding

class WizardFragment03CustomFields : Fragment()
{
    private val viewModel: WizardViewModel by lazy {
        val activity = getActivity()
        ViewModelProvider(activity ?: this).get(WizardViewModel::class.java)
    }

    lateinit var binding: FragmentWizard03CustomFieldsBinding
    private var fragment: PreferenceFragmentOwnFields? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear() // remove all menu items
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_03_custom_fields, null, true)

        binding.lifecycleOwner = this
        // Needed so onCreateOptionsMenu runs and clears the activity's menu items.
        setHasOptionsMenu(true)

        // Runs on every view creation, so a fresh PreferenceFragmentOwnFields replaces any
        // previous one in the frame.
        setFragment()
        binding.ScrollView.fullScroll(ScrollView.FOCUS_UP);

        return binding.root
    }

    override fun onResume()
    {
        super.onResume()
        fragment?.setOwnFieldsVisibility();
    }

    private fun setFragment()
    {
        // The child fragment manager ties the hosted fragment's lifecycle to this page rather than
        // to the activity.
        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        fragment = PreferenceFragmentOwnFields()
        // commit() schedules the replace instead of running it at once; the field keeps the new
        // instance so onResume can reach it.
        fragmentTransaction.replace(R.id.FrameLayout, fragment!!).commit()
    }
}
