/*
 * Stores and reads rows of the eforms_file_chunks table, mapping each row to a FileChunks object
 * with eight columns: id, chunkId, chunkName, chunkSize, fileName, offset, uploaded and details.
 * The insert, update and delete-by-file-name calls each run inside their own transaction on the
 * shared RoomDatabase, and a transaction is marked successful only if its statement returns
 * without throwing. The read methods bind their arguments into a pooled RoomSQLiteQuery, walk the
 * cursor and copy every column into a new FileChunks, turning SQL NULL into Java null. Every read
 * closes its cursor and returns its query to the pool in a finally block. The insert, update and
 * delete statements are built once in the constructor and reused on every call.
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

import com.ralnono.eforms.database.model.FileChunks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements FormChunkDao with plain SQL against the eforms_file_chunks table. The eight-column
 * mapping is written out separately in each read method and in both write adapters, so a column
 * added to or renamed in FileChunks must be changed in every one of those places.
 */
public final class FormChunkDao_Impl implements FormChunkDao {
  /**
   * Database that all statements run against. It owns the transactions that begin and end here and
   * supplies the connection for every cursor.
   */
  private final RoomDatabase __db;

  /**
   * Binds a FileChunks into the INSERT statement. It is created once so the compiled statement can
   * be reused across calls.
   */
  private final EntityInsertionAdapter<FileChunks> __insertionAdapterOfFileChunks;

  /**
   * Binds a FileChunks into the UPDATE statement. The row is matched by its id alone.
   */
  private final EntityDeletionOrUpdateAdapter<FileChunks> __updateAdapterOfFileChunks;

