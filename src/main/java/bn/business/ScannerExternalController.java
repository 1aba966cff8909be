/*
 * Supplies the base scanner controller with the custom item fields chosen for this scanner kind.
 * Saved local/remote id pairs are read from StorageHelper.BarcodeScanningCustomFields and resolved
 * against the item-field cache, and pairs whose lookup returns null are skipped.
 * SaveChosenCustomFields writes back to the same storage slot that the read uses. The default
 * field is the first database field whose type equals GetCustomFieldType. Starting and stopping
 * the scanner do nothing here.
 */
package bn.business;

import bn.activities.ScannerExternalActivity;
import bn.databaseModels.ItemField;
import bn.interfaces.IScanerScannedEventListener;
import bn.model.LocalRemoteId;
import bn.storage.StorageHelper;

import java.util.ArrayList;
import java.util.List;

public class ScannerExternalController extends BaseScannerController {
    private ScannerExternalActivity scannerActivity;
    public ScannerExternalController(ScannerExternalActivity scannerActivity, IScanerScannedEventListener iScanerScannedEventListener, int barcodeRemoteItemFieldId) {
        super(scannerActivity, iScanerScannedEventListener, barcodeRemoteItemFieldId);
        this.scannerActivity = scannerActivity;
    }


    @Override
    protected List<ItemField> GetSavedCustomFiled() {
        return GetSaveCustomField_Static();
    }

    /**
     * Static, so the saved field list can be read without a controller instance. The result keeps
     * the saved order and is empty when nothing is stored.
     */
    public static List<ItemField> GetSaveCustomField_Static() {
        List<ItemField> itemFields = new ArrayList<>();
        List<LocalRemoteId> savedFields = StorageHelper.BarcodeScanningCustomFields.get();
        for(LocalRemoteId localRemoteId : savedFields) {

            ItemField  obj;
            obj = ItemField.Database.getCache().getByIds(localRemoteId.getLocalId(), localRemoteId.getRemoteId());

            if(obj != null)
                itemFields.add(obj);
        }
        return itemFields;
    }

    @Override
    protected ItemField GetFirstCustomField() {
        // Linear scan in database order that returns the first match, or null when no field has
        // this type.
        List<ItemField> lst = ItemField.Database.get();
        for(int i =0; i< lst.size(); i++) {
            if(lst.get(i).type == GetCustomFieldType()) {
                return lst.get(i);
            }
        }
        return null;
    }

    @Override
    protected void StartScanner() {
    }

    @Override
    protected void StopScanner() {
    }

    @Override
    protected void SaveChosenCustomFields(List<ItemField> itemFields) {
        StorageHelper.BarcodeScanningCustomFields.save(itemFields);
    }

    @Override
    protected int GetCustomFieldType() {
        // Type code matched against ItemField.type when picking the default field.
        return 5;
    }
}
