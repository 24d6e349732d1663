/*
 * Holds the per-question rules for comments, photos, videos, documents, answers and signatures,
 * read from JSON by Gson under the keys in the annotations. Gson starts from the no-argument
 * constructor, so any key missing from the JSON keeps the default written here. clone copies
 * through that same JSON path.
 */
package com.ralnono.eforms.model.checklist_sub_res

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Properties : Serializable {
    @Expose
    @SerializedName("AllowComment")
    var allowComment: Boolean = false

    @Expose
    @SerializedName("AllowPhoto")
    var allowPhoto: Boolean = false

    @Expose
    @SerializedName("MandateComment")
    var mandateComment: Boolean = false

    @Expose
    @SerializedName("MandatePhoto")
    var mandatePhoto: Boolean = false

    @Expose
    @SerializedName("AllowVideo")
    var allowVideo: Boolean = false

    @Expose
    @SerializedName("MandateVideo")
    var mandatevideo: Boolean = false

    @Expose
    @SerializedName("MinimumImages")
    var minimumImages: Int = 0

    @Expose
    @SerializedName("MaximumImages")
    var maximumImages: Int = 0

    @Expose
    @SerializedName("MinimumVideos")
    var minimumVideos: Int = 0

    @Expose
    @SerializedName("MaximumVideos")
    var maximumVideos: Int = 0

    @Expose
    @SerializedName("DynamicDataSourceMasterName")
    var dynamicDataSourceMasterName: String? = null
        /**
         * Outside code cannot assign it, but Gson still fills the field by reflection.
         */
        private set

    @Expose
    @SerializedName("MandateDocument")
    var mandateDocument: Boolean = false

    @Expose
    @SerializedName("AllowDocument")
    var allowDocument: Boolean = false

    @Expose
    @SerializedName("MinimumDocs")
    var minimumDocs: Int = 0

    @Expose
    @SerializedName("MaximumDocs")
    var maximumDocs: Int = 0

    @Expose
    @SerializedName("MandateAnswer")
    var mandateAnswer: Boolean = false

    @Expose
    @SerializedName("StaticDataSourceName")
    var staticDataSourceName: String? = null

    @Expose
    @SerializedName("MandateSignature")
    var mandateSignature: Boolean = false

    @Expose
    @SerializedName("IsPrint")
    var isPrint: Boolean = false

    @Expose
    @SerializedName("MandateSignatureName")
    var mandateSignatureName: Boolean = false

    /**
     * The only default that is true, so a payload without IsReadOnly yields a read-only question.
     */
    @Expose
    @SerializedName("IsReadOnly")
    var isReadOnly: Boolean = true

    /**
     * Gson and Java serialization both skip this flag.
     */
    @Transient
    var isMeterReadingYesOption: Boolean = false
    /**
     * Reads and writes the same flag as isMeterReadingYesOption; the setter is renamed because
     * both properties would otherwise produce a setMeterReadingYesOption setter.
     */
    @set:JvmName("meterReadingYesOptionTo") var meterReadingYesOption by this::isMeterReadingYesOption

    @Expose
    @SerializedName("MinimumImagesUploaded")
    var minimumImagesUploaded: Int = 0

    @Expose
    @SerializedName("MinimumVideosUploaded")
    var minimumVideosUploaded: Int = 0

    @Expose
    @SerializedName("MinimumDocsUploaded")
    var minimumDocsUploaded: Int = 0

    @Expose
    @SerializedName("AutopopulateFiledName")
    val autopopulateFiledName: String = ""

    /**
     * Makes a deep copy by writing this object to JSON and reading it back with a plain Gson
     * instance. Fields Gson skips are not copied: isMeterReadingYesOption is always false in the
     * copy, even when it is true here.
     */
    fun clone(): Properties {
        val jsonString = Gson().toJson(this, Properties::class.java)
        return Gson().fromJson<Properties>(jsonString, Properties::class.java)
    }
}
