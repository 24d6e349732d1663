/*
 * Declares the Retrofit endpoints under the User, AppConfig, Localization, FormTransaction and
 * Equipment paths. Retrofit turns each method into a POST whose @Body object is serialized as JSON
 * and whose path is resolved against the base URL of the Retrofit instance that creates the
 * service. Every method returns an unexecuted Call, so nothing is sent until the caller runs
 * execute() or enqueue(), and each Call runs only once. The first four methods send no
 * Authorization header; all later ones take the header value as their first parameter.
 */
package com.ralnono.eforms.retrofit

import com.ralnono.eforms.model.app_config.AppConfigReq
import com.ralnono.eforms.model.app_config.AppConfigRes
import com.ralnono.eforms.model.delete_file.DeleteFilesList
import com.ralnono.eforms.model.delete_file.FileDeleteReq
import com.ralnono.eforms.model.download_report.DownloadReportReq
import com.ralnono.eforms.model.download_report.DownloadReportRes
import com.ralnono.eforms.model.get_activity.GetActivityReq
import com.ralnono.eforms.model.get_activity.GetActivityRes
import com.ralnono.eforms.model.get_checklist.GetChecklist_Req
import com.ralnono.eforms.model.get_checklist.GetChecklist_Res
import com.ralnono.eforms.model.get_media_files.GetUploadedMediaFilesReq
import com.ralnono.eforms.model.get_media_files.GetUploadedMediaFilesRes
import com.ralnono.eforms.model.get_offline_template_data.GetOfflineTemplateDataReq
import com.ralnono.eforms.model.get_offline_template_data.GetOfflineTemplateDataRes
import com.ralnono.eforms.model.get_prev_transaction.GetPreviousTransactionReq
import com.ralnono.eforms.model.get_prev_transaction.GetPreviousTransactionRes
import com.ralnono.eforms.model.get_template.GetTemplateReq
import com.ralnono.eforms.model.get_template_list.GetTemplateListReq
import com.ralnono.eforms.model.get_template_list.GetTemplateListRes
import com.ralnono.eforms.model.get_trans_by_user_or_equip.GetTransactionsByUserOrEquipReq
import com.ralnono.eforms.model.get_trans_by_user_or_equip.GetTransactionsByUserOrEquipRes
import com.ralnono.eforms.model.get_trans_history_by_user_or_equip.GetTransactionsHistoryByUserOrEquipReq
import com.ralnono.eforms.model.get_trans_history_by_user_or_equip.GetTransactionsHistoryByUserOrEquipRes
import com.ralnono.eforms.model.get_transaction_data.GetTransactionDataReq
import com.ralnono.eforms.model.get_transaction_data.GetTransactionDataRes
import com.ralnono.eforms.model.localization_data.GetLocalizationDataReq
import com.ralnono.eforms.model.localization_data.GetLocalizationDataRes
import com.ralnono.eforms.model.offline_data.GetTemplateForOfflineReq
import com.ralnono.eforms.model.offline_data.GetTemplateForOfflineRes
import com.ralnono.eforms.model.regenerate_report.RegenerateReportRequest
import com.ralnono.eforms.model.rent_ready.RentReadyReq
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkReq
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkResp
import com.ralnono.eforms.model.save_file_data.common_data.SaveFileUploadCommonDataReq
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.model.save_template.SaveTemplateRes
import com.ralnono.eforms.model.transaction_history.GetTransactionHistoryReq
import com.ralnono.eforms.model.transaction_history.TransactionHistoryRes
import com.ralnono.eforms.model.validate_user.AuthenticateUserReq
import com.ralnono.eforms.model.validate_user.JwtTokenReq
import com.ralnono.eforms.model.validate_user.ValidateUserReq
import com.ralnono.eforms.model.validate_user.ValidateUserRes
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiInterface {
    /**
     * Sent without an Authorization header; authenticateUser decodes its answer into this same
     * ValidateUserRes model.
     */
    @POST("User/ValidateUser")
    fun validateUser(@Body resp: ValidateUserReq): Call<ValidateUserRes>

    /**
     * Also unauthenticated; the body is decoded to String by the Retrofit converter, unlike the
     * raw ResponseBody that getTemplate returns.
     */
    @POST("User/generateJwtToken")
    fun genJwtToken(@Body resp: JwtTokenReq): Call<String>

    @POST("User/Authenticate")
    fun authenticateUser(@Body resp: AuthenticateUserReq): Call<ValidateUserRes>

    /**
     * The response must be a top-level JSON array, decoded into a list of AppConfigRes; this is
     * the last method without an Authorization header.
     */
    @POST("AppConfig/GetAppConfig")
    fun getFormsAppConfig(@Body resp: AppConfigReq): Call<ArrayList<AppConfigRes>>

    /**
     * From here on the caller supplies the whole Authorization value, and Retrofit sends that
     * string unchanged, so any scheme prefix the server expects must already be in it.
     */
    @POST("FormTransaction/GetChecklist")
    fun getChecklist(
        @Header("Authorization") authHeader: String,
        @Body resp: GetChecklist_Req
    ): Call<ArrayList<GetChecklist_Res>>

    /**
     * Returns the raw ResponseBody with no converter applied, so the caller reads the content
     * itself and must close the body to free the connection.
     */
    @POST("FormTransaction/GetTemplate")
    fun getTemplate(
        @Header("Authorization") authHeader: String,
        @Body resp: GetTemplateReq
    ): Call<ResponseBody>

    @POST("FormTransaction/SaveTemplate")
    fun saveTemplate(
        @Header("Authorization") authHeader: String,
        @Body resp: SaveTemplateReq
    ): Call<SaveTemplateRes>

    @POST("Localization/GetLocalizationData")
    fun getLocalizationData(
        @Header("Authorization") authHeader: String,
        @Body resp: GetLocalizationDataReq
    ): Call<ArrayList<GetLocalizationDataRes>>

    /**
     * The answer is a JSON boolean; on a non-success status Retrofit leaves body() null, so a null
     * result is not the same as false.
     */
    @POST("FormTransaction/SaveFileUploadCommonData")
    fun saveFileUploadCommonData(
        @Header("Authorization") authHeader: String,
        @Body resp: SaveFileUploadCommonDataReq
    ): Call<Boolean>

    /**
     * Each call posts one FileChunkReq and gets back one FileChunkResp; sending data as several
     * pieces takes one Call per piece.
     */
    @POST("FormTransaction/SaveChunks")
    fun saveFileChunk(
        @Header("Authorization") authHeader: String,
        @Body resp: FileChunkReq
    ): Call<FileChunkResp>

    @POST("FormTransaction/GetTransactionsByUserOrEquip")
    fun getTransactionsByUserOrEquip(
        @Header("Authorization") authHeader: String,
        @Body resp: GetTransactionsByUserOrEquipReq
    ): Call<GetTransactionsByUserOrEquipRes>

    @POST("FormTransaction/GetTemplateList")
    fun getTemplateList(
        @Header("Authorization") authHeader: String,
        @Body resp: GetTemplateListReq
    ): Call<ArrayList<GetTemplateListRes>>

    /**
     * deleteTransaction further down sends this same GetTransactionDataReq type as its body.
     */
    @POST("FormTransaction/GetTransactionData")
    fun getTransactionData(
        @Header("Authorization") authHeader: String,
        @Body resp: GetTransactionDataReq
    ): Call<GetTransactionDataRes>

    @POST("FormTransaction/GetPreviousTransaction")
    fun getPreviousTransaction(
        @Header("Authorization") authHeader: String,
        @Body resp: GetPreviousTransactionReq
    ): Call<GetPreviousTransactionRes>

    @POST("FormTransaction/GetUploadedMediaFiles")
    fun getUploadedMediaFiles(
        @Header("Authorization") authHeader: String,
        @Body resp: GetUploadedMediaFilesReq
    ): Call<ArrayList<GetUploadedMediaFilesRes>>


    /**
     * Both the list and its elements are typed nullable, so callers must handle a null body as
     * well as null entries inside the JSON array.
     */
    @POST("FormTransaction/DownloadReport")
    fun downloadReport(
        @Header("Authorization") authHeader: String,
        @Body resp: DownloadReportReq
    ): Call<ArrayList<DownloadReportRes?>?>

    @POST("FormTransaction/GetTransactionHistory")
    fun getTransactionHistory(
        @Header("Authorization") authHeader: String,
        @Body resp : GetTransactionHistoryReq
    ): Call<TransactionHistoryRes>

    /**
     * Answers with a JSON array decoded into DeleteFilesList entries rather than with a single
     * boolean.
     */
    @POST("FormTransaction/DeleteFile")
    fun deleteMediaFile(
        @Header("Authorization") authHeader: String,
        @Body resp : FileDeleteReq
    ): Call<ArrayList<DeleteFilesList>>

    /**
     * Raw ResponseBody as in getTemplate: no conversion is done, and the caller must read and
     * close it.
     */
    @POST("FormTransaction/ReGenerateReport")
    fun regenerateReport(
        @Header("Authorization") authHeader: String,
        @Body resp: RegenerateReportRequest
    ): Call<ResponseBody>

    /**
     * Reuses getTransactionData's request type but answers with a JSON boolean, which is null on a
     * non-success status.
     */
    @POST("FormTransaction/DeleteTransaction")
    fun deleteTransaction(
        @Header("Authorization") authHeader: String,
        @Body resp : GetTransactionDataReq
    ): Call<Boolean>

    /**
     * The only method whose body is a list, so Gson writes a JSON array of
     * GetOfflineTemplateDataReq objects; an empty list posts [].
     */
    @POST("FormTransaction/GetOfflineTemplateData")
    fun getOfflineTemplateData(
        @Header("Authorization") authHeader: String,
        @Body resp: ArrayList<GetOfflineTemplateDataReq>
    ): Call<GetOfflineTemplateDataRes>

    /**
     * Same authenticated POST shape as getTransactionsByUserOrEquip but with separate request and
     * response types, so the two models can change independently.
     */
    @POST("FormTransaction/GetTransactionsHistoryByUserOrEquip")
    fun getTransactionsHistoryByUserOrEquip(
        @Header("Authorization") authHeader: String,
        @Body resp: GetTransactionsHistoryByUserOrEquipReq
    ): Call<GetTransactionsHistoryByUserOrEquipRes>

    @POST("FormTransaction/GetTemplateDataListForOffline")
    fun getTemplateDataOffline(
        @Header("Authorization") authHeader: String,
        @Body resp: GetTemplateForOfflineReq
    ): Call<ArrayList<GetTemplateForOfflineRes>>

    @POST("FormTransaction/GetActivities")
    fun getActivities(
        @Header("Authorization") authHeader: String,
        @Body resp: GetActivityReq
    ): Call<ArrayList<GetActivityRes>>

    /**
     * Uses the Equipment path prefix that ApiInterfaceInspection also uses; the host in front of
     * it depends on which Retrofit instance builds this interface.
     */
    @POST("Equipment/ChangeRentReady")
    fun changeRentReady(
        @Header("Authorization") authHeader: String,
        @Body resp: RentReadyReq
    ): Call<Boolean>
}
