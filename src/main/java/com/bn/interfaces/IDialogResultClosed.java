package com.bn.interfaces;

/**
 * Interface definition for a callback to be invoked when dialog closed
 */

public interface IDialogResultClosed<T> {
    /**
     * The successful close carries a typed result; the failed close carries nothing.
     */
    void OnSuccessfulFinish(T result);
    void OnUnsuccessfulFinish();
}
