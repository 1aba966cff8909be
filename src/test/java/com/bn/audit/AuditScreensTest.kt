/*
 * Drives the audit screens with Robolectric the way a user taps through them, checking what the
 * views show and what lands in the database. Views are found by walking the view tree for a text,
 * a content description or a type, and each action is followed by idling the main looper. Work
 * that finishes later is polled with waitFor. setUp creates Code and Name fields, A1 (5) and B1
 * (2) stocked at Store, the template Shelf holding C1 with count 1, and the audit permissions.
 */
package com.bn.audit

import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.activities.audit.audit.ActivityAudits
import com.bn.activities.audit.auditDetail.ActivityAuditDetail
import com.bn.activities.audit.auditTemplate.ActivityAuditTemplates
import com.bn.activities.audit.auditTemplateDetail.ActivityAuditTemplateDetail
import com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial
import com.bn.activities.dashboard.DashboardActivity
import com.bn.activities.scanner.ActivityScannerBarcode
import com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.AuditTemplateItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.bn.testing.FreshAppRule
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AuditScreensTest {
    @get:Rule
    val app = FreshAppRule()

    @Before
    fun setUp() {
        AuditTestData.ownField(1, 1, "Code")
        AuditTestData.ownField(11, 1, "Name")
        val store = AuditTestData.location("Store")
        AuditTestData.stockIn(AuditTestData.item("A1"), store, 5.0)
        AuditTestData.stockIn(AuditTestData.item("B1"), store, 2.0)
        // Shelf is the template that the first test adds items from, and that the second test
        // finds beside its own in the templates list.
        val shelf = AuditTemplate()
        shelf.f_1 = "Shelf"
        shelf.localId = AuditTemplate.database.insert(shelf)
        val c1 = AuditTemplateItem()
        c1.localAuditTemplateId = shelf.localId
        c1.setNamePartValue(1, "C1")
        c1.count = 1.0
        AuditTemplateItem.database.insert(c1)
        // These are the permissions for adding, editing and deleting audits and audit items, the
        // actions these tests perform.
        AuditTestData.permissions(PermissionsEnum.Audit_Add, PermissionsEnum.Audit_Edit, PermissionsEnum.Audit_Delete,
            PermissionsEnum.AuditItem_Add, PermissionsEnum.AuditItem_Edit, PermissionsEnum.AuditItem_Delete)
    }

    /**
     * Runs every task queued on the main looper, so posted UI updates are done before the next
     * lookup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A pre-order walk of the tree under root, root included, collecting every view the predicate
     * accepts.
     */
    private fun views(root: View, match: (View) -> Boolean): List<View> {
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (match(v)) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /**
     * single makes the lookup fail when no shown view has the description, or when more than one
     * does, e.g. two visible "Add" buttons.
     */
    private fun shown(root: View, description: String) =
        views(root) { it.contentDescription == description && it.isShown }.single()

    /**
     * Returns the first shown TextView whose whole text equals text; containing it is not enough.
     */
    private fun withText(root: View, text: String) =
        views(root) { it is TextView && it.text.toString() == text && it.isShown }.first()

    private fun dialogRoot(): View = (ShadowDialog.getLatestDialog() as Dialog).window!!.decorView

    /**
     * Sends a down and an up at (1, 1) with the same timestamp. This serves views driven by touch
     * rather than by performClick, such as the location field in fillAuditDialog.
     */
    private fun touch(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    private fun clickRow(list: View, text: String) {
        val row = views(list) { it is TextView && it.text.toString().contains(text) }.first()
        var v: View = row
        // Climbs from the matched text to the row view that is a direct child of the RecyclerView,
        // and clicks that row. The text only has to contain the given string.
        while ((v.parent as View) !is RecyclerView) v = v.parent as View
        v.performClick()
        idle()
    }

    /**
     * Tab titles are recognised by a parent whose class name contains "TabView"; that parent is
     * clicked, not the title text.
     */
    private fun tab(root: View, title: String) {
        (views(root) { it is TextView && it.text.toString() == title && it.parent is ViewGroup && (it.parent as View).javaClass.name.contains("TabView") }
            .first().parent as View).performClick()
        idle()
    }

    private fun texts(root: View) = views(root) { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * indexOfSubList needs the strings as consecutive shown texts in tree order, so each label is
     * checked next to its value. On failure, the message lists every shown text.
     */
    private fun assertShows(root: View, vararg row: String) =
        assertTrue(texts(root).toString(), java.util.Collections.indexOfSubList(texts(root), row.toList()) >= 0)

    /** The dashboard's add-audit dialog or the audits list's: a name and the location picked from the chooser. */
    private fun fillAuditDialog(name: String) {
        val dialog = dialogRoot()
        // The first EditText is the name and the second is the location; the destructuring fails
        // if there are fewer than two.
        val (nameField, location) = views(dialog) { it is EditText }
        (nameField as EditText).setText(name)
        touch(location)
        // The location chooser is a newer dialog, so dialogRoot is fetched again. dialog still
        // holds the audit dialog, whose OK button is pressed next.
        clickRow(dialogRoot(), "Store")
        dialog.findViewById<View>(R.id.OkButton).performClick()
        idle()
    }

    private fun waitFor(done: () -> Boolean) {
        // Runs up to 100 rounds of idling and 50 ms sleeps, about 5 s, before giving up.
        repeat(100) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun auditAddedAtALocationListsItsStockAndCountsScans() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        idle()
        dashboard.findViewById<View>(R.id.AuditCard).performClick()
        // The intent the dashboard started is passed to buildActivity, so the audits screen opens
        // as it would from the card.
        val audits = Robolectric.buildActivity(ActivityAudits::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        idle()
        shown(audits.window.decorView, "Add").performClick()
        idle()
        fillAuditDialog("Spring count")

        val audit = Audit.database.get().single()
        assertEquals("Spring count", audit.f_1)
        val list = audits.findViewById<RecyclerView>(R.id.ItemsListView)
        assertShows(list, "Spring count")
        // 0.0 scanned of 7.0 listed (5 for A1 plus 2 for B1), with the trailing space the row
        // shows.
        assertShows(list, "0.0/7.0 ")

        // open it: A1 and B1 are listed with what the store holds
        clickRow(list, "Spring count")
        val detail = Robolectric.buildActivity(ActivityAuditDetail::class.java, shadowOf(audits).nextStartedActivity).setup().get()
        idle()
        val root = detail.window.decorView
        // Each label is followed by its value: 0 of 7 scanned, so 0 % and 7 missing.
        assertShows(root, "Ratio", "0/7", "0 %", "Count", "7", "Scanned count", "0", "Missing", "7")
        assertShows(root, "A1", "Count", "5")
        assertShows(root, "B1", "Count", "2")

        // the camera scanner card hands the audit to the scanner screen
        withText(root, "QR/BAR CODE SCANNER").let { (it.parent as View).performClick() }
        idle()
        assertEquals(ActivityScannerBarcode::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // The static audit of the scanner's view model is this audit.
        assertEquals(audit.localId, ActivityScannerBarcodeViewModel.audit!!.localId)

        // items: A1 has nothing scanned, so its minus button is off; two plus presses scan it twice
        tab(root, "Items")
        clickRow(detail.findViewById(R.id.ViewPager), "A1")
        val itemDialog = dialogRoot()
        // Nothing of A1 has been scanned yet, so there is nothing to take back.
        assertFalse(itemDialog.findViewById<View>(R.id.MinusScanItemButton).isEnabled)
        itemDialog.findViewById<View>(R.id.PlusScanItemButton).performClick()
        itemDialog.findViewById<View>(R.id.PlusScanItemButton).performClick()
        assertTrue(itemDialog.findViewById<View>(R.id.MinusScanItemButton).isEnabled)
        itemDialog.findViewById<View>(R.id.OkButton).performClick()
        idle()

        // scanned: three B1 by a typed code, one more than listed, which the dialog marks in red
        tab(root, "Scanned")
        shown(root, "Add").performClick()
        idle()
        val scanDialog = dialogRoot()
        (views(scanDialog) { it is EditText && it.isShown }.first() as EditText).setText("B1")
        // The two presses bring the count to the three of the comment above. Three against B1's
        // listed 2 turns the alert dark red.
        repeat(2) { scanDialog.findViewById<View>(R.id.CountPlusButton).performClick() }
        idle()
        val alert = scanDialog.findViewById<TextView>(R.id.MaxAddedCountAlertTextView)
        assertEquals(ContextCompat.getColor(detail, R.color.dark_red), alert.currentTextColor)
        scanDialog.findViewById<View>(R.id.OkButton).performClick()
        // Saving finishes later, so it is polled. The 3 scanned records are the two A1
        // plus-presses and the B1 scan, and B1's item counts all 3.
        waitFor { AuditScannedItem.database.get().size == 3 && audit.auditItems.any { it.scannedCount == 3.0 } }

        // expected 7, counted 4 of them, 1 over, 3 missing
        tab(root, "Details")
        // The 4 of 7 are A1's 2 and the 2 of B1 that were listed; B1's third is the 1 extra. 7 − 4
        // = 3 missing, and 4/7 = 57.1 gives 57 %.
        assertShows(root, "Ratio", "4/7 Extra: 1 ", "57 %", "Count", "7", "Scanned count", "4", "Extra", "1", "Missing", "3")

        // one more list item from a template
        withText(root, "Add items from template").let { (it.parent as View).performClick() }
        idle()
        clickRow(dialogRoot(), "Shelf")
        // C1's count of 1 raises the listed total from 7 to 8.
        waitFor { texts(root).contains("4/8 Extra: 1 ") }
        assertEquals(1.0, audit.auditItems.single { it.getNamePartValue(1, it.getItem()) == "C1" }.count, 0.0)
    }

    @Test
    fun auditListSavedAsATemplateThatTakesMoreItems() {
        // Added to setUp's permissions so the template can be created and filled.
        AuditTestData.permissions(PermissionsEnum.AuditTemplate_Add, PermissionsEnum.AuditTemplateItem_Add)
        // the dashboard's add-audit card opens the new audit's detail
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        idle()
        dashboard.findViewById<View>(R.id.AddAuditCard).performClick()
        idle()
        fillAuditDialog("Quick count")
        val audit = Robolectric.buildActivity(ActivityAuditDetail::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        idle()
        withText(audit.window.decorView, "Create template from this list").let { (it.parent as View).performClick() }
        idle()
        val templateDialog = dialogRoot()
        (views(templateDialog) { it is EditText }.single() as EditText).setText("Box")
        templateDialog.findViewById<View>(R.id.OkButton).performClick()
        // The 3 template items are Shelf's C1 plus A1 and B1 copied from the new audit's list into
        // Box.
        waitFor { AuditTemplateItem.database.get().size == 3 }

        // the templates, reached from the audits menu
        val audits = Robolectric.buildActivity(ActivityAudits::class.java).setup().get()
        idle()
        shadowOf(audits).clickMenuItem(R.id.action_audit_templates)
        val templates = Robolectric.buildActivity(ActivityAuditTemplates::class.java, shadowOf(audits).nextStartedActivity).setup().get()
        idle()
        val list = templates.findViewById<RecyclerView>(R.id.ItemsListView)
        assertShows(list, "Box")
        // Shelf from setUp is listed beside the new Box.
        assertShows(list, "Shelf")
        clickRow(list, "Box")

        val detail = Robolectric.buildActivity(ActivityAuditTemplateDetail::class.java, shadowOf(templates).nextStartedActivity).setup().get()
        idle()
        val root = detail.window.decorView
        tab(root, "Items")
        assertShows(root, "A1", "Count", "5")
        shown(root, "Add").performClick()
        idle()
        val itemDialog = dialogRoot()
        (views(itemDialog) { it is EditText && it.isShown }.first() as EditText).setText("D1")
        // The two presses leave D1 with a count of 2, as the row and the database show below.
        repeat(2) { itemDialog.findViewById<View>(R.id.CountPlusButton).performClick() }
        itemDialog.findViewById<View>(R.id.OkButton).performClick()
        idle()
        assertShows(root, "D1", "Count", "2")
        val box = AuditTemplate.database.get().single { it.f_1 == "Box" }
        // Box keeps the copied counts of A1 and B1 plus the added D1.
        assertEquals(listOf("A1" to 5.0, "B1" to 2.0, "D1" to 2.0),
            box.getAuditTemplateItems().map { it.getNamePartValue(1) to it.count }.sortedBy { it.first })
    }

    @Test
    fun auditTemplateScreenIsRecreatedAfterARotation() {
        // This is set before the screen is built without an intent, so the template it shows comes
        // from this field; Shelf is the only one.
        SharedViewModelAuditTemplateDetial.auditTemplate = AuditTemplate.database.get().single()
        val screen = Robolectric.buildActivity(ActivityAuditTemplateDetail::class.java).setup()
        idle()

        // recreate tears the activity down and builds it again, as a rotation does. Shelf's C1
        // must still be listed afterwards.
        screen.recreate()
        idle()

        val root = screen.get().window.decorView
        tab(root, "Items")
        assertShows(root, "C1", "Count", "1")
    }
}
