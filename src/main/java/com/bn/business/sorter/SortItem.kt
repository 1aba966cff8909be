/*
 * Builds the lists of sort choices offered for audits, audit items, scanned items, audit
 * templates, template items and plain items, and reorders ArrayLists of those records in place.
 * Each factory returns fresh SortItem objects with localized labels, and some append one entry per
 * OwnField fetched by a parent type id, each carrying that field's index. A caller sets sortStyle
 * on the chosen SortItem and passes it with the list to the matching sort method. That method
 * matches on type and usually hands a key extractor to sortCommon. A type the method does not
 * match leaves the list unchanged.
 */
package com.bn.business.sorter

import com.bn.business.Lng
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.AuditTemplateItem
import com.bn.databaseModels.Item
import com.bn.databaseModels.OwnField

/**
 * One sort choice: type picks the key, name is the display label, and fieldIndex says which field
 * to read for field-based types; isSelected is not read by any method in this class.
 */
class SortItem(var type: SortType, var name: String, var fieldIndex: Int? = null, var isSelected: Boolean = false) {
    /**
     * Null until a caller sets it; every sort method here treats any value other than Ascending,
     * null included, as descending.
     */
    var sortStyle: SortStyle? = null

    /**
     * No sort method in this class matches Name, ClosedDate, Partner, UnitPrice, TotalPrice,
     * TotalTaxPrice, CompletedCount or LocationField, so a SortItem with one of these leaves any
     * list unchanged.
     */
    enum class SortType {
        ItemField,
        CreatedDate,
        CreatedBy,
        Count,
        Location,
        Categories,
        OwnField,
        Partner,
        Name,
        ClosedDate,
        Type,
        UnitPrice,
        TotalPrice,
        TotalTaxPrice,
        CompletedCount,
        LocationField,
        ScannedCount,
        MissingCount,
        ExtraCount,
        Percentage
    }

    enum class SortStyle { Ascending, Descending }

    companion object {
        /**
         * Created date and creator come first, then one OwnField entry per field returned for
         * parent type id 11, labeled by name_ (empty when null) and keyed by that field's index.
         */
        fun getSortItemsForAudit(): ArrayList<SortItem> {
            val tmp = ArrayList<SortItem>()
            tmp.add(SortItem(SortType.CreatedDate, Lng.localize("Created date")))
            tmp.add(SortItem(SortType.CreatedBy, Lng.localize("Created by")))
            for (field in OwnField.getByParentTypeId(11)) {
                val ownField = SortItem(SortType.OwnField, field.name_ ?: "")
                ownField.fieldIndex = field.index
                tmp.add(ownField)
            }
            return tmp
        }

        // Values are compared as Comparable; a null value fails the cast.
        @Suppress("UNCHECKED_CAST")
        fun <T> sortCommon(
            style: SortItem.SortStyle?,
            visibleItems: ArrayList<T>,
            getValue: (T) -> Any?
        ) {
            // Only an exact Ascending sorts ascending. Both branches sort in place with Kotlin's
            // stable sortBy, so records with equal keys keep their earlier relative order. For
            // keys 3, 1, 2, Ascending gives 1, 2, 3 and any other style gives 3, 2, 1.
            if (style == SortItem.SortStyle.Ascending) {
                // Lists of zero or one element are skipped, so no key is extracted or cast for
                // them.
                if (visibleItems.size > 1) {
                    visibleItems.sortBy { getValue(it) as Comparable<Any?> }
                }
            } else {
                if (visibleItems.size > 1) {
                    visibleItems.sortByDescending { getValue(it) as Comparable<Any?> }
                }
            }
        }

        /**
         * Item fields come first, in the order getByParentTypeId(1) returns them, followed by
         * Location, Categories, Count and CreatedDate. Field entries use type ItemField and
         * receive their index through the constructor, not by assignment afterward.
         */
        fun generateSortItemsForSortingItems(): List<SortItem> {
            val tmp = ArrayList<SortItem>()

            for (field in OwnField.getByParentTypeId(1)) {

                // fields of value type 8 are not offered for sorting
                if (field.valueTypeId == 8) {
                    continue
                }
                // The label comes from name here, not from name_ as in the other factories; a null
                // name yields an empty label.
                val ownField = SortItem(SortType.ItemField, field.name ?: "", field.index)
                tmp.add(ownField)
            }

            var locations = SortItem(SortType.Location, Lng.localize("Locations"))
            tmp.add(locations)

            var categories = SortItem(SortType.Categories, Lng.localize("Categories"))
            tmp.add(categories)

            var count = SortItem(SortType.Count, Lng.localize("Count"))
            tmp.add(count)

            var createdDate = SortItem(SortType.CreatedDate, Lng.localize("Created date"))
            tmp.add(createdDate)

            return tmp
        }

        fun sortAudit(
            sortItem: SortItem,
            visibleItems: ArrayList<Audit>
        ) {
            // These are independent ifs, but a SortItem has a single type, so at most one of them
            // sorts the list.
            if (sortItem.type == SortType.CreatedDate) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    Audit::createdDate
                )
            }

