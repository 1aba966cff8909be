/*
 * Supplies a single shared cancel handler that does nothing when a dialog is cancelled.
 */
package bn.dialogs

import android.content.DialogInterface

internal object ChooseAccountCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
    }
}
