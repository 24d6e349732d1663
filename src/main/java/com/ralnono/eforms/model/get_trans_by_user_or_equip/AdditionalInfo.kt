/*
 * Holds equipment and service-order details as nullable strings that Gson fills from matching JSON
 * keys, leaving null any key that is absent. Each SO-prefixed field has an uppercase twin that
 * delegates to it, so both names share one storage slot.
 */
package com.ralnono.eforms.model.get_trans_by_user_or_equip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AdditionalInfo: java.io.Serializable {
    @SerializedName("EquipmentType")
    @Expose
    var equipmentType: String? = null

    @SerializedName("Model")
    @Expose
    var model: String? = null

    @SerializedName("ModelDescription")
    @Expose
    var modelDescription: String? = null

    /**
     * This key is lower camel case, unlike most keys here, and Gson matches names
     * case-sensitively, so the JSON must use this exact spelling.
     */
    @SerializedName("rentalContractNo")
    @Expose
    var rentalContractNo: String? = null

    @SerializedName("SONumber")
    @Expose
    var sONumber: String? = null
    /**
     * Reads and writes sONumber through a property reference, so setting SONumber to "123" makes
     * sONumber "123" too. Its accessors are renamed because otherwise both properties would
     * compile to getSONumber and setSONumber on the JVM.
     */
    @get:JvmName("SONumberOf") @set:JvmName("SONumberTo") var SONumber by this::sONumber

    @SerializedName("SOSNumber")
    @Expose
    var sOSNumber: String? = null
    @get:JvmName("SOSNumberOf") @set:JvmName("SOSNumberTo") var SOSNumber by this::sOSNumber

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

    @SerializedName("SOCreationDate")
    @Expose
    var sOCreationDate: String? = null
    @get:JvmName("SOCreationDateOf") @set:JvmName("SOCreationDateTo") var SOCreationDate by this::sOCreationDate

    @SerializedName("SOStatus")
    @Expose
    var sOStatus: String? = null
    @get:JvmName("SOStatusOf") @set:JvmName("SOStatusTo") var SOStatus by this::sOStatus

    // Kotlin callers also set these through the Java-style accessors
    @JvmName("equipmentTypeTo") fun setEquipmentType(value: String?) { equipmentType = value }
    /**
     * Each helper keeps its Kotlin name setX but gets a distinct JVM name, because the var above
     * already compiles to a setter with that signature; setModel(v) is equivalent to model = v.
     */
    @JvmName("modelTo") fun setModel(value: String?) { model = value }
    @JvmName("modelDescriptionTo") fun setModelDescription(value: String?) { modelDescription = value }
    @JvmName("sONumberTo") fun setSONumber(value: String?) { sONumber = value }
    @JvmName("sOSNumberTo") fun setSOSNumber(value: String?) { sOSNumber = value }
    @JvmName("serialNumberTo") fun setSerialNumber(value: String?) { serialNumber = value }
    @JvmName("timeZoneOffsetTo") fun setTimeZoneOffset(value: String?) { timeZoneOffset = value }
    @JvmName("unitNoTo") fun setUnitNo(value: String?) { unitNo = value }
    @JvmName("userNameTo") fun setUserName(value: String?) { userName = value }
}
