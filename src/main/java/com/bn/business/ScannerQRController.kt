/*
 * Links the base scanner controller to a QR scanning activity and to the stored own fields chosen
 * for barcode scanning. Start and stop requests reach ScannerQRActivity only when it was given to
 * the first constructor. Saved fields are rebuilt from stored id pairs through the OwnField cache.
 * The default field comes from the parent type 1 fields, ordered by sortOrder.
 */
package com.bn.business

import android.app.Activity
import com.bn.activities.ScannerQRActivity
import com.bn.databaseModels.OwnField
import com.bn.interfaces.IScanerScannedEventListener
import com.bn.storage.StorageHelper

class ScannerQRController : BaseScannerController
{
    private var scannerQRActivity:ScannerQRActivity? = null

    constructor(parentActivity: ScannerQRActivity,
                scannerEventListener: IScanerScannedEventListener<*>?, scanningMode:Int)
            : super(parentActivity, scannerEventListener, scanningMode)
    {
        scannerQRActivity = parentActivity
    }

    // scannerQRActivity stays null here, so StartScanner and StopScanner do nothing.
    constructor(activity: Activity,
                scannerEventListener: IScanerScannedEventListener<*>?, scanningMode:Int)
            : super(activity, scannerEventListener, scanningMode)
    {
    }

    override fun GetSavedCustomFiled() : List<OwnField>
    {
        return ScannerQRController.GetSaveOwnField_Static()
    }

    override fun GetFirstOwnField(): OwnField?
    {
        return ScannerQRController.GetFirstCustomFiled_Static()
    }

    override fun SaveChosenOwnFields(itemFields: List<OwnField>)
    {
        // The fields saved here are read back by GetSaveOwnField_Static as localId and remoteId
        // entries.
        StorageHelper.BarcodeScanningOwnFields.save(itemFields)
    }

    override fun StartScanner()
    {
        scannerQRActivity?.StartScanning()
    }

    override fun StopScanner()
    {
        scannerQRActivity?.StopScanning()
    }

    override fun GetOwnFieldType(): Int
    {
        return 5
    }

    companion object
    {
        // Entries with no cached field are skipped. The result keeps the stored order but can be
        // shorter than the stored list.
        fun GetSaveOwnField_Static() : List<OwnField>
        {
            val ids = StorageHelper.BarcodeScanningOwnFields.get()

            val savedFields = mutableListOf<OwnField>()

            for (p in ids)
            {
                val f = OwnField.database.cache.getByIds(p.localId, p.remoteId)
                if (f != null)
                    savedFields.add(f)
            }

            return savedFields
        }

        fun GetFirstCustomFiled_Static() : OwnField?
        {
            // Example: take fields with sortOrder 1 and value type 2, and sortOrder 2 and value
            // type 5. The second is returned. Without any type 5 field, the lowest sortOrder wins,
            // and an empty list gives null.
            val ownFields = OwnField.getByParentTypeId(1).sortedBy { f->f.sortOrder }

            // prefer a field with value type 5, otherwise the first one
            if (ownFields.any{f-> f.valueTypeId == 5})
            {
                return ownFields.first { oF -> oF.valueTypeId == 5 }
            }
            else
            {
                if (ownFields.size > 0)
                {
                    return ownFields.first()
                }
                else
                {
                    return null
                }
            }
        }
    }
}
