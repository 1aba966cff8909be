/*
 * Shows locations as a list page and, only when the GPS location feature setting is on, a second
 * map page, both driven by one shared view model. The view model's list and map parts emit events
 * for add, edit, delete, refresh and open, which the activity observes and turns into dialogs or
 * navigation. Dialog results flow back through sort, setFilter or reloadData. Deleting stamps each
 * location with a UTC deleted date, saves it by local id, clears the item-location cache, starts a
 * sync job and then reloads.
 */
package com.bn.activities.locations

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bn.R
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.activities.items.filter.ItemFilterData
import com.bn.activities.items.filter.ItemFilterService
import com.bn.activities.locations.ui.SharedViewModelLocations
import com.bn.business.AdsManager
import com.bn.business.Lng
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.business.synchronization.Synchronization
import com.bn.constants.AccountSettingKeyEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.databinding.ActivityLocationsBinding
import com.bn.dialogs.DeleteDialog
import com.bn.dialogs.GeneralFilterDialog
import com.bn.helpers.BaseFunctions
import com.bn.helpers.DateTimeUtils
import com.bn.interfaces.IDialogClosed
import com.bn.interfaces.IDialogResultClosed
import com.bn.interfaces.ISearchDialogClosed
import com.google.android.material.appbar.AppBarLayout

class ActivityLocationsMapAndList : AppCompatActivity() {
    lateinit var binding: ActivityLocationsBinding
    /**
     * Obtained lazily from ViewModelProvider scoped to this activity, so it is created on first
     * use and survives configuration changes.
     */
    private val viewModel : SharedViewModelLocations by lazy { ViewModelProvider(this).get(
        SharedViewModelLocations::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_locations)
        // The page set is fixed here, because the GPS setting is read only once, when the adapter
        // is built.
        binding.viewPagerAdapter = createViewPagerAdapter()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        subscribe()

        // Without the GPS feature the adapter holds only the list page, so the tabs are hidden.
        binding.tabs.visibility = if(AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION)) View.VISIBLE else View.GONE

        viewModel.createAdapters(this)

