/*
 * Gson type token capturing List<String> so JSON arrays parse into strings.
 */
package com.ralnono.eforms.module.document_management.util

import com.google.gson.reflect.TypeToken

class SuccessFileNamesType: TypeToken<List<String>>(){
}
