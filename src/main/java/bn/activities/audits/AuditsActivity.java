/*
 * Shows the list of audits and lets the user add, edit, open and delete them, on top of the shared
 * list behaviour in BaseItemsActivity. Every method reaches the list through
 * GlobalAdapters.getAuditsListViewAdapter with the activity context instead of holding the adapter
 * in a field, and reads the checked rows from it on demand. Add and edit open AddEditAuditDialog
 * and reload the list on success. Delete asks for confirmation first, then processes the
 * selection. Opening an audit passes it on through GlobalVariables.SelectedAudit before
 * AuditDetailsActivity starts. The Audits_Edit permission decides whether selection checkboxes and
 * the floating action bar appear.
 */
package bn.activities.audits;

import android.view.View;

import bn.activities.BaseItemsActivity;
import bn.business.Lng;
import bn.constants.PermissionsEnum;
import bn.databaseModels.Audit;
import bn.databaseModels.AuditItem;
import bn.databaseModels.Permission;
import bn.dialogs.AddEditAuditDialog;
import bn.dialogs.DeleteDialog;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalAdapters;
import bn.helpers.GlobalVariables;
import bn.interfaces.IDialogClosed;
import bn.interfaces.IGeneralChangeListener;
import bn.interfaces.IGeneralItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AuditsActivity extends BaseItemsActivity {
    protected String LogTag = getClass().getName();

    @Override
    protected Object getAdapter() {
        return GlobalAdapters.getAuditsListViewAdapter(GetActivityContext());
    }

    @Override
    protected void initData() {
        FilterNotificationBar.setVisibility(View.GONE);

        // Without Audits_Edit, rows get no checkboxes and the floating bar below is hidden. That
        // leaves tapping a row to open it as the remaining action.
        GlobalAdapters.getAuditsListViewAdapter(GetActivityContext()).SetCheckBoxVisible(Permission.Database.getCache().hasPermissions(PermissionsEnum.Audits_Edit));
        FloatingBarLinearLayout.setVisibility(Permission.Database.getCache().hasPermissions(PermissionsEnum.Audits_Edit) ? View.VISIBLE : View.GONE);
        // Besides reloading the adapter, refreshAdapter stops the swipe spinner and recomputes the
        // floating button visibility.
        refreshAdapter();
    }

    @Override
    protected void AddEventHandlers() {
        super.AddEventHandlers();

        // Each time the set of checked rows changes, the floating buttons are recomputed so they
        // match the new selection.
        GlobalAdapters.getAuditsListViewAdapter(GetActivityContext()).SetOnCheckedItemsChangedListener(new IGeneralChangeListener() {
            @Override
            public void Changed() {
                SetFabButtonsVisibility();
            }
        });

        // A row tap opens that audit directly, whatever is checked. The cast assumes the adapter
        // only reports Audit objects.
        GlobalAdapters.getAuditsListViewAdapter(GetActivityContext()).SetOnItemClickListener(new IGeneralItemClickListener() {
            @Override
            public void OnClick(Object item) {
                Audit audit = (Audit) item;
                OpenAudit(audit);
            }
        });
    }

    @Override
    protected void ShowAddDialog() {
        // Passing null asks the dialog for a new audit. Only a successful finish reloads the list;
        // cancelling leaves it untouched.
        new AddEditAuditDialog(GetActivityContext()).Show(null, new IDialogClosed() {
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
    protected void ShowEditDialog()
    {
        List<Audit> selectedItems = GlobalAdapters.getAuditsListViewAdapter(GetActivityContext()).GetSelectedItems();

        // Editing needs exactly one checked audit; with zero, or with two or more, only a toast is
        // shown.
        if (selectedItems.size() == 1) {
            Audit audit = selectedItems.get(0);
            new AddEditAuditDialog(GetActivityContext()).Show(audit, new IDialogClosed() {
                @Override
                public void OnSuccessfulFinish() {
                    WSLoad();
                }

                @Override
                public void OnUnsuccessfulFinish() {

                }
            });
        } else {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), Lng.INSTANCE.localize("Please select 1 item"));
        }
    }

    @Override
    protected void OpenSelectedItem()
    {
        List<Audit> selectedItems = GlobalAdapters.getAuditsListViewAdapter(GetActivityContext()).GetSelectedItems();
        // Unlike editing, any count other than one is ignored here without a message.
        if (selectedItems.size() == 1) {
            OpenAudit(selectedItems.get(0));
        }
    }

    @Override
    protected void ShowDeleteDialog() {
        List<Audit> selectedItems = GlobalAdapters.getAuditsListViewAdapter(GetActivityContext()).GetSelectedItems();

        // With nothing checked the confirmation dialog is never shown.
        if(selectedItems.size()==0) {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), Lng.INSTANCE.localize("Please select item/s"));
            return;
        }

        // DeleteItems reads the selection again when the user confirms, so it acts on whatever is
        // checked at that moment.
        new DeleteDialog(GetActivityContext()).Show(new IDialogClosed() {
            @Override
            public void OnSuccessfulFinish() {
                DeleteItems();
            }

            @Override
            public void OnUnsuccessfulFinish() {

            }
        });
    }

    private void OpenAudit(Audit audit) {
        // The audit is handed over through a static field, which must be set before the details
        // activity starts.
        GlobalVariables.SelectedAudit = audit;
        BaseFunctions.StartActivity(GetActivityContext(), AuditDetailsActivity.class);
    }

    @Override
    protected void WSLoad() {
        // Here WSLoad only refreshes the local adapter.
        refreshAdapter();
    }

    @Override
    protected void DeleteItems() {
        List<Audit> selectedItems = GlobalAdapters.getAuditsListViewAdapter(GetActivityContext()).GetSelectedItems();
        List<Long> deletingAuditsIds = new ArrayList<>();

        // For each checked audit, its AuditItems are passed to setToBeDeletedOrDeleteIfLocalOnly
        // first, then the audit itself.
        for (Audit item : selectedItems){
            for (AuditItem subItem : item.getAuditItems()){
                AuditItem.Database.setToBeDeletedOrDeleteIfLocalOnly(subItem);
            }

            Audit.Database.setToBeDeletedOrDeleteIfLocalOnly(item);
        }

        refreshAdapter();
    }

    private void refreshAdapter(){
        GlobalAdapters.getAuditsListViewAdapter(GetActivityContext()).refresh();
        // Stops the pull-to-refresh indicator in case this refresh was started by a swipe.
        swipeRefreshLayout.setRefreshing(false);

        SetFabButtonsVisibility();
    }

    @Override
    protected String GetActionBarTitle() {
        return Lng.INSTANCE.localize("Audits");
    }
    @Override
    protected int GetSelectedItemsCount() {
        // Selected and total counts are supplied to the base class from the same adapter.
        return GlobalAdapters.getAuditsListViewAdapter(GetActivityContext()).GetSelectedItems().size();
    }
    @Override
    protected int GetAdapterItemsCount() {
        return GlobalAdapters.getAuditsListViewAdapter(GetActivityContext()).getItemCount();
    }
}
