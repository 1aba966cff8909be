/*
 * Shows the currently selected item in tabbed pages: details, locations, in/out entries, and a map
 * page only when the GPS location account setting is on. onCreate binds the layout, builds the
 * pager adapter, hooks up an activity-scoped view model and subscribes to events from its
 * sub-models (detail, map, locations, in/out entries). Those events open the edit screen, the item
 * list filtered by location, or the add in/out entry dialog. After a successful change the
 * ItemLocation cache is cleared and all data is reloaded. The item to show and the edit target are
 * passed through GlobalVariables rather than intent extras.
 */
package bn.activities.item_detail

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import bn.activities.AddEditItemActivity
import bn.activities.item_detail.ui.SharedViewModelItemDetail
import bn.activities.items.ActivityItemsMapAndList
import bn.business.AdsManager
import bn.business.Lng
import bn.constants.AccountSettingKeyEnum
import bn.databaseModels.AccountSetting
import bn.databaseModels.InOutEntry
import bn.databaseModels.Item
import bn.databaseModels.ItemDocument
import bn.databaseModels.ItemLocation
import bn.dialogs.AddInOutEntryDialog
import bn.dialogs.DeleteDialog
import bn.dialogs.WaitDialog
import bn.helpers.BaseFunctions
import bn.helpers.GlobalVariables
import bn.interfaces.IAddItemlWebResponseResultListener
import bn.interfaces.IDialogClosed
import bn.webservice.old.WebServiceResponse
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ActivityItemDetailBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

class ActivityItemDetailMap : AppCompatActivity() {

    lateinit var binding: ActivityItemDetailBinding

    /**
     * Created lazily on first access in onCreate. Because it is scoped to this activity, the same
     * instance survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(SharedViewModelItemDetail::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this@ActivityItemDetailMap, R.layout.activity_item_detail)
        binding.viewPagerAdapter = createViewPagerAdapter()
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        subscribe()

        viewModel.createAdapters(this)

        // The optional map page makes four tabs, so they scroll. With only three tabs they are
        // fixed to fill the width.
        binding.tabs.tabMode = if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION)) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED

        binding.ViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageSelected(i: Int) {
                // Indices follow createViewPagerAdapter's order. Pages 0–2 let the toolbar scroll
                // away. Index 3, the map page, pins it, so selecting page 3 passes false and
                // clears the flags.
                val onScrolling = i < 3
                turnTabLayoutScrolling(onScrolling)
                viewModel.pageSelected(i)
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })

        setActionBar()

        AdsManager.initAd(binding.adView)
    }

    /**
     * SCROLL and ENTER_ALWAYS are separate bits, so adding them equals OR-ing them. Assigning the
     * params back to the toolbar makes the changed flags take effect.
     */
    public fun turnTabLayoutScrolling(onScrolling: Boolean) {
        val params = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        if (onScrolling) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL + AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        } else {
            params.scrollFlags = 0
        }
        binding.toolbar.layoutParams = params
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val menuItemId = item.itemId

