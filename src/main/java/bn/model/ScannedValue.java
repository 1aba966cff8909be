package bn.model;

import bn.databaseModels.ItemField;

/**
 * Base for a single scanned value, optionally tied to the custom item field it fills.
 */
public abstract class ScannedValue {

    // Used by batch scanning, not saving
    public boolean isBatchAlreadyProcessed;
    public String batchProcessErrorText = null;
    public void SetBatchProcessErrorText(String text) {
        this.batchProcessErrorText = text;
    }
    public void SetBatchProcessDoneFlag(boolean bool) {
        this.isBatchAlreadyProcessed = bool;
    }

    public abstract String GetValue();

    public abstract void SetCustomFiled(ItemField itemField);

    // used to see if one spesific filed is asociated with this bulk barcode or other data
    public abstract ItemField GetCustomField();

}
