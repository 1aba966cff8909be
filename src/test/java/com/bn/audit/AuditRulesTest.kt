/*
 * Checks with Robolectric how audits are built and balanced. List items are generated from the
 * stock at the audit's location, and scans are matched to them by code. Totals and percentages are
 * recalculated and saved, and the dialog for unlisted scans remembers its choice only when asked.
 * setUp gives each test the same data: codes compared through name part 1, A1 with 5 and B1 with 2
 * at Store, and C1 with 4 at another location.
 */
package com.bn.audit

import android.view.View
import android.widget.CheckBox
import com.bn.R
import com.bn.activities.audit.audit.ActivityAudits
import com.bn.activities.audit.auditDetail.edit.DialogAuditScannedExtraItemChooseWhatToDo
import com.bn.business.AuditItemsGenerator
import com.bn.constants.ScannedItemProcessTypeEnum
import com.bn.storage.StorageHelper
import com.bn.constants.AuditItemTypeEnum
import com.bn.constants.AuditRecalculationService
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.Location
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
import org.robolectric.shadows.ShadowDialog

/**
 * The rules an audit rests on: its list items come from the stock at its location, and the
 * scanned items are paired with them by the item fields they carry.
 */
@RunWith(RobolectricTestRunner::class)
class AuditRulesTest {
    @get:Rule
    val app = FreshAppRule()

    private lateinit var store: Location

    @Before
    fun setUp() {
        AuditTestData.ownField(1, 1, "Code")
        store = AuditTestData.location("Store")
        val elsewhere = AuditTestData.location("Elsewhere")
        AuditTestData.stockIn(AuditTestData.item("A1"), store, 5.0)
        AuditTestData.stockIn(AuditTestData.item("B1"), store, 2.0)
        // C1 lies outside Store, so it must not show up in Store's audit list.
        AuditTestData.stockIn(AuditTestData.item("C1"), elsewhere, 4.0)
    }

    private fun newAudit(location: Location?): Audit {
        val audit = Audit.createNewEmptyAudit()
        if (location != null) audit.localLocationId = location.localId
        // The id the insert returns is kept on the audit, so getFreshByLocalId and the items tied
        // through localAuditId can find it.
        audit.localId = Audit.database.insert(audit)
        return audit
    }

    /**
     * single also asserts that exactly one item carries the code.
     */
    private fun Audit.itemByCode(code: String): AuditItem =
        auditItems.single { it.getNamePartValue(1, it.getItem()) == code }

    @Test
    fun listItemsComeFromTheStockAtTheAuditLocation() {
        val audit = newAudit(store)
        AuditItemsGenerator.generateAuditItems(audit)

        // The list is sorted by code because the generated order is not part of the rule; C1 is
        // absent.
        assertEquals(listOf("A1" to 5.0, "B1" to 2.0),
            audit.auditItems.map { it.getNamePartValue(1, it.getItem()) to it.count }.sortedBy { it.first })
        assertTrue(audit.auditItems.all { it.typeId == AuditItemTypeEnum.LIST_ITEM })

        // without a location there is nothing to list
        val empty = newAudit(null)
        AuditItemsGenerator.generateAuditItems(empty)
        assertTrue(empty.auditItems.isEmpty())
    }

