/*
 * Builds the custom-fields preferences screen, with one entry per kind of record whose custom
 * fields can be set up, each opening its own activity. onCreatePreferences inflates the XML into
 * the named shared-preferences file, looks up the category and eight entries by key, hides entries
 * the user may not use, localizes the titles and attaches click listeners. The fields are nullable
 * and every use goes through a safe call or null check, so a key absent from the XML leaves that
 * entry untouched instead of failing. Visibility is computed once, at creation, and is not
 * recomputed on resume.
 */
package bn.activities.preferences.fragments

import android.content.SharedPreferences
import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat

import bn.activities.FieldsActivity
import bn.activities.LocationFieldsActivity
import bn.activities.custom_fields.CustomerFieldsActivity
import bn.activities.custom_fields.CustomerOrderFieldsActivity
import bn.activities.custom_fields.InOutFieldsActivity
import bn.activities.custom_fields.ItemGroupFieldsActivity
import bn.activities.custom_fields.SupplierFieldsActivity
import bn.activities.custom_fields.SupplierOrderFieldsActivity
import bn.business.Lng
import bn.constants.AccountSettingKeyEnum
import bn.constants.PermissionsEnum
import bn.databaseModels.AccountSetting
import bn.databaseModels.Permission
import bn.helpers.BaseFunctions

import com.belnovia.marduk.R

class PreferenceFragmentCustomFields : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Each field stays null until onCreatePreferences runs, and stays null afterwards if its key
     * is not in custom_fields_preferences.
     */
    var customerFieldsButton: Preference? = null
    var customerOrderFieldsButton: Preference? = null
    var inOutFieldsButton: Preference? = null
    var itemFieldsButton: Preference? = null
    var itemGroupFieldsButton: Preference? = null
    var locationFieldsButton: Preference? = null
    var prefCategoryCustomFieldsKey: PreferenceCategory? = null
    var supplierFieldsButton: Preference? = null
    var supplierOrderFieldsButton: Preference? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val preferenceManager = preferenceManager
        // Has to come before addPreferencesFromResource so the inflated entries are bound to this
        // file.
        preferenceManager.sharedPreferencesName = "my_permanent_data_preferences"
        addPreferencesFromResource(R.xml.custom_fields_preferences)

        prefCategoryCustomFieldsKey = findPreference("prefCategoryCustomFieldsKey")

        itemFieldsButton = findPreference("itemFields")
        locationFieldsButton = findPreference("locationFields")
        customerFieldsButton = findPreference("customerFields")
        customerOrderFieldsButton = findPreference("customerOrderFields")
        supplierFieldsButton = findPreference("supplierFields")
        supplierOrderFieldsButton = findPreference("supplierOrderFields")
        inOutFieldsButton = findPreference("inOutFields")
        itemGroupFieldsButton = findPreference("itemGroupFields")

        // Runs before the listeners are attached; hidden entries still get a listener but are not
        // shown, so they cannot be clicked.
        setCustomFieldsVisibility()

        localize()

        setOnClickCustomField(itemFieldsButton, FieldsActivity::class.java)
        setOnClickCustomField(locationFieldsButton, LocationFieldsActivity::class.java)
        setOnClickCustomField(customerFieldsButton, CustomerFieldsActivity::class.java)
        setOnClickCustomField(customerOrderFieldsButton, CustomerOrderFieldsActivity::class.java)
        setOnClickCustomField(supplierFieldsButton, SupplierFieldsActivity::class.java)
        setOnClickCustomField(supplierOrderFieldsButton, SupplierOrderFieldsActivity::class.java)
        setOnClickCustomField(inOutFieldsButton, InOutFieldsActivity::class.java)
        setOnClickCustomField(itemGroupFieldsButton, ItemGroupFieldsActivity::class.java)

    }

    fun localize() {
        prefCategoryCustomFieldsKey?.title = Lng.localize("Custom fields")
        itemFieldsButton?.title = Lng.localize("Item fields")
        locationFieldsButton?.title = Lng.localize("Location fields")
        customerFieldsButton?.title = Lng.localize("Customer fields")
        customerOrderFieldsButton?.title = Lng.localize("Customer order fields")
        supplierFieldsButton?.title = Lng.localize("Supplier fields")
        supplierOrderFieldsButton?.title = Lng.localize("Supplier order fields")
        inOutFieldsButton?.title = Lng.localize("In/Out fields")
        itemGroupFieldsButton?.title = Lng.localize("Item group fields")
    }


    // Shows each button only when the user has its permission and, where given, the feature is on
    fun setCustomFieldsVisibility() {
        // Reads the cached permission set from Permission.Database, so the result reflects that
        // cache at the moment the screen is created.
        fun hasPermissions(permission: Int): Boolean {
            return Permission.Database.cache.hasPermissions(permission)
        }

        fun setVisibilityByPermission(preference: Preference?, permission: Int) {
            preference?.isVisible = hasPermissions(permission)
        }

        // Both conditions must hold: with the permission granted but the feature setting off, the
        // entry is hidden; a null preference is skipped.
        fun setVisibilityByPermissionAndFeature(preference: Preference?, permission: Int, featureKey: String) {
            preference?.isVisible = hasPermissions(permission) && AccountSetting.isOn(featureKey)
        }

        setVisibilityByPermission(itemFieldsButton, PermissionsEnum.Admin_Set_ItemFields)

        setVisibilityByPermission(locationFieldsButton, PermissionsEnum.Admin_Set_LocationFields)

        // Customer fields and customer order fields share FEATURE_CUSTOMERS, so turning that
        // feature off hides both even for a user holding both permissions.
        setVisibilityByPermissionAndFeature(customerFieldsButton, PermissionsEnum.Admin_Set_CustomerFields, AccountSettingKeyEnum.FEATURE_CUSTOMERS)

        setVisibilityByPermissionAndFeature(customerOrderFieldsButton, PermissionsEnum.Admin_Set_CustomerOrderFields, AccountSettingKeyEnum.FEATURE_CUSTOMERS)

        setVisibilityByPermissionAndFeature(supplierFieldsButton, PermissionsEnum.Admin_Set_SupplierFields, AccountSettingKeyEnum.FEATURE_SUPPLIERS)

        setVisibilityByPermissionAndFeature(supplierOrderFieldsButton, PermissionsEnum.Admin_Set_SupplierOrderFields, AccountSettingKeyEnum.FEATURE_SUPPLIERS)

        // Like item and location fields, in/out fields depend on the permission alone, with no
        // feature switch.
        setVisibilityByPermission(inOutFieldsButton, PermissionsEnum.Admin_Set_InOutEntriesFields)

        setVisibilityByPermissionAndFeature(itemGroupFieldsButton, PermissionsEnum.Admin_Set_ItemGroupFields, AccountSettingKeyEnum.FEATURE_ITEM_GROUPS)
    }

    /**
     * Same click wiring as the admin screen: a non-null entry opens the given activity through
     * BaseFunctions.StartActivity and reports the click as handled.
     */
    fun <T> setOnClickCustomField(preference: Preference?, runActivityClass: Class<T>) {
        if (preference != null){
            preference.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                BaseFunctions.StartActivity(context, runActivityClass)
                true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences
            .registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        preferenceManager.sharedPreferences
            .unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    /**
     * Left empty without calling super, so the library's default dialog handling does not run for
     * any dialog preference on this screen.
     */
    override fun onDisplayPreferenceDialog(preference: Preference) {

    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {

    }


}
