/*
 * Base for views built around an ItemDocument: it holds the activity and the document, and
 * subclasses supply the view.
 */
package com.bn.controls.common

import android.app.Activity
import android.view.View
import com.bn.databaseModels.ItemDocument

abstract class FieldControlDocumentBase(
    protected val activity: Activity,
    val document: ItemDocument
) {
    abstract val view: View
}
