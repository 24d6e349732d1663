/*
 * Click callbacks for attaching to, or commenting on, a form view.
 */
package com.ralnono.eforms.interfaces

import android.view.View

interface OverflowFormsValidationCallbacks {
    fun onAttachClick(view: View)
    fun onCommentClick(view: View)
}
