/*
 * Function object that maps a state to its name_ string.
 */
package com.bn.activities

import bn.databaseModels.State

internal object StateNameSelector2 : (State) -> String {
    override fun invoke(state: State): String {
        return state.name_;
    }
}
