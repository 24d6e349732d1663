/*
 * Checklist request holding eight required strings: file type, company, segments, module, service
 * order, activity, unit and tenant. Gson serializes each one under a key spelled exactly like its
 * property. Because it implements Serializable, an instance can also go through Java object
 * serialization, which works because every field is a String.
 */
package com.ralnono.eforms.model.get_checklist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetChecklist_Req(fileType: String,
                       company: String,
                       segments: String,
                       module: String,
                       serviceOrderNo: String,
                       activityid: String,
                       unitno: String,
                       tenantCode: String) : Serializable {
    @SerializedName("fileType")
    @Expose
    var fileType: String

    @SerializedName("company")
    @Expose
    var company: String

    @SerializedName("segments")
    @Expose
    var segments: String

    @SerializedName("module")
    @Expose
    var module: String

    @SerializedName("serviceOrderNo")
    @Expose
    var serviceOrderNo: String

    @SerializedName("activityid")
    @Expose
    var activityid: String

    @SerializedName("unitno")
    @Expose
    var unitno: String

    @SerializedName("tenantCode")
    @Expose
    var tenantCode: String

    /**
     * The constructor parameters are copied here because the properties have no initializers. None
     * of them can be null, since every parameter type is non-nullable.
     */
    init {
        this.fileType = fileType
        this.company = company
        this.segments = segments
        this.module = module
        this.serviceOrderNo = serviceOrderNo
        this.activityid = activityid
        this.unitno = unitno
        this.tenantCode = tenantCode
    }


}
