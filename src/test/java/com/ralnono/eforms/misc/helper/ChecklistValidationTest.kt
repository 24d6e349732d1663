/*
 * Drives ChecklistDataHelper.checkQuestionValidation against forms built in memory; a true result
 * means the submit is blocked. Before each test, setUp builds a fresh in-memory Room
 * ChecklistDatabase and puts it and the application context into SessionHelper. It then resets
 * CheckListTabsModel's shared static state to transaction "0" and local transaction 7, with no
 * template, previous transaction or form-level media. Each test builds its form with form() and
 * then changes one answer or attachment between checks, so the result can be compared before and
 * after that change.
 */
package com.ralnono.eforms.misc.helper

import android.app.Application
import androidx.room.Room
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.db_access.ChecklistDatabase
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.Option
import com.ralnono.eforms.model.checklist_sub_res.Properties
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import com.ralnono.eforms.model.checklist_sub_res.Validation
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rules the submit rests on, through ChecklistDataHelper.checkQuestionValidation as the form
 * calls it before it saves a submitted checklist: true stops the submit.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ChecklistValidationTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: ChecklistDatabase

    @Before
    fun setUp() {
        // allowMainThreadQueries lets the DAO calls made on the test thread run. The database
        // lives only until tearDown closes it, so no rows carry over between tests.
        db = Room.inMemoryDatabaseBuilder(context, ChecklistDatabase::class.java).allowMainThreadQueries().build()
        SessionHelper.appContext = context
        SessionHelper.checklistDatabase = db
        CheckListTabsModel.transactionID = "0"
        // The attachment row inserted in mandatoryPhotosMustBeAttachedToTheQuestion uses
        // transaction_id "0" and local_transaction_id 7. Keep these values and that row equal.
        CheckListTabsModel.localTransactionID = 7
        CheckListTabsModel.templateRes = null
        CheckListTabsModel.prevTransactionRes = null
        CheckListTabsModel.formLevelMediaControls = null
    }

    @After
    fun tearDown() = db.close()

    /**
     * The question is never read-only. type goes into answerTypeId unchanged, and mandatory sets
     * mandateAnswer.
     */
    private fun question(id: Int, type: String, mandatory: Boolean = false) = QuestionInfo().apply {
        questionID = id
        questionText = "Question $id"
        answerTypeId = type
        properties = Properties().apply { isReadOnly = false; mandateAnswer = mandatory }
    }

    /**
     * Key and value are both the given text: answer("N") gives key "N" and value "N". The
     * dependent-question test picks the option by its anserID ("Y"), not by its key ("Yes").
     */
    private fun answer(key: String) = arrayListOf(SelectedOption().apply { this.key = key; value = key })

    /**
     * Replaces the whole form with one "General" category holding the given questions in order.
     * Tests then set answers on the same QuestionInfo objects, so the form needs no rebuilding.
     */
    private fun form(vararg questions: QuestionInfo) {
        CheckListTabsModel.questionCategoryInfo = arrayListOf(QuestionCategoryInfo().apply {
            questionCategoryName = "General"
            questionInfo = arrayListOf(*questions)
        })
    }

    /**
     * The second argument is true, as at submit; the third is left null.
     */
    private fun submitStopped() = ChecklistDataHelper.checkQuestionValidation(context, true, null)

    @Test
    fun aMandatoryQuestionLeftEmptyStopsTheSubmitUntilItIsAnswered() {
        val hours = question(1, "2", mandatory = true)
        form(question(2, "2"), hours)
        // Question 2 is optional, so leaving it empty does not block the submit. The true result
        // comes from the unanswered mandatory question 1 alone.
        assertTrue(submitStopped())

        hours.selectedOption = answer("1250")
        assertFalse(submitStopped())
    }

    @Test
    fun aDependentQuestionCountsOnlyWhenItsAnswerIsChosen() {
        val reason = question(4, "2", mandatory = true)
        val damaged = question(3, "1").apply {
            options = arrayListOf(
                Option().apply { anserID = "Y"; key = "Yes"; validation = Validation(); dependantQuestion = arrayListOf(reason) },
                Option().apply { anserID = "N"; key = "No"; validation = Validation() }
            )
        }
        form(damaged)

        // With "N" chosen, mandatory question 4 is not brought in, so its empty answer does not
        // block.
        damaged.selectedOption = answer("N")
        assertFalse(submitStopped())

        damaged.selectedOption = answer("Y")
        // "Y" brings in question 4 through the Yes option's dependantQuestion, and its empty
        // mandatory answer now blocks.
        assertTrue(submitStopped())

        reason.selectedOption = answer("Scratched door")
        assertFalse(submitStopped())
    }

    @Test
    fun mandatoryPhotosMustBeAttachedToTheQuestion() {
        val photo = question(5, "2").apply {
            selectedOption = answer("done")
            properties!!.apply { allowPhoto = true; mandatePhoto = true; minimumImages = 1; maximumImages = 3 }
        }
        form(photo)
        // The question is answered, so the block comes only from mandatePhoto with minimumImages 1
        // and no stored image.
        assertTrue(submitStopped())

        // One stored row with file_type "Images" for question "5", carrying the ids set in setUp,
        // brings the image count up to the minimum of 1.
        db.formAttachmentsDao().insertAttachments(FormAttachments(0).apply {
            transaction_id = "0"
            question_id = "5"
            answere_id = "0"
            file_type = "Images"
            filename = "front.jpg"
            local_transaction_id = 7
        })
        assertFalse(submitStopped())
    }
}
