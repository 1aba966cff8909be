/*
 * Shows the audit template list as one page of a ViewPager, with the screen's state held in a
 * shared view model. The activity builds the binding, adapter and view model, then observes
 * one-shot events from viewModel.listViewModel and answers each one with a dialog or navigation.
 * Dialog results go back to the view model through sort, setFilter or reloadData. Deleting marks
 * templates and their child items in the database, reloads the list and starts a sync job. Opening
 * a template stores it on the detail view model's class before starting the detail activity.
 */
package com.bn.activities.audit.auditTemplate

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
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bn.R
import com.bn.activities.audit.auditTemplate.ui.SharedViewModelAuditTemplates
import com.bn.activities.audit.auditTemplateDetail.ActivityAuditTemplateDetail
import com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial
import com.bn.business.AdsManager
import com.bn.business.Lng
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.business.synchronization.Synchronization
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.AuditTemplateItem
import com.bn.databinding.ActivityAuditTemplateBinding
import com.bn.dialogs.GeneralFilterDialog
import com.bn.dialogs.YesNoDialog
import com.bn.helpers.BaseFunctions
import com.bn.interfaces.IDialogClosed
import com.bn.interfaces.IDialogResultClosed
import com.bn.interfaces.ISearchDialogClosed
import com.google.android.material.appbar.AppBarLayout
import java.util.ArrayList

class ActivityAuditTemplates : AppCompatActivity() {

    /**
     * Lazy, so the provider is only asked once the activity exists; ViewModelProvider(this) hands
     * back the same instance across configuration changes.
     */
    private val viewModel: SharedViewModelAuditTemplates by lazy {
        ViewModelProvider(this).get(SharedViewModelAuditTemplates::class.java)
    }

