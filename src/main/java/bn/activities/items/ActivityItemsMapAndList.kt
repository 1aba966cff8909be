/*
 * Hosts a tabbed screen that shows items as a list and, only when the GPS location feature setting
 * is on, also as a map, with both pages backed by one SharedViewModelItems. onCreate binds the
 * layout, builds the pager, subscribes to one-shot events raised by the list and map child view
 * models, and forwards page changes to the view model and the toolbar's scroll behaviour. Sort and
 * filter dialogs pass their results to the view model. Add, edit and open store their data in
 * GlobalVariables before starting another activity. Deletes work through the database helpers,
 * clear the location cache and reload the data.
 */
package bn.activities.items

import android.os.Bundle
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
import androidx.viewpager.widget.ViewPager
import bn.activities.AddEditItemActivity
import bn.activities.item_detail.ActivityItemDetailMap
import bn.activities.items.ui.SharedViewModelItems
import bn.business.AdsManager
import bn.business.Lng
import bn.business.sorter.SortDialog
import bn.business.sorter.SortItem
import bn.constants.AccountSettingKeyEnum
import bn.databaseModels.AccountSetting
import bn.databaseModels.InOutEntry
import bn.databaseModels.Item
import bn.databaseModels.ItemDocument
import bn.databaseModels.ItemLocation
import bn.dialogs.DeleteDialog
import bn.dialogs.FilterDialog
import bn.dialogs.WaitDialog
import bn.helpers.BaseFunctions
import bn.helpers.GlobalVariables
import bn.interfaces.IAddItemlWebResponseResultListener
import bn.interfaces.IDialogClosed
import bn.interfaces.IDialogResultClosed
import bn.interfaces.ISearchDialogClosed
import bn.storage.StorageHelper
import bn.webservice.old.WebServiceResponse
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ActivityItemsBinding
import com.google.android.material.appbar.AppBarLayout

class ActivityItemsMapAndList : AppCompatActivity() {
    lateinit var binding: ActivityItemsBinding

