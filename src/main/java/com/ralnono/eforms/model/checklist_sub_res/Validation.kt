/*
 * Holds the validation settings of a checklist item as parsed from JSON by Gson, with each field
 * bound to the key in its @SerializedName. Gson fills the fields after calling the no-argument
 * constructor, so a key missing from the JSON leaves the initial value in place: false for the
 * flags, 0 for the counts and null for the strings and nullable counts. Instances implement
 * Serializable, so they can pass through Java serialization whole.
 */
package com.ralnono.eforms.model.checklist_sub_res

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Validation : Serializable {
    @SerializedName("AllowComment")
    @Expose
    var allowComment: Boolean = false

    @SerializedName("AllowDocument")
    @Expose
    var allowDocument: Boolean = false

    @SerializedName("AllowPhoto")
    @Expose
    var allowPhoto: Boolean = false

    @SerializedName("AllowVideo")
    @Expose
    var allowVideo: Boolean = false

    @SerializedName("Attribute1")
    @Expose
    var attribute1: String? = null

    @SerializedName("Attribute2")
    @Expose
    var attribute2: String? = null

    @SerializedName("AutopopulateFiledName")
    @Expose
    var autopopulateFiledName: String? = null

    @SerializedName("CompareFieldId")
    @Expose
    var compareFieldID: String? = null

    @SerializedName("DynamicDataSourceMasterName")
    @Expose
    var dynamicDataSourceMasterName: String? = null

    @SerializedName("MandateAnswer")
    @Expose
    var mandateAnswer: Boolean = false

    @SerializedName("MandateComment")
    @Expose
    var mandateComment: Boolean = false

    @SerializedName("MandateDocument")
    @Expose
    var mandateDocument: Boolean = false

    @SerializedName("MandatePhoto")
    @Expose
    var mandatePhoto: Boolean = false

    @SerializedName("MandateSOSegment")
    @Expose
    var mandateSOSegment: String? = null

    @SerializedName("MandateVideo")
    @Expose
    var mandatevideo: Boolean = false

    @SerializedName("MaximumDocs")
    @Expose
    var maximumDocs: Int = 0

    @SerializedName("MaximumImages")
    @Expose
    var maximumImages: Int = 0

    @SerializedName("MaximumVideos")
    @Expose
    var maximumVideos: Int = 0

    @SerializedName("minimumDocs")
    @Expose
    var minimumDocs: Int = 0

    /**
     * Unlike the plain counts, the uploaded-count fields are nullable, so an absent key or a JSON
     * null stays null rather than becoming 0, and Kotlin callers must handle null before
     * comparing.
     */
    @SerializedName("MinimumDocsUploaded")
    @Expose
    var minimumDocsUploaded: Int? = null

    @SerializedName("MinimumImages")
    @Expose
    var minimumImages: Int = 0

    @SerializedName("MinimumImagesUploaded")
    @Expose
    var minimumImagesUploaded: Int? = null

    @SerializedName("MinimumVideos")
    @Expose
    var minimumVideos: Int = 0

    @SerializedName("MinimumVideosUploaded")
    @Expose
    var minimumVideosUploaded: Int? = null

    @SerializedName("StaticDataSourceName")
    @Expose
    var staticDataSourceName: String? = null

    @SerializedName("ValidationName")
    @Expose
    var validationName: String? = null

    // Kotlin callers also set these through the Java-style accessors
    @JvmName("mandateDocumentTo") fun setMandateDocument(value: Boolean) { mandateDocument = value }
    @JvmName("mandatePhotoTo") fun setMandatePhoto(value: Boolean) { mandatePhoto = value }
    @JvmName("mandatevideoTo") fun setMandatevideo(value: Boolean) { mandatevideo = value }
    @JvmName("minimumDocsTo") fun setMinimumDocs(value: Int) { minimumDocs = value }
    @JvmName("minimumImagesTo") fun setMinimumImages(value: Int) { minimumImages = value }
    @JvmName("minimumVideosTo") fun setMinimumVideos(value: Int) { minimumVideos = value }
}
