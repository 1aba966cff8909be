package com.bn.eventbus

import android.location.Location

/**
 * Event carrying a new location fix; the flag tells subscribers who sent it.
 */
class EventBus_NewLocation internal constructor(
    val loc: Location,
    // True when the location was sent by the GPS service.
    val fromGpsService: Boolean = false,
)
