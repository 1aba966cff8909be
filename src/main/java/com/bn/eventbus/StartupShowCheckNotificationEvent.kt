/*
 * Carries no data; only code in this module can construct it.
 */
package com.bn.eventbus

class StartupShowCheckNotificationEvent internal constructor()
