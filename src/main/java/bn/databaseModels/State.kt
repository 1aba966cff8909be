package bn.databaseModels

import bn.database.Anotation.DbIgnore
import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler
import bn.interfaces.INameCount

@DbTableName(name = "State")
class State: DatabaseTable(), INameCount {

    @JvmField
    var color: String? = null

    @DbRemoteKey
    var stateId: Long = 0

    @Override
    override fun getRemoteId():Long {
        return stateId
    }

    private var name: String? = null

    @Override
    override fun getName(): String {
        // Throws if setName was never called with a non-null value.
        return name!!
    }

    @Override
    override fun getCount(): Double {
        // Links match on the remote state id when it is positive, or on the local id when the
        // link's local state id is positive, so a state not yet synced still counts its items.
        val states = ItemState.Database!!.cache!!.get()!!.filter {
            (it.stateId > 0 && it.stateId == stateId) || (it.localStateId == localId && it.localStateId > 0)
        }
        // One (local, remote) item pair per item, so an item linked twice to this state adds its
        // stock only once.
        val itemIds = states.map { Pair(it.localItemId, it.itemId) }.distinct()

        var stockCount = 0.0
        itemIds.forEach {
            val localItemId = it.first
            val itemId = it.second
            // Adds the counts of every location row for the item; with no links the result is 0.0.
            stockCount += ItemLocation.Database!!.cache!!.getByItemIds(localItemId, itemId).map { it.count }.sum()
        }
        return stockCount
    }

    @DbIgnore
    override var isChecked: Boolean = false

    @Override
    override fun getLocalId(): Long {
        return localId
    }


    fun setName(newName: String?) {
        name = newName
    }


    companion object {
        @JvmField
        var Database: DatabaseTableHelper<State>? = DatabaseTableHelper(DbBarcoderyHandler.instance, State::class.java)
    }
}
