/*
 * Stores the links between parent items and categories and lets callers query them in two ways:
 * SQL filters run through the nested table helper, or an in-memory cache. The cache reads every
 * row once, on first use, and then builds two lookup tables, one grouping rows by parent item and
 * one by category. Each cache lookup starts that load itself, so no setup call is needed, and
 * clear forces the next lookup to reload. One shared helper in the companion serves the static
 * query functions.
 */
package com.bn.databaseModels

import com.bn.database.Anotation.DbIndex
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.database.DbHandler
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseBcd.dbHelpers.AbstractCacheProvider

@DbTableName(name = "ParentItemCategory")
class ParentItemCategory : DatabaseTable() {

	/**
	 * Returned by getRemoteId; each link below is kept as a remote id and a local id, and the code
	 * treats a value of 0 or less as absent.
	 */
	@DbRemoteKey
	var parentItemCategoryId: Int = 0

	@DbIndex
	var categoryId: Int = 0

	@DbIndex
	var localCategoryId: Int = 0

	@DbIndex
	var parentItemId: Int = 0

	@DbIndex
	var localParentItemId: Int = 0

	override fun getRemoteId(): Int {
		return parentItemCategoryId
	}

	class ParentItemCategoryTableHelper : DatabaseTableHelper<ParentItemCategory>(DbAppHandler.getInstance() as DbHandler, ParentItemCategory::class.java) {

		var _cacheProvider: CacheProvider = CacheProvider()
		override val cache: CacheProvider get() {
			return this._cacheProvider
		}

		fun getByCategoryIds(localId: Int, remoteId: Int): List<ParentItemCategory> {
			// A side matches only when its stored id is above zero, so zeros never match: remoteId
			// 7 with localId 0 returns only rows whose categoryId is 7.
			return get("WHERE ([categoryId] > 0 AND  [categoryId] = $remoteId) OR ([localCategoryId] > 0 AND  [localCategoryId] = $localId)");
		}

		inner class CacheProvider : AbstractCacheProvider<ParentItemCategory>()
		{
			/**
			 * Null means not yet loaded; both dictionaries are built together with this list and
			 * reset to null with it.
			 */
			private var items: List<ParentItemCategory>? = null
			private var itemLocalRemoteIdToItemsDict: HashMap<String,ArrayList<ParentItemCategory>>? = null
			private var categoryLocalRemoteIdToItemsDict: HashMap<String,ArrayList<ParentItemCategory>>? = null

			override fun getRemoteIdToObjectDict(): HashMap<Int, ParentItemCategory>? {
				return null
			}

			override fun getLocalIdToObjectDict(): HashMap<Int, ParentItemCategory>? {
				return null
			}

			override fun getByIds(localId: Int, remoteId: Int): ParentItemCategory? {
				return null
			}

			override fun get(): List<ParentItemCategory>? {
				// The first call reads every row and builds both dictionaries; later calls return
				// this same list until clear is called.
				if(items == null)
				{
					items = this@ParentItemCategoryTableHelper.get()
					generateDictionaries()
				}
				return items
			}

			/**
			 * Uses the same key rule as the dictionaries, so a remoteId above 0 finds rows by
			 * parentItemId alone; an empty list comes back when nothing matches or every match is
			 * flagged deleted.
			 */
			fun getByParentItemIds(localId: Int, remoteId: Int): List<ParentItemCategory> {
				if(items == null)
				{
					get()
				}

				val itemDictId: String = getStringKey(localId, remoteId)
				return if(itemLocalRemoteIdToItemsDict!!.containsKey(itemDictId)) {
					itemLocalRemoteIdToItemsDict!![itemDictId]!!
				} else {
					ArrayList()
				}
			}

			fun getByCategoryIds(localId: Int, remoteId: Int): List<ParentItemCategory> {
				if(items == null)
				{
					get()
				}

				val itemDictId: String = getStringKey(localId, remoteId)
				return if(categoryLocalRemoteIdToItemsDict!!.containsKey(itemDictId)) {
					categoryLocalRemoteIdToItemsDict!![itemDictId]!!
				} else {
					ArrayList()
				}
			}

			override fun clear() {
				items = null
				itemLocalRemoteIdToItemsDict = null
				categoryLocalRemoteIdToItemsDict = null
			}

			/**
			 * Reads the full cached list, which still holds rows flagged deleted, unlike the
			 * dictionaries.
			 */
			override fun getFirst(): ParentItemCategory? {
				val list = get()
				return if((list?.size ?: 0) > 0) {
					list!![0]
				} else {
					null
				}
			}

			private fun generateDictionaries()
			{
				this.itemLocalRemoteIdToItemsDict = HashMap()
				this.categoryLocalRemoteIdToItemsDict = HashMap()
				for(item in items!!)
				{
					// Rows flagged delete == 1 stay in items but are left out of both lookups.
					if(item.delete == 1)
					{
						continue
					}

					// Each row goes into one list per dictionary: parentItemId 5 with
					// localParentItemId 12 is keyed r_5, while 0 and 12 gives l_12.
					val itemDictId: String = getStringKey(item.localParentItemId, item.parentItemId)
					val categoryDictId: String = getStringKey(item.localCategoryId, item.categoryId)

					if(!itemLocalRemoteIdToItemsDict!!.containsKey(itemDictId))
					{
						itemLocalRemoteIdToItemsDict!![itemDictId] = ArrayList()
					}

					if(!categoryLocalRemoteIdToItemsDict!!.containsKey(categoryDictId))
					{
						categoryLocalRemoteIdToItemsDict!![categoryDictId] = ArrayList()
					}

					itemLocalRemoteIdToItemsDict!![itemDictId]!!.add(item)
					categoryLocalRemoteIdToItemsDict!![categoryDictId]!!.add(item)

				}
			}

			// A remote id, when present, takes precedence over the local id in dictionary keys
			private fun getStringKey(localId: Int, remoteId: Int): String
			{
				// Only ids above 0 count as remote, so 0 or a negative id falls back to l_; the
				// prefixes keep remote 3 and local 3 apart.
				return if(remoteId > 0)
				{
					"r_$remoteId"
				} else {
					"l_$localId"
				}
			}
		}

		fun delete(item: ParentItem)
		{
			// Passes the remote id first and the local id second, the order deleteByParentItemId
			// expects.
			deleteByParentItemId(item.parentItemId, item.localId)
		}

		fun deleteByParentItemId(remoteId: Int, localId: Int)
		{
			// Uses the same above-zero guard as getByCategoryIds, so an id of 0 or less never
			// matches its side.
			delete(" WHERE  ([parentItemId] > 0 AND [parentItemId] = $remoteId) OR ([localParentItemId] > 0 AND [localParentItemId] = $localId )");
		}

	}

	companion object {
		/**
		 * One helper shared by all callers; database is a read-only alias for it.
		 */
		@JvmField
		var Database: ParentItemCategoryTableHelper = ParentItemCategoryTableHelper()
		val database get() = Database

		/**
		 * These match the local id alone with no above-zero guard, so an argument of 0 returns
		 * rows whose local id is 0.
		 */
		fun getByLocalCategoryId(localId: Int): List<ParentItemCategory> {
			return Database.get(" WHERE [localCategoryId] =  $localId ");
		}

		fun getByLocalParentItemId(localId: Int): List<ParentItemCategory> {
			return Database.get(" WHERE [localParentItemId] =  $localId ");
		}

	}
}
