/*
 * Two-way completion callback: OnDone for success, OnError with no error detail.
 */
package com.bn.interfaces;

public interface IDoneListener {
    void OnDone();
    void OnError();
}
