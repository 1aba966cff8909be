/*
 * Holds the data a sync returns: one user, settings, and a list per synced table, including the
 * link tables that join items to categories, tags, states and groups, plus request groups, audits
 * and their items. Nothing in the class assigns a field and there is no constructor taking values,
 * so each field stays null unless set from outside, for instance by reflection when a response is
 * mapped onto it. Each getter returns the stored list itself, not a copy, so a change one caller
 * makes is seen by every other reader.
 */
package bn.model;

import bn.model.db_models.Audit;
import bn.model.db_models.AuditItem;
import bn.model.db_models.Category;
import bn.model.db_models.CustomField;
import bn.model.db_models.InOutEntry;
import bn.model.db_models.Item;
import bn.model.db_models.ItemCategory;
import bn.model.db_models.ItemGroup;
import bn.model.db_models.ItemGroupItem;
import bn.model.db_models.ItemState;
import bn.model.db_models.ItemTag;
import bn.model.db_models.Location;
import bn.model.db_models.LocationField;
import bn.model.db_models.LocationGroup;
import bn.model.db_models.RequestGroup;
import bn.model.db_models.RequestGroupItem;
import bn.model.db_models.State;
import bn.model.db_models.Tag;
import bn.model.db_models.User;

import java.util.List;

public class MP_ReturnSyncData {
    private AppSettings app_settings;
    /**
     * Each list is null, not empty, when nothing set it, so callers that loop over a getter's
     * result need a null check.
     */
    private List<Item> items;
    private List<Location> locations;
    private List<Category> categories;
    private List<State> states;
    private List<Tag> tags;
    /**
     * Link rows between items and states, tags and categories, each carrying both the local and
     * the remote id of either side.
     */
    private List<ItemState> item_states;
    private List<ItemTag> item_tags;
    private List<ItemCategory> item_categories;
    private User user;
    /**
     * Holds CustomField rows, read through getItem_fields.
     */
    private List<CustomField> item_fields;
    private List<InOutEntry> in_out_entries;
    private List<RequestGroup> request_groups;
    private List<RequestGroupItem> request_items;
    private List<LocationField> location_fields;
    private List<ItemGroup> item_groups;
    private List<ItemGroupItem> item_group_items;
    private List<LocationGroup> location_groups;
    private List<Audit> audits;
    private List<AuditItem> audit_items;

    public List<Location> getLocations() {
        return locations;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<State> getStates() {
        return states;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public List<CustomField> getItem_fields() {
        return item_fields;
    }

    public List<LocationField> getLocation_fields() {
        return location_fields;
    }

    public List<LocationGroup> getLocation_groups() {
        return location_groups;
    }

    public List<Item> getItems() {
        return items;
    }

    public List<InOutEntry> getIn_out_entries() {
        return in_out_entries;
    }

    public List<RequestGroup> getRequest_groups() {
        return request_groups;
    }

    public List<RequestGroupItem> getRequest_items() {
        return request_items;
    }

    public List<Audit> getAudits() {
        return audits;
    }

    public List<AuditItem> getAudit_items() {
        return audit_items;
    }

    public User getUser() {
        return user;
    }

    public List<ItemCategory> getItem_categories() {
        return item_categories;
    }

    public List<ItemTag> getItem_tags() {
        return item_tags;
    }

    public List<ItemState> getItem_states() {
        return item_states;
    }

    /**
     * Returns item_groups even though the getter name is spelled in a different style from the
     * field.
     */
    public List<ItemGroup> getItemGroups() {
        return item_groups;
    }

    public List<ItemGroupItem> getItemGroupItems() {
        return item_group_items;
    }
}
