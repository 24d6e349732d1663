package com.ralnono.eforms.module.document_management.adapter

import java.io.Serializable

/**
 * As Serializable, any state an implementation holds must also be serializable.
 */
interface SaveEditedImagesListener: Serializable {
    fun onSaveEditedImages(
        url: String,
        id: Int,
        finalAnnotationList: ArrayList<Map<Any, Any>>?,isImageEdited:Boolean,fileName:String)
    }
