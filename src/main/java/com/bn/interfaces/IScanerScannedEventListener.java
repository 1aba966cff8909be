package com.bn.interfaces;

/**
 * Interface definition for a callback to be invoked when scanned code
 */

public interface IScanerScannedEventListener<T> {
    /**
     * The scanned code type is chosen by the implementer.
     */
    void OnScanned(T code);
}
