/*
 * Holds the equipment details attached to a transaction history entry, as nullable strings read by
 * Gson. It uses the same keys as AdditionalInfo but has no service-order date or status and no
 * uppercase aliases.
 */
package com.ralnono.eforms.model.get_trans_history_by_user_or_equip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AdditionalInfoUserOrEquip: java.io.Serializable {
    @SerializedName("EquipmentType")
    @Expose
    var equipmentType: String? = null

    @SerializedName("Model")
    @Expose
    var model: String? = null

    @SerializedName("ModelDescription")
    @Expose
    var modelDescription: String? = null

    @SerializedName("rentalContractNo")
    @Expose
    var rentalContractNo: String? = null

    @SerializedName("SONumber")
    @Expose
    var sONumber: String? = null

    @SerializedName("SOSNumber")
    @Expose
    var sOSNumber: String? = null

    @SerializedName("SerialNumber")
    @Expose
    var serialNumber: String? = null

    @SerializedName("TimeZoneOffset")
    @Expose
    var timeZoneOffset: String? = null

    @SerializedName("unitNo")
    @Expose
    var unitNo: String? = null

    @SerializedName("UserName")
    @Expose
    var userName: String? = null

    // Kotlin callers also read these through the Java-style accessors
    @JvmName("rentalContractNoOf") fun getRentalContractNo() = rentalContractNo
    /**
     * Each getter is renamed on the JVM because the property above already compiles to
     * getSONumber() and so on. In Kotlin, getSONumber() and sONumber return the same value, null
     * included.
     */
    @JvmName("sONumberOf") fun getSONumber() = sONumber
    @JvmName("sOSNumberOf") fun getSOSNumber() = sOSNumber
    @JvmName("serialNumberOf") fun getSerialNumber() = serialNumber
    @JvmName("unitNoOf") fun getUnitNo() = unitNo
}
