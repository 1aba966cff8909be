/*
 * Shows item locations as markers on a map, with a task-list bottom sheet and a map bottom sheet
 * whose states, marker fading and list scroll stay in step. onCreateView inflates the layout,
 * builds the map controller with a token from account settings, sets up both sheets and the list,
 * draws markers, then asks the shared view model to open the task sheet. Sheet states, darkening,
 * centering and marker reloads come from view model LiveData, while map clicks, marker taps and
 * location fixes arrive over EventBus only between onStart and onStop. The scroll flag carries a
 * pending scroll from a tap to the task sheet callback.
 */
package bn.activities.item_detail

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

import bn.activities.item_detail.ui.SharedViewModelItemDetail
import bn.constants.AccountSettingKeyEnum
import bn.databaseModels.AccountSetting
import bn.databaseModels.ItemLocation
import bn.eventbus.EventBus_NewLocation
import bn.eventbus.EventBus_OnMapClicked
import bn.eventbus.EventBus_OnMarkerClicked
import bn.interfaces.BackAwareFragment
import bn.model.LocalRemoteId

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.TabItemDetailMapBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentItemDetailMap : Fragment(), BackAwareFragment {

    /**
     * Scoped to the activity when attached, so other fragments of that activity asking for
     * SharedViewModelItemDetail get the same instance; without an activity it falls back to a
     * fragment-scoped instance.
     */
    private val viewModel: SharedViewModelItemDetail by lazy {
        if (activity != null)
            ViewModelProvider(activity!!).get(SharedViewModelItemDetail::class.java)
        else
            ViewModelProvider(this).get(SharedViewModelItemDetail::class.java)
    }


    /**
     * Created in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mapController: MapControllerItemDetail

    private lateinit var binding: TabItemDetailMapBinding

    private lateinit var tasksRecyclerViewLinearLayoutManager: LinearLayoutManager


    /**
     * Set after a marker tap or a list tap. While true, each COLLAPSED state of the task sheet
     * scrolls the list back to the expanded row; it clears once the sheet reaches EXPANDED.
     */
    private var scrollToTheExpandedItemAfterBottomSheetCollapse = false

    private lateinit var taskBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var mapBottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


        binding = DataBindingUtil.inflate(inflater, R.layout.tab_item_detail_map, null, true)


        // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel


        val token = AccountSetting.getValueByKey(AccountSettingKeyEnum.MAPBOX_ACCESS_TOKEN)

        mapController = MapControllerItemDetail(this, binding.map, binding.zoomSlider, token)
        // Must run before refreshMarkers below creates markers on it.
        mapController.initMapController()


        // The sheet behaviors must exist before subscribe() in onActivityCreated, whose observers
        // write their states.
        setupTaskBottomSheet()
        setupMapBottomSheet()
        setupLocationsAdapter()

        refreshMarkers()



        viewModel.mapViewModel.openTaskBottomSheet()

        return binding.root;
    }

    /**
     * Clears first, so repeated calls never duplicate markers; an empty location list leaves the
     * map with no markers.
     */
    fun refreshMarkers() {

        mapController.clearAll()

        for (loc in viewModel.itemLocationsProvider.data) {
            mapController.createMarker(loc)
        }

    }

    /**
     * Returns true when back was consumed. The task sheet is hidden first, then the map sheet;
     * with both hidden it returns false so the host handles back. Example: both open, three
     * presses hide the task sheet, hide the map sheet, then return false.
     */
    override fun handleBackKey(): Boolean {

        if (taskBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            if (mapBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                return false
            } else {
                viewModel.mapViewModel.hideMapBottomSheet()
                return true
            }

        } else {
            viewModel.mapViewModel.hideTaskBottomSheet()
            return true
        }

    }

    /**
     * Runs after onCreateView, so the controller, behaviors and viewLifecycleOwner are all ready
     * for the observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        subscribe()
        subscribeLiveEvents()
    }

    override fun onStart() {
        super.onStart()
        // Register and unregister are paired with onStop, as are the location manager start and
        // stop, so events and location updates flow only while the fragment is started.
        EventBus.getDefault().register(this)
        mapController.startLocationManager()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        mapController.stopLocationManager()
    }

    /**
     * Same close order as handleBackKey: a map click closes the task sheet first, then the map
     * sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapClicked(emc: EventBus_OnMapClicked) {
        if (taskBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            if (mapBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                // both sheets already hidden, nothing to do
            } else {
                viewModel.mapViewModel.hideMapBottomSheet();
            }
        } else {
            viewModel.mapViewModel.hideTaskBottomSheet();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarkerClicked(marker: EventBus_OnMarkerClicked<ItemLocation>) {
        // The tapped marker's row is scrolled to and marked expanded, and the flag is set so the
        // list returns to it when the sheet collapses.
        viewModel.mapViewModel.openTaskBottomSheet()

        // fade other markers
        mapController.fadeAllMarkersExcept(marker.marker)

        scrollRecycleViewToLocation(marker.item.location.localRemoteId)

        scrollToTheExpandedItemAfterBottomSheetCollapse = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewLocation(mc: EventBus_NewLocation) {
        // Each new location fix makes the view model recompute distances.
        viewModel.recalculateDistance(mc.loc)
    }


    private fun subscribe() {

        viewModel.mapViewModel.isMapDarken.observe(viewLifecycleOwner, Observer { dark -> mapController.darkenMap(dark) })


        // Each observer body runs only when contentIfNotHandled returns non-null.
        viewModel.mapViewModel.showMyPositionEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                mapController.centerMap(false)
            }
        })
        // A null value counts as not following.
        viewModel.mapViewModel.followMyLocation.observe(viewLifecycleOwner, Observer { follow ->
            mapController.followMyLocation = follow == true
            if (follow == true) {
                mapController.centerMap()
            }
        })
        viewModel.mapViewModel.onTaskClickedFromRecyclerViewEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                mapController.onTaskClickedFromRecyclerView(it)
                scrollToTheExpandedItemAfterBottomSheetCollapse = true
            }
        })
        viewModel.mapViewModel.isMapDarken.observe(viewLifecycleOwner, Observer { dark -> mapController.darkenMap(dark) })

        // Sheet states are driven only through the view model; handlers call it instead of setting
        // behavior state directly.
        viewModel.mapViewModel.taskBottomSheetState.observe(viewLifecycleOwner, Observer { state ->
            taskBottomSheetBehavior.state = state
        })
        viewModel.mapViewModel.mapBottomSheetState.observe(viewLifecycleOwner, Observer { state ->
            mapBottomSheetBehavior.state = state
        })
        viewModel.mapViewModel.zoomToAllMarkersEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                mapController.zoomToGeoPoints()
            }
        })
        // If the adapter reports a nearest task, it is also selected on the map as if tapped in
        // the list.
        viewModel.mapViewModel.onOpenListFabClickedEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                viewModel.mapViewModel.openTasksBottomSheet()
                viewModel.mapViewModel.bottomSheetAdapter.value?.nearestTask?.let { task ->
                    mapController.onTaskClickedFromRecyclerView(task)
                }
            }
        })

        viewModel.mapViewModel.reloadMapMarkersEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                refreshMarkers()
            }
        })
    }

    private fun subscribeLiveEvents() {
    }

    private fun setupTaskBottomSheet() {
        // BottomSheetBehavior.from throws IllegalArgumentException if the view has no
        // BottomSheetBehavior in a CoordinatorLayout.
        taskBottomSheetBehavior = BottomSheetBehavior.from(binding.taskBottomSheet)
        taskBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                // unfade markers
                if (newState == BottomSheetBehavior.STATE_HIDDEN) mapController.unFadeAllMarkers()

                // A collapse may move the list, so the expanded location is scrolled to again on
                // each COLLAPSED state until EXPANDED is reached.
                if (scrollToTheExpandedItemAfterBottomSheetCollapse) {

                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        viewModel.mapViewModel.bottomSheetAdapter.value?.expandLocation?.let { location ->
                            scrollRecycleViewToLocation(location)
                        }
                    }
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        scrollToTheExpandedItemAfterBottomSheetCollapse = false
                    }

                }
            }

            // Resizes bottomSheetContainer to the space from the sheet top to the bottom of the
            // coordinator. Example: coordinator height 1800 px, sheet top 1200 px, container
            // height becomes 600 px.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                val bottomSheetHeight = bottomSheet.height
                val bottomSheetTop = bottomSheet.top
                val mainCoordinatorLayoutHeight = binding.mainCoordinatorLayout.height

                val coordinatorLayoutHeight = mainCoordinatorLayoutHeight - bottomSheetTop

                val params = binding.bottomSheetContainer.layoutParams
                params.height = coordinatorLayoutHeight
                binding.bottomSheetContainer.layoutParams = params
            }
        })

        // SAVE_ALL keeps the behavior's peek height, fit-to-contents, hideable and skip-collapsed
        // settings across state restore.
        taskBottomSheetBehavior.saveFlags = BottomSheetBehavior.SAVE_ALL

    }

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
        // activity!! throws when detached; here it is only called from onCreateView.
        tasksRecyclerViewLinearLayoutManager = LinearLayoutManager(activity!!)
        binding.tasksRecyclerView.layoutManager = tasksRecyclerViewLinearLayoutManager

        // Binds the adapter present at setup time; a later value in bottomSheetAdapter is not
        // rebound here.
        binding.tasksRecyclerView.adapter = viewModel.mapViewModel.bottomSheetAdapter.value
        binding.tasksRecyclerView.addItemDecoration(DividerItemDecoration(getContext(), tasksRecyclerViewLinearLayoutManager.orientation));
    }


    /**
     * Marks the row expanded and scrolls it to the top with offset 0; with no adapter or no
     * position found, nothing scrolls.
     */
    private fun scrollRecycleViewToLocation(rowId: LocalRemoteId) {
        var pos: Int? = null

        pos = viewModel.mapViewModel.bottomSheetAdapter.value?.getPosition(rowId)
        viewModel.mapViewModel.bottomSheetAdapter.value?.run {
            setExpandItem(rowId)
        }

        if(pos != null)
            tasksRecyclerViewLinearLayoutManager.scrollToPositionWithOffset(pos, 0)
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments as given, and it may be null.
         */
        fun newInstance(bundle: Bundle?): Fragment {
            val frag = FragmentItemDetailMap()
            frag.arguments = bundle
            return frag
        }
    }
}
