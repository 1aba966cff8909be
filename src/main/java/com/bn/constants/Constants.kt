/*
 * Holds app-wide settings and helpers: parsed colours with Java-style getters, a mutable HTTPS
 * flag and web-service base URL, endpoint URLs derived from that base, document download URLs, and
 * app-specific storage folders created on demand. The endpoint fields stay null until
 * SetWebServiceConstants runs, and they are computed from the base URL at that moment.
 * setWEB_SERVICE_API_URL must therefore be called first, and SetWebServiceConstants must run again
 * after any later change of the base.
 */
package com.bn.constants

import android.content.Context
import android.graphics.Color
import com.bn.databaseModels.IDocument
import com.bn.databaseModels.PartnerOrderDocument
import com.bn.helpers.GlobalVariables
import com.bn.webservice.WebService
import java.io.File

object Constants {
    const val BREAKING_CHANGES_VERSION = 15

    /**
     * The colours are parsed once, when the object is first used, and the get methods below return
     * these same values.
     */
    @JvmField
    val RED_COLOR = Color.parseColor("#FF0000")
    @JvmField
    val GREEN_COLOR = Color.parseColor("#ff5e9a19")
    @JvmField
    val ORANGE_VIOLET = Color.parseColor("#ff6a1b9a")

    fun getRED_COLOR(): Int {
        return Constants.RED_COLOR
    }

    fun getGREEN_COLOR(): Int {
        return Constants.GREEN_COLOR
    }

    fun getORANGE_VIOLET(): Int {
        return Constants.ORANGE_VIOLET
    }

    /**
     * Only stored here; it stays true until setUseHttps changes it.
     */
    private var useHttps = true

    fun getUseHttps(): Boolean {
        return useHttps
    }

    fun setUseHttps(useSecureConnection: Boolean) {
        useHttps = useSecureConnection
    }

    /**
     * Endpoint names are appended directly with no separator, so the base URL must end with its
     * own path separator.
     */
    private var WEB_SERVICE_API_URL = ""

    fun getWEB_SERVICE_API_URL(): String {
        return WEB_SERVICE_API_URL
    }

    fun setWEB_SERVICE_API_URL(webServiceUrl: String) {
        WEB_SERVICE_API_URL = webServiceUrl
    }

    private var WEB_SERVICE_API_REGISTER: String? = null
    fun getWEB_SERVICE_API_REGISTER(): String? {
        return WEB_SERVICE_API_REGISTER
    }

    fun setWEB_SERVICE_API_REGISTER(registerUrl: String?) {
        WEB_SERVICE_API_REGISTER = registerUrl
    }

    private var WEB_SERVICE_API_LOGIN: String? = null
    fun getWEB_SERVICE_API_LOGIN(): String? {
        return WEB_SERVICE_API_LOGIN
    }

    fun setWEB_SERVICE_API_LOGIN(loginUrl: String?) {
        WEB_SERVICE_API_LOGIN = loginUrl
    }

    const val FILTER_EXPIRED_ITEMS = "[F]:Expired items"
    const val FILTER_LOW_COUNT_ITEMS = "[F]:Items with Low Count"

    private var WEB_SERVICE_API_UPDATE_NOTIFICATIONS: String? = null
    fun getWEB_SERVICE_API_UPDATE_NOTIFICATIONS(): String? {
        return WEB_SERVICE_API_UPDATE_NOTIFICATIONS
    }

    fun setWEB_SERVICE_API_UPDATE_NOTIFICATIONS(url: String?) {
        WEB_SERVICE_API_UPDATE_NOTIFICATIONS = url
    }

    private var WEB_SERVICE_API_GET_AUTH_RESULT: String? = null
    fun getWEB_SERVICE_API_GET_AUTH_RESULT(): String? {
        return WEB_SERVICE_API_GET_AUTH_RESULT
    }

    fun setWEB_SERVICE_API_GET_AUTH_RESULT(url: String?) {
        WEB_SERVICE_API_GET_AUTH_RESULT = url
    }

    /**
     * Overwrites all four endpoint URLs, including any that were set one by one through their
     * setters.
     */
    fun SetWebServiceConstants() {
        WEB_SERVICE_API_REGISTER = "${WEB_SERVICE_API_URL}register"
        WEB_SERVICE_API_LOGIN = "${WEB_SERVICE_API_URL}login"
        WEB_SERVICE_API_UPDATE_NOTIFICATIONS =
            "${WEB_SERVICE_API_URL}getStartupNotifications"
        WEB_SERVICE_API_GET_AUTH_RESULT =
            "${WEB_SERVICE_API_URL}getAuthResultByAccessToken"
    }

    /**
     * Uses WebService.getBaseUrl() rather than WEB_SERVICE_API_URL, and reads the account id at
     * call time, so the URL follows the credentials current at that moment. The id is inserted as
     * given, without encoding.
     */
    fun getItemDocumentUrl(id: String): String {
        return "${WebService.getBaseUrl()}api/android/v4/getDocument?accountId=${GlobalVariables.AppCredentials.AccountId}&itemDocumentId=$id"
   }

    /**
     * The IDocument overloads build the URL from the document's remote id.
     */
    fun getItemDocumentUrl(doc: IDocument):String {
        return getItemDocumentUrl(doc.getRemoteId().toString())
    }

    fun getParentItemDocumentUrl(id: String): String {
        return "${WebService.getBaseUrl()}api/android/v4/getParentItemDocument?accountId=${GlobalVariables.AppCredentials.AccountId}&documentId=$id"
    }

    fun getParentItemDocumentUrl(doc: IDocument):String {
        return getParentItemDocumentUrl(doc.getRemoteId().toString())
    }

    fun getPartnerOrderDocumentUrl(id: String): String {
        return "${WebService.getBaseUrl()}api/android/v4/getPartnerOrderDocument?accountId=${GlobalVariables.AppCredentials.AccountId}&documentId=$id"
    }

    fun getPartnerOrderDocumentUrl(doc: PartnerOrderDocument):String {
        return getPartnerOrderDocumentUrl(doc.partnerOrderDocumentId.toString())
    }

    /**
     * Places a Documents folder under the app's external files directory, creates it with mkdirs
     * when it is missing, and returns its path as a string.
     */
    fun getPublicFolder(context: Context): String {
        val publicDirPath = context.getExternalFilesDir(null).toString() + "/Documents"
        val publicDir = File(publicDirPath)
        if (!publicDir.exists()) {
            publicDir.mkdirs()
        }
        return publicDirPath
    }

    /**
     * Same pattern as getPublicFolder, using a .internal subfolder under the same external files
     * directory.
     */
    fun getLocalFolder(context: Context): String {
        val internalDirPath = context.getExternalFilesDir(null).toString() + "/.internal"
        val internalDir = File(internalDirPath)
        if (!internalDir.exists()) {
            internalDir.mkdirs()
        }
        return internalDirPath
    }

    val DB_NAME_BCD_4 = "barcodery_v4.db3"

    const val MAX_ITEM_FIELDS = 33
    const val MAX_AUDIT_ITEM_FIELDS = 33
    const val MAX_PARTNER_FIELDS = 15
    const val MAX_AUDIT_FIELDS = 10
    const val MAX_LOCATION_FIELDS = 10
    const val MAX_PARTNER_ORDER_FIELDS = 15
    const val MAX_IN_OUT_ENTRY_FIELDS = 5
}
