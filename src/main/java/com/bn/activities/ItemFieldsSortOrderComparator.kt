/*
 * Orders own fields by ascending sortOrder using compareValues, which ranks a null value first.
 */
package com.bn.activities

import com.bn.databaseModels.OwnField

import java.util.Comparator

internal class ItemFieldsSortOrderComparator : Comparator<OwnField> {
    override fun compare(o: OwnField, o1: OwnField): Int {
        return compareValues(o.sortOrder, o1.sortOrder)
    }
}
