/*
 * Shows a dialog for creating a new State or editing an existing one, with a name field and a
 * colour chosen through an HSV picker. Show fills the fields and opens the dialog. The OK button
 * checks the name, then updates or inserts the State, reports success to the caller, closes the
 * dialog and starts a sync job. The ARGB colour is kept in selectedColor, which the picker, the
 * clear icon and setColorGUI all update, and it is saved as a hex string.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil

import bn.databaseModels.State

import com.bn.R
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.controls.HSVColorPickerDialog
import com.bn.controls.edit.generic.MyControlEditText
import com.bn.databinding.DialogAddEditStateBinding
import com.bn.helpers.BaseFunctions
import com.bn.helpers.DialogHelper
import com.bn.interfaces.IDialogClosed

class AddEditStateDialog( private val context: Context) {

    private val dialog: Dialog = Dialog(context)
    private var binding: DialogAddEditStateBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_add_edit_state,
            null,
            false
        )
    private lateinit var controlName: MyControlEditText
    private var iDialogClosed: IDialogClosed? = null
    /**
     * The current ARGB colour. Every colour change goes through setColorGUI, so this value, the
     * image tint and the text field stay in step.
     */
    private var selectedColor = 0

    /**
     * Null means add mode; non-null means OK updates this instance in place.
     */
    private var editedState: State?=null

    /**
     * The header starts as "Add state", and Show sets it again for the mode that applies.
     */
    init {
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        initChooser()
        addEventHandlers()
        DialogHelper.setBiggerDialog(dialog)
        binding.DialogHeaderTextView.text = Lng.localize("Add state")
    }

    /**
     * This must run before OK can be pressed, because it creates the lateinit controlName that
     * OkButtonClicked reads.
     */
    fun Show(state: State?, iDialogClosed: IDialogClosed?)
    {
        editedState= state;

        controlName = MyControlEditText(context,
            Lng.localize("Name"),
            editedState?.name_, false, false, null
        ).addToView(binding.ownFieldsLinearLayout)
        binding.DialogHeaderTextView.text = if (editedState!=null)Lng.localize("Edit state") else Lng.localize("Add state")
        // Black is the fallback: if the state is null or its colour string fails to parse, the
        // exception is swallowed and black is kept.
        selectedColor = Color.BLACK
        try {
            selectedColor = Color.parseColor(state?.color)
        } catch (ignore: Exception) {
        }
        setColorGUI()
        this.iDialogClosed = iDialogClosed;
        dialog.show()
    }

    /**
     * Only reached when editedState is non-null. It writes the name and hex colour back and
     * updates the row by local id.
     */
    private fun EditState()
    {
        editedState!!.setName(controlName.value)
        editedState!!.color= BaseFunctions.ConvertIntColorToHexString(selectedColor)
        State.Database.updateByLocalId(editedState!!);
        iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }
    private fun AddNewState()
    {
        val state= State()
        state.setName(controlName.value);
        state.color= BaseFunctions.ConvertIntColorToHexString(selectedColor)
        State.Database.insert(state);

        iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }
    private fun addEventHandlers() {
        // Cancel and the cancel listener (back key or outside tap, since the dialog is cancelable)
        // both close the dialog and report an unsuccessful finish.
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
        binding.OkButton.setOnClickListener(View.OnClickListener { v: View? -> OkButtonClicked() })
        dialog.setOnCancelListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
        binding.ColorPickerImageView.setOnClickListener { v: View? -> showColorPicker() }
    }

    private fun showColorPicker() {
        // The picker always opens on this fixed colour, not on the current selection. A null
        // result from the picker leaves the colour unchanged.
        val dialog = HSVColorPickerDialog(context, 0xFF4488CC.toInt()) {
                selectedColor -> selectedColor?.let {
            setColorGUI(
                it
            )
        }
        }
        dialog.setTitle(Lng.localize("Pick a color"))
        dialog.show()
    }
    fun initChooser() {
        // The colour field is read-only; tapping it opens the picker instead
        binding.colorTextField.editText?.setInputType(InputType.TYPE_NULL)
        // Returning false does not consume the touch, so the field still handles it. The picker
        // opens only on ACTION_UP.
        binding.colorTextField.editText?.setOnTouchListener(View.OnTouchListener { v: View?, event: MotionEvent ->
            if (MotionEvent.ACTION_UP == event.action) {
                showColorPicker()
            }
            false
        })
        // The end icon clears the colour to fully transparent, which is saved as that hex value.
        binding.colorTextField.setEndIconOnClickListener {
            setColorGUI(
                Color.TRANSPARENT
            )
        }
    }
    /**
     * With no argument, this only refreshes the tint and hex text from the existing selectedColor.
     */
    fun setColorGUI(color: Int=selectedColor) {
        selectedColor = color
        binding.ColorPickerImageView?.setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY)
        binding.colorTextField.editText?.setText(BaseFunctions.ConvertIntColorToHexString(selectedColor))
    }

    /**
     * An empty or null name shows an error and keeps the dialog open, with nothing saved or
     * synced.
     */
    private fun OkButtonClicked() {
        val name: String? = controlName.value
        if (name == null || name.isEmpty()) {
            controlName.error = Lng.localize("Name can not be empty")
            return
        }
        if (editedState!=null)
            EditState()
        else
            AddNewState();

        // The sync starts only after the local insert or update has been written and the dialog
        // dismissed.
        Synchronization.startSyncJob(context)

    }

}
