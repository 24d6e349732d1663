package com.raldato.einspectionplus.model.service_center

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * These keys are camelCase, unlike the PascalCase request keys. Gson matches names exactly, so a
 * key that differs in case leaves the property at its default.
 */
class GetServiceCenterRes:Serializable {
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
     * Stays false when the key is absent, because the no-argument constructor runs this
     * initializer before Gson fills fields.
     */
    @SerializedName(value = "selected") @Expose
    var selected: Boolean = false
    @SerializedName(value = "servCntr") @Expose
    var servCntr: String? = null
    @SerializedName(value = "servCntrDesc") @Expose
    var servCntrDesc: String? = null
}
