/*
 * Declares an empty class with no fields; only its type carries meaning.
 */
package bn.eventbus

class EventBus_OnMapClicked {
}
