/*
 * Shows the in/out entries of one partner order and handles adding, deleting, sorting and scanning
 * them, using a view model shared with the host activity. onCreateView binds the layout, builds
 * the list adapter through the inOutEntriesViewModel sub-model and subscribes to its events, which
 * then open the add, delete or scanner flows. A scanned value is matched to stored items and
 * checked against the order's item references, and then goes to an add-entry dialog. After any
 * change, inOutEntriesChanged flags the details and orders tabs for refresh and reloads this list.
 */
package bn.activities.partner_order_detail

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel
import bn.business.Lng
import bn.business.sorter.SortDialog
import bn.business.sorter.SortItem
import bn.constants.CustomFieldTypeEnum
import bn.databaseModels.CustomField
import bn.databaseModels.InOutEntry
import bn.databaseModels.InOutEntryMove
import bn.databaseModels.ItemLocation
import bn.databaseModels.PartnerOrder
import bn.dialogs.AddInOutEntryDialog
import bn.dialogs.DeleteDialog
import bn.dialogs.GeneralErrorDialog
import bn.dialogs.YesNoDialog
import bn.helpers.BaseFunctions
import bn.helpers.GUIHelper
import bn.helpers.GlobalFunctions
import bn.interfaces.IDialogClosed
import bn.interfaces.IDialogResultClosed
import bn.model.SuperScannedItem
import bn.storage.StorageHelper
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentPartnerOrderInOutEntriesBinding

/**
 * Every constructor parameter has a default taken from PartnerOrderDetailViewSharedModel, so
 * Kotlin also generates a no-argument constructor, and an instance built with it uses whatever
 * order that model holds at that moment.
 */
