/*
 * Decides whether UI parts may appear by combining an account feature switch with a user
 * permission. Each showX method pairs one AccountSettingKeyEnum feature with one PermissionsEnum
 * value and passes them to show; boolToVisible turns the answer into a view visibility.
 */
package bn.helpers

import android.view.View

import bn.constants.AccountSettingKeyEnum
import bn.constants.PermissionsEnum
import bn.databaseBcd.dbHelpers.PermissionTableHelper
import bn.databaseModels.AccountSetting
import bn.databaseModels.Permission

object GUIHelper {

    /**
     * True only when the feature is on and the cached permissions include permissionType; both
     * lookups run every time.
     */
    fun show(feature: String, permissionType: Int): Boolean {
        val on = AccountSetting.isOn(feature)
        val helper: PermissionTableHelper = Permission.Database
        val hasPermissions = helper.cache.hasPermissions(permissionType)
        return on && hasPermissions
    }

    fun showCategories(): Boolean {
        return show(
            AccountSettingKeyEnum.FEATURE_CATEGROIES,
            PermissionsEnum.Categories_View
        )
    }

    fun showTags(): Boolean {
        return show(
            AccountSettingKeyEnum.FEATURE_TAGS,
            PermissionsEnum.Tags_View
        )
    }

    fun showStates(): Boolean {
        return show(AccountSettingKeyEnum.FEATURE_STATES, PermissionsEnum.States_View)
    }


    /**
     * FEATURE_PRICES gates this, showInOutPricesEdit and showItemPrices alike, so turning it off
     * hides all three.
     */
    fun showInOutPrices(): Boolean {
        return show(
            AccountSettingKeyEnum.FEATURE_PRICES,
            PermissionsEnum.InOut_Prices_View
        )
    }

    fun showInOutPricesEdit(): Boolean {
        return show(AccountSettingKeyEnum.FEATURE_PRICES, PermissionsEnum.InOut_Prices_Edit)
    }


    fun showItemPrices(): Boolean {
        return show(AccountSettingKeyEnum.FEATURE_PRICES, PermissionsEnum.Item_Prices_View)
    }

    /**
     * Suppliers and supplier orders share FEATURE_SUPPLIERS but need separate view permissions.
     */
    fun showSupplierOrders(): Boolean {
        return show(
            AccountSettingKeyEnum.FEATURE_SUPPLIERS,
            PermissionsEnum.SupplierOrders_View
        )
    }

    fun showSuppliers(): Boolean {
        return show(
            AccountSettingKeyEnum.FEATURE_SUPPLIERS,
            PermissionsEnum.Suppliers_View
        )
    }

    /**
     * Customer orders and customers share FEATURE_CUSTOMERS with separate permissions.
     */
    fun showCustomerOrders(): Boolean {
        return show(
            AccountSettingKeyEnum.FEATURE_CUSTOMERS,
            PermissionsEnum.CustomerOrders_View
        )
    }

    fun showCustomers(): Boolean {
        return show(
            AccountSettingKeyEnum.FEATURE_CUSTOMERS,
            PermissionsEnum.Customers_View
        )
    }

    fun showAudits(): Boolean {
        return show(AccountSettingKeyEnum.FEATURE_AUDITS, PermissionsEnum.Audits_View)
    }

    /**
     * Requests are gated by FEATURE_MOVE_ORDERS together with Orders_View.
     */
    fun showRequests(): Boolean {
        return show(AccountSettingKeyEnum.FEATURE_MOVE_ORDERS, PermissionsEnum.Orders_View)
    }

    fun showItemGroups(): Boolean {
        return show(
            AccountSettingKeyEnum.FEATURE_ITEM_GROUPS,
            PermissionsEnum.ItemGroups_View
        )
    }

    /**
     * False maps to GONE rather than INVISIBLE, so hidden views take no layout space.
     */
    fun boolToVisible(b: Boolean): Int {
        return if (b) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
