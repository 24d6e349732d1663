/*
 * Reads and writes rows of the equipment table through Room, mapping each row's id, employee_code
 * and unit_no to an Equipment object. The constructor compiles one insert statement and two delete
 * statements against the shared RoomDatabase. Each write method borrows its statement, binds
 * arguments, runs it inside a transaction and hands the statement back. Each lookup builds a
 * pooled query, walks the cursor, and closes the cursor and releases the query in a finally block.
 * Null string arguments are bound as SQL NULL, which no "=" comparison matches.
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

import com.raldato.einspectionplus.database.model.Equipment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of EquipmentDao for the equipment table, one row per user and downloaded unit.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EquipmentDao_Impl implements EquipmentDao {
  // Database that every statement and query of this class runs against; it also supplies the
  // transaction calls.
  private final RoomDatabase __db;

  // Writes one Equipment per call; its SQL replaces any existing row that clashes on a primary or
  // unique key instead of failing.
  private final EntityInsertionAdapter<Equipment> __insertionAdapterOfEquipment;

  // Compiled once and reused by delete(userId, unitNo); it removes rows only when both
  // employee_code and unit_no match.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Used by delete(unitNo); it matches on unit_no alone, so it removes that unit whatever its
  // employee_code.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public EquipmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEquipment = new EntityInsertionAdapter<Equipment>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an Equipment built with id 0 is written
        // without an explicit key; any other id is written as given and can replace the row that
        // already has it.
        return "INSERT OR REPLACE INTO `equipment` (`id`,`employee_code`,`unit_no`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Equipment value) {
        // Placeholder order is id, employee_code, unit_no, and the userId getter feeds
        // employee_code, so the bind positions must stay in step with the column list above.
        stmt.bindLong(1, value.get_id());
        // Nullable fields go through bindNull, because Android's bindString throws on a null
        // value.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUnitNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnitNo());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM equipment WHERE employee_code = ? AND unit_no=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM equipment WHERE unit_no=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Equipment equipment) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row, or -1 when no row was written.
      final long _result = __insertionAdapterOfEquipment.insertAndReturnId(equipment);
      // Without this mark, endTransaction rolls the insert back, which is also what happens when
      // insertAndReturnId throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Equipment> getAll(final String userId) {
    // ID and id name the same column because SQLite column names ignore case, so the highest ids
    // come first.
    final String _sql = "SELECT * FROM equipment WHERE employee_code = ? ORDER BY ID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and employee_code = NULL is never true, so the result is then an
    // empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop, and a missing column throws here
      // instead of being read from a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_code");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_no");
      // Sized to the row count so the list does not grow while filling; zero rows give an empty
      // list, never null.
      final List<Equipment> _result = new ArrayList<Equipment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Equipment _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id goes in through the constructor, and the two text columns are set afterwards,
        // each staying null when its column is NULL.
        _item = new Equipment(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfEmployeeCode)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfEmployeeCode);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, even when a column lookup throws, so the cursor is closed and the
      // pooled query object goes back to Room.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Equipment get(final String userId, final String unitNo) {
    // Null when this user has no row for the unit.
    final String _sql = "SELECT * FROM equipment WHERE employee_code = ? AND unit_no=?";
    // Two argument slots, filled in order with userId first and unitNo second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (unitNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_code");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_no");
      final Equipment _result;
      // Only the first matching row is read; with no ORDER BY, which row that is when several
      // match is up to SQLite.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new Equipment(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfEmployeeCode)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfEmployeeCode);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _result.setUnitNo(_tmpUnitNo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Equipment get(final String unitNo) {
    // Null when no user has a row for the unit.
    final String _sql = "SELECT * FROM equipment WHERE unit_no=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null unitNo binds NULL and matches no row, so the method then returns null.
    if (unitNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_code");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_no");
      final Equipment _result;
      // If more than one row has this unit_no, only the first row SQLite yields is mapped and
      // returned.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new Equipment(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfEmployeeCode)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfEmployeeCode);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _result.setUnitNo(_tmpUnitNo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final String userId, final String unitNo) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement, which must go back through release; the finally block
    // does this even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (unitNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unitNo);
    }
    // Arguments are bound before the transaction opens, and only the execution runs inside it.
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting a pair that has no row changes nothing
      // and reports nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(final String unitNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    if (unitNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unitNo);
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded here too, and a null unitNo matches no row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  // Room's lookup for type converters; every column here is a plain string or integer, so the list
  // is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
