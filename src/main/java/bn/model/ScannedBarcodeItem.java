/*
 * Scanned-value record for a barcode. It holds the decoded text plus its type, format, metadata,
 * timestamp and raw data, and optionally the item field it targets. GetValue and SetValue read and
 * write the barcode, and the field accessors use the public ItemField.
 */
package bn.model;

import bn.databaseModels.ItemField;

public class ScannedBarcodeItem extends ScannedValue {
    /**
     * Null until SetCustomFiled is called, because both the no-argument and the six-argument
     * constructors leave it unset.
     */
    public ItemField ItemField;

    public long id;  // Local database id
    public long owner_user_id;
    public String barcode;
    public String type;
    public String format;
    public String metadata;
    public String timestamp;
    public String raw_bytes;
    public byte[] raw_by;

    public ScannedBarcodeItem() {

    }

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

    public void SetValue(String value) {
        this.barcode = value;
    }

    @Override
    public bn.databaseModels.ItemField GetCustomField() {
        return this.ItemField;
    }

    @Override
    public void SetCustomFiled(bn.databaseModels.ItemField itemField) {
        this.ItemField = itemField;
    }
}
