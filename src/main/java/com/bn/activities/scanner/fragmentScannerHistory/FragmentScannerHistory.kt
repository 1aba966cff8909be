/*
 * Sets up the scanner history screen by inflating a data-bound layout and handing it the barcode
 * view model. The list gets a vertical linear layout, and options menu callbacks go to the parent
 * fragment.
 */
package com.bn.activities.scanner.fragmentScannerHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel
import com.bn.databinding.FragmentScannerHistoryBinding

class FragmentScannerHistory : Fragment() {

    lateinit var binding: FragmentScannerHistoryBinding

    /**
     * Uses the activity's view model store while the fragment is attached, so it shares the
     * instance with the activity, and falls back to a fragment-scoped one otherwise.
     */
    private val viewModel:ActivityScannerBarcodeViewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(ActivityScannerBarcodeViewModel::class.java)
        } ?: run {
            ViewModelProvider(this)
                .get(ActivityScannerBarcodeViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_scanner_history, null, true)
        // The lifecycle owner lets bound LiveData expressions in the layout update while this
        // fragment is active.
        binding.lifecycleOwner = this
        setHasOptionsMenu(true)

        subscribe()
        binding.viewModel = viewModel

        binding.HistoryItemsListView.layoutManager = LinearLayoutManager(requireActivity())

        return binding.root
    }

    private fun subscribe() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

        }
        return super.onOptionsItemSelected(item)
    }

    private fun refreshListAdapter() {

    }

}
