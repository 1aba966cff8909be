/*
 * Runs the audit list screen: a ViewPager with one FragmentAudits page, a toolbar menu and an ad
 * banner, all bound to a SharedViewModelAudits. The list view model raises one-shot events for
 * add, edit, delete, refresh and open, and subscribe() turns each into a dialog or a navigation
 * step. Dialog results go back into the view model through sort, setFilter or reloadData. onCreate
 * assigns the binding before subscribing and before adding the page listener, since both use it.
 * Deleting marks each audit and its child records through their database helpers, starts a sync
 * job and then reloads the list.
 */
package com.bn.activities.audit.audit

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
import com.bn.activities.audit.audit.ui.SharedViewModelAudits
import com.bn.activities.audit.auditDetail.ActivityAuditDetail
import com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail
import com.bn.activities.audit.auditTemplate.ActivityAuditTemplates
import com.bn.business.AdsManager
import com.bn.business.Lng
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.business.synchronization.Synchronization
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.AuditScannedItem
import com.bn.databinding.ActivityAuditBinding
import com.bn.dialogs.GeneralFilterDialog
import com.bn.dialogs.YesNoDialog
import com.bn.helpers.BaseFunctions
import com.bn.interfaces.IDialogClosed
import com.bn.interfaces.IDialogResultClosed
import com.bn.interfaces.ISearchDialogClosed
import com.google.android.material.appbar.AppBarLayout

