/*
 * Request for a transaction's uploaded media files, sent with the keys TransactionId, TenantCode
 * and ShowReport.
 */
package com.ralnono.eforms.model.get_media_files

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetUploadedMediaFilesReq(transactionId: String, tenantCode: String,showSupport:String) {
    @SerializedName("TransactionId")
    @Expose
    var transactionId: String

    @SerializedName("TenantCode")
    @Expose
    var tenantCode: String

    /**
     * Gson writes showSupport under the key ShowReport, so the property name does not appear in
     * the JSON.
     */
    @SerializedName("ShowReport")
    @Expose
    var showSupport: String

    init {
        this.transactionId = transactionId
        this.tenantCode = tenantCode
        this.showSupport = showSupport

    }
}
