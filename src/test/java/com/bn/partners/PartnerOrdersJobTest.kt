/*
 * Drives the partner order screens end to end under Robolectric, starting each next activity from
 * the intent the previous one started, so extras pass between screens as in the app. Each test
 * first writes its data through PartnerTestData, then clicks through the views and checks both the
 * database tables and the texts the views show. Shared state is reset before each test by the
 * fresh-app rule and PartnerTestData.reset. The same sequence repeats throughout: perform an
 * action, call settle(), then read a tab's view. The figures in one order's details tab, item rows
 * and list row are checked to agree after each stock movement.
 */
package com.bn.partners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.activities.partner_order_detail.CustomerPartnerOrderDetailActivity
import com.bn.activities.partner_order_detail.SupplierPartnerOrderDetailActivity
import com.bn.activities.partner_order_detail.fragments.FragmentPODetails
import com.bn.activities.partner_order_detail.ui.AbstractPartnerOrderDetailActivity
import com.bn.activities.partner_orders.AddEditCustomerOrdersActivity
import com.bn.activities.partner_orders.CustomerOrdersActivity
import com.bn.activities.partner_orders.SupplierOrdersActivity
import com.bn.activities.partners.SuppliersActivity
import com.bn.activities.partner_orders.ui.AbstractAddEditPartnerOrderActivity
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.DirectionEnum
import com.bn.constants.PartnerTypeEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ParentItem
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

/** A customer order added, given two items, checked out from its screens, with its documents. */
@RunWith(RobolectricTestRunner::class)
class PartnerOrdersJobTest {
    @get:Rule val fresh = FreshAppRule()

    @Before
    fun setUp() {
        // The reset comes first so the permissions and own fields written next are the only ones
        // in place for the test.
        PartnerTestData.reset()
        PartnerTestData.permissions(PermissionsEnum.CustomerOrders_Add, PermissionsEnum.CustomerOrders_Edit,
            PermissionsEnum.CustomerOrders_Delete, PermissionsEnum.InOutEntries_Add_In, PermissionsEnum.InOutEntries_Add_Out)
        PartnerTestData.ownField(1, 1, "Code")
        PartnerTestData.ownField(6, 1, "Name")
        PartnerTestData.ownField(8, 1, "Order")
    }

