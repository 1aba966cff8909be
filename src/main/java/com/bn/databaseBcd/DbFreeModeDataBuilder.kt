/*
 * Seeds the local database for free mode: on first run it inserts the default custom field
 * definitions, then replaces the permission table with a fixed list of permission rows and
 * switches on a fixed list of account feature flags. build() treats a null or empty permission
 * table as a sign that seeding has not happened yet, so the field inserts run only then, while
 * permissions and features are rewritten on every call. resetPermissionsAndFeatures() repeats the
 * permission and feature steps, but only when the permission table is empty. All writes go through
 * the Database companions of Permission and OwnField and through AccountSetting.set.
 */
package com.bn.databaseBcd

import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission

class DbFreeModeDataBuilder {
    fun build() {
        // The permission count must be read before deleteAll below; read afterwards it would
        // always see an empty table and insert the default fields again on every call.
        var some = Permission.Database.get()
        if (some == null || some.size == 0) {
            createItemFields()
            createParentItemFields()
            createLocationFields()
            createPartnerFields()
        }

        // Runs on every build, whether or not the fields were just created, so any stored
        // permission rows are replaced by the fixed list from createPermissions.
        Permission.Database.deleteAll()
        createPermissions()

        setFeatures()
    }

    /**
     * Unlike build(), this does nothing when at least one permission row exists. It only fills an
     * empty permission table and re-enables the features, and it never touches the custom fields.
     */
    fun resetPermissionsAndFeatures() {
        var some = Permission.Database.get()
        if (some == null || some.size == 0) {
            Permission.Database.deleteAll()
            createPermissions()

            setFeatures()
        }
    }

    /**
     * Collects one Permission for each PermissionsEnum constant listed below (51 in all) and
     * writes them with a single insert call. Nothing here iterates the enum, so a new permission
     * needs its own line.
     */
    private fun createPermissions() {
        val script = arrayListOf<Permission>()
        Permission().permissionTypeId = 1

        script.add(createPerm(PermissionsEnum.Items_View))
        script.add(createPerm(PermissionsEnum.Items_Add))
        script.add(createPerm(PermissionsEnum.Items_Edit))
        script.add(createPerm(PermissionsEnum.Items_Delete))
        script.add(createPerm(PermissionsEnum.InOutEntries_View))
        script.add(createPerm(PermissionsEnum.InOutEntries_Add_In))
        script.add(createPerm(PermissionsEnum.InOutEntries_Add_Out))
        script.add(createPerm(PermissionsEnum.InOutEntries_Add_Move))
        script.add(createPerm(PermissionsEnum.InOutEntries_Delete))
        script.add(createPerm(PermissionsEnum.Locations_All))
        script.add(createPerm(PermissionsEnum.Locations_View))
        script.add(createPerm(PermissionsEnum.Locations_Edit))
        script.add(createPerm(PermissionsEnum.Categories_All))
        script.add(createPerm(PermissionsEnum.Categories_View))
        script.add(createPerm(PermissionsEnum.Categories_Edit))
        script.add(createPerm(PermissionsEnum.Reports_View))
        script.add(createPerm(PermissionsEnum.Admin_Set_ItemFields))
        script.add(createPerm(PermissionsEnum.Admin_Set_LocationFields))
        script.add(createPerm(PermissionsEnum.Admin_Account_Settings))
        script.add(createPerm(PermissionsEnum.Admin_User_Groups_View))
        script.add(createPerm(PermissionsEnum.Admin_User_Groups_Edit))
        script.add(createPerm(PermissionsEnum.Admin_User_Groups_Delete))
        script.add(createPerm(PermissionsEnum.Admin_Users_View))
        script.add(createPerm(PermissionsEnum.Admin_Users_Edit))
        script.add(createPerm(PermissionsEnum.Admin_Users_Delete))
        script.add(createPerm(PermissionsEnum.Admin_Permissions))
        script.add(createPerm(PermissionsEnum.Admin_Set_CustomerFields))
        script.add(createPerm(PermissionsEnum.Admin_Set_SupplierFields))
        script.add(createPerm(PermissionsEnum.Customers_View))
        script.add(createPerm(PermissionsEnum.Customers_Add))
        script.add(createPerm(PermissionsEnum.Customers_Edit))
        script.add(createPerm(PermissionsEnum.Customers_Delete))
        script.add(createPerm(PermissionsEnum.Suppliers_View))
        script.add(createPerm(PermissionsEnum.Suppliers_Add))
        script.add(createPerm(PermissionsEnum.Suppliers_Edit))
        script.add(createPerm(PermissionsEnum.Suppliers_Delete))
        script.add(createPerm(PermissionsEnum.SupplierOrders_View))
        script.add(createPerm(PermissionsEnum.SupplierOrders_Add))
        script.add(createPerm(PermissionsEnum.SupplierOrders_Edit))
        script.add(createPerm(PermissionsEnum.SupplierOrders_Delete))
        script.add(createPerm(PermissionsEnum.Admin_Set_SupplierOrderFields))
        script.add(createPerm(PermissionsEnum.Admin_Set_CustomerOrderFields))
        script.add(createPerm(PermissionsEnum.Admin_Set_InOutEntriesFields))
        script.add(createPerm(PermissionsEnum.Item_Prices_View))
        script.add(createPerm(PermissionsEnum.Item_Prices_Edit))
        script.add(createPerm(PermissionsEnum.InOut_Prices_View))
        script.add(createPerm(PermissionsEnum.InOut_Prices_Edit))
        script.add(createPerm(PermissionsEnum.CustomerOrders_View))
        script.add(createPerm(PermissionsEnum.CustomerOrders_Add))
        script.add(createPerm(PermissionsEnum.CustomerOrders_Edit))
        script.add(createPerm(PermissionsEnum.CustomerOrders_Delete))

        Permission.Database.insert(script)
    }

