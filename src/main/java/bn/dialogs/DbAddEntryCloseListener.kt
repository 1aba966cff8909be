/*
 * Adapts a lambda to IDialogClosed, running it only when a dialog finishes successfully.
 */
package bn.dialogs

import bn.interfaces.IDialogClosed

class DbAddEntryCloseListener(private val dbAddEntry: () -> Unit) : IDialogClosed {
    override fun OnSuccessfulFinish() {
        dbAddEntry()
    }

    override fun OnUnsuccessfulFinish() {
    }
}
