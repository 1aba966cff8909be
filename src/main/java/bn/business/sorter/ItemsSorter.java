package bn.business.sorter;

import bn.databaseModels.Item;
import bn.databaseModels.ItemField;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ItemsSorter {
    /**
     * Sorts items in place; a null sortItem or null list leaves everything unchanged.
     */
    public static void sort(final SortItem sortItem, List<Item> items) {

        if(sortItem == null || items == null) return;

        ItemField itemField = null;
        // No break, so if several fields share the local id, the last one wins. cf stays null when
        // none match.
        for(ItemField obj : ItemField.Database.getCache().get()) {
            if(obj.getLocalId() == sortItem.getLocalId()) {
                itemField = obj;
            }
        }

        final ItemField cf = itemField;

        Collections.sort(items, new Comparator<Item>() {
            public int compare(Item obj1, Item obj2) {
                try {
                    Item o1 = obj1;
                    Item o2 = obj2;
                    // Descending order compares the items the other way round
                    if (sortItem.getSortStyle() != SortItem.SortStyle.Ascending) {
                        o1 = obj2;
                        o2 = obj1;
                    }

                    if (sortItem.getType() == SortItem.SortType.Count) {
                        return ((Double) (o1.getCount())).compareTo((o2.getCount()));
                    }

                    // Each typed comparison applies only when both values are non-null. Otherwise
                    // it falls back to remote id order at the end.
                    if (sortItem.getType() == SortItem.SortType.Categories && o1.categories != null && o2.categories != null) {
                        return o1.categories.compareTo(o2.categories);
                    }

                    if (sortItem.getType() == SortItem.SortType.Tags && o1.tags != null && o2.tags != null) {
                        return o1.tags.compareTo(o2.tags);
                    }

                    if (sortItem.getType() == SortItem.SortType.States && o1.states != null && o2.states != null) {
                        return o1.states.compareTo(o2.states);
                    }

                    if (sortItem.getType() == SortItem.SortType.Location && o1.getLocationNames() != null && o2.getLocationNames() != null) {
                        return o1.getLocationNames().compareTo(o2.getLocationNames());
                    }

                    if (sortItem.getType() == SortItem.SortType.CreatedDate) {
                        return Long.valueOf(o1.getRemoteId()).compareTo(Long.valueOf(o2.getRemoteId()));
                    }

                    if (sortItem.getType() == SortItem.SortType.ItemField && cf != null) {
                        // Type 2 is compared as a double, types 4 and 10 by time in millis, and
                        // any other type as a string.
                        if (cf.type == 2) {
                            return ((Double) (o1.getDouble(cf.index))).compareTo((o2.getDouble(cf.index)));
                        } else if ((cf.type == 4 || cf.type == 10) && o1.getDateValue(cf.index) != null && o2.getDateValue(cf.index) != null) {
                            return Long.valueOf(o1.getDateValue(cf.index).getTimeInMillis()).compareTo(o2.getDateValue(cf.index).getTimeInMillis());
                        } else if (o1.getStringValue(cf.index) != null && o2.getStringValue(cf.index) != null) {
                            return o1.getStringValue(cf.index).compareTo(o2.getStringValue(cf.index));
                        }
                    }

                    return Long.valueOf(o1.getRemoteId()).compareTo(Long.valueOf(o2.getRemoteId()));
                } catch (Exception e) {
                    return 1;
                }
            }
            });
    }
}
