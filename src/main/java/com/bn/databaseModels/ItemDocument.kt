/*
 * Maps the ItemDocument table row for a document attached to an item, holding both server ids and
 * local ids for the item and its own field. getByLocalItemId hands a WHERE clause to the shared
 * table helper, and getRemoteId exposes itemDocumentId, the field annotated as the remote key.
 */
package com.bn.databaseModels

import com.bn.database.Anotation.DbIndex
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.dbHelpers.ItemDocumentTableHelper

@DbTableName(name = "ItemDocument")
class ItemDocument : DatabaseTable(), IDocument {

    companion object {
        var database = ItemDocumentTableHelper()

        /**
         * The id is spliced into the clause as text; being an Int, it only ever adds digits.
         */
        fun getByLocalItemId(localItemId: Int): List<ItemDocument> = database.get(" WHERE [localItemId] =  $localItemId ")
    }

    @DbIndex
    var itemId: Int = 0

    @DbIndex
    var localItemId: Int = 0

    @DbIndex
    var ownFieldId: Int = 0

    @DbIndex
    var localOwnFieldId: Int = 0

    @DbRemoteKey
    var itemDocumentId: Int = 0

    override fun getRemoteId(): Int = itemDocumentId

    override var originalFileName: String? = null

    override var extension: String? = null

    /**
     * Kotlin marks this backing field transient, unlike the other fields here.
     */
    @Transient
    override var androidPhotoFileName: String? = null

}
