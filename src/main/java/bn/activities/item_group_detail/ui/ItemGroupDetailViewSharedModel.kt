package bn.activities.item_group_detail.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bn.databaseModels.ItemGroup
import bn.ui.Event

/**
 * An activity-scoped model shared by the detail screen and its three tabs.
 */
class ItemGroupDetailViewSharedModel: ViewModel() {
    companion object {
        /**
         * A static value shared by every instance. Reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var itemGroup: ItemGroup
    }

    /**
     * This flag defers a refresh until its tab is next selected, and pageSelected clears it once
     * the refresh is posted.
     */
    var shouldRefresh_DetailsTab = false
        set(value) {field = value}
    var shouldRefresh_ItemsTab = false
        set(value) {field = value}
    var shouldRefresh_LocationsTab = false
        set(value) {field = value}

    /**
     * Each tab's child model lives here, so its state outlives the tab's fragment views.
     */
    val detailsViewModel: DetailsViewModel = DetailsViewModel()
    val itemGroupItemsViewModel: ItemGroupItemsViewModel = ItemGroupItemsViewModel()
    val locationsViewModel: LocationsViewModel = LocationsViewModel()

    var detailsTabVisible:MutableLiveData<Boolean> = MutableLiveData(true)
    var itemsTabVisible:MutableLiveData<Boolean> = MutableLiveData(false)
    var locationTabVisible:MutableLiveData<Boolean> = MutableLiveData(false)
    var setTitleEvent:MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Position 1, for example, sets only itemsTabVisible to true. If shouldRefresh_ItemsTab is
     * set, it posts one refresh event and clears the flag, so reselecting the tab does not refresh
     * again. A position outside 0..2 hides all three tabs.
     */
    fun pageSelected(position: Int) {
        detailsTabVisible.value = (position == 0)
        itemsTabVisible.value= (position == 1)
        locationTabVisible.value = (position == 2)
        if(position == 0) {
            if(shouldRefresh_DetailsTab) {
                detailsViewModel.refreshEvent.value = Event(true)
                shouldRefresh_DetailsTab = false
            }
            itemGroupItemsViewModel.setFabButtonsVisibility()
        }
        if(position == 1) {
            if(shouldRefresh_ItemsTab) {
                itemGroupItemsViewModel.refreshEvent.value = Event(true)
                shouldRefresh_ItemsTab = false
            }
            itemGroupItemsViewModel.setFabButtonsVisibility()
        }
        if(position == 2) {
            if(shouldRefresh_LocationsTab) {
                locationsViewModel.refreshEvent.value = Event(true)
                shouldRefresh_LocationsTab = false
            }
            locationsViewModel.setFabButtonsVisibility()
        }
    }

    /**
     * The activity observes this event and re-reads itemGroup.name into the toolbar.
     */
    fun onItemGroupChanged() {
        setTitleEvent.value = Event(true)
    }
}
