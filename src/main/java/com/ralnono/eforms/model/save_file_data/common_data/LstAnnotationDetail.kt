/*
 * One annotation on an uploaded file, sent as an element of LstFileDetail's lstAnnotationDetails
 * list.
 */
package com.ralnono.eforms.model.save_file_data.common_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Points is carried as a String, like the other two values.
 */
class LstAnnotationDetail(

        @Expose
        @SerializedName("AnnotationsDetailId")
        var annotationsDetailId: String,

        @Expose
        @SerializedName("Comments")
        var comments: String,


        @Expose
        @SerializedName("Points")
        var points: String
)
