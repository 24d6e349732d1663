/*
 * Gson type token capturing List<SelectedData> so a JSON array parses into those entries.
 */
package com.ralnono.eforms.module.document_management.util

import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.google.gson.reflect.TypeToken

class UploadingFileNamesType: TypeToken<List<SelectedData>>() {
}
