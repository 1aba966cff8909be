/*
 * Runs the entry-adding callback when the dialog finishes successfully and does nothing when it
 * finishes unsuccessfully.
 */
package com.bn.dialogs

import com.bn.interfaces.IDialogClosed

class OkButtonClickedDialogListener internal constructor(dbAddEntryParam: () -> Unit) : IDialogClosed {
	override fun OnSuccessfulFinish() {
		dbAddEntry()
	}

	override fun OnUnsuccessfulFinish() {
	}

	private val dbAddEntry: () -> Unit=dbAddEntryParam

}
