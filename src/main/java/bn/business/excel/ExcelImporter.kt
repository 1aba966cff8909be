/*
 * Imports the rows of a string table into the database, where each data row can produce a
 * category, tag, state, item and location, plus an incoming count entry and links from the item to
 * its category, tag and state. importData first works out which columns are mapped and which item
 * fields make up the item key. It then builds in-memory maps from the cached database records, so
 * existing records are matched by name or by a key joined from field values. Each record inserted
 * during the run is added to its map, so later rows reuse it. The private helpers depend on the
 * lateinit lists and the maps that importData fills first.
 */
package bn.business.excel

import bn.constants.DirectionEnum
import bn.constants.Formats
import bn.databaseBcd.DbBarcoderyHandler
import bn.databaseModels.Category
import bn.databaseModels.InOutEntry
import bn.databaseModels.Item
import bn.databaseModels.ItemCategory
import bn.databaseModels.ItemField
import bn.databaseModels.ItemLocation
import bn.databaseModels.ItemState
import bn.databaseModels.ItemTag
import bn.databaseModels.Location
import bn.databaseModels.LocationGroup
import bn.databaseModels.State
import bn.databaseModels.Tag
import bn.helpers.DateTimeUtils

class ExcelImporter() {

    /**
     * Row 0 is treated as a header and never imported; each later row is read by the column
     * numbers held in the column records.
     */
    private lateinit var excelData: Array<Array<String?>>
    private lateinit var columnRecord: List<ImportColumnRecord>
    /**
     * Holds only the item-field records whose column is mapped (not -1); both item-key builders
     * and item creation walk this list, so their field order matches.
     */
    private lateinit var itemFieldImportColumns: List<ImportColumnRecordItemField>
    private lateinit var locationFieldImportColumns: List<ImportColumnRecordLocationField>

    /**
     * Indexes of the item fields whose values are joined into the item key, used by both
     * getItemKey overloads.
     */
    private lateinit var itemFieldIndexexForGeneratingKey: List<Int>

    /**
     * These maps stay null until generateDicts runs, and every lookup below dereferences them with
     * !!.
     */
    private var categoriesDict: HashMap<String, Category>? = null
    private var tagsDict: HashMap<String, Tag>? = null
    private var statesDict: HashMap<String, State>? = null
    private var itemsDict: HashMap<String, Item>? = null
    private var locationsDict: HashMap<String, Location>? = null
    private var itemCategoriesDict: HashMap<String, ItemCategory>? = null
    private var itemTagsDict: HashMap<String, ItemTag>? = null
    private var itemStatesDict: HashMap<String, ItemState>? = null
    private var locationGroupDict: HashMap<String, LocationGroup>? = null


    fun importData(excelData: Array<Array<String?>>, columnRecord: List<ImportColumnRecord>, deleteBeforeImport: Boolean) {
        this.excelData = excelData
        this.columnRecord = columnRecord

        // The filters drop unmapped columns (-1) before the cast, so only records of the matching
        // column type are cast.
        itemFieldImportColumns = columnRecord.filter { it.column > -1 }.filter {it.type == ImportColumnRecord.ColumnType.ItemField}.map { it as ImportColumnRecordItemField }
        locationFieldImportColumns = columnRecord.filter { it.column > -1 }.filter {it.type == ImportColumnRecord.ColumnType.LocationField}.map { it as ImportColumnRecordLocationField }

        if (deleteBeforeImport) {
            // This runs before the maps are built, so they are filled from whatever the caches
            // hold after deletion.
            DbBarcoderyHandler.deleteAllOrSetToBeDeletedExceptCustomFields_BeforeItemImport()
        }

        // Only identifier fields form the key. For example, if field 0 is the only identifier,
        // rows match items by field 0 alone, even when other imported fields differ.
        itemFieldIndexexForGeneratingKey = ItemField.Database.cache.get().filter { it.isIdentifier }.map { it.index }
        if (itemFieldIndexexForGeneratingKey.size == 0) {
            // no identifier fields: every imported item field is part of the key
            itemFieldIndexexForGeneratingKey = itemFieldImportColumns.map { it.field.index }
        }

        // This must run after the column lists and key indexes are set, because the location and
        // item maps build their keys from them.
        this.generateDicts()

        // the first row is skipped
        for (i in 1..excelData.size-1) {
            val row = excelData[i]

            // Category, tag and state are created before the item, so they can exist even for rows
            // whose item is new; the link steps below then join them to it.
            val category = this.getOrCreateCategory(row)
            val tag = this.getOrCreateTag(row)
            val state = this.getOrCreateState(row)
            val item = this.getOrCreateItem(row)
            val location = this.getOrCreateLocation(row)

            // getOrCreateItem and getOrCreateLocation always return an object here, so this step
            // runs for every row; createInEntry itself skips rows without a usable count.
            if (item != null && location != null) {
                this.createInEntry(row, item, location)
            }

            if (category != null) {
                this.createItemCategoryIfNeeded(item!!, category)
            }

            if (tag != null) {
                this.createItemTagIfNeeded(item!!, tag)
            }

            if (state != null) {
                this.createItemStateIfNeeded(item!!, state)
            }
        }

        // Clears this cache after the import so later reads reload item locations rather than
        // using entries cached before the new entries were inserted.
        ItemLocation.Database.cache.clear()
    }

