package com.bn.activities.dashboard

// Event handler that performs no action
private object AddEventHandlers28Action : () -> Unit {
    /**
     * Intentionally empty; invoking it leaves all state unchanged.
     */
    override fun invoke() {
    }
}
