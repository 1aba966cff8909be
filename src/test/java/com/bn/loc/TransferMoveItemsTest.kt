/*
 * Drives the transfer and move screens under Robolectric as a user does: it types into their
 * choose fields and quantity fields, presses save, then reads back the written entries and the
 * stock per location. Each test starts from data(), which builds the free-mode data, two items,
 * two locations and one in-entry of 5 hammers into the warehouse, so one entry exists before any
 * save. Fields are found in layout order with editTexts. choose() must advance the main looper
 * past typing so that a unique match is picked before the quantity or save step. counts() clears
 * the item-location cache before each read, so it reflects entries written since.
 */
package com.bn.loc

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.bn.R
import com.bn.activities.move_items_between_locations.MoveItemsBetweenLocationsActivity
import com.bn.activities.transfer_items.TransferItemsActivity
import com.bn.constants.DirectionEnum
import com.bn.databaseBcd.DbFreeModeDataBuilder
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.storage.StorageHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TransferMoveItemsTest {
    @get:Rule val fresh = com.bn.testing.FreshAppRule()

    /**
     * Set in data() and reused by the tests, both to save the transfer location and to read
     * counts.
     */
    private lateinit var warehouse: Location
    private lateinit var shop: Location

    /** Two items, two locations, 5 hammers in the warehouse. */
    @Before
    fun data() {
        DbFreeModeDataBuilder().build()
        for (name in listOf("Hammer", "Nails")) Item.Database.insert(Item().apply { setItemField(1, name) })
        warehouse = location("Warehouse")
        shop = location("Shop")
        InOutEntry.database.insert(InOutEntry.Build(item("Hammer"), 5.0, warehouse, DirectionEnum.IN_ENTRY, ""))
        // Emptied after the in-entry is written, as counts() also does before each read, so no
        // count cached during setup is reused.
        ItemLocation.Database.cache.clear()
    }

    private fun location(name: String): Location {
        val loc = Location().apply { n_1 = name }
        loc.localId = Location.database.insert(loc)
        return loc
    }

    /**
     * Finds an item by its first field and throws NoSuchElementException if no item has that name,
     * so the names must match data() exactly.
     */
    private fun item(name: String) = Item.Database.get().first { it.f_1 == name }

    /** Types into a choose field as a keyboard scanner does: a unique match is chosen when typing stops. */
    private fun choose(field: EditText, text: String) {
        field.setText(text)
        // Advancing the looper 300 ms lets delayed work posted by typing run; a shorter wait could
        // leave no item or location chosen when the next step starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Maps each item's first field to its count at the location, matching item-location rows to
     * items by local item id; an item with no row at the location is absent from the map.
     */
    private fun counts(location: Location): Map<String?, Double> {
        ItemLocation.Database.cache.clear()
        return ItemLocation.Database.cache.getByLocationIds(location.localId, location.locationId)
            .associate { il -> Item.Database.get().first { it.localId == il.localItemId }.f_1 to il.count }
    }

    @Test
    fun transferItemsInAndOutOfALocation() {
        // Saved beforehand so the screen opens on the warehouse; transferRules covers the case
        // with no saved location.
        StorageHelper.TransferItemsLocation.save(warehouse)
        val activity = Robolectric.buildActivity(TransferItemsActivity::class.java).setup().get()
        idle()

        activity.findViewById<View>(R.id.AddInEntryItemButton).performClick(); idle()
        // The in-row's fields in layout order: the item choose field first, then its quantity.
        val inRow = editTexts(activity.findViewById<ViewGroup>(R.id.InEntryItemsLinearLayout))
        choose(inRow[0], "Nails")
        inRow[1].setText("3")
        activity.findViewById<View>(R.id.AddOutEntryItemButton).performClick(); idle()
        val outRow = editTexts(activity.findViewById<ViewGroup>(R.id.OutEntryItemsLinearLayout))
        choose(outRow[0], "Hammer")

        // more than the warehouse holds is refused and nothing is written
        outRow[1].setText("7")
        activity.findViewById<View>(R.id.SaveFabButton).performClick(); idle()
        // Taking 7 hammers out of 5 is refused, and the entry count stays at the single setup
        // in-entry.
        assertEquals("Please fix errors", ShadowToast.getTextOfLatestToast())
        assertEquals(1, InOutEntry.database.get().size)

        outRow[1].setText("2")
        activity.findViewById<View>(R.id.SaveFabButton).performClick(); idle()
        assertTrue(activity.isFinishing)
        // Hammer 5 − 2 = 3 and Nails 0 + 3 = 3; one in-entry and one out-entry join the setup
        // entry, giving 3 rows.
        assertEquals(mapOf("Hammer" to 3.0, "Nails" to 3.0), counts(warehouse))
        assertEquals(3, InOutEntry.database.get().size)
    }

    @Test
    fun moveItemsBetweenLocations() {
        val activity = Robolectric.buildActivity(MoveItemsBetweenLocationsActivity::class.java).setup().get()
        idle()
        // The from and to location fields, in that order.
        val locations = editTexts(activity.findViewById<ViewGroup>(R.id.locationLinearLayout))
        choose(locations[0], "Warehouse")
        choose(locations[1], "Shop")

        activity.findViewById<View>(R.id.AddItemButton).performClick(); idle()
        val row = editTexts(activity.findViewById<ViewGroup>(R.id.controlsLinearLayout))
        choose(row[0], "Hammer")

        // more than the warehouse holds is refused and nothing is written
        row[1].setText("6")
        activity.findViewById<View>(R.id.SaveFabButton).performClick(); idle()
        assertEquals("Please fix errors", ShadowToast.getTextOfLatestToast())
        // Moving 6 of 5 hammers is refused, so only the setup entry exists.
        assertEquals(1, InOutEntry.database.get().size)

        row[1].setText("4")
        activity.findViewById<View>(R.id.SaveFabButton).performClick(); idle()
        assertTrue(activity.isFinishing)
        // 5 − 4 = 1 hammer stays in the warehouse, and 4 arrive in the shop.
        assertEquals(mapOf("Hammer" to 1.0), counts(warehouse))
        assertEquals(mapOf("Hammer" to 4.0), counts(shop))
        // A move writes two entries flagged isMove; sorted by local id, the out-entry comes first
        // and the in-entry points back to it through movePairLocalInOutEntryId. Destructuring
        // needs at least two such entries.
        val (out, into) = InOutEntry.database.get().filter { it.isMove }.sortedBy { it.localId }
        assertEquals(DirectionEnum.OUT_ENTRY, out.direction)
        assertEquals(out.localId, into.movePairLocalInOutEntryId)
    }

    @Test
    fun transferRules() {
        val activity = Robolectric.buildActivity(TransferItemsActivity::class.java).setup().get()
        idle()
        activity.findViewById<View>(R.id.AddOutEntryItemButton).performClick(); idle()
        val outRow = editTexts(activity.findViewById<ViewGroup>(R.id.OutEntryItemsLinearLayout))

        // no location saved from an earlier transfer: nothing to take from
        activity.findViewById<View>(R.id.SaveFabButton).performClick(); idle()
        // The location message is shown even though the out-row is still empty.
        assertEquals("Please choose location", ShadowToast.getTextOfLatestToast())

        choose(editTexts(activity.findViewById<ViewGroup>(R.id.locationLinearLayout))[0], "Warehouse")
        choose(outRow[0], "Hammer")
        // A quantity of 0 is refused just as an excess one is.
        outRow[1].setText("0")
        activity.findViewById<View>(R.id.SaveFabButton).performClick(); idle()
        assertEquals("Please fix errors", ShadowToast.getTextOfLatestToast())

        // with negative stock allowed, taking more than the location holds is written
        StorageHelper.AllowOutEntryEvenInCaseOfNegativeCount.save(true)
        outRow[1].setText("8")
        activity.findViewById<View>(R.id.SaveFabButton).performClick(); idle()
        assertTrue(activity.isFinishing)
        // 5 − 8 = −3 is stored as it is.
        assertEquals(mapOf("Hammer" to -3.0), counts(warehouse))
        // A saved transfer keeps its location for the next opening; this is the value that
        // transferItemsInAndOutOfALocation sets by hand.
        assertEquals(warehouse.localId, StorageHelper.TransferItemsLocation.get().localId)
    }

    @Test
    fun moveRules() {
        val activity = Robolectric.buildActivity(MoveItemsBetweenLocationsActivity::class.java).setup().get()
        idle()
        val locations = editTexts(activity.findViewById<ViewGroup>(R.id.locationLinearLayout))
        choose(locations[0], "Warehouse")
        activity.findViewById<View>(R.id.AddItemButton).performClick(); idle()
        // Two rows are added before either is filled; each row's fields are read from its own
        // child so the two rows stay apart.
        activity.findViewById<View>(R.id.AddItemButton).performClick(); idle()
        val rows = activity.findViewById<ViewGroup>(R.id.controlsLinearLayout)
        val first = editTexts(rows.getChildAt(0))
        val second = editTexts(rows.getChildAt(1))
        choose(first[0], "Hammer"); first[1].setText("1")
        choose(second[0], "Hammer"); second[1].setText("1")

        // the same item twice is marked on the row, but still saved
        assertEquals("This item is already added", (activity.findViewById<ViewGroup>(R.id.controlsLinearLayout)
            .getChildAt(1).findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.textField)).error)

        // no target location
        activity.findViewById<View>(R.id.SaveFabButton).performClick(); idle()
        assertEquals("Please choose location", ShadowToast.getTextOfLatestToast())
        // Still only the setup entry: the missing target stops the save.
        assertEquals(1, InOutEntry.database.get().size)

        choose(locations[1], "Shop")
        activity.findViewById<View>(R.id.SaveFabButton).performClick(); idle()
        // Both duplicate rows of 1 are applied: the shop gets 0 + 1 + 1 = 2, and the warehouse
        // keeps 5 − 2 = 3.
        assertEquals(mapOf("Hammer" to 2.0), counts(shop))
        assertEquals(mapOf("Hammer" to 3.0), counts(warehouse))
    }
}
