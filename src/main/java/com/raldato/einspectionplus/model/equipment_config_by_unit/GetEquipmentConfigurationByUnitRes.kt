/*
 * Gson response for the by-unit configuration lookup, which combines the configuration list, the
 * rental details and a rental flag.
 */
package com.raldato.einspectionplus.model.equipment_config_by_unit

import com.raldato.einspectionplus.model.equipment_details_unit.RentalInfoLists
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetEquipmentConfigurationByUnitRes : Serializable {
    @Expose
    @SerializedName("equipmentConfigurationList")var equipmentConfList: EquipmentConfigurationList? = null
    @Expose
    var rentalInfoLists: RentalInfoLists? = null
    @Expose
    @SerializedName("isRentalUnit")var isRentalUnit: Boolean? = false
}
