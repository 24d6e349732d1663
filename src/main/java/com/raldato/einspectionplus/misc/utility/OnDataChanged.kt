/*
 * Callback that tells a listener which position's data changed.
 */
package com.raldato.einspectionplus.misc.utility

interface OnDataChanged {
    fun onDataChanged(position: Int)
}
