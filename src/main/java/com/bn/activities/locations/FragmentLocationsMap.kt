/*
 * Shows locations as markers on a map with two bottom sheets, a location list and a map sheet,
 * driven by the shared view model's mapViewModel. onCreateView builds the binding and
 * MapControllerLocations with the stored access token, sets up both sheets and the list, draws
 * markers and asks the view model to open the task sheet. LiveData observers push sheet states and
 * map actions into the controller and behaviours, while EventBus map, marker and location events
 * arrive only between onStart and onStop. The flag scrollToTheExpandedItemAfterBottomSheetCollapse
 * links marker or list clicks to the task sheet callback.
 */
package com.bn.activities.locations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.locations.ui.AdapterBottomSheetLocations
import com.bn.activities.locations.ui.SharedViewModelLocations
import com.bn.constants.AccountSettingKeyEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Location
import com.bn.databinding.FragmentLocationsMapBinding
import com.bn.eventbus.EventBus_NewLocation
import com.bn.eventbus.EventBus_OnMapClicked
import com.bn.eventbus.EventBus_OnMarkerClicked
import com.bn.interfaces.BackAwareFragment
import com.bn.model.LocalRemoteId
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentLocationsMap : Fragment(), BackAwareFragment {

    private lateinit var binding: FragmentLocationsMapBinding
    /**
     * Scoped to the activity when attached so other fragments see the same instance, otherwise to
     * this fragment; being lazy, it is first built in onCreateView after attachment.
     */
    private val viewModel: SharedViewModelLocations by lazy {
        if (activity != null)
            ViewModelProvider(requireActivity()).get(SharedViewModelLocations::class.java)
        else
            ViewModelProvider(this).get(SharedViewModelLocations::class.java)
    }
    private lateinit var mapController: MapControllerLocations

    private lateinit var taskBottomSheetBehavior: BottomSheetBehavior<View>

    private lateinit var mapBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var tasksRecyclerViewLinearLayoutManager: LinearLayoutManager

    /**
     * Set by marker clicks and list clicks and cleared when the task sheet reaches STATE_EXPANDED;
     * while true, each settle at STATE_COLLAPSED scrolls the list back to the expanded item.
     */
    private var scrollToTheExpandedItemAfterBottomSheetCollapse: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_locations_map,
                null,
                true
            )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val accessToken =AccountSetting.getValueByKey(AccountSettingKeyEnum.MAPBOX_ACCESS_TOKEN)
        val mapView = binding.map
        val zoomSlider = binding.zoomSlider

        // The controller must exist and be initialised before refreshMarkers, the sheet callbacks
        // and the observers use it, since the lateinit field throws if read first.
        mapController = MapControllerLocations(this, mapView, zoomSlider,accessToken )
        mapController.initMapController()

        // Both behaviours are assigned here, before subscribe runs in onActivityCreated, because
        // its state observers write straight into them.
        setupTaskBottomSheet()
        setupMapBottomSheet()
        setupLocationsAdapter()

        refreshMarkers()


        // Only a request to the view model; the behaviour changes once the taskBottomSheetState
        // observer is attached and relays the value.
        viewModel.mapViewModel.openTaskBottomSheet()

        return binding.root
    }

    /**
     * Clears then recreates one marker per visible item, so repeated calls never duplicate
     * markers, and an empty list leaves the map bare.
     */
    fun refreshMarkers(){
        mapController.clearAll()
        viewModel.visibleItems.forEach { task ->
            mapController.createMarker(task)
        }
    }


    /**
     * Closes the task sheet first, then the map sheet, one per press. With both open, the first
     * press hides the task sheet, the second the map sheet and the third returns false so the back
     * press is handled elsewhere.
     */
    override fun handleBackKey(): Boolean {
        when {
            taskBottomSheetBehavior.state != STATE_HIDDEN -> viewModel.mapViewModel.hideTaskBottomSheet()
            mapBottomSheetBehavior.state != STATE_HIDDEN -> viewModel.mapViewModel.hideMapBottomSheet()
            else -> return false
        }
        return true
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        subscribe()
        subscribeLiveEvents()
    }


    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits the @Subscribe handlers and location
        // updates to the time the fragment is started.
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
        // Same order as handleBackKey; when both sheets are already hidden the click does nothing.
        when {
            taskBottomSheetBehavior.state != STATE_HIDDEN -> viewModel.mapViewModel.hideTaskBottomSheet()
            mapBottomSheetBehavior.state != STATE_HIDDEN -> viewModel.mapViewModel.hideMapBottomSheet()
        }

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarkerClicked(e: EventBus_OnMarkerClicked<Location>) {
        // Opens the task sheet, fades every other marker, scrolls the list to the tapped location
        // and marks it expanded; the flag makes a later collapse scroll back to it.
        viewModel.mapViewModel.openTaskBottomSheet()
        mapController.fadeAllMarkersExcept(e.marker)
        scrollRecycleViewToLocation(e.item.localRemoteId)
        scrollToTheExpandedItemAfterBottomSheetCollapse = true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewLocation(e: EventBus_NewLocation) {
        // Each location update makes the view model recompute distances from that location.
        viewModel.recalculateDistance(e.loc)
    }



    /**
     * Observers are bound to viewLifecycleOwner so they stop when the view is destroyed. Events
     * pass through getContentIfNotHandled and the action runs only when it returns non-null.
     */
    private fun subscribe() {

        val mapViewModel = viewModel.mapViewModel

        mapViewModel.isMapDarken.observe(viewLifecycleOwner, Observer {
            mapController.darkenMap(it)
        })

        mapViewModel.showMyPositionEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                mapController.centerMap(false)
            }
        })

        mapViewModel.followMyLocation.observe(viewLifecycleOwner, Observer {
            // Every value reaches the controller; only a true value also centres the map.
            mapController.followMyLocation = it == true
            if (it == true) {
                mapController.centerMap()
            }
        })

        mapViewModel.onTaskClickedFromRecyclerViewEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { location ->
                mapController.onTaskClickedFromRecyclerView(location)
                scrollToTheExpandedItemAfterBottomSheetCollapse = true
            }
        })

        mapViewModel.isMapDarken.observe(viewLifecycleOwner, Observer {
            mapController.darkenMap(it)
        })

        // The view model holds the sheet states; writing them into the behaviours triggers the
        // callbacks set up in setupTaskBottomSheet.
        mapViewModel.taskBottomSheetState.observe(viewLifecycleOwner, Observer {
            taskBottomSheetBehavior.state = it
        })

        mapViewModel.mapBottomSheetState.observe(viewLifecycleOwner, Observer {
            mapBottomSheetBehavior.state = it
        })

        mapViewModel.zoomToAllMarkersEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let{
                mapController.zoomToGeoPoints()
            }
        })

        // Opens the list sheet and, when the adapter exists and reports a nearest task, focuses it
        // on the map; otherwise only the sheet opens.
        mapViewModel.onOpenListFabClickedEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let{
                viewModel.mapViewModel.openTasksBottomSheet()

                val adapter = viewModel.mapViewModel.locationMapAdapter.value as AdapterBottomSheetLocations?
                val nearest = adapter?.getNearestTask()
                if (nearest != null)
                {
                    mapController.onTaskClickedFromRecyclerView(nearest)
                }


            }
        })

        mapViewModel.reloadMapMarkersEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let{
               refreshMarkers()
            }
        })

    }



    private fun setupTaskBottomSheet() {
        taskBottomSheetBehavior = BottomSheetBehavior.from(binding.taskBottomSheet)


        // Hiding the sheet restores faded markers, and reaching STATE_EXPANDED ends the pending
        // re-scroll.
        taskBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == STATE_HIDDEN)
                    mapController.unFadeAllMarkers()

                // For example, after a marker tap sets the flag, a settle at STATE_COLLAPSED
                // scrolls to the adapter's expandLocation; if no item is expanded nothing scrolls.
                if (scrollToTheExpandedItemAfterBottomSheetCollapse && newState == STATE_COLLAPSED) {
                    val adapter = viewModel.mapViewModel.locationMapAdapter.value as AdapterBottomSheetLocations?
                    val expandedTaskId = adapter?.expandLocation
                    if (expandedTaskId != null) {
                        scrollRecycleViewToLocation(expandedTaskId)
                    }
                }

                if (newState == STATE_EXPANDED)
                    scrollToTheExpandedItemAfterBottomSheetCollapse = false
            }


            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Sizes the container to the visible part of the sheet: a coordinator 1800 px tall
                // with the sheet top at 1200 gives a container height of 600.
                val mapHeight = binding.mainCoordinatorLayout.height

                // Resize the container to the visible part of the sheet
                val offsetFromBottom = mapHeight - bottomSheet.top
                val params: ViewGroup.LayoutParams = binding.bottomSheetContainer.layoutParams
                params.height = offsetFromBottom
                binding.bottomSheetContainer.layoutParams = params

            }


        })
        // SAVE_ALL makes the behaviour save and restore all its configurable properties along with
        // its state.
        taskBottomSheetBehavior.setSaveFlags(BottomSheetBehavior.SAVE_ALL)


    }



    /**
     * Its callback does nothing; the behaviour is kept so handleBackKey, onMapClicked and the
     * mapBottomSheetState observer can read and set its state.
     */
    private fun setupMapBottomSheet() {
        mapBottomSheetBehavior = BottomSheetBehavior.from(binding.mapBottomSheet)


        mapBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                 }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
              }
        })
        mapBottomSheetBehavior.setSaveFlags(BottomSheetBehavior.SAVE_ALL)
    }



    private fun setupLocationsAdapter() {
        tasksRecyclerViewLinearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.tasksRecyclerView.layoutManager = tasksRecyclerViewLinearLayoutManager
        // The adapter is read once from the LiveData's current value, so a later replacement of
        // locationMapAdapter does not reach the RecyclerView through this call.
        binding.tasksRecyclerView.adapter = viewModel.mapViewModel.locationMapAdapter.value

    }

    /**
     * Marks the item expanded and scrolls it to the top with offset 0; with no adapter both steps
     * are skipped, and with a null position only the expand call runs.
     */
    private fun scrollRecycleViewToLocation(localRemoteId: LocalRemoteId) {
        val recyclerViewPos = (viewModel.mapViewModel.locationMapAdapter.value as AdapterBottomSheetLocations?)?.getPosition(localRemoteId)
        (viewModel.mapViewModel.locationMapAdapter.value as AdapterBottomSheetLocations?)?.setExpandItem(localRemoteId)
        if (recyclerViewPos != null) {
            tasksRecyclerViewLinearLayoutManager.scrollToPositionWithOffset(recyclerViewPos, 0)
        }
    }



    private fun subscribeLiveEvents() {

    }
}
