/*
 * Seeds a database with default configuration. On first use it inserts default item, location,
 * supplier, customer and order field definitions plus one item-group field. On every run it
 * replaces the whole permission table with a fixed set and switches a fixed list of feature
 * settings on. build is the only public entry point and calls the private helpers in this order:
 * the guarded field creation, the permission wipe, the permission insert, then the feature flags.
 * Whether the database is new is judged only by whether the Permission table has any rows.
 */
package bn.databaseBcd

import bn.constants.AccountSettingKeyEnum
import bn.constants.CustomFieldTypeEnum
import bn.constants.PermissionsEnum
import bn.databaseModels.AccountSetting
import bn.databaseModels.CustomField
import bn.databaseModels.ItemField
import bn.databaseModels.LocationField
import bn.databaseModels.Permission

class DbFreeModeDataBuilder {

    /**
     * The permission check must run before deleteAll. After the wipe the table is empty, so a
     * later check would recreate the field defaults on every call. A second call to build sees the
     * permissions written by the first, skips field creation, and deletes the permissions before
     * inserting them again.
     */
    fun build () {
        val perms = Permission.Database.get()

        if (perms == null || perms.size == 0) { // don't create defaults of fields if database has been initiated before
            createItemFields()
            createLocationFields()
            createPartnerFields()
            // Field indexes are numbered per type. Name here is index 1 for ITEM_GROUP, just as
            // each supplier, customer and order type starts its own numbering at 1.
            CustomField.database.insert(mutableListOf(createCustomField(1, "Name", CustomFieldTypeEnum.ITEM_GROUP)))

        }
        // Runs on every call, fresh database or not, so any permission rows added or changed since
        // the last build are replaced by the list from createPermissions.
        Permission.Database.deleteAll()

        createPermissions()
        setFeatures()
    }

