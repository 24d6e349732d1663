/*
 * Stores and reads service center records in the `service_center` table through Room. The
 * constructor builds three reusable SQL pieces: one insert adapter and two shared statements, one
 * for an update and one for a delete-all. The insert, update and delete methods use those pieces,
 * and each runs its write inside a transaction it opens and closes itself. The two read methods
 * build a fresh query each time, bind their filter strings and map every cursor row into a
 * ServiceCenter. The update and the second read match rows on the same four columns.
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

import com.raldato.einspectionplus.database.model.ServiceCenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceCenterDao_Impl implements ServiceCenterDao {
  // The database that every statement here is compiled against; its
  // beginTransaction/endTransaction pair wraps each write below.
  private final RoomDatabase __db;

  // Holds the insert SQL and its binding logic; both insertServiceCenter and insertServiceCenters
  // go through it, so a change to the column list here affects both.
  private final EntityInsertionAdapter<ServiceCenter> __insertionAdapterOfServiceCenter;

  // Compiled once and reused across calls; updateServiceCenterData must acquire it before binding
  // and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfUpdateServiceCenterData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServiceCenterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceCenter = new EntityInsertionAdapter<ServiceCenter>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw instead of overwriting the existing row.
        // nullif(?, 0) turns an id of 0 into NULL, so a record whose id was never set is not
        // stored with a literal key of 0.
        return "INSERT OR ABORT INTO `service_center` (`id`,`user_id`,`company`,`service_center`,`service_center_desc`,`default_service_center`,`tenantCode`,`raw_data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCenter value) {
        // Parameter positions 1 to 8 follow the column order in the INSERT text; a reordering on
        // either side would put values in the wrong columns.
        stmt.bindLong(1, value.get_id());
        // Every String field may be null and is then bound as SQL NULL rather than as an empty
        // string.
        if (value.getUser_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_id());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompany());
        }
        if (value.getService_center() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getService_center());
        }
        if (value.getService_center_desc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getService_center_desc());
        }
        if (value.getDefault_service_center() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDefault_service_center());
        }
        if (value.getTenantCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantCode());
        }
        if (value.getRaw_data() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRaw_data());
        }
      }
    };
    this.__preparedStmtOfUpdateServiceCenterData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the description, the default flag and the raw data, and matches on four
        // columns. A null key binds as NULL, and `= NULL` is never true in SQL, so an update with
        // any null key changes no rows.
        final String _query = "UPDATE service_center Set service_center_desc = ?, default_service_center = ?, raw_data = ? WHERE service_center = ? AND company = ? AND user_id = ? AND tenantCode =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM service_center";
        return _query;
      }
    };
  }

  @Override
  public void insertServiceCenter(final ServiceCenter serviceCenter) {
    // Checks the call is not made from inside a suspending transaction before a blocking
    // transaction is started here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceCenter.insert(serviceCenter);
      // If insert throws, for example on an OR ABORT conflict, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertServiceCenters(final List<ServiceCenter> serviceCenterList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction. If the second of three records conflicts, the
      // exception skips setTransactionSuccessful and none of the three is kept. An empty list
      // commits with no change.
      __insertionAdapterOfServiceCenter.insert(serviceCenterList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateServiceCenterData(final String service_center_desc,
      final String default_service_center, final String raw_data, final String service_center,
      final String company, final String user_id, final String tenantCode) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding. Indexes 1 to 3 carry the new values and 4 to 7
    // carry the match keys, in the order of the placeholders in the UPDATE text.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServiceCenterData.acquire();
    int _argIndex = 1;
    if (service_center_desc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, service_center_desc);
    }
    _argIndex = 2;
    if (default_service_center == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, default_service_center);
    }
    _argIndex = 3;
    if (raw_data == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, raw_data);
    }
    _argIndex = 4;
    if (service_center == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, service_center);
    }
    _argIndex = 5;
    if (company == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, company);
    }
    _argIndex = 6;
    if (user_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_id);
    }
    _argIndex = 7;
    if (tenantCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tenantCode);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so an update that matches nothing returns normally
      // with the table unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared pool only after the transaction ends, whether the
      // update succeeded or threw.
      __preparedStmtOfUpdateServiceCenterData.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table whatever its user, company or tenant.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ServiceCenter> getAllServiceCenters(final String user_id, final String company,
      final String tenantCode) {
    // Returns the rows matching all three of user, company and tenant. A null argument binds NULL,
    // which matches no row, so the result is then empty.
    final String _sql = "SELECT * FROM service_center WHERE user_id = ? AND company = ? AND tenantCode =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 2;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 3;
    if (tenantCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantCode);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly against the database with no cancellation signal; the cursor must be
    // closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "service_center");
      final int _cursorIndexOfServiceCenterDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "service_center_desc");
      final int _cursorIndexOfDefaultServiceCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "default_service_center");
      final int _cursorIndexOfTenantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantCode");
      final int _cursorIndexOfRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_data");
      // The list is sized from the cursor's row count, so a query with no matches returns an empty
      // list, never null.
      final List<ServiceCenter> _result = new ArrayList<ServiceCenter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ServiceCenter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id goes through the constructor; the other fields are set afterwards, and a NULL
        // column becomes a null field.
        _item = new ServiceCenter(_tmpId);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUser_id(_tmpUser_id);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpService_center;
        if (_cursor.isNull(_cursorIndexOfServiceCenter)) {
          _tmpService_center = null;
        } else {
          _tmpService_center = _cursor.getString(_cursorIndexOfServiceCenter);
        }
        _item.setService_center(_tmpService_center);
        final String _tmpService_center_desc;
        if (_cursor.isNull(_cursorIndexOfServiceCenterDesc)) {
          _tmpService_center_desc = null;
        } else {
          _tmpService_center_desc = _cursor.getString(_cursorIndexOfServiceCenterDesc);
        }
        _item.setService_center_desc(_tmpService_center_desc);
        final String _tmpDefault_service_center;
        if (_cursor.isNull(_cursorIndexOfDefaultServiceCenter)) {
          _tmpDefault_service_center = null;
        } else {
          _tmpDefault_service_center = _cursor.getString(_cursorIndexOfDefaultServiceCenter);
        }
        _item.setDefault_service_center(_tmpDefault_service_center);
        final String _tmpTenantCode;
        if (_cursor.isNull(_cursorIndexOfTenantCode)) {
          _tmpTenantCode = null;
        } else {
          _tmpTenantCode = _cursor.getString(_cursorIndexOfTenantCode);
        }
        _item.setTenantCode(_tmpTenantCode);
        final String _tmpRaw_data;
        if (_cursor.isNull(_cursorIndexOfRawData)) {
          _tmpRaw_data = null;
        } else {
          _tmpRaw_data = _cursor.getString(_cursorIndexOfRawData);
        }
        _item.setRaw_data(_tmpRaw_data);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ServiceCenter> getServiceCenterByCriteria(final String service_center,
      final String company, final String user_id, final String tenantCode) {
    // Uses the same four-column match as updateServiceCenterData, so it returns exactly the rows
    // that an update with the same keys would change.
    final String _sql = "SELECT * FROM service_center WHERE service_center = ? AND company = ? AND user_id = ? AND tenantCode =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (service_center == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, service_center);
    }
    _argIndex = 2;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 3;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 4;
    if (tenantCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "service_center");
      final int _cursorIndexOfServiceCenterDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "service_center_desc");
      final int _cursorIndexOfDefaultServiceCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "default_service_center");
      final int _cursorIndexOfTenantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantCode");
      final int _cursorIndexOfRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_data");
      // Row mapping is identical to getAllServiceCenters; a change to the entity's columns must be
      // made in both loops.
      final List<ServiceCenter> _result = new ArrayList<ServiceCenter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ServiceCenter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new ServiceCenter(_tmpId);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUser_id(_tmpUser_id);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpService_center;
        if (_cursor.isNull(_cursorIndexOfServiceCenter)) {
          _tmpService_center = null;
        } else {
          _tmpService_center = _cursor.getString(_cursorIndexOfServiceCenter);
        }
        _item.setService_center(_tmpService_center);
        final String _tmpService_center_desc;
        if (_cursor.isNull(_cursorIndexOfServiceCenterDesc)) {
          _tmpService_center_desc = null;
        } else {
          _tmpService_center_desc = _cursor.getString(_cursorIndexOfServiceCenterDesc);
        }
        _item.setService_center_desc(_tmpService_center_desc);
        final String _tmpDefault_service_center;
        if (_cursor.isNull(_cursorIndexOfDefaultServiceCenter)) {
          _tmpDefault_service_center = null;
        } else {
          _tmpDefault_service_center = _cursor.getString(_cursorIndexOfDefaultServiceCenter);
        }
        _item.setDefault_service_center(_tmpDefault_service_center);
        final String _tmpTenantCode;
        if (_cursor.isNull(_cursorIndexOfTenantCode)) {
          _tmpTenantCode = null;
        } else {
          _tmpTenantCode = _cursor.getString(_cursorIndexOfTenantCode);
        }
        _item.setTenantCode(_tmpTenantCode);
        final String _tmpRaw_data;
        if (_cursor.isNull(_cursorIndexOfRawData)) {
          _tmpRaw_data = null;
        } else {
          _tmpRaw_data = _cursor.getString(_cursorIndexOfRawData);
        }
        _item.setRaw_data(_tmpRaw_data);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to an int, a String or null.
    return Collections.emptyList();
  }
}
