/*
 * Shows the stored states as a list sorted by name and lets the user open, add, edit and delete
 * them. In this class every reload goes through refreshAdapter, which reads and sorts the states
 * on a background thread and refills the adapter on the UI thread. A successful add (via WSLoad),
 * a successful edit and a delete all end in that reload. The States_Edit permission decides
 * whether row checkboxes and the floating bar are shown. Opening a state stores it in the shared
 * ItemFilterService filter and then starts the map-and-list activity.
 */
package com.bn.activities;

import android.os.AsyncTask;
import android.view.View;

import bn.databaseModels.State;

import com.bn.activities.items.ActivityItemsMapAndList;
import com.bn.activities.items.filter.ItemFilterData;
import com.bn.activities.items.filter.ItemFilterService;
import com.bn.adapters.CategoryStateTagListViewAdapter;
import com.bn.business.Lng;
import com.bn.business.sorter.NameSorter;
import com.bn.business.synchronization.Synchronization;
import com.bn.constants.PermissionsEnum;
import com.bn.databaseModels.Permission;
import com.bn.dialogs.AddEditStateDialog;
import com.bn.dialogs.DeleteDialog;
import com.bn.dialogs.WaitDialog;
import com.bn.helpers.BaseFunctions;
import com.bn.interfaces.IDialogClosed;
import com.bn.interfaces.IGeneralChangeListener;
import com.bn.interfaces.IGeneralItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class StatesActivity extends BaseItemsActivity {
    protected String LogTag = this.getClass().getName();
    /**
     * Assigned only in initData and null before that, so getAdapter and every handler that uses it
     * need initData to have run first.
     */
    public CategoryStateTagListViewAdapter adapter;

    @Override
    protected CategoryStateTagListViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initData() {
        adapter = new CategoryStateTagListViewAdapter(this.GetActivityContext(), new ArrayList<>());

        // Without States_Edit, the row checkboxes and the floating action bar are both hidden.
        boolean checkBoxVisible = Permission.Database.getCache().hasPermissions(PermissionsEnum.States_Edit);

        getAdapter().SetCheckBoxVisible(checkBoxVisible);
        FloatingBarLinearLayout.setVisibility(checkBoxVisible ? View.VISIBLE : View.GONE);

        refreshAdapter();
    }

    @Override
    protected void AddEventHandlers() {
        // Keeps the base class handlers, then wires the adapter: changing checked rows updates
        // which floating buttons show, and tapping a row opens that state directly.
        super.AddEventHandlers();
        getAdapter().SetOnCheckedItemsChangedListener(new IGeneralChangeListener() {
            @Override
            public void Changed() {
                SetFabButtonsVisibility();
            }
        });
        getAdapter().SetOnItemClickListener(new IGeneralItemClickListener() {
            @Override
            public void OnClick(Object obj) {
                State state = (State) obj;
                OpenState(state);
            }
        });
    }

    @Override
    protected void ShowAddDialog() {
        AddEditStateDialog dialog = new AddEditStateDialog(GetActivityContext());
        // Passing null opens the dialog for a new state; on success the list is reloaded through
        // WSLoad.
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
        List<State> selectedItems = getAdapter().GetSelectedItems();
        // Edit needs exactly one checked row; with 0 or 2 checked a toast asks for one item
        // instead.
        if (selectedItems.size() == 1) {
            State state = selectedItems.get(0);
            AddEditStateDialog dialog = new AddEditStateDialog(GetActivityContext());
            dialog.Show(state, new IDialogClosed() {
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
        List<State> selectedItems = getAdapter().GetSelectedItems();
        // With any count other than one nothing happens, and unlike edit no message is shown.
        if (selectedItems.size() == 1) {
            State state = selectedItems.get(0);

            OpenState(state);
        }
    }

    /**
     * The filter is stored before the activity starts; the toolbar is passed as the shared element
     * for the named transition.
     */
    private void OpenState(State state) {
        ItemFilterData data = new ItemFilterData();
        data.setState(state);
        ItemFilterService.INSTANCE.setFilter(data);

        BaseFunctions.StartActivityWithTransition(GetActivityContext(),
                ActivityItemsMapAndList.class,
                toolbar, "CardViewTransitionName");
    }

    @Override
    protected void ShowDeleteDialog() {
        List<State> selectedItems = getAdapter().GetSelectedItems();
        // Any non-empty selection is accepted; DeleteItems runs only when the confirmation dialog
        // reports success, and reads the selection at that moment.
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
        // Each selected state goes through setToBeDeletedOrDeleteIfLocalOnly. One sync job then
        // starts for the whole batch, and the list is reloaded from the database.
        List<State> selectedItems = getAdapter().GetSelectedItems();
        List<State> remainingItems = new ArrayList<>();
        for (State state : selectedItems) {
            State.Database.setToBeDeletedOrDeleteIfLocalOnly(state);
        }
        Synchronization.INSTANCE.startSyncJob(this, null);
        refreshAdapter();
    }

    private void refreshAdapter() {
        // The wait dialog opens on the UI thread before the task starts and closes in
        // onPostExecute, so it stays up through the whole database read and sort.
        WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.INSTANCE.localize("Loading.."));

        new AsyncTask<Void, Void, List<State>>() {

            @Override
            protected List<State> doInBackground(Void... values) {
                // Runs off the UI thread; the sorted list is passed to onPostExecute, which runs
                // on the UI thread.
                return NameSorter.sort(State.Database.get());
            }

            @Override
            protected void onPostExecute(List<State> items) {
                // Clearing before adding replaces the whole list, so rows the database no longer
                // returns are dropped.
                getAdapter().clear();
                getAdapter().AddRange(items);
                getAdapter().notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
                // The list contents changed, so the no-items screen and buttons are recomputed.
                SetItemsScreen();
                WaitDialog.HideWaitDialog();
            }
        }.execute();
    }

    @Override
    protected String GetActionBarTitle() {
        return Lng.INSTANCE.localize("States");
    }

    /**
     * Counts come straight from the adapter, so they reflect the latest refill and the current
     * checkbox state.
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
