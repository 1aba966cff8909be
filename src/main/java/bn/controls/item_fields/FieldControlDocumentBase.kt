/*
 * Common base for the document-field controls: it holds the Activity used to inflate layouts and
 * the ItemDocument, and each subclass must expose its root View.
 */
package bn.controls.item_fields

import android.app.Activity
import android.view.View

import bn.databaseModels.ItemDocument

abstract class FieldControlDocumentBase// ************************ Constructors *************************
(// ************************ Variables **************************
protected val activity: Activity, val document: ItemDocument) {

	// ***************** Getters & Setters ***************
	abstract val view: View

}
