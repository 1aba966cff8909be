/*
 * Supplies the external-scanner version of the BaseScannerController hooks: the own-field value
 * type it handles, where the chosen fields are stored, and which field to use by default. Chosen
 * fields are saved to StorageHelper.BarcodeScanningOwnFields. On load, the stored local/remote id
 * pairs are resolved back through the OwnField cache. StartScanner and StopScanner do nothing
 * here.
 */
package com.bn.business;

import com.bn.activities.ScannerExternalActivity;
import com.bn.databaseModels.OwnField;
import com.bn.interfaces.IScanerScannedEventListener;
import com.bn.model.LocalRemoteId;
import com.bn.storage.StorageHelper;

import java.util.ArrayList;
import java.util.List;

public class ScannerExternalController extends BaseScannerController {

  @Override
  protected List<OwnField> GetSavedCustomFiled() {
    // Delegates to the static loader, so code without a controller instance gets the same list.
    return GetSaveOwnField_Static();
  }

  @Override
  protected OwnField GetFirstOwnField() {
    // Returns the first match in list order, or null when no item field has that value type.
    OwnField field = null;
    // parent type 1 = item fields, value type 5 = external scanner field
    List<OwnField> fields = OwnField.Companion.getByParentTypeId(1);

    for (int i = 0; i < fields.size(); i++) {
      if (fields.get(i).getValueTypeId() == 5) {
        field = fields.get(i);

        break;
      }
    }
    return field;
  }

  @Override
  protected void SaveChosenOwnFields(List<OwnField> fileds) {
    StorageHelper.BarcodeScanningOwnFields.save(fileds);
  }

  private ScannerExternalActivity scannerActivity;
  
  public ScannerExternalController(ScannerExternalActivity activity, IScanerScannedEventListener listener, int screenId) {
    super(activity, listener, screenId);
    scannerActivity = activity;
  }
  
  /**
   * Stored id pairs that no longer resolve in the cache are skipped. The result can therefore be
   * shorter than the stored list, or empty, but it is never null.
   */
  public static List<OwnField> GetSaveOwnField_Static() {
    List<OwnField> list = new ArrayList<>();
    List<LocalRemoteId> ids = StorageHelper.BarcodeScanningOwnFields.get();
    for (LocalRemoteId idItem : ids) {
      OwnField ownField = OwnField.Companion.getDatabase().getCache().getByIds(idItem.getLocalId(), idItem.getRemoteId());
      
      if (ownField != null)
        list.add(ownField);
    }
    return list;
  }
  
  @Override
  protected int GetOwnFieldType() {
    // This is the same value type that GetFirstOwnField searches for, so the default field and the
    // handled type agree.
    return 5;
  }
  
  @Override
  protected void StartScanner() {
    
  }
  
  @Override
  protected void StopScanner() {
    
  }
  
}
