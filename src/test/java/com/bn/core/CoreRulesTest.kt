/*
 * Checks the shared data layer on a fresh app per test: Item rows written through Item.Database
 * and read back from its cache, the split between local-only rows and rows that carry a remote id,
 * StringParser's conversions of text, and SortItem's ordering.
 */
package com.bn.core

import com.bn.business.sorter.SortItem
import com.bn.databaseModels.Category
import com.bn.databaseModels.Item
import com.bn.helpers.StringParser
import com.bn.testing.FreshAppRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules that every screen rests on: the ORM and its caches, local and synced rows, text parsing,
 * sorting.
 */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    @get:Rule
    val fresh = FreshAppRule()

    /**
     * Sets only the name and the remote id; the tests treat a remoteId of 0 as a local-only row
     * and any other value as a row the server knows.
     */
    private fun item(name: String, remoteId: Int = 0) = Item().apply { f_1 = name; itemId = remoteId }

    @Test
    fun savedRowsLoadBackAndWritesRefreshTheCache() {
        val first = item("Drill")
        first.localId = Item.Database.insert(first)
        Item.Database.insert(item("Saw"))
        assertEquals(listOf("Drill", "Saw"), Item.Database.cache.get().map { it.f_1 })

        first.f_1 = "Hammer drill"
        Item.Database.updateByLocalId(first)
        assertEquals("Hammer drill", Item.Database.cache.getByIds(first.localId, 0)!!.f_1)

        Item.Database.deleteByLocalId(first)
        assertEquals(listOf("Saw"), Item.Database.cache.get().map { it.f_1 })
    }

    @Test
    fun localRowsGoAwayAndSyncedRowsWaitForTheServer() {
        val local = item("Local")
        local.localId = Item.Database.insert(local)
        val synced = item("Synced", remoteId = 42)
        synced.localId = Item.Database.insert(synced)
        // Only the row with remote id 0 is listed to add, and isAllSynced stays false while it is
        // pending.
        assertEquals(listOf("Local"), Item.Database.itemsToAdd.map { it.f_1 })
        assertFalse(Item.Database.isAllSynced())

        synced.f_2 = "changed"
        Item.Database.updateByLocalId(synced)
        local.f_2 = "changed"
        Item.Database.updateByLocalId(local)
        // Updating both rows lists only the synced one to update, since the local one is still
        // waiting to be added.
        assertEquals(listOf("Synced"), Item.Database.itemsToUpdate.map { it.f_1 })

        Item.Database.setToBeDeletedOrDeleteIfLocalOnly(local)
        Item.Database.setToBeDeletedOrDeleteIfLocalOnly(synced)
        // The local row is deleted at once, while the synced one stays in the table marked for
        // deletion: get() hides it, getFromTable still sees one row, and only its remote id 42
        // waits to be sent.
        assertEquals(listOf(42), Item.Database.itemsToDeleteRemoteIds)
        assertTrue(Item.Database.get().isEmpty())
        assertEquals(1, Item.Database.getFromTable("").size)

        // hasIds matches when either id matches: 0 with 42 matches on the remote id, localId with
        // 7 on the local one, and an unsaved row with 0 and 0 matches nothing.
        assertTrue(synced.hasIds(0, 42))
        assertTrue(synced.hasIds(synced.localId, 7))
        assertFalse(item("Unsaved").hasIds(0, 0))
    }

    @Test
    fun textValuesParse() {
        val gps = StringParser.getGpsValue("52.1;4.3")
        assertEquals(52.1, gps.latitude, 0.0)
        assertEquals(4.3, gps.longitude, 0.0)
        // Unparseable text gives zero instead of failing: no position gives latitude 0.0 and a
        // non-numeric minimum gives 0f; only TRUE or 1, not yes, read as true.
        assertEquals(0.0, StringParser.getGpsValue("no position").latitude, 0.0)
        assertTrue(StringParser.getBool("TRUE") && StringParser.getBool("1") && !StringParser.getBool("yes"))
        assertTrue(StringParser.isNullOrEmptyOrNullValue("null") && !StringParser.isNullOrEmptyOrNullValue("0"))
        assertEquals(0f, StringParser.getMinimumAlertCountValue("ten"))
        assertEquals(2020, StringParser.getDate("2020-03-04 05:06:07")!!.get(java.util.Calendar.YEAR))
    }

    @Test
    fun itemsSortByAnItemFieldAndByCount() = runBlocking {
        val names = arrayListOf(item("b"), item("c"), item("a"))
        val byName = SortItem(SortItem.SortType.OwnField, "Name", 1).apply { sortStyle = SortItem.SortStyle.Ascending }
        SortItem.sortItems(byName, names)
        assertEquals(listOf("a", "b", "c"), names.map { it.f_1 })
        byName.sortStyle = SortItem.SortStyle.Descending
        SortItem.sortItems(byName, names)
        assertEquals(listOf("c", "b", "a"), names.map { it.f_1 })

        val categories = arrayListOf(Category().apply { setName("x") }, Category().apply { setName("y") })
        SortItem.sortCommon(SortItem.SortStyle.Descending, categories) { it.name_ }
        assertEquals("y", categories[0].name_)
    }
}