        binding.ViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageSelected(position: Int) {
                // The toolbar may scroll away only on the list page (position 0); on page 1 the
                // scroll flags are cleared and it stays pinned.
                turnTabLayoutScrolling(position == 0)
                viewModel.pageSelected(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        setActionBar()
        AdsManager.initAd(binding.adView)
    }

    fun turnTabLayoutScrolling(onScrolling: Boolean) {
        val params = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        if (onScrolling){
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        }
        else{
            // Zero clears every scroll flag, so the toolbar no longer moves with scrolling
            // content.
            params.scrollFlags = 0
        }
        // The params are assigned back so the toolbar lays itself out again with the new flags.
        binding.toolbar.layoutParams = params
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_locations_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if(id == R.id.action_search){
            showSearchDialog()
            return true
        }
        else if (id == R.id.action_sort) {
            showSortDialog()
            return true
        }
        // Any other id, such as home/up, is left to the superclass.
        return super.onOptionsItemSelected(item)
    }

//region Subsctiption

    private fun subscribe(){
        // Only a true value shows the toolbar, so null and false both hide it.
        viewModel.isToolbarAndNavBarVisibile.observe(this)
        { if(it == true) binding.toolbar.visibility = View.VISIBLE else binding.toolbar.visibility = View.GONE }

        // Each observer acts only when contentIfNotHandled yields a non-null value.
        viewModel.listViewModel.showAddDialogEvent.observe(this) { it.contentIfNotHandled?.let { showAddDialog() } }
        viewModel.listViewModel.showEditDialogEvent.observe(this) { it.contentIfNotHandled?.let {
            val selectedItemIds = viewModel.getSelectedItems()
            // Editing from the list needs exactly one selected location; zero or two or more
            // selected shows the toast instead.
            if(selectedItemIds.size == 1)
                showEditDialog(selectedItemIds[0])
             else
                BaseFunctions.showToastShort(this, Lng.localize("Please select some items.")) } }
        viewModel.listViewModel.showDeleteDialogEvent.observe(this) { it.contentIfNotHandled?.let { showDeleteDialog(viewModel.getSelectedItems()) } }
        viewModel.listViewModel.refreshEvent.observe(this) { it.contentIfNotHandled?.let { viewModel.reloadData() } }
        viewModel.listViewModel.openItemEvent.observe(this) { it.contentIfNotHandled?.let { openLocation(it) } }

        // Map events carry a single location, so its delete wraps it in a one-item list.
        viewModel.mapViewModel.showEditDialogEvent.observe(this) { it.contentIfNotHandled?.let { showEditDialog(it) } }
        viewModel.mapViewModel.showDeleteDialogEvent.observe(this) { it.contentIfNotHandled?.let { showDeleteDialog(arrayListOf(it)) } }
        viewModel.mapViewModel.openItemEvent.observe(this) { it.contentIfNotHandled?.let { openLocation(it) } }
    }

//endregion

//region ActionBar

    protected fun setActionBar() {
        // The same localized title is put on the toolbar and on the activity.
        setSupportActionBar(binding.toolbar)
        val title = Lng.localize("Locations")
        binding.toolbar.setTitle(title)
        setTitle(title)
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, so the toolbar and title are set up again each time.
        setActionBar()
    }

//endregion

//region View Pagers

    private fun createViewPagerAdapter(): ViewPagerAdapter {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(FragmentLocationsList(), Lng.localize("Locations"))

        if(AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION))
            adapter.addFragment(FragmentLocationsMap(), Lng.localize("Map"))

        return adapter
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed, and
     * the others are held at started.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        /**
         * Returns the instances built in createViewPagerAdapter rather than making new ones.
         */
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Both lists grow together, so index i gives the fragment and the title of the same page.
         */
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

//endregion

//region Dialogs

    fun showSortDialog() {
        // The last saved sort is passed in so the dialog opens with it chosen.
        val lastSavedSorterModel = viewModel.getLastSavedSortItem()
        val sortDialog = SortDialog(this, lastSavedSorterModel, viewModel.getSortItems())
        sortDialog.Show(object: IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                viewModel.sort(result)
            }
            override fun OnUnsuccessfulFinish() { }
        })
    }

    fun showSearchDialog() {
        // The current filter text prefills the dialog; it is null when the view model has no
        // filter value.
        val filterDialog = GeneralFilterDialog(this, viewModel.filterValue?.value)
        filterDialog.Show(object: ISearchDialogClosed {
            override fun OnSuccessfulFinish(filterText: String) {
                // The filter text is shown in the view before it is applied to the view model.
                binding.FilterByTextView.setText(filterText)
                viewModel.setFilter(filterText)
            }
            override fun OnUnsuccessfulFinish() { }
        })
    }

    fun showAddDialog() {
        // A null location puts the shared add/edit dialog into adding mode.
        showEditDialog(null)
    }

    fun showEditDialog(location: Location?) {
        // The callback reloads the view model's data after the dialog completes.
        AddEditLocationDialog(this, { viewModel.reloadData() }).show(location)
    }

    fun openLocation(location: Location){
        // The filter is stored before the items activity starts, so it is already set when
        // ActivityItemsMapAndList opens.
        ItemFilterService.setFilter(ItemFilterData(location = location))
        BaseFunctions.startActivity(this, ActivityItemsMapAndList::class.java)
    }

    fun showDeleteDialog(itemsToDelete: List<Location>){
        // An empty selection shows a toast and opens no dialog.
        if(itemsToDelete.isEmpty()){
            BaseFunctions.showToastShort(this, Lng.localize("Please select some items."))
        }
        else{
            val dialog = DeleteDialog(this)
            dialog.Show(object : IDialogClosed {
                // Items are deleted only when the user confirms.
                override fun OnSuccessfulFinish() { deleteItems(itemsToDelete) }
                override fun OnUnsuccessfulFinish() {}
            })
        }
    }

    fun deleteItems(itemsToDelete: List<Location>){
        itemsToDelete.forEach {
            // Locations are marked with a deleted date and updated rather than removed, so the
            // change can be synced.
            it.deletedDate = DateTimeUtils.getNowInUtcInString()
            Location.database.updateByLocalId(it)
        }

        // The sync job starts only after every location is updated, and the reload comes last so
        // it sees the marked rows.
        ItemLocation.Database.cache.clear()
        Synchronization.startSyncJob(this)
        viewModel.reloadData()
    }

//endregion
}
