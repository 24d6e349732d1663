/*
 * Implements the FormAttachmentsDao calls over eforms_attachments with Room. The constructor
 * prepares one insertion adapter, one update adapter and a set of shared fixed statements. Each
 * method binds its arguments, runs its query or its write in a transaction, and releases what it
 * took. Every SELECT * method maps each cursor row into a FormAttachments in the same way: indexes
 * are looked up once by column name, NULL stays null, and the four flag columns read 0 as false
 * and any other integer as true. Writes bind fields by position, and those positions must match
 * the SQL text. An argument bound as NULL matches no row in an = test.
 */
package com.ralnono.eforms.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnono.eforms.database.model.FormAttachments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of FormAttachmentsDao for the eforms_attachments table that
 * ChecklistDatabase_Impl creates. The statements name that table's columns: filename, answere_id,
 * company, isImageEdited, Sales, and capture_date as the time an attachment was taken.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormAttachmentsDao_Impl implements FormAttachmentsDao {
  // The database that every query, statement and transaction in this class runs on.
  private final RoomDatabase __db;

  // Shared by insertAttachments and insertAttachmentList, so both write a row in the same way.
  private final EntityInsertionAdapter<FormAttachments> __insertionAdapterOfFormAttachments;

  // Used only by updateAttachments; it rewrites every column of the row that has the object's id.
  private final EntityDeletionOrUpdateAdapter<FormAttachments> __updateAdapterOfFormAttachments;

  // Backs updateUploadStatusByFileName. Each shared statement is compiled when first acquired and
  // then reused; a caller that acquires it while it is in use gets a newly compiled copy.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatusByFileName;

  // Backs updateEditStausByFileName.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEditStausByFileName;

  // Backs updateUploadStaus.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStaus;

  // Backs deleteAttachmentByFileName.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAttachmentByFileName;

  // Backs deleteAttachmentByLocalTransactionIDForOffline.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAttachmentByLocalTransactionIDForOffline;

  // Backs updateTransactionIdForAttachments.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTransactionIdForAttachments;

  // Backs updateTransactionIdAndFileNameForAttachments.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTransactionIdAndFileNameForAttachments;

  // Only builds the adapters and statements; none of their SQL is compiled here, so an error in a
  // statement's text shows up the first time its method runs.
  public FormAttachmentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery gives the SQL and bind fills it. The adapter compiles the statement once and
    // runs bind for each object it inserts.
    this.__insertionAdapterOfFormAttachments = new EntityInsertionAdapter<FormAttachments>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, when the id or any other unique key is already taken, the old
        // row is deleted and this one is written in its place, so nothing of the old row survives.
        // The 37 placeholders follow the column list, and bind below numbers its values in the
        // same way.
        return "INSERT OR REPLACE INTO `eforms_attachments` (`id`,`employee_no`,`question_Category_Id`,`question_id`,`answere_id`,`transaction_id`,`serviceCenterKey`,`checksum`,`filename`,`file_type`,`file_path`,`annotation_text`,`caption`,`latitude`,`longitude`,`capture_date`,`upload_status`,`upload_status_int`,`selected_details_json`,`isImageEdited`,`company`,`serviceOrderNo`,`segmentNo`,`unitNo`,`fileID`,`IDM_PID`,`IDMUploadStatus`,`mainFileTitle`,`ThumbnailUrl`,`Title`,`DateUploaded`,`PreviousDateUploaded`,`UpdateStatus`,`Sales`,`captionText`,`local_transaction_id`,`captionEdited`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormAttachments value) {
        // id is a primitive int, so it has no NULL branch here.
        stmt.bindLong(1, value.get_id());
        // Every nullable string column follows this pattern: it binds NULL for null and the text
        // otherwise.
        if (value.getEmployee_no() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployee_no());
        }
        if (value.getQuestion_Category_Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion_Category_Id());
        }
        if (value.getQuestion_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion_id());
        }
        if (value.getAnswere_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswere_id());
        }
        if (value.getTransaction_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTransaction_id());
        }
        if (value.getServiceCenterKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServiceCenterKey());
        }
        if (value.getChecksum() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChecksum());
        }
        // filename is the value most of the updates and deletes below match on.
        if (value.getFilename() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFilename());
        }
        if (value.getFile_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFile_type());
        }
        if (value.getFile_path() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFile_path());
        }
        if (value.getAnnotation_text() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnnotation_text());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCaption());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLongitude());
        }
        // capture_date is bound as text, in whatever form the object holds it.
        if (value.getCapture_date() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCapture_date());
        }
        if (value.getUpload_status() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpload_status());
        }
        // upload_status_int is an Integer, bound as a long when present, beside the text
        // upload_status at 17.
        if (value.getUpload_status_Int() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getUpload_status_Int());
        }
        if (value.getSelected_details_json() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSelected_details_json());
        }
        // A boolean flag goes in as 1 for true, 0 for false and NULL for null, so the readers can
        // tell all three apart.
        final Integer _tmp;
        if (value.isImageEdited() == null) {
          _tmp = null;
        } else {
          _tmp = value.isImageEdited() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp);
        }
        if (value.getCompany() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCompany());
        }
        if (value.getServiceOrderNo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getServiceOrderNo());
        }
        if (value.getSegmentNo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSegmentNo());
        }
        if (value.getUnitNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUnitNo());
        }
        if (value.getFileID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFileID());
        }
        if (value.getIdmPid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIdmPid());
        }
        // IDMUploadStatus at 27 uses the same 1, 0 or NULL form.
        final Integer _tmp_1;
        if (value.getIdmUploadStatus() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIdmUploadStatus() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_1);
        }
        if (value.getMainFileTitle() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMainFileTitle());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getThumbnailUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTitle());
        }
        // DateUploaded and PreviousDateUploaded are Long values, bound as integers.
        if (value.getDateUploaded() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getDateUploaded());
        }
        if (value.getPreviousDateUploaded() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getPreviousDateUploaded());
        }
        if (value.getUpdateStatus() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUpdateStatus());
        }
        // Sales at 34 uses the 1, 0 or NULL form; getSales reads this column.
        final Integer _tmp_2;
        if (value.isSales() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isSales() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_2);
        }
        if (value.getCaptionText() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCaptionText());
        }
        // local_transaction_id is a primitive int and is always bound as a number, so a row
        // written here never has NULL in that column.
        stmt.bindLong(36, value.getLocal_transaction_id());
        // captionEdited at 37 is the last column of the INSERT.
        final Integer _tmp_3;
        if (value.getCaptionEdited() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCaptionEdited() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_3);
        }
      }
    };
    // Rewrites a whole row, found by its id.
    this.__updateAdapterOfFormAttachments = new EntityDeletionOrUpdateAdapter<FormAttachments>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint failure stops the statement and throws. The 37 SET
        // values come first, and a 38th placeholder takes the id for the WHERE. An object whose id
        // has no row changes nothing.
        return "UPDATE OR ABORT `eforms_attachments` SET `id` = ?,`employee_no` = ?,`question_Category_Id` = ?,`question_id` = ?,`answere_id` = ?,`transaction_id` = ?,`serviceCenterKey` = ?,`checksum` = ?,`filename` = ?,`file_type` = ?,`file_path` = ?,`annotation_text` = ?,`caption` = ?,`latitude` = ?,`longitude` = ?,`capture_date` = ?,`upload_status` = ?,`upload_status_int` = ?,`selected_details_json` = ?,`isImageEdited` = ?,`company` = ?,`serviceOrderNo` = ?,`segmentNo` = ?,`unitNo` = ?,`fileID` = ?,`IDM_PID` = ?,`IDMUploadStatus` = ?,`mainFileTitle` = ?,`ThumbnailUrl` = ?,`Title` = ?,`DateUploaded` = ?,`PreviousDateUploaded` = ?,`UpdateStatus` = ?,`Sales` = ?,`captionText` = ?,`local_transaction_id` = ?,`captionEdited` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormAttachments value) {
        // Positions 1 to 37 are bound exactly as in the insert adapter. A column added to the
        // table has to be added to both adapters and to every reader below.
        stmt.bindLong(1, value.get_id());
        if (value.getEmployee_no() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployee_no());
        }
        if (value.getQuestion_Category_Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion_Category_Id());
        }
        if (value.getQuestion_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion_id());
        }
        if (value.getAnswere_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswere_id());
        }
        if (value.getTransaction_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTransaction_id());
        }
        if (value.getServiceCenterKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServiceCenterKey());
        }
        if (value.getChecksum() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChecksum());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFilename());
        }
        if (value.getFile_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFile_type());
        }
        if (value.getFile_path() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFile_path());
        }
        if (value.getAnnotation_text() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnnotation_text());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCaption());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLongitude());
        }
        if (value.getCapture_date() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCapture_date());
        }
        if (value.getUpload_status() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpload_status());
        }
        if (value.getUpload_status_Int() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getUpload_status_Int());
        }
        if (value.getSelected_details_json() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSelected_details_json());
        }
        final Integer _tmp;
        if (value.isImageEdited() == null) {
          _tmp = null;
        } else {
          _tmp = value.isImageEdited() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp);
        }
        if (value.getCompany() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCompany());
        }
        if (value.getServiceOrderNo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getServiceOrderNo());
        }
        if (value.getSegmentNo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSegmentNo());
        }
        if (value.getUnitNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUnitNo());
        }
        if (value.getFileID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFileID());
        }
        if (value.getIdmPid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIdmPid());
        }
        final Integer _tmp_1;
        if (value.getIdmUploadStatus() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIdmUploadStatus() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_1);
        }
        if (value.getMainFileTitle() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMainFileTitle());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getThumbnailUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTitle());
        }
        if (value.getDateUploaded() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getDateUploaded());
        }
        if (value.getPreviousDateUploaded() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getPreviousDateUploaded());
        }
        if (value.getUpdateStatus() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUpdateStatus());
        }
        final Integer _tmp_2;
        if (value.isSales() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isSales() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_2);
        }
        if (value.getCaptionText() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCaptionText());
        }
        // As in the insert, local_transaction_id is never written as NULL.
        stmt.bindLong(36, value.getLocal_transaction_id());
        final Integer _tmp_3;
        if (value.getCaptionEdited() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCaptionEdited() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_3);
        }
        // The id again, for WHERE id = ?. Because SET writes the same id, an update never moves a
        // row to another id.
        stmt.bindLong(38, value.get_id());
      }
    };
    // Sets the status and its number together, and only on rows of the file that are still in the
    // expected status.
    this.__preparedStmtOfUpdateUploadStatusByFileName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update eforms_attachments set upload_status =?, upload_status_int =? where filename =? and upload_status =?";
        return _query;
      }
    };
    // Sets the edited flag on every row with that file name, in any status or transaction.
    this.__preparedStmtOfUpdateEditStausByFileName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update eforms_attachments set isImageEdited =? where filename =?";
        return _query;
      }
    };
    // Acts on every row in one status, across all files and transactions.
    this.__preparedStmtOfUpdateUploadStaus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update eforms_attachments set upload_status =? where upload_status =?";
        return _query;
      }
    };
    // Deletes every row with that file name, whatever its status.
    this.__preparedStmtOfDeleteAttachmentByFileName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM eforms_attachments where filename =?";
        return _query;
      }
    };
    // Deletes every row with one local transaction id.
    this.__preparedStmtOfDeleteAttachmentByLocalTransactionIDForOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM eforms_attachments WHERE local_transaction_id =?";
        return _query;
      }
    };
    // Moves the rows of one transaction and checksum pair to a new pair and sets their local
    // transaction id.
    this.__preparedStmtOfUpdateTransactionIdForAttachments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE eforms_attachments set transaction_id= ?,checksum= ?, local_transaction_id=? where transaction_id = ? and checksum = ?";
        return _query;
      }
    };
    // The same move limited to one file, which also gets a new name and new selected details json.
    this.__preparedStmtOfUpdateTransactionIdAndFileNameForAttachments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE eforms_attachments SET transaction_id= ?,checksum= ?, local_transaction_id=?, filename=?, selected_details_json =? where transaction_id = ? and checksum = ? and filename =?";
        return _query;
      }
    };
  }

  // Returns every row in one status, in no set order and with no limit;
  // getOfflineAttachmentsByUploadStatus is the paged form.
  @Override
  public List<FormAttachments> getAttachmentsByUploadStatus(final String uploadStatus) {
    final String _sql = "SELECT * FROM eforms_attachments where upload_status = ?";
    // One placeholder. The query object comes from Room's pool and goes back to it at release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds NULL, and upload_status = NULL is never true in SQL. So null returns an
    // empty list, not the rows that have no status.
    if (uploadStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uploadStatus);
    }
    // Room's guard against running this blocking read from a suspending transaction's context; it
    // throws in that case.
    __db.assertNotSuspendingTransaction();
    // false means rows are not copied into memory before reading; null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is found once by column name, so the table's column order does not matter; a
      // column missing from the result throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfQuestionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_Category_Id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswereId = CursorUtil.getColumnIndexOrThrow(_cursor, "answere_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfServiceCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCenterKey");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfAnnotationText = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfUploadStatusInt = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_int");
      final int _cursorIndexOfSelectedDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_details_json");
      final int _cursorIndexOfIsImageEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageEdited");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceOrderNo");
      final int _cursorIndexOfSegmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNo");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfIDMPID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDM_PID");
      final int _cursorIndexOfIDMUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IDMUploadStatus");
      final int _cursorIndexOfMainFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFileTitle");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateUploaded");
      final int _cursorIndexOfPreviousDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDateUploaded");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateStatus");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "Sales");
      final int _cursorIndexOfCaptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "captionText");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final int _cursorIndexOfCaptionEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "captionEdited");
      // Sized from the row count, so the list does not grow while it fills.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        final int _tmpId;
        // The id is read first and passed to the constructor; the other fields are set one by one
        // afterwards.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FormAttachments(_tmpId);
        final String _tmpEmployee_no;
        // isNull is checked before each read so that NULL comes back as null; getInt and getLong
        // alone would not keep NULL apart from 0.
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpQuestion_Category_Id;
        if (_cursor.isNull(_cursorIndexOfQuestionCategoryId)) {
          _tmpQuestion_Category_Id = null;
        } else {
          _tmpQuestion_Category_Id = _cursor.getString(_cursorIndexOfQuestionCategoryId);
        }
        _item.setQuestion_Category_Id(_tmpQuestion_Category_Id);
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswere_id;
        if (_cursor.isNull(_cursorIndexOfAnswereId)) {
          _tmpAnswere_id = null;
        } else {
          _tmpAnswere_id = _cursor.getString(_cursorIndexOfAnswereId);
        }
        _item.setAnswere_id(_tmpAnswere_id);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpServiceCenterKey;
        if (_cursor.isNull(_cursorIndexOfServiceCenterKey)) {
          _tmpServiceCenterKey = null;
        } else {
          _tmpServiceCenterKey = _cursor.getString(_cursorIndexOfServiceCenterKey);
        }
        _item.setServiceCenterKey(_tmpServiceCenterKey);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final String _tmpFile_type;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFile_type = null;
        } else {
          _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFile_type(_tmpFile_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        final String _tmpAnnotation_text;
        if (_cursor.isNull(_cursorIndexOfAnnotationText)) {
          _tmpAnnotation_text = null;
        } else {
          _tmpAnnotation_text = _cursor.getString(_cursorIndexOfAnnotationText);
        }
        _item.setAnnotation_text(_tmpAnnotation_text);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCapture_date;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCapture_date = null;
        } else {
          _tmpCapture_date = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCapture_date(_tmpCapture_date);
        final String _tmpUpload_status;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUpload_status(_tmpUpload_status);
        // Read into an Integer, so a NULL stays null instead of becoming 0.
        final Integer _tmpUpload_status_Int;
        if (_cursor.isNull(_cursorIndexOfUploadStatusInt)) {
          _tmpUpload_status_Int = null;
        } else {
          _tmpUpload_status_Int = _cursor.getInt(_cursorIndexOfUploadStatusInt);
        }
        _item.setUpload_status_Int(_tmpUpload_status_Int);
        final String _tmpSelected_details_json;
        if (_cursor.isNull(_cursorIndexOfSelectedDetailsJson)) {
          _tmpSelected_details_json = null;
        } else {
          _tmpSelected_details_json = _cursor.getString(_cursorIndexOfSelectedDetailsJson);
        }
        _item.setSelected_details_json(_tmpSelected_details_json);
        // A flag is read in two steps: NULL gives null, 0 gives false, and any other integer gives
        // true, so 2 reads as true.
        final Boolean _tmpIsImageEdited;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsImageEdited)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsImageEdited);
        }
        if (_tmp == null) {
          _tmpIsImageEdited = null;
        } else {
          _tmpIsImageEdited = _tmp != 0;
        }
        _item.setImageEdited(_tmpIsImageEdited);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpServiceOrderNo;
        if (_cursor.isNull(_cursorIndexOfServiceOrderNo)) {
          _tmpServiceOrderNo = null;
        } else {
          _tmpServiceOrderNo = _cursor.getString(_cursorIndexOfServiceOrderNo);
        }
        _item.setServiceOrderNo(_tmpServiceOrderNo);
        final String _tmpSegmentNo;
        if (_cursor.isNull(_cursorIndexOfSegmentNo)) {
          _tmpSegmentNo = null;
        } else {
          _tmpSegmentNo = _cursor.getString(_cursorIndexOfSegmentNo);
        }
        _item.setSegmentNo(_tmpSegmentNo);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        final String _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        }
        _item.setFileID(_tmpFileID);
        final String _tmpIdmPid;
        if (_cursor.isNull(_cursorIndexOfIDMPID)) {
          _tmpIdmPid = null;
        } else {
          _tmpIdmPid = _cursor.getString(_cursorIndexOfIDMPID);
        }
        _item.setIdmPid(_tmpIdmPid);
        final Boolean _tmpIdmUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIDMUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIDMUploadStatus);
        }
        if (_tmp_1 == null) {
          _tmpIdmUploadStatus = null;
        } else {
          _tmpIdmUploadStatus = _tmp_1 != 0;
        }
        _item.setIdmUploadStatus(_tmpIdmUploadStatus);
        final String _tmpMainFileTitle;
        if (_cursor.isNull(_cursorIndexOfMainFileTitle)) {
          _tmpMainFileTitle = null;
        } else {
          _tmpMainFileTitle = _cursor.getString(_cursorIndexOfMainFileTitle);
        }
        _item.setMainFileTitle(_tmpMainFileTitle);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        // Read as a Long, matching the bindLong the adapters use for this column.
        final Long _tmpDateUploaded;
        if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
          _tmpDateUploaded = null;
        } else {
          _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
        }
        _item.setDateUploaded(_tmpDateUploaded);
        final Long _tmpPreviousDateUploaded;
        if (_cursor.isNull(_cursorIndexOfPreviousDateUploaded)) {
          _tmpPreviousDateUploaded = null;
        } else {
          _tmpPreviousDateUploaded = _cursor.getLong(_cursorIndexOfPreviousDateUploaded);
        }
        _item.setPreviousDateUploaded(_tmpPreviousDateUploaded);
        final String _tmpUpdateStatus;
        if (_cursor.isNull(_cursorIndexOfUpdateStatus)) {
          _tmpUpdateStatus = null;
        } else {
          _tmpUpdateStatus = _cursor.getString(_cursorIndexOfUpdateStatus);
        }
        _item.setUpdateStatus(_tmpUpdateStatus);
        final Boolean _tmpIsSales;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSales)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSales);
        }
        if (_tmp_2 == null) {
          _tmpIsSales = null;
        } else {
          _tmpIsSales = _tmp_2 != 0;
        }
        _item.setSales(_tmpIsSales);
        final String _tmpCaptionText;
        if (_cursor.isNull(_cursorIndexOfCaptionText)) {
          _tmpCaptionText = null;
        } else {
          _tmpCaptionText = _cursor.getString(_cursorIndexOfCaptionText);
        }
        _item.setCaptionText(_tmpCaptionText);
        final int _tmpLocal_transaction_id;
        // Has no isNull check and goes into a primitive int, since the adapters never write this
        // column as NULL.
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        final Boolean _tmpCaptionEdited;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCaptionEdited)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCaptionEdited);
        }
        if (_tmp_3 == null) {
          _tmpCaptionEdited = null;
        } else {
          _tmpCaptionEdited = _tmp_3 != 0;
        }
        _item.setCaptionEdited(_tmpCaptionEdited);
        // Each row becomes a new FormAttachments; the items share nothing.
        _result.add(_item);
      }
      // An empty cursor gives an empty list, so this method never returns null.
      return _result;
    } finally {
      // The cursor and the query are released in finally, even when a column lookup or a read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through one status, newest capture_date first, 50 rows at a time.
  @Override
  public List<FormAttachments> getOfflineAttachmentsByUploadStatus(final String uploadStatus, final String transId) {
    // With transId "50", the OFFSET skips the first 50 rows in this order and returns rows 51 to
    // 100, or fewer at the end; "0" gives the first page.
    final String _sql = "SELECT * FROM eforms_attachments where upload_status = ? order By capture_date desc LIMIT 50 OFFSET ?";
    // Two placeholders: the status, then the offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uploadStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uploadStatus);
    }
    // transId fills the OFFSET placeholder and is bound as text.
    _argIndex = 2;
    if (transId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfQuestionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_Category_Id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswereId = CursorUtil.getColumnIndexOrThrow(_cursor, "answere_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfServiceCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCenterKey");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfAnnotationText = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfUploadStatusInt = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_int");
      final int _cursorIndexOfSelectedDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_details_json");
      final int _cursorIndexOfIsImageEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageEdited");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceOrderNo");
      final int _cursorIndexOfSegmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNo");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfIDMPID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDM_PID");
      final int _cursorIndexOfIDMUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IDMUploadStatus");
      final int _cursorIndexOfMainFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFileTitle");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateUploaded");
      final int _cursorIndexOfPreviousDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDateUploaded");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateStatus");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "Sales");
      final int _cursorIndexOfCaptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "captionText");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final int _cursorIndexOfCaptionEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "captionEdited");
      // Holds at most 50 items because of the LIMIT.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FormAttachments(_tmpId);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpQuestion_Category_Id;
        if (_cursor.isNull(_cursorIndexOfQuestionCategoryId)) {
          _tmpQuestion_Category_Id = null;
        } else {
          _tmpQuestion_Category_Id = _cursor.getString(_cursorIndexOfQuestionCategoryId);
        }
        _item.setQuestion_Category_Id(_tmpQuestion_Category_Id);
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswere_id;
        if (_cursor.isNull(_cursorIndexOfAnswereId)) {
          _tmpAnswere_id = null;
        } else {
          _tmpAnswere_id = _cursor.getString(_cursorIndexOfAnswereId);
        }
        _item.setAnswere_id(_tmpAnswere_id);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpServiceCenterKey;
        if (_cursor.isNull(_cursorIndexOfServiceCenterKey)) {
          _tmpServiceCenterKey = null;
        } else {
          _tmpServiceCenterKey = _cursor.getString(_cursorIndexOfServiceCenterKey);
        }
        _item.setServiceCenterKey(_tmpServiceCenterKey);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final String _tmpFile_type;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFile_type = null;
        } else {
          _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFile_type(_tmpFile_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        final String _tmpAnnotation_text;
        if (_cursor.isNull(_cursorIndexOfAnnotationText)) {
          _tmpAnnotation_text = null;
        } else {
          _tmpAnnotation_text = _cursor.getString(_cursorIndexOfAnnotationText);
        }
        _item.setAnnotation_text(_tmpAnnotation_text);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCapture_date;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCapture_date = null;
        } else {
          _tmpCapture_date = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        // capture_date comes back as text; it is the column the ORDER BY sorts on.
        _item.setCapture_date(_tmpCapture_date);
        final String _tmpUpload_status;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUpload_status(_tmpUpload_status);
        final Integer _tmpUpload_status_Int;
        if (_cursor.isNull(_cursorIndexOfUploadStatusInt)) {
          _tmpUpload_status_Int = null;
        } else {
          _tmpUpload_status_Int = _cursor.getInt(_cursorIndexOfUploadStatusInt);
        }
        _item.setUpload_status_Int(_tmpUpload_status_Int);
        final String _tmpSelected_details_json;
        if (_cursor.isNull(_cursorIndexOfSelectedDetailsJson)) {
          _tmpSelected_details_json = null;
        } else {
          _tmpSelected_details_json = _cursor.getString(_cursorIndexOfSelectedDetailsJson);
        }
        _item.setSelected_details_json(_tmpSelected_details_json);
        final Boolean _tmpIsImageEdited;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsImageEdited)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsImageEdited);
        }
        if (_tmp == null) {
          _tmpIsImageEdited = null;
        } else {
          _tmpIsImageEdited = _tmp != 0;
        }
        _item.setImageEdited(_tmpIsImageEdited);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpServiceOrderNo;
        if (_cursor.isNull(_cursorIndexOfServiceOrderNo)) {
          _tmpServiceOrderNo = null;
        } else {
          _tmpServiceOrderNo = _cursor.getString(_cursorIndexOfServiceOrderNo);
        }
        _item.setServiceOrderNo(_tmpServiceOrderNo);
        final String _tmpSegmentNo;
        if (_cursor.isNull(_cursorIndexOfSegmentNo)) {
          _tmpSegmentNo = null;
        } else {
          _tmpSegmentNo = _cursor.getString(_cursorIndexOfSegmentNo);
        }
        _item.setSegmentNo(_tmpSegmentNo);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        final String _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        }
        _item.setFileID(_tmpFileID);
        final String _tmpIdmPid;
        if (_cursor.isNull(_cursorIndexOfIDMPID)) {
          _tmpIdmPid = null;
        } else {
          _tmpIdmPid = _cursor.getString(_cursorIndexOfIDMPID);
        }
        _item.setIdmPid(_tmpIdmPid);
        final Boolean _tmpIdmUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIDMUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIDMUploadStatus);
        }
        if (_tmp_1 == null) {
          _tmpIdmUploadStatus = null;
        } else {
          _tmpIdmUploadStatus = _tmp_1 != 0;
        }
        _item.setIdmUploadStatus(_tmpIdmUploadStatus);
        final String _tmpMainFileTitle;
        if (_cursor.isNull(_cursorIndexOfMainFileTitle)) {
          _tmpMainFileTitle = null;
        } else {
          _tmpMainFileTitle = _cursor.getString(_cursorIndexOfMainFileTitle);
        }
        _item.setMainFileTitle(_tmpMainFileTitle);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Long _tmpDateUploaded;
        if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
          _tmpDateUploaded = null;
        } else {
          _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
        }
        _item.setDateUploaded(_tmpDateUploaded);
        final Long _tmpPreviousDateUploaded;
        if (_cursor.isNull(_cursorIndexOfPreviousDateUploaded)) {
          _tmpPreviousDateUploaded = null;
        } else {
          _tmpPreviousDateUploaded = _cursor.getLong(_cursorIndexOfPreviousDateUploaded);
        }
        _item.setPreviousDateUploaded(_tmpPreviousDateUploaded);
        final String _tmpUpdateStatus;
        if (_cursor.isNull(_cursorIndexOfUpdateStatus)) {
          _tmpUpdateStatus = null;
        } else {
          _tmpUpdateStatus = _cursor.getString(_cursorIndexOfUpdateStatus);
        }
        _item.setUpdateStatus(_tmpUpdateStatus);
        final Boolean _tmpIsSales;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSales)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSales);
        }
        if (_tmp_2 == null) {
          _tmpIsSales = null;
        } else {
          _tmpIsSales = _tmp_2 != 0;
        }
        _item.setSales(_tmpIsSales);
        final String _tmpCaptionText;
        if (_cursor.isNull(_cursorIndexOfCaptionText)) {
          _tmpCaptionText = null;
        } else {
          _tmpCaptionText = _cursor.getString(_cursorIndexOfCaptionText);
        }
        _item.setCaptionText(_tmpCaptionText);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        final Boolean _tmpCaptionEdited;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCaptionEdited)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCaptionEdited);
        }
        if (_tmp_3 == null) {
          _tmpCaptionEdited = null;
        } else {
          _tmpCaptionEdited = _tmp_3 != 0;
        }
        _item.setCaptionEdited(_tmpCaptionEdited);
        _result.add(_item);
      }
      // The page comes back in the query's order, newest first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormAttachments> getAttachmentsByUploadStatusDescDate(final String uploadStatus, final String transId) {
    // transId takes no part in the query: this is always the newest 50 rows of the status.
    final String _sql = "SELECT * FROM eforms_attachments where upload_status = ? order By capture_date desc LIMIT 50";
    // One placeholder, the status. The order and limit match the paged reader, always starting
    // from the first row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uploadStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uploadStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfQuestionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_Category_Id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswereId = CursorUtil.getColumnIndexOrThrow(_cursor, "answere_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfServiceCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCenterKey");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfAnnotationText = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfUploadStatusInt = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_int");
      final int _cursorIndexOfSelectedDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_details_json");
      final int _cursorIndexOfIsImageEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageEdited");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceOrderNo");
      final int _cursorIndexOfSegmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNo");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfIDMPID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDM_PID");
      final int _cursorIndexOfIDMUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IDMUploadStatus");
      final int _cursorIndexOfMainFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFileTitle");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateUploaded");
      final int _cursorIndexOfPreviousDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDateUploaded");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateStatus");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "Sales");
      final int _cursorIndexOfCaptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "captionText");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final int _cursorIndexOfCaptionEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "captionEdited");
      // At most 50 items, newest capture_date first.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FormAttachments(_tmpId);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpQuestion_Category_Id;
        if (_cursor.isNull(_cursorIndexOfQuestionCategoryId)) {
          _tmpQuestion_Category_Id = null;
        } else {
          _tmpQuestion_Category_Id = _cursor.getString(_cursorIndexOfQuestionCategoryId);
        }
        _item.setQuestion_Category_Id(_tmpQuestion_Category_Id);
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswere_id;
        if (_cursor.isNull(_cursorIndexOfAnswereId)) {
          _tmpAnswere_id = null;
        } else {
          _tmpAnswere_id = _cursor.getString(_cursorIndexOfAnswereId);
        }
        _item.setAnswere_id(_tmpAnswere_id);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpServiceCenterKey;
        if (_cursor.isNull(_cursorIndexOfServiceCenterKey)) {
          _tmpServiceCenterKey = null;
        } else {
          _tmpServiceCenterKey = _cursor.getString(_cursorIndexOfServiceCenterKey);
        }
        _item.setServiceCenterKey(_tmpServiceCenterKey);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final String _tmpFile_type;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFile_type = null;
        } else {
          _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFile_type(_tmpFile_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        final String _tmpAnnotation_text;
        if (_cursor.isNull(_cursorIndexOfAnnotationText)) {
          _tmpAnnotation_text = null;
        } else {
          _tmpAnnotation_text = _cursor.getString(_cursorIndexOfAnnotationText);
        }
        _item.setAnnotation_text(_tmpAnnotation_text);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCapture_date;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCapture_date = null;
        } else {
          _tmpCapture_date = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCapture_date(_tmpCapture_date);
        final String _tmpUpload_status;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUpload_status(_tmpUpload_status);
        final Integer _tmpUpload_status_Int;
        if (_cursor.isNull(_cursorIndexOfUploadStatusInt)) {
          _tmpUpload_status_Int = null;
        } else {
          _tmpUpload_status_Int = _cursor.getInt(_cursorIndexOfUploadStatusInt);
        }
        _item.setUpload_status_Int(_tmpUpload_status_Int);
        final String _tmpSelected_details_json;
        if (_cursor.isNull(_cursorIndexOfSelectedDetailsJson)) {
          _tmpSelected_details_json = null;
        } else {
          _tmpSelected_details_json = _cursor.getString(_cursorIndexOfSelectedDetailsJson);
        }
        _item.setSelected_details_json(_tmpSelected_details_json);
        final Boolean _tmpIsImageEdited;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsImageEdited)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsImageEdited);
        }
        if (_tmp == null) {
          _tmpIsImageEdited = null;
        } else {
          _tmpIsImageEdited = _tmp != 0;
        }
        _item.setImageEdited(_tmpIsImageEdited);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpServiceOrderNo;
        if (_cursor.isNull(_cursorIndexOfServiceOrderNo)) {
          _tmpServiceOrderNo = null;
        } else {
          _tmpServiceOrderNo = _cursor.getString(_cursorIndexOfServiceOrderNo);
        }
        _item.setServiceOrderNo(_tmpServiceOrderNo);
        final String _tmpSegmentNo;
        if (_cursor.isNull(_cursorIndexOfSegmentNo)) {
          _tmpSegmentNo = null;
        } else {
          _tmpSegmentNo = _cursor.getString(_cursorIndexOfSegmentNo);
        }
        _item.setSegmentNo(_tmpSegmentNo);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        final String _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        }
        _item.setFileID(_tmpFileID);
        final String _tmpIdmPid;
        if (_cursor.isNull(_cursorIndexOfIDMPID)) {
          _tmpIdmPid = null;
        } else {
          _tmpIdmPid = _cursor.getString(_cursorIndexOfIDMPID);
        }
        _item.setIdmPid(_tmpIdmPid);
        final Boolean _tmpIdmUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIDMUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIDMUploadStatus);
        }
        if (_tmp_1 == null) {
          _tmpIdmUploadStatus = null;
        } else {
          _tmpIdmUploadStatus = _tmp_1 != 0;
        }
        _item.setIdmUploadStatus(_tmpIdmUploadStatus);
        final String _tmpMainFileTitle;
        if (_cursor.isNull(_cursorIndexOfMainFileTitle)) {
          _tmpMainFileTitle = null;
        } else {
          _tmpMainFileTitle = _cursor.getString(_cursorIndexOfMainFileTitle);
        }
        _item.setMainFileTitle(_tmpMainFileTitle);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Long _tmpDateUploaded;
        if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
          _tmpDateUploaded = null;
        } else {
          _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
        }
        _item.setDateUploaded(_tmpDateUploaded);
        final Long _tmpPreviousDateUploaded;
        if (_cursor.isNull(_cursorIndexOfPreviousDateUploaded)) {
          _tmpPreviousDateUploaded = null;
        } else {
          _tmpPreviousDateUploaded = _cursor.getLong(_cursorIndexOfPreviousDateUploaded);
        }
        _item.setPreviousDateUploaded(_tmpPreviousDateUploaded);
        final String _tmpUpdateStatus;
        if (_cursor.isNull(_cursorIndexOfUpdateStatus)) {
          _tmpUpdateStatus = null;
        } else {
          _tmpUpdateStatus = _cursor.getString(_cursorIndexOfUpdateStatus);
        }
        _item.setUpdateStatus(_tmpUpdateStatus);
        final Boolean _tmpIsSales;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSales)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSales);
        }
        if (_tmp_2 == null) {
          _tmpIsSales = null;
        } else {
          _tmpIsSales = _tmp_2 != 0;
        }
        _item.setSales(_tmpIsSales);
        final String _tmpCaptionText;
        if (_cursor.isNull(_cursorIndexOfCaptionText)) {
          _tmpCaptionText = null;
        } else {
          _tmpCaptionText = _cursor.getString(_cursorIndexOfCaptionText);
        }
        _item.setCaptionText(_tmpCaptionText);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        final Boolean _tmpCaptionEdited;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCaptionEdited)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCaptionEdited);
        }
        if (_tmp_3 == null) {
          _tmpCaptionEdited = null;
        } else {
          _tmpCaptionEdited = _tmp_3 != 0;
        }
        _item.setCaptionEdited(_tmpCaptionEdited);
        _result.add(_item);
      }
      // The list keeps the order of the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows that match file name, question, answer and transaction all at once; a null in any
  // of them binds NULL and gives 0.
  @Override
  public int getRecordCount(final String filename, final String questionId, final String ansId, final String transId) {
    final String _sql = "SELECT COUNT(*) FROM eforms_attachments where filename = ? AND question_id = ? AND answere_id = ? AND transaction_id = ?";
    // Four placeholders, bound in the order of the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    _argIndex = 2;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    _argIndex = 3;
    if (ansId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ansId);
    }
    _argIndex = 4;
    if (transId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all attachments of one question and answer in a transaction, whatever the file.
  @Override
  public int getRecordCountByForm(final String questionId, final String ansId, final String transId) {
    final String _sql = "SELECT COUNT(*) FROM eforms_attachments where question_id = ? AND answere_id = ? AND transaction_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    _argIndex = 2;
    if (ansId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ansId);
    }
    _argIndex = 3;
    if (transId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows the count to one file type and one local transaction id.
  @Override
  public int getRecordCountByFileType(final String questionId, final String ansId, final String transId, final String fileType, final int localTransactionID) {
    final String _sql = "SELECT COUNT(*) FROM eforms_attachments where question_id = ? AND answere_id = ? AND transaction_id = ? AND file_type = ? AND local_transaction_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    _argIndex = 2;
    if (ansId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ansId);
    }
    _argIndex = 3;
    if (transId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transId);
    }
    _argIndex = 4;
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
    _argIndex = 5;
    // The local id is bound as a number, so 0 matches rows written with 0.
    _statement.bindLong(_argIndex, localTransactionID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with the name, in any status or transaction.
  @Override
  public List<FormAttachments> getAttachmentsByFileName(final String filename) {
    final String _sql = "SELECT * FROM eforms_attachments where filename = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfQuestionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_Category_Id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswereId = CursorUtil.getColumnIndexOrThrow(_cursor, "answere_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfServiceCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCenterKey");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfAnnotationText = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfUploadStatusInt = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_int");
      final int _cursorIndexOfSelectedDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_details_json");
      final int _cursorIndexOfIsImageEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageEdited");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceOrderNo");
      final int _cursorIndexOfSegmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNo");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfIDMPID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDM_PID");
      final int _cursorIndexOfIDMUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IDMUploadStatus");
      final int _cursorIndexOfMainFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFileTitle");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateUploaded");
      final int _cursorIndexOfPreviousDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDateUploaded");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateStatus");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "Sales");
      final int _cursorIndexOfCaptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "captionText");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final int _cursorIndexOfCaptionEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "captionEdited");
      // May hold rows from several transactions and statuses, since only the name is filtered.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FormAttachments(_tmpId);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpQuestion_Category_Id;
        if (_cursor.isNull(_cursorIndexOfQuestionCategoryId)) {
          _tmpQuestion_Category_Id = null;
        } else {
          _tmpQuestion_Category_Id = _cursor.getString(_cursorIndexOfQuestionCategoryId);
        }
        _item.setQuestion_Category_Id(_tmpQuestion_Category_Id);
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswere_id;
        if (_cursor.isNull(_cursorIndexOfAnswereId)) {
          _tmpAnswere_id = null;
        } else {
          _tmpAnswere_id = _cursor.getString(_cursorIndexOfAnswereId);
        }
        _item.setAnswere_id(_tmpAnswere_id);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpServiceCenterKey;
        if (_cursor.isNull(_cursorIndexOfServiceCenterKey)) {
          _tmpServiceCenterKey = null;
        } else {
          _tmpServiceCenterKey = _cursor.getString(_cursorIndexOfServiceCenterKey);
        }
        _item.setServiceCenterKey(_tmpServiceCenterKey);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final String _tmpFile_type;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFile_type = null;
        } else {
          _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFile_type(_tmpFile_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        final String _tmpAnnotation_text;
        if (_cursor.isNull(_cursorIndexOfAnnotationText)) {
          _tmpAnnotation_text = null;
        } else {
          _tmpAnnotation_text = _cursor.getString(_cursorIndexOfAnnotationText);
        }
        _item.setAnnotation_text(_tmpAnnotation_text);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCapture_date;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCapture_date = null;
        } else {
          _tmpCapture_date = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCapture_date(_tmpCapture_date);
        final String _tmpUpload_status;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUpload_status(_tmpUpload_status);
        final Integer _tmpUpload_status_Int;
        if (_cursor.isNull(_cursorIndexOfUploadStatusInt)) {
          _tmpUpload_status_Int = null;
        } else {
          _tmpUpload_status_Int = _cursor.getInt(_cursorIndexOfUploadStatusInt);
        }
        _item.setUpload_status_Int(_tmpUpload_status_Int);
        final String _tmpSelected_details_json;
        if (_cursor.isNull(_cursorIndexOfSelectedDetailsJson)) {
          _tmpSelected_details_json = null;
        } else {
          _tmpSelected_details_json = _cursor.getString(_cursorIndexOfSelectedDetailsJson);
        }
        _item.setSelected_details_json(_tmpSelected_details_json);
        final Boolean _tmpIsImageEdited;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsImageEdited)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsImageEdited);
        }
        if (_tmp == null) {
          _tmpIsImageEdited = null;
        } else {
          _tmpIsImageEdited = _tmp != 0;
        }
        _item.setImageEdited(_tmpIsImageEdited);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpServiceOrderNo;
        if (_cursor.isNull(_cursorIndexOfServiceOrderNo)) {
          _tmpServiceOrderNo = null;
        } else {
          _tmpServiceOrderNo = _cursor.getString(_cursorIndexOfServiceOrderNo);
        }
        _item.setServiceOrderNo(_tmpServiceOrderNo);
        final String _tmpSegmentNo;
        if (_cursor.isNull(_cursorIndexOfSegmentNo)) {
          _tmpSegmentNo = null;
        } else {
          _tmpSegmentNo = _cursor.getString(_cursorIndexOfSegmentNo);
        }
        _item.setSegmentNo(_tmpSegmentNo);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        final String _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        }
        _item.setFileID(_tmpFileID);
        final String _tmpIdmPid;
        if (_cursor.isNull(_cursorIndexOfIDMPID)) {
          _tmpIdmPid = null;
        } else {
          _tmpIdmPid = _cursor.getString(_cursorIndexOfIDMPID);
        }
        _item.setIdmPid(_tmpIdmPid);
        final Boolean _tmpIdmUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIDMUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIDMUploadStatus);
        }
        if (_tmp_1 == null) {
          _tmpIdmUploadStatus = null;
        } else {
          _tmpIdmUploadStatus = _tmp_1 != 0;
        }
        _item.setIdmUploadStatus(_tmpIdmUploadStatus);
        final String _tmpMainFileTitle;
        if (_cursor.isNull(_cursorIndexOfMainFileTitle)) {
          _tmpMainFileTitle = null;
        } else {
          _tmpMainFileTitle = _cursor.getString(_cursorIndexOfMainFileTitle);
        }
        _item.setMainFileTitle(_tmpMainFileTitle);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Long _tmpDateUploaded;
        if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
          _tmpDateUploaded = null;
        } else {
          _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
        }
        _item.setDateUploaded(_tmpDateUploaded);
        final Long _tmpPreviousDateUploaded;
        if (_cursor.isNull(_cursorIndexOfPreviousDateUploaded)) {
          _tmpPreviousDateUploaded = null;
        } else {
          _tmpPreviousDateUploaded = _cursor.getLong(_cursorIndexOfPreviousDateUploaded);
        }
        _item.setPreviousDateUploaded(_tmpPreviousDateUploaded);
        final String _tmpUpdateStatus;
        if (_cursor.isNull(_cursorIndexOfUpdateStatus)) {
          _tmpUpdateStatus = null;
        } else {
          _tmpUpdateStatus = _cursor.getString(_cursorIndexOfUpdateStatus);
        }
        _item.setUpdateStatus(_tmpUpdateStatus);
        final Boolean _tmpIsSales;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSales)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSales);
        }
        if (_tmp_2 == null) {
          _tmpIsSales = null;
        } else {
          _tmpIsSales = _tmp_2 != 0;
        }
        _item.setSales(_tmpIsSales);
        final String _tmpCaptionText;
        if (_cursor.isNull(_cursorIndexOfCaptionText)) {
          _tmpCaptionText = null;
        } else {
          _tmpCaptionText = _cursor.getString(_cursorIndexOfCaptionText);
        }
        _item.setCaptionText(_tmpCaptionText);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        final Boolean _tmpCaptionEdited;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCaptionEdited)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCaptionEdited);
        }
        if (_tmp_3 == null) {
          _tmpCaptionEdited = null;
        } else {
          _tmpCaptionEdited = _tmp_3 != 0;
        }
        _item.setCaptionEdited(_tmpCaptionEdited);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of the file that are in the given status.
  @Override
  public List<FormAttachments> getAttachmentsByFileNameAndUploadStatus(final String filename, final String uploadStatus) {
    final String _sql = "SELECT * FROM eforms_attachments where filename = ? AND upload_status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    _argIndex = 2;
    if (uploadStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uploadStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfQuestionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_Category_Id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswereId = CursorUtil.getColumnIndexOrThrow(_cursor, "answere_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfServiceCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCenterKey");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfAnnotationText = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfUploadStatusInt = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_int");
      final int _cursorIndexOfSelectedDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_details_json");
      final int _cursorIndexOfIsImageEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageEdited");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceOrderNo");
      final int _cursorIndexOfSegmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNo");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfIDMPID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDM_PID");
      final int _cursorIndexOfIDMUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IDMUploadStatus");
      final int _cursorIndexOfMainFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFileTitle");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateUploaded");
      final int _cursorIndexOfPreviousDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDateUploaded");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateStatus");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "Sales");
      final int _cursorIndexOfCaptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "captionText");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final int _cursorIndexOfCaptionEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "captionEdited");
      // Holds every match, which can be more than one row when the same file is stored twice in
      // that status.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FormAttachments(_tmpId);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpQuestion_Category_Id;
        if (_cursor.isNull(_cursorIndexOfQuestionCategoryId)) {
          _tmpQuestion_Category_Id = null;
        } else {
          _tmpQuestion_Category_Id = _cursor.getString(_cursorIndexOfQuestionCategoryId);
        }
        _item.setQuestion_Category_Id(_tmpQuestion_Category_Id);
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswere_id;
        if (_cursor.isNull(_cursorIndexOfAnswereId)) {
          _tmpAnswere_id = null;
        } else {
          _tmpAnswere_id = _cursor.getString(_cursorIndexOfAnswereId);
        }
        _item.setAnswere_id(_tmpAnswere_id);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpServiceCenterKey;
        if (_cursor.isNull(_cursorIndexOfServiceCenterKey)) {
          _tmpServiceCenterKey = null;
        } else {
          _tmpServiceCenterKey = _cursor.getString(_cursorIndexOfServiceCenterKey);
        }
        _item.setServiceCenterKey(_tmpServiceCenterKey);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final String _tmpFile_type;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFile_type = null;
        } else {
          _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFile_type(_tmpFile_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        final String _tmpAnnotation_text;
        if (_cursor.isNull(_cursorIndexOfAnnotationText)) {
          _tmpAnnotation_text = null;
        } else {
          _tmpAnnotation_text = _cursor.getString(_cursorIndexOfAnnotationText);
        }
        _item.setAnnotation_text(_tmpAnnotation_text);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCapture_date;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCapture_date = null;
        } else {
          _tmpCapture_date = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCapture_date(_tmpCapture_date);
        final String _tmpUpload_status;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUpload_status(_tmpUpload_status);
        final Integer _tmpUpload_status_Int;
        if (_cursor.isNull(_cursorIndexOfUploadStatusInt)) {
          _tmpUpload_status_Int = null;
        } else {
          _tmpUpload_status_Int = _cursor.getInt(_cursorIndexOfUploadStatusInt);
        }
        _item.setUpload_status_Int(_tmpUpload_status_Int);
        final String _tmpSelected_details_json;
        if (_cursor.isNull(_cursorIndexOfSelectedDetailsJson)) {
          _tmpSelected_details_json = null;
        } else {
          _tmpSelected_details_json = _cursor.getString(_cursorIndexOfSelectedDetailsJson);
        }
        _item.setSelected_details_json(_tmpSelected_details_json);
        final Boolean _tmpIsImageEdited;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsImageEdited)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsImageEdited);
        }
        if (_tmp == null) {
          _tmpIsImageEdited = null;
        } else {
          _tmpIsImageEdited = _tmp != 0;
        }
        _item.setImageEdited(_tmpIsImageEdited);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpServiceOrderNo;
        if (_cursor.isNull(_cursorIndexOfServiceOrderNo)) {
          _tmpServiceOrderNo = null;
        } else {
          _tmpServiceOrderNo = _cursor.getString(_cursorIndexOfServiceOrderNo);
        }
        _item.setServiceOrderNo(_tmpServiceOrderNo);
        final String _tmpSegmentNo;
        if (_cursor.isNull(_cursorIndexOfSegmentNo)) {
          _tmpSegmentNo = null;
        } else {
          _tmpSegmentNo = _cursor.getString(_cursorIndexOfSegmentNo);
        }
        _item.setSegmentNo(_tmpSegmentNo);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        final String _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        }
        _item.setFileID(_tmpFileID);
        final String _tmpIdmPid;
        if (_cursor.isNull(_cursorIndexOfIDMPID)) {
          _tmpIdmPid = null;
        } else {
          _tmpIdmPid = _cursor.getString(_cursorIndexOfIDMPID);
        }
        _item.setIdmPid(_tmpIdmPid);
        final Boolean _tmpIdmUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIDMUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIDMUploadStatus);
        }
        if (_tmp_1 == null) {
          _tmpIdmUploadStatus = null;
        } else {
          _tmpIdmUploadStatus = _tmp_1 != 0;
        }
        _item.setIdmUploadStatus(_tmpIdmUploadStatus);
        final String _tmpMainFileTitle;
        if (_cursor.isNull(_cursorIndexOfMainFileTitle)) {
          _tmpMainFileTitle = null;
        } else {
          _tmpMainFileTitle = _cursor.getString(_cursorIndexOfMainFileTitle);
        }
        _item.setMainFileTitle(_tmpMainFileTitle);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Long _tmpDateUploaded;
        if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
          _tmpDateUploaded = null;
        } else {
          _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
        }
        _item.setDateUploaded(_tmpDateUploaded);
        final Long _tmpPreviousDateUploaded;
        if (_cursor.isNull(_cursorIndexOfPreviousDateUploaded)) {
          _tmpPreviousDateUploaded = null;
        } else {
          _tmpPreviousDateUploaded = _cursor.getLong(_cursorIndexOfPreviousDateUploaded);
        }
        _item.setPreviousDateUploaded(_tmpPreviousDateUploaded);
        final String _tmpUpdateStatus;
        if (_cursor.isNull(_cursorIndexOfUpdateStatus)) {
          _tmpUpdateStatus = null;
        } else {
          _tmpUpdateStatus = _cursor.getString(_cursorIndexOfUpdateStatus);
        }
        _item.setUpdateStatus(_tmpUpdateStatus);
        final Boolean _tmpIsSales;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSales)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSales);
        }
        if (_tmp_2 == null) {
          _tmpIsSales = null;
        } else {
          _tmpIsSales = _tmp_2 != 0;
        }
        _item.setSales(_tmpIsSales);
        final String _tmpCaptionText;
        if (_cursor.isNull(_cursorIndexOfCaptionText)) {
          _tmpCaptionText = null;
        } else {
          _tmpCaptionText = _cursor.getString(_cursorIndexOfCaptionText);
        }
        _item.setCaptionText(_tmpCaptionText);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        final Boolean _tmpCaptionEdited;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCaptionEdited)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCaptionEdited);
        }
        if (_tmp_3 == null) {
          _tmpCaptionEdited = null;
        } else {
          _tmpCaptionEdited = _tmp_3 != 0;
        }
        _item.setCaptionEdited(_tmpCaptionEdited);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FormAttachments getSingleAttachmentByFileNameAndUploadStatus(final String filename, final String uploadStatus) {
    // Null when the file has no row in that status.
    final String _sql = "SELECT * FROM eforms_attachments where filename = ? AND upload_status = ? limit 1";
    // limit 1 with no ORDER BY: when several rows match, SQLite decides which one is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    _argIndex = 2;
    if (uploadStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uploadStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfQuestionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_Category_Id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswereId = CursorUtil.getColumnIndexOrThrow(_cursor, "answere_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfServiceCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCenterKey");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfAnnotationText = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfUploadStatusInt = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_int");
      final int _cursorIndexOfSelectedDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_details_json");
      final int _cursorIndexOfIsImageEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageEdited");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceOrderNo");
      final int _cursorIndexOfSegmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNo");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfIDMPID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDM_PID");
      final int _cursorIndexOfIDMUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IDMUploadStatus");
      final int _cursorIndexOfMainFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFileTitle");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateUploaded");
      final int _cursorIndexOfPreviousDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDateUploaded");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateStatus");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "Sales");
      final int _cursorIndexOfCaptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "captionText");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final int _cursorIndexOfCaptionEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "captionEdited");
      // The same mapping as the list readers, applied to the first row only.
      final FormAttachments _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new FormAttachments(_tmpId);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _result.setEmployee_no(_tmpEmployee_no);
        final String _tmpQuestion_Category_Id;
        if (_cursor.isNull(_cursorIndexOfQuestionCategoryId)) {
          _tmpQuestion_Category_Id = null;
        } else {
          _tmpQuestion_Category_Id = _cursor.getString(_cursorIndexOfQuestionCategoryId);
        }
        _result.setQuestion_Category_Id(_tmpQuestion_Category_Id);
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _result.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswere_id;
        if (_cursor.isNull(_cursorIndexOfAnswereId)) {
          _tmpAnswere_id = null;
        } else {
          _tmpAnswere_id = _cursor.getString(_cursorIndexOfAnswereId);
        }
        _result.setAnswere_id(_tmpAnswere_id);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _result.setTransaction_id(_tmpTransaction_id);
        final String _tmpServiceCenterKey;
        if (_cursor.isNull(_cursorIndexOfServiceCenterKey)) {
          _tmpServiceCenterKey = null;
        } else {
          _tmpServiceCenterKey = _cursor.getString(_cursorIndexOfServiceCenterKey);
        }
        _result.setServiceCenterKey(_tmpServiceCenterKey);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _result.setChecksum(_tmpChecksum);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _result.setFilename(_tmpFilename);
        final String _tmpFile_type;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFile_type = null;
        } else {
          _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
        }
        _result.setFile_type(_tmpFile_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFile_path(_tmpFile_path);
        final String _tmpAnnotation_text;
        if (_cursor.isNull(_cursorIndexOfAnnotationText)) {
          _tmpAnnotation_text = null;
        } else {
          _tmpAnnotation_text = _cursor.getString(_cursorIndexOfAnnotationText);
        }
        _result.setAnnotation_text(_tmpAnnotation_text);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _result.setCaption(_tmpCaption);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpCapture_date;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCapture_date = null;
        } else {
          _tmpCapture_date = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _result.setCapture_date(_tmpCapture_date);
        final String _tmpUpload_status;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _result.setUpload_status(_tmpUpload_status);
        final Integer _tmpUpload_status_Int;
        if (_cursor.isNull(_cursorIndexOfUploadStatusInt)) {
          _tmpUpload_status_Int = null;
        } else {
          _tmpUpload_status_Int = _cursor.getInt(_cursorIndexOfUploadStatusInt);
        }
        _result.setUpload_status_Int(_tmpUpload_status_Int);
        final String _tmpSelected_details_json;
        if (_cursor.isNull(_cursorIndexOfSelectedDetailsJson)) {
          _tmpSelected_details_json = null;
        } else {
          _tmpSelected_details_json = _cursor.getString(_cursorIndexOfSelectedDetailsJson);
        }
        _result.setSelected_details_json(_tmpSelected_details_json);
        final Boolean _tmpIsImageEdited;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsImageEdited)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsImageEdited);
        }
        if (_tmp == null) {
          _tmpIsImageEdited = null;
        } else {
          _tmpIsImageEdited = _tmp != 0;
        }
        _result.setImageEdited(_tmpIsImageEdited);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _result.setCompany(_tmpCompany);
        final String _tmpServiceOrderNo;
        if (_cursor.isNull(_cursorIndexOfServiceOrderNo)) {
          _tmpServiceOrderNo = null;
        } else {
          _tmpServiceOrderNo = _cursor.getString(_cursorIndexOfServiceOrderNo);
        }
        _result.setServiceOrderNo(_tmpServiceOrderNo);
        final String _tmpSegmentNo;
        if (_cursor.isNull(_cursorIndexOfSegmentNo)) {
          _tmpSegmentNo = null;
        } else {
          _tmpSegmentNo = _cursor.getString(_cursorIndexOfSegmentNo);
        }
        _result.setSegmentNo(_tmpSegmentNo);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _result.setUnitNo(_tmpUnitNo);
        final String _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        }
        _result.setFileID(_tmpFileID);
        final String _tmpIdmPid;
        if (_cursor.isNull(_cursorIndexOfIDMPID)) {
          _tmpIdmPid = null;
        } else {
          _tmpIdmPid = _cursor.getString(_cursorIndexOfIDMPID);
        }
        _result.setIdmPid(_tmpIdmPid);
        final Boolean _tmpIdmUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIDMUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIDMUploadStatus);
        }
        if (_tmp_1 == null) {
          _tmpIdmUploadStatus = null;
        } else {
          _tmpIdmUploadStatus = _tmp_1 != 0;
        }
        _result.setIdmUploadStatus(_tmpIdmUploadStatus);
        final String _tmpMainFileTitle;
        if (_cursor.isNull(_cursorIndexOfMainFileTitle)) {
          _tmpMainFileTitle = null;
        } else {
          _tmpMainFileTitle = _cursor.getString(_cursorIndexOfMainFileTitle);
        }
        _result.setMainFileTitle(_tmpMainFileTitle);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _result.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final Long _tmpDateUploaded;
        if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
          _tmpDateUploaded = null;
        } else {
          _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
        }
        _result.setDateUploaded(_tmpDateUploaded);
        final Long _tmpPreviousDateUploaded;
        if (_cursor.isNull(_cursorIndexOfPreviousDateUploaded)) {
          _tmpPreviousDateUploaded = null;
        } else {
          _tmpPreviousDateUploaded = _cursor.getLong(_cursorIndexOfPreviousDateUploaded);
        }
        _result.setPreviousDateUploaded(_tmpPreviousDateUploaded);
        final String _tmpUpdateStatus;
        if (_cursor.isNull(_cursorIndexOfUpdateStatus)) {
          _tmpUpdateStatus = null;
        } else {
          _tmpUpdateStatus = _cursor.getString(_cursorIndexOfUpdateStatus);
        }
        _result.setUpdateStatus(_tmpUpdateStatus);
        final Boolean _tmpIsSales;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSales)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSales);
        }
        if (_tmp_2 == null) {
          _tmpIsSales = null;
        } else {
          _tmpIsSales = _tmp_2 != 0;
        }
        _result.setSales(_tmpIsSales);
        final String _tmpCaptionText;
        if (_cursor.isNull(_cursorIndexOfCaptionText)) {
          _tmpCaptionText = null;
        } else {
          _tmpCaptionText = _cursor.getString(_cursorIndexOfCaptionText);
        }
        _result.setCaptionText(_tmpCaptionText);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _result.setLocal_transaction_id(_tmpLocal_transaction_id);
        final Boolean _tmpCaptionEdited;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCaptionEdited)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCaptionEdited);
        }
        if (_tmp_3 == null) {
          _tmpCaptionEdited = null;
        } else {
          _tmpCaptionEdited = _tmp_3 != 0;
        }
        _result.setCaptionEdited(_tmpCaptionEdited);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One query for many files: returns rows whose name is in the list and whose status matches.
  @Override
  public List<FormAttachments> getMultipleAttachmentsByFileNameAndUploadStatus(final List<String> filename, final String uploadStatus) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM eforms_attachments where filename IN (");
    // filename must not be null, because its size is taken here. An empty list makes IN () match
    // nothing, so the result is empty.
    final int _inputSize = filename.size();
    // Three names give "filename IN (?,?,?) AND upload_status = ?", four arguments in all.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND upload_status = ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The names take arguments 1 to n in list order; a null name binds NULL, which matches no row.
    for (String _item : filename) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The status follows the names, so with three names it is argument 4.
    _argIndex = 1 + _inputSize;
    if (uploadStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uploadStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfQuestionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_Category_Id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswereId = CursorUtil.getColumnIndexOrThrow(_cursor, "answere_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfServiceCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCenterKey");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfAnnotationText = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfUploadStatusInt = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_int");
      final int _cursorIndexOfSelectedDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_details_json");
      final int _cursorIndexOfIsImageEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageEdited");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceOrderNo");
      final int _cursorIndexOfSegmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNo");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfIDMPID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDM_PID");
      final int _cursorIndexOfIDMUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IDMUploadStatus");
      final int _cursorIndexOfMainFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFileTitle");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateUploaded");
      final int _cursorIndexOfPreviousDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDateUploaded");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateStatus");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "Sales");
      final int _cursorIndexOfCaptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "captionText");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final int _cursorIndexOfCaptionEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "captionEdited");
      // Rows come back in no set order and are not grouped by name.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FormAttachments(_tmpId);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpQuestion_Category_Id;
        if (_cursor.isNull(_cursorIndexOfQuestionCategoryId)) {
          _tmpQuestion_Category_Id = null;
        } else {
          _tmpQuestion_Category_Id = _cursor.getString(_cursorIndexOfQuestionCategoryId);
        }
        _item.setQuestion_Category_Id(_tmpQuestion_Category_Id);
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswere_id;
        if (_cursor.isNull(_cursorIndexOfAnswereId)) {
          _tmpAnswere_id = null;
        } else {
          _tmpAnswere_id = _cursor.getString(_cursorIndexOfAnswereId);
        }
        _item.setAnswere_id(_tmpAnswere_id);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpServiceCenterKey;
        if (_cursor.isNull(_cursorIndexOfServiceCenterKey)) {
          _tmpServiceCenterKey = null;
        } else {
          _tmpServiceCenterKey = _cursor.getString(_cursorIndexOfServiceCenterKey);
        }
        _item.setServiceCenterKey(_tmpServiceCenterKey);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final String _tmpFile_type;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFile_type = null;
        } else {
          _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFile_type(_tmpFile_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        final String _tmpAnnotation_text;
        if (_cursor.isNull(_cursorIndexOfAnnotationText)) {
          _tmpAnnotation_text = null;
        } else {
          _tmpAnnotation_text = _cursor.getString(_cursorIndexOfAnnotationText);
        }
        _item.setAnnotation_text(_tmpAnnotation_text);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCapture_date;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCapture_date = null;
        } else {
          _tmpCapture_date = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCapture_date(_tmpCapture_date);
        final String _tmpUpload_status;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUpload_status(_tmpUpload_status);
        final Integer _tmpUpload_status_Int;
        if (_cursor.isNull(_cursorIndexOfUploadStatusInt)) {
          _tmpUpload_status_Int = null;
        } else {
          _tmpUpload_status_Int = _cursor.getInt(_cursorIndexOfUploadStatusInt);
        }
        _item.setUpload_status_Int(_tmpUpload_status_Int);
        final String _tmpSelected_details_json;
        if (_cursor.isNull(_cursorIndexOfSelectedDetailsJson)) {
          _tmpSelected_details_json = null;
        } else {
          _tmpSelected_details_json = _cursor.getString(_cursorIndexOfSelectedDetailsJson);
        }
        _item.setSelected_details_json(_tmpSelected_details_json);
        final Boolean _tmpIsImageEdited;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsImageEdited)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsImageEdited);
        }
        if (_tmp == null) {
          _tmpIsImageEdited = null;
        } else {
          _tmpIsImageEdited = _tmp != 0;
        }
        _item.setImageEdited(_tmpIsImageEdited);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpServiceOrderNo;
        if (_cursor.isNull(_cursorIndexOfServiceOrderNo)) {
          _tmpServiceOrderNo = null;
        } else {
          _tmpServiceOrderNo = _cursor.getString(_cursorIndexOfServiceOrderNo);
        }
        _item.setServiceOrderNo(_tmpServiceOrderNo);
        final String _tmpSegmentNo;
        if (_cursor.isNull(_cursorIndexOfSegmentNo)) {
          _tmpSegmentNo = null;
        } else {
          _tmpSegmentNo = _cursor.getString(_cursorIndexOfSegmentNo);
        }
        _item.setSegmentNo(_tmpSegmentNo);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        final String _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        }
        _item.setFileID(_tmpFileID);
        final String _tmpIdmPid;
        if (_cursor.isNull(_cursorIndexOfIDMPID)) {
          _tmpIdmPid = null;
        } else {
          _tmpIdmPid = _cursor.getString(_cursorIndexOfIDMPID);
        }
        _item.setIdmPid(_tmpIdmPid);
        final Boolean _tmpIdmUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIDMUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIDMUploadStatus);
        }
        if (_tmp_1 == null) {
          _tmpIdmUploadStatus = null;
        } else {
          _tmpIdmUploadStatus = _tmp_1 != 0;
        }
        _item.setIdmUploadStatus(_tmpIdmUploadStatus);
        final String _tmpMainFileTitle;
        if (_cursor.isNull(_cursorIndexOfMainFileTitle)) {
          _tmpMainFileTitle = null;
        } else {
          _tmpMainFileTitle = _cursor.getString(_cursorIndexOfMainFileTitle);
        }
        _item.setMainFileTitle(_tmpMainFileTitle);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Long _tmpDateUploaded;
        if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
          _tmpDateUploaded = null;
        } else {
          _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
        }
        _item.setDateUploaded(_tmpDateUploaded);
        final Long _tmpPreviousDateUploaded;
        if (_cursor.isNull(_cursorIndexOfPreviousDateUploaded)) {
          _tmpPreviousDateUploaded = null;
        } else {
          _tmpPreviousDateUploaded = _cursor.getLong(_cursorIndexOfPreviousDateUploaded);
        }
        _item.setPreviousDateUploaded(_tmpPreviousDateUploaded);
        final String _tmpUpdateStatus;
        if (_cursor.isNull(_cursorIndexOfUpdateStatus)) {
          _tmpUpdateStatus = null;
        } else {
          _tmpUpdateStatus = _cursor.getString(_cursorIndexOfUpdateStatus);
        }
        _item.setUpdateStatus(_tmpUpdateStatus);
        final Boolean _tmpIsSales;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSales)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSales);
        }
        if (_tmp_2 == null) {
          _tmpIsSales = null;
        } else {
          _tmpIsSales = _tmp_2 != 0;
        }
        _item.setSales(_tmpIsSales);
        final String _tmpCaptionText;
        if (_cursor.isNull(_cursorIndexOfCaptionText)) {
          _tmpCaptionText = null;
        } else {
          _tmpCaptionText = _cursor.getString(_cursorIndexOfCaptionText);
        }
        _item.setCaptionText(_tmpCaptionText);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        final Boolean _tmpCaptionEdited;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCaptionEdited)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCaptionEdited);
        }
        if (_tmp_3 == null) {
          _tmpCaptionEdited = null;
        } else {
          _tmpCaptionEdited = _tmp_3 != 0;
        }
        _item.setCaptionEdited(_tmpCaptionEdited);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows that match both file name and checksum.
  @Override
  public List<FormAttachments> getAttachmentsByFileNameAndChecksum(final String filename, final String checksum) {
    final String _sql = "SELECT * FROM eforms_attachments where filename = ? AND checksum = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    _argIndex = 2;
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfQuestionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_Category_Id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswereId = CursorUtil.getColumnIndexOrThrow(_cursor, "answere_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfServiceCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCenterKey");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfAnnotationText = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfUploadStatusInt = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_int");
      final int _cursorIndexOfSelectedDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_details_json");
      final int _cursorIndexOfIsImageEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageEdited");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceOrderNo");
      final int _cursorIndexOfSegmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNo");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfIDMPID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDM_PID");
      final int _cursorIndexOfIDMUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IDMUploadStatus");
      final int _cursorIndexOfMainFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFileTitle");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateUploaded");
      final int _cursorIndexOfPreviousDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDateUploaded");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateStatus");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "Sales");
      final int _cursorIndexOfCaptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "captionText");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final int _cursorIndexOfCaptionEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "captionEdited");
      // Empty when either value is null, since = NULL matches nothing.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FormAttachments(_tmpId);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpQuestion_Category_Id;
        if (_cursor.isNull(_cursorIndexOfQuestionCategoryId)) {
          _tmpQuestion_Category_Id = null;
        } else {
          _tmpQuestion_Category_Id = _cursor.getString(_cursorIndexOfQuestionCategoryId);
        }
        _item.setQuestion_Category_Id(_tmpQuestion_Category_Id);
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswere_id;
        if (_cursor.isNull(_cursorIndexOfAnswereId)) {
          _tmpAnswere_id = null;
        } else {
          _tmpAnswere_id = _cursor.getString(_cursorIndexOfAnswereId);
        }
        _item.setAnswere_id(_tmpAnswere_id);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpServiceCenterKey;
        if (_cursor.isNull(_cursorIndexOfServiceCenterKey)) {
          _tmpServiceCenterKey = null;
        } else {
          _tmpServiceCenterKey = _cursor.getString(_cursorIndexOfServiceCenterKey);
        }
        _item.setServiceCenterKey(_tmpServiceCenterKey);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final String _tmpFile_type;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFile_type = null;
        } else {
          _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFile_type(_tmpFile_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        final String _tmpAnnotation_text;
        if (_cursor.isNull(_cursorIndexOfAnnotationText)) {
          _tmpAnnotation_text = null;
        } else {
          _tmpAnnotation_text = _cursor.getString(_cursorIndexOfAnnotationText);
        }
        _item.setAnnotation_text(_tmpAnnotation_text);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCapture_date;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCapture_date = null;
        } else {
          _tmpCapture_date = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCapture_date(_tmpCapture_date);
        final String _tmpUpload_status;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUpload_status(_tmpUpload_status);
        final Integer _tmpUpload_status_Int;
        if (_cursor.isNull(_cursorIndexOfUploadStatusInt)) {
          _tmpUpload_status_Int = null;
        } else {
          _tmpUpload_status_Int = _cursor.getInt(_cursorIndexOfUploadStatusInt);
        }
        _item.setUpload_status_Int(_tmpUpload_status_Int);
        final String _tmpSelected_details_json;
        if (_cursor.isNull(_cursorIndexOfSelectedDetailsJson)) {
          _tmpSelected_details_json = null;
        } else {
          _tmpSelected_details_json = _cursor.getString(_cursorIndexOfSelectedDetailsJson);
        }
        _item.setSelected_details_json(_tmpSelected_details_json);
        final Boolean _tmpIsImageEdited;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsImageEdited)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsImageEdited);
        }
        if (_tmp == null) {
          _tmpIsImageEdited = null;
        } else {
          _tmpIsImageEdited = _tmp != 0;
        }
        _item.setImageEdited(_tmpIsImageEdited);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpServiceOrderNo;
        if (_cursor.isNull(_cursorIndexOfServiceOrderNo)) {
          _tmpServiceOrderNo = null;
        } else {
          _tmpServiceOrderNo = _cursor.getString(_cursorIndexOfServiceOrderNo);
        }
        _item.setServiceOrderNo(_tmpServiceOrderNo);
        final String _tmpSegmentNo;
        if (_cursor.isNull(_cursorIndexOfSegmentNo)) {
          _tmpSegmentNo = null;
        } else {
          _tmpSegmentNo = _cursor.getString(_cursorIndexOfSegmentNo);
        }
        _item.setSegmentNo(_tmpSegmentNo);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        final String _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        }
        _item.setFileID(_tmpFileID);
        final String _tmpIdmPid;
        if (_cursor.isNull(_cursorIndexOfIDMPID)) {
          _tmpIdmPid = null;
        } else {
          _tmpIdmPid = _cursor.getString(_cursorIndexOfIDMPID);
        }
        _item.setIdmPid(_tmpIdmPid);
        final Boolean _tmpIdmUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIDMUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIDMUploadStatus);
        }
        if (_tmp_1 == null) {
          _tmpIdmUploadStatus = null;
        } else {
          _tmpIdmUploadStatus = _tmp_1 != 0;
        }
        _item.setIdmUploadStatus(_tmpIdmUploadStatus);
        final String _tmpMainFileTitle;
        if (_cursor.isNull(_cursorIndexOfMainFileTitle)) {
          _tmpMainFileTitle = null;
        } else {
          _tmpMainFileTitle = _cursor.getString(_cursorIndexOfMainFileTitle);
        }
        _item.setMainFileTitle(_tmpMainFileTitle);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Long _tmpDateUploaded;
        if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
          _tmpDateUploaded = null;
        } else {
          _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
        }
        _item.setDateUploaded(_tmpDateUploaded);
        final Long _tmpPreviousDateUploaded;
        if (_cursor.isNull(_cursorIndexOfPreviousDateUploaded)) {
          _tmpPreviousDateUploaded = null;
        } else {
          _tmpPreviousDateUploaded = _cursor.getLong(_cursorIndexOfPreviousDateUploaded);
        }
        _item.setPreviousDateUploaded(_tmpPreviousDateUploaded);
        final String _tmpUpdateStatus;
        if (_cursor.isNull(_cursorIndexOfUpdateStatus)) {
          _tmpUpdateStatus = null;
        } else {
          _tmpUpdateStatus = _cursor.getString(_cursorIndexOfUpdateStatus);
        }
        _item.setUpdateStatus(_tmpUpdateStatus);
        final Boolean _tmpIsSales;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSales)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSales);
        }
        if (_tmp_2 == null) {
          _tmpIsSales = null;
        } else {
          _tmpIsSales = _tmp_2 != 0;
        }
        _item.setSales(_tmpIsSales);
        final String _tmpCaptionText;
        if (_cursor.isNull(_cursorIndexOfCaptionText)) {
          _tmpCaptionText = null;
        } else {
          _tmpCaptionText = _cursor.getString(_cursorIndexOfCaptionText);
        }
        _item.setCaptionText(_tmpCaptionText);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        final Boolean _tmpCaptionEdited;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCaptionEdited)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCaptionEdited);
        }
        if (_tmp_3 == null) {
          _tmpCaptionEdited = null;
        } else {
          _tmpCaptionEdited = _tmp_3 != 0;
        }
        _item.setCaptionEdited(_tmpCaptionEdited);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the attachments of one answer: company, file type, transaction, question and answer
  // must all match.
  @Override
  public List<FormAttachments> getAllAttachments(final String company, final String pid, final String moduleId, final String questionId, final String ansId, final String fileType, final String transId) {
    final String _sql = "SELECT * FROM eforms_attachments where company = ? AND file_type =? AND transaction_id = ? AND question_id =? AND answere_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // The bind order follows the SQL, not the parameter list: company 1, fileType 2, transId 3,
    // questionId 4, ansId 5.
    int _argIndex = 1;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 2;
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
    _argIndex = 3;
    if (transId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transId);
    }
    _argIndex = 4;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    _argIndex = 5;
    if (ansId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ansId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfQuestionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_Category_Id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswereId = CursorUtil.getColumnIndexOrThrow(_cursor, "answere_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfServiceCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCenterKey");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfAnnotationText = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfUploadStatusInt = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_int");
      final int _cursorIndexOfSelectedDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_details_json");
      final int _cursorIndexOfIsImageEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageEdited");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceOrderNo");
      final int _cursorIndexOfSegmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNo");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfIDMPID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDM_PID");
      final int _cursorIndexOfIDMUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IDMUploadStatus");
      final int _cursorIndexOfMainFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFileTitle");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateUploaded");
      final int _cursorIndexOfPreviousDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDateUploaded");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateStatus");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "Sales");
      final int _cursorIndexOfCaptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "captionText");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final int _cursorIndexOfCaptionEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "captionEdited");
      // Rows of other companies never appear, even with the same transaction.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FormAttachments(_tmpId);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpQuestion_Category_Id;
        if (_cursor.isNull(_cursorIndexOfQuestionCategoryId)) {
          _tmpQuestion_Category_Id = null;
        } else {
          _tmpQuestion_Category_Id = _cursor.getString(_cursorIndexOfQuestionCategoryId);
        }
        _item.setQuestion_Category_Id(_tmpQuestion_Category_Id);
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswere_id;
        if (_cursor.isNull(_cursorIndexOfAnswereId)) {
          _tmpAnswere_id = null;
        } else {
          _tmpAnswere_id = _cursor.getString(_cursorIndexOfAnswereId);
        }
        _item.setAnswere_id(_tmpAnswere_id);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpServiceCenterKey;
        if (_cursor.isNull(_cursorIndexOfServiceCenterKey)) {
          _tmpServiceCenterKey = null;
        } else {
          _tmpServiceCenterKey = _cursor.getString(_cursorIndexOfServiceCenterKey);
        }
        _item.setServiceCenterKey(_tmpServiceCenterKey);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final String _tmpFile_type;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFile_type = null;
        } else {
          _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFile_type(_tmpFile_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        final String _tmpAnnotation_text;
        if (_cursor.isNull(_cursorIndexOfAnnotationText)) {
          _tmpAnnotation_text = null;
        } else {
          _tmpAnnotation_text = _cursor.getString(_cursorIndexOfAnnotationText);
        }
        _item.setAnnotation_text(_tmpAnnotation_text);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCapture_date;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCapture_date = null;
        } else {
          _tmpCapture_date = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCapture_date(_tmpCapture_date);
        final String _tmpUpload_status;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUpload_status(_tmpUpload_status);
        final Integer _tmpUpload_status_Int;
        if (_cursor.isNull(_cursorIndexOfUploadStatusInt)) {
          _tmpUpload_status_Int = null;
        } else {
          _tmpUpload_status_Int = _cursor.getInt(_cursorIndexOfUploadStatusInt);
        }
        _item.setUpload_status_Int(_tmpUpload_status_Int);
        final String _tmpSelected_details_json;
        if (_cursor.isNull(_cursorIndexOfSelectedDetailsJson)) {
          _tmpSelected_details_json = null;
        } else {
          _tmpSelected_details_json = _cursor.getString(_cursorIndexOfSelectedDetailsJson);
        }
        _item.setSelected_details_json(_tmpSelected_details_json);
        final Boolean _tmpIsImageEdited;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsImageEdited)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsImageEdited);
        }
        if (_tmp == null) {
          _tmpIsImageEdited = null;
        } else {
          _tmpIsImageEdited = _tmp != 0;
        }
        _item.setImageEdited(_tmpIsImageEdited);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpServiceOrderNo;
        if (_cursor.isNull(_cursorIndexOfServiceOrderNo)) {
          _tmpServiceOrderNo = null;
        } else {
          _tmpServiceOrderNo = _cursor.getString(_cursorIndexOfServiceOrderNo);
        }
        _item.setServiceOrderNo(_tmpServiceOrderNo);
        final String _tmpSegmentNo;
        if (_cursor.isNull(_cursorIndexOfSegmentNo)) {
          _tmpSegmentNo = null;
        } else {
          _tmpSegmentNo = _cursor.getString(_cursorIndexOfSegmentNo);
        }
        _item.setSegmentNo(_tmpSegmentNo);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        final String _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        }
        _item.setFileID(_tmpFileID);
        final String _tmpIdmPid;
        if (_cursor.isNull(_cursorIndexOfIDMPID)) {
          _tmpIdmPid = null;
        } else {
          _tmpIdmPid = _cursor.getString(_cursorIndexOfIDMPID);
        }
        _item.setIdmPid(_tmpIdmPid);
        final Boolean _tmpIdmUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIDMUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIDMUploadStatus);
        }
        if (_tmp_1 == null) {
          _tmpIdmUploadStatus = null;
        } else {
          _tmpIdmUploadStatus = _tmp_1 != 0;
        }
        _item.setIdmUploadStatus(_tmpIdmUploadStatus);
        final String _tmpMainFileTitle;
        if (_cursor.isNull(_cursorIndexOfMainFileTitle)) {
          _tmpMainFileTitle = null;
        } else {
          _tmpMainFileTitle = _cursor.getString(_cursorIndexOfMainFileTitle);
        }
        _item.setMainFileTitle(_tmpMainFileTitle);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Long _tmpDateUploaded;
        if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
          _tmpDateUploaded = null;
        } else {
          _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
        }
        _item.setDateUploaded(_tmpDateUploaded);
        final Long _tmpPreviousDateUploaded;
        if (_cursor.isNull(_cursorIndexOfPreviousDateUploaded)) {
          _tmpPreviousDateUploaded = null;
        } else {
          _tmpPreviousDateUploaded = _cursor.getLong(_cursorIndexOfPreviousDateUploaded);
        }
        _item.setPreviousDateUploaded(_tmpPreviousDateUploaded);
        final String _tmpUpdateStatus;
        if (_cursor.isNull(_cursorIndexOfUpdateStatus)) {
          _tmpUpdateStatus = null;
        } else {
          _tmpUpdateStatus = _cursor.getString(_cursorIndexOfUpdateStatus);
        }
        _item.setUpdateStatus(_tmpUpdateStatus);
        final Boolean _tmpIsSales;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSales)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSales);
        }
        if (_tmp_2 == null) {
          _tmpIsSales = null;
        } else {
          _tmpIsSales = _tmp_2 != 0;
        }
        _item.setSales(_tmpIsSales);
        final String _tmpCaptionText;
        if (_cursor.isNull(_cursorIndexOfCaptionText)) {
          _tmpCaptionText = null;
        } else {
          _tmpCaptionText = _cursor.getString(_cursorIndexOfCaptionText);
        }
        _item.setCaptionText(_tmpCaptionText);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        final Boolean _tmpCaptionEdited;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCaptionEdited)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCaptionEdited);
        }
        if (_tmp_3 == null) {
          _tmpCaptionEdited = null;
        } else {
          _tmpCaptionEdited = _tmp_3 != 0;
        }
        _item.setCaptionEdited(_tmpCaptionEdited);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows of a transaction and checksum pair that also carry the given local transaction
  // id.
  @Override
  public List<FormAttachments> getAllAttachmentsByTransactionId(final String transaction_id, final String checksum, final int local_transaction_id) {
    final String _sql = "SELECT * FROM eforms_attachments where transaction_id = ? AND checksum = ? AND local_transaction_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (transaction_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_id);
    }
    _argIndex = 2;
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    _argIndex = 3;
    // The local id is bound as a number at position 3.
    _statement.bindLong(_argIndex, local_transaction_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfQuestionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_Category_Id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswereId = CursorUtil.getColumnIndexOrThrow(_cursor, "answere_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfServiceCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCenterKey");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfAnnotationText = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfUploadStatusInt = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_int");
      final int _cursorIndexOfSelectedDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_details_json");
      final int _cursorIndexOfIsImageEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageEdited");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceOrderNo");
      final int _cursorIndexOfSegmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNo");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfIDMPID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDM_PID");
      final int _cursorIndexOfIDMUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IDMUploadStatus");
      final int _cursorIndexOfMainFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFileTitle");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateUploaded");
      final int _cursorIndexOfPreviousDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDateUploaded");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateStatus");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "Sales");
      final int _cursorIndexOfCaptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "captionText");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final int _cursorIndexOfCaptionEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "captionEdited");
      // Empty for a null transaction or checksum, since each binds NULL.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FormAttachments(_tmpId);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpQuestion_Category_Id;
        if (_cursor.isNull(_cursorIndexOfQuestionCategoryId)) {
          _tmpQuestion_Category_Id = null;
        } else {
          _tmpQuestion_Category_Id = _cursor.getString(_cursorIndexOfQuestionCategoryId);
        }
        _item.setQuestion_Category_Id(_tmpQuestion_Category_Id);
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswere_id;
        if (_cursor.isNull(_cursorIndexOfAnswereId)) {
          _tmpAnswere_id = null;
        } else {
          _tmpAnswere_id = _cursor.getString(_cursorIndexOfAnswereId);
        }
        _item.setAnswere_id(_tmpAnswere_id);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpServiceCenterKey;
        if (_cursor.isNull(_cursorIndexOfServiceCenterKey)) {
          _tmpServiceCenterKey = null;
        } else {
          _tmpServiceCenterKey = _cursor.getString(_cursorIndexOfServiceCenterKey);
        }
        _item.setServiceCenterKey(_tmpServiceCenterKey);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final String _tmpFile_type;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFile_type = null;
        } else {
          _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFile_type(_tmpFile_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        final String _tmpAnnotation_text;
        if (_cursor.isNull(_cursorIndexOfAnnotationText)) {
          _tmpAnnotation_text = null;
        } else {
          _tmpAnnotation_text = _cursor.getString(_cursorIndexOfAnnotationText);
        }
        _item.setAnnotation_text(_tmpAnnotation_text);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCapture_date;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCapture_date = null;
        } else {
          _tmpCapture_date = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCapture_date(_tmpCapture_date);
        final String _tmpUpload_status;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUpload_status(_tmpUpload_status);
        final Integer _tmpUpload_status_Int;
        if (_cursor.isNull(_cursorIndexOfUploadStatusInt)) {
          _tmpUpload_status_Int = null;
        } else {
          _tmpUpload_status_Int = _cursor.getInt(_cursorIndexOfUploadStatusInt);
        }
        _item.setUpload_status_Int(_tmpUpload_status_Int);
        final String _tmpSelected_details_json;
        if (_cursor.isNull(_cursorIndexOfSelectedDetailsJson)) {
          _tmpSelected_details_json = null;
        } else {
          _tmpSelected_details_json = _cursor.getString(_cursorIndexOfSelectedDetailsJson);
        }
        _item.setSelected_details_json(_tmpSelected_details_json);
        final Boolean _tmpIsImageEdited;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsImageEdited)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsImageEdited);
        }
        if (_tmp == null) {
          _tmpIsImageEdited = null;
        } else {
          _tmpIsImageEdited = _tmp != 0;
        }
        _item.setImageEdited(_tmpIsImageEdited);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpServiceOrderNo;
        if (_cursor.isNull(_cursorIndexOfServiceOrderNo)) {
          _tmpServiceOrderNo = null;
        } else {
          _tmpServiceOrderNo = _cursor.getString(_cursorIndexOfServiceOrderNo);
        }
        _item.setServiceOrderNo(_tmpServiceOrderNo);
        final String _tmpSegmentNo;
        if (_cursor.isNull(_cursorIndexOfSegmentNo)) {
          _tmpSegmentNo = null;
        } else {
          _tmpSegmentNo = _cursor.getString(_cursorIndexOfSegmentNo);
        }
        _item.setSegmentNo(_tmpSegmentNo);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        final String _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        }
        _item.setFileID(_tmpFileID);
        final String _tmpIdmPid;
        if (_cursor.isNull(_cursorIndexOfIDMPID)) {
          _tmpIdmPid = null;
        } else {
          _tmpIdmPid = _cursor.getString(_cursorIndexOfIDMPID);
        }
        _item.setIdmPid(_tmpIdmPid);
        final Boolean _tmpIdmUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIDMUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIDMUploadStatus);
        }
        if (_tmp_1 == null) {
          _tmpIdmUploadStatus = null;
        } else {
          _tmpIdmUploadStatus = _tmp_1 != 0;
        }
        _item.setIdmUploadStatus(_tmpIdmUploadStatus);
        final String _tmpMainFileTitle;
        if (_cursor.isNull(_cursorIndexOfMainFileTitle)) {
          _tmpMainFileTitle = null;
        } else {
          _tmpMainFileTitle = _cursor.getString(_cursorIndexOfMainFileTitle);
        }
        _item.setMainFileTitle(_tmpMainFileTitle);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Long _tmpDateUploaded;
        if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
          _tmpDateUploaded = null;
        } else {
          _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
        }
        _item.setDateUploaded(_tmpDateUploaded);
        final Long _tmpPreviousDateUploaded;
        if (_cursor.isNull(_cursorIndexOfPreviousDateUploaded)) {
          _tmpPreviousDateUploaded = null;
        } else {
          _tmpPreviousDateUploaded = _cursor.getLong(_cursorIndexOfPreviousDateUploaded);
        }
        _item.setPreviousDateUploaded(_tmpPreviousDateUploaded);
        final String _tmpUpdateStatus;
        if (_cursor.isNull(_cursorIndexOfUpdateStatus)) {
          _tmpUpdateStatus = null;
        } else {
          _tmpUpdateStatus = _cursor.getString(_cursorIndexOfUpdateStatus);
        }
        _item.setUpdateStatus(_tmpUpdateStatus);
        final Boolean _tmpIsSales;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSales)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSales);
        }
        if (_tmp_2 == null) {
          _tmpIsSales = null;
        } else {
          _tmpIsSales = _tmp_2 != 0;
        }
        _item.setSales(_tmpIsSales);
        final String _tmpCaptionText;
        if (_cursor.isNull(_cursorIndexOfCaptionText)) {
          _tmpCaptionText = null;
        } else {
          _tmpCaptionText = _cursor.getString(_cursorIndexOfCaptionText);
        }
        _item.setCaptionText(_tmpCaptionText);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        final Boolean _tmpCaptionEdited;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCaptionEdited)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCaptionEdited);
        }
        if (_tmp_3 == null) {
          _tmpCaptionEdited = null;
        } else {
          _tmpCaptionEdited = _tmp_3 != 0;
        }
        _item.setCaptionEdited(_tmpCaptionEdited);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Offline lookup by company, file type and local transaction id. This overload does not filter
  // on question or answer, so it returns the files of the whole local transaction.
  @Override
  public List<FormAttachments> getAllAttachmentsForOffline(final String company, final String pid, final String moduleId, final String fileType, final int local_transaction_id) {
    final String _sql = "SELECT * FROM eforms_attachments where company = ? AND file_type =? AND local_transaction_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 2;
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
    _argIndex = 3;
    // Bound as a number, after the two strings.
    _statement.bindLong(_argIndex, local_transaction_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfQuestionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_Category_Id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswereId = CursorUtil.getColumnIndexOrThrow(_cursor, "answere_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfServiceCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCenterKey");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfAnnotationText = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfUploadStatusInt = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_int");
      final int _cursorIndexOfSelectedDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_details_json");
      final int _cursorIndexOfIsImageEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageEdited");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceOrderNo");
      final int _cursorIndexOfSegmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNo");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfIDMPID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDM_PID");
      final int _cursorIndexOfIDMUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IDMUploadStatus");
      final int _cursorIndexOfMainFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFileTitle");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateUploaded");
      final int _cursorIndexOfPreviousDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDateUploaded");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateStatus");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "Sales");
      final int _cursorIndexOfCaptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "captionText");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final int _cursorIndexOfCaptionEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "captionEdited");
      // Can span many questions and answers within the local transaction.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FormAttachments(_tmpId);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpQuestion_Category_Id;
        if (_cursor.isNull(_cursorIndexOfQuestionCategoryId)) {
          _tmpQuestion_Category_Id = null;
        } else {
          _tmpQuestion_Category_Id = _cursor.getString(_cursorIndexOfQuestionCategoryId);
        }
        _item.setQuestion_Category_Id(_tmpQuestion_Category_Id);
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswere_id;
        if (_cursor.isNull(_cursorIndexOfAnswereId)) {
          _tmpAnswere_id = null;
        } else {
          _tmpAnswere_id = _cursor.getString(_cursorIndexOfAnswereId);
        }
        _item.setAnswere_id(_tmpAnswere_id);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpServiceCenterKey;
        if (_cursor.isNull(_cursorIndexOfServiceCenterKey)) {
          _tmpServiceCenterKey = null;
        } else {
          _tmpServiceCenterKey = _cursor.getString(_cursorIndexOfServiceCenterKey);
        }
        _item.setServiceCenterKey(_tmpServiceCenterKey);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final String _tmpFile_type;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFile_type = null;
        } else {
          _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFile_type(_tmpFile_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        final String _tmpAnnotation_text;
        if (_cursor.isNull(_cursorIndexOfAnnotationText)) {
          _tmpAnnotation_text = null;
        } else {
          _tmpAnnotation_text = _cursor.getString(_cursorIndexOfAnnotationText);
        }
        _item.setAnnotation_text(_tmpAnnotation_text);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCapture_date;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCapture_date = null;
        } else {
          _tmpCapture_date = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCapture_date(_tmpCapture_date);
        final String _tmpUpload_status;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUpload_status(_tmpUpload_status);
        final Integer _tmpUpload_status_Int;
        if (_cursor.isNull(_cursorIndexOfUploadStatusInt)) {
          _tmpUpload_status_Int = null;
        } else {
          _tmpUpload_status_Int = _cursor.getInt(_cursorIndexOfUploadStatusInt);
        }
        _item.setUpload_status_Int(_tmpUpload_status_Int);
        final String _tmpSelected_details_json;
        if (_cursor.isNull(_cursorIndexOfSelectedDetailsJson)) {
          _tmpSelected_details_json = null;
        } else {
          _tmpSelected_details_json = _cursor.getString(_cursorIndexOfSelectedDetailsJson);
        }
        _item.setSelected_details_json(_tmpSelected_details_json);
        final Boolean _tmpIsImageEdited;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsImageEdited)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsImageEdited);
        }
        if (_tmp == null) {
          _tmpIsImageEdited = null;
        } else {
          _tmpIsImageEdited = _tmp != 0;
        }
        _item.setImageEdited(_tmpIsImageEdited);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpServiceOrderNo;
        if (_cursor.isNull(_cursorIndexOfServiceOrderNo)) {
          _tmpServiceOrderNo = null;
        } else {
          _tmpServiceOrderNo = _cursor.getString(_cursorIndexOfServiceOrderNo);
        }
        _item.setServiceOrderNo(_tmpServiceOrderNo);
        final String _tmpSegmentNo;
        if (_cursor.isNull(_cursorIndexOfSegmentNo)) {
          _tmpSegmentNo = null;
        } else {
          _tmpSegmentNo = _cursor.getString(_cursorIndexOfSegmentNo);
        }
        _item.setSegmentNo(_tmpSegmentNo);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        final String _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        }
        _item.setFileID(_tmpFileID);
        final String _tmpIdmPid;
        if (_cursor.isNull(_cursorIndexOfIDMPID)) {
          _tmpIdmPid = null;
        } else {
          _tmpIdmPid = _cursor.getString(_cursorIndexOfIDMPID);
        }
        _item.setIdmPid(_tmpIdmPid);
        final Boolean _tmpIdmUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIDMUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIDMUploadStatus);
        }
        if (_tmp_1 == null) {
          _tmpIdmUploadStatus = null;
        } else {
          _tmpIdmUploadStatus = _tmp_1 != 0;
        }
        _item.setIdmUploadStatus(_tmpIdmUploadStatus);
        final String _tmpMainFileTitle;
        if (_cursor.isNull(_cursorIndexOfMainFileTitle)) {
          _tmpMainFileTitle = null;
        } else {
          _tmpMainFileTitle = _cursor.getString(_cursorIndexOfMainFileTitle);
        }
        _item.setMainFileTitle(_tmpMainFileTitle);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Long _tmpDateUploaded;
        if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
          _tmpDateUploaded = null;
        } else {
          _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
        }
        _item.setDateUploaded(_tmpDateUploaded);
        final Long _tmpPreviousDateUploaded;
        if (_cursor.isNull(_cursorIndexOfPreviousDateUploaded)) {
          _tmpPreviousDateUploaded = null;
        } else {
          _tmpPreviousDateUploaded = _cursor.getLong(_cursorIndexOfPreviousDateUploaded);
        }
        _item.setPreviousDateUploaded(_tmpPreviousDateUploaded);
        final String _tmpUpdateStatus;
        if (_cursor.isNull(_cursorIndexOfUpdateStatus)) {
          _tmpUpdateStatus = null;
        } else {
          _tmpUpdateStatus = _cursor.getString(_cursorIndexOfUpdateStatus);
        }
        _item.setUpdateStatus(_tmpUpdateStatus);
        final Boolean _tmpIsSales;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSales)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSales);
        }
        if (_tmp_2 == null) {
          _tmpIsSales = null;
        } else {
          _tmpIsSales = _tmp_2 != 0;
        }
        _item.setSales(_tmpIsSales);
        final String _tmpCaptionText;
        if (_cursor.isNull(_cursorIndexOfCaptionText)) {
          _tmpCaptionText = null;
        } else {
          _tmpCaptionText = _cursor.getString(_cursorIndexOfCaptionText);
        }
        _item.setCaptionText(_tmpCaptionText);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        final Boolean _tmpCaptionEdited;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCaptionEdited)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCaptionEdited);
        }
        if (_tmp_3 == null) {
          _tmpCaptionEdited = null;
        } else {
          _tmpCaptionEdited = _tmp_3 != 0;
        }
        _item.setCaptionEdited(_tmpCaptionEdited);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The same offline lookup narrowed to one question and answer; the SQL puts the local id third,
  // before them.
  @Override
  public List<FormAttachments> getAllAttachmentsForOffline(final String company, final String pid, final String moduleId, final String questionId, final String ansId, final String fileType, final int local_transaction_id) {
    final String _sql = "SELECT * FROM eforms_attachments where company = ? AND file_type =? AND local_transaction_id=? AND question_id =? AND answere_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 2;
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
    _argIndex = 3;
    // Argument 3 is the local id; question and answer follow as 4 and 5.
    _statement.bindLong(_argIndex, local_transaction_id);
    _argIndex = 4;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    _argIndex = 5;
    if (ansId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ansId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfQuestionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_Category_Id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswereId = CursorUtil.getColumnIndexOrThrow(_cursor, "answere_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfServiceCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCenterKey");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfAnnotationText = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfUploadStatusInt = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_int");
      final int _cursorIndexOfSelectedDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_details_json");
      final int _cursorIndexOfIsImageEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageEdited");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceOrderNo");
      final int _cursorIndexOfSegmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNo");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfIDMPID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDM_PID");
      final int _cursorIndexOfIDMUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IDMUploadStatus");
      final int _cursorIndexOfMainFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFileTitle");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateUploaded");
      final int _cursorIndexOfPreviousDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDateUploaded");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateStatus");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "Sales");
      final int _cursorIndexOfCaptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "captionText");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final int _cursorIndexOfCaptionEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "captionEdited");
      // Holds only the files of one question and answer in the local transaction.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FormAttachments(_tmpId);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpQuestion_Category_Id;
        if (_cursor.isNull(_cursorIndexOfQuestionCategoryId)) {
          _tmpQuestion_Category_Id = null;
        } else {
          _tmpQuestion_Category_Id = _cursor.getString(_cursorIndexOfQuestionCategoryId);
        }
        _item.setQuestion_Category_Id(_tmpQuestion_Category_Id);
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswere_id;
        if (_cursor.isNull(_cursorIndexOfAnswereId)) {
          _tmpAnswere_id = null;
        } else {
          _tmpAnswere_id = _cursor.getString(_cursorIndexOfAnswereId);
        }
        _item.setAnswere_id(_tmpAnswere_id);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpServiceCenterKey;
        if (_cursor.isNull(_cursorIndexOfServiceCenterKey)) {
          _tmpServiceCenterKey = null;
        } else {
          _tmpServiceCenterKey = _cursor.getString(_cursorIndexOfServiceCenterKey);
        }
        _item.setServiceCenterKey(_tmpServiceCenterKey);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final String _tmpFile_type;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFile_type = null;
        } else {
          _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFile_type(_tmpFile_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        final String _tmpAnnotation_text;
        if (_cursor.isNull(_cursorIndexOfAnnotationText)) {
          _tmpAnnotation_text = null;
        } else {
          _tmpAnnotation_text = _cursor.getString(_cursorIndexOfAnnotationText);
        }
        _item.setAnnotation_text(_tmpAnnotation_text);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCapture_date;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCapture_date = null;
        } else {
          _tmpCapture_date = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCapture_date(_tmpCapture_date);
        final String _tmpUpload_status;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUpload_status(_tmpUpload_status);
        final Integer _tmpUpload_status_Int;
        if (_cursor.isNull(_cursorIndexOfUploadStatusInt)) {
          _tmpUpload_status_Int = null;
        } else {
          _tmpUpload_status_Int = _cursor.getInt(_cursorIndexOfUploadStatusInt);
        }
        _item.setUpload_status_Int(_tmpUpload_status_Int);
        final String _tmpSelected_details_json;
        if (_cursor.isNull(_cursorIndexOfSelectedDetailsJson)) {
          _tmpSelected_details_json = null;
        } else {
          _tmpSelected_details_json = _cursor.getString(_cursorIndexOfSelectedDetailsJson);
        }
        _item.setSelected_details_json(_tmpSelected_details_json);
        final Boolean _tmpIsImageEdited;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsImageEdited)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsImageEdited);
        }
        if (_tmp == null) {
          _tmpIsImageEdited = null;
        } else {
          _tmpIsImageEdited = _tmp != 0;
        }
        _item.setImageEdited(_tmpIsImageEdited);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpServiceOrderNo;
        if (_cursor.isNull(_cursorIndexOfServiceOrderNo)) {
          _tmpServiceOrderNo = null;
        } else {
          _tmpServiceOrderNo = _cursor.getString(_cursorIndexOfServiceOrderNo);
        }
        _item.setServiceOrderNo(_tmpServiceOrderNo);
        final String _tmpSegmentNo;
        if (_cursor.isNull(_cursorIndexOfSegmentNo)) {
          _tmpSegmentNo = null;
        } else {
          _tmpSegmentNo = _cursor.getString(_cursorIndexOfSegmentNo);
        }
        _item.setSegmentNo(_tmpSegmentNo);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        final String _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        }
        _item.setFileID(_tmpFileID);
        final String _tmpIdmPid;
        if (_cursor.isNull(_cursorIndexOfIDMPID)) {
          _tmpIdmPid = null;
        } else {
          _tmpIdmPid = _cursor.getString(_cursorIndexOfIDMPID);
        }
        _item.setIdmPid(_tmpIdmPid);
        final Boolean _tmpIdmUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIDMUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIDMUploadStatus);
        }
        if (_tmp_1 == null) {
          _tmpIdmUploadStatus = null;
        } else {
          _tmpIdmUploadStatus = _tmp_1 != 0;
        }
        _item.setIdmUploadStatus(_tmpIdmUploadStatus);
        final String _tmpMainFileTitle;
        if (_cursor.isNull(_cursorIndexOfMainFileTitle)) {
          _tmpMainFileTitle = null;
        } else {
          _tmpMainFileTitle = _cursor.getString(_cursorIndexOfMainFileTitle);
        }
        _item.setMainFileTitle(_tmpMainFileTitle);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Long _tmpDateUploaded;
        if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
          _tmpDateUploaded = null;
        } else {
          _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
        }
        _item.setDateUploaded(_tmpDateUploaded);
        final Long _tmpPreviousDateUploaded;
        if (_cursor.isNull(_cursorIndexOfPreviousDateUploaded)) {
          _tmpPreviousDateUploaded = null;
        } else {
          _tmpPreviousDateUploaded = _cursor.getLong(_cursorIndexOfPreviousDateUploaded);
        }
        _item.setPreviousDateUploaded(_tmpPreviousDateUploaded);
        final String _tmpUpdateStatus;
        if (_cursor.isNull(_cursorIndexOfUpdateStatus)) {
          _tmpUpdateStatus = null;
        } else {
          _tmpUpdateStatus = _cursor.getString(_cursorIndexOfUpdateStatus);
        }
        _item.setUpdateStatus(_tmpUpdateStatus);
        final Boolean _tmpIsSales;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSales)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSales);
        }
        if (_tmp_2 == null) {
          _tmpIsSales = null;
        } else {
          _tmpIsSales = _tmp_2 != 0;
        }
        _item.setSales(_tmpIsSales);
        final String _tmpCaptionText;
        if (_cursor.isNull(_cursorIndexOfCaptionText)) {
          _tmpCaptionText = null;
        } else {
          _tmpCaptionText = _cursor.getString(_cursorIndexOfCaptionText);
        }
        _item.setCaptionText(_tmpCaptionText);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        final Boolean _tmpCaptionEdited;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCaptionEdited)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCaptionEdited);
        }
        if (_tmp_3 == null) {
          _tmpCaptionEdited = null;
        } else {
          _tmpCaptionEdited = _tmp_3 != 0;
        }
        _item.setCaptionEdited(_tmpCaptionEdited);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of a company's transaction whose status is one of the listed values.
  @Override
  public List<FormAttachments> getUploadAttachments(final String company, final String pid, final String transId, final ArrayList<String> status) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM eforms_attachments where company = ? AND transaction_id = ? AND upload_status IN (");
    // status must not be null; an empty list matches no status and returns nothing.
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two statuses give "IN (?,?)" and four arguments: company 1, transaction 2, statuses 3 and 4.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 2;
    if (transId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transId);
    }
    _argIndex = 3;
    // The statuses fill positions 3 onwards in list order.
    for (String _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfQuestionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_Category_Id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswereId = CursorUtil.getColumnIndexOrThrow(_cursor, "answere_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfServiceCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCenterKey");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfAnnotationText = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfUploadStatusInt = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_int");
      final int _cursorIndexOfSelectedDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_details_json");
      final int _cursorIndexOfIsImageEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageEdited");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceOrderNo");
      final int _cursorIndexOfSegmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNo");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfIDMPID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDM_PID");
      final int _cursorIndexOfIDMUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IDMUploadStatus");
      final int _cursorIndexOfMainFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFileTitle");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateUploaded");
      final int _cursorIndexOfPreviousDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDateUploaded");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateStatus");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "Sales");
      final int _cursorIndexOfCaptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "captionText");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final int _cursorIndexOfCaptionEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "captionEdited");
      // Can mix statuses from the list, in no set order.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FormAttachments(_tmpId);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpQuestion_Category_Id;
        if (_cursor.isNull(_cursorIndexOfQuestionCategoryId)) {
          _tmpQuestion_Category_Id = null;
        } else {
          _tmpQuestion_Category_Id = _cursor.getString(_cursorIndexOfQuestionCategoryId);
        }
        _item.setQuestion_Category_Id(_tmpQuestion_Category_Id);
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswere_id;
        if (_cursor.isNull(_cursorIndexOfAnswereId)) {
          _tmpAnswere_id = null;
        } else {
          _tmpAnswere_id = _cursor.getString(_cursorIndexOfAnswereId);
        }
        _item.setAnswere_id(_tmpAnswere_id);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpServiceCenterKey;
        if (_cursor.isNull(_cursorIndexOfServiceCenterKey)) {
          _tmpServiceCenterKey = null;
        } else {
          _tmpServiceCenterKey = _cursor.getString(_cursorIndexOfServiceCenterKey);
        }
        _item.setServiceCenterKey(_tmpServiceCenterKey);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final String _tmpFile_type;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFile_type = null;
        } else {
          _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFile_type(_tmpFile_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        final String _tmpAnnotation_text;
        if (_cursor.isNull(_cursorIndexOfAnnotationText)) {
          _tmpAnnotation_text = null;
        } else {
          _tmpAnnotation_text = _cursor.getString(_cursorIndexOfAnnotationText);
        }
        _item.setAnnotation_text(_tmpAnnotation_text);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCapture_date;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCapture_date = null;
        } else {
          _tmpCapture_date = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCapture_date(_tmpCapture_date);
        final String _tmpUpload_status;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUpload_status(_tmpUpload_status);
        final Integer _tmpUpload_status_Int;
        if (_cursor.isNull(_cursorIndexOfUploadStatusInt)) {
          _tmpUpload_status_Int = null;
        } else {
          _tmpUpload_status_Int = _cursor.getInt(_cursorIndexOfUploadStatusInt);
        }
        _item.setUpload_status_Int(_tmpUpload_status_Int);
        final String _tmpSelected_details_json;
        if (_cursor.isNull(_cursorIndexOfSelectedDetailsJson)) {
          _tmpSelected_details_json = null;
        } else {
          _tmpSelected_details_json = _cursor.getString(_cursorIndexOfSelectedDetailsJson);
        }
        _item.setSelected_details_json(_tmpSelected_details_json);
        final Boolean _tmpIsImageEdited;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsImageEdited)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsImageEdited);
        }
        if (_tmp == null) {
          _tmpIsImageEdited = null;
        } else {
          _tmpIsImageEdited = _tmp != 0;
        }
        _item.setImageEdited(_tmpIsImageEdited);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpServiceOrderNo;
        if (_cursor.isNull(_cursorIndexOfServiceOrderNo)) {
          _tmpServiceOrderNo = null;
        } else {
          _tmpServiceOrderNo = _cursor.getString(_cursorIndexOfServiceOrderNo);
        }
        _item.setServiceOrderNo(_tmpServiceOrderNo);
        final String _tmpSegmentNo;
        if (_cursor.isNull(_cursorIndexOfSegmentNo)) {
          _tmpSegmentNo = null;
        } else {
          _tmpSegmentNo = _cursor.getString(_cursorIndexOfSegmentNo);
        }
        _item.setSegmentNo(_tmpSegmentNo);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        final String _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        }
        _item.setFileID(_tmpFileID);
        final String _tmpIdmPid;
        if (_cursor.isNull(_cursorIndexOfIDMPID)) {
          _tmpIdmPid = null;
        } else {
          _tmpIdmPid = _cursor.getString(_cursorIndexOfIDMPID);
        }
        _item.setIdmPid(_tmpIdmPid);
        final Boolean _tmpIdmUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIDMUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIDMUploadStatus);
        }
        if (_tmp_1 == null) {
          _tmpIdmUploadStatus = null;
        } else {
          _tmpIdmUploadStatus = _tmp_1 != 0;
        }
        _item.setIdmUploadStatus(_tmpIdmUploadStatus);
        final String _tmpMainFileTitle;
        if (_cursor.isNull(_cursorIndexOfMainFileTitle)) {
          _tmpMainFileTitle = null;
        } else {
          _tmpMainFileTitle = _cursor.getString(_cursorIndexOfMainFileTitle);
        }
        _item.setMainFileTitle(_tmpMainFileTitle);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Long _tmpDateUploaded;
        if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
          _tmpDateUploaded = null;
        } else {
          _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
        }
        _item.setDateUploaded(_tmpDateUploaded);
        final Long _tmpPreviousDateUploaded;
        if (_cursor.isNull(_cursorIndexOfPreviousDateUploaded)) {
          _tmpPreviousDateUploaded = null;
        } else {
          _tmpPreviousDateUploaded = _cursor.getLong(_cursorIndexOfPreviousDateUploaded);
        }
        _item.setPreviousDateUploaded(_tmpPreviousDateUploaded);
        final String _tmpUpdateStatus;
        if (_cursor.isNull(_cursorIndexOfUpdateStatus)) {
          _tmpUpdateStatus = null;
        } else {
          _tmpUpdateStatus = _cursor.getString(_cursorIndexOfUpdateStatus);
        }
        _item.setUpdateStatus(_tmpUpdateStatus);
        final Boolean _tmpIsSales;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSales)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSales);
        }
        if (_tmp_2 == null) {
          _tmpIsSales = null;
        } else {
          _tmpIsSales = _tmp_2 != 0;
        }
        _item.setSales(_tmpIsSales);
        final String _tmpCaptionText;
        if (_cursor.isNull(_cursorIndexOfCaptionText)) {
          _tmpCaptionText = null;
        } else {
          _tmpCaptionText = _cursor.getString(_cursorIndexOfCaptionText);
        }
        _item.setCaptionText(_tmpCaptionText);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        final Boolean _tmpCaptionEdited;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCaptionEdited)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCaptionEdited);
        }
        if (_tmp_3 == null) {
          _tmpCaptionEdited = null;
        } else {
          _tmpCaptionEdited = _tmp_3 != 0;
        }
        _item.setCaptionEdited(_tmpCaptionEdited);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows of a transaction and checksum pair in one local transaction, leaving out the file
  // types named in status.
  @Override
  public List<FormAttachments> getPendingFormUploadAttachments(final String checksum, final String transId, final ArrayList<String> status, final int local_transaction_id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // status holds file types here, matched by file_type NOT IN.
    _stringBuilder.append("SELECT * FROM eforms_attachments where transaction_id = ? AND checksum = ? AND file_type not in(");
    // An empty list makes NOT IN () true for every row, so nothing is left out. When the list is
    // not empty, a row with a NULL file_type drops out.
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND local_transaction_id=?");
    final String _sql = _stringBuilder.toString();
    // Two file types give transaction 1, checksum 2, types 3 and 4, and local id 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (transId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transId);
    }
    _argIndex = 2;
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    _argIndex = 3;
    for (String _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The local id comes last, at 3 plus the list size.
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, local_transaction_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfQuestionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_Category_Id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswereId = CursorUtil.getColumnIndexOrThrow(_cursor, "answere_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfServiceCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCenterKey");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfAnnotationText = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfUploadStatusInt = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status_int");
      final int _cursorIndexOfSelectedDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_details_json");
      final int _cursorIndexOfIsImageEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageEdited");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceOrderNo");
      final int _cursorIndexOfSegmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNo");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfIDMPID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDM_PID");
      final int _cursorIndexOfIDMUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IDMUploadStatus");
      final int _cursorIndexOfMainFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFileTitle");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "DateUploaded");
      final int _cursorIndexOfPreviousDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDateUploaded");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateStatus");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "Sales");
      final int _cursorIndexOfCaptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "captionText");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final int _cursorIndexOfCaptionEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "captionEdited");
      // Can mix upload statuses, since status here filters file_type, not upload_status.
      final List<FormAttachments> _result = new ArrayList<FormAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormAttachments _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FormAttachments(_tmpId);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpQuestion_Category_Id;
        if (_cursor.isNull(_cursorIndexOfQuestionCategoryId)) {
          _tmpQuestion_Category_Id = null;
        } else {
          _tmpQuestion_Category_Id = _cursor.getString(_cursorIndexOfQuestionCategoryId);
        }
        _item.setQuestion_Category_Id(_tmpQuestion_Category_Id);
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswere_id;
        if (_cursor.isNull(_cursorIndexOfAnswereId)) {
          _tmpAnswere_id = null;
        } else {
          _tmpAnswere_id = _cursor.getString(_cursorIndexOfAnswereId);
        }
        _item.setAnswere_id(_tmpAnswere_id);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpServiceCenterKey;
        if (_cursor.isNull(_cursorIndexOfServiceCenterKey)) {
          _tmpServiceCenterKey = null;
        } else {
          _tmpServiceCenterKey = _cursor.getString(_cursorIndexOfServiceCenterKey);
        }
        _item.setServiceCenterKey(_tmpServiceCenterKey);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final String _tmpFile_type;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFile_type = null;
        } else {
          _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFile_type(_tmpFile_type);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        final String _tmpAnnotation_text;
        if (_cursor.isNull(_cursorIndexOfAnnotationText)) {
          _tmpAnnotation_text = null;
        } else {
          _tmpAnnotation_text = _cursor.getString(_cursorIndexOfAnnotationText);
        }
        _item.setAnnotation_text(_tmpAnnotation_text);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCapture_date;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCapture_date = null;
        } else {
          _tmpCapture_date = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCapture_date(_tmpCapture_date);
        final String _tmpUpload_status;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUpload_status(_tmpUpload_status);
        final Integer _tmpUpload_status_Int;
        if (_cursor.isNull(_cursorIndexOfUploadStatusInt)) {
          _tmpUpload_status_Int = null;
        } else {
          _tmpUpload_status_Int = _cursor.getInt(_cursorIndexOfUploadStatusInt);
        }
        _item.setUpload_status_Int(_tmpUpload_status_Int);
        final String _tmpSelected_details_json;
        if (_cursor.isNull(_cursorIndexOfSelectedDetailsJson)) {
          _tmpSelected_details_json = null;
        } else {
          _tmpSelected_details_json = _cursor.getString(_cursorIndexOfSelectedDetailsJson);
        }
        _item.setSelected_details_json(_tmpSelected_details_json);
        final Boolean _tmpIsImageEdited;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsImageEdited)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsImageEdited);
        }
        if (_tmp == null) {
          _tmpIsImageEdited = null;
        } else {
          _tmpIsImageEdited = _tmp != 0;
        }
        _item.setImageEdited(_tmpIsImageEdited);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpServiceOrderNo;
        if (_cursor.isNull(_cursorIndexOfServiceOrderNo)) {
          _tmpServiceOrderNo = null;
        } else {
          _tmpServiceOrderNo = _cursor.getString(_cursorIndexOfServiceOrderNo);
        }
        _item.setServiceOrderNo(_tmpServiceOrderNo);
        final String _tmpSegmentNo;
        if (_cursor.isNull(_cursorIndexOfSegmentNo)) {
          _tmpSegmentNo = null;
        } else {
          _tmpSegmentNo = _cursor.getString(_cursorIndexOfSegmentNo);
        }
        _item.setSegmentNo(_tmpSegmentNo);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        final String _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        }
        _item.setFileID(_tmpFileID);
        final String _tmpIdmPid;
        if (_cursor.isNull(_cursorIndexOfIDMPID)) {
          _tmpIdmPid = null;
        } else {
          _tmpIdmPid = _cursor.getString(_cursorIndexOfIDMPID);
        }
        _item.setIdmPid(_tmpIdmPid);
        final Boolean _tmpIdmUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIDMUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIDMUploadStatus);
        }
        if (_tmp_1 == null) {
          _tmpIdmUploadStatus = null;
        } else {
          _tmpIdmUploadStatus = _tmp_1 != 0;
        }
        _item.setIdmUploadStatus(_tmpIdmUploadStatus);
        final String _tmpMainFileTitle;
        if (_cursor.isNull(_cursorIndexOfMainFileTitle)) {
          _tmpMainFileTitle = null;
        } else {
          _tmpMainFileTitle = _cursor.getString(_cursorIndexOfMainFileTitle);
        }
        _item.setMainFileTitle(_tmpMainFileTitle);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Long _tmpDateUploaded;
        if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
          _tmpDateUploaded = null;
        } else {
          _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
        }
        _item.setDateUploaded(_tmpDateUploaded);
        final Long _tmpPreviousDateUploaded;
        if (_cursor.isNull(_cursorIndexOfPreviousDateUploaded)) {
          _tmpPreviousDateUploaded = null;
        } else {
          _tmpPreviousDateUploaded = _cursor.getLong(_cursorIndexOfPreviousDateUploaded);
        }
        _item.setPreviousDateUploaded(_tmpPreviousDateUploaded);
        final String _tmpUpdateStatus;
        if (_cursor.isNull(_cursorIndexOfUpdateStatus)) {
          _tmpUpdateStatus = null;
        } else {
          _tmpUpdateStatus = _cursor.getString(_cursorIndexOfUpdateStatus);
        }
        _item.setUpdateStatus(_tmpUpdateStatus);
        final Boolean _tmpIsSales;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSales)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSales);
        }
        if (_tmp_2 == null) {
          _tmpIsSales = null;
        } else {
          _tmpIsSales = _tmp_2 != 0;
        }
        _item.setSales(_tmpIsSales);
        final String _tmpCaptionText;
        if (_cursor.isNull(_cursorIndexOfCaptionText)) {
          _tmpCaptionText = null;
        } else {
          _tmpCaptionText = _cursor.getString(_cursorIndexOfCaptionText);
        }
        _item.setCaptionText(_tmpCaptionText);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        final Boolean _tmpCaptionEdited;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCaptionEdited)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCaptionEdited);
        }
        if (_tmp_3 == null) {
          _tmpCaptionEdited = null;
        } else {
          _tmpCaptionEdited = _tmp_3 != 0;
        }
        _item.setCaptionEdited(_tmpCaptionEdited);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAttachments(final FormAttachments att) {
    // An id of 0 is sent as NULL, so a new attachment gets the next id.
    __db.assertNotSuspendingTransaction();
    // The insert runs in a transaction. endTransaction in finally commits only when
    // setTransactionSuccessful was reached, and otherwise rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormAttachments.insert(att);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction for the whole list, so a failure on any row rolls back all of them.
  @Override
  public void insertAttachmentList(final List<FormAttachments> attachmentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormAttachments.insert(attachmentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Finds the row by the object's id and rewrites all of its columns.
  @Override
  public void updateAttachments(final FormAttachments att) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no row changes nothing and raises no error.
      __updateAdapterOfFormAttachments.handle(att);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Counts the rows of a transaction whose status is 1 or NULL; rows in any other status are not
  // counted.
  @Override
  public int getRecordCountbyTransactionId(final String transId) {
    final String _sql = "SELECT COUNT(*) FROM eforms_attachments where (upload_status = 1 or upload_status is null) and transaction_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same SQL and binding as getRecordCountbyTransactionId.
  @Override
  public int getRecordCountbyTransactionIdForOffline(final String transId) {
    final String _sql = "SELECT COUNT(*) FROM eforms_attachments where (upload_status = 1 or upload_status is null) and transaction_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts every row of a transaction and checksum pair, in any status.
  @Override
  public int getRecordCountByTransactionIdAndChecksum(final String transId, final String checksum) {
    final String _sql = "SELECT COUNT(*) FROM eforms_attachments where transaction_id = ? AND checksum = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (transId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transId);
    }
    _argIndex = 2;
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows of a transaction in status 1 and returns the number as text. COUNT(filename)
  // leaves out rows whose name is NULL.
  @Override
  public String getRecordCountbyFileName(final String transId) {
    final String _sql = "SELECT COUNT(filename) FROM eforms_attachments where upload_status = 1 and transaction_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // getString on the count gives its digits, so 3 becomes "3".
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The same text count over a transaction and checksum pair, in any status.
  @Override
  public String getRecordCountByFileNameAndChecksum(final String transId, final String checksum) {
    final String _sql = "SELECT COUNT(filename) FROM eforms_attachments where transaction_id =? and checksum =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (transId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transId);
    }
    _argIndex = 2;
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Changes the status only on rows of the file that are still in uploadStatusFrom, a
  // compare-and-set that leaves the file's other rows alone.
  @Override
  public void updateUploadStatusByFileName(final String fileName, final String uploadStatusTo, final String uploadStatusFrom, final int upload_status_int) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatusByFileName.acquire();
    // The SQL order differs from the parameters: to 1, int 2, file name 3, from 4. For example,
    // ("a.jpg", "2", "1", 2) sets status "2" and 2 on the rows of a.jpg in status "1".
    int _argIndex = 1;
    if (uploadStatusTo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uploadStatusTo);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, upload_status_int);
    _argIndex = 3;
    if (fileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileName);
    }
    _argIndex = 4;
    if (uploadStatusFrom == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uploadStatusFrom);
    }
    // Bound before the transaction starts. Release in finally frees the shared statement even when
    // the update throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUploadStatusByFileName.release(_stmt);
    }
  }

  // isEdited is a primitive boolean, so the flag becomes 1 or 0, never NULL.
  @Override
  public void updateEditStausByFileName(final String filename, final boolean isEdited) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEditStausByFileName.acquire();
    int _argIndex = 1;
    final int _tmp = isEdited ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (filename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filename);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEditStausByFileName.release(_stmt);
    }
  }

  // Moves every row in uploadStatusWhere to uploadStatusTo in one statement. A null where-status
  // binds NULL and matches nothing.
  @Override
  public void updateUploadStaus(final String uploadStatusTo, final String uploadStatusWhere) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStaus.acquire();
    int _argIndex = 1;
    if (uploadStatusTo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uploadStatusTo);
    }
    _argIndex = 2;
    if (uploadStatusWhere == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uploadStatusWhere);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUploadStaus.release(_stmt);
    }
  }

  @Override
  public void deleteServerFiles(final String transId, final String pid, final ArrayList<String> status) {
    // Removes the rows of files that came from the server (in one of the given download
    // statuses), so that the server list can be stored again; rows still to upload stay.
    __db.assertNotSuspendingTransaction();
    // Built on each call because the number of statuses varies, so no shared statement can hold
    // it.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM eforms_attachments WHERE transaction_id =? and checksum =? and upload_status IN(");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (transId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transId);
    }
    _argIndex = 2;
    // pid is matched against the checksum column, as argument 2.
    if (pid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pid);
    }
    // The statuses start at 3, so with two of them the SQL has four placeholders.
    _argIndex = 3;
    for (String _item : status) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row with the file name in one statement.
  @Override
  public void deleteAttachmentByFileName(final String filename) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttachmentByFileName.acquire();
    int _argIndex = 1;
    if (filename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filename);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAttachmentByFileName.release(_stmt);
    }
  }

  // Removes every row with one local transaction id.
  @Override
  public void deleteAttachmentByLocalTransactionIDForOffline(final int local_transaction_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttachmentByLocalTransactionIDForOffline.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, local_transaction_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAttachmentByLocalTransactionIDForOffline.release(_stmt);
    }
  }

  @Override
  public boolean getSales(final String filename) {
    // false when the file has no row or its flag is NULL.
    final String _sql = "SELECT Sales FROM eforms_attachments where filename =?";
    // When several rows share the name, only the first row's flag is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Old ("T1", "C1") to new ("T2", "C2") with local id 7 rewrites every row of T1 and C1 to T2, C2
  // and 7; rows of T1 with another checksum stay as they are.
  @Override
  public void updateTransactionIdForAttachments(final String newTransaction_id, final String newChecksum, final String oldTransaction_id, final String oldChecksum, final int local_transaction_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransactionIdForAttachments.acquire();
    int _argIndex = 1;
    if (newTransaction_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newTransaction_id);
    }
    _argIndex = 2;
    if (newChecksum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newChecksum);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, local_transaction_id);
    _argIndex = 4;
    if (oldTransaction_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldTransaction_id);
    }
    _argIndex = 5;
    if (oldChecksum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldChecksum);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTransactionIdForAttachments.release(_stmt);
    }
  }

  // Like updateTransactionIdForAttachments, but only for the row of oldFileName, which is also
  // renamed and given the new selected details json.
  @Override
  public void updateTransactionIdAndFileNameForAttachments(final String newTransaction_id, final String newChecksum, final String oldTransaction_id, final String oldChecksum, final int local_transaction_id, final String oldFileName, final String newFilename, final String selected_details_json) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransactionIdAndFileNameForAttachments.acquire();
    // Bind order: new transaction 1, new checksum 2, local id 3, new file name 4, json 5, then the
    // WHERE values old transaction 6, old checksum 7, old file name 8.
    int _argIndex = 1;
    if (newTransaction_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newTransaction_id);
    }
    _argIndex = 2;
    if (newChecksum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newChecksum);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, local_transaction_id);
    _argIndex = 4;
    if (newFilename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newFilename);
    }
    _argIndex = 5;
    if (selected_details_json == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, selected_details_json);
    }
    _argIndex = 6;
    if (oldTransaction_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldTransaction_id);
    }
    _argIndex = 7;
    if (oldChecksum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldChecksum);
    }
    _argIndex = 8;
    if (oldFileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldFileName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTransactionIdAndFileNameForAttachments.release(_stmt);
    }
  }

  // No type converters are needed: the Boolean and Long fields are converted inline in the
  // adapters and readers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
