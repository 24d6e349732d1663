/*
 * Holds one equipment entry from an autosuggest response. Gson fills it by reflection through the
 * no-argument constructor, and every field stays null when its key is missing. Being Serializable,
 * an instance can go through Java serialization, for example into an Android Bundle.
 */
package com.raldato.einspectionplus.model.autosuggest.unit_serial_res

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EquipmentsList: Serializable {
    @SerializedName("barcodeNo")
    @Expose
    var barcodeNo: String? = null

    @SerializedName("manufacturer")
    @Expose
    var manufacturer: String? = null

    @SerializedName("manufacturerDesc")
    @Expose
    var manufacturerDesc: String? = null

    @SerializedName("modelCode")
    @Expose
    var modelCode: String? = null

    @SerializedName("modelDesc")
    @Expose
    var modelDesc: String? = null

    @SerializedName("physicalStatus")
    @Expose
    var physicalStatus: String? = null

    @SerializedName("serialNo")
    @Expose
    var serialNo: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    /**
     * The thumbnail is kept as the raw string the server sends, and nothing here decodes or loads
     * it.
     */
    @SerializedName("thumbnail")
    @Expose
    var thumbnail: String? = null

    @SerializedName("unitNo")
    @Expose
    var unitNo: String? = null

}
