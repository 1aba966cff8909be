/*
 * Lists every request group from RequestGroup.Database, sorted by name and loaded synchronously on
 * the UI thread. Opening a group stores it in GlobalVariables.SelectedRequestGroup and starts
 * RequestGroupItemsActivity, which reads that global. The filter bar and all four floating action
 * buttons are hidden, and edit and delete do nothing. ShowAddDialog opens AddEditAuditDialog and
 * reloads only after a successful finish.
 */
package bn.activities;

import android.view.Menu;
import android.view.View;

import bn.adapters.RequestGroupsListViewAdapter;
import bn.business.sorter.NameSorter;
import bn.dialogs.AddEditAuditDialog;
import bn.dialogs.WaitDialog;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalVariables;
import bn.interfaces.IDialogClosed;
import bn.interfaces.IGeneralChangeListener;
import bn.interfaces.IGeneralItemClickListener;
import bn.model.db_models.RequestGroup;

import com.belnovia.marduk.R;

import java.util.ArrayList;
import java.util.List;

public class RequestGroupsActivity extends BaseItemsActivity{

    protected String LogTag = this.getClass().getName();
    private RequestGroupsListViewAdapter adapter;

    @Override
    protected RequestGroupsListViewAdapter getAdapter(){
        return adapter;
    }

    @Override
    protected void initData(){

        adapter = new RequestGroupsListViewAdapter(GetActivityContext(),new ArrayList<RequestGroup>());

        // This screen has no filter, so its notification bar is hidden for good.
        FilterNotificationBar.setVisibility(View.GONE);

        // The list is loaded once in initData; this class does not reload it in onResume.
        WSLoad();
    }

    @Override
    protected void AddEventHandlers() {
        super.AddEventHandlers();

       // Selection changes trigger nothing here, because the floating buttons stay hidden anyway.
       getAdapter().SetOnCheckedItemsChangedListener(new IGeneralChangeListener() {
            @Override
            public void Changed() {

            }
        });

        getAdapter().SetOnItemClickListener(new IGeneralItemClickListener() {
            @Override
            public void OnClick(Object object) {

                RequestGroup audit = ((RequestGroup) object);
                OpenRequestGroupItems(audit);
            }
        });
    }




//========================================================= ADD/EDIT =========================================================//
    @Override
    protected void ShowAddDialog() {

        AddEditAuditDialog dlg = new AddEditAuditDialog(GetActivityContext());
        // Passing null asks the dialog for a new entry; only a successful finish reloads the list.
        dlg.Show(null, new IDialogClosed() {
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

    }

    @Override
    protected void OpenSelectedItem(){

        List<RequestGroup> selectedItems = getAdapter().GetSelectedItems();

        // Opening needs exactly one selection; any other count does nothing.
        if(selectedItems.size() == 1){

            RequestGroup selectedItem = selectedItems.get(0);

            OpenRequestGroupItems(selectedItem);
        }
    }

//========================================================= DELETE =========================================================//
    @Override
    protected void ShowDeleteDialog() {

    }

    private void OpenRequestGroupItems(RequestGroup item){

            // This global must be set before the start, because RequestGroupItemsActivity reads it
            // in initData, WSLoad and its title.
            GlobalVariables.SelectedRequestGroup = item;

            BaseFunctions.StartActivity(GetActivityContext(), RequestGroupItemsActivity.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }


    @Override
    protected void WSLoad() {

        // The load below runs synchronously, and SetItemsScreen is called both before and after
        // the adapter is refilled.
        swipeRefreshLayout.setRefreshing(true);
        WaitDialog.HideWaitDialog();
        SetItemsScreen();

        // Every group is read, with no deleted-date filter like the one in LocationsActivity.
        List<RequestGroup> requestGroups = RequestGroup.Database.get();
        getAdapter().clear();
        getAdapter().AddRange(NameSorter.sort(requestGroups));
        getAdapter().notifyDataSetChanged();

        WaitDialog.HideWaitDialog();
        SetItemsScreen();

        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void DeleteItems() {

        // Deleting is a no-op on this screen.
        return;
    }


    @Override
    protected void SetFabButtonsVisibility() {

        // All four buttons are hidden whatever is selected.
        editItemFabButton.setVisibility(View.GONE);
        deleteItemsFabButton.setVisibility(View.GONE);
        openItemFabButton.setVisibility(View.GONE);
        addNewFabButton.setVisibility(View.GONE);
    }


//========================================================= Additional functions =========================================================//

    @Override
    protected String GetActionBarTitle(){

        return getString(R.string.activity_request_groups__request_group__title);
    }

    @Override
    protected int GetSelectedItemsCount() {
        // Counts the adapter's current selection, even though no floating button depends on it
        // here.
        return getAdapter().GetSelectedItems().size();
    }

    @Override
    protected int GetAdapterItemsCount() {
        return getAdapter().getItemCount();
    }
}
