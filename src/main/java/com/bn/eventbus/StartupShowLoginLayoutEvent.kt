/*
 * Carries no data, so only its type serves as the signal.
 */
package com.bn.eventbus

class StartupShowLoginLayoutEvent