class FragmentInOutEntries(val partnerOrder: PartnerOrder = PartnerOrderDetailViewSharedModel.partnerOrder,
    val partnerFieldTypeId: Int = PartnerOrderDetailViewSharedModel.partnerFieldTypeId,
    val partnerOrderFieldTypeId: Int = PartnerOrderDetailViewSharedModel.partnerOrderFieldTypeId) : Fragment() {

    /**
     * Called by startScannerInHandler to restart scanning. While it is null, that restart does
     * nothing.
     */
    internal var startScannerFunc: (() -> Unit)? = null

    /**
     * When attached to an activity, the model comes from the activity's store, so this fragment
     * shares its state with the other detail tabs. Otherwise the model is scoped to this fragment
     * alone.
     */
    private val viewModel : PartnerOrderDetailViewSharedModel by lazy {
        if(activity != null) {
            ViewModelProvider(activity as ViewModelStoreOwner).get(PartnerOrderDetailViewSharedModel::class.java)
        }
        else {
            ViewModelProvider(this).get(PartnerOrderDetailViewSharedModel::class.java)
        }
    }

    lateinit var binding: FragmentPartnerOrderInOutEntriesBinding

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared first so that only the in/out menu's items are shown, including the
        // sort action.
        menu.clear()
        inflater.inflate(R.menu.menu_fragment_inout, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.action_sort -> {
                showSortDialog()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_partner_order_in_out_entries, null, true)

        binding.lifecycleOwner = this

        subscribe()

        binding.viewModel = viewModel

        // activity!! throws if the fragment is not attached when the view is built.
        binding.ItemsListView.layoutManager = LinearLayoutManager(activity!!)
        viewModel.inOutEntriesViewModel.createAdapter(activity!!)


        // Pull-to-refresh reloads the adapter's entries from the sub-model.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.inOutEntriesViewModel.refreshAdapter()
        }

        return binding.root
    }

    private fun subscribe(){
        // Each observer acts only when contentIfNotHandled returns non-null content.
        viewModel.inOutEntriesViewModel.showAddDialogEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                showAddDialog()
            }
        })

        viewModel.inOutEntriesViewModel.showDeleteDialogEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                showDeleteDialog()
            }
        })

        viewModel.inOutEntriesViewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                viewModel.inOutEntriesViewModel.refreshAdapter()
            }
        })

        // The scanner events are handled by separate observer classes, each given this fragment.
        viewModel.inOutEntriesViewModel.startScannerEvent.observe(viewLifecycleOwner, StartScannerObserver(this))
        viewModel.inOutEntriesViewModel.startScannerHidEvent.observe(viewLifecycleOwner, StartScannerHidObserver(this))
        viewModel.inOutEntriesViewModel.startScannerNfcEvent.observe(viewLifecycleOwner, StartScannerNfcObserver(this))
        viewModel.inOutEntriesViewModel.startScannerEditTextEvent.observe(viewLifecycleOwner, StartScannerEditTextObserver(this))
    }

    /**
     * Posting to a Handler delays the restart until the current dialog callback has returned,
     * instead of reopening the scanner from inside it.
     */
    fun startScannerInHandler(){
        Handler().post {
            startScannerFunc?.invoke()
        }
    }

    internal fun scannerScannedBarcode(scannedValue: SuperScannedItem?) {
        if (scannedValue == null) {
            return
        }

        // Looks up stored items whose field values match the scanned fields.
        val foundItems = GlobalFunctions.FindItemsWithValuesInField(scannedValue)

        if (foundItems.size == 0) {
            // If the fragment is detached, the pattern is empty and the error text is blank.
            var textPattern = activity?.getString(R.string.fragment_audit_items__item_with_field_value_was_not_found__error) ?: ""
            // The message uses only the first scanned field's name and value, so itemFields must
            // hold at least one entry.
            val text = java.lang.String.format(textPattern, scannedValue.itemFields[0].name, scannedValue.getScannedValue(0))


            GeneralErrorDialog.Show(activity, text, object : IDialogClosed {
                override fun OnUnsuccessfulFinish() {
                    startScannerInHandler()
                }

                override fun OnSuccessfulFinish() {
                    startScannerInHandler()
                }
            })
        } else {
            // When several items match, only the first is used.
            val item = foundItems[0]

            // This is a deferred lambda so that it can run either directly or after the user
            // confirms. The scanner restarts only after a successful add; cancelling leaves it
            // stopped.
            val actionAddInOutEntry = {
                AddInOutEntryDialog(activity!!, item, partnerOrder).Show(null, object : IDialogClosed {
                    override fun OnSuccessfulFinish() {
                        inOutEntriesChanged()
                        startScannerInHandler()
                    }

                    override fun OnUnsuccessfulFinish() {
                    }
                })
            }

            // Only order lines that reference an item can match.
            val partnerOrderItems = viewModel.getPartnerOrderItemModels(partnerOrder).filter { it.hasItemReference() }

            var found = false

            // An order line matches on local id when its localItemId is positive, otherwise on
            // server itemId. Example: localItemId 5 and item.localId 9 fail the first test, but
            // itemId 17 equal to item.itemId 17 sets found.
            for (orderItem in partnerOrderItems) {
                if (orderItem.localItemId > 0 && orderItem.localItemId == item.localId) {
                    found = true
                    break
                } else if (orderItem.itemId > 0 && orderItem.itemId == item.itemId) {
                    found = true
                    break
                }
            }

            // If the item is not ordered, the user must confirm. Answering no ends the flow
            // without restarting the scanner.
            if (!found) {
                val dialog = YesNoDialog(context)
                dialog.setHeaderText(Lng.localize("Item is not in order"))
                dialog.setContentText(Lng.localize("This item is not ordered. \nDo you want to continue ?"))

                dialog.Show(object : IDialogClosed {
                    override fun OnSuccessfulFinish() {
                        actionAddInOutEntry()
                    }

                    override fun OnUnsuccessfulFinish() {

                    }
                })
            } else {
                actionAddInOutEntry()
            }
        }
    }

    fun showAddDialog(){
        // The chosen item is handled by ChooseItemsEventListener, which receives this fragment.
        val dialog = DialogChooseItemForPartnerOrder(activity!!, Lng.localize("Choose item"), partnerOrder)

        dialog.Show(ChooseItemsEventListener(this))
    }

    fun showDeleteDialog(){
        // The selection comes from the current adapter. A missing adapter or an empty selection
        // only shows a toast.
        val items = ((viewModel.inOutEntriesViewModel.adapter.value)?.GetSelectedItems())

        if(items == null || items.size == 0){
            BaseFunctions.ShowGeneralShortToast(activity!!, Lng.localize("Please select some items."))
            return
        }

        val dialog = DeleteDialog(activity!!)

        dialog.Show(object : IDialogClosed{
            override fun OnSuccessfulFinish() {
                deleteItems()
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    fun deleteItems(){
        val items = ((viewModel.inOutEntriesViewModel.adapter.value)?.GetSelectedItems())

        if(items != null){
            for(item in items){
                // A move is made of an in entry and an out entry, and both are marked for
                // deletion. Entries that exist only locally are deleted outright.
                if(item is InOutEntryMove){
                    InOutEntry.database.setToBeDeletedOrDeleteIfLocalOnly(item.inEntry)
                    InOutEntry.database.setToBeDeletedOrDeleteIfLocalOnly(item.outEntry)
                }
                else{
                    InOutEntry.database.setToBeDeletedOrDeleteIfLocalOnly(item)
                }
            }
        }

        // The ItemLocation cache is cleared so that later reads do not reuse values cached before
        // these deletions.
        ItemLocation.Database.cache.clear()
        inOutEntriesChanged()
    }

    fun showSortDialog() {
        val sortFields = ArrayList<SortItem>()

        // The fixed sort types use the ids -1 to -5, which keeps them apart from custom fields,
        // whose ids are their localId.
        sortFields.add(SortItem(SortItem.SortType.CreatedDate, -1, -1, Lng.localize("Created date")))
        sortFields.add(SortItem(SortItem.SortType.Count, -2, -2, Lng.localize("Count")))
        sortFields.add(SortItem(SortItem.SortType.Type, -3, -3, Lng.localize("Type")))

        // The price sorts are offered only when in/out prices are shown.
        if(GUIHelper.showInOutPrices()){
            sortFields.add(SortItem(SortItem.SortType.TotalPrice, -4, -4, Lng.localize("Total price")))
            sortFields.add(SortItem(SortItem.SortType.UnitPrice, -5, -5, Lng.localize("Unit price")))
        }

        // Each in/out entry custom field adds a sort option, and its fieldIndex records which
        // field value to compare.
        for (field in CustomField.getByTypeId(CustomFieldTypeEnum.IN_OUT_ENTRY)) {
            val sort = SortItem(SortItem.SortType.CustomField, field.localId.toInt(), field.localId, field.name ?: "")
            sort.fieldIndex = field.index
            sortFields.add(sort)
        }

        // The dialog starts from the last sort saved in StorageHelper.
        val dialog = SortDialog(activity!!, StorageHelper.FragmentInOutLastUsedSortItem.get(null), sortFields)
        dialog.Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                ((viewModel.inOutEntriesViewModel.adapter.value))?.sort(result)
                StorageHelper.FragmentInOutLastUsedSortItem.save(result)
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    internal fun inOutEntriesChanged(){
        // Both other tabs are flagged because changing entries can alter what they show. The flags
        // are set before this list reloads.
        viewModel.setShouldRefresh_DetailsTab(true)
        viewModel.setShouldRefresh_OrdersTab(true)
        viewModel.inOutEntriesViewModel.refreshAdapter()
    }
}
