/*
 * Sorts a list of items in place according to a SortItem. The item field whose local id matches
 * the SortItem is looked up first, and then a comparator chooses a key by sort type. Descending
 * order comes from swapping the two operands, not from negating the result. Nullable keys go
 * through compareValues. An unmatched sort type, or an item-field sort with no resolved field,
 * falls back to ordering by remote id.
 */
package bn.business.sorter;

import bn.databaseModels.Item;
import bn.databaseModels.ItemField;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ItemsSorter {
    public static void sort(final SortItem sortItem, List<Item> items) {

        // A null sort choice or null list leaves the input untouched.
        if(sortItem == null || items == null) return;

        ItemField itemField = null;
        // The loop does not stop at a match, so if several cached fields share the local id, the
        // last one is used. If none matches, cf stays null.
        for(ItemField obj : ItemField.Database.getCache().get()) {
            if(obj.getLocalId() == sortItem.getLocalId()) {
                itemField = obj;
            }
        }

        // A final copy is needed so the anonymous comparator can capture it.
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

                    // In ascending order a missing value sorts after a present one, in descending
                    // order before it. When both values are missing the order falls back to remote
                    // id order.
                    if (sortItem.getType() == SortItem.SortType.Categories) {
                        return compareValues(o1.categories, o2.categories, o1, o2);
                    }

                    if (sortItem.getType() == SortItem.SortType.Tags) {
                        return compareValues(o1.tags, o2.tags, o1, o2);
                    }

                    if (sortItem.getType() == SortItem.SortType.States) {
                        return compareValues(o1.states, o2.states, o1, o2);
                    }

                    if (sortItem.getType() == SortItem.SortType.Location) {
                        return compareValues(o1.getLocationNames(), o2.getLocationNames(), o1, o2);
                    }

                    // Ordered by remote id, the same key as the fallback at the end.
                    if (sortItem.getType() == SortItem.SortType.CreatedDate) {
                        return Long.valueOf(o1.getRemoteId()).compareTo(Long.valueOf(o2.getRemoteId()));
                    }

                    if (sortItem.getType() == SortItem.SortType.ItemField && cf != null) {
                        // Type 2 is compared as doubles. Types 4 and 10 are compared as dates in
                        // epoch milliseconds, with a null date treated as missing. Every other
                        // type is compared as strings.
                        if (cf.type == 2) {
                            return ((Double) (o1.getDouble(cf.index))).compareTo((o2.getDouble(cf.index)));
                        } else if (cf.type == 4 || cf.type == 10) {
                            Long d1 = o1.getDateValue(cf.index) != null ? Long.valueOf(o1.getDateValue(cf.index).getTimeInMillis()) : null;
                            Long d2 = o2.getDateValue(cf.index) != null ? Long.valueOf(o2.getDateValue(cf.index).getTimeInMillis()) : null;
                            return compareValues(d1, d2, o1, o2);
                        } else {
                            return compareValues(o1.getStringValue(cf.index), o2.getStringValue(cf.index), o1, o2);
                        }
                    }

                    return Long.valueOf(o1.getRemoteId()).compareTo(Long.valueOf(o2.getRemoteId()));
                } catch (Exception e) {
                    // If reading a value throws, compare returns 1, so the first operand is
                    // treated as greater.
                    return 1;
                }
            }
            });
    }

    /**
     * With both values present it uses natural order. Otherwise the present value comes first:
     * ("a", null) gives -1. For example, with both values null and remote ids 7 and 3, the result
     * is positive, so id 3 comes first in ascending order.
     */
    private static <T extends Comparable<? super T>> int compareValues(T v1, T v2, Item o1, Item o2) {
        if (v1 != null && v2 != null) return v1.compareTo(v2);
        if (v1 != null) return -1;
        if (v2 != null) return 1;
        return Long.valueOf(o1.getRemoteId()).compareTo(Long.valueOf(o2.getRemoteId()));
    }
}
