/*
 * Reports a sticky header click; the view may be null.
 */
package com.ralnono.eforms.layout.collapsible.callbacks

import android.view.View

interface StickyHeaderCallBack {
    fun onClick(view: View?, position: Int)
}
