package com.bn.activities.partner_orders.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.business.AdsManager
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.business.synchronization.Synchronization
import com.bn.constants.PartnerTypeEnum
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderItem
import com.bn.databinding.ActivityPartnerOrdersBinding
import com.bn.dialogs.DeleteDialog
import com.bn.dialogs.GeneralFilterDialog
import com.bn.helpers.BaseFunctions
import com.bn.interfaces.IDialogClosed
import com.bn.interfaces.IDialogResultClosed
import com.bn.interfaces.ISearchDialogClosed

abstract class AbstractPartnerOrdersActivity : AppCompatActivity() {
    abstract fun getPartnerFilterAndSetToNull(): Partner?
    abstract val partnerTypeId: Int
    abstract fun getLastSavedSortItem(): SortItem?
    abstract fun getOwnFieldTypeId(): Int

    /**
     * The view model is created lazily because partnerTypeId comes from the subclass and cannot be
     * read during construction.
     */
    private val viewModel: PartnerOrdersViewModel by lazy {
        val factory = PartnerOrderViewModelFactory(partnerTypeId)
        ViewModelProvider(this, factory).get(PartnerOrdersViewModel::class.java)
    }
    lateinit var binding: ActivityPartnerOrdersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter must exist before the filter is applied and before the binding reads the
        // view model, so this runs ahead of setContentView.
        viewModel.createAdapter(this, getLastSavedSortItem())

        // The partner filter is read once and cleared by the subclass, so a later recreation of
        // this activity starts unfiltered unless a new filter was set.
        getPartnerFilterAndSetToNull()?.let {
            viewModel.adapter.value?.setFilter(it)
            viewModel.filterRowVisible.value = true
            viewModel.filterValue.value = viewModel.adapter.value?.getFilterText()
        }

