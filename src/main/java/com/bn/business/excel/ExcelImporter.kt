/*
 * Imports the rows of a string grid into the database as categories, items, locations,
 * item-category links and inbound stock entries. importData stores the grid and its column mapping
 * and can first clear existing data. It then picks the item fields that make up an item's key and
 * builds lookup maps from the cached database rows, keyed the same way as rows are. Each row after
 * the header is matched against those maps. Anything not found is inserted and added to the map,
 * so later rows with the same key reuse it.
 */
package com.bn.business.excel

import com.bn.constants.DirectionEnum
import com.bn.constants.Formats
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseModels.Category
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.helpers.DateTimeUtils

class ExcelImporter {
	private lateinit var excelData: Array<Array<String?>>
	private lateinit var columnRecord: List<ImportColumnRecord>

	private lateinit var itemFieldImportColumns: List<ImportColumnRecordItemField>
	private lateinit var locationFieldImportColumns: List<ImportColumnRecordLocationField>

	/**
	 * Field indices whose cell values are joined to form an item key; set in importData before any
	 * key is built.
	 */
	private lateinit var itemFieldIndexexForGeneratingKey: List<Int>

	private lateinit var categoriesDict: HashMap<String, Category>
	private lateinit var locationsDict: HashMap<String, Location>
	private lateinit var itemsDict: HashMap<String, Item>
	/**
	 * Keyed by "localItemId_localCategoryId", so a link between the same item and category is
	 * inserted only once.
	 */
	private lateinit var itemCategoriesDict: HashMap<String, ItemCategory>


	fun importData(
		excelData: Array<Array<String?>>,
		columnRecord: List<ImportColumnRecord>,
		deleteBeforeImport: Boolean,
	) {

		this.excelData = excelData
		this.columnRecord = columnRecord

		// Keeps only mapped columns (column > -1); the cast relies on every ItemField record being
		// an ImportColumnRecordItemField.
		itemFieldImportColumns =
			columnRecord.filter { it.column > -1 && it.type == ImportColumnRecord.ColumnType.ItemField }
				.map {
					it as ImportColumnRecordItemField
				}

		locationFieldImportColumns =
			columnRecord.filter { it.column > -1 && it.type == ImportColumnRecord.ColumnType.LocationField }
				.map {
					it as ImportColumnRecordLocationField
				}

		if (deleteBeforeImport) {
			DbAppHandler.deleteAllOrSetToBeDeletedExceptOwnFields_BeforeItemImport()
		}

		// Key fields are the own fields with parent type id 1 that are flagged as identifiers,
		// taken by their index.
		itemFieldIndexexForGeneratingKey =
			OwnField.getByParentTypeId(1).filter {
				it.isIdentifier
			}.map {
				it.index.toInt()
			}

		// without identifier fields every imported item field is part of the key
		if (itemFieldIndexexForGeneratingKey.isEmpty()) {
			itemFieldIndexexForGeneratingKey = itemFieldImportColumns.map { it.field.index.toInt() }
		}

		// Must run after the column lists and key indices are set, because the location and item
		// maps are keyed with them.
		generateDicts()

		val length = excelData.size
		// the first row is skipped (header row)
		for (i in 1 until length) {
			val row = excelData[i]

			val category = getOrCreateCategory(row)
			val item = getOrCreateItem(row)
			val location = getOrCreateLocation(row)

			// Nothing on the paths shown returns a null item or location. The guard still ties
			// entry creation to both being present.
			if (item != null && location != null) {
				createInEntry(row, item, location)
			}
			if (category != null) {
				// The !! relies on getOrCreateItem returning an item for every row.
				createItemCategoryIfNeeded(item!!, category)
			}
		}

		ItemLocation.Database.cache.clear()
	}

