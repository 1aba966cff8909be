/*
 * Base type for scan results: subclasses supply the value and OwnField accessors, while the batch
 * error text and the processed flag are kept here.
 */
package com.bn.model;

import com.bn.databaseModels.OwnField;

public abstract class ScannedValue {
    public String batchProcessErrorText = null;
    public boolean isBatchAlreadyProcessed;

    public abstract String GetValue();
    public abstract OwnField GetOwnField();

    public abstract void SetCustomFiled(OwnField owner);

    public void SetBatchProcessErrorText(String text) {
        batchProcessErrorText = text;
    }

    public void SetBatchProcessDoneFlag(boolean isBatchAlreadyProcessed) {
        this.isBatchAlreadyProcessed = isBatchAlreadyProcessed;
    }
}
