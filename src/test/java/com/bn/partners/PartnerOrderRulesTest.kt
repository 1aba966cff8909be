/*
 * Builds partners, orders, order lines and stock entries through PartnerTestData. It checks the
 * counts that PartnerOrderItemsProvider.computeOrderItemsData derives for item lines and parent
 * item lines, the price the orders list adapter shows, and how that adapter filters orders.
 * Entries booked with an order's localId count toward that order, so each expected figure follows
 * from the in and out entries a test books. setUp resets shared state and adds one text own field,
 * and then each test builds its own rows.
 */
package com.bn.partners

import androidx.test.core.app.ApplicationProvider
import com.bn.activities.partner_orders.ui.PartnerOrdersListViewAdapter
import com.bn.activities.partner_orders.ui.PartnerOrdersViewModel
import com.bn.business.partner_order_itmes_provider.PartnerOrderItemsProvider
import com.bn.constants.DirectionEnum
import com.bn.constants.PartnerTypeEnum
import com.bn.databaseModels.Item
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.PartnerOrderItem
import com.bn.databaseModels.PartnerOrderParentItem
import com.bn.testing.FreshAppRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The counts an order's screens show, and how its lists are filtered. */
@RunWith(RobolectricTestRunner::class)
class PartnerOrderRulesTest {
    /**
     * Gives each test an empty database.
     */
    @get:Rule val fresh = FreshAppRule()

    @Before
    fun setUp() {
        // Clears the shared filters and sets how sync work and background tasks run, before any
        // data is built.
        PartnerTestData.reset()
        PartnerTestData.ownField(1, 1, "Code")
    }

    @Test
    fun orderItemsCountTheirEntriesAndTheRestIsExtra() {
        val store = PartnerTestData.location("Store")
        val bolt = PartnerTestData.item("Bolt")
        val nut = PartnerTestData.item("Nut")
        // The remote id is set before the order line is made, so orderItem copies 77 into the
        // line's itemId.
        nut.itemId = 77
        // The update is asked to write the remote id as well.
        Item.Database.updateByLocalId(nut, updateAlsoRemoteId = true)
        val washer = PartnerTestData.item("Washer")
        // These 20 bolts are booked in with no order, so they count as available but not as
        // completed.
        PartnerTestData.entry(bolt, store, 20.0)
        val order = PartnerTestData.order(PartnerTypeEnum.CUSTOMER, "PO-1", PartnerTestData.partner(PartnerTypeEnum.CUSTOMER, "Acme"))
        PartnerTestData.orderItem(order, bolt, 5.0, "Bolt")
        PartnerTestData.orderItem(order, nut, 3.0, "Nut")
        // A null item gives the line local and remote item ids of 0.
        PartnerTestData.orderItem(order, null, 2.0, "Delivery")
        // Called again after each booking, since the provider computes from the stored entries
        // each time.
        fun models() = PartnerOrderItemsProvider.computeOrderItemsData(order).orderItems
            .map { "${it.name} ${it.completedCount}/${it.count} missing ${it.missingCount} extra ${it.extraCount} available ${it.referencedItemsCount}" }

        // nothing checked out yet: all is missing but the line that names no item
        assertEquals(listOf("Bolt 0.0/5.0 missing 5.0 extra 0.0 available 20.0", "Nut 0.0/3.0 missing 3.0 extra 0.0 available 0.0",
            "Delivery 2.0/2.0 missing 0.0 extra 0.0 available 0.0"), models())

        // 7 bolts (2 more than ordered), one nut found by its remote id, 4 washers nobody ordered
        PartnerTestData.entry(bolt, store, 7.0, DirectionEnum.OUT_ENTRY, order)
        PartnerTestData.entry(nut, store, 1.0, DirectionEnum.OUT_ENTRY, order)
        PartnerTestData.entry(washer, store, 4.0, DirectionEnum.OUT_ENTRY, order)
        // Bolt has 7 out against 5 ordered, giving 5 completed and 2 extra, and 20 in minus 7 out
        // leaves 13 available. Nut has 1 of 3, so 2 are missing, and 0 in minus 1 out gives -1.
        // Washer was never ordered, so it gets an added 0/0 line with all 4 extra, listed last.
        assertEquals(listOf("Bolt 5.0/5.0 missing 0.0 extra 2.0 available 13.0", "Nut 1.0/3.0 missing 2.0 extra 0.0 available -1.0",
            "Delivery 2.0/2.0 missing 0.0 extra 0.0 available 0.0", "Washer 0.0/0.0 missing 0.0 extra 4.0 available 0.0"), models())
        // Only the added Washer line is marked extra.
        assertEquals(listOf(false, false, false, true), PartnerOrderItemsProvider.computeOrderItemsData(order).orderItems.map { it.isExtra })
    }

    @Test
    fun anItemCheckedOutInTwoEntriesIsCompletedOnceAndTheRestIsExtra() {
        val store = PartnerTestData.location("Store")
        val bolt = PartnerTestData.item("Bolt")
        PartnerTestData.entry(bolt, store, 20.0)
        val order = PartnerTestData.order(PartnerTypeEnum.CUSTOMER, "PO-3", PartnerTestData.partner(PartnerTypeEnum.CUSTOMER, "Acme"))
        PartnerTestData.orderItem(order, bolt, 5.0, "Bolt")
        // Two out entries of 3 and 4 for the same item, 7 in all against 5 ordered.
        PartnerTestData.entry(bolt, store, 3.0, DirectionEnum.OUT_ENTRY, order)
        PartnerTestData.entry(bolt, store, 4.0, DirectionEnum.OUT_ENTRY, order)

        // The entries are summed before the cap is applied: 5 completed and 2 extra, not each
        // entry checked against the count on its own.
        assertEquals(listOf("Bolt 5.0/5.0 missing 0.0 extra 2.0"), PartnerOrderItemsProvider.computeOrderItemsData(order).orderItems
            .map { "${it.name} ${it.completedCount}/${it.count} missing ${it.missingCount} extra ${it.extraCount}" })
    }