        // The filter values are set above first, so the first bind already shows the filter row
        // and its text.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_orders)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.ItemsListView.layoutManager = LinearLayoutManager(this)

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshAdapter()
        }

        InitializeActionBar()
        subscribe()
        AdsManager.initAd(binding.adView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_partner_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                showSearchDialog()
                true
            }
            R.id.action_sort -> {
                showSortDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume so changes made in the add/edit screen or by sync
        // appear on return.
        viewModel.refreshAdapter()
    }

    fun subscribe() {
        viewModel.showAddDialogEvent.observe(this) {
            // Each event is consumed once, so a rotation or re-subscription does not reopen a
            // dialog that was already handled.
            val value = it.getContentIfNotHandled()
            if (value != null) {
                showAddDialog()
            }
        }

        viewModel.showEditDialogEvent.observe(this) {
            val value = it.getContentIfNotHandled()
            if (value != null) {
                val selectedItems = viewModel.adapter.value?.GetSelectedItems()
                // Editing needs exactly one selected order; zero or several show the toast
                // instead.
                if (selectedItems != null && selectedItems.count() == 1) {
                    showEditDialog(selectedItems.get(0))
                } else {
                    BaseFunctions.showToastShort(this, getString(R.string.activity_categories__please_select_1__toast))
                }
            }
        }

        viewModel.showDeleteDialogEvent.observe(this) {
            val value = it.getContentIfNotHandled()
            if (value != null) {
                showDeleteDialog()
            }
        }

        viewModel.showOpenDialogEvent.observe(this) {
            val value = it.getContentIfNotHandled()
            if (value != null) {
                openSelectedPartnerOrder(value)
            }
        }
    }

    fun showAddDialog() {
        // Passing null tells the edit screen to create a new order, while a non-null item opens
        // that order for editing.
        AbstractAddEditPartnerOrderActivity.editedItem = null
        BaseFunctions.startActivity(this, getEditActivityClassType())
    }

    fun showEditDialog(item: PartnerOrder) {
        AbstractAddEditPartnerOrderActivity.editedItem = item
        BaseFunctions.startActivity(this, getEditActivityClassType())
    }

    fun showDeleteDialog() {
        val selectedItems = viewModel.adapter.value?.GetSelectedItems()
        // A null adapter or an empty selection stops before the confirmation dialog is shown.
        if (selectedItems == null || selectedItems.count() == 0) {
            BaseFunctions.showToastShort(this, getString(R.string.general__please_select_some_categories))
            return
        }

        val dialog = DeleteDialog(this)
        dialog.Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                deleteItems()
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    fun deleteItems() {
        viewModel.adapter.value?.GetSelectedItems()?.let { partnersOrders ->
            for (partnerOrder in partnersOrders) {
                // Each order is marked or deleted before its children are looked up, and children
                // are fetched per order, so a failure part way leaves earlier orders fully
                // handled.
                PartnerOrder.getDatabase().setToBeDeletedOrDeleteIfLocalOnly(partnerOrder)
                // The order's items and in/out entries are removed together with it
                val items = PartnerOrderItem.getDatabase().getCache().getByPartnerOrder(partnerOrder)
                for (item in items) {
                    PartnerOrderItem.getDatabase().setToBeDeletedOrDeleteIfLocalOnly(item)
                }
                val inOutEntries =  InOutEntry.getDatabase().getByPartnerOrder(partnerOrder)
                for (inOutEntry in inOutEntries) {
                    InOutEntry.getDatabase().setToBeDeletedOrDeleteIfLocalOnly(inOutEntry)
                }
            }
            // Cached item locations can be stale once orders and their items are removed, so the
            // cache is dropped here and rebuilt on the next read.
            ItemLocation.Database.getCache().clear()
            // Deletions are only marked locally up to this point, so the sync job is started to
            // push them; the list is refreshed after marking whether or not the sync has finished.
            Synchronization.startSyncJob(this)
            viewModel.refreshAdapter()
        }
    }

    fun InitializeActionBar() {
        setSupportActionBar(binding.toolbar)
        // Only the title value present at this point is shown, since later changes to it are not
        // observed.
        supportActionBar?.setTitle(viewModel.title.value)
    }

    fun showSearchDialog() {
        val dialog = GeneralFilterDialog(this, viewModel.filterValue.value)
        dialog.Show(object : ISearchDialogClosed {
            override fun OnSuccessfulFinish(filterText: String) {
                binding.FilterByTextView.setText(filterText)
                viewModel.setFilter(filterText)
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    fun showSortDialog() {
        val dialog = SortDialog(this, getLastSavedSortItem(), getSortItems())
        dialog.Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                viewModel.adapter.value?.sort(result)
                // Sorting changes the order in place, so the list has to be told to redraw.
                viewModel.adapter.value?.NotifyDataChanged()
                // The chosen sort is stored so the next onCreate starts with it.
                saveLastSavedSortItem(result)
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    /**
     * The list runs own fields first, then partner, closed date and created date. With two own
     * fields it holds five entries.
     */
    fun getSortItems(): List<SortItem> {
        val groupItems = OwnField.getByParentTypeId(getOwnFieldTypeId()).map {
            // A field with no name still gets an entry, using an empty label.
            val fieldItem = SortItem(SortItem.SortType.OwnField, it.name_ ?: "")
            fieldItem.fieldIndex = it.index
            fieldItem
        }
        // Any partner type other than CUSTOMER is labelled as a supplier.
        val partnerTypeTitle = if (partnerTypeId == PartnerTypeEnum.CUSTOMER) "Customer" else "Supplier"
        val mPartnerItem = SortItem(SortItem.SortType.Partner, partnerTypeTitle)
        val unionItems = groupItems.plus(mPartnerItem)
        val mClosedDateItem = SortItem(SortItem.SortType.ClosedDate, "Closed date")
        val unionItems2 = unionItems.plus(mClosedDateItem)
        val mCreatedDateItem = SortItem(SortItem.SortType.CreatedDate, "Created date")
        return unionItems2.plus(mCreatedDateItem)
    }

    abstract fun getEditActivityClassType() : Class<*>
    abstract fun saveLastSavedSortItem(sortItem: SortItem)
    abstract fun openSelectedPartnerOrder(partnerOrder: PartnerOrder)
}
