package com.raldato.einspectionplus.model.autosuggest.customer_code

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One customer row of the customer lookup response (camelCase keys, like the other lookup rows).
 */
class CustomersList : Serializable {
    @SerializedName("customerId")
    @Expose
    var customerId: String? = null

    @SerializedName("customerName")
    @Expose
    var customerName: String? = null

    @SerializedName("thumbnail")
    @Expose
    var thumbnail: String? = null
}
