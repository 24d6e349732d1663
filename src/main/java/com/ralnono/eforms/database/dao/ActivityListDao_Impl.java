/*
 * Stores and reads ActivityList rows in the eforms_activities table through Room's RoomDatabase,
 * turning each object into five bound columns on the way in and each cursor row back into an
 * object on the way out. The constructor builds one insertion adapter and two reusable SQL
 * statements, which the write methods share. Each write runs in its own transaction, committed
 * only when setTransactionSuccessful is reached, so a throwing write is rolled back. The two
 * readers bind their filters, walk a cursor column by column, and close the cursor and release the
 * query in finally.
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

import com.ralnono.eforms.database.model.ActivityList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActivityListDao_Impl implements ActivityListDao {
  /**
   * Database every statement runs against; it also supplies the transaction each write opens.
   */
  private final RoomDatabase __db;

  /**
   * Built once here and reused by all three insert methods, so they share one INSERT text and one
   * binding routine.
   */
  private final EntityInsertionAdapter<ActivityList> __insertionAdapterOfActivityList;

  /**
   * Shared UPDATE statement that updateActivityByCriteria acquires on each call and must release
   * so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateActivityByCriteria;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActivityListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityList = new EntityInsertionAdapter<ActivityList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an object whose get_id() is 0 is stored
        // without an explicit id, while an id of 7 is inserted as 7. OR ABORT makes a constraint
        // clash, such as an existing id 7, throw instead of overwriting the row.
        return "INSERT OR ABORT INTO `eforms_activities` (`id`,`module_id`,`activityType_Id`,`activityType_Name`,`activityType_No`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityList value) {
        // Positions 1 to 5 must follow the column order in createQuery; each null string is bound
        // as SQL NULL rather than skipped, so every placeholder is filled.
        stmt.bindLong(1, value.get_id());
        if (value.getModule_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModule_id());
        }
        if (value.getActivityType_Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityType_Id());
        }
        if (value.getActivityType_Name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityType_Name());
        }
        if (value.getActivityType_No() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivityType_No());
        }
      }
    };
    this.__preparedStmtOfUpdateActivityByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: the three new values first, then the activityType_Id and module_id
        // that the WHERE clause matches on.
        final String _query = "UPDATE eforms_activities set activityType_Id = ?, activityType_Name = ?, activityType_No =? WHERE activityType_Id = ? AND module_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM eforms_activities";
        return _query;
      }
    };
  }

  @Override
  public void insertActivity(final ActivityList activityList) {
    // The insert runs in its own transaction; if the adapter throws, endTransaction runs without
    // setTransactionSuccessful and nothing is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityList.insert(activityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertActivityList(final List<ActivityList> activityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if the third of five items clashes under OR ABORT,
      // the exception skips setTransactionSuccessful and the first two are rolled back too.
      __insertionAdapterOfActivityList.insert(activityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ActivityList... activityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityList.insert(activityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateActivityByCriteria(final String newActivityType_id,
      final String newActivityType_name, final String newActivityType_no,
      final String moddule_id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is handed out here and returned in the finally below, so it is freed
    // for later calls even when the update fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActivityByCriteria.acquire();
    int _argIndex = 1;
    if (newActivityType_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newActivityType_id);
    }
    _argIndex = 2;
    if (newActivityType_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newActivityType_name);
    }
    _argIndex = 3;
    if (newActivityType_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newActivityType_no);
    }
    _argIndex = 4;
    // Placeholder 4 is the activityType_Id tested in the WHERE clause and is bound from
    // newActivityType_id, the same value as placeholder 1, so only rows already carrying that id
    // under moddule_id are matched.
    if (newActivityType_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newActivityType_id);
    }
    _argIndex = 5;
    // A null moddule_id binds NULL, and module_id = NULL is never true in SQL, so the update then
    // changes no rows.
    if (moddule_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moddule_id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which this method does not pass
      // back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateActivityByCriteria.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Removes every row in one statement; on an empty table it changes nothing and still commits.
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
  public List<ActivityList> getAllActivities(final String module_id) {
    final String _sql = "SELECT * FROM eforms_activities WHERE module_id = ?";
    // One bind slot for module_id; the pooled query object is handed back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null module_id binds NULL, which never equals a stored value, so the call returns an empty
    // list rather than the rows that have no module.
    if (module_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop; a column missing from SELECT * throws
      // here instead of mapping wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfActivityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType_Id");
      final int _cursorIndexOfActivityTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType_Name");
      final int _cursorIndexOfActivityTypeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType_No");
      // Sized from the row count; with no matching rows the loop never runs and an empty list, not
      // null, is returned.
      final List<ActivityList> _result = new ArrayList<ActivityList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityList _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id goes in through the constructor and the four string columns are set afterwards; a
        // NULL column becomes a null field, not an empty string.
        _item = new ActivityList(_tmpId);
        final String _tmpModule_id;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModule_id = null;
        } else {
          _tmpModule_id = _cursor.getString(_cursorIndexOfModuleId);
        }
        _item.setModule_id(_tmpModule_id);
        final String _tmpActivityType_Id;
        if (_cursor.isNull(_cursorIndexOfActivityTypeId)) {
          _tmpActivityType_Id = null;
        } else {
          _tmpActivityType_Id = _cursor.getString(_cursorIndexOfActivityTypeId);
        }
        _item.setActivityType_Id(_tmpActivityType_Id);
        final String _tmpActivityType_Name;
        if (_cursor.isNull(_cursorIndexOfActivityTypeName)) {
          _tmpActivityType_Name = null;
        } else {
          _tmpActivityType_Name = _cursor.getString(_cursorIndexOfActivityTypeName);
        }
        _item.setActivityType_Name(_tmpActivityType_Name);
        final String _tmpActivityType_no;
        if (_cursor.isNull(_cursorIndexOfActivityTypeNo)) {
          _tmpActivityType_no = null;
        } else {
          _tmpActivityType_no = _cursor.getString(_cursorIndexOfActivityTypeNo);
        }
        _item.setActivityType_No(_tmpActivityType_no);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception, closing the cursor and returning the statement to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityList> getActivityByCriteria(final String activityTypeId,
      final String moduleId) {
    // Both filters must match; as in getAllActivities, a null argument binds NULL and matches no
    // row.
    final String _sql = "SELECT * FROM eforms_activities WHERE activityType_Id = ? AND module_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityTypeId);
    }
    _argIndex = 2;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfActivityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType_Id");
      final int _cursorIndexOfActivityTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType_Name");
      final int _cursorIndexOfActivityTypeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType_No");
      // Same row mapping as getAllActivities, so a change to the table's columns has to be made in
      // both loops.
      final List<ActivityList> _result = new ArrayList<ActivityList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityList _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new ActivityList(_tmpId);
        final String _tmpModule_id;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModule_id = null;
        } else {
          _tmpModule_id = _cursor.getString(_cursorIndexOfModuleId);
        }
        _item.setModule_id(_tmpModule_id);
        final String _tmpActivityType_Id;
        if (_cursor.isNull(_cursorIndexOfActivityTypeId)) {
          _tmpActivityType_Id = null;
        } else {
          _tmpActivityType_Id = _cursor.getString(_cursorIndexOfActivityTypeId);
        }
        _item.setActivityType_Id(_tmpActivityType_Id);
        final String _tmpActivityType_Name;
        if (_cursor.isNull(_cursorIndexOfActivityTypeName)) {
          _tmpActivityType_Name = null;
        } else {
          _tmpActivityType_Name = _cursor.getString(_cursorIndexOfActivityTypeName);
        }
        _item.setActivityType_Name(_tmpActivityType_Name);
        final String _tmpActivityType_no;
        if (_cursor.isNull(_cursorIndexOfActivityTypeNo)) {
          _tmpActivityType_no = null;
        } else {
          _tmpActivityType_no = _cursor.getString(_cursorIndexOfActivityTypeNo);
        }
        _item.setActivityType_No(_tmpActivityType_no);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps straight to int or String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
