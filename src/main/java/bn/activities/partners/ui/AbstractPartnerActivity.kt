/*
 * Shows a list of partners and lets the user add, edit, delete, search and sort them. Subclasses
 * supply the partner field type, the custom field type, what a click does and where the sort
 * choice is saved. onCreate builds the view model's adapter, attaches the click listener, binds
 * the layout and then subscribes to the view model's dialog events. Add, edit and delete requests
 * arrive as events that open a dialog, and a successful dialog makes the view model reload the
 * adapter. A sort choice is applied straight to the adapter and then handed to the subclass to
 * save.
 */
package bn.activities.partners.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import bn.activities.partners.DialogAddEditPartner
import bn.business.AdsManager
import bn.business.Lng
import bn.business.sorter.SortDialog
import bn.business.sorter.SortItem
import bn.databaseModels.CustomField
import bn.databaseModels.Partner
import bn.dialogs.DeleteDialog
import bn.dialogs.FilterDialog
import bn.helpers.BaseFunctions
import bn.interfaces.IDialogClosed
import bn.interfaces.IDialogResultClosed
import bn.interfaces.IGeneralItemClickListener
import bn.interfaces.ISearchDialogClosed
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ActivityPartnersBinding

abstract class AbstractPartnerActivity : AppCompatActivity() {

    /**
     * The view model is created lazily on first use in onCreate, and the factory receives the
     * subclass's partner field type.
     */
    private val viewModel by lazy { ViewModelProvider(this@AbstractPartnerActivity, PartnerViewModelFactory(getPartnerFieldType())).get(PartnerViewModel::class.java) }
    lateinit var binding: ActivityPartnersBinding

    abstract fun getPartnerFieldType(): Int

    abstract fun onPartnerClicked(partner: Partner)

    abstract fun getCustomFieldTypeId(): Int

    abstract fun getLastSavedSortItem(): SortItem?

    abstract fun saveLastSavedSortItem(sortItem: SortItem)


    override fun onCreate(savedInstanceState: Bundle?) {
        val context = this@AbstractPartnerActivity

        super.onCreate(savedInstanceState)
        // The adapter is created here, before its click listener is set and before the layout is
        // bound to the view model. If the adapter value is null, the safe cast below skips setting
        // the listener.
        viewModel.createAdapter(context, getLastSavedSortItem())
        (viewModel.adapter.value as ListViewAdapterPartners?)?.onItemClickGeneralChangeListener = object : IGeneralItemClickListener<Partner> {
            override fun OnClick(item: Partner?) {
                // Clicks that deliver a null item are ignored.
                item?.run {
                    this@AbstractPartnerActivity.onPartnerClicked(this)
                }
            }
        }

        binding = DataBindingUtil.setContentView(context, R.layout.activity_partners)
        // The lifecycle owner lets the layout's LiveData bindings update while the activity is
        // active.
        binding.lifecycleOwner = context
        binding.viewmodel = viewModel
        binding.ItemsListView.layoutManager = LinearLayoutManager(context)
        // Pull-to-refresh reloads the list through the view model.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshAdapter()
        }

