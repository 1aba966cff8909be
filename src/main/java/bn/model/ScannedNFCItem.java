/*
 * Scanned-value record for an NFC read: GetValue returns Value, and ItemField, when set, names the
 * field the value belongs to.
 */
package bn.model;

import bn.databaseModels.ItemField;

public class ScannedNFCItem extends ScannedValue {

    public ItemField ItemField;

    public String Value;

    @Override
    public String GetValue() {
        return Value;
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
