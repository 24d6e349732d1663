/*
 * Request body for loading a previous form transaction; Gson writes each property under the key
 * named in its SerializedName.
 */
package com.ralnono.eforms.model.get_prev_transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All twelve parameters are non-null Strings, so a caller must supply each one, including
 * isSubmitted. The moduleID, templateID and transactionID properties go out under the keys
 * moduleId, templateId and transactionId. Unlike the offline template request, this class is not
 * Serializable.
 */
class GetPreviousTransactionReq (
    @field:SerializedName("moduleId") @field:Expose var moduleID:String,
    @field:SerializedName("templateId") @field:Expose var templateID:String,
    @field:SerializedName("templateInfo") @field:Expose var templateInfo:String,
    @field:SerializedName("transactionId") @field:Expose var transactionID:String,
    @field:SerializedName("company") @field:Expose var company:String,
    @field:SerializedName("activityTypeId") @field:Expose var activityTypeId:String,
    @field:SerializedName("transactionChecksum") @field:Expose var transactionChecksum:String,
    @field:SerializedName("isSubmitted") @field:Expose var isSubmitted:String,
    @field:SerializedName("serviceOrder") @field:Expose var serviceOrder:String,
    @field:SerializedName("serviceSegment") @field:Expose var serviceSegment:String,
    @field:SerializedName("unitNo") @field:Expose var unitNo:String,
    @field:SerializedName("tenantCode") @field:Expose var tenantCode:String
    )
