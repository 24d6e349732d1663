/*
 * Parsed reply to a customer lookup, holding the matching customers and their total count.
 */
package com.raldato.einspectionplus.model.autosuggest.customer_code

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CustomerCodeRes : Serializable {
    @Expose
    @SerializedName("customersList")
    var customersList: ArrayList<CustomersList>? = null

    /**
     * Stays 0 when the JSON has no totalCount key.
     */
    @Expose
    @SerializedName("totalCount")
    var totalCount: Int = 0
}
