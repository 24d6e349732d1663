/*
 * Orders TransactionHistory records by transaction_id, compared as whole numbers.
 */
package com.ralnono.eforms.misc.sorting

import com.ralnono.eforms.database.model.TransactionHistory
import java.util.Comparator

class SortByTransactionID : Comparator<TransactionHistory> {
    override fun compare(key1: TransactionHistory?, key2: TransactionHistory?): Int {
        // Ascending, for example ids 12 and 5 give 7; a null record or id throws
        // NullPointerException.
        return key1!!.transaction_id!!.toInt() - key2!!.transaction_id!!.toInt()
    }

}
