/*
 * Shows the list of item fields in a RecyclerView and lets the user add, edit and delete them
 * through dialogs, filling in the hooks of BaseItemsActivity. One ItemFieldsListViewAdapter, owned
 * by the activity, holds the rows and the selection. Each selection change re-runs
 * SetFabButtonsVisibility, which picks the floating buttons to show. Successful dialogs and
 * deletions end in refreshAdapter, which reloads the adapter, stops the swipe spinner and updates
 * the buttons again.
 */
package bn.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bn.adapters.ItemFieldsListViewAdapter;
import bn.business.Lng;
import bn.databaseModels.ItemField;
import bn.dialogs.AddEditItemFieldDialog;
import bn.dialogs.DeleteDialog;
import bn.helpers.BaseFunctions;
import bn.interfaces.IDialogClosed;
import bn.interfaces.IGeneralChangeListener;

import com.belnovia.marduk.R;

import java.util.List;

public class FieldsActivity extends BaseItemsActivity {
    protected String LogTag = this.getClass().getName();

    private ItemFieldsListViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so the adapter already exists for getAdapter,
        // InitializeListView and AddEventHandlers, none of which check it for null.
        adapter = new ItemFieldsListViewAdapter(GetActivityContext());

        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected Object getAdapter() {
        return adapter;
    }

    @Override
    protected void initData() {
        // Fields are not filtered here, so the filter bar from the base layout is hidden.
        FilterNotificationBar.setVisibility(View.GONE);
    }

    @Override
    protected void InitializeListView() {
        LinearLayoutManager rvLayoutManager = new LinearLayoutManager(GetActivityContext());
        itemsListView.setLayoutManager(rvLayoutManager);
        itemsListView.setAdapter(adapter);
    }

    @Override
    protected void AddEventHandlers() {
        super.AddEventHandlers();

        adapter.SetOnCheckedItemsChangedListener( new IGeneralChangeListener() {
            @Override
            public void Changed() {
                SetFabButtonsVisibility();
            }
        } );
    }

    @Override
    protected void ShowAddDialog() {
        AddEditItemFieldDialog dialog = new AddEditItemFieldDialog(GetActivityContext());

        // Passing null opens the dialog for a new field; only a successful close reloads the list.
        dialog.Show(null, new IDialogClosed() {
            @Override
            public void OnSuccessfulFinish() {
                // Reload list
                FieldsActivity.this.WSLoad();
            }

            @Override
            public void OnUnsuccessfulFinish() {
                // Nothing to reload
            }
        });
    }

    @Override
    protected void ShowEditDialog() {
        List<ItemField> selectedItems = adapter.GetSelectedItems();

        // Editing needs exactly one selected field; with zero, or with two or more, only a toast
        // is shown and no dialog opens.
        if (selectedItems.size() != 1) {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), Lng.INSTANCE.localize("Please select 1 item."));
            return;
        }

        final ItemField selectedItem = selectedItems.get(0);

        AddEditItemFieldDialog dialog = new AddEditItemFieldDialog(GetActivityContext());

        dialog.Show(selectedItem, new IDialogClosed() {
            @Override
            public void OnSuccessfulFinish() {
                // Reload list
                FieldsActivity.this.WSLoad();
            }

            @Override
            public void OnUnsuccessfulFinish() {
                // Nothing to reload
            }
        });
    }

    @Override
    protected void ShowDeleteDialog() {
        List<ItemField> selectedItems = adapter.GetSelectedItems();

        // Any non-empty selection can be deleted, but the deletion runs only after the user
        // confirms in DeleteDialog.
        if (selectedItems.size() == 0) {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), Lng.INSTANCE.localize("Please select some items."));
            return;
        }

        DeleteDialog deleteDialog = new DeleteDialog(GetActivityContext());

        deleteDialog.Show(new IDialogClosed() {
            @Override
            public void OnSuccessfulFinish() {
                // Delete items
                FieldsActivity.this.DeleteItems();
            }

            @Override
            public void OnUnsuccessfulFinish() {
                // Don't delete items
            }
        });
    }

    @Override
    protected void WSLoad() {
        // For now this just refreshes the adapter
        refreshAdapter();
    }

    @Override
    protected void DeleteItems() {
        List<ItemField> selectedItems = adapter.GetSelectedItems();
        // Each selected field goes through setToBeDeletedOrDeleteIfLocalOnly; the list and buttons
        // are refreshed once after the loop, not once per field.
        for (ItemField selectedItem : selectedItems) {
            ItemField.Database.setToBeDeletedOrDeleteIfLocalOnly(selectedItem);
        }

        refreshAdapter();
    }

    private void refreshAdapter() {
        // Stops the pull-to-refresh spinner, reloads the adapter, then recomputes the buttons,
        // since the number of selected rows may have changed.
        swipeRefreshLayout.setRefreshing(false);
        adapter.Refresh();
        SetFabButtonsVisibility();
    }

    @Override
    protected String GetActionBarTitle() {
        return Lng.INSTANCE.localize("Item fields");
    }

    @Override
    protected void OpenSelectedItem() {
        // Not implemented
    }

    @Override
    protected int GetSelectedItemsCount() {
        List<ItemField> selectedItems = adapter.GetSelectedItems();
        return selectedItems.size();
    }

    @Override
    protected int GetAdapterItemsCount() {
        return adapter.getItemCount();
    }

    @Override
    protected void SetFabButtonsVisibility() {
        // Wrapped in runOnUiThread because it changes views and can be reached from listener
        // callbacks. The open button is always hidden because OpenSelectedItem does nothing here.
        // For example, with 1 selected, edit and delete show; with 3 selected, only delete shows;
        // with 0 selected, only add shows.
        GetActivityContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openItemFabButton.setVisibility(View.GONE);

                int selectedCount = GetSelectedItemsCount();

                if (selectedCount > 1) {
                    editItemFabButton.setVisibility(View.GONE);
                    deleteItemsFabButton.setVisibility(View.VISIBLE);
                    addNewFabButton.setVisibility(View.GONE);
                }
                if (selectedCount == 1) {
                    editItemFabButton.setVisibility(View.VISIBLE);
                    deleteItemsFabButton.setVisibility(View.VISIBLE);
                    addNewFabButton.setVisibility(View.GONE);
                }

                if (selectedCount == 0) {
                    editItemFabButton.setVisibility(View.GONE);
                    deleteItemsFabButton.setVisibility(View.GONE);
                    addNewFabButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
