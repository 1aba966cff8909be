/*
 * Synchronizes the local database with the server in a fixed chain: pending item document files
 * are uploaded one at a time, then pending partner order document files, then the pending local
 * adds, updates and deletes are packed with a sync guid into one JSON request. On a successful
 * response the local tables are wiped and refilled from the returned data, and only then is a new
 * guid stored for the next run. Failures that HttpsSetter.processError reports as handled restart
 * the current step; other failures skip a document or become an ApiError for the caller's
 * listener. startSyncJob passes the listener to SyncService through a static field before queueing
 * the background work.
 */
package bn.business

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.JobIntentService

import bn.constants.Errors
import bn.constants.Formats
import bn.databaseBcd.DbBarcoderyHandler
import bn.databaseModels.AccountSetting
import bn.databaseModels.Audit
import bn.databaseModels.AuditItem
import bn.databaseModels.AuditItemEntry
import bn.databaseModels.Category
import bn.databaseModels.CustomEnum
import bn.databaseModels.CustomEnumData
import bn.databaseModels.CustomField
import bn.databaseModels.InOutEntry
import bn.databaseModels.Item
import bn.databaseModels.ItemCategory
import bn.databaseModels.ItemDocument
import bn.databaseModels.ItemField
import bn.databaseModels.ItemGroup
import bn.databaseModels.ItemGroupItem
import bn.databaseModels.ItemLocation
import bn.databaseModels.ItemState
import bn.databaseModels.ItemTag
import bn.databaseModels.LocalizationValue
import bn.databaseModels.Location
import bn.databaseModels.LocationField
import bn.databaseModels.LocationGroup
import bn.databaseModels.Order
import bn.databaseModels.OrderItem
import bn.databaseModels.Partner
import bn.databaseModels.PartnerOrder
import bn.databaseModels.PartnerOrderDocument
import bn.databaseModels.PartnerOrderItem
import bn.databaseModels.Permission
import bn.databaseModels.State
import bn.databaseModels.Tag
import bn.databaseModels.User
import bn.helpers.BaseFunctions
import bn.helpers.DateTimeUtils
import bn.helpers.Json
import bn.interfaces.IFinishedListener
import bn.interfaces.IGeneralResponseResultListener
import bn.interfaces.ISuccessOrErrorListener
import bn.model.ApiError
import bn.model.ws.MP_ReturnSyncData
import bn.model.ws.MP_SendSyncData
import bn.services.SyncService
import bn.storage.StorageHelper
import bn.webservice.old.WebService_OLD
import bn.webservice.old.WebServiceResponse

import java.io.File
import java.util.UUID

/**
 * Holds no fields of its own; the only state it reads and writes is the sync guid in
 * StorageHelper.SyncGUID and the model tables.
 */
object Synchronization {

    /**
     * Evaluated on every read and consults exactly these seventeen tables, stopping at the first
     * one whose isAllSynced returns false.
     */
    val isEverythingSynced: Boolean
        get() = (Audit.Database.isAllSynced()
                && AuditItem.Database.isAllSynced()
                && Category.Database.isAllSynced()
                && ItemField.Database.isAllSynced()
                && InOutEntry.database.isAllSynced()
                && Item.Database.isAllSynced()
                && ItemDocument.Database.isAllSynced()
                && Location.database.isAllSynced()
                && Order.Database.isAllSynced()
                && OrderItem.Database.isAllSynced()
                && State.Database.isAllSynced()
                && Tag.Database.isAllSynced()
                && CustomField.database.isAllSynced()
                && Partner.database.isAllSynced()
                && PartnerOrder.database.isAllSynced()
                && PartnerOrderItem.database.isAllSynced()
                && PartnerOrderDocument.database.isAllSynced())

