/*
 * Lists items from an adapter obtained through GlobalAdapters and offers a text filter, sorting,
 * and add, edit, open and delete actions, filling in the hooks of BaseItemsActivity. The filter
 * and its text live in GlobalVariables.ItemsFilter. refreshAdapter reads the filtered items in a
 * background AsyncTask and refills the adapter on the UI thread, behind a wait dialog. Add, edit
 * and open pass data to other activities through static GlobalVariables fields, so those fields
 * must be set before the activity starts. Selection changes and reloads run
 * SetFabButtonsVisibility, which combines the selection count with the cached permissions.
 */
package bn.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import bn.activities.item_detail.ActivityItemDetailMap;
import bn.business.sorter.SortDialog;
import bn.business.sorter.SortItem;
import bn.constants.PermissionsEnum;
import bn.databaseModels.InOutEntry;
import bn.databaseModels.Item;
import bn.databaseModels.ItemDocument;
import bn.databaseModels.ItemLocation;
import bn.databaseModels.Permission;
import bn.dialogs.DeleteDialog;
import bn.dialogs.FilterDialog;
import bn.dialogs.WaitDialog;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalAdapters;
import bn.helpers.GlobalVariables;
import bn.interfaces.IAddItemlWebResponseResultListener;
import bn.interfaces.IDialogClosed;
import bn.interfaces.IDialogResultClosed;
import bn.interfaces.IGeneralChangeListener;
import bn.interfaces.IGeneralItemClickListener;
import bn.interfaces.ISearchDialogClosed;
import bn.storage.StorageHelper;
import bn.webservice.old.WebServiceResponse;

import com.belnovia.marduk.R;

import java.util.List;

public class ItemsActivity_Old_ToBeDeleted extends BaseItemsActivity {
    /**
     * Holds the most recently created instance, assigned in onCreate after the base setup has run.
     */
    public static ItemsActivity_Old_ToBeDeleted Instance;

    protected String LogTag = this.getClass().getName();

    /**
     * Views of the filter bar, looked up in InitializeViewVariables; the bar shows the active
     * filter text and has a button that clears the filter.
     */
    private View filterNotificationBar;
    private TextView filterByTextView;
    private ImageButton clearFilterButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Instance = this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_items, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Action bar item clicked
        int id = item.getItemId();

        // Search and sort come from R.menu.menu_items inflated above; any other id goes to the
        // base class.
        if (id == R.id.action_search) {
            ShowSearchDialog();
            return true;
        }

        if (id == R.id.action_sort) {
            showSortItemsDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Object getAdapter() {
        // No adapter field is kept; every method here fetches the adapter from GlobalAdapters.
        return GlobalAdapters.getItemsListViewAdapter(GetActivityContext());
    }

    @Override
    protected void initData() {
        // Sets up the filter bar before loading, so both the bar and the list follow the filter
        // stored in GlobalVariables.ItemsFilter.
        initFilterNotificationBar();
        refreshAdapter();
    }

    @Override
    protected void InitializeViewVariables() {
        super.InitializeViewVariables();

        filterNotificationBar = (View) findViewById(R.id.FilterNotificationBar);
        filterByTextView = (TextView) findViewById(R.id.FilterByTextView);

        clearFilterButton = (ImageButton) findViewById(R.id.ClearFilterButton);
    }

    @Override
    protected void AddEventHandlers() {
        super.AddEventHandlers();

        // Checkbox changes only recompute the floating buttons, while a row click opens that
        // item's detail screen directly.
        GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).SetOnCheckedItemsChangedListener( new IGeneralChangeListener() {
            @Override
            public void Changed() {
                SetFabButtonsVisibility();
            }
        } );

        GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).SetOnItemClickListener(new IGeneralItemClickListener() {
            @Override
            public void OnClick(Object item) {
                Item typedItem = (Item)item;
                ItemsActivity_Old_ToBeDeleted.this.OpenItem(typedItem);
            }
        });

        clearFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearItemsFilter();
            }
        });
    }

    @Override
    protected void ShowAddDialog() {
        // Clear saved item for checking new/edit in Add/Edit activity
        GlobalVariables.ActivityAddEditItem_EditedItem = null;

        // The refresh is posted to the UI thread because refreshAdapter shows a dialog and starts
        // an AsyncTask. The listener reaches AddEditItemActivity through
        // GlobalVariables.ActivityAddEditItem_Listener, so it is stored before the activity
        // starts.
        IAddItemlWebResponseResultListener listener = new IAddItemlWebResponseResultListener<Item>() {

            @Override
            public void OnSuccessfulFinish(final List<Item> items, final boolean newCreated ) {
                ItemsActivity_Old_ToBeDeleted.this.GetActivityContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ItemsActivity_Old_ToBeDeleted.this.refreshAdapter();
                    }
                });

            }

            @Override
            public void OnFinish() {

            }

            @Override
            public void OnUnsuccessfulFinish(WebServiceResponse wsResponse) {
                // Do nothing
            }
        };

        // Start activity with animation transition
        GlobalVariables.ActivityAddEditItem_Listener = listener;
        BaseFunctions.StartActivityWithTransition(this, AddEditItemActivity.class, addNewFabButton, "AddEditItemActivityTransition_NOT_TRANSITION");
    }

    @Override
    protected void ShowEditDialog() {
        List<Item> selectedItems = GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).GetSelectedItems();

        // Editing needs exactly one selected item, which then goes to the add/edit screen through
        // GlobalVariables.ActivityAddEditItem_EditedItem.
        if (selectedItems.size() != 1) {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), getString(R.string.activity_categories__please_select_1__toast));
            return;
        }

        Item selectedItem = selectedItems.get(0);

        // Save edited item to global variable
        GlobalVariables.ActivityAddEditItem_EditedItem = selectedItem;

        // On edit item callback listener
        IAddItemlWebResponseResultListener listener = new IAddItemlWebResponseResultListener<Item>() {

            @Override
            public void OnSuccessfulFinish(List<Item> items, boolean newCreated) {
                // Refresh list
                refreshAdapter();
            }

            @Override
            public void OnFinish() {

            }

            @Override
            public void OnUnsuccessfulFinish(WebServiceResponse wsResponse) {
                // Do nothing
            }
        };

        // Start activity with animation transition
        GlobalVariables.ActivityAddEditItem_Listener = listener;
        BaseFunctions.StartActivityWithTransition(this, AddEditItemActivity.class, editItemFabButton, "AddEditItemActivityTransition_NOT_TRANSITION");
    }

    @Override
    protected void OpenSelectedItem() {
        List<Item> selectedItems = GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).GetSelectedItems();

        // Opens only when exactly one item is selected; otherwise nothing happens and no toast is
        // shown.
        if (selectedItems.size() == 1) {
            Item selectedItem = selectedItems.get(0);
            OpenItem(selectedItem);
        }
    }

    /**
     * The detail map activity gets its item through GlobalVariables.SelectedItem, so it is set
     * before the activity starts.
     */
    private void OpenItem(Item item) {
        // Save selected item to global variable and open details activity
        GlobalVariables.SelectedItem = item;
        BaseFunctions.StartActivity(GetActivityContext(), ActivityItemDetailMap.class);
    }

    @Override
    protected void ShowDeleteDialog() {
        List<Item> selectedItems = GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).GetSelectedItems();

        // Any non-empty selection can be deleted, after the user confirms in DeleteDialog.
        if (selectedItems.size() == 0) {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), getString(R.string.activity_items__please_select__toast));
            return;
        }

        DeleteDialog deleteDialog = new DeleteDialog(GetActivityContext());

        deleteDialog.Show(new IDialogClosed() {
            @Override
            public void OnSuccessfulFinish() {
                // Delete items
                ItemsActivity_Old_ToBeDeleted.this.DeleteItems();
            }

            @Override
            public void OnUnsuccessfulFinish() {
                // Don't delete items
            }
        });
    }

    @Override
    protected void ShowSearchDialog() {
        // The dialog starts with the current filter text. Both outcomes re-run
        // initFilterNotificationBar, so after a cancel the bar still matches the stored filter.
        FilterDialog dialog = new FilterDialog(GetActivityContext(), GlobalVariables.ItemsFilter.GetFilterText());

        dialog.Show(new ISearchDialogClosed() {
            @Override
            public void OnSuccessfulFinish(String searchText) {
                GlobalVariables.ItemsFilter.SetFilter(searchText);

                initFilterNotificationBar();
            }

            @Override
            public void OnUnsuccessfulFinish() {
                initFilterNotificationBar();
            }
        });
    }

    @Override
    protected void initFilterNotificationBar() {
        // SetItemsScreen runs first. The bar is then shown with the filter text if a filter is
        // active, or hidden if not.
        SetItemsScreen();

        if (GlobalVariables.ItemsFilter.IsFilterActive()) {
            ShowFilterNotificationBar();
        } else {
            HideFilterNotificationBar();
        }
    }

    @Override
    protected void SetFabButtonsVisibility() {
        GetActivityContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Count rules are applied first and permission checks after them, so a missing
                // permission always hides its button. For example, 1 selected without Items_Delete
                // shows edit and open but not delete; 0 selected without Items_Add shows no
                // buttons at all.
                int selectedCount = GetSelectedItemsCount();

                if (selectedCount > 1) {
                    editItemFabButton.setVisibility(View.GONE);
                    deleteItemsFabButton.setVisibility(View.VISIBLE);
                    openItemFabButton.setVisibility(View.GONE);
                    addNewFabButton.setVisibility(View.GONE);
                }
                if (selectedCount == 1) {
                    editItemFabButton.setVisibility(View.VISIBLE);
                    deleteItemsFabButton.setVisibility(View.VISIBLE);
                    openItemFabButton.setVisibility(View.VISIBLE);
                    addNewFabButton.setVisibility(View.GONE);
                }

                if (selectedCount == 0) {
                    editItemFabButton.setVisibility(View.GONE);
                    deleteItemsFabButton.setVisibility(View.GONE);
                    openItemFabButton.setVisibility(View.GONE);
                    addNewFabButton.setVisibility(View.VISIBLE);
                }

                if (!Permission.Database.getCache().hasPermissions(PermissionsEnum.Items_Delete)) {
                    deleteItemsFabButton.setVisibility(View.GONE);
                }

                if (!Permission.Database.getCache().hasPermissions(PermissionsEnum.Items_Edit)) {
                    editItemFabButton.setVisibility(View.GONE);
                }

                if (!Permission.Database.getCache().hasPermissions(PermissionsEnum.Items_Add)) {
                    addNewFabButton.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void WSLoad() {
        // For now this just refreshes the adapter
        swipeRefreshLayout.setRefreshing(true);

        refreshAdapter();
    }

    @Override
    protected void DeleteItems() {
        List<Item> selectedItems = GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).GetSelectedItems();

        // For each item, its documents are marked through ItemDocument.Database and its in/out
        // entries are removed by both local and remote id. Only then does the item itself go
        // through setToBeDeletedOrDeleteIfLocalOnly.
        for (Item selectedItem : selectedItems) {

            List<ItemDocument> documents = ItemDocument.Database.getCache().getByItem(selectedItem);

            for (ItemDocument document : documents) {
                ItemDocument.Database.setToBeDeletedOrDeleteIfLocalOnly(document);
            }
            InOutEntry.Companion.getDatabase().deleteByItemId(selectedItem.getLocalId(), selectedItem.getRemoteId());
            Item.Database.setToBeDeletedOrDeleteIfLocalOnly(selectedItem);
        }
        // The location cache is cleared once after the loop rather than per item, and then the
        // list is reloaded.
        ItemLocation.Database.getCache().clear();
        refreshAdapter();
    }

    private void HideFilterNotificationBar() {
        filterNotificationBar.setVisibility(View.GONE);
    }

    private void ShowFilterNotificationBar() {
        filterNotificationBar.setVisibility(View.VISIBLE);

        String filterText = GlobalVariables.ItemsFilter.GetFilterText();
        filterByTextView.setText(filterText);
    }

    private void refreshAdapter() {
        // The wait dialog stays up until onPostExecute hides it. GetFilteredItems runs off the UI
        // thread, and the adapter is changed only in onPostExecute, which runs on the UI thread.
        WaitDialog.ShowWaitDialog(this.GetActivityContext(), "Loading..");
        new AsyncTask<Void, Void, List<Item>>() {
            @Override
            protected List<Item> doInBackground(Void... params) {
                List<Item> items = GlobalVariables.ItemsFilter.GetFilteredItems();
                return items;
            }

            @Override
            protected void onPostExecute(List<Item> result) {
                // With false passed, the adapter does not notify on each change; the UI is told
                // once below.
                GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).clear(false);
                GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).AddRange(result, false);
                GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
                // The buttons are recomputed only after the new rows are in the adapter, so the
                // selection count they use matches the list.
                SetFabButtonsVisibility();
                WaitDialog.HideWaitDialog();
            }
        }.execute();
    }

    @Override
    protected int GetContentViewId() {
        return R.layout.activity_items_old;
    }

    @Override
    protected String GetActionBarTitle() {
        return getString(R.string.activity_items__items_title);
    }

    @Override
    protected int GetSelectedItemsCount() {
        List<Item> selectedItems = GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).GetSelectedItems();
        return selectedItems.size();
    }

    @Override
    protected int GetAdapterItemsCount() {
        return GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).getItemCount();
    }

    private void showSortItemsDialog() {
        // StorageHelper.ItemsLastUsedSortItem.get(null) supplies the dialog's starting value, and
        // generateSortItemsForSortingItems supplies the choices.
        SortItem currentValue = StorageHelper.ItemsLastUsedSortItem.get(null);
        List<SortItem> provider = SortItem.Companion.generateSortItemsForSortingItems();

        SortDialog dialog = new SortDialog(this.GetActivityContext(), currentValue, provider);

        dialog.Show(new IDialogResultClosed<SortItem>() {
            @Override
            public void OnSuccessfulFinish(SortItem selected) {
                // The choice is saved before sorting, so it becomes the starting value next time.
                // The adapter's current rows are sorted and redrawn without calling
                // refreshAdapter.
                StorageHelper.ItemsLastUsedSortItem.save(selected);
                GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).sort(selected);
                GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).notifyDataSetChanged();
            }

            @Override
            public void OnUnsuccessfulFinish() {

            }
        });
    }

    private void clearItemsFilter() {
        // Clears the filter in the background behind a wait dialog; onPostExecute then updates the
        // filter bar, redraws the adapter and hides the dialog on the UI thread.
        WaitDialog.ShowWaitDialog(this.GetActivityContext(), "Loading..");

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {

            }

            @Override
            protected Void doInBackground(Void... params) {
                GlobalVariables.ItemsFilter.clearFilter(false);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                initFilterNotificationBar();
                GlobalAdapters.getItemsListViewAdapter().notifyDataSetChanged();

                WaitDialog.HideWaitDialog();
            }
        }.execute();

    }
}
