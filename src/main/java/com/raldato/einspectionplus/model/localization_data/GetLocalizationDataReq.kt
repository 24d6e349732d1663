/*
 * Request body with a language code, a last sync date and a tenant code, all non-null strings,
 * serialized under LanguageCode, LastSyncDate and TenantCode.
 */
package com.raldato.einspectionplus.model.localization_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLocalizationDataReq(
    @field:Expose @field:SerializedName("LanguageCode") var languageCode: String,
    @field:Expose @field:SerializedName("LastSyncDate") var lastSyncDate: String,
    @field:Expose @field:SerializedName("TenantCode") var tenantCode: String
)
