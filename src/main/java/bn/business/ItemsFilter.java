/*
 * Keeps one active item filter (free text, location, category, tag or state) and computes the
 * matching items from the item cache. Every SetFilter clears all criteria first, so only one kind
 * is active at a time, and the object filters set a display text prefixed by their kind.
 * GetFilteredItems tries location, then category, tag and state, then two preset texts, and
 * finally word matching. ApplyFiltering runs it in an AsyncTask behind a wait dialog and then
 * refills the shared items adapter on the UI thread.
 */
package bn.business;

import android.content.Context;
import android.os.AsyncTask;

import bn.databaseModels.Category;
import bn.databaseModels.Item;
import bn.databaseModels.ItemCategory;
import bn.databaseModels.ItemField;
import bn.databaseModels.ItemLocation;
import bn.databaseModels.ItemState;
import bn.databaseModels.ItemTag;
import bn.databaseModels.Location;
import bn.databaseModels.State;
import bn.databaseModels.Tag;
import bn.dialogs.WaitDialog;
import bn.helpers.GlobalAdapters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ItemsFilter {
    /**
     * The text also serves as the on/off switch, since IsFilterActive tests only the text; the
     * object filters set it too.
     */
    private String filterText = null;
    private Location location = null;
    private Category category = null;
    private Tag tag = null;
    private State state = null;

    /**
     * Together with filteredItems, this caches the free-text result. Only the free-text path
     * stores a result and clears the flag, so the object and preset filters are recomputed on
     * every call.
     */
    private boolean isFilterChanged = true;
    private List<Item> filteredItems;

    /**
     * Resets the criteria, empties the adapter and refills it with every cached item after
     * unchecking each. doNotifyDataChanged is passed to both adapter calls.
     */
    public void clearFilter(boolean doNotifyDataChanged){
        this.clearFilterVariables();
        GlobalAdapters.getItemsListViewAdapter().clear(doNotifyDataChanged);

        List<Item> itemList = Item.Database.getCache().get();
        for (Item item : itemList) {
            item.setChecked(false);
        }
        GlobalAdapters.getItemsListViewAdapter().AddRange(itemList, doNotifyDataChanged);
    }


    private void clearFilterVariables(){
        this.filterText = null;
        this.location = null;
        this.category = null;
        this.tag = null;
        this.state = null;
        this.isFilterChanged = true;
    }

    public void SetFilter(Tag tag){
        clearFilterVariables();
        this.tag = tag;
        // For example, a tag named Red gives the text "[T] Red".
        this.filterText = "[T] " + tag.getName();
        this.isFilterChanged = true;
    }

    public void SetFilter(Location location){
        clearFilterVariables();
        this.location = location;
        this.filterText = "[L] " + location.getName();
        this.isFilterChanged = true;
    }

    public void SetFilter(Category category) {
        this.clearFilterVariables();
        this.category = category;
        this.filterText = "[C] " + category.getName();
        this.isFilterChanged = true;
    }

    public void SetFilter(State state){
        clearFilterVariables();
        this.state = state;
        this.filterText = "[S] " + state.getName();

        this.isFilterChanged = true;
    }

    /**
     * An empty or null text leaves IsFilterActive false, so GetFilteredItems then returns every
     * cached item.
     */
    public void SetFilter(String filterText) {
        this.clearFilterVariables();
        this.filterText = filterText;
        this.isFilterChanged = true;
    }


    public String GetFilterText() {
        return  this.filterText;
    }


    /**
     * The wait dialog is hidden only in onPostExecute, after the adapter has been refilled and its
     * selection cleared.
     */
    public void ApplyFiltering(final Context context){
        WaitDialog.ShowWaitDialog(context, "Loading..");

        new AsyncTask<Void, Void, List<Item>>() {
            @Override
            protected List<Item> doInBackground(Void... voids) {

                List<Item> filteredItems = GetFilteredItems();

                return filteredItems;
            }

            @Override
            protected void onPostExecute(List<Item> items) {
                // The clear does not notify; the single notification comes from AddRange.
                GlobalAdapters.getItemsListViewAdapter().clear(false);
                GlobalAdapters.getItemsListViewAdapter().AddRange(items, true);
                GlobalAdapters.getItemsListViewAdapter().SetAllItemSelected(false);
                WaitDialog.HideWaitDialog();
            }
        }.execute();

    }


    public boolean IsFilterActive() {
        return (this.filterText != null && this.filterText.length() != 0);
    }


    public List<Item> GetFilteredItems() {

        // Returns the stored free-text result while no SetFilter or clear has run since it was
        // computed.
        if (!isFilterChanged) {
            return filteredItems;
        }

        if (!IsFilterActive()) {
           return Item.Database.getCache().get();
        }


        if (this.location != null) {
            return GetFilteredItems(this.location);
        }

        if (this.category != null) {
            return GetFilteredItems(this.category);
        }

        if (this.tag != null) {
            return GetFilteredItems(this.tag);
        }
        if (this.state != null) {
            return GetFilteredItems(this.state);
        }

        // These preset texts are compared exactly, so typing one of them as free text selects the
        // preset instead of word matching.
        if ("[F]:Items with Low Count".equals(this.filterText)) {
            return Item.getItemsWithLowCount();
        }

        if ("[F]:Expired items".equals(this.filterText)) {
            return Item.getItemsWithExpiredDate();
        }

        // An item is kept only if every word of the filter text matches it.
        String[] filterWords = this.filterText.split(" ");
        // Splitting on a single space means consecutive spaces give empty words. An empty word
        // matches any item with at least one non-null field value, because every string contains
        // "".
        List<Item> filteredList = new ArrayList<>();
        List<Item> items = Item.Database.getCache().get();

        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);

            boolean filtered = false;
            // Once one word fails, later words are not tested. Example: the text "red box" keeps
            // an item named "Red Box", but drops an item that only mentions red, because "box" is
            // not found.
            for (int filterTextIndex = 0; filterTextIndex < filterWords.length; filterTextIndex++) {
                String currFilterText = filterWords[filterTextIndex];

                if (filtered || FilterItem(item, currFilterText)) {
                    filtered = true;
                } else {
                    filtered = false;
                }
            }

            if (!filtered) {
                filteredList.add(item);
            }
        }

        this.filteredItems = filteredList;
        this.isFilterChanged = false;
        return this.filteredItems;
    }

    /**
     * Resolves each item-state link through the remote id when it is positive, otherwise through
     * the local id; links with no cached item are skipped. The HashSet removes items reached
     * twice, so the result does not follow cache order.
     */
    private List<Item> GetFilteredItems(State state) {
        HashMap<Long, Item> allItemsRemoteIdToObjectDict = ( Item.Database.getCache().getRemoteIdToObjectDict() );
        HashMap<Long, Item> allItemsLocalIdToObjectDict = ( Item.Database.getCache().getLocalIdToObjectDict() );

        List<ItemState> filterItemStates = (List<ItemState>) ItemState.Database.getByStatesIds(state.localId, state.getRemoteId());
        HashSet<Item> filteredItems = new HashSet<>();

        for (ItemState itemState : filterItemStates) {
            if(itemState.itemId > 0) {
                Item item = allItemsRemoteIdToObjectDict.get(itemState.itemId);
                if(item != null) {
                    filteredItems.add(item);
                }
            } else{
                Item item = allItemsLocalIdToObjectDict.get(itemState.localItemId);
                if(item != null) {
                    filteredItems.add(item);
                }
            }
        }

        List<Item> result = new ArrayList<>(filteredItems);
        return result;
    }

    /**
     * Resolves item-tag links the same way as the state filter, with the same dedup and unordered
     * result.
     */
    private List<Item> GetFilteredItems(Tag tag) {
        HashMap<Long, Item> allItemsRemoteIdToObjectDict = ( Item.Database.getCache().getRemoteIdToObjectDict() );
        HashMap<Long, Item> allItemsLocalIdToObjectDict = ( Item.Database.getCache().getLocalIdToObjectDict() );

        List<ItemTag> filterItemTags = (List<ItemTag>) ItemTag.Database.getByTagIds(tag.localId, tag.getRemoteId());
        HashSet<Item> filteredItems = new HashSet<>();

        for (ItemTag itemTag : filterItemTags) {
            if(itemTag.itemId > 0) {
                Item item = allItemsRemoteIdToObjectDict.get(itemTag.itemId);
                if(item != null) {
                    filteredItems.add(item);
                }
            } else{
                Item item = allItemsLocalIdToObjectDict.get(itemTag.localItemId);
                if(item != null) {
                    filteredItems.add(item);
                }
            }
        }

        List<Item> result = new ArrayList<>(filteredItems);
        return result;
    }

    /**
     * Unlike the state and tag filters, this one reads its links from the cache rather than
     * straight from the database.
     */
    private List<Item> GetFilteredItems(Category category) {

        HashMap<Long, Item> allItemsRemoteIdToObjectDict = ( Item.Database.getCache().getRemoteIdToObjectDict() );
        HashMap<Long, Item> allItemsLocalIdToObjectDict = ( Item.Database.getCache().getLocalIdToObjectDict() );

        List<ItemCategory> filterItemCategories = ItemCategory.Database.getCache().getByCategoryIds(category.localId, category.getRemoteId());
        HashSet<Item> filteredItems = new HashSet<>();

        for (ItemCategory itemCategory : filterItemCategories) {
            if(itemCategory.itemId > 0) {
                Item item = allItemsRemoteIdToObjectDict.get(itemCategory.itemId);
                if(item != null) {
                    filteredItems.add(item);
                }
            } else{
                Item item = allItemsLocalIdToObjectDict.get(itemCategory.localItemId);
                if(item != null) {
                    filteredItems.add(item);
                }
            }
        }

        List<Item> result = new ArrayList<>(filteredItems);
        return result;
    }


    /**
     * Resolves item-location links the same way, so an item held in several places in the location
     * appears once.
     */
    private List<Item> GetFilteredItems(Location location) {
        HashMap<Long, Item> allItemsRemoteIdToObjectDict = ( Item.Database.getCache().getRemoteIdToObjectDict() );
        HashMap<Long, Item> allItemsLocalIdToObjectDict = ( Item.Database.getCache().getLocalIdToObjectDict() );

        List<ItemLocation> filterItemLocations = ItemLocation.Database.getCache().getByLocationIds(location.localId, location.getRemoteId());
        HashSet<Item> filteredItems = new HashSet<>();

        for (ItemLocation itemLocation : filterItemLocations) {
            if(itemLocation.itemId > 0) {
                Item item = allItemsRemoteIdToObjectDict.get(itemLocation.itemId);
                if(item != null) {
                    filteredItems.add(item);
                }
            } else{
                Item item = allItemsLocalIdToObjectDict.get(itemLocation.localItemId);
                if(item != null) {
                    filteredItems.add(item);
                }
            }
        }

        List<Item> result = new ArrayList<>(filteredItems);
        return result;
    }

    // Returns false when the word matches the item, true when the item should be filtered out.
    private boolean FilterItem(Item item, String currFilterText) {

        // Matching is a case-insensitive substring test. Each defined item field is checked
        // through its index, then the states, categories, tags and location-name texts, and the
        // first hit returns false.
        List<ItemField> itemFieldsList = (List<ItemField>) ItemField.Database.getCache().get();
        for (int i = 0; i < itemFieldsList.size(); i++) {
            ItemField itemField = itemFieldsList.get(i);

                int index = itemField.index;
                String value = (item.getStringValue(index) != null) ? item.getStringValue(index).toString().toLowerCase() : null;

                if (value != null && (value.contains(currFilterText.toLowerCase()))) {
                    return false;
                }
        }

        if(item.states != null && item.states.toLowerCase().contains(currFilterText.toLowerCase())) {
            return false;
        }

        if(item.categories != null && item.categories.toLowerCase().contains(currFilterText.toLowerCase())) {
            return false;
        }

        if(item.tags != null && item.tags.toLowerCase().contains(currFilterText.toLowerCase())) {
            return false;
        }

        if(item.getLocationNames() != null && item.getLocationNames().toLowerCase().contains(currFilterText.toLowerCase()) ) {
            return false;
        }




        // The word appeared in no field or text, so this word excludes the item.
        return true;
    }

    /**
     * Returns null unless the most recent SetFilter call was the location one, since every other
     * setter and clearFilter reset it.
     */
    public Location getLocation() {
        return location;
    }
}
