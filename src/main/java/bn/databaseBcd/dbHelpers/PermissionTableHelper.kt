/*
 * Keeps the Permission table in memory, grouped by permissionTypeId, to answer which permissions
 * of a type exist. get() loads all rows once and builds the grouping; getPermissions and
 * hasPermissions load through it when needed, and clear() resets both so the next call reloads.
 */
package bn.databaseBcd.dbHelpers

import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler
import bn.databaseModels.Permission

class PermissionTableHelper : DatabaseTableHelper<Permission>(DbBarcoderyHandler.instance, Permission::class.java) {

    override val cache: CacheProvider
        get() = _cacheProvider

    var _cacheProvider: CacheProvider = CacheProvider()


    inner class CacheProvider : AbstractCacheProvider<Permission>() {
        // Id lookups and id dictionaries are not offered; each throws NotImplementedError.
        override fun getByIds(localId: Long, remoteId: Long): Permission? {
            throw NotImplementedError("An operation is not implemented: " + "not implemented")
        }

        override val localIdToObjectDict: HashMap<Long?, Permission?>
            get() = throw NotImplementedError("An operation is not implemented: " + "not implemented")
        override val remoteIdToObjectDict: HashMap<Long?, Permission?>
            get() = throw NotImplementedError("An operation is not implemented: " + "not implemented")

        /**
         * Cached rows of the table
         */
        private var items: List<Permission>? = null

        /**
         * Stores permissions grouped by permissionTypeId
         */
        private var permissionTypeToPermissions: HashMap<Int?, List<Permission>>? = null

        override fun get(): List<Permission> {

            if (items == null) {
                items = this@PermissionTableHelper.get()
                generateDictionaries()
            }

            return items!!
        }

        // A type with no rows yields a new empty list; otherwise the cached group itself is
        // returned.
        fun getPermissions(permissionType: Int): List<Permission> {
            if (items == null) {
                get()
            }

            return if (permissionTypeToPermissions!!.containsKey(permissionType)) permissionTypeToPermissions!!.get(permissionType)!! else ArrayList<Permission>()
        }

        // Each group holds only rows of its own type, so this is true exactly when getPermissions
        // returns a non-empty list.
        fun hasPermissions(permissionType: Int): Boolean {
            var permissions = getPermissions(permissionType)

            for (permission in permissions) {
                if (permission!!.permissionTypeId == permissionType) {
                    return true
                }
            }

            return false
        }

        public override fun clear() {
            items = null
            permissionTypeToPermissions = null
        }

        private fun generateDictionaries() {
            permissionTypeToPermissions = HashMap<Int?, List<Permission>>()

            // groupBy keeps the rows' load order inside each group, and the key is nullable, so
            // rows without a type are gathered under null.
            permissionTypeToPermissions = HashMap(items!!.groupBy { it -> it.permissionTypeId })
        }
    }
}
