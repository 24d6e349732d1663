/*
 * Holds the outcome of creating a service order: Gson fills these fields from the reply, and other
 * code can only read them.
 */
package com.ralnono.eforms.model.service_order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The null defaults give the class a no-arg constructor, so Gson creates an instance and sets only
 * the fields present in the JSON.
 */
class CreateServiceOrderResponse {

    @SerializedName("serviceOrderBDEMessage")
    @Expose
    var serviceOrderBDEMessage: String? = null
        /**
         * A private setter stops writes from outside the class but does not stop Gson's reflective
         * field writes.
         */
        private set

    @SerializedName("inspectionId")
    @Expose
    var inspectionId: String? = null
        private set

    @SerializedName("serviceOrderNumber")
    @Expose
    var serviceOrderNumber: String? = null
        private set

    @SerializedName("transactionError")
    @Expose
    var transactionError: Boolean? = null
        private set

    @SerializedName("serviceOrderStatus")
    @Expose
    var serviceOrderStatus: Boolean? = null
        private set

    @SerializedName("serviceOrderMessage")
    @Expose
    var serviceOrderMessage: String? = null
        private set

}
