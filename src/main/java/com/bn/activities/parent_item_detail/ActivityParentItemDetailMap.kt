/*
 * Shows one parent item in three tabbed pages (details, locations, items), backed by
 * SharedViewModelParentItemDetail through data binding. onCreate binds the layout, pager adapter
 * and view model, subscribes to the view model's events, then has it build its adapters. Changing
 * the page toggles toolbar scrolling and tells the view model which page is selected. An edit
 * request opens AddEditParentItemActivity by handing it the item and a result listener through
 * static fields; on success the location cache is cleared and all data reloaded. The toolbar title
 * comes from the static parentItem and is reapplied on every resume.
 */
package com.bn.activities.parent_item_detail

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

import com.bn.R
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.activities.items.filter.ItemFilterData
import com.bn.activities.items.filter.ItemFilterService
import com.bn.activities.parentItems.AddEditParentItemActivity
import com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail
import com.bn.business.AdsManager
import com.bn.business.Lng
import com.bn.constants.AccountSettingKeyEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.ParentItemLocation
import com.bn.databinding.ActivityParentItemDetailBinding
import com.bn.dialogs.WaitDialog
import com.bn.helpers.BaseFunctions
import com.bn.interfaces.IAddItemlWebResponseResultListener
import com.bn.webservice.old.WebServiceResponse
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

class ActivityParentItemDetailMap : AppCompatActivity() {

    lateinit var binding : ActivityParentItemDetailBinding
    // View Model
    private val viewModel : SharedViewModelParentItemDetail by lazy { ViewModelProvider(this).get(SharedViewModelParentItemDetail::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parent_item_detail)

        binding.viewPagerAdapter = createViewPagerAdapter()

        binding.viewModel = viewModel

        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        subscribe()

        viewModel.createAdapters(this)

        // Tabs scroll horizontally when the GPS location feature is on; otherwise they share the
        // width equally.
        binding.tabs.tabMode = if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION)) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED

        // toolbar scrolling is only enabled on the first three pages
        binding.ViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // With the three pages added in createViewPagerAdapter, positions 0, 1 and 2
                    // all pass, so scrolling is turned on for every page.
                    val onScrolling = position < 3
                    turnTabLayoutScrolling(onScrolling)
                    viewModel.pageSelected(position)
                }
                override fun onPageScrollStateChanged(state: Int) { }
                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) { } })

        setActionBar()

        AdsManager.initAd(binding.adView)
    }

    fun turnTabLayoutScrolling(onScrolling : Boolean) {
        // The cast requires the toolbar to sit directly in an AppBarLayout. SCROLL or ENTER_ALWAYS
        // hides it when content scrolls up and brings it back on any downward scroll, while 0 pins
        // it in place.
        val p = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        if (onScrolling) p.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        else p.scrollFlags = 0
        // The params are assigned back so the toolbar picks up the new flags.
        binding.toolbar.layoutParams = p
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

        }
        return super.onOptionsItemSelected(item)
    }



    private fun subscribe() {

        // show edit item dialog
        viewModel.detailViewModel.showEditDialogEvent.observe(this, Observer {
            // contentIfNotHandled yields the content only once, so a re-delivered event does not
            // reopen the editor.
            it.contentIfNotHandled?.let {
                showEditItemDialog(SharedViewModelParentItemDetail.parentItem)
            }
        })

        // locations fragment
        viewModel.locationsViewModel.showAddInOutEntryDialogEvent.observe(this, Observer {
            it.contentIfNotHandled?.let { it ->
            }
        })


        // global
        viewModel.showWaitingDialogEvent.observe(this, Observer {
            // true shows the wait dialog and false hides it.
            it.contentIfNotHandled?.let {
                if(it) {
                    WaitDialog.ShowWaitDialog(this, Lng.localize("Loading.."))
                } else WaitDialog.HideWaitDialog()
            }
        })
    }


    protected fun setActionBar() {
        setSupportActionBar(binding.toolbar)
        val parentItem = SharedViewModelParentItemDetail.parentItem
        // Falls back to an empty title when there is no parent item or its name is null.
        val name = parentItem?.name_ ?: ""
        binding.toolbar.title = name
        this.title = name
    }


    override fun onResume() {
        super.onResume()
        // Reapplied on resume so a name changed in the edit activity shows up on return.
        setActionBar()
    }


    private fun createViewPagerAdapter() : ViewPagerAdapter {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(FragmentParentItemDetails(), Lng.localize("Detail"))
        adapter.addFragment(FragmentParentItemLocations(), Lng.localize("Locations"))
        adapter.addFragment(FragmentParentItemItems(), Lng.localize("Items"))
        return adapter
    }


    protected fun showEditItemDialog(item : ParentItem?) {
        // Both static fields must be set before the activity starts, because the item and listener
        // reach it only through them.
        AddEditParentItemActivity.editItem = item
        AddEditParentItemActivity.activityAddEditParentItem_Listener =
            object : IAddItemlWebResponseResultListener<ParentItem> {
                override fun OnSuccessfulFinish(changedItems: MutableList<ParentItem>, transactionInCreated: Boolean) {
                    // Drops every cached parent-item location, then reloads all data in the view
                    // model.
                    ParentItemLocation.Database.getCache().clear()
                    viewModel.reloadAllData()
                }
                override fun OnFinish() {
                }
                override fun OnUnsuccessfulFinish(response: WebServiceResponse?) {
                }
            }
        BaseFunctions.startActivity(this, AddEditParentItemActivity::class.java)
    }

    // OPEN LOCATION FROM DETAILS
    fun openItemLocation(parentItemLocation : ParentItemLocation) {
        val filterData = ItemFilterData(location = parentItemLocation.location)
        // The filter is set globally before starting the items screen, so the location filter is
        // already in place when that screen opens.
        ItemFilterService.setFilter(filterData)
        BaseFunctions.startActivity(this, ActivityItemsMapAndList::class.java)
    }


    /**
     * With this behaviour, only the visible page's fragment is resumed; the other pages stop at
     * STARTED.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment { return mFragmentList[position] }

        override fun getCount(): Int { return mFragmentList.size }

        /**
         * Adding to both lists together keeps them the same length, so a page title index lines up
         * with its fragment in getItem.
         */
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? { return mFragmentTitleList[position] }
    }
}
