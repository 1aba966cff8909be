/*
 * Hosts the detail screen of one audit: a three-tab ViewPager (details, items, scanned items)
 * bound to an activity-scoped SharedViewModelListDetail, plus the dialogs those tabs ask for. The
 * shared view model and its two child list view models raise one-shot events, and subscribe routes
 * each of them to a method here that opens an add/edit, detail, delete-confirmation, template or
 * scanner screen. Every path reads the audit from the static SharedViewModelListDetail.audit
 * rather than from the intent. Dialog results end in a view-model reload, and deletions also
 * trigger a recalculation and a sync job. onResume reloads both lists, so changes made while the
 * activity was paused appear when it returns.
 */
package com.bn.activities.audit.auditDetail

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bn.R
import com.bn.activities.audit.auditDetail.detailDialogs.DialogDetailAuditItem
import com.bn.activities.audit.auditDetail.detailDialogs.DialogDetailAuditScannedItem
import com.bn.activities.audit.auditDetail.edit.DialogAddEditAuditItem
import com.bn.activities.audit.auditDetail.edit.DialogAddEditAuditScannedItem
import com.bn.activities.audit.auditDetail.ui.ListItemsViewModel
import com.bn.activities.audit.auditDetail.ui.ListScannedItemsViewModel
import com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail
import com.bn.activities.audit.auditTemplate.DialogAddEditAuditTemplate
import com.bn.activities.scanner.ScannerTypeEnum
import com.bn.activities.scanner.ScanningMode
import com.bn.business.AdsManager
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.AuditRecalculationService
import com.bn.constants.IntentRequestCodes
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.AuditTemplateItem
import com.bn.databaseModels.OwnField
import com.bn.databinding.ActivityAuditDetailBinding
import com.bn.dialogs.WaitDialog
import com.bn.dialogs.YesNoDialog
import com.bn.dialogs.chooseItemDialogs.ChooseItemsDialog3
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.BaseFunctions
import com.bn.helpers.NameService
import com.bn.helpers.BaseFunctionsKt.startActivityScanner
import com.bn.interfaces.IChooseItemsEventListener
import com.bn.interfaces.IDialogClosed
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityAuditDetail : AppCompatActivity() {
    /**
     * Assigned first thing in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAuditDetailBinding

    /**
     * Created on first use through a provider scoped to this activity, so the same instance
     * survives configuration changes.
     */
    internal val viewModel: SharedViewModelListDetail by lazy {
        ViewModelProvider(this).get(SharedViewModelListDetail::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means the superclass restores no saved
        // fragment or view state, so after recreation the pager works only with the fragments
        // built fresh by createViewPagerAdapter.
        super.onCreate(null)
        binding = DataBindingUtil.setContentView(this@ActivityAuditDetail, R.layout.activity_audit_detail)
        // The adapter's add order fixes the tab positions: 0 Details, 1 Items, 2 Scanned.
        binding.setViewPagerAdapter(createViewPagerAdapter())
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.setLifecycleOwner(this)
        subscribeLiveEvents()
        subscribe()

        binding.ViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Forwards the tab index, which uses the positions set in createViewPagerAdapter.
                viewModel.pageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        AdsManager.initAd(binding.adView)
        viewModel.createAdapters(this@ActivityAuditDetail)
        setActionBar()
    }

    /**
     * Request code CHOOSE_FILE_FOR_EXCEL_IMPORT is the one chooseFileForExcelImport passes to
     * startActivityForResult; every other code goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Codes other than this one fall through to the superclass; a cancelled pick (resultCode
        // not RESULT_OK) is ignored silently.
        if (requestCode == IntentRequestCodes.CHOOSE_FILE_FOR_EXCEL_IMPORT) {
            if (resultCode == RESULT_OK) {
                val filePath = data!!.data.toString()
                val ext = BaseFunctions.getFileExtension(filePath)
                // Comparison is case-insensitive on the reported extension: "XLS" becomes "xls"
                // and passes, while "xlsx" or "csv" shows the snackbar and stops.
                if (ext.toLowerCase() != "xls") {
                    val snackbar = Snackbar.make(
                        binding.MainCoordinatorLayout,
                        Lng.localize("Please choose *.xls file"),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.show()
                    return
                }
                showImportExcelDialog(filePath)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    protected fun setActionBar() {
        setSupportActionBar(binding.toolbar)

        // The same parent type id is used in
        // showChooseAuditTemplateDialogAndAddItemsFromChosenAuditTemplate to name templates.
        val ownFields = OwnField.getByParentTypeId(11)
        val computedName = NameService.getComputedName(SharedViewModelListDetail.audit, ownFields)

        // The computed name is set both on the toolbar and as the activity title. Because onResume
        // calls this method again, a name changed in a dialog shows once the activity resumes.
        binding.toolbar.title = computedName
        binding.toolbar.setNavigationOnClickListener { finish() }
        setTitle(computedName)
    }

    override fun onResume() {
        super.onResume()
        // Both tabs are reloaded here because the scanner screens and other activities can change
        // the audit's rows while this one is paused.
        viewModel.listItemsViewModel.dataProvider.reloadData()
        viewModel.scannedItemsViewModel.dataProvider.reloadData()
        setActionBar()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    // region subscribe
    private fun subscribe() {
        subscribeListItems(viewModel.listItemsViewModel)
        subscribeScannedItems(viewModel.scannedItemsViewModel)

        val detail = this
        // The observer body runs only when contentIfNotHandled returns non-null. Each scanner
        // opening passes this activity's audit and NORMAL mode, and the three events differ only
        // in the ScannerTypeEnum value.
        viewModel.openScannerEditTextEvent.observe(this) { event ->
            event.contentIfNotHandled?.let {
                detail.startActivityScanner(ScannerTypeEnum.BLUETOOTH, ScanningMode.NORMAL, null, SharedViewModelListDetail.audit)
            }
        }

        viewModel.openScannerCameraEvent.observe(this) { event ->
            event.contentIfNotHandled?.let {
                detail.startActivityScanner(ScannerTypeEnum.CAMERA, ScanningMode.NORMAL, null, SharedViewModelListDetail.audit)
            }
        }

        viewModel.openScannerNfcEvent.observe(this) { event ->
            event.contentIfNotHandled?.let {
                detail.startActivityScanner(ScannerTypeEnum.NFC, ScanningMode.NORMAL, null, SharedViewModelListDetail.audit)
            }
        }

        // Excel export, Excel import and the two template actions are routed the same way. Each
        // one-shot event calls a single method on this activity.
        viewModel.exportToExcelEvent.observe(this) { event ->
            event.contentIfNotHandled?.let {
                detail.exportToExcel()
            }
        }

        viewModel.importFromExcelEvent.observe(this) { event ->
            event.contentIfNotHandled?.let {
                detail.chooseFileForExcelImport()
            }
        }

        viewModel.createAuditTemplateEvent.observe(this) { event ->
            event.contentIfNotHandled?.let {
                detail.createAuditTemplateFromList()
            }
        }

        viewModel.showChooseAuditTemplatesDialogAndAddItemsEvent.observe(this) { event ->
            event.contentIfNotHandled?.let {
                detail.showChooseAuditTemplateDialogAndAddItemsFromChosenAuditTemplate()
            }
        }
    }


    private fun subscribeListItems(listItemsViewModel: ListItemsViewModel) {
        with(listItemsViewModel) {
            val detail = this@ActivityAuditDetail
            showAddDialogEvent.observe(detail) { event ->
                event.contentIfNotHandled?.let {
                    // No argument means the dialog opens in add mode, because item defaults to
                    // null.
                    detail.showEditListItemActivity()
                }
            }
            showEditDialogEvent.observe(detail) { event ->
                event.contentIfNotHandled?.let {
                    // With several rows selected, only the first one is edited. With none
                    // selected, a toast appears instead of the dialog.
                    val selItem = listItemsViewModel.getSelectedItems().firstOrNull()
                    if (selItem != null) detail.showEditListItemActivity(selItem)
                    else BaseFunctions.showToastShort(detail, Lng.localize("Please select 1 item"))
                }
            }
            showDeleteDialogEvent.observe(detail) { event ->
                event.contentIfNotHandled?.let {
                    // The full selection is passed on unfiltered; showDeleteListItemDialog handles
                    // the empty case.
                    detail.showDeleteListItemDialog(listItemsViewModel.getSelectedItems())
                }
            }
            refreshEvent.observe(detail) { event ->
                event.contentIfNotHandled?.let {
                    listItemsViewModel.dataProvider.reloadData()
                }
            }
            openItemEvent.observe(detail) { event ->
                event.contentIfNotHandled?.let {
                    // it is the AuditItem carried by the event.
                    detail.openListItemDetails(it)
                }
            }
        }
    }

    private fun subscribeScannedItems(scannedItemsViewModel: ListScannedItemsViewModel) {
        with(scannedItemsViewModel) {
            val detail = this@ActivityAuditDetail
            showAddDialogEvent.observe(detail) { event ->
                event.contentIfNotHandled?.let {
                    detail.showEditScannedItemActivity()
                }
            }
            showEditDialogEvent.observe(detail) { event ->
                event.contentIfNotHandled?.let {
                    // Same rule as for list items: the first selected scanned item is edited, and
                    // an empty selection only shows a toast.
                    val selItem = scannedItemsViewModel.getSelectedItems().firstOrNull()
                    if (selItem != null) detail.showEditScannedItemActivity(selItem)
                    else BaseFunctions.showToastShort(detail, Lng.localize("Please select 1 item"))
                }
            }
            showDeleteDialogEvent.observe(detail) { event ->
                event.contentIfNotHandled?.let {
                    detail.showDeleteScannedItemDialog(scannedItemsViewModel.getSelectedItems())
                }
            }
            refreshEvent.observe(detail) { event ->
                event.contentIfNotHandled?.let {
                    scannedItemsViewModel.dataProvider.reloadData()
                }
            }
            openItemEvent.observe(detail) { event ->
                event.contentIfNotHandled?.let {
                    // it is the AuditScannedItem carried by the event.
                    detail.openScannedItemDetails(it)
                }
            }
        }
    }
    // endregion subscribe

    // region methods

    // region audit items
    @JvmOverloads
    fun showEditListItemActivity(listItem: AuditItem? = null) {
        // @JvmOverloads also generates a no-argument overload. A null listItem opens the dialog in
        // add mode. The view model is reloaded only after a successful save; cancelling leaves the
        // lists unchanged.
        DialogAddEditAuditItem(SharedViewModelListDetail.audit, this, lifecycleScope).show(listItem, object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                viewModel.reloadData()
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }

    fun openListItemDetails(item: AuditItem) {
        // The data is reloaded on both outcomes, because the detail dialog receives lifecycleScope
        // and may change the item either way.
        DialogDetailAuditItem(this, item, lifecycleScope).show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                viewModel.reloadData()
            }

            override fun OnUnsuccessfulFinish() {
                viewModel.reloadData()
            }
        })
    }

    fun showDeleteListItemDialog(itemsToDelete: List<AuditItem>) {
        // A guard for the empty selection that the delete event can deliver; no confirmation
        // dialog opens.
        if (itemsToDelete.isEmpty()) {
            BaseFunctions.showToastShort(this, Lng.localize("Please select 1 item"))
            return
        }

        val dialog = YesNoDialog(this)
        dialog.show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                // Each item is either marked for deletion or removed outright when it exists only
                // locally. Recalculation runs after this loop, so its totals already leave out the
                // removed rows, and the sync job then starts.
                itemsToDelete.forEach { AuditItem.database.setToBeDeletedOrDeleteIfLocalOnly(it) }
                viewModel.recalculateAndReloadData()
                // Floating-button visibility depends on the selection, and that selection has just
                // been deleted.
                viewModel.listItemsViewModel.setFabButtonsVisibility()
                Synchronization.startSyncJob(this@ActivityAuditDetail)
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }
    // endregion audit items

    // region audit scanned items
    @JvmOverloads
    fun showEditScannedItemActivity(item: AuditScannedItem? = null) {
        // Mirrors showEditListItemActivity for scanned items: null opens add mode, and only a
        // successful finish reloads.
        DialogAddEditAuditScannedItem(SharedViewModelListDetail.audit, this, lifecycleScope).show(item, object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                viewModel.reloadData()
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }

    fun openScannedItemDetails(item: AuditScannedItem) {
        // Unlike openListItemDetails, neither outcome reloads here.
        DialogDetailAuditScannedItem(this, item, lifecycleScope).show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {}

            override fun OnUnsuccessfulFinish() {}
        })
    }

    fun showDeleteScannedItemDialog(itemsToDelete: List<AuditScannedItem>) {
        if (itemsToDelete.isEmpty()) {
            BaseFunctions.showToastShort(this, Lng.localize("Please select 1 item"))
            return
        }

        val dialog = YesNoDialog(this)
        dialog.show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                // Same order as the list-item delete: mark or remove each item, recalculate and
                // reload, reset the buttons, then start synchronisation.
                itemsToDelete.forEach { AuditScannedItem.database.setToBeDeletedOrDeleteIfLocalOnly(it) }
                viewModel.recalculateAndReloadData()
                viewModel.scannedItemsViewModel.setFabButtonsVisibility()
                Synchronization.startSyncJob(this@ActivityAuditDetail)
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }
    // endregion audit scanned items

    // region audit template
    fun createAuditTemplateFromList() {
        // show(null) opens the template dialog with no existing template. After a save, the dialog
        // calls onSuccessSaveAuditTemplate with the stored template, which copies the audit's
        // items into it.
        val dialog = DialogAddEditAuditTemplate(this, lifecycleScope)
        dialog.onSuccessSaveAuditTemplate = ::createAuditTemplateItemsFromlistItems
        dialog.show(null)
    }

    fun showChooseAuditTemplateDialogAndAddItemsFromChosenAuditTemplate() {
        val list = AuditTemplate.database.get()
        val ownField = OwnField.getByParentTypeId(11)
        // Single-choice mode, opened with an empty preselection list.
        val chooseItemsDialog = ChooseItemsDialog3<AuditTemplate>(this, Lng.localize("Choose auditTemplate"), ChooseItemsListViewAdapter3.ChooseType.Single)
        // The label lambda falls back to an empty string when no computed name exists, so every
        // template still gets a row.
        chooseItemsDialog.show(list, ArrayList<AuditTemplate>(), { NameService.getComputedName(it, ownField) ?: "" }, null, null, null, object : IChooseItemsEventListener<AuditTemplate> {
            override fun OnNotChosen() {}
            override fun OnChosen(items: List<AuditTemplate>?) {
                // Only the first chosen template is used. A null or empty result does nothing.
                items?.firstOrNull()?.let { auditTemplate ->
                    createItemsFromAuditTemplate(auditTemplate)
                }
            }

            override fun OnClosed() {}
        })
    }

    private fun createAuditTemplateItemsFromlistItems(savedAuditTemplate: AuditTemplate) {
        // The work runs on the IO dispatcher. The wait dialog is shown and hidden by switching to
        // Main, because dialogs must be touched on the UI thread. The coroutine is cancelled if
        // the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                WaitDialog.ShowWaitDialog(this@ActivityAuditDetail, Lng.localize("Creating items"))
            }

            // Each audit item becomes one template item linked by both the template's local id and
            // its server id. For example, three audit items give three template items with the
            // same two ids. An audit with no items inserts an empty list.
            val auditTemplateItems = SharedViewModelListDetail.audit.auditItems.map {
                it.createAuditTemplateItem()!!.apply {
                    localAuditTemplateId = savedAuditTemplate.localId
                    auditTemplateId = savedAuditTemplate.auditTemplateId
                }
            }
            // All template items are inserted in a single call, after mapping has finished.
            AuditTemplateItem.database.insert(auditTemplateItems)

            withContext(Dispatchers.Main) {
                WaitDialog.HideWaitDialog()
                viewModel.reloadData()
            }
        }
    }

    private fun createItemsFromAuditTemplate(auditTemplate: AuditTemplate) {
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                WaitDialog.ShowWaitDialog(this@ActivityAuditDetail, Lng.localize("Creating items"))
            }

            // Each template item becomes one audit item attached to the current audit by both its
            // server id and its local id.
            val auditItems = auditTemplate.getAuditTemplateItems().map {
                it.createAuditItem().apply {
                    auditId = SharedViewModelListDetail.audit.auditId
                    localAuditId = SharedViewModelListDetail.audit.localId
                }
            }
            AuditItem.database.insert(auditItems)
            // Recalculation must follow the insert so that it counts the new items.
            AuditRecalculationService.recalculate(SharedViewModelListDetail.audit)

            withContext(Dispatchers.Main) {
                // Reloading on Main after the recalculation lets both tabs show the new rows and
                // totals.
                viewModel.reloadData()
                WaitDialog.HideWaitDialog()
            }
        }
    }
    // endregion audit template

    // region excel import/export
    private fun chooseFileForExcelImport() {
        // ACTION_GET_CONTENT filtered to the Excel MIME type; the result comes back in
        // onActivityResult under code CHOOSE_FILE_FOR_EXCEL_IMPORT.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/vnd.ms-excel"
        try {
            // ActivityNotFoundException means no installed app handles ACTION_GET_CONTENT for this
            // MIME type. In that case, a toast appears instead of the picker.
            startActivityForResult(intent, IntentRequestCodes.CHOOSE_FILE_FOR_EXCEL_IMPORT)
        } catch (ex: android.content.ActivityNotFoundException) {
            Toast.makeText(this, "Please install a File Manager.", Toast.LENGTH_SHORT).show()
        }
    }

    fun exportToExcel() {
    }

    fun showImportExcelDialog(uriString: String) {
    }
    //endregion excel import/export
    // endregion methods

    private fun createViewPagerAdapter(): ViewPagerAdapter {
        // Built from supportFragmentManager, so the pager's fragments belong to this activity.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        // All three fragments receive the same static audit instance.
        adapter.addFragment(FragmentAuditDetails(SharedViewModelListDetail.audit), Lng.localize("Details"))
        adapter.addFragment(FragmentAuditItems(SharedViewModelListDetail.audit), Lng.localize("Items"))
        adapter.addFragment(FragmentAuditScannedItems(SharedViewModelListDetail.audit), Lng.localize("Scanned"))
        return adapter
    }


    private fun subscribeLiveEvents() {
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab reaches RESUMED, and the
     * neighbouring tabs stay at STARTED.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Fragments and titles are kept in two parallel lists. addFragment appends to both
         * together, so the same position always indexes a matching pair.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            // Returns the prebuilt instance instead of creating one. FragmentPagerAdapter calls
            // this only when the FragmentManager does not already hold a fragment for that
            // position.
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            // The count is the number of addFragment calls, which is three after
            // createViewPagerAdapter.
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Supplies the tab label; a position outside the list throws
            // IndexOutOfBoundsException.
            return mFragmentTitleList[position]
        }
    }
}
