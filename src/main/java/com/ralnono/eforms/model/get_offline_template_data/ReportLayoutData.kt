package com.ralnono.eforms.model.get_offline_template_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One HTML report layout of a template, with its optional banner image.
 */
class ReportLayoutData : Serializable {
    @Expose
    @SerializedName("templateReportId")
    var templateReportId: String? = null

    @Expose
    @SerializedName("templateReportName")
    var templateReportName: String? = null

    @Expose
    @SerializedName("reportUrl")
    var reportUrl: String? = null

    @Expose
    @SerializedName("bannerUrl")
    var bannerUrl: String? = null
}
