/*
 * Carries no data; only code in this module can construct it.
 */
package com.bn.eventbus

class EventBus_SyncService_SyncSuccess internal constructor()
