package com.bn.interfaces;

/**
 * Interface definition for a callback to be invoked when dialog closed
 */

public interface IDialogClosed {
    /**
     * Success and failure callbacks for a dialog closing, with no result value.
     */
    void OnSuccessfulFinish();
    void OnUnsuccessfulFinish();
}
