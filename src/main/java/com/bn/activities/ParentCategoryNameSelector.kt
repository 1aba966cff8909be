/*
 * Function object that maps a category to its name_ value.
 */
package com.bn.activities

import com.bn.databaseModels.Category

internal object ParentCategoryNameSelector : (Category) -> String {
    override fun invoke(category: Category): String {
        return category.name_;
    }
}
