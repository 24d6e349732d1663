/*
 * Persists key/value configuration rows in eforms_app_config through Room and reads them back by
 * key. The constructor prepares one insertion adapter plus shared UPDATE and DELETE statements.
 * Writes open a transaction and commit only after the statement succeeds; reads bind a key, map
 * the cursor, then close it and release the query in finally. getConfigValueByKey selects only the
 * value column and returns the first match, while the other two readers return whole rows as
 * AppConfig objects.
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

import com.ralnono.eforms.database.model.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppConfigDao_Impl implements AppConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppConfig> __insertionAdapterOfAppConfig;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConfigCalueByCriteria;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfig = new EntityInsertionAdapter<AppConfig>(__db) {
      @Override
      public String createQuery() {
        // Under OR REPLACE, a row that clashes on a constraint, such as the same id, is deleted
        // and the new one written, so re-inserting id 3 overwrites it instead of throwing. An id
        // of 0 becomes NULL through nullif and is stored without an explicit id.
        return "INSERT OR REPLACE INTO `eforms_app_config` (`id`,`config_key`,`config_value`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfig value) {
        stmt.bindLong(1, value.get_id());
        if (value.getConfig_key() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConfig_key());
        }
        if (value.getConfig_value() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConfig_value());
        }
      }
    };
    this.__preparedStmtOfUpdateConfigCalueByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes config_value on every row with the given key; an absent key updates nothing and
        // raises no error.
        final String _query = "UPDATE eforms_app_config set config_value = ?  WHERE config_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM eforms_app_config";
        return _query;
      }
    };
  }

  @Override
  public void insertAppConfigList(final List<AppConfig> listAppConfigKeys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction; a failure partway skips setTransactionSuccessful, and
      // endTransaction discards the rows already written.
      __insertionAdapterOfAppConfig.insert(listAppConfigKeys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAppConfig(final AppConfig appConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppConfig.insert(appConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConfigCalueByCriteria(final String configValue, final String oldKey) {
    __db.assertNotSuspendingTransaction();
    // Acquired here and released in finally, so the shared statement is free again even if the
    // update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConfigCalueByCriteria.acquire();
    int _argIndex = 1;
    if (configValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, configValue);
    }
    _argIndex = 2;
    // A null oldKey binds NULL, which equals nothing in SQL, so no row is changed.
    if (oldKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateConfigCalueByCriteria.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Clears the whole table in one committed transaction.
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
  public List<AppConfig> getAllConfigKeys() {
    final String _sql = "SELECT * FROM eforms_app_config";
    // The query has no placeholders, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConfigKey = CursorUtil.getColumnIndexOrThrow(_cursor, "config_key");
      final int _cursorIndexOfConfigValue = CursorUtil.getColumnIndexOrThrow(_cursor, "config_value");
      // An empty table yields an empty list; NULL key or value columns become null fields.
      final List<AppConfig> _result = new ArrayList<AppConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppConfig _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new AppConfig(_tmpId);
        final String _tmpConfig_key;
        if (_cursor.isNull(_cursorIndexOfConfigKey)) {
          _tmpConfig_key = null;
        } else {
          _tmpConfig_key = _cursor.getString(_cursorIndexOfConfigKey);
        }
        _item.setConfig_key(_tmpConfig_key);
        final String _tmpConfig_Value;
        if (_cursor.isNull(_cursorIndexOfConfigValue)) {
          _tmpConfig_Value = null;
        } else {
          _tmpConfig_Value = _cursor.getString(_cursorIndexOfConfigValue);
        }
        _item.setConfig_value(_tmpConfig_Value);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppConfig> getConfigKeyByCriteria(final String oldKey) {
    final String _sql = "SELECT * FROM eforms_app_config WHERE config_key = ?";
    // Returns every row with this key, since the query does not limit the match to one; a null key
    // returns an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (oldKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, oldKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConfigKey = CursorUtil.getColumnIndexOrThrow(_cursor, "config_key");
      final int _cursorIndexOfConfigValue = CursorUtil.getColumnIndexOrThrow(_cursor, "config_value");
      final List<AppConfig> _result = new ArrayList<AppConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppConfig _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new AppConfig(_tmpId);
        final String _tmpConfig_key;
        if (_cursor.isNull(_cursorIndexOfConfigKey)) {
          _tmpConfig_key = null;
        } else {
          _tmpConfig_key = _cursor.getString(_cursorIndexOfConfigKey);
        }
        _item.setConfig_key(_tmpConfig_key);
        final String _tmpConfig_Value;
        if (_cursor.isNull(_cursorIndexOfConfigValue)) {
          _tmpConfig_Value = null;
        } else {
          _tmpConfig_Value = _cursor.getString(_cursorIndexOfConfigValue);
        }
        _item.setConfig_value(_tmpConfig_Value);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getConfigValueByKey(final String key) {
    final String _sql = "SELECT config_value FROM eforms_app_config WHERE config_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. A missing key and a stored NULL value both yield null, so
      // callers cannot tell them apart. If several rows share the key, the query does not fix
      // which one comes first.
      if(_cursor.moveToFirst()) {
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
      // The cursor is closed and the query released whether the read returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because both columns map straight to int and String, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
