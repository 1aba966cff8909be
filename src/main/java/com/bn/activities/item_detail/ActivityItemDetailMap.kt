/*
 * Hosts the item detail screen: a tabbed ViewPager of fragments that share one ViewModel scoped to
 * this activity, with the toolbar showing GlobalVariables.SelectedItem. onCreate builds the tabs,
 * binds the ViewModel, subscribes to one-shot events from its child view models and then wires
 * page changes. Those events become dialogs or activity launches here. After a change that alters
 * data, the ItemLocation cache is cleared and reloadAllData refreshes every tab. The Map tab
 * exists only while the GPS location setting is on, and that setting also picks the tab mode.
 */
package com.bn.activities.item_detail

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bn.R
import com.bn.activities.AddEditItemActivity
import com.bn.activities.item_detail.ui.SharedViewModelItemDetail
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.activities.items.filter.ItemFilterData
import com.bn.activities.items.filter.ItemFilterService
import com.bn.business.AdsManager
import com.bn.business.Lng
import com.bn.constants.AccountSettingKeyEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.ItemLocation
import com.bn.databinding.ActivityItemDetailBinding
import com.bn.dialogs.AddInOutEntryDialog
import com.bn.dialogs.DeleteDialog
import com.bn.dialogs.WaitDialog
import com.bn.helpers.BaseFunctions
import com.bn.helpers.GlobalVariables
import com.bn.interfaces.IAddItemlWebResponseResultListener
import com.bn.interfaces.IDialogClosed
import com.bn.webservice.old.WebServiceResponse
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

class ActivityItemDetailMap : AppCompatActivity() {

    /**
     * Assigned in onCreate, so any access before that throws.
     */
    lateinit var binding: ActivityItemDetailBinding

    // SHARED VIEWMODEL FOR ALL FRAGMENTS
    private val viewModel: SharedViewModelItemDetail by lazy {
        // The ViewModel is scoped to this activity, so fragments that fetch it from the activity
        // scope share this instance. It is created on first access, which happens when the binding
        // receives it in onCreate.
        ViewModelProvider(this).get(SharedViewModelItemDetail::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_detail)
        binding.viewPagerAdapter = createViewPagerAdapter()
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        subscribe()

        viewModel.createAdapters(this)

        // Three tabs fit in fixed mode; with the fourth Map tab, the strip becomes scrollable.
        binding.tabs.tabMode = if (!AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION))
            TabLayout.MODE_FIXED
        else
            TabLayout.MODE_SCROLLABLE

        binding.ViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Positions 0 to 2 are the list tabs, so there the toolbar collapses on scroll; on
                // position 3 (Map, only when enabled) it stays pinned.
                turnTabLayoutScrolling(position < 3)

                viewModel.pageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        setActionBar()

