/*
 * Gson request body whose only field is sent as TenantCode.
 */
package com.ralnono.eforms.model.app_config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppConfigReq(
    @Expose
    @SerializedName("TenantCode")
    var tenantCode: String? = null,
)
