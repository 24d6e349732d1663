/*
 * Holds the same four nullable strings under the same JSON keys as GetLocalizationDataRes: a
 * resource key and value plus createdOn and modifiedOn kept as unparsed strings.
 */
package com.raldato.einspectionplus.model.localization_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TestConnectionResp : Serializable {
    @Expose
    @SerializedName("resourceKey")
    var resourceKey: String? = null

    @Expose
    @SerializedName("resourceValue")
    var resourceValue: String? = null

    @Expose
    @SerializedName("createdOn")
    var createdOn: String? = null

    @Expose
    @SerializedName("modifiedOn")
    var modifiedOn: String? = null
}
