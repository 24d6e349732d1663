/*
 * Checks what InspectionApp does when Robolectric creates it as the manifest's application. It
 * opens two databases in separate files and shares the checklist file with the forms module's
 * SessionHelper. It also writes a user-journey log and caught-failure logs under LOG_DIR.
 */
package com.raldato.einspectionplus.view.application

import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.ralnono.eforms.app_manager.SessionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InspectionAppTest {
    @Test
    fun startOpensBothDatabasesEachInItsOwnFile() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is InspectionApp)
        val inspection = InspectionApp.getInspectionDatabase()!!.openHelper
        val checklist = InspectionApp.getChecklistDatabase()!!.openHelper
        // Reading writableDatabase makes each helper open its file before the names are compared.
        inspection.writableDatabase
        checklist.writableDatabase
        assertNotEquals(inspection.databaseName, checklist.databaseName)

        // The forms module's own builder opens the checklist file that the app opened
        SessionHelper.checklistDatabase = null
        val formsOwn = SessionHelper.getDBInstance(app).openHelper
        formsOwn.writableDatabase
        assertEquals(checklist.databaseName, formsOwn.databaseName)
    }

    @Test
    fun startWritesTheUserJourneyAndCaughtFailuresIntoItsLogFolder() {
        RuntimeEnvironment.getApplication()
        // single() requires exactly one UserJourney file in the folder.
        val journey = File(InspectionApp.LOG_DIR!!).listFiles()!!.single { it.name.startsWith("UserJourney") }
        assertTrue(journey.readText().contains("App Launched!!"))

        // A failure that the app catches is written with its details: listing a missing folder
        InspectionConstant.getAllFiles(null)
        val error = File(InspectionApp.LOG_DIR!!).listFiles()!!.single { it.name.startsWith("Error") }.readText()
        // The log must name the exception type, the failing method and a Tenant line.
        assertTrue(error.contains("NullPointerException") && error.contains("getAllFiles") && error.contains("Tenant:"))
    }
}
