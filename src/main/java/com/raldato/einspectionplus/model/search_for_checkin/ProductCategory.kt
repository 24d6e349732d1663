/*
 * Pairs a product category code with its description, filled by Gson from JSON keys of the same
 * names.
 */
package com.raldato.einspectionplus.model.search_for_checkin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductCategory : Serializable {

    @SerializedName("productCategoryCode")
    @Expose
    var productCategoryCode: String? = null

    @SerializedName("productCategoryDesc")
    @Expose
    var productCategoryDesc: String? = null
    /**
     * Returns an empty string for a null description, so text output never shows the word "null".
     */
    override fun toString(): String {
        return if (productCategoryDesc != null) productCategoryDesc!! else ""
    }
}
