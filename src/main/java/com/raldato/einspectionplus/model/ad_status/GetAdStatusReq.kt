/*
 * Request body holding only a tenant code, which Gson writes under the key TenantCode.
 */
package com.raldato.einspectionplus.model.ad_status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAdStatusReq(
    @SerializedName("TenantCode")
    @Expose var tenantCode: String? = null)