    @Test
    fun scansArePairedWithListItemsAndTheRestIsExtra() {
        val audit = newAudit(store)
        AuditItemsGenerator.generateAuditItems(audit)
        AuditTestData.scan(audit, "A1", 3.0)
        AuditTestData.scan(audit, "B1", 4.0)
        val unknown = AuditTestData.scan(audit, "Z9", 1.0)

        AuditRecalculationService.recalculate(audit)
        AuditRecalculationService.recalculate(audit) // counts are rebuilt, not added twice

        assertEquals(3.0, audit.itemByCode("A1").scannedCount, 0.0)
        assertEquals(2.0, audit.itemByCode("A1").missingCount, 0.0)
        // Worked numbers: A1 lists 5 and has 3 scanned, so 2 are missing. B1 lists 2 and has 4
        // scanned, so 2 are extra. Z9 is on no list, so it gets an item of its own.
        assertEquals(2.0, audit.itemByCode("B1").extraCount, 0.0)
        val extra = audit.auditItems.single { it.typeId == AuditItemTypeEnum.EXTRA_ITEM_ADDED_BY_SCANNED_ITEM }
        assertEquals("Z9", extra.getNamePartValue(1, null))
        assertEquals(1.0, extra.scannedCount, 0.0)

        val data = audit.getPercentageData()
        assertEquals(7.0, data.totalWantedCount, 0.0)
        assertEquals(5.0, data.totalWantedScanned, 0.0)
        // The 7 wanted is 5 + 2. The 5 wanted-and-scanned is A1's 3 plus B1's listed 2, since B1's
        // surplus does not count here, and 5/7 = 71.4 gives 71. The 3 extra is B1's 2 plus Z9's 1.
        assertEquals(71, data.percentage)
        assertEquals(3.0, data.totalExtra, 0.0)
        assertEquals(2.0, data.missing, 0.0)
        assertFalse(data.isCompleted)

        val saved = Audit.database.getFreshByLocalId(audit)!!
        assertEquals(7.0, saved.listItemsCount, 0.0)
        // Re-reading from the database shows the totals were saved. The 8 scanned is 3 + 4 + 1,
        // every scan including the unknown one.
        assertEquals(8.0, saved.scannedItemsCount, 0.0)
        assertEquals(2.0, saved.missingCount, 0.0)
        assertEquals(3.0, saved.extraCount, 0.0)

        // taking the unknown scan back drops its extra item
        AuditScannedItem.database.setToBeDeletedOrDeleteIfLocalOnly(unknown)
        AuditRecalculationService.recalculate(audit)
        assertTrue(audit.auditItems.none { it.typeId == AuditItemTypeEnum.EXTRA_ITEM_ADDED_BY_SCANNED_ITEM })
    }

    @Test
    fun aScanFillsTheSmallestMatchingListItemFirst() {
        val audit = newAudit(null)
        // Two list items share the code A1, with counts 5 and 2, on an audit without a location.
        for (count in listOf(5.0, 2.0)) {
            val listItem = AuditItem()
            listItem.localAuditId = audit.localId
            listItem.setNamePartValue(1, "A1")
            listItem.count = count
            AuditItem.database.insert(listItem)
        }
        AuditTestData.scan(audit, "A1", 4.0)
        AuditRecalculationService.recalculate(audit)

        // A scan of 4 fills the item of 2 first, giving it 2 scanned, and puts the remaining 2 on
        // the item of 5. Filling the larger item first would give 4 and 0.
        assertEquals(listOf(2.0 to 2.0, 5.0 to 2.0),
            audit.auditItems.map { it.count to it.scannedCount }.sortedBy { it.first })
        // Both A1 list items are candidates for a further A1 scan.
        assertTrue(AuditRecalculationService.getListItems(AuditTestData.scan(audit, "A1", 1.0), audit).size == 2)
    }

    @Test
    fun aScannedItemChoiceIsRememberedOnlyWhenAsked() {
        // The choice dialog is built on a real activity.
        val activity = Robolectric.buildActivity(ActivityAudits::class.java).setup().get()
        val chosen = ArrayList<ScannedItemProcessTypeEnum>()
        fun choose(remember: Boolean, row: Int) {
            DialogAuditScannedExtraItemChooseWhatToDo(activity, { chosen.add(it) }, false, true).show()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<CheckBox>(R.id.DoTheSameCheckBox).isChecked = remember
            dialog.findViewById<View>(row).performClick()
        }
        choose(false, R.id.SkipModeLayout)
        // With the box unchecked, the choice reaches the callback but the stored preference keeps
        // its default "0".
        assertEquals("0", StorageHelper.scanningUnlistedItemListPref.get("0"))
        choose(true, R.id.AddScannedItemModeLayout)
        assertEquals(listOf(ScannedItemProcessTypeEnum.AUTOMATICALLY_SKIP_AND_DO_NOTHING, ScannedItemProcessTypeEnum.AUTOMATICALLY_ADD_SCANNED_ITEM), chosen)
        assertEquals(ScannedItemProcessTypeEnum.AUTOMATICALLY_ADD_SCANNED_ITEM.value, StorageHelper.scanningUnlistedItemListPref.get("0"))
        // Only the preference for unlisted items is written; the one for listed items stays "0".
        assertEquals("0", StorageHelper.scanningListedItemListPref.get("0"))
    }
}
