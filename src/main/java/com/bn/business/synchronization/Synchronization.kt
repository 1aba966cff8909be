/*
 * Reports whether local tables still hold unsynced rows, gathers each table's pending deletes,
 * updates and adds into one OutputSyncData tagged with a persisted sync GUID, and schedules the
 * background sync through WorkManager. The object keeps no mutable fields of its own: the GUID
 * lives in StorageHelper.SyncGUID, and job state lives in WorkManager under
 * TRANSPORT_SYNC_WORK_TAG. The snapshot builders read the GUID first, creating and saving one if
 * storage is empty, and then read each table. startSyncJob clears finished work records when a
 * tagged job has failed, then appends a network-constrained SyncForegroundWorker request to a
 * single unique chain.
 */
package com.bn.business.synchronization

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import bn.databaseModels.State
import bn.databaseModels.Tag
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.AuditTemplateItem
import com.bn.databaseModels.Category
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
import com.bn.storage.StorageHelper
import com.google.common.util.concurrent.ListenableFuture
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A singleton, so every caller shares the same WorkManager tag and the same stored sync GUID.
 */
object Synchronization {

    /**
     * This value is the tag on each sync request and also the unique work name in startSyncJob, so
     * getWorkState and hasAnyWorkFailed find exactly the requests enqueued there. Changing it
     * would leave jobs already scheduled under the old value unseen by those lookups and outside
     * the new unique chain.
     */
    val TRANSPORT_SYNC_WORK_TAG = "WORK TRANSPORT SYNC GROUP NAME"


    /**
     * Utility to test if everything is synced.
     */
    fun isEverythingSynced(): Boolean {

        // Checks run on the calling thread and stop at the first table that reports pending
        // changes, so table order only decides how many queries run, not the result.
        // AccountSetting is not among the checked tables, although both snapshot builders read its
        // pending changes.
        if (!Category.Database.isAllSynced()) return false

        if (!Tag.Database.isAllSynced()) return false
        if (!State.Database.isAllSynced()) return false
        if (!InOutEntry.database.isAllSynced()) return false

        if (!Item.Database.isAllSynced()) return false
        if (!ItemCategory.database.isAllSynced()) return false
        if (!ItemTag.database.isAllSynced()) return false
        if (!ItemState.database.isAllSynced()) return false
        if (!ItemDocument.database.isAllSynced()) return false
        if (!Location.database.isAllSynced()) return false

        if (!ParentItem.Database.isAllSynced()) return false
        if (!ParentItemDocument.database.isAllSynced()) return false
        if (!ParentItemCategory.database.isAllSynced()) return false

        if (!OwnField.database.isAllSynced()) return false

        if (!Partner.database.isAllSynced()) return false
        if (!PartnerOrder.database.isAllSynced()) return false
        if (!PartnerOrderItem.database.isAllSynced()) return false
        if (!PartnerOrderParentItem.database.isAllSynced()) return false
        if (!PartnerOrderDocument.database.isAllSynced()) return false

        if (!Audit.database.isAllSynced()) return false
        if (!AuditItem.database.isAllSynced()) return false
        if (!AuditScannedItem.database.isAllSynced()) return false
        if (!AuditTemplate.database.isAllSynced()) return false
        if (!AuditTemplateItem.database.isAllSynced()) return false


        return true
    }

