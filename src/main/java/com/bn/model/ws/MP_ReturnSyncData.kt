/*
 * Holds one batch of synchronized data as plain mutable properties: lists of items, locations,
 * categories, partners, permissions, account settings, localization values, in/out entries, item
 * categories and documents, custom enums, own fields, and partner orders with their items and
 * documents. There is no logic here, and every property starts null, so a reader must tell a
 * missing collection (null) apart from an empty one.
 */
package com.bn.model.ws

import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Category
import com.bn.databaseModels.CustomEnum
import com.bn.databaseModels.CustomEnumData
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.LocalizationValue
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderDocument
import com.bn.databaseModels.PartnerOrderItem
import com.bn.databaseModels.Permission
import com.bn.databaseModels.User
import com.bn.model.AppSettings

class MP_ReturnSyncData {
    var items: List<Item>? = null
    var locations: List<Location>? = null
    var categories: List<Category>? = null
    var partners: List<Partner>? = null
    var permissions: List<Permission>? = null
    /**
     * Unlike the other properties, user and appSettings each hold a single object rather than a
     * list.
     */
    var user: User? = null
    var accountSettings: List<AccountSetting>? = null
    var appSettings: AppSettings? = null
    var localizationValues: List<LocalizationValue>? = null
    var inOutEntries: List<InOutEntry>? = null
    var itemCategories: List<ItemCategory>? = null
    var itemDocuments: List<ItemDocument>? = null
    var customEnum: List<CustomEnum>? = null
    var customEnumData: List<CustomEnumData>? = null
    var ownFields: List<OwnField>? = null
    var partnerOrders: List<PartnerOrder>? = null
    var partnerOrderItems: List<PartnerOrderItem>? = null
    var partnerOrderDocuments: List<PartnerOrderDocument>? = null
}
