package com.ralnono.eforms.model.get_trans_history_by_user_or_equip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * One page of the transactions of the user's orders or units.
 */
class GetTransactionsHistoryByUserOrEquipRes : Serializable {
    @Expose
    @SerializedName("totalTransaction")
    var totalTransaction: Int? = null

    @Expose
    @SerializedName("transactionHistory")
    var transactionHistory: ArrayList<TransactionHistoryUserOrEquip>? = null
}
