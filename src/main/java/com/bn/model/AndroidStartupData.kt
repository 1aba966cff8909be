/*
 * Bundles one nullable, mutable list per database model type into a single object. The lists cover
 * settings, permissions, localization, custom fields and enums, and items with their documents,
 * categories, tags and states. They also cover partners and orders, locations, in/out entries,
 * audits and audit templates.
 */
package com.bn.model

import bn.databaseModels.State
import bn.databaseModels.Tag

import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.AuditTemplateItem
import com.bn.databaseModels.Category
import com.bn.databaseModels.CustomEnum
import com.bn.databaseModels.CustomEnumData
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.ItemState
import com.bn.databaseModels.ItemTag
import com.bn.databaseModels.LocalizationValue
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.ParentItemCategory
import com.bn.databaseModels.ParentItemDocument
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderDocument
import com.bn.databaseModels.PartnerOrderItem
import com.bn.databaseModels.PartnerOrderParentItem
import com.bn.databaseModels.Permission

/**
 * Every property starts as null, so readers must tell a list that was never assigned apart from an
 * empty one.
 */
class AndroidStartupData {
	var accountSettings: List<AccountSetting>? = null
	var permissions: List<Permission>? = null
	var localizationValues: List<LocalizationValue>? = null
	var ownFields: List<OwnField>? = null
	var customEnum: List<CustomEnum>? = null
	var customEnumData: List<CustomEnumData>? = null
	var itemDocuments: List<ItemDocument>? = null
	var items: List<Item>? = null
	var parentItems: List<ParentItem>? = null
	var parentItemDocuments: List<ParentItemDocument>? = null
	var categories: List<Category>? = null
	var itemCategories: List<ItemCategory>? = null
	/**
	 * Tag, and State below, come from the bn.databaseModels package rather than
	 * com.bn.databaseModels like every other model here.
	 */
	var tags: List<Tag>? = null
	var itemTags: List<ItemTag>? = null
	var states: List<State>? = null
	var itemStates: List<ItemState>? = null
	var parentItemCategories: List<ParentItemCategory>? = null

	/**
	 * Partner data, with separate lists for orders and for their items, parent items and
	 * documents, alongside locations.
	 */
	var partners: List<Partner>? = null
	var partnerOrders: List<PartnerOrder>? = null
	var partnerOrderItems: List<PartnerOrderItem>? = null
	var partnerOrderParentItems: List<PartnerOrderParentItem>? = null
	var partnerOrderDocuments: List<PartnerOrderDocument>? = null
	var locations: List<Location>? = null

	var inOutEntries: List<InOutEntry>? = null

	/**
	 * Audits with their items and scanned items; the audit template lists after them are kept
	 * separately.
	 */
	var audits: List<Audit>? = null
	var auditItems: List<AuditItem>? = null
	var auditScannedItems: List<AuditScannedItem>? = null

	var auditTemplates: List<AuditTemplate>? = null
	var auditTemplateItems: List<AuditTemplateItem>? = null
}