    /*
        Returns the stored sync guid, creating one first if none is stored yet.
     */
    private val syncGuid: String
        get() {
            var guid = StorageHelper.SyncGUID.get("")
            // An empty stored value is treated as no guid at all, which is what the empty default
            // passed to get yields when nothing has been saved.
            if (guid.length == 0) {
                generateNewSyncGuid()
                // Reads the guid back from storage after generating it, so the returned value is
                // the persisted one that later calls will also see.
                guid = StorageHelper.SyncGUID.get("")
            }
            return guid
        }

    /*
        Initiates new sync guid.
        Needs to be called after every successful sync.
    */
    internal fun generateNewSyncGuid() {
        // A new random UUID replaces the stored one. Because this runs only after a successful
        // sync response, a request that fails or is retried sends the same guid again, for example
        // two failed attempts and one retry all carry one value.
        val guid = UUID.randomUUID().toString()
        StorageHelper.SyncGUID.save(guid)
    }

    fun startSyncJob(context: Context, iSuccessOrErrorListener
    : ISuccessOrErrorListener<MP_ReturnSyncData, ApiError>) {
        // The listener must be stored before the work is queued so the service can find it; a
        // second call before the job runs replaces the first listener.
        SyncService.staticISuccessOrErrorListener = iSuccessOrErrorListener
        // Queues work under job id 1 with an empty Intent, so the service gets no input from the
        // Intent and reads its listener from the static field instead.
        JobIntentService.enqueueWork(context, SyncService::class.java, 1, Intent())
    }

    /**
     * Each stage starts the next from its finish callback, so the three stages run strictly in
     * sequence: item documents, then partner order documents, then the data request.
     */
    fun performSync(iSuccessOrErrorListener
                    : ISuccessOrErrorListener<Any, Any>?) {
        // Declared before syncItemDocuments because that lambda calls it; the pending partner
        // order document list is read only when this runs, after all item document uploads have
        // finished.
        val syncPartnerOrderDocument
                : () -> Unit = {
            val itemsToAdd = PartnerOrderDocument.database.itemsToAdd
            uploadPartnerOrderDocumentsRecursive(itemsToAdd, 0, object : IFinishedListener {
                override fun OnFinished() {
                    // Reached whether or not individual uploads succeeded, since the upload chain
                    // always moves on or retries and ends in OnFinished.
                    syncDatabaseData(iSuccessOrErrorListener)
                }
            })

        }
        // Entry stage of the chain; it reads the pending item documents at the moment it runs.
        val syncItemDocuments
                : () -> Unit = {
            val itemsToAdd = ItemDocument.Database.itemsToAdd
            uploadItemDocumentsRecursive(itemsToAdd, 0, object : IFinishedListener {
                override fun OnFinished() {
                    syncPartnerOrderDocument()
                }
            })

        }
        syncItemDocuments(); // starts here
    }

