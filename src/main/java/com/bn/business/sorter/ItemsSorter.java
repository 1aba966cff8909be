/*
 * Sorts the given item list in place by the SortItem criterion: count, categories string, location
 * names, remote id, or the value of one item field. Descending order is produced by swapping the
 * two operands, not by negating the result. Whenever the values needed are missing, the comparison
 * falls back to remote id order. A null sort item or list returns without sorting.
 */
package com.bn.business.sorter;

import com.bn.databaseModels.Item;
import com.bn.databaseModels.OwnField;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ItemsSorter {

  public static void sort(final SortItem sortItem, List<Item> modifiedItems) {
    if (sortItem == null || modifiedItems == null)
      return;

    // If several item fields share the requested index, the last one wins. A null field index
    // leaves cf null, which makes ItemField sorting use remote ids.
    OwnField temp = null;
    // parent type 1 = item fields
    for (OwnField field : OwnField.Companion.getByParentTypeId(1)) {
      if (sortItem.getFieldIndex() != null && field.getIndex() == sortItem.getFieldIndex().intValue())
        temp = field;
    }
    final OwnField cf = temp;
    Collections.sort(modifiedItems, new Comparator<Item>() {

      @Override
      public int compare(Item o1, Item o2) {
        try {
          // Because of this swap, every branch below compares s1 to s2 in ascending form.
          Item s1 = sortItem.getSortStyle() == SortItem.SortStyle.Ascending ? o1 : o2;
          Item s2 = sortItem.getSortStyle() == SortItem.SortStyle.Ascending ? o2 : o1;

          if (sortItem.getType() == SortItem.SortType.Count) {
            return Double.compare(s1.getCount(), s2.getCount());
          } else if (sortItem.getType() == SortItem.SortType.Categories) {
            String categories1 = s1.getCategoriesString();
            String categories2 = s2.getCategoriesString();
            // If either string is null, control falls through to the remote id comparison at the
            // end.
            if (categories1 != null && categories2 != null)
              return categories1.compareTo(categories2);
          } else if (sortItem.getType() == SortItem.SortType.Location) {
            String locations1 = s1.getLocationNames();
            String locations2 = s2.getLocationNames();

            if (locations1 != null && locations2 != null)
              return locations1.compareTo(locations2);
          } else if (sortItem.getType() == SortItem.SortType.CreatedDate) {
            return Integer.valueOf(s1.getRemoteId()).compareTo(s2.getRemoteId());
          } else if (sortItem.getType() == SortItem.SortType.ItemField) {
            if (cf == null)
              return Integer.valueOf(s1.getRemoteId()).compareTo(s2.getRemoteId());
            // value type 2 = number, 4 and 10 = date values
            if (cf.getValueTypeId() == 2) {
              return Double.compare(s1.getDouble(cf.getIndex()), s2.getDouble(cf.getIndex()));
            } else if ((cf.getValueTypeId() == 4 || cf.getValueTypeId() == 10)
                && s1.getDateValue(cf.getIndex()) != null && s2.getDateValue(cf.getIndex()) != null) {
              return Long.valueOf(s1.getDateValue(cf.getIndex()).getTimeInMillis()).compareTo(Long.valueOf(s2.getDateValue(cf.getIndex()).getTimeInMillis()));
            } else if (s1.getStringValue(cf.getIndex()) != null && s2.getStringValue(cf.getIndex()) != null) {
              return s1.getStringValue(cf.getIndex()).compareTo(s2.getStringValue(cf.getIndex()));
            }
          }
          return Integer.valueOf(s1.getRemoteId()).compareTo(s2.getRemoteId());

        } catch (Exception e) {
          // Any exception thrown while reading values makes compare return 1, placing o1 after o2
          // whatever the sort style.
          return 1;
        }
      }

    });
  }
}
