/*
 * Maps one row of the AuditTemplate table, with up to ten indexed text values in f_1..f_10 plus
 * remote and local ids. Index-based access goes through getNamePartValue and setNamePartValue, and
 * the typed getters convert that text through StringParser. getAuditTemplateItems links a template
 * to its items by scanning the AuditTemplateItem cache for a matching remote or local id.
 */
package com.bn.databaseModels

import android.location.Location
import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.database.DbHandler
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.StringParser
import com.bn.model.LocalRemoteId
import java.util.Calendar
import org.joda.time.DateTime

@DbTableName(name = "AuditTemplate")
class AuditTemplate() : DatabaseTable()
{

    companion object
    {
        // @JvmField exposes the helper to Java as a plain static field; Database is a second,
        // read-only name for the same instance.
        @JvmField
        var database: DatabaseTableHelper<AuditTemplate> = DatabaseTableHelper(
            DbAppHandler.getInstance() as DbHandler,
            AuditTemplate::class.java
        )
        val Database get() = database
    }

    @DbRemoteKey
    var auditTemplateId = 0
    var lastEditedById = 0
    var createdUserId = 0
    var f_1: String? = null
    var f_2: String? = null
    var f_3: String? = null
    var f_4: String? = null
    var f_5: String? = null
    var f_6: String? = null
    var f_7: String? = null
    var f_8: String? = null
    var f_9: String? = null
    var f_10: String? = null

    @DbIgnore
    @Transient
    var isChecked = false

    override fun getRemoteId(): Int = auditTemplateId

    var createdDateTime: String? = null
    var lastChangeDateTime: String? = null

    /**
     * Index 1..10 maps to f_1..f_10, and null or any other index returns null. getStringValue and
     * every typed getter read through here.
     */
    fun getNamePartValue(index: Int?): String?
    {
        if(index == 1) return f_1
        if(index == 2) return f_2
        if(index == 3) return f_3
        if(index == 4) return f_4
        if(index == 5) return f_5
        if(index == 6) return f_6
        if(index == 7) return f_7
        if(index == 8) return f_8
        if(index == 9) return f_9
        if(index == 10) return f_10

        return null
    }

    /**
     * Accepts only non-null values, so a slot cannot be cleared through this method; an index
     * outside 1..10 changes nothing.
     */
    fun setNamePartValue(index: Int, value: String)
    {
        if(index == 1) f_1 = value
        if(index == 2) f_2 = value
        if(index == 3) f_3 = value
        if(index == 4) f_4 = value
        if(index == 5) f_5 = value
        if(index == 6) f_6 = value
        if(index == 7) f_7 = value
        if(index == 8) f_8 = value
        if(index == 9) f_9 = value
        if(index == 10) f_10 = value
    }

    fun getStringValue(index: Int): String?
    {
        return this.getNamePartValue(index)
    }

    fun getBoolValue(index: Int): Boolean
    {
        return StringParser.getBool(this.getNamePartValue(index) ?: "")
    }

    fun getFloatValue(index: Int): Float?
    {
        return StringParser.getFloat(this.getNamePartValue(index) ?: "")
    }

    fun getDouble(index: Int): Double?
    {
        return StringParser.getDouble(this.getNamePartValue(index) ?: "")
    }


    fun getDateValue(index: Int): Calendar?
    {
        return StringParser.getDate(this.getNamePartValue(index) ?: "")
    }

    /**
     * A missing stamp and one that parseUtcISO rejects both return null, so callers cannot tell
     * the two cases apart.
     */
    fun getCreatedDate(): DateTime?
    {
        if (this.createdDateTime == null)
        {
            return null
        }
        try
        {
            return DateTimeUtils.parseUtcISO(this.createdDateTime ?: "")
        }
        catch (e: Exception)
        {
            return null
        }

    }

    /**
     * Walks the whole AuditTemplateItem cache and builds a new list. An item matches when this
     * template has a remote id and the item carries it, or else when this template has a local id
     * equal to the item's localAuditTemplateId. For example, remote 0 and local 7 return the items
     * with localAuditTemplateId 7. An empty cache gives an empty list.
     */
    fun getAuditTemplateItems(): List<AuditTemplateItem>
    {
        val ats = AuditTemplateItem.database.cache.get()
        val items = ArrayList<AuditTemplateItem>()

        for(at in ats)
        {
            if (auditTemplateId > 0 && at.auditTemplateId == auditTemplateId)
            {
                items.add(at)
            }
            else if (localId > 0 && at.localAuditTemplateId == localId)
            {
                items.add(at)
            }
        }

        return items
    }

    fun getLocalRemoteId(): LocalRemoteId
    {
        return LocalRemoteId(this.localId, auditTemplateId)
    }

    /**
     * Always returns null; this type stores no location.
     */
    fun getLocation(): Location?
    {
        return null
    }

}