    /**
     * The checks run one after another on the IO dispatcher, and unlike isEverythingSynced every
     * table is queried even after one reports unsynced rows.
     */
    suspend fun isEverythingSyncedSuspend():Boolean{
        val start = System.currentTimeMillis()
        // A mutable holder written from inside the withContext block. It starts true, and any
        // table with pending rows sets it to false; nothing sets it back, so one unsynced table
        // decides the result.
        val isSynced = Ref.BooleanRef()
        isSynced.element = true
        withContext(Dispatchers.IO){
            if (!Category.Database.isAllSynced()) isSynced.element = false
            if (!Tag.Database.isAllSynced()) isSynced.element = false
            if (!State.Database.isAllSynced()) isSynced.element = false
            if (!InOutEntry.database.isAllSynced()) isSynced.element = false

            if (!Item.Database.isAllSynced()) isSynced.element = false
            if (!ItemCategory.database.isAllSynced()) isSynced.element = false
            if (!ItemTag.database.isAllSynced()) isSynced.element = false
            if (!ItemState.database.isAllSynced()) isSynced.element = false
            if (!ItemDocument.database.isAllSynced()) isSynced.element = false
            if (!Location.database.isAllSynced()) isSynced.element = false

            if (!ParentItem.Database.isAllSynced()) isSynced.element = false
            if (!ParentItemDocument.database.isAllSynced()) isSynced.element = false
            if (!ParentItemCategory.database.isAllSynced()) isSynced.element = false

            if (!OwnField.database.isAllSynced()) isSynced.element = false

            if (!Partner.database.isAllSynced()) isSynced.element = false
            if (!PartnerOrder.database.isAllSynced()) isSynced.element = false
            if (!PartnerOrderItem.database.isAllSynced()) isSynced.element = false
            if (!PartnerOrderParentItem.database.isAllSynced()) isSynced.element = false
            if (!PartnerOrderDocument.database.isAllSynced()) isSynced.element = false

            if (!Audit.database.isAllSynced()) isSynced.element = false
            if (!AuditItem.database.isAllSynced()) isSynced.element = false
            if (!AuditScannedItem.database.isAllSynced()) isSynced.element = false
            if (!AuditTemplate.database.isAllSynced()) isSynced.element = false
            if (!AuditTemplateItem.database.isAllSynced()) isSynced.element = false

        }
        return isSynced.element
    }

    /**
     * Returns the stored GUID, creating one first when storage holds an empty value. Reading it
     * back after generateNewSyncGuid returns exactly what was persisted, so this snapshot and
     * later ones carry the same value until it is regenerated.
     */
    private fun getSyncGuid(): String {
        var guid = StorageHelper.SyncGUID.get("")
        if (guid.isEmpty()) {
            generateNewSyncGuid()
            guid = StorageHelper.SyncGUID.get("")
        }
        return guid
    }

    /**
     * Overwrites any stored GUID with a new random UUID string. Because this method is public, any
     * caller can replace the GUID, and the next getOutputSyncData or getOutputSyncDataSuspend call
     * picks up the new value.
     */
    fun generateNewSyncGuid() {
        val guid = UUID.randomUUID().toString()
        StorageHelper.SyncGUID.save(guid)
    }


    /**
     * Switches to Dispatchers.Default, IO and Main in turn with empty blocks and logs each
     * switch's elapsed milliseconds at error level under the SYNC tag. The returned OutputSyncData
     * is newly constructed, and this method sets none of its fields. The Main switch needs a main
     * dispatcher to be present, as it is in an Android app.
     */
    suspend fun timeDispatcherSwitches(): OutputSyncData {

        val data = OutputSyncData()

        var startTime = System.currentTimeMillis()
        Log.e("SYNC", " withContext(Dispatchers.Default)")
        withContext(Dispatchers.Default) {
        }
        Log.e("SYNC", " END " + (System.currentTimeMillis() - startTime))

        startTime = System.currentTimeMillis()
        Log.e("SYNC", " withContext(Dispatchers.IO)")
        withContext(Dispatchers.IO) {
        }
        Log.e("SYNC", " END " + (System.currentTimeMillis() - startTime))


        startTime = System.currentTimeMillis()
        Log.e("SYNC", " withContext(Dispatchers.Main)")
        withContext(Dispatchers.Main) {
        }
        Log.e("SYNC", " END " + (System.currentTimeMillis() - startTime))


        return data
    }

