/*
 * Carries the transaction-history query under PascalCase JSON keys. Unlike the by-user-or-equip
 * request, PageIndex is a string here, and the transactions to look up are nested as
 * ListTransaction objects.
 */
package com.ralnono.eforms.model.get_trans_history_by_user_or_equip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class GetTransactionsHistoryByUserOrEquipReq(
    @Expose @SerializedName("ModuleId") var moduleId: String?,
    @Expose @SerializedName("Company") var company: String?,
    @Expose @SerializedName("PageIndex") var pageIndex: String?,
    @Expose @SerializedName("UserId") var userId: String?,
    @Expose @SerializedName("TenantCode") var tenantCode: String?,
    @Expose @SerializedName("TransactionStatus") var transactionStatus: String?,
    @Expose @SerializedName("ListTransactions") var listTransactions: ArrayList<ListTransaction>?,
    @Expose @SerializedName("LanguageCode") var languageCode: String?
)
