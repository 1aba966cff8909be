/*
 * Shows a form for naming a State and picking its color, then either updates the passed-in State
 * or inserts a new one through State.Database. The constructor inflates the layout and wires the
 * handlers once. Show then loads the item, stores the caller's IDialogClosed and displays the
 * dialog, so it must run before OK is pressed. The OK handler rejects an empty name, and the save
 * methods convert selectedColor to a string, write to the database, report OnSuccessfulFinish and
 * dismiss. Cancel and back press both report OnUnsuccessfulFinish.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import bn.business.Lng
import bn.controls.HSVColorPickerDialog
import bn.databaseModels.State
import bn.helpers.BaseFunctions
import bn.interfaces.IDialogClosed
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAddEditStateBinding

class AddEditStateDialog(private val context:Context) {

    private val dialog = Dialog(context)
    private lateinit var binding: DialogAddEditStateBinding
    /**
     * Null means OK inserts a new State; replaced on every Show call and read by OkButtonClicked
     * to choose between edit and insert.
     */
    private var editedState: State? = null
    private var iDialogClosed: IDialogClosed? = null

    /**
     * Color saved with the State; it is set from the stored color in Show or from the picker, and
     * stays 0 until one of those assigns it.
     */
    private var selectedColor: Int=0

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_edit_state, null, false)
        // Lets back press cancel the dialog, which reaches the cancel listener registered in
        // AddEventHandlers.
        dialog.setCancelable(true)
        // Must come before setContentView, because Android only accepts window features before the
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.getRoot())
        AddEventHandlers()
        binding.DialogHeaderTextView.text = Lng.localize("Add state")
    }

    fun Show(state: State?, iDialogClosed: IDialogClosed?) {
        editedState = state
        if (state != null) {
            binding.NameEditTextView.setText(state.name)
            // Selecting the old name lets the first keystroke replace it outright.
            binding.NameEditTextView.selectAll()
            binding.DialogHeaderTextView.text = Lng.localize("Edit state")
            // Black is kept when the stored color cannot be parsed
            selectedColor=-0x1000000
            try {
                // Accepts forms such as "#FF0000", which gives -0x10000; malformed text throws,
                // and the catch below swallows it.
                selectedColor=Color.parseColor(state.color)
            }
            catch (e: java.lang.Exception){ }
            binding.ColorView.setBackgroundColor(selectedColor)
        } else {
            binding.DialogHeaderTextView.text = Lng.localize("Add state")
        }
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    private fun EditState() {
        val newName: String = binding.NameEditTextView.getText().toString()
        editedState!!.name = newName
        // Stored as text; Show reads it back with Color.parseColor.
        editedState!!.color = BaseFunctions.ConvertIntColorToHexString(selectedColor)
        // The !! throws if State.Database was never assigned.
        State.Database!!.updateByLocalId(editedState)
        // The caller is notified before dismiss, while the dialog is still on screen.
        if (iDialogClosed!=null){iDialogClosed?.OnSuccessfulFinish()}
        dialog.dismiss()
    }

    private fun AddNewState() {
        val state = State()
        state.name = binding.NameEditTextView.getText().toString()
        state.color = BaseFunctions.ConvertIntColorToHexString(selectedColor)
        State.Database!!.insert(state)
        if (iDialogClosed!=null){iDialogClosed?.OnSuccessfulFinish()}
        dialog.dismiss()
    }

    private fun AddEventHandlers() {
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            // Dismisses first, then tells the caller nothing was saved.
            if (iDialogClosed!=null){iDialogClosed?.OnUnsuccessfulFinish()}
        }
        binding.OkButton.setOnClickListener {
            OkButtonClicked()
        }
        // Runs on back press because the dialog is cancelable; it reports the same result as the
        // Cancel button.
        dialog.setOnCancelListener(DialogInterface.OnCancelListener { dialog: DialogInterface ->
            dialog.dismiss()
            if (iDialogClosed!=null){iDialogClosed?.OnUnsuccessfulFinish()}
        })

        binding.NameEditTextView.setOnFocusChangeListener { view, b ->
            if (b) {
                // Keeps the soft keyboard visible whenever the name field gains focus.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }

        binding.ColorView.setOnClickListener {
            ShowColorPicker()
        }

        binding.ColorTextView.setOnClickListener {
            ShowColorPicker()
        }
    }

    private fun ShowColorPicker() {
        // A new picker is built on each tap and opens with the fixed starting color given here.
        val dialog= HSVColorPickerDialog(
            (context),
            -0xbb7734,
            object : HSVColorPickerDialog.OnColorSelectedListener {
                override fun colorSelected(integer: Int?) {
                    // A null selection leaves selectedColor and the swatch unchanged.
                    if (integer!=null){
                        selectedColor=integer
                        binding.ColorView.setBackgroundColor(integer)
                    }
                }
            })
        dialog.setTitle(Lng.localize("Pick a color"))
        dialog.show()
    }

    private fun OkButtonClicked() {
        // Only a zero-length name is rejected, so whitespace-only names pass; the error shows on
        // the field and the dialog stays open with nothing saved or reported.
        if (binding.NameEditTextView.getText().toString().length == 0) {
            binding.NameEditTextView.setError(Lng.localize("Name can not be empty"));
            return
        }
        if (editedState != null) {
            EditState()
        } else {
            AddNewState()
        }

    }


}
