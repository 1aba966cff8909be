/*
 * Lists the selected item's locations with per-location counts and lets the user open the items
 * list filtered to a tapped location, or record a new in/out entry. onCreateView binds the views,
 * wires the activity-owned add button and pull-to-refresh, then calls Refresh. Each Refresh builds
 * a new adapter from GlobalFunctions.GetItemLocations for GlobalVariables.SelectedItem. After the
 * add dialog succeeds, RefreshAll reloads this list and, through their static Instance fields, the
 * details and in/out entries tabs.
 */
package bn.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import bn.activities.ItemsActivity;
import bn.adapters.ChooseItemsListViewAdapter;
import bn.custom_controls.CustomFragment;
import bn.dialogs.AddInOutEntryDialog;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalFunctions;
import bn.helpers.GlobalVariables;
import bn.interfaces.IDialogClosed;
import bn.interfaces.IGeneralItemClickListener;
import bn.model.db_models.ItemLocation;
import bn.model.db_models.Location;

import com.belnovia.marduk.R;
import com.melnykov.fab.FloatingActionButton;

import java.util.List;

public class ItemLocationsFragment extends CustomFragment {

	/**
	 * Static handle reassigned on every onCreateView, pointing at the most recently created view.
	 */
	public static ItemLocationsFragment Instance;
	private View mainView;
	private String LogTag = getClass().getName();

	// ---------------------------- Views ---------------------------- //
	private RelativeLayout RootLayout;
	private SwipeRefreshLayout swipeRefreshLayout;
	private RecyclerView ItemLocationsListView;
	private View BlackOverlay;
	private ProgressBar ProgressBar;

	/**
	 * Looked up in the hosting activity's layout, so the click handler is attached to a button the
	 * activity owns.
	 */
	private FloatingActionButton AddNewItemButtom;

	// ---------------------------- End Views ---------------------------- //

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Instance = ItemLocationsFragment.this;

		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.tab_item_locations, null);

		mainView = view;
		InitializeViewVariables();
		AddEventHandlers();
		Refresh();

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setHasOptionsMenu(true);
	}

	@Override
	public void TabSelected() {
		BaseFunctions.ShowGeneralShortToast(GetActivityContext(), "Tab Selected");
		super.TabSelected();

	}

	public void Refresh() {
		List<ItemLocation> itemLocations = GlobalFunctions.GetItemLocations(GlobalVariables.SelectedItem);
		// A new adapter replaces the previous one on every call; checkboxes are hidden and
		// per-location counts shown.
		ChooseItemsListViewAdapter locationAdapter = new ChooseItemsListViewAdapter(GetActivityContext(), itemLocations, R.layout.list_view_item_locations);
		locationAdapter.SetCheckboxVisibility(false);
		locationAdapter.SetCountVisibility(true);
		locationAdapter.setOnItemClickListener(new IGeneralItemClickListener<ItemLocation>() {
			@Override
			public void OnClick(ItemLocation item) {

				// Clears the row's checked flag before navigating away.
				item.setChecked(false);
				Location dbLocation = ((Location.LocationTableHelper) Location.Database).Cache.getByIds(item.local_location_id, item.location_id);
				// The location is resolved from the cache by local and server id; a tap on an
				// unknown location does nothing.
				if (dbLocation == null) return;
				// The filter is set before ItemsActivity starts, so that screen opens already
				// filtered to this location.
				GlobalVariables.ItemsFilter.SetFilter(GetActivityContext(), dbLocation);
				BaseFunctions.StartActivity(GetActivityContext(), ItemsActivity.class);
			}
		});


		// A new layout manager is attached alongside each new adapter.
		LinearLayoutManager llm = new LinearLayoutManager(GetActivityContext());
		ItemLocationsListView.setLayoutManager(llm);
		ItemLocationsListView.setAdapter(locationAdapter);

		// Ends a pull-to-refresh spinner once the list has been rebuilt.
		this.swipeRefreshLayout.setRefreshing(false);
	}

	private void RefreshAll() {
		Refresh();
		// Both other tabs are reached through their static Instance fields, so they must already
		// have created their views.
		ItemDetailsFragment.Instance.Refresh();
		InOutEntriesFragment.Instance.Refresh();
	}

	// Add Buttom
	// ---------------------------- Local Important Functions ---------------------------- //
	protected void ShowAddDialog() {
		AddInOutEntryDialog dlg = new AddInOutEntryDialog(GetActivityContext());
		// Only a successful close refreshes the lists; the unsuccessful path leaves them as they
		// are.
		dlg.Show(GlobalVariables.SelectedItem, null, new IDialogClosed() {
			@Override
			public void OnSuccessfulFinish() {
				RefreshAll();
			}

			@Override
			public void OnUnsuccessfulFinish() {

			}
		});
	}
	// ---------------------------- End Local Important Functions ---------------------------- //

	// ---------------------------- Local Supplementary Functions ---------------------------- //
	private void InitializeViewVariables() {
		this.RootLayout = (RelativeLayout) mainView.findViewById(R.id.RootLayout);
		this.swipeRefreshLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.swipeRefreshLayout);
		this.ItemLocationsListView = (RecyclerView) mainView.findViewById(R.id.ItemLocationsListView);
		this.BlackOverlay = (View) mainView.findViewById(R.id.BlackOverlay);
		this.ProgressBar = (ProgressBar) mainView.findViewById(R.id.ProgressBar);
		this.AddNewItemButtom = (FloatingActionButton) getActivity().findViewById(R.id.TabLocationAddNewItemButtom);
	}

	private void AddEventHandlers() {
		this.AddNewItemButtom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowAddDialog();
			}
		});
		this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				Refresh();
			}
		});
	}

	private Activity GetActivityContext() {
		// getActivity() is null while the fragment is detached, and every caller here dereferences
		// the result.
		return this.getActivity();
	}

	// ---------------------------- Logging Functions ---------------------------- //
	private void Log(String text) {
		// Logs at error level under the class name tag.
		Log.e(LogTag, text);
	}
// ---------------------------- End Logging Functions ---------------------------- //
}
