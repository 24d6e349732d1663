/*
 * Tests InspectionDatabase through its Room DAOs on a Robolectric device. open builds the database
 * under the name in R.string.databasename before each test, and close shuts it after each one. The
 * tests check stored user details, the cap on recent searches, lookups by key that return null
 * when a row is missing, the offline tables, and that both this schema and ChecklistDatabase's
 * pass Room's own validation.
 */
package com.raldato.einspectionplus.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.database.db_access.InspectionDatabase
import com.raldato.einspectionplus.database.model.ApplicationConfiguration
import com.raldato.einspectionplus.database.model.Customer
import com.raldato.einspectionplus.database.model.Equipment
import com.raldato.einspectionplus.database.model.EquipmentConfiguration
import com.raldato.einspectionplus.database.model.LineOfBusiness
import com.raldato.einspectionplus.database.model.RecentSearch
import com.raldato.einspectionplus.database.model.RoleAuthData
import com.raldato.einspectionplus.database.model.UserDetails
import com.ralnono.eforms.database.db_access.ChecklistDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The plain Application replaces the app's own, so its startup code does not run during these
 * tests.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class InspectionDatabaseTest {
    private lateinit var db: InspectionDatabase

    @Before
    fun open() {
        val context = RuntimeEnvironment.getApplication()
        // allowMainThreadQueries lets the DAOs be called directly on the test thread.
        db = Room.databaseBuilder(context, InspectionDatabase::class.java, context.getString(R.string.databasename))
            .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC).allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun storedUserIsReadBackAndItsTokenUpdated() {
        val user = UserDetails()
        user.employee_no = "E1"
        user.user_id = "U1"
        user.environment = "PROD"
        user.rememberMe = true
        user.validate_user_response = "{}"
        db.userDetailsDao().insertUserDetails(user)
        // The token update is keyed by employee number, so it reaches the row just inserted as E1.
        db.userDetailsDao().updateJWTTokenValidateRes("token", "{\"jwtToken\":\"token\"}", "E1")

        val stored = db.userDetailsDao().getUserDetailsByCriteria("E1").single()
        assertEquals("U1", stored.user_id)
        assertEquals(true, stored.rememberMe)
        // adEnabled is never set, so it reads back as null.
        assertNull(stored.adEnabled)
        assertEquals("token", stored.jwt_token)
        // An unknown employee number yields an empty list rather than null.
        assertEquals(0, db.userDetailsDao().getUserDetailsByCriteria("E2").size)
    }

    @Test
    fun recentSearchesAreTheUsersNewestFive() {
        // Seven searches U1 to U7 go in for "me". The assertion expects the newest five, newest
        // first, so U1 and U2 drop out. The "other" user's row never appears in me's list.
        for (i in 1..7) {
            db.recentSearchDao().insertSearchLogs(RecentSearch().apply { unit_no = "U$i"; userId = "me" })
        }
        db.recentSearchDao().insertSearchLogs(RecentSearch().apply { unit_no = "X"; userId = "other" })

        assertEquals(listOf("U7", "U6", "U5", "U4", "U3"), db.recentSearchDao().getAllRecentSearches("me").map { it.unit_no })
    }

    @Test
    fun appConfigAndRoleAuthAnswerByKeyAndNullWhenAbsent() {
        db.appConfigDao().insertAppConfig(listOf(ApplicationConfiguration().apply { key = "SOCreationInERP"; value = "true" }))
        db.roleAuthDao().insertRoleAuth(listOf(RoleAuthData().apply { roleMenuCode = "UpdateMeter"; parentId = 1; authorize = false }))

        assertEquals("true", db.appConfigDao().getAppConfig("SOCreationInERP"))
        // A key with no stored row gives null rather than a default.
        assertNull(db.appConfigDao().getAppConfig("SOCreationConfirm"))
        assertEquals(false, db.roleAuthDao().getRoleAuth(1, "UpdateMeter"))
        // Only parentId 1 was stored, so parent 2 finds no row. The one-argument overload likewise
        // gives null for a code that was never inserted.
        assertNull(db.roleAuthDao().getRoleAuth(2, "UpdateMeter"))
        assertNull(db.roleAuthDao().getRoleAuth("RegenerateSo"))
    }

    @Test
    fun offlineUnitsCustomersAndLinesOfBusiness() {
        db.customerDao().insert(Customer().apply { customerId = "C1"; customerName = "old" })
        // The same customerId is inserted twice. getAll below returning only "new" shows the
        // second insert replaces the first.
        db.customerDao().insert(Customer().apply { customerId = "C1"; customerName = "new" })
        db.equipmentDao().insert(Equipment().apply { userId = "me"; unitNo = "P1" })
        // P1's parentUnit is itself, so looking up parent P1 returns both P1 and its child C9.
        db.equipmentConfigurationDao().insertAll(listOf(
            EquipmentConfiguration().apply { unitNo = "P1"; parentUnit = "P1"; tradeUnit = "Y" },
            EquipmentConfiguration().apply { unitNo = "C9"; parentUnit = "P1" }))
        db.lineOfBusinessDao().insertLOB(LineOfBusiness().apply { lobCode = "R"; lobDesc = "Rental" })

        assertEquals(listOf("new"), db.customerDao().getAll().map { it.customerName })
        assertEquals("P1", db.equipmentDao().get("me", "P1").unitNo)
        assertNull(db.equipmentDao().get("other", "P1"))
        assertEquals(setOf("P1", "C9"), db.equipmentConfigurationDao().getAllByParentUnitNos(listOf("P1")).map { it.unitNo }.toSet())
        assertEquals("Y", db.equipmentConfigurationDao().getAllByUnitNo("P1").single().tradeUnit)
        assertEquals("Rental", db.lineOfBusinessDao().getAllLOB().single().lobDescription)
        // After deletion, even the lookup that takes only the unit number finds nothing.
        db.equipmentDao().delete("me", "P1")
        assertNull(db.equipmentDao().get("P1"))
    }

    @Test
    fun bothSchemasPassRoomValidation() {
        val context = RuntimeEnvironment.getApplication()
        // Asking for the writable database forces Room to create the file, which it otherwise does
        // lazily.
        db.openHelper.writableDatabase
        db.close()
        val checklist = Room.databaseBuilder(context, ChecklistDatabase::class.java, context.getString(R.string.database_name)).build()
        checklist.openHelper.writableDatabase
        checklist.close()
        // Without its identity row Room checks every table against the schema it expects.
        for (name in listOf(R.string.databasename, R.string.database_name)) {
            val file = context.getDatabasePath(context.getString(name)).path
            SQLiteDatabase.openDatabase(file, null, SQLiteDatabase.OPEN_READWRITE).use { it.execSQL("DROP TABLE room_master_table") }
        }
        // Reopening both databases makes Room validate every table. The test passes if neither
        // open throws. open reassigns db, which close then shuts after the test.
        open()
        db.openHelper.writableDatabase
        Room.databaseBuilder(context, ChecklistDatabase::class.java, context.getString(R.string.database_name)).build()
            .openHelper.writableDatabase
    }
}