    /**
     * Builds one payload from every listed table's pending changes and sends it; the response
     * either replaces the whole local database or is reported as an error, and in both cases the
     * result reaches the caller only through the listener.
     */
    internal fun syncDatabaseData(
            iSuccessOrErrorListener: ISuccessOrErrorListener<Any, Any>?) {
        Log.e("SyncService", "performSync after uploadItemDocumentsRecursive")
        val data = MP_SendSyncData()
        data.android_barcodery_version = 15

        // Uses the stored guid, which stays unchanged until a sync succeeds, so every resend of
        // unconfirmed changes carries the same value.
        data.syncGuid = syncGuid
        // Deletes are sent as remote ids, while updates and adds are sent as model objects; some
        // tables, such as ItemCategory, ItemTag and ItemState, contribute only deletes and adds.
        data.auditsToDeleteIds = Audit.Database.itemsToDeleteRemoteIds
        data.auditsToUpdate = Audit.Database.itemsToUpdate
        data.auditsToAdd = Audit.Database.itemsToAdd
        data.auditItemsEntriesToAdd = AuditItemEntry.Database.itemsToAdd
        data.auditItemsToDeleteIds = AuditItem.Database.itemsToDeleteRemoteIds
        data.auditItemsToAdd = AuditItem.Database.itemsToAdd
        data.auditItemsToUpdate = AuditItem.Database.itemsToUpdate
        data.categoriesToDeleteIds = Category.Database.itemsToDeleteRemoteIds
        data.categoriesToUpdate = Category.Database.itemsToUpdate
        data.categoriesToAdd = Category.Database.itemsToAdd
        data.itemFieldsToDeleteIds = ItemField.Database.itemsToDeleteRemoteIds
        data.itemFieldsToUpdate = ItemField.Database.itemsToUpdate
        data.itemFieldsToAdd = ItemField.Database.itemsToAdd
        data.locationFieldsToDeleteIds = LocationField.Database.itemsToDeleteRemoteIds
        data.locationsFieldsToUpdate = LocationField.Database.itemsToUpdate
        data.locationsFieldsToAdd = LocationField.Database.itemsToAdd
        data.inOutEntriesToDeleteIds = InOutEntry.database.itemsToDeleteRemoteIds
        data.inOutEntriesToUpdate = InOutEntry.database.itemsToUpdate
        data.inOutEntriesToAdd = InOutEntry.database.itemsToAdd
        data.itemCategoriesToDeleteIds = ItemCategory.Database.itemsToDeleteRemoteIds
        data.itemCategoriesToAdd = ItemCategory.Database.itemsToAdd
        data.itemTagsToDeleteIds = ItemTag.Database.itemsToDeleteRemoteIds
        data.itemTagsToAdd = ItemTag.Database.itemsToAdd
        data.itemStatesToDeleteIds = ItemState.Database.itemsToDeleteRemoteIds
        data.itemStatesToAdd = ItemState.Database.itemsToAdd
        data.itemsToDeleteIds = Item.Database.itemsToDeleteRemoteIds
        data.itemsToUpdate = Item.Database.itemsToUpdate
        data.itemsToAdd = Item.Database.itemsToAdd
        // Item documents, and partner order documents below, send only deletes and updates here;
        // their pending adds were handled by the file uploads that ran before this method.
        data.itemDocumentsToDeleteIds = ItemDocument.Database.itemsToDeleteRemoteIds
        data.itemDocumentsToUpdate = ItemDocument.Database.itemsToUpdate
        data.locationsToDeleteIds = Location.database.itemsToDeleteRemoteIds
        data.locationsToUpdate = Location.database.itemsToUpdate
        data.locationsToAdd = Location.database.itemsToAdd
        data.ordersToDeleteIds = Order.Database.itemsToDeleteRemoteIds
        data.ordersToUpdate = Order.Database.itemsToUpdate
        data.ordersToAdd = Order.Database.itemsToAdd
        data.orderItemsToDeleteIds = OrderItem.Database.itemsToDeleteRemoteIds
        data.orderItemsToUpdate = OrderItem.Database.itemsToUpdate
        data.orderItemsToAdd = OrderItem.Database.itemsToAdd
        data.statesToDeleteIds = State.Database.itemsToDeleteRemoteIds
        data.statesToUpdate = State.Database.itemsToUpdate
        data.statesToAdd = State.Database.itemsToAdd
        data.tagsToDeleteIds = Tag.Database.itemsToDeleteRemoteIds
        data.tagsToUpdate = Tag.Database.itemsToUpdate
        data.tagsToAdd = Tag.Database.itemsToAdd
        data.customFieldsToDeleteIds = CustomField.database.itemsToDeleteRemoteIds
        data.customFieldsToUpdate = CustomField.database.itemsToUpdate
        data.customFieldsToAdd = CustomField.database.itemsToAdd
        data.partnersToDeleteIds = Partner.database.itemsToDeleteRemoteIds
        data.partnersToUpdate = Partner.database.itemsToUpdate
        data.partnersToAdd = Partner.database.itemsToAdd
        data.partnerOrdersToDeleteIds = PartnerOrder.database.itemsToDeleteRemoteIds
        data.partnerOrdersToUpdate = PartnerOrder.database.itemsToUpdate
        data.partnerOrdersToAdd = PartnerOrder.database.itemsToAdd
        data.partnerOrderItemsToDeleteIds = PartnerOrderItem.database.itemsToDeleteRemoteIds
        data.partnerOrderItemsToUpdate = PartnerOrderItem.database.itemsToUpdate
        data.partnerOrderItemsToAdd = PartnerOrderItem.database.itemsToAdd
        data.partnerOrderDocumentsToDeleteIds = PartnerOrderDocument.database.itemsToDeleteRemoteIds
        data.partnerOrderDocumentsToUpdate = PartnerOrderDocument.database.itemsToUpdate
        data.accountSettingsToDeleteIds = AccountSetting.database.itemsToDeleteRemoteIds
        data.accountSettingsToUpdate = AccountSetting.database.itemsToUpdate
        data.accountSettingsToAdd = AccountSetting.database.itemsToAdd
        data.itemGroupsToDeleteIds = ItemGroup.database.itemsToDeleteRemoteIds
        data.itemGroupsToUpdate = ItemGroup.database.itemsToUpdate
        data.itemGroupsToAdd = ItemGroup.database.itemsToAdd
        data.itemGroupItemsToDeleteIds = ItemGroupItem.database.itemsToDeleteRemoteIds
        data.itemGroupItemsToUpdate = ItemGroupItem.database.itemsToUpdate
        data.itemGroupItemsToAdd = ItemGroupItem.database.itemsToAdd

        // Entries with a null or empty createdDateTime get the current UTC time in the default
        // item field format; the stamp is applied to the payload objects, and nothing in this
        // method writes it back to the database.
        for (entry in data.inOutEntriesToAdd) {
            if (entry.createdDateTime == null || entry.createdDateTime!!.length == 0)
                entry.createdDateTime = DateTimeUtils.format(DateTimeUtils.getNowInUtc(),
                        Formats.DefaultItemFieldDateTimeFormat)
        }

        val json = Json.SerializeJson(data, true)
        // Start time for the total duration logged on success, which covers the request plus the
        // database refill.
        val now = System.currentTimeMillis()
        WebService_OLD.getSync()
                .Sync(json, object : IGeneralResponseResultListener<MP_ReturnSyncData> {
                    // The order matters: the local data is replaced first, the guid is renewed
                    // only after fill_db returns, and the listener is told last, so it sees the
                    // new data. If fill_db throws, the old guid stays stored.
                    override fun OnSuccessfulFinish(data: MP_ReturnSyncData) {
                        val dbInsertNow = System.currentTimeMillis()
                        fill_db(data)
                        generateNewSyncGuid()
                        Log.e("SYNC", "saving into db " + (System.currentTimeMillis() - dbInsertNow))
                        iSuccessOrErrorListener?.OnSuccess(data)
                        Log.e("SYNC", "All took " + (System.currentTimeMillis() - now))
                    }

                    override fun OnUnsuccessfulFinish(response: WebServiceResponse) {
                        // A handled error restarts the whole performSync chain, including both
                        // document upload stages, not just this request.
                        if (HttpsSetter.processError(response)) {
                            performSync(iSuccessOrErrorListener)
                            return
                        }

                        var error: ApiError? = ApiError()
                        try {
                            error = Json.DeserializeJson(response.ResponseString, ApiError::class.java)
                        } catch (e: Exception) {
                        }

                        // When deserializing the response yields null, a fallback error carries
                        // the raw response text and the unknown sync error type.
                        if (error == null) {
                            error = ApiError()
                            error!!.message = response.ResponseString
                            error!!.errorType = Errors.SyncErrorUnknownError
                        }
                        // The HTTP status code is always copied onto whatever error object is
                        // passed to the listener.
                        error!!.code = response.StatusCode
                        iSuccessOrErrorListener?.OnError(error)
                    }

                    override fun OnFinish() {

                    }
                })
    }

