/*
 * Subclassing TypeToken keeps the map-of-DynamicFieldDataRes-lists generic type available at
 * runtime.
 */
package com.ralnono.eforms.viewmodel.fragment

import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.google.gson.reflect.TypeToken

class StaticFieldDataTypeToken : TypeToken<HashMap<String, ArrayList<DynamicFieldDataRes>>>()
