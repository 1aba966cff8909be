/*
 * Wraps one value that each subscriber can take once, tracked by the subscriber's hashCode; cancel
 * makes it return null to everyone.
 */
package com.bn.ui

import java.util.HashSet

open class EventWithManySubscribers<out T>(private val content: T) {

    var canceled = false
        private set

    val hasBeenHandled = HashSet<Int>()

    /**
     * Objects with equal hash codes count as the same subscriber.
     */
    fun getContentIfNotHandledBy(o: Any) : T? {
        if(canceled) return null

        val id = o.hashCode();
        return if (id in hasBeenHandled) {
            null
        } else {
            hasBeenHandled.add(id)
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content

    fun cancel() {
        canceled = true;
    }
}
