package com.raldato.einspectionplus.model.intro_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One intro page: its image address and text.
 */
class IntroData_res_sub : Serializable {
    @Expose
    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @Expose
    @SerializedName("introText")
    var introText: String? = null
}
