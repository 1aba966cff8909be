/*
 * Shows the Tag records from the local cache, sorted by name, and lets a user with the Tags_Edit
 * permission add, edit and delete them through dialogs. Tapping a tag, or opening a single checked
 * one, puts it in the global items filter and starts the map-and-list items screen. initData
 * builds the adapter and starts the first load, and AddEventHandlers then hooks selection and tap
 * listeners onto that adapter. Successful add, edit and delete paths all end in
 * refreshCategoriesAdapter. It loads and sorts the cache on a background thread and refills the
 * list on the main thread.
 */
package bn.activities;

import android.os.AsyncTask;
import android.view.View;

import bn.activities.items.ActivityItemsMapAndList;
import bn.adapters.BaseListViewAdapter;
import bn.business.Lng;
import bn.business.sorter.NameSorter;
import bn.constants.PermissionsEnum;
import bn.databaseModels.Permission;
import bn.databaseModels.Tag;
import bn.dialogs.AddEditTagDialog;
import bn.dialogs.DeleteDialog;
import bn.dialogs.WaitDialog;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalVariables;
import bn.interfaces.IDialogClosed;
import bn.interfaces.IGeneralChangeListener;
import bn.interfaces.IGeneralItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TagsActivity extends BaseItemsActivity<Tag>  {

    protected String LogTag = getClass().getName();
    /**
     * Null until initData assigns it. getAdapter and every listener hookup in AddEventHandlers
     * depend on initData running first.
     */
    public BaseListViewAdapter<Tag> adapter;


    @Override
    protected BaseListViewAdapter<Tag> getAdapter() {
        return adapter;
    }


    @Override
    protected void initData() {
        // Empty at first. Rows come only from the asynchronous reload below.
        this.adapter = new BaseListViewAdapter<Tag>(GetActivityContext(), new ArrayList<Tag>());

        // The single Tags_Edit check controls both the row checkboxes and the floating bar, so
        // users without it can only browse and open tags.
        getAdapter().SetCheckBoxVisible(Permission.Database.getCache().hasPermissions(PermissionsEnum.Tags_Edit));
        FloatingBarLinearLayout.setVisibility(Permission.Database.getCache().hasPermissions(PermissionsEnum.Tags_Edit) ? View.VISIBLE : View.GONE);

        refreshCategoriesAdapter();
    }

    @Override
    protected void AddEventHandlers()
    {
        super.AddEventHandlers();

        // Keeps the floating buttons in step with the checked rows after each selection change.
        getAdapter().SetOnCheckedItemsChangedListener(new IGeneralChangeListener() {
            @Override
            public void Changed() {
                SetFabButtonsVisibility();
            }
        });

        // A tap opens the tagged items directly and does not depend on the checkboxes.
        getAdapter().SetOnItemClickListener(new IGeneralItemClickListener<Tag>() {
            @Override
            public void OnClick(Tag clickedItem) {
                OpenTag(clickedItem);
            }
        });
    }

    protected void ShowAddDialog()
    {
        // Null means a new tag, while ShowEditDialog passes an existing one. Only a successful
        // close triggers a reload.
        new AddEditTagDialog(GetActivityContext()).Show(null, new IDialogClosed() {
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
    protected void ShowEditDialog() {
        List<Tag> selectedItems = getAdapter().GetSelectedItems();

        // Exactly one checked tag is required. Any other count shows the single-item toast.
        if (selectedItems.size() == 1) {
            Tag Tag = selectedItems.get(0);

            new AddEditTagDialog(GetActivityContext()).Show(Tag, new IDialogClosed() {
                @Override
                public void OnSuccessfulFinish() {
                    WSLoad();
                }

                @Override
                public void OnUnsuccessfulFinish() {

                }
            });

        } else {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), Lng.INSTANCE.localize(Lng.INSTANCE.localize("Please select 1 item.")));
        }
    }

    @Override
    protected void OpenSelectedItem() {
        List<Tag> selectedItems = getAdapter().GetSelectedItems();

        // Silently ignored unless exactly one tag is checked.
        if(selectedItems.size() == 1)
        {
            Tag Tag = selectedItems.get(0);
            OpenTag(Tag);
        }
    }

    /**
     * The tag travels to the items screen only through the global filter, which is set before the
     * screen is started.
     */
    private void OpenTag(Tag Tag)
    {
        GlobalVariables.ItemsFilter.SetFilter(Tag);
        BaseFunctions.StartActivity(GetActivityContext(), ActivityItemsMapAndList.class);
    }

    @Override
    protected void ShowDeleteDialog(){
        // Deletion happens only after the confirmation dialog succeeds. An empty selection gets a
        // toast instead.
        if ( getAdapter().GetSelectedItems().size() == 0)
        {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), Lng.INSTANCE.localize(Lng.INSTANCE.localize("Please select some items.")));
        }
        else
        {
            DeleteDialog deleteDialog = new DeleteDialog(GetActivityContext());

            IDialogClosed iDeleteDialogClosedEventListener = new IDialogClosed() {
                @Override
                public void OnSuccessfulFinish() {
                    DeleteItems();
                }

                @Override
                public void OnUnsuccessfulFinish() {

                }
            };

            deleteDialog.Show(iDeleteDialogClosedEventListener);
        }
    }

    /**
     * Reload means rereading the local Tag cache.
     */
    @Override
    protected void WSLoad() {
        refreshCategoriesAdapter();
    }

    @Override
    protected void DeleteItems()
    {
        List<Tag> selectedCategories = getAdapter().GetSelectedItems();
        ArrayList<Tag> categoriesForRemove = new ArrayList<Tag>();

        // Each checked tag is passed to setToBeDeletedOrDeleteIfLocalOnly. One reload afterwards
        // refreshes the list.
        for (Tag category : selectedCategories) {
            Tag.Database.setToBeDeletedOrDeleteIfLocalOnly(category);
        }


        refreshCategoriesAdapter();
    }

    private void refreshCategoriesAdapter(){
        // Paired with HideWaitDialog in onPostExecute.
        WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.INSTANCE.localize(Lng.INSTANCE.localize("Loading..")));

        new AsyncTask<Void, Void, List<Tag>>() {
            @Override
            protected List<Tag> doInBackground(Void... voids) {
                // Sorting by name happens here on the background thread, before any view is
                // touched.
                return NameSorter.sort(Tag.Database.getCache().get());
            }

            @Override
            protected void onPostExecute(List<Tag> dataSet) {

                // Replaces the adapter's contents wholesale, so reloads never stack duplicate
                // rows.
                getAdapter().clear();
                getAdapter().AddRange(dataSet);
                getAdapter().notifyDataSetChanged();

                // Main-thread cleanup after the reload: the swipe spinner stops, the floating
                // buttons are re-evaluated and the wait dialog closes.
                swipeRefreshLayout.setRefreshing(false);
                SetFabButtonsVisibility();
                WaitDialog.HideWaitDialog();
            }
        }.execute();
    }

    protected String GetActionBarTitle()
    {
        return Lng.INSTANCE.localize("Tags");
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
