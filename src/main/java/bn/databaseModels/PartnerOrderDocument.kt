/*
 * Represents a file attached to a partner order, recorded by path, original name and extension. It
 * refers to its order by both the remote partnerOrderId and the local localPartnerOrderId.
 * getByPartnerOrder matches on either id.
 */
package bn.databaseModels

import bn.database.Anotation.DbIgnore
import bn.database.Anotation.DbIndex
import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler

@DbTableName(name = "PartnerOrderDocument")
class PartnerOrderDocument : DatabaseTable() {
    @DbRemoteKey
    var partnerOrderDocumentId: Long = 0
    @DbIndex
    var partnerOrderId: Long = 0
    @DbIndex
    var localPartnerOrderId: Int = 0
    var path: String? = null
    var originalFileName: String? = null
    var extension: String? = null
    var createdDateTime: String? = null

    @Transient
    var androidPhotoFileName: String? = null

    override fun getRemoteId(): Long {
        return partnerOrderDocumentId
    }

    @DbIgnore
    private var isChecked: Boolean = false

    companion object {
        var database = DatabaseTableHelper(DbBarcoderyHandler.instance, PartnerOrderDocument::class.java)

        fun getByPartnerOrder(partnerOrder: PartnerOrder): List<PartnerOrderDocument>? {
            val cache = database.cache.get()

            // A zero id on the document never matches, which keeps unsynced rows from matching
            // each other on 0. For example, a document with localPartnerOrderId 7 and
            // partnerOrderId 0 matches only the order whose localId is 7. If the cache is null,
            // the result is null.
            return cache?.filter { x -> (x.localPartnerOrderId > 0 && x.localPartnerOrderId == partnerOrder.localId.toInt()) || (x.partnerOrderId > 0 && x.partnerOrderId == partnerOrder.partnerOrderId) }
        }
    }
}
