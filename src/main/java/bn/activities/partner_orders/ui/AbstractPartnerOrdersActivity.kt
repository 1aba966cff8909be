/*
 * Shows a list of partner orders whose data and selection live in PartnerOrdersViewModel and its
 * adapter, while subclasses supply the partner type, custom field type, saved sort, edit activity
 * class and how an order is opened. onCreate builds the adapter with the saved sort, applies any
 * pending partner filter, then binds the layout and wires swipe refresh, the toolbar, event
 * observers and the ad view. Add, edit, delete and open requests come from the view model as
 * events. Add and edit pass the order through AbstractAddEditPartnerOrderActivity.setEditedItem
 * before starting the edit activity. Search and sort dialogs change the adapter's filter and
 * order.
 */
package bn.activities.partner_orders.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bn.business.AdsManager
import bn.business.sorter.SortDialog
import bn.business.sorter.SortItem
import bn.constants.PartnerTypeEnum
import bn.databaseModels.CustomField
import bn.databaseModels.InOutEntry
import bn.databaseModels.ItemLocation
import bn.databaseModels.Partner
import bn.databaseModels.PartnerOrder
import bn.databaseModels.PartnerOrderItem
import bn.dialogs.DeleteDialog
import bn.dialogs.FilterDialog
import bn.helpers.BaseFunctions
import bn.interfaces.IDialogClosed
import bn.interfaces.IDialogResultClosed
import bn.interfaces.ISearchDialogClosed
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ActivityPartnerOrdersBinding

abstract class AbstractPartnerOrdersActivity : AppCompatActivity() {

    lateinit var binding: ActivityPartnerOrdersBinding

    /**
     * Created lazily on first use in onCreate, so the subclass's partnerTypeId is read at that
     * point and handed to the view model through the factory.
     */
    private val viewModel by lazy { ViewModelProvider(this, PartnerOrderViewModelFactory(partnerTypeId)).get(PartnerOrdersViewModel::class.java) }

    /**
     * Called once per onCreate; a non-null result filters the list by that partner and makes the
     * filter row visible.
     */
    abstract fun getPartnerFilterAndSetToNull(): Partner?

    abstract val lastSavedSortItem: SortItem

    abstract fun saveLastSavedSortItem(sortItem: SortItem)

    abstract val partnerTypeId : Int

    abstract val customFieldTypeId : Int

    abstract fun openSelectedPartnerOrder(partnerOrder : PartnerOrder)

    abstract val editActivityClassType : Class<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The adapter must exist before the filter below touches adapter.value and before the
        // layout binds to the view model.
        viewModel.createAdapter(this, lastSavedSortItem)

        val newFilterValue = getPartnerFilterAndSetToNull()

        if (newFilterValue != null)
        {
            (viewModel.adapter.value)?.setFilter(newFilterValue)
            viewModel.filterRowVisible.value = true
            // Copies the adapter's filter text so the search dialog opens with it prefilled.
            viewModel.filterValue.value = (viewModel.adapter.value)?.filterText
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_orders)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        binding.ItemsListView.layoutManager = LinearLayoutManager(this)


