/*
 * Distinct request codes for started activities, so a returned result can be matched to its
 * request.
 */
package bn.constants;

public class IntentRequestCodes {
    public static final int PICK_IMAGE_IDE = 1;
    public static final int PICK_FILE_IDE = 2;
    public static final int RUN_INTRO_ACTIVITY = 33;
    public static final int CHOOSE_FILE_FOR_EXCEL_IMPORT = 22;
}
