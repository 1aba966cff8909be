/*
 * Lists all categories from the local database, sorted by name, using the base list screen.
 * Whether categories can be selected and the floating buttons shown depends on the Categories_Edit
 * permission. Every reload goes through refreshAdapter, which reads and sorts on a background
 * thread behind a wait dialog and then repaints the list. Opening a category stores it in a shared
 * item filter and starts ActivityItemsMapAndList; deleting marks the selected categories, starts a
 * sync job and reloads.
 */
package com.bn.activities;

import android.os.AsyncTask;
import android.view.View;

import com.bn.activities.items.ActivityItemsMapAndList;
import com.bn.activities.items.filter.ItemFilterData;
import com.bn.activities.items.filter.ItemFilterService;
import com.bn.adapters.CategoryStateTagListViewAdapter;
import com.bn.business.Lng;
import com.bn.business.sorter.NameSorter;
import com.bn.business.synchronization.Synchronization;
import com.bn.constants.PermissionsEnum;
import com.bn.databaseModels.Category;
import com.bn.databaseModels.Permission;
import com.bn.dialogs.AddEditCategoryDialog;
import com.bn.dialogs.DeleteDialog;
import com.bn.dialogs.WaitDialog;
import com.bn.helpers.BaseFunctions;
import com.bn.interfaces.IDialogClosed;
import com.bn.interfaces.IGeneralChangeListener;
import com.bn.interfaces.IGeneralItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity with categories
 */
public class CategoriesActivity extends BaseItemsActivity {

    protected String LogTag = this.getClass().getName();

    /**
     * Adapter
     */
    public CategoryStateTagListViewAdapter adapter;

    //region Overriden methods

    @Override
    protected CategoryStateTagListViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initData() {
        // The adapter starts empty; refreshAdapter fills it asynchronously, so during onCreate
        // SetItemsScreen first sees zero items and shows the empty screen until onPostExecute
        // runs.
        adapter = new CategoryStateTagListViewAdapter(GetActivityContext(), new ArrayList<Category>());

        boolean CanEditCategories = Permission.Database.getCache().hasPermissions(PermissionsEnum.Categories_Edit);
        getAdapter().SetCheckBoxVisible(CanEditCategories);
        // Without the edit permission, checkboxes and the whole floating button bar are hidden;
        // onResume keeps this visibility.
        FloatingBarLinearLayout.setVisibility(CanEditCategories ? View.VISIBLE : View.GONE);

        refreshAdapter();
    }

    @Override
    protected void AddEventHandlers() {
        // The base handlers for buttons, refresh and clear filter are kept; these add selection
        // and item-click handling on the adapter.
        super.AddEventHandlers();
        getAdapter().SetOnCheckedItemsChangedListener(new IGeneralChangeListener() {
            @Override
            public void Changed() {
                // Each change in checked items recomputes which floating buttons show.
                SetFabButtonsVisibility();
            }
        });

        getAdapter().SetOnItemClickListener(new IGeneralItemClickListener() {
            @Override
            public void OnClick(Object Item) {
                OpenCategory((Category) Item);
            }
        });
    }

    @Override
    protected void ShowAddDialog() {
        AddEditCategoryDialog Dialog = new AddEditCategoryDialog(GetActivityContext());
        // null is passed as the category; on success the list reloads through WSLoad, and a cancel
        // changes nothing.
        Dialog.Show(null, new IDialogClosed() {
            @Override
            public void OnUnsuccessfulFinish() {

            }

            @Override
            public void OnSuccessfulFinish() {
                WSLoad();
            }
        });
    }

