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
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.AuditTemplateItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AuditScreensTest {
    @Before
    fun setUp() {
        AuditTestData.reset()
        AuditTestData.ownField(1, 1, "Code")
        AuditTestData.ownField(11, 1, "Name")
        val store = AuditTestData.location("Store")
        AuditTestData.stockIn(AuditTestData.item("A1"), store, 5.0)
        AuditTestData.stockIn(AuditTestData.item("B1"), store, 2.0)
        val shelf = AuditTemplate()
        shelf.f_1 = "Shelf"
        shelf.localId = AuditTemplate.database.insert(shelf)
        val c1 = AuditTemplateItem()
        c1.localAuditTemplateId = shelf.localId
        c1.setNamePartValue(1, "C1")
        c1.count = 1.0
        AuditTemplateItem.database.insert(c1)
        AuditTestData.permissions(PermissionsEnum.Audit_Add, PermissionsEnum.Audit_Edit, PermissionsEnum.Audit_Delete,
            PermissionsEnum.AuditItem_Add, PermissionsEnum.AuditItem_Edit, PermissionsEnum.AuditItem_Delete)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun views(root: View, match: (View) -> Boolean): List<View> {
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (match(v)) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    private fun shown(root: View, description: String) =
        views(root) { it.contentDescription == description && it.isShown }.single()

    private fun withText(root: View, text: String) =
        views(root) { it is TextView && it.text.toString() == text && it.isShown }.first()

    private fun dialogRoot(): View = (ShadowDialog.getLatestDialog() as Dialog).window!!.decorView

    private fun touch(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    private fun clickRow(list: View, text: String) {
        val row = views(list) { it is TextView && it.text.toString().contains(text) }.first()
        var v: View = row
        while ((v.parent as View) !is RecyclerView) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun tab(root: View, title: String) {
        (views(root) { it is TextView && it.text.toString() == title && it.parent is ViewGroup && (it.parent as View).javaClass.name.contains("TabView") }
            .first().parent as View).performClick()
        idle()
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun auditAddedAtALocationListsItsStockAndCountsScans() {
        val audits = Robolectric.buildActivity(ActivityAudits::class.java).setup().get()
        idle()
        shown(audits.window.decorView, "Add").performClick()
        idle()
        val addDialog = dialogRoot()
        val (name, location) = views(addDialog) { it is EditText }
        (name as EditText).setText("Spring count")
        touch(location)
        clickRow(dialogRoot(), "Store")
        addDialog.findViewById<View>(R.id.OkButton).performClick()
        idle()

        val audit = Audit.database.get().single()
        assertEquals("Spring count", audit.f_1)
        assertEquals(2, audit.auditItems.size)
        val list = audits.findViewById<RecyclerView>(R.id.ItemsListView)
        assertEquals("0.0/7.0 ", withText(list, "0.0/7.0 ").let { (it as TextView).text.toString() })

        // open it
        clickRow(list, "Spring count")
        val intent = shadowOf(audits).nextStartedActivity
        val detail = Robolectric.buildActivity(ActivityAuditDetail::class.java, intent).setup().get()
        idle()
        val root = detail.window.decorView
        withText(root, "Spring count")
        withText(root, "0/7")

        // items: A1 has nothing scanned, so its minus button is off; two plus presses scan it twice
        tab(root, "Items")
        clickRow(detail.findViewById(R.id.ViewPager), "A1")
        val itemDialog = dialogRoot()
        assertFalse(itemDialog.findViewById<View>(R.id.MinusScanItemButton).isEnabled)
        itemDialog.findViewById<View>(R.id.PlusScanItemButton).performClick()
        itemDialog.findViewById<View>(R.id.PlusScanItemButton).performClick()
        assertTrue(itemDialog.findViewById<View>(R.id.MinusScanItemButton).isEnabled)
        itemDialog.findViewById<View>(R.id.OkButton).performClick()
        idle()

        // scanned: three B1 by hand, one more than listed
        tab(root, "Scanned")
        shown(root, "Add").performClick()
        idle()
        val scanDialog = dialogRoot()
        (views(scanDialog) { it is EditText && it.isShown }.first() as EditText).setText("B1")
        repeat(2) { scanDialog.findViewById<View>(R.id.CountPlusButton).performClick() }
        idle()
        val alert = scanDialog.findViewById<TextView>(R.id.MaxAddedCountAlertTextView)
        assertEquals(ContextCompat.getColor(detail, R.color.dark_red), alert.currentTextColor)
        scanDialog.findViewById<View>(R.id.OkButton).performClick()
        waitFor { AuditScannedItem.database.get().size == 3 && audit.auditItems.any { it.scannedCount == 3.0 } }

        // expected 7, counted 4 of them, 1 over, 3 missing
        tab(root, "Details")
        for (shownText in listOf("4/7 Extra: 1 ", "57 %", "Scanned count", "4", "Extra", "1", "Missing", "3"))
            withText(root, shownText)

        // one more list item from a template
        withText(root, "Add items from template").let { (it.parent as View).performClick() }
        idle()
        clickRow(dialogRoot(), "Shelf")
        waitFor { views(root) { it is TextView && it.text.toString() == "4/8 Extra: 1 " }.isNotEmpty() }
        assertEquals(1.0, audit.auditItems.single { it.getNamePartValue(1, it.getItem()) == "C1" }.count, 0.0)
    }
}