    /**
     * Builds the same snapshot as getOutputSyncData, field for field, but moves the table reads to
     * Dispatchers.IO. The GUID lookup, which may write a new GUID, still runs on the caller's
     * thread before the switch. When a table is added to sync, both builders need the same change.
     */
    suspend fun getOutputSyncDataSuspend(): OutputSyncData {
        val start = System.currentTimeMillis()
        val data = OutputSyncData()
        data.syncGuid = getSyncGuid()
        // Database reads run off the calling thread
        withContext(Dispatchers.IO){
            // Each table contributes up to three lists: remote ids of locally deleted rows,
            // changed rows and new rows. The document tables supply only delete and update lists.
            // The link tables ItemCategory, ItemTag, ItemState and ParentItemCategory, as well as
            // InOutEntry, supply only delete and add lists.
            data.accountSettingsToDeleteIds = AccountSetting.database.itemsToDeleteRemoteIds
            data.accountSettingsToUpdate = AccountSetting.database.itemsToUpdate
            data.accountSettingsToAdd = AccountSetting.database.itemsToAdd

            data.ownFieldsToDeleteIds = OwnField.database.itemsToDeleteRemoteIds
            data.ownFieldsToUpdate = OwnField.database.itemsToUpdate
            data.ownFieldsToAdd = OwnField.database.itemsToAdd

            data.itemDocumentsToDeleteIds = ItemDocument.database.itemsToDeleteRemoteIds
            data.itemDocumentsToUpdate = ItemDocument.database.itemsToUpdate

            data.itemsToDeleteIds = Item.Database.itemsToDeleteRemoteIds
            data.itemsToUpdate = Item.Database.itemsToUpdate
            data.itemsToAdd = Item.Database.itemsToAdd

            data.parentItemsToDeleteIds = ParentItem.Database.itemsToDeleteRemoteIds
            data.parentItemsToUpdate = ParentItem.Database.itemsToUpdate
            data.parentItemsToAdd = ParentItem.Database.itemsToAdd

            data.parentItemDocumentsToDeleteIds = ParentItemDocument.database.itemsToDeleteRemoteIds
            data.parentItemDocumentsToUpdate = ParentItemDocument.database.itemsToUpdate

            data.categoriesToDeleteIds = Category.Database.itemsToDeleteRemoteIds
            data.categoriesToUpdate = Category.Database.itemsToUpdate
            data.categoriesToAdd = Category.Database.itemsToAdd
            data.itemCategoriesToDeleteIds = ItemCategory.database.itemsToDeleteRemoteIds
            data.itemCategoriesToAdd = ItemCategory.database.itemsToAdd
            data.parentItemCategoriesToDeleteIds = ParentItemCategory.database.itemsToDeleteRemoteIds
            data.parentItemCategoriesToAdd = ParentItemCategory.database.itemsToAdd

            data.tagsToDeleteIds = Tag.Database.itemsToDeleteRemoteIds
            data.tagsToUpdate = Tag.Database.itemsToUpdate
            data.tagsToAdd = Tag.Database.itemsToAdd
            data.itemTagsToDeleteIds = ItemTag.database.itemsToDeleteRemoteIds
            data.itemTagsToAdd = ItemTag.database.itemsToAdd

            data.statesToDeleteIds = State.Database.itemsToDeleteRemoteIds
            data.statesToUpdate = State.Database.itemsToUpdate
            data.statesToAdd = State.Database.itemsToAdd
            data.itemStatesToDeleteIds = ItemState.database.itemsToDeleteRemoteIds
            data.itemStatesToAdd = ItemState.database.itemsToAdd

            data.partnersToDeleteIds = Partner.database.itemsToDeleteRemoteIds
            data.partnersToUpdate = Partner.database.itemsToUpdate
            data.partnersToAdd = Partner.database.itemsToAdd

            data.partnerOrdersToDeleteIds = PartnerOrder.database.itemsToDeleteRemoteIds
            data.partnerOrdersToUpdate = PartnerOrder.database.itemsToUpdate
            data.partnerOrdersToAdd = PartnerOrder.database.itemsToAdd
            data.partnerOrderItemsToDeleteIds =
                PartnerOrderItem.database.itemsToDeleteRemoteIds
            data.partnerOrderItemsToUpdate = PartnerOrderItem.database.itemsToUpdate
            data.partnerOrderItemsToAdd = PartnerOrderItem.database.itemsToAdd
            data.partnerOrderParentItemsToDeleteIds =
                PartnerOrderParentItem.database.itemsToDeleteRemoteIds
            data.partnerOrderParentItemsToUpdate =
                PartnerOrderParentItem.database.itemsToUpdate
            data.partnerOrderParentItemsToAdd =
                PartnerOrderParentItem.database.itemsToAdd
            data.partnerOrderDocumentsToDeleteIds =
                PartnerOrderDocument.database.itemsToDeleteRemoteIds
            data.partnerOrderDocumentsToUpdate = PartnerOrderDocument.database.itemsToUpdate

            data.locationsToDeleteIds = Location.database.itemsToDeleteRemoteIds
            data.locationsToUpdate = Location.database.itemsToUpdate
            data.locationsToAdd = Location.database.itemsToAdd

            data.inOutEntriesToDeleteIds = InOutEntry.database.itemsToDeleteRemoteIds
            data.inOutEntriesToAdd = InOutEntry.database.itemsToAdd

            data.auditsToDeleteIds = Audit.database.itemsToDeleteRemoteIds
            data.auditsToUpdate = Audit.database.itemsToUpdate
            data.auditsToAdd = Audit.database.itemsToAdd

            data.auditItemsToDeleteIds = AuditItem.database.itemsToDeleteRemoteIds
            data.auditItemsToUpdate = AuditItem.database.itemsToUpdate
            data.auditItemsToAdd = AuditItem.database.itemsToAdd

            data.auditScannedItemsToDeleteIds =
                AuditScannedItem.database.itemsToDeleteRemoteIds
            data.auditScannedItemsToUpdate = AuditScannedItem.database.itemsToUpdate
            data.auditScannedItemsToAdd = AuditScannedItem.database.itemsToAdd

            data.auditTemplatesToDeleteIds = AuditTemplate.database.itemsToDeleteRemoteIds
            data.auditTemplatesToUpdate = AuditTemplate.database.itemsToUpdate
            data.auditTemplatesToAdd = AuditTemplate.database.itemsToAdd

            data.auditTemplateItemsToDeleteIds =
                AuditTemplateItem.database.itemsToDeleteRemoteIds
            data.auditTemplateItemsToUpdate = AuditTemplateItem.database.itemsToUpdate
            data.auditTemplateItemsToAdd = AuditTemplateItem.database.itemsToAdd
        }
        // Logs the total time from entry, including the GUID lookup and thread switches, at error
        // level under the SYNC tag.
        Log.e("SYNC", " getOutputSyncData TOOK " + (System.currentTimeMillis() - start))
        return data

    }

