/*
 * Observable holder of one section's tab count, position and header; init is empty.
 */
package com.ralnono.eforms.viewmodel.fragment.collapsible.newlay

import androidx.databinding.BaseObservable

class CollapsibleCustomViewModel(

    val tabCount: Int,
    val position: Int,
    val headerText: String
) : BaseObservable() {




    fun init() {

    }




}
