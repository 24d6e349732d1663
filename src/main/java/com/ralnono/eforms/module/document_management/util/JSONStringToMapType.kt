/*
 * Gson type token that captures Map<Any, Any> for parsing JSON.
 */
package com.ralnono.eforms.module.document_management.util

import com.google.gson.reflect.TypeToken

class JSONStringToMapType: TypeToken<Map<Any, Any>>() {
}
