/*
 * Holds one service order history record that Gson parses from camelCase JSON keys. Every property
 * is nullable, so a key missing from the reply leaves that property null instead of failing the
 * parse.
 */
package com.ralnono.eforms.model.service_order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Being a data class gives it value equality and copy. It has no no-arg constructor, so Gson sets
 * the fields directly rather than calling this constructor.
 */
data class CheckServiceOrderHistoryResponse (
    @SerializedName("activityNo")
    @Expose
    val activityNo: Int?,

    @SerializedName("activityTypeId")
    @Expose
    val activityTypeId: Int?,

    @SerializedName("company")
    @Expose
    val company: String?,

    @SerializedName("createdBy")
    @Expose
    val createdBy: String?,

    @SerializedName("createdOn")
    @Expose
    val createdOn: String?,

    @SerializedName("eFormsTransactionId")
    @Expose
    val eFormsTransactionId: String?,

    @SerializedName("eInspectionId")
    @Expose
    val eInspectionId: String?,

    @SerializedName("errorDetails")
    @Expose
    val errorDetails: String?,

    @SerializedName("isActive")
    @Expose
    val isActive: Boolean?,

    @SerializedName("isSuccess")
    @Expose
    val isSuccess: Boolean?,

    @SerializedName("modifiedBy")
    @Expose
    val modifiedBy: String?,

    @SerializedName("modifiedOn")
    @Expose
    val modifiedOn: String?,

    @SerializedName("serialNo")
    @Expose
    val serialNo: String?,

    @SerializedName("serviceOrderHistoryID")
    @Expose
    val serviceOrderHistoryID: Int?,

    @SerializedName("serviceOrderNo")
    @Expose
    val serviceOrderNo: String?,

    @SerializedName("unitNo")
    @Expose
    val unitNo: String?,

    @SerializedName("userAction")
    @Expose
    val userAction: String?
)
