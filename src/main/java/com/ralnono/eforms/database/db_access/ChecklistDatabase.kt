/*
 * Declares the Room database. Thirteen entity classes become its tables, the Converters type
 * converters are registered, and there is one abstract accessor per DAO. Room generates the
 * concrete subclass at build time, so an instance comes from a Room builder rather than a
 * constructor. Each DAO taken from an instance runs its queries against that instance's tables.
 */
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
import com.ralnono.eforms.database.model.ActivityList
import com.ralnono.eforms.database.model.AppConfig
import com.ralnono.eforms.database.model.Documents
import com.ralnono.eforms.database.model.FileChunks
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.database.model.FormTemplate
import com.ralnono.eforms.database.model.HTMLReport
import com.ralnono.eforms.database.model.LocalizedData
import com.ralnono.eforms.database.model.PDFReport
import com.ralnono.eforms.database.model.SignatureInfoDbModel
import com.ralnono.eforms.database.model.Template
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.database.model.UserDetails

/**
 * When the database opens, Room checks the stored schema against this version. Changing the
 * columns of any listed entity needs a higher version plus a migration or a destructive fallback,
 * or opening fails. Because exportSchema is false, no schema JSON is written to track versions.
 */
@Database(
    entities = [UserDetails::class, TransactionHistory::class, ActivityList::class, FormTemplate::class,
        Template::class, FormAttachments::class, LocalizedData::class, HTMLReport::class, AppConfig::class,
        PDFReport::class, Documents::class, FileChunks::class, SignatureInfoDbModel::class],
    version = 47,
    exportSchema = false
)
/**
 * This is registered at database level, so Converters' conversions apply to every entity and DAO
 * here and let fields of types Room cannot store natively become columns.
 */
@TypeConverters(Converters::class)

abstract class ChecklistDatabase:RoomDatabase() {
    /**
     * Room generates the body of each accessor, and the DAO returned works against this database.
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
