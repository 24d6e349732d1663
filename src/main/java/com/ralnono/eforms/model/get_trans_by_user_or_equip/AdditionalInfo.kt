package com.ralnono.eforms.model.get_trans_by_user_or_equip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Extra transaction details, Serializable so the whole object can be passed as one value. Gson
 * matches keys case-sensitively, so "rentalContractNo" and "unitNo" must stay lower camel while
 * the others start uppercase.
 */
class AdditionalInfo: java.io.Serializable {
    @SerializedName("EquipmentType")
    @Expose
    var equipmentType: String? = null

    @SerializedName("Model")
    @Expose
    var model: String? = null

    @SerializedName("ModelDescription")
    @Expose
    var modelDescription: String? = null

    @SerializedName("rentalContractNo")
    @Expose
    var rentalContractNo: String? = null

    @SerializedName("SONumber")
    @Expose
    var sONumber: String? = null

    @SerializedName("SOSNumber")
    @Expose
    var sOSNumber: String? = null

    @SerializedName("SerialNumber")
    @Expose
    var serialNumber: String? = null

    @SerializedName("TimeZoneOffset")
    @Expose
    var timeZoneOffset: String? = null

    @SerializedName("unitNo")
    @Expose
    var unitNo: String? = null

    @SerializedName("UserName")
    @Expose
    var userName: String? = null

    @SerializedName("SOCreationDate")
    @Expose
    var sOCreationDate: String? = null

    @SerializedName("SOStatus")
    @Expose
    var sOStatus: String? = null
}
