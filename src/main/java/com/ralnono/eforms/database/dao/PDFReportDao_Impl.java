/*
 * Maps PDFReport objects to and from rows of the eforms_pdf_report table of a Room database. The
 * constructor prepares one insertion adapter and seven reusable update or delete statements. Each
 * write method binds its arguments in the SQL's placeholder order, runs the statement in its own
 * transaction and hands the statement back in a finally block. Each read method takes a pooled
 * query, binds its keys, walks the cursor copying all ten columns into new PDFReport objects, then
 * closes the cursor and releases the query. Apart from deleteAll and getAllPDFReports, rows are
 * found by equality on key columns, so a null key argument never matches anything.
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

import com.ralnono.eforms.database.model.PDFReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and set once in the constructor. The only state shared between calls is the
 * compiled statements that the holders below reuse, so the methods need no particular calling
 * order.
 */
public final class PDFReportDao_Impl implements PDFReportDao {
  /**
   * Database that every method uses for transactions, for the suspending-transaction check and for
   * cursor queries. The statement holders are bound to this same instance.
   */
  private final RoomDatabase db;

  /**
   * Writes one full PDFReport row per element. Both insert methods use it and supply the
   * transaction around it.
   */
  private final EntityInsertionAdapter<PDFReport> __insertionAdapterOfPDFReport;