	private fun createItemCategoryIfNeeded(item: Item, category: Category) {
		// For example, item localId 5 and category localId 3 give "5_3".
		val itemCategoryDictKey = "${item.localId}_${category.localId}"
		if (!itemCategoriesDict.containsKey(itemCategoryDictKey)) {
			val itemCategory = ItemCategory().apply {
				localItemId = item.localId
				localCategoryId = category.localId
			}
			ItemCategory.database.insert(itemCategory)
			itemCategoriesDict[itemCategoryDictKey] = itemCategory
		}
	}


	/**
	 * Matches categories by exact cell text. A null or empty cell, or no mapped category column,
	 * yields null, so no link is made for that row.
	 */
	private fun getOrCreateCategory(row: Array<String?>): Category? {
		val categoryColumnRecord =
			columnRecord.filter { it.type == ImportColumnRecord.ColumnType.Category }.firstOrNull()

		if (categoryColumnRecord != null && categoryColumnRecord.column != -1) {
			val categoryName = row[categoryColumnRecord.column]
			if (categoryName != null && categoryName.isNotEmpty() && categoriesDict.containsKey(
					categoryName
				)
			) {
				return categoriesDict.get(categoryName)
			} else if (!categoryName.isNullOrEmpty()) {
				val category = Category().apply {
					setName(row[categoryColumnRecord.column])
				}
				category.localId = Category.Database.insert(category)
				categoriesDict[categoryName!!] = category
				return category
			}
		}

		return null
	}

	/**
	 * An empty key is never looked up. A row whose location cells are all empty therefore inserts
	 * a new location each time.
	 */
	private fun getOrCreateLocation(row: Array<String?>): Location? {
		val locationFieldColumns =
			columnRecord.filter { it.type == ImportColumnRecord.ColumnType.LocationField }.map {
				it as ImportColumnRecordLocationField
			}
		val locationUniqueKey = getLocationKey(row)

		if (locationUniqueKey.isNotEmpty() && locationsDict.containsKey(locationUniqueKey)) {
			return locationsDict.get(locationUniqueKey)
		} else {
			val location = Location()

			for (locationFieldColumn in locationFieldColumns) {
				if (locationFieldColumn.column != -1) {
					val index = locationFieldColumn.field.index
					// A null cell is stored as an empty string.
					location.setNameValue(index.toInt(), row[locationFieldColumn.column] ?: "")
				}
			}

			location.localId = Location.database.insert(location)

			locationsDict[locationUniqueKey] = location

			return location
		}
	}

	/**
	 * An empty key is never stored in itemsDict, here or in generateItemsDict. So rows whose key
	 * cells are all empty always insert a new item.
	 */
	private fun getOrCreateItem(row: Array<String?>): Item? {
		val itemKey = getItemKey(row)

		if (itemsDict.containsKey(itemKey)) {
			return itemsDict.get(itemKey)
		} else {
			val item = Item()
			for (itemFieldColumnRecord in itemFieldImportColumns) {
				item.setItemField(
					itemFieldColumnRecord.field.index.toInt(), row[itemFieldColumnRecord.column]
				)
			}
			item.localId = Item.Database.insert(item)
			if (itemKey.isNotEmpty()) {
				itemsDict[itemKey] = item
			}

			return item
		}
	}

	/**
	 * Returns null, inserting nothing, when no count column is mapped or the cell can't be parsed.
	 * A null cell counts as 0.
	 */
	private fun createInEntry(
		row: Array<String?>, item: Item, location: Location
	): InOutEntry? {
		val countColumnRecord =
			columnRecord.filter { it.type == ImportColumnRecord.ColumnType.Count }.firstOrNull()

		if (countColumnRecord != null && countColumnRecord.column != -1) {
			val countStr = row[countColumnRecord.column] ?: "0"

			// Parsing uses a dot as the decimal mark. "12.5" gives 12.5, while "12,5" throws and
			// the row gets no entry.
			val count = try {
				countStr.toDouble()
			} catch (ex: Exception) {
				return null
			}

			val inOutEntry = InOutEntry().apply {
				itemId = item.itemId
				localItemId = item.localId
				this.count = count
				locationId = location.locationId
				localLocationId = location.localId
				// Timestamp is the current UTC time in the default item-field date format.
				createdDateTime = DateTimeUtils.format(
					DateTimeUtils.nowInUtc,
					Formats.defaultItemFieldDateTimeFormat
				)
				direction = DirectionEnum.IN_ENTRY
			}

			inOutEntry.localId = InOutEntry.database.insert(inOutEntry)

			return inOutEntry
		}

		return null
	}

