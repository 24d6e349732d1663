/*
 * Stores and reads authorization records in the `so_auth` table through Room. The constructor
 * prepares an insert adapter and a shared delete statement. insertAll and deleteAll run their
 * writes in their own transactions. The two read methods map each row into a SoAuth. The nullable
 * Boolean authorization flag is stored as 1, 0 or NULL and turned back into a Boolean when read.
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

import com.raldato.einspectionplus.database.model.SoAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoAuthDao_Impl implements SoAuthDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SoAuth> __insertionAdapterOfSoAuth;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SoAuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSoAuth = new EntityInsertionAdapter<SoAuth>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a record that conflicts with an existing key replaces that row instead
        // of failing. nullif turns an id of 0 into NULL, the same as for service centers.
        return "INSERT OR REPLACE INTO `so_auth` (`id`,`company`,`activityName`,`activityNo`,`isAuthorized`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoAuth value) {
        stmt.bindLong(1, value.get_id());
        if (value.getCompany() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompany());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityName());
        }
        if (value.getActivityNo() == null) {
          stmt.bindNull(4);
        } else {
          // activityNo is a nullable Integer that is unboxed into a long only after the null
          // check.
          stmt.bindLong(4, value.getActivityNo());
        }
        // The Boolean flag is stored as 1 for true and 0 for false; a null flag stays NULL instead
        // of becoming 0.
        final Integer _tmp;
        if (value.isAuthorized() == null) {
          _tmp = null;
        } else {
          _tmp = value.isAuthorized() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM so_auth";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<SoAuth> soAuths) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All records are inserted in one transaction; an exception skips setTransactionSuccessful,
      // so the whole batch is rolled back.
      __insertionAdapterOfSoAuth.insert(soAuths);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Clears every row; insertAll after this call gives a full replacement of the table's
    // contents.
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
  public List<SoAuth> getAll() {
    final String _sql = "SELECT * FROM so_auth";
    // No bind arguments, so the query returns every row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
      final int _cursorIndexOfActivityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "activityNo");
      final int _cursorIndexOfIsAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthorized");
      final List<SoAuth> _result = new ArrayList<SoAuth>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SoAuth _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new SoAuth(_tmpId);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpActivityName;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivityName = null;
        } else {
          _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        }
        _item.setActivityName(_tmpActivityName);
        final Integer _tmpActivityNo;
        if (_cursor.isNull(_cursorIndexOfActivityNo)) {
          _tmpActivityNo = null;
        } else {
          _tmpActivityNo = _cursor.getInt(_cursorIndexOfActivityNo);
        }
        _item.setActivityNo(_tmpActivityNo);
        final Boolean _tmpIsAuthorized;
        final Integer _tmp;
        // A NULL column yields a null Boolean. Otherwise any non-zero value reads as true, so a
        // stored 2 gives true and a stored 0 gives false.
        if (_cursor.isNull(_cursorIndexOfIsAuthorized)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAuthorized);
        }
        if (_tmp == null) {
          _tmpIsAuthorized = null;
        } else {
          _tmpIsAuthorized = _tmp != 0;
        }
        _item.setAuthorized(_tmpIsAuthorized);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SoAuth> getAllAuthorizedForCompany(final boolean isAuth, final String company) {
    final String _sql = "SELECT * FROM so_auth where isAuthorized = ? AND company = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The flag is bound as 1 or 0, so only rows stored with exactly that value match. Rows whose
    // isAuthorized is NULL are never returned for either flag.
    final int _tmp = isAuth ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null company binds NULL, which `company = ?` never matches, so the result is then an empty
    // list.
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
      final int _cursorIndexOfActivityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "activityNo");
      final int _cursorIndexOfIsAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthorized");
      final List<SoAuth> _result = new ArrayList<SoAuth>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SoAuth _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new SoAuth(_tmpId);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpActivityName;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivityName = null;
        } else {
          _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        }
        _item.setActivityName(_tmpActivityName);
        final Integer _tmpActivityNo;
        if (_cursor.isNull(_cursorIndexOfActivityNo)) {
          _tmpActivityNo = null;
        } else {
          _tmpActivityNo = _cursor.getInt(_cursorIndexOfActivityNo);
        }
        _item.setActivityNo(_tmpActivityNo);
        final Boolean _tmpIsAuthorized;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsAuthorized)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAuthorized);
        }
        // Same conversion as getAll: null stays null and any non-zero value becomes true.
        if (_tmp_1 == null) {
          _tmpIsAuthorized = null;
        } else {
          _tmpIsAuthorized = _tmp_1 != 0;
        }
        _item.setAuthorized(_tmpIsAuthorized);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since the Boolean is converted inline to and from an integer.
    return Collections.emptyList();
  }
}