            if (sortItem.type == SortType.CreatedBy) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    Audit::createdUserId
                )
            }

            // A missing name-part value is replaced by an empty string, so sortCommon's Comparable
            // cast does not meet null for this key.
            if (sortItem.type == SortType.OwnField) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems
                ) { audit -> audit.getNamePartValue(sortItem.fieldIndex) ?: "" }
            }
        }

        /**
         * Most branches here call sortBy directly instead of sortCommon, but they follow the same
         * rule. Ascending sorts ascending, any other style (null included) sorts descending, and
         * lists shorter than two are left alone.
         */
        suspend fun sortItems(
            sortItem: SortItem,
            visibleItems: ArrayList<Item>
        ) {

            // Field entries from generateSortItemsForSortingItems carry type ItemField and sort
            // here like OwnField.
            if ((sortItem.type == SortType.OwnField || sortItem.type == SortType.ItemField) && sortItem.fieldIndex != null) {
                if (sortItem.sortStyle == SortStyle.Ascending) {
                    if (visibleItems.size > 1) {
                        // The !! inside the lambda repeats the outer null check, because Kotlin
                        // will not smart-cast the mutable property fieldIndex there.
                        visibleItems.sortBy { item ->
                            item.getStringValue(
                                sortItem.fieldIndex!!
                            )
                        }
                    }
                } else {
                    if (visibleItems.size > 1) {
                        visibleItems.sortByDescending { item ->
                            item.getStringValue(
                                sortItem.fieldIndex!!
                            )
                        }
                    }
                }
            }

            if (sortItem.type == SortType.Count) {
                if (sortItem.sortStyle == SortStyle.Ascending) {
                    if (visibleItems.size > 1) {
                        // For counts 5, 2, 9, Ascending yields 2, 5, 9; any other style yields 9,
                        // 5, 2.
                        visibleItems.sortBy { item -> item.count }
                    }
                } else {
                    if (visibleItems.size > 1) {
                        visibleItems.sortByDescending { item -> item.count }
                    }
                }
            }

            // Item has no created date; as in ItemsSorter, the remote id stands for it.
            if (sortItem.type == SortType.CreatedDate) {
                sortCommon(sortItem.sortStyle, visibleItems) { item -> item.remoteId }
            }

            if (sortItem.type == SortType.Location) {
                if (sortItem.sortStyle == SortStyle.Ascending) {
                    if (visibleItems.size > 1) {
                        visibleItems.sortBy { item -> item.locationNames }
                    }
                } else {
                    if (visibleItems.size > 1) {
                        visibleItems.sortByDescending { item -> item.locationNames }
                    }
                }
            }

            if (sortItem.type == SortType.Categories) {
                if (sortItem.sortStyle == SortStyle.Ascending) {
                    if (visibleItems.size > 1) {
                        visibleItems.sortBy { item -> item.categoriesString }
                    }
                } else {
                    if (visibleItems.size > 1) {
                        visibleItems.sortByDescending { item -> item.categoriesString }
                    }
                }
            }
        }

        /**
         * sortAuditItems also handles ScannedCount and Type, which this list does not offer, so
         * those branches run only for SortItems created outside this factory.
         */
        fun getSortItemsForAuditItems(): ArrayList<SortItem> {
            val tmp = ArrayList<SortItem>()

            tmp.add(SortItem(SortType.Count, Lng.localize("Count")))
            tmp.add(SortItem(SortType.MissingCount, Lng.localize("Missing count")))
            tmp.add(SortItem(SortType.ExtraCount, Lng.localize("Extra count")))
            tmp.add(SortItem(SortType.Percentage, Lng.localize("Percentage")))
            tmp.add(SortItem(SortType.CreatedDate, Lng.localize("Created date")))
            tmp.add(SortItem(SortType.CreatedBy, Lng.localize("Created by")))

            return tmp
        }

        fun sortAuditItems(
            sortItem: SortItem,
            visibleItems: ArrayList<AuditItem>
        ) {
            // Each branch passes a property or getter reference as the key, for example
            // AuditItem::getCreatedDate. Since the type matches only one branch, at most one sort
            // runs.
            if (sortItem.type == SortType.MissingCount) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditItem::missingCount
                )
            }

            if (sortItem.type == SortType.ExtraCount) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditItem::extraCount
                )
            }

            if (sortItem.type == SortType.Percentage) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditItem::percentage
                )
            }

            if (sortItem.type == SortType.Count) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditItem::count
                )
            }

            if (sortItem.type == SortType.ScannedCount) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditItem::scannedCount
                )
            }

            if (sortItem.type == SortType.Type) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditItem::typeId
                )
            }

            if (sortItem.type == SortType.CreatedDate) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditItem::getCreatedDate
                )
            }

            if (sortItem.type == SortType.CreatedBy) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditItem::createdUserId
                )
            }
        }

        fun sortScannedItems(
            sortItem: SortItem,
            visibleItems: ArrayList<AuditScannedItem>
        ) {
            if (sortItem.type == SortType.Count) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditScannedItem::count
                )
            }

            if (sortItem.type == SortType.CreatedDate) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditScannedItem::getCreatedDate
                )
            }

            if (sortItem.type == SortType.CreatedBy) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditScannedItem::createdUserId
                )
            }

            // The field value is looked up by fieldIndex, which may be null at this point; a null
            // result becomes an empty string before the Comparable cast.
            if (sortItem.type == SortType.OwnField) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems
                ) { scannedItem -> scannedItem.getStringValue(sortItem?.fieldIndex) ?: "" }
            }
        }

        /**
         * Count, created date and creator come first, then every field for parent type id 1 as an
         * OwnField entry. Unlike generateSortItemsForSortingItems, this keeps fields of every
         * value type and labels them by name_.
         */
        fun getSortItemsForAuditScannedItems(): ArrayList<SortItem> {
            val tmp = ArrayList<SortItem>()

            tmp.add(SortItem(SortType.Count, Lng.localize("Count")))
            tmp.add(SortItem(SortType.CreatedDate, Lng.localize("Created date")))
            tmp.add(SortItem(SortType.CreatedBy, Lng.localize("Created by")))

            for (field in OwnField.getByParentTypeId(1)) {
                val ownField = SortItem(SortType.OwnField, field.name_ ?: "")
                ownField.fieldIndex = field.index

                tmp.add(ownField)
            }

            return tmp
        }

        /**
         * This follows sortAudit. The created-date key comes from the getCreatedDate getter and
         * OwnField keys come from the template's name parts.
         */
        fun sortAuditTemplate(
            sortItem: SortItem,
            visibleItems: ArrayList<AuditTemplate>
        ) {
            if (sortItem.type == SortType.CreatedDate) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditTemplate::getCreatedDate
                )
            }
            if (sortItem.type == SortType.CreatedBy) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditTemplate::createdUserId
                )
            }
            if (sortItem.type == SortType.OwnField) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems
                ) { auditTemplate -> auditTemplate.getNamePartValue(sortItem?.fieldIndex) ?: "" }
            }
        }

        /**
         * Same entries and order as getSortItemsForAuditScannedItems: count, created date,
         * creator, then OwnField entries for parent type id 1.
         */
        fun getSortItemsForAuditTemplateItems(): ArrayList<SortItem> {
            val tmp = ArrayList<SortItem>()
            tmp.add(SortItem(SortType.Count, Lng.localize("Count")))
            tmp.add(SortItem(SortType.CreatedDate, Lng.localize("Created date")))
            tmp.add(SortItem(SortType.CreatedBy, Lng.localize("Created by")))

            for (field in OwnField.getByParentTypeId(1)) {
                val ownField = SortItem(SortType.OwnField, field.name_ ?: "")
                ownField.fieldIndex = field.index

                tmp.add(ownField)
            }


            return tmp
        }

        /**
         * Same entries and order as getSortItemsForAudit, including the OwnField lookup by parent
         * type id 11.
         */
        fun getSortItemsForAuditTemplate(): ArrayList<SortItem> {
            val tmp = ArrayList<SortItem>()
            tmp.add(SortItem(SortType.CreatedDate, Lng.localize("Created date")))
            tmp.add(SortItem(SortType.CreatedBy, Lng.localize("Created by")))

            for (field in OwnField.getByParentTypeId(11)) {
                val ownField = SortItem(SortType.OwnField, field.name_ ?: "")
                ownField.fieldIndex = field.index

                tmp.add(ownField)
            }


            return tmp
        }

        /**
         * Matches exactly the four types that getSortItemsForAuditTemplateItems offers. OwnField
         * values are read by name part using fieldIndex, and null values become empty strings.
         */
        fun sortAuditTemplateItems(
            sortItem: SortItem,
            visibleItems: ArrayList<AuditTemplateItem>
        ) {
            if (sortItem.type == SortType.Count) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditTemplateItem::count
                )
            }

            if (sortItem.type == SortType.CreatedDate) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditTemplateItem::getCreatedDate
                )
            }

            if (sortItem.type == SortType.CreatedBy) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems,
                    AuditTemplateItem::createdUserId
                )
            }

            if (sortItem.type == SortType.OwnField) {
                sortCommon(
                    sortItem.sortStyle,
                    visibleItems
                ) { auditTemplateItem -> auditTemplateItem.getNamePartValue(sortItem?.fieldIndex) ?: "" }
            }
        }
    }
}
