/*
 * Defers one call to ChecklistConstants.loadQuestionView by holding its nineteen arguments in a
 * Runnable that can be scheduled wherever a Runnable is accepted. The constructor keeps every
 * argument as a public field, and run forwards them unchanged and in the same order.
 */
package com.ralnono.eforms.misc.constants

import android.content.Context
import android.widget.LinearLayout
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import kotlin.jvm.internal.Ref

/**
 * Because ref is a Kotlin Ref.ObjectRef box, anything the call stores in its element is seen by
 * every other holder of that box.
 */
internal class LoadQuestionViewRunnable(@JvmField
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
    val container: LinearLayout?,
    @JvmField
    val callback: ICallBackHelper?
) : Runnable {
    override fun run() {
        // Each run repeats the call with the same captured references.
        ChecklistConstants.loadQuestionView(
            ref, text, context, questionInfo, index, count, answers, listener,
            parentContext, label, options, position, enabled, level, code, number,
            flag, container, callback
        )
    }
}
