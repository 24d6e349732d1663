/*
 * One model entry from a model lookup, giving its identifiers, category and equipment type, with
 * lob and manufacturer codes beside their descriptions.
 */
package com.raldato.einspectionplus.model.autosuggest.model

import java.io.Serializable

data class ModelX(
    val equipmentType: String,
    val lobCode: String,
    val lobDescription: String,
    val manufacturerCode: String,
    val manufacturerDescription: String,
    val modelDesc: String,
    val modelID: String,
    val modelName: String,
    val productCategory: String
) : Serializable
