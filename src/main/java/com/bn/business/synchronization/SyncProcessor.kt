/*
 * Runs one full synchronisation pass between the local database and the server. It first uploads
 * each locally added document file for items, parent items and partner orders. It then serializes
 * all pending local changes, posts them to the sync endpoint, and applies the server's answer back
 * to the local tables. startProcessing has to be the entry point, because it stores the listener
 * and loads the access token and account id into GlobalVariables, which every upload and sync call
 * reads. The steps run one after another in the calling coroutine, and upload failures are only
 * logged while the data sync reports its outcome.
 */
package com.bn.business.synchronization

import android.content.Context
import android.util.Log

import bn.databaseModels.State
import bn.databaseModels.Tag

import com.bn.constants.HttpStatusCode
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.AuditTemplateItem
import com.bn.databaseModels.Category
import com.bn.databaseModels.IDocument
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.ItemState
import com.bn.databaseModels.ItemTag
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.ParentItemCategory
import com.bn.databaseModels.ParentItemDocument
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderDocument
import com.bn.databaseModels.PartnerOrderItem
import com.bn.databaseModels.PartnerOrderParentItem
import com.bn.eventbus.EventBus_SyncService_SyncError
import com.bn.eventbus.EventBus_SyncService_SyncSuccess
import com.bn.helpers.BaseFunctions
import com.bn.helpers.GlobalVariables
import com.bn.helpers.Json
import com.bn.interfaces.ISuccessOrErrorListener
import com.bn.model.ApiError
import com.bn.storage.StorageHelper
import com.bn.webservice.WebService

import java.io.File

import kotlin.coroutines.coroutineContext

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

/**
 * Keeps the caller's listener for one run; each startProcessing call overwrites it, so an instance
 * reports only to the most recent caller.
 */
class SyncProcessor {
    /**
     * Receives OnSuccess(null) after a successful data sync, or OnError with an ApiError; document
     * upload failures never reach it.
     */
    var iSuccessOrErrorListener: ISuccessOrErrorListener<SyncResultData, ApiError>? = null
    var context: Context? = null

    /**
     * Suspends until every upload and the data sync have finished; failures of the sync request
     * are reported through the listener and EventBus rather than thrown.
     */
    suspend fun startProcessing(
            appContext: Context?,
            iSuccessOrErrorListener: ISuccessOrErrorListener<SyncResultData, ApiError>?) {
        this.iSuccessOrErrorListener = iSuccessOrErrorListener
        this.context = appContext

        Log.e(TAG, "startProcessing")

        Log.e(TAG, "onHandleIntent")

        // StorageHelper is initialized only when no instance exists yet, so repeated runs reuse
        // it; it must be ready before the stored credentials are read below.
        if (StorageHelper.getInstance() == null) {
            StorageHelper.init(appContext)
        }

        // Credentials are copied fresh on every run, so a token stored since the last run is used;
        // the account id is stored as a Long and narrowed with toInt() for the web calls.
        GlobalVariables.AppCredentials.AccessToken = StorageHelper.AccessToken.get("")
        GlobalVariables.AppCredentials.AccountId = StorageHelper.AccountId.get(0L).toInt()

        synchronizeAll()
    }

    /**
     * Each step is awaited before the next one starts, and a failing document upload does not stop
     * later uploads or the data sync because each upload catches its own exceptions.
     */
    private suspend fun synchronizeAll() {
        Log.e(TAG, "synchronizeAll")
        synchronizeItemDocumentsSuspend()
        synchronizeParentItemDocumentsSuspend()
        synchronizePartnerOrderDocumentsSuspend()
        synchronizeDbDataSuspend()
        Log.e(TAG, "synchronizeAll end")
    }

    /**
     * Uploads the item documents waiting to be added through the item-document endpoint;
     * ItemDocumentIdSetter writes the returned remote id onto each uploaded row.
     */
    private suspend fun synchronizeItemDocumentsSuspend() {
        Log.i(TAG, "START synchronizeItemDocumentsSuspend")

        val itemDocuments = ItemDocument.database.itemsToAdd
        synchronizeDocumentsGeneral(
                itemDocuments,
                { part: MultipartBody.Part -> WebService.Core().uploadItemDocument(GlobalVariables.AppCredentials.AccessToken, GlobalVariables.AppCredentials.AccountId, part) },
                ItemDocumentIdSetter)

        Log.i(TAG, "END synchronizeItemDocumentsSuspend")
    }

