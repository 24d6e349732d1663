/*
 * Gson request body for localization data; all four values are strings, sent under PascalCase keys
 * set by @SerializedName rather than by the property names.
 */
package com.ralnono.eforms.model.localization_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLocalizationDataReq(
    @Expose
    @SerializedName("LanguageCode")
    var languageCode: String,

    @Expose
    @SerializedName("LastSyncDate")
    var lastSyncDate: String,

    @Expose
    @SerializedName("IsForMobileWeb")
    var isForMobileWeb: String,

    @Expose
    @SerializedName("TenantCode")
    var tenantCode: String,
)
