/*
 * Supplies the NFC version of the BaseScannerController hooks: value type 6, chosen fields saved
 * to StorageHelper.NFCScanningOwnFields, and a default field taken from the item fields. Saved
 * choices are local/remote id pairs that are resolved through the OwnField cache when loaded.
 * StartScanner and StopScanner are empty.
 */
package com.bn.business;

import android.app.Activity;

import com.bn.databaseModels.OwnField;
import com.bn.interfaces.IScanerScannedEventListener;
import com.bn.model.LocalRemoteId;
import com.bn.storage.StorageHelper;

import java.util.ArrayList;
import java.util.List;

public class ScannerNFCController extends BaseScannerController {

    public ScannerNFCController(Activity activity, IScanerScannedEventListener listener, int screenId) {
        super(activity, listener, screenId);
    }

    @Override
    protected List<OwnField> GetSavedCustomFiled() {
        // Any stored pair with no cached field is dropped, so an empty or shortened list comes
        // back instead of nulls.
        List<OwnField> list = new ArrayList<>();
        List<LocalRemoteId> ids = StorageHelper.NFCScanningOwnFields.get();
        for (LocalRemoteId idItem : ids) {
            OwnField ownField = OwnField.Companion
                    .getDatabase()
                    .getCache()
                    .getByIds(idItem.getLocalId(), idItem.getRemoteId());

            if (ownField != null)
                list.add(ownField);
        }

        return list;
    }

    @Override
    protected OwnField GetFirstOwnField() {
        // Yields the first item field in list order with that value type, or null if there is
        // none.
        OwnField field = null;
        // parent type 1 = item fields, value type 6 = NFC field
        List<OwnField> fields = OwnField.Companion.getByParentTypeId(1);

        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).getValueTypeId() == 6) {
                field = fields.get(i);

                break;
            }
        }
        return field;
    }

    @Override
    protected void SaveChosenOwnFields(List<OwnField> fileds) {
        StorageHelper.NFCScanningOwnFields.save(fileds);
    }

    @Override
    protected int GetOwnFieldType() {
        // This matches the value type GetFirstOwnField looks for.
        return 6;
    }

    @Override
    protected void StartScanner() {

    }

    @Override
    protected void StopScanner() {

    }

}