    /**
     * Same flow as the item documents, using the parent-item-document endpoint and
     * ParentItemDocumentIdSetter.
     */
    private suspend fun synchronizeParentItemDocumentsSuspend() {
        Log.i(TAG, "START synchronizeItemDocumentsSuspend")

        val itemDocuments = ParentItemDocument.database.itemsToAdd
        synchronizeDocumentsGeneral(
                itemDocuments,
                { part: MultipartBody.Part -> WebService.Core().uploadParentItemDocument(GlobalVariables.AppCredentials.AccessToken, GlobalVariables.AppCredentials.AccountId, part) },
                ParentItemDocumentIdSetter)

        Log.i(TAG, "END synchronizeItemDocumentsSuspend")
    }

    /**
     * Same flow for partner order documents, using their own endpoint and
     * PartnerOrderDocumentIdSetter.
     */
    private suspend fun synchronizePartnerOrderDocumentsSuspend() {
        Log.i(TAG, "START synchronizeItemDocumentsSuspend")

        val itemDocuments = PartnerOrderDocument.database.itemsToAdd
        synchronizeDocumentsGeneral(
                itemDocuments,
                { part: MultipartBody.Part -> WebService.Core().uploadPartnerOrderDocument(GlobalVariables.AppCredentials.AccessToken, GlobalVariables.AppCredentials.AccountId, part) },
                PartnerOrderDocumentIdSetter)

        Log.i(TAG, "END synchronizeItemDocumentsSuspend")
    }

    /**
     * Shared upload loop: the lambda fixes which endpoint is called and the setter fixes where the
     * remote id is stored, so one loop serves all document kinds. Documents are sent one at a time
     * in list order, and an empty list makes no request.
     */
    private suspend fun <T : IDocument> synchronizeDocumentsGeneral(
            documents: List<T>,
            uploadCallMethod: suspend (MultipartBody.Part) -> Response<String>,
            setDocumentRemoteId: (T, Int) -> Unit) {
        for (document1 in documents) {
            // The whole file is read into memory and wrapped without a media type, so the
            // multipart part carries no declared content type.
            val requestFile: RequestBody = RequestBody.create(
                    null,
                    BaseFunctions.getFileData(File(document1.androidPhotoFileName)));

            // The server receives the file under the form field "file" with the document's
            // original file name; the local photo path itself is not sent.
            val fileToUpload: MultipartBody.Part = MultipartBody.Part.createFormData(
                    "file", document1.originalFileName, requestFile);

            // Only the request and the response handling are guarded here; on an exception the
            // document keeps its local file and gets no remote id, and the loop goes on with the
            // next one.
            try {
                val response = uploadCallMethod(fileToUpload)

                // Only an exact OK status counts as success; any other status logs the error body
                // and leaves the document unchanged.
                if (response.code() == HttpStatusCode.OK) {
                    // The body is parsed as a JSON array of ints and only the first element is
                    // used, e.g. a body of [512] gives remote id 512; an empty array leaves the
                    // document and its file untouched.
                    val remoteIds: List<Number> = Json
                            .DeserializeJson<List<Int>>(response.body(),
                                    object : com.google.gson.reflect.TypeToken<ArrayList<Int>>(){}.type)
                    if (remoteIds.size > 0) {
                        val remoteId = remoteIds[0].toInt()
                        // The local file is deleted before the remote id is stored, and only after
                        // the server returned an id.
                        BaseFunctions.deleteFile(File(document1.androidPhotoFileName))
                        setDocumentRemoteId(document1, remoteId)
                    }
                } else {
                    Log.e(TAG, "ServerError ${response.errorBody() ?: ""}")
                }
            } catch (e: Exception) {
                Log.e(TAG, "ServerError probably timeout exception" + e.message)
            }

        }
    }

