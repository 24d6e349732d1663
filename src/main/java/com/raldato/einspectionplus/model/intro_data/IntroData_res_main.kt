/*
 * Wraps a response holding a total count and a list of IntroData_res_sub items; either one stays
 * null when its key is absent.
 */
package com.raldato.einspectionplus.model.intro_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class IntroData_res_main : Serializable{
    @Expose
    @SerializedName("totalCount")
    var totalCount: Int? = null

    @Expose
    @SerializedName("introductions")
    var introductions: ArrayList<IntroData_res_sub>? = null

}
