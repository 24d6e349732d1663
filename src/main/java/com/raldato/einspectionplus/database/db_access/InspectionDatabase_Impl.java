/*
 * Builds and opens the SQLite database behind InspectionDatabase and hands out its DAOs.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the tables in a new file and drops
 * them on a destructive migration. The delegate also checks that each table's columns, foreign
 * keys and indexes match what the entities expect, and passes the open database to the
 * invalidation tracker. createInvalidationTracker lists the same tables so observers learn of
 * writes to them, and clearAllTables empties them in one transaction and then compacts the file.
 * Each DAO getter builds its implementation on first call, under a lock on this object, and
 * returns that same instance afterwards.
 */
package com.raldato.einspectionplus.database.db_access;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.raldato.einspectionplus.database.dao.AppConfigDao;
import com.raldato.einspectionplus.database.dao.AppConfigDao_Impl;
import com.raldato.einspectionplus.database.dao.CompanyDao;
import com.raldato.einspectionplus.database.dao.CompanyDao_Impl;
import com.raldato.einspectionplus.database.dao.CustomerDao;
import com.raldato.einspectionplus.database.dao.CustomerDao_Impl;
import com.raldato.einspectionplus.database.dao.EquipmentConfigurationDao;
import com.raldato.einspectionplus.database.dao.EquipmentConfigurationDao_Impl;
import com.raldato.einspectionplus.database.dao.EquipmentDao;
import com.raldato.einspectionplus.database.dao.EquipmentDao_Impl;
import com.raldato.einspectionplus.database.dao.LineOfBusinessDao;
import com.raldato.einspectionplus.database.dao.LineOfBusinessDao_Impl;
import com.raldato.einspectionplus.database.dao.LocalizedDataDao;
import com.raldato.einspectionplus.database.dao.LocalizedDataDao_Impl;
import com.raldato.einspectionplus.database.dao.RecentSearchDao;
import com.raldato.einspectionplus.database.dao.RecentSearchDao_Impl;
import com.raldato.einspectionplus.database.dao.RoleAuthDao;
import com.raldato.einspectionplus.database.dao.RoleAuthDao_Impl;
import com.raldato.einspectionplus.database.dao.ServiceCenterDao;
import com.raldato.einspectionplus.database.dao.ServiceCenterDao_Impl;
import com.raldato.einspectionplus.database.dao.SoAuthDao;
import com.raldato.einspectionplus.database.dao.SoAuthDao_Impl;
import com.raldato.einspectionplus.database.dao.UserDetailsDao;
import com.raldato.einspectionplus.database.dao.UserDetailsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of InspectionDatabase: twelve tables, one for each entity that the database
 * lists, each served by one DAO built on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InspectionDatabase_Impl extends InspectionDatabase {
  // Built lazily on the first call to equipmentDao. It is volatile so that a thread which sees it
  // non-null also sees the fully constructed instance, which the getter's unlocked first check
  // depends on. The other DAO fields below follow the same rule.
  private volatile EquipmentDao _equipmentDao;

  private volatile EquipmentConfigurationDao _equipmentConfigurationDao;

  private volatile AppConfigDao _appConfigDao;

  private volatile UserDetailsDao _userDetailsDao;

  private volatile RecentSearchDao _recentSearchDao;

  private volatile CustomerDao _customerDao;

  private volatile SoAuthDao _soAuthDao;

  private volatile LineOfBusinessDao _lineOfBusinessDao;

  private volatile CompanyDao _companyDao;

  private volatile ServiceCenterDao _serviceCenterDao;

  private volatile RoleAuthDao _roleAuthDao;

  private volatile LocalizedDataDao _localizedDataDao;

  // Called by the base class when the database is built; the helper returned here opens the file
  // only when a readable or writable database is first requested, and that is when the delegate
  // callbacks below run.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; RoomOpenHelper compares it with the version stored in
    // the file to decide between creating, opening and upgrading.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs in a new file and again after dropAllTables during a destructive migration; IF NOT
      // EXISTS lets each statement succeed even when its table or index is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The foreign keys that the entities declare are written into the tables but are not
        // switched on: the columns they refer to (application_configuration.environment and
        // user_details.user_id) carry no unique index, and SQLite would then refuse every write
        // to the tables on either side.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `equipment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `employee_code` TEXT, `unit_no` TEXT)");
        // unitNo is a TEXT primary key declared NOT NULL, the only table in this schema keyed by
        // text rather than by an AUTOINCREMENT integer id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `equipment_configuration` (`unitNo` TEXT NOT NULL, `configurationCode` TEXT, `barcodeNo` TEXT, `modelCode` TEXT, `modelDesc` TEXT, `serialNo` TEXT, `equipmentType` TEXT, `description` TEXT, `productCategory` TEXT, `productCategoryDesc` TEXT, `productLineV` TEXT, `manufacturer` TEXT, `manufacturerDesc` TEXT, `physicalStatus` TEXT, `status` TEXT, `parentUnit` TEXT, `company` TEXT, `fleetStatus` TEXT, `customerCode` TEXT, `customerName` TEXT, `customerAddress` TEXT, `customerPhone` TEXT, `isTradeUnit` TEXT, `oldUnitNo` TEXT, `rentReady` TEXT, PRIMARY KEY(`unitNo`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `application_configuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_key_name` TEXT, `app_key_value` TEXT, `environment` TEXT)");
        // rememberMe and adEnabled are INTEGER columns; every declared type here must match the
        // type given for that column in onValidateSchema, or validation rejects the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `employee_no` TEXT, `company` TEXT, `service_center` TEXT, `user_name` TEXT, `email` TEXT, `password` TEXT, `tenant_code` TEXT, `jwt_token` TEXT, `validate_user_response` TEXT, `culture` TEXT, `rememberMe` INTEGER, `adEnabled` INTEGER, `environment` TEXT, `appImage` TEXT, `appImageModifiedDate` TEXT, FOREIGN KEY(`environment`) REFERENCES `application_configuration`(`environment`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `barcode_no` TEXT, `unit_no` TEXT NOT NULL, `customerId` TEXT, `date` INTEGER, `searchCriteria` TEXT, `userId` TEXT, FOREIGN KEY(`userId`) REFERENCES `user_details`(`user_id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
        // A second row with the same unit_no and customerId fails on insert; SQLite treats NULLs
        // as distinct in unique indexes, so rows whose customerId is NULL never collide with each
        // other.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_searches_unit_no_customerId` ON `recent_searches` (`unit_no`, `customerId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_recent_searches_barcode_no_customerId` ON `recent_searches` (`barcode_no`, `customerId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_recent_searches_unit_no` ON `recent_searches` (`unit_no`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_key` TEXT, `customerName` TEXT, `thumbnail` TEXT)");
        // customer_key must be unique among non-NULL values, but any number of rows may have a
        // NULL customer_key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_customer_customer_key` ON `customer` (`customer_key`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `so_auth` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `company` TEXT, `activityName` TEXT, `activityNo` INTEGER, `isAuthorized` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lineOfBusiness` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lobCode` TEXT, `lobDesc` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `companies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `company` TEXT, `default_company` TEXT, `tenantCode` TEXT, `raw_data` TEXT, FOREIGN KEY(`user_id`) REFERENCES `user_details`(`user_id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_center` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `company` TEXT, `service_center` TEXT, `service_center_desc` TEXT, `default_service_center` TEXT, `tenantCode` TEXT, `raw_data` TEXT, FOREIGN KEY(`user_id`) REFERENCES `user_details`(`user_id`) ON UPDATE NO ACTION ON DELETE RESTRICT)");
        // authorize is an INTEGER column because RoleAuthDao_Impl stores its Boolean as 1, 0 or
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `roleAuth` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roleAuthorizationId` INTEGER, `roleId` INTEGER, `roleName` TEXT, `roleDescription` TEXT, `roleMenuId` INTEGER, `authorize` INTEGER, `roleMenuCode` TEXT, `roleMenuDescription` TEXT, `parentId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `languageResource` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resourceKey` TEXT, `resourceValue` TEXT, `createdOn` TEXT, `modifiedOn` TEXT, `languageCode` TEXT, `lastSyncDate` TEXT)");
        // Holds a single row with the schema identity hash; RoomOpenHelper reads it on each open
        // and refuses a file whose stored hash differs from the one it was given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any earlier row, so running createAllTables again after a
        // destructive migration leaves exactly one identity row. This string must stay identical
        // to the first hash passed after the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69e21bf260f36e8795541aa65e4600f1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping a table also drops its indexes, so the recent_searches and customer indexes
        // need no statements of their own; room_master_table is not dropped here.
        _db.execSQL("DROP TABLE IF EXISTS `equipment`");
        _db.execSQL("DROP TABLE IF EXISTS `equipment_configuration`");
        _db.execSQL("DROP TABLE IF EXISTS `application_configuration`");
        _db.execSQL("DROP TABLE IF EXISTS `user_details`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_searches`");
        _db.execSQL("DROP TABLE IF EXISTS `customer`");
        _db.execSQL("DROP TABLE IF EXISTS `so_auth`");
        _db.execSQL("DROP TABLE IF EXISTS `lineOfBusiness`");
        _db.execSQL("DROP TABLE IF EXISTS `companies`");
        _db.execSQL("DROP TABLE IF EXISTS `service_center`");
        _db.execSQL("DROP TABLE IF EXISTS `roleAuth`");
        _db.execSQL("DROP TABLE IF EXISTS `languageResource`");
        // Callbacks registered on the builder each receive onDestructiveMigration after the drops,
        // in list order; mCallbacks is null when none were registered, which the check allows for.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once for a new file, after the tables exist, so callbacks registered on the builder
        // can write into them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database in the base class and initialises the invalidation tracker on
        // it before any registered callback's onOpen runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migration steps and removes any FTS sync triggers Room keeps; no table here
        // is an FTS table, which matches the empty shadow-table map in createInvalidationTracker.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables in this schema, there are no sync triggers to rebuild after
      // a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables one at a time in the order they are created above and returns at the
      // first mismatch, so a failure message covers only that table; success comes back only after
      // every table matches.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsEquipment = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // when not part of it) and default value. Here id is NOT NULL and the first and only key
        // column, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        _columnsEquipment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("employee_code", new TableInfo.Column("employee_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("unit_no", new TableInfo.Column("unit_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets still take part in the comparison: a foreign key that the file has and this
        // set lacks fails validation just as a missing one would.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEquipment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEquipment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEquipment = new TableInfo("equipment", _columnsEquipment, _foreignKeysEquipment, _indicesEquipment);
        // TableInfo.read inspects the table as it exists in the file; if the table is missing, the
        // result has no columns, and the comparison fails.
        final TableInfo _existingEquipment = TableInfo.read(_db, "equipment");
        if (! _infoEquipment.equals(_existingEquipment)) {
          // The message names the table and its entity class and prints both shapes, so a mismatch
          // can be found by comparing Expected with Found.
          return new RoomOpenHelper.ValidationResult(false, "equipment(com.raldato.einspectionplus.database.model.Equipment).\n"
                  + " Expected:\n" + _infoEquipment + "\n"
                  + " Found:\n" + _existingEquipment);
        }
        // Twenty-five columns, matching the CREATE TABLE text one for one; a column added to
        // either side without the other fails here.
        final HashMap<String, TableInfo.Column> _columnsEquipmentConfiguration = new HashMap<String, TableInfo.Column>(25);
        // unitNo is NOT NULL and holds primary-key position 1; every other column in this table is
        // nullable with position 0.
        _columnsEquipmentConfiguration.put("unitNo", new TableInfo.Column("unitNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("configurationCode", new TableInfo.Column("configurationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("barcodeNo", new TableInfo.Column("barcodeNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("modelCode", new TableInfo.Column("modelCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("modelDesc", new TableInfo.Column("modelDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("serialNo", new TableInfo.Column("serialNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("equipmentType", new TableInfo.Column("equipmentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("productCategory", new TableInfo.Column("productCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("productCategoryDesc", new TableInfo.Column("productCategoryDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("productLineV", new TableInfo.Column("productLineV", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("manufacturerDesc", new TableInfo.Column("manufacturerDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("physicalStatus", new TableInfo.Column("physicalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("parentUnit", new TableInfo.Column("parentUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("fleetStatus", new TableInfo.Column("fleetStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("customerCode", new TableInfo.Column("customerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("customerAddress", new TableInfo.Column("customerAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("customerPhone", new TableInfo.Column("customerPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("isTradeUnit", new TableInfo.Column("isTradeUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("oldUnitNo", new TableInfo.Column("oldUnitNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipmentConfiguration.put("rentReady", new TableInfo.Column("rentReady", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEquipmentConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEquipmentConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEquipmentConfiguration = new TableInfo("equipment_configuration", _columnsEquipmentConfiguration, _foreignKeysEquipmentConfiguration, _indicesEquipmentConfiguration);
        final TableInfo _existingEquipmentConfiguration = TableInfo.read(_db, "equipment_configuration");
        if (! _infoEquipmentConfiguration.equals(_existingEquipmentConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "equipment_configuration(com.raldato.einspectionplus.database.model.EquipmentConfiguration).\n"
                  + " Expected:\n" + _infoEquipmentConfiguration + "\n"
                  + " Found:\n" + _existingEquipmentConfiguration);
        }
        final HashMap<String, TableInfo.Column> _columnsApplicationConfiguration = new HashMap<String, TableInfo.Column>(4);
        _columnsApplicationConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationConfiguration.put("app_key_name", new TableInfo.Column("app_key_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationConfiguration.put("app_key_value", new TableInfo.Column("app_key_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationConfiguration.put("environment", new TableInfo.Column("environment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicationConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplicationConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplicationConfiguration = new TableInfo("application_configuration", _columnsApplicationConfiguration, _foreignKeysApplicationConfiguration, _indicesApplicationConfiguration);
        final TableInfo _existingApplicationConfiguration = TableInfo.read(_db, "application_configuration");
        if (! _infoApplicationConfiguration.equals(_existingApplicationConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "application_configuration(com.raldato.einspectionplus.database.model.ApplicationConfiguration).\n"
                  + " Expected:\n" + _infoApplicationConfiguration + "\n"
                  + " Found:\n" + _existingApplicationConfiguration);
        }
        // Seventeen columns, including the INTEGER columns rememberMe and adEnabled, which must
        // keep the INTEGER type on both sides.
        final HashMap<String, TableInfo.Column> _columnsUserDetails = new HashMap<String, TableInfo.Column>(17);
        _columnsUserDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("employee_no", new TableInfo.Column("employee_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("service_center", new TableInfo.Column("service_center", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("tenant_code", new TableInfo.Column("tenant_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("jwt_token", new TableInfo.Column("jwt_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("validate_user_response", new TableInfo.Column("validate_user_response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("culture", new TableInfo.Column("culture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("rememberMe", new TableInfo.Column("rememberMe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("adEnabled", new TableInfo.Column("adEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("environment", new TableInfo.Column("environment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("appImage", new TableInfo.Column("appImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("appImageModifiedDate", new TableInfo.Column("appImageModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDetails = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns, so RESTRICT and NO ACTION line up with the clause in the
        // CREATE TABLE text.
        _foreignKeysUserDetails.add(new TableInfo.ForeignKey("application_configuration", "RESTRICT", "NO ACTION", Arrays.asList("environment"), Arrays.asList("environment")));
        final HashSet<TableInfo.Index> _indicesUserDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDetails = new TableInfo("user_details", _columnsUserDetails, _foreignKeysUserDetails, _indicesUserDetails);
        final TableInfo _existingUserDetails = TableInfo.read(_db, "user_details");
        if (! _infoUserDetails.equals(_existingUserDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "user_details(com.raldato.einspectionplus.database.model.UserDetails).\n"
                  + " Expected:\n" + _infoUserDetails + "\n"
                  + " Found:\n" + _existingUserDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearches = new HashMap<String, TableInfo.Column>(7);
        _columnsRecentSearches.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("barcode_no", new TableInfo.Column("barcode_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // unit_no is the one column in this table declared NOT NULL without being part of the key,
        // matching TEXT NOT NULL in its CREATE TABLE.
        _columnsRecentSearches.put("unit_no", new TableInfo.Column("unit_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("searchCriteria", new TableInfo.Column("searchCriteria", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearches = new HashSet<TableInfo.ForeignKey>(1);
        // The local column userId points at user_details.user_id; the names differ, so each list
        // must hold the right name for its side.
        _foreignKeysRecentSearches.add(new TableInfo.ForeignKey("user_details", "RESTRICT", "NO ACTION", Arrays.asList("userId"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesRecentSearches = new HashSet<TableInfo.Index>(3);
        // Index arguments are name, unique flag, columns and per-column sort order; the unique
        // flag and column order must match the CREATE INDEX statements above, so (unit_no,
        // customerId) is not the same as (customerId, unit_no).
        _indicesRecentSearches.add(new TableInfo.Index("index_recent_searches_unit_no_customerId", true, Arrays.asList("unit_no", "customerId"), Arrays.asList("ASC", "ASC")));
        _indicesRecentSearches.add(new TableInfo.Index("index_recent_searches_barcode_no_customerId", false, Arrays.asList("barcode_no", "customerId"), Arrays.asList("ASC", "ASC")));
        _indicesRecentSearches.add(new TableInfo.Index("index_recent_searches_unit_no", false, Arrays.asList("unit_no"), Arrays.asList("ASC")));
        final TableInfo _infoRecentSearches = new TableInfo("recent_searches", _columnsRecentSearches, _foreignKeysRecentSearches, _indicesRecentSearches);
        final TableInfo _existingRecentSearches = TableInfo.read(_db, "recent_searches");
        if (! _infoRecentSearches.equals(_existingRecentSearches)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_searches(com.raldato.einspectionplus.database.model.RecentSearch).\n"
                  + " Expected:\n" + _infoRecentSearches + "\n"
                  + " Found:\n" + _existingRecentSearches);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(4);
        _columnsCustomer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_key", new TableInfo.Column("customer_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(1);
        // The single unique index on customer_key, matching the CREATE UNIQUE INDEX statement for
        // the customer table.
        _indicesCustomer.add(new TableInfo.Index("index_customer_customer_key", true, Arrays.asList("customer_key"), Arrays.asList("ASC")));
        final TableInfo _infoCustomer = new TableInfo("customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(_db, "customer");
        if (! _infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "customer(com.raldato.einspectionplus.database.model.Customer).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // isAuthorized is stored as INTEGER, so any Boolean-style flag in this table goes through
        // the same integer form as authorize in roleAuth.
        final HashMap<String, TableInfo.Column> _columnsSoAuth = new HashMap<String, TableInfo.Column>(5);
        _columnsSoAuth.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoAuth.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoAuth.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoAuth.put("activityNo", new TableInfo.Column("activityNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoAuth.put("isAuthorized", new TableInfo.Column("isAuthorized", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoAuth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoAuth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoAuth = new TableInfo("so_auth", _columnsSoAuth, _foreignKeysSoAuth, _indicesSoAuth);
        final TableInfo _existingSoAuth = TableInfo.read(_db, "so_auth");
        if (! _infoSoAuth.equals(_existingSoAuth)) {
          return new RoomOpenHelper.ValidationResult(false, "so_auth(com.raldato.einspectionplus.database.model.SoAuth).\n"
                  + " Expected:\n" + _infoSoAuth + "\n"
                  + " Found:\n" + _existingSoAuth);
        }
        final HashMap<String, TableInfo.Column> _columnsLineOfBusiness = new HashMap<String, TableInfo.Column>(3);
        _columnsLineOfBusiness.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineOfBusiness.put("lobCode", new TableInfo.Column("lobCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineOfBusiness.put("lobDesc", new TableInfo.Column("lobDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineOfBusiness = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineOfBusiness = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineOfBusiness = new TableInfo("lineOfBusiness", _columnsLineOfBusiness, _foreignKeysLineOfBusiness, _indicesLineOfBusiness);
        final TableInfo _existingLineOfBusiness = TableInfo.read(_db, "lineOfBusiness");
        if (! _infoLineOfBusiness.equals(_existingLineOfBusiness)) {
          return new RoomOpenHelper.ValidationResult(false, "lineOfBusiness(com.raldato.einspectionplus.database.model.LineOfBusiness).\n"
                  + " Expected:\n" + _infoLineOfBusiness + "\n"
                  + " Found:\n" + _existingLineOfBusiness);
        }
        final HashMap<String, TableInfo.Column> _columnsCompanies = new HashMap<String, TableInfo.Column>(6);
        _columnsCompanies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("default_company", new TableInfo.Column("default_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("tenantCode", new TableInfo.Column("tenantCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("raw_data", new TableInfo.Column("raw_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanies = new HashSet<TableInfo.ForeignKey>(1);
        // companies.user_id references user_details.user_id with the same RESTRICT and NO ACTION
        // pair that service_center declares below.
        _foreignKeysCompanies.add(new TableInfo.ForeignKey("user_details", "RESTRICT", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesCompanies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanies = new TableInfo("companies", _columnsCompanies, _foreignKeysCompanies, _indicesCompanies);
        final TableInfo _existingCompanies = TableInfo.read(_db, "companies");
        if (! _infoCompanies.equals(_existingCompanies)) {
          return new RoomOpenHelper.ValidationResult(false, "companies(com.raldato.einspectionplus.database.model.Company).\n"
                  + " Expected:\n" + _infoCompanies + "\n"
                  + " Found:\n" + _existingCompanies);
        }
        final HashMap<String, TableInfo.Column> _columnsServiceCenter = new HashMap<String, TableInfo.Column>(8);
        _columnsServiceCenter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenter.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenter.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenter.put("service_center", new TableInfo.Column("service_center", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenter.put("service_center_desc", new TableInfo.Column("service_center_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenter.put("default_service_center", new TableInfo.Column("default_service_center", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenter.put("tenantCode", new TableInfo.Column("tenantCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenter.put("raw_data", new TableInfo.Column("raw_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceCenter = new HashSet<TableInfo.ForeignKey>(1);
        // Same reference to user_details.user_id as companies, with matching column names on both
        // sides.
        _foreignKeysServiceCenter.add(new TableInfo.ForeignKey("user_details", "RESTRICT", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesServiceCenter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceCenter = new TableInfo("service_center", _columnsServiceCenter, _foreignKeysServiceCenter, _indicesServiceCenter);
        final TableInfo _existingServiceCenter = TableInfo.read(_db, "service_center");
        if (! _infoServiceCenter.equals(_existingServiceCenter)) {
          return new RoomOpenHelper.ValidationResult(false, "service_center(com.raldato.einspectionplus.database.model.ServiceCenter).\n"
                  + " Expected:\n" + _infoServiceCenter + "\n"
                  + " Found:\n" + _existingServiceCenter);
        }
        // Ten columns that must match the bind order in RoleAuthDao_Impl's INSERT as well as the
        // CREATE TABLE text above.
        final HashMap<String, TableInfo.Column> _columnsRoleAuth = new HashMap<String, TableInfo.Column>(10);
        _columnsRoleAuth.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleAuth.put("roleAuthorizationId", new TableInfo.Column("roleAuthorizationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleAuth.put("roleId", new TableInfo.Column("roleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleAuth.put("roleName", new TableInfo.Column("roleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleAuth.put("roleDescription", new TableInfo.Column("roleDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleAuth.put("roleMenuId", new TableInfo.Column("roleMenuId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleAuth.put("authorize", new TableInfo.Column("authorize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleAuth.put("roleMenuCode", new TableInfo.Column("roleMenuCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleAuth.put("roleMenuDescription", new TableInfo.Column("roleMenuDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleAuth.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoleAuth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoleAuth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoleAuth = new TableInfo("roleAuth", _columnsRoleAuth, _foreignKeysRoleAuth, _indicesRoleAuth);
        final TableInfo _existingRoleAuth = TableInfo.read(_db, "roleAuth");
        if (! _infoRoleAuth.equals(_existingRoleAuth)) {
          return new RoomOpenHelper.ValidationResult(false, "roleAuth(com.raldato.einspectionplus.database.model.RoleAuthData).\n"
                  + " Expected:\n" + _infoRoleAuth + "\n"
                  + " Found:\n" + _existingRoleAuth);
        }
        // The languageResource table belongs to the entity class named in the failure message
        // below and is served by localizedDataDao.
        final HashMap<String, TableInfo.Column> _columnsLanguageResource = new HashMap<String, TableInfo.Column>(7);
        _columnsLanguageResource.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageResource.put("resourceKey", new TableInfo.Column("resourceKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageResource.put("resourceValue", new TableInfo.Column("resourceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageResource.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageResource.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageResource.put("languageCode", new TableInfo.Column("languageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageResource.put("lastSyncDate", new TableInfo.Column("lastSyncDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageResource = new TableInfo("languageResource", _columnsLanguageResource, _foreignKeysLanguageResource, _indicesLanguageResource);
        final TableInfo _existingLanguageResource = TableInfo.read(_db, "languageResource");
        if (! _infoLanguageResource.equals(_existingLanguageResource)) {
          return new RoomOpenHelper.ValidationResult(false, "languageResource(com.raldato.einspectionplus.database.model.LocalizedData).\n"
                  + " Expected:\n" + _infoLanguageResource + "\n"
                  + " Found:\n" + _existingLanguageResource);
        }
        // Reached only after every table above has matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "69e21bf260f36e8795541aa65e4600f1", "32b9f0bc16b4b62134ca33b3c14a0504");
    // The configuration name is the database file name; a null name gives an in-memory database,
    // and the callback built above ties the helper to this schema.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied through the builder decides which SQLite implementation backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker watches
    // only the table names passed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the CREATE TABLE names exactly; changes to a table left off this list are
    // not reported to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "equipment","equipment_configuration","application_configuration","user_details","recent_searches","customer","so_auth","lineOfBusiness","companies","service_center","roleAuth","languageResource");
  }

  @Override
  public void clearAllTables() {
    // Room refuses to run this on the main thread; the work below does disk I/O, including a
    // VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twelve deletes share one transaction, so if any of them throws, the others roll back
      // and no table is left half-cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `equipment`");
      _db.execSQL("DELETE FROM `equipment_configuration`");
      _db.execSQL("DELETE FROM `application_configuration`");
      _db.execSQL("DELETE FROM `user_details`");
      _db.execSQL("DELETE FROM `recent_searches`");
      _db.execSQL("DELETE FROM `customer`");
      _db.execSQL("DELETE FROM `so_auth`");
      _db.execSQL("DELETE FROM `lineOfBusiness`");
      _db.execSQL("DELETE FROM `companies`");
      _db.execSQL("DELETE FROM `service_center`");
      _db.execSQL("DELETE FROM `roleAuth`");
      _db.execSQL("DELETE FROM `languageResource`");
      // Marked successful only after the last delete, so the commit covers every table at once.
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends before the checkpoint and VACUUM, because SQLite cannot run VACUUM
      // inside a transaction.
      super.endTransaction();
      // A full WAL checkpoint copies logged changes back into the main file before it is
      // compacted; the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller already had an outer transaction open, endTransaction above ends only the
      // nested level and the database is still in a transaction, so VACUUM is skipped instead of
      // failing.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the pages freed by the deletes, shrinking it on disk; the
        // tables themselves and their AUTOINCREMENT counters stay.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // check that the builder supplied every converter a DAO needs; RoleAuthDao_Impl, for one,
    // declares none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EquipmentDao.class, EquipmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EquipmentConfigurationDao.class, EquipmentConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigDao.class, AppConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDetailsDao.class, UserDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchDao.class, RecentSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoAuthDao.class, SoAuthDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LineOfBusinessDao.class, LineOfBusinessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanyDao.class, CompanyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceCenterDao.class, ServiceCenterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoleAuthDao.class, RoleAuthDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalizedDataDao.class, LocalizedDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The schema is still at version 1, so nothing needs auto-migrating; both this set and the
    // list returned below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList() with no arguments yields an empty, fixed-size list.
    return Arrays.asList();
  }

  @Override
  public EquipmentDao equipmentDao() {
    // Double-checked creation: once the field is set, this unlocked read returns without locking.
    // The null check is repeated under the lock, so two threads that both pass the first check
    // still build only one instance.
    if (_equipmentDao != null) {
      return _equipmentDao;
    } else {
      // The lock is this database object, shared by every getter, so building one DAO briefly
      // blocks building another but never a read of a DAO that already exists.
      synchronized(this) {
        if(_equipmentDao == null) {
          // Built with this database, so its statements and transactions go through this
          // database's open helper.
          _equipmentDao = new EquipmentDao_Impl(this);
        }
        return _equipmentDao;
      }
    }
  }

  @Override
  public EquipmentConfigurationDao equipmentConfigurationDao() {
    // Same pattern as equipmentDao: one EquipmentConfigurationDao_Impl per database, built on the
    // first call and returned unchanged afterwards.
    if (_equipmentConfigurationDao != null) {
      return _equipmentConfigurationDao;
    } else {
      synchronized(this) {
        if(_equipmentConfigurationDao == null) {
          _equipmentConfigurationDao = new EquipmentConfigurationDao_Impl(this);
        }
        return _equipmentConfigurationDao;
      }
    }
  }

  @Override
  public AppConfigDao appConfigDao() {
    // The unlocked check avoids locking on every call once the DAO exists; only the first callers
    // contend for the lock.
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          // Created under the lock only if no other thread set the field while this one waited.
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }

  @Override
  public UserDetailsDao userDetailsDao() {
    // Same double-checked pattern; the volatile field makes the constructed UserDetailsDao_Impl
    // visible to every thread that reads it afterwards.
    if (_userDetailsDao != null) {
      return _userDetailsDao;
    } else {
      synchronized(this) {
        if(_userDetailsDao == null) {
          _userDetailsDao = new UserDetailsDao_Impl(this);
        }
        return _userDetailsDao;
      }
    }
  }

  @Override
  public RecentSearchDao recentSearchDao() {
    // Returns the existing RecentSearchDao without locking once it has been built.
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        // The second null check stops a thread that waited on the lock from replacing an instance
        // another thread has just stored.
        if(_recentSearchDao == null) {
          _recentSearchDao = new RecentSearchDao_Impl(this);
        }
        return _recentSearchDao;
      }
    }
  }

  @Override
  public CustomerDao customerDao() {
    // One CustomerDao per database; repeated calls return the same object.
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  @Override
  public SoAuthDao soAuthDao() {
    // Same lazy construction as the other getters, under the same lock on this database.
    if (_soAuthDao != null) {
      return _soAuthDao;
    } else {
      synchronized(this) {
        if(_soAuthDao == null) {
          _soAuthDao = new SoAuthDao_Impl(this);
        }
        return _soAuthDao;
      }
    }
  }

  @Override
  public LineOfBusinessDao lineOfBusinessDao() {
    // Fast path for every call after the first.
    if (_lineOfBusinessDao != null) {
      return _lineOfBusinessDao;
    } else {
      synchronized(this) {
        if(_lineOfBusinessDao == null) {
          _lineOfBusinessDao = new LineOfBusinessDao_Impl(this);
        }
        return _lineOfBusinessDao;
      }
    }
  }

  @Override
  public CompanyDao companyDao() {
    // Returns the shared CompanyDao instance once it exists, without locking.
    if (_companyDao != null) {
      return _companyDao;
    } else {
      synchronized(this) {
        if(_companyDao == null) {
          _companyDao = new CompanyDao_Impl(this);
        }
        return _companyDao;
      }
    }
  }

  @Override
  public ServiceCenterDao serviceCenterDao() {
    // Built on first use like the others; the lock is held only while checking and creating.
    if (_serviceCenterDao != null) {
      return _serviceCenterDao;
    } else {
      synchronized(this) {
        if(_serviceCenterDao == null) {
          _serviceCenterDao = new ServiceCenterDao_Impl(this);
        }
        return _serviceCenterDao;
      }
    }
  }

  @Override
  public RoleAuthDao roleAuthDao() {
    // RoleAuthDao_Impl keeps its insertion adapter and shared DELETE statement as fields, so
    // returning one instance lets those objects be reused across calls.
    if (_roleAuthDao != null) {
      return _roleAuthDao;
    } else {
      synchronized(this) {
        if(_roleAuthDao == null) {
          // The constructor receives this database, so the DAO's transactions and pooled queries
          // belong to it.
          _roleAuthDao = new RoleAuthDao_Impl(this);
        }
        return _roleAuthDao;
      }
    }
  }

  @Override
  public LocalizedDataDao localizedDataDao() {
    // Last of the DAO getters, with the same double-checked creation; it serves the
    // languageResource table.
    if (_localizedDataDao != null) {
      return _localizedDataDao;
    } else {
      synchronized(this) {
        if(_localizedDataDao == null) {
          _localizedDataDao = new LocalizedDataDao_Impl(this);
        }
        return _localizedDataDao;
      }
    }
  }
}
