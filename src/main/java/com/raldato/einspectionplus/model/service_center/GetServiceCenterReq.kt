package com.raldato.einspectionplus.model.service_center

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Null properties are left out of the JSON unless the Gson instance is set to serialize nulls.
 */
class GetServiceCenterReq(
    @SerializedName(value = "TenantCode") @Expose
    var tenantCode: String? = null,
    @SerializedName(value = "UserId") @Expose
    var userId: String? = null,
    @SerializedName(value = "Company") @Expose
    var company: String? = null
)
