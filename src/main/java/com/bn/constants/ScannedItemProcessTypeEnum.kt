/*
 * Lists the ways a scanned item can be handled, each tied to a string code from "0" to "4". The
 * companion's getText turns a raw code string into a label through Lng.localize.
 */
package com.bn.constants

import com.bn.business.Lng

enum class ScannedItemProcessTypeEnum(val value: String) {
    ASK_WHAT_TO_DO("0"),
    SHOW_DIALOG_FOR_ADDING_SCANNED_ITEM("1"),
    AUTOMATICALLY_ADD_SCANNED_ITEM("2"),
    AUTOMATICALLY_SKIP_AND_DO_NOTHING("3"),
    AUTOMATICALLY_REMOVE_ALL_ITEMS_AND_ADD_1_TO_AUDIT_LOCATION_AND_ADD_SCANNED_ITEM("4");

    companion object {
        /**
         * Matches a raw string rather than an enum entry, so callers can pass the stored code
         * directly. Any code that doesn't match, such as "5", falls to the else branch and returns
         * the unlocalized text "Unknown".
         */
        fun getText(value: String): String {
            return when (value) {
                ASK_WHAT_TO_DO.value -> Lng.localize("Ask what to do");
                SHOW_DIALOG_FOR_ADDING_SCANNED_ITEM.value -> Lng.localize("Show dialog adding scanned item");
                AUTOMATICALLY_ADD_SCANNED_ITEM.value -> Lng.localize("Automatically add scanned item without asking");
                AUTOMATICALLY_SKIP_AND_DO_NOTHING.value -> Lng.localize("Automatically skip and do not ask");
                AUTOMATICALLY_REMOVE_ALL_ITEMS_AND_ADD_1_TO_AUDIT_LOCATION_AND_ADD_SCANNED_ITEM.value -> Lng.localize("Move all items to the audit location and create scanned item");
                else -> "Unknown"
            }
        }
    }
}
