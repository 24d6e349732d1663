/*
 * Carries tenant, employee and company codes plus a SearchCriteria string as the fields of a Gson
 * request.
 */
package com.raldato.einspectionplus.model.search_for_checkin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchRequest (@SerializedName("TenantCode")
                    @Expose
                    var tenantCode: String?=null,
                    @SerializedName("EmployeeCode")
                    @Expose
                    var employeeCode: String?=null,
                    @SerializedName("Company")
                    @Expose
                    var company: String?=null,
                    @SerializedName("SearchCriteria")
                    @Expose
                    var searchCriteria: String? = null)
