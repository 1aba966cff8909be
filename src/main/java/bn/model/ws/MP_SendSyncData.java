/*
 * Carries pending local changes grouped by record type, mostly as three lists: full records to
 * update, full records to add, and Long ids to delete, plus a client version number and a sync
 * identifier. Link types such as item categories, item states and item tags have only add and
 * delete lists, audit item entries only an add list, and the two document types only update and
 * delete lists. It has no methods, so every list starts as null rather than empty and stays null
 * unless the caller fills it.
 */
package bn.model.ws;

import bn.databaseModels.AccountSetting;
import bn.databaseModels.Audit;
import bn.databaseModels.AuditItem;
import bn.databaseModels.AuditItemEntry;
import bn.databaseModels.Category;
import bn.databaseModels.CustomField;
import bn.databaseModels.InOutEntry;
import bn.databaseModels.Item;
import bn.databaseModels.ItemCategory;
import bn.databaseModels.ItemDocument;
import bn.databaseModels.ItemField;
import bn.databaseModels.ItemGroup;
import bn.databaseModels.ItemGroupItem;
import bn.databaseModels.ItemState;
import bn.databaseModels.ItemTag;
import bn.databaseModels.Location;
import bn.databaseModels.LocationField;
import bn.databaseModels.Order;
import bn.databaseModels.OrderItem;
import bn.databaseModels.Partner;
import bn.databaseModels.PartnerOrder;
import bn.databaseModels.PartnerOrderDocument;
import bn.databaseModels.PartnerOrderItem;
import bn.databaseModels.State;
import bn.databaseModels.Tag;

import java.util.List;

// changes sent to the server during synchronization
public class MP_SendSyncData {

    /**
     * Client version number sent with the changes; as a primitive int it reads 0 when never set.
     */
    public int android_barcodery_version;
    /**
     * Identifier for this batch of changes; null until the caller assigns one.
     */
    public String syncGuid;

    //items
    public List<Item> itemsToUpdate;
    public List<Item> itemsToAdd;
    /**
     * Deletions travel as bare Long ids, so nothing else about a deleted row is carried here.
     */
    public List<Long> itemsToDeleteIds;

    //categories
    public List<Category> categoriesToUpdate;
    public List<Category> categoriesToAdd;
    public List<Long> categoriesToDeleteIds;


    //item categories
    public List<ItemCategory> itemCategoriesToAdd;
    /**
     * Item-category links have no update list, so changing a link can only be expressed as
     * deleting its id and adding a new ItemCategory.
     */
    public List<Long> itemCategoriesToDeleteIds;

    //audits
    public List<Audit> auditsToUpdate;
    public List<Audit> auditsToAdd;
    public List<Long> auditsToDeleteIds;

    //audit items
    public List<AuditItem> auditItemsToUpdate;
    public List<AuditItem> auditItemsToAdd;
    /**
     * Audit item entries, below, have an add list only, so existing entries cannot be changed or
     * removed through this object.
     */
    public List<Long> auditItemsToDeleteIds;

    //audit items entries
    public List<AuditItemEntry> auditItemsEntriesToAdd;

    //orders
    public List<Order> ordersToUpdate;
    public List<Order> ordersToAdd;
    public List<Long> ordersToDeleteIds;

    //orderitems
    public List<OrderItem> orderItemsToUpdate;
    public List<OrderItem> orderItemsToAdd;
    public List<Long> orderItemsToDeleteIds;

    //in/out entries
    public List<InOutEntry> inOutEntriesToUpdate;
    public List<InOutEntry> inOutEntriesToAdd;
    public List<Long> inOutEntriesToDeleteIds;

    //--------------------------------------------------------------------------------

    //states
    public List<State> statesToUpdate;
    public List<State> statesToAdd;
    public List<Long> statesToDeleteIds;

    //item states
    public List<ItemState> itemStatesToAdd;
    public List<Long> itemStatesToDeleteIds;
    //--------------------------------------------------------------------------------

    //partners
    public List<Partner> partnersToUpdate;
    public List<Partner> partnersToAdd;
    public List<Long> partnersToDeleteIds;

    //partner orders
    public List<PartnerOrder> partnerOrdersToUpdate;
    public List<PartnerOrder> partnerOrdersToAdd;
    public List<Long> partnerOrdersToDeleteIds;

    //partner order items
    public List<PartnerOrderItem> partnerOrderItemsToUpdate;
    public List<PartnerOrderItem> partnerOrderItemsToAdd;
    public List<Long> partnerOrderItemsToDeleteIds;
    //--------------------------------------------------------------------------------


    // locations
    public List<Location> locationsToUpdate;
    public List<Location> locationsToAdd;
    public List<Long> locationsToDeleteIds;

    //locations fields
    public List<LocationField> locationsFieldsToUpdate;
    public List<LocationField> locationsFieldsToAdd;
    /**
     * The delete list is named locationFieldsToDeleteIds while the update and add lists use
     * locationsFields, so code filling or reading this object must use each name exactly as
     * written.
     */
    public List<Long> locationFieldsToDeleteIds;
    //--------------------------------------------------------------------------------

    //item folders
    public List<ItemGroup> itemGroupsToUpdate;
    public List<ItemGroup> itemGroupsToAdd;
    public List<Long> itemGroupsToDeleteIds;

    //item folders items - link between an item and the folder it belongs to
    public List<ItemGroupItem> itemGroupItemsToUpdate;
    /**
     * Unlike the other link types, item-folder links also carry an update list.
     */
    public List<ItemGroupItem> itemGroupItemsToAdd;
    public List<Long> itemGroupItemsToDeleteIds;
    //--------------------------------------------------------------------------------

    //item tags
    public List<Tag> tagsToUpdate;
    public List<Tag> tagsToAdd;
    public List<Long> tagsToDeleteIds;

    //item tags items
    public List<ItemTag> itemTagsToAdd;
    /**
     * Tag links, like item-state links, are only added or deleted by id.
     */
    public List<Long> itemTagsToDeleteIds;
    //--------------------------------------------------------------------------------

    //custom fields
    public List<CustomField> customFieldsToUpdate;
    public List<CustomField> customFieldsToAdd;
    public List<Long> customFieldsToDeleteIds;

    //custom field values of items
    public List<ItemField> itemFieldsToUpdate;
    public List<ItemField> itemFieldsToAdd;
    public List<Long> itemFieldsToDeleteIds;

    //--------------------------------------------------------------------------------
    //account settings
    public List<AccountSetting> accountSettingsToUpdate;
    public List<AccountSetting> accountSettingsToAdd;
    public List<Long> accountSettingsToDeleteIds;

    //partner order documents
    public List<PartnerOrderDocument> partnerOrderDocumentsToUpdate;
    /**
     * Partner order documents and item documents have no add list, so only updates and deletions
     * of them go through this object.
     */
    public List<Long> partnerOrderDocumentsToDeleteIds;

    //item documents
    public List<ItemDocument> itemDocumentsToUpdate;
    public List<Long> itemDocumentsToDeleteIds;
}
