/*
 * Stores and reads roleAuth rows, each pairing a role with a menu entry and a nullable authorize
 * flag, through the RoomDatabase given to the constructor. Writes use two statement objects built
 * once per instance: an insertion adapter for whole lists and a shared DELETE, each run inside its
 * own transaction. Reads take a pooled query, run it, and close the cursor and release the query
 * in a finally block whatever happens. The Boolean flag is stored as an INTEGER: true as 1, false
 * as 0, null as NULL, and any nonzero value reads back as true.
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

import com.raldato.einspectionplus.database.model.RoleAuthData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of RoleAuthDao for the roleAuth table. authorize holds whether the role may
 * use the menu.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoleAuthDao_Impl implements RoleAuthDao {
  // Database whose connections, transactions and query pool every method here uses; the two
  // statement objects below are bound to it as well.
  private final RoomDatabase __db;

  // Built once in the constructor; its insert runs the INSERT text from createQuery and calls bind
  // once for each entity.
  private final EntityInsertionAdapter<RoleAuthData> __insertionAdapterOfRoleAuthData;

  // Reusable DELETE statement; deleteAll must acquire it and release it again so that later calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Both statement objects are created here and kept for the life of this DAO, so their SQL text
  // is supplied once rather than on every call.
  public RoleAuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoleAuthData = new EntityInsertionAdapter<RoleAuthData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
        // For example, a new row with id 0 gets 1 in a table that has never held rows, while id 7
        // is stored as 7. OR ABORT makes a duplicate id fail the statement instead of replacing
        // the existing row.
        return "INSERT OR ABORT INTO `roleAuth` (`id`,`roleAuthorizationId`,`roleId`,`roleName`,`roleDescription`,`roleMenuId`,`authorize`,`roleMenuCode`,`roleMenuDescription`,`parentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleAuthData value) {
        // Parameters are 1-based and follow the column list in the INSERT text, so reordering only
        // one side puts values in the wrong columns; the id is bound as a plain number and is
        // never bound as NULL here.
        stmt.bindLong(1, value.get_id());
        if (value.getRoleAuthorizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRoleAuthorizationId());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRoleId());
        }
        if (value.getRoleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRoleName());
        }
        if (value.getRoleDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoleDescription());
        }
        if (value.getRoleMenuId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRoleMenuId());
        }
        // authorize is a nullable Boolean: true binds 1, false binds 0 and null binds NULL, so the
        // column keeps all three states apart.
        final Integer _tmp;
        if (value.getAuthorize() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAuthorize() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getRoleMenuCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRoleMenuCode());
        }
        if (value.getRoleMenuDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRoleMenuDescription());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getParentId());
        }
      }
    };
    // Shares one compiled DELETE for the whole table among calls; acquire and release in deleteAll
    // hand it out and take it back.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM roleAuth";
        return _query;
      }
    };
  }

  @Override
  public void insertRoleAuth(final List<RoleAuthData> lstRoleAuth) {
    // Room refuses to run blocking DAO work while a coroutine-based (suspending) transaction is
    // open on this database; each method below makes the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the prepared INSERT once for each element, in list order; an empty list inserts
      // nothing and still commits.
      __insertionAdapterOfRoleAuthData.insert(lstRoleAuth);
      __db.setTransactionSuccessful();
    } finally {
      // If any insert throws, the transaction ends without being marked successful, so every row
      // from this call is rolled back, not just the failing one.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block, so the statement goes
    // back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row but keeps the table and its AUTOINCREMENT counter, so later inserts with
      // id 0 continue numbering after the highest id ever used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RoleAuthData> getAllRoleAuth() {
    final String _sql = "SELECT * FROM roleAuth";
    // Pooled query object declared with zero arguments; it has to be released after the cursor is
    // closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the order of columns in
      // SELECT * does not matter; a missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleAuthorizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleAuthorizationId");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRoleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "roleDescription");
      final int _cursorIndexOfRoleMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleMenuId");
      final int _cursorIndexOfAuthorize = CursorUtil.getColumnIndexOrThrow(_cursor, "authorize");
      final int _cursorIndexOfRoleMenuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "roleMenuCode");
      final int _cursorIndexOfRoleMenuDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "roleMenuDescription");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      // Sized to the row count; an empty table gives an empty list, and the method never returns
      // null.
      final List<RoleAuthData> _result = new ArrayList<RoleAuthData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoleAuthData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id is read with getInt and is the only value passed to the constructor; every other
        // column goes through a setter and keeps SQL NULL as Java null.
        _item = new RoleAuthData(_tmpId);
        final Integer _tmpRoleAuthorizationId;
        if (_cursor.isNull(_cursorIndexOfRoleAuthorizationId)) {
          _tmpRoleAuthorizationId = null;
        } else {
          _tmpRoleAuthorizationId = _cursor.getInt(_cursorIndexOfRoleAuthorizationId);
        }
        _item.setRoleAuthorizationId(_tmpRoleAuthorizationId);
        final Integer _tmpRoleId;
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _tmpRoleId = null;
        } else {
          _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        }
        _item.setRoleId(_tmpRoleId);
        final String _tmpRoleName;
        if (_cursor.isNull(_cursorIndexOfRoleName)) {
          _tmpRoleName = null;
        } else {
          _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        }
        _item.setRoleName(_tmpRoleName);
        final String _tmpRoleDescription;
        if (_cursor.isNull(_cursorIndexOfRoleDescription)) {
          _tmpRoleDescription = null;
        } else {
          _tmpRoleDescription = _cursor.getString(_cursorIndexOfRoleDescription);
        }
        _item.setRoleDescription(_tmpRoleDescription);
        final Integer _tmpRoleMenuId;
        if (_cursor.isNull(_cursorIndexOfRoleMenuId)) {
          _tmpRoleMenuId = null;
        } else {
          _tmpRoleMenuId = _cursor.getInt(_cursorIndexOfRoleMenuId);
        }
        _item.setRoleMenuId(_tmpRoleMenuId);
        final Boolean _tmpAuthorize;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAuthorize)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAuthorize);
        }
        if (_tmp == null) {
          _tmpAuthorize = null;
        } else {
          // Any nonzero stored value maps to true: a stored 1 or 2 reads as true, and 0 reads as
          // false.
          _tmpAuthorize = _tmp != 0;
        }
        _item.setAuthorize(_tmpAuthorize);
        final String _tmpRoleMenuCode;
        if (_cursor.isNull(_cursorIndexOfRoleMenuCode)) {
          _tmpRoleMenuCode = null;
        } else {
          _tmpRoleMenuCode = _cursor.getString(_cursorIndexOfRoleMenuCode);
        }
        _item.setRoleMenuCode(_tmpRoleMenuCode);
        final String _tmpRoleMenuDescription;
        if (_cursor.isNull(_cursorIndexOfRoleMenuDescription)) {
          _tmpRoleMenuDescription = null;
        } else {
          _tmpRoleMenuDescription = _cursor.getString(_cursorIndexOfRoleMenuDescription);
        }
        _item.setRoleMenuDescription(_tmpRoleMenuDescription);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before its query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM roleAuth";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row even for an empty table, so the result is then 0 from
      // getInt; the else branch only covers a cursor that comes back with no rows.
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
  public Boolean getRoleAuth(final int parentId, final String roleMenuCode) {
    // Null when no row matches or its flag is NULL; otherwise the first row's flag.
    final String _sql = "SELECT authorize FROM roleAuth WHERE parentId = ? AND roleMenuCode = ?";
    // Two arguments: parentId fills slot 1 and roleMenuCode fills slot 2, in the order their
    // placeholders appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    // A null roleMenuCode binds NULL, and in SQL roleMenuCode = NULL matches no row, so the method
    // then returns null.
    if (roleMenuCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roleMenuCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      // The query has no ORDER BY, so when several rows match, SQLite decides which comes first;
      // only that first row is read.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          _result = _tmp != 0;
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

  @Override
  public Boolean getRoleAuth(final String roleMenuCode) {
    // Same lookup as the two-argument form without the parentId filter, so rows under different
    // parents can all match and only the first one found is used.
    final String _sql = "SELECT authorize FROM roleAuth WHERE roleMenuCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL here matches nothing, for the same reason as in the two-argument form, and the
    // result is null.
    if (roleMenuCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roleMenuCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      // No row gives null, a NULL flag gives null, and otherwise the flag follows the
      // nonzero-is-true rule used in getAllRoleAuth.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          _result = _tmp != 0;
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

  // Returns an empty list because no type converters are needed: every column is a plain SQL type,
  // and the Boolean flag is converted by hand in bind and in the readers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
