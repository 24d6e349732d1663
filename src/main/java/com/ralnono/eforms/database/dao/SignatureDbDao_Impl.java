/*
 * Stores, rewrites and reads signature records in the eforms_signatures table through Room, each
 * row tied to a text transaction id, an integer question id and an integer local transaction id.
 * Every write follows the same order: check that no suspending transaction is active, borrow a
 * precompiled statement, bind arguments by position, run it inside a transaction, then end the
 * transaction and hand the statement back. Reads borrow a pooled query and run it without a
 * transaction. They map each cursor row to a SignatureInfoDbModel, then close the cursor and
 * release the query in a finally block. The RoomDatabase given to the constructor is the one
 * connection source all methods share.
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

import com.ralnono.eforms.database.model.SignatureInfoDbModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements SignatureDbDao with hand-written SQL and positional binding, so a change to a column
 * name or its position in the table must be made in the insert SQL, the bind order and every
 * cursor-mapping block together.
 */
public final class SignatureDbDao_Impl implements SignatureDbDao {
  /**
   * The database every method runs on; the shared statements below are created against it, so they
   * stay valid only while this instance is open.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert SQL once and binds all thirteen columns of a model each time it runs; used
   * by both the single-row and the list insert.
   */
  private final EntityInsertionAdapter<SignatureInfoDbModel> __insertionAdapterOfSignatureInfoDbModel;

