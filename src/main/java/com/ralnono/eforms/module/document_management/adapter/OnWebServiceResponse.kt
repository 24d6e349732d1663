/*
 * Callbacks for a service call: success with an uploaded-chunk Float, or failure.
 */
package com.ralnono.eforms.module.document_management.adapter

interface OnWebServiceResponse {
    fun onSuccess(fileChunckUploaded: Float)
    fun onFailure()
}
