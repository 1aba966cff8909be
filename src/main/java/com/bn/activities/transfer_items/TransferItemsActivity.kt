/*
 * Records a transfer of items at one chosen location: the user picks a single location, adds any
 * number of incoming and outgoing rows, and saves them all at once. The location selector must
 * exist before the stored location is restored. Each later location change is pushed to every
 * existing row, and new rows take the current location when they are created. On save, after
 * validation, every row's InOutEntry is inserted, the item-location cache is cleared, a sync job
 * starts and the screen closes. The in and out sections are shown only when the user holds the
 * matching add permission.
 */
package com.bn.activities.transfer_items

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bn.R
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.PermissionsEnum
import com.bn.controls.edit.generic.MyControlEditGeneralSelect
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.databaseModels.Permission
import com.bn.databinding.ActivityTransferItemsBinding
import com.bn.dialogs.WaitDialog
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.BaseFunctions
import com.bn.storage.StorageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransferItemsActivity : AppCompatActivity() {

    lateinit var binding: ActivityTransferItemsBinding
    private lateinit var controlLocation: MyControlEditGeneralSelect<Location>
    /**
     * Rows currently on screen, in the order they were added. A row removes itself through its
     * delete callback, which keeps these lists and the layouts in step.
     */
    val inEntryControls = ArrayList<TransferItemInOutControl>()
    val outEntryControls = ArrayList<TransferItemInOutControl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_transfer_items)
        initToolbar()
        addEventHandlers()
        // Must run before setLocation, which writes to the lateinit controlLocation and would fail
        // if called earlier.
        initControls()
        // Restores the location stored by the last save. setLocation accepts null, which leaves
        // nothing chosen.
        val id = StorageHelper.TransferItemsLocation.get()
        setLocation(
            Location.database.cache.getByIds(id.localId, id.remoteId)
        )

        // With a section hidden, its add button cannot be clicked, so its row list stays empty and
        // adds nothing to validation or the insert.
        binding.InEntriesLayout.visibility =
            if (Permission.Database.cache.hasPermissions(
                    PermissionsEnum.InOutEntries_Add_In
                )
            )
                View.VISIBLE
            else
                View.GONE

        binding.OutEntriesLayout.visibility =
            if (Permission.Database.cache.hasPermissions(
                    PermissionsEnum.InOutEntries_Add_Out
                )
            )
                View.VISIBLE
            else
                View.GONE

    }

    fun initControls() {
        // Clearing first keeps a repeated initControls call from stacking a second selector.
        binding.locationLinearLayout.removeAllViews()
        // Single-choice selector over non-deleted locations. A pick is passed on to all rows and
        // clears the error that isValid sets when no location is chosen.
        controlLocation =
            MyControlEditGeneralSelect<Location>(
                this,
                Lng.localize("Locations"),
                ArrayList(),
                Location.database.notDeleted,
                { it.name_ },
                { it.name_ },
                null,
                ChooseItemsListViewAdapter3.ChooseType.Single,
                false,
                onChanged = {
                    setLocation(it.firstOrNull())
                    controlLocation.setError(null)
                }
            ).addToView(binding.locationLinearLayout)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Back closes the screen without saving. Other keys fall through to the default
            // handling.
            KeyEvent.KEYCODE_BACK -> finish()
            else ->
                return super.onKeyUp(keyCode, event)
        }
        return false
    }

    protected fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(Lng.localize("Transfer items"))
    }

    fun getLocation(): Location? {
        // The selector holds a list and only its first element counts, so an empty selection means
        // no location.
        return controlLocation.getValue().firstOrNull()
    }

    fun setLocation(location: Location?) {
        controlLocation.setValue(location, false)
        // Keeps every existing row pointing at the currently chosen location.
        inEntryControls.forEach { it.setLocation(location) }
        outEntryControls.forEach { it.setLocation(location) }
    }

    private fun addEventHandlers() {
        binding.AddInEntryItemButton.setOnClickListener {
            addNewInEntry()
        }
        binding.AddOutEntryItemButton.setOnClickListener {
            addNewOutEntry()
        }

        binding.SaveFabButton.setOnClickListener {
            okButtonClicked()
        }
    }

    private fun okButtonClicked() {
        // isValid reports its own errors, so a failed check saves nothing and shows no wait
        // dialog.
        if (!isValid())
            return

        WaitDialog.ShowWaitDialog(this, Lng.localize("Saving.."))
        // The location is stored for the next visit before the insert runs.
        StorageHelper.TransferItemsLocation.save(getLocation())
        lifecycleScope.launch(Dispatchers.Main) {
            val inOutEntries = ArrayList<InOutEntry>()
            inOutEntries.addAll(outEntryControls.map { it.inOutEntry })
            inOutEntries.addAll(inEntryControls.map { it.inOutEntry })
            // All rows go in one insert call, out entries first, then in entries.
            InOutEntry.database.insert(inOutEntries)
            // Cached item locations are dropped because the new entries change them.
            ItemLocation.Database.cache.clear()
            WaitDialog.HideWaitDialog()
            Synchronization.startSyncJob(this@TransferItemsActivity)
            finish()
        }
    }

    fun addNewInEntry(): Unit {
        TransferItemInOutControl(
            this,
            TransferItemInOutControl.TYPE.IN,
            getLocation(),
            {
                // Unlinking the row from the list as well as the layout keeps removed rows out of
                // validation and saving.
                inEntryControls.remove(it)
                binding.InEntryItemsLinearLayout.removeView(it.view)
            }
        ).let {
            inEntryControls.add(it)
            binding.InEntryItemsLinearLayout.addView(it.view)
        }
    }

    fun addNewOutEntry(): Unit {
        TransferItemInOutControl(
            this,
            TransferItemInOutControl.TYPE.OUT,
            getLocation(),
            {
                // Same removal as for in rows, applied to the out list and layout.
                outEntryControls.remove(it)
                binding.OutEntryItemsLinearLayout.removeView(it.view)
            }
        ).let {
            outEntryControls.add(it)
            binding.OutEntryItemsLinearLayout.addView(it.view)
        }
    }

    fun isValid(): Boolean {
        // With no location the rows are not checked at all.
        if (getLocation() == null) {
            controlLocation.setError(Lng.localize("Please choose location"))
            BaseFunctions.showToastShort(this, Lng.localize("Please choose location"))
            return false
        }

        // Within each list, checking stops at the first invalid row. An empty list counts as
        // valid, so saving with no rows is allowed.
        val isValidOutItems = outEntryControls.all { it.isValid() }
        val isValidInItems = inEntryControls.all { it.isValid() }
        if (!isValidInItems || !isValidOutItems) {
            BaseFunctions.showToastShort(this, Lng.localize("Please fix errors"))
            return false
        }

        return true
    }
}
