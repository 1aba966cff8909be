/*
 * Stores documents attached to a parent item, optionally tied to an own field, with the extension
 * and file-name properties that IDocument requires. Before deleting a document that has no remote
 * id, the nested table helper removes its local file and then passes the item to the base delete
 * logic. Its cache loads every row once and groups them by parent item, and by parent item
 * together with field, using keys in which a positive remote id wins over the local id. Lookups
 * load the cache on demand.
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
import com.bn.helpers.BaseFunctions
import java.io.File

@DbTableName(name = "ParentItemDocument")
class ParentItemDocument : DatabaseTable(), IDocument {
	@DbRemoteKey
	var parentItemDocumentId: Int = 0

	override var extension: String? = null

	@DbIndex
	var ownFieldId: Int = 0

	@DbIndex
	var localOwnFieldId: Int = 0

	/**
	 * Transient on the JVM; the helper below uses this path to delete the local file.
	 */
	@Transient
	override var androidPhotoFileName: String? = null

	override var originalFileName: String? = null

	@DbIndex
	var localParentItemId: Int = 0

	@DbIndex
	var parentItemId: Int = 0

	override fun getRemoteId(): Int {
		return parentItemDocumentId
	}

	class ParentItemDocumentTableHelper : DatabaseTableHelper<ParentItemDocument>(DbAppHandler.getInstance() as DbHandler, ParentItemDocument::class.java) {

		var _cacheProvider: CacheProvider = CacheProvider()
		override val cache: CacheProvider get() {
			return this._cacheProvider
		}

		override fun setToBeDeletedOrDeleteIfLocalOnly(item: ParentItemDocument) {
			// Only documents whose remote id is 0 or less lose their file here:
			// parentItemDocumentId 0 with a set androidPhotoFileName deletes that file, while
			// documents with a remote id keep theirs.
			if (item.parentItemDocumentId <= 0) {
				item.androidPhotoFileName?.let { BaseFunctions.deleteFile(File(it)) }
			}

			// Runs for every item after the file step, whatever its id.
			super.setToBeDeletedOrDeleteIfLocalOnly(item)
		}

		inner class CacheProvider : AbstractCacheProvider<ParentItemDocument>()
		{
			/**
			 * Null means not loaded; it is filled together with the two grouping maps.
			 */
			private var items: List<ParentItemDocument>? = null
			private var itemAndItemFieldToParentItemDocuments: HashMap<String, List<ParentItemDocument>>? = null
			private var itemToParentItemDocuments: HashMap<String, List<ParentItemDocument>>? = null

			override fun getRemoteIdToObjectDict(): HashMap<Int, ParentItemDocument> {
				throw NotImplementedError("An operation is not implemented: not implemented")
			}

			override fun getLocalIdToObjectDict(): HashMap<Int, ParentItemDocument> {
				throw NotImplementedError("An operation is not implemented: not implemented")
			}

			override fun getByIds(localId: Int, remoteId: Int): ParentItemDocument? {
				throw NotImplementedError("An operation is not implemented: not implemented")
			}

			override fun get(): List<ParentItemDocument>? {
				if(items == null)
				{
					items = this@ParentItemDocumentTableHelper.get()
					generateDictionaries()
				}
				return items
			}

			/**
			 * Returns null rather than an empty list when no document matches the item and field
			 * pair, unlike getByItem.
			 */
			fun getByItemAndField(item: ParentItem, field: OwnField): List<ParentItemDocument>? {
				if(items == null)
				{
					items = get()
					generateDictionaries()
				}
				// Joins the item key and the field key: item remote 4 with field local 9 and
				// remote 0 gives r_4_l_9.
				val itemDictId: String = generateItemAndItemFieldKey(item.localId, item.parentItemId, field.localId, field.ownFieldId)
				return if(itemAndItemFieldToParentItemDocuments!!.containsKey(itemDictId)) {
					itemAndItemFieldToParentItemDocuments!![itemDictId]
				} else {
					null
				}
			}

			fun getByItem(item: ParentItem): List<ParentItemDocument>? {
				if(items == null)
				{
					items = get()
					generateDictionaries()
				}
				val itemDictId: String = getStringKey(item.localId, item.parentItemId)
				if(itemToParentItemDocuments!!.containsKey(itemDictId))
				{
					return itemToParentItemDocuments!![itemDictId]
				}
				// No match gives a new empty list.
				return ArrayList()
			}

			override fun clear() {
				items = null
				itemAndItemFieldToParentItemDocuments = null
			}

			override fun getFirst(): ParentItemDocument? {
				// Takes the first row of the full cached list, in the order the table helper
				// returned it.
				val items = get()!!
				return if(items.isNotEmpty())
				{
					items[0]
				} else {
					null
				}
			}

			private fun generateDictionaries()
			{
				itemAndItemFieldToParentItemDocuments = HashMap()
				// groupBy keeps row order within each group and never creates an empty group;
				// every loaded row is grouped, including any flagged for deletion.
				itemAndItemFieldToParentItemDocuments = HashMap(items!!.groupBy { x-> (generateItemAndItemFieldKey(x.localParentItemId, x.parentItemId, x.localOwnFieldId, x.ownFieldId)) })

				itemToParentItemDocuments = HashMap()
				itemToParentItemDocuments = HashMap(items!!.groupBy { x-> (getStringKey(x.localParentItemId, x.parentItemId)) })
			}

			private fun generateItemAndItemFieldKey(localParentItemId: Int, parentItemId: Int, localParentItemFieldId: Int, palrentItemFieldId: Int): String
			{
				return "${getStringKey(localParentItemId, parentItemId)}_${getStringKey(localParentItemFieldId, palrentItemFieldId)}"

			}

			// A remote id, when present, takes precedence over the local id in dictionary keys
			private fun getStringKey(localId: Int, remoteId: Int): String
			{
				// As in the category cache, only remote ids above 0 count, and the l_ prefix keeps
				// local and remote numbers apart.
				return if(remoteId > 0)
				{
					"r_$remoteId"
				} else {
					"l_$localId"
				}
			}
		}
	}

	companion object {
		@JvmField
		var Database: ParentItemDocumentTableHelper = ParentItemDocumentTableHelper()
		val database get() = Database

		fun getByLocalParentItemId(localId: Int): List<ParentItemDocument> {
			// Filters by local parent item id only and reads the table directly rather than the
			// cache.
			return Database.get(" WHERE [localParentItemId] =  $localId ");
		}
	}
}
