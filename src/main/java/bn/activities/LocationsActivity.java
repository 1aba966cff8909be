/*
 * Lists the locations that are not marked deleted, sorted by name, and lets a user add, edit, open
 * or delete them. The list is read and sorted on a background thread in refreshAdapter and then
 * swapped into the adapter on the UI thread, behind a wait dialog. Add and edit go through
 * AddEditLocationDialog and reload the list only when the dialog finishes successfully. Delete
 * stamps each selected location with a UTC deleted date instead of removing the row, then clears
 * the ItemLocation cache and reloads. Opening a location sets the shared ItemsFilter to that
 * location and starts ItemsActivity.
 */
package bn.activities;

import android.os.AsyncTask;
import android.view.View;

import bn.adapters.BaseListViewAdapter;
import bn.business.sorter.NameSorter;
import bn.dialogs.AddEditLocationDialog;
import bn.dialogs.DeleteDialog;
import bn.dialogs.WaitDialog;
import bn.helpers.BaseFunctions;
import bn.helpers.DateTimeUtils;
import bn.helpers.GlobalVariables;
import bn.interfaces.IDialogClosed;
import bn.interfaces.IGeneralChangeListener;
import bn.interfaces.IGeneralItemClickListener;
import bn.model.db_models.ItemLocation;
import bn.model.db_models.Location;
import bn.model.db_models.User;

import com.belnovia.marduk.R;

import java.util.ArrayList;
import java.util.List;

public class LocationsActivity extends BaseItemsActivity{

    protected String LogTag = this.getClass().getName();
    /**
     * Created in initData and returned by getAdapter, so every method that calls getAdapter()
     * needs initData to have run first.
     */
    public BaseListViewAdapter adapter;

    @Override
    protected BaseListViewAdapter getAdapter(){
        return adapter;
    }

    @Override
    protected void initData(){

        // The adapter starts empty; refreshAdapter at the end of initData fills it.
        adapter = new BaseListViewAdapter<Location>(GetActivityContext(),new ArrayList<Location>());
        // The selection checkboxes and the floating bar both follow the same perm_locations_edit
        // flag of the current user.
        getAdapter().SetCheckBoxVisible(User.getUser().perm_locations_edit);
        FloatingBarLinearLayout.setVisibility(User.getUser().perm_locations_edit ? View.VISIBLE : View.GONE);

        refreshAdapter();
    }

    @Override
    protected void AddEventHandlers() {
        super.AddEventHandlers();

        getAdapter().SetOnCheckedItemsChangedListener(new IGeneralChangeListener() {
            @Override
            public void Changed() {

                // Each change to the checked items re-evaluates which floating action buttons are
                // shown, since edit and open need exactly one selection.
                SetFabButtonsVisibility();
            }
        });

        getAdapter().SetOnItemClickListener(new IGeneralItemClickListener() {
            @Override
            public void OnClick(final Object item) {

                Location location = ((Location)item);

                // A plain tap opens the location straight away, without going through the
                // selection.
                OpenLocation(location);
            }
        });
    }


//========================================================= ADD/EDIT =========================================================//
    @Override
    protected void ShowAddDialog(){

        final AddEditLocationDialog dlg = new AddEditLocationDialog(GetActivityContext());
        dlg.show(null, new IDialogClosed() {
            @Override
            public void OnUnsuccessfulFinish() {

            }

            @Override
            public void OnSuccessfulFinish() {

                // Only a successful finish reloads; a cancelled dialog leaves the list as it is.
                WSLoad();
            }
        });
    }

