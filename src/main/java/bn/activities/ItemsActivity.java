/*
 * Lists items on top of BaseItemsActivity: it supplies the layout, adapter and title, and handles
 * the menu, floating buttons, filter bar, sorting and deletion. refreshAdapter loads the filtered
 * items from GlobalVariables.ItemsFilter on an AsyncTask, then replaces the adapter's contents and
 * updates the buttons on the UI thread. Screens share state through GlobalVariables: SelectedItem
 * is set for ItemDetailsActivity, and the edited item plus a result listener are set for
 * AddEditItemActivity before it starts. Any change in checked items recomputes button visibility
 * from the selection count and the user's permissions.
 */
package bn.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import bn.business.sorter.SortItem;
import bn.dialogs.DeleteDialog;
import bn.dialogs.FilterDialog;
import bn.dialogs.SortItemsDialog;
import bn.dialogs.WaitDialog;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalAdapters;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IAddItemlWebResponseResultListener;
import bn.interfaces.IDialogClosed;
import bn.interfaces.IDialogResultClosed;
import bn.interfaces.IGeneralChangeListener;
import bn.interfaces.IGeneralItemClickListener;
import bn.interfaces.ISearchDialogClosed;
import bn.model.db_models.Item;
import bn.model.db_models.User;
import bn.storage.StorageHelper;
import bn.webservice.WebServiceResponse;

import com.belnovia.marduk.R;

import java.util.List;

public class ItemsActivity extends BaseItemsActivity {


    /**
     * The tag is the runtime class name, so a subclass logs under its own name.
     */
    protected String LogTag = getClass().getName();

    private View filterNotificationBar;
    private TextView filterByTextView;
    private ImageButton clearFilterButton;

