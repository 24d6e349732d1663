/*
 * Request body carrying a user name and a tenant code, both nullable, which Gson writes under the
 * capitalized keys UserName and TenantCode.
 */
package com.raldato.einspectionplus.model.Forgot

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPassReq(  @SerializedName("UserName")
                      @Expose var userName: String? = null,

                      @SerializedName("TenantCode")
                      @Expose var tenantCode: String? = null
)
