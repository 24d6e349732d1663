/*
 * Holds one unit in the unit-lookup response. It has the same shape as the customer-scoped class
 * of this name, minus barcodeNo, lineStatus, rentalNo, rcCustomer, rcStatus and thumbnail, plus a
 * nested configurationList. Gson fills it through the no-arg constructor, so absent keys keep
 * their defaults.
 */
package com.raldato.einspectionplus.model.equipment_details_unit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EquipmentDetailedList : Serializable {
    /**
     * This is null when the key is absent and empty when the JSON array is empty, so readers must
     * handle both cases. Each element is Serializable, so the list serializes along with its
     * parent.
     */
    @SerializedName("configurationList")
    @Expose
    var configurationList: ArrayList<ConfigurationList>? = null

    @SerializedName("equipmentType")
    @Expose
    var equipmentType: String? = null

    @SerializedName("isTradeUnit")
    @Expose
    var isTradeUnit: Boolean = false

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
