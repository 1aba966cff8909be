/*
 * Wraps an ApiError; only code in this module can construct it.
 */
package com.bn.eventbus

import com.bn.model.ApiError

class EventBus_SyncService_SyncError internal constructor(val error: ApiError)
