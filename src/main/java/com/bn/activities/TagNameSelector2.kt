/*
 * Function object that maps a tag to its name_ string.
 */
package com.bn.activities

import bn.databaseModels.Tag

internal object TagNameSelector2 : (Tag) -> String {
    override fun invoke(tag: Tag): String {
        return tag.name_;
    }
}
