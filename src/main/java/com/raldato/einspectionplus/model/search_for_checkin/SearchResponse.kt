/*
 * Collects the four lookup lists a search returns: manufacturers, models, product categories and
 * product lines, each made of code and description pairs.
 */
package com.raldato.einspectionplus.model.search_for_checkin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * A list whose key is absent from the JSON stays null rather than empty, so readers must check for
 * null before iterating.
 */
class SearchResponse : Serializable {

    @SerializedName("manufacturers")
    @Expose
    var manufacturers: ArrayList<Manufacturer>? = null

    @SerializedName("models")
    @Expose
    var models: ArrayList<Model>? = null

    @SerializedName("productCategories")
    @Expose
    var productCategories: ArrayList<ProductCategory>? = null

    @SerializedName("productLines")
    @Expose
    var productLines: ArrayList<ProductLine>? = null

}