    /**
     * The key joins the two local ids with "_", e.g. item 5 and category 12 give "5_12", matching
     * the keys built in generateItemCategoriesDict; a pair already in the map, from the database
     * or an earlier row, is not inserted again.
     */
    private fun createItemCategoryIfNeeded(item: Item, category: Category) {
        val key = item.localId.toString() + "_" + category.localId
        if (!itemCategoriesDict!!.containsKey(key)) {
            val itemCategory = ItemCategory()
            itemCategory.localItemId = item.localId
            itemCategory.localCategoryId = category.localId
            ItemCategory.Database.insert(itemCategory)
            itemCategoriesDict!![key] = itemCategory
        }
    }

    /**
     * Same pair-key scheme as the category link, using the tag's local id.
     */
    private fun createItemTagIfNeeded(item: Item, tag: Tag) {
        val key = item.localId.toString() + "_" + tag.localId
        if (!itemTagsDict!!.containsKey(key)) {
            val itemTag = ItemTag()
            itemTag.localItemId = item.localId
            itemTag.localTagId = tag.localId
            ItemTag.Database.insert(itemTag)
            itemTagsDict!![key] = itemTag
        }
    }

    /**
     * Same pair-key scheme as the category link, using the state's local id.
     */
    private fun createItemStateIfNeeded(item: Item, state: State) {
        val key = item.localId.toString() + "_" + state.localId
        if (!itemStatesDict!!.containsKey(key)) {
            val itemState = ItemState()
            itemState.localItemId = item.localId
            itemState.localStateId = state.localId
            ItemState.Database.insert(itemState)
            itemStatesDict!![key] = itemState
        }
    }

    /**
     * Only the first Category column record is used; with no such record, an unmapped one, or a
     * null cell, the row gets no category.
     */
    private fun getOrCreateCategory(row: Array<String?>) : Category?{
        val categColumns = columnRecord.filter { it.type == ImportColumnRecord.ColumnType.Category }
        val record = if (categColumns.any()) categColumns.first() else null
        if (record == null || record.column == -1) return null
        val key = row[record.column]
        if (key == null) return null

        // A non-empty name already in the map returns that category; otherwise a new category is
        // inserted, given the id returned by insert, and stored under its name.
        if (key != null && key.length > 0 && categoriesDict!!.containsKey(key)) return categoriesDict!![key]
        val categ = Category()
        categ.name = row[record.column]
        categ.localId = Category.Database.insert(categ)!!
        categoriesDict!![key!!] = categ
        return categ
    }

    /**
     * Same flow as getOrCreateCategory, applied to the first Tag column and the tag map.
     */
    private fun getOrCreateTag(row: Array<String?>) : Tag? {
        val tagColumns = columnRecord.filter { it.type == ImportColumnRecord.ColumnType.Tag }
        val record = if (tagColumns.any()) tagColumns.first() else null
        if (record == null || record.column == -1) return null

        val key = row[record.column]
        if (key == null) return null
        if (key != null && key.length > 0 && tagsDict!!.containsKey(key)) return tagsDict!![key]

        val tag = Tag()
        tag.name = row[record.column]
        tag.localId = Tag.Database.insert(tag)!!
        tagsDict!![key!!] = tag
        return tag
    }

    /**
     * Same flow as getOrCreateCategory; new states are inserted with an empty color.
     */
    private fun getOrCreateState(row: Array<String?>) : State? {
        val stateColumns = columnRecord.filter { it.type == ImportColumnRecord.ColumnType.State }
        val record = if (stateColumns.any()) stateColumns.first() else null
        if (record == null || record.column == -1) return null

        val key = row[record.column]
        if (key == null) return null
        if (key != null && key.length > 0 && statesDict!!.containsKey(key)) return statesDict!![key]

        val state = State()
        state.color = ""
        state.name = row[record.column]
        state.localId = State.Database.insert(state)!!
        statesDict!![key!!] = state
        return state
    }

