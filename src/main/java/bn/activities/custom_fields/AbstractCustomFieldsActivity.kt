/*
 * Base screen for listing, adding, editing and deleting the custom fields of one type, which each
 * subclass fixes through customFieldTypeId. onCreate builds the view model, binds the layout and
 * subscribes to three dialog events from the view model. Each event opens a dialog that reads the
 * list adapter's current selection. Every successful dialog ends by asking the view model to
 * refresh the adapter.
 */
package bn.activities.custom_fields

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import bn.activities.custom_fields.ui.AddEditCustomFieldDialog
import bn.activities.custom_fields.ui.CustomFieldsListViewAdapter
import bn.activities.custom_fields.ui.CustomFieldsViewModel
import bn.activities.custom_fields.ui.CustomFieldsViewModelFactory
import bn.business.AdsManager
import bn.business.Lng
import bn.databaseModels.CustomField
import bn.dialogs.DeleteDialog
import bn.helpers.BaseFunctions
import bn.interfaces.IDialogClosed
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ActivityCustomFieldsBinding
import android.os.Bundle

abstract class AbstractCustomFieldsActivity : AppCompatActivity() {

    lateinit var binding: ActivityCustomFieldsBinding
    /**
     * Read when the view model is first built, so a subclass must have it set before onCreate
     * touches viewModel; the same value also goes into each add or edit dialog.
     */
    abstract val customFieldTypeId: Int
    /**
     * Built lazily on first use; ViewModelProvider returns an existing instance for this activity
     * if one was already made, so the factory only runs the first time.
     */
    private val viewModel: CustomFieldsViewModel  by lazy {
        ViewModelProvider(this, CustomFieldsViewModelFactory(customFieldTypeId))
            .get(CustomFieldsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))

        // The adapter is built first, so it exists by the time the binding receives the view model
        // below.
        viewModel.createAdapter(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_fields)
        // Needed so that LiveData-backed expressions in the layout update while this activity is
        // active.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.ItemsListView.layoutManager = LinearLayoutManager(this)
        // Pull-to-refresh only asks the view model to reload the adapter.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshAdapter()
        }
        subscribe()
        AdsManager.initAd(binding.adView)
    }

    private fun subscribe() {
        // contentIfNotHandled yields the payload only for an event not yet consumed, so a value
        // delivered again does not reopen the dialog.
        viewModel.showAddDialogEvent.observe(this, Observer{
            it.contentIfNotHandled?.let {
                showAddDialog()
            }
        })

        viewModel.showEditDialogEvent.observe(this, Observer{
            it.contentIfNotHandled?.let {
                showEditDialog()
            }
        })

        viewModel.showDeleteDialogEvent.observe(this, Observer{
            it.contentIfNotHandled?.let {
                showDeleteDialog()
            }
        })
    }

    fun showAddDialog() {
        val addEditCustomFieldDialog = AddEditCustomFieldDialog(this, customFieldTypeId)
        // Passing null opens the dialog for a new field; success reloads the list, and cancel
        // leaves it unchanged.
        addEditCustomFieldDialog.Show(null, object: IDialogClosed {
            override fun OnSuccessfulFinish() {
                viewModel.refreshAdapter()
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }

    fun showEditDialog() {
        val selectedList = (viewModel.adapter.value as CustomFieldsListViewAdapter?)?.GetSelectedItems()

        // Editing needs exactly one selected item; zero items, two or more items, or no adapter
        // all fall through to the toast.
        if(selectedList != null && selectedList.size == 1){
            val item = selectedList[0]
            val addEditCustomFieldDialog = AddEditCustomFieldDialog(this, customFieldTypeId)
            addEditCustomFieldDialog.Show(item, object: IDialogClosed {
                override fun OnSuccessfulFinish() {
                    viewModel.refreshAdapter()
                }

                override fun OnUnsuccessfulFinish() {

                }
            })
        }
        else{
            BaseFunctions.ShowGeneralShortToast(this, Lng.localize("Please select 1 item."))
        }
    }

    fun showDeleteDialog() {
        val selectedList = (viewModel.adapter.value as CustomFieldsListViewAdapter?)?.GetSelectedItems()

        // An empty or missing selection stops here, before the confirmation dialog is shown.
        if(selectedList == null || selectedList.size == 0){
            BaseFunctions.ShowGeneralShortToast(this, Lng.localize("Select some items."))
            return
        }

        val deleteDialog = DeleteDialog(this)
        deleteDialog.Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                deleteItems()
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    fun deleteItems(){
        // The selection is read again at confirmation time; with no adapter, nothing is deleted
        // and the list is not refreshed.
        val selectedList = (viewModel.adapter.value as CustomFieldsListViewAdapter?)?.GetSelectedItems() ?: return

        for(item in selectedList) {
            // Each selected field goes to the database one at a time; the list is refreshed once,
            // after the loop.
            CustomField.database.setToBeDeletedOrDeleteIfLocalOnly(item)
        }

        viewModel.refreshAdapter()
    }
}
