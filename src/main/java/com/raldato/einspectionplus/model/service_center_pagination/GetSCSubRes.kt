package com.raldato.einspectionplus.model.service_center_pagination

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Same fields and keys as GetServiceCenterRes. A change to one set of keys is not carried to the
 * other.
 */
class GetSCSubRes: Serializable {
    @SerializedName(value = "address") @Expose
    var address: String? = null
    @SerializedName(value = "callFrom") @Expose
    var callFrom: String? = null
    @SerializedName(value = "company") @Expose
    var company: String? = null
    @SerializedName(value = "defaultCompany") @Expose
    var defaultCompany: String? = null
    @SerializedName(value = "defaultServiceCenter") @Expose
    var defaultServiceCenter: String? = null
    /**
     * Stays false when the response omits the key.
     */
    @SerializedName(value = "selected") @Expose
    var selected: Boolean = false
    @SerializedName(value = "servCntr") @Expose
    var servCntr: String? = null
    @SerializedName(value = "servCntrDesc") @Expose
    var servCntrDesc: String? = null
}
