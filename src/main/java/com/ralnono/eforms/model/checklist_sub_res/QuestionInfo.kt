/*
 * Describes one checklist question with its options, selected answers, comment and Properties,
 * read from JSON by Gson. Nested follow-up questions use the same type, so a question can form a
 * tree. isEdited is local state with no @Expose annotation.
 */
package com.ralnono.eforms.model.checklist_sub_res

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class QuestionInfo : Serializable {
    @Expose
    @SerializedName("questionNumber")
    var questionNumber: String? = null

    @Expose
    @SerializedName("questionText")
    var questionText: String? = null

    @Expose
    @SerializedName("questionSequence")
    var questionSequence: Int = 0

    @Expose
    @SerializedName("questionId")
    var questionID: Int = 0

    @Expose
    @SerializedName("answerTypeId")
    var answerTypeId: String? = null

    @Expose
    @SerializedName("answerType")
    var answerType: String? = null

    @Expose
    @SerializedName("comment")
    var comment: String? = null

    @Expose
    @SerializedName("options")
    var options: ArrayList<Option>? = null

    @Expose
    @SerializedName("selectedOption")
    var selectedOption: ArrayList<SelectedOption>? = null

    /**
     * Holds nested questions of the same type, so one question may contain a whole subtree.
     */
    @Expose
    @SerializedName("additionalAnswers")
    var additionalAnswers: ArrayList<QuestionInfo>? = null

    /**
     * Stays 0 when the JSON leaves it out.
     */
    @Expose
    @SerializedName("parentQuestion")
    var parentQuestion: Int = 0

    @Expose
    @SerializedName("properties")
    var properties: Properties? = null

    var isEdited: Boolean = false
    /**
     * Shares one value with isEdited; the setter is renamed because both properties would
     * otherwise produce setEdited.
     */
    @set:JvmName("editedTo") var edited by this::isEdited

    // Kotlin callers also read it through the Java-style accessor
    @JvmName("commentOf") fun getComment() = comment
}