    /*
    Uploads ItemDocuments one by one.
     */
    internal fun uploadItemDocumentsRecursive(itemDocuments: List<ItemDocument>, index: Int, finishedListener: IFinishedListener?) {
        Log.e("SyncService", "uploadItemDocumentsRecursive")
        // Base case: once index reaches the list size, the finished listener is called. An empty
        // list finishes at once, and a list of two uploads indexes 0 and 1, then calls OnFinished
        // at index 2.
        if (index < itemDocuments.size) {
            val document = itemDocuments[index]
            // The whole file named by androidPhotoFileName is read into memory, and only these
            // bytes are sent with the upload call.
            val fileData = BaseFunctions.getFileData(File(document.androidPhotoFileName))
            // The next upload starts only from this call's callback, so documents are uploaded one
            // after another, never in parallel.
            WebService_OLD.getSync().UploadItemDocument(fileData, object : IGeneralResponseResultListener<Long?> {
                override fun OnSuccessfulFinish(itemDocumentId: Long?) {
                    // A null id skips this document and keeps its file, and the chain moves on to
                    // the next one, so the data sync step is still reached.
                    if (itemDocumentId != null) {
                        // After the server returns an id, the local file is deleted and the
                        // filename cleared, and the row is saved by its local id with the server's
                        // id.
                        BaseFunctions.deleteFile(File(document.androidPhotoFileName))
                        document.itemDocumentId = itemDocumentId
                        document.androidPhotoFileName = null
                        ItemDocument.Database.updateByLocalId(document)
                        uploadItemDocumentsRecursive(itemDocuments, index + 1, finishedListener)
                    } else
                        uploadItemDocumentsRecursive(itemDocuments, index + 1, finishedListener)

                }

                override fun OnUnsuccessfulFinish(response: WebServiceResponse) {
                    if (HttpsSetter.processError(response)) {
                        // A handled error repeats the same index, and keeps repeating it for as
                        // long as processError returns true.
                        uploadItemDocumentsRecursive(itemDocuments, index, finishedListener)
                        return
                    }

                    // Any other failure moves on to the next document, leaving this document's row
                    // and file unchanged.
                    uploadItemDocumentsRecursive(itemDocuments, index + 1, finishedListener)
                }

                override fun OnFinish() {

                }
            })
        } else
            finishedListener?.OnFinished()
    }

