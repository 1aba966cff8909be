/*
 * Function object that maps a state to its name_ value.
 */
package com.bn.activities

import bn.databaseModels.State

internal object StateNameSelector : (State) -> String {
    override fun invoke(state: State): String {
        return state.name_;
    }
}
