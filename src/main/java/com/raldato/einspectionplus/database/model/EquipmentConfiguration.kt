package com.raldato.einspectionplus.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * One configuration of a unit downloaded for offline use. Rows are keyed by unitNo, so storing a
 * unit again replaces its row. Filled from the server's configuration list through Gson, so the
 * field names follow that JSON.
 */
@Entity(tableName = "equipment_configuration")
class EquipmentConfiguration {
    @PrimaryKey
    var unitNo: String = ""
    var configurationCode: String? = null
    var barcodeNo: String? = null
    var modelCode: String? = null
    var modelDesc: String? = null
    var serialNo: String? = null
    var equipmentType: String? = null
    var description: String? = null
    var productCategory: String? = null
    var productCategoryDesc: String? = null
    @ColumnInfo(name = "productLineV")
    var productLine: String? = null
    var manufacturer: String? = null
    var manufacturerDesc: String? = null
    var physicalStatus: String? = null
    var status: String? = null
    var parentUnit: String? = null
    var company: String? = null
    var fleetStatus: String? = null
    var customerCode: String? = null
    var customerName: String? = null
    var customerAddress: String? = null
    var customerPhone: String? = null
    @ColumnInfo(name = "isTradeUnit")
    @SerializedName("isTradeUnit")
    var tradeUnit: String? = null
    var oldUnitNo: String? = null
    var rentReady: String? = null
}
