/*
 * Abstract base screen that shows one list of items in a RecyclerView with floating add, edit,
 * open and delete buttons, a swipe-to-refresh gesture, a search dialog and a filter bar. onCreate
 * fixes the order: find the views, set up the toolbar, let the subclass build its data and adapter
 * in initData, attach click handlers, bind the adapter, then settle the empty-list screen, the
 * buttons and the filter bar. Subclasses supply the adapter, the selection count and what each
 * button does. The filter bar and search dialog only interact with the adapter when it is a
 * CategoryStateTagListViewAdapter.
 */
package com.bn.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bn.R;
import com.bn.adapters.CategoryStateTagListViewAdapter;
import com.bn.business.AdsManager;
import com.bn.dialogs.GeneralFilterDialog;
import com.bn.interfaces.ISearchDialogClosed;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base item acitivity
 */

public abstract class BaseItemsActivity extends AppCompatActivity {

	/**
	 * Uses the runtime class, so a CategoriesActivity logs under
	 * "com.bn.activities.CategoriesActivity".
	 */
	protected String LogTag = this.getClass().getName();

	protected RecyclerView itemsListView;
	protected androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
	protected FloatingActionButton addNewFabButton;
	protected FloatingActionButton editItemFabButton;
	protected RelativeLayout RootLayout;
    protected LinearLayout FloatingBarLinearLayout;
    protected FloatingActionButton openItemFabButton;
	protected FloatingActionButton deleteItemsFabButton;
	protected androidx.appcompat.widget.Toolbar toolbar;
	protected RelativeLayout FilterNotificationBar;
	protected ImageButton ClearFilterButton;
	protected TextView FilterByTextView;
	protected View screenNoItems;

	//region Activity methods

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before InitializeViewVariables, because every view field is
		// looked up in it.
		setContentView(this.GetContentViewId());

		// Transition in
		overridePendingTransition(R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up);

		// Views are looked up first: the toolbar is needed by InitializeActionBar and subclasses
		// such as CategoriesActivity touch view fields inside initData.
		InitializeViewVariables();

		InitializeActionBar();

		// initData has to run before AddEventHandlers and InitializeListView, since both read
		// getAdapter() and a subclass creates its adapter here.
		this.initData();

		AddEventHandlers();

		InitializeListView();

		SetItemsScreen();

		SetFabButtonsVisibility();

		initFilterNotificationBar();

