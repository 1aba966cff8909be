/*
 * Lists item groups and turns view-model events into dialogs and navigation. onCreate builds the
 * adapter with the last saved sort item, then binds the layout to the view model and wires
 * pull-to-refresh, the toolbar, the event observers and the ad view. The add, edit and delete
 * actions work on the adapter's current selection and, on success, ask the view model to refresh
 * the adapter. Search hands the chosen text to the view model as a filter. Sort reorders the
 * adapter directly and stores the choice so the next onCreate starts from it. Sort choices come
 * from the custom fields of the item-group type.
 */
package bn.activities.item_groups

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bn.activities.item_group_detail.ItemGroupDetailActivity
import bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel
import bn.business.AdsManager
import bn.business.Lng
import bn.business.sorter.SortDialog
import bn.business.sorter.SortItem
import bn.constants.CustomFieldTypeEnum
import bn.databaseModels.CustomField
import bn.databaseModels.ItemGroup
import bn.dialogs.DeleteDialog
import bn.dialogs.FilterDialog
import bn.helpers.BaseFunctions
import bn.interfaces.IDialogClosed
import bn.interfaces.IDialogResultClosed
import bn.interfaces.ISearchDialogClosed
import bn.storage.StorageHelper
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ActivityItemGroupsBinding

@SuppressLint("Registered")
class ItemGroupsActivity : AppCompatActivity() {

    /**
     * ViewModelProvider hands back the same view model for this activity across configuration
     * changes; it is first touched in onCreate.
     */
    private val viewModel: ItemGroupsViewModel by lazy {
        ViewModelProvider(this).get(ItemGroupsViewModel::class.java)
    }

