/*
 * Keeps per-user, per-tenant company rows through Room. Inserts replace a row on conflict, and
 * updateCompanyData rewrites two columns of the rows that match company, user and tenant. The two
 * queries return every row matching their filters as Company objects. Writes bind their arguments
 * in SQL order and release any shared statement in finally. Queries release their RoomSQLiteQuery
 * after closing the cursor, and both map rows the same way: id to the constructor, each other
 * column to its setter, SQL NULL to null.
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

import com.raldato.einspectionplus.database.model.Company;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CompanyDao for the companies table. Each write runs in its own
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyDao_Impl implements CompanyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Company> __insertionAdapterOfCompany;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCompanyData;

  public CompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key is deleted and this one
        // inserted, so saving a company again overwrites it instead of failing. nullif binds NULL
        // for an id of 0.
        return "INSERT OR REPLACE INTO `companies` (`id`,`user_id`,`company`,`default_company`,`tenantCode`,`raw_data`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Company value) {
        // Six parameters are bound in the column order of the INSERT: id, user_id, company,
        // default_company, tenantCode, raw_data.
        stmt.bindLong(1, value.get_id());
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
        if (value.getDefault_company() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDefault_company());
        }
        if (value.getTenantCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTenantCode());
        }
        if (value.getRaw_data() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRaw_data());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM companies";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCompanyData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 and 2 are the new values and 3 to 5 select the rows. updateCompanyData
        // binds them in exactly that order.
        final String _query = "UPDATE companies SET default_company = ?, raw_data = ? WHERE company = ? AND user_id = ? AND tenantCode = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCompany(final Company company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This runs the compiled INSERT once for the entity. The change is kept only if
      // setTransactionSuccessful is reached before endTransaction.
      __insertionAdapterOfCompany.insert(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Company> getAllCompanies(final String user_id, final String tenantCode) {
    final String _sql = "SELECT * FROM companies WHERE user_id = ? AND tenantCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null user_id or tenantCode is bound as NULL, and = NULL never matches. Such a call returns
    // an empty list, not the rows whose columns are NULL.
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 2;
    if (tenantCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so SELECT * works whatever the column order is.
      // getColumnIndexOrThrow throws if the table lacks one of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfDefaultCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "default_company");
      final int _cursorIndexOfTenantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantCode");
      final int _cursorIndexOfRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_data");
      // getCount sizes the list up front. An empty result gives an empty list, never null.
      final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Company _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id is passed to the constructor and the remaining five fields through setters.
        _item = new Company(_tmpId);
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
        final String _tmpDefault_company;
        if (_cursor.isNull(_cursorIndexOfDefaultCompany)) {
          _tmpDefault_company = null;
        } else {
          _tmpDefault_company = _cursor.getString(_cursorIndexOfDefaultCompany);
        }
        _item.setDefault_company(_tmpDefault_company);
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
      // The cursor is closed and the query released in finally, so the pooled RoomSQLiteQuery does
      // not leak when a getter throws.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertCompanies(final List<Company> companyList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so if any insert throws, none of the list is
      // kept. An empty list commits nothing.
      __insertionAdapterOfCompany.insert(companyList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it is handed back even when the delete throws.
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
  public void updateCompanyData(final String default_company, final String raw_data, final String company, final String user_id, final String tenantCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompanyData.acquire();
    int _argIndex = 1;
    // A null value is bound as NULL, not skipped. For example, updateCompanyData(null, raw, name,
    // user, tenant) sets default_company to NULL on every matching row.
    if (default_company == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, default_company);
    }
    _argIndex = 2;
    if (raw_data == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, raw_data);
    }
    _argIndex = 3;
    if (company == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, company);
    }
    _argIndex = 4;
    if (user_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_id);
    }
    _argIndex = 5;
    if (tenantCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tenantCode);
    }
    // Binding happens before beginTransaction, and the transaction wraps only the execution. Zero
    // matching rows is not an error: executeUpdateDelete returns 0 and the count is dropped.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCompanyData.release(_stmt);
    }
  }

  @Override
  public List<Company> getCompanyByCriteria(final String company, final String user_id, final String tenantCode) {
    // This returns a list because nothing here limits the matches. Several rows with the same
    // company, user and tenant all come back.
    final String _sql = "SELECT * FROM companies WHERE company = ? AND user_id = ? AND tenantCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 2;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 3;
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
      final int _cursorIndexOfDefaultCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "default_company");
      final int _cursorIndexOfTenantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantCode");
      final int _cursorIndexOfRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_data");
      final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
      // Each row is mapped by the same steps as in getAllCompanies, so a change to one mapping has
      // to be repeated in the other.
      while (_cursor.moveToNext()) {
        final Company _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new Company(_tmpId);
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
        final String _tmpDefault_company;
        if (_cursor.isNull(_cursorIndexOfDefaultCompany)) {
          _tmpDefault_company = null;
        } else {
          _tmpDefault_company = _cursor.getString(_cursorIndexOfDefaultCompany);
        }
        _item.setDefault_company(_tmpDefault_company);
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

  // No type converters are needed, because every column is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
