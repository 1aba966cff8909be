/*
 * Shows the items of the request group held in GlobalVariables.SelectedRequestGroup, which must be
 * set before this activity starts, as RequestGroupsActivity does. Every onResume reloads the items
 * synchronously from RequestGroupItem.Database, matching either the server or the local group id.
 * The loaded list is stored in GlobalVariables.RequestGroupItems, shown sorted by name, and the
 * header's progress bar and texts are refreshed. The screen is read-only: all four floating action
 * buttons are hidden and the add, edit and delete overrides do nothing. A filter bar mirrors
 * GlobalVariables.ItemsFilter, which the search dialog sets and the clear button resets on a
 * background thread, and tapping an item opens ItemDetailsActivity.
 */
package bn.activities;

import android.os.AsyncTask;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import bn.adapters.RequestGroupItemsListViewAdapter;
import bn.business.sorter.NameSorter;
import bn.dialogs.FilterDialog;
import bn.dialogs.WaitDialog;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalAdapters;
import bn.helpers.GlobalVariables;
import bn.interfaces.IGeneralItemClickListener;
import bn.interfaces.ISearchDialogClosed;
import bn.model.db_models.Item;
import bn.model.db_models.RequestGroupItem;

import com.belnovia.marduk.R;

import java.util.ArrayList;
import java.util.List;

public class RequestGroupItemsActivity extends BaseItemsActivity {

    protected String LogTag = this.getClass().getName();
    private RequestGroupItemsListViewAdapter adapter;
    private TextView filterByTextView;
    private ImageButton clearFilterButton;
    /**
     * These views are bound in InitializeViewVariables; initData uses them through
     * initFilterNotificationBar and SetDetailsView, so they must be bound by then.
     */
    private View filterNotificationBar;
    private ProgressBar ProgressBar;
    private LinearLayout GroupDetailLinearLayout;
    private TextView RequestDetailsTextView;
    private TextView RequestProgressPercentageTextView;

