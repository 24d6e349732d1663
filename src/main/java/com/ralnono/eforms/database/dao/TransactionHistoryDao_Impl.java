/*
 * Reads and writes rows of the eforms_transactionHistory table through one RoomDatabase, turning
 * TransactionHistory objects into SQL parameters and cursor rows back into TransactionHistory
 * objects. The constructor creates one insertion adapter and eight reusable write statements once.
 * Each write method acquires its statement, binds every placeholder in SQL order, runs it inside a
 * database transaction and releases it in a finally block. The list-returning read methods borrow
 * a pooled query, bind their filters, copy all 27 columns of each row into a new object, then
 * close the cursor and release the query whatever happens. Every filter compares with '=', so a
 * null argument binds SQL NULL and matches no row.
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

import com.ralnono.eforms.database.model.TransactionHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TransactionHistoryDao against the single RoomDatabase passed to the constructor.
 * Every SQL statement here is fixed text with positional placeholders, so argument values are only
 * bound and never spliced into the SQL. An instance keeps its statement holders for its whole
 * life, tied to that one database.
 */
@SuppressWarnings("unchecked")
public final class TransactionHistoryDao_Impl implements TransactionHistoryDao {
  /**
   * Every method works through this database. It supplies transactions, statement compilation and
   * query execution, and each statement holder below is bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole TransactionHistory rows. It owns the INSERT text and the order in which the
   * entity's 27 values are bound, and both insert methods share it.
   */
  private final EntityInsertionAdapter<TransactionHistory> __insertionAdapterOfTransactionHistory;

