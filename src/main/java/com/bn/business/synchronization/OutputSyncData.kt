/*
 * Carries one synchronization payload as plain mutable fields, with no methods of its own. For
 * each entity kind it holds a list of Int ids to delete and lists of full model objects to update
 * or add. The object also holds a nullable sync GUID string and an integer android_version. Every
 * list starts as an empty ArrayList, and the types are non-null, so a reader can iterate any field
 * without a null check. Because the fields are typed as read-only List, a caller fills the object
 * by assigning whole lists rather than by calling add on them.
 */
package com.bn.business.synchronization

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

import java.util.ArrayList

class OutputSyncData {
    /**
     * Null until a caller assigns it, so a freshly built object carries no GUID.
     */
    var syncGuid:String? = null

    /**
     * Deletions carry only the Int ids, while updates and adds carry whole AccountSetting objects;
     * the same split repeats for every entity below.
     */
    var accountSettingsToDeleteIds:List<Int>   = ArrayList()
    var accountSettingsToUpdate   :List<AccountSetting> = ArrayList()
    var accountSettingsToAdd      :List<AccountSetting> = ArrayList()
    var ownFieldsToDeleteIds      :List<Int>   = ArrayList()
    var ownFieldsToUpdate         :List<OwnField>       = ArrayList()
    var ownFieldsToAdd            :List<OwnField>       = ArrayList()
    /**
     * Item documents have delete and update lists but no add list; parent item documents and
     * partner order documents follow the same pattern.
     */
    var itemDocumentsToDeleteIds  :List<Int> = ArrayList()
    var itemDocumentsToUpdate     :List<ItemDocument>   = ArrayList()

    /**
     * Items have all three lists. A consumer that applies them must decide the order between
     * deletes, updates and adds itself, because this class imposes none.
     */
    var itemsToDeleteIds          :List<Int>            = ArrayList()
    var itemsToUpdate             :List<Item>           = ArrayList()
    var itemsToAdd                :List<Item>           = ArrayList()


    var parentItemsToDeleteIds          :List<Int>            = ArrayList()
    var parentItemsToUpdate             :List<ParentItem>       = ArrayList()
    var parentItemsToAdd                :List<ParentItem>       = ArrayList()
    var parentItemDocumentsToDeleteIds  :List<Int>            = ArrayList()
    var parentItemDocumentsToUpdate     :List<ParentItemDocument>  = ArrayList()
    var categoriesToDeleteIds     :List<Int>    = ArrayList()
    var categoriesToUpdate        :List<Category>       = ArrayList()
    var categoriesToAdd           :List<Category>             = ArrayList()
    /**
     * The item-category link has only delete and add lists, with no update list; item tags, item
     * states and parent item categories have the same shape.
     */
    var itemCategoriesToDeleteIds :List<Int>     = ArrayList()
    var itemCategoriesToAdd       :List<ItemCategory>             = ArrayList()
    var tagsToDeleteIds           :List<Int>            = ArrayList()
    /**
     * Tag, and State below, are imported from bn.databaseModels, while every other model type
     * comes from com.bn.databaseModels.
     */
    var tagsToUpdate              :List<Tag>          = ArrayList()
    var tagsToAdd                 :List<Tag>                = ArrayList()
    var itemTagsToDeleteIds       :List<Int> = ArrayList()
    var itemTagsToAdd             :List<ItemTag>              = ArrayList()
    var statesToDeleteIds         :List<Int>            = ArrayList()
    var statesToUpdate            :List<State>                      = ArrayList()
    var statesToAdd               :List<State>                = ArrayList()
    var itemStatesToDeleteIds     :List<Int> = ArrayList()
    var itemStatesToAdd           :List<ItemState>              = ArrayList()
    var parentItemCategoriesToDeleteIds :List<Int> = ArrayList()
    var parentItemCategoriesToAdd       :List<ParentItemCategory>              = ArrayList()

