/*
 * Carries one batch of local changes: the client's android_version, a syncGuid string, and for
 * each kind of database record separate lists of records to add, records to update and ids to
 * delete. Every field is a public List or value with no logic, so the sender fills whichever lists
 * apply.
 */
package com.bn.model.ws;

import com.bn.databaseModels.AccountSetting;
import com.bn.databaseModels.Category;
import com.bn.databaseModels.InOutEntry;
import com.bn.databaseModels.Item;
import com.bn.databaseModels.ItemCategory;
import com.bn.databaseModels.ItemDocument;
import com.bn.databaseModels.Location;
import com.bn.databaseModels.OwnField;
import com.bn.databaseModels.Partner;
import com.bn.databaseModels.PartnerOrder;
import com.bn.databaseModels.PartnerOrderDocument;
import com.bn.databaseModels.PartnerOrderItem;

import java.util.List;

public class MP_SendSyncData {
    public int android_version;
    public String syncGuid;

    /**
     * Item categories have add and delete lists but no update list.
     */
    public List<ItemCategory> itemCategoriesToAdd;
    /**
     * Deletions carry only Long ids rather than whole records, here and in every other ToDeleteIds
     * list.
     */
    public List<Long> itemCategoriesToDeleteIds;

    public List<Item> itemsToAdd;
    public List<Item> itemsToUpdate;
    public List<Long> itemsToDeleteIds;

    /**
     * Item documents and partner order documents have update and delete lists only, with no add
     * list.
     */
    public List<ItemDocument> itemDocumentsToUpdate;
    public List<Long> itemDocumentsToDeleteIds;

    public List<Partner> partnersToAdd;
    public List<Partner> partnersToUpdate;
    public List<Long> partnersToDeleteIds;

    public List<Location> locationsToAdd;
    public List<Location> locationsToUpdate;
    public List<Long> locationsToDeleteIds;

    public List<Category> categoriesToAdd;
    public List<Category> categoriesToUpdate;
    public List<Long> categoriesToDeleteIds;

    public List<AccountSetting> accountSettingsToAdd;
    public List<AccountSetting> accountSettingsToUpdate;
    public List<Long> accountSettingsToDeleteIds;

    public List<InOutEntry> inOutEntriesToAdd;
    public List<InOutEntry> inOutEntriesToUpdate;
    public List<Long> inOutEntriesToDeleteIds;

    public List<PartnerOrder> partnerOrdersToAdd;
    public List<PartnerOrder> partnerOrdersToUpdate;
    public List<Long> partnerOrdersToDeleteIds;

    public List<OwnField> ownFieldsToAdd;
    public List<OwnField> ownFieldsToUpdate;
    public List<Long> ownFieldsToDeleteIds;

    public List<PartnerOrderItem> partnerOrderItemsToAdd;
    public List<PartnerOrderItem> partnerOrderItemsToUpdate;
    public List<Long> partnerOrderItemsToDeleteIds;

    public List<PartnerOrderDocument> partnerOrderDocumentsToUpdate;
    public List<Long> partnerOrderDocumentsToDeleteIds;
}
