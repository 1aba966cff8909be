/*
 * Single no-argument completion callback that carries neither a result nor an error.
 */
package com.bn.interfaces;

public interface IFinishedListener {
    void OnFinished();
}
