/*
 * Holds the reply to the existence check: flags, messages, the matching work order, ids and a
 * loosely typed function list, all read-only outside the class.
 */
package com.ralnono.eforms.model.service_order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceOrderExistResponse {

    @SerializedName("isExist")
    @Expose
    var isExist: Boolean? = null
        private set

    @SerializedName("isNotify")
    @Expose
    var isNotify: Boolean? = null
        private set

    @SerializedName("existMessage")
    @Expose
    var existMessage: String? = null
        private set

    @SerializedName("workOrder")
    @Expose
    var workOrder: String? = null
        private set

    @SerializedName("activityId")
    @Expose
    var activityId: Int? = null
        private set

    @SerializedName("inspectionId")
    @Expose
    var inspectionId: Int? = null
        private set

    /**
     * Because it is typed List<Any?>, Gson turns JSON objects into maps and numbers into Double,
     * so callers must cast.
     */
    @SerializedName("functions")
    @Expose
    var functions: List<Any?>? = null
        private set

    @SerializedName("confirmMessage")
    @Expose
    var confirmMessage: String? = null
        private set

}
