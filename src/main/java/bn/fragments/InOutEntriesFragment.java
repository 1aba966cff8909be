/*
 * Shows the in/out entries recorded for GlobalVariables.SelectedItem and lets the user add or
 * delete them, within the current user's permissions. onCreateView inflates the layout, looks up
 * the views, attaches an initially empty adapter, wires the button, swipe and selection listeners,
 * applies permissions and then loads the entries. That order matters, because each step uses
 * fields set by an earlier one. Rows are read from InOutEntry.Database in Refresh. Adding or
 * deleting goes through a dialog whose success path reloads this list and the item details and
 * locations fragments through their static Instance fields.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import bn.adapters.InOutEntriesListViewAdapter;
import bn.custom_controls.CustomFragment;
import bn.dialogs.AddInOutEntryDialog;
import bn.dialogs.DeleteDialog;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalVariables;
import bn.interfaces.IDialogClosed;
import bn.interfaces.IGeneralChangeListener;
import bn.model.db_models.InOutEntry;
import bn.model.db_models.ItemLocation;
import bn.model.db_models.User;

import com.belnovia.marduk.R;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

//Fragment that manages the list of in/out entries of the selected item

public class InOutEntriesFragment extends CustomFragment {
    private RelativeLayout RootLayout;
    private View NoItemsScreen;
    private RecyclerView ItemsListView;
    private View BlackOverlay;
    private FloatingActionButton AddNewItemButtom;
    private FloatingActionButton DeleteItemButtom;
    private LinearLayout FloatingBarLinearLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private InOutEntriesListViewAdapter transactionItemListViewAdapter;
    private ViewGroup mainView;
    /**
     * Points at the fragment whose onCreateView ran last, so other code can reach it without
     * holding its own reference.
     */
    public static InOutEntriesFragment Instance;


    /**
     * Tag for the Log helper, taken from the runtime class name.
     */
    private String LogTag = this.getClass().getName();



    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Instance = this;
        // Inflated with no parent, so the framework attaches the returned view itself.
        mainView = (ViewGroup) inflater.inflate(R.layout.tab_inout_entries_items, null);
        InitializeViewVariables();
        InitializeListView();
        AddEventHandlers();
        ApplyPermissions();
        // With no rows selected, SetFabButtonsVisibility hides the delete button even when
        // ApplyPermissions made it visible.
        Refresh();
        SetFabButtonsVisibility();
        return mainView;
    }

    private void ApplyPermissions() {
        // The delete button needs perm_inout_delete, while the add button appears if any one of
        // the three add permissions is granted.
        DeleteItemButtom.setVisibility((User.getUser().perm_inout_delete) ? View.VISIBLE : View.GONE);
        final boolean permittedToAddSomething = (User.getUser().perm_inout_add_check_in || User.getUser().perm_inout_add_check_out || User.getUser().perm_inout_add_tranfer);
        AddNewItemButtom.setVisibility((permittedToAddSomething) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets this fragment take part in the activity's options menu.
        setHasOptionsMenu(true);
    }

    /**
     * Reloads on the calling thread: the spinner is switched on, the query runs, the rows are
     * replaced and the spinner is switched off, all within this one call.
     */
    public void Refresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Skips rows marked deleted and matches either the server id or the local id, each only
        // when positive; for an item with item_id 0 and local_id 7, only entries whose
        // local_item_id is 7 match, rather than every entry whose item_id is 0.
        final List<InOutEntry> dbInOutEntries = InOutEntry.Database.get("WHERE [delete] = 0 AND ( ([item_id] > 0 AND [item_id] = " + GlobalVariables.SelectedItem.item_id + ") OR ([local_item_id] > 0 AND [local_item_id] = " + GlobalVariables.SelectedItem.local_id + " ))");

        // Clearing before AddRange replaces the rows, so repeated refreshes never duplicate them;
        // notifyDataSetChanged then redraws the whole list.
        transactionItemListViewAdapter.clear();
        transactionItemListViewAdapter.AddRange(dbInOutEntries);
        transactionItemListViewAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
    }

    public void DbDeleteEntries() {
        List<InOutEntry> selectedItems = transactionItemListViewAdapter.GetSelectedItems();
        for (final InOutEntry item : selectedItems) {
            // Each checked entry is handed to the database layer one at a time.
            InOutEntry.Database.setToBeDeletedOrDeleteIfLocalOnly(item);
        }
        // Drops cached ItemLocation data before the refreshes below.
        ItemLocation.Database.Cache.clear();
        RefreshAll();
    }

    private void InitializeListView() {
        final List<InOutEntry> emptyList = new ArrayList<>();
        LinearLayoutManager llm = new LinearLayoutManager(GetActivityContext());
        ItemsListView.setLayoutManager(llm);
        transactionItemListViewAdapter = new InOutEntriesListViewAdapter(GetActivityContext(), emptyList);
        ItemsListView.setAdapter(transactionItemListViewAdapter);
        // Row checkboxes, and with them selection, are offered only to users allowed to delete.
        transactionItemListViewAdapter.SetCheckBoxVisible(User.getUser().perm_inout_delete);
    }

    /**
     * Shows the empty-list screen when the adapter holds zero rows and hides it otherwise, after
     * updating the floating buttons.
     */
    private void SetItemsScreen() {
        SetFabButtonsVisibility();
        if (transactionItemListViewAdapter.getItemCount() > 0) {
            HideNoItemsScreen();
        } else {
            ShowNoItemsScreen();
        }
    }

    /**
     * ItemDetailsFragment.Instance and ItemLocationsFragment.Instance must already be set, or this
     * throws a NullPointerException.
     */
    private void RefreshAll() {
        Refresh();
        ItemDetailsFragment.Instance.Refresh();
        ItemLocationsFragment.Instance.Refresh();
    }

    protected void ShowAddDialog() {
        AddInOutEntryDialog dlg = new AddInOutEntryDialog(GetActivityContext());
        // A completed add reloads this list and both sibling fragments; a cancelled one changes
        // nothing.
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

    protected void ShowDeleteDialog() {
        final List<InOutEntry> selectedItems = transactionItemListViewAdapter.GetSelectedItems();
        // With nothing checked, a short toast is shown instead of the confirmation dialog.
        if (selectedItems.size() == 0) {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), GetActivityContext().getString(R.string.general__please_select_some_categories));
        } else {
            // Asks the user to confirm deleting the selected entries
            DeleteDialog dlg = new DeleteDialog(GetActivityContext());
            dlg.Show(new IDialogClosed() {
                @Override
                public void OnUnsuccessfulFinish() {
                }
                @Override
                public void OnSuccessfulFinish() {
                    // Only a confirmed dialog reaches the database; cancelling leaves the
                    // selection as it was.
                    DbDeleteEntries();
                }
            });
        }
    }

    private void ShowNoItemsScreen() {
        NoItemsScreen.setVisibility(View.VISIBLE);
    }

    private void HideNoItemsScreen() {
        NoItemsScreen.setVisibility(View.GONE);
    }

    protected void SetFabButtonsVisibility() {
        // getActivity() is null while the fragment is detached, so nothing happens then.
        if (GetActivityContext() != null) {
            // Posted to the UI thread, so the selection-changed listener can call this from any
            // thread.
            GetActivityContext().runOnUiThread(new Runnable() {
                public void run() {
                    final int selectedItemsSize = transactionItemListViewAdapter.GetSelectedItems().size();
                    // Together the checks below show the delete button for any positive count and
                    // hide it at zero, so two selected rows give VISIBLE and none give GONE.
                    if (selectedItemsSize > 1) {
                        DeleteItemButtom.setVisibility(View.VISIBLE);
                    }
                    if (selectedItemsSize == 1) { //We have selected item
                        DeleteItemButtom.setVisibility(View.VISIBLE);
                    }

                    if (selectedItemsSize == 0) {
                        DeleteItemButtom.setVisibility(View.GONE);
                    }


                }
            });
        }
    }

    private void InitializeViewVariables() {
        RootLayout = (RelativeLayout) mainView.findViewById(R.id.RootLayout);

        // initialize swipeRefreshLayout
        swipeRefreshLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.swipeRefreshLayout);

        //initialize list view
        ItemsListView = (RecyclerView) mainView.findViewById(R.id.ItemsListView);

        //Set views
        NoItemsScreen = (View) mainView.findViewById(R.id.NoItemsScreen);
        FloatingBarLinearLayout = (LinearLayout) mainView.findViewById(R.id.FloatingBarLinearLayout);
        DeleteItemButtom = (FloatingActionButton) mainView.findViewById(R.id.DeleteItemButtom);
        AddNewItemButtom = (FloatingActionButton) mainView.findViewById(R.id.AddNewItemButtom);
        BlackOverlay = (View) mainView.findViewById(R.id.BlackOverlay);
        // The floating buttons are looked up again in the hosting activity's views, replacing the
        // references just found in the fragment layout; every later listener and visibility change
        // acts on these activity buttons.
        DeleteItemButtom = (FloatingActionButton) getActivity().findViewById(R.id.DeleteItemButtom);
        AddNewItemButtom = (FloatingActionButton) getActivity().findViewById(R.id.AddNewItemButtom);
    }

    /**
     * Requires InitializeListView to have run first, since the adapter listener is attached here.
     */
    private void AddEventHandlers() {
        AddNewItemButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowAddDialog();
            }
        });

        DeleteItemButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDeleteDialog();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Refresh();
            }
        });

        // Any change to the checked rows updates the delete button.
        transactionItemListViewAdapter.SetOnCheckedItemsChangedListener(new IGeneralChangeListener() {
            @Override
            public void Changed() {
                SetFabButtonsVisibility();
            }
        });
    }

    /**
     * Writes at error level under the class-name tag.
     */
    private void Log(String message) {
        Log.e(LogTag, message);
    }
    /**
     * Null whenever the fragment is not attached to an activity.
     */
    private Activity GetActivityContext() {
        return this.getActivity();
    }
}
