/*
 * Stores report rows in the eforms_html_report table and reads them back as HTMLReport objects
 * through the Room database handle passed to the constructor. The constructor prepares one insert
 * adapter and four reusable statements, three for updates and one for deletion. Each write method
 * binds its arguments, runs inside its own transaction and hands its statement back afterwards.
 * The three query methods follow one pattern: bind the filters into a pooled query, resolve every
 * column index once, then copy each row into a new HTMLReport, keeping SQL NULL as Java null.
 * Updates keyed on template_Id plus template_report_id change every row that shares that pair, not
 * just one row.
 */
package com.ralnono.eforms.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnono.eforms.database.model.HTMLReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HTMLReportDao_Impl implements HTMLReportDao {
  // Handle that every method goes through for transactions and queries, so all calls share its
  // connection and its transaction state.
  private final RoomDatabase __db;

  // Builds and binds the single-row INSERT used by both insert methods; it is created once in the
  // constructor and reused on every call.
  private final EntityInsertionAdapter<HTMLReport> __insertionAdapterOfHTMLReport;

  // This and the next two fields are reusable compiled UPDATE statements; each use must pair
  // acquire with release so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReportDataByCriteria;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReportLocalPathByCriteria;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBannerLocalPathByCriteria;

  // Reusable DELETE statement with no placeholders, taken and returned the same way as the update
  // statements.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HTMLReportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHTMLReport = new EntityInsertionAdapter<HTMLReport>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) writes NULL into id when the entity's id is 0 and writes any other id as
        // given: get_id() 0 inserts NULL, get_id() 7 inserts 7. OR ABORT makes a constraint
        // conflict throw and abort the statement instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `eforms_html_report` (`id`,`template_Id`,`template_report_id`,`report_name`,`report_url`,`report_local_path`,`banner_name`,`banner_url`,`banner_local_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HTMLReport value) {
        // Bind positions must follow the column list in createQuery: 1 is id, 2 template_Id, 3
        // template_report_id, and so on up to 9 for banner_local_path; each string getter is
        // checked first so that an absent value is bound as NULL.
        statement.bindLong(1, value.get_id());
        if (value.getTemplate_Id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTemplate_Id());
        }
        if (value.getTemplate_report_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTemplate_report_id());
        }
        if (value.getReport_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getReport_name());
        }
        if (value.getReport_url() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getReport_url());
        }
        if (value.getReport_local_path() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getReport_local_path());
        }
        if (value.getBanner_name() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBanner_name());
        }
        if (value.getBanner_url() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getBanner_url());
        }
        if (value.getBanner_local_path() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getBanner_local_path());
        }
      }
    };
    this.__preparedStmtOfUpdateReportDataByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites only the two name and the two url columns of matching rows; report_local_path
        // and banner_local_path are left as stored.
        final String _query = "UPDATE eforms_html_report set report_name = ?, report_url =?, banner_name = ?, banner_url = ?  WHERE template_Id = ? AND template_report_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReportLocalPathByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets only report_local_path, on every row that has both keys.
        final String _query = "UPDATE eforms_html_report set report_local_path = ?  WHERE template_Id = ? AND template_report_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBannerLocalPathByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets only banner_local_path, on every row that has both keys.
        final String _query = "UPDATE eforms_html_report set banner_local_path = ?  WHERE template_Id = ? AND template_report_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM eforms_html_report";
        return _query;
      }
    };
  }

  @Override
  public void insertReportList(final List<HTMLReport> formTemplate) {
    // The whole list goes into one transaction: if any row's insert aborts,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written
    // in this call, then the exception reaches the caller. An empty list commits with no change.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHTMLReport.insert(formTemplate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReport(final HTMLReport formTemplate) {
    // Same transaction pattern as insertReportList for a single row; an aborted insert is rolled
    // back and its exception propagates.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHTMLReport.insert(formTemplate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReportDataByCriteria(final String report_name, final String report_url,
      final String banner_name, final String banner_url, final String template_Id,
      final String template_report_id) {
    // Checks that the call is not inside a suspending transaction before it takes the shared
    // statement.
    __db.assertNotSuspendingTransaction();
    // All six placeholders are bound on every call, in the SQL's order: positions 1 to 4 carry the
    // new values, 5 and 6 the WHERE keys.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReportDataByCriteria.acquire();
    int _argIndex = 1;
    if (report_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, report_name);
    }
    _argIndex = 2;
    if (report_url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, report_url);
    }
    _argIndex = 3;
    if (banner_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, banner_name);
    }
    _argIndex = 4;
    if (banner_url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, banner_url);
    }
    _argIndex = 5;
    // A null key binds SQL NULL, and template_Id = NULL is never true in SQL, so a null key
    // matches no row and the update changes nothing.
    if (template_Id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_Id);
    }
    _argIndex = 6;
    if (template_report_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_report_id);
    }
    // The transaction opens only after binding is done; release sits in finally so the statement
    // is returned even when executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReportDataByCriteria.release(_stmt);
    }
  }

  @Override
  public void updateReportLocalPathByCriteria(final String report_local_path,
      final String template_Id, final String template_report_id) {
    // Same acquire, bind, transaction and release order as updateReportDataByCriteria, with three
    // placeholders: 1 is the new path, 2 and 3 are the keys.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReportLocalPathByCriteria.acquire();
    int _argIndex = 1;
    if (report_local_path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, report_local_path);
    }
    _argIndex = 2;
    if (template_Id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_Id);
    }
    _argIndex = 3;
    if (template_report_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_report_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReportLocalPathByCriteria.release(_stmt);
    }
  }

  @Override
  public void updateBannerLocalPathByCriteria(final String banner_local_path,
      final String template_Id, final String template_report_id) {
    // Mirrors updateReportLocalPathByCriteria for banner_local_path; a null key again matches no
    // row.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBannerLocalPathByCriteria.acquire();
    int _argIndex = 1;
    if (banner_local_path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, banner_local_path);
    }
    _argIndex = 2;
    if (template_Id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_Id);
    }
    _argIndex = 3;
    if (template_report_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_report_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBannerLocalPathByCriteria.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // No arguments to bind; the count of deleted rows returned by executeUpdateDelete is not
    // passed on.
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

  @Override
  public List<HTMLReport> getAllReports() {
    final String _sql = "SELECT * FROM eforms_html_report";
    // Pooled query object sized for zero arguments; release in finally returns it to the pool, so
    // it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not copied into memory first, and no cancellation signal
    // is given; the cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop; getColumnIndexOrThrow throws if any of
      // the nine columns is absent, so a schema mismatch fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_report_id");
      final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
      final int _cursorIndexOfReportLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "report_local_path");
      final int _cursorIndexOfBannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_name");
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
      final int _cursorIndexOfBannerLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_local_path");
      // Capacity comes from the row count; an empty table yields an empty list, never null.
      final List<HTMLReport> _result = new ArrayList<HTMLReport>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HTMLReport _item;
        final int _tmp;
        // The id is read as an int and passed to the constructor; every other field is filled
        // through setters afterwards.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item = new HTMLReport(_tmp);
        final String _tmpTemplate_Id;
        // Each string column is copied the same way: SQL NULL becomes null, otherwise the text is
        // read.
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplate_Id = null;
        } else {
          _tmpTemplate_Id = _cursor.getString(_cursorIndexOfTemplateId);
        }
        _item.setTemplate_Id(_tmpTemplate_Id);
        final String _tmpTemplate_report_id;
        if (_cursor.isNull(_cursorIndexOfTemplateReportId)) {
          _tmpTemplate_report_id = null;
        } else {
          _tmpTemplate_report_id = _cursor.getString(_cursorIndexOfTemplateReportId);
        }
        _item.setTemplate_report_id(_tmpTemplate_report_id);
        final String _tmpReport_name;
        if (_cursor.isNull(_cursorIndexOfReportName)) {
          _tmpReport_name = null;
        } else {
          _tmpReport_name = _cursor.getString(_cursorIndexOfReportName);
        }
        _item.setReport_name(_tmpReport_name);
        final String _tmpReport_url;
        if (_cursor.isNull(_cursorIndexOfReportUrl)) {
          _tmpReport_url = null;
        } else {
          _tmpReport_url = _cursor.getString(_cursorIndexOfReportUrl);
        }
        _item.setReport_url(_tmpReport_url);
        final String _tmpReport_local_path;
        if (_cursor.isNull(_cursorIndexOfReportLocalPath)) {
          _tmpReport_local_path = null;
        } else {
          _tmpReport_local_path = _cursor.getString(_cursorIndexOfReportLocalPath);
        }
        _item.setReport_local_path(_tmpReport_local_path);
        final String _tmpBanner_name;
        if (_cursor.isNull(_cursorIndexOfBannerName)) {
          _tmpBanner_name = null;
        } else {
          _tmpBanner_name = _cursor.getString(_cursorIndexOfBannerName);
        }
        _item.setBanner_name(_tmpBanner_name);
        final String _tmpBanner_url;
        if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
          _tmpBanner_url = null;
        } else {
          _tmpBanner_url = _cursor.getString(_cursorIndexOfBannerUrl);
        }
        _item.setBanner_url(_tmpBanner_url);
        final String _tmpBanner_local_path;
        if (_cursor.isNull(_cursorIndexOfBannerLocalPath)) {
          _tmpBanner_local_path = null;
        } else {
          _tmpBanner_local_path = _cursor.getString(_cursorIndexOfBannerLocalPath);
        }
        _item.setBanner_local_path(_tmpBanner_local_path);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HTMLReport> getReportsByCriteria(final String template_Id,
      final String template_report_id) {
    final String _sql = "SELECT * FROM eforms_html_report where template_Id = ? AND template_report_id = ?";
    // Two arguments, bound in the order they appear in the WHERE clause: template_Id at 1,
    // template_report_id at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (template_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, template_Id);
    }
    _argIndex = 2;
    // A null argument binds SQL NULL, which no equality test matches, so the result is then an
    // empty list.
    if (template_report_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, template_report_id);
    }
    __db.assertNotSuspendingTransaction();
    // Row mapping from here on is identical to getAllReports.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_report_id");
      final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
      final int _cursorIndexOfReportLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "report_local_path");
      final int _cursorIndexOfBannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_name");
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
      final int _cursorIndexOfBannerLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_local_path");
      final List<HTMLReport> _result = new ArrayList<HTMLReport>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HTMLReport _item;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item = new HTMLReport(_tmp);
        final String _tmpTemplate_Id;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplate_Id = null;
        } else {
          _tmpTemplate_Id = _cursor.getString(_cursorIndexOfTemplateId);
        }
        _item.setTemplate_Id(_tmpTemplate_Id);
        final String _tmpTemplate_report_id;
        if (_cursor.isNull(_cursorIndexOfTemplateReportId)) {
          _tmpTemplate_report_id = null;
        } else {
          _tmpTemplate_report_id = _cursor.getString(_cursorIndexOfTemplateReportId);
        }
        _item.setTemplate_report_id(_tmpTemplate_report_id);
        final String _tmpReport_name;
        if (_cursor.isNull(_cursorIndexOfReportName)) {
          _tmpReport_name = null;
        } else {
          _tmpReport_name = _cursor.getString(_cursorIndexOfReportName);
        }
        _item.setReport_name(_tmpReport_name);
        final String _tmpReport_url;
        if (_cursor.isNull(_cursorIndexOfReportUrl)) {
          _tmpReport_url = null;
        } else {
          _tmpReport_url = _cursor.getString(_cursorIndexOfReportUrl);
        }
        _item.setReport_url(_tmpReport_url);
        final String _tmpReport_local_path;
        if (_cursor.isNull(_cursorIndexOfReportLocalPath)) {
          _tmpReport_local_path = null;
        } else {
          _tmpReport_local_path = _cursor.getString(_cursorIndexOfReportLocalPath);
        }
        _item.setReport_local_path(_tmpReport_local_path);
        final String _tmpBanner_name;
        if (_cursor.isNull(_cursorIndexOfBannerName)) {
          _tmpBanner_name = null;
        } else {
          _tmpBanner_name = _cursor.getString(_cursorIndexOfBannerName);
        }
        _item.setBanner_name(_tmpBanner_name);
        final String _tmpBanner_url;
        if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
          _tmpBanner_url = null;
        } else {
          _tmpBanner_url = _cursor.getString(_cursorIndexOfBannerUrl);
        }
        _item.setBanner_url(_tmpBanner_url);
        final String _tmpBanner_local_path;
        if (_cursor.isNull(_cursorIndexOfBannerLocalPath)) {
          _tmpBanner_local_path = null;
        } else {
          _tmpBanner_local_path = _cursor.getString(_cursorIndexOfBannerLocalPath);
        }
        _item.setBanner_local_path(_tmpBanner_local_path);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HTMLReport> getReportsByTemplateID(final String template_Id) {
    // Filters on template_Id alone, so rows under the template come back whatever their
    // template_report_id; a null argument returns an empty list.
    final String _sql = "SELECT * FROM eforms_html_report where template_Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (template_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, template_Id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_report_id");
      final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
      final int _cursorIndexOfReportLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "report_local_path");
      final int _cursorIndexOfBannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_name");
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
      final int _cursorIndexOfBannerLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_local_path");
      final List<HTMLReport> _result = new ArrayList<HTMLReport>(_cursor.getCount());
      // Same per-row copy as getAllReports: the id through the constructor, then the eight string
      // columns through setters.
      while (_cursor.moveToNext()) {
        final HTMLReport _item;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item = new HTMLReport(_tmp);
        final String _tmpTemplate_Id;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplate_Id = null;
        } else {
          _tmpTemplate_Id = _cursor.getString(_cursorIndexOfTemplateId);
        }
        _item.setTemplate_Id(_tmpTemplate_Id);
        final String _tmpTemplate_report_id;
        if (_cursor.isNull(_cursorIndexOfTemplateReportId)) {
          _tmpTemplate_report_id = null;
        } else {
          _tmpTemplate_report_id = _cursor.getString(_cursorIndexOfTemplateReportId);
        }
        _item.setTemplate_report_id(_tmpTemplate_report_id);
        final String _tmpReport_name;
        if (_cursor.isNull(_cursorIndexOfReportName)) {
          _tmpReport_name = null;
        } else {
          _tmpReport_name = _cursor.getString(_cursorIndexOfReportName);
        }
        _item.setReport_name(_tmpReport_name);
        final String _tmpReport_url;
        if (_cursor.isNull(_cursorIndexOfReportUrl)) {
          _tmpReport_url = null;
        } else {
          _tmpReport_url = _cursor.getString(_cursorIndexOfReportUrl);
        }
        _item.setReport_url(_tmpReport_url);
        final String _tmpReport_local_path;
        if (_cursor.isNull(_cursorIndexOfReportLocalPath)) {
          _tmpReport_local_path = null;
        } else {
          _tmpReport_local_path = _cursor.getString(_cursorIndexOfReportLocalPath);
        }
        _item.setReport_local_path(_tmpReport_local_path);
        final String _tmpBanner_name;
        if (_cursor.isNull(_cursorIndexOfBannerName)) {
          _tmpBanner_name = null;
        } else {
          _tmpBanner_name = _cursor.getString(_cursorIndexOfBannerName);
        }
        _item.setBanner_name(_tmpBanner_name);
        final String _tmpBanner_url;
        if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
          _tmpBanner_url = null;
        } else {
          _tmpBanner_url = _cursor.getString(_cursorIndexOfBannerUrl);
        }
        _item.setBanner_url(_tmpBanner_url);
        final String _tmpBanner_local_path;
        if (_cursor.isNull(_cursorIndexOfBannerLocalPath)) {
          _tmpBanner_local_path = null;
        } else {
          _tmpBanner_local_path = _cursor.getString(_cursorIndexOfBannerLocalPath);
        }
        _item.setBanner_local_path(_tmpBanner_local_path);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed before the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every mapped field is an int or a String, so no type converters
  // are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
