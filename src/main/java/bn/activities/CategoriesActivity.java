/*
 * Lists categories from the local category cache, sorted by name, on the shared items screen.
 * initData creates an empty adapter and starts the first load. refreshAdapter reloads on a
 * background thread and refills the adapter on the UI thread; pull-to-refresh, add, edit and
 * delete all end by calling it. The Categories_Edit permission decides whether the checkboxes and
 * the floating button bar are shown. Tapping a category, or opening the single selected one,
 * stores it as the global item filter and starts the items map-and-list screen.
 */
package bn.activities;

import android.os.AsyncTask;
import android.view.View;

import bn.activities.items.ActivityItemsMapAndList;
import bn.adapters.BaseListViewAdapter;
import bn.business.Lng;
import bn.business.sorter.NameSorter;
import bn.constants.PermissionsEnum;
import bn.databaseModels.Category;
import bn.databaseModels.Permission;
import bn.dialogs.AddEditCategoryDialog;
import bn.dialogs.DeleteDialog;
import bn.dialogs.WaitDialog;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalVariables;
import bn.interfaces.IDialogClosed;
import bn.interfaces.IGeneralChangeListener;
import bn.interfaces.IGeneralItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CategoriesActivity extends BaseItemsActivity
{

    /**
     * Created in initData and null before it; the base class reaches it through getAdapter.
     */
    public BaseListViewAdapter adapter;

    protected String LogTag = this.getClass().getName();


    /**
     * Narrows the base class's Object return type so calls here need no cast.
     */
    @Override
    protected BaseListViewAdapter getAdapter()
    {
        return adapter;
    }

    @Override
    protected void initData()
    {
        adapter = new BaseListViewAdapter<Category>(GetActivityContext(), new ArrayList<Category>());

        // Without edit rights, the checkboxes and the floating button bar are both hidden.
        boolean CanEdit = Permission.Database.getCache().hasPermissions(PermissionsEnum.Categories_Edit);

        getAdapter().SetCheckBoxVisible(CanEdit);
        FloatingBarLinearLayout.setVisibility(CanEdit ? View.VISIBLE : View.GONE);

        refreshAdapter();
    }

    @Override
    protected void AddEventHandlers()
    {
        super.AddEventHandlers();

        // Re-evaluates which floating buttons show each time a check changes.
        getAdapter().SetOnCheckedItemsChangedListener(new IGeneralChangeListener()
        {
            @Override
            public void Changed()
            {
                SetFabButtonsVisibility();
            }
        });

        getAdapter().SetOnItemClickListener(new IGeneralItemClickListener()
        {
            @Override
            public void OnClick(Object item)
            {
                Category category = (Category) item;
                OpenCategory(category);
            }
        });

    }

    @Override
    protected void ShowAddDialog()
    {
        // A null category opens the dialog for a new one; success reloads the list, cancel changes
        // nothing.
        new AddEditCategoryDialog(GetActivityContext()).Show(null, new IDialogClosed()
        {
            @Override
            public void OnUnsuccessfulFinish()
            {

            }

            @Override
            public void OnSuccessfulFinish()
            {
                WSLoad();
            }
        });
    }

    @Override
    protected void ShowEditDialog()
    {
        List<Category> SelectedItems = getAdapter().GetSelectedItems();

        // Needs exactly one selection; with 0 or 2 or more, a toast asks for one item.
        if (SelectedItems.size() == 1)
        {
            Category selectedCategory = SelectedItems.get(0);

            new AddEditCategoryDialog(GetActivityContext()).Show(selectedCategory, new IDialogClosed()
            {
                @Override
                public void OnSuccessfulFinish()
                {
                    refreshAdapter();
                }

                @Override
                public void OnUnsuccessfulFinish()
                {
                }

            });
        }
        else
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), Lng.INSTANCE.localize("Please select 1 item."));
    }

    @Override
    protected void OpenSelectedItem()
    {
        List<Category> SelectedItems = getAdapter().GetSelectedItems();

        // With any other selection count nothing happens.
        if (SelectedItems.size() == 1)
        {
            Category selectedCategory = SelectedItems.get(0);
            OpenCategory(selectedCategory);
        }
    }

    private void OpenCategory(Category category)
    {
        // The filter is stored before the new activity starts, and the toolbar is passed along
        // with the transition name.
        GlobalVariables.ItemsFilter.SetFilter(category);
        BaseFunctions.StartActivityWithTransition(GetActivityContext(), ActivityItemsMapAndList.class, toolbar, "CardViewTransitionName");
    }

    @Override
    protected void ShowDeleteDialog()
    {
        List<Category> SelectedItems = getAdapter().GetSelectedItems();

        // An empty selection shows a toast and no confirmation dialog.
        if (SelectedItems.size() == 0)
        {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), Lng.INSTANCE.localize("Please select some items."));
            return;
        }

        new DeleteDialog(GetActivityContext()).Show(new IDialogClosed()
        {
            @Override
            public void OnUnsuccessfulFinish()
            {

            }

            @Override
            public void OnSuccessfulFinish()
            {
                DeleteItems();
            }
        });

    }

    @Override
    protected void WSLoad()
    {
        // Reloads from the local cache only; refreshAdapter also stops the pull-to-refresh
        // spinner.
        refreshAdapter();
    }


    @Override
    protected void DeleteItems()
    {
        List<Category> SelectedItems = getAdapter().GetSelectedItems();

        List<Category> ItemsToDelete = new ArrayList<>();

        // Each selected category is passed to setToBeDeletedOrDeleteIfLocalOnly; the reload
        // afterwards rebuilds the list from the cache so it shows the result.
        for (Category category : SelectedItems)
        {
            Category.Database.setToBeDeletedOrDeleteIfLocalOnly(category);
        }

        refreshAdapter();

    }

    private void refreshAdapter()
    {

        // Shown before the background load and hidden in onPostExecute.
        WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.INSTANCE.localize("Loading.."));

      new AsyncTask<Void, Void, List<Category>>()
        {
            @Override
            protected List<Category> doInBackground(Void... params)
            {
                // Runs off the UI thread: reads every cached category and returns them sorted by
                // NameSorter.
                return NameSorter.sort(Category.Database.getCache().get());
            }

            @Override
            protected void onPostExecute(List<Category> Categories)
            {

                // Runs on the UI thread: replaces the contents, notifies the list, stops the
                // spinner, re-syncs the buttons and hides the wait dialog.
                getAdapter().clear();
                getAdapter().AddRange(Categories);
                getAdapter().notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
                SetFabButtonsVisibility();

                WaitDialog.HideWaitDialog();

            }
        }.execute();


    }

    @Override
    protected String GetActionBarTitle()
    {
        return Lng.INSTANCE.localize("Categories");
    }

    @Override
    protected int GetSelectedItemsCount()
    {
        // Feeds the base class's button modes: 0, 1, or 2 or more.
        return getAdapter().GetSelectedItems().size();
    }

    @Override
    protected int GetAdapterItemsCount()
    {
        // Read by SetItemsScreen to choose between the list and the empty screen.
        return getAdapter().getItemCount();
    }


}
