/*
 * Shows the State records from the local cache, sorted by name, and lets a user with the
 * States_Edit permission add, edit and delete them through dialogs. Tapping a state, or opening a
 * single selected one, makes it the global items filter and starts the map-and-list items screen.
 * The class overrides hooks of BaseItemsActivity. initData builds the adapter and starts the first
 * load, and AddEventHandlers wires the selection and click listeners. Each successful add, edit or
 * delete ends in refreshCategoriesAdapter, which sorts the cache on a background thread and then
 * refills the adapter on the main thread.
 */
package bn.activities;

import android.os.AsyncTask;
import android.view.View;

import bn.activities.items.ActivityItemsMapAndList;
import bn.adapters.BaseListViewAdapter;
import bn.business.Lng;
import bn.business.sorter.NameSorter;
import bn.constants.PermissionsEnum;
import bn.databaseModels.Permission;
import bn.databaseModels.State;
import bn.dialogs.AddEditStateDialog;
import bn.dialogs.DeleteDialog;
import bn.dialogs.WaitDialog;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalVariables;
import bn.interfaces.IDialogClosed;
import bn.interfaces.IGeneralChangeListener;
import bn.interfaces.IGeneralItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class StatesActivity extends BaseItemsActivity<State>  {

    protected String LogTag = getClass().getName();
    /**
     * Assigned in initData and returned by getAdapter, so initData must have run before
     * AddEventHandlers or any other method that reaches the adapter.
     */
    public BaseListViewAdapter<State> adapter;


    @Override
    protected BaseListViewAdapter<State> getAdapter() {
        return adapter;
    }


    @Override
    protected void initData() {
        // The list starts empty and gets its rows only when the background load in
        // refreshCategoriesAdapter finishes.
        this.adapter = new BaseListViewAdapter<State>(GetActivityContext(), (ArrayList<State>) new ArrayList<State>());

        // Without States_Edit, rows show no checkboxes and the floating bar is gone, so nothing
        // can be selected for edit or delete.
        getAdapter().SetCheckBoxVisible(Permission.Database.getCache().hasPermissions(PermissionsEnum.States_Edit));
        FloatingBarLinearLayout.setVisibility(Permission.Database.getCache().hasPermissions(PermissionsEnum.States_Edit) ? View.VISIBLE : View.GONE);

        refreshCategoriesAdapter();
    }

    @Override
    protected void AddEventHandlers()
    {
        super.AddEventHandlers();

        // Each check or uncheck re-runs SetFabButtonsVisibility, so the floating buttons follow
        // the current selection.
        getAdapter().SetOnCheckedItemsChangedListener(new IGeneralChangeListener() {
            @Override
            public void Changed() {
                SetFabButtonsVisibility();
            }
        });

        // A plain tap opens that state's items at once, whatever is checked.
        getAdapter().SetOnItemClickListener(new IGeneralItemClickListener<State>() {
            @Override
            public void OnClick(State clickedItem) {
                OpenCategory(clickedItem);
            }
        });
    }

    protected void ShowAddDialog()
    {
        // Passing null instead of a state is the add case, while ShowEditDialog passes the
        // selected state. Success reloads the list, and cancelling leaves it as it is.
        new AddEditStateDialog(GetActivityContext()).Show(null, new IDialogClosed() {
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

        // Edit needs exactly one checked state. With zero, or with two or more, only a toast is
        // shown.
        if (selectedItems.size() == 1) {
            State State = selectedItems.get(0);

            new AddEditStateDialog(GetActivityContext()).Show(State, new IDialogClosed() {
                @Override
                public void OnSuccessfulFinish() {
                    WSLoad();
                }

                @Override
                public void OnUnsuccessfulFinish() {

                }
            });

        } else {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), Lng.INSTANCE.localize(Lng.INSTANCE.localize("Please select 1 item.")));
        }
    }

    @Override
    protected void OpenSelectedItem() {
        List<State> selectedItems = getAdapter().GetSelectedItems();

        // With zero or several checked, this does nothing and shows no toast, unlike
        // ShowEditDialog.
        if(selectedItems.size() == 1)
        {
            State state = selectedItems.get(0);
            OpenCategory(state);
        }
    }

    /**
     * Stores the state as the global items filter before starting the items screen, because the
     * start call passes only a context and a class.
     */
    private void OpenCategory(State category)
    {
        GlobalVariables.ItemsFilter.SetFilter(category);
        BaseFunctions.StartActivity(GetActivityContext(), ActivityItemsMapAndList.class);
    }

    @Override
    protected void ShowDeleteDialog(){
        // An empty selection gets a toast. Otherwise nothing is deleted until the confirmation
        // dialog reports success.
        if (getAdapter().GetSelectedItems().size() == 0)
        {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), Lng.INSTANCE.localize(Lng.INSTANCE.localize("Please select some items.")));
        }
        else
        {
            DeleteDialog deleteDialog = new DeleteDialog(GetActivityContext());

            IDialogClosed iDeleteDialogClosedEventListener = new IDialogClosed() {
                @Override
                public void OnSuccessfulFinish() {
                    DeleteItems();
                }

                @Override
                public void OnUnsuccessfulFinish() {

                }
            };

            deleteDialog.Show(iDeleteDialogClosedEventListener);
        }
    }

    /**
     * Reloads only from the local State cache. No other source is queried here.
     */
    @Override
    protected void WSLoad() {
        refreshCategoriesAdapter();
    }

    @Override
    protected void DeleteItems()
    {
        List<State> selectedCategories = getAdapter().GetSelectedItems();
        ArrayList<State> categoriesForRemove = new ArrayList<State>();

        // Each checked state goes through setToBeDeletedOrDeleteIfLocalOnly one at a time. The
        // list is then reloaded once, after the loop.
        for (State category : selectedCategories) {
            State.Database.setToBeDeletedOrDeleteIfLocalOnly(category);
        }


        refreshCategoriesAdapter();
    }

    private void refreshCategoriesAdapter(){
        // This wait dialog is hidden only in onPostExecute.
        WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.INSTANCE.localize(Lng.INSTANCE.localize("Loading..")));

        new AsyncTask<Void, Void, List<State>>() {
            @Override
            protected List<State> doInBackground(Void... voids) {
                // Runs off the main thread, so reading and sorting the cache does not block the
                // UI.
                return NameSorter.sort(State.Database.getCache().get());
            }

            @Override
            protected void onPostExecute(List<State> dataSet) {

                // Clearing before AddRange replaces the rows instead of appending, so repeated
                // reloads do not duplicate entries.
                getAdapter().clear();
                getAdapter().AddRange(dataSet);
                getAdapter().notifyDataSetChanged();

                // Runs on the main thread after the load. It stops the swipe spinner, updates the
                // floating buttons for the refilled list and closes the wait dialog.
                swipeRefreshLayout.setRefreshing(false);
                SetFabButtonsVisibility();
                WaitDialog.HideWaitDialog();
            }
        }.execute();

    }

    protected String GetActionBarTitle()
    {
        return Lng.INSTANCE.localize(Lng.INSTANCE.localize("States"));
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
