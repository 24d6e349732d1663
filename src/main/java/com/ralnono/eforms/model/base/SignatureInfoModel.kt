/*
 * Extends SignatureInfo with the views and file and location data for one signature question. The
 * pad, clear button and name box are marked @Transient, so Java serialization skips them and they
 * are null after a round trip. The question and tab numbers, file chunks, path, name and
 * coordinates are kept.
 */
package com.ralnono.eforms.model.base

import android.widget.Button
import android.widget.EditText
import com.ralnono.eforms.model.checklist_sub_res.SignatureInfo
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class SignatureInfoModel: SignatureInfo(), Serializable {

    @Transient var signaturePad: SignaturePad? = null
    @Transient var clearButton: Button? = null
    @Transient var signerNameEditText : EditText? = null
    var questionNo : Int = 0
    var tabNo : Int = 0
    /**
     * Null until assigned; each chunk is a string-to-string map.
     */
    var fileChunks : ArrayList<HashMap<String, String>>? = null
    var filePath : String? = null
    var fileName : String? = null
    var latitude : String? = null
    var longitude : String? = null

    // Kotlin callers also set these through the Java-style accessors
    @JvmName("signaturePadTo") fun setSignaturePad(value: SignaturePad?) { signaturePad = value }
    /**
     * Each setter gets its own JVM name because its plain name would clash with the setter the
     * property already generates.
     */
    @JvmName("clearButtonTo") fun setClearButton(value: Button?) { clearButton = value }
    @JvmName("signerNameEditTextTo") fun setSignerNameEditText(value: EditText?) { signerNameEditText = value }
    @JvmName("questionNoTo") fun setQuestionNo(value: Int) { questionNo = value }
    @JvmName("tabNoTo") fun setTabNo(value: Int) { tabNo = value }
}
