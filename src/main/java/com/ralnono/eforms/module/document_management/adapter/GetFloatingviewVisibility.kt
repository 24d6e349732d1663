/*
 * Lets the gallery adapter show or hide a floating view.
 */
package com.ralnono.eforms.module.document_management.adapter

interface GetFloatingviewVisibility {
    fun setFloatingViewVisibility(isVisible: Boolean)
}
