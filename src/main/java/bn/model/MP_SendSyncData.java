/*
 * Collects the changes a device sends in one sync: a version number, a sync identifier string and,
 * per table, a list of rows to add, a list of rows to update and a list of ids to delete. All
 * fields are public and there are no methods, so the sender fills only the lists it needs and the
 * rest stay null. Custom field images are the one table sent as a single merge list instead of the
 * add, update and delete trio.
 */
package bn.model;

import bn.model.db_models.Audit;
import bn.model.db_models.AuditItem;
import bn.model.db_models.Category;
import bn.model.db_models.CustomField;
import bn.model.db_models.InOutEntry;
import bn.model.db_models.Item;
import bn.model.db_models.ItemCustomFieldImage;
import bn.model.db_models.Location;
import bn.model.db_models.RequestGroup;
import bn.model.db_models.State;
import bn.model.db_models.Tag;

import java.util.List;

public class MP_SendSyncData {
    public int android_barcodery_version;
    public String syncGuid;

    public List<Item> itemsToAdd;
    public List<Item> itemsToUpdate;
    /**
     * Deletions are sent as bare Long ids, not as rows.
     */
    public List<Long> itemsToDeleteIds;

    public List<Category> categoriesToAdd;
    public List<Category> categoriesToUpdate;
    public List<Long> categoriesToDeleteIds;

    public List<ItemCustomFieldImage> itemCustomFieldImagesToMerge;
    public List<Location> locationsToAdd;
    public List<Location> locationsToUpdate;
    public List<Long> locationsToDeleteIds;

    public List<State> statesToAdd;
    public List<State> statesToUpdate;
    public List<Long> statesToDeleteIds;

    public List<Tag> tagsToAdd;
    public List<Tag> tagsToUpdate;
    public List<Long> tagsToDeleteIds;

    public List<CustomField> customFieldsToAdd;
    public List<CustomField> customFieldsToUpdate;
    public List<Long> customFieldsToDeleteIds;

    public List<InOutEntry> inOutEntriesToAdd;
    public List<InOutEntry> inOutEntriesToUpdate;
    public List<Long> inOutEntriesToDeleteIds;

    public List<RequestGroup> requestGroupsToAdd;
    public List<RequestGroup> requestGroupsToUpdate;
    public List<Long> requestGroupsToDeleteIds;

    public List<RequestGroup> requestGroupItemsToAdd;
    public List<RequestGroup> requestGroupItemsToUpdate;
    public List<Long> requestGroupItemsToDeleteIds;

    public List<Audit> auditsToAdd;
    public List<Audit> auditsToUpdate;
    public List<Long> auditsToDeleteIds;

    public List<AuditItem> auditItemsToAdd;
    public List<AuditItem> auditItemsToUpdate;
    public List<Long> auditItemsToDeleteIds;
}
