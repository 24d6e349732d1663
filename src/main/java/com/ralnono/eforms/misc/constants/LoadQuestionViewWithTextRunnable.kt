/*
 * Defers one call to ChecklistConstants.loadQuestionViewWithText by holding its twenty arguments
 * in a Runnable for later scheduling. It matches the plain question-view runnable except for the
 * extra hint field, passed between flag and container.
 */
package com.ralnono.eforms.misc.constants

import android.content.Context
import android.widget.LinearLayout
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import kotlin.jvm.internal.Ref

/**
 * The maps and the ref box are held by reference, not copied, so the call sees whatever they
 * contain when run executes.
 */
internal class LoadQuestionViewWithTextRunnable(@JvmField
    val ref: Ref.ObjectRef<*>?,
    @JvmField
    val text: String?,
    @JvmField
    val context: Context?,
    @JvmField
    val questionInfo: QuestionInfo?,
    @JvmField
    val index: Int,
    @JvmField
    val count: Int,
    @JvmField
    val answers: HashMap<*, *>?,
    @JvmField
    val listener: ChecklistDataListener?,
    @JvmField
    val parentContext: Context?,
    @JvmField
    val label: String?,
    @JvmField
    val options: HashMap<*, *>?,
    @JvmField
    val position: Int,
    @JvmField
    val enabled: Boolean,
    @JvmField
    val level: Int,
    @JvmField
    val code: String?,
    @JvmField
    val number: Int,
    @JvmField
    val flag: Boolean,
    @JvmField
    val hint: String?,
    @JvmField
    val container: LinearLayout?,
    @JvmField
    val callback: ICallBackHelper?
) : Runnable {
    override fun run() {
        // Order must match the callee's parameters, since several neighbours share a type (Int,
        // String) and a swap would still compile.
        ChecklistConstants.loadQuestionViewWithText(
            ref, text, context, questionInfo, index, count, answers, listener,
            parentContext, label, options, position, enabled, level, code, number,
            flag, hint, container, callback
        )
    }
}
