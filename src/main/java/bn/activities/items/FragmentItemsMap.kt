/*
 * Shows item locations as map markers, with a task-list bottom sheet and a second map bottom sheet
 * over the map. A view model shared with the host activity holds the state; LiveData observers
 * turn its changes into bottom-sheet states, map centring, darkening and marker reloads. Map
 * clicks, marker clicks and location fixes arrive over EventBus only between onStart and onStop.
 * onCreateView must build the map controller, both sheet behaviors and the list before
 * onActivityCreated attaches the observers, because they use those lateinit fields. Picking a
 * marker or list entry expands and scrolls the matching list entry, and a flag repeats that scroll
 * when the sheet settles collapsed.
 */
package bn.activities.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import bn.activities.items.ui.GroupedItemLocationsByLocation
import bn.activities.items.ui.SharedViewModelItems
import bn.constants.AccountSettingKeyEnum
import bn.databaseModels.AccountSetting
import bn.eventbus.EventBus_NewLocation
import bn.eventbus.EventBus_OnMapClicked
import bn.eventbus.EventBus_OnMarkerClicked
import bn.interfaces.BackAwareFragment
import bn.model.LocalRemoteId
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentItemsMapBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentItemsMap : Fragment(), BackAwareFragment {
    private lateinit var binding: FragmentItemsMapBinding
    private lateinit var mapController: MapControllerItems

    private lateinit var tasksRecyclerViewLinearLayoutManager: LinearLayoutManager
    private lateinit var mapBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var taskBottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Set after a marker or list click and cleared once the task sheet reaches STATE_EXPANDED.
     * While it is true, each change to STATE_COLLAPSED scrolls the list back to the adapter's
     * expandLocation.
     */
    private var scrollToTheExpandedItemAfterBottomSheetCollapse = false


    /**
     * Lazy, so it is first read in onCreateView. It is scoped to the activity when one is
     * attached, so other fragments of that activity get the same instance; otherwise it falls back
     * to this fragment's own scope.
     */
    private val viewModel: SharedViewModelItems by lazy {

        activity?.run {
            ViewModelProvider(this).get(SharedViewModelItems::class.java)
        } ?: ViewModelProvider(this).get(SharedViewModelItems::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_items_map, null, true)
        // Lets LiveData bound in the layout update the views while this fragment's lifecycle is
        // active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The token may be null and is handed to MapControllerItems unchanged.
        val apiKey: String? = AccountSetting.getValueByKey(AccountSettingKeyEnum.MAPBOX_ACCESS_TOKEN)
        mapController = MapControllerItems(this, binding.map, binding.zoomSlider, apiKey)
        mapController.initMapController()

        // Both sheets must exist before openTaskBottomSheet and before the state observers write
        // to the behaviors.
        setupTaskBottomSheet()
        setupMapBottomSheet()
        setupLocationsAdapter()

        refreshMarkers()
        viewModel.mapViewModel.openTaskBottomSheet()
        return binding.root
    }
    /**
     * Clears before creating, so repeated calls never stack duplicate markers; one marker is made
     * for each entry of visibleLocationItems.
     */
    fun refreshMarkers() {
        mapController.clearAll()
        viewModel.visibleLocationItems.forEach { mapController.createMarker(it) }
    }

    /**
     * Closes at most one sheet per press, the task sheet first, and returns true when a sheet was
     * open. The view model's state LiveData then sets the behavior's state, so the change is not
     * immediate.
     */
    override fun handleBackKey(): Boolean {
        if (taskBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            viewModel.mapViewModel.hideTaskBottomSheet()
            return true
        } else if (mapBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            viewModel.mapViewModel.hideMapBottomSheet()
            return true
        }
        return false
    }

    /**
     * Observers use viewLifecycleOwner, which is valid here because the view was already created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        subscribe()
        subscribeLiveEvents()
    }

    override fun onStart() {
        super.onStart()
        // Registration and location updates are paired with onStop, so no bus events or fixes
        // reach the fragment while it is stopped.
        EventBus.getDefault().register(this)
        mapController.startLocationManager()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        mapController.stopLocationManager()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapClicked(e: EventBus_OnMapClicked) {
        // Same order as the back key: an open task sheet is hidden before the map sheet is
        // considered.
        if (taskBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            viewModel.mapViewModel.hideTaskBottomSheet()
        } else if (mapBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            viewModel.mapViewModel.hideMapBottomSheet()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarkerClicked(e: EventBus_OnMarkerClicked<GroupedItemLocationsByLocation>) {
        viewModel.mapViewModel.openTaskBottomSheet()
        // The list is scrolled to the clicked location, and the flag is set so the scroll happens
        // again once the sheet settles collapsed.
        mapController.fadeAllMarkersExcept(e.marker)
        scrollRecycleViewToLocation(e.item.location.localRemoteId)
        scrollToTheExpandedItemAfterBottomSheetCollapse = true

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewLocation(e: EventBus_NewLocation) {
        // Each new fix updates the distances the view model keeps for the items.
        viewModel.recalculateDistance(e.loc)
    }


    private fun subscribe() {

        viewModel.mapViewModel.isMapDarken().observe(viewLifecycleOwner, Observer {
            mapController.darkenMap(it)
        })
        viewModel.mapViewModel.showMyPositionEvent.observe(viewLifecycleOwner, Observer {
            // The event's content is consumed once, so centerMap(false) runs only once per event,
            // even when the observer is attached again.
            it.contentIfNotHandled?.let { shouldBeZoomed -> mapController.centerMap(false) }
        })
        viewModel.mapViewModel.followMyLocation.observe(viewLifecycleOwner, Observer {
            // Every value is passed on; only a true value also centres the map.
            mapController.setFollowMyLocation(it == true)
            if (it == true) {
                mapController.centerMap()
            }
        })
        viewModel.mapViewModel.onTaskClickedFromRecyclerViewEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let { clickedTaskEntityAdapter ->
                mapController.onTaskClickedFromRecyclerView(clickedTaskEntityAdapter)
                scrollToTheExpandedItemAfterBottomSheetCollapse = true
            }
        })
        viewModel.mapViewModel.isMapDarken().observe(viewLifecycleOwner, Observer {
            mapController.darkenMap(it)
        })
        // State only flows from the view model to the behaviors; drags by the user are not written
        // back here.
        viewModel.mapViewModel.taskBottomSheetState.observe(viewLifecycleOwner, Observer { taskBottomSheetBehavior.state = it })
        viewModel.mapViewModel.mapBottomSheetState.observe(viewLifecycleOwner, Observer { mapBottomSheetBehavior.state = it })
        viewModel.mapViewModel.zoomToAllMarkersEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let { mapController.zoomToGeoPoints() }
        })
        viewModel.mapViewModel.onOpenListFabClickedEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                // When the adapter or its nearestTask is null, only the sheet opens.
                viewModel.mapViewModel.openTasksBottomSheet()
                // open the nearest task on the map as well
                val nearestTask: GroupedItemLocationsByLocation? = viewModel.mapViewModel.bottomSheetAdapter.value?.nearestTask
                nearestTask?.let { mapController.onTaskClickedFromRecyclerView(it) }
            }
        })
        viewModel.mapViewModel.reloadMapMarkersEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let { refreshMarkers() }
        })

    }

    private fun setupTaskBottomSheet() {

        taskBottomSheetBehavior = BottomSheetBehavior.from(binding.taskBottomSheet)

        taskBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Undoes the fading done when a marker was clicked, so closing the sheet shows
                    // all markers normally again.
                    mapController.unFadeAllMarkers()
                }
                if (scrollToTheExpandedItemAfterBottomSheetCollapse && newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    val expandLocation: LocalRemoteId? = viewModel.mapViewModel.bottomSheetAdapter.value?.expandLocation
                    expandLocation?.let { scrollRecycleViewToLocation(it) }
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                    scrollToTheExpandedItemAfterBottomSheetCollapse = false
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {


                val height = bottomSheet.height
                val top = bottomSheet.top
                val layoutParams = binding.bottomSheetContainer.layoutParams

                // the container fills the space between the sheet's top and the bottom of the layout
                layoutParams.height = binding.mainCoordinatorLayout.height - top

                // With a coordinator 1920 px tall and the sheet top at 1200, the container becomes
                // 720 px tall. Reassigning layoutParams makes the view lay itself out again on
                // every slide step.
                binding.bottomSheetContainer.setLayoutParams(layoutParams)
            }


        })


        // Keeps the behavior's configurable properties across state saving and restoring, not just
        // its state.
        taskBottomSheetBehavior.saveFlags = BottomSheetBehavior.SAVE_ALL
    }

    /**
     * This sheet's state is set only by the view model observer; its callback ignores every
     * change.
     */
    private fun setupMapBottomSheet() {
        mapBottomSheetBehavior = BottomSheetBehavior.from(binding.mapBottomSheet)
        mapBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        mapBottomSheetBehavior.saveFlags = BottomSheetBehavior.SAVE_ALL

    }

    private fun setupLocationsAdapter() {
        // The !! throws if the fragment is detached; this is only called from onCreateView, while
        // a host exists.
        tasksRecyclerViewLinearLayoutManager = LinearLayoutManager(activity!!)
        binding.tasksRecyclerView.layoutManager = tasksRecyclerViewLinearLayoutManager
        // The adapter is read once from the LiveData's current value. A later replacement is not
        // picked up, and a null value leaves the list without an adapter.
        binding.tasksRecyclerView.adapter = viewModel.mapViewModel.bottomSheetAdapter.value

        val mDividerItemDecoration = DividerItemDecoration(context, tasksRecyclerViewLinearLayoutManager.orientation)
        binding.tasksRecyclerView.addItemDecoration(mDividerItemDecoration)

    }

    private fun scrollRecycleViewToLocation(localRemoteId: LocalRemoteId) {

        // mark the item as expanded and scroll it to the top of the list
        val scrollToIndex: Int? = viewModel.mapViewModel.bottomSheetAdapter.value?.getPosition(localRemoteId)
        viewModel.mapViewModel.bottomSheetAdapter.value?.setExpandItem(localRemoteId)
        if (scrollToIndex != null) {
            tasksRecyclerViewLinearLayoutManager.scrollToPositionWithOffset(scrollToIndex, 0)
        }


    }
    private fun subscribeLiveEvents() {
    }

}
