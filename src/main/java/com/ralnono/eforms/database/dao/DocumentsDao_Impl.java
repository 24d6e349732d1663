/*
 * Implements the DocumentsDao interface over a Room database, storing and reading rows of the
 * eforms_documents table. The constructor creates one insertion adapter and five reusable
 * statements, all bound to the same database handle. The insert methods go through the adapter,
 * and each update or delete method binds its arguments into its own statement, runs it inside a
 * transaction and hands the statement back. The three read methods bind a pooled query, walk the
 * cursor and rebuild Documents objects column by column, turning the nullable upload_status
 * integer back into a Boolean. Null String arguments are bound as SQL NULL throughout, so in any
 * WHERE equality they match no row.
 */
package com.ralnono.eforms.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnono.eforms.database.model.Documents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentsDao_Impl implements DocumentsDao {
  // Database handle shared by the adapter, every statement and the queries; it also begins and
  // ends the transaction around each write.
  private final RoomDatabase __db;

  // Holds the INSERT text and the binding of one Documents object; insertDocument passes a single
  // object through it and insertDocumentList passes a whole list.
  private final EntityInsertionAdapter<Documents> __insertionAdapterOfDocuments;

  // Each SharedSQLiteStatement field holds one UPDATE or DELETE; acquiring and releasing around
  // every use lets the prepared statement be reused across calls instead of being built each time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDocumentsByCriteria;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTransactionIDByCriteria;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatusByCriteria;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalTransactionID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The constructor only creates the adapter and statement objects; the SQL of each is returned by
  // its createQuery.
  public DocumentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocuments = new EntityInsertionAdapter<Documents>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders follow the column list in order, and bind below fills them by
        // the same positions 1 to 13, so adding or reordering a column needs both changed
        // together. OR ABORT makes a constraint violation fail the statement with an exception
        // instead of replacing or skipping the row. nullif(?, 0) turns a bound id of 0 into NULL,
        // while any other id is written as given; for example id 0 is sent as NULL and id 7 as 7.
        return "INSERT OR ABORT INTO `eforms_documents` (`id`,`transaction_id`,`checksum`,`sectionId`,`questionId`,`answerID`,`signerName`,`signerType`,`document_name`,`document_local_path`,`upload_status`,`signatureDate`,`local_transaction_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Documents value) {
        // The id is bound as a number even when it is 0; the nullif in the query, not this code,
        // turns 0 into NULL.
        stmt.bindLong(1, value.get_id());
        // Every nullable String column below follows the same rule: a null getter result is bound
        // as SQL NULL, anything else as text.
        if (value.getTransaction_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransaction_id());
        }
        if (value.getChecksum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChecksum());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestionId());
        }
        if (value.getAnswerID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswerID());
        }
        if (value.getSignerName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignerName());
        }
        if (value.getSignerType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSignerType());
        }
        if (value.getDocument_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDocument_name());
        }
        if (value.getDocument_local_path() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDocument_local_path());
        }
        // upload_status has three states: true is stored as 1, false as 0, and null stays NULL,
        // which the read methods turn back into true, false and null.
        final Integer _tmp;
        if (value.getUpload_status() == null) {
          _tmp = null;
        } else {
          _tmp = value.getUpload_status() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getSignatureDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSignatureDate());
        }
        // local_transaction_id has no null branch and is always written as a number.
        stmt.bindLong(13, value.getLocal_transaction_id());
      }
    };
    // Rewrites the signer and file fields of rows matched by all six keys. The five SET values may
    // be null and then clear those columns, but a null in any WHERE value matches no row. Since
    // upload_status is compared with 1 or 0, rows whose status is NULL are never touched by this
    // statement.
    this.__preparedStmtOfUpdateDocumentsByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE eforms_documents set signerName = ?, signerType = ?, document_name = ?, document_local_path = ?, signatureDate = ? WHERE transaction_id = ? AND checksum = ? AND sectionId = ? AND questionId = ? AND answerID = ? AND upload_status = ?";
        return _query;
      }
    };
    // The local_transaction_id condition limits the move to one local transaction, so rows with
    // the same pair under other local transactions keep their old values.
    this.__preparedStmtOfUpdateTransactionIDByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row of the local transaction carrying the old transaction_id and checksum pair is
        // moved to the new pair in one statement. A null old value matches no row, while a null
        // new value is written as NULL.
        final String _query = "UPDATE eforms_documents set transaction_id = ?, checksum = ? WHERE transaction_id = ? AND checksum = ? AND local_transaction_id = ?";
        return _query;
      }
    };
    // Sets the status on every row matching the five keys, whatever its current status and
    // whichever local transaction it belongs to; for example two rows with the same keys but
    // local_transaction_id 1 and 2 are both changed.
    this.__preparedStmtOfUpdateUploadStatusByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE eforms_documents set upload_status = ? WHERE transaction_id = ? AND checksum = ? AND sectionId = ? AND questionId = ? AND answerID = ?";
        return _query;
      }
    };
    // Tags rows found by checksum and file path with a local transaction number; a null checksum
    // or path matches no row, so nothing changes then.
    this.__preparedStmtOfUpdateLocalTransactionID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE eforms_documents set local_transaction_id = ? WHERE checksum = ? and document_local_path =?";
        return _query;
      }
    };
    // Empties the whole table, since the statement has no condition.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM eforms_documents";
        return _query;
      }
    };
  }

  @Override
  public void insertDocument(final Documents documents) {
    // Rejects a call made from within a suspending Room transaction before any work starts; every
    // method here begins with this check.
    __db.assertNotSuspendingTransaction();
    // The order begin, insert, mark successful, end is what makes the write commit: if insert
    // throws, setTransactionSuccessful is skipped and endTransaction in the finally rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocuments.insert(documents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDocumentList(final List<Documents> documentsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if the third of five rows breaks a
      // constraint, OR ABORT throws and the first two are rolled back as well. An empty list
      // leaves the table unchanged.
      __insertionAdapterOfDocuments.insert(documentsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDocumentsByCriteria(final String signerName, final String signerType,
      final String document_name, final String document_local_path, final String signatureDate,
      final String transaction_id, final String checksum, final String sectionId,
      final String questionId, final String answerID, final boolean upload_status) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from its holder before binding and returned in the finally after the
    // transaction ends, so it is handed back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDocumentsByCriteria.acquire();
    if (signerName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, signerName);
    }
    if (signerType == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, signerType);
    }
    if (document_name == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, document_name);
    }
    if (document_local_path == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, document_local_path);
    }
    if (signatureDate == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, signatureDate);
    }
    if (transaction_id == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, transaction_id);
    }
    if (checksum == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, checksum);
    }
    if (sectionId == null) {
      _stmt.bindNull(8);
    } else {
      _stmt.bindString(8, sectionId);
    }
    if (questionId == null) {
      _stmt.bindNull(9);
    } else {
      _stmt.bindString(9, questionId);
    }
    if (answerID == null) {
      _stmt.bindNull(10);
    } else {
      _stmt.bindString(10, answerID);
    }
    // The status filter is bound as 1 or 0 to match how the insert stores the Boolean.
    final int _tmp = upload_status ? 1 : 0;
    _stmt.bindLong(11, _tmp);
    __db.beginTransaction();
    try {
      // The count of changed rows that executeUpdateDelete returns is not passed on, so the method
      // gives no sign of whether zero, one or many rows matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDocumentsByCriteria.release(_stmt);
    }
  }

  @Override
  public void updateTransactionIDByCriteria(final String newTransaction_id,
      final String newChecksum, final String oldTransaction_id, final String oldChecksum,
      final int local_transaction_id) {
    __db.assertNotSuspendingTransaction();
    // Binding order follows the placeholders: new values at 1 and 2 for SET, old values at 3 and 4
    // and the local transaction at 5 for WHERE. Swapping the new and old arguments would update
    // different rows, or none.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransactionIDByCriteria.acquire();
    if (newTransaction_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, newTransaction_id);
    }
    if (newChecksum == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, newChecksum);
    }
    if (oldTransaction_id == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, oldTransaction_id);
    }
    if (oldChecksum == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, oldChecksum);
    }
    _stmt.bindLong(5, local_transaction_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTransactionIDByCriteria.release(_stmt);
    }
  }

  @Override
  public void updateUploadStatusByCriteria(final boolean upload_status, final String transaction_id,
      final String checksum, final String sectionId, final String questionId,
      final String answerID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatusByCriteria.acquire();
    // Here the new value comes first, at position 1, and the five keys follow at 2 to 6, which is
    // the reverse of the order in updateDocumentsByCriteria.
    final int _tmp = upload_status ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    if (transaction_id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, transaction_id);
    }
    if (checksum == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, checksum);
    }
    if (sectionId == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, sectionId);
    }
    if (questionId == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, questionId);
    }
    if (answerID == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, answerID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUploadStatusByCriteria.release(_stmt);
    }
  }

  @Override
  public void updateLocalTransactionID(final String checksum, final int local_transaction_id,
      final String document_local_path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalTransactionID.acquire();
    // Position 1 is the new local transaction number; checksum and path at 2 and 3 select the
    // rows.
    _stmt.bindLong(1, local_transaction_id);
    if (checksum == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, checksum);
    }
    if (document_local_path == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, document_local_path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalTransactionID.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound, but the statement is still acquired and released like the others so
    // the same one can be used again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Documents> getDocumentByCriteria(final String transaction_id,final String checksum,
      final String sectionId,final String questionId,final String answerID,
      final boolean upload_status, final int local_transaction_id) {
    // All seven conditions must hold. A null String argument makes its test NULL, so the result is
    // then empty, and a row whose upload_status is NULL matches neither true nor false.
    final String _sql = "SELECT * FROM eforms_documents WHERE transaction_id = ? AND checksum = ? AND sectionId = ? AND questionId = ? AND answerID = ? AND upload_status = ? AND local_transaction_id = ?";
    // The pooled query is acquired with exactly seven argument slots, one per placeholder; release
    // in the finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    // _argIndex is set to each placeholder position in turn before that argument is bound.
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
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 4;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    _argIndex = 5;
    if (answerID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, answerID);
    }
    _argIndex = 6;
    // true is bound as 1 and false as 0, mirroring the insert.
    final int _tmp = upload_status ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 7;
    _statement.bindLong(_argIndex, local_transaction_id);
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal and outside any explicit transaction; the
    // cursor is closed in the finally even if building a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop instead of once per row;
      // getColumnIndexOrThrow throws if the result has no column of that name.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAnswerID = CursorUtil.getColumnIndexOrThrow(_cursor, "answerID");
      final int _cursorIndexOfSignerName = CursorUtil.getColumnIndexOrThrow(_cursor, "signerName");
      final int _cursorIndexOfSignerType = CursorUtil.getColumnIndexOrThrow(_cursor, "signerType");
      final int _cursorIndexOfDocumentName = CursorUtil.getColumnIndexOrThrow(_cursor, "document_name");
      final int _cursorIndexOfDocumentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "document_local_path");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfSignatureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureDate");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      // Presizing to the row count avoids regrowth; with no matching row the loop never runs and
      // an empty list, not null, is returned.
      final List<Documents> _result = new ArrayList<Documents>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Documents _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // id is passed through the constructor; every other column is set afterwards through a
        // setter.
        _item = new Documents(_tmpId);
        final String _tmpTransaction_id;
        // Each text column is checked with isNull first, so a stored NULL is set as null and any
        // other value is set as its text.
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        _item.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpAnswerID;
        if (_cursor.isNull(_cursorIndexOfAnswerID)) {
          _tmpAnswerID = null;
        } else {
          _tmpAnswerID = _cursor.getString(_cursorIndexOfAnswerID);
        }
        _item.setAnswerID(_tmpAnswerID);
        final String _tmpSignerName;
        if (_cursor.isNull(_cursorIndexOfSignerName)) {
          _tmpSignerName = null;
        } else {
          _tmpSignerName = _cursor.getString(_cursorIndexOfSignerName);
        }
        _item.setSignerName(_tmpSignerName);
        final String _tmpSignerType;
        if (_cursor.isNull(_cursorIndexOfSignerType)) {
          _tmpSignerType = null;
        } else {
          _tmpSignerType = _cursor.getString(_cursorIndexOfSignerType);
        }
        _item.setSignerType(_tmpSignerType);
        final String _tmpDocument_name;
        if (_cursor.isNull(_cursorIndexOfDocumentName)) {
          _tmpDocument_name = null;
        } else {
          _tmpDocument_name = _cursor.getString(_cursorIndexOfDocumentName);
        }
        _item.setDocument_name(_tmpDocument_name);
        final String _tmpDocument_local_path;
        if (_cursor.isNull(_cursorIndexOfDocumentLocalPath)) {
          _tmpDocument_local_path = null;
        } else {
          _tmpDocument_local_path = _cursor.getString(_cursorIndexOfDocumentLocalPath);
        }
        _item.setDocument_local_path(_tmpDocument_local_path);
        final Boolean _tmpUpload_status;
        final Integer _tmp_1;
        // Reads upload_status as 0 to false, any non-zero value to true (1 or 2 both give true),
        // and NULL to null.
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        if (_tmp_1 == null) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _tmp_1 != 0;
        }
        _item.setUpload_status(_tmpUpload_status);
        final String _tmpSignatureDate;
        if (_cursor.isNull(_cursorIndexOfSignatureDate)) {
          _tmpSignatureDate = null;
        } else {
          _tmpSignatureDate = _cursor.getString(_cursorIndexOfSignatureDate);
        }
        _item.setSignatureDate(_tmpSignatureDate);
        final int _tmpLocal_transaction_id;
        // local_transaction_id is read with getInt and no null check, so the setter always
        // receives an int.
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run on every exit path, whether the list is
      // returned or an exception leaves the loop.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Documents> getDocumentByTransaction(final String transaction_id,final String checksum,
      final int local_transaction_id) {
    // Returns every row of one transaction_id and checksum pair within one local transaction,
    // regardless of section, question, answer or status; a null transaction_id or checksum gives
    // an empty list.
    final String _sql = "SELECT * FROM eforms_documents WHERE transaction_id = ? AND checksum = ? AND local_transaction_id = ?";
    // Three slots, one for each of the three placeholders.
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
    _statement.bindLong(_argIndex, local_transaction_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAnswerID = CursorUtil.getColumnIndexOrThrow(_cursor, "answerID");
      final int _cursorIndexOfSignerName = CursorUtil.getColumnIndexOrThrow(_cursor, "signerName");
      final int _cursorIndexOfSignerType = CursorUtil.getColumnIndexOrThrow(_cursor, "signerType");
      final int _cursorIndexOfDocumentName = CursorUtil.getColumnIndexOrThrow(_cursor, "document_name");
      final int _cursorIndexOfDocumentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "document_local_path");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfSignatureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureDate");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      // Row building here matches getDocumentByCriteria column for column, so a change to the
      // Documents columns must be made in all three read methods and in the insert adapter.
      final List<Documents> _result = new ArrayList<Documents>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Documents _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new Documents(_tmpId);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        _item.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpAnswerID;
        if (_cursor.isNull(_cursorIndexOfAnswerID)) {
          _tmpAnswerID = null;
        } else {
          _tmpAnswerID = _cursor.getString(_cursorIndexOfAnswerID);
        }
        _item.setAnswerID(_tmpAnswerID);
        final String _tmpSignerName;
        if (_cursor.isNull(_cursorIndexOfSignerName)) {
          _tmpSignerName = null;
        } else {
          _tmpSignerName = _cursor.getString(_cursorIndexOfSignerName);
        }
        _item.setSignerName(_tmpSignerName);
        final String _tmpSignerType;
        if (_cursor.isNull(_cursorIndexOfSignerType)) {
          _tmpSignerType = null;
        } else {
          _tmpSignerType = _cursor.getString(_cursorIndexOfSignerType);
        }
        _item.setSignerType(_tmpSignerType);
        final String _tmpDocument_name;
        if (_cursor.isNull(_cursorIndexOfDocumentName)) {
          _tmpDocument_name = null;
        } else {
          _tmpDocument_name = _cursor.getString(_cursorIndexOfDocumentName);
        }
        _item.setDocument_name(_tmpDocument_name);
        final String _tmpDocument_local_path;
        if (_cursor.isNull(_cursorIndexOfDocumentLocalPath)) {
          _tmpDocument_local_path = null;
        } else {
          _tmpDocument_local_path = _cursor.getString(_cursorIndexOfDocumentLocalPath);
        }
        _item.setDocument_local_path(_tmpDocument_local_path);
        final Boolean _tmpUpload_status;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        // Same three-way status conversion as in the criteria lookup: NULL stays null, 0 is false,
        // anything else is true.
        if (_tmp == null) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _tmp != 0;
        }
        _item.setUpload_status(_tmpUpload_status);
        final String _tmpSignatureDate;
        if (_cursor.isNull(_cursorIndexOfSignatureDate)) {
          _tmpSignatureDate = null;
        } else {
          _tmpSignatureDate = _cursor.getString(_cursorIndexOfSignatureDate);
        }
        _item.setSignatureDate(_tmpSignatureDate);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Documents> getDocumentByTransactionIdAndCheckSum(final String transaction_id,
      final String checksum) {
    // Without the local transaction filter, rows of the pair from every local transaction come
    // back together; for example rows with local_transaction_id 1 and 3 both appear. The trailing
    // space in the SQL has no effect.
    final String _sql = "SELECT * FROM eforms_documents WHERE transaction_id = ? AND checksum = ? ";
    // Two slots for the two placeholders; binding a third position would fall outside the acquired
    // count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAnswerID = CursorUtil.getColumnIndexOrThrow(_cursor, "answerID");
      final int _cursorIndexOfSignerName = CursorUtil.getColumnIndexOrThrow(_cursor, "signerName");
      final int _cursorIndexOfSignerType = CursorUtil.getColumnIndexOrThrow(_cursor, "signerType");
      final int _cursorIndexOfDocumentName = CursorUtil.getColumnIndexOrThrow(_cursor, "document_name");
      final int _cursorIndexOfDocumentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "document_local_path");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfSignatureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureDate");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      // With no matching row, or with a null transaction_id or checksum, this loop never runs and
      // the empty list is returned.
      final List<Documents> _result = new ArrayList<Documents>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Documents _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new Documents(_tmpId);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        _item.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpAnswerID;
        if (_cursor.isNull(_cursorIndexOfAnswerID)) {
          _tmpAnswerID = null;
        } else {
          _tmpAnswerID = _cursor.getString(_cursorIndexOfAnswerID);
        }
        _item.setAnswerID(_tmpAnswerID);
        final String _tmpSignerName;
        if (_cursor.isNull(_cursorIndexOfSignerName)) {
          _tmpSignerName = null;
        } else {
          _tmpSignerName = _cursor.getString(_cursorIndexOfSignerName);
        }
        _item.setSignerName(_tmpSignerName);
        final String _tmpSignerType;
        if (_cursor.isNull(_cursorIndexOfSignerType)) {
          _tmpSignerType = null;
        } else {
          _tmpSignerType = _cursor.getString(_cursorIndexOfSignerType);
        }
        _item.setSignerType(_tmpSignerType);
        final String _tmpDocument_name;
        if (_cursor.isNull(_cursorIndexOfDocumentName)) {
          _tmpDocument_name = null;
        } else {
          _tmpDocument_name = _cursor.getString(_cursorIndexOfDocumentName);
        }
        _item.setDocument_name(_tmpDocument_name);
        final String _tmpDocument_local_path;
        if (_cursor.isNull(_cursorIndexOfDocumentLocalPath)) {
          _tmpDocument_local_path = null;
        } else {
          _tmpDocument_local_path = _cursor.getString(_cursorIndexOfDocumentLocalPath);
        }
        _item.setDocument_local_path(_tmpDocument_local_path);
        final Boolean _tmpUpload_status;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        // upload_status is mapped exactly as in the other read methods, so rows stored with NULL
        // come back with a null status.
        if (_tmp == null) {
          _tmpUpload_status = null;
        } else {
          _tmpUpload_status = _tmp != 0;
        }
        _item.setUpload_status(_tmpUpload_status);
        final String _tmpSignatureDate;
        if (_cursor.isNull(_cursorIndexOfSignatureDate)) {
          _tmpSignatureDate = null;
        } else {
          _tmpSignatureDate = _cursor.getString(_cursorIndexOfSignatureDate);
        }
        _item.setSignatureDate(_tmpSignatureDate);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no type converter is used; the only non-text conversion, Boolean
  // to integer for upload_status, is done inline in the bind and read code.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
