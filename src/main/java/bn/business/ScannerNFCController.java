/*
 * Gives the base scanner controller the NFC-specific custom field storage. Saved id pairs come
 * from StorageHelper.NFCScanningCustomFields and are resolved through the item-field cache, and
 * SaveChosenCustomFields writes back to that same slot. The default field is the first field whose
 * type equals GetCustomFieldType. Scanner start and stop are empty here.
 */
package bn.business;

import android.app.Activity;

import bn.databaseModels.ItemField;
import bn.interfaces.IScanerScannedEventListener;
import bn.model.LocalRemoteId;
import bn.storage.StorageHelper;

import java.util.ArrayList;
import java.util.List;

public class ScannerNFCController extends BaseScannerController {
    public ScannerNFCController(Activity activity, IScanerScannedEventListener iScanerScannedEventListener, int barcodeRemoteItemFieldId) {
        super(activity, iScanerScannedEventListener, barcodeRemoteItemFieldId);
    }

    @Override
    protected List<ItemField> GetSavedCustomFiled() {
        List<ItemField> itemFields = new ArrayList<>();
        List<LocalRemoteId> savedFields = StorageHelper.NFCScanningCustomFields.get();
        for(LocalRemoteId localRemoteId : savedFields) {
            // A null lookup means the saved pair no longer resolves in the cache, so that entry is
            // left out of the result.
            ItemField  obj = ItemField.Database.getCache().getByIds(localRemoteId.getLocalId(), localRemoteId.getRemoteId());;
            if(obj != null)
                itemFields.add(obj);
        }
        return itemFields;
    }

    @Override
    protected ItemField GetFirstCustomField() {
        // Returns the first database field of this controller's type, or null if there is none.
        List<ItemField> lst = ItemField.Database.get();
        for(int i =0; i< lst.size(); i++) {
            if(lst.get(i).type == GetCustomFieldType()) {
                return lst.get(i);
            }
        }
        return null;
    }

    @Override
    protected void SaveChosenCustomFields(List<ItemField> itemFields) {
        StorageHelper.NFCScanningCustomFields.save(itemFields);
    }

    @Override
    protected int GetCustomFieldType() {
        // Type code compared with ItemField.type in GetFirstCustomField.
        return 6;
    }

    @Override
    protected void StartScanner() {
    }

    @Override
    protected void StopScanner() {
    }
}
