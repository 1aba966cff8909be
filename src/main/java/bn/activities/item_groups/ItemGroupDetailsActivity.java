/*
 * Shows which stored item locations would be drawn on to build the selected item group a chosen
 * number of times, and lets the user change that number or open a move dialog. The group comes
 * from GlobalVariables.SelectedCalculatedItemGroup, which onCreate checks before any view work;
 * views, handlers, title and adapter are then set up in that order, and setGuiItemGroupsCount
 * fills the list. Each count change re-runs recalculateItemGroupCount over copies of the group's
 * used locations, and that same computed list is handed to the move dialog. Tapping a row stores
 * its item in GlobalVariables.SelectedItem and opens the item details screen.
 */
package bn.activities.item_groups;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import bn.activities.ItemDetailsActivity;
import bn.adapters.ItemGroupsItemLocationViewAdapter;
import bn.dialogs.MoveItemGroupItemsDialog;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalVariables;
import bn.interfaces.IDialogClosed;
import bn.model.db_models.ItemGroupItem;
import bn.model.db_models.ItemLocation;

import com.belnovia.marduk.R;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class ItemGroupDetailsActivity extends AppCompatActivity
{

    private ItemGroupsItemLocationViewAdapter adapter;
    private FloatingActionButton OpenItemButtom;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Toolbar toolbar;
    private RecyclerView ItemsListView;
    private Button CountPlusButton;
    private Button CountMinusButton;
    private TextView ItemGroupsCountTextView;

    /**
     * Number of group copies currently shown; the plus and minus button states keep it between 1
     * and the group's usable count.
     */
    private int itemGroupsCount;
    /**
     * Last result of recalculateItemGroupCount, passed to the move dialog so it works on exactly
     * the rows the list shows.
     */
    private List<ItemLocation> recalculatedItemLocation;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up);

        getWindow().addFlags (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_item_group_details);

        // Without a selected group, its result and its used locations there is nothing to show, so
        // the activity closes before any view is touched.
        if(GlobalVariables.SelectedCalculatedItemGroup == null ||
                GlobalVariables.SelectedCalculatedItemGroup.getResult() == null ||
                GlobalVariables.SelectedCalculatedItemGroup.getResult().usedItemLocations == null)
        {
            finish();
            return;
        }

        // Order matters: handlers need the views, and setGuiItemGroupsCount needs both the adapter
        // and the count buttons.
        initViews();
        addEventHandlers();
        setToolbarTitle();
        initAdapter();

        // Starts at the maximum usable count, and replaces the raw used locations loaded by
        // initAdapter with the recalculated list.
        setGuiItemGroupsCount(GlobalVariables.SelectedCalculatedItemGroup.getCanUseCount());
    }

    private void setGuiItemGroupsCount(int count)
    {
        itemGroupsCount = count;
        // Plus stays enabled only below the usable count and minus only above 1; with usable count
        // 3 and count 3, plus is off and minus is on.
        CountPlusButton.setEnabled(GlobalVariables.SelectedCalculatedItemGroup.getCanUseCount() > itemGroupsCount);
        CountMinusButton.setEnabled(itemGroupsCount > 1);
        ItemGroupsCountTextView.setText(itemGroupsCount + "x");

        recalculatedItemLocation = recalculateItemGroupCount(itemGroupsCount);
        adapter.clear();
        adapter.AddRange(recalculatedItemLocation);
    }

    private void showMoveDialog()
    {
        MoveItemGroupItemsDialog dialog = new MoveItemGroupItemsDialog(this);
        dialog.show(
                GlobalVariables.SelectedCalculatedItemGroup.getItemGroup(),
                itemGroupsCount,
                recalculatedItemLocation,
                new IDialogClosed()
                {
                    @Override
                    public void OnSuccessfulFinish()
                    {
                        // A completed move closes this screen; an unsuccessful one leaves it open
                        // unchanged.
                        finish();
                    }

                    @Override
                    public void OnUnsuccessfulFinish()
                    {

                    }
                });
    }

    /**
     * For each group item it needs count times copies and takes that greedily from matching
     * locations in list order, each location giving at most what it holds. It works on clones so
     * the shared used locations keep their counts, and since a clone is reduced as it is drawn on,
     * two group entries for the same item never take the same stock twice. Example: 2 per copy
     * with 3 copies needs 6; locations holding 4 and 5 give rows of 4 and 2.
     */
    private List<ItemLocation> recalculateItemGroupCount(int itemGroupCount)
    {
        List<ItemLocation> result = new ArrayList<>();

        List<ItemLocation> clonedItemLocations = cloneItemLocations(GlobalVariables.SelectedCalculatedItemGroup.getResult().usedItemLocations);
        List<ItemGroupItem> itemGroupItems = GlobalVariables.SelectedCalculatedItemGroup.getItemGroup().getItemGroupItems();

        for (ItemGroupItem igi: itemGroupItems)
        {
            double needCount = igi.count * itemGroupCount;

            for (ItemLocation il: clonedItemLocations)
            {
                // A location matches by local id or by server id, each compared only when it is
                // positive.
                boolean isTheSameItem = (il.local_item_id > 0 && il.local_item_id == igi.local_item_id) || (il.item_id > 0 && il.item_id == igi.item_id);

                if(isTheSameItem)
                {
                    // Once the need is met, the remaining locations for this item are skipped.
                    if(needCount <= 0)
                        break;

                    double takeCount;

                    if(il.getCount() > needCount)
                        takeCount = needCount;
                    else
                        takeCount = il.getCount();

                    il.setCount(il.getCount() - takeCount);
                    needCount -= takeCount;

                    // Locations already emptied by an earlier group entry produce no row.
                    if(takeCount > 0)
                    {
                        try
                        {
                            // The row added is a separate clone carrying only the taken amount,
                            // while il keeps its remaining stock for later group items.
                            ItemLocation adapterItem = (ItemLocation)il.clone();
                            adapterItem.setCount(takeCount);

                            result.add(adapterItem);
                        } catch (CloneNotSupportedException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Builds a new list of per-item clones; an item whose clone throws is left out of the result.
     */
    private List<ItemLocation> cloneItemLocations(List<ItemLocation> items)
    {
        List<ItemLocation> result = new ArrayList<>();

        for (ItemLocation il: items)
        {
            try
            {
                result.add((ItemLocation)il.clone());
            } catch (CloneNotSupportedException e)
            {
                e.printStackTrace();
            }
        }

        return result;
    }

    private void initAdapter()
    {
        adapter = new ItemGroupsItemLocationViewAdapter(this, new ArrayList<>());
        LinearLayoutManager llm = new LinearLayoutManager(this);

        ItemsListView.setLayoutManager(llm);
        ItemsListView.setAdapter(adapter);

        // Shows the used locations as originally calculated until setGuiItemGroupsCount replaces
        // them.
        adapter.AddRange(GlobalVariables.SelectedCalculatedItemGroup.getResult().usedItemLocations);

        adapter.notifyDataSetChanged();
        adapter.SetOnItemClickListener(itemLocation ->
        {
            GlobalVariables.SelectedItem = itemLocation.getItem();
            BaseFunctions.StartActivity(this, ItemDetailsActivity.class);
        });
    }

    private void setToolbarTitle()
    {
        toolbar.setTitle(GlobalVariables.SelectedCalculatedItemGroup.getItemGroup().name);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
    }

    private void initViews()
    {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ItemsListView = (RecyclerView)findViewById(R.id.ItemsListView);
        CountMinusButton = (Button)findViewById(R.id.CountMinusButton);
        CountPlusButton = (Button)findViewById(R.id.CountPlusButton);
        ItemGroupsCountTextView = (TextView)findViewById(R.id.ItemGroupsCountTextView);
        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipeRefreshLayout);
        OpenItemButtom = (FloatingActionButton)findViewById(R.id.OpenItemButtom);
    }

    private void addEventHandlers()
    {
        swipeRefreshLayout.setOnRefreshListener(() ->
        {
            // Pull to refresh only stops the spinner; nothing is reloaded.
            swipeRefreshLayout.setRefreshing(false);
        });

        CountPlusButton.setOnClickListener(view ->
        {
            // The pre-increment changes the field, and setGuiItemGroupsCount then assigns the same
            // value again.
            setGuiItemGroupsCount(++itemGroupsCount);
        });

        CountMinusButton.setOnClickListener(view ->
        {
            setGuiItemGroupsCount(--itemGroupsCount);
        });

        OpenItemButtom.setOnClickListener(x ->
        {
            showMoveDialog();
        });
    }

}