        // AD VIEW
        AdsManager.initAd(binding.adView)
    }

    fun turnTabLayoutScrolling(onScrolling: Boolean) {
        // This cast needs the toolbar to sit directly inside an AppBarLayout.
        val params = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        if (onScrolling)
            // SCROLL together with ENTER_ALWAYS makes the toolbar scroll away with the content and
            // come back on any downward scroll; setting the flags to 0 pins it.
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        else
            params.scrollFlags = 0

        // The params are assigned back so the new scroll flags are applied.
        binding.toolbar.setLayoutParams(params)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.itemId

        return super.onOptionsItemSelected(item)
    }

    /**
     * Each observer reads contentIfNotHandled and returns early when it yields null, so only a
     * non-null payload triggers an action.
     */
    private fun subscribe() {
        viewModel.detailViewModel.showEditDialogEvent.observe(
            this
        ) {
            val action = it.contentIfNotHandled ?: return@observe
            // Edits GlobalVariables.SelectedItem rather than anything carried in the event.
            showEditItemDialog(GlobalVariables.SelectedItem)
        }

        viewModel.mapViewModel.showEditDialogEvent.observe(
            this
        ) {
            val action = it.contentIfNotHandled ?: return@observe

        }

        viewModel.mapViewModel.showDeleteDialogEvent.observe(
            this
        ) {
            val action = it.contentIfNotHandled ?: return@observe

        }

        viewModel.mapViewModel.openItemLocationEvent.observe(
            this
        ) {
            val action = it.contentIfNotHandled ?: return@observe
            // The payload is the ItemLocation whose location becomes the item list filter.
            openItemLocation(action)
        }

        viewModel.locationsViewModel.showAddInOutEntryDialogEvent.observe(
            this
        ) {
            val action = it.contentIfNotHandled ?: return@observe
            showAddInOutEntryDialog()
        }

        viewModel.inOutEntriesViewModel.showAddDialogEvent.observe(
            this
        ) {
            val action = it.contentIfNotHandled ?: return@observe
            // The Locations and In/Out tabs both lead to the same add-entry dialog.
            showAddInOutEntryDialog()
        }

        viewModel.showWaitingDialogEvent.observe(
            this
        ) {
            val action = it.contentIfNotHandled ?: return@observe
            // The Boolean payload picks the action: true shows the waiting dialog and false hides
            // it.
            if (action) WaitDialog.ShowWaitDialog(this, Lng.localize("Loading..")) else WaitDialog.HideWaitDialog()
        }
    }


    protected fun setActionBar() {
        setSupportActionBar(binding.toolbar)
        // A null item or name gives an empty title. Both the toolbar and the activity title are
        // set.
        binding.toolbar.title = GlobalVariables.SelectedItem?.name_ ?: ""
        title = GlobalVariables.SelectedItem?.name_ ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Running this again on resume makes the title follow SelectedItem's current name after
        // returning from another activity.
        setActionBar()
    }


    /**
     * The order of addFragment calls fixes the tab positions that onPageSelected relies on: Detail
     * is 0, Locations 1, In/Out 2 and Map 3.
     */
    private fun createViewPagerAdapter(): ViewPagerAdapter {
        val adapter: ViewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(FragmentItemDetails(), Lng.localize("Detail"))
        adapter.addFragment(FragmentItemLocations(), Lng.localize("Locations"))
        adapter.addFragment(FragmentInOutEntries(), Lng.localize("In/Out"))
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION))
            adapter.addFragment(FragmentItemDetailMap(), Lng.localize("Map"))
        return adapter
    }


    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The fragment list and the title list are parallel by index, and addFragment keeps them
         * the same length.
         */
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
        /**
         * Returns the instance built in createViewPagerAdapter. FragmentPagerAdapter calls this
         * only when the manager does not already hold a fragment for that position.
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

    protected fun showEditItemDialog(item: Item?) {
        // The item and a result listener are handed over through GlobalVariables before the edit
        // activity starts.
        GlobalVariables.ActivityAddEditItem_EditedItem = item

        GlobalVariables.ActivityAddEditItem_Listener = object : IAddItemlWebResponseResultListener<Item> {
            override fun OnSuccessfulFinish(changedItems: List<Item>, transactionInCreated: Boolean) {
                // The cache is cleared before reloading so the reload does not reuse stale
                // locations.
                ItemLocation.Database.cache.clear()

                viewModel.reloadAllData()
            }

            override fun OnUnsuccessfulFinish(response: WebServiceResponse?) {
            }

            override fun OnFinish() {
            }
        }

        BaseFunctions.startActivity(this, AddEditItemActivity::class.java)
    }

    fun openItemLocation(itemLocation: ItemLocation) {
        // Filters by location only (the first argument is null), then opens the item map and list
        // with that filter.
        ItemFilterService.setFilter(
            ItemFilterData(
                null,
                itemLocation.location
            )
        )
        BaseFunctions.startActivity(this, ActivityItemsMapAndList::class.java)
    }

    fun showDeleteDialog(itemsToDelete: List<Item>) {
        // An empty selection shows a toast and opens no dialog.
        if (itemsToDelete.isEmpty()) {
            BaseFunctions.showToastShort(this, Lng.localize("Please select some items."))
            return
        }

        val questionDialog = DeleteDialog(this)

        questionDialog.Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                // Deletion happens only when the dialog is confirmed.
                deleteItems(itemsToDelete)
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }

    fun deleteItems(itemsToDelete: List<Item>) {
        for (item in itemsToDelete) {
            // getByItem must return a list for each item; the !! throws if it is null.
            val docs = ItemDocument.database.cache.getByItem(item)!!

            for (doc in docs) {
                // Each item's documents and its in/out entries are handled before the item itself.
                ItemDocument.database.setToBeDeletedOrDeleteIfLocalOnly(doc)
            }

            // DELETE ASSOCIATED ENTRIES
            InOutEntry.database.deleteByItemId(item.localId, item.remoteId)


            Item.Database.setToBeDeletedOrDeleteIfLocalOnly(item)
        }

        // After the loop, the cache is cleared once and the data reloaded once, however many items
        // were deleted.
        ItemLocation.Database.cache.clear()
        viewModel.reloadAllData()
    }

    fun showAddInOutEntryDialog() {
        val dialog = AddInOutEntryDialog(
            this, GlobalVariables.SelectedItem, AddInOutEntryDialog.StockTypeEnum.Choose,
            null,
            null
        )

        dialog.Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                // The cache is cleared and the data reloaded only when the dialog reports success;
                // a cancel changes nothing.
                ItemLocation.Database.cache.clear()

                viewModel.reloadAllData()
            }

            override fun OnUnsuccessfulFinish() {
            }
        })

    }
}