    @Test
    fun theOrdersListPricesAnOrderByItsLineCounts() {
        val order = PartnerTestData.order(PartnerTypeEnum.CUSTOMER, "PO-4", PartnerTestData.partner(PartnerTypeEnum.CUSTOMER, "Acme"))
        val line = PartnerTestData.orderItem(order, PartnerTestData.item("Bolt"), 5.0, "Bolt")
        // The price is written to the stored line so the list reads it back from the database.
        line.unitPrice = 2.0
        PartnerOrderItem.Database.updateByLocalId(line)
        val viewModel = PartnerOrdersViewModel(PartnerTypeEnum.CUSTOMER)
        viewModel.createAdapter(ApplicationProvider.getApplicationContext(), null)

        // 5 units at 2.0 each give 10.0 for the order.
        assertEquals(10.0, viewModel.adapter.value!!.getItem(0).price, 0.0)
    }

    @Test
    fun parentItemsCountTheEntriesOfTheirItems() {
        val store = PartnerTestData.location("Store")
        val drill = ParentItem()
        drill.f_1 = "Drill"
        drill.localId = ParentItem.Database.insert(drill)
        val drills = listOf("Drill A", "Drill B").map {
            val item = PartnerTestData.item(it)
            // Both items are attached to the one parent item, so its order line counts entries of
            // either.
            item.localParentItemId = drill.localId
            Item.Database.updateByLocalId(item)
            item
        }
        // 6 of Drill A are booked in; Drill B has no stock.
        PartnerTestData.entry(drills[0], store, 6.0)
        val order = PartnerTestData.order(PartnerTypeEnum.CUSTOMER, "PO-2", PartnerTestData.partner(PartnerTypeEnum.CUSTOMER, "Acme"))
        fun parentLine(name: String, count: Double, parentItem: ParentItem?) {
            val line = PartnerOrderParentItem()
            line.name = name
            line.count = count
            line.localPartnerOrderId = order.localId
            // The Setup line passes null, so it is stored with 0 as its parent item id.
            line.localParentItemId = parentItem?.localId ?: 0
            PartnerOrderParentItem.database.insert(line)
        }
        parentLine("Drills", 4.0, drill)
        parentLine("Setup", 1.0, null)
        PartnerTestData.entry(drills[0], store, 1.0, DirectionEnum.OUT_ENTRY, order)
        // The two out entries use different items of the same parent, 1 and 2.
        PartnerTestData.entry(drills[1], store, 2.0, DirectionEnum.OUT_ENTRY, order)

        val lines = PartnerOrderItemsProvider.computeOrderItemsData(order).orderParentItems
        // Drills have 1 + 2 = 3 out of 4, so 1 is missing. Available is Drill A's 6 - 1 plus Drill
        // B's 0 - 2, which is 3. Setup, with no parent item, counts as complete, like the Delivery
        // line above.
        assertEquals(listOf("Drills 3.0/4.0 missing 1.0 available 3.0", "Setup 1.0/1.0 missing 0.0 available 0.0"),
            lines.map { "${it.name} ${it.completedCount}/${it.count} missing ${it.missingCount} available ${it.referencedItemsCount}" })
        // each line knows its stored row, which is what deleting it removes
        assertEquals(listOf("Drills", "Setup"), lines.map { it.basePartnerOrderParentItem!!.name })
    }

    @Test
    fun theOrdersListIsFilteredByPartnerOrByText() {
        val acme = PartnerTestData.partner(PartnerTypeEnum.CUSTOMER, "Acme", remoteId = 40)
        val bolt = PartnerTestData.partner(PartnerTypeEnum.CUSTOMER, "Bolt & Co")
        val synced = PartnerTestData.order(PartnerTypeEnum.CUSTOMER, "PO-1", acme)
        // Only the in-memory order loses its local partner id. The adapter gets these objects
        // directly, so PO-1 can match Acme only through the remote id 40 copied from the partner.
        synced.localPartnerId = 0
        val local = PartnerTestData.order(PartnerTypeEnum.CUSTOMER, "PO-2", bolt)
        val other = PartnerTestData.order(PartnerTypeEnum.CUSTOMER, "Spare parts", bolt)
        val adapter = PartnerOrdersListViewAdapter(ApplicationProvider.getApplicationContext(), PartnerTypeEnum.CUSTOMER, null)
        // The order given to Refresh is the order shown when nothing filters.
        adapter.Refresh(listOf(synced, local, other))
        fun shown() = (0 until adapter.itemCount).map { adapter.getItem(it).f_1 }

        adapter.setFilter(acme)
        assertEquals(listOf("PO-1"), shown())
        // Bolt & Co has remote id 0, so its orders match by local partner id, and PO-1, with
        // remote id 40, does not.
        adapter.setFilter(bolt)
        assertEquals(listOf("PO-2", "Spare parts"), shown())
        // The text filter ignores case: "po-" matches PO-1 and PO-2 but not Spare parts.
        adapter.setFilter("po-")
        assertEquals(listOf("PO-1", "PO-2"), shown())
        adapter.clearFilter()
        assertEquals(listOf("PO-1", "PO-2", "Spare parts"), shown())
    }
}
