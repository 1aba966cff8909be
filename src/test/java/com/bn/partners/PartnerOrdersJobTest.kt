package com.bn.partners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.activities.partner_order_detail.CustomerPartnerOrderDetailActivity
import com.bn.activities.partner_orders.AddEditCustomerOrdersActivity
import com.bn.activities.partner_orders.CustomerOrdersActivity
import com.bn.activities.partner_orders.ui.AbstractAddEditPartnerOrderActivity
import com.bn.constants.DirectionEnum
import com.bn.constants.PartnerTypeEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderDocument
import com.bn.databaseModels.PartnerOrderItem
import com.bn.partners.PartnerTestData.all
import com.bn.partners.PartnerTestData.choose
import com.bn.partners.PartnerTestData.dialog
import com.bn.partners.PartnerTestData.field
import com.bn.partners.PartnerTestData.row
import com.bn.partners.PartnerTestData.settle
import com.bn.partners.PartnerTestData.tap
import com.bn.partners.PartnerTestData.tapText
import com.bn.partners.PartnerTestData.texts
import com.bn.testing.FreshAppRule
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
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
import java.io.File

/** J14: a customer order added, given two items, checked out from its screens, with its documents. */
@RunWith(RobolectricTestRunner::class)
class PartnerOrdersJobTest {
    @get:Rule val fresh = FreshAppRule()

    @Before
    fun setUp() {
        PartnerTestData.reset()
        PartnerTestData.permissions(PermissionsEnum.CustomerOrders_Add, PermissionsEnum.CustomerOrders_Edit,
            PermissionsEnum.CustomerOrders_Delete, PermissionsEnum.InOutEntries_Add_In, PermissionsEnum.InOutEntries_Add_Out)
        PartnerTestData.ownField(1, 1, "Code")
        PartnerTestData.ownField(6, 1, "Name")
        PartnerTestData.ownField(8, 1, "Order")
    }

    /** The rows of the shown list as text, one string a row. */
    private fun rows(root: View): List<String> {
        val list = all(root, RecyclerView::class.java).first { it.isShown }
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    @Test
    fun anOrderOfTwoItemsIsAddedAndCheckedOut() {
        PartnerTestData.partner(PartnerTypeEnum.CUSTOMER, "Acme")
        val store = PartnerTestData.location("Store")
        PartnerTestData.entry(PartnerTestData.item("Bolt"), store, 10.0)
        PartnerTestData.entry(PartnerTestData.item("Nut"), store, 4.0)

        // the order: saving without a customer is refused, then it is saved with one
        val ordersController = Robolectric.buildActivity(CustomerOrdersActivity::class.java).setup()
        val orders = ordersController.get()
        settle()
        orders.binding.AddNewItemButton.performClick(); settle()
        val addEdit = Robolectric.buildActivity(AddEditCustomerOrdersActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        settle()
        all(addEdit.window.decorView, EditText::class.java).single().setText("PO-1")
        addEdit.findViewById<View>(R.id.SaveFabButton).performClick(); settle()
        assertEquals("Please choose Customer", ShadowToast.getTextOfLatestToast())
        assertEquals(0, PartnerOrder.Database.get().size)
        addEdit.findViewById<View>(R.id.choosePartnerButton).performClick(); settle()
        tap(row(dialog(), "Acme"))
        addEdit.findViewById<View>(R.id.SaveFabButton).performClick(); settle()
        assertTrue(addEdit.isFinishing)
        assertEquals(listOf("PO-1/1/2"), PartnerOrder.Database.get().map { "${it.f_1}/${it.localPartnerId}/${it.partnerOrderTypeId}" })

        ordersController.pause().resume(); settle()
        tap(row(orders.binding.ItemsListView, "PO-1"))
        val detail = Robolectric.buildActivity(CustomerPartnerOrderDetailActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        settle()
        assertEquals("PO-1", detail.binding.toolbar.title)
        fun addButton() = all(detail.binding.FloatingBarLinearLayout, FloatingActionButton::class.java).last { it.isShown }

        // its two items
        detail.binding.ViewPager.currentItem = 1; settle()
        for ((code, count) in listOf("Bolt" to "5", "Nut" to "3")) {
            addButton().performClick(); settle()
            val lineDialog = dialog()
            choose(field(lineDialog, "Item"), code)
            field(lineDialog, "Count").setText(count)
            tapText(lineDialog, "OK")
        }
        assertEquals(listOf("Bolt/5.0", "Nut/3.0"), PartnerOrderItem.Database.get().map { "${it.name}/${it.count}" })
        detail.binding.ViewPager.currentItem = 0; settle()
        assertTrue(texts(detail.binding.ViewPager).joinToString(" ").contains("Required items 8 Completed items 0 Missing items 8"))

        // Bolt checked out from its row: 2 of 5, 8 left in the store
        detail.binding.ViewPager.currentItem = 1; settle()
        val bolt = row(detail.binding.ViewPager, "Bolt")
        assertTrue(texts(bolt).joinToString(" ").contains("Available 10 Available in Store (10) Missing 5"))
        tap(all(bolt, MaterialButton::class.java).single { it.text.toString() == "Check out" })
        val boltDialog = dialog()
        choose(field(boltDialog, "Location out"), "Store")
        field(boltDialog, "Count").setText("2")
        tapText(boltDialog, "OK")
        assertTrue(rows(detail.binding.ViewPager).first().contains("Bolt 2 / 5 Order unit price 0.0 (0.0) Order total price 0.0 (0.0) Available 8 Available in Store (8) Missing 3 Progress 2 / 5 40 %"))
        detail.binding.ViewPager.currentItem = 0; settle()
        assertTrue(texts(detail.binding.ViewPager).joinToString(" ").contains("Required items 8 Completed items 2 Missing items 6"))

        // Nut checked out from the in/out entries tab, where only ordered items are offered
        detail.binding.ViewPager.currentItem = 2; settle()
        addButton().performClick(); settle()
        assertEquals(listOf("Bolt", "Nut"), texts(all(dialog(), RecyclerView::class.java).single()))
        tap(row(dialog(), "Nut"))
        val nutDialog = dialog()
        choose(field(nutDialog, "Location out"), "Store")
        field(nutDialog, "Count").setText("3")
        tapText(nutDialog, "OK")
        assertEquals(listOf("Bolt/2.0/2", "Nut/3.0/2"), InOutEntry.database.get().filter { it.localPartnerOrderId > 0 }
            .map { "${it.getItem()!!.f_1}/${it.count}/${it.direction}" })
        assertEquals(2, all(detail.binding.ViewPager, RecyclerView::class.java).first { it.isShown }.adapter!!.itemCount)
        detail.binding.ViewPager.currentItem = 0; settle()
        assertTrue(texts(detail.binding.ViewPager).joinToString(" ").contains("Required items 8 Completed items 5 Missing items 3 Extra items 0 Percentage 63 %"))

        // the orders list: what is missing and how far the order is
        ordersController.pause().resume(); settle()
        assertTrue(rows(orders.window.decorView).single().contains("Missing Items 3 Progress 5/8 63 %"))
    }
}