  /**
   * Reused compiled UPDATE that rewrites the file and signer fields of the rows matching one
   * question, transaction and local transaction id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSignature;

  /**
   * Reused compiled UPDATE that moves rows from one transactionId to another within a single local
   * transaction id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTransactionIdByCriteria;

  /**
   * Reused compiled UPDATE that stamps one local transaction id on every row of a transactionId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalTransactionId;

  /**
   * Reused compiled DELETE keyed only on transactionId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSignatureOfForm;

  /**
   * Reused compiled DELETE keyed on transactionId, questionId and local transaction id together.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSignatureByQuestionId;

  /**
   * Reused compiled DELETE keyed only on local_transaction_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSignatureByLocalTransactionIDForOffline;

  /**
   * Builds every write statement up front, but each one only supplies its SQL text through
   * createQuery; nothing runs against the database until a method acquires a statement.
   */
  public SignatureDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery gives the column list and bind fills the thirteen
    // placeholders in the same order, so the two must always change together.
    this.__insertionAdapterOfSignatureInfoDbModel = new EntityInsertionAdapter<SignatureInfoDbModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving the key to the id column's own
        // definition, while any non-zero id is written as given; for example a model with id 0
        // inserts NULL, and a model with id 7 inserts 7. OR ABORT means a constraint conflict
        // throws and cancels the statement.
        return "INSERT OR ABORT INTO `"+"eforms_signatures"+"` (`"+"id"+"`,`"+"questionId"+"`,`"+"questionNo"+"`,`"+"transactionId"+"`,`"+"tabNo"+"`,`"+"fileName"+"`,`"+"filePath"+"`,`"+"signerName"+"`,`"+"latitude"+"`,`"+"longitude"+"`,`"+"signatureDate"+"`,`"+"signatureType"+"`,`"+"local_transaction_id"+"`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignatureInfoDbModel value) {
        // Placeholder 1 is the id fed into nullif, so passing 0 here is how a caller asks for a
        // new row rather than a specific key.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getQuestionNo());
        // Each nullable text field is checked before binding because bindString cannot take null;
        // a null field is stored as SQL NULL instead.
        if (value.getTransactionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTransactionId());
        }
        stmt.bindLong(5, value.getTabNo());
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilePath());
        }
        if (value.getSignerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSignerName());
        }
        // Latitude and longitude are bound as text, not numbers, so the stored values are exactly
        // the strings the model holds.
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongitude());
        }
        if (value.getSignatureDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSignatureDate());
        }
        if (value.getSignatureType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSignatureType());
        }
        // The local transaction id is a primitive int and is always bound, so a model that never
        // set it stores 0.
        stmt.bindLong(13, value.getLocal_transaction_id());
      }
    };
    // SharedSQLiteStatement hands out one compiled statement that acquire and release pass between
    // callers, which avoids recompiling this SQL on each call.
    this.__preparedStmtOfUpdateSignature = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET placeholders come first and the WHERE placeholders last, so the method binds
        // fileName, signerName, filePath and signatureDate as 1 to 4, then questionId,
        // transactionId and local_transaction_id as 5 to 7, an order that differs from its
        // parameter list.
        final String _query = "Update eforms_signatures set fileName=? , signerName = ? , filePath =? , signatureDate=? where questionId =? and transactionId=? and local_transaction_id=?";
        return _query;
      }
    };
    // Used to re-key rows, for example changing transactionId "A" to "B" only for rows whose
    // local_transaction_id is 3, leaving rows of "A" under other local ids untouched.
    this.__preparedStmtOfUpdateTransactionIdByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new value and placeholder 2 the old one; swapping them in the
        // binding would match the wrong rows.
        final String _query = "UPDATE eforms_signatures set transactionId = ?  WHERE transactionId = ? AND local_transaction_id = ?";
        return _query;
      }
    };
    // Unlike the update above, this one does not filter on the current local id, so every row of
    // the given transactionId receives the new value.
    this.__preparedStmtOfUpdateLocalTransactionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A transactionId bound as NULL makes the WHERE test NULL for every row, so no row is
        // updated.
        final String _query = "UPDATE eforms_signatures set local_transaction_id = ? WHERE transactionId = ?  ";
        return _query;
      }
    };
    // Removes all signatures of a transactionId across every local transaction id.
    this.__preparedStmtOfDeleteAllSignatureOfForm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Comparison with a bound NULL is never true in SQL, so a null transactionId deletes
        // nothing.
        final String _query = "DELETE FROM eforms_signatures where transactionId = ?";
        return _query;
      }
    };
    // Narrower than the form-wide delete: all three keys must match, and every matching row is
    // removed, not just the first.
    this.__preparedStmtOfDeleteAllSignatureByQuestionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is transactionId, questionId, local_transaction_id, which the delete
        // method binds as 1, 2 and 3.
        final String _query = "DELETE FROM eforms_signatures where transactionId = ? and questionId = ? and local_transaction_id = ?";
        return _query;
      }
    };
    // Removes rows by local transaction id alone, whatever their transactionId, including rows
    // whose transactionId is NULL.
    this.__preparedStmtOfDeleteSignatureByLocalTransactionIDForOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the integer key is bound, so no null case arises for this statement.
        final String _query = "DELETE FROM eforms_signatures where local_transaction_id = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the single insert inside its own transaction; if the adapter throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the insert back.
   */
  @Override
  public void insertSignature(final SignatureInfoDbModel signatureDbModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds this model's fields into its compiled statement and executes it; the row
      // id it produces is not returned to the caller.
      __insertionAdapterOfSignatureInfoDbModel.insert(signatureDbModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a whole list in one transaction, so a failure on any element, such as a conflict under
   * OR ABORT, rolls back the rows already inserted from the same list.
   */
  @Override
  public void insertSignatureList(final List<SignatureInfoDbModel> lstSignatureDbModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list and reuses one compiled statement for every element.
      __insertionAdapterOfSignatureInfoDbModel.insert(lstSignatureDbModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, so 0 tells the caller that no row matched the question,
   * transactionId and local transaction id.
   */
  @Override
  public int updateSignature(final String transationId, final int questionId,
      final String signerName, final String signatureFileName, final String signaturePath,
      final String signatureDate, final int local_transaction_id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be released in the finally block below or
    // later callers cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSignature.acquire();
    // Bindings are set by explicit index, and the method's parameter order does not match the SQL,
    // so each value is placed by the SQL's placeholder position.
    int _argIndex = 1;
    if (signatureFileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, signatureFileName);
    }
    _argIndex = 2;
    if (signerName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, signerName);
    }
    _argIndex = 3;
    if (signaturePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, signaturePath);
    }
    _argIndex = 4;
    if (signatureDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, signatureDate);
    }
    _argIndex = 5;
    // questionId is a primitive int and so is always bound as a number.
    _stmt.bindLong(_argIndex, questionId);
    _argIndex = 6;
    // A null transationId is bound as NULL, which no row equals in SQL, so the update then changes
    // nothing and returns 0.
    if (transationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transationId);
    }
    _argIndex = 7;
    _stmt.bindLong(_argIndex, local_transaction_id);
    // The transaction starts after binding, so a binding error never leaves an open transaction
    // behind.
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows the UPDATE affected; the value is captured
      // before committing and returned to the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement to the shared slot whether the update
      // succeeded or threw.
      __preparedStmtOfUpdateSignature.release(_stmt);
    }
  }

  /**
   * Re-keys rows from oldTransaction_id to newTransaction_id within one local transaction id and
   * discards the affected-row count, so callers cannot tell whether any row matched.
   */
  @Override
  public void updateTransactionIDByCriteria(final String newTransaction_id,
      final String oldTransaction_id, final int local_transaction_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransactionIdByCriteria.acquire();
    int _argIndex = 1;
    // A null new id writes SQL NULL into transactionId for every matched row.
    if (newTransaction_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newTransaction_id);
    }
    _argIndex = 2;
    // A null old id cannot match any row, because a comparison with NULL is never true.
    if (oldTransaction_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldTransaction_id);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, local_transaction_id);
    // Running the update in a transaction means a failure leaves the rows unchanged instead of
    // partly re-keyed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTransactionIdByCriteria.release(_stmt);
    }
  }

  /**
   * Assigns one local transaction id to every row carrying the given transactionId; the previous
   * local id of those rows plays no part in the match.
   */
  @Override
  public void updateLocalTransactionID(final String transaction_id,
      final int local_transaction_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalTransactionId.acquire();
    int _argIndex = 1;
    // The SET value is placeholder 1 and the WHERE key placeholder 2, the reverse of the parameter
    // order.
    _stmt.bindLong(_argIndex, local_transaction_id);
    _argIndex = 2;
    if (transaction_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transaction_id);
    }
    // No row count is returned, so an unknown transactionId completes silently.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalTransactionId.release(_stmt);
    }
  }

  /**
   * Clears all signatures of one transactionId, whatever their local transaction id, and returns
   * nothing, so a missing id is not reported.
   */
  @Override
  public void deleteAllSignatureofForm(final String transationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSignatureOfForm.acquire();
    int _argIndex = 1;
    // A null argument binds NULL and so deletes no row.
    if (transationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSignatureOfForm.release(_stmt);
    }
  }

  /**
   * Deletes the questionId's row of one transactionId and local transaction id.
   */
  @Override
  public void deleteAllSignatureByQuestionId(final String transationId, final int questionId,
      final int local_transaction_id) {
    // Same pattern as the other deletes: check for a suspending transaction, acquire, bind in
    // placeholder order, execute in a transaction, release in finally.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSignatureByQuestionId.acquire();
    int _argIndex = 1;
    if (transationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transationId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, questionId);
    _argIndex = 3;
    // local_transaction_id is placeholder 3; a row whose local id differs survives even when its
    // transactionId and questionId match.
    _stmt.bindLong(_argIndex, local_transaction_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSignatureByQuestionId.release(_stmt);
    }
  }

  /**
   * Deletes every row with the given local transaction id, across all transactionIds, in one
   * transaction.
   */
  @Override
  public void deleteSignatureByLocalTransactionIDForOffline(final int local_transaction_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSignatureByLocalTransactionIDForOffline.acquire();
    int _argIndex = 1;
    // The single integer key is bound directly because an int cannot be null.
    _stmt.bindLong(_argIndex, local_transaction_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSignatureByLocalTransactionIDForOffline.release(_stmt);
    }
  }

  /**
   * Returns the id of a row matching transactionId and questionId, or 0 when none matches;
   * local_transaction_id is not part of this check.
   */
  @Override
  public int isSignatureIsExist(final String transationId, final int questionId) {
    // Without an ORDER BY, when several rows match the query returns one of them in whatever order
    // SQLite yields.
    final String _sql = "SELECT id FROM eforms_signatures WHERE transactionId = ? and questionId =?";
    // The pooled query is sized for exactly two arguments, matching the two placeholders; it goes
    // back to the pool through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (transationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transationId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask Room for no in-memory cursor copy and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first row is read; column 0 is id because it is the only selected column.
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

  /**
   * Returns the first row matching all three keys as a model, or null when no row matches.
   */
  @Override
  public SignatureInfoDbModel getSignatureByQuestionId(final String transationId,
      final int questionId, final int local_transaction_id) {
    // With three keys and no ORDER BY, if more than one row matches only the first the cursor
    // yields is returned.
    final String _sql = "SELECT * FROM eforms_signatures WHERE transactionId = ? and questionId=? and local_transaction_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (transationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transationId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, local_transaction_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "questionNo");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfTabNo = CursorUtil.getColumnIndexOrThrow(_cursor, "tabNo");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfSignerName = CursorUtil.getColumnIndexOrThrow(_cursor, "signerName");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSignatureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureDate");
      final int _cursorIndexOfSignatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureType");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      // Declared final and assigned in both branches so every path returns a defined value.
      final SignatureInfoDbModel _result;
      // moveToFirst returns false for an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        _result = new SignatureInfoDbModel(_cursor.getInt(_cursorIndexOfId));
        _result.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
        _result.setQuestionNo(_cursor.getInt(_cursorIndexOfQuestionNo));
        // Text columns are null-checked before getString so a NULL in the table becomes a null
        // field on the model.
        _result.setTransactionId(_cursor.isNull(_cursorIndexOfTransactionId) ? null : _cursor.getString(_cursorIndexOfTransactionId));
        _result.setTabNo(_cursor.getInt(_cursorIndexOfTabNo));
        _result.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
        _result.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
        _result.setSignerName(_cursor.isNull(_cursorIndexOfSignerName) ? null : _cursor.getString(_cursorIndexOfSignerName));
        _result.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
        _result.setSignatureDate(_cursor.isNull(_cursorIndexOfSignatureDate) ? null : _cursor.getString(_cursorIndexOfSignatureDate));
        _result.setSignatureType(_cursor.isNull(_cursorIndexOfSignatureType) ? null : _cursor.getString(_cursorIndexOfSignatureType));
        // Integer columns are read with getInt without a null check, unlike the text columns.
        _result.setLocal_transaction_id(_cursor.getInt(_cursorIndexOfLocalTransactionId));
      } else {
        // Callers must handle null here; the list queries below return an empty list instead.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows of a transactionId, across every local transaction id, as a list that is
   * empty rather than null when nothing matches.
   */
  @Override
  public List<SignatureInfoDbModel> getAllSignaturesByTransationId(final String transationId) {
    // A null transationId binds NULL, which matches no row, so the result is then an empty list.
    final String _sql = "SELECT * FROM eforms_signatures WHERE  transactionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups and row mapping here follow the same order as the single-row read
      // above.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "questionNo");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfTabNo = CursorUtil.getColumnIndexOrThrow(_cursor, "tabNo");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfSignerName = CursorUtil.getColumnIndexOrThrow(_cursor, "signerName");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSignatureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureDate");
      final int _cursorIndexOfSignatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureType");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      // The list is presized to the cursor's row count, so adding items never grows it.
      final List<SignatureInfoDbModel> _result = new ArrayList<SignatureInfoDbModel>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row and does not run at
      // all on an empty result.
      while(_cursor.moveToNext()) {
        final SignatureInfoDbModel _item;
        _item = new SignatureInfoDbModel(_cursor.getInt(_cursorIndexOfId));
        _item.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
        _item.setQuestionNo(_cursor.getInt(_cursorIndexOfQuestionNo));
        _item.setTransactionId(_cursor.isNull(_cursorIndexOfTransactionId) ? null : _cursor.getString(_cursorIndexOfTransactionId));
        _item.setTabNo(_cursor.getInt(_cursorIndexOfTabNo));
        _item.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
        _item.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
        _item.setSignerName(_cursor.isNull(_cursorIndexOfSignerName) ? null : _cursor.getString(_cursorIndexOfSignerName));
        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
        _item.setSignatureDate(_cursor.isNull(_cursorIndexOfSignatureDate) ? null : _cursor.getString(_cursorIndexOfSignatureDate));
        _item.setSignatureType(_cursor.isNull(_cursorIndexOfSignatureType) ? null : _cursor.getString(_cursorIndexOfSignatureType));
        _item.setLocal_transaction_id(_cursor.getInt(_cursorIndexOfLocalTransactionId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows matching both transactionId and local_transaction_id, an empty list when none
   * do.
   */
  @Override
  public List<SignatureInfoDbModel> getAllOfflineSignaturesByTransationId(
      final String transactionId, final int local_transaction_id) {
    // Selects the same rows as getAllSignaturesByTransactionIdAndChecksum for equal arguments; the
    // two differ only in spacing and keyword case.
    final String _sql = "SELECT * FROM eforms_signatures WHERE  transactionId = ? and  local_transaction_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (transactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionId);
    }
    _argIndex = 2;
    // The local id is placeholder 2, bound after the nullable transactionId at 1.
    _statement.bindLong(_argIndex, local_transaction_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "questionNo");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfTabNo = CursorUtil.getColumnIndexOrThrow(_cursor, "tabNo");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfSignerName = CursorUtil.getColumnIndexOrThrow(_cursor, "signerName");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSignatureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureDate");
      final int _cursorIndexOfSignatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureType");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      // Each row becomes a new model built from its id, then filled field by field through
      // setters.
      final List<SignatureInfoDbModel> _result = new ArrayList<SignatureInfoDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SignatureInfoDbModel _item;
        _item = new SignatureInfoDbModel(_cursor.getInt(_cursorIndexOfId));
        _item.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
        _item.setQuestionNo(_cursor.getInt(_cursorIndexOfQuestionNo));
        _item.setTransactionId(_cursor.isNull(_cursorIndexOfTransactionId) ? null : _cursor.getString(_cursorIndexOfTransactionId));
        _item.setTabNo(_cursor.getInt(_cursorIndexOfTabNo));
        _item.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
        _item.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
        _item.setSignerName(_cursor.isNull(_cursorIndexOfSignerName) ? null : _cursor.getString(_cursorIndexOfSignerName));
        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
        _item.setSignatureDate(_cursor.isNull(_cursorIndexOfSignatureDate) ? null : _cursor.getString(_cursorIndexOfSignatureDate));
        _item.setSignatureType(_cursor.isNull(_cursorIndexOfSignatureType) ? null : _cursor.getString(_cursorIndexOfSignatureType));
        _item.setLocal_transaction_id(_cursor.getInt(_cursorIndexOfLocalTransactionId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows of one local transaction id whatever their transactionId, including rows
   * whose transactionId is NULL.
   */
  @Override
  public List<SignatureInfoDbModel> getAllSignaturesByLocalTransactionId(
      final int local_transaction_id) {
    // Only an integer key is bound, so there is no null branch in this method.
    final String _sql = "SELECT * FROM eforms_signatures WHERE  local_transaction_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, local_transaction_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "questionNo");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfTabNo = CursorUtil.getColumnIndexOrThrow(_cursor, "tabNo");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfSignerName = CursorUtil.getColumnIndexOrThrow(_cursor, "signerName");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSignatureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureDate");
      final int _cursorIndexOfSignatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureType");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      // A local id with no rows yields an empty list, never null.
      final List<SignatureInfoDbModel> _result = new ArrayList<SignatureInfoDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SignatureInfoDbModel _item;
        _item = new SignatureInfoDbModel(_cursor.getInt(_cursorIndexOfId));
        _item.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
        _item.setQuestionNo(_cursor.getInt(_cursorIndexOfQuestionNo));
        _item.setTransactionId(_cursor.isNull(_cursorIndexOfTransactionId) ? null : _cursor.getString(_cursorIndexOfTransactionId));
        _item.setTabNo(_cursor.getInt(_cursorIndexOfTabNo));
        _item.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
        _item.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
        _item.setSignerName(_cursor.isNull(_cursorIndexOfSignerName) ? null : _cursor.getString(_cursorIndexOfSignerName));
        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
        _item.setSignatureDate(_cursor.isNull(_cursorIndexOfSignatureDate) ? null : _cursor.getString(_cursorIndexOfSignatureDate));
        _item.setSignatureType(_cursor.isNull(_cursorIndexOfSignatureType) ? null : _cursor.getString(_cursorIndexOfSignatureType));
        _item.setLocal_transaction_id(_cursor.getInt(_cursorIndexOfLocalTransactionId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unlike getSignatureByQuestionId, this returns every row matching the three keys, so duplicate
   * rows for one question are all visible.
   */
  @Override
  public List<SignatureInfoDbModel> getAllSignaturesByTransationIdAndQuestionId(
      final String transationId, final int questionId, final int local_transaction_id) {
    // Bound in order transactionId, questionId, local_transaction_id at placeholders 1 to 3,
    // matching the acquire size of 3.
    final String _sql = "SELECT * FROM eforms_signatures WHERE  transactionId = ? and questionId=? and local_transaction_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (transationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transationId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, local_transaction_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "questionNo");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfTabNo = CursorUtil.getColumnIndexOrThrow(_cursor, "tabNo");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfSignerName = CursorUtil.getColumnIndexOrThrow(_cursor, "signerName");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSignatureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureDate");
      final int _cursorIndexOfSignatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureType");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      // For example, two rows sharing transactionId "A", question 5 and local id 2 produce a list
      // of two models, where the single-row query would return only one.
      final List<SignatureInfoDbModel> _result = new ArrayList<SignatureInfoDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SignatureInfoDbModel _item;
        _item = new SignatureInfoDbModel(_cursor.getInt(_cursorIndexOfId));
        _item.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
        _item.setQuestionNo(_cursor.getInt(_cursorIndexOfQuestionNo));
        _item.setTransactionId(_cursor.isNull(_cursorIndexOfTransactionId) ? null : _cursor.getString(_cursorIndexOfTransactionId));
        _item.setTabNo(_cursor.getInt(_cursorIndexOfTabNo));
        _item.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
        _item.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
        _item.setSignerName(_cursor.isNull(_cursorIndexOfSignerName) ? null : _cursor.getString(_cursorIndexOfSignerName));
        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
        _item.setSignatureDate(_cursor.isNull(_cursorIndexOfSignatureDate) ? null : _cursor.getString(_cursorIndexOfSignatureDate));
        _item.setSignatureType(_cursor.isNull(_cursorIndexOfSignatureType) ? null : _cursor.getString(_cursorIndexOfSignatureType));
        _item.setLocal_transaction_id(_cursor.getInt(_cursorIndexOfLocalTransactionId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite the name, the query filters on transactionId and local_transaction_id, and no checksum
   * column is read or compared.
   */
  @Override
  public List<SignatureInfoDbModel> getAllSignaturesByTransactionIdAndChecksum(
      final String transaction_id, final int local_transaction_id) {
    // Uses AND where the similar query uses lowercase and; SQL keywords are case-insensitive, so
    // the results match.
    final String _sql = "SELECT * FROM eforms_signatures WHERE  transactionId = ? AND local_transaction_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (transaction_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, local_transaction_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "questionNo");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfTabNo = CursorUtil.getColumnIndexOrThrow(_cursor, "tabNo");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfSignerName = CursorUtil.getColumnIndexOrThrow(_cursor, "signerName");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSignatureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureDate");
      final int _cursorIndexOfSignatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureType");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      // Rows are added in cursor order, which without an ORDER BY clause SQLite does not fix.
      final List<SignatureInfoDbModel> _result = new ArrayList<SignatureInfoDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SignatureInfoDbModel _item;
        _item = new SignatureInfoDbModel(_cursor.getInt(_cursorIndexOfId));
        _item.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
        _item.setQuestionNo(_cursor.getInt(_cursorIndexOfQuestionNo));
        _item.setTransactionId(_cursor.isNull(_cursorIndexOfTransactionId) ? null : _cursor.getString(_cursorIndexOfTransactionId));
        _item.setTabNo(_cursor.getInt(_cursorIndexOfTabNo));
        _item.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
        _item.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
        _item.setSignerName(_cursor.isNull(_cursorIndexOfSignerName) ? null : _cursor.getString(_cursorIndexOfSignerName));
        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
        _item.setSignatureDate(_cursor.isNull(_cursorIndexOfSignatureDate) ? null : _cursor.getString(_cursorIndexOfSignatureDate));
        _item.setSignatureType(_cursor.isNull(_cursorIndexOfSignatureType) ? null : _cursor.getString(_cursorIndexOfSignatureType));
        _item.setLocal_transaction_id(_cursor.getInt(_cursorIndexOfLocalTransactionId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is mapped directly as an int or a string, so this
   * DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