    /**
     * Sends all pending table changes in one request and, on OK, reconciles local ids, removes the
     * deletes that were sent, and then notifies listeners.
     */
    private suspend fun synchronizeDbDataSuspend() {
        Log.i(TAG, "START synchronizeDbDataSuspend ${coroutineContext}")

            val sendSyncData: OutputSyncData
            // This snapshot of pending changes is kept after sending: the result handling compares
            // its timestamps with the current rows and reads its delete id lists.
            sendSyncData = Synchronization.getOutputSyncDataSuspend()
            Log.i(TAG, "getOutputSyncData done ")

            val jsonData: String = Json.SerializeJson(sendSyncData, true)

            Log.i(TAG, "jsonData done ")

            // The snapshot and its JSON are built before this try, so only the request, the
            // parsing of the answer and the local updates are caught below.
            try {
                val response = WebService.Core().sync(
                        GlobalVariables.AppCredentials.AccessToken,
                        GlobalVariables.AppCredentials.AccountId,
                        jsonData
                )

                Log.i(TAG, "response done ")

                if (response.code() == HttpStatusCode.OK) {
                    val responseContent = response.body()

                    // A new sync guid is generated as soon as the server answers OK, before the
                    // body is parsed, so a parsing failure below still leaves the new guid in
                    // place.
                    Synchronization.generateNewSyncGuid()

                    val result: SyncResultData = Json.DeserializeJson<SyncResultData>(responseContent, SyncResultData::class.java)

                    Log.i(TAG, "synchronizeDbDataSuspend result deserialized ")

                    // Remote ids are applied first, then sent deletes are removed, and only after
                    // both do the listener and the success event fire.
                    processSyncResultData(sendSyncData, result)

                    Log.i(TAG, "processSyncResultData done ")

                    deleteSyncedDeleteRequests(sendSyncData)

                    Log.i(TAG, "deleteSyncedDeleteRequests done ")

                    // The listener gets null rather than the parsed result; the success event
                    // carries no data either.
                    iSuccessOrErrorListener?.OnSuccess(null)

                    EventBus.getDefault().post(EventBus_SyncService_SyncSuccess())
                } else {
                    // For a non-OK status the error is parsed from the response and the event is
                    // posted before the listener is called, the reverse of the success order.
                    val apiError = ApiError.parseError(response);

                    EventBus.getDefault().post(EventBus_SyncService_SyncError(apiError))
                    iSuccessOrErrorListener?.OnError(apiError)
                }

                Log.i(TAG, "END synchronizeDbDataSuspend")
            } catch (e: Exception) {
                // Any exception is turned into an ApiError with code -100 and the exception
                // message, and both the event and the listener get it.
                val apiError = ApiError(-100, e.message)
                Log.i(TAG, "ERR " +  e.message)
                EventBus.getDefault().post(EventBus_SyncService_SyncError(apiError))
                iSuccessOrErrorListener?.OnError(apiError)
            }
        }


    companion object {
        const val TAG = "SyncService"
    }