    /** The rows of the list in view as text, one string a row. */
    private fun rows(root: View): List<String> {
        // single() makes the helper fail unless the view holds exactly one RecyclerView; only the
        // children currently attached to it are read.
        val list = all(root, RecyclerView::class.java).single()
        // The texts of each row are joined with spaces, so checks can match a row's labels and
        // values as one phrase.
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    /** The tab of the order detail in view. */
    private fun page(detail: AbstractPartnerOrderDetailActivity): View =
        detail.binding.viewPagerAdapter!!.getItem(detail.binding.ViewPager.currentItem).requireView()

    @Test
    fun anOrderOfTwoItemsIsAddedAndCheckedOut() {
        PartnerTestData.partner(PartnerTypeEnum.CUSTOMER, "Acme")
        val store = PartnerTestData.location("Store")
        PartnerTestData.entry(PartnerTestData.item("Bolt"), store, 10.0)
        PartnerTestData.entry(PartnerTestData.item("Nut"), store, 4.0)

        // the order: saving without a customer is refused, then it is saved with one
        val ordersController = Robolectric.buildActivity(CustomerOrdersActivity::class.java).setup()
        // The controller is kept so that pause().resume() can later make the list show orders
        // saved in other screens.
        val orders = ordersController.get()
        settle()
        orders.binding.AddNewItemButton.performClick(); settle()
        // The add screen is built from the intent the list started, so it gets the same extras the
        // list sent.
        val addEdit = Robolectric.buildActivity(AddEditCustomerOrdersActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        settle()
        // The add screen is expected to hold exactly one text field, which takes the order number.
        all(addEdit.window.decorView, EditText::class.java).single().setText("PO-1")
        addEdit.findViewById<View>(R.id.SaveFabButton).performClick(); settle()
        assertEquals("Please choose Customer", ShadowToast.getTextOfLatestToast())
        // Refused saving leaves the order table empty, not just showing a message.
        assertEquals(0, PartnerOrder.Database.get().size)
        addEdit.findViewById<View>(R.id.choosePartnerButton).performClick(); settle()
        tap(row(dialog(), "Acme"))
        addEdit.findViewById<View>(R.id.SaveFabButton).performClick(); settle()
        // Once saved with a customer, the screen finishes itself.
        assertTrue(addEdit.isFinishing)
        // Each order is checked as its number, local partner id and type id joined by slashes,
        // against the values this test expects.
        assertEquals(listOf("PO-1/1/2"), PartnerOrder.Database.get().map { "${it.f_1}/${it.localPartnerId}/${it.partnerOrderTypeId}" })

        // Cycling the list controller lets the list show the order just saved.
        ordersController.pause().resume(); settle()
        tap(row(orders.binding.ItemsListView, "PO-1"))
        val detail = Robolectric.buildActivity(CustomerPartnerOrderDetailActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        settle()
        assertEquals("PO-1", detail.binding.toolbar.title)
        // The floating bar can hold several buttons; the last visible one is taken as the tab's
        // add button, so hidden buttons of other tabs are skipped.
        fun addButton() = all(detail.binding.FloatingBarLinearLayout, FloatingActionButton::class.java).last { it.isShown }

        // its two items
        detail.binding.ViewPager.currentItem = 1; settle()
        // Each pass opens the line dialog, picks the item, types its count and confirms, giving
        // lines of 5 Bolt and 3 Nut.
        for ((code, count) in listOf("Bolt" to "5", "Nut" to "3")) {
            addButton().performClick(); settle()
            val lineDialog = dialog()
            choose(field(lineDialog, "Item"), code)
            field(lineDialog, "Count").setText(count)
            tapText(lineDialog, "OK")
        }
        // Counts are stored as doubles, so the typed 5 reads back as 5.0.
        assertEquals(listOf("Bolt/5.0", "Nut/3.0"), PartnerOrderItem.Database.get().map { "${it.name}/${it.count}" })
        detail.binding.ViewPager.currentItem = 0; settle()
        // Required items is the sum of the lines, 5 + 3 = 8; nothing has been moved yet, so all 8
        // are missing.
        assertTrue(texts(page(detail)).joinToString(" ").contains("Required items 8 Completed items 0 Missing items 8"))

        // Bolt checked out from its row: 2 of 5, 8 left in the store
        detail.binding.ViewPager.currentItem = 1; settle()
        // Before check-out the Bolt row shows all 10 stocked bolts available and the full 5
        // missing.
        val bolt = row(page(detail), "Bolt")
        assertTrue(texts(bolt).joinToString(" ").contains("Available 10 Available in Store (10) Missing 5"))
        // The row's own Check out button opens the entry dialog for that item.
        tap(all(bolt, MaterialButton::class.java).single { it.text.toString() == "Check out" })
        val boltDialog = dialog()
        choose(field(boltDialog, "Location out"), "Store")
        field(boltDialog, "Count").setText("2")
        tapText(boltDialog, "OK")
        // After 2 bolts are checked out, availability drops from 10 to 8, 5 - 2 = 3 are missing
        // and the progress is 2 of 5, which is 40 %.
        assertTrue(rows(page(detail)).first().contains("Bolt 2 / 5 Order unit price 0.0 (0.0) Order total price 0.0 (0.0) Available 8 Available in Store (8) Missing 3 Progress 2 / 5 40 %"))
        detail.binding.ViewPager.currentItem = 0; settle()
        // The details tab follows the row: 2 of 8 completed and 8 - 2 = 6 missing.
        assertTrue(texts(page(detail)).joinToString(" ").contains("Required items 8 Completed items 2 Missing items 6"))

        // Nut checked out from the in/out entries tab, where only ordered items are offered
        detail.binding.ViewPager.currentItem = 2; settle()
        // On the in/out entries tab the visible add button opens a list of items to choose from.
        addButton().performClick(); settle()
        // Only Bolt and Nut, the two ordered items, are offered in that list.
        assertEquals(listOf("Bolt", "Nut"), texts(all(dialog(), RecyclerView::class.java).single()))
        tap(row(dialog(), "Nut"))
        val nutDialog = dialog()
        choose(field(nutDialog, "Location out"), "Store")
        field(nutDialog, "Count").setText("3")
        tapText(nutDialog, "OK")
        // Only entries with an order id above zero are kept, and each is shown as item, count and
        // raw direction value; both check-outs carry the same direction.
        assertEquals(listOf("Bolt/2.0/2", "Nut/3.0/2"), InOutEntry.database.get().filter { it.localPartnerOrderId > 0 }
            .map { "${it.getItem()!!.f_1}/${it.count}/${it.direction}" })
        // The entries tab lists both check-outs of this order.
        assertEquals(2, all(page(detail), RecyclerView::class.java).single().adapter!!.itemCount)
        detail.binding.ViewPager.currentItem = 0; settle()
        // 2 bolts and 3 nuts make 5 of 8 completed, so 3 are missing, and 5 / 8 = 62.5 % is shown
        // as 63 %.
        assertTrue(texts(page(detail)).joinToString(" ").contains("Required items 8 Completed items 5 Missing items 3 Extra items 0 Percentage 63 %"))

        // the orders list: what is missing and how far the order is
        ordersController.pause().resume(); settle()
        // After the list is refreshed, the order's row shows the same 3 missing and 5/8 as its
        // details tab.
        assertTrue(rows(orders.window.decorView).single().contains("Missing Items 3 Progress 5/8 63 %"))
    }

    @Test
    fun theOrderKeepsTheDocumentsAddedInItsEditScreen() {
        // This order and its customer are written straight to the data, without using the add
        // screen.
        val order = PartnerTestData.order(PartnerTypeEnum.CUSTOMER, "PO-7", PartnerTestData.partner(PartnerTypeEnum.CUSTOMER, "Acme"))
        val orders = Robolectric.buildActivity(CustomerOrdersActivity::class.java).setup().get()
        settle()
        tap(row(orders.binding.ItemsListView, "PO-7"))
        val detail = Robolectric.buildActivity(CustomerPartnerOrderDetailActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        settle()
        // On the details tab exactly one floating button is visible, and it is the edit button.
        fun editButton() = all(detail.binding.FloatingBarLinearLayout, FloatingActionButton::class.java).single { it.isShown }
        // Each call clicks edit, checks that the add/edit screen was started, and builds a fresh
        // edit screen from that intent, so the second call reads what the first one saved.
        fun editScreen(): AbstractAddEditPartnerOrderActivity {
            editButton().performClick(); settle()
            val started = shadowOf(detail).nextStartedActivity
            assertEquals(AddEditCustomerOrdersActivity::class.java.name, started.component!!.className)
            return Robolectric.buildActivity(AddEditCustomerOrdersActivity::class.java, started).setup().get().also { settle() }
        }

        // a document picked on the phone is kept with the order when it is saved
        var edit = editScreen()
        // The title and the customer already filled in show the screen opened the existing order
        // for editing.
        assertEquals("Edit item", edit.supportActionBar!!.title)
        assertEquals("Acme", (edit.findViewById<View>(R.id.choosePartnerButton) as TextView).text.toString())
        tapText(edit.window.decorView, "Add document")
        // Add document starts an activity for a result, and its intent asks for content with
        // ACTION_GET_CONTENT.
        val picker = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // A file with PDF-like text is written to the cache dir and returned as the picked
        // document through a file Uri.
        val picked = File(edit.cacheDir, "invoice.pdf").apply { writeText("%PDF-1.4") }
        // The result comes back as RESULT_OK with the Uri as its data, as a content picker would
        // return it.
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        settle()
        // The picked file's name is listed on the screen before anything is saved.
        assertTrue(texts(edit.window.decorView).contains("invoice.pdf"))
        edit.findViewById<View>(R.id.SaveFabButton).performClick(); settle()
        assertTrue(edit.isFinishing)
        val saved = PartnerOrderDocument.Database.get().single()
        // The saved row keeps the picked name, the extension taken from it, and the id of the
        // order the screen edits.
        assertEquals(listOf("invoice.pdf", "pdf", "${order.localId}"), listOf(saved.originalFileName, saved.extension, "${saved.localPartnerOrderId}"))
        // The file at the path stored on the row holds the same text as the picked file.
        assertEquals("%PDF-1.4", File(saved.androidPhotoFileName!!).readText())

        // opened again, the order shows it; removed and saved, it is gone
        edit = editScreen()
        // The document's name sits inside its row; the parent view is taken because it holds the
        // remove cross.
        val document = all(edit.window.decorView, TextView::class.java).single { it.text.toString() == "invoice.pdf" }.parent as View
        tap(document.findViewById(R.id.CrossButtonImageView))
        // Removing hides the document from the screen at once.
        assertTrue(!texts(edit.window.decorView).contains("invoice.pdf"))
        edit.findViewById<View>(R.id.SaveFabButton).performClick(); settle()
        // After saving, the document row is gone from the table as well.
        assertEquals(0, PartnerOrderDocument.Database.get().size)
    }

    @Test
    fun theOrderScreenComesBackWhenItIsRecreated() {
        PartnerTestData.order(PartnerTypeEnum.CUSTOMER, "PO-7", PartnerTestData.partner(PartnerTypeEnum.CUSTOMER, "Acme"))
        val orders = Robolectric.buildActivity(CustomerOrdersActivity::class.java).setup().get()
        settle()
        tap(row(orders.binding.ItemsListView, "PO-7"))
        // The controller is kept so the detail screen can be recreated the way a rotation would do
        // it.
        val controller = Robolectric.buildActivity(CustomerPartnerOrderDetailActivity::class.java, shadowOf(orders).nextStartedActivity).setup()
        settle()

        // a rotation: the pages are re-created by the fragment manager
        controller.recreate(); settle()
        // After recreation the details page is taken from the fragment manager; exactly one such
        // fragment must be present.
        val details = controller.get().supportFragmentManager.fragments.filterIsInstance<FragmentPODetails>().single()
        assertEquals("PO-7", controller.get().binding.toolbar.title)
        // The restored page shows the order number and the customer name again.
        assertTrue(texts(details.requireView()).containsAll(listOf("PO-7", "Acme")))
    }

    @Test
    fun aParentItemIsOrderedAndCheckedOutThroughOneOfItsItems() {
        // With this setting stored, the detail screen shows an extra tab for parent items, as the
        // tab check below shows.
        val setting = AccountSetting()
        setting.key = AccountSettingKeyEnum.FEATURE_PARENT_ITEMS
        setting.value = "1"
        AccountSetting.Database.insert(setting)
        PartnerTestData.ownField(2, 1, "Model")
        val drill = ParentItem()
        drill.f_1 = "Drill"
        // The local id returned by the insert is kept on the parent so the item can point at it.
        drill.localId = ParentItem.Database.insert(drill)
        val drillA = PartnerTestData.item("Drill A")
        drillA.localParentItemId = drill.localId
        // Drill A is updated in the table so it is linked to the Drill parent before it is stocked
        // with 6.
        Item.Database.updateByLocalId(drillA)
        PartnerTestData.entry(drillA, PartnerTestData.location("Store"), 6.0)
        PartnerTestData.order(PartnerTypeEnum.CUSTOMER, "PO-9", PartnerTestData.partner(PartnerTypeEnum.CUSTOMER, "Acme"))
        val orders = Robolectric.buildActivity(CustomerOrdersActivity::class.java).setup().get()
        settle()
        tap(row(orders.binding.ItemsListView, "PO-9"))
        val detail = Robolectric.buildActivity(CustomerPartnerOrderDetailActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        settle()
        // The parent items tab sits at index 2, between the order items and the entries.
        assertEquals(listOf("Details", "Order items", "Order parent items", "In/Out entries"), texts(detail.binding.tabs))

        detail.binding.ViewPager.currentItem = 2; settle()
        all(detail.binding.FloatingBarLinearLayout, FloatingActionButton::class.java).last { it.isShown }.performClick(); settle()
        val lineDialog = dialog()
        choose(field(lineDialog, "Parent item"), "Drill")
        field(lineDialog, "Count").setText("4")
        tapText(lineDialog, "OK")
        // The parent line asks for 4 units; the 6 units of its item in Store count as available,
        // and all 4 are missing.
        assertTrue(rows(page(detail)).single().contains("Drill 0 / 4 Order unit price 0.0 (0.0) Order total price 0.0 (0.0) Available 6 Available in Store (6) Missing 4"))

        tap(all(page(detail), MaterialButton::class.java).single { it.text.toString() == "Check out" })
        // Checking out a parent line first asks which of its items to move; Drill A is chosen.
        tap(row(dialog(), "Drill A"))
        val entryDialog = dialog()
        choose(field(entryDialog, "Location out"), "Store")
        // No count is typed, and the row below shows one unit was checked out.
        tapText(entryDialog, "OK")
        // One unit taken leaves 6 - 1 = 5 available and 4 - 1 = 3 missing, and 1 / 4 gives 25 %.
        assertTrue(rows(page(detail)).single().contains("Drill 1 / 4 Order unit price 0.0 (0.0) Order total price 0.0 (0.0) Available 5 Available in Store (5) Missing 3 Progress 1 / 4 25 %"))
        detail.binding.ViewPager.currentItem = 0; settle()
        // The details tab counts the parent line: 4 required, 1 completed, 3 missing.
        assertTrue(texts(page(detail)).joinToString(" ").contains("Required items 4 Completed items 1 Missing items 3"))
    }

    @Test
    fun aSupplierOrderIsCheckedInTheEntryDeletedAndTheOrderClosed() {
        // Supplier order permissions are added to the customer ones granted in setUp.
        PartnerTestData.permissions(PermissionsEnum.SupplierOrders_Add, PermissionsEnum.SupplierOrders_Edit, PermissionsEnum.SupplierOrders_Delete)
        PartnerTestData.ownField(5, 1, "Name")
        PartnerTestData.ownField(7, 1, "Order")
        PartnerTestData.location("Store")
        val forge = PartnerTestData.partner(PartnerTypeEnum.SUPPLIER, "Forge")
        // The supplier order has one line asking for 5 Bolt; no stock entries exist in this test.
        PartnerTestData.orderItem(PartnerTestData.order(PartnerTypeEnum.SUPPLIER, "SO-1", forge), PartnerTestData.item("Bolt"), 5.0, "Bolt")
        // The order is reached the way a user would: from the suppliers list to that supplier's
        // orders to the order detail.
        val suppliers = Robolectric.buildActivity(SuppliersActivity::class.java).setup().get()
        settle()
        tap(row(suppliers.binding.ItemsListView, "Forge"))
        val orders = Robolectric.buildActivity(SupplierOrdersActivity::class.java, shadowOf(suppliers).nextStartedActivity).setup().get()
        settle()
        tap(row(orders.binding.ItemsListView, "SO-1"))
        val detail = Robolectric.buildActivity(SupplierPartnerOrderDetailActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        settle()

        detail.binding.ViewPager.currentItem = 1; settle()
        tap(all(page(detail), MaterialButton::class.java).single { it.text.toString() == "Check in" })
        val entryDialog = dialog()
        // For a supplier order the row's button reads Check in, and its dialog adds stock in.
        assertEquals("Add Stock In", texts(entryDialog).first())
        choose(field(entryDialog, "Location in"), "Store")
        field(entryDialog, "Count").setText("2")
        tapText(entryDialog, "OK")
        // The only entry in the table is this check-in: 2 units in.
        assertEquals(listOf("2.0/${DirectionEnum.IN_ENTRY}"), InOutEntry.database.get().map { "${it.count}/${it.direction}" })
        assertTrue(rows(page(detail)).single().contains("Bolt 2 / 5"))

        // the entry deleted from the in/out entries tab: the item is missing again
        detail.binding.ViewPager.currentItem = 2; settle()
        // The entries tab shows the check-in with a plus sign, its count and its location.
        assertTrue(rows(page(detail)).single().startsWith("+2 Store Item Bolt"))
        // Deleting takes the checked rows, so the single entry's checkbox is ticked first, then
        // the delete button is pressed and the dialog confirms.
        tap(all(page(detail), CheckBox::class.java).single())
        detail.binding.DeleteItemButton.performClick(); settle()
        tap(dialog().findViewById(R.id.DialogDeleteNoteButton))
        // Confirming removes the entry from the table.
        assertEquals(0, InOutEntry.database.get().size)
        detail.binding.ViewPager.currentItem = 0; settle()
        // With the entry gone, none of the 5 required items count as completed again.
        assertTrue(texts(page(detail)).joinToString(" ").contains("Required items 5 Completed items 0 Missing items 5"))

        // closed, the order takes no more lines or entries
        tapText(page(detail), "Close")
        // Tapping Close marks the stored order closed, and the same button then reads Open.
        assertTrue(PartnerOrder.Database.get().single().isClosed)
        assertTrue(texts(page(detail)).contains("Open"))
        detail.binding.ViewPager.currentItem = 1; settle()
        // On the closed order's items tab no floating button is visible, so no lines can be added.
        assertEquals(0, all(detail.binding.FloatingBarLinearLayout, FloatingActionButton::class.java).count { it.isShown })
    }
}
