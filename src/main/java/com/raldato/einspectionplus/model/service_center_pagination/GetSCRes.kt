package com.raldato.einspectionplus.model.service_center_pagination

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One page of the user's service centers. The list stays null when the key is absent.
 */
class GetSCRes : Serializable {
    @SerializedName(value = "serviceCenters") @Expose
    var serviceCenters: ArrayList<GetSCSubRes>? = null
    @SerializedName(value = "totalCount") @Expose
    var totalCount: Int = 0
    @SerializedName(value = "pageSize") @Expose
    var pageSize: Int = 0
    @SerializedName(value = "pageNo") @Expose
    var pageNo: Int = 0
}
