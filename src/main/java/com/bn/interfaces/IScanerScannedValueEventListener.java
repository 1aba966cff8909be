package com.bn.interfaces;

import com.bn.model.ScannedValue;

/**
 * Interface definition for a callback to be invoked when scanned code
 */

public interface IScanerScannedValueEventListener<T extends ScannedValue> {
    /**
     * Restricted to ScannedValue subclasses, for example barcode or NFC scans.
     */
    void OnScanned(T code);
}
