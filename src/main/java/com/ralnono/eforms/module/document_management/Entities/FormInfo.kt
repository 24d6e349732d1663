/*
 * Describes one form question's attachment rules (photo, video and document permissions, min and
 * max counts, mandatory flags) and where the question sits in the form.
 */
package com.ralnono.eforms.module.document_management.Entities

import android.widget.Button

import java.io.Serializable

class FormInfo : Serializable{
    var questionNo:Int=0
    /**
     * JvmName moves the generated getter to anserIdOf(), which leaves the JVM name getAnserId()
     * free for the explicit function below and avoids a signature clash.
     */
    @get:JvmName("anserIdOf") var anserId:String=""
    @get:JvmName("questionIDOf") var questionID:String=""
    var questionCategoryID:String=""
    var optionposition:Int=0
    var tabNo:Int=0;
    var isQustionDoc:Boolean=false
    var isDependentView:Boolean=false
    var dependentIndex:Int=0;
    var isFormDoc:Boolean=false
    var isAnsDoc:Boolean= false
    var isMandateDocument:Boolean=false
    /**
     * Transient keeps the view out of Java serialization, so a deserialized instance has btnDoc
     * null until it is set again.
     */
    @Transient var btnDoc:Button?=null
    var minCountDocument:Int=0
    var maxDocCount:Int=0

    var allowPhoto:Boolean=false
    var allowVideo:Boolean=false
    var allowDocument:Boolean=false
    var minCountPhoto:Int=0
    var minCountVideo:Int=0
    var maxImageCount:Int=0
    var maxVideoCount:Int=0
    var isMandateVideo:Boolean=false
    var isMandatePhoto:Boolean=false
    var isChildView:Boolean=false
    var childViewIndex:Int=0;
    @get:JvmName("navigateToVideoTabOf") var navigateToVideoTab:Boolean=false

    // The getters in the Java form the document manager calls
    fun getAnserId(): String = anserId
    fun getQuestionID(): String = questionID
    fun getNavigateToVideoTab(): Boolean = navigateToVideoTab
}
