/*
 * No state or behaviour here; the type itself is everything.
 */
package bn.eventbus.startup;

public class StartupShowTryAgainEvent {
}