		AdsManager.INSTANCE.initAd((AdView) findViewById(R.id.adView));

	}

	//region Override

	/**
	 * Initialize variable or other things, i.e. predefined data and next data,depenend on activity
	 */
	protected abstract void initData();

	/**
	 * Show add dialog
	 */
	protected abstract void ShowAddDialog();

	/**
	 * Show delete dialog
	 */
	protected abstract void ShowDeleteDialog();

	/**
	 * Show edit dialog
	 */
	protected abstract void ShowEditDialog();

	/**
	 * Open selected items in details
	 */
	protected abstract void OpenSelectedItem();

	protected abstract void DeleteItems();

	protected abstract void WSLoad();

	/**
	 * @return Action bar title
	 */
	protected abstract String GetActionBarTitle();


	/**
	 * @return Adapter
	 */
	protected abstract Object getAdapter();


	/**
	 * @return Selected items count
	 */
	protected abstract int GetSelectedItemsCount();

	/**
	 * @return Adatper items count
	 */
	protected abstract int GetAdapterItemsCount();

	//endregion Override

	/**
	 * @return Content view id
	 */
	protected int GetContentViewId()
	{
		// Default layout; an overriding layout must contain every id that InitializeViewVariables
		// and onCreate look up, or findViewById returns null and the later calls on those fields
		// fail.
		return R.layout.activity_categories;
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_base_activity, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The search item opens the dialog and consumes the event; every other item goes to the
		// superclass.
		if(id == R.id.action_search) {
			ShowSearchDialog();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}


	protected void InitializeListView()
	{
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(GetActivityContext());
		itemsListView.setLayoutManager(mLayoutManager);
		// The subclass adapter must be a RecyclerView.Adapter, otherwise this cast throws
		// ClassCastException.
		itemsListView.setAdapter((RecyclerView.Adapter) getAdapter());
	}


	protected void SetItemsScreen()
	{
		// Uses GONE rather than INVISIBLE, so the placeholder takes no space while items exist;
		// the buttons are recomputed because item changes usually change selection too.
		if (GetAdapterItemsCount() > 0) HideNoItemsScreen();
		else ShowNoItemsScreen();

		SetFabButtonsVisibility();
	}

	protected void ShowNoItemsScreen()
	{
		screenNoItems.setVisibility(View.VISIBLE);
	}

	protected void HideNoItemsScreen()
	{
		screenNoItems.setVisibility(View.GONE);
	}

	/**
	 * Show or Hide filter bar above the list
	 * @param Show if true, show bar
	 */
	protected void ShowHideFilterBar(boolean Show)
	{
		// GONE removes the bar from the layout, so the list moves up to fill its space.
		FilterNotificationBar.setVisibility((Show) ? View.VISIBLE : View.GONE);
	}



	/**
	 * Initialize screen controls
	 */
	protected void InitializeViewVariables()
	{
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		screenNoItems = findViewById(R.id.NoItemsScreen);
		itemsListView = (RecyclerView) findViewById(R.id.ItemsListView);
		swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
		addNewFabButton = (FloatingActionButton) findViewById(R.id.AddNewItemButton);
		editItemFabButton = (FloatingActionButton) findViewById(R.id.EditItemButton);
		deleteItemsFabButton = (FloatingActionButton) findViewById(R.id.DeleteItemButton);
		openItemFabButton = (FloatingActionButton) findViewById(R.id.OpenItemButton);
		RootLayout = (RelativeLayout) findViewById(R.id.RootLayout);
		FilterNotificationBar = (RelativeLayout) findViewById(R.id.FilterNotificationBar);
		FloatingBarLinearLayout = (LinearLayout) findViewById(R.id.FloatingBarLinearLayout);
		FilterByTextView = (TextView) findViewById(R.id.FilterByTextView);
		ClearFilterButton = (ImageButton) findViewById(R.id.ClearFilterButton);
	}

	/**
	 * Add event handlers
	 */
	protected void AddEventHandlers()
	{
		addNewFabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowAddDialog();
			}
		});

		deleteItemsFabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowDeleteDialog();
			}
		});

		editItemFabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowEditDialog();
			}
		});

		openItemFabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OpenSelectedItem();
			}
		});

		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				WSLoad();
			}
		});

		ClearFilterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearFilter();
			}
		});
	}

	/**
	 * Initialize Action bar
	 */
	protected void InitializeActionBar()
	{
		setSupportActionBar(toolbar);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			// The home button is enabled but its up arrow is not drawn.
			actionBar.setHomeButtonEnabled(true);
			actionBar.setTitle(GetActionBarTitle());
			actionBar.setDisplayHomeAsUpEnabled(false);
		}
	}

	/**
	 * @return Activity context
	 */
	protected Activity GetActivityContext()
	{
		return  this;
	}

	/**
	 * Set or hide floating buttons
	 */
	protected void SetFabButtonsVisibility()
	{
		// runOnUiThread runs at once when already on the UI thread and posts otherwise, so
		// selection listeners on any thread can call this.
		GetActivityContext().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				int Selected = GetSelectedItemsCount();

				// Worked example: 3 selected leaves only delete visible; 1 selected shows edit,
				// delete and open; 0 selected shows only add.
				if (Selected > 1)
				{
					editItemFabButton.setVisibility(View.GONE);
					deleteItemsFabButton.setVisibility(View.VISIBLE);
					openItemFabButton.setVisibility(View.GONE);
					addNewFabButton.setVisibility(View.GONE);
				}

				if (Selected == 1)
				{
					editItemFabButton.setVisibility(View.VISIBLE);
					deleteItemsFabButton.setVisibility(View.VISIBLE);
					openItemFabButton.setVisibility(View.VISIBLE);
					addNewFabButton.setVisibility(View.GONE);
				}

				if (Selected == 0)
				{
					editItemFabButton.setVisibility(View.GONE);
					deleteItemsFabButton.setVisibility(View.GONE);
					openItemFabButton.setVisibility(View.GONE);
					addNewFabButton.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Log error
	 *
	 * @param Text Text to log
	 */
	protected void Log(String Text) {
		android.util.Log.e(LogTag, Text);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Force the root and floating bar layouts to redraw
		RootLayout.invalidate();
        // Toggling visibility off and back forces a relayout, not just a redraw; the bar keeps the
        // visibility initData gave it by permission.
        int floatingBarVisibility = FloatingBarLinearLayout.getVisibility();
        FloatingBarLinearLayout.invalidate();
        FloatingBarLinearLayout.setVisibility(View.GONE);
        FloatingBarLinearLayout.setVisibility(floatingBarVisibility);
		RootLayout.setVisibility(View.GONE);
		RootLayout.setVisibility(View.VISIBLE);
	}



	/**
	 * Show search / filter dialog
	 */
	protected void ShowSearchDialog()
	{
		String FilterText = "";

		if(getAdapter() instanceof CategoryStateTagListViewAdapter)
			FilterText = ((CategoryStateTagListViewAdapter)getAdapter()).getFilterText();

		GeneralFilterDialog SearchDialog= new GeneralFilterDialog(GetActivityContext(), FilterText);

		// Both outcomes end in initFilterNotificationBar, so bar and label always end up matching
		// the adapter's own filter state.
		SearchDialog.Show(new ISearchDialogClosed() {
			@Override
			public void OnUnsuccessfulFinish() {
				initFilterNotificationBar();
			}

			@Override
			public void OnSuccessfulFinish(String filter) {
				// For an adapter of another type the label shows the typed text but the bar's
				// visibility is not changed.
				FilterByTextView.setText(filter);

				if (getAdapter() instanceof CategoryStateTagListViewAdapter) {
					CategoryStateTagListViewAdapter adapter = (CategoryStateTagListViewAdapter) getAdapter();
					adapter.setFilterText(filter);
					ShowHideFilterBar(adapter.isFilterActive());
				}

				initFilterNotificationBar();
			}
		});
	}

	/**
	 * Clear filter
	 */
	protected void clearFilter() {
		// After the adapter's filter is set to null, the bar's visibility and label are re-read
		// from the adapter instead of being hidden directly.
		if(getAdapter() instanceof CategoryStateTagListViewAdapter)
			((CategoryStateTagListViewAdapter)getAdapter()).setFilterText(null);

		initFilterNotificationBar();
	}

    /**
     * Called at startup and after every dialog or clear action to sync the bar with the adapter;
     * does nothing for other adapter types.
     */
    protected void initFilterNotificationBar() {
		if(getAdapter() instanceof CategoryStateTagListViewAdapter) {
			CategoryStateTagListViewAdapter adapter = (CategoryStateTagListViewAdapter) getAdapter();
			ShowHideFilterBar(adapter.isFilterActive());
			FilterByTextView.setText(adapter.getFilterText());
		}
	}

}
