package com.ralnono.eforms.model.transaction_history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * One page of a service order's checklist transactions. totalTransaction counts every page and
 * arrives as text.
 */
class TransactionHistoryRes : Serializable {
    @Expose
    @SerializedName("totalTransaction")
    var totalTransaction: String? = null

    @Expose
    @SerializedName("transactionHistory")
    var transactionHistory: ArrayList<TransactionHistorySubRes>? = null
}
