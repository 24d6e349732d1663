/*
 * Reports that a web service call succeeded, or failed for a given file type.
 */
package com.ralnono.eforms.module.document_management.adapter;

public interface GetAllDataListener {
    void onWebServiceSueess();
    void onWebServiceFailed(String fileType);
}
