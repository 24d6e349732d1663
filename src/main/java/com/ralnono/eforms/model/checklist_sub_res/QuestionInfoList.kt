package com.ralnono.eforms.model.checklist_sub_res

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * What a checklist section's fragment receives in its arguments: the section's questions and the
 * dynamic and static data sources its controls fill from.
 */
class QuestionInfoList(
    var questionInfo: ArrayList<QuestionInfo>?,
    var dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    var staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?
) : Serializable
