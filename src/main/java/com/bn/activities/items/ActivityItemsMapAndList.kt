/*
 * Hosts the item list screen: a single-page view pager holding FragmentItemsList, a toolbar with
 * search and sort actions, and an ad banner. A shared view model is the hub. It fires one-shot
 * events such as add, edit, delete, open, loading and failure, which subscribe() turns into
 * dialogs, snackbars and activity launches, while this activity passes sort and filter choices
 * back to it. Items for the add/edit and detail screens are handed over through GlobalVariables
 * fields that are set just before the activity starts. Deleting or saving items clears the
 * ItemLocation cache and reloads the view model from the database.
 */
package com.bn.activities.items

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bn.R
import com.bn.activities.AddEditItemActivity
import com.bn.activities.item_detail.ActivityItemDetailMap
import com.bn.activities.items.filter.DialogFilterItems
import com.bn.activities.items.filter.ItemFilterData
import com.bn.activities.items.filter.ItemFilterService
import com.bn.activities.items.ui.SharedViewModelItems
import com.bn.business.AdsManager
import com.bn.business.Lng
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.business.synchronization.Synchronization
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.ItemLocation
import com.bn.databinding.ActivityItemsBinding
import com.bn.dialogs.DeleteDialog
import com.bn.dialogs.WaitDialog
import com.bn.eventbus.EventBus_SyncService_SyncSuccess
import com.bn.helpers.BaseFunctions
import com.bn.helpers.GlobalVariables
import com.bn.interfaces.BackAwareFragment
import com.bn.interfaces.IAddItemlWebResponseResultListener
import com.bn.interfaces.IDialogClosed
import com.bn.interfaces.IDialogResultClosed
import com.bn.webservice.old.WebServiceResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityItemsMapAndList : AppCompatActivity() {

    val TAG = javaClass.name

    /**
     * Scoped to this activity through ViewModelProvider and built on first access, so the list
     * fragment and this activity can share the same instance.
     */
    internal val viewModel: SharedViewModelItems by lazy { ViewModelProvider(this).get(SharedViewModelItems::class.java) }
    private var progressStateSheetBehavior: BottomSheetBehavior<View>? = null
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    var loadDataInsteadOfReloadOnRemuse: Boolean = false
    lateinit var binding: ActivityItemsBinding

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The framework gets null rather than savedInstanceState, so it restores no saved
        // fragments, and the pager always starts from the fragment created in
        // createViewPagerAdapter.
        super.onCreate(null)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_items)
        viewPagerAdapter = createViewPagerAdapter()
        binding.viewPagerAdapter = viewPagerAdapter
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        subscribe()
        subscribeLiveEvents()

        // Observers are attached in subscribe() before this call, so events the view model fires
        // while it builds its adapters already have a listener.
        viewModel.createAdapters(this)

        val savedFilter = ItemFilterService.getSavedFilterData()
        // A filter saved earlier is applied at startup; with no saved filter, the view model keeps
        // its own default.
        if (savedFilter != null) {
            viewModel.setFilter(savedFilter, true)
        }

        binding.ViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Forwards page changes so the view model knows which page is showing; with one
                // page this is normally position 0.
                viewModel.pageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        setActionBar()
        addEventHandlers()

        AdsManager.initAd(binding.adView)
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only from onStart to onStop, so sync-success events posted while the
        // activity is stopped are not received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncSuccess(e: EventBus_SyncService_SyncSuccess) {
        // EventBus calls this on the main thread because of ThreadMode.MAIN; it only sets the
        // flag.
        loadDataInsteadOfReloadOnRemuse = true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_tasks, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks search and sort as handled; any other menu id goes to the default
        // handling.
        when (item.itemId) {
            R.id.action_search -> {
                showSearchDialog()
                return true
            }
            R.id.action_sort -> {
                showSortDialog()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val itm = binding.ViewPager.currentItem
        // getItem returns the stored fragment instance from the adapter's list, so the back key
        // reaches the fragment that is actually showing.
        val currentFragment = viewPagerAdapter.getItem(itm)

        if (currentFragment is BackAwareFragment) {
            // The fragment gets the back key first, and the activity closes only when the fragment
            // does not consume it.
            val bacHandledByFragmen = currentFragment.handleBackKey()
            if (bacHandledByFragmen) {
                // Nothing to do
            }
            else {
                super.onBackPressed()
            }
        }
        else {
            super.onBackPressed()
        }
    }


    private fun refreshTripStatistics() {
        val format = NumberFormat.getInstance()
    }

    private fun refreshRefuelStatistics() {
        val format = NumberFormat.getInstance()
    }

    fun showHideToolbar(show: Boolean) {
        // GONE removes the toolbar from layout as well as hiding it, so the content below moves up
        // to fill the space.
        if (show) {
            binding.toolbar.visibility = View.VISIBLE
        }
        else {
            binding.toolbar.visibility = View.GONE
        }
    }

    private fun subscribe() {
        viewModel.listViewModel.showAddDialogEvent.observe(this, Observer {
            // Each observer acts only when getContentIfNotHandled returns content; a null result
            // ends the observer without doing anything.
            it.getContentIfNotHandled() ?: return@Observer
            showAddDialog()
        })

        viewModel.listViewModel.showEditDialogEvent.observe(this, Observer {
            it.getContentIfNotHandled() ?: return@Observer
            val selectedItems = viewModel.selectedItems

            // Editing needs exactly one selected item; with zero or several selected, only a toast
            // is shown.
            if (selectedItems.size == 1) {
                showEditDialog(selectedItems.get(0))
            }
            else {
                BaseFunctions.showToastShort(this, Lng.localize("Please select 1 item"))
            }
        })

        viewModel.listViewModel.showDeleteDialogEvent.observe(this, Observer {
            it.getContentIfNotHandled() ?: return@Observer
            showDeleteDialog(viewModel.selectedItems)
        })

        viewModel.listViewModel.refreshEvent.observe(this, Observer {
            it.getContentIfNotHandled() ?: return@Observer
            viewModel.reloadDataFromDb()
        })

        viewModel.listViewModel.openItemEvent.observe(this, Observer {
            val singleEvent = it.getContentIfNotHandled()
            if (singleEvent != null) {
                openItem(singleEvent)
            }
        })

        viewModel.showLoadingEvent.observe(this, Observer {
            val singleEvent = it.getContentIfNotHandled()
            if (singleEvent != null) {
                // If showing or hiding the wait dialog throws, the dialog is hidden and the
                // message is logged, so the screen does not stay blocked by a spinner.
                runOnUiThread { 
                    try {
                        if (singleEvent) {
                            WaitDialog.ShowWaitDialog(this@ActivityItemsMapAndList)
                        }
                        else {
                            WaitDialog.HideWaitDialog()
                        }
                    }
                    catch (e: Exception) {
                        WaitDialog.HideWaitDialog()
                        Log.e("EEE", "WaitDialog nejaka chyba" + e.message?.toString())
                    }
                }
            }
        })

        viewModel.refreshProgressBars.observe(this, Observer {
            val singleEvent = it.getContentIfNotHandled()
            // Runs only for a true payload; false and already-handled events are ignored.
            if (singleEvent != null && singleEvent) {
                refreshProgress()
            }
        })

        viewModel.showFailSnackbarEvent.observe(this, Observer {
            val singleEvent = it.getContentIfNotHandled()
            if (singleEvent != null) {
                // The failure message from the event goes straight into a long snackbar on the
                // main coordinator layout.
                val snack: Snackbar = Snackbar.make(binding.MainCoordinatorLayout, singleEvent, Snackbar.LENGTH_LONG)
                snack.show()
            }
        })
    }

    protected fun setActionBar() {
        this.setSupportActionBar(binding.toolbar)
        val title = Lng.localize("Items")
        binding.toolbar.setTitle(title)
        this.setTitle(title)
    }
    
    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so returning from the add/edit or detail screen updates the
        // floating buttons.
        viewModel.listViewModel.setFabButtonsVisibility()
    }

    fun refreshProgress() {
        refreshTripStatistics()
        refreshRefuelStatistics()
    }

    // region Pager initiation


    private fun createViewPagerAdapter(): ViewPagerAdapter {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(FragmentItemsList(), Lng.localize("Items"))
        return adapter
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state;
     * other pages stop at started.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The two lists are parallel and indexed by page position; addFragment is the only place
         * that fills them, one entry in each, so they always have the same length.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

    // endregion

    // region Dialogs

    fun showSortDialog() {
        val lastSavedSortItem = viewModel.getLastSavedSortItem()
        // The dialog opens on the last saved sort choice, with the view model's list of sort
        // options.
        SortDialog(this, lastSavedSortItem, viewModel.getSortItems()).Show(object  :
            IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                // Sorting runs on the IO dispatcher inside lifecycleScope, so it stays off the
                // main thread and is cancelled if the activity is destroyed.
                lifecycleScope.launch(Dispatchers.IO){
                    viewModel.sort(result)
                }
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    fun showSearchDialog() {
        // The dialog starts from the filter ItemFilterService currently holds; a confirmed result
        // goes to the view model, and cancelling changes nothing.
        DialogFilterItems(this, ItemFilterService.filterData).Show(object: IDialogResultClosed<ItemFilterData> {
            override fun OnSuccessfulFinish(filterData: ItemFilterData) {
                viewModel.setFilter(filterData)
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    fun showAddDialog() {
        // A null item puts the shared add/edit screen into creation mode.
        showEditDialog(null)
    }
    
    protected fun showEditDialog(item: Item?) {
        // Both globals must be set before startActivity, because AddEditItemActivity reads the
        // edited item and the result listener from them.
        GlobalVariables.ActivityAddEditItem_EditedItem = item
        GlobalVariables.ActivityAddEditItem_Listener = object: IAddItemlWebResponseResultListener<Item> {
            override fun OnSuccessfulFinish(changedItems: List<Item>, transactionInCreated: Boolean) {
                // Saved items may change locations, so the cached locations are dropped before the
                // reload rebuilds the list.
                ItemLocation.Database.cache.clear()
                //refresh UI
                viewModel.reloadDataFromDb()
            }

            override fun OnUnsuccessfulFinish(response: WebServiceResponse) {
            }

            override fun OnFinish() {
            }
        }
        BaseFunctions.startActivity(this, AddEditItemActivity::class.java)
    }

    private fun openItem(item: Item) {
        // The detail screen reads the chosen item from GlobalVariables.SelectedItem, so it is
        // assigned before the launch.
        GlobalVariables.SelectedItem = item
        BaseFunctions.startActivity(this, ActivityItemDetailMap::class.java)
    }

    fun showDeleteDialog(itemsToDelete: List<Item>) {
        // An empty selection shows a toast and returns without opening the confirmation dialog.
        if (itemsToDelete.isEmpty()) {
            BaseFunctions.showToastShort(this, Lng.localize("Please select some items."))
            return
        }
        DeleteDialog(this).Show(object: IDialogClosed {
            override fun OnSuccessfulFinish() {
                deleteItems(itemsToDelete)
            }

            override fun OnUnsuccessfulFinish() {
            }

        })
    }

    fun deleteItems(itemsToDelete: List<Item>) {
        // For each item, its documents and in/out entries are removed before the item itself.
        // getByItem must return a non-null list, or the !! throws NullPointerException.
        for (i in itemsToDelete) {
            //delete all documents for item
            val docs = ItemDocument.database.cache.getByItem(i)!!
            for (d in docs) {
                // Documents already on the server are only marked for deletion; local-only ones
                // are removed at once.
                ItemDocument.database.setToBeDeletedOrDeleteIfLocalOnly(d)
            }

            //delete all inout entries
            InOutEntry.database.deleteByItemId(i.localId, i.remoteId)
            Item.Database.setToBeDeletedOrDeleteIfLocalOnly(i)
        }

        // Runs once after the whole loop, then a sync job pushes the pending deletions and the
        // list is reloaded from the database.
        ItemLocation.Database.cache.clear()

        Synchronization.startSyncJob(this)
        viewModel.reloadDataFromDb()
    }

    // endregion

    private fun subscribeLiveEvents() {


    }
    
    fun addEventHandlers() {
        
    }
}