    /**
     * Performs every read on the calling thread, in the same order as the suspend variant. The
     * snapshot is assembled from separate property reads, one after another, rather than from a
     * single query.
     */
    fun getOutputSyncData(): OutputSyncData {

        val data = OutputSyncData()

        // The GUID is set before any table is read, so a missing GUID is generated and saved even
        // when no table has pending changes.
        data.syncGuid = getSyncGuid()


        //AccountSetting
        data.accountSettingsToDeleteIds = AccountSetting.database.itemsToDeleteRemoteIds
        data.accountSettingsToUpdate = AccountSetting.database.itemsToUpdate
        data.accountSettingsToAdd = AccountSetting.database.itemsToAdd

        //OwnFields
        data.ownFieldsToDeleteIds = OwnField.database.itemsToDeleteRemoteIds
        data.ownFieldsToUpdate = OwnField.database.itemsToUpdate
        data.ownFieldsToAdd = OwnField.database.itemsToAdd

        data.itemDocumentsToDeleteIds = ItemDocument.database.itemsToDeleteRemoteIds
        data.itemDocumentsToUpdate = ItemDocument.database.itemsToUpdate

        //Items
        data.itemsToDeleteIds = Item.Database.itemsToDeleteRemoteIds
        data.itemsToUpdate = Item.Database.itemsToUpdate
        data.itemsToAdd = Item.Database.itemsToAdd

        //ParentItems
        data.parentItemsToDeleteIds = ParentItem.Database.itemsToDeleteRemoteIds
        data.parentItemsToUpdate = ParentItem.Database.itemsToUpdate
        data.parentItemsToAdd = ParentItem.Database.itemsToAdd

        data.parentItemDocumentsToDeleteIds = ParentItemDocument.database.itemsToDeleteRemoteIds
        data.parentItemDocumentsToUpdate = ParentItemDocument.database.itemsToUpdate

        //Categories
        data.categoriesToDeleteIds = Category.Database.itemsToDeleteRemoteIds
        data.categoriesToUpdate = Category.Database.itemsToUpdate
        data.categoriesToAdd = Category.Database.itemsToAdd
        data.itemCategoriesToDeleteIds = ItemCategory.database.itemsToDeleteRemoteIds
        data.itemCategoriesToAdd = ItemCategory.database.itemsToAdd
        data.parentItemCategoriesToDeleteIds = ParentItemCategory.database.itemsToDeleteRemoteIds
        data.parentItemCategoriesToAdd = ParentItemCategory.database.itemsToAdd


        //Tags
        data.tagsToDeleteIds = Tag.Database.itemsToDeleteRemoteIds
        data.tagsToUpdate = Tag.Database.itemsToUpdate
        data.tagsToAdd = Tag.Database.itemsToAdd
        data.itemTagsToDeleteIds = ItemTag.database.itemsToDeleteRemoteIds
        data.itemTagsToAdd = ItemTag.database.itemsToAdd


        //States
        data.statesToDeleteIds = State.Database.itemsToDeleteRemoteIds
        data.statesToUpdate = State.Database.itemsToUpdate
        data.statesToAdd = State.Database.itemsToAdd
        data.itemStatesToDeleteIds = ItemState.database.itemsToDeleteRemoteIds
        data.itemStatesToAdd = ItemState.database.itemsToAdd


        //Partners
        data.partnersToDeleteIds = Partner.database.itemsToDeleteRemoteIds
        data.partnersToUpdate = Partner.database.itemsToUpdate
        data.partnersToAdd = Partner.database.itemsToAdd

        //PartnerOrders
        data.partnerOrdersToDeleteIds = PartnerOrder.database.itemsToDeleteRemoteIds
        data.partnerOrdersToUpdate = PartnerOrder.database.itemsToUpdate
        data.partnerOrdersToAdd = PartnerOrder.database.itemsToAdd
        data.partnerOrderItemsToDeleteIds =
            PartnerOrderItem.database.itemsToDeleteRemoteIds
        data.partnerOrderItemsToUpdate = PartnerOrderItem.database.itemsToUpdate
        data.partnerOrderItemsToAdd = PartnerOrderItem.database.itemsToAdd
        data.partnerOrderParentItemsToDeleteIds =
            PartnerOrderParentItem.database.itemsToDeleteRemoteIds
        data.partnerOrderParentItemsToUpdate =
            PartnerOrderParentItem.database.itemsToUpdate
        data.partnerOrderParentItemsToAdd =
            PartnerOrderParentItem.database.itemsToAdd
        data.partnerOrderDocumentsToDeleteIds =
            PartnerOrderDocument.database.itemsToDeleteRemoteIds
        data.partnerOrderDocumentsToUpdate = PartnerOrderDocument.database.itemsToUpdate


        //Locations
        data.locationsToDeleteIds = Location.database.itemsToDeleteRemoteIds
        data.locationsToUpdate = Location.database.itemsToUpdate
        data.locationsToAdd = Location.database.itemsToAdd

        //InOutEntries
        data.inOutEntriesToDeleteIds = InOutEntry.database.itemsToDeleteRemoteIds
        data.inOutEntriesToAdd = InOutEntry.database.itemsToAdd

        //Audits
        data.auditsToDeleteIds = Audit.database.itemsToDeleteRemoteIds
        data.auditsToUpdate = Audit.database.itemsToUpdate
        data.auditsToAdd = Audit.database.itemsToAdd

        //AuditItems
        data.auditItemsToDeleteIds = AuditItem.database.itemsToDeleteRemoteIds
        data.auditItemsToUpdate = AuditItem.database.itemsToUpdate
        data.auditItemsToAdd = AuditItem.database.itemsToAdd

        //AuditScannedItems
        data.auditScannedItemsToDeleteIds =
            AuditScannedItem.database.itemsToDeleteRemoteIds
        data.auditScannedItemsToUpdate = AuditScannedItem.database.itemsToUpdate
        data.auditScannedItemsToAdd = AuditScannedItem.database.itemsToAdd

        //AuditTemplates
        data.auditTemplatesToDeleteIds = AuditTemplate.database.itemsToDeleteRemoteIds
        data.auditTemplatesToUpdate = AuditTemplate.database.itemsToUpdate
        data.auditTemplatesToAdd = AuditTemplate.database.itemsToAdd

        //AuditTemplateItems
        data.auditTemplateItemsToDeleteIds =
            AuditTemplateItem.database.itemsToDeleteRemoteIds
        data.auditTemplateItemsToUpdate = AuditTemplateItem.database.itemsToUpdate
        data.auditTemplateItemsToAdd = AuditTemplateItem.database.itemsToAdd

        return data

    }


