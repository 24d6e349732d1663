/*
 * Serializable Gson model holding an activity number and its idmSessionName.
 */
package com.ralnono.eforms.model.get_template

import com.google.gson.annotations.Expose

import java.io.Serializable

class ActivityInfo(@field:Expose var activityNo: Int?, @field:Expose var idmSessionName: String?) :
    Serializable
