/*
 * Moves an item group's stock to a chosen location by writing, for every item location supplied,
 * an OUT entry at the current location and an IN entry at the selected one. The constructor
 * inflates the layout, wires the buttons and preselects the target location remembered from the
 * previous move. show then stores the group, count, item locations and listener, and opens the
 * dialog. Pressing OK checks that a location is chosen, remembers it, writes the entries, notifies
 * the listener and closes the dialog.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil

import bn.business.Lng
import bn.constants.DirectionEnum
import bn.constants.Formats
import bn.databaseModels.InOutEntry
import bn.databaseModels.ItemGroup
import bn.databaseModels.ItemLocation
import bn.databaseModels.Location
import bn.helpers.DateTimeUtils
import bn.helpers.GlobalFunctions
import bn.interfaces.IChooseItemEventListener
import bn.interfaces.IDialogClosed
import bn.storage.StorageHelper

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogModeItemGroupItemsBinding

class MoveItemGroupItemsDialog(
    private val context: Context) {
    private val dialog: Dialog = Dialog(context)
    private lateinit var binding: DialogModeItemGroupItemsBinding
    private var itemGroup: ItemGroup? = null
    /**
     * Used only in the note text; the entry counts come from each ItemLocation's own count.
     */
    private var itemGroupMoveCount: Int = 0
    /**
     * DbMoveItems iterates this with !!, so show must receive a non-null list before OK is
     * pressed.
     */
    private var itemLocations: List<ItemLocation>? = null
    private var iDialogClosed: IDialogClosed? = null
    private var selectedLocation: Location? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context), R.layout.dialog_mode_item_group_items, null, false
        )
        dialog.run{
            setCancelable(true)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
        }
        initViewVariables()
        addEventHandlers()
        // If the stored ids resolve to no location, selectedLocation stays null and OK will ask
        // for a choice.
        initPreviousLocation()
    }


    fun show(itemGroup: ItemGroup, count: Int, itemLocations: List<ItemLocation>?, iDialogClosed: IDialogClosed?){
        this.itemGroup = itemGroup
        this.itemGroupMoveCount = count
        this.itemLocations = itemLocations
        binding.ItemGroupNameTextView.text = itemGroup.getName()
        binding.ItemGroupCountTextView.text = count.toString() + "x"
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    private fun addEventHandlers() {
        binding.OkButton.setOnClickListener { OkButtonClicked() }
        binding.CancelButton.setOnClickListener { dialog.dismiss() }
        binding.ChooseLocationButton.setOnClickListener { showChooseLocationDialog() }
    }

    private fun initPreviousLocation(){
        // The stored value destructures into a local id and a remote id, which are resolved
        // together into a Location.
        val (localId, remoteId) = StorageHelper.LastItemGroupMoveLocationTo.get()
        val loc = GlobalFunctions.getLocationByIds(localId, remoteId)
        if (loc != null)
            setLocation(loc)
    }

    private fun setLocation(item: Location){
        selectedLocation = item
        binding.ChooseLocationButton.text = item.getName()
    }

    private fun showChooseLocationDialog(){
        // Only non-deleted locations are offered; closing without a choice keeps the previous
        // selection.
        ChooseItemSingleDialog<Location>(this@MoveItemGroupItemsDialog.context).Show(Lng.localize("Choose location"), Location.database.notDeleted, null,
            object: IChooseItemEventListener<Location> {
                override fun ItemsChoosed(item: Location) {
                    setLocation(item)
                }
                override fun ItemsNotChoosed() {}
                override fun OnClosed() {}
            }
        )
    }

    private fun OkButtonClicked(){
        // Clearing first stops an error from an earlier failed click showing after a location has
        // been chosen.
        binding.ChooseLocationButton.setError(null)
        if (selectedLocation == null){
            binding.ChooseLocationButton.setError(Lng.localize("Choose location"))
            return
        }

        // Saved before the entries are written, so the next dialog opens with this location
        // preselected.
        StorageHelper.LastItemGroupMoveLocationTo.save(selectedLocation!!)
        DbMoveItems()
        // Reached with !!, so a listener must have been passed to show; it is notified before the
        // dialog closes.
        iDialogClosed!!.OnSuccessfulFinish()
        dialog.dismiss()
        WaitDialog.HideWaitDialog()
    }

    private fun DbMoveItems(){
        for (il in itemLocations!!) {
            // Built the same way for every location, e.g. a count of 3 and group "Drill" give
            // "Move 3x Drill" if the localized format keeps its %s placeholders.
            val text = String.format(Lng.localize("Move %sx %s"), itemGroupMoveCount.toString(), itemGroup!!.getName())

            //CREATE OUT ENTRY
            val outEntry = InOutEntry()
            outEntry.itemId = il.itemId
            outEntry.localItemId = il.localItemId
            // The whole quantity at that location is moved, whatever itemGroupMoveCount says.
            outEntry.count = il.count
            outEntry.localLocationId = il.localLocationId
            outEntry.setLocationId(il.locationId)
            outEntry.direction = DirectionEnum.OUT_ENTRY
            // The user's note follows a "; " separator, so an empty note leaves the text ending in
            // "; ".
            outEntry.note = text + "; " + binding.NoteEditText.text.toString()
            outEntry.createdDateTime = DateTimeUtils.format(DateTimeUtils.getNowInUtc(), Formats.DefaultItemFieldDateTimeFormat)

            //CREATE IN ENTRY
            val inEntry = InOutEntry()
            inEntry.itemId = il.itemId
            inEntry.localItemId = il.localItemId
            inEntry.count = il.count
            // The IN entry uses both the local id and the remote id of the target location.
            inEntry.localLocationId = selectedLocation!!.localId
            inEntry.setLocationId(selectedLocation!!.getLocationId())
            inEntry.direction = DirectionEnum.IN_ENTRY
            inEntry.note = text + "; " + binding.NoteEditText.text.toString()
            inEntry.createdDateTime = DateTimeUtils.format(DateTimeUtils.getNowInUtc(), Formats.DefaultItemFieldDateTimeFormat)

            // For each location the OUT entry is inserted before the IN entry.
            InOutEntry.database.insert(outEntry)
            InOutEntry.database.insert(inEntry)
        }
        // Cleared once after all inserts so later reads of item locations do not use cached
        // pre-move data.
        ItemLocation.Database.cache.clear()
    }

    private fun initViewVariables(){

    }
}
