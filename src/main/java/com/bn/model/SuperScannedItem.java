/*
 * Collects several scanned strings for one scan in the order they were added, along with the
 * location and item OwnField lists they belong to. Values are indexed by position, so the location
 * values come first and the item values follow. Batch error text, a done flag and a count record
 * the result of batch processing.
 */
package com.bn.model;

import android.text.TextUtils;

import com.bn.databaseModels.OwnField;

import java.util.ArrayList;
import java.util.List;

public class SuperScannedItem {
    private List<String> scannedValues = new ArrayList<>();
    public String batchProcessErrorText = null;
    public boolean isBatchAlreadyProcessed;
    public double batchProcessingCount = 0.0;
    public List<OwnField> LocationFields = new ArrayList<>();
    public List<OwnField> itemFields = new ArrayList<>();

    public int getScannedValuesSize() {
        return scannedValues.size();
    }

    public String getScannedValue(int index) {
        // An index at or past the end gives an empty string instead of throwing, which lets
        // callers read a field position that was never scanned.
        if (scannedValues.size() <= index)
            return "";
        return scannedValues.get(index);
    }

    public void addScannedValue(String value) {
        scannedValues.add(value);
    }

    public void SetBatchProcessErrorText(String text) {
        batchProcessErrorText = text;
    }

    public void SetBatchProcessDoneFlag(boolean isBatchAlreadyProcessed) {
        this.isBatchAlreadyProcessed = isBatchAlreadyProcessed;
    }

    public String GetCommaSeparatedBarcodeFields() {
        List<String> fields = new ArrayList<>();
        // Joins the item field names in list order, for example "Color, Size"; an empty itemFields
        // list gives an empty string.
        for (int i = 0; i < itemFields.size(); i++) {
            fields.add(itemFields.get(i).getName());
        }
        return TextUtils.join(", ", fields);
    }

    public String GetCommaSeparatedValues() {
        return GetSeparatedValuesByOwnFields(", ");
    }

    // Item field values are stored after the location field values
    private String GetSeparatedValuesByOwnFields(String separator) {
        List<String> fields = new ArrayList<>();
        for (int i = 0; i < itemFields.size(); i++) {
            // With 2 location fields and 3 item fields, this reads indexes 2, 3 and 4, and any of
            // them not yet scanned becomes an empty string.
            fields.add(getScannedValue(LocationFields.size() + i));
        }
        return TextUtils.join(separator, fields);
    }

    public String GetSeparatedValues(String separator, int endIndex) {
        String value = "";
        // Joins the values from index 0 up to but not including endIndex; for example, with values
        // a, b, c, a separator of "-" and an endIndex of 2, the result is "a-b". An endIndex of 0
        // gives an empty string, and a negative endIndex or one at or past the size gives every
        // value.
        for (int i = 0; i < scannedValues.size(); i++) {
            if (i == endIndex)
                break;
            if (i == 0)
                value += getScannedValue(i);
            else
                value += separator + getScannedValue(i);
        }
        return value;
    }
}
