/*
 * An empty class, identified only by its type, carrying no data.
 */
package bn.eventbus.startup;

public class StartupShowRegisterLayoutEvent {
}
