/*
 * Carries many separate lists of database models, plus a single User and a single AppSettings,
 * with no logic and no links between them. Every property is mutable, nullable and starts as null,
 * so an instance can be built empty and filled property by property. A reader has to treat null as
 * never set, which differs from an empty list. Matching rows across the lists is left to whatever
 * code reads the object.
 */
package bn.model.ws

import bn.databaseModels.AccountSetting
import bn.databaseModels.Audit
import bn.databaseModels.AuditItem
import bn.databaseModels.AuditItemEntry
import bn.databaseModels.Category
import bn.databaseModels.CustomEnum
import bn.databaseModels.CustomEnumData
import bn.databaseModels.CustomField
import bn.databaseModels.InOutEntry
import bn.databaseModels.Item
import bn.databaseModels.ItemCategory
import bn.databaseModels.ItemDocument
import bn.databaseModels.ItemField
import bn.databaseModels.ItemGroup
import bn.databaseModels.ItemGroupItem
import bn.databaseModels.ItemState
import bn.databaseModels.ItemTag
import bn.databaseModels.LocalizationValue
import bn.databaseModels.Location
import bn.databaseModels.LocationField
import bn.databaseModels.LocationGroup
import bn.databaseModels.Order
import bn.databaseModels.OrderItem
import bn.databaseModels.Partner
import bn.databaseModels.PartnerOrder
import bn.databaseModels.PartnerOrderDocument
import bn.databaseModels.PartnerOrderItem
import bn.databaseModels.Permission
import bn.databaseModels.State
import bn.databaseModels.Tag
import bn.databaseModels.User
import bn.model.AppSettings

class MP_ReturnSyncData {
    var localizationValues: List<LocalizationValue>? = null
    /**
     * One object rather than a list, unlike most of its neighbours; null here means no user was
     * set.
     */
    var user: User? = null
    var partners: List<Partner>? = null
    var itemGroups: List<ItemGroup>? = null
    var itemGroupItems: List<ItemGroupItem>? = null
    var audits: List<Audit>? = null
    var itemCategories: List<ItemCategory>? = null
    var states: List<State>? = null
    var itemStates: List<ItemState>? = null
    var permissions: List<Permission>? = null
    var items: List<Item>? = null
    var locations: List<Location>? = null
    var locationGroups: List<LocationGroup>? = null
    var categories: List<Category>? = null
    var accountSettings: List<AccountSetting>? = null
    /**
     * Also a single object, and its type comes from bn.model rather than the database model
     * package.
     */
    var appSettings: AppSettings? = null
    var orders: List<Order>? = null
    var orderItems: List<OrderItem>? = null
    var partnerOrders: List<PartnerOrder>? = null
    var partnerOrderItems: List<PartnerOrderItem>? = null
    var auditItems: List<AuditItem>? = null
    var auditItemEntries: List<AuditItemEntry>? = null
    var itemDocuments: List<ItemDocument>? = null
    var partnerOrderDocuments: List<PartnerOrderDocument>? = null
    var customFields: List<CustomField>? = null
    var itemFields: List<ItemField>? = null
    var locationFields: List<LocationField>? = null
    /**
     * Holds a list despite the singular name, as does customEnumData below.
     */
    var customEnum: List<CustomEnum>? = null
    var customEnumData: List<CustomEnumData>? = null
    var inOutEntries: List<InOutEntry>? = null
    var itemTags:List<ItemTag>? = null
    var tags:List<Tag>? = null
}