    /**
     * Assigned in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAuditTemplateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_audit_template)

        binding.viewPagerAdapter = createViewPagerAdapter()
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        // Observers are registered against this activity's lifecycle, so they stop when it is
        // destroyed and are not duplicated.
        subscribe()
        // The tab strip is hidden because the adapter holds a single page.
        binding.tabs.visibility = View.GONE

        viewModel.createAdapters(this)

        binding.ViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Collapsing is enabled only on the first page and disabled on any other, so the
            // toolbar stays pinned elsewhere.
            override fun onPageSelected(position: Int) {
                // turning on/off scrolling tablayout (collapsing action), when swiping between pages
                turnTabLayoutScrolling(position == 0)

                viewModel.pageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        setActionBar()

        // Show ads last
        AdsManager.initAd(binding.adView)
    }

    /**
     * Turning off/on the tablayout scrolling
     * @param onScrolling: true: tablayout is scrolling, false tablayout is non scrolling
     */
    fun turnTabLayoutScrolling(onScrolling: Boolean) {
        // The cast requires the toolbar to sit directly in an AppBarLayout; otherwise it throws
        // ClassCastException.
        val params = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        if (onScrolling)
            // SCROLL lets the toolbar move off screen with the content, and ENTER_ALWAYS brings it
            // back on any downward scroll; flags of 0 keep it fixed.
            params.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS)
        else
            params.scrollFlags = 0
        // The params are set again so the view picks up the changed flags.
        binding.toolbar.layoutParams = params
        lifecycleScope
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_audit_template_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items return true to consume the click; anything else, such as the home button,
        // goes to the superclass.
        when {
            item.itemId == R.id.action_search -> {
                showSearchDialog()
                return true
            }
            item.itemId == R.id.action_sort -> {
                showSortDialog()
                return true
            }
            item.itemId == R.id.action_selectAll -> {
                viewModel.selectUnselectAllItems()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Subscribing on all LiveData events of this viewModel and subViewModels
     */
    private fun subscribe() {
        viewModel.listViewModel.showAddDialogEvent.observe(this, Observer {
            // The body runs only when getContentIfNotHandled returns non-null, so an event that
            // was already handled, for example one redelivered after rotation, opens no second
            // dialog.
            it?.getContentIfNotHandled()?.let {
                showAddDialog()
            }
        })

        viewModel.listViewModel.showEditDialogEvent.observe(this) {
            it?.getContentIfNotHandled()?.let {
                // ToDo can be edit only 1 selected item
                val item = viewModel.getSelectedItems()?.firstOrNull()
                if (item != null)
                    showEditDialog(item)
                else
                    BaseFunctions.showToastShort(this, Lng.localize("Please select 1 item"))
            }
        }

        viewModel.listViewModel.showDeleteDialogEvent.observe(this) {
            it?.getContentIfNotHandled()?.let {
                // The selection may be empty; showDeleteDialog checks for that itself.
                showDeleteDialog(viewModel.getSelectedItems())
            }
        }

        viewModel.listViewModel.refreshEvent.observe(this) {
            it?.getContentIfNotHandled()?.let {
                viewModel.reloadData()
            }
        }

        viewModel.listViewModel.openItemEvent.observe(this) {
            it?.getContentIfNotHandled()?.let {
                openItem(it)
            }
        }
    }

    /**
     * Setting toolbar actionbar + title
     */
    protected fun setActionBar() {
        setSupportActionBar(binding.toolbar)
        val title = Lng.localize("AuditTemplate lists")
        binding.toolbar.title = title
        this@ActivityAuditTemplates.title = title
    }

    override fun onResume() {
        super.onResume()

        // Runs every time the screen returns to the front, for example after the detail activity
        // closes, so changes made there appear in the list.
        viewModel.reloadData()
        viewModel.listViewModel.setFabButtonsVisibility()
    }

    /**
     * Creating adapter and adding fragments there
     * @return adapter
     */
    private fun createViewPagerAdapter(): ViewPagerAdapter {
        // supportFragmentManager owns the fragments the pager creates; the single page is titled
        // through Lng.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(FragmentAuditTemplates(), Lng.localize("AuditTemplates"))
        return adapter
    }

    fun showSortDialog() {
        val lastSavedSort = viewModel.getLastSavedSortItem()

        // The dialog opens on the last saved sort; cancelling leaves the current order unchanged.
        SortDialog(this, lastSavedSort, viewModel.getSortItems()).Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                viewModel.sort(result)
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }

    fun showSearchDialog() {
        // The current filter text, or null when none is set, prefills the dialog.
        GeneralFilterDialog(this, viewModel.filterValue?.value).Show(object : ISearchDialogClosed {
            override fun OnSuccessfulFinish(filterText: String) {
                // The label keeps the applied filter text visible above the list.
                binding.FilterByTextView.text = filterText   // for better picture what user searched..
                viewModel.setFilter(filterText)
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    fun showAddDialog() {
        // Adding reuses the edit dialog, called with no template.
        showEditDialog(null)
    }

    fun showEditDialog(item: AuditTemplate?) {
        // lifecycleScope is cancelled when the activity is destroyed, so work started in that
        // scope does not outlive the screen.
        val dialog = DialogAddEditAuditTemplate(this, this.lifecycleScope)
        // After a successful save the list reloads so the new or changed template shows.
        dialog.onSuccessSaveAuditTemplate = {
            viewModel.reloadData()
        }
        dialog.show(item)
    }

    fun openItem(item: AuditTemplate) {
        // Set before startActivity, so the template is in place when the detail screen starts;
        // each open overwrites the previous value.
        SharedViewModelAuditTemplateDetial.auditTemplate = item
        BaseFunctions.startActivity(this, ActivityAuditTemplateDetail::class.java)
    }

    /**
     * Delete dialog to delete items
     * @param itemsToDelete: items to be deleted (marked)
     */
    fun showDeleteDialog(itemsToDelete: List<AuditTemplate>) {
        // With nothing selected, a toast is shown and no confirmation dialog opens.
        if (itemsToDelete.isEmpty()) {
            BaseFunctions.showToastShort(this, Lng.localize("Please select 1 item"))
            return
        }

        YesNoDialog(this).show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                deleteItems(itemsToDelete)
                // The deletion changes the selection, so FAB visibility is recomputed afterwards.
                viewModel.listViewModel.setFabButtonsVisibility()
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }

    /**
     * Deleting list of items, starting synchronization and reloading data
     */
    fun deleteItems(itemsToDelete: List<AuditTemplate>) {
        // Each template's child items are passed to their database before the template itself.
        itemsToDelete.forEach {
            it.getAuditTemplateItems().forEach { auditTemplItem ->
                AuditTemplateItem.database.setToBeDeletedOrDeleteIfLocalOnly(auditTemplItem)
            }

            AuditTemplate.database.setToBeDeletedOrDeleteIfLocalOnly(it)
        }

        // The list reloads right away from local data, before the sync job runs.
        viewModel.reloadData()

        Synchronization.startSyncJob(this)
    }

    /**
     * Dummy class to hold fragments in the TabLayout
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT /* 1 pagina zichtbaar */) {

        /**
         * The two lists are parallel and index-aligned; addFragment is the only writer and appends
         * to both. A position outside them throws IndexOutOfBoundsException in getItem and
         * getPageTitle.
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
}