    /**
     * Obtained through ViewModelProvider with this activity as owner, so the same instance
     * survives configuration changes such as rotation.
     */
    private val viewModel: SharedViewModelItems by lazy {
        ViewModelProvider(this).get(SharedViewModelItems::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_items)
        binding.viewPagerAdapter = createViewPagerAdapter()
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        subscribe()

        // Matches createViewPagerAdapter: with the feature off there is only the list page, so the
        // tab strip is hidden.
        binding.tabs.visibility = if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION)) View.VISIBLE else View.GONE

        viewModel.createAdapters(this)
        binding.ViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Page 0 is the list, the only page where the toolbar scrolls away; on the map
                // page the flags are cleared so the toolbar stays put.
                val onScrolling = (position==0)
                turnTabLayoutScrolling(onScrolling)
                viewModel.pageSelected(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        setActionBar()
        AdsManager.initAd(binding.adView)
    }

    fun turnTabLayoutScrolling(onScrolling: Boolean) {
        val toolbarLayoutParams = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        if (onScrolling) {
            toolbarLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        } else {
            toolbarLayoutParams.scrollFlags = 0
        }
        // Assigning the params back makes the view request a new layout, so the changed scroll
        // flags take effect.
        binding.toolbar.layoutParams = toolbarLayoutParams
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_items_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Search and sort are handled here; any other menu item, for example home, falls through
        // to the superclass.
        return if (item.itemId == R.id.action_search) {
            showSearchDialog()
            true
        } else if (item.itemId == R.id.action_sort) {
            showSortDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun subscribe() {
        viewModel.isToolbarAndNavBarVisibile.observe(this, Observer {
            if (it) {
                binding.toolbar.visibility = View.VISIBLE
            } else {
                binding.toolbar.visibility = View.GONE
            }
        })

        //List
        viewModel.listViewModel.showAddDialogEvent.observe(this, Observer {
            // Each observer acts only when getContentIfNotHandled returns a non-null value; the
            // payload itself is unused here.
            it.getContentIfNotHandled()?.let { showAddDialog() }
        })
        viewModel.listViewModel.showEditDialogEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let {
                // Editing needs exactly one selected item; zero or several selections only show a
                // toast.
                if (viewModel.selectedItems.size == 1) {
                    showEditDialog(viewModel.selectedItems.get(0))
                } else {
                    BaseFunctions.ShowGeneralShortToast(this, Lng.localize("Please select some items."))
                }
            }
        })
        viewModel.listViewModel.showDeleteDialogEvent.observe(this, Observer {
            // The whole selection is passed on; an empty selection is caught in showDeleteDialog.
            it.getContentIfNotHandled()?.let { showDeleteDialog(viewModel.selectedItems) }
        })
        viewModel.listViewModel.refreshEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let { viewModel.reloadData() }
        })
        viewModel.listViewModel.openItemEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let { openItem(it) }
        })

        //Map
        viewModel.mapViewModel.showEditDialogEvent.observe(this, Observer {
            // Map events carry a single Item, so it is edited directly, and a delete wraps it in a
            // one-element list.
            it.getContentIfNotHandled()?.let { showEditDialog(it) }
        })
        viewModel.mapViewModel.showDeleteDialogEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let { showDeleteDialog(arrayListOf(it)) }
        })
        viewModel.mapViewModel.openItemEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let { openItem(it) }
        })

        viewModel.showWaitingDialogEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let {
                // The Boolean payload chooses the action: true shows the loading dialog and false
                // hides it.
                if (it) {
                    WaitDialog.ShowWaitDialog(this, Lng.localize("Loading.."))
                } else {
                    WaitDialog.HideWaitDialog()
                }
            }
        })
    }

    protected fun setActionBar() {
        setSupportActionBar(binding.toolbar)
        val title = Lng.localize("Items")
        binding.toolbar.title = title
        setTitle(title)
    }

    /**
     * Runs after onCreate as well, so the title is set twice on first start; it also restores the
     * toolbar when returning from the edit or detail screens.
     */
    override fun onResume() {
        super.onResume()
        setActionBar()
    }

    private fun createViewPagerAdapter(): ViewPagerAdapter {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(FragmentItemsList(), Lng.localize("Items"))
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION)) {
            adapter.addFragment(FragmentItemsMap(), Lng.localize("Map"))
        }
        return adapter
    }

    /**
     * With this behaviour, only the visible page's fragment is resumed; the other pages stay at
     * most started.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The two lists are parallel: addFragment appends to both, so index n holds page n's
         * fragment and its title.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        /**
         * Returns the instances created up front in createViewPagerAdapter instead of building new
         * ones.
         */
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

    fun showSortDialog() {
        // The last used sort is offered as the preselection. The chosen one is saved before
        // sorting, so the next dialog opens with it.
        val lastUsed = StorageHelper.ItemsLastUsedSortItem.get(null)
        val sortItems = SortItem.generateSortItemsForSortingItems()
        SortDialog(this, lastUsed, sortItems).Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                StorageHelper.ItemsLastUsedSortItem.save(result)
                viewModel.sort(result)
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }

    fun showSearchDialog() {
        // The current filter text prefills the dialog; a null filterValue yields null through the
        // safe call.
        FilterDialog(this, viewModel.filterValue?.value).Show(object : ISearchDialogClosed {
            override fun OnSuccessfulFinish(filterText:String) {
                // The filter label and the view model's filter are updated together, so the
                // visible text matches the applied filter.
                binding.FilterByTextView.setText(filterText)
                viewModel.setFilter(filterText)
            }
            override fun OnUnsuccessfulFinish() {}
        })
    }

    fun showAddDialog() {
        // A null item means a new item is created rather than an existing one edited.
        showEditDialog(null)
    }

    protected fun showEditDialog(item: Item?) {
        // Both globals are assigned before StartActivity, so they are already set when the new
        // activity runs.
        GlobalVariables.ActivityAddEditItem_EditedItem = item
        GlobalVariables.ActivityAddEditItem_Listener = object : IAddItemlWebResponseResultListener {
            override fun OnSuccessfulFinish(changedItems: List<*>, transactionInCreated: Boolean) {
                // The location cache is cleared before the reload, so the reload does not pick up
                // stale cached locations.
                ItemLocation.Database.cache.clear()
                viewModel.reloadData()
            }
            override fun OnUnsuccessfulFinish(response: WebServiceResponse) {
            }
            override fun OnFinish() {}
        }
        BaseFunctions.StartActivity(this, AddEditItemActivity::class.java)
    }

    private fun openItem(item: Item) {
        // The item is stored globally before the detail activity is started.
        GlobalVariables.SelectedItem = item
        BaseFunctions.StartActivity(this, ActivityItemDetailMap::class.java)
    }

    fun showDeleteDialog(itemsToDelete: List<Item>) {
        // Stops an empty list here, so the confirm dialog never opens with nothing to delete.
        if (itemsToDelete.isEmpty()) {
            BaseFunctions.ShowGeneralShortToast(this, Lng.localize("Please select some items."))
            return
        }
        DeleteDialog(this).Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                deleteItems(itemsToDelete)
            }
            override fun OnUnsuccessfulFinish() {}
        })
    }

    fun deleteItems(itemsToDelete: List<Item>) {
        for (item in itemsToDelete) {
            // The result of getByItem is asserted non-null with !!, so a null result throws a
            // NullPointerException. For each item, its documents and in/out entries are handled
            // before the item itself.
            for (document in ItemDocument.Database.cache.getByItem(item)!!) {
                ItemDocument.Database.setToBeDeletedOrDeleteIfLocalOnly(document)
            }
            InOutEntry.database.deleteByItemId(item.localId, item.remoteId)
            Item.Database.setToBeDeletedOrDeleteIfLocalOnly(item)
        }
        // The cache is cleared and the data reloaded once after the loop, not per item, so a batch
        // of five deletes causes one reload.
        ItemLocation.Database.cache.clear()
        viewModel.reloadData()
    }
}
