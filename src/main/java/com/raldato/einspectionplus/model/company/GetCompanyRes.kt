/*
 * Company reply carrying the company ID and the default company as strings.
 */
package com.raldato.einspectionplus.model.company

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetCompanyRes: Serializable {
    @SerializedName("companyId")
    @Expose
    var companyId: String? = null

    @SerializedName("defaultCompany")
    @Expose
    var defaultCompany: String? = null

    /**
     * Because this is typed Any, Gson keeps whatever JSON arrives: a String, a Double, a map or a
     * list.
     */
    @SerializedName("tenantCode")
    @Expose
    var tenantCode: Any? = null

}
