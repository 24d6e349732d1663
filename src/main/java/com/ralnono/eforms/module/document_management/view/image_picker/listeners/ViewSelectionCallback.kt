package com.ralnono.eforms.module.document_management.view.image_picker.listeners

/** Hears a tap on an item of the picker grid. */
interface ViewSelectionCallback {
    fun showViewSelection(position: Int)
}
