/*
 * Exercises the sync code under Robolectric against the server object held in standIn.
 * FreshAppRule empties the app state before each test, and setUp then registers an account and
 * saves its token and id where the sync code reads them. Tests drive sync in one of three ways:
 * the scheduled WorkManager job through Synchronization, a single SyncProcessor pass through
 * syncNow, or processSyncResultData called with a hand-built request and answer. Assertions
 * compare the server's rows, read through standIn.rows, with the phone's tables.
 */
package com.bn.start

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.bn.business.synchronization.OutputSyncData
import com.bn.business.synchronization.SyncProcessor
import com.bn.business.synchronization.SyncResultData
import com.bn.business.synchronization.Synchronization
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Category
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ItemDocument
import com.bn.interfaces.IGeneralResponseResultListener
import com.bn.interfaces.ISuccessOrErrorListener
import com.bn.model.ApiError
import com.bn.storage.StorageHelper
import com.bn.webservice.WebService
import com.bn.webservice.old.WebServiceDocumentDownloaderAsync
import com.bn.webservice.old.WebServiceDocumentDownloaderSuspend
import com.bn.webservice.old.WebServiceResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.bn.testing.FreshAppRule
import org.robolectric.RobolectricTestRunner
import standin.webservice.WebServiceStandIn
import java.io.File

