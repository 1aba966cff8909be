/*
 * Holds the LiveData state and one-shot events for an item list screen. createAdapter builds the
 * list adapter and wires its check and click callbacks back into this model. Changes to the
 * checked items recompute which floating buttons are shown, using the cached permissions. Button
 * handlers only post events, leaving dialogs and navigation to whatever observes them.
 * createAdapter must run before setFabButtonsVisibility, because that method dereferences the
 * adapter with !!.
 */
package bn.activities.items.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import bn.constants.PermissionsEnum
import bn.databaseModels.Item
import bn.databaseModels.Permission
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener
import bn.ui.Event

class ListViewModel() {
    var swipeRefreshLayout_isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    var adapter: MutableLiveData<AdapterListItems?> = MutableLiveData(null as AdapterListItems?)
    var fabAddVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabDeleteVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabEditVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabOpenVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var emptyPageVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var showAddDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var showDeleteDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var showEditDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var refreshEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var openItemEvent: MutableLiveData<Event<Item>> = MutableLiveData()

    /**
     * Replaces any existing adapter, then sets button visibility so the buttons match the
     * selection before the user changes anything.
     */
    fun createAdapter(context: FragmentActivity){
        this.adapter.value = AdapterListItems(context)

        // Every check or uncheck in the list re-derives button visibility from the current
        // selection.
        this.adapter.value!!.onItemCheckedGeneralChangeListener = object: IGeneralChangeListener{
            override fun Changed() {
                setFabButtonsVisibility()
            }
        }

        this.adapter.value!!.onItemClickGeneralChangeListener = object: IGeneralItemClickListener<Item>{
            override fun OnClick(item: Item) {
                // Each click posts a new Event wrapping the tapped item for observers to handle
                // opening it.
                openItemEvent.value = Event(item)
            }
        }

        setFabButtonsVisibility()
    }

    /**
     * Chooses visibility by selection count. For example, three checked items hide edit, show
     * delete if Items_Delete is granted and show add if Items_Add is granted; open stays hidden in
     * every branch.
     */
    fun setFabButtonsVisibility(){
        val checkedItems = adapter.value!!.getSelectedItems()
        // Edit is hidden for multiple selections because it acts on a single item.
        if (checkedItems.size > 1){
            Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Edit)
            this.fabEditVisible.value = false
            this.fabDeleteVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Delete)
            this.fabOpenVisible.value = false
            this.fabAddVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Add)
        }

        if (checkedItems.size == 1){
            this.fabEditVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Edit)
            this.fabDeleteVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Delete)
            this.fabOpenVisible.value = false
            this.fabAddVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Add)
        }

        // With nothing selected, only add can be shown.
        if (checkedItems.size == 0){
            Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Edit)
            this.fabEditVisible.value = false
            Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Delete)
            this.fabDeleteVisible.value = false
            this.fabOpenVisible.value = false
            this.fabAddVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Add)
        }
    }

    /**
     * Posts a fresh Event each time so that repeated taps each trigger the dialog.
     */
    fun onFabAddClicked(){
        showAddDialogEvent.value = Event(true)
    }

    fun onDeleteClicked(){
        showDeleteDialogEvent.value = Event(true)
    }

    fun onEditClicked(){
        showEditDialogEvent.value = Event(true)
    }

    fun onOpenClicked(){

    }
}
