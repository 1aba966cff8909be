package com.bn.webservice.old

/**
 * Holds a single replaceable instance of each older service helper.
 */
object WebService_OLD {

    var Auth = WebServiceAuth()
    var Sync = WebServiceSync()
    var StartupNotifications = WebServiceStartupNotifications()

}