/** The sync classes against the web service stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    @get:Rule
    val fresh = FreshAppRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var standIn: WebServiceStandIn
    /**
     * Stays 0 until setUp stores the registered account's id, which server-row queries and
     * document URLs need.
     */
    private var accountId = 0

    @Before
    fun setUp() {
        standIn = startStandIn()
        // A Retrofit call with a failed response has a null body, so the !! fails setUp right
        // there instead of in a later test step.
        val auth = WebService.Core().register("sync@example.com", "secret12", "Sync").execute().body()!!
        accountId = auth.accounts[0].accountId
        // aWrongTokenIsRefusedAndTheRowsStayPending overwrites the token saved here to get its
        // 401.
        StorageHelper.AccessToken.save(auth.accessToken)
        StorageHelper.AccountId.save(accountId.toLong())
    }

    @After
    fun tearDown() {
        standIn.stop()
        forgetNetwork()
    }

    /**
     * Only the local id from insert is kept; categoryId keeps its default, and the 401 test reads
     * that 0 as "never synced".
     */
    private fun category(name: String) = Category().apply { setName(name); localId = Category.Database.insert(this) }

    /**
     * Names come back in the order rows returns them, and the tests compare them as ordered lists.
     */
    private fun serverNames() = standIn.rows(accountId, "categories").map { it["name"].asString }

    /** One pass of SyncProcessor off the main thread, as the worker runs it; returns the reported error. */
    private fun syncNow(): ApiError? {
        var error: ApiError? = null
        // The listener writes error on an IO thread, and the caller reads it only after the job
        // has ended.
        val job = CoroutineScope(Dispatchers.IO).launch {
            SyncProcessor().startProcessing(context, object : ISuccessOrErrorListener<SyncResultData, ApiError> {
                override fun OnSuccess(response: SyncResultData?) {}
                override fun OnError(e: ApiError?) { error = e }
            })
        }
        // isCompleted also turns true when the coroutine throws, so a crash ends the wait with
        // error still null.
        waitUntil { job.isCompleted }
        return error
    }

    @Test
    fun scheduledSyncSendsPhoneRowsAndDocumentsAndTheyComeBackWithRemoteIds() {
        // Two categories, an item linked to Tools, and a three-byte photo file attached to that
        // item form the upload.
        val tools = category("Tools")
        category("Paint")
        val item = Item().apply { f_1 = "Hammer"; localId = Item.Database.insert(this) }
        ItemCategory.Database.insert(ItemCategory().apply { localItemId = item.localId; localCategoryId = tools.localId })
        val photo = File(context.filesDir, "hammer.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        ItemDocument.database.insert(ItemDocument().apply { localItemId = item.localId; originalFileName = "hammer.jpg"; androidPhotoFileName = photo.path })

        networkIsUp()
        Synchronization.startSyncJob(context)
        // The test blocks until the work request that startSyncJob enqueued reports SUCCEEDED.
        waitUntil { Synchronization.getWorkState(context) == WorkInfo.State.SUCCEEDED }

        assertTrue(Synchronization.isEverythingSynced())
        assertEquals(listOf("Tools", "Paint"), serverNames())
        val itemId = Item.Database.get().single().itemId
        val link = standIn.rows(accountId, "itemCategories").single()
        // The server's link row must carry the remote ids the phone rows received, which shows
        // local ids were translated before sending.
        assertEquals(itemId, link["itemId"].asInt)
        assertEquals(Category.Database.get().first { it.getName_() == "Tools" }.categoryId, link["categoryId"].asInt)
        val document = ItemDocument.database.get().single()
        assertEquals(itemId, standIn.rows(accountId, "itemDocuments").single()["itemId"].asInt)
        // baseUrl already ends in a slash, so the path is appended directly.
        val url = "${standIn.baseUrl}api/android/v6/getDocument?accountId=$accountId&itemDocumentId=${document.itemDocumentId}"
        assertArrayEquals(byteArrayOf(1, 2, 3), runBlocking { WebServiceDocumentDownloaderSuspend().download(url) })
    }

    @Test
    fun aDocumentTheServerDoesNotHaveIsReportedAsAFailedDownload() {
        var outcome = ""
        // No document with id 999 exists on the server for this account.
        WebServiceDocumentDownloaderAsync().download("${standIn.baseUrl}api/android/v6/getDocument?accountId=$accountId&itemDocumentId=999",
            object : IGeneralResponseResultListener<ByteArray> {
                override fun OnSuccessfulFinish(response: ByteArray?) { outcome += "success " }
                override fun OnUnsuccessfulFinish(response: WebServiceResponse?) { outcome += "failure " }
                override fun OnFinish() { outcome += "finish" }
            })
        waitUntil { outcome.endsWith("finish") }
        // Concatenating the callbacks also checks their order: the failure callback fires, success
        // does not, and finish comes last.
        assertEquals("failure finish", outcome)
    }

    @Test
    fun aRowDeletedOnThePhoneLeavesTheServerAndThePhone() {
        val tools = category("Tools")
        category("Paint")
        // The first pass puts Tools on the server, so after the deletion mark the second pass must
        // remove it on both sides.
        syncNow()
        Category.Database.setToBeDeletedOrDeleteIfLocalOnly(Category.Database.getByLocalId(tools.localId)!!)

        syncNow()

        assertEquals(listOf("Paint"), serverNames())
        assertEquals(listOf("Paint"), Category.Database.get().map { it.getName_() })
    }

    @Test
    fun aWrongTokenIsRefusedAndTheRowsStayPending() {
        category("Tools")
        // This replaces the valid token that setUp saved.
        StorageHelper.AccessToken.save("not-a-token")

        val error = syncNow()

        assertEquals(401, error!!.code)
        assertTrue(serverNames().isEmpty())
        // A remote id of 0 shows the row was left unsynced.
        assertEquals(0, Category.Database.get().single().categoryId)
    }

    @Test
    fun aRowChangedAgainWhileItsUpdateWasOutStaysPending() {
        // A nonzero categoryId plus update = 1 makes each row one the server already knows that is
        // waiting to be updated.
        val tools = Category().apply { setName("Tools"); categoryId = 5; update = 1; localId = Category.Database.insert(this) }
        val paint = Category().apply { setName("Paint"); categoryId = 6; update = 1; localId = Category.Database.insert(this) }
        // This snapshot stands for the request as it was sent, taken before Paint changes.
        val sent = OutputSyncData().apply { categoriesToUpdate = Category.Database.itemsToUpdate }
        // The sleep separates the snapshot from the later edit in time.
        Thread.sleep(5)
        Category.Database.updateByLocalId(Category.Database.getByLocalId(paint.localId)!!.apply { setName("Paint 2") })
        // The answer confirms both rows with their unchanged remote ids, 5 and 6.
        val answer = SyncResultData().apply { categoryDict[tools.localId] = 5; categoryDict[paint.localId] = 6 }

        SyncProcessor().processSyncResultData(sent, answer)

        // Tools, untouched since sending, leaves the pending list; Paint was edited after sending
        // and stays pending as "Paint 2".
        assertEquals(listOf("Paint 2"), Category.Database.itemsToUpdate.map { it.getName_() })
    }

    @Test
    fun anAccountSettingChangedAgainWhileItsUpdateWasOutStaysPending() {
        val setting = AccountSetting().apply { key = "FEATURE_AUDITS"; value = "1"; accountSettingId = 7; update = 1; localId = AccountSetting.database.insert(this) }
        val sent = OutputSyncData().apply { accountSettingsToUpdate = AccountSetting.database.itemsToUpdate }
        Thread.sleep(5)
        AccountSetting.database.updateByLocalId(AccountSetting.database.getByLocalId(setting.localId)!!.apply { value = "0" })
        // The answer confirms id 7 even though the value changed from "1" to "0" after the request
        // was sent.
        val answer = SyncResultData().apply { accountSettingDict[setting.localId] = 7 }

        SyncProcessor().processSyncResultData(sent, answer)

        assertEquals(listOf("0"), AccountSetting.database.itemsToUpdate.map { it.value })
    }
}
