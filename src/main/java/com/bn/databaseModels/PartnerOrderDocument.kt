/*
 * Maps one row of the PartnerOrderDocument table to an object and offers static lookups of
 * documents by partner order and by field. Each link to an order or a field is stored as a remote
 * id and a local id, and the lookups match on that pair through the shared table helper in the
 * companion.
 */
package com.bn.databaseModels

import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbIndex
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.database.DbHandler
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler

@DbTableName(name = "PartnerOrderDocument")
public class PartnerOrderDocument : DatabaseTable(), IDocument {

    @DbRemoteKey
    public var partnerOrderDocumentId: Int = 0

    @DbIndex
    public var partnerOrderId: Int = 0

    @DbIndex
    public var localPartnerOrderId: Int = 0

    @DbIndex
    public var ownFieldId: Int = 0

    @DbIndex
    public var localOwnFieldId: Int = 0

    public var path: String? = null

    override var originalFileName: String? = null

    override var extension: String? = null

    public var createdDateTime: String? = null

    /**
     * DbIgnore keeps this selection flag in memory only, so it is never read from or written to
     * the table.
     */
    @DbIgnore
    private var isChecked: Boolean = false

    @Transient
    override var androidPhotoFileName: String? = null

    override fun getRemoteId(): Int {
        return partnerOrderDocumentId
    }

    companion object {
        @JvmField
        public var Database: DatabaseTableHelper<PartnerOrderDocument> =
            DatabaseTableHelper<PartnerOrderDocument>(DbAppHandler.getInstance() as DbHandler, PartnerOrderDocument::class.java)
        val database get() = Database

        /**
         * Filters the helper's cached document list and keeps rows whose local and remote order
         * ids order.hasIds accepts. Returns null when the cache yields null.
         */
        public fun getByPartnerOrder(order: PartnerOrder): List<PartnerOrderDocument>? {
            return Database.getCache().get()?.filter { order.hasIds(it.localPartnerOrderId, it.partnerOrderId) }
        }

        public fun getByPartnerOrderAndField(order: PartnerOrder, field: OwnField): List<PartnerOrderDocument>? {
            return getByPartnerOrder(order)?.filter { field.hasIds(it.localOwnFieldId, it.ownFieldId) }
        }

        /**
         * Reads from the table rather than the cache, and matches the local order id only.
         */
        public fun getByLocalPartnerOrderId(localId: Int): List<PartnerOrderDocument>{
            return Database.get(" WHERE [localPartnerOrderId] =  $localId ")
        }

    }
}
