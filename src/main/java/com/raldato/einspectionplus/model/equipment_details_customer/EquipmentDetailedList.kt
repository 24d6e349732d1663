/*
 * Holds one equipment row from a customer-scoped equipment lookup, which Gson fills from JSON
 * whose keys match each @SerializedName. Every field is a nullable String except isTradeUnit, so
 * absent keys stay null, and Serializable lets the whole object go through Java serialization.
 */
package com.raldato.einspectionplus.model.equipment_details_customer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson builds instances through this implicit no-arg constructor, so the initializers run first
 * and any key missing from the JSON keeps its default.
 */
class EquipmentDetailedList : Serializable {
    @SerializedName("barcodeNo")
    @Expose
    var barcodeNo: String? = null

    @SerializedName("equipmentType")
    @Expose
    var equipmentType: String? = null

    /**
     * This is a non-null Boolean that defaults to false, so a missing key reads the same as an
     * explicit false.
     */
    @SerializedName("isTradeUnit")
    @Expose
    var isTradeUnit: Boolean = false

    @SerializedName("lineStatus")
    @Expose
    var lineStatus: String? = null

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

    @SerializedName("rcCustomer")
    @Expose
    var rcCustomer: String? = null

    @SerializedName("rcStatus")
    @Expose
    var rcStatus: String? = null

    @SerializedName("rentalNo")
    @Expose
    var rentalNo: String? = null

    @SerializedName("serialNo")
    @Expose
    var serialNo: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("thumbnail")
    @Expose
    var thumbnail: String? = null

    @SerializedName("unitNo")
    @Expose
    var unitNo: String? = null
}
