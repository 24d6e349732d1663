/*
 * Response model with nine nullable strings under the same JSON keys as the first nine properties
 * of SubmitActivityInErpReq, so Gson fills whichever of those keys the response contains.
 */
package com.ralnono.eforms.model.get_activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field starts as null, so a key absent from the JSON stays null after parsing.
 */
class SubmitActvityInErpRes : Serializable {
    @SerializedName("MeterReading")
    @Expose
    var MeterReading: String? = null

    @SerializedName("MeterSequence")
    @Expose
    var MeterSequence: String? = null

    @SerializedName("AppCurrentOffice")
    @Expose
    var AppCurrentOffice: String? = null

    @SerializedName("TransactionID")
    @Expose
    var TransactionID: String? = null

    @SerializedName("ActivityNo")
    @Expose
    var ActivityNo: String? = null

    @SerializedName("UnitNo")
    @Expose
    var UnitNo: String? = null

    @SerializedName("TenantCode")
    @Expose
    var TenantCode: String? = null

    @SerializedName("EmployeeCode")
    @Expose
    var EmployeeCode: String? = null

    @SerializedName("Company")
    @Expose
    var Company: String? = null
}
