/*
 * Hosts a pager of location fragments: a list, plus a map only when the GPS location feature
 * setting is on. It sends their requests to dialogs and to navigation. onCreate binds the layout,
 * the adapter and the shared view model, then subscribes to event streams from the list and map
 * view models. A value is acted on only when getContentIfNotHandled returns non-null. The add,
 * edit, sort, search and delete dialogs report back through callbacks that call into the view
 * model, mostly reloadData. Deletion stamps a deleted date on each row instead of removing it,
 * then clears the item-location cache.
 */
package bn.activities.locations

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
import bn.activities.items.ActivityItemsMapAndList
import bn.activities.locations.ui.SharedViewModelLocations
import bn.business.AdsManager
import bn.business.Lng
import bn.business.sorter.SortDialog
import bn.business.sorter.SortItem
import bn.constants.AccountSettingKeyEnum
import bn.databaseModels.AccountSetting
import bn.databaseModels.ItemLocation
import bn.databaseModels.Location
import bn.dialogs.DeleteDialog
import bn.dialogs.FilterDialog
import bn.helpers.BaseFunctions
import bn.helpers.DateTimeUtils
import bn.helpers.GlobalVariables
import bn.interfaces.IDialogClosed
import bn.interfaces.IDialogResultClosed
import bn.interfaces.ISearchDialogClosed
import bn.ui.Event
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ActivityLocationsBinding
import com.google.android.material.appbar.AppBarLayout

class ActivityLocationsMapAndList : AppCompatActivity() {

