package com.bn.interfaces;

/**
 * Interface definition for a callback to be invoked when search dialog closed
 */

public interface ISearchDialogClosed {
    /**
     * The successful close carries the entered value as a string.
     */
    void OnSuccessfulFinish(String value);
    void OnUnsuccessfulFinish();
}
