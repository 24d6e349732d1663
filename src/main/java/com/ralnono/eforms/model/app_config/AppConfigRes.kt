/*
 * Gson fills key and value from the JSON fields of the same names. Either one stays null when the
 * JSON leaves it out.
 */
package com.ralnono.eforms.model.app_config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One eForms configuration entry.
 */
class AppConfigRes : Serializable {
    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null
}
