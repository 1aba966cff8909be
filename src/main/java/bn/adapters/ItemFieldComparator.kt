/*
 * Sorts identifier fields first, then, within equal identifier status, fields whose type is 1
 * before the rest.
 */
package bn.adapters

import bn.databaseModels.ItemField

internal object ItemFieldComparator : Comparator<ItemField> {

    override fun compare(lhs: ItemField, rhs: ItemField): Int {

        return if (rhs.isIdentifier == lhs.isIdentifier)
            (rhs.type == 1).compareTo(lhs.type == 1)
        else
            rhs.isIdentifier compareTo lhs.isIdentifier
    }

}
