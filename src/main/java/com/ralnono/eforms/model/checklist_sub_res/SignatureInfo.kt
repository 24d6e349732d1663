package com.ralnono.eforms.model.checklist_sub_res

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A signature slot of a checklist and what was signed in it. SignatureInfoModel adds the views
 * and the file it is drawn into.
 */
open class SignatureInfo : Serializable {
    @Expose
    @SerializedName("templateSignatureId")
    var templateSignatureId: Int = 0

    @Expose
    @SerializedName("displayName")
    var displayName: String? = null

    @Expose
    @SerializedName("signatureType")
    var signatureType: String? = null

    @Expose
    @SerializedName("signerName")
    var signerName: String? = null

    @Expose
    @SerializedName("signatureDate")
    var signatureDate: String? = null

    @Expose
    @SerializedName("signatureData")
    var signatureData: String? = null

    @Expose
    @SerializedName("signatureURL")
    var signatureURL: String? = null

    /** The signature image to write to rec_filepath, when there is one. */
    var blobData: ByteArray? = null
    var rec_filepath: String? = null
    var isFileCreated: Boolean = false

    // Kotlin callers also use the Java-style accessors
    @JvmName("templateSignatureIdOf") fun getTemplateSignatureId() = templateSignatureId
    @JvmName("templateSignatureIdTo") fun setTemplateSignatureId(value: Int) { templateSignatureId = value }
    @JvmName("displayNameTo") fun setDisplayName(value: String?) { displayName = value }
    @JvmName("signatureTypeTo") fun setSignatureType(value: String?) { signatureType = value }
    @JvmName("signerNameTo") fun setSignerName(value: String?) { signerName = value }
}
