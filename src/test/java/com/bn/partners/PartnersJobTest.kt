/*
 * Drives CustomersActivity, CustomerOrdersActivity and SuppliersActivity with the PartnerTestData
 * view helpers, and checks the outcome both on screen and in the stored partners. setUp grants the
 * add, edit and delete customer permissions and two text own fields, Name and City. The dialogs
 * below show these as the EditTexts read by index. customersAreAddedEditedAndDeleted steps through
 * one list in order, each step relying on the rows the step before it left.
 */
package com.bn.partners

import android.widget.CheckBox
import android.widget.EditText
import com.bn.R
import com.bn.activities.partner_orders.CustomerOrdersActivity
import com.bn.activities.partners.CustomersActivity
import com.bn.activities.partners.SuppliersActivity
import com.bn.constants.PartnerTypeEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.Partner
import com.bn.partners.PartnerTestData.all
import com.bn.partners.PartnerTestData.dialog
import com.bn.partners.PartnerTestData.row
import com.bn.partners.PartnerTestData.settle
import com.bn.partners.PartnerTestData.tap
import com.bn.partners.PartnerTestData.tapText
import com.bn.partners.PartnerTestData.texts
import com.bn.testing.FreshAppRule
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

/** Customers and suppliers, listed, added, edited and deleted with their own fields. */
@RunWith(RobolectricTestRunner::class)
class PartnersJobTest {
    /**
     * Each test starts from an empty database.
     */
    @get:Rule val fresh = FreshAppRule()

    @Before
    fun setUp() {
        PartnerTestData.reset()
        PartnerTestData.permissions(PermissionsEnum.Customers_Add, PermissionsEnum.Customers_Edit, PermissionsEnum.Customers_Delete)
        PartnerTestData.ownField(6, 1, "Name")
        PartnerTestData.ownField(6, 2, "City")
    }

    /**
     * Reads customers from the database as f_1 and f_2 joined by "/", sorted so the order of
     * saving doesn't matter.
     */
    private fun customers() = Partner.Database.get().filter { it.partnerTypeId == PartnerTypeEnum.CUSTOMER }.map { "${it.f_1}/${it.f_2}" }.sorted()

    @Test
    fun customersAreAddedEditedAndDeleted() {
        val screen = Robolectric.buildActivity(CustomersActivity::class.java).setup().get()
        // Lets the list's posted load finish before asserting on it.
        settle()
        assertEquals("Customers", screen.supportActionBar!!.title)

        // OK with every field empty: the dialog stays and nothing is saved
        screen.binding.AddNewItemButton.performClick(); settle()
        tapText(dialog(), "OK")
        assertEquals("Fill at least one field", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf<String>(), customers())
        // The first EditText fills f_1 and the second f_2, as the "Acme/Paris" row below expects.
        all(dialog(), EditText::class.java).let { it[0].setText("Acme"); it[1].setText("Paris") }
        tapText(dialog(), "OK")

        screen.binding.AddNewItemButton.performClick(); settle()
        assertEquals("Add customer", texts(dialog()).first())
        all(dialog(), EditText::class.java)[0].setText("Bolt & Co")
        tapText(dialog(), "OK")
        // The City field left untouched is saved as empty text, hence "Bolt & Co/" rather than a
        // null after the slash.
        assertEquals(listOf("Acme/Paris", "Bolt & Co/"), customers())
        assertTrue(texts(screen.binding.ItemsListView).containsAll(listOf("Acme", "Paris", "Bolt & Co")))

        // one row checked: edit opens it filled in
        tap(all(row(screen.binding.ItemsListView, "Acme"), CheckBox::class.java).single())
        assertTrue(screen.binding.EditItemButton.isShown && screen.binding.DeleteItemButton.isShown)
        screen.binding.EditItemButton.performClick(); settle()
        assertEquals("Edit customer", texts(dialog()).first())
        val fields = all(dialog(), EditText::class.java)
        // The edit dialog is filled from the stored row, in field order.
        assertEquals(listOf("Acme", "Paris"), fields.map { it.text.toString() })
        fields[1].setText("Lyon")
        tapText(dialog(), "OK")
        assertEquals(listOf("Acme/Lyon", "Bolt & Co/"), customers())

        // the two rows checked: delete asks, then removes both
        tap(all(row(screen.binding.ItemsListView, "Acme"), CheckBox::class.java).single())
        tap(all(row(screen.binding.ItemsListView, "Bolt & Co"), CheckBox::class.java).single())
        assertTrue(!screen.binding.EditItemButton.isShown && screen.binding.DeleteItemButton.isShown)
        screen.binding.DeleteItemButton.performClick(); settle()
        // The confirm button of the delete dialog; once it is tapped, both partners must be gone
        // from the database.
        tap(dialog().findViewById(R.id.DialogDeleteNoteButton))
        assertEquals(listOf<String>(), customers())
        // The adapter is emptied too, without the screen being reopened.
        assertEquals(0, screen.binding.ItemsListView.adapter!!.itemCount)
    }

    @Test
    fun aCustomerOpensItsOrdersAndSuppliersStayApart() {
        // Stored directly, one partner of each type, so each screen must list only its own type.
        PartnerTestData.partner(PartnerTypeEnum.CUSTOMER, "Acme")
        PartnerTestData.partner(PartnerTypeEnum.SUPPLIER, "Forge")
        PartnerTestData.ownField(5, 1, "Supplier")
        val customers = Robolectric.buildActivity(CustomersActivity::class.java).setup().get()
        settle()
        // Only the name shows, because the empty City text is blank and texts leaves blank texts
        // out.
        assertEquals(listOf("Acme"), texts(customers.binding.ItemsListView))

        // A tap on the row itself, not on its checkbox, starts the customer's orders screen.
        tap(row(customers.binding.ItemsListView, "Acme"))
        val started = shadowOf(customers).nextStartedActivity
        assertEquals(CustomerOrdersActivity::class.java.name, started.component!!.className)
        // The orders screen is built from the intent the customers screen started, and is expected
        // to open filtered to that customer.
        val orders = Robolectric.buildActivity(CustomerOrdersActivity::class.java, started).setup().get()
        settle()
        assertTrue(orders.binding.FilterNotificationBar.isShown)
        assertEquals("Acme", orders.binding.FilterByTextView.text.toString())

        val suppliers = Robolectric.buildActivity(SuppliersActivity::class.java).setup().get()
        settle()
        assertEquals("Suppliers", suppliers.supportActionBar!!.title)
        // Forge shows here and not on the customers list above.
        assertEquals(listOf("Forge"), texts(suppliers.binding.ItemsListView))
    }
}