    /*
    Uploads bn.databaseModels.PartnerOrderDocument one by one.
     */
    internal fun uploadPartnerOrderDocumentsRecursive(itemDocuments: List<PartnerOrderDocument>, index: Int, finishedListener: IFinishedListener?) {
        Log.e("SyncService", "bn.business.uploadPartnerOrderDocumentsRecursive()")
        // Same sequencing as the item document uploads: index equal to the size ends the chain,
        // and an empty list calls the finished listener at once.
        if (index < itemDocuments.size) {
            val document = itemDocuments[index]
            // The whole file for this document is read into memory and sent as the upload body.
            val fileData = BaseFunctions.getFileData(File(document.androidPhotoFileName))
            WebService_OLD.getSync().UploadPartnerOrderDocument(fileData, object : IGeneralResponseResultListener<Long?> {
                override fun OnSuccessfulFinish(itemDocumentId: Long?) {
                    // A null id moves on to the next document without touching this one's file or
                    // row.
                    if (itemDocumentId != null) {
                        BaseFunctions.deleteFile(File(document.androidPhotoFileName))
                        // Stores the server id in partnerOrderDocumentId, then clears the filename
                        // and saves the row by its local id.
                        document.partnerOrderDocumentId = itemDocumentId
                        document.androidPhotoFileName = null
                        PartnerOrderDocument.database.updateByLocalId(document)
                        uploadPartnerOrderDocumentsRecursive(itemDocuments, index + 1, finishedListener)
                    } else
                        uploadPartnerOrderDocumentsRecursive(itemDocuments, index + 1, finishedListener)

                }

                override fun OnUnsuccessfulFinish(response: WebServiceResponse) {
                    if (HttpsSetter.processError(response)) {
                        // A handled error retries the same document; other failures below skip to
                        // the next.
                        uploadPartnerOrderDocumentsRecursive(itemDocuments, index, finishedListener)
                        return
                    }

                    uploadPartnerOrderDocumentsRecursive(itemDocuments, index + 1, finishedListener)
                }

                override fun OnFinish() {

                }
            })
        } else
            finishedListener?.OnFinished()
    }

