/*
 * Records searches a user has run, identified by unit number and customer. The unique index and
 * the overridden equals and hashCode both use that pair and ignore _id.
 */
package com.raldato.einspectionplus.database.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "recent_searches",
    indices = [Index(
        value = ["unit_no", "customerId"],
        unique = true
    ),Index(
        value = ["barcode_no", "customerId"],
        unique = false
    ),Index(
        value = ["unit_no"],
        unique = false
    )],
    foreignKeys = [
        ForeignKey(entity = UserDetails::class,
            parentColumns = ["user_id"],
            childColumns = ["userId"], onDelete = ForeignKey.RESTRICT)
    ]
)
data class RecentSearch(
    @PrimaryKey(autoGenerate = true)
    var _id:Int=0
) {
    var barcode_no: String? = null
    var unit_no: String = ""
    var customerId:String?=null
    var date:Long?=null
    var searchCriteria:String?=null
    var userId:String?=null

    override fun toString(): String {
        return "RecentSearch(unit_no='$unit_no', searchCriteria=$searchCriteria)"
    }

    // Two searches are the same when unit number and customer match
    override fun equals(other: Any?): Boolean {
        // A non-RecentSearch argument makes the cast throw ClassCastException, which is caught and
        // printed, so the method returns false; a null customerId on both sides counts as equal.
        try {
            val search = other as com.raldato.einspectionplus.database.model.RecentSearch?
            return search != null && unit_no.equals(search.unit_no)&&customerId.equals(search.customerId)
        } catch (e:Exception) {
            e.printStackTrace()
        }
        return false;
    }

    override fun hashCode(): Int {
        var result = unit_no.hashCode()
        // Example: unit_no "A" (hash 65) with a null customerId gives 31*65+0 = 2015.
        result = 31*result+(customerId?.hashCode() ?: 0)
        return result
    }


}