class ActivityAudits : AppCompatActivity() {
    lateinit var binding: ActivityAuditBinding
    /**
     * Created lazily on first use, which is the binding assignment in onCreate; ViewModelProvider
     * scopes it to this activity, so it outlives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[SharedViewModelAudits::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_audit)
        binding.viewPagerAdapter = createViewPagerAdapter()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        subscribe()
        // Only one page is ever added, so the tab strip stays hidden.
        binding.tabs.visibility = View.GONE
        viewModel.createAdapters(this)

        binding.ViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Only page 0 lets the toolbar scroll away; any other page pins it. With the single
            // page, position 0 is the only one selected.
            override fun onPageSelected(position: Int) {
                val scroll = position == 0
                turnTabLayoutScrolling(scroll)
                viewModel.pageSelected(position)
            }
        })

        setActionBar()
        AdsManager.initAd(binding.adView)
    }

    /**
     * Scroll flags of 0 keep the toolbar fixed. The params object is assigned back to the toolbar
     * so the new flags take effect.
     */
    fun turnTabLayoutScrolling(onScrolling: Boolean) {
        val params = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags =
            if (onScrolling) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS else 0
        binding.toolbar.layoutParams = params
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_audit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                showSearchDialog()
                return true
            }
            R.id.action_sort -> {
                showSortDialog()
                return true
            }
            R.id.action_selectAll -> {
                viewModel.selectUnselectAllItems()
                return true
            }
            R.id.action_audit_templates -> {
                BaseFunctions.startActivity(this, ActivityAuditTemplates::class.java)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Each handler acts only when contentIfNotHandled returns a non-null value.
     */
    private fun subscribe() {
        viewModel.listViewModel.showAddDialogEvent.observe(this, Observer {
            it.contentIfNotHandled?.let { showAddDialog() }
        })
        viewModel.listViewModel.showEditDialogEvent.observe(this, Observer {
            it.contentIfNotHandled?.let {
                // When several audits are selected, only the first is edited. When none are
                // selected, a toast asks for a selection instead.
                val itemToEdit = viewModel.getSelectedItems()?.firstOrNull()
                if (itemToEdit != null) showEditDialog(itemToEdit)
                else BaseFunctions.showToastShort(this, Lng.localize("Please select 1 item"))
            }
        })
        viewModel.listViewModel.showDeleteDialogEvent.observe(this, Observer {
            it.contentIfNotHandled?.let { showDeleteDialog(viewModel.getSelectedItems()) }
        })
        viewModel.listViewModel.refreshEvent.observe(this, Observer {
            it.contentIfNotHandled?.let { viewModel.reloadData() }
        })
        viewModel.listViewModel.openItemEvent.observe(this, Observer {
            it.contentIfNotHandled?.let { openItem(it) }
        })
    }

    protected fun setActionBar() {
        setSupportActionBar(binding.toolbar)
        val titleActionBar = Lng.localize("Audits")
        binding.toolbar.title = titleActionBar
        title = titleActionBar
    }

    override fun onResume() {
        super.onResume()
        viewModel.reloadData()
        // Reloads the data and refreshes the floating button visibility each time the screen
        // resumes, so the list reflects the current database state.
        viewModel.listViewModel.setFabButtonsVisibility()
    }

    private fun createViewPagerAdapter(): ViewPagerAdapter {
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter.addFragment(FragmentAudits(), Lng.localize("lists"))
        return viewPagerAdapter
    }

    fun showSortDialog() {
        // The dialog receives the last saved sort item and the list of available sort items. A
        // chosen item goes to viewModel.sort, and cancelling changes nothing.
        SortDialog(this, viewModel.getLastSavedSortItem(), viewModel.getSortItems())
            .Show(object : IDialogResultClosed<SortItem> {
                override fun OnSuccessfulFinish(result: SortItem) {
                    viewModel.sort(result)
                }

                override fun OnUnsuccessfulFinish() {}
            })
    }

    fun showSearchDialog() {
        // The current filter text, possibly null, seeds the dialog. On success the text is shown
        // in FilterByTextView and applied through setFilter.
        GeneralFilterDialog(this, viewModel.filterValue?.value)
            .Show(object : ISearchDialogClosed {
                override fun OnSuccessfulFinish(filterText: String) {
                    binding.FilterByTextView.setText(filterText)
                    viewModel.setFilter(filterText)
                }

                override fun OnUnsuccessfulFinish() {}
            })
    }

    /**
     * Adding reuses the edit dialog with no audit.
     */
    fun showAddDialog() {
        showEditDialog(null)
    }

    fun showEditDialog(item: Audit?) {
        // The callback ignores the saved Audit it receives and reloads the whole list.
        DialogAddEditAudit(this, lifecycleScope) { _: Audit ->
            viewModel.reloadData()
        }.show(item)
    }

    fun openItem(item: Audit) {
        // The audit is handed over through a static field rather than the intent, so it must be
        // set before the detail activity starts.
        SharedViewModelListDetail.audit = item
        BaseFunctions.startActivity(this, ActivityAuditDetail::class.java)
    }

    fun showDeleteDialog(itemsToDelete: List<Audit>) {
        // An empty selection shows a toast and opens no confirmation dialog.
        if (itemsToDelete.isEmpty()) {
            BaseFunctions.showToastShort(this, Lng.localize("Please select 1 item"))
        } else {
            YesNoDialog(this).show(object : IDialogClosed {
                override fun OnSuccessfulFinish() {
                    deleteItems(itemsToDelete)
                    viewModel.listViewModel.setFabButtonsVisibility()
                }

                override fun OnUnsuccessfulFinish() {
                }
            })
        }
    }

    /**
     * Child audit items and scanned items go through their own databases before the parent audit.
     * All of them pass through setToBeDeletedOrDeleteIfLocalOnly.
     */
    fun deleteItems(itemsToDelete: List<Audit>) {
        for (item in itemsToDelete) {
            for (auditItem in item.auditItems) {
                AuditItem.database.setToBeDeletedOrDeleteIfLocalOnly(auditItem)
            }
            for (scannedItem in item.scannedItems) {
                AuditScannedItem.database.setToBeDeletedOrDeleteIfLocalOnly(scannedItem)
            }
            Audit.database.setToBeDeletedOrDeleteIfLocalOnly(item)
            // Called once per audit inside the loop, so deleting three audits starts the sync job
            // three times.
            Synchronization.startSyncJob(this)
        }
        // The list is reloaded once, after every selected audit has been processed.
        viewModel.reloadData()
    }

    /**
     * Keeps fragments and titles in two parallel lists, where index i in both refers to the same
     * page. addFragment must therefore append to both. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets
     * only the visible fragment reach the resumed state.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()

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
