/*
 * Decides whether feature-dependent UI is shown by requiring both an account feature switch and a
 * cached permission. Each showX method pairs one feature key with one permission constant and
 * delegates to show. boolToVisible turns the answer into a View visibility, using GONE so that
 * hidden views take no layout space.
 */
package com.bn.helpers

import android.view.View
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Permission

object GUIHelper {

    /**
     * Both lookups run on every call because they are evaluated before the &&, so the permission
     * cache is queried even when the feature is off.
     */
    fun show(feature: String, permissionType: Int): Boolean {

        val on = AccountSetting.isOn(feature)
        val hasPermissions = Permission.Database.cache.hasPermissions(permissionType)
        return on && hasPermissions
    }

    fun showCategories(): Boolean {
        return show(AccountSettingKeyEnum.FEATURE_CATEGORIES, PermissionsEnum.Categories_View)
    }

    fun showTags(): Boolean {
        return show(AccountSettingKeyEnum.FEATURE_TAGS, PermissionsEnum.Tags_View)
    }

    fun showStates(): Boolean {
        return show(AccountSettingKeyEnum.FEATURE_STATES, PermissionsEnum.States_View)
    }

    /**
     * FEATURE_PRICES gates three separate permissions here and below: viewing and editing in/out
     * prices, and viewing item prices. The suppliers and customers features each gate two.
     */
    fun showInOutPrices(): Boolean {
        return show(AccountSettingKeyEnum.FEATURE_PRICES, PermissionsEnum.InOut_Prices_View)
    }

    fun showInOutPricesEdit(): Boolean {
        return show(AccountSettingKeyEnum.FEATURE_PRICES, PermissionsEnum.InOut_Prices_Edit)
    }

    fun showItemPrices(): Boolean {
        return show(AccountSettingKeyEnum.FEATURE_PRICES, PermissionsEnum.Item_Prices_View)
    }

    fun showSupplierOrders(): Boolean {
        return show(AccountSettingKeyEnum.FEATURE_SUPPLIERS, PermissionsEnum.SupplierOrders_View)
    }

    fun showSuppliers(): Boolean {
        return show(AccountSettingKeyEnum.FEATURE_SUPPLIERS, PermissionsEnum.Suppliers_View)
    }

    fun showCustomerOrders(): Boolean {
        return show(AccountSettingKeyEnum.FEATURE_CUSTOMERS, PermissionsEnum.CustomerOrders_View)
    }

    fun showCustomers(): Boolean {
        return show(AccountSettingKeyEnum.FEATURE_CUSTOMERS, PermissionsEnum.Customers_View)
    }

    fun showAudits(): Boolean
    {
        return show(AccountSettingKeyEnum.FEATURE_AUDITS, PermissionsEnum.Audit_View)
    }

    fun boolToVisible(b: Boolean): Int {
        return if (b) View.VISIBLE else View.GONE
    }

}
