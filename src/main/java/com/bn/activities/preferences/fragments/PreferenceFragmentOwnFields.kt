/*
 * Shows a settings screen with one entry for each kind of custom field: items, locations,
 * customers, customer orders, suppliers, supplier orders and in/out entries. Tapping an entry
 * opens the matching editor activity. onCreatePreferences loads the XML into the permanent-data
 * preferences file and looks up each entry by key. It then hides entries the user may not see,
 * sets the localized titles and attaches the click handlers. Each later step uses ?., so an entry
 * whose key is missing from the XML is skipped without error.
 */
package com.bn.activities.preferences.fragments

import android.content.SharedPreferences
import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat

import com.bn.R
import com.bn.activities.custom_fields.CustomerFieldsActivity
import com.bn.activities.custom_fields.CustomerOrderFieldsActivity
import com.bn.activities.custom_fields.InOutFieldsActivity
import com.bn.activities.custom_fields.ItemFieldsActivity
import com.bn.activities.custom_fields.LocationFieldsActivity
import com.bn.activities.custom_fields.SupplierFieldsActivity
import com.bn.activities.custom_fields.SupplierOrderFieldsActivity
import com.bn.business.Lng
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.PermissionsEnum
import com.bn.helpers.BaseFunctions
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Permission
import com.bn.storage.StorageHelper

class PreferenceFragmentOwnFields :
    PreferenceFragmentCompat(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * These hold the entries found in the inflated XML. Each is null until onCreatePreferences
     * runs, or stays null if its key is absent.
     */
    var prefCategoryOwnFieldsKey: PreferenceCategory? = null
    var itemFieldsButton: Preference? = null
    var locationFieldsButton: Preference? = null
    var customerFieldsButton: Preference? = null
    var customerOrderFieldsButton: Preference? = null
    var supplierFieldsButton: Preference? = null
    var supplierOrderFieldsButton: Preference? = null
    var inOutFieldsButton: Preference? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This has to be set before addPreferencesFromResource, so the inflated entries are bound
        // to that named file and not the default one.
        preferenceManager.sharedPreferencesName = StorageHelper.PERMANENT_DATA_PREFERENCS_FILE_NAME
        addPreferencesFromResource(R.xml.custom_fields_preferences)

        prefCategoryOwnFieldsKey = findPreference("prefCategoryOwnFieldsKey")
        itemFieldsButton = findPreference("itemFields")
        locationFieldsButton = findPreference("locationFields")
        customerFieldsButton = findPreference("customerFields")
        customerOrderFieldsButton = findPreference("customerOrderFields")
        supplierFieldsButton = findPreference("supplierFields")
        supplierOrderFieldsButton = findPreference("supplierOrderFields")
        inOutFieldsButton = findPreference("inOutFields")

        // Visibility and titles act on the fields filled in just above, so these calls must come
        // after the lookups.
        setOwnFieldsVisibility()
        localize()

        setOnClickOwnField(itemFieldsButton, ItemFieldsActivity::class.java)
        setOnClickOwnField(locationFieldsButton, LocationFieldsActivity::class.java)
        setOnClickOwnField(customerFieldsButton, CustomerFieldsActivity::class.java)
        setOnClickOwnField(customerOrderFieldsButton, CustomerOrderFieldsActivity::class.java)
        setOnClickOwnField(supplierFieldsButton, SupplierFieldsActivity::class.java)
        setOnClickOwnField(supplierOrderFieldsButton, SupplierOrderFieldsActivity::class.java)
        setOnClickOwnField(inOutFieldsButton, InOutFieldsActivity::class.java)
    }

    fun localize() {
        prefCategoryOwnFieldsKey?.title = Lng.localize("Custom fields")
        itemFieldsButton?.title = Lng.localize("Item fields")
        locationFieldsButton?.title = Lng.localize("Location fields")
        customerFieldsButton?.title = Lng.localize("Customer fields")
        customerOrderFieldsButton?.title = Lng.localize("Customer order fields")
        supplierFieldsButton?.title = Lng.localize("Supplier fields")
        supplierOrderFieldsButton?.title = Lng.localize("Supplier order fields")
        inOutFieldsButton?.title = Lng.localize("In/Out fields")
    }

    fun setOwnFieldsVisibility() {
        // The permission check reads the cached permission data and does not query the database
        // for each entry.
        val hasPermissions: (Int) -> Boolean = { Permission.Database.cache.hasPermissions(it) }

        // isVisible is assigned in both cases, so running this again can show an entry that was
        // hidden earlier.
        val setVisibilityByPermission: (Preference?, Int) -> Unit =
            { preference, permission -> preference?.run { isVisible = hasPermissions(permission) }
        }

        // Customer and supplier entries need both the permission and the account feature. For
        // example, if the user has Admin_Set_CustomerFields but FEATURE_CUSTOMERS is off, both
        // customer entries stay hidden.
        val setVisibilityByPermissionAndFeature: (Preference?, Int, String) -> Unit =
            { preference, permission, feature ->
                preference?.run {
                    isVisible = hasPermissions(permission) && AccountSetting.isOn(feature)
                }
            }

        setVisibilityByPermission(
            itemFieldsButton,
            PermissionsEnum.Admin_Set_ItemFields
        )

        setVisibilityByPermission(
            locationFieldsButton,
            PermissionsEnum.Admin_Set_LocationFields
        )

        // The customer and customer order entries share one feature flag, so turning
        // FEATURE_CUSTOMERS off hides both even when their permissions differ.
        setVisibilityByPermissionAndFeature(
            customerFieldsButton,
            PermissionsEnum.Admin_Set_CustomerFields,
            AccountSettingKeyEnum.FEATURE_CUSTOMERS
        )

        setVisibilityByPermissionAndFeature(
            customerOrderFieldsButton,
            PermissionsEnum.Admin_Set_CustomerOrderFields,
            AccountSettingKeyEnum.FEATURE_CUSTOMERS
        )

        setVisibilityByPermissionAndFeature(
            supplierFieldsButton,
            PermissionsEnum.Admin_Set_SupplierFields,
            AccountSettingKeyEnum.FEATURE_SUPPLIERS
        )

        setVisibilityByPermissionAndFeature(
            supplierOrderFieldsButton,
            PermissionsEnum.Admin_Set_SupplierOrderFields,
            AccountSettingKeyEnum.FEATURE_SUPPLIERS
        )

        setVisibilityByPermission(
            inOutFieldsButton,
            PermissionsEnum.Admin_Set_InOutEntriesFields
        )
    }

    /**
     * T only carries the activity class through to the launcher. A null preference leaves nothing
     * attached.
     */
    fun <T> setOnClickOwnField(preference: Preference?, runActivityClass: Class<T>) {
        preference?.setOnPreferenceClickListener {
            BaseFunctions.startActivity(context, runActivityClass)
            // Returning true tells the preference framework that the click was handled.
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration in onResume is paired with removal in onPause, so the listener is attached
        // only while the screen is in the foreground.
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    /**
     * The callback is empty: a change to a stored value does not update visibility or titles.
     * Those are set only in onCreatePreferences.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {}
    /**
     * The empty override never calls super, so this fragment opens no preference dialogs.
     */
    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun onDisplayPreferenceDialog(preference: Preference){}
}
