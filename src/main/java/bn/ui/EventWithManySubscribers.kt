/*
 * Wraps one value so that each observer, identified by its hashCode, can take it once, and
 * cancel() withholds it from all later callers.
 */
package bn.ui

open class EventWithManySubscribers<out T>(private val content: T) {
    var canceled = false
        private set

    val hasBeenHandled = HashSet<Int>()

    fun cancel() {
        canceled = true
    }

    fun getContentIfNotHandledBy(observer: Any): T? {
        if (canceled) {
            return null
        }
        // Observers with equal hash codes count as the same one.
        val identifier = observer.hashCode()
        return if (hasBeenHandled.contains(identifier)) {
            null
        } else {
            hasBeenHandled.add(identifier)
            content
        }
    }

    fun peekContent(): T = content
}
