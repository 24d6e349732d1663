/*
 * Click handler for a document's stop control; its only effect is the multi-click guard call, with
 * no change to adapter state.
 */
package com.ralnono.eforms.module.document_management.adapter

import android.view.View
import com.ralnono.eforms.module.document_management.util.AppConstants

class DocumentStopClickListener(private val adapter: MultipleSelectAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        AppConstants.stopMultiClicksOnView(v)
    }
}
