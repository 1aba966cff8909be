/*
 * Sorts a list of named objects in place by name, treating a null name as an empty string. It
 * returns the same list instance.
 */
package bn.business.sorter;

import bn.interfaces.INameCount;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NameSorter {
    public static <T extends INameCount> List<T> sort(List<T> nameCountAndIds) {
        Collections.sort(nameCountAndIds, new Comparator<T>() {
            public int compare(T obj1, T obj2) {
                String o1 = obj1.getName() == null ? "" : obj1.getName();
                String o2 = obj2.getName() == null ? "" : obj2.getName();
                // String.compareTo is case-sensitive and compares by UTF-16 code unit, so "B"
                // sorts before "a".
                return o1.compareTo(o2);
            }
        });
        return nameCountAndIds;
    }
}