    /**
     * Only permissionTypeId is set. PermissionsEnum values arrive as Int, so each constant is
     * stored directly as the type id.
     */
    private fun createPerm(permId: Int): Permission {
        val perm = Permission()
        perm.permissionTypeId = permId

        return perm
    }

    /**
     * Default fields for parentTypeId 1 at indexes 1 to 4. The third argument is valueTypeId, so
     * these fields differ in value type: 'Expirace' gets 10 and 'Pic' gets 8.
     */
    private fun createItemFields() {
        val script = arrayListOf<OwnField>()

        script.add(createItemField(1, 1, 1, "Sarza"))
        script.add(createItemField(2, 1, 10, "Expirace"))
        script.add(createItemField(3, 1, 1, "S/N"))
        script.add(createItemField(4, 1, 8, "Pic"))

        OwnField.Database.insert(script)
    }

    /**
     * Same four-slot layout for parentTypeId 2. 'Pic' shares index 4 and valueTypeId 8 with the
     * item fields, and the two rows are told apart only by parentTypeId.
     */
    private fun createParentItemFields() {
        val script = arrayListOf<OwnField>()

        script.add(createItemField(1, 2, 1, "Name"))
        script.add(createItemField(2, 2, 5, "Barcode"))
        script.add(createItemField(3, 2, 9, "Min Count"))
        script.add(createItemField(4, 2, 8, "Pic"))

        OwnField.Database.insert(script)
    }

    /**
     * Argument order is (index, parentTypeId, valueTypeId, name), unlike createOwnField's (index,
     * name, parentTypeId, valueTypeId). The three Int parameters can be swapped without a compile
     * error.
     */
    private fun createItemField(index: Int, parentTypeId: Int, valueTypeId: Int, name: String): OwnField {
        val field = OwnField()
        field.index = index
        field.valueTypeId = valueTypeId
        field.parentTypeId = parentTypeId
        field.name = name

        return field
    }

    private fun createLocationFields() {
        val script = arrayListOf<OwnField>()

        script.add(createLocationField(1, "Name"))
        script.add(createLocationField(2, "Box"))

        OwnField.Database.insert(script)
    }

    /**
     * Every location field gets parentTypeId 3 and valueTypeId 1; only index and name vary.
     */
    private fun createLocationField(index: Int, name: String): OwnField {
        val field = OwnField()

        field.name = name
        field.index = index
        field.parentTypeId = 3
        field.valueTypeId = 1

        return field
    }

    /**
     * Indexes restart at 1 for each parentTypeId. Types 5 and 6 each get Name, Address, Phone and
     * Zip at indexes 1 to 4, while types 7 and 8 get only Name at index 1. All ten fields use the
     * default valueTypeId 1.
     */
    private fun createPartnerFields() {
        val script = arrayListOf<OwnField>()

        script.add(createOwnField(1, "Name", 5))
        script.add(createOwnField(2, "Address", 5))
        script.add(createOwnField(3, "Phone", 5))
        script.add(createOwnField(4, "Zip", 5))

        script.add(createOwnField(1, "Name", 6))
        script.add(createOwnField(2, "Address", 6))
        script.add(createOwnField(3, "Phone", 6))
        script.add(createOwnField(4, "Zip", 6))

        script.add(createOwnField(1, "Name", 7))
        script.add(createOwnField(1, "Name", 8))

        OwnField.Database.insert(script)
    }

    /**
     * valueTypeId defaults to 1, so three-argument calls get the same value type that
     * createLocationField hard-codes.
     */
    private fun createOwnField(index: Int, name: String, parentTypeId: Int, valueTypeId: Int = 1): OwnField {
        val field = OwnField()

        field.name = name
        field.index = index
        field.parentTypeId = parentTypeId
        field.valueTypeId = valueTypeId

        return field
    }

    /**
     * Sets each listed feature key to true. Because build() calls this every time, a feature
     * switched off in account settings is switched back on by the next build.
     */
    private fun setFeatures() {
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_CATEGORIES, true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_CUSTOMERS, true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_SUPPLIERS, true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_PARENT_ITEMS, true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_CAMERA, true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_BLUETOOTH, true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_NFC, true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_MOBILE_EXCEL_EXPORT, true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_MOBILE_EXCEL_IMPORT, true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_GPS_LOCATION, true)
    }
}
