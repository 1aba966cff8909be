/*
 * Fragment that lists audit templates through a data-bound layout backed by
 * SharedViewModelAuditTemplates. The view model is taken from the hosting activity when one is
 * attached, so fragments of that activity share the instance; otherwise it is scoped to this
 * fragment. onCreateView binds the view model, sets a vertical linear layout manager, refreshes
 * any existing adapter, and makes swipe-to-refresh call reloadData.
 */
package com.bn.activities.audit.auditTemplate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.audit.auditTemplate.ui.AdapterAuditTemplates
import com.bn.activities.audit.auditTemplate.ui.SharedViewModelAuditTemplates
import com.bn.databinding.FragmentAuditTemplateBinding


class FragmentAuditTemplates : Fragment()
{
    /**
     * Resolved lazily on first access, so the activity is looked up then rather than when the
     * fragment is constructed.
     */
    private val viewModel by lazy {
        activity?.let { ViewModelProvider(it).get(SharedViewModelAuditTemplates::class.java) }
            ?: ViewModelProvider(this).get(SharedViewModelAuditTemplates::class.java)
    }


    lateinit var binding : FragmentAuditTemplateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audit_template, null, true)

        binding.lifecycleOwner = this

        setHasOptionsMenu(true)

        subscribe()


        binding.viewModel = viewModel

        binding.ItemsListView.layoutManager = LinearLayoutManager(requireActivity());
        (viewModel.listViewModel.adapter.value as AdapterAuditTemplates?)?.notifyDataSetChanged();

        binding.swipeRefreshLayout.setOnRefreshListener { refreshListAdapter() }

        return binding.root;
    }


    private fun refreshListAdapter()
    {
        viewModel.reloadData()
    }


    private fun subscribe()
    {


    }

}
