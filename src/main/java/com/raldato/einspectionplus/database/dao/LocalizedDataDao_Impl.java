/*
 * Keeps text resources per language code in the languageResource table through Room.
 * insertLocalizedData adds a row and aborts on a constraint clash. updateLocalizedData changes the
 * value and dates of rows picked by language code and resource key, so a caller wanting
 * insert-or-update behaviour must choose between the two itself. getCount reports the table size
 * across all languages, and the two list queries return full LocalizedData objects for a language
 * or for a language-and-key pair. Every statement and query uses the same RoomDatabase, and each
 * write runs in its own transaction.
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

import com.raldato.einspectionplus.database.model.LocalizedData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of LocalizedDataDao for the languageResource table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalizedDataDao_Impl implements LocalizedDataDao {
  private final RoomDatabase __db;

  // Adds one LocalizedData per call with conflict mode ABORT, so a clash with an existing key
  // throws instead of replacing.
  private final EntityInsertionAdapter<LocalizedData> __insertionAdapterOfLocalizedData;

  // Compiled once; it binds four new column values followed by the two match keys.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalizedData;

  public LocalizedDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalizedData = new EntityInsertionAdapter<LocalizedData>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: the id through nullif, then the key, value, two dates, language code
        // and sync date, all bound as text.
        return "INSERT OR ABORT INTO `languageResource` (`id`,`resourceKey`,`resourceValue`,`createdOn`,`modifiedOn`,`languageCode`,`lastSyncDate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalizedData value) {
        // Bind positions 1 to 7 follow the column list above; moving a column there without moving
        // its bind here writes values into the wrong column.
        stmt.bindLong(1, value.get_id());
        if (value.getResourceKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResourceKey());
        }
        if (value.getResourceValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResourceValue());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedOn());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModifiedOn());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguageCode());
        }
        if (value.getLastSyncDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastSyncDate());
        }
      }
    };
    this.__preparedStmtOfUpdateLocalizedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET placeholders come first and the WHERE placeholders last, which fixes the
        // argument order of updateLocalizedData.
        final String _query = "UPDATE languageResource SET resourceValue=?, createdOn=?, modifiedOn=?, lastSyncDate=? WHERE languageCode= ? AND resourceKey=?";
        return _query;
      }
    };
  }

  @Override
  public void insertLocalizedData(final LocalizedData localizedData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On an ABORT conflict, insert throws, setTransactionSuccessful is skipped, and
      // endTransaction rolls the transaction back before the exception reaches the caller.
      __insertionAdapterOfLocalizedData.insert(localizedData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    // COUNT(*) covers every language, not just one.
    final String _sql = "SELECT COUNT(*) FROM languageResource";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the 0 fallback is reached only if the cursor comes
      // back empty.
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

  @Override
  public List<LocalizedData> getAllLocalizedData(final String languageCode) {
    final String _sql = "SELECT * FROM languageResource WHERE languageCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null languageCode binds NULL, which no row's languageCode equals, so the list comes back
    // empty.
    if (languageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All seven columns are resolved by name up front, and a column missing from the result
      // throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceKey");
      final int _cursorIndexOfResourceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceValue");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncDate");
      // The list is presized and never null; with no ORDER BY, the row order is SQLite's.
      final List<LocalizedData> _result = new ArrayList<LocalizedData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalizedData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Only the id goes in through the constructor; every text field is set afterwards and
        // stays null when its column is NULL.
        _item = new LocalizedData(_tmpId);
        final String _tmpResourceKey;
        if (_cursor.isNull(_cursorIndexOfResourceKey)) {
          _tmpResourceKey = null;
        } else {
          _tmpResourceKey = _cursor.getString(_cursorIndexOfResourceKey);
        }
        _item.setResourceKey(_tmpResourceKey);
        final String _tmpResourceValue;
        if (_cursor.isNull(_cursorIndexOfResourceValue)) {
          _tmpResourceValue = null;
        } else {
          _tmpResourceValue = _cursor.getString(_cursorIndexOfResourceValue);
        }
        _item.setResourceValue(_tmpResourceValue);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        _item.setModifiedOn(_tmpModifiedOn);
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        _item.setLanguageCode(_tmpLanguageCode);
        final String _tmpLastSyncDate;
        if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
          _tmpLastSyncDate = null;
        } else {
          _tmpLastSyncDate = _cursor.getString(_cursorIndexOfLastSyncDate);
        }
        _item.setLastSyncDate(_tmpLastSyncDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalizedData> getAllLocalizedDataByCriteria(final String languageCode, final String resourceKey) {
    // Both values must match exactly, and since resourceKey is fixed by the WHERE clause, every
    // returned row carries that same key.
    final String _sql = "SELECT * FROM languageResource WHERE languageCode = ? AND resourceKey = ? ORDER BY resourceKey ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (languageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCode);
    }
    // Slot 2 takes resourceKey, and either argument being null gives an empty list.
    _argIndex = 2;
    if (resourceKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resourceKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceKey");
      final int _cursorIndexOfResourceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceValue");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncDate");
      final List<LocalizedData> _result = new ArrayList<LocalizedData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalizedData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new LocalizedData(_tmpId);
        final String _tmpResourceKey;
        if (_cursor.isNull(_cursorIndexOfResourceKey)) {
          _tmpResourceKey = null;
        } else {
          _tmpResourceKey = _cursor.getString(_cursorIndexOfResourceKey);
        }
        _item.setResourceKey(_tmpResourceKey);
        final String _tmpResourceValue;
        if (_cursor.isNull(_cursorIndexOfResourceValue)) {
          _tmpResourceValue = null;
        } else {
          _tmpResourceValue = _cursor.getString(_cursorIndexOfResourceValue);
        }
        _item.setResourceValue(_tmpResourceValue);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        _item.setModifiedOn(_tmpModifiedOn);
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        _item.setLanguageCode(_tmpLanguageCode);
        final String _tmpLastSyncDate;
        if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
          _tmpLastSyncDate = null;
        } else {
          _tmpLastSyncDate = _cursor.getString(_cursorIndexOfLastSyncDate);
        }
        _item.setLastSyncDate(_tmpLastSyncDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The argument order resourceValue, createdOn, modifiedOn, lastSyncDate, languageCode,
  // resourceKey matches placeholder positions 1 to 6; swapping two string arguments still compiles
  // but writes or matches the wrong column.
  @Override
  public void updateLocalizedData(final String resourceValue, final String createdOn, final String modifiedOn, final String lastSyncDate, final String languageCode, final String resourceKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalizedData.acquire();
    int _argIndex = 1;
    if (resourceValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resourceValue);
    }
    _argIndex = 2;
    // createdOn is overwritten as well, so passing null clears it on the matched rows.
    if (createdOn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, createdOn);
    }
    _argIndex = 3;
    if (modifiedOn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modifiedOn);
    }
    _argIndex = 4;
    if (lastSyncDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastSyncDate);
    }
    _argIndex = 5;
    if (languageCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, languageCode);
    }
    _argIndex = 6;
    if (resourceKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resourceKey);
    }
    // Binding finishes before the transaction opens, and only the UPDATE itself runs inside it.
    __db.beginTransaction();
    try {
      // The affected-row count is dropped: when no row has this languageCode and resourceKey,
      // nothing changes and no error is raised, so a new key needs insertLocalizedData instead.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, whether it succeeded or failed, so the shared
      // statement can be borrowed again.
      __preparedStmtOfUpdateLocalizedData.release(_stmt);
    }
  }

  // Room's lookup for type converters; every column is text or an integer id, so the list is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
