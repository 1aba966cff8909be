/*
 * Provides the shared screen for browsing a list of items: onCreate inflates the layout, looks up
 * the views, sets up the toolbar, lets the subclass create its data and adapter, wires click and
 * swipe handlers, attaches the RecyclerView and sets the first visibility of the empty screen,
 * action buttons and filter bar. Subclasses supply the adapter, the counts and the add, edit,
 * delete, open and reload actions through abstract methods. The floating action buttons switch
 * with the number of selected items. The search dialog, filter bar and clear button read and write
 * the filter text on whichever of four adapter types getAdapter returns.
 */
package bn.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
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

import bn.adapters.AuditListViewAdapter;
import bn.adapters.BaseListViewAdapter;
import bn.adapters.LocationsListViewAdapterOLD;
import bn.adapters.OrdersListViewAdapter;
import bn.business.AdsManager;
import bn.dialogs.FilterDialog;
import bn.interfaces.ISearchDialogClosed;

import com.belnovia.marduk.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BaseItemsActivity extends AppCompatActivity
{
    protected ImageButton ClearFilterButton;
    protected TextView FilterByTextView;
    /**
     * getClass() is resolved at run time, so the tag carries the concrete subclass's name rather
     * than this class's.
     */
    protected String LogTag = this.getClass().getName();
    protected FloatingActionButton addNewFabButton;
    protected Toolbar toolbar;
    protected View screenNoItems;
    protected FloatingActionButton editItemFabButton, deleteItemsFabButton, openItemFabButton;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RelativeLayout RootLayout, FilterNotificationBar;
    protected LinearLayout FloatingBarLinearLayout;
    protected RecyclerView itemsListView;

    /**
     * The order of steps matters: views are looked up before anything touches them, and initData
     * runs before AddEventHandlers and InitializeListView so a subclass can create the adapter
     * those steps use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(GetContentViewId());
        overridePendingTransition(R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up);
        InitializeViewVariables();
        InitializeActionBar();
        initData();
        AddEventHandlers();
        InitializeListView();
        // Evaluated once here, right after initData, so it sees the adapter's item count at that
        // moment.
        SetItemsScreen();
        SetFabButtonsVisibility();
        initFilterNotificationBar();
        // The banner view is found in the layout by id and handed to the shared AdsManager.
        AdsManager.INSTANCE.initAd((AdView) findViewById(R.id.adView));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.menu_base_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        int id = item.getItemId();
        // Only the search action is handled here; every other item goes to the default handling.
        if (id == R.id.action_search)
        {
            ShowSearchDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume()
    {
        // invalidate only asks for a redraw; switching each container to GONE and back to VISIBLE
        // also forces a new layout pass. Both containers end up VISIBLE, whatever visibility was
        // set on them earlier, including by a subclass in initData.
        super.onResume();
        RootLayout.invalidate();
        FloatingBarLinearLayout.invalidate();
        FloatingBarLinearLayout.setVisibility(View.GONE);
        FloatingBarLinearLayout.setVisibility(View.VISIBLE);
        RootLayout.setVisibility(View.GONE);
        RootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A subclass that overrides this must still provide every id that InitializeViewVariables
     * looks up, or later calls on those fields fail with a null reference.
     */
    protected int GetContentViewId()
    {
        return R.layout.activity_categories;
    }

    /**
     * Used wherever an Activity is needed, so a subclass can supply a different one by overriding.
     */
    protected Activity GetActivityContext()
    {
        return this;
    }

    protected void InitializeListView()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(GetActivityContext());
        itemsListView.setLayoutManager(layoutManager);
        // getAdapter is declared as Object so the filter methods can test it against adapter
        // types; whatever it returns must be a RecyclerView.Adapter or this cast throws
        // ClassCastException.
        itemsListView.setAdapter((RecyclerView.Adapter) getAdapter());
    }

    protected abstract Object getAdapter();

    protected void SetItemsScreen()
    {
        // A count of zero (or less) shows the empty screen; any positive count hides it. The
        // buttons are then re-synced with the selection.
        if (GetAdapterItemsCount() > 0)
            HideNoItemsScreen();
        else
            ShowNoItemsScreen();
        SetFabButtonsVisibility();
    }

    protected void ShowNoItemsScreen()
    {
        screenNoItems.setVisibility(View.VISIBLE);
    }

    protected abstract int GetAdapterItemsCount();

    protected void HideNoItemsScreen()
    {
        screenNoItems.setVisibility(View.GONE);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
     */
    protected void ShowHideFilterBar(boolean isActive)
    {
        FilterNotificationBar.setVisibility(isActive ? View.VISIBLE : View.GONE);
    }

    /**
     * The only place the view fields are assigned; every method that uses them relies on this
     * running first in onCreate.
     */
    protected void InitializeViewVariables()
    {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        screenNoItems = findViewById(R.id.NoItemsScreen);
        itemsListView = (RecyclerView) findViewById(R.id.ItemsListView);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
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
     * Each floating button hands off to an abstract action. The base class never calls
     * setRefreshing(false), so the pull-to-refresh spinner keeps turning until the subclass's
     * reload stops it.
     */
    protected void AddEventHandlers()
    {
        addNewFabButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ShowAddDialog();
            }
        });

        deleteItemsFabButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ShowDeleteDialog();
            }
        });

        editItemFabButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ShowEditDialog();
            }
        });

        openItemFabButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                OpenSelectedItem();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                WSLoad();
            }
        });

        ClearFilterButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                clearFilter();

            }
        });

    }

    protected abstract void ShowEditDialog();

    protected abstract void OpenSelectedItem();

    protected abstract void ShowDeleteDialog();

    protected abstract void ShowAddDialog();

    protected abstract void WSLoad();

    protected abstract String GetActionBarTitle();

    protected abstract void initData();

    protected void InitializeActionBar()
    {
        // Needs toolbar already assigned by InitializeViewVariables.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null)
        {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle(GetActionBarTitle());
            // The home button is enabled but the Up arrow is not drawn.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        // Runs even when no action bar was returned, since it works on the toolbar directly.
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
    }

    protected void SetFabButtonsVisibility()
    {
        // runOnUiThread runs the body at once when already on the UI thread and posts it
        // otherwise, so this can be called from any thread.
        GetActivityContext().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Three modes: 0 selected shows only Add; 1 shows Edit, Delete and Open; 2 or more
                // shows only Delete. For example, checking a second item hides Edit and Open. A
                // negative count matches no branch and leaves the buttons as they were.
                int SelectedItemsCount = GetSelectedItemsCount();

                if (SelectedItemsCount > 1)
                {
                    editItemFabButton.setVisibility(View.GONE);
                    deleteItemsFabButton.setVisibility(View.VISIBLE);
                    openItemFabButton.setVisibility(View.GONE);
                    addNewFabButton.setVisibility(View.GONE);
                }

                if (SelectedItemsCount == 1)
                {
                    editItemFabButton.setVisibility(View.VISIBLE);
                    deleteItemsFabButton.setVisibility(View.VISIBLE);
                    openItemFabButton.setVisibility(View.VISIBLE);
                    addNewFabButton.setVisibility(View.GONE);
                }

                if (SelectedItemsCount == 0)
                {
                    editItemFabButton.setVisibility(View.GONE);
                    deleteItemsFabButton.setVisibility(View.GONE);
                    openItemFabButton.setVisibility(View.GONE);
                    addNewFabButton.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    protected abstract int GetSelectedItemsCount();

    protected abstract void DeleteItems();

    /**
     * Writes at error level under the subclass's tag.
     */
    protected void Log(String msg)
    {
        Log.e(LogTag, msg);
    }

    protected void ShowSearchDialog()
    {
        // Stays empty when the adapter matches none of the four types. If more than one check
        // matches, the last match's text is used.
        String FilterText = "";

        if (getAdapter() instanceof BaseListViewAdapter)
            FilterText = ((BaseListViewAdapter) getAdapter()).getFilterText();

        if (getAdapter() instanceof AuditListViewAdapter)
            FilterText = ((AuditListViewAdapter) getAdapter()).getFilterText();

        if (getAdapter() instanceof OrdersListViewAdapter)
            FilterText = ((OrdersListViewAdapter) getAdapter()).getFilterText();


        if (getAdapter() instanceof LocationsListViewAdapterOLD)
            FilterText = ((LocationsListViewAdapterOLD) getAdapter()).getFilterText();


        new FilterDialog(GetActivityContext(), FilterText).Show(new ISearchDialogClosed()
        {
            @Override
            public void OnUnsuccessfulFinish()
            {
                initFilterNotificationBar();
            }

            @Override
            public void OnSuccessfulFinish(String FilterText)
            {

                // Set first for immediate display, then overwritten by initFilterNotificationBar
                // with the text the adapter actually stored.
                FilterByTextView.setText(FilterText);

                if (getAdapter() instanceof BaseListViewAdapter)
                {
                    BaseListViewAdapter adapter = ((BaseListViewAdapter) getAdapter());
                    adapter.setFilterText(FilterText);
                    ShowHideFilterBar(((BaseListViewAdapter) getAdapter()).isFilterActive());
                }

                if (getAdapter() instanceof AuditListViewAdapter)
                {
                    AuditListViewAdapter adapter = ((AuditListViewAdapter) getAdapter());
                    adapter.setFilterText(FilterText);
                    ShowHideFilterBar(((AuditListViewAdapter) getAdapter()).isFilterActive());
                }

                if (getAdapter() instanceof OrdersListViewAdapter)
                {
                    OrdersListViewAdapter adapter = ((OrdersListViewAdapter) getAdapter());
                    adapter.setFilterText(FilterText);
                    ShowHideFilterBar(((OrdersListViewAdapter) getAdapter()).isFilterActive());
                }

                if (getAdapter() instanceof LocationsListViewAdapterOLD)
                {
                    LocationsListViewAdapterOLD adapter = ((LocationsListViewAdapterOLD) getAdapter());
                    adapter.setFilterText(FilterText);
                    ShowHideFilterBar(((LocationsListViewAdapterOLD) getAdapter()).isFilterActive());
                }

                // Final sync so the bar and label reflect the adapter's stored state rather than
                // the raw dialog input.
                initFilterNotificationBar();
            }
        });

    }

    protected void clearFilter()
    {
        // Passing null removes the filter; whether the bar then hides is up to each adapter's
        // isFilterActive, read by initFilterNotificationBar below.
        if (getAdapter() instanceof BaseListViewAdapter)
            ((BaseListViewAdapter) getAdapter()).setFilterText(null);

        if (getAdapter() instanceof AuditListViewAdapter)
            ((AuditListViewAdapter) getAdapter()).setFilterText(null);

        if (getAdapter() instanceof OrdersListViewAdapter)
            ((OrdersListViewAdapter) getAdapter()).setFilterText(null);

        if (getAdapter() instanceof LocationsListViewAdapterOLD)
            ((LocationsListViewAdapterOLD) getAdapter()).setFilterText(null);

        initFilterNotificationBar();
    }

    /**
     * Syncs the bar's visibility and label with the adapter. An adapter of none of the four types
     * leaves the bar untouched.
     */
    protected void initFilterNotificationBar()
    {
        if (getAdapter() instanceof BaseListViewAdapter)
        {
            BaseListViewAdapter adapter = ((BaseListViewAdapter) getAdapter());
            ShowHideFilterBar(adapter.isFilterActive());
            FilterByTextView.setText(adapter.getFilterText());
        }

        if (getAdapter() instanceof AuditListViewAdapter)
        {
            AuditListViewAdapter adapter = ((AuditListViewAdapter) getAdapter());
            ShowHideFilterBar(adapter.isFilterActive());
            FilterByTextView.setText(adapter.getFilterText());
        }

        if (getAdapter() instanceof OrdersListViewAdapter)
        {
            OrdersListViewAdapter adapter = ((OrdersListViewAdapter) getAdapter());
            ShowHideFilterBar(adapter.isFilterActive());
            FilterByTextView.setText(adapter.getFilterText());
        }

        if (getAdapter() instanceof LocationsListViewAdapterOLD)
        {
            LocationsListViewAdapterOLD adapter = ((LocationsListViewAdapterOLD) getAdapter());
            ShowHideFilterBar(adapter.isFilterActive());
            FilterByTextView.setText(adapter.getFilterText());
        }
    }


}
