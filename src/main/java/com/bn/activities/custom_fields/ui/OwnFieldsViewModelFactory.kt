package com.bn.activities.custom_fields.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the OwnFieldsViewModel of an own fields screen with its parent type.
 */
class OwnFieldsViewModelFactory(private val ownFieldTypeId: Int) : ViewModelProvider.Factory {
    /**
     * Every request gets an OwnFieldsViewModel built with this type id, through an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return OwnFieldsViewModel(ownFieldTypeId) as T
    }
}
