package com.ralnono.eforms.model.get_trans_by_user_or_equip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a unit's or order's checklist transactions; totalTransaction counts every page.
 * Java, so that its callers' property reads and getter calls both compile.
 */
public class GetTransactionsByUserOrEquipRes implements Serializable {
    @SerializedName("totalTransaction")
    @Expose
    private Integer totalTransaction;

    @SerializedName("transactionHistory")
    @Expose
    private ArrayList<TransactionHistory> transactionHistory;

    public Integer getTotalTransaction() {
        return totalTransaction;
    }

    public void setTotalTransaction(Integer totalTransaction) {
        this.totalTransaction = totalTransaction;
    }

    public ArrayList<TransactionHistory> getTransactionHistory() {
        return transactionHistory;
    }

    public void setTransactionHistory(ArrayList<TransactionHistory> transactionHistory) {
        this.transactionHistory = transactionHistory;
    }
}
