/*
 * Top-level object that Gson parses the unit-lookup response into; the list is null when the
 * equipmentDetailedList key is missing.
 */
package com.raldato.einspectionplus.model.equipment_details_unit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetEquipmentDetailsByUnitRes : Serializable {
    @SerializedName("equipmentDetailedList")
    @Expose
    var equipmentDetailedList: ArrayList<EquipmentDetailedList>? = null
}
