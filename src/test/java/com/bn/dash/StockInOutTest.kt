/*
 * Drives the dashboard's stock-in, stock-out and move dialogs as a user would, starting from the
 * free plan with locations Store and Shelf, 4 apples in Store and no pears. Each test opens a
 * dialog with open, fills choice fields with choose and counts with field, presses OK with ok, and
 * reads the stock per location with stock; find walks a dialog's view tree to reach the EditText
 * or TextInputLayout inside a container.
 */
package com.bn.dash

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bn.R
import com.bn.activities.dashboard.DashboardActivity
import com.bn.constants.PartnerTypeEnum
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderItem
import com.bn.storage.StorageHelper
import com.bn.testing.FreshAppRule
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Stock in, stock out and stock move from the dashboard's cards. */
@RunWith(RobolectricTestRunner::class)
class StockInOutTest {
    @get:Rule val fresh = FreshAppRule()

    private lateinit var dashboard: DashboardActivity
    private lateinit var apple: Item
    private lateinit var pear: Item

    @Before
    fun setUp() {
        DashTestData.quietBackground()
        StorageHelper.IntroShown.save(true)
        StorageHelper.ShownTipOfDay_ItemFields.save(true)
        DashTestData.freePlan()
        val store = DashTestData.location("Store")
        DashTestData.location("Shelf")
        apple = DashTestData.item("Apple")
        pear = DashTestData.item("Pear")
        DashTestData.stockIn(apple, store, 4.0)
        dashboard = DashTestData.startDashboard().get()
    }

    /**
     * Depth-first search that returns the view itself when it is of the type, else the first match
     * among its children in order, or null when there is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun field(dialog: Dialog, containerId: Int) = find(dialog.findViewById(containerId), EditText::class.java)!!
    /**
     * The error shown on the container's TextInputLayout, or null when it has none.
     */
    private fun error(dialog: Dialog, containerId: Int) = find(dialog.findViewById(containerId), TextInputLayout::class.java)!!.error?.toString()

