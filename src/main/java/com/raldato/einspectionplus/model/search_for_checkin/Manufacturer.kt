/*
 * Pairs a manufacturer code with its description, both read from JSON as optional strings.
 */
package com.raldato.einspectionplus.model.search_for_checkin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Manufacturer : Serializable {

    @SerializedName("manufacturerCode")
    @Expose
    var manufacturerCode: String? = null

    @SerializedName("manufacturerDesc")
    @Expose
    var manufacturerDesc: String? = null
    /**
     * Gives the description when the object is shown as text. A missing description gives an empty
     * string, never the word "null".
     */
    override fun toString(): String {
        return if (manufacturerDesc != null) manufacturerDesc!! else ""
    }
}
