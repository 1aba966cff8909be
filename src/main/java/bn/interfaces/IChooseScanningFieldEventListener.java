/*
 * Callbacks reporting the item fields and location fields chosen for scanning, or closing.
 */
package bn.interfaces;

import bn.databaseModels.ItemField;
import bn.databaseModels.LocationField;

import java.util.List;

public interface IChooseScanningFieldEventListener {

    void Chosen(List<ItemField> itemFields, List<LocationField> locationFields);
    void OnClosed();

}
