package com.raldato.einspectionplus.view.custom.bouncylistview

import android.content.Context
import android.util.AttributeSet

/** The app's bouncing list: the eForms one, under the app's package. */
class BounceListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.listViewStyle) :
    com.ralnono.eforms.view.custom.bouncylistview.BounceListView(context, attrs, defStyleAttr)
