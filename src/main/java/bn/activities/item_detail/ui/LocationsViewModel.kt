/*
 * Holds the UI state of the item-locations screen as LiveData: add-button visibility, refresh
 * flag, list adapter and one-shot events for the view to observe. createAdapter must run before
 * list clicks can post anything. A click unchecks the row and posts openLocationEvent when the
 * location is found in the cache.
 */
package bn.activities.item_detail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import bn.constants.PermissionsEnum
import bn.databaseModels.ItemLocation
import bn.databaseModels.Location
import bn.databaseModels.Permission
import bn.interfaces.IGeneralItemClickListener
import bn.ui.Event

class LocationsViewModel {

    var fabAddVisible : MutableLiveData<Boolean>

    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)
    /**
     * Stays null until createAdapter is called.
     */
    var adapter = MutableLiveData<ItemDetail_ListViewAdapterItemLocations?>(null)

    //events
    var showAddInOutEntryDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData<Event<Boolean>>()
    var openLocationEvent: MutableLiveData<Event<Location>> = MutableLiveData<Event<Location>>()

    init {
        // The add button is shown if the cached permissions grant any one of the in, out or move
        // entry permissions. It is evaluated only once, at construction.
        fabAddVisible = MutableLiveData(
            Permission.Database.cache
                .let {
                    it.hasPermissions(PermissionsEnum.InOutEntries_Add_In)
                            || it.hasPermissions(PermissionsEnum.InOutEntries_Add_Out)
                            || it.hasPermissions(PermissionsEnum.InOutEntries_Add_Move)
                }
        )
    }

    fun createAdapter(context: FragmentActivity) {
        adapter.value = ItemDetail_ListViewAdapterItemLocations(context)
        adapter.value!!.onItemClickGeneralChangeListener = object: IGeneralItemClickListener<ItemLocation> {
            override fun OnClick(obj: ItemLocation) {
                obj.setChecked(false)

                //region put Location from selectedLocation for next detail form

                val location = Location.database.cache.getByIds(obj.localLocationId, obj.locationId)
                // If no cached location matches localLocationId and locationId, the click only
                // unchecks the row.
                if(location != null) {
                    //region post selectedLocation for the next detail form
                    openLocationEvent.value = Event(location)
                    //endregion
                }
                //endregion
            }
        }
    }
    //events

    fun onFabAddClicked(){
        // A fresh Event is set on each click so the dialog request is delivered once. Setting
        // value must happen on the main thread.
        showAddInOutEntryDialogEvent.value = Event(true)
    }
}
