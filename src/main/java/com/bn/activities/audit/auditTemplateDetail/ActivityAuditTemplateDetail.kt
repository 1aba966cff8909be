/*
 * Shows one audit template in a two-page pager: details first, then its items. Both pages and the
 * toolbar title use the template held in SharedViewModelAuditTemplateDetial.auditTemplate.
 * onCreate binds the layout and the view model, subscribes to the item list's events and forwards
 * page changes to the view model. Add, edit and delete events open dialogs. A confirmed dialog
 * reloads the item data provider, and a delete also starts a sync job. onResume reloads the items
 * and rebuilds the title, so changes made elsewhere show on return.
 */
package com.bn.activities.audit.auditTemplateDetail

import android.graphics.Color
import android.os.Bundle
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
import com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial
import com.bn.business.AdsManager
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.databaseModels.AuditTemplateItem
import com.bn.databaseModels.OwnField
import com.bn.databinding.ActivityAuditTemplateDetailBinding
import com.bn.dialogs.YesNoDialog
import com.bn.helpers.BaseFunctions
import com.bn.helpers.NameService
import com.bn.interfaces.IDialogClosed
import com.bn.ui.Event

class ActivityAuditTemplateDetail : AppCompatActivity() {

    lateinit var binding: ActivityAuditTemplateDetailBinding

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the
     * instance survives configuration changes.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this).get(SharedViewModelAuditTemplateDetial::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityAuditTemplateDetailBinding>(this, R.layout.activity_audit_template_detail)

        // The adapter and view model are bound before lifecycleOwner is set, and subscriptions are
        // made before createAdapters runs below.
        binding.viewPagerAdapter = createViewPagerAdapter()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        subscribeLiveEvents()
        subscribe()

        //Tell the view model which page is selected
        binding.ViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                viewModel.pageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })


        AdsManager.initAd(binding.adView)

        viewModel.createAdapters(this)


        setActionBar()
    }

    protected fun setActionBar() {
        this.setSupportActionBar(binding.toolbar)
        // The title comes from the template and the OwnField found for this parent type id. It is
        // recomputed on every call, so edits made in other screens appear after onResume.
        var ownField = OwnField.getByParentTypeId(11)
        val title = NameService.getComputedName(SharedViewModelAuditTemplateDetial.auditTemplate, ownField)

        binding!!.toolbar.title = title
        binding.toolbar.setTitleTextColor(Color.WHITE)
        binding!!.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        setTitle(title)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so item changes made while the activity was in the background
        // are shown.
        viewModel.listItemsViewModel.dataProvider.reloadData()
        setActionBar()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    //region methods

    private fun subscribeLiveEvents() {

    }


    fun openItemDetails(listItem: AuditTemplateItem) {

    }

    private fun subscribe() {
        val listItemsViewModel = viewModel.listItemsViewModel
        listItemsViewModel.showAddDialogEvent.observe(this, Observer { event: Event<Boolean> ->
            val content = event.contentIfNotHandled
            if (content != null) {
                showEdit()
            }
        })
        listItemsViewModel.showEditDialogEvent.observe(this, Observer { event: Event<Boolean> ->
            val content = event.contentIfNotHandled
            if (content != null) {
                // Edit works on one item only. With several selected, the first is used. With none
                // selected, a toast is shown instead.
                val item = listItemsViewModel.getSelectedItems().firstOrNull()
                if (item != null) {
                    showEdit(item)
                } else {
                    BaseFunctions.showToastShort(this, Lng.localize("Please select 1 item"))
                }
            }
        })
        listItemsViewModel.showDeleteDialogEvent.observe(this, Observer { event: Event<Boolean> ->
            val content = event.contentIfNotHandled
            if (content != null) {
                // Passes every selected item. An empty selection is caught inside
                // showDeleteDialog.
                showDeleteDialog(listItemsViewModel.getSelectedItems())
            }
        })

        listItemsViewModel.refreshEvent.observe(this, Observer { event: Event<Boolean> ->
            val content = event.contentIfNotHandled
            if (content != null) {
                listItemsViewModel.dataProvider.reloadData()
            }
        })
        listItemsViewModel.openItemEvent.observe(this, Observer { event: Event<AuditTemplateItem> ->
            val content = event.contentIfNotHandled
            if (content != null) {

                openItemDetails(content)

            }
        })
    }

    fun showEdit() {
        // The add event reaches the shared dialog with a null item.
        showEdit(null)
    }
    fun showEdit(task: AuditTemplateItem?) {
        // On a successful finish, the item list is reloaded. A cancelled dialog changes nothing.
        DialogAddEditAuditTemplateItem(this, SharedViewModelAuditTemplateDetial.auditTemplate, lifecycleScope).show(task, object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                viewModel.listItemsViewModel.dataProvider.reloadData()
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    fun showDeleteDialog(itemsToDelete: List<AuditTemplateItem>) {
        // Returns before any confirmation dialog opens when nothing is selected.
        if (itemsToDelete.isEmpty()) {
            BaseFunctions.showToastShort(this, Lng.localize("Please select 1 item"))
            return
        }

        YesNoDialog(this).show(object : IDialogClosed {
            // Runs only after the user confirms. Each item is deleted or marked for deletion, the
            // list is reloaded, the fab buttons are refreshed for the now-empty selection, and a
            // sync job is started.
            override fun OnSuccessfulFinish() {
                itemsToDelete.forEach() {
                    AuditTemplateItem.database.setToBeDeletedOrDeleteIfLocalOnly(it)
                }
                viewModel.listItemsViewModel.dataProvider.reloadData()
                viewModel.listItemsViewModel.setFabButtonsVisibility()

                Synchronization.startSyncJob(this@ActivityAuditTemplateDetail)
            }

            override fun OnUnsuccessfulFinish() {

            }


        })
    }

    //endregion

    //region ViewPager

    private fun createViewPagerAdapter(): ViewPagerAdapter {
        // Insertion order fixes the page positions that onPageSelected reports.
        var adapter = ViewPagerAdapter(supportFragmentManager)

        adapter.addFragment(FragmentAuditTemplateDetails(SharedViewModelAuditTemplateDetial.auditTemplate), Lng.localize("Details"))
        adapter.addFragment(FragmentAuditTemplateItems(SharedViewModelAuditTemplateDetial.auditTemplate), Lng.localize("Items"))

        return adapter
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * This list and the title list are filled together by addFragment, so index n in one
         * matches index n in the other.
         */
        private val mFragmentList: ArrayList<Fragment> = ArrayList() //List of fragments that are our pages.
        private val mFragmentTitleList: ArrayList<String> = ArrayList() //Titles of the above pages.

        override fun getItem(position: Int): Fragment {
            // Returns the fragment instances added up front rather than creating new ones per
            // position.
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

    //endregion

}
