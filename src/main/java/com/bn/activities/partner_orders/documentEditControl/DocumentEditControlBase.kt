/*
 * Base class for each attachment control. It holds one PartnerOrderDocument and exposes the View
 * that DocumentEditControl adds and removes.
 */
package com.bn.activities.partner_orders.documentEditControl

import android.app.Activity
import android.view.View

import com.bn.databaseModels.PartnerOrderDocument

abstract class DocumentEditControlBase(protected val activity: Activity, val document: PartnerOrderDocument) {

    abstract fun getView(): View
}
