package com.ralnono.eforms.model.localization_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One localized text: its resource key and its value in the requested language.
 */
class GetLocalizationDataRes : Serializable {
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
