/*
 * Pairs a question and its code with an answer and inspection number.
 */
package com.ralnono.eforms.model.rentalContractDetails

data class QuestionInfo(
    val question: String? = null,
    val questionCode: String? = null,
    val answer: String? = null,
    val inspectionNo: String? = null
)
