package com.ralnono.eforms.view.fragment.collapsible

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.ralnono.eforms.EformsStandIn
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.ChecklistCollapsibleAdapter
import com.ralnono.eforms.layout.collapsible.view.fragment.CollapsibleViewHolder
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_trans_by_user_or_equip.GetTransactionsByUserOrEquipReq
import com.ralnono.eforms.model.get_transaction_data.GetTransactionDataReq
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The collapsible checklist form (job 23, 25) with the stand-in's Check-In template, which has every control type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["retrofit2"])
class ChecklistFormTest {
    private lateinit var activity: DemoHolderActivity

    @Before
    fun openForm() {
        EformsStandIn.start()
        CheckListTabsModel.caller = ChecklistConstants.CallerType.TemplateData.toString()
        CheckListTabsModel.templateRes = EformsStandIn.checkInTemplate()
        CheckListTabsModel.templateID = "101"
        CheckListTabsModel.activityTypeId = "1"
        CheckListTabsModel.transactionID = "0"
        CheckListTabsModel.setQuestionCategoryInfoList()
        CheckListTabsModel.setDynamicFieldData()
        CheckListTabsModel.setStaticFieldData()
        activity = Robolectric.buildActivity(DemoHolderActivity::class.java).setup().get()
        EformsStandIn.idle()
    }

    @After
    fun tearDown() = EformsStandIn.stop()

    /** Expands a section as a tap on its header does; the views of its questions, in order. */
    private fun openSection(index: Int): List<View> {
        Checklist.collapsibleRCV!!.scrollToPosition(index)
        EformsStandIn.idle()
        val row = Checklist.collapsibleRCV!!.findViewHolderForAdapterPosition(index) as ChecklistCollapsibleAdapter.ViewHolder
        row.llMainChecklistData!!.performClick()
        EformsStandIn.idle()
        val content = CollapsibleViewHolder.formCustomContentLayoutMain!!
        return (0 until content.childCount).map { content.getChildAt(it) }
    }

    private fun savedTransactions() = EformsStandIn.api.getTransactionsByUserOrEquip(
        "Bearer " + CheckListTabsModel.jwt_token,
        GetTransactionsByUserOrEquipReq("2", "C01", "", arrayListOf(), arrayListOf("U1001"), "E101", 1, "DEMO", "", 0)
    ).execute().body()!!.transactionHistory

    private fun editText(view: View): EditText =
        if (view is EditText) view else (0 until (view as ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { editText(view.getChildAt(it)) }.getOrNull() }.first()

    @Test
    fun eachQuestionShowsItsControl() {
        val controls = (0 until CheckListTabsModel.questionCategoryInfo!!.size).flatMap { openSection(it) }
            .map { it.tag!!.javaClass.simpleName }
        assertEquals(
            listOf(
                "CustomLabelViewModel", "CustomUnitConfigurationHolderViewModel", "CustomLinkedIdCtrlViewModel",
                "CustomEditTextViewModel", "CustomEditTextViewModel", "CustomRadioButtonHolderViewModel",
                "CustomCheckBoxHolderViewModel", "CustomDropDownViewModel", "CustomDropDownViewModel",
                "CustomMultilineTextViewModel", "CustomDateTimeViewModel", "CustomDateTimeViewModel", "CustomDateTimeViewModel"
            ),
            controls
        )
    }

    @Test
    fun submitIsRefusedWhileAMandatoryAnswerIsEmpty() {
        activity.findViewById<Button>(R.id.btnSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert != null && alert.isShowing)
        assertEquals(activity.getString(R.string.ans_validation_on_question),
            alert.findViewById<TextView>(R.id.txtAlertMessage).text.toString())
        assertTrue(savedTransactions().isEmpty())
    }

    @Test
    fun saveSendsTheAnswersOfTheFilledForm() {
        val returnedBy = openSection(0).first {
            (it.tag as? CustomEditTextViewModel)?.questionInfo?.questionText == "Returned by (name)"
        }
        editText(returnedBy).setText("Jane Driver")
        EformsStandIn.waitUntil("the answer in the form") {
            CheckListTabsModel.questionCategoryInfo!![0].questionInfo!!.first { it.questionText == "Returned by (name)" }
                .selectedOption?.firstOrNull()?.value == "Jane Driver"
        }
        activity.findViewById<Button>(R.id.btnNext).performClick()
        EformsStandIn.waitUntil("the saved transaction") { savedTransactions().isNotEmpty() }
        val saved = EformsStandIn.api.getTransactionData(
            "Bearer " + CheckListTabsModel.jwt_token, GetTransactionDataReq(savedTransactions()[0].transactionId!!, "DEMO")
        ).execute().body()!!
        assertEquals("Jane Driver", saved.questionCategoryInfo!![0].questionInfo!!
            .first { it.questionText == "Returned by (name)" }.selectedOption!![0].value)
    }
}