  /**
   * Holder for the nine-placeholder update used by updatePDFReportDataByCriteria. One compiled
   * statement is reused between calls, and each call rebinds every placeholder before executing,
   * so no value from an earlier call is carried over.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePDFReportDataByCriteria;

  /**
   * Seven placeholders: the new report_local_path first, then so_no, sos_no, unit_no,
   * transaction_id, checksum and report_name as the match keys.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePDFReportLocalPathByCriteria;

  /**
   * Two placeholders: the new report_local_path, then the transaction_id that selects the rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePDFReportLocalPathByTransactionId;

  /**
   * Four placeholders: the new local_transaction_id, then unit_no, transaction_id and checksum as
   * keys.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePDFReportLocalTransactionIdUsingTransactionId;

  /**
   * Four placeholders: the new transaction_id and checksum, then the old pair that selects which
   * rows change.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePDFReportTransactionID;

  /**
   * Has no placeholders, so callers acquire it and execute it with no binding step.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Two placeholders: transaction_id, then report_name. Rows are deleted only when both match.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteReportByTransactionIdAndReportName;

  /**
   * Creates every statement holder here but runs no SQL. Each holder's createQuery supplies the
   * SQL text when a statement is compiled for it. The anonymous classes capture __db, so they are
   * tied to the database passed in.
   */
  public PDFReportDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The adapter pairs the INSERT text from createQuery with bind(), which copies one PDFReport
    // into its ten placeholders. The insert methods reuse it for single rows and for lists.
    this.__insertionAdapterOfPDFReport = new EntityInsertionAdapter<PDFReport>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which for an integer primary key lets SQLite
        // choose the next rowid; any other id is stored as given. OR ABORT makes a constraint
        // violation fail this statement with an exception instead of replacing or skipping the
        // row.
        return "INSERT OR ABORT INTO `eforms_pdf_report` (`id`,`so_no`,`sos_no`,`unit_no`,`transaction_id`,`checksum`,`report_name`,`report_url`,`report_local_path`,`local_transaction_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PDFReport value) {
        // Placeholder 1 is the id, bound as a long from the int getter. An id of 0 becomes NULL
        // through the nullif in the SQL.
        stmt.bindLong(1, value.get_id());
        // Placeholders 2 to 9 each use the same pattern: bindNull for a Java null, bindString
        // otherwise. Their order must stay in step with the column list in createQuery, or values
        // land in the wrong columns.
        if (value.getSo_no() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSo_no());
        }
        if (value.getSos_no() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSos_no());
        }
        if (value.getUnit_no() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnit_no());
        }
        if (value.getTransaction_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTransaction_id());
        }
        if (value.getChecksum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChecksum());
        }
        if (value.getReport_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReport_name());
        }
        if (value.getReport_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReport_url());
        }
        // report_local_path may be null on insert, and is then stored as SQL NULL like the other
        // text columns.
        if (value.getReport_local_path() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReport_local_path());
        }
        // The last placeholder is an int widened to long, so unlike the text columns it has no
        // null branch.
        stmt.bindLong(10, value.getLocal_transaction_id());
      }
    };
    // The values to write come before the keys. The comment inside spells out the resulting bind
    // order.
    this.__preparedStmtOfUpdatePDFReportDataByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind indices in updatePDFReportDataByCriteria. The
        // new report_name, report_url and local_transaction_id are parameters 1 to 3, and the six
        // key columns are 4 to 9, report_name again last. That differs from the order of the Java
        // arguments, so reordering the SQL without the binds, or the binds without the SQL, writes
        // values into the wrong columns.
        final String _query = "UPDATE eforms_pdf_report set report_name = ?, report_url =?, local_transaction_id = ? where so_no = ? AND sos_no = ? AND unit_no = ? AND transaction_id = ? AND checksum = ? AND report_name = ?";
        return _query;
      }
    };
    // The SET value is placeholder 1, and the six keys follow in the same order as the Java
    // parameters after the path.
    this.__preparedStmtOfUpdatePDFReportLocalPathByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement changes only report_local_path. The six key columns, including
        // report_name, must match exactly for a row to change.
        final String _query = "UPDATE eforms_pdf_report set report_local_path = ? where so_no = ? AND sos_no = ? AND unit_no = ? AND transaction_id = ? AND checksum = ? AND report_name = ?";
        return _query;
      }
    };
    // This statement matches on transaction_id alone, so it can change several rows at once.
    this.__preparedStmtOfUpdatePDFReportLocalPathByTransactionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE eforms_pdf_report set report_local_path = ? where transaction_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePDFReportLocalTransactionIdUsingTransactionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // so_no, sos_no and report_name take no part in this match. Only unit_no, transaction_id
        // and checksum select the rows.
        final String _query = "UPDATE eforms_pdf_report set local_transaction_id = ? where unit_no = ? AND transaction_id = ? AND checksum = ?";
        return _query;
      }
    };
    // The SET pair and the WHERE pair name the same two columns. For example, rows holding T1 and
    // C1, updated with the new pair T2 and C2, afterwards hold T2 and C2 and no longer match a
    // lookup on T1 and C1.
    this.__preparedStmtOfUpdatePDFReportTransactionID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE eforms_pdf_report set transaction_id = ?, checksum = ? where transaction_id = ?  AND checksum = ?";
        return _query;
      }
    };
    // This statement has no WHERE clause, so executing it empties the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM eforms_pdf_report";
        return _query;
      }
    };
    // Both keys are bound at run time. A null for either one binds NULL, and the delete then
    // removes nothing.
    this.__preparedStmtOfDeleteReportByTransactionIdAndReportName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM eforms_pdf_report where transaction_id = ? AND report_name = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row fails under OR ABORT, the exception
   * skips setTransactionSuccessful, and endTransaction rolls back the rows this call has already
   * inserted. An empty list runs no insert and commits an empty transaction.
   */
  @Override
  public void insertPDFReportList(final List<PDFReport> pdfReportList) {
    // Room check that throws if the calling thread is inside a suspending transaction, which this
    // blocking method must not join.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter binds and executes its statement once for each element, in the list's
      // iteration order.
      __insertionAdapterOfPDFReport.insert(pdfReportList);
      // Reached only when every insert has succeeded. It marks the transaction to be committed by
      // endTransaction.
      db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise. Because it is
      // in finally, the transaction is closed even when an insert throws.
      db.endTransaction();
    }
  }

  /**
   * Single-row form of insertPDFReportList. A constraint failure throws to the caller, and the
   * transaction is rolled back, so no partial row remains.
   */
  @Override
  public void insertPDFReport(final PDFReport pdfReport) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the same adapter as the list form, so bind rules such as an id of 0 becoming NULL
      // apply here too.
      __insertionAdapterOfPDFReport.insert(pdfReport);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Sets report_name, report_url and local_transaction_id on every row that matches all six of
   * so_no, sos_no, unit_no, transaction_id, checksum and report_name. A null for any of those six
   * binds NULL, and "column = NULL" is never true in SQL, so the update then changes no rows. The row count
   * from executeUpdateDelete is dropped, so a caller cannot tell a match from a miss.
   */
  @Override
  public void updatePDFReportDataByCriteria(final String report_name, final String report_url,
      final String so_no, final String sos_no, final String unit_no, final String transaction_id,
      final String checksum, final int local_transaction_id) {
    db.assertNotSuspendingTransaction();
    // Takes the holder's shared compiled statement, or a new one if it is already in use. It must
    // go back through release in the finally below so that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePDFReportDataByCriteria.acquire();
    int _argIndex = 1;
    // report_name feeds both placeholder 1 (the value to set) and placeholder 9 (a match key). A
    // matched row therefore keeps its report_name, because the new value always equals the key.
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
    // local_transaction_id is a primitive int, so it has no null branch and is always written.
    _stmt.bindLong(_argIndex, local_transaction_id);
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
    if (transaction_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transaction_id);
    }
    _argIndex = 8;
    if (checksum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checksum);
    }
    _argIndex = 9;
    // Second use of report_name, this time as the last WHERE key. A null here means no row can
    // match.
    if (report_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, report_name);
    }
    // The UPDATE runs in its own transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped, endTransaction rolls back, and the exception reaches
    // the caller.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release comes after endTransaction and also runs on failure, so the holder can hand out
      // the shared statement again.
      __preparedStmtOfUpdatePDFReportDataByCriteria.release(_stmt);
    }
  }

  /**
   * Writes report_local_path on rows matching all six key columns. The path itself may be null
   * and is then stored as NULL, but a null key argument matches no rows.
   */
  @Override
  public void updatePDFReportLocalPathByCriteria(final String report_local_path, final String so_no,
      final String sos_no, final String unit_no, final String transaction_id,
      final String checksum, final String report_name) {
    db.assertNotSuspendingTransaction();
    // Reuses the holder's compiled statement in the same way as the other update methods, paired
    // with the release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePDFReportLocalPathByCriteria.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the value to write, so a null here clears the stored path rather than
    // blocking the match.
    if (report_local_path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, report_local_path);
    }
    _argIndex = 2;
    // Placeholders 2 to 7 are the keys, in the same order as the WHERE clause of the statement's
    // SQL.
    if (so_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, so_no);
    }
    _argIndex = 3;
    if (sos_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sos_no);
    }
    _argIndex = 4;
    if (unit_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unit_no);
    }
    _argIndex = 5;
    if (transaction_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transaction_id);
    }
    _argIndex = 6;
    if (checksum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checksum);
    }
    _argIndex = 7;
    if (report_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, report_name);
    }
    // A single UPDATE, wrapped so that a failure rolls back through endTransaction and is rethrown
    // to the caller.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Runs whether or not the update succeeded, returning the statement to its holder.
      __preparedStmtOfUpdatePDFReportLocalPathByCriteria.release(_stmt);
    }
  }

  /**
   * Matches on transaction_id alone. Every report of that transaction gets the same
   * report_local_path, whatever its checksum, unit or report name. Compare
   * updatePDFReportLocalPathByCriteria, which also requires so_no, sos_no, unit_no, checksum and
   * report_name. A null transaction_id changes nothing, while a null path is written as NULL.
   */
  @Override
  public void updatePDFReportLocalPathByTransactionId(final String report_local_path,
      final String transaction_id) {
    db.assertNotSuspendingTransaction();
    // Takes the two-placeholder statement; only the path and the transaction id are bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePDFReportLocalPathByTransactionId.acquire();
    int _argIndex = 1;
    if (report_local_path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, report_local_path);
    }
    _argIndex = 2;
    // Binding NULL here makes transaction_id = NULL false for every row, so nothing changes.
    if (transaction_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transaction_id);
    }
    // The whole multi-row update runs as one transaction, so either every matching row gets the
    // path or, on failure, none does.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdatePDFReportLocalPathByTransactionId.release(_stmt);
    }
  }

  /**
   * Sets local_transaction_id on rows matching unit_no, transaction_id and checksum together.
   * Since so_no, sos_no and report_name are not checked, every report of that unit, transaction
   * and checksum changes. A null in any of the three keys matches no row. The count of changed
   * rows is dropped.
   */
  @Override
  public void updatePDFReportLocalTransactionIdUsingTransactionId(final int local_transaction_id,
      final String unit_no, final String transaction_id, final String checksum) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePDFReportLocalTransactionIdUsingTransactionId.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the new value; as an int it is always bound as a number.
    _stmt.bindLong(_argIndex, local_transaction_id);
    _argIndex = 2;
    // Placeholders 2 to 4 are the keys. Each null becomes NULL and makes the WHERE clause false.
    if (unit_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unit_no);
    }
    _argIndex = 3;
    if (transaction_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transaction_id);
    }
    _argIndex = 4;
    if (checksum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checksum);
    }
    // Runs in its own transaction and rolls back through endTransaction if the update throws.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdatePDFReportLocalTransactionIdUsingTransactionId.release(_stmt);
    }
  }

  /**
   * Moves rows from one transaction_id and checksum pair to another. The new values bind to
   * placeholders 1 and 2, and the old ones to 3 and 4. Only rows matching both old values change.
   * A null old value matches nothing, while a null new value is stored as NULL. Passing the new
   * pair in the old pair's position updates the wrong rows.
   */
  @Override
  public void updatePDFReportTransactionID(final String newTransactionID, final String newChecksum,
      final String oldTransactionID, final String oldChecksum) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePDFReportTransactionID.acquire();
    int _argIndex = 1;
    // These first two binds are the SET values; they can be null and are then written as NULL.
    if (newTransactionID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newTransactionID);
    }
    _argIndex = 2;
    if (newChecksum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newChecksum);
    }
    _argIndex = 3;
    // These last two binds select the rows. Each must equal the stored value exactly for a row to
    // change.
    if (oldTransactionID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldTransactionID);
    }
    _argIndex = 4;
    if (oldChecksum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldChecksum);
    }
    // The change to both columns happens in one statement inside a transaction, so a row never
    // ends up with only one of the two updated.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdatePDFReportTransactionID.release(_stmt);
    }
  }

  /**
   * Removes every row of eforms_pdf_report in one transaction. On an empty table it succeeds and
   * changes nothing.
   */
  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // No binding is needed, so the statement is executed straight after it is acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before the statement is released, matching the order in the other
      // write methods.
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes the rows whose transaction_id and report_name both equal the arguments. If no row
   * matches, nothing happens, and the caller is not told. A null argument deletes nothing.
   */
  @Override
  public void deleteReportByTransactionIdAndReportName(final String transaction_id,
      final String report_name) {
    db.assertNotSuspendingTransaction();
    // Acquired before binding and released in finally, like the update statements.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReportByTransactionIdAndReportName.acquire();
    int _argIndex = 1;
    if (transaction_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transaction_id);
    }
    _argIndex = 2;
    if (report_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, report_name);
    }
    // Runs in its own transaction, so a failed delete leaves the table unchanged.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteReportByTransactionIdAndReportName.release(_stmt);
    }
  }

  /**
   * Returns every row as a new PDFReport in the order the cursor gives, which the SQL does not fix
   * because it has no ORDER BY. An empty table yields an empty list, never null.
   */
  @Override
  public List<PDFReport> getAllPDFReports() {
    final String _sql = "SELECT * FROM eforms_pdf_report";
    // Takes a pooled query object sized for zero arguments. It goes back to the pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks one of these columns, for example after a schema change.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoNo = CursorUtil.getColumnIndexOrThrow(_cursor, "so_no");
      final int _cursorIndexOfSosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sos_no");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_no");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
      final int _cursorIndexOfReportLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "report_local_path");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      // The list is presized to the cursor's row count, so adding the rows needs no regrowth.
      final List<PDFReport> _result = new ArrayList<PDFReport>(_cursor.getCount());
      // moveToNext starts before the first row, so each row, including the first, is visited
      // exactly once.
      while(_cursor.moveToNext()) {
        final PDFReport _item;
        final int _tmp_id;
        // The id is read first because PDFReport takes it through its constructor; every other
        // column goes through a setter.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item = new PDFReport(_tmp_id);
        final String _tmpSo_no;
        // Each text column is checked with isNull, so SQL NULL is stored as Java null instead of
        // relying on getString for NULL.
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
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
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
        final int _tmpLocal_transaction_id;
        // local_transaction_id is read as a plain int with no null check, matching the primitive
        // int it is bound from on insert.
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        _result.add(_item);
      }
      // The list holds plain objects copied out of the cursor, so it stays valid after the cursor
      // is closed below.
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen on every exit, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds rows matching all six keys: so_no, sos_no, unit_no, transaction_id, checksum and
   * report_name. A null key binds NULL, so the result is then empty. Several rows can match, since
   * the query does not limit the result to one.
   */
  @Override
  public List<PDFReport> getPDFReportsByCriteria(final String so_no, final String sos_no,
      final String unit_no, final String transaction_id, final String checksum,
      final String report_name) {
    final String _sql = "SELECT * FROM eforms_pdf_report where so_no = ? AND sos_no = ? AND unit_no = ? AND transaction_id = ? AND checksum = ? AND report_name = ?";
    // The pool hands out a query object sized for six arguments. Placeholders are bound by index,
    // from 1 to 6, in WHERE order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (so_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, so_no);
    }
    _argIndex = 2;
    if (sos_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sos_no);
    }
    _argIndex = 3;
    if (unit_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unit_no);
    }
    _argIndex = 4;
    if (transaction_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_id);
    }
    _argIndex = 5;
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    _argIndex = 6;
    if (report_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, report_name);
    }
    // The suspending-transaction check comes after binding, because binding only fills the query
    // object and does not touch the database.
    db.assertNotSuspendingTransaction();
    // The cursor is opened only after all arguments are bound, so the SQL runs with its final
    // values.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoNo = CursorUtil.getColumnIndexOrThrow(_cursor, "so_no");
      final int _cursorIndexOfSosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sos_no");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_no");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
      final int _cursorIndexOfReportLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "report_local_path");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      // The row mapping from here on is the same as in getAllPDFReports, so a column added to
      // PDFReport must be added to every read method.
      final List<PDFReport> _result = new ArrayList<PDFReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PDFReport _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item = new PDFReport(_tmp_id);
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
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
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
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        _result.add(_item);
      }
      // An empty list, not null, means no row matched all six keys.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every report stored under one transaction_id, whatever its unit, checksum or report
   * name. A null argument yields an empty list.
   */
  @Override
  public List<PDFReport> getPDFReportsByTransactionId(final String transaction_id) {
    // The only key is transaction_id; the extra spaces in the SQL do not change its meaning.
    final String _sql = "SELECT * FROM eforms_pdf_report where  transaction_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null binds NULL, and transaction_id = NULL is never true, so no rows come back.
    if (transaction_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoNo = CursorUtil.getColumnIndexOrThrow(_cursor, "so_no");
      final int _cursorIndexOfSosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sos_no");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_no");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
      final int _cursorIndexOfReportLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "report_local_path");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final List<PDFReport> _result = new ArrayList<PDFReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PDFReport _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item = new PDFReport(_tmp_id);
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
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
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
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up rows by local_transaction_id and returns all matches, or an empty list. The argument
   * is a String and is bound as text.
   */
  @Override
  public List<PDFReport> getOfflinePDFReportsByTransactionId(final String local_transaction_id) {
    final String _sql = "SELECT * FROM eforms_pdf_report where  local_transaction_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL and so returns an empty list.
    if (local_transaction_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local_transaction_id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoNo = CursorUtil.getColumnIndexOrThrow(_cursor, "so_no");
      final int _cursorIndexOfSosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sos_no");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_no");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
      final int _cursorIndexOfReportLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "report_local_path");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final List<PDFReport> _result = new ArrayList<PDFReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PDFReport _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item = new PDFReport(_tmp_id);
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
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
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
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose checksum equals the argument, across all transactions and units. A
   * null checksum yields an empty list.
   */
  @Override
  public List<PDFReport> getOfflinePDFReportsByCheckSum(final String checksum) {
    final String _sql = "SELECT * FROM eforms_pdf_report where checksum = ?";
    // One argument, the checksum; it is the only filter on the table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoNo = CursorUtil.getColumnIndexOrThrow(_cursor, "so_no");
      final int _cursorIndexOfSosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sos_no");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_no");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
      final int _cursorIndexOfReportLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "report_local_path");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final List<PDFReport> _result = new ArrayList<PDFReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PDFReport _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item = new PDFReport(_tmp_id);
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
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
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
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most one PDFReport: the first row the cursor yields for the transaction_id and
   * report_name pair, or null when none matches. If several rows share the pair, the others are
   * ignored, and with no ORDER BY which one comes first is not fixed by the SQL.
   */
  @Override
  public PDFReport getPDFReportsByTransactionIdAndReportName(final String transaction_id,
      final String report_name) {
    final String _sql = "SELECT * FROM eforms_pdf_report where  transaction_id = ? AND report_name = ?";
    // A pooled query object sized for two arguments, both text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (transaction_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_id);
    }
    _argIndex = 2;
    if (report_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, report_name);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoNo = CursorUtil.getColumnIndexOrThrow(_cursor, "so_no");
      final int _cursorIndexOfSosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sos_no");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_no");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
      final int _cursorIndexOfReportLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "report_local_path");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final PDFReport _result;
      // moveToFirst is used instead of a loop, so only one row is mapped even if more match.
      if(_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        // The result is built directly into _result, as the single-row counterpart of _item in the
        // list methods.
        _result = new PDFReport(_tmp_id);
        final String _tmpSo_no;
        if (_cursor.isNull(_cursorIndexOfSoNo)) {
          _tmpSo_no = null;
        } else {
          _tmpSo_no = _cursor.getString(_cursorIndexOfSoNo);
        }
        _result.setSo_no(_tmpSo_no);
        final String _tmpSos_no;
        if (_cursor.isNull(_cursorIndexOfSosNo)) {
          _tmpSos_no = null;
        } else {
          _tmpSos_no = _cursor.getString(_cursorIndexOfSosNo);
        }
        _result.setSos_no(_tmpSos_no);
        final String _tmpUnit_no;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnit_no = null;
        } else {
          _tmpUnit_no = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _result.setUnit_no(_tmpUnit_no);
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _result.setTransaction_id(_tmpTransaction_id);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _result.setChecksum(_tmpChecksum);
        final String _tmpReport_name;
        if (_cursor.isNull(_cursorIndexOfReportName)) {
          _tmpReport_name = null;
        } else {
          _tmpReport_name = _cursor.getString(_cursorIndexOfReportName);
        }
        _result.setReport_name(_tmpReport_name);
        final String _tmpReport_url;
        if (_cursor.isNull(_cursorIndexOfReportUrl)) {
          _tmpReport_url = null;
        } else {
          _tmpReport_url = _cursor.getString(_cursorIndexOfReportUrl);
        }
        _result.setReport_url(_tmpReport_url);
        final String _tmpReport_local_path;
        if (_cursor.isNull(_cursorIndexOfReportLocalPath)) {
          _tmpReport_local_path = null;
        } else {
          _tmpReport_local_path = _cursor.getString(_cursorIndexOfReportLocalPath);
        }
        _result.setReport_local_path(_tmpReport_local_path);
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _result.setLocal_transaction_id(_tmpLocal_transaction_id);
      } else {
        // No matching row gives null rather than an empty object, so callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getPDFReportsByCriteria but without report_name, so it returns every report for the
   * so_no, sos_no, unit_no, transaction_id and checksum combination. A null in any of the five
   * keys yields an empty list.
   */
  @Override
  public List<PDFReport> getPDFReportListByCriteria(final String so_no, final String sos_no,
      final String unit_no, final String transaction_id, final String checksum) {
    final String _sql = "SELECT * FROM eforms_pdf_report where so_no = ? AND sos_no = ? AND unit_no = ? AND transaction_id = ? AND checksum = ?";
    // A pooled query object sized for five arguments, bound below in WHERE order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (so_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, so_no);
    }
    _argIndex = 2;
    if (sos_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sos_no);
    }
    _argIndex = 3;
    if (unit_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unit_no);
    }
    _argIndex = 4;
    if (transaction_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_id);
    }
    _argIndex = 5;
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoNo = CursorUtil.getColumnIndexOrThrow(_cursor, "so_no");
      final int _cursorIndexOfSosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sos_no");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_no");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
      final int _cursorIndexOfReportLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "report_local_path");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final List<PDFReport> _result = new ArrayList<PDFReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PDFReport _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item = new PDFReport(_tmp_id);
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
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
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
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose transaction_id and checksum both match, across any units and report
   * names. This is the same row set that updatePDFReportTransactionID changes when given the same
   * old pair.
   */
  @Override
  public List<PDFReport> getOfflineTransactionReportList(final String transaction_id,
      final String checksum) {
    final String _sql = "SELECT * FROM eforms_pdf_report where transaction_id = ? AND checksum = ?";
    // Two placeholders: transaction_id first, then checksum.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (transaction_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_id);
    }
    _argIndex = 2;
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoNo = CursorUtil.getColumnIndexOrThrow(_cursor, "so_no");
      final int _cursorIndexOfSosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sos_no");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_no");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
      final int _cursorIndexOfReportLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "report_local_path");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final List<PDFReport> _result = new ArrayList<PDFReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PDFReport _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item = new PDFReport(_tmp_id);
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
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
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
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Widest key-based lookup: matches on so_no, sos_no and unit_no only, so reports from any
   * transaction, checksum or report name under that unit come back. Any null key yields an empty
   * list.
   */
  @Override
  public List<PDFReport> getPDFReportListForChecklist(final String so_no, final String sos_no,
      final String unit_no) {
    final String _sql = "SELECT * FROM eforms_pdf_report where so_no = ? AND sos_no = ? AND unit_no = ?";
    // A pooled query object sized for three arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (so_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, so_no);
    }
    _argIndex = 2;
    if (sos_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sos_no);
    }
    _argIndex = 3;
    if (unit_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unit_no);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoNo = CursorUtil.getColumnIndexOrThrow(_cursor, "so_no");
      final int _cursorIndexOfSosNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sos_no");
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_no");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "report_url");
      final int _cursorIndexOfReportLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "report_local_path");
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_transaction_id");
      final List<PDFReport> _result = new ArrayList<PDFReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PDFReport _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item = new PDFReport(_tmp_id);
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
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setChecksum(_tmpChecksum);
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
        final int _tmpLocal_transaction_id;
        _tmpLocal_transaction_id = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocal_transaction_id(_tmpLocal_transaction_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no column needs a type converter: every field maps straight to a
   * text or integer column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
