/*
 * Stores and reads the key and value rows of application_configuration through Room, and each row
 * also carries an environment string. insertAppConfig adds a whole list and deleteAll empties the
 * table. getCount and getAppConfig build a pooled RoomSQLiteQuery and run it through DBUtil.query.
 * They then close the cursor and release the query in finally, so the pool entry goes back even
 * when reading throws.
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

import com.raldato.einspectionplus.database.model.ApplicationConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AppConfigDao for the application_configuration table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConfigDao_Impl implements AppConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ApplicationConfiguration> __insertionAdapterOfApplicationConfiguration;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApplicationConfiguration = new EntityInsertionAdapter<ApplicationConfiguration>(__db) {
      @Override
      public String createQuery() {
        // nullif binds NULL in place of an id of 0, so unsaved rows never send the value 0 for id.
        // OR ABORT makes a constraint conflict throw instead of skipping or replacing the row.
        return "INSERT OR ABORT INTO `application_configuration` (`id`,`app_key_name`,`app_key_value`,`environment`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApplicationConfiguration value) {
        stmt.bindLong(1, value.get_id());
        // bindString does not take null, so each nullable string goes through bindNull instead.
        // Parameters 2 to 4 follow the column list of the INSERT.
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getEnvironment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnvironment());
        }
      }
    };
    // The statement is compiled once and lent out by acquire. Every acquire must be matched by
    // release, as deleteAll does in its finally block.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM application_configuration";
        return _query;
      }
    };
  }

  @Override
  public void insertAppConfig(final List<ApplicationConfiguration> lstAppConfig) {
    // One transaction for the whole list: a row that aborts rolls back the rows before it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApplicationConfiguration.insert(lstAppConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns to the pool even when the delete throws.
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
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM application_configuration";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 branch covers only an empty cursor.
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
  public String getAppConfig(final String key_) {
    // No matching row, or a NULL value, gives null.
    final String _sql = "SELECT app_key_value FROM application_configuration WHERE app_key_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL, and app_key_name = NULL is never true in SQL. So
    // getAppConfig(null) returns null even if some row has a NULL name.
    if (key_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key_);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // If several rows share one key, only the first row returned is read, and the query sets no
      // order among them.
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

  // No type converters are needed, because every column maps to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
