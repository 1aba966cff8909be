/*
 * Pairs a scanning mode code with a display name. The one-argument constructor derives the name
 * from the code and localizes the labels for modes 0 to 3.
 */
package bn.model;

import bn.business.Lng;

public class ScanningModeItem {
    public int mode;
    public String name;

    public static final int SCAN_AND_ADD_ITEM = 0;
    public static final int SCAN_AND_SEARCH_ITEMS = 1;
    public static final int SCAN_AND_MOVE_OR_ADD = 2;
    public static final int SCAN_IN_BATCH = 3;

    /**
     * Modes 100 and 101 have no label in getScannerModeText, so the one-argument constructor gives
     * them an empty name.
     */
    public static final int SCAN_AND_PASS_VALUE = 100;
    public static final int CHOOSE_FIELD_SCAN_AND_PASS_VALUE = 101;

    public ScanningModeItem(int mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    /**
     * For example, new ScanningModeItem(SCAN_IN_BATCH) gets the localized text for "Batch" as its
     * name.
     */
    public ScanningModeItem(int mode) {
        this.mode = mode;
        this.name = getScannerModeText(mode);
    }

    private String getScannerModeText(int mode) {

        switch(mode) {
            case ScanningModeItem.SCAN_AND_ADD_ITEM:
                return Lng.INSTANCE.localize("Add");
            case ScanningModeItem.SCAN_AND_SEARCH_ITEMS:
                return Lng.INSTANCE.localize("Search");
            case ScanningModeItem.SCAN_AND_MOVE_OR_ADD:
                return Lng.INSTANCE.localize("Move or add");
            case ScanningModeItem.SCAN_IN_BATCH:
                return Lng.INSTANCE.localize("Batch");
            default:
                return "";

        }
    }

}
