/*
 * Actions from the overflow menu of an in-progress transaction: delete, continue or submit, each
 * given its history record.
 */
package com.ralnono.eforms.interfaces

import com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory

interface OverflowInProgressCallbacks {
    //Click overflow menu for in-progress transactions
    fun onDeleteTransaction(transactionHistory: TransactionHistory)
    fun onContinueTransaction(transactionHistory: TransactionHistory)
    fun onSubmitTransaction(transactionHistory: TransactionHistory)

}
