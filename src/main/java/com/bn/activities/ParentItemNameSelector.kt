/*
 * Maps a parent item to its name_, or to an empty string when name_ is null.
 */
package com.bn.activities

import com.bn.databaseModels.ParentItem

internal object ParentItemNameSelector : (ParentItem) -> String {
    override fun invoke(parentItem: ParentItem): String {
        return parentItem.name_ ?: ""
    }
}
