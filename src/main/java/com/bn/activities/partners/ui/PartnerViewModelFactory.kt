package com.bn.activities.partners.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the PartnerViewModel of a customers or suppliers screen with its partner type.
 */
class PartnerViewModelFactory(private val partnerTypeId: Int) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a PartnerViewModel, so ask this factory for no other
     * type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PartnerViewModel(partnerTypeId) as T
    }
}