  /**
   * Reusable compiled DELETE statement. A caller must acquire it, bind it and release it, and the
   * release belongs in a finally block so the statement returns to the shared slot even when the
   * delete throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFileName;

  /**
   * Builds the three reusable statements from the given database. Only query strings and bind
   * logic are set up here, and no SQL runs until one of the DAO methods is called.
   */
  public FormChunkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameters 1 to 8 follow the column order in the INSERT text, so the bind indexes below must
    // stay in step with that list.
    this.__insertionAdapterOfFileChunks = new EntityInsertionAdapter<FileChunks>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an object built with id 0 does not store the
        // literal value 0 as its id, while any other id is inserted as given. With OR ABORT, a
        // constraint conflict aborts the statement and raises an exception instead of replacing
        // the existing row.
        return "INSERT OR ABORT INTO `eforms_file_chunks` (`id`,`chunkId`,`chunkName`,`chunkSize`,`fileName`,`offset`,`uploaded`,`details`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileChunks value) {
        // The id is bound as a long with no null check because get_id gives a value that is never
        // null here. A value of 0 is turned into NULL by the nullif in the SQL.
        stmt.bindLong(1, value.get_id());
        // chunkId is the only nullable column bound as an integer. Every other field from here on
        // is bound as a string, so numbers such as size or offset are stored as text.
        if (value.getChunkId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChunkId());
        }
        // Each nullable field follows the same rule: a null reference binds SQL NULL and anything
        // else binds its value. Without the explicit bindNull, the slot would not be set for this
        // row.
        if (value.getChunkName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChunkName());
        }
        if (value.getChunkSize() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChunkSize());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        if (value.getOffset() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOffset());
        }
        if (value.getUploaded() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUploaded());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDetails());
        }
      }
    };
    // Uses the same bind order as the insert for parameters 1 to 8 and adds the id again as
    // parameter 9 for the WHERE clause.
    this.__updateAdapterOfFileChunks = new EntityDeletionOrUpdateAdapter<FileChunks>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the object, including id, which is set to the value it is
        // matched on. A field left null in the object therefore overwrites the stored value with
        // NULL.
        return "UPDATE OR ABORT `eforms_file_chunks` SET `id` = ?,`chunkId` = ?,`chunkName` = ?,`chunkSize` = ?,`fileName` = ?,`offset` = ?,`uploaded` = ?,`details` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileChunks value) {
        stmt.bindLong(1, value.get_id());
        if (value.getChunkId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChunkId());
        }
        if (value.getChunkName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChunkName());
        }
        if (value.getChunkSize() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChunkSize());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        if (value.getOffset() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOffset());
        }
        if (value.getUploaded() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUploaded());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDetails());
        }
        // Parameter 9 selects the row to change. Because it holds the same id as parameter 1, the
        // update never moves a row to a new id. If no row has this id, nothing changes and no
        // exception is raised.
        stmt.bindLong(9, value.get_id());
      }
    };
    // The file name is the only parameter, so one compiled statement serves every delete.
    this.__preparedStmtOfDeleteByFileName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every chunk row of one file in a single statement, not just the first match.
        final String _query = "DELETE FROM eforms_file_chunks where fileName = ? ";
        return _query;
      }
    };
  }

  /**
   * Inserts one chunk row inside its own transaction.
   */
  @Override
  public void insertChunks(final FileChunks att) {
    // Room's guard that stops this blocking call from running inside a coroutine-based
    // transaction. It must come before beginTransaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, for example on an aborted constraint, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileChunks.insert(att);
      // Marks the commit only after the insert has returned. The actual commit happens in
      // endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed on both success and failure and the database is
      // not left holding an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row whose id equals fileChunk's id, inside its own transaction. The count
   * of changed rows that handle produces is not passed back to the caller.
   */
  @Override
  public void updateChunk(final FileChunks fileChunk) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object through the update adapter and runs the UPDATE once.
      __updateAdapterOfFileChunks.handle(fileChunk);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all chunks whose fileName equals the argument. In SQL, fileName = NULL is never true,
   * so a null argument deletes no rows.
   */
  @Override
  public void deleteByFileName(final String fileName) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. Any call after
    // acquire reaches the finally block that releases it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFileName.acquire();
    int _argIndex = 1;
    if (fileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileName);
    }
    // The delete runs in its own transaction, so a failure part-way through leaves no rows
    // removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the statement after the transaction ends so the next delete can reuse it.
      __preparedStmtOfDeleteByFileName.release(_stmt);
    }
  }

  /**
   * Returns every chunk row for one file in whatever order SQLite yields. The list is empty when
   * nothing matches, and also when fileName is null, because = NULL matches nothing.
   */
  @Override
  public List<FileChunks> getChunksByName(final String fileName) {
    final String _sql = "SELECT * FROM eforms_file_chunks where fileName = ? ";
    // Takes a query object from Room's pool sized for one argument. It must be released exactly
    // once, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    // Checked before the cursor opens so this blocking read is not started from inside a
    // coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database connection. The false flag asks Room not to copy the
    // cursor into memory, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query rather than once per row. A missing column
      // throws, so a mismatch between the table and this mapping fails at once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChunkId = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkId");
      final int _cursorIndexOfChunkName = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkName");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkSize");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      // The list is presized to the row count, which is known once the cursor has been opened.
      final List<FileChunks> _result = new ArrayList<FileChunks>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FileChunks _item;
        final int _tmp;
        // The id column is read as an int to suit the FileChunks(int) constructor, while the write
        // adapters bind it as a long.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item = new FileChunks(_tmp);
        final Long _tmpChunkId;
        // isNull is checked first because getLong returns 0 for NULL. Without the check, a missing
        // chunkId would come back as 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfChunkId)) {
          _tmpChunkId = null;
        } else {
          _tmpChunkId = _cursor.getLong(_cursorIndexOfChunkId);
        }
        _item.setChunkId(_tmpChunkId);
        final String _tmpChunkName;
        if (_cursor.isNull(_cursorIndexOfChunkName)) {
          _tmpChunkName = null;
        } else {
          _tmpChunkName = _cursor.getString(_cursorIndexOfChunkName);
        }
        _item.setChunkName(_tmpChunkName);
        final String _tmpChunkSize;
        if (_cursor.isNull(_cursorIndexOfChunkSize)) {
          _tmpChunkSize = null;
        } else {
          _tmpChunkSize = _cursor.getString(_cursorIndexOfChunkSize);
        }
        _item.setChunkSize(_tmpChunkSize);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpOffset;
        if (_cursor.isNull(_cursorIndexOfOffset)) {
          _tmpOffset = null;
        } else {
          _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
        }
        _item.setOffset(_tmpOffset);
        final String _tmpUploaded;
        if (_cursor.isNull(_cursorIndexOfUploaded)) {
          _tmpUploaded = null;
        } else {
          _tmpUploaded = _cursor.getString(_cursorIndexOfUploaded);
        }
        _item.setUploaded(_tmpUploaded);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(_tmpDetails);
        _result.add(_item);
      }
      // The caller receives a new list that is not tied to the cursor, which is closed right
      // after.
      return _result;
    } finally {
      // Closes the cursor first and then returns the query object to the pool. After release the
      // statement may be handed to another caller, so it must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite the method name, this filters on chunkName only and takes no chunk id. It runs exactly
   * the same query as getChunksByChunkName, so both return the same rows for the same argument.
   */
  @Override
  public List<FileChunks> getChunksByNameAndChunkID(final String chunkName) {
    // Unlike the fileName queries, this one matches the chunkName column. A null argument matches
    // no rows.
    final String _sql = "SELECT * FROM eforms_file_chunks where chunkName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chunkName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chunkName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChunkId = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkId");
      final int _cursorIndexOfChunkName = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkName");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkSize");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final List<FileChunks> _result = new ArrayList<FileChunks>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FileChunks _item;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item = new FileChunks(_tmp);
        final Long _tmpChunkId;
        if (_cursor.isNull(_cursorIndexOfChunkId)) {
          _tmpChunkId = null;
        } else {
          _tmpChunkId = _cursor.getLong(_cursorIndexOfChunkId);
        }
        _item.setChunkId(_tmpChunkId);
        final String _tmpChunkName;
        if (_cursor.isNull(_cursorIndexOfChunkName)) {
          _tmpChunkName = null;
        } else {
          _tmpChunkName = _cursor.getString(_cursorIndexOfChunkName);
        }
        _item.setChunkName(_tmpChunkName);
        final String _tmpChunkSize;
        if (_cursor.isNull(_cursorIndexOfChunkSize)) {
          _tmpChunkSize = null;
        } else {
          _tmpChunkSize = _cursor.getString(_cursorIndexOfChunkSize);
        }
        _item.setChunkSize(_tmpChunkSize);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpOffset;
        if (_cursor.isNull(_cursorIndexOfOffset)) {
          _tmpOffset = null;
        } else {
          _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
        }
        _item.setOffset(_tmpOffset);
        final String _tmpUploaded;
        if (_cursor.isNull(_cursorIndexOfUploaded)) {
          _tmpUploaded = null;
        } else {
          _tmpUploaded = _cursor.getString(_cursorIndexOfUploaded);
        }
        _item.setUploaded(_tmpUploaded);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(_tmpDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose chunkName equals the argument, in no guaranteed order. The list is
   * empty when nothing matches or when chunkName is null.
   */
  @Override
  public List<FileChunks> getChunksByChunkName(final String chunkName) {
    final String _sql = "SELECT * FROM eforms_file_chunks where chunkName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chunkName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chunkName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChunkId = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkId");
      final int _cursorIndexOfChunkName = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkName");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkSize");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final List<FileChunks> _result = new ArrayList<FileChunks>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FileChunks _item;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item = new FileChunks(_tmp);
        final Long _tmpChunkId;
        if (_cursor.isNull(_cursorIndexOfChunkId)) {
          _tmpChunkId = null;
        } else {
          _tmpChunkId = _cursor.getLong(_cursorIndexOfChunkId);
        }
        _item.setChunkId(_tmpChunkId);
        final String _tmpChunkName;
        if (_cursor.isNull(_cursorIndexOfChunkName)) {
          _tmpChunkName = null;
        } else {
          _tmpChunkName = _cursor.getString(_cursorIndexOfChunkName);
        }
        _item.setChunkName(_tmpChunkName);
        final String _tmpChunkSize;
        if (_cursor.isNull(_cursorIndexOfChunkSize)) {
          _tmpChunkSize = null;
        } else {
          _tmpChunkSize = _cursor.getString(_cursorIndexOfChunkSize);
        }
        _item.setChunkSize(_tmpChunkSize);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpOffset;
        if (_cursor.isNull(_cursorIndexOfOffset)) {
          _tmpOffset = null;
        } else {
          _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
        }
        _item.setOffset(_tmpOffset);
        final String _tmpUploaded;
        if (_cursor.isNull(_cursorIndexOfUploaded)) {
          _tmpUploaded = null;
        } else {
          _tmpUploaded = _cursor.getString(_cursorIndexOfUploaded);
        }
        _item.setUploaded(_tmpUploaded);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(_tmpDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one file whose uploaded column equals the given number. The number is
   * bound as an integer, while the other methods bind uploaded as a string.
   */
  @Override
  public List<FileChunks> getChunksByNameAndUploadStatus(final String fileName,
      final long uploaded) {
    // Two placeholders: the first is fileName and the second is uploaded, filled in that order
    // below.
    final String _sql = "SELECT * FROM eforms_file_chunks where fileName = ? AND  uploaded=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    _argIndex = 2;
    // The second placeholder takes the long as is, with no null case, because a primitive can
    // never be null.
    _statement.bindLong(_argIndex, uploaded);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChunkId = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkId");
      final int _cursorIndexOfChunkName = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkName");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkSize");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final List<FileChunks> _result = new ArrayList<FileChunks>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FileChunks _item;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item = new FileChunks(_tmp);
        final Long _tmpChunkId;
        if (_cursor.isNull(_cursorIndexOfChunkId)) {
          _tmpChunkId = null;
        } else {
          _tmpChunkId = _cursor.getLong(_cursorIndexOfChunkId);
        }
        _item.setChunkId(_tmpChunkId);
        final String _tmpChunkName;
        if (_cursor.isNull(_cursorIndexOfChunkName)) {
          _tmpChunkName = null;
        } else {
          _tmpChunkName = _cursor.getString(_cursorIndexOfChunkName);
        }
        _item.setChunkName(_tmpChunkName);
        final String _tmpChunkSize;
        if (_cursor.isNull(_cursorIndexOfChunkSize)) {
          _tmpChunkSize = null;
        } else {
          _tmpChunkSize = _cursor.getString(_cursorIndexOfChunkSize);
        }
        _item.setChunkSize(_tmpChunkSize);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpOffset;
        if (_cursor.isNull(_cursorIndexOfOffset)) {
          _tmpOffset = null;
        } else {
          _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
        }
        _item.setOffset(_tmpOffset);
        final String _tmpUploaded;
        if (_cursor.isNull(_cursorIndexOfUploaded)) {
          _tmpUploaded = null;
        } else {
          _tmpUploaded = _cursor.getString(_cursorIndexOfUploaded);
        }
        _item.setUploaded(_tmpUploaded);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(_tmpDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one file sorted by chunkId ascending. SQLite sorts NULL values before all
   * numbers, so chunks without a chunkId come first.
   */
  @Override
  public List<FileChunks> getChunksByNameOrderByAscChunkId(final String fileName) {
    // The ORDER BY is the only difference from getChunksByName. Without it the rows would come
    // back in no guaranteed order.
    final String _sql = "SELECT * FROM eforms_file_chunks where fileName = ? order by chunkId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChunkId = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkId");
      final int _cursorIndexOfChunkName = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkName");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkSize");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final List<FileChunks> _result = new ArrayList<FileChunks>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FileChunks _item;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item = new FileChunks(_tmp);
        final Long _tmpChunkId;
        if (_cursor.isNull(_cursorIndexOfChunkId)) {
          _tmpChunkId = null;
        } else {
          _tmpChunkId = _cursor.getLong(_cursorIndexOfChunkId);
        }
        _item.setChunkId(_tmpChunkId);
        final String _tmpChunkName;
        if (_cursor.isNull(_cursorIndexOfChunkName)) {
          _tmpChunkName = null;
        } else {
          _tmpChunkName = _cursor.getString(_cursorIndexOfChunkName);
        }
        _item.setChunkName(_tmpChunkName);
        final String _tmpChunkSize;
        if (_cursor.isNull(_cursorIndexOfChunkSize)) {
          _tmpChunkSize = null;
        } else {
          _tmpChunkSize = _cursor.getString(_cursorIndexOfChunkSize);
        }
        _item.setChunkSize(_tmpChunkSize);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpOffset;
        if (_cursor.isNull(_cursorIndexOfOffset)) {
          _tmpOffset = null;
        } else {
          _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
        }
        _item.setOffset(_tmpOffset);
        final String _tmpUploaded;
        if (_cursor.isNull(_cursorIndexOfUploaded)) {
          _tmpUploaded = null;
        } else {
          _tmpUploaded = _cursor.getString(_cursorIndexOfUploaded);
        }
        _item.setUploaded(_tmpUploaded);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(_tmpDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Overload that takes a list of file names, an uploaded value and a row cap. It builds the IN
   * clause at call time because the number of placeholders depends on the list size.
   */
  @Override
  public List<FileChunks> getChunksByNameOrderByAscChunkId(final ArrayList<String> fileName,
      final String uploaded, final int limit) {
    // The SQL text is assembled piece by piece, so the number of placeholders always equals
    // fileName.size() plus two.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM eforms_file_chunks where fileName in (");
    // Calling this with a null list throws a NullPointerException here, before any SQL is built.
    final int _inputSize = fileName.size();
    // Appends one comma-separated "?" per name. With three names the finished text reads: where
    // fileName in (?,?,?) and uploaded =? order by fileName limit ?
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and uploaded =");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by fileName limit ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot per name, plus one for uploaded and one for limit. With three names that gives 5.
    // With an empty list the parentheses hold no placeholders and the count is 2.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Names fill slots 1 to size in list order, and each null element binds SQL NULL, which
    // matches no row.
    for (String _item : fileName) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The uploaded value always takes the slot right after the last name. With three names that is
    // slot 4.
    _argIndex = 1 + _inputSize;
    if (uploaded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uploaded);
    }
    // The limit takes the last slot. With three names that is slot 5. In SQLite a negative limit
    // means no cap.
    _argIndex = 1 + _inputSize + 1;
    // Rows are sorted by fileName and then capped. The order of rows within one fileName is not
    // fixed by this query.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChunkId = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkId");
      final int _cursorIndexOfChunkName = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkName");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkSize");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final List<FileChunks> _result = new ArrayList<FileChunks>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Renamed from the usual item variable because _item is already the loop variable over the
        // input names in this method.
        final FileChunks _item_1;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item_1 = new FileChunks(_tmp);
        final Long _tmpChunkId;
        if (_cursor.isNull(_cursorIndexOfChunkId)) {
          _tmpChunkId = null;
        } else {
          _tmpChunkId = _cursor.getLong(_cursorIndexOfChunkId);
        }
        _item_1.setChunkId(_tmpChunkId);
        final String _tmpChunkName;
        if (_cursor.isNull(_cursorIndexOfChunkName)) {
          _tmpChunkName = null;
        } else {
          _tmpChunkName = _cursor.getString(_cursorIndexOfChunkName);
        }
        _item_1.setChunkName(_tmpChunkName);
        final String _tmpChunkSize;
        if (_cursor.isNull(_cursorIndexOfChunkSize)) {
          _tmpChunkSize = null;
        } else {
          _tmpChunkSize = _cursor.getString(_cursorIndexOfChunkSize);
        }
        _item_1.setChunkSize(_tmpChunkSize);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item_1.setFileName(_tmpFileName);
        final String _tmpOffset;
        if (_cursor.isNull(_cursorIndexOfOffset)) {
          _tmpOffset = null;
        } else {
          _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
        }
        _item_1.setOffset(_tmpOffset);
        final String _tmpUploaded;
        if (_cursor.isNull(_cursorIndexOfUploaded)) {
          _tmpUploaded = null;
        } else {
          _tmpUploaded = _cursor.getString(_cursorIndexOfUploaded);
        }
        _item_1.setUploaded(_tmpUploaded);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item_1.setDetails(_tmpDetails);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row of one file that has the given uploaded value, or null when there is
   * none. The limit still reaches the SQL, but only the first row is ever read.
   */
  @Override
  public FileChunks getSingleChunksByNameOrderByAscChunkId(final String fileName,
      final String uploaded, final int limit) {
    // Three placeholders in order: fileName, uploaded and limit. Sorting by fileName inside a
    // single file name leaves the choice of first row to SQLite.
    final String _sql = "SELECT * FROM eforms_file_chunks where fileName = ? and uploaded =? order by fileName limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    _argIndex = 2;
    if (uploaded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uploaded);
    }
    _argIndex = 3;
    // A limit of 0 makes the query return no rows, so the method then returns null.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChunkId = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkId");
      final int _cursorIndexOfChunkName = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkName");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "chunkSize");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      // A single object is built instead of a list. It is assigned on both branches below, which
      // is required because it is final.
      final FileChunks _result;
      // Only the first row is mapped. Any further rows allowed by the limit are ignored and left
      // in the cursor until it closes.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result = new FileChunks(_tmp);
        final Long _tmpChunkId;
        if (_cursor.isNull(_cursorIndexOfChunkId)) {
          _tmpChunkId = null;
        } else {
          _tmpChunkId = _cursor.getLong(_cursorIndexOfChunkId);
        }
        _result.setChunkId(_tmpChunkId);
        final String _tmpChunkName;
        if (_cursor.isNull(_cursorIndexOfChunkName)) {
          _tmpChunkName = null;
        } else {
          _tmpChunkName = _cursor.getString(_cursorIndexOfChunkName);
        }
        _result.setChunkName(_tmpChunkName);
        final String _tmpChunkSize;
        if (_cursor.isNull(_cursorIndexOfChunkSize)) {
          _tmpChunkSize = null;
        } else {
          _tmpChunkSize = _cursor.getString(_cursorIndexOfChunkSize);
        }
        _result.setChunkSize(_tmpChunkSize);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final String _tmpOffset;
        if (_cursor.isNull(_cursorIndexOfOffset)) {
          _tmpOffset = null;
        } else {
          _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
        }
        _result.setOffset(_tmpOffset);
        final String _tmpUploaded;
        if (_cursor.isNull(_cursorIndexOfUploaded)) {
          _tmpUploaded = null;
        } else {
          _tmpUploaded = _cursor.getString(_cursorIndexOfUploaded);
        }
        _result.setUploaded(_tmpUploaded);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _result.setDetails(_tmpDetails);
      } else {
        // No matching row, or a limit of 0, gives null. Callers must check for null before using
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because every column maps to a Long, String or int, which need no custom
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
