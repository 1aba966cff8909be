/*
 * Sorts the list in place by name using case-sensitive String.compareTo, with null names treated
 * as empty so they sort first. It returns the same list it was given.
 */
package com.bn.business.sorter;

import com.bn.interfaces.INameCount;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NameSorter {

  public static <T extends INameCount> List<T> sort(List<T> listToSort) {
    Collections.sort(listToSort, new Comparator<INameCount>() {

      @Override
      public int compare(INameCount s1, INameCount s2) {
        String name1 = s1.getName_() == null ? "" : s1.getName_();
        String name2 = s2.getName_() == null ? "" : s2.getName_();

        return name1.compareTo(name2);
      }

    });

    return listToSort;
  }
}
