/*
 * Response wrapper whose lobs key holds the LineOfBusinessModel entries; the list is null when the
 * key is absent.
 */
package com.raldato.einspectionplus.model.line_of_business

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LineOfBusinessResp(
    @field:Expose
    @field:SerializedName("lobs")
    val lobs: List<LineOfBusinessModel>? = null
) : Serializable
