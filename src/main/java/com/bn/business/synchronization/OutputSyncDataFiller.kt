/*
 * Copies the pending local changes of each model listed below into an OutputSyncData. A single
 * extension function walks the models in a fixed order. For each model it takes up to three lists
 * from that model's database accessor: remote ids of rows to delete, rows to update and rows to
 * add. Tag and State come from the bn.databaseModels package, and the rest come from
 * com.bn.databaseModels. A SYNC log line at error level marks the start of most groups, so if a
 * read fails, the last such line shows which group was being read.
 */
package com.bn.business.synchronization

import android.util.Log

import bn.databaseModels.State
import bn.databaseModels.Tag

import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.AuditTemplateItem
import com.bn.databaseModels.Category
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.ItemState
import com.bn.databaseModels.ItemTag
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

/**
 * Overwrites the receiver's fields with fresh values on every call and returns nothing. Each
 * accessor property is read once per call, top to bottom, so any reads with side effects run in
 * this order.
 */
fun OutputSyncData.fillOutputSyncData(){
    Log.e("SYNC"," accountSettingsToDeleteIds")
    // Deletions are sent as remote ids. Updates and adds take whatever the itemsToUpdate and
    // itemsToAdd accessors return.
    accountSettingsToDeleteIds = AccountSetting.database.itemsToDeleteRemoteIds
    accountSettingsToUpdate = AccountSetting.database.itemsToUpdate
    accountSettingsToAdd = AccountSetting.database.itemsToAdd
    Log.e("SYNC"," ownFieldsToDeleteIds")
    ownFieldsToDeleteIds = OwnField.database.itemsToDeleteRemoteIds
    ownFieldsToUpdate = OwnField.database.itemsToUpdate
    ownFieldsToAdd = OwnField.database.itemsToAdd
    Log.e("SYNC"," itemDocumentsToDeleteIds")
    itemDocumentsToDeleteIds = ItemDocument.database.itemsToDeleteRemoteIds
    // Item documents get delete and update lists but no add list here. The same holds for parent
    // item documents and partner order documents.
    itemDocumentsToUpdate = ItemDocument.database.itemsToUpdate
    Log.e("SYNC"," itemsToDeleteIds")
    // Item, ParentItem, Category, Tag and State expose their accessor as Database with a capital
    // D, while the others use database. Keep each name exactly as written when adding a model.
    itemsToDeleteIds = Item.Database.itemsToDeleteRemoteIds
    itemsToUpdate = Item.Database.itemsToUpdate
    itemsToAdd = Item.Database.itemsToAdd
    Log.e("SYNC"," parentItemsToDeleteIds")
    parentItemsToDeleteIds = ParentItem.Database.itemsToDeleteRemoteIds
    parentItemsToUpdate = ParentItem.Database.itemsToUpdate
    parentItemsToAdd = ParentItem.Database.itemsToAdd
    Log.e("SYNC"," parentItemDocumentsToDeleteIds")
    parentItemDocumentsToDeleteIds = ParentItemDocument.database.itemsToDeleteRemoteIds
    parentItemDocumentsToUpdate = ParentItemDocument.database.itemsToUpdate
    Log.e("SYNC"," categoriesToDeleteIds")
    categoriesToDeleteIds = Category.Database.itemsToDeleteRemoteIds
    categoriesToUpdate = Category.Database.itemsToUpdate
    categoriesToAdd = Category.Database.itemsToAdd
    // Item category join rows carry only delete and add lists, with no updates, as do parent item
    // categories, item tags, item states and in-out entries. This group has no log line of its
    // own, so a failure here shows under the categories label.
    itemCategoriesToDeleteIds = ItemCategory.database.itemsToDeleteRemoteIds
    itemCategoriesToAdd = ItemCategory.database.itemsToAdd
    Log.e("SYNC"," parentItemCategoriesToDeleteIds")
    parentItemCategoriesToDeleteIds = ParentItemCategory.database.itemsToDeleteRemoteIds
    parentItemCategoriesToAdd = ParentItemCategory.database.itemsToAdd
    Log.e("SYNC"," tagsToDeleteIds")
    tagsToDeleteIds = Tag.Database.itemsToDeleteRemoteIds
    tagsToUpdate = Tag.Database.itemsToUpdate
    tagsToAdd = Tag.Database.itemsToAdd
    // Item tags have no log line of their own, so they are reported under the tags label.
    itemTagsToDeleteIds = ItemTag.database.itemsToDeleteRemoteIds
    itemTagsToAdd = ItemTag.database.itemsToAdd
    Log.e("SYNC"," statesToDeleteIds")
    statesToDeleteIds = State.Database.itemsToDeleteRemoteIds
    statesToUpdate = State.Database.itemsToUpdate
    statesToAdd = State.Database.itemsToAdd
    // Item states have no log line of their own, so they are reported under the states label.
    itemStatesToDeleteIds = ItemState.database.itemsToDeleteRemoteIds
    itemStatesToAdd = ItemState.database.itemsToAdd
    Log.e("SYNC"," partnersToDeleteIds")
    partnersToDeleteIds = Partner.database.itemsToDeleteRemoteIds
    partnersToUpdate = Partner.database.itemsToUpdate
    partnersToAdd = Partner.database.itemsToAdd
    Log.e("SYNC"," partnerOrdersToDeleteIds")
    partnerOrdersToDeleteIds = PartnerOrder.database.itemsToDeleteRemoteIds
    partnerOrdersToUpdate = PartnerOrder.database.itemsToUpdate
    partnerOrdersToAdd = PartnerOrder.database.itemsToAdd
    Log.e("SYNC"," partnerOrderItemsToDeleteIds")
    partnerOrderItemsToDeleteIds = PartnerOrderItem.database.itemsToDeleteRemoteIds
    partnerOrderItemsToUpdate = PartnerOrderItem.database.itemsToUpdate
    partnerOrderItemsToAdd = PartnerOrderItem.database.itemsToAdd
    Log.e("SYNC"," partnerOrderParentItemsToDeleteIds")
    partnerOrderParentItemsToDeleteIds = PartnerOrderParentItem.database.itemsToDeleteRemoteIds
    partnerOrderParentItemsToUpdate = PartnerOrderParentItem.database.itemsToUpdate
    partnerOrderParentItemsToAdd = PartnerOrderParentItem.database.itemsToAdd
    Log.e("SYNC"," partnerOrderDocumentsToDeleteIds")
    partnerOrderDocumentsToDeleteIds = PartnerOrderDocument.database.itemsToDeleteRemoteIds
    partnerOrderDocumentsToUpdate = PartnerOrderDocument.database.itemsToUpdate
    Log.e("SYNC"," locationsToDeleteIds")
    locationsToDeleteIds = Location.database.itemsToDeleteRemoteIds
    locationsToUpdate = Location.database.itemsToUpdate
    locationsToAdd = Location.database.itemsToAdd
    Log.e("SYNC"," inOutEntriesToDeleteIds")
    inOutEntriesToDeleteIds = InOutEntry.database.itemsToDeleteRemoteIds
    inOutEntriesToAdd = InOutEntry.database.itemsToAdd
    Log.e("SYNC"," auditsToDeleteIds")
    // Every audit group from here to the end fills all three lists.
    auditsToDeleteIds = Audit.database.itemsToDeleteRemoteIds
    auditsToUpdate = Audit.database.itemsToUpdate
    auditsToAdd = Audit.database.itemsToAdd
    Log.e("SYNC"," auditItemsToDeleteIds")
    auditItemsToDeleteIds = AuditItem.database.itemsToDeleteRemoteIds
    auditItemsToUpdate = AuditItem.database.itemsToUpdate
    auditItemsToAdd = AuditItem.database.itemsToAdd
    Log.e("SYNC"," auditScannedItemsToDeleteIds")
    auditScannedItemsToDeleteIds = AuditScannedItem.database.itemsToDeleteRemoteIds
    auditScannedItemsToUpdate = AuditScannedItem.database.itemsToUpdate
    auditScannedItemsToAdd = AuditScannedItem.database.itemsToAdd
    Log.e("SYNC"," auditTemplatesToDeleteIds")
    auditTemplatesToDeleteIds = AuditTemplate.database.itemsToDeleteRemoteIds
    auditTemplatesToUpdate = AuditTemplate.database.itemsToUpdate
    auditTemplatesToAdd = AuditTemplate.database.itemsToAdd
    Log.e("SYNC"," auditTemplateItemsToDeleteIds")
    // This is the last group read. Its log line is the final SYNC output of a call that runs to
    // the end.
    auditTemplateItemsToDeleteIds = AuditTemplateItem.database.itemsToDeleteRemoteIds
    auditTemplateItemsToUpdate = AuditTemplateItem.database.itemsToUpdate
    auditTemplateItemsToAdd = AuditTemplateItem.database.itemsToAdd

}
