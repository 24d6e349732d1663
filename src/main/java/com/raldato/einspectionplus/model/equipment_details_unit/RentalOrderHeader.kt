package com.raldato.einspectionplus.model.equipment_details_unit

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * The rental contract of a unit. As in RentalInfoLists, the JSON keys equal the property names.
 */
class RentalOrderHeader : Serializable {
    @Expose
    var contractNo: String? = null

    @Expose
    var customerCode: String? = null

    @Expose
    var customerName: String? = null

    @Expose
    var plannedStartDate: String? = null

    @Expose
    var plannedEndDate: String? = null

    @Expose
    var status: String? = null
}
