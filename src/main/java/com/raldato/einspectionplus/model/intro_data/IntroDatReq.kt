/*
 * Request body carrying only the tenant code, serialized under the JSON key TenantCode.
 */
package com.raldato.einspectionplus.model.intro_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IntroDatReq(
    @field:Expose @field:SerializedName("TenantCode") var tenantCode: String? = null
)
