/*
 * Gson type token that captures MutableMap<Any, Any> for parsing JSON.
 */
package com.ralnono.eforms.module.document_management.util

import com.google.gson.reflect.TypeToken

class JSONStringToMutableMapType: TypeToken<MutableMap<Any, Any>>() {
}
