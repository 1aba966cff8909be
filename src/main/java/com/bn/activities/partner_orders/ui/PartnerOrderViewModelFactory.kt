package com.bn.activities.partner_orders.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the PartnerOrdersViewModel of a customer or supplier orders screen with its partner type.
 */
class PartnerOrderViewModelFactory(private val partnerTypeId: Int) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a PartnerOrdersViewModel, so ask this factory for no
     * other type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PartnerOrdersViewModel(partnerTypeId) as T
    }
}
