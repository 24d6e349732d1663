/*
 * Carries the query for fetching transactions by user or equipment, under camelCase JSON keys. The
 * two lists and transactionId are non-null and must always be supplied. By default Gson leaves any
 * nullable field that is null out of the JSON it writes.
 */
package com.ralnono.eforms.model.get_trans_by_user_or_equip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * pageIndex is a nullable Int, so a null page index produces no pageIndex key rather than a zero.
 */
class GetTransactionsByUserOrEquipReq(@Expose @SerializedName("moduleId") var moduleId: String?,
                                      @Expose @SerializedName("company") var company: String?,
                                      @Expose @SerializedName("serviceOrder") var serviceOrder: String?,
                                      @Expose @SerializedName("listServiceSegment") var listServiceSegment: ArrayList<String>,
                                      @Expose @SerializedName("listUnitNo")  var listUnitNo: ArrayList<String>,
                                      @Expose @SerializedName("userId") var userId: String?,
                                      @Expose @SerializedName("pageIndex") var pageIndex: Int?,
                                      @Expose @SerializedName("tenantCode") var tenantCode: String?,
                                      @Expose @SerializedName("transactionStatus") var transactionStatus: String?,
                                      @Expose @SerializedName("transactionId") var transactionId: Int)
