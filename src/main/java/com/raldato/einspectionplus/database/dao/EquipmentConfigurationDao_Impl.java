/*
 * Stores and reads EquipmentConfiguration rows in the equipment_configuration table through the
 * RoomDatabase passed to the constructor. The constructor builds one insert adapter and two
 * reusable delete statements on that database. insertAll and the two deletes each run inside their
 * own explicit transaction. The three read methods bind their filter, run a pooled query, and map
 * the 25 columns of every cursor row onto a fresh EquipmentConfiguration in the same way. Every
 * column is bound and read as a string, and SQL NULL and Java null map to each other in both
 * directions.
 */
package com.raldato.einspectionplus.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raldato.einspectionplus.database.model.EquipmentConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unchecked-generics and deprecation warnings are silenced for the whole class, so any code added
 * here will not raise those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EquipmentConfigurationDao_Impl implements EquipmentConfigurationDao {
  // The database every statement below is compiled against and every transaction is opened on. All
  // four helper objects are created against this same instance.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the field-to-placeholder binding for one entity.
  // insertAll drives it once per list element.
  private final EntityInsertionAdapter<EquipmentConfiguration> __insertionAdapterOfEquipmentConfiguration;

  // A reusable compiled DELETE keyed on unitNo. deleteByUnitNo must pair acquire with release, or
  // the cached statement stays marked as in use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUnitNo;

  // The same kind of reusable DELETE, keyed on parentUnit instead and used only by
  // deleteByParentUnit.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByParentUnit;

  // Only compiles nothing and runs no SQL: each helper is given the database, and its query text
  // is supplied later through createQuery when the helper first needs a statement.
  public EquipmentConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An anonymous adapter pairs the insert SQL with a bind step, so a caller passes entities
    // rather than raw values.
    this.__insertionAdapterOfEquipmentConfiguration = new EntityInsertionAdapter<EquipmentConfiguration>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that collides on any primary key or unique constraint of the
        // table replaces the old row instead of failing. The 25 column names here fix the
        // placeholder positions that bind must follow one for one.
        return "INSERT OR REPLACE INTO `equipment_configuration` (`unitNo`,`configurationCode`,`barcodeNo`,`modelCode`,`modelDesc`,`serialNo`,`equipmentType`,`description`,`productCategory`,`productCategoryDesc`,`productLineV`,`manufacturer`,`manufacturerDesc`,`physicalStatus`,`status`,`parentUnit`,`company`,`fleetStatus`,`customerCode`,`customerName`,`customerAddress`,`customerPhone`,`isTradeUnit`,`oldUnitNo`,`rentReady`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentConfiguration value) {
        // SQLite has no Java null, so an absent value is bound as SQL NULL explicitly; every field
        // below repeats this null-or-string choice.
        if (value.getUnitNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUnitNo());
        }
        if (value.getConfigurationCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConfigurationCode());
        }
        if (value.getBarcodeNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBarcodeNo());
        }
        if (value.getModelCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModelCode());
        }
        if (value.getModelDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModelDesc());
        }
        if (value.getSerialNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSerialNo());
        }
        if (value.getEquipmentType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEquipmentType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getProductCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductCategory());
        }
        if (value.getProductCategoryDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProductCategoryDesc());
        }
        // The getter is getProductLine, but position 11 is the column productLineV. The name
        // differs, so the position is the only link between the two.
        if (value.getProductLine() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductLine());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getManufacturer());
        }
        if (value.getManufacturerDesc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getManufacturerDesc());
        }
        if (value.getPhysicalStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhysicalStatus());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        // parentUnit sits at position 16. It is the column both deleteByParentUnit and the
        // parent-unit reads filter on, so a row stored with null here is never found by them.
        if (value.getParentUnit() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getParentUnit());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCompany());
        }
        if (value.getFleetStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFleetStatus());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCustomerCode());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCustomerName());
        }
        if (value.getCustomerAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCustomerAddress());
        }
        if (value.getCustomerPhone() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCustomerPhone());
        }
        // getTradeUnit feeds column isTradeUnit as a string, not a boolean or integer. The reads
        // turn it back into a string the same way, so any flag meaning lives in the text values
        // the callers use.
        if (value.getTradeUnit() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTradeUnit());
        }
        if (value.getOldUnitNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOldUnitNo());
        }
        // rentReady is the 25th and last placeholder, matching the 25 question marks in the insert
        // text.
        if (value.getRentReady() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRentReady());
        }
      }
    };
    // Compiled once and reused across calls. The only parameter is the unitNo value bound at index
    // 1.
    this.__preparedStmtOfDeleteByUnitNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM equipment_configuration WHERE `unitNo`=?";
        return _query;
      }
    };
    // Same pattern as the unitNo delete, but matching on parentUnit, so one call can remove many
    // rows that share a parent.
    this.__preparedStmtOfDeleteByParentUnit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM equipment_configuration WHERE `parentUnit`=?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<EquipmentConfiguration> equipmentConfigurations) {
    // Fails fast if this blocking call is made from inside a coroutine-based transaction of the
    // same database, where such calls are not allowed.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction also means SQLite commits once rather than once per
    // row.
    __db.beginTransaction();
    try {
      // Binds and executes the shared insert once per element. An element that collides with an
      // existing row replaces that row instead of throwing.
      List<Long> _result = __insertionAdapterOfEquipmentConfiguration.insertAndReturnIdsList(equipmentConfigurations);
      // Only reached if every insert succeeded. Skipping this line makes endTransaction roll the
      // batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when an insert throws, so the transaction is always closed. Without the success
      // mark it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUnitNo(final String unitNo) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It is returned in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUnitNo.acquire();
    int _argIndex = 1;
    // With a null argument the condition becomes unitNo = NULL. In SQL that is never true, so a
    // null argument deletes no rows, not the rows whose unitNo is null.
    if (unitNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unitNo);
    }
    // The transaction is opened only after binding, so a bind problem does not leave a transaction
    // open.
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is dropped, so callers cannot
      // tell how many rows went.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and in the finally block, so the statement is handed
      // back even when the delete throws.
      __preparedStmtOfDeleteByUnitNo.release(_stmt);
    }
  }

  @Override
  public void deleteByParentUnit(final String parentUnit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByParentUnit.acquire();
    int _argIndex = 1;
    // NULL is bound here rather than skipped, because every placeholder must be bound before
    // execution.
    if (parentUnit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentUnit);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets the next deleteByParentUnit call reuse the compiled SQL
      // instead of preparing a new one.
      __preparedStmtOfDeleteByParentUnit.release(_stmt);
    }
  }

  @Override
  public List<EquipmentConfiguration> getAllByUnitNo(final String unitNo) {
    final String _sql = "SELECT * FROM equipment_configuration WHERE `unitNo`=?";
    // Takes a pooled query object sized for one argument. It must be released after the cursor
    // closes, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (unitNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitNo);
    }
    // The check sits after binding but before the query, so nothing reaches the database from a
    // disallowed coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the read without copying the cursor and without a cancellation signal. The read is not
    // wrapped in a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, so a change in SELECT *
      // column order is harmless. A missing or renamed column throws here, before any row is read.
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfConfigurationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationCode");
      final int _cursorIndexOfBarcodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNo");
      final int _cursorIndexOfModelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "modelCode");
      final int _cursorIndexOfModelDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "modelDesc");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
      final int _cursorIndexOfEquipmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentType");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategory");
      final int _cursorIndexOfProductCategoryDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryDesc");
      // The cursor column is productLineV while the setter is setProductLine. This name pairing
      // must match the one used in bind.
      final int _cursorIndexOfProductLine = CursorUtil.getColumnIndexOrThrow(_cursor, "productLineV");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfManufacturerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerDesc");
      final int _cursorIndexOfPhysicalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfParentUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUnit");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfFleetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetStatus");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCustomerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customerAddress");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhone");
      // The cursor column isTradeUnit feeds setTradeUnit, read as a string like every other
      // column.
      final int _cursorIndexOfTradeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "isTradeUnit");
      final int _cursorIndexOfOldUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "oldUnitNo");
      final int _cursorIndexOfRentReady = CursorUtil.getColumnIndexOrThrow(_cursor, "rentReady");
      // The list is presized to the cursor's row count. For example, 4 matching rows give a
      // capacity of 4, so adding them never grows the list.
      final List<EquipmentConfiguration> _result = new ArrayList<EquipmentConfiguration>(_cursor.getCount());
      // moveToNext starts before the first row and returns false past the last, so an empty result
      // skips the loop and returns an empty list.
      while(_cursor.moveToNext()) {
        final EquipmentConfiguration _item;
        _item = new EquipmentConfiguration();
        final String _tmpUnitNo;
        // isNull is checked first so a SQL NULL reaches the entity as Java null, and no conversion
        // of a NULL cell takes place.
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        final String _tmpConfigurationCode;
        if (_cursor.isNull(_cursorIndexOfConfigurationCode)) {
          _tmpConfigurationCode = null;
        } else {
          _tmpConfigurationCode = _cursor.getString(_cursorIndexOfConfigurationCode);
        }
        _item.setConfigurationCode(_tmpConfigurationCode);
        final String _tmpBarcodeNo;
        if (_cursor.isNull(_cursorIndexOfBarcodeNo)) {
          _tmpBarcodeNo = null;
        } else {
          _tmpBarcodeNo = _cursor.getString(_cursorIndexOfBarcodeNo);
        }
        _item.setBarcodeNo(_tmpBarcodeNo);
        final String _tmpModelCode;
        if (_cursor.isNull(_cursorIndexOfModelCode)) {
          _tmpModelCode = null;
        } else {
          _tmpModelCode = _cursor.getString(_cursorIndexOfModelCode);
        }
        _item.setModelCode(_tmpModelCode);
        final String _tmpModelDesc;
        if (_cursor.isNull(_cursorIndexOfModelDesc)) {
          _tmpModelDesc = null;
        } else {
          _tmpModelDesc = _cursor.getString(_cursorIndexOfModelDesc);
        }
        _item.setModelDesc(_tmpModelDesc);
        final String _tmpSerialNo;
        if (_cursor.isNull(_cursorIndexOfSerialNo)) {
          _tmpSerialNo = null;
        } else {
          _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
        }
        _item.setSerialNo(_tmpSerialNo);
        final String _tmpEquipmentType;
        if (_cursor.isNull(_cursorIndexOfEquipmentType)) {
          _tmpEquipmentType = null;
        } else {
          _tmpEquipmentType = _cursor.getString(_cursorIndexOfEquipmentType);
        }
        _item.setEquipmentType(_tmpEquipmentType);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpProductCategory;
        if (_cursor.isNull(_cursorIndexOfProductCategory)) {
          _tmpProductCategory = null;
        } else {
          _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
        }
        _item.setProductCategory(_tmpProductCategory);
        final String _tmpProductCategoryDesc;
        if (_cursor.isNull(_cursorIndexOfProductCategoryDesc)) {
          _tmpProductCategoryDesc = null;
        } else {
          _tmpProductCategoryDesc = _cursor.getString(_cursorIndexOfProductCategoryDesc);
        }
        _item.setProductCategoryDesc(_tmpProductCategoryDesc);
        final String _tmpProductLine;
        if (_cursor.isNull(_cursorIndexOfProductLine)) {
          _tmpProductLine = null;
        } else {
          _tmpProductLine = _cursor.getString(_cursorIndexOfProductLine);
        }
        _item.setProductLine(_tmpProductLine);
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        _item.setManufacturer(_tmpManufacturer);
        final String _tmpManufacturerDesc;
        if (_cursor.isNull(_cursorIndexOfManufacturerDesc)) {
          _tmpManufacturerDesc = null;
        } else {
          _tmpManufacturerDesc = _cursor.getString(_cursorIndexOfManufacturerDesc);
        }
        _item.setManufacturerDesc(_tmpManufacturerDesc);
        final String _tmpPhysicalStatus;
        if (_cursor.isNull(_cursorIndexOfPhysicalStatus)) {
          _tmpPhysicalStatus = null;
        } else {
          _tmpPhysicalStatus = _cursor.getString(_cursorIndexOfPhysicalStatus);
        }
        _item.setPhysicalStatus(_tmpPhysicalStatus);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpParentUnit;
        if (_cursor.isNull(_cursorIndexOfParentUnit)) {
          _tmpParentUnit = null;
        } else {
          _tmpParentUnit = _cursor.getString(_cursorIndexOfParentUnit);
        }
        _item.setParentUnit(_tmpParentUnit);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpFleetStatus;
        if (_cursor.isNull(_cursorIndexOfFleetStatus)) {
          _tmpFleetStatus = null;
        } else {
          _tmpFleetStatus = _cursor.getString(_cursorIndexOfFleetStatus);
        }
        _item.setFleetStatus(_tmpFleetStatus);
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpCustomerAddress;
        if (_cursor.isNull(_cursorIndexOfCustomerAddress)) {
          _tmpCustomerAddress = null;
        } else {
          _tmpCustomerAddress = _cursor.getString(_cursorIndexOfCustomerAddress);
        }
        _item.setCustomerAddress(_tmpCustomerAddress);
        final String _tmpCustomerPhone;
        if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
          _tmpCustomerPhone = null;
        } else {
          _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        }
        _item.setCustomerPhone(_tmpCustomerPhone);
        final String _tmpTradeUnit;
        if (_cursor.isNull(_cursorIndexOfTradeUnit)) {
          _tmpTradeUnit = null;
        } else {
          _tmpTradeUnit = _cursor.getString(_cursorIndexOfTradeUnit);
        }
        _item.setTradeUnit(_tmpTradeUnit);
        final String _tmpOldUnitNo;
        if (_cursor.isNull(_cursorIndexOfOldUnitNo)) {
          _tmpOldUnitNo = null;
        } else {
          _tmpOldUnitNo = _cursor.getString(_cursorIndexOfOldUnitNo);
        }
        _item.setOldUnitNo(_tmpOldUnitNo);
        final String _tmpRentReady;
        if (_cursor.isNull(_cursorIndexOfRentReady)) {
          _tmpRentReady = null;
        } else {
          _tmpRentReady = _cursor.getString(_cursorIndexOfRentReady);
        }
        _item.setRentReady(_tmpRentReady);
        _result.add(_item);
      }
      // The list holds one new entity per cursor row in cursor order. No ORDER BY is given, so
      // that order is whatever SQLite returns.
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if mapping
      // a row throws.
      _cursor.close();
      // Returns the query object to the pool for reuse. It must not be touched after this.
      _statement.release();
    }
  }

  @Override
  public List<EquipmentConfiguration> getAllByParentUnitNo(final String parentUnit) {
    // A row whose parentUnit is NULL is never returned, even for a null argument, because of SQL
    // NULL comparison.
    final String _sql = "SELECT * FROM equipment_configuration WHERE `parentUnit`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentUnit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentUnit);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is only read, never written through, and the finally block below closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfConfigurationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationCode");
      final int _cursorIndexOfBarcodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNo");
      final int _cursorIndexOfModelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "modelCode");
      final int _cursorIndexOfModelDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "modelDesc");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
      final int _cursorIndexOfEquipmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentType");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategory");
      final int _cursorIndexOfProductCategoryDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryDesc");
      final int _cursorIndexOfProductLine = CursorUtil.getColumnIndexOrThrow(_cursor, "productLineV");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfManufacturerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerDesc");
      final int _cursorIndexOfPhysicalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // This index is looked up by name like the rest. The column is parentUnit in both the filter
      // and the mapping.
      final int _cursorIndexOfParentUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUnit");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfFleetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetStatus");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCustomerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customerAddress");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhone");
      final int _cursorIndexOfTradeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "isTradeUnit");
      final int _cursorIndexOfOldUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "oldUnitNo");
      final int _cursorIndexOfRentReady = CursorUtil.getColumnIndexOrThrow(_cursor, "rentReady");
      final List<EquipmentConfiguration> _result = new ArrayList<EquipmentConfiguration>(_cursor.getCount());
      // One entity is built per row and each field is set from its own column. A row therefore
      // never shares an object with another row.
      while(_cursor.moveToNext()) {
        final EquipmentConfiguration _item;
        _item = new EquipmentConfiguration();
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item.setUnitNo(_tmpUnitNo);
        final String _tmpConfigurationCode;
        if (_cursor.isNull(_cursorIndexOfConfigurationCode)) {
          _tmpConfigurationCode = null;
        } else {
          _tmpConfigurationCode = _cursor.getString(_cursorIndexOfConfigurationCode);
        }
        _item.setConfigurationCode(_tmpConfigurationCode);
        final String _tmpBarcodeNo;
        if (_cursor.isNull(_cursorIndexOfBarcodeNo)) {
          _tmpBarcodeNo = null;
        } else {
          _tmpBarcodeNo = _cursor.getString(_cursorIndexOfBarcodeNo);
        }
        _item.setBarcodeNo(_tmpBarcodeNo);
        final String _tmpModelCode;
        if (_cursor.isNull(_cursorIndexOfModelCode)) {
          _tmpModelCode = null;
        } else {
          _tmpModelCode = _cursor.getString(_cursorIndexOfModelCode);
        }
        _item.setModelCode(_tmpModelCode);
        final String _tmpModelDesc;
        if (_cursor.isNull(_cursorIndexOfModelDesc)) {
          _tmpModelDesc = null;
        } else {
          _tmpModelDesc = _cursor.getString(_cursorIndexOfModelDesc);
        }
        _item.setModelDesc(_tmpModelDesc);
        final String _tmpSerialNo;
        if (_cursor.isNull(_cursorIndexOfSerialNo)) {
          _tmpSerialNo = null;
        } else {
          _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
        }
        _item.setSerialNo(_tmpSerialNo);
        final String _tmpEquipmentType;
        if (_cursor.isNull(_cursorIndexOfEquipmentType)) {
          _tmpEquipmentType = null;
        } else {
          _tmpEquipmentType = _cursor.getString(_cursorIndexOfEquipmentType);
        }
        _item.setEquipmentType(_tmpEquipmentType);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpProductCategory;
        if (_cursor.isNull(_cursorIndexOfProductCategory)) {
          _tmpProductCategory = null;
        } else {
          _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
        }
        _item.setProductCategory(_tmpProductCategory);
        final String _tmpProductCategoryDesc;
        if (_cursor.isNull(_cursorIndexOfProductCategoryDesc)) {
          _tmpProductCategoryDesc = null;
        } else {
          _tmpProductCategoryDesc = _cursor.getString(_cursorIndexOfProductCategoryDesc);
        }
        _item.setProductCategoryDesc(_tmpProductCategoryDesc);
        final String _tmpProductLine;
        if (_cursor.isNull(_cursorIndexOfProductLine)) {
          _tmpProductLine = null;
        } else {
          _tmpProductLine = _cursor.getString(_cursorIndexOfProductLine);
        }
        _item.setProductLine(_tmpProductLine);
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        _item.setManufacturer(_tmpManufacturer);
        final String _tmpManufacturerDesc;
        if (_cursor.isNull(_cursorIndexOfManufacturerDesc)) {
          _tmpManufacturerDesc = null;
        } else {
          _tmpManufacturerDesc = _cursor.getString(_cursorIndexOfManufacturerDesc);
        }
        _item.setManufacturerDesc(_tmpManufacturerDesc);
        final String _tmpPhysicalStatus;
        if (_cursor.isNull(_cursorIndexOfPhysicalStatus)) {
          _tmpPhysicalStatus = null;
        } else {
          _tmpPhysicalStatus = _cursor.getString(_cursorIndexOfPhysicalStatus);
        }
        _item.setPhysicalStatus(_tmpPhysicalStatus);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpParentUnit;
        // The parentUnit read back always equals the argument for a non-null filter, since only
        // matching rows are returned.
        if (_cursor.isNull(_cursorIndexOfParentUnit)) {
          _tmpParentUnit = null;
        } else {
          _tmpParentUnit = _cursor.getString(_cursorIndexOfParentUnit);
        }
        _item.setParentUnit(_tmpParentUnit);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpFleetStatus;
        if (_cursor.isNull(_cursorIndexOfFleetStatus)) {
          _tmpFleetStatus = null;
        } else {
          _tmpFleetStatus = _cursor.getString(_cursorIndexOfFleetStatus);
        }
        _item.setFleetStatus(_tmpFleetStatus);
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpCustomerAddress;
        if (_cursor.isNull(_cursorIndexOfCustomerAddress)) {
          _tmpCustomerAddress = null;
        } else {
          _tmpCustomerAddress = _cursor.getString(_cursorIndexOfCustomerAddress);
        }
        _item.setCustomerAddress(_tmpCustomerAddress);
        final String _tmpCustomerPhone;
        if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
          _tmpCustomerPhone = null;
        } else {
          _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        }
        _item.setCustomerPhone(_tmpCustomerPhone);
        final String _tmpTradeUnit;
        if (_cursor.isNull(_cursorIndexOfTradeUnit)) {
          _tmpTradeUnit = null;
        } else {
          _tmpTradeUnit = _cursor.getString(_cursorIndexOfTradeUnit);
        }
        _item.setTradeUnit(_tmpTradeUnit);
        final String _tmpOldUnitNo;
        if (_cursor.isNull(_cursorIndexOfOldUnitNo)) {
          _tmpOldUnitNo = null;
        } else {
          _tmpOldUnitNo = _cursor.getString(_cursorIndexOfOldUnitNo);
        }
        _item.setOldUnitNo(_tmpOldUnitNo);
        final String _tmpRentReady;
        if (_cursor.isNull(_cursorIndexOfRentReady)) {
          _tmpRentReady = null;
        } else {
          _tmpRentReady = _cursor.getString(_cursorIndexOfRentReady);
        }
        _item.setRentReady(_tmpRentReady);
        _result.add(_item);
      }
      // An empty list, never null, when no rows match.
      return _result;
    } finally {
      // The cleanup order matches the other reads: cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EquipmentConfiguration> getAllByParentUnitNos(final List<String> parentEquipments) {
    // The SQL is built at call time because the number of placeholders depends on the list size.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM equipment_configuration WHERE parentUnit IN (");
    // The list size fixes both the placeholder count and the argument count, so the list must not
    // change size between here and the binding loop.
    final int _inputSize = parentEquipments.size();
    // Appends one comma-separated placeholder per element. For example, size 3 gives "parentUnit
    // IN (?,?,?)". Size 0 gives an empty IN list, which SQLite treats as matching no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments precede the list, so the count is simply the list size. For example, 3
    // elements give 3.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized to the argument count. A very long list is bounded by SQLite's
    // limit on host parameters per statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in iteration order to placeholders 1, 2, 3 and so on, matching the order
    // in which the question marks were appended.
    for (String _item : parentEquipments) {
      // A null element is bound as NULL. It can never match a row, because parentUnit IN (NULL) is
      // never true.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advancing after each bind keeps the index equal to the element's placeholder position.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs the assembled IN query the same way as the single-key reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
      final int _cursorIndexOfConfigurationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationCode");
      final int _cursorIndexOfBarcodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNo");
      final int _cursorIndexOfModelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "modelCode");
      final int _cursorIndexOfModelDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "modelDesc");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
      final int _cursorIndexOfEquipmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentType");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategory");
      final int _cursorIndexOfProductCategoryDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryDesc");
      final int _cursorIndexOfProductLine = CursorUtil.getColumnIndexOrThrow(_cursor, "productLineV");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfManufacturerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerDesc");
      final int _cursorIndexOfPhysicalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfParentUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUnit");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfFleetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetStatus");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCustomerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customerAddress");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhone");
      final int _cursorIndexOfTradeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "isTradeUnit");
      final int _cursorIndexOfOldUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "oldUnitNo");
      final int _cursorIndexOfRentReady = CursorUtil.getColumnIndexOrThrow(_cursor, "rentReady");
      final List<EquipmentConfiguration> _result = new ArrayList<EquipmentConfiguration>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable of the binding loop above.
        final EquipmentConfiguration _item_1;
        _item_1 = new EquipmentConfiguration();
        final String _tmpUnitNo;
        if (_cursor.isNull(_cursorIndexOfUnitNo)) {
          _tmpUnitNo = null;
        } else {
          _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
        }
        _item_1.setUnitNo(_tmpUnitNo);
        final String _tmpConfigurationCode;
        if (_cursor.isNull(_cursorIndexOfConfigurationCode)) {
          _tmpConfigurationCode = null;
        } else {
          _tmpConfigurationCode = _cursor.getString(_cursorIndexOfConfigurationCode);
        }
        _item_1.setConfigurationCode(_tmpConfigurationCode);
        final String _tmpBarcodeNo;
        if (_cursor.isNull(_cursorIndexOfBarcodeNo)) {
          _tmpBarcodeNo = null;
        } else {
          _tmpBarcodeNo = _cursor.getString(_cursorIndexOfBarcodeNo);
        }
        _item_1.setBarcodeNo(_tmpBarcodeNo);
        final String _tmpModelCode;
        if (_cursor.isNull(_cursorIndexOfModelCode)) {
          _tmpModelCode = null;
        } else {
          _tmpModelCode = _cursor.getString(_cursorIndexOfModelCode);
        }
        _item_1.setModelCode(_tmpModelCode);
        final String _tmpModelDesc;
        if (_cursor.isNull(_cursorIndexOfModelDesc)) {
          _tmpModelDesc = null;
        } else {
          _tmpModelDesc = _cursor.getString(_cursorIndexOfModelDesc);
        }
        _item_1.setModelDesc(_tmpModelDesc);
        final String _tmpSerialNo;
        if (_cursor.isNull(_cursorIndexOfSerialNo)) {
          _tmpSerialNo = null;
        } else {
          _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
        }
        _item_1.setSerialNo(_tmpSerialNo);
        final String _tmpEquipmentType;
        if (_cursor.isNull(_cursorIndexOfEquipmentType)) {
          _tmpEquipmentType = null;
        } else {
          _tmpEquipmentType = _cursor.getString(_cursorIndexOfEquipmentType);
        }
        _item_1.setEquipmentType(_tmpEquipmentType);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final String _tmpProductCategory;
        if (_cursor.isNull(_cursorIndexOfProductCategory)) {
          _tmpProductCategory = null;
        } else {
          _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
        }
        _item_1.setProductCategory(_tmpProductCategory);
        final String _tmpProductCategoryDesc;
        if (_cursor.isNull(_cursorIndexOfProductCategoryDesc)) {
          _tmpProductCategoryDesc = null;
        } else {
          _tmpProductCategoryDesc = _cursor.getString(_cursorIndexOfProductCategoryDesc);
        }
        _item_1.setProductCategoryDesc(_tmpProductCategoryDesc);
        final String _tmpProductLine;
        if (_cursor.isNull(_cursorIndexOfProductLine)) {
          _tmpProductLine = null;
        } else {
          _tmpProductLine = _cursor.getString(_cursorIndexOfProductLine);
        }
        _item_1.setProductLine(_tmpProductLine);
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        _item_1.setManufacturer(_tmpManufacturer);
        final String _tmpManufacturerDesc;
        if (_cursor.isNull(_cursorIndexOfManufacturerDesc)) {
          _tmpManufacturerDesc = null;
        } else {
          _tmpManufacturerDesc = _cursor.getString(_cursorIndexOfManufacturerDesc);
        }
        _item_1.setManufacturerDesc(_tmpManufacturerDesc);
        final String _tmpPhysicalStatus;
        if (_cursor.isNull(_cursorIndexOfPhysicalStatus)) {
          _tmpPhysicalStatus = null;
        } else {
          _tmpPhysicalStatus = _cursor.getString(_cursorIndexOfPhysicalStatus);
        }
        _item_1.setPhysicalStatus(_tmpPhysicalStatus);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item_1.setStatus(_tmpStatus);
        final String _tmpParentUnit;
        if (_cursor.isNull(_cursorIndexOfParentUnit)) {
          _tmpParentUnit = null;
        } else {
          _tmpParentUnit = _cursor.getString(_cursorIndexOfParentUnit);
        }
        _item_1.setParentUnit(_tmpParentUnit);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item_1.setCompany(_tmpCompany);
        final String _tmpFleetStatus;
        if (_cursor.isNull(_cursorIndexOfFleetStatus)) {
          _tmpFleetStatus = null;
        } else {
          _tmpFleetStatus = _cursor.getString(_cursorIndexOfFleetStatus);
        }
        _item_1.setFleetStatus(_tmpFleetStatus);
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        _item_1.setCustomerCode(_tmpCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item_1.setCustomerName(_tmpCustomerName);
        final String _tmpCustomerAddress;
        if (_cursor.isNull(_cursorIndexOfCustomerAddress)) {
          _tmpCustomerAddress = null;
        } else {
          _tmpCustomerAddress = _cursor.getString(_cursorIndexOfCustomerAddress);
        }
        _item_1.setCustomerAddress(_tmpCustomerAddress);
        final String _tmpCustomerPhone;
        if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
          _tmpCustomerPhone = null;
        } else {
          _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        }
        _item_1.setCustomerPhone(_tmpCustomerPhone);
        final String _tmpTradeUnit;
        if (_cursor.isNull(_cursorIndexOfTradeUnit)) {
          _tmpTradeUnit = null;
        } else {
          _tmpTradeUnit = _cursor.getString(_cursorIndexOfTradeUnit);
        }
        _item_1.setTradeUnit(_tmpTradeUnit);
        final String _tmpOldUnitNo;
        if (_cursor.isNull(_cursorIndexOfOldUnitNo)) {
          _tmpOldUnitNo = null;
        } else {
          _tmpOldUnitNo = _cursor.getString(_cursorIndexOfOldUnitNo);
        }
        _item_1.setOldUnitNo(_tmpOldUnitNo);
        final String _tmpRentReady;
        if (_cursor.isNull(_cursorIndexOfRentReady)) {
          _tmpRentReady = null;
        } else {
          _tmpRentReady = _cursor.getString(_cursorIndexOfRentReady);
        }
        _item_1.setRentReady(_tmpRentReady);
        // Rows from all requested parents go into one flat list, with no grouping by parent.
        _result.add(_item_1);
      }
      // The result is unordered with respect to the input list. Callers needing per-parent
      // grouping must group by getParentUnit themselves.
      return _result;
    } finally {
      // The cursor is closed and the query released even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters, which fits every column being bound and read
  // as a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
