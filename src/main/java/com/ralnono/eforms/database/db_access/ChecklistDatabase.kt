package com.ralnono.eforms.database.db_access

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ralnono.eforms.database.dao.ActivityListDao
import com.ralnono.eforms.database.dao.AppConfigDao
import com.ralnono.eforms.database.dao.DocumentsDao
import com.ralnono.eforms.database.dao.FormAttachmentsDao
import com.ralnono.eforms.database.dao.FormChunkDao
import com.ralnono.eforms.database.dao.FormTemplateDao
import com.ralnono.eforms.database.dao.HTMLReportDao
import com.ralnono.eforms.database.dao.LocalizedDataDao
import com.ralnono.eforms.database.dao.PDFReportDao
import com.ralnono.eforms.database.dao.SignatureDbDao
import com.ralnono.eforms.database.dao.TemplateDao
import com.ralnono.eforms.database.dao.TransactionHistoryDao
import com.ralnono.eforms.database.dao.UserDetailsDao

/**
 * Only the classes in entities get tables. Raise version whenever their columns change, or Room
 * needs a migration or a destructive fallback to open. With exportSchema off, no schema JSON is
 * written, so auto-migrations are unavailable.
 */
@Database(
    entities = [DTLCHK_TRANSACTION::class, TB_ACTIVITY_LIST::class, TB_APP_CONFIG::class
        , TB_CHUNK::class, TB_DTLCHK_BOOLEANRECORDCONFIRMATION::class, TB_DTLCHK_DOCUMENTGENERATE::class, TB_DTLCHK_HTMLREPORTVIEW::class,
        TB_DTLCHK_LOCALIZED_TEXT::class, TB_DTLCHK_TEMPLATES::class, TB_DTLCHK_LOCATOR::class,
        TB_DTLCHK_MODULE::class, TB_DTLCHK_QUESTION::class,
        TB_DTLCHK_LKU_SIGNEOUTBY::class, TB_DTLCHK_TEMPLATE_PROPERTY::class, TB_DTLCHK_TEMPLATE_TYPE::class,
        TB_DTLCHK_TRANSACTION::class, TB_DTLCHK_USER::class, TB_TRANSACTION_HISTORY::class, TB_DOCUMENTS::class, TB_SIGNATURE::class],
    version = 47,
    exportSchema = false
)
/**
 * These converters apply to every entity and DAO in this database.
 */
@TypeConverters(Converters::class)

abstract class ChecklistDatabase:RoomDatabase() {
    /**
     * Room generates each DAO at compile time and checks its queries against the tables above.
     */
    abstract fun templateDao(): TemplateDao
    abstract fun chunkFileDao(): FormChunkDao
    abstract fun formTemplateDao(): FormTemplateDao
    abstract fun activityListDao(): ActivityListDao
    abstract fun transactionHistoryDao(): TransactionHistoryDao
    abstract fun userDetailsDao(): UserDetailsDao
    abstract fun formAttachmentsDao(): FormAttachmentsDao
    abstract fun documentsDao(): DocumentsDao
    abstract fun signatureInfoDbDao(): SignatureDbDao
    abstract fun appConfigDao(): AppConfigDao
    abstract fun localizedDataDao(): LocalizedDataDao
    abstract fun htmlReportDao():HTMLReportDao
    abstract fun pdfReportDao():PDFReportDao

}
