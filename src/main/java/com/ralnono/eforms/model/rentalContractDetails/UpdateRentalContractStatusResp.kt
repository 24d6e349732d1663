/*
 * Holds the outcome of a rental contract status update. None of its properties carry a
 * @SerializedName rename.
 */
package com.ralnono.eforms.model.rentalContractDetails

/**
 * Only questionInfo is non-nullable and has no default, so every constructor call must supply it.
 */
data class UpdateRentalContractStatusResp(
    val unitNumber: String? = null,
    val customer: String? = null,
    val customerCode: String? = null,
    val rentalContractNo: String? = null,
    val rentalContractPositionNo: String? = null,
    val questionAnswerStack: String? = null,
    val questionInfo: QuestionInfo,
    val message: String? = null,
    val rentalStatus: String? = null,
    val isStatusUpdated: String? = null
)
