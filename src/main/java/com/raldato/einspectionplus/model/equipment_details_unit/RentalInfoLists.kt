/*
 * Groups integrator error fields with lists of rental order headers and lines. These fields lack
 * @SerializedName, so the JSON keys must equal the Kotlin property names.
 */
package com.raldato.einspectionplus.model.equipment_details_unit

import com.google.gson.annotations.Expose

import java.io.Serializable

class RentalInfoLists : Serializable {
    @Expose
    var integratorError: String? = null

    @Expose
    var isIntegratorError: Boolean? = null

    @Expose
    var rentalOrderHeader: ArrayList<RentalOrderHeader>? = null

    @Expose
    var rentalOrderLines: ArrayList<RentalOrderLine>? = null

}
