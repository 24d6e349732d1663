/*
 * Request body for a version check, filtered by an active flag, an app platform and a tenant code.
 */
package com.raldato.einspectionplus.model.ad_status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * appPlatform defaults to "Android" when no value is passed, while isActive is sent as a String
 * rather than a Boolean.
 */
class GetVersionCheckReq (
    @SerializedName("IsActive")
    @Expose var isActive: String? = null,

    @SerializedName("AppPlatform")
    @Expose var appPlatform: String? = "Android",

    @SerializedName("TenantCode")
    @Expose var tenantCode: String? = null
)
