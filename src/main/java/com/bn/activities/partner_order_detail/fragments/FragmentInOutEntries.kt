/*
 * Shows and edits the in/out stock entries of one partner order, sharing
 * PartnerOrderDetailViewSharedModel with the host activity. One-shot events from its
 * inOutEntriesViewModel drive the screen: add and delete requests open dialogs, and refresh
 * requests reload the adapter. Scanner requests store a launcher lambda in startScannerFunc and
 * post it to the main loop. A scanned value is resolved to an item and matched against the order's
 * item lines, then passed to AddInOutEntryDialog, with a confirmation first if the item is not
 * ordered. Each successful add or delete calls refreshAll, and a delete also clears the
 * item-location cache and starts a sync job.
 */
package com.bn.activities.partner_order_detail.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.partner_order_detail.dialogs.DialogChooseItemForPartnerOrder
import com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel
import com.bn.activities.scanner.ScannerItem
import com.bn.activities.scanner.ScannerTypeEnum
import com.bn.activities.scanner.ScanningMode
import com.bn.business.Lng
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.business.synchronization.Synchronization
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.InOutEntryMove
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.PartnerOrder
import com.bn.databinding.FragmentPartnerOrderInOutEntriesBinding
import com.bn.dialogs.AddInOutEntryDialog
import com.bn.dialogs.DeleteDialog
import com.bn.dialogs.GeneralErrorDialog
import com.bn.dialogs.YesNoDialog
import com.bn.helpers.BaseFunctions
import com.bn.helpers.BaseFunctionsKt.startActivityScanner
import com.bn.helpers.GUIHelper
import com.bn.interfaces.IChooseItemsEventListener
import com.bn.interfaces.IDialogClosed
import com.bn.interfaces.IDialogResultClosed
import com.bn.storage.StorageHelper

/**
 * The defaults are read from PartnerOrderDetailViewSharedModel when the fragment is built. Because
 * every parameter has a default, Kotlin also generates a no-argument constructor, and that
 * constructor picks up whatever order the shared model holds at that moment.
 */
