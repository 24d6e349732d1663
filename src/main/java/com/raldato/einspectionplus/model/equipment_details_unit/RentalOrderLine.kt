/*
 * Holds one rental order line that Gson reads from or writes to JSON. No property carries
 * @SerializedName, so each one maps to the JSON key with its own name. Every property defaults to
 * null, so a key missing from the payload leaves that property null instead of failing.
 * Implementing Serializable lets the object and its nested list move through Java serialization.
 */
package com.raldato.einspectionplus.model.equipment_details_unit

import com.google.gson.annotations.Expose
import java.io.Serializable

class RentalOrderLine : Serializable {
    @Expose
    var company: String? = null

    @Expose
    var customerAddress: String? = null

    @Expose
    var customerPhone: String? = null

    @Expose
    var modelDesc: String? = null

    @Expose
    var equipmentDesc: String? = null

    @Expose
    var manufacturerDesc: String? = null

    @Expose
    var productCategoryDesc: String? = null

    @Expose
    var productLineDesc: String? = null

    /**
     * This is the only Int among the scalar properties, so its JSON value must be numeric or null.
     */
    @Expose
    var totalRecords: Int? = null

    @Expose
    var serialNo: String? = null

    @Expose
    var barcodeNo: String? = null

    @Expose
    var rfidTagNumber: String? = null

    @Expose
    var stockNo: String? = null

    @Expose
    var manufacturer: String? = null

    @Expose
    var productCategory: String? = null

    @Expose
    var productLine: String? = null

    @Expose
    var model: String? = null


    @Expose
    var meterReading: String? = null

    @Expose
    var fleetStatus: String? = null

    @Expose
    var physicalStatus: String? = null

    @Expose
    var description: String? = null

    @Expose
    var chargeCode: String? = null

    @Expose
    var itemType: String? = null

    /**
     * The flag is held as text rather than a Boolean, so callers must compare the string.
     */
    @Expose
    var isTradeInUnit: String? = null

    @Expose
    var plannedDeliveryDate: String? = null

    @Expose
    var oldUnitNo: String? = null

    @Expose
    var lineStatus: String? = null

    @Expose
    var parentUnit: String? = null

    @Expose
    var sequenceNo: String? = null

    @Expose
    var configurationCode: String? = null

    @Expose
    var rentReady: String? = null

    @Expose
    var positionNo: String? = null

    /**
     * Java serialization of this object also serializes each list element, so it succeeds only
     * when those elements are serializable.
     */
    @Expose
    var activityInfo: ArrayList<ActivityInfo>? = null

}
