/*
 * One localization entry pairing a resourceKey with its resourceValue, plus createdOn and
 * modifiedOn kept as unparsed strings; all are nullable and use JSON keys of the same name.
 */
package com.raldato.einspectionplus.model.localization_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetLocalizationDataRes : Serializable{
    @Expose
    @SerializedName("createdOn")
    var createdOn: String? = null

    @Expose
    @SerializedName("modifiedOn")
    var modifiedOn: String? = null

    @Expose
    @SerializedName("resourceKey")
    var resourceKey: String? = null

    @Expose
    @SerializedName("resourceValue")
    var resourceValue: String? = null

}
