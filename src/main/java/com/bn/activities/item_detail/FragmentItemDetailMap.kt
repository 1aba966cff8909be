/*
 * Shows item locations as map markers, with a task-list bottom sheet and a map bottom sheet over
 * the map. onCreateView builds a MapControllerItemDetail using the Mapbox token from
 * AccountSetting, then sets up both sheets and the list, draws the markers and opens the task
 * sheet. The shared view model drives sheet states and map actions through LiveData observed in
 * subscribe(). Map clicks, marker clicks and location updates arrive over EventBus, but only
 * between onStart and onStop. The flag scrollToTheExpandedItemAfterBottomSheetCollapse ties marker
 * and list clicks to the task sheet callback, which scrolls the list once the sheet collapses.
 */
package com.bn.activities.item_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.item_detail.ui.SharedViewModelItemDetail
import com.bn.constants.AccountSettingKeyEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.ItemLocation
import com.bn.databinding.FragmentItemDetailMapBinding
import com.bn.eventbus.EventBus_NewLocation
import com.bn.eventbus.EventBus_OnMapClicked
import com.bn.eventbus.EventBus_OnMarkerClicked
import com.bn.interfaces.BackAwareFragment
import com.bn.model.LocalRemoteId
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentItemDetailMap : Fragment(), BackAwareFragment {

    /**
     * When the fragment is attached, the model is scoped to the activity, so other fragments of
     * that activity get the same instance. Otherwise it falls back to a fragment-scoped model.
     */
    private val viewModel: SharedViewModelItemDetail by lazy {
        ViewModelProvider(activity ?: this).get(SharedViewModelItemDetail::class.java)
    }

    private lateinit var binding: FragmentItemDetailMapBinding

    private lateinit var mapController: MapControllerItemDetail
    /**
     * Set by marker clicks and list-click events, read when the task sheet reaches
     * STATE_COLLAPSED, and cleared when the sheet reaches STATE_EXPANDED.
     */
    private var scrollToTheExpandedItemAfterBottomSheetCollapse = false
    private lateinit var tasksRecyclerViewLinearLayoutManager: LinearLayoutManager


    private lateinit var mapBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var taskBottomSheetBehavior: BottomSheetBehavior<View>

    companion object {
        fun newInstance(args: Bundle?): Fragment {
            val fragment = FragmentItemDetailMap()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_detail_map, null, true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val mapsApiKey = AccountSetting.getValueByKey(AccountSettingKeyEnum.MAPBOX_ACCESS_TOKEN)
        // The controller must exist before the setup calls and refreshMarkers, because the sheet
        // callbacks and marker code use it.
        mapController = MapControllerItemDetail(this, binding.map, binding.zoomSlider, mapsApiKey)

        mapController.initMapController()

        // Both sheet behaviors must be assigned here, because the observers registered later in
        // onActivityCreated write their state directly.
        setupTaskBottomSheet()
        setupMapBottomSheet()
        setupLocationsAdapter()

        refreshMarkers()

        viewModel.mapViewModel.openTaskBottomSheet()
        return binding.root
    }

    /**
     * Rebuilds the map from scratch: it clears all markers, then adds one marker per location from
     * itemLocationsProvider. If the provider returns no data, the map is left with no markers.
     */
    fun refreshMarkers(){
        mapController.clearAll()

        viewModel.itemLocationsProvider.getData().forEach { location ->
            mapController.createMarker(location)
        }
    }

    /**
     * Closes the task sheet before the map sheet, one sheet per press. For example, with both
     * sheets open, the first press hides the task sheet, the second hides the map sheet, and the
     * third returns false so the caller handles back.
     */
    override fun handleBackKey(): Boolean {
        if (taskBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            viewModel.mapViewModel.hideTaskBottomSheet()
            return true
        }
        if (mapBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            viewModel.mapViewModel.hideMapBottomSheet()
            return true
        }
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        subscribe()
        subscribeLiveEvents()
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so these handlers receive no
        // events while the fragment is stopped.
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
        // Follows the same priority as handleBackKey, and a single click hides at most one sheet.
        if (taskBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            viewModel.mapViewModel.hideTaskBottomSheet()
        } else if (mapBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            viewModel.mapViewModel.hideMapBottomSheet()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarkerClicked(e: EventBus_OnMarkerClicked<ItemLocation>) {
        // Opens the list, dims every other marker, and scrolls the list to the clicked item while
        // marking it expanded. The flag then lets the next collapse scroll back to that item.
        viewModel.mapViewModel.openTaskBottomSheet()

        mapController.fadeAllMarkersExcept(e.marker)

        scrollRecycleViewToLocation(e.item.location.localRemoteId)

        scrollToTheExpandedItemAfterBottomSheetCollapse = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewLocation(e: EventBus_NewLocation) {
        viewModel.recalculateDistance(e.loc)
    }

    private fun subscribe() {
        // Observers are bound to viewLifecycleOwner, so they are dropped together with the view.
        viewModel.mapViewModel.isMapDarken.observe(viewLifecycleOwner, { darken ->
            mapController.darkenMap(darken)
        })

        viewModel.mapViewModel.showMyPositionEvent.observe(viewLifecycleOwner, { pos ->
            pos.getContentIfNotHandled() ?: return@observe

            mapController.centerMap(false)
        })

        viewModel.mapViewModel.followMyLocation.observe(viewLifecycleOwner, { followMyLocation ->
            mapController.followMyLocation = followMyLocation == true
            if (followMyLocation == true) {
                mapController.centerMap()
            }
        })

        viewModel.mapViewModel.onTaskClickedFromRecyclerViewEvent.observe(viewLifecycleOwner, { task ->
            val itemLocation = task.getContentIfNotHandled() ?: return@observe

            mapController.onTaskClickedFromRecyclerView(itemLocation)

            scrollToTheExpandedItemAfterBottomSheetCollapse = true
        })

        viewModel.mapViewModel.isMapDarken.observe(viewLifecycleOwner, { darken ->
            mapController.darkenMap(darken)
        })

        // The view model owns both sheet states, and these observers only copy each new state into
        // its BottomSheetBehavior.
        viewModel.mapViewModel.taskBottomSheetState.observe(viewLifecycleOwner, { newState ->
            taskBottomSheetBehavior.state = newState
        })

        viewModel.mapViewModel.mapBottomSheetState.observe(viewLifecycleOwner, { newState ->
            mapBottomSheetBehavior.state = newState
        })

        viewModel.mapViewModel.zoomToAllMarkersEvent.observe(viewLifecycleOwner, { zoomToAllMarkers ->
            zoomToAllMarkers.getContentIfNotHandled() ?: return@observe

            mapController.zoomToGeoPoints()
        })

        viewModel.mapViewModel.onOpenListFabClickedEvent.observe(viewLifecycleOwner, { onOpenList ->
            onOpenList.getContentIfNotHandled() ?: return@observe

            viewModel.mapViewModel.openTasksBottomSheet()

            // Highlights the nearest task on the map only when the adapter exists and returns one.
            viewModel.mapViewModel.bottomSheetAdapter.value?.getNearestTask()?.let{
                mapController.onTaskClickedFromRecyclerView(it)
            }
        })

        viewModel.mapViewModel.reloadMapMarkersEvent.observe(viewLifecycleOwner, { refreshMarkers ->
            refreshMarkers.getContentIfNotHandled() ?: return@observe

            refreshMarkers()
        })
    }

    private fun setupTaskBottomSheet() {
        taskBottomSheetBehavior = BottomSheetBehavior.from(binding.taskBottomSheet)

        val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding the sheet restores every marker dimmed by fadeAllMarkersExcept.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mapController.unFadeAllMarkers()
                }
                // Runs only after a marker or list click has set the flag. It scrolls to the
                // adapter's expanded location, if there is one.
                if (scrollToTheExpandedItemAfterBottomSheetCollapse && newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    viewModel.mapViewModel.bottomSheetAdapter.value?.getExpandLocation()?.let {
                        scrollRecycleViewToLocation(it)
                    }
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    scrollToTheExpandedItemAfterBottomSheetCollapse = false
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Keeps the container as tall as the visible part of the sheet. For example, a
                // coordinator height of 1000 px with the sheet top at 600 px gives a container
                // height of 400 px.
                val newBottomSheetContainerHeight = binding.mainCoordinatorLayout.height - bottomSheet.top

                var bottomSheetContainerLayoutParams = binding.bottomSheetContainer.layoutParams
                bottomSheetContainerLayoutParams.height = newBottomSheetContainerHeight
                binding.bottomSheetContainer.layoutParams = bottomSheetContainerLayoutParams
            }
        }
        taskBottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // SAVE_ALL makes the behavior save all of its configurable properties with the instance
        // state.
        taskBottomSheetBehavior.saveFlags = BottomSheetBehavior.SAVE_ALL
    }

    private fun setupMapBottomSheet() {
        mapBottomSheetBehavior = BottomSheetBehavior.from(binding.mapBottomSheet)

        val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        mapBottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        mapBottomSheetBehavior.saveFlags = BottomSheetBehavior.SAVE_ALL
    }

    private fun setupLocationsAdapter() {
        // setup recycler view
        tasksRecyclerViewLinearLayoutManager = LinearLayoutManager(requireContext())
        binding.tasksRecyclerView.layoutManager = tasksRecyclerViewLinearLayoutManager
        // The adapter value is read only once, here, so a later change to bottomSheetAdapter is
        // not applied to the list.
        binding.tasksRecyclerView.adapter = viewModel.mapViewModel.bottomSheetAdapter.value
        binding.tasksRecyclerView.addItemDecoration(DividerItemDecoration(context, tasksRecyclerViewLinearLayoutManager.orientation))
    }

    private fun scrollRecycleViewToLocation(localRemoteId: LocalRemoteId) {
        // The position is read before the expanded item is set, and the expanded item is recorded
        // even when no position is found. The scroll happens only for a non-null position, and
        // offset 0 puts that row at the top of the list.
        val position = viewModel.mapViewModel.bottomSheetAdapter.value?.getPosition(localRemoteId)

        viewModel.mapViewModel.bottomSheetAdapter.value?.setExpandItem(localRemoteId)

        if (position == null) return

        // scroll to position in the recycler view
        tasksRecyclerViewLinearLayoutManager.scrollToPositionWithOffset(position, 0)
    }

    private fun subscribeLiveEvents() {

    }
}
