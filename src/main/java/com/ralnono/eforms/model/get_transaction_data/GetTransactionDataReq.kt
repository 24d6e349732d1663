/*
 * Gson request body naming a transaction and its tenant, both required non-null strings.
 */
package com.ralnono.eforms.model.get_transaction_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetTransactionDataReq(
    @Expose
    @SerializedName("transactionId")
    var transactionId: String,

    @Expose
    @SerializedName("tenantCode")
    var tenantCode: String
)
