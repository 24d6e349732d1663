/*
 * Stores, updates and reads user login records in the eforms_user_details table. Both updates and
 * the lookup select rows by four criteria: employee_no, company, service_center and module_id. The
 * constructor builds one insert adapter and two shared update statements, and each write is
 * wrapped in its own transaction. The read maps each row into a UserDetails through its id
 * constructor and setters. One update rewrites all six non-criteria columns, while the other
 * changes only jwt_token and validate_user_response and leaves the stored name, email, password
 * and tenant code as they were.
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

import com.ralnono.eforms.database.model.UserDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserDetailsDao_Impl implements UserDetailsDao {
  private final RoomDatabase __db;

  /**
   * Reused by insertUserDetails to bind the eleven fields of a UserDetails into the INSERT below.
   */
  private final EntityInsertionAdapter<UserDetails> __insertionAdapterOfUserDetails;

  /**
   * Shared full-update statement; its ten placeholders are the six new values followed by the four
   * criteria.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserByCriteria;

  /**
   * Shared narrower update that rewrites only the token and the validate response for the matched
   * rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateJWTTokenValidateRes;

  public UserDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDetails = new EntityInsertionAdapter<UserDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so a new record does not insert the literal key 0; any
        // other id is inserted unchanged. OR ABORT turns a constraint conflict into an exception.
        return "INSERT OR ABORT INTO `eforms_user_details` (`id`,`employee_no`,`company`,`service_center`,`module_id`,`user_name`,`email`,`password`,`tenant_code`,`jwt_token`,`validate_user_response`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetails value) {
        // Bind indexes 1 to 11 must stay in the same order as the column list in the INSERT;
        // adding a column means shifting both together.
        stmt.bindLong(1, value.get_id());
        // Every string field binds NULL when it is null, so an unset field is stored as SQL NULL.
        if (value.getEmployee_no() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployee_no());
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
        if (value.getModule_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModule_id());
        }
        if (value.getUser_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUser_name());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPassword());
        }
        if (value.getTenant_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTenant_code());
        }
        if (value.getJwt_token() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJwt_token());
        }
        if (value.getValidate_user_response() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getValidate_user_response());
        }
      }
    };
    this.__preparedStmtOfUpdateUserByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is fixed: 1 to 6 are the SET values and 7 to 10 are the WHERE
        // criteria, and updateUserByCriteria binds in exactly that order.
        final String _query = "UPDATE eforms_user_details set user_name = ?, email = ?, password = ?, tenant_code = ?, jwt_token = ?, validate_user_response = ? WHERE employee_no = ? AND company = ? AND service_center = ? AND module_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateJWTTokenValidateRes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 and 2 are the new token and response, and 3 to 6 are the same four
        // criteria used by the full update.
        final String _query = "UPDATE eforms_user_details set jwt_token = ?, validate_user_response = ? WHERE employee_no = ? AND company = ? AND service_center = ? AND module_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertUserDetails(final UserDetails userDetails) {
    __db.assertNotSuspendingTransaction();
    // The single insert still runs in a transaction, so a conflict that throws from insert leaves
    // it rolled back by endTransaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDetails.insert(userDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserByCriteria(final String user_name, final String email,
      final String password, final String tenant_code, final String jwt_token,
      final String validate_user_response, final String employee_no, final String company,
      final String service_center, final String module_id) {
    __db.assertNotSuspendingTransaction();
    // Taken from the shared statement and given back in the finally block, even when binding or
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserByCriteria.acquire();
    int _argIndex = 1;
    if (user_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_name);
    }
    _argIndex = 2;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 3;
    if (password == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, password);
    }
    _argIndex = 4;
    if (tenant_code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tenant_code);
    }
    _argIndex = 5;
    if (jwt_token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jwt_token);
    }
    _argIndex = 6;
    if (validate_user_response == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, validate_user_response);
    }
    // The WHERE criteria start at index 7, after the six SET values; swapping these would write
    // criteria into columns.
    _argIndex = 7;
    // A null criterion binds NULL, and "= NULL" never matches in SQL, so a call with any null
    // criterion updates no row.
    if (employee_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, employee_no);
    }
    _argIndex = 8;
    if (company == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, company);
    }
    _argIndex = 9;
    if (service_center == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, service_center);
    }
    _argIndex = 10;
    if (module_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, module_id);
    }
    // The transaction opens only after all ten values are bound, so it covers just the single
    // executeUpdateDelete call.
    __db.beginTransaction();
    try {
      // Every row matching all four criteria is updated; if none match, zero rows change and no
      // error is raised, because the count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement for reuse only after the transaction has ended.
      __preparedStmtOfUpdateUserByCriteria.release(_stmt);
    }
  }

  @Override
  public void updateJWTTokenValidateRes(final String jwt_token, final String validate_user_response,
      final String employee_no, final String company, final String service_center,
      final String module_id) {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, bind, execute and release sequence as updateUserByCriteria, with
    // six placeholders instead of ten.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJWTTokenValidateRes.acquire();
    int _argIndex = 1;
    if (jwt_token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jwt_token);
    }
    _argIndex = 2;
    if (validate_user_response == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, validate_user_response);
    }
    // The criteria here start at index 3, because only two SET values come before them.
    _argIndex = 3;
    // As in the full update, a null for any of the four criteria makes the WHERE clause match
    // nothing.
    if (employee_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, employee_no);
    }
    _argIndex = 4;
    if (company == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, company);
    }
    _argIndex = 5;
    if (service_center == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, service_center);
    }
    _argIndex = 6;
    if (module_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, module_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJWTTokenValidateRes.release(_stmt);
    }
  }

  @Override
  public List<UserDetails> getUserDetailsByCriteria(final String employee_no, final String company,
      final String service_center, final String module_id) {
    // Rows must match all four criteria joined by AND; a null argument makes its comparison never
    // true, so the result is then empty.
    final String _sql = "SELECT * FROM eforms_user_details WHERE employee_no = ? AND company = ? AND service_center = ? AND module_id = ?";
    // The 4 is the number of bind arguments; it must equal the count of "?" in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (employee_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employee_no);
    }
    _argIndex = 2;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 3;
    if (service_center == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, service_center);
    }
    _argIndex = 4;
    if (module_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module_id);
    }
    // Checked only after binding and just before the query runs; binding itself does not touch the
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All eleven columns are looked up by name before the loop; a missing column throws here
      // rather than yielding a partly filled object.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "service_center");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfTenantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_code");
      final int _cursorIndexOfJwtToken = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt_token");
      final int _cursorIndexOfValidateUserResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "validate_user_response");
      // Presized from the row count; when no row matches, an empty list is returned, never null.
      final List<UserDetails> _result = new ArrayList<UserDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserDetails _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id comes from the constructor, and each of the ten text columns is then set,
        // becoming null when the column holds NULL.
        _item = new UserDetails(_tmpId);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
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
        final String _tmpModule_id;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModule_id = null;
        } else {
          _tmpModule_id = _cursor.getString(_cursorIndexOfModuleId);
        }
        _item.setModule_id(_tmpModule_id);
        final String _tmpUser_name;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUser_name = null;
        } else {
          _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUser_name(_tmpUser_name);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final String _tmpTenant_code;
        if (_cursor.isNull(_cursorIndexOfTenantCode)) {
          _tmpTenant_code = null;
        } else {
          _tmpTenant_code = _cursor.getString(_cursorIndexOfTenantCode);
        }
        _item.setTenant_code(_tmpTenant_code);
        final String _tmpJwt_token;
        if (_cursor.isNull(_cursorIndexOfJwtToken)) {
          _tmpJwt_token = null;
        } else {
          _tmpJwt_token = _cursor.getString(_cursorIndexOfJwtToken);
        }
        _item.setJwt_token(_tmpJwt_token);
        final String _tmpValidate_user_response;
        if (_cursor.isNull(_cursorIndexOfValidateUserResponse)) {
          _tmpValidate_user_response = null;
        } else {
          _tmpValidate_user_response = _cursor.getString(_cursorIndexOfValidateUserResponse);
        }
        _item.setValidate_user_response(_tmpValidate_user_response);
        _result.add(_item);
      }
      // Several rows can be returned when more than one record shares the same four criteria,
      // since nothing here limits the result to one.
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled query runs on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every field read or written here is an int or a
    // String.
    return Collections.emptyList();
  }
}
