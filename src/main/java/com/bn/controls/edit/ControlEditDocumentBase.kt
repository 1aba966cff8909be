/*
 * Base for the child controls of a document edit list, each pairing one document with its view.
 */
package com.bn.controls.edit

import android.content.Context
import android.view.View

import com.bn.databaseModels.IDocument

abstract class ControlEditDocumentBase<T : IDocument>(activity: Context, document: T) {

    val document: T = document
    protected val activity: Context = activity

    abstract fun getView(): View
}
