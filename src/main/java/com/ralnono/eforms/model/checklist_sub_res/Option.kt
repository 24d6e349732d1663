package com.ralnono.eforms.model.checklist_sub_res

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * One answer a question offers, with its validation rules and the questions that depend on it.
 */
class Option : Serializable {
    @Expose
    @SerializedName("anserID")
    var anserID: String? = null

    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("validation")
    var validation: Validation? = null

    @Expose
    @SerializedName("dependantQuestion")
    var dependantQuestion: ArrayList<QuestionInfo>? = null

    // Kotlin callers also read these through the Java-style accessors
    @JvmName("anserIDOf") fun getAnserID() = anserID
    @JvmName("keyOf") fun getKey() = key
    @JvmName("validationOf") fun getValidation() = validation
    @JvmName("dependantQuestionOf") fun getDependantQuestion() = dependantQuestion
}
