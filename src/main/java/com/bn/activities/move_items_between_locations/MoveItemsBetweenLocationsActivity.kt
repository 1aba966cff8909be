/*
 * Screen for moving items from one location to another: two single-choice location pickers at the
 * top and a growing list of per-item move rows below. Changing either picker pushes the chosen
 * location, or null when cleared, into every existing row, and new rows start with the current
 * pair. Rows report back through two callbacks: one on removal, which rechecks duplicates across
 * all rows, and one on change, which flags a row whose item matches another row's. Saving
 * validates both locations and every row, passes the source location to StorageHelper, writes each
 * row's entries in a coroutine, then starts a sync and closes.
 */
package com.bn.activities.move_items_between_locations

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
import com.bn.databaseModels.Location
import com.bn.databaseModels.Permission
import com.bn.databinding.ActivityMoveItemsBetweenLocationsBinding
import com.bn.dialogs.WaitDialog
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.BaseFunctions
import com.bn.storage.StorageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoveItemsBetweenLocationsActivity : AppCompatActivity() {

    lateinit var binding: ActivityMoveItemsBetweenLocationsBinding

    private lateinit var controlLocationFrom: MyControlEditGeneralSelect<Location>
    private lateinit var controlLocationTo: MyControlEditGeneralSelect<Location>

    /**
     * Rows in the order they were added; addNewMoveControl and the removal callback keep this list
     * in step with controlsLinearLayout, so a row must leave both together.
     */
    val controls = ArrayList<MoveItemBetweenLocationControl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_move_items_between_locations)

        initControls()
        initToolbar()
        addEventHandlers()

        binding.ItemsLayout.visibility =
            if (Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_Move))
                View.VISIBLE else View.GONE
    }

    fun initControls(){
        // Clearing first means a repeated initControls call replaces the two pickers instead of
        // stacking more.
        binding.locationLinearLayout.removeAllViews()

        // Starts empty, offers non-deleted locations with single choice, and its onChanged
        // forwards the first selected location, or null, to every row already added.
        controlLocationFrom = MyControlEditGeneralSelect<Location>(this, Lng.localize("Location from"),
            ArrayList<Location>(),
            Location.database.notDeleted,
            { it.name_ },
            { it.name_ },
            null,
            ChooseItemsListViewAdapter3.ChooseType.Single,
            false,
            onChanged = {
                val location = it.firstOrNull()
                for (control in controls) control.setLocationFrom(location)
            }
        ).addToView(binding.locationLinearLayout)

        controlLocationTo = MyControlEditGeneralSelect<Location>(this, Lng.localize("Location to"),
            ArrayList<Location>(),
            Location.database.notDeleted,
            { it.name_ },
            { it.name_ },
            null,
            ChooseItemsListViewAdapter3.ChooseType.Single,
            false,
            onChanged = {
                val location = it.firstOrNull()
                for (control in controls) control.setLocationTo(location)
            }
        ).addToView(binding.locationLinearLayout)
    }

    /**
     * Both return null while nothing is picked, which isValid checks before saving.
     */
    val locationFrom get() = controlLocationFrom.getValue().firstOrNull()
    val locationTo get() = controlLocationTo.getValue().firstOrNull()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Releasing back closes the screen at once, dropping unsaved rows, and reports the key as
        // not handled.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            false
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    protected fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(Lng.localize("Move items"))
    }

    private fun addEventHandlers() {
        binding.AddItemButton.setOnClickListener { addNewMoveControl() }
        binding.SaveFabButton.setOnClickListener { okButtonClicked() }
    }

    private fun okButtonClicked() {
        if (!isValid()) return

        WaitDialog.ShowWaitDialog(this, Lng.localize("Saving.."))

        // Runs synchronously, before any row is written.
        StorageHelper.TransferItemsLocation.save(locationFrom)

        // On Main the rows save one after another in list order, and the dialog is hidden and the
        // screen finished only after every dbSaveInOutEntries call has returned.
        lifecycleScope.launch(Dispatchers.Main) {
            for (control in controls) control.dbSaveInOutEntries()
            Synchronization.startSyncJob(this@MoveItemsBetweenLocationsActivity)
            WaitDialog.HideWaitDialog()
            finish()
        }
    }

    fun addNewMoveControl() {
        // A new row takes the locations picked at this moment; later picker changes reach it
        // through onChanged.
        val control = MoveItemBetweenLocationControl(this,
            locationFrom, locationTo, {
                controls.remove(it)
                binding.controlsLinearLayout.removeView(it.view)
                // Every remaining row is rechecked, so a row flagged only because of the removed
                // one is cleared.
                checkIfItemIsUsedAll()
            }, {
                // Only the changed row is rechecked here.
                checkIfItemIsUsed(it)
            })
        controls.add(control)

        binding.controlsLinearLayout.addView(control.view)
    }

    fun checkIfItemIsUsedAll() {
        for (c in controls) this.checkIfItemIsUsed(c)
    }

    private fun checkIfItemIsUsed(c: MoveItemBetweenLocationControl)
    {
        // A row counts as used when some other row with an item has the same localId and itemId;
        // for example, rows A and B both holding localId 5, itemId 9 each see the other and both
        // get flagged.
        val used = controls
            .filter { it != c }
            .filter { it.getItem() != null }
            .any { it.getItem()!!.localId == c.getItem()?.localId && it.getItem()!!.itemId == c.getItem()?.itemId}
        c.showHideItemAlreadyUsed(used)
    }

    fun isValid(): Boolean {
        // Errors are cleared first so a message from an earlier failed attempt does not linger
        // once the field is fixed.
        controlLocationFrom.setError(null)
        controlLocationTo.setError(null)

        if (locationFrom == null) {
            BaseFunctions.showToastShort(this, Lng.localize("Please choose location"))
            controlLocationFrom.setError(Lng.localize("Please choose location"))
            return false
        }

        if (locationTo == null) {
            BaseFunctions.showToastShort(this, Lng.localize("Please choose location"))
            controlLocationTo.setError(Lng.localize("Please choose location"))
            return false
        }

        // any stops at the first invalid row, so rows after it are not asked.
        if (controls.any { !it.isValid() }) {
            BaseFunctions.showToastShort(this, Lng.localize("Please fix errors"))
            return false
        }

        return true
    }
}
