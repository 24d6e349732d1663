/*
 * Names one transaction to look up in a history request by its service order, service segments and
 * unit number, under PascalCase keys.
 */
package com.ralnono.eforms.model.get_trans_history_by_user_or_equip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ListTransaction(@Expose @SerializedName("ServiceOrder") var serviceOrder: String?,
                      @Expose @SerializedName("ListServiceSegment") var listServiceSegment: ArrayList<String>?,
                      @Expose @SerializedName("UnitNo") var unitNo: String?): java.io.Serializable
