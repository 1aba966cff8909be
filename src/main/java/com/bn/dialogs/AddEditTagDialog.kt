/*
 * Shows a dialog for creating or renaming a Tag, with a single name field. Show binds an optional
 * existing Tag and opens the dialog. OK checks the name, then updates or inserts the Tag, notifies
 * the caller, dismisses and starts a sync job. Cancel paths report an unsuccessful finish.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil

import bn.databaseModels.Tag

import com.bn.R
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.controls.edit.generic.MyControlEditText
import com.bn.databinding.DialogAddEditTagBinding
import com.bn.helpers.DialogHelper
import com.bn.interfaces.IDialogClosed

class AddEditTagDialog( private val context: Context) {

    private val dialog: Dialog = Dialog(context)
    private var binding: DialogAddEditTagBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_add_edit_tag,
            null,
            false
        )
    private lateinit var controlName: MyControlEditText
    private var iDialogClosed: IDialogClosed? = null
    private var selectedColor = 0

    /**
     * Null means OK inserts a new Tag; otherwise this instance is renamed and updated by local id.
     */
    private var editedTag: Tag?=null

    init {
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        initChooser()
        addEventHandlers()
        DialogHelper.setBiggerDialog(dialog)
        binding.DialogHeaderTextView.text = Lng.localize("Add Tag")
    }

    /**
     * Call this before OK can be pressed, because it creates the lateinit controlName that
     * OkButtonClicked reads.
     */
    fun Show(editedTag: Tag?, iDialogClosed: IDialogClosed?)
    {
        this.editedTag= editedTag;

        controlName = MyControlEditText(context,
            Lng.localize("Name"),
            this.editedTag?.name_, false, false, null
        ).addToView(binding.ownFieldsLinearLayout)
        binding.DialogHeaderTextView.text = if (this.editedTag!=null)Lng.localize("Edit Tag") else Lng.localize("Add Tag")

        this.iDialogClosed = iDialogClosed;
        dialog.show()
    }

    /**
     * Only called when editedTag is non-null. The success callback runs before dismissal.
     */
    private fun EditTag()
    {
        editedTag!!.setName(controlName.value)

        Tag.Database.updateByLocalId(editedTag!!);
        iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }
    private fun AddNewTag()
    {
        val tag=Tag()
        tag.setName(controlName.value);
        Tag.Database.insert(tag);

        iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }
    private fun addEventHandlers() {
        // Cancel and the back key or outside-tap cancel both close the dialog and report an
        // unsuccessful finish.
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
        binding.OkButton.setOnClickListener(View.OnClickListener { v: View? -> OkButtonClicked() })
        dialog.setOnCancelListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
    }


    fun initChooser() {

    }
    /**
     * A null or empty name shows an error and returns early, so nothing is saved or synced and the
     * dialog stays open.
     */
    private fun OkButtonClicked() {
        val name: String? = controlName.value
        if (name == null || name.isEmpty()) {
            controlName.error = Lng.localize("Name can not be empty")
            return
        }
        if (editedTag!=null)
            EditTag()
        else
            AddNewTag();

        // The sync starts after the local write and dismissal, so it includes the change just
        // made.
        Synchronization.startSyncJob(context)

    }

}
