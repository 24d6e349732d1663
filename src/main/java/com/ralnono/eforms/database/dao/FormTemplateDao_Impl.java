/*
 * Stores and reads form template rows in the eforms_template SQLite table through Room,
 * implementing the FormTemplateDao contract. The constructor builds one insertion adapter and four
 * reusable write statements against the shared RoomDatabase. Every write method binds its
 * arguments by position, runs the statement inside a database transaction and hands the statement
 * back for reuse. Reads take a pooled query per call, map each cursor row column by column into
 * FormTemplate objects or plain strings, and close the cursor and release the query in a finally
 * block. Most methods select rows by the same chain of equality tests from employee_no to
 * template_Id, so the argument order must follow the placeholder order in each SQL string.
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

import com.ralnono.eforms.database.model.FormTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements each DAO operation as SQL bound by hand on one RoomDatabase. Beyond the cached
 * statement objects the class keeps no mutable state, so coordination between callers rests on
 * Room's transactions and its statement sharing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormTemplateDao_Impl implements FormTemplateDao {
  // The single handle that every statement is compiled against and every transaction is opened on.
  private final RoomDatabase __db;

  // Holds the INSERT text and binds one FormTemplate per executed row. Only insertTemplateList
  // uses it.
  private final EntityInsertionAdapter<FormTemplate> __insertionAdapterOfFormTemplate;

  // Reusable UPDATE for template_name and template_info, matched on all ten criteria columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateByCriteria;

  // Reusable UPDATE that rewrites only template_raw_data under the same ten-column match.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateRawDataByCriteria;

  // Reusable UPDATE for the dynamic_raw_data and static_raw_data pair, again matched on the ten
  // criteria columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateStaticDynamicDataByCriteria;

  // Reusable statement that empties the whole table, since it has no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Creates the adapter and statements as objects that hold SQL text. Each is compiled against the
  // database only when it is first acquired, so the RoomDatabase passed here must be the same one
  // the methods later open transactions on.
  public FormTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormTemplate = new EntityInsertionAdapter<FormTemplate>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint violation fail the statement and throw, rather than
        // replace or skip the row. nullif(?, 0) turns an id of 0 into NULL, and SQLite then
        // assigns a fresh rowid if id is an INTEGER PRIMARY KEY. Any nonzero id is inserted as
        // given. This column order fixes bind positions 1 to 16 used in bind below.
        return "INSERT OR ABORT INTO `eforms_template` (`id`,`employee_no`,`so_no`,`sos_no`,`unit_no`,`serial_no`,`company`,`service_center`,`module_id`,`activityType_Id`,`template_Id`,`template_name`,`template_info`,`template_raw_data`,`dynamic_raw_data`,`static_raw_data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormTemplate value) {
        // The id is bound as a number with no null check, so a value of 0 here is what the nullif
        // in the INSERT turns into NULL.
        stmt.bindLong(1, value.get_id());
        if (value.getEmployee_no() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployee_no());
        }
        if (value.getSo_no() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSo_no());
        }
        if (value.getSos_no() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSos_no());
        }
        if (value.getUnit_no() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnit_no());
        }
        if (value.getSerial_no() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSerial_no());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompany());
        }
        if (value.getService_center() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getService_center());
        }
        if (value.getModule_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModule_id());
        }
        if (value.getActivityType_Id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActivityType_Id());
        }
        if (value.getTemplate_Id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTemplate_Id());
        }
        if (value.getTemplate_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTemplate_name());
        }
        if (value.getTemplate_info() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTemplate_info());
        }
        // The three raw-data columns are written in full on insert. Within this class they change
        // afterwards only through the dedicated update statements, and each of those touches a
        // subset of them.
        if (value.getTemplate_raw_data() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTemplate_raw_data());
        }
        if (value.getDynamic_raw_data() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDynamic_raw_data());
        }
        if (value.getStatic_raw_data() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatic_raw_data());
        }
      }
    };
    // updateTemplateByCriteria acquires this statement on each call. SharedSQLiteStatement hands
    // back its cached compiled statement when that statement is free, and compiles a fresh one
    // when another caller is holding it.
    this.__preparedStmtOfUpdateTemplateByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The two SET values come first, at positions 1 and 2. The ten WHERE values follow at
        // positions 3 to 12, in exactly this column order.
        final String _query = "UPDATE eforms_template set template_name = ?, template_info = ? WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND module_id = ? AND activityType_Id = ? AND template_Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemplateRawDataByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With only one SET value at position 1, every criterion moves down one place. For
        // example, template_Id binds at 11 here but at 12 in the other two updates.
        final String _query = "UPDATE eforms_template set template_raw_data = ? WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND module_id = ? AND activityType_Id = ? AND template_Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemplateStaticDynamicDataByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // dynamic_raw_data binds at 1 and static_raw_data at 2. Swapping the two method arguments
        // would store each value in the other's column with no error.
        final String _query = "UPDATE eforms_template set dynamic_raw_data = ?, static_raw_data = ? WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND module_id = ? AND activityType_Id = ? AND template_Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no parameters, so it needs no binding and the same compiled form
        // serves every call.
        final String _query = "DELETE FROM eforms_template";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row fails, for example on a constraint under
  // INSERT OR ABORT, the exception skips setTransactionSuccessful. endTransaction then rolls back
  // the rows already inserted, and the exception reaches the caller. An empty list commits a
  // transaction that changes nothing.
  @Override
  public void insertTemplateList(final List<FormTemplate> formTemplate) {
    // Throws if the calling thread carries a suspending transaction's context while not inside
    // that transaction. This keeps this blocking call off that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter executes its one compiled INSERT once for each element, in list order.
      __insertionAdapterOfFormTemplate.insert(formTemplate);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. Unless setTransactionSuccessful was reached, it rolls
      // back.
      __db.endTransaction();
    }
  }

  // Sets template_name and template_info on every row whose ten criteria columns all equal the
  // arguments, so several rows change if they share those values. A null criterion binds NULL, and
  // because NULL = NULL is not true in SQL, such a call changes no row. A null template_name or
  // template_info stores NULL. The count of changed rows is discarded, so callers cannot tell
  // whether anything matched.
  @Override
  public void updateTemplateByCriteria(final String template_name, final String template_info,
      final String employee_no, final String so_no, final String sos_no, final String unit_no,
      final String serial_no, final String company, final String service_center,
      final String module_id, final String activityType_Id, final String template_Id) {
    __db.assertNotSuspendingTransaction();
    // This acquire must be paired with the release in the finally block. Without the release, the
    // shared statement would stay marked as in use, and every later call would compile a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateByCriteria.acquire();
    // _argIndex is set to a fixed number before each bind rather than incremented, so each value's
    // position can be checked directly against the placeholder order of the SQL.
    int _argIndex = 1;
    if (template_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_name);
    }
    _argIndex = 2;
    if (template_info == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_info);
    }
    _argIndex = 3;
    if (employee_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, employee_no);
    }
    _argIndex = 4;
    if (so_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, so_no);
    }
    _argIndex = 5;
    if (sos_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sos_no);
    }
    _argIndex = 6;
    if (unit_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unit_no);
    }
    _argIndex = 7;
    if (serial_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial_no);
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
    _argIndex = 11;
    if (activityType_Id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityType_Id);
    }
    _argIndex = 12;
    if (template_Id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_Id);
    }
    // Binding happens before the transaction begins, and only the execution is wrapped. A failed
    // update is therefore rolled back, and the statement is still released.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned for reuse whether the update
      // succeeded or threw.
      __preparedStmtOfUpdateTemplateByCriteria.release(_stmt);
    }
  }

  // Replaces only template_raw_data on rows that match all ten criteria, leaving name, info and
  // the dynamic and static data unchanged. For example, if template_Id is "T1" and the other nine
  // arguments equal a stored row's values, that row's raw data is rewritten. If any argument is
  // null, nothing matches and nothing is written.
  @Override
  public void updateTemplateRawDataByCriteria(final String template_raw_data,
      final String employee_no, final String so_no, final String sos_no, final String unit_no,
      final String serial_no, final String company, final String service_center,
      final String module_id, final String activityType_Id, final String template_Id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateRawDataByCriteria.acquire();
    int _argIndex = 1;
    if (template_raw_data == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_raw_data);
    }
    _argIndex = 2;
    if (employee_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, employee_no);
    }
    _argIndex = 3;
    if (so_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, so_no);
    }
    _argIndex = 4;
    if (sos_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sos_no);
    }
    _argIndex = 5;
    if (unit_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unit_no);
    }
    _argIndex = 6;
    if (serial_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial_no);
    }
    _argIndex = 7;
    if (company == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, company);
    }
    _argIndex = 8;
    if (service_center == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, service_center);
    }
    _argIndex = 9;
    if (module_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, module_id);
    }
    _argIndex = 10;
    if (activityType_Id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityType_Id);
    }
    _argIndex = 11;
    if (template_Id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_Id);
    }
    // Same transaction pattern as the other updates: the change commits only if
    // executeUpdateDelete returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTemplateRawDataByCriteria.release(_stmt);
    }
  }

  // Writes dynamic_raw_data and static_raw_data together in one statement on rows that match all
  // ten criteria, so the pair cannot be half applied. Passing null for either column stores NULL
  // there rather than keeping the old value.
  @Override
  public void updateTemplateStaticDynamicDataByCriteria(final String dynamic_raw_data,
      final String static_raw_data, final String employee_no, final String so_no,
      final String sos_no, final String unit_no, final String serial_no, final String company,
      final String service_center, final String module_id, final String activityType_Id,
      final String template_Id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateStaticDynamicDataByCriteria.acquire();
    int _argIndex = 1;
    if (dynamic_raw_data == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dynamic_raw_data);
    }
    _argIndex = 2;
    if (static_raw_data == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, static_raw_data);
    }
    _argIndex = 3;
    if (employee_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, employee_no);
    }
    _argIndex = 4;
    if (so_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, so_no);
    }
    _argIndex = 5;
    if (sos_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sos_no);
    }
    _argIndex = 6;
    if (unit_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unit_no);
    }
    _argIndex = 7;
    if (serial_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial_no);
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
    _argIndex = 11;
    if (activityType_Id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityType_Id);
    }
    _argIndex = 12;
    if (template_Id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_Id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTemplateStaticDynamicDataByCriteria.release(_stmt);
    }
  }

  // Removes every row regardless of employee or template. It runs inside a transaction, so the
  // delete either completes or is rolled back as a whole. On an empty table it changes nothing and
  // does not fail.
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

  // Returns every full row that matches nine criteria, leaving out template_Id, so one call can
  // yield several templates for the same employee and activity. The query has no ORDER BY, so rows
  // come back in whatever order SQLite produces. With no match the result is an empty list, never
  // null, and a null argument also gives an empty list, because = NULL matches nothing.
  @Override
  public List<FormTemplate> getAllTemplates(final String employee_no, final String so_no,
      final String sos_no, final String unit_no, final String serial_no, final String company,
      final String service_center, final String module_id, final String activityType_Id) {
    final String _sql = "SELECT * FROM eforms_template WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND module_id = ? AND activityType_Id = ?";
    // Takes a pooled query object sized for nine arguments, matching the nine placeholders. It
    // must be given back with release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (employee_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employee_no);
    }
    _argIndex = 2;
    if (so_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, so_no);
    }
    _argIndex = 3;
    if (sos_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sos_no);
    }
    _argIndex = 4;
    if (unit_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unit_no);
    }
    _argIndex = 5;
    if (serial_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serial_no);
    }
    _argIndex = 6;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 7;
    if (service_center == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, service_center);
    }
    _argIndex = 8;
    if (module_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module_id);
    }
    _argIndex = 9;
    if (activityType_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityType_Id);
    }
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the live cursor is read directly. No cancellation signal is passed,
    // so the query cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the order of SELECT *
      // need not match the INSERT order. getColumnIndexOrThrow throws if a column is missing,
      // which exposes a schema mismatch before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfSoNo = CursorUtil.getColumnIndexOrThrow(_cursor, "so_no");
      final int _cursorIndexOfSosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sos_no");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_no");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_no");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "service_center");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfActivityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType_Id");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
      final int _cursorIndexOfTemplateInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "template_info");
      final int _cursorIndexOfTemplateRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "template_raw_data");
      final int _cursorIndexOfDynamicRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_raw_data");
      final int _cursorIndexOfStaticRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "static_raw_data");
      // getCount sizes the list to the number of result rows, so the list does not grow while it
      // is filled.
      final List<FormTemplate> _result = new ArrayList<FormTemplate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormTemplate _item;
        final int _tmp;
        // The id is read with getInt and passed to the FormTemplate constructor. Every other field
        // is set afterwards through its setter.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item = new FormTemplate(_tmp);
        final String _tmpEmployee_no;
        // Each string column is checked with isNull first, so a SQL NULL becomes a Java null in
        // the entity.
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpSo_no;
        if (_cursor.isNull(_cursorIndexOfSoNo)) {
          _tmpSo_no = null;
        } else {
          _tmpSo_no = _cursor.getString(_cursorIndexOfSoNo);
        }
        _item.setSo_no(_tmpSo_no);
        final String _tmpSos_no;
        if (_cursor.isNull(_cursorIndexOfSosNo)) {
          _tmpSos_no = null;
        } else {
          _tmpSos_no = _cursor.getString(_cursorIndexOfSosNo);
        }
        _item.setSos_no(_tmpSos_no);
        final String _tmpUnit_no;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnit_no = null;
        } else {
          _tmpUnit_no = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnit_no(_tmpUnit_no);
        final String _tmpSerial_no;
        if (_cursor.isNull(_cursorIndexOfSerialNo)) {
          _tmpSerial_no = null;
        } else {
          _tmpSerial_no = _cursor.getString(_cursorIndexOfSerialNo);
        }
        _item.setSerial_no(_tmpSerial_no);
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
        final String _tmpActivityType_Id;
        if (_cursor.isNull(_cursorIndexOfActivityTypeId)) {
          _tmpActivityType_Id = null;
        } else {
          _tmpActivityType_Id = _cursor.getString(_cursorIndexOfActivityTypeId);
        }
        _item.setActivityType_Id(_tmpActivityType_Id);
        final String _tmpTemplate_Id;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplate_Id = null;
        } else {
          _tmpTemplate_Id = _cursor.getString(_cursorIndexOfTemplateId);
        }
        _item.setTemplate_Id(_tmpTemplate_Id);
        final String _tmpTemplate_name;
        if (_cursor.isNull(_cursorIndexOfTemplateName)) {
          _tmpTemplate_name = null;
        } else {
          _tmpTemplate_name = _cursor.getString(_cursorIndexOfTemplateName);
        }
        _item.setTemplate_name(_tmpTemplate_name);
        final String _tmpTemplate_info;
        if (_cursor.isNull(_cursorIndexOfTemplateInfo)) {
          _tmpTemplate_info = null;
        } else {
          _tmpTemplate_info = _cursor.getString(_cursorIndexOfTemplateInfo);
        }
        _item.setTemplate_info(_tmpTemplate_info);
        final String _tmpTemplate_raw_data;
        if (_cursor.isNull(_cursorIndexOfTemplateRawData)) {
          _tmpTemplate_raw_data = null;
        } else {
          _tmpTemplate_raw_data = _cursor.getString(_cursorIndexOfTemplateRawData);
        }
        _item.setTemplate_raw_data(_tmpTemplate_raw_data);
        final String _tmpDynamic_raw_data;
        if (_cursor.isNull(_cursorIndexOfDynamicRawData)) {
          _tmpDynamic_raw_data = null;
        } else {
          _tmpDynamic_raw_data = _cursor.getString(_cursorIndexOfDynamicRawData);
        }
        _item.setDynamic_raw_data(_tmpDynamic_raw_data);
        final String _tmpStatic_raw_data;
        if (_cursor.isNull(_cursorIndexOfStaticRawData)) {
          _tmpStatic_raw_data = null;
        } else {
          _tmpStatic_raw_data = _cursor.getString(_cursorIndexOfStaticRawData);
        }
        _item.setStatic_raw_data(_tmpStatic_raw_data);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is returned even when mapping throws, for
      // example from getColumnIndexOrThrow.
      _cursor.close();
      _statement.release();
    }
  }

  // Selects only template_info from rows that match the nine criteria, one list entry per row.
  // With the same arguments and the same table contents, its size equals that of getAllTemplates.
  // An entry is null where the stored template_info is NULL, so callers must handle null elements.
  @Override
  public List<String> getAllTemplateInfo(final String employee_no, final String so_no,
      final String sos_no, final String unit_no, final String serial_no, final String company,
      final String service_center, final String module_id, final String activityType_Id) {
    final String _sql = "SELECT template_info FROM eforms_template WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND module_id = ? AND activityType_Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (employee_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employee_no);
    }
    _argIndex = 2;
    if (so_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, so_no);
    }
    _argIndex = 3;
    if (sos_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sos_no);
    }
    _argIndex = 4;
    if (unit_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unit_no);
    }
    _argIndex = 5;
    if (serial_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serial_no);
    }
    _argIndex = 6;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 7;
    if (service_center == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, service_center);
    }
    _argIndex = 8;
    if (module_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module_id);
    }
    _argIndex = 9;
    if (activityType_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityType_Id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The single selected column is at index 0, so no lookup by name is needed.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same row mapping as getAllTemplates, with template_Id added as a tenth criterion to
  // narrow the result to one template. Nothing in the query limits the match to a single row, so
  // the result stays a list, and an empty list means no row matched.
  @Override
  public List<FormTemplate> getTemplateListByCriteria(final String employee_no,
      final String so_no, final String sos_no, final String unit_no, final String serial_no,
      final String company, final String service_center, final String module_id,
      final String activityType_Id, final String template_Id) {
    final String _sql = "SELECT * FROM eforms_template WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND module_id = ? AND activityType_Id = ? AND template_Id = ?";
    // Ten arguments here against nine in getAllTemplates. The count must equal the number of
    // placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    if (employee_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employee_no);
    }
    _argIndex = 2;
    if (so_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, so_no);
    }
    _argIndex = 3;
    if (sos_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sos_no);
    }
    _argIndex = 4;
    if (unit_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unit_no);
    }
    _argIndex = 5;
    if (serial_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serial_no);
    }
    _argIndex = 6;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 7;
    if (service_center == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, service_center);
    }
    _argIndex = 8;
    if (module_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module_id);
    }
    _argIndex = 9;
    if (activityType_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityType_Id);
    }
    _argIndex = 10;
    if (template_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, template_Id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_no");
      final int _cursorIndexOfSoNo = CursorUtil.getColumnIndexOrThrow(_cursor, "so_no");
      final int _cursorIndexOfSosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sos_no");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_no");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_no");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServiceCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "service_center");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfActivityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType_Id");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
      final int _cursorIndexOfTemplateInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "template_info");
      final int _cursorIndexOfTemplateRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "template_raw_data");
      final int _cursorIndexOfDynamicRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_raw_data");
      final int _cursorIndexOfStaticRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "static_raw_data");
      final List<FormTemplate> _result = new ArrayList<FormTemplate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormTemplate _item;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item = new FormTemplate(_tmp);
        final String _tmpEmployee_no;
        if (_cursor.isNull(_cursorIndexOfEmployeeNo)) {
          _tmpEmployee_no = null;
        } else {
          _tmpEmployee_no = _cursor.getString(_cursorIndexOfEmployeeNo);
        }
        _item.setEmployee_no(_tmpEmployee_no);
        final String _tmpSo_no;
        if (_cursor.isNull(_cursorIndexOfSoNo)) {
          _tmpSo_no = null;
        } else {
          _tmpSo_no = _cursor.getString(_cursorIndexOfSoNo);
        }
        _item.setSo_no(_tmpSo_no);
        final String _tmpSos_no;
        if (_cursor.isNull(_cursorIndexOfSosNo)) {
          _tmpSos_no = null;
        } else {
          _tmpSos_no = _cursor.getString(_cursorIndexOfSosNo);
        }
        _item.setSos_no(_tmpSos_no);
        final String _tmpUnit_no;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnit_no = null;
        } else {
          _tmpUnit_no = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnit_no(_tmpUnit_no);
        final String _tmpSerial_no;
        if (_cursor.isNull(_cursorIndexOfSerialNo)) {
          _tmpSerial_no = null;
        } else {
          _tmpSerial_no = _cursor.getString(_cursorIndexOfSerialNo);
        }
        _item.setSerial_no(_tmpSerial_no);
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
        final String _tmpActivityType_Id;
        if (_cursor.isNull(_cursorIndexOfActivityTypeId)) {
          _tmpActivityType_Id = null;
        } else {
          _tmpActivityType_Id = _cursor.getString(_cursorIndexOfActivityTypeId);
        }
        _item.setActivityType_Id(_tmpActivityType_Id);
        final String _tmpTemplate_Id;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplate_Id = null;
        } else {
          _tmpTemplate_Id = _cursor.getString(_cursorIndexOfTemplateId);
        }
        _item.setTemplate_Id(_tmpTemplate_Id);
        final String _tmpTemplate_name;
        if (_cursor.isNull(_cursorIndexOfTemplateName)) {
          _tmpTemplate_name = null;
        } else {
          _tmpTemplate_name = _cursor.getString(_cursorIndexOfTemplateName);
        }
        _item.setTemplate_name(_tmpTemplate_name);
        final String _tmpTemplate_info;
        if (_cursor.isNull(_cursorIndexOfTemplateInfo)) {
          _tmpTemplate_info = null;
        } else {
          _tmpTemplate_info = _cursor.getString(_cursorIndexOfTemplateInfo);
        }
        _item.setTemplate_info(_tmpTemplate_info);
        final String _tmpTemplate_raw_data;
        if (_cursor.isNull(_cursorIndexOfTemplateRawData)) {
          _tmpTemplate_raw_data = null;
        } else {
          _tmpTemplate_raw_data = _cursor.getString(_cursorIndexOfTemplateRawData);
        }
        _item.setTemplate_raw_data(_tmpTemplate_raw_data);
        final String _tmpDynamic_raw_data;
        if (_cursor.isNull(_cursorIndexOfDynamicRawData)) {
          _tmpDynamic_raw_data = null;
        } else {
          _tmpDynamic_raw_data = _cursor.getString(_cursorIndexOfDynamicRawData);
        }
        _item.setDynamic_raw_data(_tmpDynamic_raw_data);
        final String _tmpStatic_raw_data;
        if (_cursor.isNull(_cursorIndexOfStaticRawData)) {
          _tmpStatic_raw_data = null;
        } else {
          _tmpStatic_raw_data = _cursor.getString(_cursorIndexOfStaticRawData);
        }
        _item.setStatic_raw_data(_tmpStatic_raw_data);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the template_raw_data of each row that matches all ten criteria. With the same
  // arguments, updateTemplateRawDataByCriteria writes exactly the rows read here, so a write
  // followed by this read returns the new value once per matching row.
  @Override
  public List<String> getTemplateRawDataString(final String employee_no, final String so_no,
      final String sos_no, final String unit_no, final String serial_no, final String company,
      final String service_center, final String module_id, final String activityType_Id,
      final String template_Id) {
    final String _sql = "SELECT template_raw_data FROM eforms_template WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND module_id = ? AND activityType_Id = ? AND template_Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    if (employee_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employee_no);
    }
    _argIndex = 2;
    if (so_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, so_no);
    }
    _argIndex = 3;
    if (sos_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sos_no);
    }
    _argIndex = 4;
    if (unit_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unit_no);
    }
    _argIndex = 5;
    if (serial_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serial_no);
    }
    _argIndex = 6;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 7;
    if (service_center == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, service_center);
    }
    _argIndex = 8;
    if (module_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module_id);
    }
    _argIndex = 9;
    if (activityType_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityType_Id);
    }
    _argIndex = 10;
    if (template_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, template_Id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL raw-data column gives a null entry. This differs from an empty list, which means
        // no row matched.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up template_info by template_Id alone and returns only the first row. If several rows
  // share that id, SQLite decides which comes first. Both no match and a stored NULL return null,
  // so a null result does not show which case occurred.
  @Override
  public String getTemplateInfo(final String template_id) {
    final String _sql = "SELECT template_info FROM eforms_template WHERE template_Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (template_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, template_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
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
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows the lookup of getTemplateInfo by activityType_Id and unit_no, with activity_id bound
  // to activityType_Id. Arguments bind in the order template_id, activity_id, unit_no, matching
  // the three placeholders. Like getTemplateInfo, it reads only the first row and returns null
  // both when no row matches and when template_info is NULL.
  @Override
  public String getTemplateInfoByActivityId(final String template_id, final String activity_id,
      final String unit_no) {
    final String _sql = "SELECT template_info FROM eforms_template WHERE template_Id = ? and activityType_Id = ? and unit_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (template_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, template_id);
    }
    _argIndex = 2;
    if (activity_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activity_id);
    }
    _argIndex = 3;
    if (unit_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unit_no);
    }
    __db.assertNotSuspendingTransaction();
    // Reads through the same live, uncancellable cursor path as the list queries, but stops after
    // the first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every mapped column here is bound and read as a plain string or
  // number, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
