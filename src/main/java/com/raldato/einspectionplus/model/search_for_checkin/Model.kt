/*
 * Pairs a model code with its description, both read from JSON.
 */
package com.raldato.einspectionplus.model.search_for_checkin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Model : Serializable {

    @SerializedName("modelCode")
    @Expose
    var modelCode: String? = null

    @SerializedName("modelDesc")
    @Expose
    var modelDesc: String? = null
    /**
     * Gives the description as display text, or an empty string when none was sent.
     */
    override fun toString(): String {
        return if (modelDesc != null) modelDesc!! else ""
    }
}