    /**
     * Only called from getOrCreateLocation, and only when a new location is being created, so a
     * group is never looked up for a reused location.
     */
    private fun getOrCreateLocationGroup(row: Array<String?>) : LocationGroup? {
        val locationGroupColumns = columnRecord.filter { it.type == ImportColumnRecord.ColumnType.LocationGroup }
        val record = if (locationGroupColumns.any()) locationGroupColumns.first() else null
        if (record == null || record.column == -1) return null

        val key = row[record.column]
        if (key == null) return null
        if (key != null && key.length > 0 && locationGroupDict!!.containsKey(key)) return locationGroupDict!![key]

        val locationGroup = LocationGroup()
        locationGroup.name = row[record.column]
        locationGroup.localId = LocationGroup.Database.insert(locationGroup)!!
        locationGroupDict!![key!!] = locationGroup
        return locationGroup
    }

    /**
     * The key joins the mapped location-field cells in column-record order, the same order
     * generateLocationsDict uses for existing locations; a non-empty key found in the map returns
     * that location.
     */
    private fun getOrCreateLocation(row: Array<String?>) : Location? {
        val fields = columnRecord.filter { it.type == ImportColumnRecord.ColumnType.LocationField }.map { it as ImportColumnRecordLocationField }
        val key = getLocationKey(row)
        if (key.length > 0 && locationsDict!!.containsKey(key)) return locationsDict!![key]

        val location = Location()

        for (f in fields) {
            if (f.column == -1) continue
            val index = f.field.index
            // Unmapped fields are skipped and a null cell is stored as an empty value.
            val value = row[f.column] ?: ""
            location.setNameValue(index, value)
        }

        val locationGroupColumns = columnRecord.filter { it.type == ImportColumnRecord.ColumnType.LocationGroup }
        val localGroupCol = if (locationGroupColumns.any()) locationGroupColumns.first() else null
        // The group is created or found only when a LocationGroup column record exists;
        // getOrCreateLocationGroup also returns null for an unmapped column or a null cell.
        if (localGroupCol != null) {
            val group = this.getOrCreateLocationGroup(row)
            if (group != null) {
                location.localLocationGroupId = group.localId
            }
        }

        location.localId = Location.Database.insert(location)!!
        locationsDict!![key] = location

        return location
    }

    /**
     * A key found in the map returns the existing item without updating its fields; otherwise
     * every mapped item field is copied from the row, including null cells, and a new item is
     * inserted.
     */
    private fun getOrCreateItem(row: Array<String?>) : Item? {
        val key = getItemKey(row)
        if (itemsDict!!.containsKey(key)) return itemsDict!![key]

        val item = Item()

        for (f in itemFieldImportColumns) {
            val value = row[f.column]
            item.setItemField(f.field.index, value)
        }

        item.localId = Item.Database.insert(item)!!
        // An item whose key is empty is inserted but not stored, so each such row creates a
        // separate item.
        if (key.length > 0) itemsDict!![key] = item

        return item

    }

    /**
     * Reads the first Count column only. parseDouble throws on null as well as on non-numeric
     * text, and either exception makes the row produce no entry; e.g. "3.5" gives count 3.5, while
     * "abc" gives none.
     */
    private fun createInEntry(row: Array<String?>, item: Item, location: Location): InOutEntry? {
        val countColumns = columnRecord.filter { it.type == ImportColumnRecord.ColumnType.Count }
        val record = if (countColumns.any()) countColumns.first() else null
        if (record == null || record.column == -1) return null
        val value = row[record.column]

        var valueDouble: Double
        try {
            valueDouble = java.lang.Double.parseDouble(value)
        } catch (e: Exception){
            return null
        }

        val inoutEntry = InOutEntry()
        // Both the item's and location's ids and their local ids are copied, so the entry carries
        // whichever ids those objects hold.
        inoutEntry.itemId = item.itemId
        inoutEntry.localItemId = item.localId
        inoutEntry.count = valueDouble
        inoutEntry.locationId = location.locationId
        inoutEntry.localLocationId = location.localId
        // The creation time is the current UTC time in the default item-field date format.
        inoutEntry.createdDateTime = DateTimeUtils.format(
            DateTimeUtils.nowInUtc,
            Formats.DefaultItemFieldDateTimeFormat
        )
        inoutEntry.direction = DirectionEnum.IN_ENTRY
        inoutEntry.localId = InOutEntry.Database.insert(inoutEntry)!!
        return inoutEntry
    }

    /**
     * The location and item maps read itemFieldImportColumns, locationFieldImportColumns and the
     * key indexes, so this call depends on importData setting them first.
     */
    private fun generateDicts() {
        this.generateCategoriesDict()
        this.generateTagsDict()
        this.generateStatesDict()
        this.generateLocationsDict()
        this.generateItemsDict()
        this.generateItemCategoriesDict()
        this.generateItemTagsDict()
        this.generateItemStatesDict()
        this.generateLocationGroupsDict()
    }

