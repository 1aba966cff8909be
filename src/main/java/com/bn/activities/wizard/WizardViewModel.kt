/*
 * A ViewModel exposing page-selection and next-page calls for wizard screens.
 */
package com.bn.activities.wizard

import androidx.lifecycle.ViewModel

class WizardViewModel : ViewModel() {

    fun pageSelected(position: Int) {
    }

    fun selectNextPage() {
    }

    companion object
}
