package com.bn.eventbus

import org.osmdroid.views.overlay.Marker

/**
 * Pairs a clicked osmdroid marker with its associated item of type T.
 */
class EventBus_OnMarkerClicked<T>(
    val marker: Marker,
    val item: T
)