    var partnersToDeleteIds     :List<Int>             = ArrayList()
    var partnersToUpdate        :List<Partner>             = ArrayList()
    var partnersToAdd           :List<Partner>             = ArrayList()
    var partnerOrdersToDeleteIds :List<Int> = ArrayList()
    var partnerOrdersToUpdate     :List<PartnerOrder>             = ArrayList()
    var partnerOrdersToAdd     :List<PartnerOrder>             = ArrayList()
    var partnerOrderItemsToDeleteIds :List<Int> = ArrayList()
    var partnerOrderItemsToUpdate     :List<PartnerOrderItem>             = ArrayList()
    var partnerOrderItemsToAdd     : List<PartnerOrderItem>             = ArrayList()
    var partnerOrderParentItemsToDeleteIds :List<Int> = ArrayList()
    var partnerOrderParentItemsToUpdate     :List<PartnerOrderParentItem>             = ArrayList()
    var partnerOrderParentItemsToAdd     : List<PartnerOrderParentItem>             = ArrayList()
    var partnerOrderDocumentsToDeleteIds  :List<Int> = ArrayList()
    var partnerOrderDocumentsToUpdate     :List<PartnerOrderDocument>             = ArrayList()

    var locationsToDeleteIds :List<Int> = ArrayList()
    var locationsToUpdate :List<Location> = ArrayList()
    var locationsToAdd :List<Location> = ArrayList()

    /**
     * In/out entries, like the link lists, can only be deleted by id or added, never updated.
     */
    var inOutEntriesToDeleteIds :List<Int> = ArrayList()
    var inOutEntriesToAdd :List<InOutEntry> = ArrayList()

    /**
     * The audit and audit template fields, and android_version, have no initializer here. Kotlin
     * therefore requires the init block below to assign each one, and removing any assignment
     * there would stop the class from compiling.
     */
    var auditsToDeleteIds :List<Int>
    var auditsToUpdate :List<Audit>
    var auditsToAdd :List<Audit>
    var auditItemsToDeleteIds :List<Int>
    var auditItemsToUpdate :List<AuditItem>
    var auditItemsToAdd :   List<AuditItem>
    var auditScannedItemsToDeleteIds :List<Int>
    var auditScannedItemsToUpdate :List<AuditScannedItem>
    var auditScannedItemsToAdd :List<AuditScannedItem>

    var auditTemplatesToDeleteIds :List<Int>
    var auditTemplatesToUpdate :List<AuditTemplate>
    var auditTemplatesToAdd :   List<AuditTemplate>
    var auditTemplateItemsToDeleteIds :List<Int>
    var auditTemplateItemsToUpdate :List<AuditTemplateItem>
    var auditTemplateItemsToAdd :List<AuditTemplateItem>

    var android_version:Int


    /**
     * Property initializers and init blocks run in textual order. This block comes after every
     * declaration, so it runs last, and the result matches inline empty-list defaults.
     */
    init {
        auditsToDeleteIds           = ArrayList<Int>()
        auditsToUpdate              = ArrayList<Audit>()
        auditsToAdd                 = ArrayList<Audit>()
        auditItemsToDeleteIds       = ArrayList<Int>()
        auditItemsToUpdate          = ArrayList<AuditItem>()
        auditItemsToAdd             = ArrayList<AuditItem>()
        auditScannedItemsToDeleteIds = ArrayList<Int>()
        auditScannedItemsToUpdate    = ArrayList<AuditScannedItem>()
        auditScannedItemsToAdd       = ArrayList<AuditScannedItem>()

        auditTemplatesToDeleteIds =  ArrayList<Int>()
        auditTemplatesToUpdate = ArrayList<AuditTemplate>()
        auditTemplatesToAdd = ArrayList<AuditTemplate>()
        auditTemplateItemsToDeleteIds = ArrayList<Int>()
        auditTemplateItemsToUpdate = ArrayList<AuditTemplateItem>()
        auditTemplateItemsToAdd= ArrayList<AuditTemplateItem>()

        // Defaults to 0 until a caller sets a real value.
        android_version = 0
    }

}