    @Override
    protected void ShowEditDialog(){

        List<Location> selectedItems = getAdapter().GetSelectedItems();

        // Edit needs exactly one selected location; zero or two or more selections only show the
        // toast.
        if(selectedItems.size() == 1){

            Location selectedItem = selectedItems.get(0);

            final AddEditLocationDialog dlg = new AddEditLocationDialog(GetActivityContext());
            dlg.show(selectedItem, new IDialogClosed() {
                @Override
                public void OnUnsuccessfulFinish() {

                }

                @Override
                public void OnSuccessfulFinish() {

                    WSLoad();
                }
            });
        }else{

            BaseFunctions.ShowGeneralShortToast(GetActivityContext(),getString(R.string.general__please_select_some_categories));
        }
    }

    @Override
    protected void OpenSelectedItem() {

        List<Location> selectedItems = getAdapter().GetSelectedItems();

        // With zero or several selections nothing happens here and no toast is shown.
        if(selectedItems.size() == 1){

            Location selectedItem = selectedItems.get(0);

            OpenLocation(selectedItem);
        }
    }

    private void OpenLocation(Location location){

        // The filter is set before the activity starts, so ItemsActivity opens already filtered to
        // this location.
        GlobalVariables.ItemsFilter.SetFilter(GetActivityContext(), location);
        BaseFunctions.StartActivityWithTransition(GetActivityContext(), ItemsActivity.class, itemsListView, "CardViewTransitionName_NO_TRANSITIONS");
    }

//========================================================= DELETE =========================================================//
    @Override
    protected void ShowDeleteDialog() {

        List<Location> selectedItems = getAdapter().GetSelectedItems();

        // Nothing is deleted until the user confirms in DeleteDialog; only OnSuccessfulFinish
        // calls DeleteItems.
        if(selectedItems.size() == 0){

            BaseFunctions.ShowGeneralShortToast(GetActivityContext(),getString(R.string.general__please_select_some_categories));
        }else{

            final DeleteDialog dlg = new DeleteDialog(GetActivityContext());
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

    }

    @Override
    protected void WSLoad() {

        // The list is reloaded from the local Location.Database through the same background path
        // as initData.
        refreshAdapter();
    }

    @Override
    protected void DeleteItems() {

        List<Location> itemsToDelete = getAdapter().GetSelectedItems();
        List<Location> itemsToNotDelete = new ArrayList<>();

        // Each row is updated by its local id rather than removed, carrying the current UTC time
        // as its deleted date, and refreshAdapter reads only Location.Database.getNotDeleted().
        for(Location location : itemsToDelete){

            //delete the location
            location.location_deleted_date = DateTimeUtils.getNowInUtcInString();
            Location.Database.updateByLocalId(location);

        }

        // Runs once after all updates, so later reads of ItemLocation data are not served from
        // entries cached before the deletion.
        ItemLocation.Database.Cache.clear();

        refreshAdapter();
    }

//========================================================= Additional functions =========================================================//
    @Override
    protected String GetActionBarTitle(){

        return getString(R.string.activity_locations__locations__title);
    }

    @Override
    protected int GetSelectedItemsCount() {
        return getAdapter().GetSelectedItems().size();
    }

    @Override
    protected int GetAdapterItemsCount() {
        return getAdapter().getItemCount();
    }




    private void refreshAdapter(){

        // The wait dialog is shown on the UI thread before the task starts and is hidden in
        // onPostExecute.
        WaitDialog.ShowWaitDialog(GetActivityContext(),"Loading..");

        new AsyncTask<Void, Void, List<Location>>(){

            @Override
            protected List<Location> doInBackground(Void... params) {

                // The database read and the name sort run in doInBackground, off the UI thread.
                final List<Location> items = Location.Database.getNotDeleted();

                return NameSorter.sort(items);
            }

            @Override
            protected void onPostExecute(List<Location> items) {
                // Clear followed by AddRange replaces the whole list, and notifyDataSetChanged
                // redraws it; the swipe-refresh spinner is also stopped here.
                getAdapter().clear();
                getAdapter().AddRange(items);
                getAdapter().notifyDataSetChanged();

                swipeRefreshLayout.setRefreshing(false);
                WaitDialog.HideWaitDialog();
            }
        }.execute();
    }
}
