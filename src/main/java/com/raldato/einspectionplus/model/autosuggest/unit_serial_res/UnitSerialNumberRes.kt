/*
 * Wraps a unit or serial autosuggest reply: the list of equipment entries plus a count sent
 * separately.
 */
package com.raldato.einspectionplus.model.autosuggest.unit_serial_res

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class UnitSerialNumberRes: Serializable {
    @SerializedName("equipmentsList")
    @Expose
    var equipmentsList: ArrayList<EquipmentsList>? = null

    /**
     * If the key is absent, the field keeps its initializer value of 0, because Gson builds the
     * object with the no-argument constructor.
     */
    @SerializedName("totalCount")
    @Expose
    var totalCount: Int = 0

}
