/*
 * Declares Retrofit POST endpoints under the Transaction and Equipment paths. Each method sends
 * its @Body object as JSON along with the caller's Authorization string as a header. Each returns
 * an unexecuted Call, so nothing is sent until the caller runs execute() or enqueue().
 */
package com.ralnono.eforms.retrofit

import com.ralnono.eforms.model.MeterUpdate.MeterUpdateReq
import com.ralnono.eforms.model.get_activity.SubmitActivityInErpReq
import com.ralnono.eforms.model.rentalContractDetails.UpdateRentalContractOffice
import com.ralnono.eforms.model.rentalContractDetails.UpdateRentalContractReq
import com.ralnono.eforms.model.rentalContractDetails.UpdateRentalContractStatusResp
import com.ralnono.eforms.model.service_order.CheckServiceOrderHistoryRequest
import com.ralnono.eforms.model.service_order.CheckServiceOrderHistoryResponse
import com.ralnono.eforms.model.service_order.CreateServiceOrderRequest
import com.ralnono.eforms.model.service_order.CreateServiceOrderResponse
import com.ralnono.eforms.model.service_order.ServiceOrderExistRequest
import com.ralnono.eforms.model.service_order.ServiceOrderExistResponse
import com.ralnono.eforms.model.set_forms_transaction.GetFormTransactionRes
import com.ralnono.eforms.model.set_forms_transaction.SetFormsTransactionReq
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiInterfaceInspection {
    @POST("Transaction/SetFormsTransaction")
    fun setFormsTransaction(
        @Header("Authorization") authHeader: String,
        @Body resp: SetFormsTransactionReq
    ): Call<GetFormTransactionRes>

    /**
     * Checking service-order history and creating a service order are two separate calls, each
     * with its own request and response model.
     */
    @POST("Transaction/CheckServiceOrderHistory")
    fun checkServiceOrderHistory(
        @Header("Authorization") authHeader: String,
        @Body resp: CheckServiceOrderHistoryRequest
    ):Call<CheckServiceOrderHistoryResponse>

    @POST("Transaction/CreateServiceOrder")
    fun createServiceOrder(
        @Header("Authorization") authHeader: String,
        @Body resp: CreateServiceOrderRequest
    ): Call<CreateServiceOrderResponse>


    /**
     * The answer is a JSON boolean; a non-success status leaves body() null, so callers must not
     * read null as false.
     */
    @POST("Transaction/SubmitActivityInERP")
    fun submitActiviyInErp(
        @Header("Authorization") authHeader: String,
        @Body resp: SubmitActivityInErpReq
    ): Call<Boolean>

    /**
     * Answers with a ServiceOrderExistResponse object rather than a bare Boolean, so the result is
     * read from that model.
     */
    @POST("Transaction/IsServiceOrderExist")
    fun isServiceOrderExist(
        @Header("Authorization") authHeader: String,
        @Body resp: ServiceOrderExistRequest)
    : Call<ServiceOrderExistResponse>

    /**
     * The only method here returning a raw ResponseBody, which the caller must read and close
     * itself.
     */
    @POST("Equipment/UpdateMeter")
    fun updateMeterReading(
        @Header("Authorization") authHeader: String,
        @Body resp: MeterUpdateReq
    ):Call<ResponseBody>

    /**
     * The two rental-contract updates share the Equipment path but differ in result: this one
     * decodes a JSON boolean, while the next decodes a full UpdateRentalContractStatusResp.
     */
    @POST("Equipment/UpdateRentalContractOffice")
    fun updateRentalContractOffice(
        @Header("Authorization") authHeader: String,
        @Body resp: UpdateRentalContractOffice
    ): Call<Boolean>

    @POST("Equipment/UpdateRentalContractStatus")
    fun updateRentalContractStatus(
        @Header("Authorization") authHeader: String,
        @Body resp: UpdateRentalContractReq
    ): Call<UpdateRentalContractStatusResp>
}
