/*
 * Declares the Room database that owns twelve entity tables and hands out one DAO per table. Room
 * generates the concrete subclass: it creates each listed entity's table and implements every
 * abstract accessor to return a DAO bound to this database. The entity list must include the
 * parent of every foreign key, which is why UserDetails and AppConfig sit beside the tables that
 * reference them. Any change to an entity's columns, indices or keys changes the schema Room
 * checks when it opens the database. In that case version must rise and a matching migration must
 * exist, or the open fails.
 */
package com.raldato.einspectionplus.database.db_access

import androidx.room.Database
import androidx.room.RoomDatabase
import com.raldato.einspectionplus.database.dao.AppConfigDao
import com.raldato.einspectionplus.database.dao.CompanyDao
import com.raldato.einspectionplus.database.dao.CustomerDao
import com.raldato.einspectionplus.database.dao.EquipmentConfigurationDao
import com.raldato.einspectionplus.database.dao.EquipmentDao
import com.raldato.einspectionplus.database.dao.LineOfBusinessDao
import com.raldato.einspectionplus.database.dao.LocalizedDataDao
import com.raldato.einspectionplus.database.dao.RecentSearchDao
import com.raldato.einspectionplus.database.dao.RoleAuthDao
import com.raldato.einspectionplus.database.dao.ServiceCenterDao
import com.raldato.einspectionplus.database.dao.SoAuthDao
import com.raldato.einspectionplus.database.dao.UserDetailsDao
import com.raldato.einspectionplus.database.model.AppConfig
import com.raldato.einspectionplus.database.model.Company
import com.raldato.einspectionplus.database.model.Customer
import com.raldato.einspectionplus.database.model.Equipment
import com.raldato.einspectionplus.database.model.EquipmentConfiguration
import com.raldato.einspectionplus.database.model.LineOfBusiness
import com.raldato.einspectionplus.database.model.LocalizedData
import com.raldato.einspectionplus.database.model.RecentSearch
import com.raldato.einspectionplus.database.model.RoleAuthData
import com.raldato.einspectionplus.database.model.ServiceCenter
import com.raldato.einspectionplus.database.model.SoAuth
import com.raldato.einspectionplus.database.model.UserDetails

/**
 * With exportSchema false, Room writes no schema file at build time, so there is no recorded
 * version-1 schema to compare against when writing a migration.
 */
@Database(entities = [Equipment::class, EquipmentConfiguration::class,AppConfig::class,UserDetails::class,RecentSearch::class,
    Customer::class,SoAuth::class,LineOfBusiness::class,Company::class,ServiceCenter::class,RoleAuthData::class,LocalizedData::class], version = 1, exportSchema = false)
/**
 * Only the Room-generated subclass can be created, so callers get an instance through Room's
 * builder rather than a constructor.
 */
abstract class InspectionDatabase : RoomDatabase() {
    abstract fun equipmentDao(): EquipmentDao
    abstract fun equipmentConfigurationDao(): EquipmentConfigurationDao
    abstract fun appConfigDao(): AppConfigDao
    abstract fun userDetailsDao(): UserDetailsDao
    abstract fun recentSearchDao(): RecentSearchDao
    abstract fun customerDao(): CustomerDao
    abstract fun soAuthDao(): SoAuthDao
    abstract fun lineOfBusinessDao(): LineOfBusinessDao
    abstract fun companyDao(): CompanyDao
    abstract fun serviceCenterDao(): ServiceCenterDao
    abstract fun roleAuthDao(): RoleAuthDao
    abstract fun localizedDataDao(): LocalizedDataDao
}
