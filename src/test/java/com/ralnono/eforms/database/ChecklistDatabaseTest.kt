/*
 * Each test opens the checklist Room database under the app's configured file name, allowing
 * queries on the test thread. It then hands that database to CheckListTabsModel.dataBaseInstance,
 * so the singleton data managers (documents, PDF reports, user details) write to the same instance
 * the DAOs read back. The tests use the DAOs directly and through those managers, checking row
 * identity, update scope and what is stored. The database is closed after each test.
 */
package com.ralnono.eforms.database

import android.app.Application
import androidx.room.Room
import com.ralnono.eforms.R
import com.ralnono.eforms.database.db_access.ChecklistDatabase
import com.ralnono.eforms.database.model.Documents
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.database.model.PDFReport
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.validate_user.ValidateUserRes
import com.ralnono.eforms.repository.db.DocumentsDataManager
import com.ralnono.eforms.repository.db.PDFReportDataManager
import com.ralnono.eforms.repository.db.UserDetailsDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain Application keeps the app's own Application class from starting under Robolectric.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ChecklistDatabaseTest {
    private lateinit var db: ChecklistDatabase

    @Before
    fun open() {
        val context = RuntimeEnvironment.getApplication()
        // A file-backed database is used rather than an in-memory one. Main-thread queries are
        // allowed because the tests call the DAOs synchronously.
        db = Room.databaseBuilder(context, ChecklistDatabase::class.java, context.getString(R.string.database_name))
            .allowMainThreadQueries().build()
        // The data managers reach this database as the host hands it on
        CheckListTabsModel.dataBaseInstance = db
    }

    @After
    fun close() = db.close()

    /**
     * Every attachment shares transaction T1 and checksum "0", so the count and per-transaction
     * queries see all of them.
     */
    private fun attachment(file: String, status: String) = FormAttachments(0).apply {
        filename = file
        upload_status = status
        transaction_id = "T1"
        checksum = "0"
    }

    @Test
    fun eachNewAttachmentGetsItsOwnRow() {
        val dao = db.formAttachmentsDao()
        dao.insertAttachments(attachment("a.jpg", "UploadPending").apply { isSales = true })
        dao.insertAttachments(attachment("b.jpg", "Uploading"))

        // Two inserts give two rows; the count comes back as a string.
        assertEquals("2", dao.getRecordCountByFileNameAndChecksum("T1", "0"))
        assertTrue(dao.getSales("a.jpg"))
        assertFalse(dao.getSales("b.jpg"))
        val uploading = dao.getSingleAttachmentByFileNameAndUploadStatus("b.jpg", "Uploading")
        uploading!!.caption = "front"
        dao.updateAttachments(uploading)
        assertEquals("front", dao.getAttachmentsByFileName("b.jpg").single().caption)
        // Lookup needs both the file name and the status to match; a.jpg is UploadPending, so this
        // gives null.
        assertNull(dao.getSingleAttachmentByFileNameAndUploadStatus("a.jpg", "Uploading"))
    }

    @Test
    fun refreshingServerFilesKeepsTheFilesStillToUpload() {
        val dao = db.formAttachmentsDao()
        dao.insertAttachments(attachment("server.jpg", "Downloaded"))
        dao.insertAttachments(attachment("mine.jpg", "UploadPending"))

        // Only rows whose status is in the list are deleted; UploadPending is not in it, so
        // mine.jpg stays.
        dao.deleteServerFiles("T1", "0", arrayListOf("Downloaded", "DownloadPending", "Downloading"))

        assertEquals(listOf("mine.jpg"), dao.getAllAttachmentsByTransactionId("T1", "0", 0).map { it.filename })
    }

    @Test
    fun reKeyingOneLocalTransactionsDocumentsLeavesThoseOfAnother() {
        val dao = db.documentsDao()
        // Both documents share transaction "0" and checksum "C1" and differ only in local id (1
        // and 2).
        listOf(1, 2).forEach { local -> dao.insertDocument(Documents().apply { transaction_id = "0"; checksum = "C1"; local_transaction_id = local }) }

        // Moves the documents with old key ("0", "C1") and local id 1 to the new key ("T9", "C9").
        DocumentsDataManager.getInstance().updateTransactionID("T9", "C9", "0", "C1", 1)

        // Polls for up to 10 s, so the test does not assume the re-keyed row is visible as soon as
        // the call returns.
        val end = System.currentTimeMillis() + 10_000
        while (dao.getDocumentByTransactionIdAndCheckSum("T9", "C9").isEmpty() && System.currentTimeMillis() < end) Thread.sleep(25)
        assertEquals(listOf(1), dao.getDocumentByTransactionIdAndCheckSum("T9", "C9").map { it.local_transaction_id })
        assertEquals(listOf(2), dao.getDocumentByTransactionIdAndCheckSum("0", "C1").map { it.local_transaction_id })
    }

    /**
     * Reports differ only by name and URL; the transaction, checksum and unit are shared.
     */
    private fun report(name: String, url: String) = PDFReport().apply {
        so_no = "SO1"; sos_no = "1"; unit_no = "U1"; transaction_id = "T1"; checksum = "C1"; report_name = name; report_url = url
    }

    @Test
    fun fetchingATransactionsReportsAgainUpdatesEachInPlace() {
        val manager = PDFReportDataManager.getInstance()
        manager.insertReportListToDB(arrayListOf(report("A.pdf", "a1"), report("B.pdf", "b1")), false)
        // Inserting the same names again must leave two rows with the new URLs, not four.
        manager.insertReportListToDB(arrayListOf(report("A.pdf", "a2"), report("B.pdf", "b2")), false)

        val stored = db.pdfReportDao().getPDFReportsByTransactionId("T1").sortedBy { it.report_name }
        assertEquals(listOf("A.pdf", "B.pdf"), stored.map { it.report_name })
        assertEquals(listOf("a2", "b2"), stored.map { it.report_url })
    }

    @Test
    fun aReportsLocalPathIsSavedOnThatReportOnly() {
        PDFReportDataManager.getInstance().insertReportListToDB(arrayListOf(report("A.pdf", "a1"), report("B.pdf", "b1")), false)

        // A freshly built copy of A carries the path; B's path must stay null.
        PDFReportDataManager.getInstance().updateReportLocalPath(report("A.pdf", "a1").apply { report_local_path = "/reports/A.pdf" })

        val stored = db.pdfReportDao().getPDFReportsByTransactionId("T1").sortedBy { it.report_name }
        assertEquals(listOf("/reports/A.pdf", null), stored.map { it.report_local_path })
    }

    @Test
    fun aValidatedUsersPasswordIsNotStoredAsEntered() {
        // The manager takes the user's fields from CheckListTabsModel, so these values decide the
        // row that the lookup by E1, C01, SC01 and 2 finds.
        CheckListTabsModel.apply {
            username = "tech1"; email = "tech1@example.com"; password = "secret1"; tenantCode = "TEN"; jwt_token = "jwt"
            employeeCode = "E1"; company = "C01"; serviceCenterKey = "SC01"; templateModuleID = "2"
        }

        UserDetailsDataManager.instance.insertUserDetails(ValidateUserRes())

        val stored = db.userDetailsDao().getUserDetailsByCriteria("E1", "C01", "SC01", "2").single()
        assertEquals("tech1", stored.user_name)
        // Checks only that the stored value differs from what was entered, not what form it takes.
        assertNotEquals("secret1", stored.password)
    }
}