    //region Synchronization Work Job Scheduling

    fun startSyncJob(contextOrActivity: Context, delayInMinutes: Long? = null) {
        // Every call enqueues a new request, because the APPEND policy never discards one.
        val workManager = WorkManager.getInstance(contextOrActivity)

        // If any request under the tag is FAILED, pruneWork removes all finished work records from
        // WorkManager, not only the failed ones. With APPEND, a new request chained after failed
        // work would itself be marked failed, so pruning first lets the new request run.
        if (hasAnyWorkFailed(contextOrActivity)) workManager.pruneWork()  //remove failed work

        // Define work constraints
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The builder stays unbuilt here so that an initial delay can be added conditionally
        // before build.
        val transportSyncRequest = OneTimeWorkRequest.Builder(SyncForegroundWorker::class.java)
            .setConstraints(constraints)
            .addTag(TRANSPORT_SYNC_WORK_TAG)

        // A null value enqueues with no delay. For example, 15 makes WorkManager wait at least 15
        // minutes and then also wait for a connected network before starting SyncForegroundWorker.
        if (delayInMinutes != null)
            transportSyncRequest
                .setInitialDelay(delayInMinutes, TimeUnit.MINUTES)

        // The unique work name is the same string as the tag. APPEND places the new request after
        // any existing work in that chain, so sync jobs run one after another instead of replacing
        // or overlapping each other.
        workManager.beginUniqueWork(
            TRANSPORT_SYNC_WORK_TAG,
            ExistingWorkPolicy.APPEND,      //continue existing job
            transportSyncRequest.build()
        )
            .enqueue()
    }

