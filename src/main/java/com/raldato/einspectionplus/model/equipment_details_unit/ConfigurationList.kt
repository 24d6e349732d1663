/*
 * Describes one configuration entry nested in a unit's EquipmentDetailedList, carrying customer
 * contact data alongside the unit, model and status values. Gson maps each field from the JSON key
 * named in its @SerializedName. Every field is a nullable String, so any missing key stays null.
 */
package com.raldato.einspectionplus.model.equipment_details_unit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ConfigurationList : Serializable {
    @SerializedName("company")
    @Expose
    var company: String? = null

    @SerializedName("configurationCode")
    @Expose
    var configurationCode: String? = null

    @SerializedName("customerAddress")
    @Expose
    var customerAddress: String? = null

    @SerializedName("customerCode")
    @Expose
    var customerCode: String? = null

    @SerializedName("customerName")
    @Expose
    var customerName: String? = null

    @SerializedName("customerPhone")
    @Expose
    var customerPhone: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("equipmentType")
    @Expose
    var equipmentType: String? = null

    @SerializedName("fleetStatus")
    @Expose
    var fleetStatus: String? = null

    /**
     * Stored as a String, unlike the Boolean isTradeUnit in EquipmentDetailedList, so callers
     * compare text. Gson turns a JSON boolean in this key into "true" or "false".
     */
    @SerializedName("isTradeUnit")
    @Expose
    var isTradeUnit: String? = null

    @SerializedName("manufacturer")
    @Expose
    var manufacturer: String? = null

    @SerializedName("manufacturerDesc")
    @Expose
    var manufacturerDesc: String? = null

    @SerializedName("modelCode")
    @Expose
    var modelCode: String? = null

    @SerializedName("modelDesc")
    @Expose
    var modelDesc: String? = null

    @SerializedName("oldUnitNo")
    @Expose
    var oldUnitNo: String? = null

    @SerializedName("parentUnit")
    @Expose
    var parentUnit: String? = null

    @SerializedName("physicalStatus")
    @Expose
    var physicalStatus: String? = null

    @SerializedName("productCategory")
    @Expose
    var productCategory: String? = null

    @SerializedName("productCategoryDesc")
    @Expose
    var productCategoryDesc: String? = null

    @SerializedName("serialNo")
    @Expose
    var serialNo: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("unitNo")
    @Expose
    var unitNo: String? = null
}
