/*
 * Holds auth, startup-notification and sync service instances as mutable singleton fields.
 */
package bn.webservice.old

object WebService_OLD {

    var auth = WebServiceAuth()
    var startupNotifications = WebServiceStartupNotifications()
    var sync = WebServiceSync()

}
