/*
 * Lists the stored tags sorted by name and lets the user open, add, edit and delete them. In this
 * class every reload goes through refreshAdapter: the database read and the sort run in an
 * AsyncTask, and the adapter is refilled on the UI thread. A successful add or edit and every
 * delete trigger that reload. The Tags_Edit permission controls the row checkboxes and the
 * floating bar. Opening a tag stores it as the shared item filter, then starts the map-and-list
 * screen.
 */
package com.bn.activities;

import android.os.AsyncTask;
import android.view.View;

import bn.databaseModels.Tag;

import com.bn.activities.items.ActivityItemsMapAndList;
import com.bn.activities.items.filter.ItemFilterData;
import com.bn.activities.items.filter.ItemFilterService;
import com.bn.adapters.CategoryStateTagListViewAdapter;
import com.bn.business.Lng;
import com.bn.business.sorter.NameSorter;
import com.bn.business.synchronization.Synchronization;
import com.bn.constants.PermissionsEnum;
import com.bn.databaseModels.Permission;
import com.bn.dialogs.AddEditTagDialog;
import com.bn.dialogs.DeleteDialog;
import com.bn.dialogs.WaitDialog;
import com.bn.helpers.BaseFunctions;
import com.bn.interfaces.IDialogClosed;
import com.bn.interfaces.IGeneralChangeListener;

import java.util.ArrayList;
import java.util.List;

public class TagsActivity extends BaseItemsActivity {
    protected String LogTag = this.getClass().getName();
    /**
     * Null until initData creates it; every method here that calls getAdapter relies on that
     * having happened.
     */
    public CategoryStateTagListViewAdapter adapter;

    @Override
    protected CategoryStateTagListViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initData() {
        adapter = new CategoryStateTagListViewAdapter(this.GetActivityContext(), new ArrayList<>());

        // When Tags_Edit is missing, rows show no checkboxes and the floating bar is gone.
        boolean checkBoxVisible = Permission.Database.getCache().hasPermissions(PermissionsEnum.Tags_Edit);

        getAdapter().SetCheckBoxVisible(checkBoxVisible);
        FloatingBarLinearLayout.setVisibility(checkBoxVisible ? View.VISIBLE : View.GONE);

        refreshAdapter();
    }

    @Override
    protected void AddEventHandlers() {
        // The base handlers stay in place; checked-row changes update the floating buttons, and a
        // row tap casts the item to Tag and opens it.
        super.AddEventHandlers();
        getAdapter().SetOnCheckedItemsChangedListener(new IGeneralChangeListener() {
            @Override
            public void Changed() {
                SetFabButtonsVisibility();
            }
        });
        getAdapter().SetOnItemClickListener((obj) -> Open((Tag) obj));
    }

    @Override
    protected void ShowAddDialog() {
        AddEditTagDialog dialog = new AddEditTagDialog(GetActivityContext());
        // A null tag means the dialog creates a new one; success reloads through WSLoad.
        dialog.Show(null, new IDialogClosed() {
            @Override
            public void OnSuccessfulFinish() {
                WSLoad();
            }

            @Override
            public void OnUnsuccessfulFinish() {

            }
        });
    }

    @Override
    protected void ShowEditDialog() {
        List<Tag> selectedItems = getAdapter().GetSelectedItems();
        // Editing accepts exactly one checked tag; any other count, including zero, only shows a
        // toast.
        if (selectedItems.size() == 1) {
            Tag tag = selectedItems.get(0);
            AddEditTagDialog dialog = new AddEditTagDialog(GetActivityContext());
            dialog.Show(tag, new IDialogClosed() {
                @Override
                public void OnSuccessfulFinish() {
                    refreshAdapter();
                }

                @Override
                public void OnUnsuccessfulFinish() {

                }
            });
        } else {
            BaseFunctions.showToastShort(GetActivityContext(), Lng.INSTANCE.localize("Please select 1 item."));
        }
    }

    @Override
    protected void OpenSelectedItem() {
        List<Tag> selectedItems = getAdapter().GetSelectedItems();
        // No feedback is given when the count is not one.
        if (selectedItems.size() == 1) {
            Tag tag = selectedItems.get(0);

            Open(tag);
        }
    }

    /**
     * The tag is stored in ItemFilterService before the transition, with the toolbar as the shared
     * element.
     */
    private void Open(Tag tag) {
        ItemFilterData data = new ItemFilterData();
        data.setTag(tag);
        ItemFilterService.INSTANCE.setFilter(data);

        BaseFunctions.StartActivityWithTransition(GetActivityContext(),
                ActivityItemsMapAndList.class,
                toolbar, "CardViewTransitionName");
    }

    @Override
    protected void ShowDeleteDialog() {
        List<Tag> selectedItems = getAdapter().GetSelectedItems();
        // An empty selection gets a toast. Otherwise deletion waits for the confirmation dialog to
        // succeed.
        if (selectedItems.size() == 0) {
            BaseFunctions.showToastShort(GetActivityContext(), Lng.INSTANCE.localize("Please select some items."));
        } else {
            DeleteDialog dialog = new DeleteDialog(GetActivityContext());
            dialog.Show(new IDialogClosed() {
                @Override
                public void OnSuccessfulFinish() {
                    DeleteItems();
                }

                @Override
                public void OnUnsuccessfulFinish() {

                }
            });
        }
    }

    @Override
    protected void WSLoad() {
        refreshAdapter();
    }

    @Override
    protected void DeleteItems() {
        // The selection is read when deletion runs. Each tag goes to
        // setToBeDeletedOrDeleteIfLocalOnly, then a single sync job starts and the list reloads.
        List<Tag> selectedItems = getAdapter().GetSelectedItems();
        List<Tag> remainingItems = new ArrayList<>();
        for (Tag tag : selectedItems) {
            Tag.Database.setToBeDeletedOrDeleteIfLocalOnly(tag);
        }
        Synchronization.INSTANCE.startSyncJob(this, null);
        refreshAdapter();
    }

    private void refreshAdapter() {
        // Shown before the background load and hidden only in onPostExecute, so it covers the
        // whole read and sort.
        WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.INSTANCE.localize("Loading.."));

        new AsyncTask<Void, Void, List<Tag>>() {

            @Override
            protected List<Tag> doInBackground(Void... values) {
                // Runs on a background thread; the sorted result reaches onPostExecute on the UI
                // thread.
                return NameSorter.sort(Tag.Database.get());
            }

            @Override
            protected void onPostExecute(List<Tag> items) {
                // The adapter is cleared and refilled, so it holds exactly the tags the database
                // returns.
                getAdapter().clear();
                getAdapter().AddRange(items);
                getAdapter().notifyDataSetChanged();
                // Stops the pull-to-refresh spinner and updates the no-items screen and buttons.
                swipeRefreshLayout.setRefreshing(false);
                SetItemsScreen();
                WaitDialog.HideWaitDialog();
            }
        }.execute();
    }

    @Override
    protected String GetActionBarTitle() {
        return Lng.INSTANCE.localize("Tags");
    }

    /**
     * Read live from the adapter's current checkbox state.
     */
    @Override
    protected int GetSelectedItemsCount() {
        return getAdapter().GetSelectedItems().size();
    }

    @Override
    protected int GetAdapterItemsCount() {
        return getAdapter().getItemCount();
    }

}
