/*
 * Callback that receives one scanned value, typed as a ScannedValue subtype such as a barcode or
 * NFC read.
 */
package bn.interfaces;

import bn.model.ScannedValue;

public interface IScanerScannedValueEventListener<T extends ScannedValue> {

    void OnScanned(T item);

}
