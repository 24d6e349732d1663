package com.raldato.einspectionplus.model.equipment_details_customer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One page of a customer's equipment. The list stays null when the key is absent.
 */
class GetEquipmentDetailsByCustRes : Serializable {
    @SerializedName("equipmentDetailedList")
    @Expose
    var equipmentDetailedList: ArrayList<EquipmentDetailedList>? = null

    @SerializedName("totalCount")
    @Expose
    var totalCount: Int = 0

    @SerializedName("pageSize")
    @Expose
    var pageSize: Int = 0
}
