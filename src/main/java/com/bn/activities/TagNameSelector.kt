/*
 * Function object that maps a tag to its name_ value.
 */
package com.bn.activities

import bn.databaseModels.Tag

internal object TagNameSelector : (Tag) -> String {
    override fun invoke(tag: Tag): String {
        return tag.name_;
    }
}
