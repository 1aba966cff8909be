/*
 * Shows the audit list from a view model shared with the host activity, setting up the data-bound
 * layout, a vertical list and pull-to-refresh. Swiping down asks the view model to reload its
 * data.
 */
package com.bn.activities.audit.audit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.audit.audit.ui.AdapterAudits
import com.bn.activities.audit.audit.ui.SharedViewModelAudits
import com.bn.databinding.FragmentAuditBinding

class FragmentAudits : Fragment() {
    lateinit var binding: FragmentAuditBinding

    private val viewModel: SharedViewModelAudits by lazy {
        // Scoped to the activity when one is attached, so the activity and its fragments share one
        // instance; otherwise it falls back to the fragment itself.
        ViewModelProvider(activity ?: this).get(SharedViewModelAudits::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audit, null, true)
        binding.lifecycleOwner = this
        setHasOptionsMenu(true)
        subscribe()
        binding.viewModel = viewModel
        binding.ItemsListView.layoutManager = LinearLayoutManager(requireActivity())
        (viewModel.listViewModel.adapter.value as AdapterAudits?)?.notifyDataSetChanged()

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshListAdapter()
        }
        return binding.root
    }

    private fun refreshListAdapter() {
        this.viewModel.reloadData()
    }

    private fun subscribe() {}
}
