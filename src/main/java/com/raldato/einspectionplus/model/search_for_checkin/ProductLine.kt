/*
 * Pairs a product line code with its description, both optional strings taken from JSON.
 */
package com.raldato.einspectionplus.model.search_for_checkin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductLine : Serializable {

    @SerializedName("productLineCode")
    @Expose
    var productLineCode: String? = null

    @SerializedName("productLineDesc")
    @Expose
    var productLineDesc: String? = null
    /**
     * Falls back to an empty string when the description is null.
     */
    override fun toString(): String {
        return if (productLineDesc != null) productLineDesc!! else ""
    }
}
