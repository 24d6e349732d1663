/*
 * Immutable entry pairing a line-of-business code with its description, read from the JSON keys
 * lobCode and lobDescription.
 */
package com.raldato.einspectionplus.model.line_of_business

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LineOfBusinessModel(
    @field:Expose
    @field:SerializedName("lobCode")
    val lobCode: String,
    @field:Expose
    @field:SerializedName("lobDescription")
    val lobDescription: String
) : Serializable
