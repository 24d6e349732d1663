package com.raldato.einspectionplus.view.custom.extended

import android.content.Context
import android.util.AttributeSet

/** The app's text field with a clear icon: the eForms one, under the app's package. */
class ExtendedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    com.ralnono.eforms.view.custom.extended.ExtendedEditText(context, attrs, defStyleAttr)
