/*
 * Row click callback: it receives the clicked view, which may be null.
 */
package com.raldato.einspectionplus.listener

import android.view.View

interface IOnClickHelper {
    fun onRowClick(data: View?)
}