    lateinit var binding : ActivityItemGroupsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The saved sort item may be null when no sort was stored yet.
        viewModel.createAdapter(this, getLastSavedSortItem())
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_groups);
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        binding.ItemsListView.layoutManager = LinearLayoutManager(this)

        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            viewModel.refreshAdapter()
        })

        InitializeActionBar()

        subscribe()

        AdsManager.initAd(binding.adView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_item_group_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.action_search) {
            showSearchDialog()
            return true
        }
        if (id == R.id.action_sort) {

            showSortDialog()

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The per-group counts are recomputed before notifying, so values that changed while another
     * screen was in front are redrawn on return.
     */
    override fun onResume() {
        (viewModel.adapter.value as ListViewAdapterItemGroups?)?.setItemGroupsCounts()
        (viewModel.adapter.value as ListViewAdapterItemGroups?)?.notifyDataSetChanged()
        super.onResume()
    }

    /**
     * contentIfNotHandled yields each event's content only the first time, so an event delivered
     * again to a new observer does not reopen a dialog.
     */
    fun subscribe(){
        viewModel.showAddDialogEvent.observe(this, Observer { event ->
            event.contentIfNotHandled?.let { it -> showAddDialog() }
        })

        viewModel.showEditDialogEvent.observe(this, Observer { event ->
            event.contentIfNotHandled?.let { it -> showEditDialog() }
        })

        viewModel.showDeleteDialogEvent.observe(this, Observer { event ->
            event.contentIfNotHandled?.let { it -> showDeleteDialog() }
        })

        // This event carries the ItemGroup to open, and it is passed on as is.
        viewModel.showOpenDialogEvent.observe(this, Observer { event ->
            event.contentIfNotHandled?.let { it -> openItemGroup(it) }
        })
    }

    fun openItemGroup(itemGroup: ItemGroup){
        // The group reaches the detail screen through the shared model, set before the activity
        // starts, not through intent extras.
        ItemGroupDetailViewSharedModel.setItemGroup(itemGroup)
        BaseFunctions.StartActivity(this, ItemGroupDetailActivity::class.java)
    }

    fun showAddDialog() {
        val dialog = DialogAddEditItemGroup(this)
        dialog.show(null, object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                viewModel.refreshAdapter()
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    fun showEditDialog() {
        val selItems = (viewModel.adapter.value as ListViewAdapterItemGroups?)?.GetSelectedItems();

        // Edit requires exactly one selected group; no selection or two or more selections only
        // show a toast.
        if (selItems == null || selItems.size != 1) {
            BaseFunctions.ShowGeneralShortToast(this, Lng.localize("Please select 1 item."))
            return
        }
        val itemGroup = selItems[0]
        val dlg = DialogAddEditItemGroup(this)
        dlg.show(itemGroup, object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                viewModel.refreshAdapter()
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    fun showDeleteDialog() {
        val selItems = (viewModel.adapter.value as ListViewAdapterItemGroups?)?.GetSelectedItems()

        // Delete needs at least one selected group.
        if (selItems == null || selItems.size == 0) {
            BaseFunctions.ShowGeneralShortToast(this, Lng.localize("Please select some items."))
            return
        }

        val dlg = DeleteDialog(this)
        dlg.Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                // deleteItems reads the selection again when the user confirms; it does not reuse
                // the list checked above.
                deleteItems()
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }

    fun deleteItems() {
        val selItems = (viewModel.adapter.value as ListViewAdapterItemGroups?)?.GetSelectedItems()
        if (selItems != null) {
            for (x in selItems) {
                // Each selected group is handed to the database one at a time, and the adapter is
                // refreshed once after the loop.
                ItemGroup.database.setToBeDeletedOrDeleteIfLocalOnly(x)
            }
            viewModel.refreshAdapter()
        }
    }

    fun InitializeActionBar() {
        setSupportActionBar(binding.toolbar)

        val ab = supportActionBar
        if (ab != null)
            // The title is read once, when the toolbar is set up, so later changes to
            // viewModel.title are not applied here.
            ab.setTitle(viewModel.title.value)
    }

    fun showSearchDialog() {
        val dialog = FilterDialog(
            this,
            viewModel.filterValue.value
        )
        dialog.Show(object : ISearchDialogClosed {
            override fun OnSuccessfulFinish(filterText: String) {
                (binding.FilterByTextView as TextView).text = filterText
                // The label shows the raw filter text, and the view model applies it to the list.
                viewModel.setFilter(filterText)

            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    fun showSortDialog() {
        val lastSavedSortItem = getLastSavedSortItem()
        val dialog = SortDialog(this, lastSavedSortItem, getSortItems())
        dialog.Show(object : IDialogResultClosed<SortItem> {
            // The adapter is re-sorted in place without a refresh, and the choice is saved
            // afterwards so the next launch and the next dialog start from it.
            override fun OnSuccessfulFinish(result: SortItem) {
                (viewModel.adapter.value as ListViewAdapterItemGroups?)?.sort(result);
                (viewModel.adapter.value as ListViewAdapterItemGroups?)?.NotifyDataChanged();
                saveLastSavedSortItem(result)
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    //region custom code functions
    fun getSortItems(): List<SortItem> {
        // Builds one sort entry per custom field of the item-group type. The field's localId
        // serves as both the int id and the raw id, and a null field name becomes an empty display
        // name.
        val sortItems: MutableList<SortItem> = ArrayList()
        val customFields = CustomField.getByTypeId(getCustomFieldTypeId())

        for (cf in customFields) {
            val displayName = cf.name ?: ""
            val sortItem = SortItem(
                SortItem.SortType.CustomField, cf.localId.toInt(),
                cf.localId, displayName, false
            )
            // This is the same index the add/edit dialog uses to store name part values.
            sortItem.setFieldIndex(cf.index)
            sortItems.add(sortItem)
        }
        return sortItems
    }

    fun getCustomFieldTypeId(): Int {
        return CustomFieldTypeEnum.ITEM_GROUP
    }

    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.ItemGroupLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem(): SortItem? {
        // Returns null when no sort item has been saved.
        return StorageHelper.ItemGroupLastUsedSortItem.get(null)
    }
    //endregion
}
