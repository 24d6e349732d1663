/*
 * Request body carrying transaction-level upload data: the total file and offline report counts
 * and the list of LstFileDetail entries. The counts are strings. isSubmitEvent is a String here,
 * while FileChunkReq uses an Int.
 */
package com.ralnono.eforms.model.save_file_data.common_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * soNumber and isSerialNoCheckIn default to "" and false when built from Kotlin, so they are never
 * null when serialized.
 */
class SaveFileUploadCommonDataReq(

        @Expose
        @SerializedName("TransactionId")
        var transactionId: String,

        @Expose
        @SerializedName("TenantCode")
        var tenantCode: String,

        @Expose
        @SerializedName("TotalFileCount")
        var totalFileCount: String,

        @Expose
        @SerializedName("TotalOfflineReportCount")
        var totalOfflineReportCount: String,

        @Expose
        @SerializedName("lstFileDetails")
        var lstFileDetails: ArrayList<LstFileDetail>?,

        @Expose
        @SerializedName("isSubmitEvent")
        var isSubmitEvent: String?,

        @Expose
        @SerializedName("SONumber")
        var soNumber: String = "",

        @Expose
        @SerializedName("IsSerialNoCheckIn")
        var isSerialNoCheckIn: Boolean = false

)
