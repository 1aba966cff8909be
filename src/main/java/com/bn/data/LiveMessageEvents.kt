/*
 * Holds one shared MutableLiveData that carries ParentItem events wrapped in
 * EventWithManySubscribers.
 */
package com.bn.data

import androidx.lifecycle.MutableLiveData

import com.bn.databaseModels.ParentItem
import com.bn.ui.EventWithManySubscribers

object LiveMessageEvents {
    var parentItemkDatabaseSaved = MutableLiveData<EventWithManySubscribers<ParentItem>>()
}