    public static ItemsActivity Instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Instance is assigned only after the base onCreate returns.
        Instance = this;
    }


    //region override methods

    @Override
    protected int GetContentViewId() {
        return R.layout.activity_items;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_items, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search and sort are handled here and return true. Any other menu id is passed to the
        // base class, and its answer is returned.
        boolean retVal = true;
        int id = item.getItemId();
        if (id == R.id.action_search) {
            ShowSearchDialog();
        } else if (id == R.id.action_sort) {
            showSortItemsDialog();
        } else {
            retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }


    @Override
    protected Object getAdapter() {
        return GlobalAdapters.getItemsListViewAdapter(GetActivityContext());
    }

    @Override
    protected void initData() {

        // The filter bar is set up before the list loads, so the bar shows the current filter
        // while the wait dialog is up.
        initFilterNotificationBar();

        refreshAdapter();
    }

    @Override
    protected void InitializeViewVariables() {
        super.InitializeViewVariables();

        filterNotificationBar = findViewById(R.id.FilterNotificationBar);
        filterByTextView = (TextView) findViewById(R.id.FilterByTextView);
        clearFilterButton = (ImageButton) findViewById(R.id.ClearFilterButton);

    }

    @Override
    protected void AddEventHandlers() {
        super.AddEventHandlers();

        // Checking or unchecking an item recomputes which floating buttons are visible.
        GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).SetOnCheckedItemsChangedListener(new IGeneralChangeListener() {
            @Override
            public void Changed() {
                SetFabButtonsVisibility();

            }
        });

        GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).SetOnItemClickListener(new IGeneralItemClickListener() {
            @Override
            public void OnClick(Object itemObj) {
                Item item = (Item) itemObj;
                OpenItem(item);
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

        // Clearing the edited item marks this as an add. ShowEditDialog instead sets it to the
        // selected item before starting the same activity.
        GlobalVariables.ActivityAddEditItem_EditedItem = null;
        GlobalVariables.ActivityAddEditItem_Listener = new IAddItemlWebResponseResultListener<Item>() {

            @Override
            public void OnFinish() {

            }

            @Override
            public void OnSuccessfulFinish(List<Item> changedItems, boolean transactionInCreated) {
                // On success the list is reloaded, and the reload is posted to the UI thread.
                GetActivityContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshAdapter();
                    }
                });
            }

            @Override
            public void OnUnsuccessfulFinish(WebServiceResponse wsResponse) {

            }
        };

        BaseFunctions.StartActivityWithTransition(ItemsActivity.this, AddEditItemActivity.class, addNewFabButton, "AddEditItemActivityTransition_NOT_TRANSITION");

    }

    @Override
    protected void ShowEditDialog() {
        final List<Item> selectedItems = GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).GetSelectedItems();
        // Editing needs exactly one selected item. Zero or several selected items show a toast
        // instead.
        if (selectedItems.size() == 1) {
            GlobalVariables.ActivityAddEditItem_EditedItem = selectedItems.get(0);
            GlobalVariables.ActivityAddEditItem_Listener = new IAddItemlWebResponseResultListener<Item>() {

                @Override
                public void OnFinish() {

                }

                @Override
                public void OnSuccessfulFinish(List<Item> changedItems, boolean transactionInCreated) {
                    // Unlike the add path, this calls refreshAdapter directly on whatever thread
                    // invokes the listener.
                    refreshAdapter();
                }

                @Override
                public void OnUnsuccessfulFinish(WebServiceResponse wsResponse) {

                }
            };
            BaseFunctions.StartActivityWithTransition(ItemsActivity.this, AddEditItemActivity.class, editItemFabButton, "AddEditItemActivityTransition_NOT_TRANSITION");
        } else {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), getString(R.string.activity_categories__please_select_1__toast));
        }
    }

    @Override
    protected void OpenSelectedItem() {
        List<Item> items = GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).GetSelectedItems();
        // With zero or several items selected, nothing happens.
        if (items.size() == 1) {
            Item item = items.get(0);
            OpenItem(item);

        }
    }

    private void OpenItem(Item item) {
        // ItemDetailsActivity reads this global to pick its title and finishes itself if it is
        // null, so it must be set before the start call.
        GlobalVariables.SelectedItem = item;
        BaseFunctions.StartActivity(GetActivityContext(), ItemDetailsActivity.class);

    }

    @Override
    protected void ShowDeleteDialog() {

        final List<Item> selectedItems = GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).GetSelectedItems();
        // With nothing selected, a toast is shown and no dialog opens. Only a confirmed dialog
        // calls DeleteItems.
        if (selectedItems.size() == 0) {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), getString(R.string.activity_items__please_select__toast));
            return;
        }

        DeleteDialog dlg = new DeleteDialog(GetActivityContext());
        dlg.Show(new IDialogClosed() {
            @Override
            public void OnUnsuccessfulFinish() {

            }

            @Override
            public void OnSuccessfulFinish() {
                DeleteItems();
            }
        });


    }

    @Override
    protected void ShowSearchDialog() {
        FilterDialog dialog = new FilterDialog(GetActivityContext(), GlobalVariables.ItemsFilter.GetFilterText());
        dialog.Show(new ISearchDialogClosed() {
            @Override
            public void OnUnsuccessfulFinish() {
                // The bar is refreshed even when the dialog is cancelled. After a successful
                // search, the filter text is stored first and the bar then shows the new text.
                initFilterNotificationBar();
            }

            @Override
            public void OnSuccessfulFinish(String filterText) {
                GlobalVariables.ItemsFilter.SetFilter(GetActivityContext(), filterText);
                initFilterNotificationBar();
            }
        });
    }

    //endregion override methods

    @Override
    protected void initFilterNotificationBar() {

        // SetItemsScreen runs before the bar is shown or hidden on every refresh of the filter
        // state.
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
                // The count picks a base layout. For example, 3 selected shows only delete; 1
                // shows edit, delete and open; 0 shows only add. The permission checks below then
                // hide buttons whatever the count, so 1 selected without edit permission shows
                // delete and open.
                int selectedItemsSize = GetSelectedItemsCount();

                if (selectedItemsSize > 1) {
                    editItemFabButton.setVisibility(View.GONE);
                    deleteItemsFabButton.setVisibility(View.VISIBLE);
                    openItemFabButton.setVisibility(View.GONE);
                    addNewFabButton.setVisibility(View.GONE);
                }
                if (selectedItemsSize == 1) {
                    editItemFabButton.setVisibility(View.VISIBLE);
                    deleteItemsFabButton.setVisibility(View.VISIBLE);
                    openItemFabButton.setVisibility(View.VISIBLE);
                    addNewFabButton.setVisibility(View.GONE);
                }
                if (selectedItemsSize == 0) {
                    editItemFabButton.setVisibility(View.GONE);
                    deleteItemsFabButton.setVisibility(View.GONE);
                    openItemFabButton.setVisibility(View.GONE);
                    addNewFabButton.setVisibility(View.VISIBLE);
                }

                if (User.getUser().perm_items_delete == false) {
                    deleteItemsFabButton.setVisibility(View.GONE);
                }
                if (User.getUser().perm_items_edit == false) {
                    editItemFabButton.setVisibility(View.GONE);
                }
                if (User.getUser().perm_items_add == false) {
                    addNewFabButton.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    protected void WSLoad() {
        // The refresh spinner started here is stopped in refreshAdapter's onPostExecute.
        swipeRefreshLayout.setRefreshing(true);
        refreshAdapter();
    }

    @Override
    protected void DeleteItems() {
        List<Item> itemsToDelete = GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).GetSelectedItems();
        // Each selected item is passed to the database helper, and the list is then reloaded from
        // the filter.
        for (Item item : itemsToDelete) {
            Item.Database.setToBeDeletedOrDeleteIfLocalOnly(item);
        }

        refreshAdapter();
    }

    private void HideFilterNotificationBar() {
        filterNotificationBar.setVisibility(View.GONE);
    }

    private void ShowFilterNotificationBar() {
        filterNotificationBar.setVisibility(View.VISIBLE);
        String filterByText = GlobalVariables.ItemsFilter.GetFilterText();
        filterByTextView.setText(filterByText);
    }

    /**
     * The list is loaded on a background thread and filled in onPostExecute, which then tells the
     * list view to redraw.
     */
    private void refreshAdapter() {
        // The wait dialog shown here is hidden at the end of onPostExecute, after the adapter has
        // been refilled.
        WaitDialog.ShowWaitDialog(GetActivityContext(), "Loading..");
        new AsyncTask<Void, Void, List<Item>>() {
            @Override
            protected List<Item> doInBackground(Void... params) {

                // This runs off the UI thread, so it touches no views.
                List<Item> items = GlobalVariables.ItemsFilter.GetFilteredItems();

                return items;
            }

            @Override
            protected void onPostExecute(List<Item> items) {
                // The false argument to clear and AddRange is passed instead of an immediate
                // notify; the single notifyDataSetChanged below redraws the list.
                GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).clear(false);

                GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).AddRange(items, false);
                GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).notifyDataSetChanged();

                // This ends the pull-to-refresh spinner, whether a swipe or WSLoad started it.
                swipeRefreshLayout.setRefreshing(false);
                SetFabButtonsVisibility();
                WaitDialog.HideWaitDialog();
            }

        }.execute();
    }


    @Override
    protected String GetActionBarTitle() {
        return getString(R.string.activity_items__items_title);

    }

    @Override
    protected int GetSelectedItemsCount() {
        return GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).GetSelectedItems().size();
    }

    @Override
    protected int GetAdapterItemsCount() {
        return GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).getItemCount();
    }

    private void showSortItemsDialog() {
        // The saved sort item, or null if there is none, is the dialog's starting choice.
        SortItem sortItem = SortItem.getSavedSortItemOrNull();
        SortItemsDialog dialog = new SortItemsDialog(GetActivityContext(), sortItem);
        dialog.Show(new IDialogResultClosed<SortItem>() {
            @Override
            public void OnSuccessfulFinish(SortItem result) {
                // The chosen sort is saved as JSON before the adapter is sorted in place and
                // redrawn; the list is not reloaded.
                StorageHelper.ItemsSortItemJson.save(Json.SerializeJson(result));
                GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).sort(result);
                GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).notifyDataSetChanged();
            }

            @Override
            public void OnUnsuccessfulFinish() {

            }
        });
    }

    private void clearItemsFilter() {
        WaitDialog.ShowWaitDialog(GetActivityContext(), "Loading..");
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {

            }

            @Override
            protected Void doInBackground(Void... params) {
                // The filter is cleared on the background thread, and false is passed to
                // clearFilter.
                GlobalVariables.ItemsFilter.clearFilter(false);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {


                // The bar is updated and the adapter redrawn on the UI thread; here the adapter is
                // fetched with the no-argument overload.
                initFilterNotificationBar();
                GlobalAdapters.getItemsListViewAdapter().notifyDataSetChanged();
                WaitDialog.HideWaitDialog();
            }
        }.execute();

    }
}
