/*
 * Parsed reply to a model lookup: matching models plus a total count.
 */
package com.raldato.einspectionplus.model.autosuggest.model

import java.io.Serializable

data class ModelResp(
    val models: List<ModelX>,
    val totalCount: Int
) : Serializable
