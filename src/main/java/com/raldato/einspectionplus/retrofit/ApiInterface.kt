/*
 * Declares the app's web API as a Retrofit service. Every method is a POST: its request object is
 * serialised as the JSON body, and the reply is decoded into the Call's type argument. Paths have
 * no leading slash, so Retrofit appends them to the base URL of whichever ApiClient instance
 * creates the implementation. Calling a method only prepares a request; nothing is sent until the
 * Call is executed or enqueued. Most endpoints take the caller's Authorization header as a plain
 * string; the login, password, environment, token, connection, localization and version calls send
 * none.
 */
package com.raldato.einspectionplus.retrofit

import com.raldato.einspectionplus.model.DeviceToken.DeviceTokenReq
import com.raldato.einspectionplus.model.Forgot.ForgotPassReq
import com.raldato.einspectionplus.model.Forgot.ForgotPassRes
import com.raldato.einspectionplus.model.ad_status.GetAdStatusRes
import com.raldato.einspectionplus.model.ad_status.GetVersionCheckReq
import com.raldato.einspectionplus.model.ad_status.GetVersionCheckRes
import com.raldato.einspectionplus.model.ad_status.ResendEmail
import com.raldato.einspectionplus.model.add_equipment.AddEquipmentReq
import com.raldato.einspectionplus.model.add_equipment.AddEquipmentResponse
import com.raldato.einspectionplus.model.autosuggest.barcode.BarCodeReq
import com.raldato.einspectionplus.model.autosuggest.customer_code.CustomerCodeReq
import com.raldato.einspectionplus.model.autosuggest.customer_code.CustomerCodeRes
import com.raldato.einspectionplus.model.autosuggest.customer_code.ModelReq
import com.raldato.einspectionplus.model.autosuggest.model.ModelResp
import com.raldato.einspectionplus.model.autosuggest.serial_number.SerialNumberReq
import com.raldato.einspectionplus.model.autosuggest.unit_number.UnitNumberReq
import com.raldato.einspectionplus.model.autosuggest.unit_serial_res.UnitSerialNumberRes
import com.raldato.einspectionplus.model.company.GetCompanyReq
import com.raldato.einspectionplus.model.company.GetCompanyRes
import com.raldato.einspectionplus.model.cycle_count.GetEquipmentOfficeReq
import com.raldato.einspectionplus.model.cycle_count.GetEquipmentOfficeResp
import com.raldato.einspectionplus.model.cycle_count.MultipleCycleCountReq
import com.raldato.einspectionplus.model.cycle_count.MultipleCycleCountResp
import com.raldato.einspectionplus.model.cycle_count.SaveMultipleCountDataRequest
import com.raldato.einspectionplus.model.cycle_count.SaveMultipleDataCountResp
import com.raldato.einspectionplus.model.device_token.SetDeviceTokenReq
import com.raldato.einspectionplus.model.equipment_config_by_unit.GetEquipmentConfigurationByUnitReq
import com.raldato.einspectionplus.model.equipment_config_by_unit.GetEquipmentConfigurationByUnitRes
import com.raldato.einspectionplus.model.equipment_details_customer.GetEquipmentDetailsByCustReq
import com.raldato.einspectionplus.model.equipment_details_customer.GetEquipmentDetailsByCustRes
import com.raldato.einspectionplus.model.equipment_details_unit.GetEquipmentDetailsByUnitReq
import com.raldato.einspectionplus.model.equipment_details_unit.GetEquipmentDetailsByUnitRes
import com.raldato.einspectionplus.model.intro_data.IntroDatReq
import com.raldato.einspectionplus.model.intro_data.IntroData_res_main
import com.raldato.einspectionplus.model.line_of_business.LineOfBusinessReq
import com.raldato.einspectionplus.model.line_of_business.LineOfBusinessResp
import com.raldato.einspectionplus.model.localization_data.GetLocalizationDataReq
import com.raldato.einspectionplus.model.localization_data.GetLocalizationDataRes
import com.raldato.einspectionplus.model.localization_data.TestConnectionReq
import com.raldato.einspectionplus.model.rent_ready.RentReadyReq
import com.raldato.einspectionplus.model.roleauth.RoleAuthReq
import com.raldato.einspectionplus.model.roleauth.RoleAuthRes
import com.raldato.einspectionplus.model.search_for_checkin.SearchRequest
import com.raldato.einspectionplus.model.search_for_checkin.SearchResponse
import com.raldato.einspectionplus.model.service_center.GetServiceCenterReq
import com.raldato.einspectionplus.model.service_center.GetServiceCenterRes
import com.raldato.einspectionplus.model.service_center_pagination.GetSCReq
import com.raldato.einspectionplus.model.service_center_pagination.GetSCRes
import com.raldato.einspectionplus.model.skipintro.SkipIntroReq
import com.raldato.einspectionplus.model.validate_user.ValidateAppUserReq
import com.ralnono.eforms.model.validate_user.JwtTokenReq
import com.ralnono.eforms.model.validate_user.ValidateUserRes

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiInterface {

    /**
     * Sends no Authorization header. Its result type ValidateUserRes comes from a different model
     * package than its request type.
     */
    @POST("User/ValidateAppUser")
    fun validateAppUser(@Body request: ValidateAppUserReq):Call<ValidateUserRes>

    @POST("User/GenerateLinkForgotPassword")
    fun forGotPass(@Body request: ForgotPassReq): Call<ForgotPassRes>

    /**
     * Reuses the ResendEmail request type that resendEmail also posts, but sends it without an
     * Authorization header.
     */
    @POST("User/GetADEnvironment")
    fun getADEnvironment(@Body request:ResendEmail): Call<GetAdStatusRes>

    /**
     * The header value is sent exactly as passed, so any scheme prefix must already be in the
     * string. The Gson converter decodes the reply as one String, so the server is expected to
     * answer with a JSON string value.
     */
    @POST("Notification/ResendEmail")
    fun resendEmail(@Header("Authorization") authHeader: String,@Body request:ResendEmail): Call<String>

    @POST("AppConfig/GetIntroScreens")
    fun getIntroScreen(
        @Header("Authorization") authHeader: String,
        @Body request: IntroDatReq
    ):
            Call<IntroData_res_main>

    @POST("User/generateJwtToken")
    fun genInspectionJwtToken(@Body resp: JwtTokenReq?):
            Call<String>

    /**
     * Expects the reply body to be a bare JSON boolean, decoded into Boolean.
     */
    @POST("User/TestConnection")
    fun testConnectionApi(@Body request: TestConnectionReq):
            Call<Boolean>

    /**
     * Expects a JSON array, which is decoded into java.util.ArrayList because that is the type
     * named here; an empty array gives an empty list.
     */
    @POST("Localization/GetLocalizationData")
    fun getLocalizationData(@Body request: GetLocalizationDataReq): Call<ArrayList<GetLocalizationDataRes>>

    /**
     * Parameter order does not matter to Retrofit, since the annotations decide which argument is
     * the body and which the header. Here the body comes first, while most methods take the header
     * first.
     */
    @POST("Role/RoleAuthorization")
    fun getRolAuthData(@Body request: RoleAuthReq,
                       @Header("Authorization") authHeader: String): Call<ArrayList<RoleAuthRes>>
    @POST("User/SkipIntroScreen")
    fun skipIntro(@Header("Authorization") authHeader: String,@Body req: SkipIntroReq): Call<Boolean>

    @POST("ComServCentr/GetCompanyByUser")
    fun getCompanyByUser(@Header("Authorization") authHeader: String,
                         @Body request: GetCompanyReq): Call<ArrayList<GetCompanyRes>>

    @POST("ComServCentr/GetServiceCentersByUser")
    fun getServiceCentersByUser(@Header("Authorization") authHeader: String,
                                @Body request: GetServiceCenterReq): Call<ArrayList<GetServiceCenterRes>>

    /**
     * findSerialNumbers, findBarcode and findUnitNumbers all decode into UnitSerialNumberRes, so
     * one result handler can serve all three lookups.
     */
    @POST("Equipment/FindSerialNumbers")
    fun findSerialNumbers(@Header("Authorization") authHeader: String,
                          @Body request: SerialNumberReq): Call<UnitSerialNumberRes>
    /**
     * Returns a single GetSCRes object rather than the list that getServiceCentersByUser returns.
     */
    @POST("ComServCentr/GetSCByUser")
    fun getSCByUser(@Header("Authorization") authHeader: String,
                    @Body request: GetSCReq): Call<GetSCRes>

    /**
     * Both overloads use the User/SetDeviceToken path and differ only in body type. Kotlin picks
     * one by the argument's static type, and each serialises its own class as the JSON body.
     */
    @POST("User/SetDeviceToken")
    fun setDeviceToken(@Header("Authorization") authHeader: String,
                       @Body request : SetDeviceTokenReq): Call<Boolean>
    @POST("User/SetDeviceToken")
    fun setDeviceToken(@Header("Authorization") authHeader: String,
                       @Body req : DeviceTokenReq): Call<Boolean>

    @POST("equipment/findUnitByBarcode")
    fun findBarcode(@Header("Authorization") authHeader: String,
                    @Body request: BarCodeReq): Call<UnitSerialNumberRes>

    @POST("Equipment/FindUnitNumbers")
    fun findUnitNumbers(@Header("Authorization") authHeader: String,
                        @Body request: UnitNumberReq): Call<UnitSerialNumberRes>

    @POST("Equipment/findModels")
    fun findModels(@Header("Authorization") authHeader: String,
                   @Body request: ModelReq): Call<ModelResp>

    @POST("Equipment/findCustomerNumbers")
    fun findCustomerNumbers(@Header("Authorization") authHeader: String,
                            @Body request: CustomerCodeReq): Call<CustomerCodeRes>
    /**
     * Both by-unit lookups take the same header but have their own request and response types. The
     * configuration variant below returns GetEquipmentConfigurationByUnitRes instead of the
     * details object.
     */
    @POST("Equipment/getEquipmentByUnit")
    fun getEquipmentByUnit(@Header("Authorization") authHeader: String,
                           @Body request: GetEquipmentDetailsByUnitReq
    ): Call<GetEquipmentDetailsByUnitRes>

    @POST("Equipment/getEquipmentConfigurationByUnit")
    fun getEquipmentConfigurationByUnit(@Header("Authorization") authHeader: String,
                           @Body request: GetEquipmentConfigurationByUnitReq
    ): Call<GetEquipmentConfigurationByUnitRes>

    @POST("Equipment/getEquipmentsByCustomer")
    fun getEquipmentsByCustomer(@Header("Authorization") authHeader: String,
                                @Body request: GetEquipmentDetailsByCustReq): Call<GetEquipmentDetailsByCustRes>

    @POST("Equipment/getMultipleDetailsForCycleCount")
    fun multipleCycleCount(@Header("Authorization") authHeader: String,
                           @Body request: MultipleCycleCountReq
    ): Call<MultipleCycleCountResp>
    /**
     * Nullable body, as with genInspectionJwtToken: a null argument makes Retrofit throw instead
     * of sending an empty body.
     */
    @POST("Equipment/SaveMultipleCycleCountData")
    fun saveMultipleCycleCountData(@Header("Authorization") authHeader: String,
                               @Body commentsReq: SaveMultipleCountDataRequest?
    ): Call<SaveMultipleDataCountResp>

    @POST("Equipment/GetLineOfBusiness")
    fun getLineOfBusiness(@Header("Authorization") authHeader: String,
                          @Body request: LineOfBusinessReq
    ):
            Call<LineOfBusinessResp>

    /**
     * Posts to Equipment/QuickAddEquipment. The Kotlin name differs from the path, so match server
     * logs by path.
     */
    @POST("Equipment/QuickAddEquipment")
    fun addEquipment(@Header("Authorization") authHeader: String,
                     @Body request: AddEquipmentReq
    ):
            Call<AddEquipmentResponse>

    /**
     * The header is again declared after the body, so callers pass the request first and the
     * header second.
     */
    @POST("Equipment/GetEquipmentOffice")
    fun getEquipmentOffice(@Body request: GetEquipmentOfficeReq,
                           @Header("Authorization") authHeader: String
                           ): Call<GetEquipmentOfficeResp>

    /**
     * getManufacturers, getModels, getProductLines and getProductCategories all post SearchRequest
     * and decode SearchResponse, differing only in path. One search routine can drive any of them
     * just by choosing the method.
     */
    @POST("Equipment/GetManufacturer")
    fun getManufacturers(@Header("Authorization") authHeader: String,
                         @Body request: SearchRequest
    ): Call<SearchResponse>

    /**
     * Separate from findModels above, which uses ModelReq and ModelResp; this one follows the
     * shared SearchRequest shape.
     */
    @POST("Equipment/GetModelList")
    fun getModels(@Header("Authorization") authHeader: String,
                  @Body request: SearchRequest
    ): Call<SearchResponse>

    @POST("Equipment/GetProductLine")
    fun getProductLines(@Header("Authorization") authHeader: String,
                        @Body request: SearchRequest
    ): Call<SearchResponse>

    @POST("Equipment/GetProductCategories")
    fun getProductCategories(@Header("Authorization") authHeader: String,
                             @Body request: SearchRequest
    ): Call<SearchResponse>

    /**
     * Decodes a JSON boolean, as skipIntro, setDeviceToken and testConnectionApi do.
     */
    @POST("Equipment/ChangeRentReady")
    fun changeRentReady(@Header("Authorization") authHeader: String,
                        @Body request: RentReadyReq
    ):
            Call<Boolean>

    /**
     * Sends no Authorization header, so it can be called without a token; the reply decodes into
     * one GetVersionCheckRes.
     */
    @POST("AppConfig/GetAppVersions")
    fun checkVersionMatch(@Body request: GetVersionCheckReq
    ): Call<GetVersionCheckRes>

}
