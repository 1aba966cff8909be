package com.bn.items

import bn.databaseModels.State
import bn.databaseModels.Tag
import com.bn.activities.items.filter.ItemFilterData
import com.bn.activities.items.filter.ItemFilterService
import com.bn.activities.items.filter.OwnFieldValue
import com.bn.activities.items.ui.SharedViewModelItems
import com.bn.business.sorter.SortItem
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.ItemState
import com.bn.databaseModels.ItemTag
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the items list filters and sorts by. */
@RunWith(RobolectricTestRunner::class)
class ItemsFilterSortRulesTest {

    private lateinit var store: Location
    private lateinit var all: List<Item>

    private fun item(name: String, stock: Double, location: Location, serial: String, expires: String, min: String): Item {
        val item = ItemsTestStart.addItem(name, stock, location)
        item.setItemField(2, expires)
        item.setItemField(3, serial)
        item.setItemField(5, min)
        Item.Database.updateByLocalId(item)
        return item
    }

    @Before
    fun setUp() {
        ItemsTestStart.freePlanDashboard {
            // a minimum-count field besides the free plan's name, expiry date and serial number
            OwnField.Database.insert(OwnField().apply { index = 5; parentTypeId = 1; valueTypeId = 9; name = "Min" })
            store = ItemsTestStart.addLocation("Store")
            val shop = ItemsTestStart.addLocation("Shop")
            val hammer = item("Hammer", 3.0, store, "A-1", "2999-01-01 10:00:00", "5")
            item("Saw", 5.0, shop, "b-2", "2001-01-01 10:00:00", "2")
            val fragile = Tag().apply { setName("Fragile") }
            fragile.localId = Tag.Database.insert(fragile)
            ItemTag.database.insert(ItemTag().apply { localItemId = hammer.localId; localTagId = fragile.localId })
        }
        ItemLocation.Database.cache.clear()
        all = Item.Database.get()
    }

    private fun names(filter: ItemFilterData): List<String> {
        ItemFilterService.setFilter(filter)
        return ItemFilterService.filterItems(all).map { it.getStringValue(1)!! }.sorted()
    }

    @Test
    fun filter_eachCriterionAndTheirCombination() {
        assertEquals(listOf("Hammer", "Saw"), names(ItemFilterData()))
        // text is looked for anywhere in the item, ignoring case
        assertEquals(listOf("Saw"), names(ItemFilterData(text = "B-2")))
        assertEquals(listOf("Hammer"), names(ItemFilterData(location = store)))
        assertEquals(listOf("Hammer"), names(ItemFilterData(tag = Tag.Database.get().single())))
        assertEquals(listOf<String>(), names(ItemFilterData(state = State().apply { localId = 99 })))
        // below its minimum count / past its expiry date
        assertEquals(listOf("Hammer"), names(ItemFilterData(lowCountItems = true)))
        assertEquals(listOf("Saw"), names(ItemFilterData(expiredItems = true)))
        assertEquals(listOf("Saw"), names(ItemFilterData(ownFieldValue = mutableListOf(OwnFieldValue(1, 3, " B-2 ")))))
        // criteria are all required together
        assertEquals(listOf<String>(), names(ItemFilterData(text = "saw", location = store)))
        assertEquals("Store; saw", ItemFilterData(text = "saw", location = store).getFilterHeaderText())
    }

    private fun sorted(vm: SharedViewModelItems, item: SortItem, style: SortItem.SortStyle): List<String> = runBlocking {
        item.sortStyle = style
        vm.visibleItems = ArrayList(all)
        SortItem.sortItems(item, vm.visibleItems)
        vm.visibleItems.map { it.getStringValue(1)!! }
    }

    @Test
    fun sort_byOwnFieldAndCount() {
        val vm = SharedViewModelItems()
        // the item's own fields are the sort options, then count, location and categories
        val options = vm.getSortItems()
        assertEquals(listOf("Sarza", "Expirace", "S/N", "Pic", "Min", "Count", "Location", "Categories"), options.map { it.name })
        val serial = options.single { it.name == "S/N" }
        assertEquals(listOf("Hammer", "Saw"), sorted(vm, serial, SortItem.SortStyle.Ascending))
        assertEquals(listOf("Saw", "Hammer"), sorted(vm, serial, SortItem.SortStyle.Descending))
        val count = options.single { it.name == "Count" }
        assertEquals(listOf("Hammer", "Saw"), sorted(vm, count, SortItem.SortStyle.Ascending))
        assertEquals(listOf("Saw", "Hammer"), sorted(vm, count, SortItem.SortStyle.Descending))
    }
}
