/*
 * Carries one page of a transaction history query as a JSON body. The eight values are fixed at
 * construction in private vals, which Gson still reads by reflection and writes under the
 * camelCase keys shown.
 */
package com.ralnono.eforms.model.transaction_history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetTransactionHistoryReq(
    company: String,
    serviceOrder: String,
    serviceSegment: String,
    moduleId: String,
    unitNo: String,
    pageSize: Int,
    pageIndex: Int,
    tenantCode: String
) {
    @Expose
    @SerializedName("company")
    private val company = company

    @Expose
    @SerializedName("serviceOrder")
    private val serviceOrder = serviceOrder

    @Expose
    @SerializedName("serviceSegment")
    private val serviceSegment = serviceSegment

    @Expose
    @SerializedName("moduleId")
    private val moduleId = moduleId

    @Expose
    @SerializedName("unitNo")
    private val unitNo = unitNo

    /**
     * pageSize and pageIndex are the only numeric fields, and Gson writes them as JSON numbers,
     * not strings; the code sets no range for them.
     */
    @Expose
    @SerializedName("pageSize")
    private val pageSize = pageSize

    @Expose
    @SerializedName("pageIndex")
    private val pageIndex = pageIndex

    @Expose
    @SerializedName("tenantCode")
    private val tenantCode = tenantCode

}
