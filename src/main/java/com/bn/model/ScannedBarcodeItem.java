/*
 * A scanned barcode with its type, format, metadata, timestamp and raw bytes as text. GetValue
 * reports the barcode string, and the OwnField set through SetCustomFiled is kept in ItemField.
 */
package com.bn.model;

import com.bn.databaseModels.OwnField;

public class ScannedBarcodeItem extends ScannedValue {
    public long id;
    public String type;
    public String format;
    public String barcode;
    public byte[] raw_by;
    public String raw_bytes;
    public String metadata;
    public String timestamp;
    public long owner_user_id;
    public OwnField ItemField;

    public ScannedBarcodeItem() {
    }

    /**
     * Leaves id, raw_by, owner_user_id and ItemField at their defaults of zero or null.
     */
    public ScannedBarcodeItem(String barcode, String type, String format, String metadata, String timestamp, String raw_bytes) {
        this.barcode = barcode;
        this.type = type;
        this.format = format;
        this.metadata = metadata;
        this.timestamp = timestamp;
        this.raw_bytes = raw_bytes;
    }

    @Override
    public String GetValue() {
        return barcode;
    }

    @Override
    public OwnField GetOwnField() {
        return ItemField;
    }

    @Override
    public void SetCustomFiled(OwnField ownField) {
        this.ItemField = ownField;
    }

    /**
     * Replaces the barcode text, which GetValue then returns.
     */
    public void SetValue(String barcode) {
        this.barcode = barcode;
    }
}
