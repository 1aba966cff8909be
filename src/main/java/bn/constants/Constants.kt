/*
 * Holds app-wide field limits, filter labels, and the endpoint, document-URL and folder paths used
 * elsewhere. The endpoint strings stay null until SetWebServiceConstants runs. WEB_SERVICE_API_URL
 * must therefore be set first, and the setter run again after any change. Document URLs read the
 * current account id from GlobalVariables at call time.
 */
package bn.constants

import android.content.Context
import android.os.Environment

import bn.databaseModels.ItemDocument
import bn.databaseModels.PartnerOrderDocument
import bn.helpers.GlobalVariables

object Constants {
    const val MAX_LOCATION_FIELDS = 10
    const val MAX_PARTNER_ORDER_FIELDS = 10
    const val MAX_IN_OUT_ENTRY_FIELDS = 5
    const val MAX_PARTNER_FIELDS = 15
    const val MAX_ITEM_FIELDS = 33
    const val MAX_ITEM_GROUP_FIELDS = 5

    const val FILTER_LOW_COUNT_ITEMS = "[F]:Items with Low Count"
    const val FILTER_EXPIRED_ITEMS = "[F]:Expired items"

    const val BARCODERY_BREAKING_CHANGES_VERSION = 15

    var UseHttps = true

    var WEB_SERVICE_API_URL = ""

    var WEB_SERVICE_API_REGISTER: String? = null
    var WEB_SERVICE_API_LOGIN: String? = null
    var WEB_SERVICE_API_UPDATE_NOTIFICATIONS: String? = null
    var WEB_SERVICE_API_GET_AUTH_RESULT: String? = null
    /**
     * Each endpoint is plain concatenation onto the base, so the base must end with a slash; e.g.
     * "…/api/" gives "…/api/login".
     */
    fun SetWebServiceConstants() {
        WEB_SERVICE_API_REGISTER = WEB_SERVICE_API_URL + "register"
        WEB_SERVICE_API_LOGIN = WEB_SERVICE_API_URL + "login"
        WEB_SERVICE_API_UPDATE_NOTIFICATIONS = WEB_SERVICE_API_URL + "getStartupNotifications"
        WEB_SERVICE_API_GET_AUTH_RESULT = WEB_SERVICE_API_URL + "getAuthResultByAccessToken"
    }

    fun getItemDocumentUrl(id: String): String {
        return "https://inventory.example/api/android/v4/getDocument?accountId=" +
                GlobalVariables.AppCredentials.AccountId + "&itemDocumentId=" + id
    }

    fun getPartnerOrderDocumentUrl(id: String): String {
        return "https://inventory.example/api/android/v4/getPartnerOrderDocument?accountId=" +
                GlobalVariables.AppCredentials.AccountId + "&documentId=" + id
    }

    /**
     * Delegates to the string overload, passing the document's id through toString.
     */
    fun getItemDocumentUrl(doc: ItemDocument): String {
        return getItemDocumentUrl(doc.itemDocumentId.toString())
    }

    fun getPartnerOrderDocumentUrl(doc: PartnerOrderDocument): String {
        return getPartnerOrderDocumentUrl(doc.partnerOrderDocumentId.toString())
    }

    /**
     * Sits under the shared external storage root, unlike getLocalFolder, which uses the app's own
     * external files directory.
     */
    fun getPublicFolder(): String {
        return Environment.getExternalStorageDirectory().toString() + "/Barcodery"
    }

    fun getLocalFolder(context: Context): String {
        return context.getExternalFilesDir(null).toString() + "/AppDocuments"
    }
}
