/*
 * Holds no fields or methods, so only its type matters.
 */
package bn.eventbus.startup;

public class StartupShowLoginLayoutEvent {
}
