/*
 * Callbacks for the overflow menu of a transaction history row. onThreeDotsClick gets the anchor
 * view, the row's data, three flags for which entries to show, and the listener that receives the
 * chosen action.
 */
package com.ralnono.eforms.interfaces

import android.content.Context
import android.view.View

import com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory

interface OverflowEquipmentHistoryCallbacks {
    //Click overflow menu
    fun onThreeDotsClick(view: View, context: Context, transactionHistory: TransactionHistory, isShowResend:Boolean, isShowViewReport:Boolean,  isShowRegenerateSO:Boolean, overflowCallBack: OverflowEquipmentHistoryCallbacks)
    fun onViewPDF(transactionHistory: TransactionHistory)
    fun onResentEmail(transactionHistory: TransactionHistory)
    fun onRegenerateSO(transactionHistory: TransactionHistory)
}
