package com.ralnono.eforms.model.checklist_sub_res

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * One section (tab) of a checklist and its questions.
 */
class QuestionCategoryInfo : Serializable {
    @Expose
    @SerializedName("questionCategoryId")
    var questionCategoryId: Int = 0

    @Expose
    @SerializedName("questionCategoryName")
    var questionCategoryName: String? = null

    @Expose
    @SerializedName("questionCategorySequence")
    var questionCategorySequence: Int = 0

    @Expose
    @SerializedName("questionInfo")
    var questionInfo: ArrayList<QuestionInfo>? = null

    // Kotlin callers also read it through the Java-style accessor
    @JvmName("questionInfoOf") fun getQuestionInfo() = questionInfo
}
