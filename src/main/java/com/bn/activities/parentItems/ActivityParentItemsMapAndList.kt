/*
 * Hosts a pager-based screen for parent items whose list fragment, toolbar, progress bottom sheet
 * and dialogs are driven by the shared SharedViewModelParentItems. The activity observes one-shot
 * events from that view model (add, edit, delete, refresh, open, loading, snackbar) and answers
 * them by opening dialogs or other activities, then asks the view model to reload from the
 * database. Search and sort dialogs push a filter or sort item back into the view model, and a
 * saved filter is restored at creation. Add/edit and detail screens receive their item through
 * static fields set just before they start. Sync-success events arrive through EventBus only
 * between onStart and onStop.
 */
package com.bn.activities.parentItems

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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bn.R
import com.bn.activities.parentItems.filter.DialogFilterParentItems
import com.bn.activities.parentItems.filter.ParentItemFilterData
import com.bn.activities.parentItems.filter.ParentItemFilterService
import com.bn.activities.parentItems.ui.SharedViewModelParentItems
import com.bn.activities.parentItems.ui.SharedViewModelParentItems.BottomSheetTypes
import com.bn.activities.parent_item_detail.ActivityParentItemDetailMap
import com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail
import com.bn.business.Lng
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.business.synchronization.Synchronization
import com.bn.data.LiveMessageEvents
import com.bn.databaseModels.ParentItem
import com.bn.databinding.ActivityParentItemsBinding
import com.bn.dialogs.WaitDialog
import com.bn.dialogs.YesNoDialog
import com.bn.eventbus.EventBus_SyncService_SyncSuccess
import com.bn.helpers.BaseFunctions
import com.bn.interfaces.BackAwareFragment
import com.bn.interfaces.IAddItemlWebResponseResultListener
import com.bn.interfaces.IDialogClosed
import com.bn.interfaces.IDialogResultClosed
import com.bn.webservice.old.WebServiceResponse
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityParentItemsMapAndList : AppCompatActivity()
{
    val TAG = this.javaClass.name

    /**
     * Assigned in onCreate by setContentView; any access before that throws because it is
     * lateinit.
     */
    lateinit var binding: ActivityParentItemsBinding
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    /**
     * Set in setupBottomSheets, which onCreate runs before closeAllActivityBottomSheets and before
     * the back key can reach onBackPressed.
     */
    private lateinit var progressStateSheetBehavior: BottomSheetBehavior<View>

    /**
     * Created lazily on first access through ViewModelProvider, so the same instance survives
     * configuration changes and is shared with the fragments.
     */
    private val viewModel: SharedViewModelParentItems by lazy {
        ViewModelProvider(this).get(SharedViewModelParentItems::class.java)
    }

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means the fragment manager restores no saved
        // fragments, so the pager starts from the fragment built in createViewPagerAdapter.
        super.onCreate(null)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parent_items)

        // Built before the binding receives the view model, and it sets listFragmentIndex and
        // calls initFirstFragment on the view model as a side effect.
        viewPagerAdapter = createViewPagerAdapter()
        binding.ViewPager.adapter = viewPagerAdapter

        this.binding.viewModel = this.viewModel
        this.binding.lifecycleOwner = this

        // Observers are registered before the view model's adapters and filter are set up, so
        // events raised by those steps already have a listener.
        subscribe()
        subscribeLiveEvents()

        setupBottomSheets()
        setupBottomNavigation()
        viewModel.createAdapters(this)

        // A filter saved earlier is applied only after createAdapters has run; when nothing was
        // saved the view model keeps its current filter.
        val filterData = ParentItemFilterService.getSavedFilterData()
        if (filterData != null) {
            viewModel.setFilter(filterData, true)
        }

        binding.ViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Only selection is forwarded; the view model receives the new page index.
            override fun onPageSelected(position: Int) { viewModel.pageSelected(position) }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        setActionBar()
        // Hides the progress sheet at startup; AddOption is in the list but has no handling in
        // closeAllActivityBottomSheets.
        closeAllActivityBottomSheets(listOf(BottomSheetTypes.InfoStatus, BottomSheetTypes.AddOption))
        addEventHandlers()
    }

    public override fun onStart() {
        super.onStart()
        // Registration here and unregistration in onStop mean sync events are delivered only while
        // the activity is visible.
        EventBus.getDefault().register(this);
    }

    public override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this);
    }

    var loadDataInsteadOfReloadOnRemuse: Boolean = false

    /**
     * MAIN thread mode means the handler runs on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncSuccess(event: EventBus_SyncService_SyncSuccess) {
        // Nothing in this class reads the flag; it is only set here.
        loadDataInsteadOfReloadOnRemuse = true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_tasks, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (val id = item.itemId) {
            R.id.action_search -> {
                showSearchDialog()
                true
            }
            R.id.action_sort -> {
                showSortDialog()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * The current fragment gets the back key first, then a visible progress sheet is hidden; both
     * can happen on one press. The activity finishes only when neither of them handled it.
     */
    override fun onBackPressed() {
        var handled: Boolean = false

        // getItem returns the stored fragment instance from the adapter's list, so index 0 is
        // always the list fragment added in createViewPagerAdapter.
        val currentFragment = viewPagerAdapter.getItem(binding.ViewPager.currentItem)
        if (currentFragment != null && currentFragment is BackAwareFragment) {
            if ((currentFragment as BackAwareFragment).handleBackKey())
                handled = true;
        }

        if (currentFragment != null) {
            if (progressStateSheetBehavior != null && progressStateSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                progressStateSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                handled = true;
            }
        }

        if (!handled) {
            super.onBackPressed()
        }
    }

    private fun setupBottomNavigation() {
        // Returning true marks the tapped item as selected in the bar; any other item id returns
        // false and leaves the selection unchanged.
        val navigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.showProgressBar -> {
                    showHideProgressStateBottomSheet()
                    true
                }

                R.id.showSearch -> {
                    showSearchDialog()
                    true
                }

                else -> {
                    false
                }
            }
        }
        binding.bottomNavigation.setOnNavigationItemSelectedListener(navigationItemSelectedListener)
    }

    private fun setupBottomSheets() {
        progressStateSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetProgressState)
        progressStateSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })
        // SAVE_ALL makes the behavior save all of its state, not just the sheet's position.
        progressStateSheetBehavior.saveFlags = BottomSheetBehavior.SAVE_ALL
    }

    fun showHideProgressStateBottomSheet() {
        toggleBottomSheet(progressStateSheetBehavior)
    }

    /**
     * The view model is told to close its sheets first; the given sheet then opens only when it is
     * hidden. Example: a hidden progress sheet moves to STATE_COLLAPSED by default, while a
     * collapsed or expanded one is left in the state it already has.
     */
    fun toggleBottomSheet(behaviour: BottomSheetBehavior<View>, expandState: Int = BottomSheetBehavior.STATE_COLLAPSED) {

        viewModel.closeAllBottomSheets()

        if (behaviour.state == BottomSheetBehavior.STATE_HIDDEN) {
            behaviour.state = expandState
        }
    }

    /**
     * Only InfoStatus maps to a sheet owned here, the progress sheet; an empty list or a list
     * without InfoStatus changes nothing.
     */
    fun closeAllActivityBottomSheets(bottomSheetsToClose: List<BottomSheetTypes>) {

        if (bottomSheetsToClose.size > 0) {
            if (bottomSheetsToClose.contains(BottomSheetTypes.InfoStatus))
                progressStateSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /******************************************************************************************************************************
     * Progress
     **************************************************************************************************************************** */

    fun refreshProgress() {
        refreshTripStatistics()
        refreshRefuelStatistics()
    }

    private fun refreshTripStatistics() {
        // Statistics are not displayed yet; only the formatter is created
        var distFormatter = NumberFormat.getInstance()
    }

    private fun refreshRefuelStatistics() {
        // Statistics are not displayed yet; only the formatter is created
        var distFormatter = NumberFormat.getInstance()
    }

    /******************************************************************************************************************************
     * MISCELANIOUS
     **************************************************************************************************************************** */

    private fun subscribeLiveEvents() {

        // Content is taken through getContentIfNotHandledBy with this activity as the key, and the
        // view model is updated only when that returns non-null.
        LiveMessageEvents.parentItemkDatabaseSaved.observe(this, {
            var event = it.getContentIfNotHandledBy(this)

            if (event != null) {
                Log.e(TAG, "subscribeLiveEvents main activity")
                runOnUiThread {
                    // The view model is told about the changed item before the progress statistics
                    // are refreshed.
                    viewModel.taskChanged(event)
                    refreshProgress()
                }
            }
        })

    }

    fun showHideToolbar(show: Boolean) {
        if (show)
            binding.toolbar.visibility = View.VISIBLE
        else
            binding.toolbar.visibility = View.GONE
    }

    private fun subscribe() {
        // The toolbar visibility follows the view model's LiveData; false uses GONE, so the
        // toolbar gives up its layout space.
        viewModel.isToolbarAndNavBarVisibile.observe(this, {
            showHideToolbar(it)
        })

        // Each of these observers acts only when the wrapper yields non-null content from
        // getContentIfNotHandled.
        viewModel.listViewModel.showAddDialogEvent.observe(this, {
            var notHandledData = it.getContentIfNotHandled()
            if (notHandledData != null) {
                showAddDialog()
            }
        })

        viewModel.listViewModel.showEditDialogEvent.observe(this, {
            var notHandledData = it.getContentIfNotHandled()
            if (notHandledData != null) {
                var selectedTasks = viewModel.getSelectedItems()
                // Editing needs exactly one selected item; with zero or two or more selected a
                // toast asks the user to pick one.
                if (selectedTasks.size == 1)
                    showEditDialog(selectedTasks[0])
                else
                    BaseFunctions.showToastShort(this, Lng.localize("Please select 1 item"))
            }
        })

        viewModel.listViewModel.showDeleteDialogEvent.observe(this, {
            var notHandledData = it.getContentIfNotHandled()
            if (notHandledData != null) {
                // The full selection is passed on; showDeleteDialog handles an empty list.
                showDeleteDialog(viewModel.getSelectedItems())
            }
        })

        viewModel.listViewModel.refreshEvent.observe(this, {
            var notHandledData = it.getContentIfNotHandled()
            if (notHandledData != null) {
                viewModel.reloadDataFromDb()
            }
        })

        viewModel.listViewModel.openItemEvent.observe(this, {
            var notHandledData = it.getContentIfNotHandled()
            if (notHandledData != null) {
                openParentDetail(notHandledData)
            }
        })

        viewModel.showLoadingEvent.observe(this, {
            var notHandledData = it.getContentIfNotHandled()
            if (notHandledData != null) {

                // True shows the shared wait dialog and false hides it.
                if (notHandledData == true)
                    WaitDialog.ShowWaitDialog(this)
                else
                    WaitDialog.HideWaitDialog()
            }
        })

        viewModel.closeBottomSheetsInActivity.observe(this, {
            var notHandledData = it.getContentIfNotHandled()
            if (notHandledData != null) {
                // The list of sheet types comes from the view model and is passed on unchanged.
                closeAllActivityBottomSheets(notHandledData!!)
            }
        })

        viewModel.refreshProgressBars.observe(this, {
            var notHandledData = it.getContentIfNotHandled()
            // Compared with true, so a null or false value skips the refresh.
            if (notHandledData == true) {
                refreshProgress()
            }
        })


        viewModel.showFailSnackbarEvent.observe(this, {
            var notHandledData = it.getContentIfNotHandled()

            if (notHandledData != null) {
                // Anchored to the coordinator layout so the snackbar appears at the bottom of this
                // screen.
                val snackbar = Snackbar
                    .make(binding.MainCoordinatorLayout, notHandledData!!, Snackbar.LENGTH_LONG)
                snackbar.show()
            }
        })

    }

    protected fun setActionBar() {

        // The toolbar must be installed as the support action bar before onCreateOptionsMenu can
        // inflate the menu into it.
        setSupportActionBar(binding.toolbar)

        val actionBarTitle: String = Lng.localize("Parent items")

        binding.toolbar.setTitle(actionBarTitle)
        title = actionBarTitle
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the add/edit or detail activity, so the
        // list shows the current database contents.
        viewModel.reloadDataFromDb()
        viewModel.listViewModel.setFabButtonsVisibility()
    }


    /******************************************************************************************************************************
     * TABS
     **************************************************************************************************************************** */

    private fun createViewPagerAdapter(): ViewPagerAdapter {
        val manager = supportFragmentManager

        val adapter = ViewPagerAdapter(manager)
        // The pager holds this single list fragment, at position 0.
        adapter.addFragment(FragmentParentItemsList(), Lng.localize("Log book"))

        // Kept equal to the position of the list fragment just added, so the view model can tell
        // which page holds the list.
        viewModel.listFragmentIndex = 0
        viewModel.initFirstFragment()

        return adapter
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
     * lifecycle state; the others stop at started.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Fragments and titles are kept in parallel lists, so index i of each refers to the same
         * page; addFragment is the only place both grow.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment = mFragmentList[position]

        override fun getCount(): Int = mFragmentList.size

        override fun getPageTitle(position: Int): CharSequence? = mFragmentTitleList[position]

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }
    }

    fun showSortDialog() {
        var lastSavedItem = viewModel.getLastSavedSortItem()
        var dialog: SortDialog = SortDialog(
            this,
            lastSavedItem,
            viewModel.getSortItems(),
        )

        dialog.Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {

                // Sorting runs on the IO dispatcher, off the main thread; whatever the view model
                // does there must not touch views directly.
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.sort(result)
                }
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }

    fun showSearchDialog() {
        // The dialog opens with the filter currently held by ParentItemFilterService, and a
        // confirmed result replaces the view model's filter.
        var dialog: DialogFilterParentItems =
            DialogFilterParentItems(this, ParentItemFilterService.filterData)

        dialog.Show(object : IDialogResultClosed<ParentItemFilterData> {
            override fun OnSuccessfulFinish(filterData: ParentItemFilterData) {
                viewModel.setFilter(filterData)
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }

    /******************************************************************************************************************************
     * TASK
     **************************************************************************************************************************** */

    fun showAddDialog() {
        // Sheets are closed before the add screen opens; a null item tells showEditDialog to
        // create rather than edit.
        viewModel.closeAllBottomSheets()
        showEditDialog(null)
    }

    fun showEditDialog(item: ParentItem?) {
        // The item and the result listener are handed over through static fields because
        // startActivity passes only the target class; they must be set before the activity starts.
        AddEditParentItemActivity.editItem = item
        AddEditParentItemActivity.activityAddEditParentItem_Listener = object : IAddItemlWebResponseResultListener<ParentItem> {

            override fun OnFinish() {}
            override fun OnUnsuccessfulFinish(response: WebServiceResponse?) {}
            // Only a successful finish reloads the list; failure and plain finish leave it
            // untouched.
            override fun OnSuccessfulFinish(changedItems: List<ParentItem>?, transactionInCreated: Boolean) {
                viewModel.reloadDataFromDb()
            }
        }

        BaseFunctions.startActivity(this, AddEditParentItemActivity::class.java)
    }

    fun openParentDetail(item: ParentItem) {
        // Same static handoff as editing: the detail view model's item must be set before the
        // detail activity is started.
        SharedViewModelParentItemDetail.parentItem = item
        BaseFunctions.startActivity(this, ActivityParentItemDetailMap::class.java)
    }

    fun showDeleteDialog(itemsToDelete: List<ParentItem>) {

        // An empty selection shows the same select-one toast as editing and opens no dialog.
        if (itemsToDelete == null || itemsToDelete.size == 0) {
            BaseFunctions.showToastShort(this, Lng.localize("Please select 1 item"))
            return
        }

        var dialog = YesNoDialog(this)
        dialog.show(object : IDialogClosed {

            override fun OnSuccessfulFinish() {
                // Items are deleted only after the user confirms in the yes/no dialog; cancelling
                // does nothing.
                deleteItems(itemsToDelete)
            }

            override fun OnUnsuccessfulFinish() {
            }

        })
    }

    fun deleteItems(itemsToDelete: List<ParentItem>) {

        // Each item is either marked for deletion, to be removed on the server by sync, or deleted
        // at once if it exists only locally.
        for (item in itemsToDelete) {
            ParentItem.Database.setToBeDeletedOrDeleteIfLocalOnly(item)
        }

        // Sync starts after every item is marked, then the reload drops the deleted rows from the
        // list.
        Synchronization.startSyncJob(this)
        viewModel.reloadDataFromDb()
    }

    fun addEventHandlers() {
    }
}
