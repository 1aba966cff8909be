/*
 * Base type for one listed entry, holding its document and activity and supplying its view.
 */
package bn.activities.partner_orders.documentEditControl

import android.app.Activity
import android.view.View

import bn.databaseModels.PartnerOrderDocument

abstract class DocumentEditControlBase(protected val activity: Activity, val document: PartnerOrderDocument) {

    //region Abstract

    abstract fun getView(): View

    //endregion
}
