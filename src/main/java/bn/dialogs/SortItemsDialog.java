/*
 * Shows a dialog listing the sort options from SortItem.generateSortItems along with an
 * ascending/descending choice, and returns the chosen option through a callback. The constructor
 * builds the views and marks the list entry whose id matches the passed item. It also checks the
 * descending radio when that item is descending. Show only stores the callback and displays the
 * dialog. OK hands back the adapter's selected item with its sort style taken from the radios, and
 * cancel reports an unsuccessful finish.
 */
package bn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;

import bn.adapters.SortItemsListViewAdapter;
import bn.business.sorter.SortItem;
import bn.interfaces.IDialogResultClosed;

import com.belnovia.marduk.R;

import java.util.List;

public class SortItemsDialog {
    private final SortItem selectedSortItem;
    private Button OkButton;
    private Button CancelButton;
    private RecyclerView ListView;
    private RadioButton RadioButtonAscending;
    private RadioButton RadioButtonDescending;

    private Context context;
    private Dialog dialog;

    private IDialogResultClosed<SortItem> iDialogClosed;
    private SortItemsListViewAdapter adapter;

    public SortItemsDialog(Context context, SortItem selectedSortItem) {

        this.context = context;
        this.selectedSortItem = selectedSortItem;

        // *** creating dialog
        dialog = new Dialog(context);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_items_sort);

        initializeViewVariables();
        initializeListView();

        addEventHandlers();

        // Only the descending radio is set here; any other case leaves the radios as the layout
        // defines them.
        if(selectedSortItem !=null && selectedSortItem.sortStyle == SortItem.SortStyle.Descending)
            RadioButtonDescending.setChecked(true);
    }

    public void Show(IDialogResultClosed<SortItem> iDialogClosed)
    {
        this.iDialogClosed = iDialogClosed;
        dialog.show();
    }

    /**
     * Marks as selected each generated item whose id equals the passed item's id; with a null
     * item, nothing is selected.
     */
    protected void initializeListView() {
        List<SortItem> items = SortItem.generateSortItems();
        for(SortItem item : items) {
            item.isSelected = selectedSortItem != null && item.id == selectedSortItem.id;
        }
        adapter = new SortItemsListViewAdapter(context, items);

        LinearLayoutManager llm = new LinearLayoutManager(context);
        ListView.setLayoutManager(llm);
        ListView.setAdapter(adapter);
    }

    private void initializeViewVariables() {
        OkButton = (Button)  dialog.findViewById(R.id.OkButton);
        CancelButton = (Button)  dialog.findViewById(R.id.CancelButton);
        ListView = (RecyclerView) dialog.findViewById(R.id.ListView);
        RadioButtonAscending = (RadioButton) dialog.findViewById(R.id.RadioButtonAscending);
        RadioButtonDescending = (RadioButton) dialog.findViewById(R.id.RadioButtonDescending);
    }

    private void addEventHandlers() {

        CancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (iDialogClosed != null)
                    iDialogClosed.OnUnsuccessfulFinish();
            }
        });

        OkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, or no selected item in the adapter, the dialog closes without
                // any callback. The style is Ascending when that radio is checked and Descending
                // otherwise.
                if (iDialogClosed != null) {
                    SortItem item = adapter.getSelectedItem();
                    if (item != null) {
                        item.sortStyle = RadioButtonAscending.isChecked() ? SortItem.SortStyle.Ascending : SortItem.SortStyle.Descending;
                        iDialogClosed.OnSuccessfulFinish(item);
                    }
                }
                dialog.dismiss();
            }
        });

        // Back press lands here; it reports an unsuccessful finish first, then dismisses through
        // the DialogInterface parameter.
        dialog.setOnCancelListener(new Dialog.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (iDialogClosed != null)
                    iDialogClosed.OnUnsuccessfulFinish();

                dialog.dismiss();
            }
        });
    }
}
