/*
 * Writes LocalizedData rows into the eforms_localized_data table and reads the whole table back
 * through the Room handle given to the constructor. Inserts go through one reusable adapter inside
 * a transaction, so a list insert either commits every row or none. The read query copies each row
 * into a new LocalizedData, keeping SQL NULL as null.
 */
package com.ralnono.eforms.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnono.eforms.database.model.LocalizedData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalizedDataDao_Impl implements LocalizedDataDao {
  // Handle shared by the inserts and the query for transactions and cursors.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by both insert methods.
  private final EntityInsertionAdapter<LocalizedData> __insertionAdapterOfLocalizedData;

  public LocalizedDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalizedData = new EntityInsertionAdapter<LocalizedData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores NULL in id when get_id() is 0 and any other id as given; OR ABORT
        // makes a constraint conflict throw instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `eforms_localized_data` (`id`,`resourceKey`,`resourceValue`,`createdOn`,`modifiedOn`,`languageCode`,`lastSyncDate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalizedData value) {
        // Positions follow the column list: 1 id, 2 resourceKey, 3 resourceValue, 4 createdOn, 5
        // modifiedOn, 6 languageCode, 7 lastSyncDate; the dates are bound as plain strings.
        statement.bindLong(1, value.get_id());
        if (value.getResourceKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getResourceKey());
        }
        if (value.getResourceValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getResourceValue());
        }
        if (value.getCreatedOn() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCreatedOn());
        }
        if (value.getModifiedOn() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getModifiedOn());
        }
        if (value.getLanguageCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLanguageCode());
        }
        if (value.getLastSyncDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLastSyncDate());
        }
      }
    };
  }

  @Override
  public void insertLocalizedDataList(final List<LocalizedData> localizedDataList) {
    // One transaction for the whole list: an aborting row skips setTransactionSuccessful, so
    // endTransaction rolls back the earlier rows from this call and the exception reaches the
    // caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalizedData.insert(localizedDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLocalizedData(final LocalizedData localizedData) {
    // Same transaction pattern for one row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalizedData.insert(localizedData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocalizedData> getAllLocalizedData() {
    final String _sql = "SELECT * FROM eforms_localized_data";
    // Pooled query with no arguments; it is released in finally together with the cursor being
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if any of the seven columns is missing, before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceKey");
      final int _cursorIndexOfResourceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceValue");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncDate");
      // An empty table gives an empty list, never null.
      final List<LocalizedData> _result = new ArrayList<LocalizedData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalizedData _item;
        final int _tmp;
        // The id goes through the constructor; the six string columns follow through setters, with
        // SQL NULL kept as null.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item = new LocalizedData(_tmp);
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

  // Empty because every mapped field is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
