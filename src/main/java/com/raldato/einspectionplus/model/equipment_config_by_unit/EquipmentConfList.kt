/*
 * Gson model for one equipment unit's configuration record, deserialized as a row of the
 * equipmentConfList array in EquipmentConfigurationList. It implements Serializable so rows can go
 * through Java serialization along with the response that holds them. Every property is a nullable
 * String that starts as null, so a key missing from the JSON leaves null. Values that look like
 * flags or states, such as isTradeUnit or rentReady, stay as text.
 */
package com.raldato.einspectionplus.model.equipment_config_by_unit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys use the same camelCase as the properties, unlike the capitalized keys of the
 * request classes.
 */
class EquipmentConfList : Serializable {
    @Expose
    @SerializedName("barcodeNo")var barcodeNo: String? = null
    @Expose
    @SerializedName("company")var company: String? = null
    @Expose
    @SerializedName("configurationCode")var configurationCode: String? = null
    @Expose
    @SerializedName("customerAddress")var customerAddress: String? = null
    @Expose
    @SerializedName("customerCode")var customerCode: String? = null
    @Expose
    @SerializedName("customerName")var customerName: String? = null
    @Expose
    @SerializedName("customerPhone")var customerPhone: String? = null
    @Expose
    @SerializedName("description")var description: String? = null
    @Expose
    @SerializedName("equipmentType")var equipmentType: String? = null
    @Expose
    @SerializedName("fleetStatus")var fleetStatus: String? = null
    /**
     * This is a String and not a Boolean, so any yes/no test must compare text.
     */
    @Expose
    @SerializedName("isTradeUnit")var isTradeUnit: String? = null
    @Expose
    @SerializedName("manufacturer")var manufacturer: String? = null
    @Expose
    @SerializedName("manufacturerDesc")var manufacturerDesc: String? = null
    @Expose
    @SerializedName("modelCode")var modelCode: String? = null
    @Expose
    @SerializedName("modelDesc")var modelDesc: String? = null
    @Expose
    @SerializedName("oldUnitNo")var oldUnitNo: String? = null
    @Expose
    @SerializedName("parentUnit")var parentUnit: String? = null
    @Expose
    @SerializedName("physicalStatus")var physicalStatus: String? = null
    @Expose
    @SerializedName("productCategory")var productCategory: String? = null
    @Expose
    @SerializedName("productCategoryDesc")var productCategoryDesc: String? = null
    @Expose
    @SerializedName("productLine")var productLine: String? = null
    /**
     * Like isTradeUnit, this readiness value arrives as raw text, and the class does not interpret
     * it.
     */
    @Expose
    @SerializedName("rentReady")var rentReady: String? = null
    @Expose
    @SerializedName("serialNo")var serialNo: String? = null
    @Expose
    @SerializedName("status")var status: String? = null
    @Expose
    @SerializedName("unitNo")var unitNo: String? = null
}
