/*
 * Records searches in the recent_searches table through Room and reads back a short history per
 * user. insertSearchLogs adds one row with conflict mode ABORT. getAllRecentSearches returns at
 * most five of a user's rows with the highest ids first. deleteAll empties the table for every
 * user at once. The insert adapter and the delete statement are built once in the constructor
 * against the shared RoomDatabase and reused by each call.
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

import com.raldato.einspectionplus.database.model.RecentSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of RecentSearchDao for the recent_searches table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDao_Impl implements RecentSearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearch> __insertionAdapterOfRecentSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once; later calls reuse it with fresh bindings.
    this.__insertionAdapterOfRecentSearch = new EntityInsertionAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        // ABORT means a constraint clash throws instead of overwriting, and the exception
        // propagates to the caller of insertSearchLogs.
        return "INSERT OR ABORT INTO `recent_searches` (`id`,`barcode_no`,`unit_no`,`customerId`,`date`,`searchCriteria`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearch value) {
        stmt.bindLong(1, value.get_id());
        if (value.getBarcode_no() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarcode_no());
        }
        // unit_no is bound with bindString and no null check, so getUnit_no must not return null,
        // because Android's bindString throws on null.
        stmt.bindString(3, value.getUnit_no());
        if (value.getCustomerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerId());
        }
        // date is a boxed Long: null becomes NULL, and any other value is unboxed and stored as an
        // integer.
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDate());
        }
        if (value.getSearchCriteria() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSearchCriteria());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_searches";
        return _query;
      }
    };
  }

  @Override
  public void insertSearchLogs(final RecentSearch recentSearch) {
    // unit_no and customerId form a unique index, so the same pair a second time aborts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearch.insert(recentSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecentSearch> getAllRecentSearches(final String userId) {
    // Sorting by id descending with LIMIT 5 keeps the five highest ids for the user, so a user
    // with eight rows gets five and a user with three rows gets three.
    final String _sql = "SELECT * FROM recent_searches WHERE userId = ? ORDER BY ID DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, which no userId equals, so the result is then empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBarcodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode_no");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_no");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSearchCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCriteria");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentSearch _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new RecentSearch(_tmpId);
        final String _tmpBarcode_no;
        if (_cursor.isNull(_cursorIndexOfBarcodeNo)) {
          _tmpBarcode_no = null;
        } else {
          _tmpBarcode_no = _cursor.getString(_cursorIndexOfBarcodeNo);
        }
        _item.setBarcode_no(_tmpBarcode_no);
        final String _tmpUnit_no;
        // Read without an isNull check, in line with the insert, which always binds a string for
        // this column.
        _tmpUnit_no = _cursor.getString(_cursorIndexOfUnitNo);
        _item.setUnit_no(_tmpUnit_no);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final Long _tmpDate;
        // A NULL date stays null in the Long field instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpSearchCriteria;
        if (_cursor.isNull(_cursorIndexOfSearchCriteria)) {
          _tmpSearchCriteria = null;
        } else {
          _tmpSearchCriteria = _cursor.getString(_cursorIndexOfSearchCriteria);
        }
        _item.setSearchCriteria(_tmpSearchCriteria);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // There is no WHERE clause, so the searches of every user are deleted, not just one user's.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Room's lookup for type converters; the Long date needs none, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
