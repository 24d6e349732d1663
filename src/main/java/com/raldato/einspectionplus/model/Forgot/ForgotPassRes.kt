/*
 * Serializable Gson result saying whether a user exists, plus an error message; each field stays
 * null when its key is absent.
 */
package com.raldato.einspectionplus.model.Forgot

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ForgotPassRes :Serializable{
    @SerializedName("userExists")
    @Expose
    var userExists: Boolean? = null

    @SerializedName("errorMsg")
    @Expose
    var errorMsg: String? = null
}
