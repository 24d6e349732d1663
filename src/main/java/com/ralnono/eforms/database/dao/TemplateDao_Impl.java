/*
 * Stores and reads form templates in the eforms_template_structure table through the RoomDatabase
 * passed to the constructor. The constructor builds one insert adapter and two reusable
 * statements, and the write methods share them. Each write runs in its own transaction, which
 * commits only if the statement finishes without throwing. The two read methods run a query and
 * map each cursor row into a Template: the row id goes to the constructor and the three text
 * columns go through setters. The cursor and query are released in finally, and a null string is
 * stored as SQL NULL and read back as null.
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

import com.ralnono.eforms.database.model.Template;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TemplateDao_Impl implements TemplateDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused by both insert methods; it binds a Template's four fields into the
   * insert statement below.
   */
  private final EntityInsertionAdapter<Template> __insertionAdapterOfTemplate;

  /**
   * One compiled UPDATE that is reused across calls through acquire and release, so the SQL is not
   * rebuilt each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateDataByCriteria;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplate = new EntityInsertionAdapter<Template>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a Template whose id is still 0 never inserts
        // the literal key 0; an id of 7 is inserted as 7. OR ABORT makes a constraint conflict
        // throw instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `eforms_template_structure` (`id`,`template_Id`,`template_name`,`template_raw_data`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Template value) {
        // Placeholder numbers follow the column list above: 1 is id, 2 is template_Id, 3 is
        // template_name and 4 is template_raw_data.
        stmt.bindLong(1, value.get_id());
        // Each text field binds NULL when null, because bindString is not given a null value here.
        if (value.getTemplate_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTemplate_Id());
        }
        if (value.getTemplate_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTemplate_name());
        }
        if (value.getTemplate_raw_data() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemplate_raw_data());
        }
      }
    };
    this.__preparedStmtOfUpdateTemplateDataByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This updates every row whose template_Id matches, not just one; two rows sharing
        // template_Id "A" both get the new name and raw data.
        final String _query = "UPDATE eforms_template_structure set template_name = ?, template_raw_data =? WHERE template_Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM eforms_template_structure";
        return _query;
      }
    };
  }

  @Override
  public void insertTemplateList(final List<Template> formTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element conflicts, insert throws before setTransactionSuccessful, so endTransaction
      // rolls back the rows of the list already inserted; the list is stored whole or not at all.
      __insertionAdapterOfTemplate.insert(formTemplate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTemplate(final Template formTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemplate.insert(formTemplate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTemplateDataByCriteria(final String template_name,
      final String template_raw_data, final String template_Id) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be returned through release, which the finally block below does
    // even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateDataByCriteria.acquire();
    int _argIndex = 1;
    if (template_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_name);
    }
    _argIndex = 2;
    if (template_raw_data == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_raw_data);
    }
    _argIndex = 3;
    // With a null template_Id the WHERE clause becomes "= NULL", which is never true in SQL, so
    // nothing is updated.
    if (template_Id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, template_Id);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so a template_Id that matches no row finishes
      // silently with no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the shared statement is not handed to another
      // caller while this transaction is still open.
      __preparedStmtOfUpdateTemplateDataByCriteria.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every template row in a single transaction; running it on an empty table changes
      // nothing and does not throw.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Template> getAllTemplates() {
    final String _sql = "SELECT * FROM eforms_template_structure";
    // Pooled query object with zero bind arguments; the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
      final int _cursorIndexOfTemplateRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "template_raw_data");
      // Sized from the row count up front; an empty table yields an empty list, never null.
      final List<Template> _result = new ArrayList<Template>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Template _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id is passed to the constructor while the other columns are set afterward, so the id
        // read from the row is the one the object carries.
        _item = new Template(_tmpId);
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
        final String _tmpTemplate_raw_data;
        if (_cursor.isNull(_cursorIndexOfTemplateRawData)) {
          _tmpTemplate_raw_data = null;
        } else {
          _tmpTemplate_raw_data = _cursor.getString(_cursorIndexOfTemplateRawData);
        }
        _item.setTemplate_raw_data(_tmpTemplate_raw_data);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Template> getTemplatesByCriteria(final String template_Id) {
    final String _sql = "SELECT * FROM eforms_template_structure where template_Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and "template_Id = NULL" matches no row, so the result is an
    // empty list.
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
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
      final int _cursorIndexOfTemplateRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "template_raw_data");
      final List<Template> _result = new ArrayList<Template>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Template _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new Template(_tmpId);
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
        final String _tmpTemplate_raw_data;
        if (_cursor.isNull(_cursorIndexOfTemplateRawData)) {
          _tmpTemplate_raw_data = null;
        } else {
          _tmpTemplate_raw_data = _cursor.getString(_cursorIndexOfTemplateRawData);
        }
        _item.setTemplate_raw_data(_tmpTemplate_raw_data);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, because every column here is an int or a String and needs no type
    // converter.
    return Collections.emptyList();
  }
}
