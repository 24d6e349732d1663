package com.raldato.einspectionplus.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A customer whose units were downloaded for offline use. customer_key is unique, so storing the
 * same customer again replaces its row.
 */
@Entity(tableName = "customer", indices = [Index(value = ["customer_key"], unique = true)])
class Customer(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var _id: Int = 0
) {
    @ColumnInfo(name = "customer_key")
    var customerId: String? = null
    var customerName: String? = null
    var thumbnail: String? = null
}