    /** Types into a choice field the way a barcode scanner does: the only option that matches is chosen. */
    private fun choose(dialog: Dialog, containerId: Int, text: String) {
        field(dialog, containerId).setText(text)
        // The main looper is advanced 300 ms of clock time, so work the field posted with a delay
        // has run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun open(card: View): Dialog {
        card.performClick()
        DashTestData.idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun ok(dialog: Dialog) {
        dialog.findViewById<View>(R.id.OkButton).performClick()
        DashTestData.idle()
    }

    private fun stock(item: Item): Map<String, Double> {
        // Builds location name to count from the item's ItemLocation rows, with the cache cleared
        // first so the entries just written are read.
        ItemLocation.Database.cache.clear()
        return ItemLocation.Database.cache.getByItemIds(item.localId, 0).associate { it.location.name_ to it.count }
    }

    @Test
    fun stockInOutAndMoveChangeTheStockPerLocation() {
        val stockIn = open(dashboard.binding.AddStockInCard)
        choose(stockIn, R.id.itemLinearLayout, "Pear")
        choose(stockIn, R.id.locationInLinearLayout, "Shelf")
        field(stockIn, R.id.countLinearLayout).setText("3")
        ok(stockIn)
        assertEquals(mapOf("Shelf" to 3.0), stock(pear))

        val stockOut = open(dashboard.binding.AddStockOutCard)
        choose(stockOut, R.id.itemLinearLayout, "Apple")
        choose(stockOut, R.id.locationOutLinearLayout, "Store")
        field(stockOut, R.id.countLinearLayout).setText("1")
        ok(stockOut)
        assertEquals(mapOf("Store" to 3.0), stock(apple))

        // Store held 4 and gave out 1, leaving 3; the move then takes 2 of those to Shelf, leaving
        // 1 and 2.
        val move = open(dashboard.binding.AddStockMoveCard)
        choose(move, R.id.itemLinearLayout, "Apple")
        choose(move, R.id.locationMoveFromLinearLayout, "Store")
        choose(move, R.id.locationMoveToLinearLayout, "Shelf")
        field(move, R.id.countLinearLayout).setText("2")
        ok(move)
        assertEquals(mapOf("Store" to 1.0, "Shelf" to 2.0), stock(apple))
        // a move is an out entry and an in entry that points at it
        val (moveOut, moveIn) = InOutEntry.database.get().filter { it.isMove }.sortedBy { it.localId }
        assertEquals(moveOut.localId, moveIn.movePairLocalInOutEntryId)
        assertTrue(!stockIn.isShowing && !stockOut.isShowing && !move.isShowing)
    }

    @Test
    fun refusesNoItemANonNumberAndMoreThanTheLocationHolds() {
        val stockOut = open(dashboard.binding.AddStockOutCard)
        // OK with nothing chosen puts the error on the item field and leaves the dialog open.
        ok(stockOut)
        assertEquals("Choose Item", error(stockOut, R.id.itemLinearLayout))

        choose(stockOut, R.id.itemLinearLayout, "Apple")
        choose(stockOut, R.id.locationOutLinearLayout, "Store")
        field(stockOut, R.id.countLinearLayout).setText("")
        ok(stockOut)
        assertEquals("Please enter valid number", error(stockOut, R.id.countLinearLayout))

        field(stockOut, R.id.countLinearLayout).setText("9")
        ok(stockOut)
        // 9 is over the 4 apples Store holds, so the error sits on the location field and the only
        // entry is still the stock-in from setUp.
        assertEquals("Your count 9 is higher than max count 4 in this location", error(stockOut, R.id.locationOutLinearLayout))
        assertEquals(1, InOutEntry.database.get().size)
        assertTrue(stockOut.isShowing)

        // with the setting to add another entry after each one, the dialog opens again
        StorageHelper.DashboardAddStockInOut_AfterSuccess_ShowAgain.save(true)
        // Taking out exactly the 4 held is accepted; the dialog closes and a new one, not the same
        // dialog, is shown for the next entry.
        field(stockOut, R.id.countLinearLayout).setText("4")
        ok(stockOut)
        assertEquals(emptyMap<String, Double>(), stock(apple))
        assertNotSame(stockOut, ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aStockInAboveWhatTheSupplierOrderStillMissesAsksFirst() {
        // A supplier order with one pear line of 2, still missing 2, so a stock-in of 3 goes above
        // it.
        val order = PartnerOrder()
        order.partnerOrderTypeId = PartnerTypeEnum.SUPPLIER
        order.f_1 = "PO-17"
        order.localId = PartnerOrder.database.insert(order)
        val line = PartnerOrderItem()
        line.localPartnerOrderId = order.localId
        line.localItemId = pear.localId
        line.count = 2.0
        // what the web service reports as still missing on the line
        line.missingCount = 2.0
        PartnerOrderItem.database.insert(line)
        // Both caches are cleared so the dialog sees the order and line just inserted.
        PartnerOrder.database.cache.clear()
        PartnerOrderItem.database.cache.clear()

        val stockIn = open(dashboard.binding.AddStockInCard)
        choose(stockIn, R.id.itemLinearLayout, "Pear")
        choose(stockIn, R.id.locationInLinearLayout, "Shelf")
        choose(stockIn, R.id.supplierOrderLayout, "PO-17")
        field(stockIn, R.id.countLinearLayout).setText("3")
        ok(stockIn)
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.findViewById<TextView>(R.id.ContentTextView).text.startsWith("Missing count of this item for this order is 2.0."))
        // No cancels the entry, leaving pears without stock, and the stock-in dialog stays so OK
        // can be pressed again.
        ask.findViewById<View>(R.id.NoButton).performClick()
        assertEquals(emptyMap<String, Double>(), stock(pear))

        ok(stockIn)
        // Yes writes the entry of 3 on Shelf, linked to the order through localPartnerOrderId.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.YesButton).performClick()
        DashTestData.idle()
        assertEquals(mapOf("Shelf" to 3.0), stock(pear))
        assertEquals(order.localId, InOutEntry.database.get().single { it.localItemId == pear.localId }.localPartnerOrderId)
    }
}
