package com.bn.ui;

/**
 * Data of a one-shot event that a LiveData carries: the first observer that asks gets the content,
 * later ones get null.
 */
public class Event<T> {

    private final T content;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        // Marked before returning, so a second observer, or the same observer after a rotation,
        // gets null.
        hasBeenHandled = true;
        return content;
    }

    /**
     * The content, even if it has been handled.
     */
    public T peekContent() {
        return content;
    }
}
