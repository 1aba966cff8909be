/*
 * Pairs a scanning mode code with a display name. The one-argument constructor takes the localized
 * name for modes 0 to 3 and leaves the name empty for any other code.
 */
package com.bn.model;

import com.bn.business.Lng;

public class ScanningModeItem {
    public String name;
    public int mode;

    public static final int SCAN_AND_ADD_ITEM = 0;
    public static final int SCAN_AND_SEARCH_ITEMS = 1;
    public static final int SCAN_AND_MOVE_OR_ADD = 2;
    public static final int SCAN_IN_BATCH = 3;

    /**
     * Codes 100 and 101 have no text in getScannerModeText, so they need the two-argument
     * constructor to get a non-empty name.
     */
    public static final int CHOOSE_FIELD_SCAN_AND_PASS_VALUE = 101;
    public static final int SCAN_AND_PASS_VALUE = 100;

    public ScanningModeItem(int mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    public ScanningModeItem(int mode) {
        this.mode = mode;
        this.name = getScannerModeText(mode);
    }

    private String getScannerModeText(int mode) {
        if (mode == SCAN_AND_ADD_ITEM) {
            return Lng.INSTANCE.localize("Add");
        } else if (mode == SCAN_AND_SEARCH_ITEMS) {
            return Lng.INSTANCE.localize("Search");
        } else if (mode == SCAN_AND_MOVE_OR_ADD) {
            return Lng.INSTANCE.localize("Move or add");
        } else if (mode == SCAN_IN_BATCH) {
            return Lng.INSTANCE.localize("Batch");
        }
        // Reached by any code other than 0 to 3, for example 101, which gets an empty name.
        return "";
    }
}
