/*
 * Lists every order in the local database, sorted by name, and opens the chosen one in
 * OrderItemsActivity by storing it in GlobalVariables.SelectedMoveOrder first. The list is loaded
 * once in initData and again whenever the add dialog closes successfully. Edit, delete and the
 * checked-items listener do nothing, and the action buttons are hidden.
 */
package bn.activities;

import android.view.Menu;
import android.view.View;

import bn.adapters.OrdersListViewAdapter;
import bn.business.Lng;
import bn.business.sorter.NameSorter;
import bn.databaseModels.Order;
import bn.dialogs.AddEditAuditDialog;
import bn.dialogs.WaitDialog;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalVariables;
import bn.interfaces.IDialogClosed;
import bn.interfaces.IGeneralChangeListener;
import bn.interfaces.IGeneralItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrdersActivity extends BaseItemsActivity {

	private OrdersListViewAdapter adapter;
	protected String LogTag = this.getClass().getName();

	@Override
	protected OrdersListViewAdapter getAdapter() {
		return adapter;
	}

	@Override
	protected void initData() {

		adapter = new OrdersListViewAdapter(GetActivityContext(),
				new ArrayList<Order>());
		// No filter applies to orders, so the inherited filter bar is hidden before the first
		// load.
		FilterNotificationBar.setVisibility(View.GONE);
		WSLoad();
	}

	@Override
	protected void AddEventHandlers() {
		super.AddEventHandlers();
		getAdapter().SetOnCheckedItemsChangedListener(
				new IGeneralChangeListener() {

					@Override
					public void Changed() {

					}
				});
		getAdapter()
				.SetOnItemClickListener(new IGeneralItemClickListener() {

					@Override
					public void OnClick(Object item) {
                        Order order = (Order)item;
						OpenRequestGroupItems(order);
					}
				});
	}

	@Override
	protected void ShowAddDialog() {
		AddEditAuditDialog dialog = new AddEditAuditDialog(GetActivityContext());
		// A null first argument opens the dialog for a new entry. Only a successful close reloads
		// the list.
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
	protected void OpenSelectedItem() {
		List<Order> selectedItem = getAdapter()
				.GetSelectedItems();

		// Nothing opens unless exactly one order is selected.
		if (selectedItem.size() == 1) {
            Order order = selectedItem.get(0);
			OpenRequestGroupItems(order);
		}
	}

	private void OpenRequestGroupItems(Order order) {
		// A null order is ignored, so the shared selection and the screen stack stay unchanged.
		if(order == null){
			return;
		}
		// OrderItemsActivity reads this field in WSLoad, SetDetailsView and its title, so it must
		// be set before the start.
		GlobalVariables.SelectedMoveOrder = order;

		BaseFunctions.StartActivity(GetActivityContext(),
				OrderItemsActivity.class);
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

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	protected void WSLoad() {
		swipeRefreshLayout.setRefreshing(true);
		WaitDialog.HideWaitDialog();
		SetItemsScreen();

		// The load runs synchronously on the calling thread, so the refresh spinner is set and
		// cleared within this one call.
		List<Order> orders = Order.Database.get();

		// Clearing before AddRange replaces the list instead of appending a second copy.
		getAdapter().clear();
		getAdapter().AddRange(NameSorter.sort(orders));
		getAdapter().notifyDataSetChanged();
		WaitDialog.HideWaitDialog();
		SetItemsScreen();
		swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	protected void SetFabButtonsVisibility() {
		editItemFabButton.setVisibility(View.GONE);
		deleteItemsFabButton.setVisibility(View.GONE);
		openItemFabButton.setVisibility(View.GONE);
		addNewFabButton.setVisibility(View.GONE);
	}

	@Override
	protected String GetActionBarTitle() {
		return Lng.INSTANCE.localize( "Orders");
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
