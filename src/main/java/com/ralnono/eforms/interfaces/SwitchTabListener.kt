package com.ralnono.eforms.interfaces

import android.widget.Button

/**
 * Each call passes the tab position together with the button that triggered it.
 */
interface SwitchTabListener {
    fun saveData(position: Int, btnSave: Button?)
    fun saveDataAndNextTab(position: Int, btnSaveNext: Button?)
    fun submitData(position: Int, btnSubmit: Button?)
    fun insertDocuments(isQuestionDoc : Boolean, isAnswerDoc: Boolean, isFormDoc: Boolean,  btnDocs: Button)
}
