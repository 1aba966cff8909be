/*
 * Generic callbacks for one chosen item, for no choice being made, and for closing.
 */
package com.bn.interfaces;

public interface IChooseItemEventListener<T> {
    void ItemsChoosed(T item);
    void ItemsNotChoosed();
    void OnClosed();
}