        // Pulling down reloads the list through the same refreshAdapter call used by onResume.
        binding.swipeRefreshLayout.setOnRefreshListener( object: SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                viewModel.refreshAdapter()
            }
        })

        InitializeActionBar()

        subscribe()

        AdsManager.initAd(binding.adView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.menu_partner_activity, menu)


        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId)
        {
            R.id.action_search -> {
                showSearchDialog()
                return true
            }
            R.id.action_sort -> {
                showSortDialog()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including right after onCreate, so changes saved in
        // the edit activity show up in the list.
        viewModel.refreshAdapter()
    }

    /**
     * Each observer acts only when getContentIfNotHandled returns content, so an event that has
     * already been handled triggers nothing again.
     */
    fun subscribe() {
        viewModel.showAddDialogEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let {
                showAddDialog()
            }
        })

        viewModel.showEditDialogEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let {
                val selectedCategories = viewModel.adapter.getValue()?.GetSelectedItems()

                // Editing needs exactly one selected order; a null adapter, no selection or
                // several selected orders only show a toast.
                if (selectedCategories?.size == 1)
                    showEditDialog(selectedCategories[0])
                else
                    BaseFunctions.ShowGeneralShortToast(this, getString(R.string.activity_categories__please_select_1__toast))
            }
        })

        viewModel.showDeleteDialogEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let {
                showDeleteDialog()
            }
        })

        viewModel.showOpenDialogEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let {
                openSelectedPartnerOrder(it)
            }
        })
    }


    fun showAddDialog()
    {
        // Null is passed for a new order, replacing any order left from an earlier edit.
        AbstractAddEditPartnerOrderActivity.setEditedItem(null)
        BaseFunctions.StartActivity(this, editActivityClassType)
    }

    fun showEditDialog(item: PartnerOrder) {
        AbstractAddEditPartnerOrderActivity.setEditedItem(item)
        BaseFunctions.StartActivity(this, editActivityClassType)
    }

    fun showDeleteDialog()
    {
        val selectedItems = viewModel.adapter.getValue()?.GetSelectedItems()

        // The confirmation dialog opens only when at least one order is selected.
        if (selectedItems == null || selectedItems.count() == 0)
            BaseFunctions.ShowGeneralShortToast(this, getString(R.string.general__please_select_some_categories))
        else
        {
            val dialog = DeleteDialog(this)
            dialog.Show(object : IDialogClosed {
                override fun OnSuccessfulFinish() {
                    deleteItems()
                }

                override fun OnUnsuccessfulFinish() {}
            })
        }
    }

    fun deleteItems()
    {
        // The selection is read again when the user confirms, not when the dialog was opened.
        val selectedItems = viewModel.adapter.getValue()?.GetSelectedItems()

        if (selectedItems != null)
        {
            // Each order, its cached order items and its in/out entries each go through
            // setToBeDeletedOrDeleteIfLocalOnly.
            selectedItems.forEach {
                PartnerOrder.Database.setToBeDeletedOrDeleteIfLocalOnly(it)

                PartnerOrderItem.Database.cache.getByPartnerOrder(it).forEach {
                    PartnerOrderItem.Database.setToBeDeletedOrDeleteIfLocalOnly(it)
                }

                InOutEntry.Database.getByPartnerOrder(it).forEach {
                    InOutEntry.Database.setToBeDeletedOrDeleteIfLocalOnly(it)
                }
            }

            // The item location cache is cleared once, after all selected orders have been
            // processed.
            ItemLocation.Database.cache.clear()

            viewModel.refreshAdapter()
        }
    }

    //region - Initializer methods of the Action Bar
    fun InitializeActionBar() {
        setSupportActionBar(binding.toolbar)

        if (supportActionBar != null) {
            // The title is read once here, so later changes to viewModel.title do not update the
            // toolbar.
            supportActionBar!!.title = viewModel.title.value
        }
    }
    //endregion

    //region - Search methods

    fun showSearchDialog()
    {
        val dialog = FilterDialog(this, viewModel.filterValue.value)
        dialog.Show(object : ISearchDialogClosed {
            override fun OnSuccessfulFinish(filterText: String) {
                // The filter text view is set directly as well as passing the text to the view
                // model.
                binding.FilterByTextView.text = filterText
                viewModel.setFilter(filterText)
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }
    //endregion

    //region - Sort methods

    fun showSortDialog()
    {
        val sortDialog = SortDialog(this, lastSavedSortItem, getSortItems() )
        sortDialog.Show(object: IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                // The adapter is sorted and notified in place, and then the choice is saved
                // through the subclass so the next onCreate starts with it.
                viewModel.adapter.getValue()?.sort(result)
                viewModel.adapter.getValue()?.NotifyDataChanged()

                saveLastSavedSortItem(result)
            }

            override fun OnUnsuccessfulFinish()
            {
            }
        })
    }

    /**
     * With two custom fields the list holds five items: both custom fields, then Partner, Closed
     * date and Created date.
     */
    fun getSortItems(): List<SortItem>
    {
        val items = mutableListOf<SortItem>()

        CustomField.getByTypeId(customFieldTypeId).forEach {
            // A custom field's localId serves as both of its ids, and a missing name becomes an
            // empty label.
            val newItem = SortItem(SortItem.SortType.CustomField, it.localId.toInt(), it.localId, it.name ?: "")
            newItem.fieldIndex = it.index
            items.add(newItem)
        }

        // Any partnerTypeId other than CUSTOMER gets the label "Supplier".
        val partnerSortName = if (partnerTypeId == PartnerTypeEnum.CUSTOMER) "Customer" else "Supplier"

        // The fixed options take the ids -100, -101 and -102.
        val partnerSortItem = SortItem(SortItem. SortType.Partner, -100, -100, partnerSortName)
        items.add(partnerSortItem)

        val closedDateSortItem = SortItem(SortItem. SortType.ClosedDate, -101, -101, "Closed date")
        items.add(closedDateSortItem)

        val createdDateSortItem = SortItem(SortItem. SortType.CreatedDate, -102, -102, "Created date")
        items.add(createdDateSortItem)


        return items
    }

    //endregion

}
