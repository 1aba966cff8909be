/*
 * Shows locations as map markers with two bottom sheets: a task list sheet and a map sheet, both
 * driven by a view model shared with the activity. onCreateView builds the binding and a
 * MapControllerLocations using the token from AccountSetting, sets up both sheets and the list,
 * draws markers and asks the view model to open the task sheet. Sheet states flow one way: the
 * view model's LiveData is observed in subscribe() and written into each BottomSheetBehavior,
 * while back presses and map clicks only ask the view model to hide sheets. EventBus handlers,
 * live between onStart and onStop, route marker clicks and location fixes. The scroll flag links
 * the marker and list click handlers to the task sheet callback.
 */
package bn.activities.locations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bn.activities.locations.ui.AdapterBottomSheetLocations
import bn.activities.locations.ui.SharedViewModelLocations
import bn.constants.AccountSettingKeyEnum
import bn.databaseModels.AccountSetting
import bn.databaseModels.Location
import bn.eventbus.EventBus_NewLocation
import bn.eventbus.EventBus_OnMapClicked
import bn.eventbus.EventBus_OnMarkerClicked
import bn.interfaces.BackAwareFragment
import bn.model.LocalRemoteId
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentLocationsMapBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentLocationsMap : Fragment(),
    BackAwareFragment {

    /**
     * Scoped to the activity when attached, so other fragments of the same activity see the same
     * instance; otherwise scoped to this fragment. Being lazy, it is first created at the binding
     * step in onCreateView.
     */
    private val viewModel: SharedViewModelLocations by lazy { if (activity != null) ViewModelProvider(activity as ViewModelStoreOwner)[SharedViewModelLocations::class.java] else ViewModelProvider(this)[SharedViewModelLocations::class.java] }

    private lateinit var tasksRecyclerViewLinearLayoutManager : LinearLayoutManager

    private lateinit var binding : FragmentLocationsMapBinding

    /**
     * Set when a marker or list item selects a location; the task sheet callback uses it to scroll
     * to the expanded item on collapse and clears it on expand.
     */
    private var scrollToTheExpandedItemAfterBottomSheetCollapse = false

    private lateinit var mapBottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var taskBottomSheetBehavior: BottomSheetBehavior<*>

    private lateinit var mapController: MapControllerLocations

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // With a null parent the attach flag has no effect, so the returned root is attached later
        // by the fragment manager.
        binding = DataBindingUtil.inflate(inflater,  R.layout.fragment_locations_map, null, true)

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Must be created before the sheet setup and refreshMarkers, because their callbacks call
        // into it.
        mapController = MapControllerLocations(this, binding.map, binding.zoomSlider, AccountSetting.getValueByKey(AccountSettingKeyEnum.MAPBOX_ACCESS_TOKEN))

        mapController.initMapController()

        setupTaskBottomSheet()
        setupMapBottomSheet()
        setupLocationsAdapter()

        refreshMarkers()

        // Only changes view model state; the sheet moves once the observer in subscribe() becomes
        // active and receives the latest value.
        viewModel.mapViewModel.openTaskBottomSheet()

        return binding.root
    }

    /**
     * Refresh the map , recreate the markers.
     */
    fun refreshMarkers(){
        // Clearing first keeps one marker per visible item across repeated calls; an empty
        // visibleItems leaves the map without markers.
        mapController.clearAll()

        viewModel.visibleItems.forEach {
            mapController.createMarker(it)
        }
    }

    /**
     * Returns true when the press was consumed. The task sheet is checked first, so one press
     * hides at most one sheet.
     */
    override fun handleBackKey(): Boolean {

        if(taskBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN){
            viewModel.mapViewModel.hideTaskBottomSheet()
            return true
        }
        if(mapBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            viewModel.mapViewModel.hideMapBottomSheet()
            return true
        }

        return false
    }

    /**
     * Runs after onCreateView, so the lateinit behaviors and controller written by the observers
     * already exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        subscribe()
        subscribeLiveEvents()
    }


    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so the subscribed handlers and location updates run
        // only while the fragment is started.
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
        // Same precedence as the back key; a click while both sheets are hidden does nothing.
        if(taskBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN){
            viewModel.mapViewModel.hideTaskBottomSheet()
            return
        }
        if(mapBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            viewModel.mapViewModel.hideMapBottomSheet()
            return
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarkerClicked(e: EventBus_OnMarkerClicked<Location>) {
        viewModel.mapViewModel.openTaskBottomSheet()
        // Fading all other markers highlights the clicked one; the markers are un-faded when the
        // task sheet reaches the hidden state.
        mapController.fadeAllMarkersExcept(e.marker)
        scrollRecycleViewToLocation(e.item.localRemoteId)
        // Marks that the list should scroll to this item again once the task sheet collapses.
        scrollToTheExpandedItemAfterBottomSheetCollapse = true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewLocation(e: EventBus_NewLocation) {
        // Each location fix lets the view model recompute distances to the locations.
        viewModel.recalculateDistance(e.loc)
    }

    private fun subscribe() {

        viewModel.mapViewModel.isMapDarken.observe(viewLifecycleOwner, Observer { isMapDarken ->
            mapController.darkenMap(isMapDarken)
        })

        viewModel.mapViewModel.showMyPositionEvent.observe(viewLifecycleOwner, Observer {
            // getContentIfNotHandled yields the content once, so a redelivered event does not
            // recenter the map again.
            it.getContentIfNotHandled()?.let {
                mapController.centerMap(false)
            }
        })

        viewModel.mapViewModel.followMyLocation.observe(viewLifecycleOwner, Observer { follow ->
            mapController.setFollowMyLocation(follow == true)
            if(follow == true){
                mapController.centerMap()
            }
        })

        viewModel.mapViewModel.onTaskClickedFromRecyclerViewEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { task ->
                mapController.onTaskClickedFromRecyclerView(task)
                scrollToTheExpandedItemAfterBottomSheetCollapse = true
            }
        })

        viewModel.mapViewModel.isMapDarken.observe(viewLifecycleOwner, Observer { isMapDarken ->
            mapController.darkenMap(isMapDarken)
        })

        viewModel.mapViewModel.taskBottomSheetState.observe(viewLifecycleOwner, Observer {
            // The non-null assertion throws if a null state is posted.
            taskBottomSheetBehavior.state = it!!
        })

        viewModel.mapViewModel.mapBottomSheetState.observe(viewLifecycleOwner, Observer {
            mapBottomSheetBehavior.state = it!!
        })

        viewModel.mapViewModel.zoomToAllMarkersEvent.observe(viewLifecycleOwner, Observer{
            it.getContentIfNotHandled() ?. let {
                mapController.zoomToGeoPoints()
            }
        })

        // The list button opens the sheet and, when the adapter reports a nearest task, selects it
        // on the map as a list click would.
        viewModel.mapViewModel.onOpenListFabClickedEvent.observe(viewLifecycleOwner, Observer{
            it.getContentIfNotHandled() ?. let {

                viewModel.mapViewModel.openTasksBottomSheet()

                (viewModel.mapViewModel.locationMapAdapter.value as? AdapterBottomSheetLocations) ?.let { mapAdapter ->
                    if(mapAdapter.nearestTask != null){
                        mapController.onTaskClickedFromRecyclerView(mapAdapter.nearestTask !!)
                    }
                }
            }
        })

        viewModel.mapViewModel.reloadMapMarkersEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled() ?. let {
                refreshMarkers()
            }
        })

    }


    private fun setupTaskBottomSheet(){
        taskBottomSheetBehavior = BottomSheetBehavior.from(binding.taskBottomSheet)
        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {

                // un-fade the markers
                if(newState == BottomSheetBehavior.STATE_HIDDEN){
                    mapController.unFadeAllMarkers()
                }

                // scroll recycler view to the expanded item
                if(scrollToTheExpandedItemAfterBottomSheetCollapse && newState == BottomSheetBehavior.STATE_COLLAPSED){
                    (viewModel.mapViewModel.locationMapAdapter.value as? AdapterBottomSheetLocations) ?.let {mapAdapter ->
                        mapAdapter.expandLocation ?.let {
                            // Repeats the scroll to the adapter's expanded location, but only
                            // after a marker or list selection set the flag.
                            scrollRecycleViewToLocation(it)
                        }
                    }
                }

                if(newState == BottomSheetBehavior.STATE_EXPANDED){
                    // Expanding clears the flag, so later collapses do not scroll again.
                    scrollToTheExpandedItemAfterBottomSheetCollapse = false
                }

            }

            /**
             * Resizes the bottom sheet container so it spans from the top
             * of the sheet to the bottom of the coordinator layout
             */
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val bottomSheetHeight = bottomSheet.height
                // The container fills the space from the sheet's top down to the coordinator's
                // bottom; for example, a 1000 px coordinator with the sheet top at 600 px gives a
                // 400 px container.
                val newHeight = binding.mainCoordinatorLayout.height - bottomSheet.top

                val params = binding.bottomSheetContainer.layoutParams
                params.height = newHeight
                binding.bottomSheetContainer.layoutParams = params
            }
        }
        taskBottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // SAVE_ALL keeps the sheet's peek height, fit-to-contents, hideable and skip-collapsed
        // settings across state restoration.
        taskBottomSheetBehavior.setSaveFlags(BottomSheetBehavior.SAVE_ALL)
    }


    /**
     * This sheet's callbacks are empty; its state changes only through the view model observer.
     */
    private fun setupMapBottomSheet(){
        mapBottomSheetBehavior = BottomSheetBehavior.from(binding.mapBottomSheet)
        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        mapBottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        mapBottomSheetBehavior.setSaveFlags(BottomSheetBehavior.SAVE_ALL)
    }


    private fun setupLocationsAdapter(){
        // The non-null assertion throws if the fragment has no activity; it is called from
        // onCreateView.
        tasksRecyclerViewLinearLayoutManager = LinearLayoutManager(activity!!)
        binding.tasksRecyclerView.layoutManager = tasksRecyclerViewLinearLayoutManager
        // The adapter is read once from the LiveData's current value; later values are not applied
        // to the list.
        binding.tasksRecyclerView.adapter = (viewModel.mapViewModel.locationMapAdapter.value as RecyclerView.Adapter<*>?)
        val dividerItemDecoration = DividerItemDecoration(getContext(), tasksRecyclerViewLinearLayoutManager.orientation)
        binding.tasksRecyclerView.addItemDecoration(dividerItemDecoration)
    }

    /***************************
     * Scroll the recyclerview to the given localRemoteID
     * expand the view holder that contains the localRemoteId
     */
    private fun scrollRecycleViewToLocation(localRemoteId : LocalRemoteId){
        // Yields null when the adapter is not an AdapterBottomSheetLocations, in which case
        // nothing is expanded or scrolled.
        val position = (viewModel.mapViewModel.locationMapAdapter.value as? AdapterBottomSheetLocations) ?.getPosition(localRemoteId)
        (viewModel.mapViewModel.locationMapAdapter.value as? AdapterBottomSheetLocations) ?.setExpandItem(localRemoteId)
        if(position != null){
            // An offset of 0 places the item at the top of the visible list.
            tasksRecyclerViewLinearLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }






    // Observers
    private fun subscribeLiveEvents(){

    }

}
