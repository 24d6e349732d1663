package com.ralnono.eforms.interfaces;

import android.widget.Button;

/**
 * Each call passes the tab position together with the button that triggered it. Declared in Java
 * so that its implementers may take the buttons as nullable or not, as they do.
 */
public interface SwitchTabListener {
    void saveData(int position, Button btnSave);

    void saveDataAndNextTab(int position, Button btnSaveNext);

    void submitData(int position, Button btnSubmit);

    void insertDocuments(boolean isQuestionDoc, boolean isAnswerDoc, boolean isFormDoc, Button btnDocs);
}
