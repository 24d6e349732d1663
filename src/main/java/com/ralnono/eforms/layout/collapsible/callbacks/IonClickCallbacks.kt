/*
 * Reports a click on a view together with its list position.
 */
package com.ralnono.eforms.layout.collapsible.callbacks

import android.view.View

interface IonClickCallbacks {

    fun onClickListner(view: View, position: Int)
}
