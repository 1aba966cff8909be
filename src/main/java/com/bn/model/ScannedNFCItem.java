/*
 * An NFC scan whose public Value is what GetValue returns, with ItemField holding the OwnField
 * that was assigned.
 */
package com.bn.model;

import com.bn.databaseModels.OwnField;

public class ScannedNFCItem extends ScannedValue {
    public String Value;
    public OwnField ItemField;

    @Override
    public String GetValue() {
        return Value;
    }

    @Override
    public OwnField GetOwnField() {
        return ItemField;
    }

    @Override
    public void SetCustomFiled(OwnField ownField) {
        this.ItemField = ownField;
    }
}
