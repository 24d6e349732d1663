package stubs.server

import com.google.gson.Gson
import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import com.ralnono.eforms.model.download_report.DownloadReportReq
import com.ralnono.eforms.model.get_template.GetTemplateReq
import com.ralnono.eforms.model.get_template.GetTemplateRes
import com.ralnono.eforms.model.get_trans_by_user_or_equip.GetTransactionsByUserOrEquipReq
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.model.save_template.save_template_sub_req.AdditionalInfo
import com.ralnono.eforms.model.save_template.save_template_sub_req.TemplateInfo
import com.ralnono.eforms.model.validate_user.ValidateUserReq
import com.ralnono.eforms.retrofit.ApiInterface
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URL

/** The stand-in's eForms API through the app's own Retrofit interface and models. */
class FormsApiTest {
    private val server = StandInServer.start(0)
    private val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
        .build().create(ApiInterface::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun savedChecklistComesBackInUnitHistoryAndItsReportPdfHoldsTheAnswer() {
        val token = "Bearer " + api.validateUser(ValidateUserReq("tech1", "Tech#2024", "DEMO", "")).execute().body()!!.jwtToken
        val templateJson = api.getTemplate(token, GetTemplateReq("101", "C01", "", "", "2", "U1001", "DEMO", "", "", "1", "", "", ""))
            .execute().body()!!.string()
        val template = Gson().fromJson(templateJson, GetTemplateRes::class.java)
        template.questionCategoryInfo!![0].questionInfo!!.first { it.questionText == "Returned by (name)" }.selectedOption =
            arrayListOf(SelectedOption().apply { value = "Jane Driver"; isSelected = true })
        val request = SaveTemplateReq().apply {
            company = "C01"; moduleID = "2"; activityTypeId = "1"; status = "1"; userID = "101"; transactionID = ""
            templateInfo = Gson().fromJson(Gson().toJson(template), TemplateInfo::class.java)
            additionalInfo = AdditionalInfo().apply { unitNo = "U1001"; userName = "tech1" }
        }
        val transactionId = api.saveTemplate(token, request).execute().body()!!.transactionId!!

        val history = api.getTransactionsByUserOrEquip(token, GetTransactionsByUserOrEquipReq("2", "C01", "", arrayListOf(),
            arrayListOf("U1001"), "101", 1, "DEMO", "1", 0)).execute().body()!!
        assertEquals(listOf(transactionId), history.transactionHistory.map { it.transactionId })

        val report = api.downloadReport(token, DownloadReportReq(transactionId, "U1001", "", "", "", "2", "PDF", "DEMO", ""))
            .execute().body()!![0]!!
        val text = Loader.loadPDF(URL(report.fileurl).readBytes()).use { PDFTextStripper().getText(it) }
        assertTrue(text, text.contains("Returned by (name): Jane Driver"))
    }
}
