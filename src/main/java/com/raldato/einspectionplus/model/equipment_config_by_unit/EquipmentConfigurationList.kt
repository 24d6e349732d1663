/*
 * Gson wrapper for the equipmentConfList array inside GetEquipmentConfigurationByUnitRes; it is
 * null, not empty, when the key is absent.
 */
package com.raldato.einspectionplus.model.equipment_config_by_unit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EquipmentConfigurationList : Serializable {
    @Expose
    @SerializedName("equipmentConfList")var equipmentConfList: ArrayList<EquipmentConfList>? = null
}
