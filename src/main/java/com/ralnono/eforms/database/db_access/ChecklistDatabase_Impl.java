/*
 * Sets up and checks the on-device SQLite schema behind a Room database of thirteen tables, and
 * hands out one data-access object per table group. When the app opens the database, Room calls
 * createOpenHelper, whose delegate creates the tables on first use, drops them when a destructive
 * migration runs, and checks the live schema against the expected layout on open.
 * createInvalidationTracker names the same thirteen tables, so change notifications for queries
 * cover exactly the tables that createAllTables builds. clearAllTables empties every table in one
 * transaction and then compacts the file. The DAO accessors build their objects lazily, at most
 * once per database instance, and share this instance with each of them.
 */
package com.ralnono.eforms.database.db_access;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralnono.eforms.database.dao.ActivityListDao;
import com.ralnono.eforms.database.dao.ActivityListDao_Impl;
import com.ralnono.eforms.database.dao.AppConfigDao;
import com.ralnono.eforms.database.dao.AppConfigDao_Impl;
import com.ralnono.eforms.database.dao.DocumentsDao;
import com.ralnono.eforms.database.dao.DocumentsDao_Impl;
import com.ralnono.eforms.database.dao.FormAttachmentsDao;
import com.ralnono.eforms.database.dao.FormAttachmentsDao_Impl;
import com.ralnono.eforms.database.dao.FormChunkDao;
import com.ralnono.eforms.database.dao.FormChunkDao_Impl;
import com.ralnono.eforms.database.dao.FormTemplateDao;
import com.ralnono.eforms.database.dao.FormTemplateDao_Impl;
import com.ralnono.eforms.database.dao.HTMLReportDao;
import com.ralnono.eforms.database.dao.HTMLReportDao_Impl;
import com.ralnono.eforms.database.dao.LocalizedDataDao;
import com.ralnono.eforms.database.dao.LocalizedDataDao_Impl;
import com.ralnono.eforms.database.dao.PDFReportDao;
import com.ralnono.eforms.database.dao.PDFReportDao_Impl;
import com.ralnono.eforms.database.dao.SignatureDbDao;
import com.ralnono.eforms.database.dao.SignatureDbDao_Impl;
import com.ralnono.eforms.database.dao.TemplateDao;
import com.ralnono.eforms.database.dao.TemplateDao_Impl;
import com.ralnono.eforms.database.dao.TransactionHistoryDao;
import com.ralnono.eforms.database.dao.TransactionHistoryDao_Impl;
import com.ralnono.eforms.database.dao.UserDetailsDao;
import com.ralnono.eforms.database.dao.UserDetailsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database subclass; the warning suppression covers the raw generic collections and
 * deprecated Room helpers used below. Every table name appears in four places here (create, drop,
 * validate, invalidation tracker) plus clearAllTables, so a table added or renamed must be changed
 * in all of them together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChecklistDatabase_Impl extends ChecklistDatabase {
  // Cached DAO instances, one per accessor method; each stays null until its accessor is first
  // called. They are volatile so that a thread reading a non-null value outside the lock in the
  // accessor also sees the fully constructed object, which the double-checked locking below relies
  // on.
  private volatile UserDetailsDao _userDetailsDao;

  // Filled once by transactionHistoryDao() and then reused for the life of this database object.
  private volatile TransactionHistoryDao _transactionHistoryDao;

  // Filled once by activityListDao(); null until then.
  private volatile ActivityListDao _activityListDao;

  // Filled once by formTemplateDao(); null until then.
  private volatile FormTemplateDao _formTemplateDao;

  // Filled once by templateDao(); null until then.
  private volatile TemplateDao _templateDao;

  // Filled once by formAttachmentsDao(); null until then.
  private volatile FormAttachmentsDao _formAttachmentsDao;

  // Filled once by localizedDataDao(); null until then.
  private volatile LocalizedDataDao _localizedDataDao;

  // Filled once by htmlReportDao(); the field name keeps the type's capital letters as they stand.
  private volatile HTMLReportDao _hTMLReportDao;

  // Filled once by appConfigDao(); null until then.
  private volatile AppConfigDao _appConfigDao;

  // Filled once by pdfReportDao(); the field name keeps the type's capital letters as they stand.
  private volatile PDFReportDao _pDFReportDao;

  // Filled once by documentsDao(); null until then.
  private volatile DocumentsDao _documentsDao;

  // Filled once by chunkFileDao(), whose method name differs from the DAO type name.
  private volatile FormChunkDao _formChunkDao;

  // Filled once by signatureInfoDbDao(), whose method name differs from the DAO type name.
  private volatile SignatureDbDao _signatureDbDao;

  // Builds the SQLite open helper that Room uses for every connection. It wraps a RoomOpenHelper
  // callback around the schema delegate, then asks the configured factory for a helper bound to
  // the configured database file name. Room calls this once while initialising the database,
  // before any DAO can run a query.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 1. RoomOpenHelper also receives the identity hash
    // written into room_master_table below and a second, legacy hash. On open it compares the
    // stored hash with these to decide whether the file on disk holds this exact schema. The same
    // identity string must stay in step between this constructor argument and the INSERT in
    // createAllTables, or every open would be treated as a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Eleven columns, all TEXT and nullable apart from id, which matches the eleven entries
        // built for this table in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eforms_user_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `employee_no` TEXT, `company` TEXT, `service_center` TEXT, `module_id` TEXT, `user_name` TEXT, `email` TEXT, `password` TEXT, `tenant_code` TEXT, `jwt_token` TEXT, `validate_user_response` TEXT)");
        // Widest table here with 27 columns. isOffline is the only NOT NULL column besides id, so
        // inserts must always supply it; the validation entry for isOffline is marked notNull to
        // match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eforms_transactionHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `employee_no` TEXT, `so_no` TEXT, `sos_no` TEXT, `unit_no` TEXT, `serial_no` TEXT, `company` TEXT, `service_center` TEXT, `module_id` TEXT, `activityType_Id` TEXT, `activity_no` TEXT, `activity_name` TEXT, `transaction_id` TEXT, `checksum` TEXT, `template_Id` TEXT, `template_name` TEXT, `trans_history_info` TEXT, `report_data` TEXT, `transaction_data` TEXT, `save_template` TEXT, `common_data` TEXT, `status` TEXT, `isOffline` INTEGER NOT NULL, `apistatus` TEXT, `last_modified_date` TEXT, `transaction_type` TEXT, `creation_date` TEXT)");
        // Five columns; the validation map is sized to 5 to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eforms_activities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `module_id` TEXT, `activityType_Id` TEXT, `activityType_Name` TEXT, `activityType_No` TEXT)");
        // Sixteen columns, all nullable apart from id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eforms_template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `employee_no` TEXT, `so_no` TEXT, `sos_no` TEXT, `unit_no` TEXT, `serial_no` TEXT, `company` TEXT, `service_center` TEXT, `module_id` TEXT, `activityType_Id` TEXT, `template_Id` TEXT, `template_name` TEXT, `template_info` TEXT, `template_raw_data` TEXT, `dynamic_raw_data` TEXT, `static_raw_data` TEXT)");
        // Four columns, all nullable apart from id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eforms_template_structure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `template_Id` TEXT, `template_name` TEXT, `template_raw_data` TEXT)");
        // 37 columns mixing TEXT and INTEGER. local_transaction_id is NOT NULL while the other
        // INTEGER columns (upload_status_int, isImageEdited, IDMUploadStatus, DateUploaded,
        // PreviousDateUploaded, Sales, captionEdited) accept NULL, and onValidateSchema mirrors
        // that split.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eforms_attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `employee_no` TEXT, `question_Category_Id` TEXT, `question_id` TEXT, `answere_id` TEXT, `transaction_id` TEXT, `serviceCenterKey` TEXT, `checksum` TEXT, `filename` TEXT, `file_type` TEXT, `file_path` TEXT, `annotation_text` TEXT, `caption` TEXT, `latitude` TEXT, `longitude` TEXT, `capture_date` TEXT, `upload_status` TEXT, `upload_status_int` INTEGER, `selected_details_json` TEXT, `isImageEdited` INTEGER, `company` TEXT, `serviceOrderNo` TEXT, `segmentNo` TEXT, `unitNo` TEXT, `fileID` TEXT, `IDM_PID` TEXT, `IDMUploadStatus` INTEGER, `mainFileTitle` TEXT, `ThumbnailUrl` TEXT, `Title` TEXT, `DateUploaded` INTEGER, `PreviousDateUploaded` INTEGER, `UpdateStatus` TEXT, `Sales` INTEGER, `captionText` TEXT, `local_transaction_id` INTEGER NOT NULL, `captionEdited` INTEGER)");
        // Seven columns, all nullable apart from id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eforms_localized_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resourceKey` TEXT, `resourceValue` TEXT, `createdOn` TEXT, `modifiedOn` TEXT, `languageCode` TEXT, `lastSyncDate` TEXT)");
        // Nine columns, all nullable apart from id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eforms_html_report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `template_Id` TEXT, `template_report_id` TEXT, `report_name` TEXT, `report_url` TEXT, `report_local_path` TEXT, `banner_name` TEXT, `banner_url` TEXT, `banner_local_path` TEXT)");
        // Three columns. config_key carries no UNIQUE constraint, so the table itself does not
        // stop two rows with the same key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eforms_app_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `config_key` TEXT, `config_value` TEXT)");
        // Ten columns. local_transaction_id is NOT NULL here too, as in the attachments, documents
        // and signatures tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eforms_pdf_report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `so_no` TEXT, `sos_no` TEXT, `unit_no` TEXT, `transaction_id` TEXT, `checksum` TEXT, `report_name` TEXT, `report_url` TEXT, `report_local_path` TEXT, `local_transaction_id` INTEGER NOT NULL)");
        // Thirteen columns. upload_status is INTEGER here, while the attachments table stores a
        // TEXT upload_status next to a separate upload_status_int column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eforms_documents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transaction_id` TEXT, `checksum` TEXT, `sectionId` TEXT, `questionId` TEXT, `answerID` TEXT, `signerName` TEXT, `signerType` TEXT, `document_name` TEXT, `document_local_path` TEXT, `upload_status` INTEGER, `signatureDate` TEXT, `local_transaction_id` INTEGER NOT NULL)");
        // Eight columns. chunkSize, offset and uploaded are TEXT while chunkId is INTEGER, and
        // validation checks those declared types exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eforms_file_chunks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chunkId` INTEGER, `chunkName` TEXT, `chunkSize` TEXT, `fileName` TEXT, `offset` TEXT, `uploaded` TEXT, `details` TEXT)");
        // Thirteen columns. questionId, questionNo, transactionId, tabNo and local_transaction_id
        // are all NOT NULL, so this table rejects more kinds of incomplete rows than any other
        // here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eforms_signatures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` INTEGER NOT NULL, `questionNo` INTEGER NOT NULL, `transactionId` TEXT NOT NULL, `tabNo` INTEGER NOT NULL, `fileName` TEXT, `filePath` TEXT, `signerName` TEXT, `latitude` TEXT, `longitude` TEXT, `signatureDate` TEXT, `signatureType` TEXT, `local_transaction_id` INTEGER NOT NULL)");
        // Room's bookkeeping table. It is created after the data tables and is not listed in
        // dropAllTables, clearAllTables or the invalidation tracker, so it survives those
        // operations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity string under the fixed row id 42. INSERT OR REPLACE keeps
        // exactly one such row even if this runs again. RoomOpenHelper reads this row on later
        // opens to confirm the file matches the identity passed to its constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09d83734ba766d64b01bcf769f8e7ac8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `eforms_user_details`");
        _db.execSQL("DROP TABLE IF EXISTS `eforms_transactionHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `eforms_activities`");
        _db.execSQL("DROP TABLE IF EXISTS `eforms_template`");
        _db.execSQL("DROP TABLE IF EXISTS `eforms_template_structure`");
        _db.execSQL("DROP TABLE IF EXISTS `eforms_attachments`");
        _db.execSQL("DROP TABLE IF EXISTS `eforms_localized_data`");
        _db.execSQL("DROP TABLE IF EXISTS `eforms_html_report`");
        _db.execSQL("DROP TABLE IF EXISTS `eforms_app_config`");
        _db.execSQL("DROP TABLE IF EXISTS `eforms_pdf_report`");
        _db.execSQL("DROP TABLE IF EXISTS `eforms_documents`");
        _db.execSQL("DROP TABLE IF EXISTS `eforms_file_chunks`");
        _db.execSQL("DROP TABLE IF EXISTS `eforms_signatures`");
        // mCallbacks holds the RoomDatabase.Callback objects registered when the database was
        // built; it is null when none were registered, hence the guard.
        if (mCallbacks != null) {
          // Indexed loop with the size captured once, so the callbacks run in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up the tracking tables and triggers the invalidation tracker needs on this
        // connection. Observable queries depend on this to learn about writes to the thirteen
        // tables.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, after the tracker is ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity matches this table's column count, 11. Each Column takes the
        // name, declared type, a not-null flag, the primary-key position (1 for id, 0 for every
        // other column), a default value (none here) and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsUserDetails = new HashMap<String, TableInfo.Column>(11);
        // id is the only primary-key column, so its position is 1 and it is marked not null, which
        // matches INTEGER PRIMARY KEY ... NOT NULL in the CREATE statement.
        _columnsUserDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("employee_no", new TableInfo.Column("employee_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("service_center", new TableInfo.Column("service_center", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("module_id", new TableInfo.Column("module_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("tenant_code", new TableInfo.Column("tenant_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("jwt_token", new TableInfo.Column("jwt_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("validate_user_response", new TableInfo.Column("validate_user_response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected layout has no foreign keys and no indices. An index added
        // to the real table without a matching entry here can therefore also fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDetails = new HashSet<TableInfo.Index>(0);
        // Expected layout for eforms_user_details, assembled from the map and sets above.
        final TableInfo _infoUserDetails = new TableInfo("eforms_user_details", _columnsUserDetails, _foreignKeysUserDetails, _indicesUserDetails);
        // Reads the real table's column, foreign-key and index information from the open database,
        // so the comparison reflects what is actually on disk.
        final TableInfo _existingUserDetails = TableInfo.read(_db, "eforms_user_details");
        // A column missing, added, retyped, or differing in nullability or primary-key position
        // makes the two layouts unequal. Validation then stops here without checking the remaining
        // tables.
        if (! _infoUserDetails.equals(_existingUserDetails)) {
          // The message names the table and its model class, then prints both layouts, so the
          // exact difference shows up in the failure.
          return new RoomOpenHelper.ValidationResult(false, "eforms_user_details(com.ralnono.eforms.database.model.UserDetails).\n"
                  + " Expected:\n" + _infoUserDetails + "\n"
                  + " Found:\n" + _existingUserDetails);
        }
        // 27 columns, matching the CREATE statement for eforms_transactionHistory.
        final HashMap<String, TableInfo.Column> _columnsTransactionHistory = new HashMap<String, TableInfo.Column>(27);
        _columnsTransactionHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("employee_no", new TableInfo.Column("employee_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("so_no", new TableInfo.Column("so_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("sos_no", new TableInfo.Column("sos_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("unit_no", new TableInfo.Column("unit_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("serial_no", new TableInfo.Column("serial_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("service_center", new TableInfo.Column("service_center", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("module_id", new TableInfo.Column("module_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("activityType_Id", new TableInfo.Column("activityType_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("activity_no", new TableInfo.Column("activity_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("activity_name", new TableInfo.Column("activity_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("checksum", new TableInfo.Column("checksum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("template_Id", new TableInfo.Column("template_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("template_name", new TableInfo.Column("template_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("trans_history_info", new TableInfo.Column("trans_history_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("report_data", new TableInfo.Column("report_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("transaction_data", new TableInfo.Column("transaction_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("save_template", new TableInfo.Column("save_template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("common_data", new TableInfo.Column("common_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isOffline is the only entry in this map besides id with the not-null flag set, matching
        // its NOT NULL in the CREATE statement. Flipping either side alone would fail validation.
        _columnsTransactionHistory.put("isOffline", new TableInfo.Column("isOffline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("apistatus", new TableInfo.Column("apistatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("last_modified_date", new TableInfo.Column("last_modified_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("creation_date", new TableInfo.Column("creation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for the transaction history table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionHistory = new TableInfo("eforms_transactionHistory", _columnsTransactionHistory, _foreignKeysTransactionHistory, _indicesTransactionHistory);
        // Reads the live layout of eforms_transactionHistory for comparison.
        final TableInfo _existingTransactionHistory = TableInfo.read(_db, "eforms_transactionHistory");
        // First mismatch in this table ends validation with a failure result.
        if (! _infoTransactionHistory.equals(_existingTransactionHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "eforms_transactionHistory(com.ralnono.eforms.database.model.TransactionHistory).\n"
                  + " Expected:\n" + _infoTransactionHistory + "\n"
                  + " Found:\n" + _existingTransactionHistory);
        }
        // Five columns for eforms_activities, all nullable apart from id.
        final HashMap<String, TableInfo.Column> _columnsActivities = new HashMap<String, TableInfo.Column>(5);
        _columnsActivities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("module_id", new TableInfo.Column("module_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("activityType_Id", new TableInfo.Column("activityType_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("activityType_Name", new TableInfo.Column("activityType_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("activityType_No", new TableInfo.Column("activityType_No", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivities = new HashSet<TableInfo.Index>(0);
        // The expected layout for eforms_activities must match its CREATE statement exactly.
        final TableInfo _infoActivities = new TableInfo("eforms_activities", _columnsActivities, _foreignKeysActivities, _indicesActivities);
        final TableInfo _existingActivities = TableInfo.read(_db, "eforms_activities");
        // Activities mismatch: stop and report.
        if (! _infoActivities.equals(_existingActivities)) {
          return new RoomOpenHelper.ValidationResult(false, "eforms_activities(com.ralnono.eforms.database.model.ActivityList).\n"
                  + " Expected:\n" + _infoActivities + "\n"
                  + " Found:\n" + _existingActivities);
        }
        // Sixteen columns for eforms_template; the capacity 16 matches.
        final HashMap<String, TableInfo.Column> _columnsTemplate = new HashMap<String, TableInfo.Column>(16);
        _columnsTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("employee_no", new TableInfo.Column("employee_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("so_no", new TableInfo.Column("so_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("sos_no", new TableInfo.Column("sos_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("unit_no", new TableInfo.Column("unit_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("serial_no", new TableInfo.Column("serial_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("service_center", new TableInfo.Column("service_center", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("module_id", new TableInfo.Column("module_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("activityType_Id", new TableInfo.Column("activityType_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("template_Id", new TableInfo.Column("template_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("template_name", new TableInfo.Column("template_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("template_info", new TableInfo.Column("template_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("template_raw_data", new TableInfo.Column("template_raw_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("dynamic_raw_data", new TableInfo.Column("dynamic_raw_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("static_raw_data", new TableInfo.Column("static_raw_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplate = new HashSet<TableInfo.Index>(0);
        // The expected layout for eforms_template must match its CREATE statement exactly.
        final TableInfo _infoTemplate = new TableInfo("eforms_template", _columnsTemplate, _foreignKeysTemplate, _indicesTemplate);
        final TableInfo _existingTemplate = TableInfo.read(_db, "eforms_template");
        // Template mismatch: stop and report with the model class name.
        if (! _infoTemplate.equals(_existingTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "eforms_template(com.ralnono.eforms.database.model.FormTemplate).\n"
                  + " Expected:\n" + _infoTemplate + "\n"
                  + " Found:\n" + _existingTemplate);
        }
        // Four columns for eforms_template_structure.
        final HashMap<String, TableInfo.Column> _columnsTemplateStructure = new HashMap<String, TableInfo.Column>(4);
        _columnsTemplateStructure.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateStructure.put("template_Id", new TableInfo.Column("template_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateStructure.put("template_name", new TableInfo.Column("template_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateStructure.put("template_raw_data", new TableInfo.Column("template_raw_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateStructure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateStructure = new HashSet<TableInfo.Index>(0);
        // The expected layout for eforms_template_structure must match its CREATE statement
        // exactly.
        final TableInfo _infoTemplateStructure = new TableInfo("eforms_template_structure", _columnsTemplateStructure, _foreignKeysTemplateStructure, _indicesTemplateStructure);
        final TableInfo _existingTemplateStructure = TableInfo.read(_db, "eforms_template_structure");
        // Template structure mismatch: stop and report.
        if (! _infoTemplateStructure.equals(_existingTemplateStructure)) {
          return new RoomOpenHelper.ValidationResult(false, "eforms_template_structure(com.ralnono.eforms.database.model.Template).\n"
                  + " Expected:\n" + _infoTemplateStructure + "\n"
                  + " Found:\n" + _existingTemplateStructure);
        }
        // 37 columns, the largest map here; the capacity 37 matches the CREATE statement's column
        // count.
        final HashMap<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(37);
        _columnsAttachments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("employee_no", new TableInfo.Column("employee_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("question_Category_Id", new TableInfo.Column("question_Category_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("answere_id", new TableInfo.Column("answere_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("serviceCenterKey", new TableInfo.Column("serviceCenterKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("checksum", new TableInfo.Column("checksum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("annotation_text", new TableInfo.Column("annotation_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("capture_date", new TableInfo.Column("capture_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("upload_status", new TableInfo.Column("upload_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER but nullable (flag false), unlike local_transaction_id further down. Each
        // INTEGER column's flag must match whether its CREATE definition has NOT NULL.
        _columnsAttachments.put("upload_status_int", new TableInfo.Column("upload_status_int", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("selected_details_json", new TableInfo.Column("selected_details_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("isImageEdited", new TableInfo.Column("isImageEdited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("serviceOrderNo", new TableInfo.Column("serviceOrderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("segmentNo", new TableInfo.Column("segmentNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("unitNo", new TableInfo.Column("unitNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("fileID", new TableInfo.Column("fileID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("IDM_PID", new TableInfo.Column("IDM_PID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("IDMUploadStatus", new TableInfo.Column("IDMUploadStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("mainFileTitle", new TableInfo.Column("mainFileTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("ThumbnailUrl", new TableInfo.Column("ThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("DateUploaded", new TableInfo.Column("DateUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("PreviousDateUploaded", new TableInfo.Column("PreviousDateUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("UpdateStatus", new TableInfo.Column("UpdateStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("Sales", new TableInfo.Column("Sales", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("captionText", new TableInfo.Column("captionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null flag set because the CREATE statement declares local_transaction_id INTEGER NOT
        // NULL. It is the only such column in the attachments table besides id.
        _columnsAttachments.put("local_transaction_id", new TableInfo.Column("local_transaction_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("captionEdited", new TableInfo.Column("captionEdited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachments = new HashSet<TableInfo.Index>(0);
        // The expected layout for eforms_attachments must match its CREATE statement exactly.
        final TableInfo _infoAttachments = new TableInfo("eforms_attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
        final TableInfo _existingAttachments = TableInfo.read(_db, "eforms_attachments");
        // Attachments mismatch: stop and report.
        if (! _infoAttachments.equals(_existingAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "eforms_attachments(com.ralnono.eforms.database.model.FormAttachments).\n"
                  + " Expected:\n" + _infoAttachments + "\n"
                  + " Found:\n" + _existingAttachments);
        }
        // Seven columns for eforms_localized_data, all nullable apart from id.
        final HashMap<String, TableInfo.Column> _columnsLocalizedData = new HashMap<String, TableInfo.Column>(7);
        _columnsLocalizedData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedData.put("resourceKey", new TableInfo.Column("resourceKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedData.put("resourceValue", new TableInfo.Column("resourceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedData.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedData.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedData.put("languageCode", new TableInfo.Column("languageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedData.put("lastSyncDate", new TableInfo.Column("lastSyncDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalizedData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalizedData = new HashSet<TableInfo.Index>(0);
        // The expected layout for eforms_localized_data must match its CREATE statement exactly.
        final TableInfo _infoLocalizedData = new TableInfo("eforms_localized_data", _columnsLocalizedData, _foreignKeysLocalizedData, _indicesLocalizedData);
        final TableInfo _existingLocalizedData = TableInfo.read(_db, "eforms_localized_data");
        // Localized data mismatch: stop and report.
        if (! _infoLocalizedData.equals(_existingLocalizedData)) {
          return new RoomOpenHelper.ValidationResult(false, "eforms_localized_data(com.ralnono.eforms.database.model.LocalizedData).\n"
                  + " Expected:\n" + _infoLocalizedData + "\n"
                  + " Found:\n" + _existingLocalizedData);
        }
        // Nine columns for eforms_html_report, all nullable apart from id.
        final HashMap<String, TableInfo.Column> _columnsHtmlReport = new HashMap<String, TableInfo.Column>(9);
        _columnsHtmlReport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlReport.put("template_Id", new TableInfo.Column("template_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlReport.put("template_report_id", new TableInfo.Column("template_report_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlReport.put("report_name", new TableInfo.Column("report_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlReport.put("report_url", new TableInfo.Column("report_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlReport.put("report_local_path", new TableInfo.Column("report_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlReport.put("banner_name", new TableInfo.Column("banner_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlReport.put("banner_url", new TableInfo.Column("banner_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlReport.put("banner_local_path", new TableInfo.Column("banner_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtmlReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtmlReport = new HashSet<TableInfo.Index>(0);
        // The expected layout for eforms_html_report must match its CREATE statement exactly.
        final TableInfo _infoHtmlReport = new TableInfo("eforms_html_report", _columnsHtmlReport, _foreignKeysHtmlReport, _indicesHtmlReport);
        final TableInfo _existingHtmlReport = TableInfo.read(_db, "eforms_html_report");
        // HTML report mismatch: stop and report.
        if (! _infoHtmlReport.equals(_existingHtmlReport)) {
          return new RoomOpenHelper.ValidationResult(false, "eforms_html_report(com.ralnono.eforms.database.model.HTMLReport).\n"
                  + " Expected:\n" + _infoHtmlReport + "\n"
                  + " Found:\n" + _existingHtmlReport);
        }
        // Three columns for eforms_app_config.
        final HashMap<String, TableInfo.Column> _columnsAppConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsAppConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("config_key", new TableInfo.Column("config_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("config_value", new TableInfo.Column("config_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfig = new HashSet<TableInfo.Index>(0);
        // The expected layout for eforms_app_config must match its CREATE statement exactly.
        final TableInfo _infoAppConfig = new TableInfo("eforms_app_config", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig);
        final TableInfo _existingAppConfig = TableInfo.read(_db, "eforms_app_config");
        // App config mismatch: stop and report.
        if (! _infoAppConfig.equals(_existingAppConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "eforms_app_config(com.ralnono.eforms.database.model.AppConfig).\n"
                  + " Expected:\n" + _infoAppConfig + "\n"
                  + " Found:\n" + _existingAppConfig);
        }
        // Ten columns for eforms_pdf_report.
        final HashMap<String, TableInfo.Column> _columnsPdfReport = new HashMap<String, TableInfo.Column>(10);
        _columnsPdfReport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfReport.put("so_no", new TableInfo.Column("so_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfReport.put("sos_no", new TableInfo.Column("sos_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfReport.put("unit_no", new TableInfo.Column("unit_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfReport.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfReport.put("checksum", new TableInfo.Column("checksum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfReport.put("report_name", new TableInfo.Column("report_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfReport.put("report_url", new TableInfo.Column("report_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfReport.put("report_local_path", new TableInfo.Column("report_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not null here, matching local_transaction_id INTEGER NOT NULL in the CREATE statement.
        _columnsPdfReport.put("local_transaction_id", new TableInfo.Column("local_transaction_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPdfReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPdfReport = new HashSet<TableInfo.Index>(0);
        // The expected layout for eforms_pdf_report must match its CREATE statement exactly.
        final TableInfo _infoPdfReport = new TableInfo("eforms_pdf_report", _columnsPdfReport, _foreignKeysPdfReport, _indicesPdfReport);
        final TableInfo _existingPdfReport = TableInfo.read(_db, "eforms_pdf_report");
        // PDF report mismatch: stop and report.
        if (! _infoPdfReport.equals(_existingPdfReport)) {
          return new RoomOpenHelper.ValidationResult(false, "eforms_pdf_report(com.ralnono.eforms.database.model.PDFReport).\n"
                  + " Expected:\n" + _infoPdfReport + "\n"
                  + " Found:\n" + _existingPdfReport);
        }
        // Thirteen columns for eforms_documents.
        final HashMap<String, TableInfo.Column> _columnsDocuments = new HashMap<String, TableInfo.Column>(13);
        _columnsDocuments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocuments.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocuments.put("checksum", new TableInfo.Column("checksum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocuments.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocuments.put("questionId", new TableInfo.Column("questionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocuments.put("answerID", new TableInfo.Column("answerID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocuments.put("signerName", new TableInfo.Column("signerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocuments.put("signerType", new TableInfo.Column("signerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocuments.put("document_name", new TableInfo.Column("document_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocuments.put("document_local_path", new TableInfo.Column("document_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Declared INTEGER and nullable, matching the CREATE statement for this table. This
        // differs from the TEXT upload_status column in the attachments table.
        _columnsDocuments.put("upload_status", new TableInfo.Column("upload_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocuments.put("signatureDate", new TableInfo.Column("signatureDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not null, matching the CREATE statement.
        _columnsDocuments.put("local_transaction_id", new TableInfo.Column("local_transaction_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocuments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocuments = new HashSet<TableInfo.Index>(0);
        // The expected layout for eforms_documents must match its CREATE statement exactly.
        final TableInfo _infoDocuments = new TableInfo("eforms_documents", _columnsDocuments, _foreignKeysDocuments, _indicesDocuments);
        final TableInfo _existingDocuments = TableInfo.read(_db, "eforms_documents");
        // Documents mismatch: stop and report.
        if (! _infoDocuments.equals(_existingDocuments)) {
          return new RoomOpenHelper.ValidationResult(false, "eforms_documents(com.ralnono.eforms.database.model.Documents).\n"
                  + " Expected:\n" + _infoDocuments + "\n"
                  + " Found:\n" + _existingDocuments);
        }
        // Eight columns for eforms_file_chunks. chunkId is the only INTEGER column besides id.
        final HashMap<String, TableInfo.Column> _columnsFileChunks = new HashMap<String, TableInfo.Column>(8);
        _columnsFileChunks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileChunks.put("chunkId", new TableInfo.Column("chunkId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileChunks.put("chunkName", new TableInfo.Column("chunkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileChunks.put("chunkSize", new TableInfo.Column("chunkSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileChunks.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileChunks.put("offset", new TableInfo.Column("offset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileChunks.put("uploaded", new TableInfo.Column("uploaded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileChunks.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileChunks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileChunks = new HashSet<TableInfo.Index>(0);
        // The expected layout for eforms_file_chunks must match its CREATE statement exactly.
        final TableInfo _infoFileChunks = new TableInfo("eforms_file_chunks", _columnsFileChunks, _foreignKeysFileChunks, _indicesFileChunks);
        final TableInfo _existingFileChunks = TableInfo.read(_db, "eforms_file_chunks");
        // File chunks mismatch: stop and report.
        if (! _infoFileChunks.equals(_existingFileChunks)) {
          return new RoomOpenHelper.ValidationResult(false, "eforms_file_chunks(com.ralnono.eforms.database.model.FileChunks).\n"
                  + " Expected:\n" + _infoFileChunks + "\n"
                  + " Found:\n" + _existingFileChunks);
        }
        // Thirteen columns for eforms_signatures. This table has the most not-null columns: id
        // plus five others.
        final HashMap<String, TableInfo.Column> _columnsSignatures = new HashMap<String, TableInfo.Column>(13);
        _columnsSignatures.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // questionId, questionNo, transactionId and tabNo carry the not-null flag, matching their
        // NOT NULL definitions in the CREATE statement.
        _columnsSignatures.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("questionNo", new TableInfo.Column("questionNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("tabNo", new TableInfo.Column("tabNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("signerName", new TableInfo.Column("signerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("signatureDate", new TableInfo.Column("signatureDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("signatureType", new TableInfo.Column("signatureType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // local_transaction_id is not null here too, as in the other tables that carry it.
        _columnsSignatures.put("local_transaction_id", new TableInfo.Column("local_transaction_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignatures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignatures = new HashSet<TableInfo.Index>(0);
        // The expected layout for eforms_signatures must match its CREATE statement exactly.
        final TableInfo _infoSignatures = new TableInfo("eforms_signatures", _columnsSignatures, _foreignKeysSignatures, _indicesSignatures);
        final TableInfo _existingSignatures = TableInfo.read(_db, "eforms_signatures");
        // Signatures mismatch: stop and report.
        if (! _infoSignatures.equals(_existingSignatures)) {
          return new RoomOpenHelper.ValidationResult(false, "eforms_signatures(com.ralnono.eforms.database.model.SignatureInfoDbModel).\n"
                  + " Expected:\n" + _infoSignatures + "\n"
                  + " Found:\n" + _existingSignatures);
        }
        // Reached only when all thirteen tables matched, so the open proceeds with no error
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "09d83734ba766d64b01bcf769f8e7ac8", "efa7fd36f0ed49dadd182b8b796edb78");
    // Builds the helper configuration from the app context and the configured file name, with the
    // RoomOpenHelper above as its callback. That callback is how create, open, validation and
    // migration events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database configuration, so the SQLite implementation behind the
    // helper is whatever the builder supplied. This class only passes the configuration along.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "eforms_user_details","eforms_transactionHistory","eforms_activities","eforms_template","eforms_template_structure","eforms_attachments","eforms_localized_data","eforms_html_report","eforms_app_config","eforms_pdf_report","eforms_documents","eforms_file_chunks","eforms_signatures");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the database was built to allow main-thread
    // queries, because the deletes and the VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starts the transaction through the database object rather than the raw connection, so
      // Room's own transaction handling applies.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `eforms_user_details`");
      _db.execSQL("DELETE FROM `eforms_transactionHistory`");
      _db.execSQL("DELETE FROM `eforms_activities`");
      _db.execSQL("DELETE FROM `eforms_template`");
      _db.execSQL("DELETE FROM `eforms_template_structure`");
      _db.execSQL("DELETE FROM `eforms_attachments`");
      _db.execSQL("DELETE FROM `eforms_localized_data`");
      _db.execSQL("DELETE FROM `eforms_html_report`");
      _db.execSQL("DELETE FROM `eforms_app_config`");
      _db.execSQL("DELETE FROM `eforms_pdf_report`");
      _db.execSQL("DELETE FROM `eforms_documents`");
      _db.execSQL("DELETE FROM `eforms_file_chunks`");
      _db.execSQL("DELETE FROM `eforms_signatures`");
      // Marks the transaction as successful only after all thirteen deletes ran. If any delete
      // throws, this line is skipped and endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. It sits in finally so the transaction is closed even when a delete
      // fails.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies committed pages into the main database file. The
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller was already inside an outer
      // transaction, the connection is still in one here, so compaction is skipped and the rows
      // stay deleted.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the space freed by the deletes is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDetailsDao.class, UserDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionHistoryDao.class, TransactionHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityListDao.class, ActivityListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormTemplateDao.class, FormTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateDao.class, TemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormAttachmentsDao.class, FormAttachmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalizedDataDao.class, LocalizedDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HTMLReportDao.class, HTMLReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigDao.class, AppConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PDFReportDao.class, PDFReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentsDao.class, DocumentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormChunkDao.class, FormChunkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SignatureDbDao.class, SignatureDbDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public UserDetailsDao userDetailsDao() {
    if (_userDetailsDao != null) {
      return _userDetailsDao;
    } else {
      // Locks on the database object itself, so this accessor and all the others take the same
      // lock during first creation.
      synchronized(this) {
        // Second null check under the lock; another thread may have created the instance between
        // the first check and acquiring the lock.
        if(_userDetailsDao == null) {
          _userDetailsDao = new UserDetailsDao_Impl(this);
        }
        return _userDetailsDao;
      }
    }
  }

  @Override
  public TransactionHistoryDao transactionHistoryDao() {
    if (_transactionHistoryDao != null) {
      return _transactionHistoryDao;
    } else {
      synchronized(this) {
        if(_transactionHistoryDao == null) {
          _transactionHistoryDao = new TransactionHistoryDao_Impl(this);
        }
        return _transactionHistoryDao;
      }
    }
  }

  @Override
  public ActivityListDao activityListDao() {
    if (_activityListDao != null) {
      return _activityListDao;
    } else {
      synchronized(this) {
        if(_activityListDao == null) {
          _activityListDao = new ActivityListDao_Impl(this);
        }
        return _activityListDao;
      }
    }
  }

  @Override
  public FormTemplateDao formTemplateDao() {
    if (_formTemplateDao != null) {
      return _formTemplateDao;
    } else {
      synchronized(this) {
        if(_formTemplateDao == null) {
          _formTemplateDao = new FormTemplateDao_Impl(this);
        }
        return _formTemplateDao;
      }
    }
  }

  @Override
  public TemplateDao templateDao() {
    if (_templateDao != null) {
      return _templateDao;
    } else {
      synchronized(this) {
        if(_templateDao == null) {
          _templateDao = new TemplateDao_Impl(this);
        }
        return _templateDao;
      }
    }
  }

  @Override
  public FormAttachmentsDao formAttachmentsDao() {
    if (_formAttachmentsDao != null) {
      return _formAttachmentsDao;
    } else {
      synchronized(this) {
        if(_formAttachmentsDao == null) {
          _formAttachmentsDao = new FormAttachmentsDao_Impl(this);
        }
        return _formAttachmentsDao;
      }
    }
  }

  @Override
  public LocalizedDataDao localizedDataDao() {
    if (_localizedDataDao != null) {
      return _localizedDataDao;
    } else {
      synchronized(this) {
        if(_localizedDataDao == null) {
          _localizedDataDao = new LocalizedDataDao_Impl(this);
        }
        return _localizedDataDao;
      }
    }
  }

  @Override
  public HTMLReportDao htmlReportDao() {
    if (_hTMLReportDao != null) {
      return _hTMLReportDao;
    } else {
      synchronized(this) {
        if(_hTMLReportDao == null) {
          _hTMLReportDao = new HTMLReportDao_Impl(this);
        }
        return _hTMLReportDao;
      }
    }
  }

  @Override
  public AppConfigDao appConfigDao() {
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }

  @Override
  public PDFReportDao pdfReportDao() {
    if (_pDFReportDao != null) {
      return _pDFReportDao;
    } else {
      synchronized(this) {
        if(_pDFReportDao == null) {
          _pDFReportDao = new PDFReportDao_Impl(this);
        }
        return _pDFReportDao;
      }
    }
  }

  @Override
  public DocumentsDao documentsDao() {
    if (_documentsDao != null) {
      return _documentsDao;
    } else {
      synchronized(this) {
        if(_documentsDao == null) {
          _documentsDao = new DocumentsDao_Impl(this);
        }
        return _documentsDao;
      }
    }
  }

  @Override
  public FormChunkDao chunkFileDao() {
    if (_formChunkDao != null) {
      return _formChunkDao;
    } else {
      synchronized(this) {
        if(_formChunkDao == null) {
          _formChunkDao = new FormChunkDao_Impl(this);
        }
        return _formChunkDao;
      }
    }
  }

  @Override
  public SignatureDbDao signatureInfoDbDao() {
    if (_signatureDbDao != null) {
      return _signatureDbDao;
    } else {
      synchronized(this) {
        if(_signatureDbDao == null) {
          _signatureDbDao = new SignatureDbDao_Impl(this);
        }
        return _signatureDbDao;
      }
    }
  }
}
