/*
 * Callback that receives one scanned result, typed as a SuperScannedItem subtype.
 */
package bn.interfaces;

import bn.model.SuperScannedItem;

public interface IScanerScannedEventListener<T extends SuperScannedItem> {

    void OnScanned(T item);

}
