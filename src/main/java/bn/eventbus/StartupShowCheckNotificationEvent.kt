/*
 * Empty class with no data; its type alone tells instances apart.
 */
package bn.eventbus

class StartupShowCheckNotificationEvent {
}