    /**
     * Stores one Permission row per listed PermissionsEnum value, with only permissionTypeId set.
     * That makes 69 entries, written in a single insert. The list is written out by hand rather
     * than derived from the enum, so adding a permission to the default set means adding a
     * createPerm line here.
     */
    private fun createPermissions () {
        val permissions = mutableListOf<Permission>()
        val perm = Permission().apply {
            permissionTypeId = 1
        }

        permissions.add(createPerm(PermissionsEnum.Items_View))
        permissions.add(createPerm(PermissionsEnum.Items_Add))
        permissions.add(createPerm(PermissionsEnum.Items_Edit))
        permissions.add(createPerm(PermissionsEnum.Items_Delete))
        permissions.add(createPerm(PermissionsEnum.InOutEntries_View))
        permissions.add(createPerm(PermissionsEnum.InOutEntries_Add_In))
        permissions.add(createPerm(PermissionsEnum.InOutEntries_Add_Out))
        permissions.add(createPerm(PermissionsEnum.InOutEntries_Add_Move))
        permissions.add(createPerm(PermissionsEnum.InOutEntries_Delete))
        permissions.add(createPerm(PermissionsEnum.Locations_All))
        permissions.add(createPerm(PermissionsEnum.Locations_View))
        permissions.add(createPerm(PermissionsEnum.Locations_Edit))
        permissions.add(createPerm(PermissionsEnum.LocationGroups_All))
        permissions.add(createPerm(PermissionsEnum.LocationGroups_View))
        permissions.add(createPerm(PermissionsEnum.LocationGroups_Edit))
        permissions.add(createPerm(PermissionsEnum.Categories_All))
        permissions.add(createPerm(PermissionsEnum.Categories_View))
        permissions.add(createPerm(PermissionsEnum.Categories_Edit))
        permissions.add(createPerm(PermissionsEnum.Tags_All))
        permissions.add(createPerm(PermissionsEnum.Tags_View))
        permissions.add(createPerm(PermissionsEnum.Tags_Edit))
        permissions.add(createPerm(PermissionsEnum.States_All))
        permissions.add(createPerm(PermissionsEnum.States_View))
        permissions.add(createPerm(PermissionsEnum.States_Edit))
        permissions.add(createPerm(PermissionsEnum.Orders_View))
        permissions.add(createPerm(PermissionsEnum.Orders_Edit))
        permissions.add(createPerm(PermissionsEnum.Audits_View))
        permissions.add(createPerm(PermissionsEnum.Audits_Edit))
        permissions.add(createPerm(PermissionsEnum.ItemGroups_View))
        permissions.add(createPerm(PermissionsEnum.ItemGroups_Edit))
        permissions.add(createPerm(PermissionsEnum.Reports_View))
        permissions.add(createPerm(PermissionsEnum.Admin_Set_ItemFields))
        permissions.add(createPerm(PermissionsEnum.Admin_Set_LocationFields))
        permissions.add(createPerm(PermissionsEnum.Admin_Account_Settings))
        permissions.add(createPerm(PermissionsEnum.Admin_User_Groups_View))
        permissions.add(createPerm(PermissionsEnum.Admin_User_Groups_Edit))
        permissions.add(createPerm(PermissionsEnum.Admin_User_Groups_Delete))
        permissions.add(createPerm(PermissionsEnum.Admin_Users_View))
        permissions.add(createPerm(PermissionsEnum.Admin_Users_Edit))
        permissions.add(createPerm(PermissionsEnum.Admin_Users_Delete))
        permissions.add(createPerm(PermissionsEnum.Admin_Permissions))
        permissions.add(createPerm(PermissionsEnum.Admin_Invoices))
        permissions.add(createPerm(PermissionsEnum.Admin_Rules))

        permissions.add(createPerm(PermissionsEnum.Admin_Set_CustomerFields))
        permissions.add(createPerm(PermissionsEnum.Admin_Set_SupplierFields))
        permissions.add(createPerm(PermissionsEnum.Customers_View))
        permissions.add(createPerm(PermissionsEnum.Customers_Add))
        permissions.add(createPerm(PermissionsEnum.Customers_Edit))
        permissions.add(createPerm(PermissionsEnum.Customers_Delete))
        permissions.add(createPerm(PermissionsEnum.Suppliers_View))
        permissions.add(createPerm(PermissionsEnum.Suppliers_Add))
        permissions.add(createPerm(PermissionsEnum.Suppliers_Edit))
        permissions.add(createPerm(PermissionsEnum.Suppliers_Delete))
        permissions.add(createPerm(PermissionsEnum.SupplierOrders_View))
        permissions.add(createPerm(PermissionsEnum.SupplierOrders_Add))
        permissions.add(createPerm(PermissionsEnum.SupplierOrders_Edit))
        permissions.add(createPerm(PermissionsEnum.SupplierOrders_Delete))
        permissions.add(createPerm(PermissionsEnum.Admin_Set_SupplierOrderFields))
        permissions.add(createPerm(PermissionsEnum.Admin_Set_CustomerOrderFields))
        permissions.add(createPerm(PermissionsEnum.Admin_Set_InOutEntriesFields))

        permissions.add(createPerm(PermissionsEnum.Item_Prices_View))
        permissions.add(createPerm(PermissionsEnum.Item_Prices_Edit))

        permissions.add(createPerm(PermissionsEnum.InOut_Prices_View))
        permissions.add(createPerm(PermissionsEnum.InOut_Prices_Edit))

        permissions.add(createPerm(PermissionsEnum.Audits_Open))
        permissions.add(createPerm(PermissionsEnum.CustomerOrders_View))
        permissions.add(createPerm(PermissionsEnum.CustomerOrders_Add))
        permissions.add(createPerm(PermissionsEnum.CustomerOrders_Edit))
        permissions.add(createPerm(PermissionsEnum.CustomerOrders_Delete))

        // Nothing reaches the database until the whole list is built, and then it goes in one
        // insert call.
        Permission.Database.insert(permissions)
    }

