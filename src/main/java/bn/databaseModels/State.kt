/*
 * Models a state record, keyed remotely by stateId, whose INameCount count is the stock held by
 * the items assigned to it. getCount first reads the ItemState cache to find those items, then
 * reads the ItemLocation cache to add up their counts. Both caches must therefore be loaded before
 * the total means anything.
 */
package bn.databaseModels

import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.ItemState
import com.bn.interfaces.INameCount

@DbTableName(name = "State")
class State: DatabaseTable(), INameCount {

    @JvmField
    var color: String? = null

    @DbRemoteKey
    var stateId: Int = 0

    @Override
    override fun getRemoteId(): Int {
        return stateId
    }

    private var name: String? = null

    /**
     * Throws if setName has not stored a non-null value.
     */
    @Override
    override fun getName_(): String {
        return name!!
    }

    @Override
    override fun getCount(): Double {
        // A link matches on the remote id or on the local id, each only when positive, so links
        // that still carry 0 ids never match.
        val states = ItemState.database.cache.get().filter {
            (it.stateId > 0 && it.stateId == stateId) || (it.localStateId == localId && it.localStateId > 0)
        }
        // Duplicates are dropped so an item linked twice is counted once: links (1,10), (1,10),
        // (2,20) leave two pairs, and location counts 3+4 and 5 sum to 12.
        val itemIds = states.map { Pair(it.localItemId, it.itemId) }.distinct()

        var stockCount = 0.0
        itemIds.forEach {
            val localItemId = it.first
            val itemId = it.second
            stockCount += ItemLocation.Database.cache.getByItemIds(localItemId, itemId).map { it.count }.sum()
        }
        return stockCount
    }

    @DbIgnore
    private var isChecked: Boolean = false

    override fun isChecked(): Boolean = isChecked

    override fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    @Override
    override fun getLocalId(): Int {
        return localId
    }


    fun setName(newName: String?) {
        name = newName
    }


    companion object {
        @JvmField
        var Database: DatabaseTableHelper<State> = DatabaseTableHelper(DbAppHandler.getInstance(), State::class.java)
    }
}
