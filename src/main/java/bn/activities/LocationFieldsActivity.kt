/*
 * Lists location field records in a RecyclerView and lets the user add, edit or delete them
 * through the floating action buttons inherited from BaseItemsActivity. Checking items in the
 * adapter fires a listener that recomputes which buttons show. A successful add or edit dialog
 * calls WSLoad, which goes through refreshAdapter to reload the list and sync the buttons again.
 * Deletion first asks for confirmation, then hands each selected record to the LocationField
 * database helper and refreshes the list.
 */
package bn.activities

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import bn.adapters.LocationFieldsListViewAdapter
import bn.business.Lng
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseModels.LocationField
import bn.dialogs.AddEditILocationFieldDialog
import bn.dialogs.DeleteDialog
import bn.helpers.BaseFunctions
import bn.interfaces.IDialogClosed
import bn.interfaces.IGeneralChangeListener
import com.belnovia.marduk.R

class LocationFieldsActivity : BaseItemsActivity() {

    /**
     * Assigned in onCreate before super.onCreate, and every override below dereferences it with
     * !!, so none of them may run before that assignment.
     */
    private var adapter : LocationFieldsListViewAdapter? = null

    protected var LogTag = javaClass.getName()


    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        return true
    }

    override fun getAdapter(): Any? {
        return adapter
    }

    override fun GetActionBarTitle(): String {
        return Lng.localize("Location fields")
    }

    override fun GetSelectedItemsCount(): Int {
        return adapter!!.GetSelectedItems().size
    }

    override fun GetAdapterItemsCount(): Int {
        return adapter!!.getItemCount()
    }

    /**
     * Posted to the UI thread so it can be called from any thread. The open button is always
     * hidden. With 3 items checked, only the first branch matches, leaving delete visible and edit
     * and add hidden. With exactly 1 checked, edit and delete show. With none checked, only add
     * shows.
     */
    override fun SetFabButtonsVisibility() {
        val activity = GetActivityContext()
        activity.runOnUiThread(
            Runnable {

                openItemFabButton.visibility = View.GONE

                val selectedItemsCount = GetSelectedItemsCount()
                if (selectedItemsCount > 1){
                    editItemFabButton.visibility = View.GONE
                    deleteItemsFabButton.visibility = View.VISIBLE
                    addNewFabButton.visibility = View.GONE
                }
                if (selectedItemsCount == 1) {
                    editItemFabButton.visibility = View.VISIBLE
                    deleteItemsFabButton.visibility = View.VISIBLE
                    addNewFabButton.visibility = View.GONE
                }
                if (selectedItemsCount == 0) {
                    editItemFabButton.visibility = View.GONE
                    deleteItemsFabButton.visibility = View.GONE
                    addNewFabButton.visibility = View.VISIBLE
                }

            }
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Built before super.onCreate so it is already non-null if any base-class setup that runs
        // inside super.onCreate reaches getAdapter, InitializeListView or AddEventHandlers.
        adapter = LocationFieldsListViewAdapter(GetActivityContext())

        super.onCreate(savedInstanceState)

        overridePendingTransition(
            R.anim.activity_anim_slide_in_up,
            R.anim.activity_anim_slide_out_up
        )
    }

    override fun initData() {
        // The filter bar stays hidden here, and no rows are loaded at this point because loading
        // goes through WSLoad.
        FilterNotificationBar.visibility = View.GONE
    }

    override fun InitializeListView() {
        val llm = LinearLayoutManager(GetActivityContext())
        itemsListView.layoutManager = llm
        itemsListView.adapter = adapter
    }

    override fun AddEventHandlers() {
        super.AddEventHandlers()

        // Each change to the checked set re-evaluates the buttons, so their state follows the
        // selection without any polling.
        adapter!!.SetOnCheckedItemsChangedListener(object : IGeneralChangeListener {
            override fun Changed() {
                SetFabButtonsVisibility()
            }
        })

    }

    override fun WSLoad() {
        refreshAdapter()
    }

    private fun refreshAdapter(){
        // Stops the pull-to-refresh spinner, reloads the rows, then recomputes the buttons,
        // because the reload can change how many items count as selected.
        swipeRefreshLayout.isRefreshing = false
        adapter!!.Refresh()
        SetFabButtonsVisibility()
    }

    override fun ShowAddDialog() {
        // Null is passed instead of an item, unlike the edit path. On success the list reloads,
        // and a cancel leaves it as it was.
        AddEditILocationFieldDialog(GetActivityContext()).Show( null, object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                WSLoad()
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    override fun ShowEditDialog() {

        val selectedItems = adapter!!.GetSelectedItems()
        // Editing needs exactly one selection. With 0 or 2 or more items selected, only a toast is
        // shown.
        if (selectedItems.size == 1) {
            val selectedItem = selectedItems.get(0)
            AddEditILocationFieldDialog(GetActivityContext()).Show(selectedItem, object : IDialogClosed {
                override fun OnSuccessfulFinish() {
                    WSLoad()
                }

                override fun OnUnsuccessfulFinish() {

                }
            })
        } else {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), Lng.localize("Please select 1 item."))
        }

    }

    override fun ShowDeleteDialog() {

        val selectedItemsCount = adapter!!.GetSelectedItems().size
        // With nothing selected it returns before any dialog opens, so DeleteItems is never
        // reached.
        if (selectedItemsCount == 0) {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), Lng.localize("Please select some items."))
            return
        }

        // Records are removed only when the confirmation dialog finishes successfully.
        DeleteDialog(GetActivityContext()).Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                DeleteItems()
            }

            override fun OnUnsuccessfulFinish() {

            }
        })

    }

    override fun DeleteItems() {

        val selectedItems = adapter!!.GetSelectedItems()
        for (selectedItem in selectedItems) {
            val databaseTableHelper = LocationField.Database as DatabaseTableHelper
            // Each record goes through setToBeDeletedOrDeleteIfLocalOnly one at a time, and the
            // list is refreshed once after the loop.
            databaseTableHelper.setToBeDeletedOrDeleteIfLocalOnly(selectedItem)
        }

        refreshAdapter()
    }

    /**
     * Does nothing, and SetFabButtonsVisibility keeps the open button hidden in every case.
     */
    override fun OpenSelectedItem() {


    }
}
