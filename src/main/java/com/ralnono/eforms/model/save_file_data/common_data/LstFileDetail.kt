/*
 * Describes one uploaded file in the common-data request: the question and answer ids, name, type,
 * caption, capture position and time, staging path and signer details. All of these are strings.
 * lstAnnotationDetails is the only nullable field.
 */
package com.ralnono.eforms.model.save_file_data.common_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Three properties begin with a capital letter, but the JSON keys come from SerializedName, so
 * these Kotlin names do not change the payload.
 */
class LstFileDetail(
    @Expose
    @SerializedName("QuestionId")
    var questionId: String,

    @Expose
    @SerializedName("AnswerId")
    var answerId: String,

    @Expose
    @SerializedName("FileName")
    var fileName: String ,
    @Expose
    @SerializedName("lstAnnotationDetails")
    var lstAnnotationDetails: ArrayList<LstAnnotationDetail>?,

    @Expose
    @SerializedName("Caption")
    var caption: String,

    @Expose
    @SerializedName("FileType")
    var fileType: String,


    @Expose
    @SerializedName("Latitude")
    var latitude: String,

    @Expose
    @SerializedName("Longitude")
    var longitude: String,

    @Expose
    @SerializedName("CapturedDate")
    var capturedDate: String,

    @Expose
    @SerializedName("StagingFilePath")
    var StagingFilePath: String,

    @Expose
    @SerializedName("SignerName")
    var SignerName: String,

    @Expose
    @SerializedName("SignatureType")
    var SignatureType: String



)
