/*
 * Base screen for listing partners. Subclasses supply the partner field type, the own-field type
 * id, sort persistence and click handling, and this class ties a PartnerViewModel to a data-bound
 * list layout. onCreate builds the adapter with the saved sort, sets the content view and action
 * bar, then observes the view model's add, edit and delete events. Those dialogs act on the
 * adapter's selected items and end by refreshing the adapter. Search and sort results go to the
 * view model or straight to the adapter.
 */
package com.bn.activities.partners.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.partners.DialogAddEditPartner
import com.bn.business.AdsManager
import com.bn.business.Lng
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.business.synchronization.Synchronization
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Partner
import com.bn.databinding.ActivityPartnersBinding
import com.bn.dialogs.DeleteDialog
import com.bn.dialogs.GeneralFilterDialog
import com.bn.helpers.BaseFunctions
import com.bn.interfaces.IDialogClosed
import com.bn.interfaces.IDialogResultClosed
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.interfaces.ISearchDialogClosed

abstract class AbstractPartnerActivity : AppCompatActivity(){

    //OVERRIDED FIELDS
    abstract fun getPartnerFieldType():Int
    abstract fun getOwnFieldTypeId():Int

    lateinit var binding:ActivityPartnersBinding

    /**
     * Lazy, so getPartnerFieldType() from the subclass is called only on first use, inside
     * onCreate, not while the object is being constructed.
     */
    private val viewModel:PartnerViewModel by lazy{
        ViewModelProvider(this,
            PartnerViewModelFactory(getPartnerFieldType())).get(PartnerViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = this

        // The adapter must exist before it is read just below, and it starts in the last saved
        // sort order.
        viewModel.createAdapter(context, getLastSavedSortItem())

        val listArrayAdapter = viewModel.adapter.value

        // Null items from the list click are dropped, so onPartnerClicked only ever gets a
        // non-null partner.
        listArrayAdapter?.onItemClickGeneralChangeListener = (object: IGeneralItemClickListener<Partner> {
            override fun OnClick(item: Partner?) {
                if (item != null)
                    onPartnerClicked(item)
            }
        })

        // binding is first assigned here, so InitializeActionBar, subscribe and the ad setup must
        // stay after this line. The lifecycle owner lets LiveData-backed layout bindings update.
        binding = DataBindingUtil.setContentView<ActivityPartnersBinding>(this, com.bn.R.layout.activity_partners)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        binding.ItemsListView.layoutManager = LinearLayoutManager(context)

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshAdapter()
        }
        InitializeActionBar()

        subscribe()
        AdsManager.initAd(binding.adView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        this.menuInflater.inflate(R.menu.menu_partner_activity, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.action_search) {
            showSearchDialog()
            return true
        } else if (id == R.id.action_sort) {
            showSortDialog()
            return true
        }


        return super.onOptionsItemSelected(item)
    }

    fun subscribe(){
        // Each event is acted on only when getContentIfNotHandled returns content, so an event
        // whose content was already taken opens no dialog.
        viewModel.showAddDialogEvent.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                showAddDialog()
            }
        })

        viewModel.showEditDialogEvent.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                showEditDialog()
            }
        })

        viewModel.showDeleteDialogEvent.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                showDeleteDialog()
            }
        })
    }

    fun showAddDialog(){
        val addDialog = DialogAddEditPartner(this, getPartnerFieldType(), {viewModel.refreshAdapter()})
        addDialog.show(null)
    }

    /**
     * Editing needs exactly one selected item; zero, several or a missing adapter only show a
     * toast.
     */
    fun showEditDialog(){
        val listFiltered = viewModel.adapter.value?.GetSelectedItems();

        if (listFiltered != null && listFiltered.size == 1){
            val editDialog = DialogAddEditPartner(this, getPartnerFieldType(), onClosed =  {viewModel.refreshAdapter()} )

            val selectedItem = listFiltered.get(0)


            editDialog.show(selectedItem)
        }
        else
            BaseFunctions.showToastShort(this, Lng.localize("Please select 1 item."))
    }

    /**
     * Nothing is deleted here: the confirm dialog calls deleteItems, which reads the selection
     * again at that moment.
     */
    fun showDeleteDialog(){
        val listFiltered = viewModel.adapter.value?.GetSelectedItems();

        if (listFiltered == null || listFiltered.size == 0)
            BaseFunctions.showToastShort(this, Lng.localize("Please select some items."))
        else{
            DeleteDialog(this).Show(object:IDialogClosed{
                override fun OnSuccessfulFinish() {
                    deleteItems()
                }

                override fun OnUnsuccessfulFinish() {
                }
            })
        }
    }

    /**
     * Each selected partner is passed to setToBeDeletedOrDeleteIfLocalOnly, then the list is
     * reloaded and a synchronization job is started. With no adapter nothing happens.
     */
    fun deleteItems(){
        val listFiltered = viewModel.adapter.value?.GetSelectedItems();
        if (listFiltered == null)
            return

        for (transaction in listFiltered){
            Partner.database.setToBeDeletedOrDeleteIfLocalOnly(transaction)
        }

        viewModel.refreshAdapter()

        Synchronization.startSyncJob(this)
    }


    /**
     * The title is read once from the view model's current value; later changes to title are not
     * applied here.
     */
    fun InitializeActionBar(){

        setSupportActionBar(binding.toolbar);
        val ab = supportActionBar;
        if (ab != null) {
            ab.title = viewModel.title.value;
        }
    }

    fun showSearchDialog(){
        // The dialog opens with the current filter text; on success the text is both shown in
        // FilterByTextView and passed to setFilter.
        val filterDialog = GeneralFilterDialog(this, viewModel.filterValue.value )
        filterDialog.Show(object: ISearchDialogClosed {
            override fun OnSuccessfulFinish(textForSearch: String) {
                binding.FilterByTextView.setText(textForSearch);
                viewModel.setFilter(textForSearch);
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }

    fun showSortDialog()
    {
        // The saved sort is preselected, and the options are the own fields returned by
        // getSortItems.
        val sortDialog = SortDialog(this, getLastSavedSortItem(), getSortItems())

        sortDialog.Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {

                // The adapter is sorted in place and notified directly, without refreshAdapter,
                // then the choice is saved so the next onCreate reuses it.
                viewModel.adapter.value?.sort(result);
                viewModel.adapter.value?.NotifyDataChanged()
                saveLastSavedSortItem(result)
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }

    /**
     * One OwnField sort option per own field of the subclass's type id. A null name becomes an
     * empty string, and the field's index is kept as fieldIndex.
     */
    fun getSortItems():List<SortItem>{
        return OwnField.getByParentTypeId(getOwnFieldTypeId()).map ({
            val name = it.name_ ?: ""
            val sortItem = SortItem(SortItem.SortType.OwnField, name)
            sortItem.fieldIndex = it.index

            return@map sortItem
        })
    }

    /**
     * Returning null means no saved sort; the same value feeds both createAdapter and the sort
     * dialog.
     */
    abstract fun getLastSavedSortItem():SortItem?
    abstract fun saveLastSavedSortItem(item: SortItem)

    abstract fun onPartnerClicked(item: Partner)
}
