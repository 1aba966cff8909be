/*
 * Empty class with no members; only its type carries meaning.
 */
package bn.eventbus.startup;

public class StartupRestartEvent {
}
