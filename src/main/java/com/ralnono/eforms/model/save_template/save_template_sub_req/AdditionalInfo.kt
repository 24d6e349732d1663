/*
 * Holds extra identifiers for a save-template request, each mapped by Gson to the JSON key in its
 * @SerializedName, and it is Serializable like its parent.
 */
package com.ralnono.eforms.model.save_template.save_template_sub_req

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AdditionalInfo : Serializable {
    @SerializedName("rentalContractNo")
    @Expose
    var rentalContractNo: String? = null

    @SerializedName("SONumber")
    @Expose
    var sONumber: String? = null
    /**
     * SONumber and soNumber read and write the same stored value as sONumber, so only the
     * "SONumber" key is serialized. The JvmName renames avoid a clash with the getSONumber and
     * setSONumber methods that sONumber already has.
     */
    @get:JvmName("SONumberOf") @set:JvmName("SONumberTo") var SONumber by this::sONumber
    var soNumber by this::sONumber

    @SerializedName("UserName")
    @Expose
    var userName: String? = null

    @SerializedName("SOSNumber")
    @Expose
    var sOSNumber: String? = null
    /**
     * Aliased the same way as SONumber above, for the same reason.
     */
    @get:JvmName("SOSNumberOf") @set:JvmName("SOSNumberTo") var SOSNumber by this::sOSNumber
    var sosNumber by this::sOSNumber

    @SerializedName("SerialNumber")
    @Expose
    var serialNo: String? = null

    @SerializedName("PositionNo")
    @Expose
    var positionNo: String? = null

    @SerializedName("unitNo")
    @Expose
    var unitNo: String? = null

    @SerializedName("TimeZoneOffset")
    @Expose
    var timeZoneOffset: String? = null

    @SerializedName("SequenceNo")
    @Expose
    var sequenceNo: String? = null

}
