/*
 * Writes a Long id into an AccountSetting's accountSettingId as an Int and touches no other rows.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.AccountSetting

internal object AccountSettingIdUpdater : Function2<AccountSetting, Long, Unit> {
    override fun invoke(dbItem: AccountSetting, newId: Long) {
        dbItem.accountSettingId = newId.toInt()
    }
}
