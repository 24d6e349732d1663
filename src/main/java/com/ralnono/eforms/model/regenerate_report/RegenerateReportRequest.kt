/*
 * Carries the parameters of a report regeneration request as twelve nullable strings. Gson maps
 * each one to the JSON key named in its SerializedName annotation.
 */
package com.ralnono.eforms.model.regenerate_report

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so every call must pass all twelve values, with null where a value
 * is absent. The key rentalContractNo begins lowercase while the other keys begin uppercase, and
 * Gson matches keys by exact case.
 */
data class RegenerateReportRequest(

    @Expose
    @SerializedName("ModuleId")
    val moduleId: String?,


    @Expose
    @SerializedName("NewFileName")
    val newFileName: String?,


    @Expose
    @SerializedName("PositionNo")
    val positionNo: String?,


    @Expose
    @SerializedName("rentalContractNo")
    val rentalContractNo: String?,


    @Expose
    @SerializedName("SONumber")
    val sONumber: String?,


    @Expose
    @SerializedName("SegmentNumber")
    val segmentNumber: String?,


    @Expose
    @SerializedName("SequenceNo")
    val sequenceNo: String?,


    @Expose
    @SerializedName("TemplateProperty")
    val templateProperty: String?,


    @Expose
    @SerializedName("TenantCode")
    val tenantCode: String?,


    @Expose
    @SerializedName("TransactionId")
    val transactionId: String?,


    @Expose
    @SerializedName("UnitNo")
    val unitNo: String?,


    @Expose
    @SerializedName("UserId")
    val userId: String?

)
