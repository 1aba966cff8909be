/*
 * Shows the items of the order held in GlobalVariables.SelectedMoveOrder, which OrdersActivity
 * sets before starting this screen, and reloads them from the local database on every resume. The
 * items are name-sorted into the adapter, and a progress bar and text show the order's covered
 * count against its required count. Tapping an item, or opening a single selected one, stores it
 * in GlobalVariables.SelectedItem and starts the item detail map screen. The search action edits
 * the shared GlobalVariables.ItemsFilter, and a notification bar shows the active filter text with
 * a button to clear it.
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

import bn.activities.item_detail.ActivityItemDetailMap;
import bn.adapters.OrderItemsListViewAdapter;
import bn.business.Lng;
import bn.business.sorter.NameSorter;
import bn.databaseModels.Item;
import bn.databaseModels.OrderItem;
import bn.dialogs.FilterDialog;
import bn.dialogs.WaitDialog;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalAdapters;
import bn.helpers.GlobalVariables;
import bn.interfaces.IGeneralItemClickListener;
import bn.interfaces.ISearchDialogClosed;

import com.belnovia.marduk.R;

import java.util.ArrayList;
import java.util.List;

public class OrderItemsActivity extends BaseItemsActivity {

	private OrderItemsListViewAdapter adapter;
	private View filterNotificationBar;
	private TextView filterByTextView;
	private ImageButton clearFilterButton;
	protected String LogTag = this.getClass().getName();
	/**
	 * Views of the order summary header, refreshed by SetDetailsView after each load.
	 */
	private LinearLayout GroupDetailLinearLayout;
	private ProgressBar ProgressBar;
	private TextView RequestProgressPercentageTextView;
	private TextView RequestDetailsTextView;

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume lets counts changed on the item detail screen show up when the
		// user returns.
		WSLoad();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/* Top Menu action Start */

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		if (id == R.id.action_search) {
			ShowSearchDialog();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/* Top Menu action End */

	@Override
	protected OrderItemsListViewAdapter getAdapter() {
		return adapter;
	}

	@Override
	protected void initData() {

		// The adapter starts empty and is filled by WSLoad.
		adapter = new OrderItemsListViewAdapter(GetActivityContext(),
				new ArrayList<OrderItem>());
		initFilterNotificationBar();
		SetDetailsView();
	}

	@Override
	protected void InitializeViewVariables() {
		super.InitializeViewVariables();

		filterNotificationBar = findViewById(R.id.FilterNotificationBar);
		filterByTextView = (TextView) findViewById(R.id.FilterByTextView);
		clearFilterButton = (ImageButton) findViewById(R.id.ClearFilterButton);
		GroupDetailLinearLayout = (LinearLayout) findViewById(R.id.GroupDetailLinearLayout);
		ProgressBar = (ProgressBar) findViewById(R.id.ProgressBar);
		RequestProgressPercentageTextView = (TextView) findViewById(R.id.RequestProgressPercentageTextView);
		RequestDetailsTextView = (TextView) findViewById(R.id.RequestDetailsTextView);
	}

	@Override
	protected void AddEventHandlers() {
		super.AddEventHandlers();
		getAdapter().SetOnItemClickListener(
				new IGeneralItemClickListener() {

					@Override
					public void OnClick(Object item) {
                        OrderItem orderItem = (OrderItem)item;
						OpenItem(orderItem.getItem());
					}
				});
		clearFilterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WaitDialog.ShowWaitDialog(
						GetActivityContext(),
						Lng.INSTANCE.localize( "Loading.."));
				// Clearing the filter runs off the UI thread while the wait dialog shows. The bar
				// and the shared items list adapter are updated in onPostExecute because view
				// changes must happen on the UI thread.
				new AsyncTask<Void, Void, Void>() {
					@Override
					protected void onPreExecute() {

					}

					@Override
					protected Void doInBackground(Void... para) {
						GlobalVariables.ItemsFilter.clearFilter(false);

						return null;
					}

					@Override
					protected void onPostExecute(Void result) {						
						initFilterNotificationBar();
						GlobalAdapters.getItemsListViewAdapter()
								.notifyDataSetChanged();
						WaitDialog.HideWaitDialog();
					}
				}.execute();
			}
		});
	}

	@Override
	protected void OpenSelectedItem() {
		// Opening is only done for exactly one selected item. With zero or several selected
		// nothing happens.
		List<OrderItem> selectedItem = getAdapter().GetSelectedItems();

		if (selectedItem.size() == 1) {
            OrderItem orderItem = selectedItem.get(0);
            Item item = orderItem.getItem();
			OpenItem(item);
		}
	}

	private void OpenItem(Item item) {
		// The detail screen reads the item from this shared field, so it must be set before the
		// activity starts.
		GlobalVariables.SelectedItem = item;

		BaseFunctions.StartActivity(GetActivityContext(),
				ActivityItemDetailMap.class);
	}

	@Override
	protected void ShowAddDialog() {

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

	/**
	 * The dialog starts with the current filter text. On success the new key replaces the filter;
	 * on cancel only the bar is refreshed, so the filter stays as it was.
	 */
	@Override
	protected void ShowSearchDialog() {
		FilterDialog filterDialog = new FilterDialog(GetActivityContext(),
				GlobalVariables.ItemsFilter.GetFilterText());
		filterDialog.Show(new ISearchDialogClosed() {

			@Override
			public void OnUnsuccessfulFinish() {
				initFilterNotificationBar();
			}

			@Override
			public void OnSuccessfulFinish(String searchKey) {
				GlobalVariables.ItemsFilter.SetFilter(searchKey);
				initFilterNotificationBar();
			}
		});
	}

	@Override
	protected void initFilterNotificationBar() {
		// SetItemsScreen runs first, so the list state is refreshed whether the bar ends up shown
		// or hidden.
		SetItemsScreen();
		if (GlobalVariables.ItemsFilter.IsFilterActive()) {
			ShowFilterNotificationBar();
		} else {
			HideFilterNotificationBar();
		}
	}

	@Override
	protected int GetContentViewId() {
		return R.layout.activity_request_group_items;
	}

	@Override
	protected void SetFabButtonsVisibility() {
		// All four action buttons are hidden because this screen only lists and opens items.
		editItemFabButton.setVisibility(View.GONE);
		deleteItemsFabButton.setVisibility(View.GONE);
		openItemFabButton.setVisibility(View.GONE);
		addNewFabButton.setVisibility(View.GONE);
	}

	@Override
	protected void WSLoad() {
		swipeRefreshLayout.setRefreshing(true);
		long orderId = GlobalVariables.SelectedMoveOrder.orderId;
		long localOrderId = GlobalVariables.SelectedMoveOrder.localId;
		// A row matches when its server order id equals the order's and is positive, or its local
		// order id equals the order's and is positive. The > 0 guards keep a zero id from matching
		// every row that has no id of that kind. For example, an order with orderId 0 and localId
		// 7 matches only rows whose localOrderId is 7.
		List<OrderItem> orderItems = OrderItem.Database.get(" WHERE ([orderId] > 0 AND [orderId] = " + GlobalVariables.SelectedMoveOrder.orderId + " ) " +
				"OR ([localOrderId] > 0 AND [localOrderId] = " + localOrderId + ") ");
		// The loaded list is also published globally, unsorted, for other screens to read.
		GlobalVariables.RequestGroupItems = orderItems;
		getAdapter().clear();
		// The adapter is cleared before adding so repeated loads do not duplicate rows.
		getAdapter().AddRange(NameSorter.sort(orderItems));
		getAdapter().notifyDataSetChanged();
		WaitDialog.HideWaitDialog();
		SetItemsScreen();
		swipeRefreshLayout.setRefreshing(false);
		SetDetailsView();
	}

	private void SetDetailsView() {

		// ProgressBar takes int values, so both counts are cast and any fraction is dropped.
		// Required sets the scale and covered the fill.
		ProgressBar
				.setMax((int) GlobalVariables.SelectedMoveOrder.getRequiredCount());
		ProgressBar.setProgress((int) GlobalVariables.SelectedMoveOrder.getCoveredCount());

		String completed = BaseFunctions
				.FormatDoubleWithoutDecimalPointIfPossible(GlobalVariables.SelectedMoveOrder.getCoveredCount());
		String required = BaseFunctions
				.FormatDoubleWithoutDecimalPointIfPossible(GlobalVariables.SelectedMoveOrder.getRequiredCount());

		// The format string is localized first and then filled with the covered and required
		// counts, in that order.
		String StatusDetails = String.format(Lng.INSTANCE
				.localize( "%s completed / %s required"), completed + "",
				required + "");

		RequestDetailsTextView.setText(StatusDetails);
		RequestProgressPercentageTextView
				.setText(GlobalVariables.SelectedMoveOrder.getPercentage() + "%");

	}

	private void HideFilterNotificationBar() {
		filterNotificationBar.setVisibility(View.GONE);
	}

	private void ShowFilterNotificationBar() {
		filterNotificationBar.setVisibility(View.VISIBLE);
		String filterText = GlobalVariables.ItemsFilter.GetFilterText();
		filterByTextView.setText(filterText);
	}

	@Override
	protected String GetActionBarTitle() {
		// The localized suffix keeps its leading space so it separates from the order name.
		return GlobalVariables.SelectedMoveOrder.getName() + Lng.INSTANCE.localize( " items");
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
