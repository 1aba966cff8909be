/*
 * Shows a refreshable list of own fields for one parent type and lets the user add, edit or delete
 * them through dialogs. Each subclass supplies the parent type id, the screen title and the field
 * type ids allowed in the add/edit dialog. The view model is built with the parent type id, owns
 * the list adapter and emits show-dialog events. subscribe turns those events into dialogs. Edit
 * and delete read the current selection from the view model's adapter, and every successful change
 * reloads the list through refreshAdapter.
 */
package com.bn.activities.custom_fields

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.custom_fields.ui.AddEditOwnFieldDialog
import com.bn.activities.custom_fields.ui.OwnFieldsListViewAdapter
import com.bn.activities.custom_fields.ui.OwnFieldsViewModel
import com.bn.activities.custom_fields.ui.OwnFieldsViewModelFactory
import com.bn.business.AdsManager
import com.bn.business.Lng
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseModels.OwnField
import com.bn.databinding.ActivityCustomFieldsBinding
import com.bn.dialogs.DeleteDialog
import com.bn.helpers.BaseFunctions
import com.bn.interfaces.IDialogClosed

abstract class AbstractOwnFieldsActivity : AppCompatActivity() {

    /**
     * The view model is created lazily on first use in onCreate, so the subclass value of
     * ownFieldParentTypeId is already in place when the factory receives it. ViewModelProvider
     * keeps the instance across configuration changes.
     */
    private val viewModel: OwnFieldsViewModel by lazy {
        ViewModelProvider(
            this,
            OwnFieldsViewModelFactory(ownFieldParentTypeId)
        )
            .get(OwnFieldsViewModel::class.java)
    }

    lateinit var binding: ActivityCustomFieldsBinding

    abstract val ownFieldParentTypeId: Int
    abstract val title_2: String
    abstract val possibleFieldTypeIds: List<Int>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here, before any line below reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_fields)
        setSupportActionBar(binding.toolbar)

        viewModel.createAdapter(this)
        viewModel.title.value = title_2

        // Without a lifecycle owner, views bound to LiveData in the layout would not update when
        // the view model's values change.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.ItemsListView.layoutManager = LinearLayoutManager(this)

        // A pull-to-refresh reloads the list through the view model.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshAdapter()
        }

        subscribe()
        AdsManager.initAd(binding.adView)
    }

    private fun subscribe() {
        // The event's payload is ignored. Only a non-null result from contentIfNotHandled opens
        // the dialog.
        viewModel.showAddDialogEvent.observe(this, androidx.lifecycle.Observer {
            val show = it.contentIfNotHandled as Boolean?
            if (show != null)
                showAddDialog()
        })

        viewModel.showEditDialogEvent.observe(this, androidx.lifecycle.Observer {
            val show = it.contentIfNotHandled
            if (show != null)
                showEditDialog()
        })

        viewModel.showDeleteDialogEvent.observe(this, androidx.lifecycle.Observer {
            val show = it.contentIfNotHandled
            if (show != null)
                showDeleteDialog()
        })
    }


    fun showAddDialog() {
        val dialog =
            AddEditOwnFieldDialog(
                this,
                ownFieldParentTypeId,
                possibleFieldTypeIds
            )
        // Passing null as the item opens the dialog for a new field. A successful finish reloads
        // the list, and a cancel changes nothing.
        dialog.Show(null, object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                viewModel.refreshAdapter()
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }


    fun showEditDialog() {
        // If the adapter is missing or is not an OwnFieldsListViewAdapter, the safe cast yields
        // null, which ends in the toast below.
        val selectedItems: List<OwnField>? =
            (viewModel.adapter.value as OwnFieldsListViewAdapter?)?.GetSelectedItems()

        // Editing needs exactly one selected field. For example, with zero or two selected, only
        // the toast is shown.
        if (selectedItems != null && selectedItems.size == 1) {
            val item = selectedItems[0]
            val dialog =
                AddEditOwnFieldDialog(
                    this,
                    ownFieldParentTypeId,
                    possibleFieldTypeIds
                )
            dialog.Show(item, object : IDialogClosed {
                override fun OnSuccessfulFinish() {
                    viewModel.refreshAdapter()
                }

                override fun OnUnsuccessfulFinish() {

                }
            })
        } else
            BaseFunctions.showToastShort(this, Lng.localize("Please select 1 item."))
    }


    fun showDeleteDialog() {
        val selectedItems: List<OwnField>? =
            (viewModel.adapter.value as OwnFieldsListViewAdapter?)?.GetSelectedItems()

        // Deleting needs at least one selected field.
        if (selectedItems != null && selectedItems.count() != 0) {
            val dialog =
                DeleteDialog(this)
            dialog.Show(object : IDialogClosed {
                override fun OnSuccessfulFinish() {
                    // deleteItems reads the selection again at confirmation time rather than
                    // reusing the list captured here.
                    deleteItems()
                }

                override fun OnUnsuccessfulFinish() {

                }
            })
        } else
            BaseFunctions.showToastShort(this, Lng.localize("Select some items."))
    }


    fun deleteItems() {
        val selectedItems: List<OwnField>? =
            (viewModel.adapter.value as OwnFieldsListViewAdapter?)?.GetSelectedItems()

        if (selectedItems != null) {
            // Each selected field is handed one at a time to the table helper's
            // setToBeDeletedOrDeleteIfLocalOnly.
            for (selectedProduct in selectedItems)
                (OwnField.database as DatabaseTableHelper).setToBeDeletedOrDeleteIfLocalOnly(
                    selectedProduct
                )

            // The list is reloaded once after the whole loop. When there is no adapter, neither
            // the loop nor the reload runs.
            viewModel.refreshAdapter()
        }
    }

}
