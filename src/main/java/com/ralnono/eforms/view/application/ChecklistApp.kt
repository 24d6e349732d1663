package com.ralnono.eforms.view.application

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.room.Room
import androidx.room.RoomDatabase

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.db_access.ChecklistDatabase
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * Application entry point; onCreate loads fonts and then builds the Room database, each in its own
 * try so one failure does not stop the other.
 */
class ChecklistApp : Application() {

    companion object {
        /**
         * Null until onCreate assigns it, and stays null if building failed, so readers must
         * handle null.
         */
        var checklistDatabase: ChecklistDatabase? = null
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    override fun onCreate() {
        super.onCreate()

        Log.d("CheckList","CheckLIst called")

        try {
            // A font load failure is only logged; startup continues and the database is still
            // built.
            ChecklistFontsHelper.getInstance()!!.loadFonts(this)
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(SessionHelper.appContext,LogConstants.logDetails(exception,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

        // Room's build() does not open the file, so open errors show up at the first query, not in
        // this catch. AUTOMATIC journal mode lets Room pick write-ahead logging except on low-RAM
        // devices. As in InspectionApp, the form's controls may query it on the UI thread.
        try {
            //get database
            checklistDatabase = Room.databaseBuilder(
                this,
                ChecklistDatabase::class.java,
                resources.getString(R.string.databasename)
            )
                .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                .allowMainThreadQueries().build()
        }

        catch (exception: Exception)
        {
            exception.printStackTrace()
            EETLog.error(SessionHelper.appContext,LogConstants.logDetails(exception,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }
}