	private fun generateDicts() {
		generateCategoriesDict()
		generateLocationsDict()
		generateItemsDict()
		generateItemCategoriesDict()
	}

	private fun generateCategoriesDict() {
		categoriesDict = HashMap()

		// If several categories share a name, the first one in the cache is the one that matches.
		val categories = Category.Database.cache.get()
		for (category in categories) {
			val name = category.name_
			if (!categoriesDict.containsKey(name)) {
				categoriesDict[name] = category
			}
		}
	}

	private fun generateLocationsDict() {
		locationsDict = HashMap()

		val locations = Location.database.cache.get()
		for (location in locations) {
			// Joins stored values in the same column order and skip rule as getLocationKey, so
			// stored and row keys compare directly.
			val sb = StringBuilder()
			for (locationImportColumnRecord in locationFieldImportColumns) {
				if (locationImportColumnRecord.column != -1) {
					sb.append(location.getNameValue(locationImportColumnRecord.field.index.toInt()))
				}
			}

			val key = sb.toString()

			if (!locationsDict.containsKey(key)) {
				locationsDict[key] = location
			}
		}
	}

	private fun generateItemsDict() {
		itemsDict = HashMap()

		val items = Item.Database.cache.get()
		for (item in items) {
			// Built from stored values so it lines up with getItemKey(row). Items with an empty
			// key are not added.
			val key = getItemKey(item)
			if (!itemsDict.containsKey(key) && key.isNotEmpty()) {
				itemsDict[key] = item
			}
		}
	}

	private fun generateItemCategoriesDict() {
		itemCategoriesDict = HashMap()

		// Asserts the cache yields a non-null list.
		val itemCategories = ItemCategory.database.cache.get()!!
		for (itemCategory in itemCategories) {
			val key = "${itemCategory.localItemId}_${itemCategory.localCategoryId}"
			if (!itemCategoriesDict.containsKey(key)) {
				itemCategoriesDict[key] = itemCategory
			}
		}
	}

	/**
	 * Joins, in column-record order, the cells of mapped columns whose field is a key field; null
	 * cells add nothing. For example, key fields at indices 0 and 2 with cells "X" and "7" give
	 * "X7".
	 */
	private fun getItemKey(row: Array<String?>): String {
		val sb = StringBuilder()
		for (itemFieldColumnRecord in itemFieldImportColumns) {
			if (itemFieldColumnRecord.column == -1) {
				continue
			}
			if (itemFieldIndexexForGeneratingKey.contains(itemFieldColumnRecord.field.index.toInt())
			) {

				sb.append(row[itemFieldColumnRecord.column] ?: "")

			}
		}

		return sb.toString()
	}

	/**
	 * Must follow the same order and filters as the row overload, or existing items would never
	 * match.
	 */
	private fun getItemKey(item: Item): String {
		val sb = StringBuilder()
		for (itemFieldColumnRecord in itemFieldImportColumns) {
			if (itemFieldColumnRecord.column == -1) {
				continue
			}

			if (itemFieldIndexexForGeneratingKey.contains(itemFieldColumnRecord.field.index.toInt())) {
				sb.append(item.getStringValue(itemFieldColumnRecord.field.index) ?: "")
			}
		}

		return sb.toString()
	}

	/**
	 * Unlike item keys, every mapped location column is part of the key.
	 */
	private fun getLocationKey(row: Array<String?>): String {
		val sb = StringBuilder()
		for (locFieldImportColumn in locationFieldImportColumns) {
			if (locFieldImportColumn.column == -1) {
				continue
			}
			sb.append(row[locFieldImportColumn.column] ?: "")
		}

		return sb.toString()
	}
}