    lateinit var binding : ActivityLocationsBinding
    /**
     * Scoped to this activity and created on first access; onCreate first touches it when it
     * assigns binding.viewModel.
     */
    private val viewModel: SharedViewModelLocations by lazy { ViewModelProvider(this).get(SharedViewModelLocations::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_locations)

        // The adapter is built before anything else reads the view model, because it only creates
        // the fragments.
        binding.viewPagerAdapter = createViewPagerAdapter()

        // This is needed to be able to bind viewModel variable in xml
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Observers registered here write to binding.toolbar, so binding must already be set. They
        // also read listViewModel and getMapViewModel(), which must exist before createAdapters
        // runs.
        subscribe()

        // The tabs are hidden when the GPS feature is off, because createViewPagerAdapter then
        // adds only the list page.
        binding.tabs.visibility = if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION)) View.VISIBLE else View.GONE

        viewModel.createAdapters(this)

        binding.ViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Position 0 is always the list page. The toolbar scrolls away over the list and
                // stays pinned over the map.
                turnTabLayoutScrolling((position == 0))
                viewModel.pageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        setActionBar()

        AdsManager.initAd(binding.adView)
    }

    // I use this to disable scrolling on maps, and enable scrolling on the list.
    fun turnTabLayoutScrolling(onScrolling: Boolean) {
        // The cast requires the toolbar's parent to be an AppBarLayout; any other parent throws
        // ClassCastException.
        val params: AppBarLayout.LayoutParams = binding.toolbar.getLayoutParams() as AppBarLayout.LayoutParams
        if (onScrolling) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        } else {
            // Zero clears every scroll flag, so the toolbar stays fixed in place.
            params.scrollFlags = 0
        }
        // The params are set back on the toolbar so the layout applies the changed flags.
        binding.toolbar.setLayoutParams(params)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_locations_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        val id = item.itemId

        // Only search and sort are handled here. Every other item, including Home/Up, goes to the
        // superclass.
        return if (id == R.id.action_search) {
            showSearchDialog()
            true
        }else if (id == R.id.action_sort) {
            showSortDialog()
            true
        }else{
            super.onOptionsItemSelected(item)
        }
    }

    private fun subscribe() {


        // Toolbar visibility follows the view model flag: true shows it, false removes it from
        // layout with GONE.
        viewModel.isToolbarAndNavBarVisibile.observe(this, object : Observer<Boolean> {
            override fun onChanged(isVisible : Boolean) {
                if (isVisible)
                    binding.toolbar.visibility = View.VISIBLE
                else
                    binding.toolbar.visibility = View.GONE
            }
        })

        viewModel.listViewModel.showAddDialogEvent.observe(this, object :Observer<Event<Boolean>>{
            override fun onChanged(value : Event<Boolean>) {
                val content = value.getContentIfNotHandled()
                if (content != null)
                    showAddDialog()
            }
        })

        viewModel.listViewModel.showEditDialogEvent.observe(this, object :Observer<Event<Boolean>>{
            override fun onChanged(value : Event<Boolean>) {
                val content = value.getContentIfNotHandled()
                if (content != null)
                {
                    val selectedItems = viewModel.getSelectedItems()
                    // Editing from the list needs exactly one selection. With 0 or 3 selected
                    // items, for example, only a toast appears.
                    if(selectedItems.size == 1)
                    {
                        showEditDialog(selectedItems[0])
                    }else{
                        BaseFunctions.ShowGeneralShortToast(this@ActivityLocationsMapAndList, Lng.localize("Please select some items."))
                    }
                }
            }
        })

        viewModel.listViewModel.showDeleteDialogEvent.observe(this, object :Observer<Event<Boolean>>{
            override fun onChanged(value : Event<Boolean>) {
                val content = value.getContentIfNotHandled()
                if (content != null)
                    // Every selected item is passed on; an empty selection is caught in
                    // showDeleteDialog.
                    showDeleteDialog(viewModel.getSelectedItems())
            }
        })

        viewModel.listViewModel.refreshEvent.observe(this, object :Observer<Event<Boolean>>{
            override fun onChanged(value : Event<Boolean>) {
                val content = value.getContentIfNotHandled()
                if (content != null)
                    viewModel.reloadData()
            }
        })

        viewModel.listViewModel.openItemEvent.observe(this, object :Observer<Event<Location>>{
            override fun onChanged(value : Event<Location>) {
                val content = value.getContentIfNotHandled()
                if (content != null)
                    openLocation(content)
            }
        })

        // Map events carry the Location itself, so no selection lookup is needed. A delete wraps
        // that one location in a list.
        viewModel.getMapViewModel().showEditDialogEvent.observe(this, object :Observer<Event<Location>>{
            override fun onChanged(value : Event<Location>) {
                val content = value.getContentIfNotHandled()
                if (content != null)
                    showEditDialog(content)
            }
        })
        viewModel.getMapViewModel().showDeleteDialogEvent.observe(this, object :Observer<Event<Location>>{
            override fun onChanged(value : Event<Location>) {
                val content = value.getContentIfNotHandled()
                if (content != null)
                    showDeleteDialog(arrayListOf(content))
            }
        })
        viewModel.getMapViewModel().openItemEvent.observe(this, object :Observer<Event<Location>>{
            override fun onChanged(value : Event<Location>) {
                val content = value.getContentIfNotHandled()
                if (content != null)
                    openLocation(content)
            }
        })
    }

    protected fun setActionBar() {
        // The localized title is set on both the toolbar and the activity.
        val mTitle = Lng.localize("Locations")
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = mTitle
        title = mTitle
    }


    override fun onResume() {

        super.onResume()
        // Reapplies the toolbar and title each time the activity resumes, including on return from
        // another screen.
        setActionBar()
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; other pages
     * stay at most STARTED.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * addFragment keeps this list and the title list parallel. An index in either list is a
         * page position.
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

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    private fun createViewPagerAdapter(): ViewPagerAdapter {
        val adapter = ViewPagerAdapter(supportFragmentManager)

        // The list is always page 0. The map becomes page 1 only under the same feature check that
        // controls tab visibility.
        adapter.addFragment(FragmentLocationsList(), Lng.localize("Locations"))
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION))
            adapter.addFragment(FragmentLocationsMap(), Lng.localize("Map"))

        return adapter
    }

    fun showSortDialog() {
        val lastSavedSortItem = viewModel.getLastSavedSortItem()
        val dialog = SortDialog(this@ActivityLocationsMapAndList, lastSavedSortItem, viewModel.getSortItems())
        dialog.Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                viewModel.sort(result)
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    fun showSearchDialog() {
        // The dialog opens with the current filter text, or null when getFilterValue() is null.
        val dialog = FilterDialog(this, viewModel.getFilterValue()?.value)
        dialog.Show(object : ISearchDialogClosed {
            override fun OnSuccessfulFinish(filterText: String) {
                // On success the filter text is shown in the banner and also applied to the view
                // model.
                binding.FilterByTextView.text = filterText
                viewModel.setFilter(filterText)
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }


    fun showAddDialog() {
        // Adding reuses the edit dialog with no location passed in.
        showEditDialog(null)
    }

    fun showEditDialog(item: Location?) {
            val dialog = AddEditLocationDialog(this)
            dialog.show(item, object : IDialogClosed {
                override fun OnSuccessfulFinish() {
                    // Data reloads only when the dialog succeeds; cancelling leaves the list
                    // unchanged.
                    viewModel.reloadData()
                }

                override fun OnUnsuccessfulFinish() {

                }
            })
    }

    fun openLocation(item: Location) {
        // The chosen location reaches the items screen through the global ItemsFilter, set just
        // before that activity starts, not through intent extras.
        GlobalVariables.ItemsFilter.SetFilter(item)
        BaseFunctions.StartActivity(this@ActivityLocationsMapAndList, ActivityItemsMapAndList::class.java)
    }

    fun showDeleteDialog(itemsToDelete: List<Location>) {
        // An empty list shows a toast and returns without opening the confirmation dialog.
        if (itemsToDelete.isEmpty()) {
            BaseFunctions.ShowGeneralShortToast(this@ActivityLocationsMapAndList, Lng.localize("Please select some items."))
            return
        }

        val dialog = DeleteDialog(this)
        dialog.Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                deleteItems(itemsToDelete)
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    /**
     * Runs only after the user confirms in showDeleteDialog.
     */
    fun deleteItems(itemsToDelete: List<Location>) {
        for (item in itemsToDelete) {
            // Soft delete: the row keeps existing, stamped with the current UTC time as a string,
            // and is saved by its local id.
            item.deletedDate = DateTimeUtils.getNowInUtcInString()
            Location.database.updateByLocalId(item)
        }
        // The item-location cache is cleared once, after all rows are updated, and the view model
        // then reloads.
        ItemLocation.Database.cache.clear()

        viewModel.reloadData()
    }
}