        return super.onOptionsItemSelected(item)
    }


    /**
     * Each observer reads the event through getContentIfNotHandled, and acts only when that
     * returns non-null content.
     */
    private fun subscribe() {
        viewModel.detailViewModel.showEditDialogEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let {
                showEditItemDialog(GlobalVariables.SelectedItem)
            }
        })

        viewModel.mapViewModel.showEditDialogEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let {

            }
        })

        viewModel.mapViewModel.showDeleteDialogEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let {

            }
        })

        viewModel.mapViewModel.openItemLocationEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let {
                openItemLocation(it)
            }
        })

        viewModel.locationsViewModel.showAddInOutEntryDialogEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let {
                showAddInOutEntryDialog()
            }
        })

        viewModel.inOutEntriesViewModel.showAddDialogEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let {
                showAddInOutEntryDialog()
            }
        })

        viewModel.showWaitingDialogEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let {
                // The Boolean content drives the dialog: true shows the localized loading dialog
                // and false hides it.
                if (it)
                    WaitDialog.ShowWaitDialog(this, Lng.localize("Loading.."))
                else
                    WaitDialog.HideWaitDialog()
            }
        })
    }


    /**
     * The title falls back to an empty string when no item is selected or its name is null.
     * onResume calls this again, so the title is re-read whenever the activity returns to the
     * foreground, for example after the edit screen closes.
     */
    protected fun setActionBar() {
        setSupportActionBar(binding.toolbar)

        var title = ""
        GlobalVariables.SelectedItem?.let {
            title = it.getName() ?: ""
        }
        binding.toolbar.title = title
        setTitle(title)
    }

    override fun onResume() {
        super.onResume()
        setActionBar()
    }


    /**
     * The order of addFragment calls fixes the page indices that onPageSelected relies on: Detail
     * 0, Locations 1, In/Out 2, Map 3.
     */
    private fun createViewPagerAdapter(): ViewPagerAdapter {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(FragmentItemDetails(), Lng.localize("Detail"))
        adapter.addFragment(FragmentItemLocations(), Lng.localize("Locations"))
        adapter.addFragment(FragmentInOutEntries(), Lng.localize("In/Out"))
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION))
            adapter.addFragment(FragmentItemDetailMap(), Lng.localize("Map"))

        return adapter;
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches RESUMED
     * and the others stay at STARTED. The two lists are parallel, and addFragment keeps them the
     * same length so a title index matches its fragment.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val  mFragmentList = ArrayList<Fragment>()
        private val  mFragmentTitleList = ArrayList<String>()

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


    /**
     * The edited item and the result listener are stored in globals before the edit activity is
     * started. On success the ItemLocation cache is cleared before reloadAllData, so the reload
     * does not reuse cached locations from before the edit.
     */
    protected fun showEditItemDialog(item: Item?) {
        GlobalVariables.ActivityAddEditItem_EditedItem = item
        GlobalVariables.ActivityAddEditItem_Listener = object : IAddItemlWebResponseResultListener {
            override fun OnSuccessfulFinish(changedItems: List<*>, transactionInCreated: Boolean) {
                ItemLocation.Database.cache.clear()
                viewModel.reloadAllData()
            }

            override fun OnUnsuccessfulFinish(wsResponse: WebServiceResponse) {
            }

            override fun OnFinish() {
            }
        }
        BaseFunctions.StartActivity(this, AddEditItemActivity::class.java)
    }

    /**
     * The item list is opened with its filter set to this location.
     */
    fun openItemLocation(itemLocation: ItemLocation) {
        GlobalVariables.ItemsFilter.SetFilter(itemLocation.getLocation())
        BaseFunctions.StartActivity(this, ActivityItemsMapAndList::class.java)
    }

    /**
     * An empty selection only shows a toast and never opens the dialog. Items are deleted only
     * when the user confirms.
     */
    fun showDeleteDialog(itemsToDelete: List<Item>) {
        if (itemsToDelete.isEmpty()) {
            BaseFunctions.ShowGeneralShortToast(this, Lng.localize("Please select some items."))
            return
        }

        val del = DeleteDialog(this)
        del.Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                deleteItems(itemsToDelete)
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }

    /**
     * For each item, its documents are handled first, then its in/out entries (matched by both
     * local and remote id), then the item itself. The cache is cleared and data reloaded once
     * after the loop, not once per item.
     */
    fun deleteItems(itemsToDelete: List<Item>) {
        for (item in itemsToDelete){
            val docs = ItemDocument.Database.cache.getByItem(item)!!
            for (doc in docs)
                ItemDocument.Database.setToBeDeletedOrDeleteIfLocalOnly(doc)

            InOutEntry.Database.deleteByItemId(item.localId, item.remoteId)
            Item.Database.setToBeDeletedOrDeleteIfLocalOnly(item)
        }
        ItemLocation.Database.cache.clear()
        viewModel.reloadAllData()
    }

    /**
     * The dialog targets GlobalVariables.SelectedItem. A successful close clears the location
     * cache and reloads, the same as after an edit.
     */
    fun showAddInOutEntryDialog() {
        AddInOutEntryDialog(this, GlobalVariables.SelectedItem).Show(null, object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                ItemLocation.Database.cache.clear()
                viewModel.reloadAllData()
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }
}
