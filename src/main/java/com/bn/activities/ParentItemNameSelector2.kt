/*
 * Maps a parent item to its name_, using an empty string when name_ is null.
 */
package com.bn.activities

import com.bn.databaseModels.ParentItem

internal object ParentItemNameSelector2 : (ParentItem) -> String {
    override fun invoke(parentItem: ParentItem): String {
        return parentItem.name_ ?: ""
    }
}
