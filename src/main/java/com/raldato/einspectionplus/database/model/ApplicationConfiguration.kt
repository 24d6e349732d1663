package com.raldato.einspectionplus.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One key/value application setting from the validate-user response, read back by key.
 * environment is the column that user_details refers to.
 */
@Entity(tableName = "application_configuration")
class ApplicationConfiguration(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var _id: Int = 0
) : Serializable {
    @ColumnInfo(name = "app_key_name")
    var key: String? = null
    @ColumnInfo(name = "app_key_value")
    var value: String? = null
    var environment: String? = null
}
