/*
 * Stores line-of-business codes and descriptions through Room and reads them back as
 * LineOfBusinessModel objects rather than as the stored entity. Writes go through one replacing
 * insert and one delete that empties the table, and each runs in its own transaction. Replacing
 * the whole list takes deleteAllLOB followed by one insertLOB per entry. Because these are
 * separate transactions, a failure partway leaves only the rows written so far.
 */
package com.raldato.einspectionplus.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raldato.einspectionplus.database.model.LineOfBusiness;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.raldato.einspectionplus.model.line_of_business.LineOfBusinessModel;

/**
 * Room implementation of LineOfBusinessDao for the lineOfBusiness table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LineOfBusinessDao_Impl implements LineOfBusinessDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LineOfBusiness> __insertionAdapterOfLineOfBusiness;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLOB;

  public LineOfBusinessDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLineOfBusiness = new EntityInsertionAdapter<LineOfBusiness>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a non-zero id that already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `lineOfBusiness` (`id`,`lobCode`,`lobDesc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineOfBusiness value) {
        // The bind order id, lobCode, lobDesc must match the column list in createQuery.
        stmt.bindLong(1, value.get_id());
        if (value.getLobCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLobCode());
        }
        if (value.getLobDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLobDesc());
        }
      }
    };
    this.__preparedStmtOfDeleteAllLOB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lineOfBusiness";
        return _query;
      }
    };
  }

  @Override
  public void insertLOB(final LineOfBusiness lineOfBusiness) {
    // An id of 0 is sent as NULL, so every call adds a new row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No row id comes back to the caller from this insert.
      __insertionAdapterOfLineOfBusiness.insert(lineOfBusiness);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LineOfBusinessModel> getAllLOB() {
    // There is no ORDER BY, so the list order is whatever SQLite yields.
    final String _sql = "SELECT * FROM lineOfBusiness";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The id column is never looked up, because the model is built from the code and description
      // only.
      final int _cursorIndexOfLobCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lobCode");
      final int _cursorIndexOfLobDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "lobDesc");
      final List<LineOfBusinessModel> _result = new ArrayList<LineOfBusinessModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The model takes the stored description as its lobDescription.
        final LineOfBusinessModel _item;
        final String _tmpLobCode;
        _tmpLobCode = _cursor.getString(_cursorIndexOfLobCode);
        final String _tmpLobDescription;
        _tmpLobDescription = _cursor.getString(_cursorIndexOfLobDesc);
        _item = new LineOfBusinessModel(_tmpLobCode, _tmpLobDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllLOB() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLOB.acquire();
    __db.beginTransaction();
    try {
      // There is no WHERE clause, so every row is removed in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLOB.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Room's lookup for type converters; none are needed, so the list is empty.
    return Collections.emptyList();
  }
}
