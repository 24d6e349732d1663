/*
 * Stores and loads UserDetails rows in the user_details table through a Room database. The
 * constructor builds one insertion adapter and three reusable statements over the same
 * RoomDatabase. Each write method acquires its statement, binds arguments by position, runs it
 * inside its own transaction, and then releases the statement in a finally block. The two reads
 * take a pooled RoomSQLiteQuery and look up every column index by name once. They then walk the
 * cursor and rebuild one UserDetails per row. Booleans travel as integers 1 and 0, and null object
 * fields are written and read back as SQL NULL, so values round-trip unchanged.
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

import com.raldato.einspectionplus.database.model.UserDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UserDetailsDao against the RoomDatabase passed to the constructor. Every statement is
 * prepared there once and reused on later calls, and every query or write first calls
 * assertNotSuspendingTransaction.
 */
@SuppressWarnings("unchecked")
public final class UserDetailsDao_Impl implements UserDetailsDao {
  /**
   * Database that every transaction in this class runs on. It is also handed to the adapter and to
   * each shared statement so they compile their SQL against it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 17 columns of a UserDetails in one INSERT; only insertUserDetails uses it.
   */
  private final EntityInsertionAdapter<UserDetails> __insertionAdapterOfUserDetails;

  /**
   * Reusable UPDATE keyed on employee number, company and service center together. Each acquire
   * must be matched by a release so the cached compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserByCriteria;

  /**
   * Reusable UPDATE that rewrites only the token and the validation response. It matches on
   * employee number alone, so it changes every row that has that number.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateJWTTokenValidateRes;

  /**
   * Reusable statement that empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only supplies the SQL text for each statement. Compilation waits until a statement is first
   * acquired or the adapter first inserts.
   */
  public UserDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDetails = new EntityInsertionAdapter<UserDetails>(__db) {
      // An id of 0 is turned into NULL so that SQLite assigns a new row id.
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and abort the statement instead of replacing
        // the existing row. The placeholders follow the same column order that bind uses, from 1
        // to 17.
        return "INSERT OR ABORT INTO `user_details` (`id`,`user_id`,`employee_no`,`company`,`service_center`,`user_name`,`email`,`password`,`tenant_code`,`jwt_token`,`validate_user_response`,`culture`,`rememberMe`,`adEnabled`,`environment`,`appImage`,`appImageModifiedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 17 in the column order of the INSERT. The id is bound as a plain
      // long, so a new object with id 0 receives its id from SQLite through nullif.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetails value) {
        stmt.bindLong(1, value.get_id());
        // Each nullable string is checked first and bound as NULL when absent, because an absent
        // value must not reach bindString.
        if (value.getUser_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_id());
        }
        if (value.getEmployee_no() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmployee_no());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompany());
        }
        if (value.getService_center() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getService_center());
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
        if (value.getCulture() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCulture());
        }
        // Boolean to INTEGER: true becomes 1, false becomes 0, and a null Boolean stays NULL. All
        // three states survive a round trip through the read methods, which map them back the same
        // way.
        final Integer _tmp;
        if (value.getRememberMe() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRememberMe() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        // Same three-state mapping for adEnabled, bound at placeholder 14.
        final Integer _tmp_1;
        if (value.getAdEnabled() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAdEnabled() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getEnvironment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnvironment());
        }
        if (value.getAppImage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAppImage());
        }
        // Placeholder 17 is the last one and must stay in step with the column count of the
        // INSERT.
        if (value.getAppImageModifiedDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAppImageModifiedDate());
        }
      }
    };
    // Every SET column is overwritten, so passing null for a string clears that column. All three
    // WHERE values must match. A null in any of them matches no row, because NULL = NULL is not
    // true in SQL.
    this.__preparedStmtOfUpdateUserByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_details set user_name = ?, email = ?, password = ?, tenant_code = ?, jwt_token = ?, validate_user_response = ?, culture = ?, rememberMe = ?, adEnabled = ?, environment = ?, appImage = ?, appImageModifiedDate = ?  WHERE employee_no = ? AND company = ? AND service_center = ?";
        return _query;
      }
    };
    // Matches on employee_no only, unlike the three-key update above. One call can therefore
    // change several rows.
    this.__preparedStmtOfUpdateJWTTokenValidateRes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_details set jwt_token = ?, validate_user_response = ? WHERE employee_no = ?";
        return _query;
      }
    };
    // No WHERE clause, so every row is removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_details";
        return _query;
      }
    };
  }

  /**
   * Inserts one row in its own transaction. If the insert throws, for example on an OR ABORT
   * conflict, setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
   */
  @Override
  public void insertUserDetails(final UserDetails userDetails) {
    // Fails if the calling thread is inside a suspending transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDetails.insert(userDetails);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, and commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Arguments bind in order to 15 placeholders: the twelve SET values first, then employee_no,
   * company and service_center. rememberMe and adEnabled are primitives here, so this method can
   * never store NULL in those columns, unlike insert.
   */
  @Override
  public void updateUserByCriteria(final String user_name, final String email,
      final String password, final String tenant_code, final String jwt_token,
      final String validate_user_response, final String culture, final boolean rememberMe,
      final boolean adEnabled, final String environment, final String appImage,
      final String appImageModifiedDate, final String employee_no, final String company,
      final String service_center) {
    __db.assertNotSuspendingTransaction();
    // All binding happens before the transaction begins. The statement is released in finally even
    // if the update throws, so the next caller can reuse it.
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
    _argIndex = 7;
    if (culture == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, culture);
    }
    _argIndex = 8;
    // A true flag binds 1 and a false flag binds 0. For example, rememberMe true and adEnabled
    // false bind 1 at index 8 and 0 at index 9.
    final int _tmp = rememberMe ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 9;
    final int _tmp_1 = adEnabled ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 10;
    if (environment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, environment);
    }
    _argIndex = 11;
    if (appImage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appImage);
    }
    _argIndex = 12;
    if (appImageModifiedDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appImageModifiedDate);
    }
    // Indexes 13 to 15 are the WHERE keys. Their order must match employee_no, company and
    // service_center in the SQL.
    _argIndex = 13;
    if (employee_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, employee_no);
    }
    _argIndex = 14;
    if (company == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, company);
    }
    _argIndex = 15;
    if (service_center == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, service_center);
    }
    // The count of changed rows is discarded, so matching no row passes silently.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserByCriteria.release(_stmt);
    }
  }

  /**
   * Overwrites the token and the validation response on every row with this employee_no. A null
   * token or response clears that column, and a null employee_no matches no row.
   */
  @Override
  public void updateJWTTokenValidateRes(final String jwt_token, final String validate_user_response,
      final String employee_no) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released only in the finally below, so an exception during the
    // update cannot leave the statement locked.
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
    _argIndex = 3;
    if (employee_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, employee_no);
    }
    __db.beginTransaction();
    try {
      // As with the other updates, the number of affected rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJWTTokenValidateRes.release(_stmt);
    }
  }

  /**
   * Removes every row in one transaction. On an empty table it changes nothing and does not fail.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Returns every row as a new UserDetails. An empty table yields an empty list rather than null.
   * The query has no ORDER BY, so it does not fix the order of the list.
   */
  @Override
  public List<UserDetails> getAllUser() {
    final String _sql = "SELECT * FROM user_details";
    // Pooled query with zero bind arguments. It goes back to the pool only after the cursor is
    // closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction and without a cancellation signal; false means the cursor is
    // not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once per query. A missing column throws
      // IllegalArgumentException rather than reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "service_center");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfTenantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_code");
      final int _cursorIndexOfJwtToken = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt_token");
      final int _cursorIndexOfValidateUserResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "validate_user_response");
      final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
      final int _cursorIndexOfRememberMe = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberMe");
      final int _cursorIndexOfAdEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "adEnabled");
      final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
      final int _cursorIndexOfAppImage = CursorUtil.getColumnIndexOrThrow(_cursor, "appImage");
      final int _cursorIndexOfAppImageModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "appImageModifiedDate");
      // Sized up front to the cursor's row count, so the list does not grow while rows are added.
      final List<UserDetails> _result = new ArrayList<UserDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetails _item;
        final int _tmpId;
        // The id goes into the constructor; every other field is set afterwards through its
        // setter.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new UserDetails(_tmpId);
        final String _tmpUser_id;
        // isNull is checked before getString so that a NULL column becomes a null field.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUser_id(_tmpUser_id);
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
        final String _tmpCulture;
        if (_cursor.isNull(_cursorIndexOfCulture)) {
          _tmpCulture = null;
        } else {
          _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
        }
        _item.setCulture(_tmpCulture);
        // INTEGER back to Boolean: NULL stays null, 0 becomes false, and any other value becomes
        // true. For example, a stored 2 reads back as true.
        final Integer _tmpRememberMe;
        if (_cursor.isNull(_cursorIndexOfRememberMe)) {
          _tmpRememberMe = null;
        } else {
          _tmpRememberMe = _cursor.getInt(_cursorIndexOfRememberMe);
        }
        final Boolean _tmp;
        if (_tmpRememberMe == null) {
          _tmp = null;
        } else {
          _tmp = _tmpRememberMe != 0;
        }
        _item.setRememberMe(_tmp);
        // Same three-state mapping as rememberMe, applied to adEnabled.
        final Integer _tmpAdEnabled;
        if (_cursor.isNull(_cursorIndexOfAdEnabled)) {
          _tmpAdEnabled = null;
        } else {
          _tmpAdEnabled = _cursor.getInt(_cursorIndexOfAdEnabled);
        }
        final Boolean _tmp_1;
        if (_tmpAdEnabled == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmpAdEnabled != 0;
        }
        _item.setAdEnabled(_tmp_1);
        final String _tmpEnvironment;
        if (_cursor.isNull(_cursorIndexOfEnvironment)) {
          _tmpEnvironment = null;
        } else {
          _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
        }
        _item.setEnvironment(_tmpEnvironment);
        final String _tmpAppImage;
        if (_cursor.isNull(_cursorIndexOfAppImage)) {
          _tmpAppImage = null;
        } else {
          _tmpAppImage = _cursor.getString(_cursorIndexOfAppImage);
        }
        _item.setAppImage(_tmpAppImage);
        final String _tmpAppImageModifiedDate;
        if (_cursor.isNull(_cursorIndexOfAppImageModifiedDate)) {
          _tmpAppImageModifiedDate = null;
        } else {
          _tmpAppImageModifiedDate = _cursor.getString(_cursorIndexOfAppImageModifiedDate);
        }
        _item.setAppImageModifiedDate(_tmpAppImageModifiedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query keeps the pooled statement unused while rows
      // are still being read. Both steps run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as getAllUser, limited to rows whose employee_no equals the
   * argument, and returns every match. A null argument binds NULL, which equals nothing, so the
   * result is an empty list.
   */
  @Override
  public List<UserDetails> getUserDetailsByCriteria(final String employee_no) {
    final String _sql = "SELECT * FROM user_details WHERE employee_no = ?";
    // Reserves one bind slot, filled at index 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (employee_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employee_no);
    }
    __db.assertNotSuspendingTransaction();
    // Binding is complete before the query runs. The cursor is read without copying and outside a
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "service_center");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfTenantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_code");
      final int _cursorIndexOfJwtToken = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt_token");
      final int _cursorIndexOfValidateUserResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "validate_user_response");
      final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
      final int _cursorIndexOfRememberMe = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberMe");
      final int _cursorIndexOfAdEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "adEnabled");
      final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
      final int _cursorIndexOfAppImage = CursorUtil.getColumnIndexOrThrow(_cursor, "appImage");
      final int _cursorIndexOfAppImageModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "appImageModifiedDate");
      // Empty when nothing matches; the result is never null.
      final List<UserDetails> _result = new ArrayList<UserDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetails _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new UserDetails(_tmpId);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUser_id(_tmpUser_id);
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
        final String _tmpCulture;
        if (_cursor.isNull(_cursorIndexOfCulture)) {
          _tmpCulture = null;
        } else {
          _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
        }
        _item.setCulture(_tmpCulture);
        // Same NULL, 0 or nonzero handling as in getAllUser, so both reads agree on rememberMe and
        // adEnabled.
        final Integer _tmpRememberMe;
        if (_cursor.isNull(_cursorIndexOfRememberMe)) {
          _tmpRememberMe = null;
        } else {
          _tmpRememberMe = _cursor.getInt(_cursorIndexOfRememberMe);
        }
        final Boolean _tmp;
        if (_tmpRememberMe == null) {
          _tmp = null;
        } else {
          _tmp = _tmpRememberMe != 0;
        }
        _item.setRememberMe(_tmp);
        final Integer _tmpAdEnabled;
        if (_cursor.isNull(_cursorIndexOfAdEnabled)) {
          _tmpAdEnabled = null;
        } else {
          _tmpAdEnabled = _cursor.getInt(_cursorIndexOfAdEnabled);
        }
        final Boolean _tmp_1;
        if (_tmpAdEnabled == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmpAdEnabled != 0;
        }
        _item.setAdEnabled(_tmp_1);
        final String _tmpEnvironment;
        if (_cursor.isNull(_cursorIndexOfEnvironment)) {
          _tmpEnvironment = null;
        } else {
          _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
        }
        _item.setEnvironment(_tmpEnvironment);
        final String _tmpAppImage;
        if (_cursor.isNull(_cursorIndexOfAppImage)) {
          _tmpAppImage = null;
        } else {
          _tmpAppImage = _cursor.getString(_cursorIndexOfAppImage);
        }
        _item.setAppImage(_tmpAppImage);
        final String _tmpAppImageModifiedDate;
        if (_cursor.isNull(_cursorIndexOfAppImageModifiedDate)) {
          _tmpAppImageModifiedDate = null;
        } else {
          _tmpAppImageModifiedDate = _cursor.getString(_cursorIndexOfAppImageModifiedDate);
        }
        _item.setAppImageModifiedDate(_tmpAppImageModifiedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when building an item throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty list: every column is bound or read directly as a string or an integer, and the two
   * Booleans are converted inline, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