    /// After performing internal synchronisation
    /// Set local ids to external id (from server)
    fun processSyncResultData(sendSyncData: OutputSyncData, data: SyncResultData) {
        processSyncResultTableData(
                data.categoryDict, Category.Database,
                sendSyncData.categoriesToUpdate + sendSyncData.categoriesToAdd,
                CategoryIdUpdater
        )

        processSyncResultTableData(
                data.tagDict, Tag.Database,
                sendSyncData.tagsToUpdate + sendSyncData.tagsToAdd,
                TagIdUpdater
        )

        processSyncResultTableData(
                data.stateDict, State.Database,
                sendSyncData.statesToUpdate + sendSyncData.statesToAdd,
                StateIdSetter
        )

        processSyncResultTableData(
                data.itemCategoryDict, ItemCategory.database,
                sendSyncData.itemCategoriesToAdd,
                ItemCategoryIdSetter
        )

        processSyncResultTableData(
                data.itemTagDict, ItemTag.database,
                sendSyncData.itemTagsToAdd,
                ItemTagIdSetter
        )

        processSyncResultTableData(
                data.itemStateDict, ItemState.database,
                sendSyncData.itemStatesToAdd,
                ItemStateIdSetter
        )

        processSyncResultTableData(
                data.itemCategoryDict, ItemCategory.database,
                sendSyncData.itemCategoriesToAdd,
                ItemCategoryIdSetter
        )

        processSyncResultTableData(
                data.parentItemCategoryDict, ParentItemCategory.database,
                sendSyncData.parentItemCategoriesToAdd,
                ParentItemCategoryIdSetter
        )

        processSyncResultTableData(
                data.inOutEntryDict, InOutEntry.database,
                sendSyncData.inOutEntriesToAdd,
                InOutEntryIdSetter
        )

        processSyncResultTableData(
                data.ownFieldDict, OwnField.database,
                sendSyncData.ownFieldsToUpdate + sendSyncData.ownFieldsToAdd,
                OwnFieldIdUpdater
        )

        processSyncResultTableData(
                data.accountSettingDict, AccountSetting.database,
                sendSyncData.accountSettingsToUpdate + sendSyncData.accountSettingsToAdd,
                AccountSettingIdUpdater
        )

        processSyncResultTableData(
                data.locationDict, Location.database,
                sendSyncData.locationsToUpdate + sendSyncData.locationsToAdd,
                LocationIdUpdater
        )

        processSyncResultTableData(
                data.itemDict, Item.Database,
                sendSyncData.itemsToUpdate + sendSyncData.itemsToAdd,
                ItemIdUpdater
        )

        processSyncResultTableData(
                data.parentItemDict, ParentItem.Database,
                sendSyncData.parentItemsToUpdate + sendSyncData.parentItemsToAdd,
                ParentItemIdUpdater
        )

        processSyncResultTableData(
                data.partnerDict, Partner.database,
                sendSyncData.partnersToUpdate + sendSyncData.partnersToAdd,
                PartnerIdUpdater
        )

        processSyncResultTableData(
                data.partnerOrderDict, PartnerOrder.database,
                sendSyncData.partnerOrdersToUpdate + sendSyncData.partnerOrdersToAdd,
                PartnerOrderIdUpdater
        )

        processSyncResultTableData(
                data.partnerOrderItemDict, PartnerOrderItem.database,
                sendSyncData.partnerOrderItemsToUpdate + sendSyncData.partnerOrderItemsToAdd,
                PartnerOrderItemIdUpdater
        )

        processSyncResultTableData(
                data.partnerOrderParentItemDict, PartnerOrderParentItem.database,
                sendSyncData.partnerOrderParentItemsToUpdate + sendSyncData.partnerOrderParentItemsToAdd,
                PartnerOrderParentItemIdUpdater
        )

        processSyncResultTableData(
                data.partnerOrderItemDict, PartnerOrderItem.database,
                sendSyncData.partnerOrderItemsToUpdate + sendSyncData.partnerOrderItemsToAdd,
                PartnerOrderItemIdUpdater
        )

        processSyncResultTableData(
                data.auditDict, Audit.database,
                sendSyncData.auditsToUpdate + sendSyncData.auditsToAdd,
                AuditIdUpdater
        )

        processSyncResultTableData(
                data.auditItemDict, AuditItem.database,
                sendSyncData.auditItemsToUpdate + sendSyncData.auditItemsToAdd,
                AuditItemIdUpdater
        )

        processSyncResultTableData(
                data.auditScannedItemDict, AuditScannedItem.database,
                sendSyncData.auditScannedItemsToUpdate + sendSyncData.auditScannedItemsToAdd,
                AuditScannedItemIdUpdater
        )

        processSyncResultTableData(
                data.auditTemplateDict, AuditTemplate.database,
                sendSyncData.auditTemplatesToUpdate + sendSyncData.auditTemplatesToAdd,
                AuditTemplateIdSetter
        )

        processSyncResultTableData(
                data.auditTemplateItemDict, AuditTemplateItem.database,
                sendSyncData.auditTemplateItemsToUpdate + sendSyncData.auditTemplateItemsToAdd,
                AuditTemplateItemIdSetter
        )

        processSyncResultDocumentTableData(
                ItemDocument.database,
                sendSyncData.itemDocumentsToUpdate
        )

        processSyncResultDocumentTableData(
                ParentItemDocument.database,
                sendSyncData.parentItemDocumentsToUpdate
        )

        processSyncResultDocumentTableData(
                PartnerOrderDocument.database,
                sendSyncData.partnerOrderDocumentsToUpdate
        )

        // Account settings get a second pass: only settings whose current timestamp still equals
        // the sent one are cleared, which covers sent updates that were missing from
        // accountSettingDict.
        processSyncResultDocumentTableData(
                AccountSetting.database,
                sendSyncData.accountSettingsToUpdate.filter {
                    AccountSetting.database.getByLocalId(it.localId)?.lastUpdateTimeStamp == it.lastUpdateTimeStamp
                }
        )
    }