    /**
     * Categories are keyed by name; when several share a name, the first one in the cache wins.
     */
    private fun generateCategoriesDict() {
        categoriesDict = HashMap()
        val cacheCategories = Category.Database.cache.get()
        for (categ in cacheCategories) {
            val name = categ.name
            if (!categoriesDict!!.containsKey(name)) categoriesDict!![name] = categ
        }
    }

    private fun generateTagsDict() {
        tagsDict = HashMap()
        val cacheItems = Tag.Database.cache.get()
        for (tag in cacheItems) {
            val name = tag.name
            if (!tagsDict!!.containsKey(name)) tagsDict!![name] = tag
        }
    }

    private fun generateStatesDict() {
        statesDict = HashMap()

        val cacheStates = State.Database.cache.get()
        for (state in cacheStates) {
            val key = state.name
            if (!statesDict!!.containsKey(key)) statesDict!![key] = state
        }
    }

    private fun generateLocationGroupsDict() {
        locationGroupDict = HashMap()
        val cacheLocationGroups = LocationGroup.Database.cache.get()
        for (group in cacheLocationGroups) {
            val key = group.name
            if (!locationGroupDict!!.containsKey(key)) locationGroupDict!![key] = group
        }
    }

    /**
     * Builds each existing location's key from the same fields, in the same order, as
     * getLocationKey, so a row whose cells equal a location's field values maps to that location.
     */
    private fun generateLocationsDict() {
        locationsDict = HashMap()
        val cacheLocations = Location.Database.cache.get()
        for (location in cacheLocations) {
            val sb = StringBuilder()
            for (fieldRecord in locationFieldImportColumns) {
                if (fieldRecord.column == -1) continue
                sb.append(location.getNameValue(fieldRecord.field.index))
            }
            val key = sb.toString()
            if (!locationsDict!!.containsKey(key)) locationsDict!![key] = location
        }
    }

    /**
     * Existing items with an empty key are left out, matching getOrCreateItem, which never stores
     * or looks up such items; for duplicate keys the first cached item wins.
     */
    private fun generateItemsDict() {
        itemsDict = HashMap()

        val cacheItems = Item.Database.cache.get()
        for (item in cacheItems) {
            val key = getItemKey(item)
            if (!itemsDict!!.containsKey(key) && key.length > 0) itemsDict!![key] = item
        }
    }

    private fun generateItemCategoriesDict() {
        itemCategoriesDict = HashMap()
        val itemCategoryies = ItemCategory.Database.cache.get()!!
        for (itemCateg in itemCategoryies) {
            val key = itemCateg.localItemId.toString() + "_" + itemCateg.localCategoryId
            if (!itemCategoriesDict!!.containsKey(key)) itemCategoriesDict!![key] = itemCateg
        }
    }

    private fun generateItemTagsDict() {
        itemTagsDict = HashMap()
        val itemTags = ItemTag.Database.cache.get()!!
        for (itemTag in itemTags) {
            val key = itemTag.localItemId.toString() + "_" + itemTag.localTagId
            if (!itemTagsDict!!.containsKey(key)) itemTagsDict!![key] = itemTag
        }
    }

    private fun generateItemStatesDict() {
        itemStatesDict = HashMap()
        val itemStates = ItemState.Database.cache.get()!!
        for (itemState in itemStates) {
            val key = itemState.localItemId.toString() + "_" + itemState.localStateId
            if (!itemStatesDict!!.containsKey(key)) itemStatesDict!![key] = itemState
        }
    }

    /**
     * A null cell adds nothing to the key, the same as an empty stored value in the Item overload,
     * so both sides yield equal keys.
     */
    private fun getItemKey(row: Array<String?>): String {
        val sb = StringBuilder()
        for (fieldRecord in itemFieldImportColumns) {
            if (fieldRecord.column == -1) continue
            if (!itemFieldIndexexForGeneratingKey.contains(fieldRecord.field.index)) continue
            sb.append(row[fieldRecord.column] ?: "")
        }
        val key = sb.toString()
        return key
    }

    /**
     * Mirrors the row overload field for field, reading the stored string value in place of the
     * cell.
     */
    private fun getItemKey(item: Item): String {
        val sb = StringBuilder()
        for (fieldRecord in itemFieldImportColumns) {
            if (fieldRecord.column == -1) continue
            if (!itemFieldIndexexForGeneratingKey.contains(fieldRecord.field.index)) continue
            sb.append(item.getStringValue(fieldRecord.field.index) ?: "")
        }
        val key = sb.toString()
        return key
    }

    /**
     * Unlike the item key, every mapped location field is part of the key, and a row with all
     * location cells empty gives an empty key.
     */
    private fun getLocationKey(row: Array<String?>): String {
        val sb = StringBuilder()
        for (fieldRecord in locationFieldImportColumns) {
            if (fieldRecord.column == -1) continue
            sb.append(row[fieldRecord.column] ?: "")
        }
        val key = sb.toString()
        return key
    }
}
