/*
 * Callback for a newly chosen location: it first hides the location chooser dialog, then sets that
 * location as the location control's value.
 */
package com.bn.activities

import com.bn.databaseModels.Location

internal class AddNewLocationDialogCallback(private val activity: AddEditItemActivity) : (Location) -> Unit {
    override fun invoke(location: Location) {
        activity.controlLocation.hideChooseDialog();
        activity.controlLocation.setValue(location, false);
    }
}
