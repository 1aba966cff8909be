/*
 * Function object that maps a category to its name_ string.
 */
package com.bn.activities

import com.bn.databaseModels.Category

internal object CategoryNameSelector2 : (Category) -> String {
    override fun invoke(category: Category): String {
        return category.name_;
    }
}
