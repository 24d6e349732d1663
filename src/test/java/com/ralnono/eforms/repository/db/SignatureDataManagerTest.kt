/*
 * Robolectric tests of SignatureDataManager over the checklist database that the host hands to the
 * forms module through CheckListTabsModel.dataBaseInstance, which each test sets before getting
 * the manager. Rows come from the signature helper, go in through insertSignatureToDB, and are
 * checked by reading them back and by whether their image files are still on disk.
 */
package com.ralnono.eforms.repository.db

import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.eforms.database.model.SignatureInfoDbModel
import com.ralnono.eforms.model.base.CheckListTabsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SignatureDataManagerTest {
    /**
     * Every row built here has transaction T1, question 3 and local transaction 7, so two calls
     * differ only in signer and file and clash on the same question.
     */
    private fun signature(signer: String, file: File) = SignatureInfoDbModel().apply {
        transactionId = "T1"; questionId = 3; questionNo = 1; tabNo = 0; local_transaction_id = 7
        signerName = signer; fileName = file.name; filePath = file.path; signatureDate = "2024-01-01"
    }

    @Test
    fun signingAQuestionAgainReplacesItsStoredSignatureAndFile() {
        // The checklist database reaches the forms module as the host hands it on
        CheckListTabsModel.dataBaseInstance = InspectionApp.getChecklistDatabase()
        val dir = RuntimeEnvironment.getApplication().filesDir
        val first = File(dir, "first.png").apply { writeText("png") }
        val manager = SignatureDataManager.getInstance()

        manager.insertSignatureToDB(signature("Ann", first))
        // second.png is never written; only the first file's removal is checked.
        manager.insertSignatureToDB(signature("Bob", File(dir, "second.png")))

        assertEquals(listOf("Bob"), manager.getAllOfflineSignatureByTransactionId("T1", 7)!!.map { it.signerName })
        // The replaced row's image file is removed along with the row.
        assertFalse(first.exists())
    }

    @Test
    fun clearingASignatureRemovesOnlyThatTransactionsRows() {
        CheckListTabsModel.dataBaseInstance = InspectionApp.getChecklistDatabase()
        val dir = RuntimeEnvironment.getApplication().filesDir
        val manager = SignatureDataManager.getInstance()
        manager.insertSignatureToDB(signature("Ann", File(dir, "t1.png").apply { writeText("png") }))
        // The second row is moved to T2 after it is built, so both rows share question 3 and local
        // id 7 and differ only by transaction.
        manager.insertSignatureToDB(signature("Bob", File(dir, "t2.png").apply { writeText("png") }).apply { transactionId = "T2" })

        // one question of a transaction, then all of its signatures (question id zero)
        manager.deleteSignatureFromDb("T1", 3, 7)
        assertEquals(listOf("Bob"), manager.getAllOfflineSignatureByTransactionId("T2", 7)!!.map { it.signerName })
        manager.deleteSignatureFromDb("T2", 0, 7)
        assertEquals(0, manager.getAllSignatureByTransationId("T2")!!.size)
        // Deleting the rows also removed the image file of T2's signature.
        assertFalse(File(dir, "t2.png").exists())
    }
}