    /**
     * For each server pair, a row deleted locally in the meantime is skipped. Example: map {7:
     * 1001}, sent row 7 with timestamp T. If local row 7 still has T, update is cleared to 0 and
     * 1001 is saved as its remote id. If it was edited after the snapshot (timestamp T2), or was
     * not in the sent list, only the remote id is stored and update is not cleared here.
     */
    fun <T: DatabaseTable> processSyncResultTableData(
            localIdToRemoteIdDict: HashMap<Int, Int>,
            dbTableHelper: DatabaseTableHelper<T>,
            itemsToUpdate: List<T>,
            setRemoteId: (T, Long) -> Unit,
    ) {
        for ((localId, remoteId) in localIdToRemoteIdDict) {
            // A linear search per map entry, so the cost grows with the map size times the sent
            // list size.
            val outItem = itemsToUpdate.firstOrNull { it.localId == localId }
            val entity = dbTableHelper.getByLocalId(localId)
            if (entity != null) {
                // Unchanged since sending: mark as synced, otherwise only store the remote id
                if (outItem != null && outItem.lastUpdateTimeStamp == entity.lastUpdateTimeStamp) {
                    entity.update = 0
                    setRemoteId(entity, remoteId.toLong())
                    dbTableHelper.updateByLocalId(entity, false, true)
                } else {
                    dbTableHelper.updateRemoteId(entity, remoteId)
                }
            }
        }
    }

    /**
     * Clears the update flag of every sent row that still exists locally, with no id map and no
     * timestamp comparison, unlike processSyncResultTableData; callers that need the comparison
     * filter the list first, as the account-setting call does.
     */
    fun <T: DatabaseTable> processSyncResultDocumentTableData(
            dbTableHelper: DatabaseTableHelper<T>,
            sendSyncDataToUpdate: List<T>,
    ) {
        for (outItem in sendSyncDataToUpdate) {
            val entity = dbTableHelper.getByLocalId(outItem.localId)
            if (entity != null) {
                entity.update = 0
                dbTableHelper.updateByLocalId(entity, false)
            }
        }
    }

    /**
     * Runs only after an OK sync, so it removes local rows whose remote ids were sent as delete
     * requests in that snapshot; deletes recorded after the snapshot are not in these lists and
     * stay pending.
     */
    fun deleteSyncedDeleteRequests(sendSyncData: OutputSyncData) {
        AccountSetting.database.deleteByRemoteIds(sendSyncData.accountSettingsToDeleteIds)
        OwnField.database.deleteByRemoteIds(sendSyncData.ownFieldsToDeleteIds)

        ItemDocument.database.deleteByRemoteIds(sendSyncData.itemDocumentsToDeleteIds)
        Item.Database.deleteByRemoteIds(sendSyncData.itemsToDeleteIds)
        ParentItem.Database.deleteByRemoteIds(sendSyncData.parentItemsToDeleteIds)
        ParentItemDocument.database.deleteByRemoteIds(sendSyncData.parentItemDocumentsToDeleteIds)

        Category.Database.deleteByRemoteIds(sendSyncData.categoriesToDeleteIds)
        ItemCategory.database.deleteByRemoteIds(sendSyncData.itemCategoriesToDeleteIds)

        Tag.Database.deleteByRemoteIds(sendSyncData.tagsToDeleteIds)
        ItemTag.database.deleteByRemoteIds(sendSyncData.itemTagsToDeleteIds)

        State.Database.deleteByRemoteIds(sendSyncData.statesToDeleteIds)
        ItemState.database.deleteByRemoteIds(sendSyncData.itemStatesToDeleteIds)
        ParentItemCategory.database.deleteByRemoteIds(sendSyncData.parentItemCategoriesToDeleteIds)

        Partner.database.deleteByRemoteIds(sendSyncData.partnersToDeleteIds)

        PartnerOrder.database.deleteByRemoteIds(sendSyncData.partnerOrdersToDeleteIds)

        PartnerOrderItem.database.deleteByRemoteIds(sendSyncData.partnerOrderItemsToDeleteIds)
        PartnerOrderParentItem.database.deleteByRemoteIds(sendSyncData.partnerOrderParentItemsToDeleteIds)

        PartnerOrderDocument.database.deleteByRemoteIds(sendSyncData.partnerOrderDocumentsToDeleteIds)

        Location.database.deleteByRemoteIds(sendSyncData.locationsToDeleteIds)

        InOutEntry.database.deleteByRemoteIds(sendSyncData.inOutEntriesToDeleteIds)
    }
}
