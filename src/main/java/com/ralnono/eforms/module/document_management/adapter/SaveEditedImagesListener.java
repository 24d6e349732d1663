/*
 * Receives an edited image's url, id, file name, annotation maps and whether it changed;
 * Serializable, so it can travel in an Intent or Bundle.
 */
package com.ralnono.eforms.module.document_management.adapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public interface SaveEditedImagesListener extends Serializable {
    void onSaveEditedImages(
        String url,
        int id,
        ArrayList<Map<Object, Object>> finalAnnotationList,boolean isImageEdited,String fileName);
    }
