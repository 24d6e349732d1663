/*
 * Holds a decoded authorization reply. With no @SerializedName, Gson matches JSON keys to the
 * Kotlin field names exactly, and any missing key leaves its field null.
 */
package com.ralnono.eforms.model.validate_user

import com.google.gson.annotations.Expose

import java.io.Serializable

class SoAuthRes : Serializable {
    @Expose
    var company: String? = null
        private set

    @Expose
    var activityNo: Int? = null
        private set

    @Expose
    var activityName: String? = null
        private set

    @Expose
    var isAuthorized: Boolean? = null
        private set

}