  /**
   * Reusable UPDATE that sets status, trans_history_info and last_modified_date. It matches rows
   * on nine key columns: employee_no, so_no, sos_no, unit_no, serial_no, company, service_center,
   * transaction_id and module_id. Only updateTransactionByCriteria acquires it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTransactionByCriteria;

  /**
   * Reusable UPDATE of transaction_data, activityType_Id, template_Id and transaction_type. It
   * matches on the same nine key columns, which makes 13 placeholders in all.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTransactionData;

  /**
   * Reusable UPDATE that writes report_data alone. It matches on the nine key columns, which makes
   * 10 placeholders.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReportData;

  /**
   * Reusable UPDATE that rewrites checksum, transaction_id and trans_history_info, matching on the
   * nine key columns plus the current checksum (13 placeholders). Both updateOfflineData and
   * updateOfflineTransactionIdAndData acquire this holder, so the two methods run identical SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOfflineData;

  /**
   * Reusable UPDATE that writes the isOffline flag alone. It matches on the nine key columns plus
   * checksum, which makes 11 placeholders.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOfflineTransactionStatus;

  /**
   * Reusable UPDATE of twelve content and state columns, matched by the nine key columns plus
   * checksum. Its 22 placeholders are the longest binding sequence among the update statements.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateContinueData;

  /**
   * Reusable DELETE of the row chosen by its id column. None of the row's other values are
   * checked.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfflineInProgress;

  /**
   * Reusable DELETE with no WHERE clause, so running it empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates every statement holder once, but no SQL is compiled here. Each holder's createQuery is
   * only asked for its text when the statement is first acquired, and compiled then.
   */
  public TransactionHistoryDao_Impl(RoomDatabase __db) {
    // Keeps the database so the write and read methods can open transactions and run queries
    // against it later.
    this.__db = __db;
    // Anonymous adapter. Room asks createQuery for the SQL text and calls bind once per entity, so
    // when a list is inserted, the one compiled INSERT is rebound and executed for each element in
    // turn.
    this.__insertionAdapterOfTransactionHistory = new EntityInsertionAdapter<TransactionHistory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as a duplicate id, abort this statement and
        // throw. nullif(?, 0) sends an id of 0 as NULL so the key column can be filled in by
        // SQLite, while any other id is stored as given. The column list and the placeholders both
        // number 27, and they must stay in the same order as the binds below.
        return "INSERT OR ABORT INTO `eforms_transactionHistory` (`id`,`employee_no`,`so_no`,`sos_no`,`unit_no`,`serial_no`,`company`,`service_center`,`module_id`,`activityType_Id`,`activity_no`,`activity_name`,`transaction_id`,`checksum`,`template_Id`,`template_name`,`trans_history_info`,`report_data`,`transaction_data`,`save_template`,`common_data`,`status`,`isOffline`,`apistatus`,`last_modified_date`,`transaction_type`,`creation_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionHistory value) {
        // The id is a primitive, so it is always bound and never null. For example, get_id()
        // returning 0 inserts with a database-chosen id through nullif, while get_id() returning 7
        // inserts with id 7, or aborts if a row with id 7 already exists.
        stmt.bindLong(1, value.get_id());
        // Every nullable String column follows the same rule: a Java null is stored as SQL NULL
        // rather than as text. The read methods turn it back into null through their isNull
        // checks.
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
        // Placeholder numbers follow the column list of the INSERT, not the order of the WHERE
        // clauses elsewhere. module_id is position 9 here, even though most queries compare it
        // last.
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
        if (value.getActivity_no() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActivity_no());
        }
        if (value.getActivity_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getActivity_name());
        }
        // transaction_id at 13 and checksum at 14 are the values that most updates and the id
        // lookups compare. If either is stored as null, the row cannot be reached through those
        // equality filters.
        if (value.getTransaction_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTransaction_id());
        }
        if (value.getChecksum() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getChecksum());
        }
        if (value.getTemplate_Id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTemplate_Id());
        }
        if (value.getTemplate_name() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTemplate_name());
        }
        if (value.getTrans_history_info() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTrans_history_info());
        }
        if (value.getReport_data() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReport_data());
        }
        if (value.getTransaction_data() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTransaction_data());
        }
        if (value.getSave_template() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSave_template());
        }
        if (value.getCommon_data() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCommon_data());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatus());
        }
        // The boolean is stored as an integer, true as 1 and false as 0. The read methods turn any
        // non-zero value back into true.
        final int _tmp = value.isOffline() ? 1 : 0;
        stmt.bindLong(23, _tmp);
        if (value.getApistatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getApistatus());
        }
        if (value.getLast_modified_date() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLast_modified_date());
        }
        if (value.getTransaction_type() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTransaction_type());
        }
        // creation_date is bound last, at position 27, matching the final column. A new column
        // must be added to the INSERT list and bound here at the same position.
        if (value.getCreation_date() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCreation_date());
        }
      }
    };
    // Each SharedSQLiteStatement below only supplies its SQL text. Compiling, caching and reuse of
    // the compiled statement across calls are handled by the base class.
    this.__preparedStmtOfUpdateTransactionByCriteria = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 3 hold the new values and 4 to 12 the match keys. Every key is
        // compared with '=', and SQL NULL = NULL is not true, so a key argument that is null
        // matches nothing.
        final String _query = "UPDATE eforms_transactionHistory set status = ?, trans_history_info = ?, last_modified_date = ? WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND transaction_id = ? AND module_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTransactionData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is transaction_data, activityType_Id, template_Id, transaction_type,
        // then the nine keys from employee_no to module_id. The method must bind its arguments in
        // exactly this sequence.
        final String _query = "UPDATE eforms_transactionHistory set transaction_data = ?, activityType_Id = ?, template_Id = ?, transaction_type = ?  WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND transaction_id = ? AND module_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReportData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only report_data changes. A row is touched only when all nine key columns are equal to
        // the arguments, so a row holding a null in any key column is never updated by this
        // statement.
        final String _query = "UPDATE eforms_transactionHistory set report_data = ? WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND transaction_id = ? AND module_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOfflineData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // transaction_id and checksum appear both in SET and in WHERE. The WHERE copies select the
        // row by its current values, and the SET copies replace them in the same statement.
        final String _query = "UPDATE eforms_transactionHistory set checksum = ?, transaction_id = ?, trans_history_info = ? WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND transaction_id = ? AND checksum = ? AND module_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOfflineTransactionStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on checksum as well as the nine keys. A row whose checksum has since been
        // rewritten is left alone unless the new checksum is passed.
        final String _query = "UPDATE eforms_transactionHistory set  isOffline = ? WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND transaction_id = ? AND checksum = ? AND module_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemplateContinueData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets twelve columns in one statement. id, the nine key columns, checksum, activity_no,
        // activity_name, report_data and creation_date keep their stored values.
        final String _query = "UPDATE eforms_transactionHistory set activityType_Id = ?, template_Id = ?, template_name = ?, trans_history_info = ?, transaction_data = ?, status = ?, isOffline = ?, apistatus = ?, last_modified_date = ?, transaction_type = ?, save_template = ?, common_data = ? WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND transaction_id = ? AND checksum = ? AND module_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfflineInProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone. It does not check status or isOffline, so the caller alone decides
        // which row qualifies.
        final String _query = "DELETE FROM eforms_transactionHistory where  id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row and leaves the table itself in place for later inserts.
        final String _query = "DELETE FROM eforms_transactionHistory";
        return _query;
      }
    };
  }

  @Override
  public void insertSingleTransaction(final TransactionHistory transactionHistory) {
    // Room's guard against calling this blocking method from a coroutine that belongs to a
    // suspending transaction on another thread. In that case it throws rather than run outside
    // that transaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping the insert in a transaction makes it all-or-nothing. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled INSERT, binds this entity, executes it and releases the
      // statement. A conflict under OR ABORT throws from here.
      __insertionAdapterOfTransactionHistory.insert(transactionHistory);
      // Success is marked only after insert has returned, so an exception before this line leaves
      // the transaction to be rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure so the transaction is always closed. Without it, the
      // database would stay inside an open transaction on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public void insertTransactionHistoryList(final List<TransactionHistory> transactionHistory) {
    // Same guard as the single insert. All list elements below go into one transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. For example, if element 3 of 5 violates a constraint,
    // elements 1 and 2 are rolled back as well and nothing from the list remains.
    __db.beginTransaction();
    try {
      // Iterates the list and rebinds the one compiled INSERT for each element. An empty list
      // inserts nothing and still commits an empty transaction.
      __insertionAdapterOfTransactionHistory.insert(transactionHistory);
      // Reached only after every element has been inserted, so a partial list is never committed.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when success was marked and rolls back otherwise, including when the list
      // iteration itself throws.
      __db.endTransaction();
    }
  }

  @Override
  public void updateTransactionByCriteria(final String status, final String trans_history_info,
      final String last_modified_date, final String employee_no, final String so_no,
      final String sos_no, final String unit_no, final String serial_no, final String company,
      final String service_center, final String transaction_id, final String module_id) {
    // Checked before the statement is acquired, so a failing guard never leaves the shared
    // statement marked as in use.
    __db.assertNotSuspendingTransaction();
    // Takes the cached compiled UPDATE if no other call holds it, and otherwise compiles a private
    // one for this call. Room's acquire also refuses to run on the main thread unless the database
    // allows it. Either way, the statement must be released in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransactionByCriteria.acquire();
    // Parameters are bound in SQL order, with status, trans_history_info and last_modified_date at
    // 1 to 3. A null is bound as SQL NULL, so the column is cleared rather than left unchanged.
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    if (trans_history_info == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, trans_history_info);
    }
    if (last_modified_date == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, last_modified_date);
    }
    // From position 4 onward the values are match keys. A null here compares as NULL, and the
    // update then touches no row.
    if (employee_no == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, employee_no);
    }
    if (so_no == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, so_no);
    }
    if (sos_no == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, sos_no);
    }
    if (unit_no == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, unit_no);
    }
    if (serial_no == null) {
      _stmt.bindNull(8);
    } else {
      _stmt.bindString(8, serial_no);
    }
    if (company == null) {
      _stmt.bindNull(9);
    } else {
      _stmt.bindString(9, company);
    }
    if (service_center == null) {
      _stmt.bindNull(10);
    } else {
      _stmt.bindString(10, service_center);
    }
    if (transaction_id == null) {
      _stmt.bindNull(11);
    } else {
      // transaction_id at 11 and module_id at 12 are the last keys. checksum is not compared, so
      // rows with any checksum for this key set are all updated.
      _stmt.bindString(11, transaction_id);
    }
    if (module_id == null) {
      _stmt.bindNull(12);
    } else {
      _stmt.bindString(12, module_id);
    }
    // Wrapping one UPDATE in a transaction lets all the rows it changes commit together, or none
    // if execution throws.
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded. A call whose keys match nothing returns normally
      // and changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement is given back only after the
      // transaction has committed or rolled back.
      __db.endTransaction();
      // Returns the statement to its holder for reuse. Without this call, the cached copy would
      // stay marked as in use and later calls would each compile a fresh one.
      __preparedStmtOfUpdateTransactionByCriteria.release(_stmt);
    }
  }

  @Override
  public void updateTransactionData(final String transaction_data, final String activityType_Id,
      final String template_Id, final String transaction_type, final String employee_no,
      final String so_no, final String sos_no, final String unit_no, final String serial_no,
      final String company, final String service_center, final String transaction_id,
      final String module_id) {
    // Same main-thread and suspending-transaction checks as the other writers, done before any
    // statement is held.
    __db.assertNotSuspendingTransaction();
    // Acquires the 13-placeholder statement built in the constructor for this update.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransactionData.acquire();
    // transaction_data, activityType_Id, template_Id and transaction_type fill positions 1 to 4 in
    // that order. Passing null for any of them clears that column on every matched row.
    if (transaction_data == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, transaction_data);
    }
    if (activityType_Id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, activityType_Id);
    }
    if (template_Id == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, template_Id);
    }
    if (transaction_type == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, transaction_type);
    }
    // employee_no through module_id fill positions 5 to 13 as match keys, in the order of the
    // WHERE clause. Swapping two string arguments would match a different set of rows, or none,
    // without any error.
    if (employee_no == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, employee_no);
    }
    if (so_no == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, so_no);
    }
    if (sos_no == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, sos_no);
    }
    if (unit_no == null) {
      _stmt.bindNull(8);
    } else {
      _stmt.bindString(8, unit_no);
    }
    if (serial_no == null) {
      _stmt.bindNull(9);
    } else {
      _stmt.bindString(9, serial_no);
    }
    if (company == null) {
      _stmt.bindNull(10);
    } else {
      _stmt.bindString(10, company);
    }
    if (service_center == null) {
      _stmt.bindNull(11);
    } else {
      _stmt.bindString(11, service_center);
    }
    if (transaction_id == null) {
      _stmt.bindNull(12);
    } else {
      _stmt.bindString(12, transaction_id);
    }
    if (module_id == null) {
      _stmt.bindNull(13);
    } else {
      _stmt.bindString(13, module_id);
    }
    // All rows that match the nine keys are updated together, so duplicate rows sharing those key
    // values all receive the same new data.
    __db.beginTransaction();
    try {
      // The affected-row count is not returned, so callers cannot tell from this method whether
      // any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so an exception from executeUpdateDelete still frees the shared
      // statement.
      __preparedStmtOfUpdateTransactionData.release(_stmt);
    }
  }

  @Override
  public void updateReportData(final String report_data, final String employee_no,
      final String so_no, final String sos_no, final String unit_no, final String serial_no,
      final String company, final String service_center, final String transaction_id,
      final String module_id) {
    // Guard first, as in every method that touches the database.
    __db.assertNotSuspendingTransaction();
    // Acquires the 10-placeholder statement. report_data is the only column it writes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReportData.acquire();
    // report_data goes to position 1. A null clears the stored report rather than leaving it
    // unchanged.
    if (report_data == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, report_data);
    }
    // Positions 2 to 10 are the nine match keys, in the same order that
    // updateTransactionByCriteria uses from position 4 onward.
    if (employee_no == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, employee_no);
    }
    if (so_no == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, so_no);
    }
    if (sos_no == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, sos_no);
    }
    if (unit_no == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, unit_no);
    }
    if (serial_no == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, serial_no);
    }
    if (company == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, company);
    }
    if (service_center == null) {
      _stmt.bindNull(8);
    } else {
      _stmt.bindString(8, service_center);
    }
    // transaction_id at 9 narrows the update to one transaction within the unit. Without checksum
    // in the filter, every checksum variant of it is updated.
    if (transaction_id == null) {
      _stmt.bindNull(9);
    } else {
      _stmt.bindString(9, transaction_id);
    }
    if (module_id == null) {
      _stmt.bindNull(10);
    } else {
      _stmt.bindString(10, module_id);
    }
    // A transaction around the single UPDATE makes the change to every matched row commit
    // together.
    __db.beginTransaction();
    try {
      // The result count is dropped, so no row matching produces no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back only after endTransaction has finished.
      __preparedStmtOfUpdateReportData.release(_stmt);
    }
  }

  @Override
  public void updateOfflineData(final String transaction_id, final String updatedChecksum,
      final String trans_history_info, final String employee_no, final String so_no,
      final String sos_no, final String unit_no, final String serial_no, final String company,
      final String service_center, final String db_transaction_id, final String checksum,
      final String module_id) {
    // Guard first, before the shared offline-data statement is taken.
    __db.assertNotSuspendingTransaction();
    // Shares the statement held in __preparedStmtOfUpdateOfflineData with
    // updateOfflineTransactionIdAndData. While one call holds the cached copy, the other compiles
    // its own.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOfflineData.acquire();
    // Argument order differs from SQL order here. updatedChecksum, the second parameter, is bound
    // first because checksum is the first column in SET.
    if (updatedChecksum == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, updatedChecksum);
    }
    // transaction_id, the first parameter, is the new value for the row's transaction_id column at
    // position 2.
    if (transaction_id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, transaction_id);
    }
    // trans_history_info at position 3 is the last value written. The placeholders after it only
    // select the row.
    if (trans_history_info == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, trans_history_info);
    }
    if (employee_no == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, employee_no);
    }
    if (so_no == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, so_no);
    }
    if (sos_no == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, sos_no);
    }
    if (unit_no == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, unit_no);
    }
    if (serial_no == null) {
      _stmt.bindNull(8);
    } else {
      _stmt.bindString(8, serial_no);
    }
    if (company == null) {
      _stmt.bindNull(9);
    } else {
      _stmt.bindString(9, company);
    }
    if (service_center == null) {
      _stmt.bindNull(10);
    } else {
      _stmt.bindString(10, service_center);
    }
    // db_transaction_id at 11 and checksum at 12 are the row's current values, used to find it.
    // For example, a row stored with transaction_id A and checksum c1 is found by
    // db_transaction_id A and checksum c1. It becomes transaction_id B and checksum c2 when B and
    // c2 are passed as transaction_id and updatedChecksum.
    if (db_transaction_id == null) {
      _stmt.bindNull(11);
    } else {
      _stmt.bindString(11, db_transaction_id);
    }
    if (checksum == null) {
      _stmt.bindNull(12);
    } else {
      _stmt.bindString(12, checksum);
    }
    if (module_id == null) {
      _stmt.bindNull(13);
    } else {
      // module_id at 13 is the last placeholder. The SQL lists it after checksum, just as the
      // parameter list does.
      _stmt.bindString(13, module_id);
    }
    // Finding the row and rewriting its identifiers happen in one UPDATE, so the row changes in a
    // single step that this transaction commits.
    __db.beginTransaction();
    try {
      // If the current transaction_id or checksum no longer matches, nothing changes and no error
      // is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the shared offline-data statement so either offline-data method can take the
      // cached copy next.
      __preparedStmtOfUpdateOfflineData.release(_stmt);
    }
  }

  @Override
  public void updateOfflineTransactionIdAndData(final String transaction_id,
      final String updatedChecksum, final String trans_history_info, final String employee_no,
      final String so_no, final String sos_no, final String unit_no, final String serial_no,
      final String company, final String service_center, final String db_transaction_id,
      final String checksum, final String module_id) {
    // Binds the same values in the same positions as updateOfflineData and runs the same SQL, so
    // the two methods have the same effect for the same arguments.
    __db.assertNotSuspendingTransaction();
    // Acquires the same shared offline-data statement, not a separate one. A concurrent call to
    // either method gets a freshly compiled copy.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOfflineData.acquire();
    // Same positional mapping as updateOfflineData: updatedChecksum at 1, transaction_id at 2,
    // trans_history_info at 3.
    if (updatedChecksum == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, updatedChecksum);
    }
    if (transaction_id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, transaction_id);
    }
    if (trans_history_info == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, trans_history_info);
    }
    if (employee_no == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, employee_no);
    }
    if (so_no == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, so_no);
    }
    if (sos_no == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, sos_no);
    }
    if (unit_no == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, unit_no);
    }
    if (serial_no == null) {
      _stmt.bindNull(8);
    } else {
      _stmt.bindString(8, serial_no);
    }
    if (company == null) {
      _stmt.bindNull(9);
    } else {
      _stmt.bindString(9, company);
    }
    if (service_center == null) {
      _stmt.bindNull(10);
    } else {
      _stmt.bindString(10, service_center);
    }
    // db_transaction_id at 11 and checksum at 12 select the row by its present identifiers. The
    // replacement identifiers come from the first two parameters.
    if (db_transaction_id == null) {
      _stmt.bindNull(11);
    } else {
      _stmt.bindString(11, db_transaction_id);
    }
    if (checksum == null) {
      _stmt.bindNull(12);
    } else {
      _stmt.bindString(12, checksum);
    }
    if (module_id == null) {
      _stmt.bindNull(13);
    } else {
      _stmt.bindString(13, module_id);
    }
    // The change is committed only if executeUpdateDelete returns without throwing.
    __db.beginTransaction();
    try {
      // Zero matched rows is not treated as a failure. The call simply returns.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the holder shared with updateOfflineData.
      __preparedStmtOfUpdateOfflineData.release(_stmt);
    }
  }

  @Override
  public void updateOfflineTransactionStatus(final boolean isOffline, final String employee_no,
      final String so_no, final String sos_no, final String unit_no, final String serial_no,
      final String company, final String service_center, final String db_transaction_id,
      final String checksum, final String module_id) {
    // Guard first, as with every writer.
    __db.assertNotSuspendingTransaction();
    // Acquires the 11-placeholder statement that writes only isOffline.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOfflineTransactionStatus.acquire();
    // Uses a running index variable rather than literal positions. Each assignment below sets the
    // next placeholder number explicitly.
    int _argIndex = 1;
    // true is written as 1 and false as 0, the same encoding the insert adapter uses. That shared
    // encoding is what lets getOfflineTransactionForSync match rows by this flag.
    final int _tmp = isOffline ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Positions 2 to 8 carry the seven location keys, from employee_no through service_center.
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
    // db_transaction_id at 9 and checksum at 10 restrict the update to rows holding exactly those
    // current identifiers.
    _argIndex = 9;
    if (db_transaction_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, db_transaction_id);
    }
    _argIndex = 10;
    if (checksum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checksum);
    }
    // module_id is the final placeholder, 11. The SQL text and this index have to grow together if
    // a key is added.
    _argIndex = 11;
    if (module_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, module_id);
    }
    __db.beginTransaction();
    try {
      // Flips the flag on every matching row. The number of rows changed is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, as in the other writers.
      __preparedStmtOfUpdateOfflineTransactionStatus.release(_stmt);
    }
  }

  @Override
  public void updateTemplateContinueData(final String activityType_Id, final String template_Id,
      final String template_name, final String trans_history_info, final String transaction_data,
      final String status, final boolean isOffline, final String apistatus,
      final String last_modified_date, final String transaction_type, final String save_template,
      final String common_data, final String employee_no, final String so_no,
      final String sos_no, final String unit_no, final String serial_no, final String company,
      final String service_center, final String transaction_id, final String checksum,
      final String module_id) {
    // Guard first, before the 22-placeholder statement is acquired.
    __db.assertNotSuspendingTransaction();
    // Acquires the statement for this update. The twelve SET values are bound first, then the ten
    // match values.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateContinueData.acquire();
    // Positions 1 to 6 take activityType_Id, template_Id, template_name, trans_history_info,
    // transaction_data and status in SQL order. A null for any of them clears that column.
    if (activityType_Id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, activityType_Id);
    }
    if (template_Id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, template_Id);
    }
    if (template_name == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, template_name);
    }
    if (trans_history_info == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, trans_history_info);
    }
    if (transaction_data == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, transaction_data);
    }
    if (status == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, status);
    }
    // isOffline at position 7 is a primitive, so this update always writes it as 1 or 0 and never
    // leaves it unchanged.
    final int _tmp = isOffline ? 1 : 0;
    _stmt.bindLong(7, _tmp);
    // Positions 8 to 12 take apistatus, last_modified_date, transaction_type, save_template and
    // common_data, which completes the SET list.
    if (apistatus == null) {
      _stmt.bindNull(8);
    } else {
      _stmt.bindString(8, apistatus);
    }
    if (last_modified_date == null) {
      _stmt.bindNull(9);
    } else {
      _stmt.bindString(9, last_modified_date);
    }
    if (transaction_type == null) {
      _stmt.bindNull(10);
    } else {
      _stmt.bindString(10, transaction_type);
    }
    if (save_template == null) {
      _stmt.bindNull(11);
    } else {
      _stmt.bindString(11, save_template);
    }
    if (common_data == null) {
      _stmt.bindNull(12);
    } else {
      _stmt.bindString(12, common_data);
    }
    // From position 13 the values are match keys: employee_no to service_center take 13 to 19.
    if (employee_no == null) {
      _stmt.bindNull(13);
    } else {
      _stmt.bindString(13, employee_no);
    }
    if (so_no == null) {
      _stmt.bindNull(14);
    } else {
      _stmt.bindString(14, so_no);
    }
    if (sos_no == null) {
      _stmt.bindNull(15);
    } else {
      _stmt.bindString(15, sos_no);
    }
    if (unit_no == null) {
      _stmt.bindNull(16);
    } else {
      _stmt.bindString(16, unit_no);
    }
    if (serial_no == null) {
      _stmt.bindNull(17);
    } else {
      _stmt.bindString(17, serial_no);
    }
    if (company == null) {
      _stmt.bindNull(18);
    } else {
      _stmt.bindString(18, company);
    }
    if (service_center == null) {
      _stmt.bindNull(19);
    } else {
      _stmt.bindString(19, service_center);
    }
    // transaction_id at 20 and checksum at 21 are compared, not written, so this update cannot
    // change a row's identifiers.
    if (transaction_id == null) {
      _stmt.bindNull(20);
    } else {
      _stmt.bindString(20, transaction_id);
    }
    if (checksum == null) {
      _stmt.bindNull(21);
    } else {
      _stmt.bindString(21, checksum);
    }
    // module_id closes the list at 22, matching the last placeholder in the SQL.
    if (module_id == null) {
      _stmt.bindNull(22);
    } else {
      _stmt.bindString(22, module_id);
    }
    // The transaction makes all twelve column changes on every matched row commit together.
    __db.beginTransaction();
    try {
      // If the ten match values select no row, nothing is written and the method still returns
      // normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the statement even when the update throws.
      __preparedStmtOfUpdateTemplateContinueData.release(_stmt);
    }
  }

  @Override
  public void deleteOfflineInProgress(final int local_transaction_id) {
    // Guard first, before the DELETE statement is taken.
    __db.assertNotSuspendingTransaction();
    // Acquires the one-placeholder DELETE by id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfflineInProgress.acquire();
    // local_transaction_id is the table's integer id value, not the text in the transaction_id
    // column.
    int _argIndex = 1;
    // The int widens to a long for binding. An id with no row deletes nothing and raises no error.
    _stmt.bindLong(_argIndex, local_transaction_id);
    __db.beginTransaction();
    try {
      // Removes the row with that id, if there is one. The returned count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction closes, matching the other writers.
      __preparedStmtOfDeleteOfflineInProgress.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Guard first, even though no arguments are involved.
    __db.assertNotSuspendingTransaction();
    // No placeholders, so the statement runs exactly as acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // Inside a transaction, the table is either fully cleared or, if the delete fails, left as it
    // was.
    __db.beginTransaction();
    try {
      // Deletes every row at once. The number removed is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the cached DELETE back for the next call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TransactionHistory> getAllTransactions(final String employee_no, final String so_no,
      final String sos_no, final String unit_no, final String serial_no, final String company,
      final String service_center, final String module_id) {
    // Filters on eight columns and leaves out transaction_id and checksum, so it can return
    // several rows for one employee, unit and module. There is no ORDER BY, so row order is
    // whatever SQLite produces.
    final String _sql = "SELECT * FROM eforms_transactionHistory  WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND module_id = ?";
    // Must equal the number of '?' in the SQL, because the pooled query object is sized from it.
    final int _argCount = 8;
    // Borrows a pooled query object with room for 8 bindings. It must go back through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at index 1 because SQLite placeholders are 1-based. A null binds SQL NULL,
    // which no row equals, so the result is then an empty list.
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
    // In the read methods this guard comes after the bindings. Those only fill the query object
    // and do no database work.
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT without an explicit transaction. false asks for the cursor as returned,
    // without copying it, and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException rather than reading the wrong slot.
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
      final int _cursorIndexOfActivityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_no");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
      final int _cursorIndexOfTransHistoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_history_info");
      final int _cursorIndexOfReportData = CursorUtil.getColumnIndexOrThrow(_cursor, "report_data");
      final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_data");
      final int _cursorIndexOfSaveTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "save_template");
      final int _cursorIndexOfCommonData = CursorUtil.getColumnIndexOrThrow(_cursor, "common_data");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfApistatus = CursorUtil.getColumnIndexOrThrow(_cursor, "apistatus");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      // getCount sizes the list up front. An empty cursor gives an empty list, never null.
      final List<TransactionHistory> _result = new ArrayList<TransactionHistory>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // ends when it returns false.
      while (_cursor.moveToNext()) {
        final TransactionHistory _item;
        final int _tmpId;
        // The id is read first because TransactionHistory takes it through its constructor. Every
        // other column is set through setters after that.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new TransactionHistory(_tmpId);
        final String _tmpEmployee_no;
        // Each text column is checked with isNull first, so SQL NULL becomes Java null.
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
        final String _tmpActivity_no;
        if (_cursor.isNull(_cursorIndexOfActivityNo)) {
          _tmpActivity_no = null;
        } else {
          _tmpActivity_no = _cursor.getString(_cursorIndexOfActivityNo);
        }
        _item.setActivity_no(_tmpActivity_no);
        final String _tmpActivity_name;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivity_name = null;
        } else {
          _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
        }
        _item.setActivity_name(_tmpActivity_name);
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
        final String _tmpTrans_history_info;
        if (_cursor.isNull(_cursorIndexOfTransHistoryInfo)) {
          _tmpTrans_history_info = null;
        } else {
          _tmpTrans_history_info = _cursor.getString(_cursorIndexOfTransHistoryInfo);
        }
        _item.setTrans_history_info(_tmpTrans_history_info);
        final String _tmpReport_data;
        if (_cursor.isNull(_cursorIndexOfReportData)) {
          _tmpReport_data = null;
        } else {
          _tmpReport_data = _cursor.getString(_cursorIndexOfReportData);
        }
        _item.setReport_data(_tmpReport_data);
        final String _tmpTransaction_data;
        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
          _tmpTransaction_data = null;
        } else {
          _tmpTransaction_data = _cursor.getString(_cursorIndexOfTransactionData);
        }
        _item.setTransaction_data(_tmpTransaction_data);
        final String _tmpSave_template;
        if (_cursor.isNull(_cursorIndexOfSaveTemplate)) {
          _tmpSave_template = null;
        } else {
          _tmpSave_template = _cursor.getString(_cursorIndexOfSaveTemplate);
        }
        _item.setSave_template(_tmpSave_template);
        final String _tmpCommon_data;
        if (_cursor.isNull(_cursorIndexOfCommonData)) {
          _tmpCommon_data = null;
        } else {
          _tmpCommon_data = _cursor.getString(_cursorIndexOfCommonData);
        }
        _item.setCommon_data(_tmpCommon_data);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsOffline;
        final int _tmp;
        // isOffline is read as an int, and any non-zero value becomes true: 1 gives true and 0
        // gives false. Unlike the text columns, it gets no isNull check.
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        _tmpIsOffline = _tmp != 0;
        _item.setOffline(_tmpIsOffline);
        final String _tmpApistatus;
        if (_cursor.isNull(_cursorIndexOfApistatus)) {
          _tmpApistatus = null;
        } else {
          _tmpApistatus = _cursor.getString(_cursorIndexOfApistatus);
        }
        _item.setApistatus(_tmpApistatus);
        final String _tmpLast_modified_date;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmpLast_modified_date = null;
        } else {
          _tmpLast_modified_date = _cursor.getString(_cursorIndexOfLastModifiedDate);
        }
        _item.setLast_modified_date(_tmpLast_modified_date);
        final String _tmpTransaction_type;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransaction_type = null;
        } else {
          _tmpTransaction_type = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransaction_type(_tmpTransaction_type);
        final String _tmpCreation_date;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreation_date = null;
        } else {
          _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate);
        }
        _item.setCreation_date(_tmpCreation_date);
        // Each row yields a new object. No instance is reused between rows.
        _result.add(_item);
      }
      // The list is returned from inside try, but the finally block still closes the cursor and
      // releases the query before the caller receives it.
      return _result;
    } finally {
      // Runs even when a column lookup or read throws, so the cursor is not leaked.
      _cursor.close();
      // Returns the query object to Room's pool, where another call may reuse it, so it is not
      // touched after this.
      _statement.release();
    }
  }

  @Override
  public List<TransactionHistory> getAllTransactionsByStatus(final String status,
      final String employee_no, final String so_no, final String sos_no, final String unit_no,
      final String company, final String module_id) {
    // Adds status to the filter but drops serial_no and service_center. Rows for different serial
    // numbers or service centers of one unit can therefore come back together. There are seven
    // filters and no ordering.
    final String _sql = "SELECT * FROM eforms_transactionHistory  WHERE status = ? AND employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND company = ?  AND module_id = ?";
    // Seven placeholders, bound in SQL order by the code below.
    final int _argCount = 7;
    // Pooled query sized for the seven bindings. It is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // status is placeholder 1, ahead of the location keys. Passing null returns an empty list,
    // because status = NULL is never true.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (employee_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employee_no);
    }
    _argIndex = 3;
    if (so_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, so_no);
    }
    _argIndex = 4;
    if (sos_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sos_no);
    }
    // unit_no at 5 limits the result to one unit. company at 6 and module_id at 7 complete the
    // filter.
    _argIndex = 5;
    if (unit_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unit_no);
    }
    _argIndex = 6;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 7;
    if (module_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module_id);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is fully read into objects before the method returns, so callers never hold a
    // live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * returns every table column, and each of the 27 names looked up here must be among
      // them or the call throws.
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
      final int _cursorIndexOfActivityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_no");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
      final int _cursorIndexOfTransHistoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_history_info");
      final int _cursorIndexOfReportData = CursorUtil.getColumnIndexOrThrow(_cursor, "report_data");
      final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_data");
      final int _cursorIndexOfSaveTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "save_template");
      final int _cursorIndexOfCommonData = CursorUtil.getColumnIndexOrThrow(_cursor, "common_data");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfApistatus = CursorUtil.getColumnIndexOrThrow(_cursor, "apistatus");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      // Capacity equals the row count, so adding rows never grows the list.
      final List<TransactionHistory> _result = new ArrayList<TransactionHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionHistory _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The object is created with its id, and the remaining 26 columns are filled through
        // setters below.
        _item = new TransactionHistory(_tmpId);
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
        final String _tmpActivity_no;
        if (_cursor.isNull(_cursorIndexOfActivityNo)) {
          _tmpActivity_no = null;
        } else {
          _tmpActivity_no = _cursor.getString(_cursorIndexOfActivityNo);
        }
        _item.setActivity_no(_tmpActivity_no);
        final String _tmpActivity_name;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivity_name = null;
        } else {
          _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
        }
        _item.setActivity_name(_tmpActivity_name);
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
        final String _tmpTrans_history_info;
        if (_cursor.isNull(_cursorIndexOfTransHistoryInfo)) {
          _tmpTrans_history_info = null;
        } else {
          _tmpTrans_history_info = _cursor.getString(_cursorIndexOfTransHistoryInfo);
        }
        _item.setTrans_history_info(_tmpTrans_history_info);
        final String _tmpReport_data;
        if (_cursor.isNull(_cursorIndexOfReportData)) {
          _tmpReport_data = null;
        } else {
          _tmpReport_data = _cursor.getString(_cursorIndexOfReportData);
        }
        _item.setReport_data(_tmpReport_data);
        final String _tmpTransaction_data;
        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
          _tmpTransaction_data = null;
        } else {
          _tmpTransaction_data = _cursor.getString(_cursorIndexOfTransactionData);
        }
        _item.setTransaction_data(_tmpTransaction_data);
        final String _tmpSave_template;
        if (_cursor.isNull(_cursorIndexOfSaveTemplate)) {
          _tmpSave_template = null;
        } else {
          _tmpSave_template = _cursor.getString(_cursorIndexOfSaveTemplate);
        }
        _item.setSave_template(_tmpSave_template);
        final String _tmpCommon_data;
        if (_cursor.isNull(_cursorIndexOfCommonData)) {
          _tmpCommon_data = null;
        } else {
          _tmpCommon_data = _cursor.getString(_cursorIndexOfCommonData);
        }
        _item.setCommon_data(_tmpCommon_data);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsOffline;
        final int _tmp;
        // Same integer-to-boolean reading as the other list queries: non-zero means offline.
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        _tmpIsOffline = _tmp != 0;
        _item.setOffline(_tmpIsOffline);
        final String _tmpApistatus;
        if (_cursor.isNull(_cursorIndexOfApistatus)) {
          _tmpApistatus = null;
        } else {
          _tmpApistatus = _cursor.getString(_cursorIndexOfApistatus);
        }
        _item.setApistatus(_tmpApistatus);
        final String _tmpLast_modified_date;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmpLast_modified_date = null;
        } else {
          _tmpLast_modified_date = _cursor.getString(_cursorIndexOfLastModifiedDate);
        }
        _item.setLast_modified_date(_tmpLast_modified_date);
        final String _tmpTransaction_type;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransaction_type = null;
        } else {
          _tmpTransaction_type = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransaction_type(_tmpTransaction_type);
        final String _tmpCreation_date;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreation_date = null;
        } else {
          _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate);
        }
        _item.setCreation_date(_tmpCreation_date);
        _result.add(_item);
      }
      // Rows come back in cursor order, which has no defined ordering for this query.
      return _result;
    } finally {
      // Closes the cursor on every path, including exceptions from the column lookups.
      _cursor.close();
      // Returns the pooled query object after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<TransactionHistory> getAllTransactionsForInProgressActivity(final String status,
      final String employee_no, final String so_no, final String sos_no, final String company,
      final String module_id) {
    // Six filters: status, employee_no, so_no, sos_no, company and module_id. Rows are gathered
    // across all units, serial numbers and service centers that share those six values.
    final String _sql = "SELECT * FROM eforms_transactionHistory  WHERE status = ? AND employee_no = ? AND so_no =? AND sos_no = ? AND company = ?  AND module_id = ?";
    // Six placeholders. Compared with getAllTransactionsByStatus, unit_no is absent.
    final int _argCount = 6;
    // Pooled query sized for six bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // status again takes placeholder 1. A null status yields an empty list.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (employee_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employee_no);
    }
    _argIndex = 3;
    if (so_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, so_no);
    }
    _argIndex = 4;
    if (sos_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sos_no);
    }
    // company at 5 and module_id at 6 are the last two filters. Position 5 is company here, not
    // unit_no as in the by-status query.
    _argIndex = 5;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 6;
    if (module_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module_id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT on the calling thread. Room's query also refuses the main thread unless the
    // database allows it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved before any row is read, so a schema mismatch fails before any object
      // is created.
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
      final int _cursorIndexOfActivityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_no");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
      final int _cursorIndexOfTransHistoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_history_info");
      final int _cursorIndexOfReportData = CursorUtil.getColumnIndexOrThrow(_cursor, "report_data");
      final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_data");
      final int _cursorIndexOfSaveTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "save_template");
      final int _cursorIndexOfCommonData = CursorUtil.getColumnIndexOrThrow(_cursor, "common_data");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfApistatus = CursorUtil.getColumnIndexOrThrow(_cursor, "apistatus");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      // The list is sized to the matched row count. Zero rows gives an empty list.
      final List<TransactionHistory> _result = new ArrayList<TransactionHistory>(_cursor.getCount());
      // Each matched row becomes one element, in cursor order.
      while (_cursor.moveToNext()) {
        final TransactionHistory _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new TransactionHistory(_tmpId);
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
        final String _tmpActivity_no;
        if (_cursor.isNull(_cursorIndexOfActivityNo)) {
          _tmpActivity_no = null;
        } else {
          _tmpActivity_no = _cursor.getString(_cursorIndexOfActivityNo);
        }
        _item.setActivity_no(_tmpActivity_no);
        final String _tmpActivity_name;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivity_name = null;
        } else {
          _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
        }
        _item.setActivity_name(_tmpActivity_name);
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
        final String _tmpTrans_history_info;
        if (_cursor.isNull(_cursorIndexOfTransHistoryInfo)) {
          _tmpTrans_history_info = null;
        } else {
          _tmpTrans_history_info = _cursor.getString(_cursorIndexOfTransHistoryInfo);
        }
        _item.setTrans_history_info(_tmpTrans_history_info);
        final String _tmpReport_data;
        if (_cursor.isNull(_cursorIndexOfReportData)) {
          _tmpReport_data = null;
        } else {
          _tmpReport_data = _cursor.getString(_cursorIndexOfReportData);
        }
        _item.setReport_data(_tmpReport_data);
        final String _tmpTransaction_data;
        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
          _tmpTransaction_data = null;
        } else {
          _tmpTransaction_data = _cursor.getString(_cursorIndexOfTransactionData);
        }
        _item.setTransaction_data(_tmpTransaction_data);
        final String _tmpSave_template;
        if (_cursor.isNull(_cursorIndexOfSaveTemplate)) {
          _tmpSave_template = null;
        } else {
          _tmpSave_template = _cursor.getString(_cursorIndexOfSaveTemplate);
        }
        _item.setSave_template(_tmpSave_template);
        final String _tmpCommon_data;
        if (_cursor.isNull(_cursorIndexOfCommonData)) {
          _tmpCommon_data = null;
        } else {
          _tmpCommon_data = _cursor.getString(_cursorIndexOfCommonData);
        }
        _item.setCommon_data(_tmpCommon_data);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsOffline;
        final int _tmp;
        // isOffline is read without a null check, so a stored NULL reads as 0 and becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        _tmpIsOffline = _tmp != 0;
        _item.setOffline(_tmpIsOffline);
        final String _tmpApistatus;
        if (_cursor.isNull(_cursorIndexOfApistatus)) {
          _tmpApistatus = null;
        } else {
          _tmpApistatus = _cursor.getString(_cursorIndexOfApistatus);
        }
        _item.setApistatus(_tmpApistatus);
        final String _tmpLast_modified_date;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmpLast_modified_date = null;
        } else {
          _tmpLast_modified_date = _cursor.getString(_cursorIndexOfLastModifiedDate);
        }
        _item.setLast_modified_date(_tmpLast_modified_date);
        final String _tmpTransaction_type;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransaction_type = null;
        } else {
          _tmpTransaction_type = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransaction_type(_tmpTransaction_type);
        final String _tmpCreation_date;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreation_date = null;
        } else {
          _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate);
        }
        _item.setCreation_date(_tmpCreation_date);
        _result.add(_item);
      }
      // The caller gets a fully built list that does not depend on the cursor.
      return _result;
    } finally {
      // Cursor and pooled query are both released in finally, whatever path the method took.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionHistory> getTransactionByCriteria(final String employee_no,
      final String so_no, final String sos_no, final String unit_no, final String serial_no,
      final String company, final String service_center, final String transaction_id,
      final String checksum, final String module_id) {
    // Matches ten columns, the nine keys plus checksum, which is the narrowest full-row filter
    // here. It still returns a list because nothing in this SQL limits the result to one row.
    final String _sql = "SELECT * FROM eforms_transactionHistory WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND transaction_id = ? AND checksum = ? AND module_id = ?";
    // Ten placeholders, one per compared column.
    final int _argCount = 10;
    // Pooled query sized for ten bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each null argument binds SQL NULL. Any null among the ten makes the result empty.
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
    // transaction_id and checksum take positions 8 and 9, just before module_id at 10, in the same
    // order as the parameter list.
    _argIndex = 8;
    if (transaction_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_id);
    }
    _argIndex = 9;
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    _argIndex = 10;
    if (module_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module_id);
    }
    __db.assertNotSuspendingTransaction();
    // A single SELECT needs no explicit transaction. It reads one consistent snapshot of the
    // table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up all 27 column indexes once, before the loop.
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
      final int _cursorIndexOfActivityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_no");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
      final int _cursorIndexOfTransHistoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_history_info");
      final int _cursorIndexOfReportData = CursorUtil.getColumnIndexOrThrow(_cursor, "report_data");
      final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_data");
      final int _cursorIndexOfSaveTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "save_template");
      final int _cursorIndexOfCommonData = CursorUtil.getColumnIndexOrThrow(_cursor, "common_data");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfApistatus = CursorUtil.getColumnIndexOrThrow(_cursor, "apistatus");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      // Usually holds one row when the key set and checksum identify a single transaction.
      // Duplicates would all be included.
      final List<TransactionHistory> _result = new ArrayList<TransactionHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionHistory _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id comes from the row and is passed to the constructor, so updates that match by id
        // can find this row again.
        _item = new TransactionHistory(_tmpId);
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
        final String _tmpActivity_no;
        if (_cursor.isNull(_cursorIndexOfActivityNo)) {
          _tmpActivity_no = null;
        } else {
          _tmpActivity_no = _cursor.getString(_cursorIndexOfActivityNo);
        }
        _item.setActivity_no(_tmpActivity_no);
        final String _tmpActivity_name;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivity_name = null;
        } else {
          _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
        }
        _item.setActivity_name(_tmpActivity_name);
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
        final String _tmpTrans_history_info;
        if (_cursor.isNull(_cursorIndexOfTransHistoryInfo)) {
          _tmpTrans_history_info = null;
        } else {
          _tmpTrans_history_info = _cursor.getString(_cursorIndexOfTransHistoryInfo);
        }
        _item.setTrans_history_info(_tmpTrans_history_info);
        final String _tmpReport_data;
        if (_cursor.isNull(_cursorIndexOfReportData)) {
          _tmpReport_data = null;
        } else {
          _tmpReport_data = _cursor.getString(_cursorIndexOfReportData);
        }
        _item.setReport_data(_tmpReport_data);
        final String _tmpTransaction_data;
        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
          _tmpTransaction_data = null;
        } else {
          _tmpTransaction_data = _cursor.getString(_cursorIndexOfTransactionData);
        }
        _item.setTransaction_data(_tmpTransaction_data);
        final String _tmpSave_template;
        if (_cursor.isNull(_cursorIndexOfSaveTemplate)) {
          _tmpSave_template = null;
        } else {
          _tmpSave_template = _cursor.getString(_cursorIndexOfSaveTemplate);
        }
        _item.setSave_template(_tmpSave_template);
        final String _tmpCommon_data;
        if (_cursor.isNull(_cursorIndexOfCommonData)) {
          _tmpCommon_data = null;
        } else {
          _tmpCommon_data = _cursor.getString(_cursorIndexOfCommonData);
        }
        _item.setCommon_data(_tmpCommon_data);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsOffline;
        final int _tmp;
        // Non-zero means offline. This mirrors the 1/0 encoding used by every writer in this
        // class.
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        _tmpIsOffline = _tmp != 0;
        _item.setOffline(_tmpIsOffline);
        final String _tmpApistatus;
        if (_cursor.isNull(_cursorIndexOfApistatus)) {
          _tmpApistatus = null;
        } else {
          _tmpApistatus = _cursor.getString(_cursorIndexOfApistatus);
        }
        _item.setApistatus(_tmpApistatus);
        final String _tmpLast_modified_date;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmpLast_modified_date = null;
        } else {
          _tmpLast_modified_date = _cursor.getString(_cursorIndexOfLastModifiedDate);
        }
        _item.setLast_modified_date(_tmpLast_modified_date);
        final String _tmpTransaction_type;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransaction_type = null;
        } else {
          _tmpTransaction_type = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransaction_type(_tmpTransaction_type);
        final String _tmpCreation_date;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreation_date = null;
        } else {
          _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate);
        }
        _item.setCreation_date(_tmpCreation_date);
        _result.add(_item);
      }
      // Returned list is independent of the cursor, which the finally block closes.
      return _result;
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionHistory> getTransactionForTransactionId(final String employee_no,
      final String so_no, final String sos_no, final String unit_no, final String serial_no,
      final String company, final String service_center, final String transaction_id,
      final String module_id) {
    // Same as getTransactionByCriteria without the checksum filter. Rows with any checksum for
    // that transaction_id and key set are all returned.
    final String _sql = "SELECT * FROM eforms_transactionHistory WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND transaction_id = ? AND  module_id = ?";
    // Nine placeholders, the nine key columns.
    final int _argCount = 9;
    // Pooled query sized for nine bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    // transaction_id goes to 8 and module_id to 9. No checksum is bound in this query.
    _argIndex = 8;
    if (transaction_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_id);
    }
    _argIndex = 9;
    if (module_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module_id);
    }
    __db.assertNotSuspendingTransaction();
    // Executes the SELECT. The cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices by name, resolved once.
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
      final int _cursorIndexOfActivityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_no");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
      final int _cursorIndexOfTransHistoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_history_info");
      final int _cursorIndexOfReportData = CursorUtil.getColumnIndexOrThrow(_cursor, "report_data");
      final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_data");
      final int _cursorIndexOfSaveTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "save_template");
      final int _cursorIndexOfCommonData = CursorUtil.getColumnIndexOrThrow(_cursor, "common_data");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfApistatus = CursorUtil.getColumnIndexOrThrow(_cursor, "apistatus");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      // An empty result gives an empty list rather than null, so callers test isEmpty instead of
      // null.
      final List<TransactionHistory> _result = new ArrayList<TransactionHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionHistory _item;
        final int _tmpId;
        // The row id is read first because the constructor requires it.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new TransactionHistory(_tmpId);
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
        final String _tmpActivity_no;
        if (_cursor.isNull(_cursorIndexOfActivityNo)) {
          _tmpActivity_no = null;
        } else {
          _tmpActivity_no = _cursor.getString(_cursorIndexOfActivityNo);
        }
        _item.setActivity_no(_tmpActivity_no);
        final String _tmpActivity_name;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivity_name = null;
        } else {
          _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
        }
        _item.setActivity_name(_tmpActivity_name);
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
        final String _tmpTrans_history_info;
        if (_cursor.isNull(_cursorIndexOfTransHistoryInfo)) {
          _tmpTrans_history_info = null;
        } else {
          _tmpTrans_history_info = _cursor.getString(_cursorIndexOfTransHistoryInfo);
        }
        _item.setTrans_history_info(_tmpTrans_history_info);
        final String _tmpReport_data;
        if (_cursor.isNull(_cursorIndexOfReportData)) {
          _tmpReport_data = null;
        } else {
          _tmpReport_data = _cursor.getString(_cursorIndexOfReportData);
        }
        _item.setReport_data(_tmpReport_data);
        final String _tmpTransaction_data;
        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
          _tmpTransaction_data = null;
        } else {
          _tmpTransaction_data = _cursor.getString(_cursorIndexOfTransactionData);
        }
        _item.setTransaction_data(_tmpTransaction_data);
        final String _tmpSave_template;
        if (_cursor.isNull(_cursorIndexOfSaveTemplate)) {
          _tmpSave_template = null;
        } else {
          _tmpSave_template = _cursor.getString(_cursorIndexOfSaveTemplate);
        }
        _item.setSave_template(_tmpSave_template);
        final String _tmpCommon_data;
        if (_cursor.isNull(_cursorIndexOfCommonData)) {
          _tmpCommon_data = null;
        } else {
          _tmpCommon_data = _cursor.getString(_cursorIndexOfCommonData);
        }
        _item.setCommon_data(_tmpCommon_data);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsOffline;
        final int _tmp;
        // Non-zero becomes true, zero becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        _tmpIsOffline = _tmp != 0;
        _item.setOffline(_tmpIsOffline);
        final String _tmpApistatus;
        if (_cursor.isNull(_cursorIndexOfApistatus)) {
          _tmpApistatus = null;
        } else {
          _tmpApistatus = _cursor.getString(_cursorIndexOfApistatus);
        }
        _item.setApistatus(_tmpApistatus);
        final String _tmpLast_modified_date;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmpLast_modified_date = null;
        } else {
          _tmpLast_modified_date = _cursor.getString(_cursorIndexOfLastModifiedDate);
        }
        _item.setLast_modified_date(_tmpLast_modified_date);
        final String _tmpTransaction_type;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransaction_type = null;
        } else {
          _tmpTransaction_type = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransaction_type(_tmpTransaction_type);
        final String _tmpCreation_date;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreation_date = null;
        } else {
          _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate);
        }
        _item.setCreation_date(_tmpCreation_date);
        _result.add(_item);
      }
      // Rows come back in cursor order, which this query does not define.
      return _result;
    } finally {
      // Cursor closed before the pooled query is returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionHistory> getTransactionDataForOffline(final String employee_no,
      final String so_no, final String sos_no, final String unit_no, final String company,
      final int local_transaction_id, final String checksum, final String module_id) {
    // Selects by id together with seven other values: employee_no, so_no, sos_no, unit_no,
    // company, checksum and module_id. serial_no and service_center are not compared. Because id
    // is among the filters, the list holds at most one row when ids are unique.
    final String _sql = "SELECT * FROM eforms_transactionHistory WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ?  AND company = ? AND id = ? AND checksum = ? AND module_id = ?";
    // Eight placeholders, one of them an integer.
    final int _argCount = 8;
    // Pooled query sized for eight bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    // local_transaction_id is bound as a long at position 6 and compared with the integer id
    // column, not with the transaction_id text.
    _argIndex = 6;
    _statement.bindLong(_argIndex, local_transaction_id);
    _argIndex = 7;
    // checksum at 7 must also match. Once updateOfflineData has rewritten a row's checksum, the
    // old checksum no longer finds it.
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    _argIndex = 8;
    if (module_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module_id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT and reads every matched row before returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookups are identical to the other full-row reads because SELECT * returns the same
      // column set.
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
      final int _cursorIndexOfActivityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_no");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
      final int _cursorIndexOfTransHistoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_history_info");
      final int _cursorIndexOfReportData = CursorUtil.getColumnIndexOrThrow(_cursor, "report_data");
      final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_data");
      final int _cursorIndexOfSaveTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "save_template");
      final int _cursorIndexOfCommonData = CursorUtil.getColumnIndexOrThrow(_cursor, "common_data");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfApistatus = CursorUtil.getColumnIndexOrThrow(_cursor, "apistatus");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      // The list is sized from the cursor count, normally 0 or 1 here.
      final List<TransactionHistory> _result = new ArrayList<TransactionHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionHistory _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The constructed object carries the same id that was used as a filter.
        _item = new TransactionHistory(_tmpId);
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
        final String _tmpActivity_no;
        if (_cursor.isNull(_cursorIndexOfActivityNo)) {
          _tmpActivity_no = null;
        } else {
          _tmpActivity_no = _cursor.getString(_cursorIndexOfActivityNo);
        }
        _item.setActivity_no(_tmpActivity_no);
        final String _tmpActivity_name;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivity_name = null;
        } else {
          _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
        }
        _item.setActivity_name(_tmpActivity_name);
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
        final String _tmpTrans_history_info;
        if (_cursor.isNull(_cursorIndexOfTransHistoryInfo)) {
          _tmpTrans_history_info = null;
        } else {
          _tmpTrans_history_info = _cursor.getString(_cursorIndexOfTransHistoryInfo);
        }
        _item.setTrans_history_info(_tmpTrans_history_info);
        final String _tmpReport_data;
        if (_cursor.isNull(_cursorIndexOfReportData)) {
          _tmpReport_data = null;
        } else {
          _tmpReport_data = _cursor.getString(_cursorIndexOfReportData);
        }
        _item.setReport_data(_tmpReport_data);
        final String _tmpTransaction_data;
        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
          _tmpTransaction_data = null;
        } else {
          _tmpTransaction_data = _cursor.getString(_cursorIndexOfTransactionData);
        }
        _item.setTransaction_data(_tmpTransaction_data);
        final String _tmpSave_template;
        if (_cursor.isNull(_cursorIndexOfSaveTemplate)) {
          _tmpSave_template = null;
        } else {
          _tmpSave_template = _cursor.getString(_cursorIndexOfSaveTemplate);
        }
        _item.setSave_template(_tmpSave_template);
        final String _tmpCommon_data;
        if (_cursor.isNull(_cursorIndexOfCommonData)) {
          _tmpCommon_data = null;
        } else {
          _tmpCommon_data = _cursor.getString(_cursorIndexOfCommonData);
        }
        _item.setCommon_data(_tmpCommon_data);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsOffline;
        final int _tmp;
        // The offline flag reads as true for any non-zero stored value.
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        _tmpIsOffline = _tmp != 0;
        _item.setOffline(_tmpIsOffline);
        final String _tmpApistatus;
        if (_cursor.isNull(_cursorIndexOfApistatus)) {
          _tmpApistatus = null;
        } else {
          _tmpApistatus = _cursor.getString(_cursorIndexOfApistatus);
        }
        _item.setApistatus(_tmpApistatus);
        final String _tmpLast_modified_date;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmpLast_modified_date = null;
        } else {
          _tmpLast_modified_date = _cursor.getString(_cursorIndexOfLastModifiedDate);
        }
        _item.setLast_modified_date(_tmpLast_modified_date);
        final String _tmpTransaction_type;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransaction_type = null;
        } else {
          _tmpTransaction_type = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransaction_type(_tmpTransaction_type);
        final String _tmpCreation_date;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreation_date = null;
        } else {
          _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate);
        }
        _item.setCreation_date(_tmpCreation_date);
        _result.add(_item);
      }
      // An empty list means no row has that id together with the given checksum and location
      // values.
      return _result;
    } finally {
      // Cursor and query are released in finally on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionHistory> getOfflineTransactionByCriteria(final String employee_no,
      final String so_no, final String sos_no, final String unit_no, final String serial_no,
      final String company, final String service_center, final String transaction_id,
      final String checksum, final String module_id) {
    // Runs the same SQL text as getTransactionByCriteria with the same ten filters and bindings,
    // so both return the same rows for the same arguments. isOffline is not part of the filter.
    final String _sql = "SELECT * FROM eforms_transactionHistory WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND transaction_id = ? AND checksum = ? AND module_id = ?";
    // Ten placeholders, as in getTransactionByCriteria.
    final int _argCount = 10;
    // Pooled query sized for ten bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    // transaction_id at 8 and checksum at 9, then module_id at 10.
    _argIndex = 8;
    if (transaction_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_id);
    }
    _argIndex = 9;
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    _argIndex = 10;
    if (module_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module_id);
    }
    __db.assertNotSuspendingTransaction();
    // Executes the SELECT on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once, before iteration.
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
      final int _cursorIndexOfActivityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_no");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
      final int _cursorIndexOfTransHistoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_history_info");
      final int _cursorIndexOfReportData = CursorUtil.getColumnIndexOrThrow(_cursor, "report_data");
      final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_data");
      final int _cursorIndexOfSaveTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "save_template");
      final int _cursorIndexOfCommonData = CursorUtil.getColumnIndexOrThrow(_cursor, "common_data");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfApistatus = CursorUtil.getColumnIndexOrThrow(_cursor, "apistatus");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      // Empty cursor gives an empty list.
      final List<TransactionHistory> _result = new ArrayList<TransactionHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionHistory _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Built with the row id, then filled field by field.
        _item = new TransactionHistory(_tmpId);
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
        final String _tmpActivity_no;
        if (_cursor.isNull(_cursorIndexOfActivityNo)) {
          _tmpActivity_no = null;
        } else {
          _tmpActivity_no = _cursor.getString(_cursorIndexOfActivityNo);
        }
        _item.setActivity_no(_tmpActivity_no);
        final String _tmpActivity_name;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivity_name = null;
        } else {
          _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
        }
        _item.setActivity_name(_tmpActivity_name);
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
        final String _tmpTrans_history_info;
        if (_cursor.isNull(_cursorIndexOfTransHistoryInfo)) {
          _tmpTrans_history_info = null;
        } else {
          _tmpTrans_history_info = _cursor.getString(_cursorIndexOfTransHistoryInfo);
        }
        _item.setTrans_history_info(_tmpTrans_history_info);
        final String _tmpReport_data;
        if (_cursor.isNull(_cursorIndexOfReportData)) {
          _tmpReport_data = null;
        } else {
          _tmpReport_data = _cursor.getString(_cursorIndexOfReportData);
        }
        _item.setReport_data(_tmpReport_data);
        final String _tmpTransaction_data;
        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
          _tmpTransaction_data = null;
        } else {
          _tmpTransaction_data = _cursor.getString(_cursorIndexOfTransactionData);
        }
        _item.setTransaction_data(_tmpTransaction_data);
        final String _tmpSave_template;
        if (_cursor.isNull(_cursorIndexOfSaveTemplate)) {
          _tmpSave_template = null;
        } else {
          _tmpSave_template = _cursor.getString(_cursorIndexOfSaveTemplate);
        }
        _item.setSave_template(_tmpSave_template);
        final String _tmpCommon_data;
        if (_cursor.isNull(_cursorIndexOfCommonData)) {
          _tmpCommon_data = null;
        } else {
          _tmpCommon_data = _cursor.getString(_cursorIndexOfCommonData);
        }
        _item.setCommon_data(_tmpCommon_data);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsOffline;
        final int _tmp;
        // Offline rows stored as 1 read back as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        _tmpIsOffline = _tmp != 0;
        _item.setOffline(_tmpIsOffline);
        final String _tmpApistatus;
        if (_cursor.isNull(_cursorIndexOfApistatus)) {
          _tmpApistatus = null;
        } else {
          _tmpApistatus = _cursor.getString(_cursorIndexOfApistatus);
        }
        _item.setApistatus(_tmpApistatus);
        final String _tmpLast_modified_date;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmpLast_modified_date = null;
        } else {
          _tmpLast_modified_date = _cursor.getString(_cursorIndexOfLastModifiedDate);
        }
        _item.setLast_modified_date(_tmpLast_modified_date);
        final String _tmpTransaction_type;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransaction_type = null;
        } else {
          _tmpTransaction_type = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransaction_type(_tmpTransaction_type);
        final String _tmpCreation_date;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreation_date = null;
        } else {
          _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate);
        }
        _item.setCreation_date(_tmpCreation_date);
        _result.add(_item);
      }
      // Rows are returned in cursor order.
      return _result;
    } finally {
      // Cursor closed on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionHistory> getOfflineTransactionForSync(final String employee_no,
      final String company, final String service_center, final String module_id,
      final String status, final boolean isOffline) {
    // Selects rows by isOffline and status for one employee, company, service center and module,
    // across all orders, units and serial numbers. There are six filters and no ordering.
    final String _sql = "SELECT * FROM eforms_transactionHistory WHERE isOffline = ? AND status =? AND employee_no = ? AND company = ? AND service_center = ? AND module_id = ?";
    // Six placeholders: one integer flag and five strings.
    final int _argCount = 6;
    // Pooled query sized for six bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The boolean is turned into the stored 1/0 form so that isOffline = ? compares integers. For
    // example, true matches rows written with 1 by the insert adapter or by
    // updateOfflineTransactionStatus.
    final int _tmp = isOffline ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // status at 2 comes next, then employee_no, company, service_center and module_id at 3 to 6.
    // This SQL order differs from the Java parameter order, where status and isOffline come last.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 3;
    if (employee_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employee_no);
    }
    _argIndex = 4;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 5;
    if (service_center == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, service_center);
    }
    _argIndex = 6;
    if (module_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module_id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT. Every matching row is read into memory before returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once, by name.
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
      final int _cursorIndexOfActivityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_no");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
      final int _cursorIndexOfTransHistoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_history_info");
      final int _cursorIndexOfReportData = CursorUtil.getColumnIndexOrThrow(_cursor, "report_data");
      final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_data");
      final int _cursorIndexOfSaveTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "save_template");
      final int _cursorIndexOfCommonData = CursorUtil.getColumnIndexOrThrow(_cursor, "common_data");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfApistatus = CursorUtil.getColumnIndexOrThrow(_cursor, "apistatus");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      // Sized to the matched row count. No matching rows gives an empty list.
      final List<TransactionHistory> _result = new ArrayList<TransactionHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionHistory _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new TransactionHistory(_tmpId);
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
        final String _tmpActivity_no;
        if (_cursor.isNull(_cursorIndexOfActivityNo)) {
          _tmpActivity_no = null;
        } else {
          _tmpActivity_no = _cursor.getString(_cursorIndexOfActivityNo);
        }
        _item.setActivity_no(_tmpActivity_no);
        final String _tmpActivity_name;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivity_name = null;
        } else {
          _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
        }
        _item.setActivity_name(_tmpActivity_name);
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
        final String _tmpTrans_history_info;
        if (_cursor.isNull(_cursorIndexOfTransHistoryInfo)) {
          _tmpTrans_history_info = null;
        } else {
          _tmpTrans_history_info = _cursor.getString(_cursorIndexOfTransHistoryInfo);
        }
        _item.setTrans_history_info(_tmpTrans_history_info);
        final String _tmpReport_data;
        if (_cursor.isNull(_cursorIndexOfReportData)) {
          _tmpReport_data = null;
        } else {
          _tmpReport_data = _cursor.getString(_cursorIndexOfReportData);
        }
        _item.setReport_data(_tmpReport_data);
        final String _tmpTransaction_data;
        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
          _tmpTransaction_data = null;
        } else {
          _tmpTransaction_data = _cursor.getString(_cursorIndexOfTransactionData);
        }
        _item.setTransaction_data(_tmpTransaction_data);
        final String _tmpSave_template;
        if (_cursor.isNull(_cursorIndexOfSaveTemplate)) {
          _tmpSave_template = null;
        } else {
          _tmpSave_template = _cursor.getString(_cursorIndexOfSaveTemplate);
        }
        _item.setSave_template(_tmpSave_template);
        final String _tmpCommon_data;
        if (_cursor.isNull(_cursorIndexOfCommonData)) {
          _tmpCommon_data = null;
        } else {
          _tmpCommon_data = _cursor.getString(_cursorIndexOfCommonData);
        }
        _item.setCommon_data(_tmpCommon_data);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsOffline;
        final int _tmp_1;
        // _tmp_1 is used here because _tmp already holds the bound flag in this method. It reads
        // the row's own isOffline value.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOffline);
        _tmpIsOffline = _tmp_1 != 0;
        _item.setOffline(_tmpIsOffline);
        final String _tmpApistatus;
        if (_cursor.isNull(_cursorIndexOfApistatus)) {
          _tmpApistatus = null;
        } else {
          _tmpApistatus = _cursor.getString(_cursorIndexOfApistatus);
        }
        _item.setApistatus(_tmpApistatus);
        final String _tmpLast_modified_date;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmpLast_modified_date = null;
        } else {
          _tmpLast_modified_date = _cursor.getString(_cursorIndexOfLastModifiedDate);
        }
        _item.setLast_modified_date(_tmpLast_modified_date);
        final String _tmpTransaction_type;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransaction_type = null;
        } else {
          _tmpTransaction_type = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransaction_type(_tmpTransaction_type);
        final String _tmpCreation_date;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreation_date = null;
        } else {
          _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate);
        }
        _item.setCreation_date(_tmpCreation_date);
        _result.add(_item);
      }
      // Every returned row has the isOffline value that was asked for, since the SQL filtered on
      // it.
      return _result;
    } finally {
      // Closes the cursor even if a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionHistory> getContinueOrReuseTransaction(final String employee_no,
      final String so_no, final String sos_no, final String unit_no, final String serial_no,
      final String company, final String service_center, final String module_id,
      final String template_Id) {
    // Filters on eight location keys plus template_Id, without transaction_id or checksum. Rows
    // are ordered by last_modified_date descending. The column holds text, so ordering compares
    // characters, not parsed dates, and in SQLite NULL sorts lowest, so rows with no
    // last_modified_date come last. The first element is the row whose text sorts highest.
    final String _sql = "SELECT * FROM eforms_transactionHistory WHERE employee_no = ? AND so_no =? AND sos_no = ? AND unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND module_id = ? AND template_Id = ? ORDER BY last_modified_date DESC";
    // Nine placeholders: eight location keys plus template_Id.
    final int _argCount = 9;
    // Pooled query sized for nine bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    // template_Id at 9 is the only filter that is not one of the key columns. module_id sits at 8.
    _argIndex = 9;
    if (template_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, template_Id);
    }
    __db.assertNotSuspendingTransaction();
    // SQLite applies the ORDER BY, and the loop below keeps that order because it appends rows in
    // cursor order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same 27 column lookups as the other full-row queries.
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
      final int _cursorIndexOfActivityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_no");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
      final int _cursorIndexOfTransHistoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_history_info");
      final int _cursorIndexOfReportData = CursorUtil.getColumnIndexOrThrow(_cursor, "report_data");
      final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_data");
      final int _cursorIndexOfSaveTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "save_template");
      final int _cursorIndexOfCommonData = CursorUtil.getColumnIndexOrThrow(_cursor, "common_data");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfApistatus = CursorUtil.getColumnIndexOrThrow(_cursor, "apistatus");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      // The first element after the loop, if any, is the highest last_modified_date value.
      final List<TransactionHistory> _result = new ArrayList<TransactionHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionHistory _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Each row becomes its own object, created with its id.
        _item = new TransactionHistory(_tmpId);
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
        final String _tmpActivity_no;
        if (_cursor.isNull(_cursorIndexOfActivityNo)) {
          _tmpActivity_no = null;
        } else {
          _tmpActivity_no = _cursor.getString(_cursorIndexOfActivityNo);
        }
        _item.setActivity_no(_tmpActivity_no);
        final String _tmpActivity_name;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivity_name = null;
        } else {
          _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
        }
        _item.setActivity_name(_tmpActivity_name);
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
        final String _tmpTrans_history_info;
        if (_cursor.isNull(_cursorIndexOfTransHistoryInfo)) {
          _tmpTrans_history_info = null;
        } else {
          _tmpTrans_history_info = _cursor.getString(_cursorIndexOfTransHistoryInfo);
        }
        _item.setTrans_history_info(_tmpTrans_history_info);
        final String _tmpReport_data;
        if (_cursor.isNull(_cursorIndexOfReportData)) {
          _tmpReport_data = null;
        } else {
          _tmpReport_data = _cursor.getString(_cursorIndexOfReportData);
        }
        _item.setReport_data(_tmpReport_data);
        final String _tmpTransaction_data;
        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
          _tmpTransaction_data = null;
        } else {
          _tmpTransaction_data = _cursor.getString(_cursorIndexOfTransactionData);
        }
        _item.setTransaction_data(_tmpTransaction_data);
        final String _tmpSave_template;
        if (_cursor.isNull(_cursorIndexOfSaveTemplate)) {
          _tmpSave_template = null;
        } else {
          _tmpSave_template = _cursor.getString(_cursorIndexOfSaveTemplate);
        }
        _item.setSave_template(_tmpSave_template);
        final String _tmpCommon_data;
        if (_cursor.isNull(_cursorIndexOfCommonData)) {
          _tmpCommon_data = null;
        } else {
          _tmpCommon_data = _cursor.getString(_cursorIndexOfCommonData);
        }
        _item.setCommon_data(_tmpCommon_data);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsOffline;
        final int _tmp;
        // Any non-zero stored flag becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        _tmpIsOffline = _tmp != 0;
        _item.setOffline(_tmpIsOffline);
        final String _tmpApistatus;
        if (_cursor.isNull(_cursorIndexOfApistatus)) {
          _tmpApistatus = null;
        } else {
          _tmpApistatus = _cursor.getString(_cursorIndexOfApistatus);
        }
        _item.setApistatus(_tmpApistatus);
        final String _tmpLast_modified_date;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmpLast_modified_date = null;
        } else {
          _tmpLast_modified_date = _cursor.getString(_cursorIndexOfLastModifiedDate);
        }
        _item.setLast_modified_date(_tmpLast_modified_date);
        final String _tmpTransaction_type;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransaction_type = null;
        } else {
          _tmpTransaction_type = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransaction_type(_tmpTransaction_type);
        final String _tmpCreation_date;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreation_date = null;
        } else {
          _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate);
        }
        _item.setCreation_date(_tmpCreation_date);
        _result.add(_item);
      }
      // The list keeps the descending order, so index 0 is the most recently modified row by text
      // comparison.
      return _result;
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getIdUsingTransactionId(final String transaction_id) {
    // Selects only the id column and matches on transaction_id alone, across all employees, units
    // and modules.
    final String _sql = "SELECT id FROM eforms_transactionHistory WHERE transaction_id = ?";
    // One placeholder.
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null transaction_id binds NULL, finds no row, and the method returns null.
    if (transaction_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the one-column SELECT on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Boxed Integer, so that no row can be returned as null and told apart from an id of 0.
      final Integer _result;
      // moveToFirst reads only the first row. If several rows share the transaction_id, the others
      // are ignored, and without ORDER BY which one comes first is not fixed.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column, id. A NULL there also maps to null.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        // An empty result returns null, not an exception, so callers must check before unboxing.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed before the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getIdUsingTransactionByCheckSum(final String unit_no, final String serial_no,
      final String company, final String service_center, final String module_id,
      final String template_Id, final String checksum, final String transaction_id) {
    // Eight filters: unit_no, serial_no, company, service_center, module_id, template_Id, checksum
    // and transaction_id. employee_no, so_no and sos_no are not compared, so a matching row with
    // any employee or order values can be returned.
    final String _sql = "SELECT id FROM eforms_transactionHistory WHERE unit_no = ? AND serial_no = ? AND company = ? AND service_center = ? AND module_id = ? AND template_Id = ? AND  checksum = ? AND transaction_id = ?";
    // Eight placeholders, all strings.
    final int _argCount = 8;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding follows SQL order, which here matches the Java parameter order from unit_no to
    // transaction_id.
    int _argIndex = 1;
    if (unit_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unit_no);
    }
    _argIndex = 2;
    if (serial_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serial_no);
    }
    _argIndex = 3;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 4;
    if (service_center == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, service_center);
    }
    _argIndex = 5;
    if (module_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module_id);
    }
    _argIndex = 6;
    if (template_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, template_Id);
    }
    // checksum at 7 and transaction_id at 8 are the last two filters.
    _argIndex = 7;
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    _argIndex = 8;
    if (transaction_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_id);
    }
    __db.assertNotSuspendingTransaction();
    // One-column SELECT, read without an explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Only the first matching row's id is used.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        // No match gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Releases resources whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getIdUsingTransactionByUniNoAndCheckSum(final String unit_no,
      final String checksum, final String transaction_id) {
    // Three filters: unit_no, checksum and transaction_id. The method returns the first matching
    // id, or null.
    final String _sql = "SELECT id FROM eforms_transactionHistory WHERE unit_no = ? AND  checksum = ? AND transaction_id = ?";
    // Three placeholders.
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // unit_no at 1. If it is null, the lookup returns null.
    if (unit_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unit_no);
    }
    _argIndex = 2;
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    _argIndex = 3;
    if (transaction_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Only the first row is read. For example, if rows with id 4 and id 9 both match, the method
      // returns whichever SQLite lists first.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        // An empty cursor yields null.
        _result = null;
      }
      return _result;
    } finally {
      // Closed in finally, so no cursor is left open on any path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getIdUsingTransactionIdAndCheckSum(final String checksum,
      final String transaction_id) {
    // Two filters, checksum and transaction_id. It is the broadest id lookup here after
    // getIdUsingTransactionId.
    final String _sql = "SELECT id FROM eforms_transactionHistory WHERE  checksum = ? AND transaction_id = ?";
    // Two placeholders.
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // checksum binds first at 1 and transaction_id at 2, the same order as the method parameters.
    int _argIndex = 1;
    if (checksum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checksum);
    }
    _argIndex = 2;
    if (transaction_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_id);
    }
    __db.assertNotSuspendingTransaction();
    // Executes the two-filter SELECT.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The first row's id, if present, becomes the result.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        // No matching row gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed, then the pooled query is returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionHistory> getOfflineTransactionByChecksum(final String transaction_id,
      final String checksum, final int local_transaction_id) {
    // Three filters, transaction_id, checksum and id, with no location keys. Since id is one of
    // them, at most one row comes back when ids are unique.
    final String _sql = "SELECT * FROM eforms_transactionHistory WHERE transaction_id = ? AND checksum = ? AND id = ?";
    // Three placeholders; the last is an integer.
    final int _argCount = 3;
    // Pooled query sized for three bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // transaction_id at 1 and checksum at 2. A null in either gives an empty list.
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
    _argIndex = 3;
    // local_transaction_id is bound as a long at position 3 and compared with the id column.
    _statement.bindLong(_argIndex, local_transaction_id);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT and reads the matched rows before returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name, the same as in every full-row read.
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
      final int _cursorIndexOfActivityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_no");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_Id");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
      final int _cursorIndexOfTransHistoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_history_info");
      final int _cursorIndexOfReportData = CursorUtil.getColumnIndexOrThrow(_cursor, "report_data");
      final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_data");
      final int _cursorIndexOfSaveTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "save_template");
      final int _cursorIndexOfCommonData = CursorUtil.getColumnIndexOrThrow(_cursor, "common_data");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfApistatus = CursorUtil.getColumnIndexOrThrow(_cursor, "apistatus");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      // Sized to the matched count, normally 0 or 1.
      final List<TransactionHistory> _result = new ArrayList<TransactionHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionHistory _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Built with the matched id, which equals local_transaction_id.
        _item = new TransactionHistory(_tmpId);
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
        final String _tmpActivity_no;
        if (_cursor.isNull(_cursorIndexOfActivityNo)) {
          _tmpActivity_no = null;
        } else {
          _tmpActivity_no = _cursor.getString(_cursorIndexOfActivityNo);
        }
        _item.setActivity_no(_tmpActivity_no);
        final String _tmpActivity_name;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivity_name = null;
        } else {
          _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
        }
        _item.setActivity_name(_tmpActivity_name);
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
        final String _tmpTrans_history_info;
        if (_cursor.isNull(_cursorIndexOfTransHistoryInfo)) {
          _tmpTrans_history_info = null;
        } else {
          _tmpTrans_history_info = _cursor.getString(_cursorIndexOfTransHistoryInfo);
        }
        _item.setTrans_history_info(_tmpTrans_history_info);
        final String _tmpReport_data;
        if (_cursor.isNull(_cursorIndexOfReportData)) {
          _tmpReport_data = null;
        } else {
          _tmpReport_data = _cursor.getString(_cursorIndexOfReportData);
        }
        _item.setReport_data(_tmpReport_data);
        final String _tmpTransaction_data;
        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
          _tmpTransaction_data = null;
        } else {
          _tmpTransaction_data = _cursor.getString(_cursorIndexOfTransactionData);
        }
        _item.setTransaction_data(_tmpTransaction_data);
        final String _tmpSave_template;
        if (_cursor.isNull(_cursorIndexOfSaveTemplate)) {
          _tmpSave_template = null;
        } else {
          _tmpSave_template = _cursor.getString(_cursorIndexOfSaveTemplate);
        }
        _item.setSave_template(_tmpSave_template);
        final String _tmpCommon_data;
        if (_cursor.isNull(_cursorIndexOfCommonData)) {
          _tmpCommon_data = null;
        } else {
          _tmpCommon_data = _cursor.getString(_cursorIndexOfCommonData);
        }
        _item.setCommon_data(_tmpCommon_data);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsOffline;
        final int _tmp;
        // The flag is read as an int and any non-zero value means true.
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        _tmpIsOffline = _tmp != 0;
        _item.setOffline(_tmpIsOffline);
        final String _tmpApistatus;
        if (_cursor.isNull(_cursorIndexOfApistatus)) {
          _tmpApistatus = null;
        } else {
          _tmpApistatus = _cursor.getString(_cursorIndexOfApistatus);
        }
        _item.setApistatus(_tmpApistatus);
        final String _tmpLast_modified_date;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmpLast_modified_date = null;
        } else {
          _tmpLast_modified_date = _cursor.getString(_cursorIndexOfLastModifiedDate);
        }
        _item.setLast_modified_date(_tmpLast_modified_date);
        final String _tmpTransaction_type;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransaction_type = null;
        } else {
          _tmpTransaction_type = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransaction_type(_tmpTransaction_type);
        final String _tmpCreation_date;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreation_date = null;
        } else {
          _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate);
        }
        _item.setCreation_date(_tmpCreation_date);
        _result.add(_item);
      }
      // An empty list means no row has that id with the given transaction_id and checksum.
      return _result;
    } finally {
      // Cursor closed on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here is mapped by hand as text or an integer, so
   * this DAO needs no Room type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
