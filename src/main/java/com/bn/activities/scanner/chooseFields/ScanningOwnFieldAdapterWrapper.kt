/*
 * One list row: a field or header text, plus a check state that equality ignores.
 */
package com.bn.activities.scanner.chooseFields

import com.bn.databaseModels.OwnField

data class ScanningOwnFieldAdapterWrapper(
        var field: OwnField?,
        var header: String?) {
    var isChecked: Boolean = false
}
