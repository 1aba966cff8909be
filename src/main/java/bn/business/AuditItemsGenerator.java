/*
 * Creates the AuditItem records an audit must count and saves them in one batch. When the audit
 * names a location, each non-deleted item-location link there yields a record whose required count
 * is the link's count. When it names a category, each item in the category whose delete flag is
 * not 1 yields a record with the item's own count. Both branches can run for one audit, so an item
 * both in the location and in the category gets two records.
 */
package bn.business;

import bn.databaseModels.Audit;
import bn.databaseModels.AuditItem;
import bn.databaseModels.Item;
import bn.databaseModels.ItemCategory;
import bn.databaseModels.ItemLocation;

import java.util.ArrayList;
import java.util.List;

public class AuditItemsGenerator {



    public static void generateAuditItems(Audit audit) {
        List<AuditItem> auditItemsListToSave = new ArrayList<>();

        // A location counts as set when either its remote or its local id is non-zero; both ids
        // are passed so the cache can match on either.
        if(audit.locationId != 0 || audit.localLocationId != 0){
            List<ItemLocation> itemLocations =
                    ItemLocation.Database.getCache().getByLocationIds(audit.localLocationId,audit.locationId);

            for (ItemLocation itemLocation : itemLocations){
                if(itemLocation.isDeleted()){ continue;}
                AuditItem auditItem = generateAuditItem(audit, itemLocation.localItemId, itemLocation.itemId, itemLocation.getCount());
                auditItemsListToSave.add(auditItem);
            }
        }

        if(audit.categoryId != 0 || audit.localCategoryId != 0){
            List<ItemCategory> itemCategories =
                    ItemCategory.Database.getCache().getByCategoryIds(audit.localCategoryId, audit.categoryId);

            for (ItemCategory itemCategory : itemCategories) {
                // Each link is resolved to its Item by local and remote id, because deletion and
                // the count to require are read from the Item, not from the link.
                Item item = Item.Database.getCache().getByIds(itemCategory.localItemId, itemCategory.itemId);
                if( item.delete == 1) {
                    continue;
                }
                AuditItem auditItem = generateAuditItem(audit, itemCategory.localItemId, itemCategory.itemId, item.getCount());
                auditItemsListToSave.add(auditItem);
            }
        }

        // With nothing generated, no insert is made.
        if(auditItemsListToSave.size() > 0) {
            AuditItem.Database.insert(auditItemsListToSave);
        }

    }

    /**
     * Copies both the local and remote ids of the audit and of the item, so the record links to
     * whichever of the ids exist.
     */
    private static AuditItem generateAuditItem(Audit audit, long localItemId, long itemId, double count){
        AuditItem auditItem = new AuditItem();
        auditItem.auditId = audit.auditId;
        auditItem.localAuditId = audit.localId;
        auditItem.itemId = itemId;
        auditItem.localItemId = localItemId;
        auditItem.requiredCount = count;

        return auditItem;
    }

}
