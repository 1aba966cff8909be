package bn.model;

import android.text.TextUtils;

import bn.databaseModels.ItemField;
import bn.databaseModels.LocationField;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the values from one scan. Values are indexed with all location field values first, then
 * the item field values.
 */
public class SuperScannedItem {

    private List<String> scannedValues;

    // Used by batch scanning, not saving
    public boolean isBatchAlreadyProcessed;
    public String batchProcessErrorText = null;
    public void SetBatchProcessErrorText(String text) {
        this.batchProcessErrorText = text;
    }

    public void SetBatchProcessDoneFlag(boolean bool) {
        this.isBatchAlreadyProcessed = bool;
    }

    // Constructors
    public SuperScannedItem() {
        scannedValues = new ArrayList<>();
    }

    // Scanned values, almost always one, but might be multiple
    public int getScannedValuesSize() {
        return scannedValues.size();
    }

    /**
     * Returns an empty string instead of throwing when the index is out of range; a negative index
     * still throws.
     */
    public String getScannedValue(int index) {
        if (scannedValues.size() <= index) {
            return "";
        }
        return scannedValues.get(index);
    }

    public void addScannedValue(String value) {
        scannedValues.add(value);
    }

    // Item fields, almost always one, but might be multiple
    public List<LocationField> LocationFields = new ArrayList<>();
    public List<ItemField> itemFields = new ArrayList<>();

    // Only custom fields
    public String GetCommaSeparatedBarcodeFields() {
        List<String> barcodeItemFields = new ArrayList<>();
        for (int i = 0; i < itemFields.size(); i++) {
            barcodeItemFields.add(this.itemFields.get(i).getName());
        }
        return TextUtils.join(", ", barcodeItemFields);
    }

    /// Values of custom fields
    public String GetCommaSeparatedValues() {
        return GetSeparatedValuesByCustomFields(", ");
    }

    // Item field values are stored after the location field values
    private String GetSeparatedValuesByCustomFields(String separator) {
        List<String> customItemFieldValues = new ArrayList<>();
        for (int i = 0; i < itemFields.size(); i++) {

            // With 2 location fields, item field i reads value 2 + i.
            int valueIndex = (LocationFields.size() + i);

            customItemFieldValues.add(getScannedValue(valueIndex));
        }

        return TextUtils.join(separator, customItemFieldValues);
    }

    // Joins the scanned values that come before the given index
    public String GetSeparatedValues(String separator, int askForCustomFieldNr) {
        String result = "";
        for (int i = 0; i < scannedValues.size(); i++) {
            if (i == askForCustomFieldNr) {
                // Never include wanted custom field nr
                break;
            }
            if (i == 0) {
                result += getScannedValue(i);
            }
            else {
                result += separator + getScannedValue(i);
            }
        }
        return result;
    }

}