    /**
     * PermissionsEnum members are passed as Int, so the stored permissionTypeId is that numeric
     * value itself.
     */
    private fun createPerm(type: Int) : Permission {
        return Permission().apply {
            permissionTypeId = type
        }
    }

    /**
     * Creates four default item fields with indexes 1 to 4. The second argument is a raw Int type
     * code, stored as given; for example, Barcode is stored with index 2 and type 5.
     */
    private fun createItemFields () {
        val fields = mutableListOf<ItemField>()
        fields.add(createItemField(1, 1, "Name"))
        fields.add(createItemField(2, 5, "Barcode"))
        fields.add(createItemField(3, 2, "Weight"))
        fields.add(createItemField(4, 8, "Pic"))

        ItemField.Database.insert(fields)
    }

    /**
     * The this qualifier is needed because the parameters share the property names, and an
     * unqualified name inside apply resolves to the parameter, not the ItemField property.
     */
    private fun createItemField(index: Int, type: Int, name: String): ItemField {
        return ItemField().apply {
            this.index = index
            this.type = type
            this.name = name
        }
    }

    /**
     * Creates two default location fields, Name at index 1 and Box at index 2. This builder takes
     * no type argument.
     */
    private fun createLocationFields () {
        val fields = mutableListOf<LocationField>()
        fields.add(createLocationField(1, "Name"))
        fields.add(createLocationField(2, "Box"))

        LocationField.Database.insert(fields)

    }

    private fun createLocationField(index: Int, name: String) : LocationField {
        return LocationField().apply {
            this.name = name
            this.index = index
        }
    }

    /**
     * Indexes restart at 1 for each custom field type. Suppliers and customers each get Name,
     * Address, Phone and Zip at indexes 1 to 4, while supplier orders and customer orders get only
     * Name at index 1. All ten rows go in one insert.
     */
    private fun createPartnerFields () {
        val fields = mutableListOf<CustomField>()
        fields.add(createCustomField(1, "Name", CustomFieldTypeEnum.SUPPLIER))
        fields.add(createCustomField(2, "Address", CustomFieldTypeEnum.SUPPLIER))
        fields.add(createCustomField(3, "Phone", CustomFieldTypeEnum.SUPPLIER))
        fields.add(createCustomField(4, "Zip", CustomFieldTypeEnum.SUPPLIER))
        fields.add(createCustomField(1, "Name", CustomFieldTypeEnum.CUSTOMER))
        fields.add(createCustomField(2, "Address", CustomFieldTypeEnum.CUSTOMER))
        fields.add(createCustomField(3, "Phone", CustomFieldTypeEnum.CUSTOMER))
        fields.add(createCustomField(4, "Zip", CustomFieldTypeEnum.CUSTOMER))
        fields.add(createCustomField(1, "Name", CustomFieldTypeEnum.SUPPLIER_ORDER))
        fields.add(createCustomField(1, "Name", CustomFieldTypeEnum.CUSTOMER_ORDER))

        CustomField.database.insert(fields)
    }

    /**
     * Here the parameter is named idx, unlike the property, so index can be assigned without this.
     * name still needs the qualifier because its parameter shares the property name.
     */
    private fun createCustomField(idx: Int, name: String, type: Int) : CustomField {
        return CustomField().apply {
            this.name = name
            index = idx
            customFieldTypeId = type
        }
    }

    /**
     * Sets twelve feature flags to true on every build, so a feature switched off before is
     * switched back on the next time build runs.
     */
    private fun setFeatures () {
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_CATEGROIES,
            true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_ITEM_GROUPS,
            true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_AUDITS,
            true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_CUSTOMERS,
            true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_SUPPLIERS,
            true)

        AccountSetting.set(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_CAMERA,
            true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_BLUETOOTH,
            true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_NFC,
            true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_EDIT_TEXT,
            true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_MOBILE_EXCEL_EXPORT,
            true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_MOBILE_EXCEL_IMPORT,
            true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_GPS_LOCATION,
            true)
    }
}