    @Override
    protected void ShowEditDialog() {
        List<Category> Categories = getAdapter().GetSelectedItems();

        // Exactly one category must be selected: with 0 or 2 selected only a toast appears.
        if (Categories.size() == 1) {
            Category SelectedCategory = Categories.get(0);

            AddEditCategoryDialog Dialog = new AddEditCategoryDialog(GetActivityContext());
            Dialog.Show(SelectedCategory, new IDialogClosed() {
                @Override
                public void OnUnsuccessfulFinish() {

                }

                @Override
                public void OnSuccessfulFinish() {
                    refreshAdapter();
                }
            });
        }
        else
            BaseFunctions.showToastShort(GetActivityContext(), Lng.INSTANCE.localize("Please select 1 item."));
    }

    @Override
    protected void OpenSelectedItem() {
        List<Category> Categories = getAdapter().GetSelectedItems();

        // With no selection or several, this does nothing and shows no message.
        if (Categories.size() == 1) {
            OpenCategory(Categories.get(0));
        }
    }

    private void OpenCategory(Category category) {
        ItemFilterData filterData = new ItemFilterData();
        filterData.setCategory(category);
        // The filter is stored in the ItemFilterService singleton before the next activity starts,
        // so it is set when that screen opens.
        ItemFilterService.INSTANCE.setFilter(filterData);

        BaseFunctions.StartActivityWithTransition(GetActivityContext(), ActivityItemsMapAndList.class, toolbar, "CardViewTransitionName");
    }

    @Override
    protected void ShowDeleteDialog() {
        // An empty selection only shows a toast and never opens the confirm dialog.
        if (getAdapter().GetSelectedItems().size() == 0) {
            BaseFunctions.showToastShort(GetActivityContext(), Lng.INSTANCE.localize("Please select some items."));
            return;
        }

        DeleteDialog Dialog = new DeleteDialog(GetActivityContext());

        Dialog.Show(new IDialogClosed() {
            @Override
            public void OnSuccessfulFinish() {
                DeleteItems();
            }

            @Override
            public void OnUnsuccessfulFinish() {

            }
        });
    }

    @Override
    protected void WSLoad() {
        refreshAdapter();
    }

    @Override
    protected void DeleteItems() {
        List<Category> Categories = getAdapter().GetSelectedItems();
        List<Category> CategoriesToServer = new ArrayList<>();

        // Be prepared to delete on next sync
        for (Category category : Categories) {
            // Each category is marked before the sync job starts, so the job begins after all
            // marks are written.
            Category.Database.setToBeDeletedOrDeleteIfLocalOnly(category);
        }

        // Sync to server
        Synchronization.INSTANCE.startSyncJob(this, null);

        // Reloads from the database so the list reflects the marks and any local-only removals.
        refreshAdapter();
    }

    //endregion Overriden methods

    /**
     * Refresh adapter
     * Load categories from DB into adapter
     */
    private void refreshAdapter() {
        // The wait dialog stays up until onPostExecute hides it.
        WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.INSTANCE.localize("Loading.."));

        // Each call starts a new AsyncTask: the database read and name sort run off the main
        // thread, and the adapter is only touched in onPostExecute on the main thread.
        new AsyncTask<Void, Void, List<Category>>() {
            @Override
            protected List<Category> doInBackground(Void... voids) {
                List<Category> categories = Category.Database.get();
                categories = NameSorter.sort(categories);
                return categories;
            }

            @Override
            protected void onPostExecute(List<Category> categories) {
                getAdapter().clear();
                getAdapter().AddRange(categories);
                getAdapter().notifyDataSetChanged();
                // Stops the swipe-refresh spinner, since WSLoad from a pull gesture ends here.
                swipeRefreshLayout.setRefreshing(false);
                // Runs after the adapter is filled, so the empty screen and buttons use the new
                // count.
                SetItemsScreen();
                WaitDialog.HideWaitDialog();
            }
        }.execute();
    }

    @Override
    protected String GetActionBarTitle() {
        return Lng.INSTANCE.localize("Categories");
    }

    @Override
    protected int GetSelectedItemsCount() {
        return getAdapter().GetSelectedItems().size();
    }

    @Override
    protected int GetAdapterItemsCount() {
        return getAdapter().getItemCount();
    }

}
