/*
 * Reads all permission rows once and groups them into a map keyed by permissionTypeId, so each
 * check by type is a map lookup. The map exists only after get() has loaded the rows, which is why
 * getPermissions calls get() when nothing is loaded. clear() resets both the list and the map, so
 * the next call reloads both from the table.
 */
package com.bn.databaseBcd.dbHelpers

import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseModels.Permission

class PermissionTableHelper
    : DatabaseTableHelper<Permission>(DbAppHandler.getInstance(), Permission::class.java) {
    var _cacheProvider = CacheProvider()

    override val cache: CacheProvider
        get() = _cacheProvider

    inner class CacheProvider
        : AbstractCacheProvider<Permission>() {
        private var items: List<Permission>? = null
        private var permissionTypeToPermissions: HashMap<Int, List<Permission>>? = null

        override fun getLocalIdToObjectDict(): HashMap<Int, Permission>
            = TODO("not implemented")

        override fun getRemoteIdToObjectDict(): HashMap<Int, Permission>
            = TODO("not implemented")


        override fun getByIds(localId: Int, remoteId: Int): Permission? {
            TODO("not implemented")
        }

        override fun getFirst(): Permission?
            {
                val list = get()
                return if (list == null || list.isEmpty()) null else list[0]
            }


        // The first call reads the rows through the outer helper and builds the type map; later
        // calls reuse both until clear().
        override fun get(): List<Permission>? {
            if (items == null) {
                items = this@PermissionTableHelper.get()
                generateDictionaries()
            }
            return items
        }


        // A type that has no rows gives a new empty list rather than null.
        fun getPermissions(permissionType: Int): List<Permission> {
            if (items == null)
                get()
            return if (permissionTypeToPermissions!!.containsKey(permissionType)) permissionTypeToPermissions!![permissionType]!! else mutableListOf()
        }

        // Every list from the map holds only rows of the requested type, so this is true exactly
        // when that list is not empty.
        fun hasPermissions(permissionType: Int): Boolean {
            for (permission in getPermissions(permissionType))
                if (permission.permissionTypeId == permissionType)
                    return true
            return false
        }

        override fun clear() {
            items = null
            permissionTypeToPermissions = null
        }

        private fun generateDictionaries() {
            permissionTypeToPermissions = HashMap()
            // For example, permissions a, b and c with types 1, 1 and 3 give the map {1: [a, b],
            // 3: [c]}.
            permissionTypeToPermissions = HashMap(items!!.groupBy { it.permissionTypeId })
        }
    }
}
