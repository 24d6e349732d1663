package com.ralnono.eforms.module.document_management.helper.VideoSlimmer;

/**
 * A simple callback for reporting progress.
 */
public interface SlimProgressListener {
    /**
     * The percent's scale is set by the caller; this interface does not bound it.
     */
    void onProgress(float percent);
}