    /**
     * Treats the response as the complete server state: existing local data is deleted first and
     * each returned list is then inserted into its table.
     */
    internal fun fill_db(data: MP_ReturnSyncData) {
        DbBarcoderyHandler.deleteDatabaseData();
        Location.database.insert(data.locations)
        // The timing values feed only the log lines and do not affect what is stored.
        var now = System.currentTimeMillis()
        Category.Database.insert(data.categories)
        Log.e("SYNC", "saving Categories into db " + (System.currentTimeMillis() - now))
        State.Database.insert(data.states)
        Tag.Database.insert(data.tags)
        ItemField.Database.insert(data.itemFields)
        LocationField.Database.insert(data.locationFields)
        LocationGroup.Database.insert(data.locationGroups)
        now = System.currentTimeMillis()
        Item.Database.insert(data.items)
        // The non-null assertion on data.items means a response without an items list throws here
        // after earlier tables are already filled; the same holds for inOutEntries below.
        Log.e("SYNC", "saving " + data.items!!.size + " Items into db " + (System.currentTimeMillis() - now))
        now = System.currentTimeMillis()
        InOutEntry.database.insert(data.inOutEntries)
        Log.e("SYNC", "saving " + data.inOutEntries!!.size + " InOutEntries into db " + (System.currentTimeMillis() - now))
        Order.Database.insert(data.orders)
        OrderItem.Database.insert(data.orderItems)
        Audit.Database.insert(data.audits)
        AuditItem.Database.insert(data.auditItems)
        AuditItemEntry.Database.insert(data.auditItemEntries)
        User.Database.insert(data.user)
        ItemCategory.Database.insert(data.itemCategories)
        ItemTag.Database.insert(data.itemTags)
        ItemState.Database.insert(data.itemStates)
        ItemGroup.database.insert(data.itemGroups)
        ItemGroupItem.database.insert(data.itemGroupItems)
        Permission.Database.insert(data.permissions)
        ItemDocument.Database.insert(data.itemDocuments)
        // The lists from here on are optional; a null list is skipped, so that table stays empty
        // after the wipe.
        if (data.localizationValues != null)
            LocalizationValue.database.insert(data.localizationValues)
        if (data.customEnum != null)
            CustomEnum.database.insert(data.customEnum ?: ArrayList())
        if (data.customEnumData != null)
            CustomEnumData.database.insert(data.customEnumData ?: ArrayList())
        if (data.customFields != null)
            CustomField.database.insert(data.customFields)
        if (data.partners != null)
            Partner.database.insert(data.partners)
        if (data.partnerOrders != null)
            PartnerOrder.database.insert(data.partnerOrders)
        if (data.partnerOrderItems != null)
            PartnerOrderItem.database.insert(data.partnerOrderItems)
        if (data.partnerOrderDocuments != null)
            PartnerOrderDocument.database.insert(data.partnerOrderDocuments)
        if (data.accountSettings != null)
            AccountSetting.database.insert(data.accountSettings)
        // ItemLocation gets no insert here; only its in-memory cache is cleared, so entries cached
        // before the wipe are not served afterwards.
        ItemLocation.Database.cache.clear()
    }

}