        // The action bar needs binding.toolbar, so it is set up only after the layout is bound.
        InitializeActionBar()
        subscribe()
        AdsManager.initAd(binding.adView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_partner_activity, menu)
        // Returning true makes the inflated search and sort items show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                showSearchDialog()
                true
            }
            R.id.action_sort -> {
                showSortDialog()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    /**
     * Each event's content is read through getContentIfNotHandled, and when that returns null no
     * dialog opens.
     */
    fun subscribe() {
        viewModel.showAddDialogEvent.observe(this@AbstractPartnerActivity, Observer {
            it.getContentIfNotHandled()?.let {
                showAddDialog()
            }
        })
        viewModel.showEditDialogEvent.observe(this@AbstractPartnerActivity, Observer {
            it.getContentIfNotHandled()?.let {
                showEditDialog()
            }
        })
        viewModel.showDeleteDialogEvent.observe(this@AbstractPartnerActivity, Observer {
            it.getContentIfNotHandled()?.let {
                showDeleteDialog()
            }
        })
    }

    fun showAddDialog() {
        // Passing null opens the dialog for a new partner, while the edit dialog receives the
        // selected partner. A cancelled dialog leaves the list unchanged.
        DialogAddEditPartner(this@AbstractPartnerActivity, getPartnerFieldType()).show(null, object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                viewModel.refreshAdapter()
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }

    fun showEditDialog() {
        val selectedPartners = (viewModel.adapter.value as ListViewAdapterPartners?)?.GetSelectedItems()
        // Exactly one selected partner is needed, so a selection of 0 or 2 shows the toast
        // instead.
        if (selectedPartners != null && selectedPartners.size == 1) {
            DialogAddEditPartner(this@AbstractPartnerActivity, getPartnerFieldType()).show(selectedPartners[0], object : IDialogClosed {
                override fun OnSuccessfulFinish() {
                    viewModel.refreshAdapter()
                }

                override fun OnUnsuccessfulFinish() {
                }
            })
        } else {
            BaseFunctions.ShowGeneralShortToast(this@AbstractPartnerActivity, Lng.localize("Please select 1 item."))
        }
    }

    fun showDeleteDialog() {
        val selectedItems = (viewModel.adapter.value as ListViewAdapterPartners?)?.GetSelectedItems()
        // Any non-empty selection opens the confirmation, and partners are removed only after the
        // user confirms.
        if (selectedItems == null || selectedItems.isEmpty()) {
            BaseFunctions.ShowGeneralShortToast(this@AbstractPartnerActivity, Lng.localize("Please select some items."))
        } else {
            DeleteDialog(this@AbstractPartnerActivity).Show(object : IDialogClosed {
                override fun OnSuccessfulFinish() {
                    deleteItems()
                }

                override fun OnUnsuccessfulFinish() {
                }
            })
        }
    }

    /**
     * The selection is read again when the user confirms, and the list is refreshed once after
     * every selected partner has been processed.
     */
    fun deleteItems() {
        val selectedItems = (viewModel.adapter.value as ListViewAdapterPartners?)?.GetSelectedItems()
        if (selectedItems != null) {
            for (i in selectedItems) {
                Partner.database.setToBeDeletedOrDeleteIfLocalOnly(i)
            }
            viewModel.refreshAdapter()
        }
    }

    fun InitializeActionBar() {
        setSupportActionBar(binding.toolbar)
        // The title is copied from the view model once at setup, so later changes to
        // viewModel.title do not reach the toolbar.
        supportActionBar?.title = viewModel.title.value
    }

    fun showSearchDialog() {
        // The dialog opens prefilled with the current filter value.
        FilterDialog(
                this@AbstractPartnerActivity
                , viewModel.filterValue.value)
                .Show(object : ISearchDialogClosed {
                    override fun OnSuccessfulFinish(filterText: String) {
                        // The label is updated before the view model filters the list, so both
                        // show the same text.
                        binding.FilterByTextView.text = filterText
                        viewModel.setFilter(filterText)
                    }

                    override fun OnUnsuccessfulFinish() {
                    }
                })
    }

    fun showSortDialog() {
        // The dialog opens with the last saved sort item already selected.
        SortDialog(this@AbstractPartnerActivity, getLastSavedSortItem(), getSortItems()).Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                (viewModel.adapter.value as ListViewAdapterPartners?)?.sort(result)
                (viewModel.adapter.value as ListViewAdapterPartners?)?.NotifyDataChanged()
                // The choice is saved after the adapter is sorted, so the next sort dialog and the
                // next onCreate start from it.
                saveLastSavedSortItem(result)
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }

    fun getSortItems(): List<SortItem> {
        // Each custom field of the subclass's type becomes one sort option, and localId fills both
        // id parameters. A field with a null name gets an empty label.
        return CustomField.getByTypeId(getCustomFieldTypeId()).map {
            SortItem(
                    SortItem.SortType.CustomField,
                    it.localId.toInt(),
                    it.localId,
                    it.name ?: "",
                    false
            ).apply {
                fieldIndex = it.index
            }
        }
    }

}
