/*
 * Generic outcome callback: success carries a T response and error carries an S.
 */
package com.bn.interfaces;

public interface ISuccessOrErrorListener<T, S> {
    void OnSuccess(T response);
    void OnError(S error);
}
