/*
 * Request body with module, tenant and language codes, which Gson serializes under the keys
 * moduleId, tenantCode and LanguageCode.
 */
package com.ralnono.eforms.model.get_activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetActivityReq(
    moduleId: String,
    tenantCode: String,
    languageCode: String
) {
    @SerializedName("moduleId")
    @Expose
    var moduleId: String

    @SerializedName("tenantCode")
    @Expose
    var tenantCode: String

    @SerializedName("LanguageCode")
    @Expose
    var languageCode: String

    /**
     * The properties have no initializers, so Kotlin requires these assignments.
     */
    init {
        this.moduleId = moduleId
        this.tenantCode = tenantCode
        this.languageCode = languageCode
    }
}
