/*
 * Request body for fetching a report file, with every value passed to the constructor and written
 * as a JSON string under its key.
 */
package com.ralnono.eforms.model.download_report

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DownloadReportReq(
    transactionId: String,
    unitNo: String,
    serviceOrderNo: String,
    segmentNo: String,
    rentalContractNo: String,
    moduleId: String,
    fileType: String,
    tenantCode: String,
    idmSession: String
) {
    /**
     * The fields are private vals with no accessors, and Gson reads them by reflection, so once
     * built the object only serves as serialized output. TransactionId is a string here, while
     * FileDeleteReq sends it as a number.
     */
    @SerializedName("TransactionId")
    @Expose
    private val transactionId: String = transactionId

    @SerializedName("UnitNo")
    @Expose
    private val unitNo: String = unitNo

    @SerializedName("ServiceOrderNo")
    @Expose
    private val serviceOrderNo: String = serviceOrderNo

    @SerializedName("SegmentNo")
    @Expose
    private val segmentNo: String = segmentNo

    @SerializedName("RentalContractNo")
    @Expose
    private val rentalContractNo: String = rentalContractNo

    @SerializedName("ModuleId")
    @Expose
    private val moduleId: String = moduleId

    @SerializedName("FileType")
    @Expose
    private val fileType: String = fileType

    @SerializedName("TenantCode")
    @Expose
    private val tenantCode: String = tenantCode

    @SerializedName("IDMSession")
    @Expose
    private val idmSession: String = idmSession

}