    @Override
    protected int GetContentViewId() {
        return R.layout.activity_request_group_items;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without inflating any items into the menu.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume makes the list and the progress header reflect changes made on
        // screens opened from here, such as ItemDetailsActivity.
        WSLoad();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = false;

        // The search item opens the filter dialog; every other item goes to the base class.
        if(item.getItemId() == R.id.action_search){
            ShowSearchDialog();
            result = true;
        }else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected RequestGroupItemsListViewAdapter getAdapter() {

        return adapter;
    }

    @Override
    protected void initData() {

        // The adapter stays empty until WSLoad runs in onResume.
        adapter = new RequestGroupItemsListViewAdapter(GetActivityContext(), new ArrayList<RequestGroupItem>());

        initFilterNotificationBar();

        // The header is filled from the selected group right away, before the item list has
        // loaded.
        SetDetailsView();
    }

    @Override
    protected void InitializeViewVariables(){

        super.InitializeViewVariables();

        filterNotificationBar = findViewById(R.id.FilterNotificationBar);
        filterByTextView = (TextView)findViewById(R.id.FilterByTextView);
        clearFilterButton = (ImageButton)findViewById(R.id.ClearFilterButton);
        GroupDetailLinearLayout = (LinearLayout)findViewById(R.id.GroupDetailLinearLayout);
        ProgressBar = (ProgressBar)findViewById(R.id.ProgressBar);
        RequestProgressPercentageTextView = (TextView)findViewById(R.id.RequestProgressPercentageTextView);
        RequestDetailsTextView = (TextView)findViewById(R.id.RequestDetailsTextView);
    }

    @Override
    protected void AddEventHandlers() {
        super.AddEventHandlers();

        getAdapter().SetOnItemClickListener(new IGeneralItemClickListener() {
            @Override
            public void OnClick(Object itemObj) {

                RequestGroupItem item = ((RequestGroupItem) itemObj);

                // A tap opens the Item behind the group entry, not the entry itself.
                OpenItem(item.getItem());
            }
        });

        clearFilterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View rootView) {

                WaitDialog.ShowWaitDialog(GetActivityContext(), "Loading..");

                // The filter is cleared in doInBackground; the bar and the adapter are updated in
                // onPostExecute, back on the UI thread.
                new AsyncTask<Void, Void, Void>() {

                    protected void onPreExecute() {}

                    protected Void doInBackground(Void... unused) {
                        GlobalVariables.ItemsFilter.clearFilter(false);

                        return null;
                    }

                    protected void onPostExecute(Void params) {
                        initFilterNotificationBar();
                        // The shared items adapter from GlobalAdapters is notified here, not this
                        // screen's adapter.
                        GlobalAdapters.getItemsListViewAdapter().notifyDataSetChanged();
                        WaitDialog.HideWaitDialog();
                    }
                }.execute();
            }
        });
    }


    @Override
    protected void OpenSelectedItem(){

        List<RequestGroupItem> selectedItems = getAdapter().GetSelectedItems();

        // Opening needs exactly one selection; any other count does nothing.
        if(selectedItems.size() == 1){

            RequestGroupItem selectedItem = selectedItems.get(0);

            OpenItem(selectedItem.getItem());

        }
    }

    private void OpenItem(Item item){

        // The item is handed to the next screen through this global; no intent extra is set.
        GlobalVariables.SelectedItem = item;

        BaseFunctions.StartActivity(GetActivityContext(), ItemDetailsActivity.class);
    }

    @Override
    protected void ShowSearchDialog(){

        // The dialog is pre-filled with the current filter text.
        FilterDialog dialog = new FilterDialog(GetActivityContext(), GlobalVariables.ItemsFilter.GetFilterText());
        dialog.Show(new ISearchDialogClosed() {

            @Override
            public void OnUnsuccessfulFinish() {

                // Even a cancelled dialog refreshes the bar so that it matches the current filter.
                initFilterNotificationBar();
            }

            @Override
            public void OnSuccessfulFinish(String filterText) {

                // The text overload of SetFilter is used here, where LocationsActivity uses the
                // Location overload.
                GlobalVariables.ItemsFilter.SetFilter(GetActivityContext(), filterText);

                initFilterNotificationBar();
            }
        });
    }

    @Override
    protected void initFilterNotificationBar() {

        SetItemsScreen();

        if(GlobalVariables.ItemsFilter.IsFilterActive()){

            ShowFilterNotificationBar();

        }else{

            HideFilterNotificationBar();
        }
    }

    @Override
    protected void SetFabButtonsVisibility() {
        // All four buttons are hidden whatever the selection, so this screen has no add, edit,
        // delete or open buttons.
        editItemFabButton.setVisibility(View.GONE);
        deleteItemsFabButton.setVisibility(View.GONE);
        openItemFabButton.setVisibility(View.GONE);
        addNewFabButton.setVisibility(View.GONE);
    }

    @Override
    protected void WSLoad() {

        // The whole load runs on the UI thread, so the spinner is switched off again before this
        // method returns.
        swipeRefreshLayout.setRefreshing(true);

        final long request_group_id = GlobalVariables.SelectedRequestGroup.request_group_id;
        final long local_request_group_id = GlobalVariables.SelectedRequestGroup.local_id;

        // A row matches on either id, and each id counts only when it is above 0. For example, a
        // group with request_group_id 0 and local_id 7 matches no row by the first clause and
        // matches rows whose local_request_group_id is 7 by the second.
        List<RequestGroupItem> groupItems = RequestGroupItem.Database.get(" WHERE ([request_group_id] > 0 AND [request_group_id] = " +
                GlobalVariables.SelectedRequestGroup.request_group_id +
                " ) OR ([local_request_group_id] > 0 AND [local_request_group_id] = " + local_request_group_id + ") ");

        // The list is stored as read from the database; the sorted list goes only to the adapter.
        GlobalVariables.RequestGroupItems = groupItems;

        getAdapter().clear();
        getAdapter().AddRange(NameSorter.sort(groupItems));
        getAdapter().notifyDataSetChanged();
        WaitDialog.HideWaitDialog();
        SetItemsScreen();
        swipeRefreshLayout.setRefreshing(false);

        //Set the details view
        SetDetailsView();
    }

    private void SetDetailsView(){

        // The casts to int drop any fractional part. For example, counts of 10.5 required and 3.7
        // covered give a bar with max 10 and progress 3, while the text lines below are formatted
        // from the original values.
        ProgressBar.setMax((int)GlobalVariables.SelectedRequestGroup.getRequiredCount());
        ProgressBar.setProgress((int)GlobalVariables.SelectedRequestGroup.getCoveredCount());

        final String completedCountText = BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(GlobalVariables.SelectedRequestGroup.getCoveredCount());
        final String requiredCountText = BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(GlobalVariables.SelectedRequestGroup.getRequiredCount());

        // Produces text such as "3 completed / 10 required".
        final String text = completedCountText + " completed / " + requiredCountText + " required";
        RequestDetailsTextView.setText(text);

        RequestProgressPercentageTextView.setText(GlobalVariables.SelectedRequestGroup.getPercentage() + "%");
    }

    /**
     * Add, edit and delete are no-ops on this screen.
     */
    @Override
    protected void ShowAddDialog(){

    }

    @Override
    protected void ShowEditDialog() {

    }

    @Override
    protected void ShowDeleteDialog() {
    }

    @Override
    protected void DeleteItems() {

    }

    private void HideFilterNotificationBar(){
        filterNotificationBar.setVisibility(View.GONE);
    }

    private void ShowFilterNotificationBar(){

        filterNotificationBar.setVisibility(View.VISIBLE);

        String filterByText = GlobalVariables.ItemsFilter.GetFilterText();
        // The bar shows the same filter text that the search dialog is pre-filled with.
        filterByTextView.setText(filterByText);
    }

    @Override
    protected String GetActionBarTitle(){

        // The title is built from the selected group's name, so it also depends on
        // SelectedRequestGroup being set.
        return GlobalVariables.SelectedRequestGroup.getName() + " items";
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