class FragmentInOutEntries(val partnerOrder: PartnerOrder = PartnerOrderDetailViewSharedModel.partnerOrder,
                           val partnerFieldTypeId: Int = PartnerOrderDetailViewSharedModel.partnerFieldTypeId,
                           val partnerOrderFieldTypeId: Int = PartnerOrderDetailViewSharedModel.partnerOrderFieldTypeId) : MyFragment(ParentDetail_FragmentTypeEnum.InOutEntries){



    /**
     * Scoped to the activity, so this fragment and the activity share one instance. It falls back
     * to the fragment's own scope only when no activity is attached, which gives a separate
     * instance. Being lazy, it resolves on first use.
     */
    private val viewModel by lazy{
        val activity = this.activity
        if (activity != null) {
            ViewModelProvider(activity).get(PartnerOrderDetailViewSharedModel::class.java)
        } else {
            ViewModelProvider(this).get(PartnerOrderDetailViewSharedModel::class.java)
        }
    }

    lateinit var binding: FragmentPartnerOrderInOutEntriesBinding

    /**
     * Remembers the last requested scanner mode. After an error dialog or a saved entry it is
     * invoked again, so scanning loops in the same mode until the user cancels.
     */
    private var startScannerFunc: (() -> Unit)? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items added by the host or other fragments, so only this fragment's menu, with
        // its sort action, shows.
        menu.clear()
        inflater.inflate(R.menu.menu_fragment_inout, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            R.id.action_sort ->{
                showSortDialog()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_partner_order_in_out_entries, null, true)
        binding.setLifecycleOwner(this)
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and re-added on each new view.
        subscribe()
        binding.viewModel = this.viewModel
        binding.ItemsListView.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter is created after the layout manager is set. The list gets the adapter
        // through the binding's viewModel.
        viewModel.inOutEntriesViewModel.createAdapter(requireActivity())
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Swipe-to-refresh reloads only the list adapter, not the whole shared model.
            viewModel.inOutEntriesViewModel.refreshAdapter()
        }
        return binding.root
    }

    /**
     * Each observer acts only when getContentIfNotHandled returns non-null, so an event whose
     * content was already taken is ignored.
     */
    private fun subscribe(){
        viewModel.inOutEntriesViewModel.showAddDialogEvent.observe(
            viewLifecycleOwner,
            Observer {
                if (it.getContentIfNotHandled() != null) {
                    showAddDialog()
                }
            }
        )

        viewModel.inOutEntriesViewModel.showDeleteDialogEvent.observe(
            viewLifecycleOwner,
            Observer {
                if (it.getContentIfNotHandled() != null) {
                    showDeleteDialog()
                }
            }
        )

        viewModel.inOutEntriesViewModel.refreshEvent
            .observe(viewLifecycleOwner, Observer {
                if(it.getContentIfNotHandled() != null){
                    viewModel.inOutEntriesViewModel.refreshAdapter()
                }
            })

        viewModel.inOutEntriesViewModel.startScannerEvent
            .observe(viewLifecycleOwner, Observer {
                // The content is used only as a signal. The scanner type is fixed by which event
                // fired: camera here, Bluetooth and NFC below.
                val replyUri = it.getContentIfNotHandled()
                if(replyUri != null){
                    // SCAN_AND_PASS_VALUE sends each scan back to scannerScannedBarcode instead of
                    // handling it inside the scanner.
                    startScannerFunc = { requireContext().startActivityScanner(ScannerTypeEnum.CAMERA, ScanningMode.SCAN_AND_PASS_VALUE, { scannedValue -> this.scannerScannedBarcode(scannedValue)} )  }
                    this.startScannerInHandler()
                }
            })

        viewModel.inOutEntriesViewModel.startScannerHidEvent
            .observe(viewLifecycleOwner, Observer {
                val replyUri = it.getContentIfNotHandled()
                if(replyUri != null){
                    startScannerFunc = { requireContext().startActivityScanner(ScannerTypeEnum.BLUETOOTH, ScanningMode.SCAN_AND_PASS_VALUE, { scannedValue -> this.scannerScannedBarcode(scannedValue)} )  }
                    this.startScannerInHandler()
                }
            })

        viewModel.inOutEntriesViewModel.startScannerNfcEvent
            .observe(viewLifecycleOwner, Observer {
                val replyUri = it.getContentIfNotHandled()
                if(replyUri != null){
                    startScannerFunc = { requireContext().startActivityScanner(ScannerTypeEnum.NFC, ScanningMode.SCAN_AND_PASS_VALUE, { scannedValue -> this.scannerScannedBarcode(scannedValue)} )  }
                    this.startScannerInHandler()
                }
            })
    }

    /**
     * Handler() binds to the calling thread's looper. Posting runs the launch after the current
     * observer or dialog callback returns. If no launcher was ever set, nothing happens.
     */
    fun startScannerInHandler() {
        Handler().post {
            startScannerFunc?.invoke()
        }
    }

    /**
     * A null scan is ignored and does not restart the scanner.
     */
    private fun scannerScannedBarcode(scannedValue: ScannerItem?) {
        if (scannedValue == null) {
            return
        }

        // Only the first exact match is used, even when several items match.
        val items = Item.getItemsByScannedFields(scannedValue)
        if (items.exactItems.size == 0) {
            // The message is built from the first scanned part, so the scan must have at least one
            // part here.
            val errorMessage = String.format(
                Lng.localize("Item with %s value %s was not found."),
                scannedValue.parts[0].field.name,
                scannedValue.parts[0].value
            )
            // Both close paths restart the scanner, so the user can scan again after a miss.
            GeneralErrorDialog.Show(
                requireContext(),
                errorMessage,
                object : IDialogClosed {
                    override fun OnSuccessfulFinish() {
                        startScannerInHandler()
                    }
                    override fun OnUnsuccessfulFinish() {
                        startScannerInHandler()
                    }
                }
            )

            return
        }
        val item = items.exactItems[0]

        // Lines without an item reference can never match the scanned item.
        val orderItems = viewModel.getPartnerOrderItemModels(this.partnerOrder)
            .filter { it.hasItemReference() }

        val orderParentItems = viewModel.getPartnerOrderParentItemModels(this.partnerOrder)
            .filter { it.hasItemReference() }

        // The scanner restarts only after the entry is saved. Cancelling the dialog ends the scan
        // loop.
        val actionAddInOutEntry = {
            AddInOutEntryDialog(
                requireContext(),
                item,
                AddInOutEntryDialog.StockTypeEnum.Choose,
                null,
                this.partnerOrder
            ).Show(object : IDialogClosed{
                override fun OnSuccessfulFinish() {
                    inOutEntriesChanged()
                    startScannerInHandler()
                }

                override fun OnUnsuccessfulFinish() {
                    // do nothing
                }
            })
        }
        // An id is compared only when it is positive, so unset zero ids never match each other.
        // For example, a line with localItemId 0 and itemId 15 matches any item whose itemId is
        // 15, whatever its localId.
        val inOrder = orderItems.any {
            (it.localItemId > 0 && it.localItemId == item.localId) ||
                    (it.itemId > 0 && it.itemId == item.itemId)
        }
        val inParentOrder = orderParentItems.any { (it.localParentItemId > 0 && it.localParentItemId == item.localId) ||
                (it.parentItemId > 0 && it.parentItemId == item.itemId)
        }

        // For an unordered item the user must confirm first. Answering no ends the flow and the
        // scanner is not restarted.
        if (!inOrder) {
            // ask
            val dialog = YesNoDialog(requireContext())
            dialog.setHeaderText(Lng.localize("Item is not in order"))
            dialog.setContentText(Lng.localize("This item is not ordered. \nDo you want to continue ?"))
            dialog.show(object : IDialogClosed{
                override fun OnSuccessfulFinish() {
                    actionAddInOutEntry()
                }

                override fun OnUnsuccessfulFinish() {
                    // nothing
                }
            })
        } else {
            // add in out
            actionAddInOutEntry()
        }
    }

    fun showAddDialog() {
        // The chooser is limited to this order. Only the first chosen item is used, and this path
        // never starts the scanner.
        DialogChooseItemForPartnerOrder(requireContext(), Lng.localize("Choose item"), this.partnerOrder).Show(
            object: IChooseItemsEventListener<Item>{
                override fun OnChosen(items: MutableList<Item>?) {
                    if (items != null && items.size > 0) {
                        AddInOutEntryDialog(activity!!, items[0],
                            AddInOutEntryDialog.StockTypeEnum.Choose,
                            null,
                            partnerOrder)
                            .Show(object: IDialogClosed {

                                override fun OnSuccessfulFinish() {
                                    inOutEntriesChanged()
                                }

                                override fun OnUnsuccessfulFinish() {
                                    // do nothing
                                }
                            })
                    }
                }

                override fun OnNotChosen() {
                    // do nothing
                }

                override fun OnClosed() {
                    // do nothing
                }
            })
    }

    fun showDeleteDialog(){
        // Reads the current adapter selection. A null adapter or an empty selection shows a toast
        // instead of the delete dialog.
        val selectedOrders = viewModel.inOutEntriesViewModel.adapter.value?.GetSelectedItems()
        if(selectedOrders == null || selectedOrders.size == 0){
            BaseFunctions.showToastShort(requireContext(), Lng.localize("Please select some items."))
            return
        }

        DeleteDialog(requireContext())
            .Show(object: IDialogClosed{
                override fun OnSuccessfulFinish() {
                    deleteItems()
                }

                override fun OnUnsuccessfulFinish() {
                    // do nothing
                }
            })
    }

    /**
     * The selection is read again when the user confirms, so any change made while the dialog was
     * open is included.
     */
    fun deleteItems(){
        viewModel.inOutEntriesViewModel.adapter.value?.GetSelectedItems()?.let { selectedOrders ->
            selectedOrders.forEach {
                // An InOutEntryMove stands for a paired in and out entry, so both halves are
                // marked. Any other selected entry is passed through as it is.
                when(it){
                    is InOutEntryMove -> {
                        InOutEntry.database.setToBeDeletedOrDeleteIfLocalOnly(it.inEntry)
                        InOutEntry.database.setToBeDeletedOrDeleteIfLocalOnly(it.outEntry)
                    }
                    else -> InOutEntry.database.setToBeDeletedOrDeleteIfLocalOnly(it)
                }
            }
        }

        // Clearing the cache keeps later reads of item locations from returning values cached
        // before the deletions.
        ItemLocation.Database.cache.clear()
        inOutEntriesChanged()
        viewModel.refreshAll()
        // Starts a sync job after the local changes are recorded.
        Synchronization.startSyncJob(requireActivity())
    }

    fun showSortDialog() {
        var sortItems = arrayListOf<SortItem>()
        sortItems.add(SortItem(SortItem.SortType.CreatedDate, Lng.localize("Created date")))
        sortItems.add(SortItem(SortItem.SortType.Count, Lng.localize("Count")))
        sortItems.add(SortItem(SortItem.SortType.Type, Lng.localize("Type")))

        // Price sort options are offered only when GUIHelper.showInOutPrices allows prices to be
        // shown.
        if( GUIHelper.showInOutPrices() ){
            sortItems.add(SortItem(SortItem.SortType.TotalPrice, Lng.localize("Total price")))
            sortItems.add(SortItem(SortItem.SortType.UnitPrice, Lng.localize("Unit price")))
        }

        // Each own field under parent type id 4 becomes a sort option. Its fieldIndex tells the
        // adapter which field to sort by, and a null name becomes an empty label.
        val unitDetailParentFields = OwnField.getByParentTypeId(4)
        for (field in unitDetailParentFields) {
            val sortItem = SortItem(SortItem.SortType.OwnField, field.name_ ?: "")
            sortItem.fieldIndex = field.index
            sortItems.add(sortItem)
        }
        SortDialog(
            requireContext(),
            StorageHelper.FragmentInOutLastUsedSortItem.get(null),
            sortItems
        ).Show(object : IDialogResultClosed<SortItem> {

            override fun OnSuccessfulFinish(result: SortItem) {
                // Sorts the list as it is now and saves the choice. The choice is saved even when
                // no adapter exists yet.
                viewModel.inOutEntriesViewModel.adapter.value?.sort(result)
                StorageHelper.FragmentInOutLastUsedSortItem.save(result)
            }

            override fun OnUnsuccessfulFinish() {
                // do nothing
            }
        })
    }

    /**
     * The single hook after an entry is added or deleted. It refreshes every part of the shared
     * model, not just this list.
     */
    private fun inOutEntriesChanged(){
        viewModel.refreshAll()
    }

}