    /**
     * Returns true only when the ConnectivityManager reports an active network that is connected,
     * and false when there is no active network.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
    }


    /**
     * Blocks the calling thread on the future until WorkManager answers. It returns the state of
     * the first WorkInfo in the list and returns null when the list is empty or the query throws
     * ExecutionException or InterruptedException. When several appended requests share the tag,
     * only that first entry's state is reported.
     */
    fun getWorkState(contextOrActivity: Context): WorkInfo.State? {
        val workManager = WorkManager.getInstance(contextOrActivity)
        val workInfosFuture: ListenableFuture<List<WorkInfo>> =
            workManager.getWorkInfosByTag(TRANSPORT_SYNC_WORK_TAG)

        try {
            // The loop returns on its first pass, so it acts as "first element or fall through to
            // null".
            for (workInfo in workInfosFuture.get()) {
                return workInfo.state
            }
        } catch (e: ExecutionException) {
            Log.e("SYNC", "ExecutionException in isWorkScheduled: " + e.toString())
        } catch (e: InterruptedException) {
            Log.e("SYNC", "InterruptedException in isWorkScheduled: " + e.toString())
        }
        return null
    }

    /**
     * Blocks on the same tag query as getWorkState. It returns true as soon as any tagged request
     * is FAILED, and false for an empty list, for a list with no failures, or when the query
     * throws.
     */
    fun hasAnyWorkFailed(contextOrActivity: Context): Boolean {
        val workManager = WorkManager.getInstance(contextOrActivity)
        val workInfosFuture: ListenableFuture<List<WorkInfo>> =
            workManager.getWorkInfosByTag(TRANSPORT_SYNC_WORK_TAG)

        try {
            val ws = workInfosFuture.get()
            // An empty list means nothing has ever been enqueued under the tag or everything was
            // pruned, and the method reports no failure.
            if (ws.isEmpty()) return false
            for (workInfo in ws)
                if (workInfo.state == WorkInfo.State.FAILED) return true
        } catch (e: ExecutionException) {
            Log.e("SYNC", "ExecutionException in isWorkScheduled: " + e.toString())
        } catch (e: InterruptedException) {
            Log.e("SYNC", "InterruptedException in isWorkScheduled: " + e.toString())
        }
        return false
    }


    //endregion
}
