/*
 * Sets up process-wide state when the app starts: the log folders, Firebase crash and analytics
 * collection, fonts, a check of the stored app version, two Room databases and a shared
 * UtilityDataModel, all kept in companion fields that other code reads. A process lifecycle
 * observer sets isAppActive and writes user-journey entries as the app moves between foreground
 * and background. onCreate runs its steps in a fixed order, each in its own try, so a failure is
 * printed or logged and the later steps still run. context and utilityGlobalModel are assigned
 * late in onCreate, so error logging that needs them does nothing before that point.
 * extractLogToFile gathers this process's logcat lines into a crash report and then clears logcat.
 */
package com.raldato.einspectionplus.view.application

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import androidx.room.RoomDatabase
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.database.db_access.InspectionDatabase
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.preferance.AppLifecycleData
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.commonmobilelib.UtilityDataModel
import com.ralnono.commonmobilelib.app_manager.GlobalVariables
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.db_access.ChecklistDatabase
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

/**
 * Implements LifecycleObserver, but the object registered with ProcessLifecycleOwner is the
 * separate lifecycleEventObserver field, not this class.
 */
class InspectionApp : Application(), LifecycleObserver {


    /**
     * Static, process-wide fields filled in by onCreate; each stays null until the step that sets
     * it succeeds, so readers must handle null.
     */
    companion object {
        var context: Context? = null
        var LOG_DIR_TEMP: String? = null
        var LOG_DIR: String? = null
        var inspectionDatabase: InspectionDatabase? = null
        var appLifecycleDataPref: AppLifecycleData? = null
        /**
         * Written only by lifecycleEventObserver, so it reflects process-level foreground state
         * rather than any single activity.
         */
        var isAppActive = false
        var utilityGlobalModel: UtilityDataModel? = null
        var checklistDatabase: ChecklistDatabase? = null
        var freshStart = true

        // Kotlin callers read these through Java-style getters
        @JvmName("contextOf") fun getContext() = context
        /**
         * The JvmName rename stops these methods from clashing with the getters Kotlin already
         * generates for the matching var properties, which have the same JVM signature.
         */
        @JvmName("utilityGlobalModelOf") fun getUtilityGlobalModel() = utilityGlobalModel
        @JvmName("checklistDatabaseOf") fun getChecklistDatabase() = checklistDatabase
        @JvmName("inspectionDatabaseOf") fun getInspectionDatabase() = inspectionDatabase
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        val configuration =
            Configuration(base.resources?.configuration)
        configuration.fontScale = 1.0f
    }


    override fun onLowMemory() {
        super.onLowMemory()
        EETLog.saveUserJourney("!!!!On Low Memory!!!!")
    }

    override fun onTerminate() {
        super.onTerminate()
        EETLog.saveUserJourney("!!!!On Terminate!!!!")
    }

    //this observer enables us to access app lifecycle events
    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // ProcessLifecycleOwner sends ON_RESUME when the first activity resumes, so the app
            // counts as active again after each return from background.
            isAppActive = true
            EETLog.saveUserJourney("!!!!App Entered in Foreground!!!!")
        } else if (event == Lifecycle.Event.ON_STOP) {
            isAppActive = false;
            EETLog.saveUserJourney("!!!!App Entered in Background!!!!")
        }else if(event==Lifecycle.Event.ON_DESTROY){
            isAppActive = false
            EETLog.saveUserJourney("!!!!App Killed!!!!")
        }else if(event==Lifecycle.Event.ON_CREATE){
            isAppActive = true
            EETLog.saveUserJourney("!!!!App Launched!!!!")
        }
        else if(event==Lifecycle.Event.ON_PAUSE){
            // ON_PAUSE only logs; isAppActive stays true until ON_STOP arrives, and ON_START is
            // not handled at all.
            EETLog.saveUserJourney("!!!!App Paused!!!!")
        }
    }

    /**
     * The order matters: context is assigned only after the log folders, fonts and preferences are
     * set up, and getUtility needs both context and LOG_DIR, so utilityGlobalModel can only be
     * built at the end of the first block.
     */
    override fun onCreate() {
        super.onCreate()
        try {
            try {
                LogConstants.setContext(this)
                SessionHelper.setAppContext(this)

                // getExternalFilesDir can return null when external storage is unavailable; the !!
                // then throws into the inner catch, which also skips the Firebase setup below.
                LOG_DIR = getExternalFilesDir(null)!!.absolutePath + "/Logs"
                if (!File(LOG_DIR!!).exists()) {
                    File(LOG_DIR!!).mkdirs()
                }
                // GlobalVariables.LOG_DIR is set before the first saveUserJourney call, so the
                // shared library already has the folder path when journey logging starts.
                GlobalVariables.LOG_DIR = LOG_DIR

                ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)
                EETLog.saveUserJourney("App Launched!!")

                LOG_DIR_TEMP = getExternalFilesDir(null)!!.absolutePath + "/TempLogs"
                if (!File(LOG_DIR_TEMP!!).exists()) {
                    File(LOG_DIR_TEMP!!).mkdirs()
                }
                FirebaseApp.initializeApp(this)
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
                FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // utilityGlobalModel is assigned only later in onCreate, so on a fresh process
                // these let blocks are skipped and printStackTrace is the only report.
                utilityGlobalModel?.let { EETLog.error(context, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX , it) }

                utilityGlobalModel?.let { EETLog.error(context, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX , it
                ) }
            }

            try {
                val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val processes = manager.runningAppProcesses
                val packageName = this.packageName
                Log.d("eInspApp", "onCreate: $packageName")
                for (process in processes) {
                    if(process.processName == packageName) {
                        // kill process
                        manager.killBackgroundProcesses(process.processName)
                        break
                    }
                }
            }
            catch (ex: Exception){}
            try {
                LogConstants.setContext(this)
                EETLog.saveUserJourney("App Launched!!")
            }
            catch (ex: Exception) {
                ex.printStackTrace()

            }

            // This call sits outside any inner try: if it throws, control jumps to the outer catch
            // and context and utilityGlobalModel are never assigned.
            InspectionFontHelper.getInstance()!!.loadFonts(this)

            // Sets up the SPBean instance before the getStringVal and putStringVal calls below and
            // in getUtility.
            SPBean.getInstance(this)

            try {
                Log.d(
                    "InspectionApp",
                    SPBean.getStringVal(SPBean.PREF_VERSION_NAME).toString()
                )
                Log.d("InspectionApp", "2.5.3037")
                Log.d("InspectionApp", "253037")
                // Reset the stored server settings when the stored app version differs
                if (SPBean.getStringVal(SPBean.PREF_VERSION_NAME) != "2.5.3037") {

                    Log.d("InspectionApp", "Entered IF")
                    // Example: if the stored version is missing or from an older build, the server
                    // URL and tenant code are cleared and the current version is stored, so the
                    // next launch goes to the else branch and keeps the settings.
                    com.raldato.einspectionplus.misc.constants.InspectionConstant.BASE_URL = ""

                    com.raldato.einspectionplus.misc.constants.InspectionConstant.TenantCode = ""
                    SPBean.putStringVal(
                        SPBean.PREF_VERSION_NAME,
                        "2.5.3037"
                    )

                } else {
                    Log.d("InspectionApp", "Entered Else")
                }
                Log.d(
                    "InspectionApp",
                    com.raldato.einspectionplus.misc.constants.InspectionConstant.BASE_URL
                )
                Log.d("InspectionApp", SessionManager.getVersion().toString())
            } catch (ex: Exception) {
                ex.printStackTrace()

            }



            // Must come before getUtility, which dereferences context with !!.
            InspectionApp.context = this;
            utilityGlobalModel = getUtility()
        } catch (ex: Exception) {
            ex.printStackTrace()
            utilityGlobalModel?.let { EETLog.error(context, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, it) }
        }

        try {
            // allowMainThreadQueries lets DAO calls run on the UI thread. AUTOMATIC journal mode
            // lets Room choose write-ahead logging or truncate mode for the device. The instance
            // is built once per process and shared through the companion field.
            inspectionDatabase = Room
                .databaseBuilder(
                    this,
                    InspectionDatabase::class.java,
                    resources.getString(R.string.databasename)
                )
                .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                .allowMainThreadQueries().build()

        } catch (ex: Exception) {
            ex.printStackTrace()
            // This catch and the ones below use utilityGlobalModel!!, so they assume the first
            // block got far enough to set it; if it is still null, the catch itself throws and
            // onCreate fails.
            EETLog.error(context, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(),
                LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX, utilityGlobalModel!!
            )


        }
        try {
            // A null result from getInstance makes the !! throw, and the catch below then handles
            // it.
            appLifecycleDataPref = AppLifecycleData.getInstance(this)!!
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(context, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(),
                LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX , utilityGlobalModel!!
            )

        }
        try {
            ChecklistFontsHelper.getInstance()!!.loadFonts(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(context, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(),
                LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX , utilityGlobalModel!!
            )

        }
        try {
            checklistDatabase = Room
                .databaseBuilder(
                    this,
                    ChecklistDatabase::class.java,
                    resources.getString(R.string.database_name)
                )
                .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                .allowMainThreadQueries().build()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(context, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(),
                LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX , utilityGlobalModel!!
            )

        }
    }

    /**
     * Runs logcat -d, which dumps the current buffer and exits, keeps only the lines that mention
     * this process id, and sends them with the throwable as a critical crash entry.
     */
    fun extractLogToFile(excMsg : Throwable) {
        val pid = android.os.Process.myPid()
        try {
            val cmdLine = String.format("logcat -d -v threadtime *:*")
            val process = Runtime.getRuntime().exec(cmdLine)
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            var line: String?
            val crashLog = StringBuilder()
            try {
            while (bufferedReader.readLine().also { line = it } != null) {
                // This is a plain substring match: with pid 1234, a line from pid 51234, or one
                // with 1234 in its text, is kept too.
                if (line?.contains(pid.toString()) == true) {
                    crashLog.append(line)
                    crashLog.append("\n")
                }
            }
            } finally {
                // Closing the reader and destroying the logcat child process in finally frees both
                // even if reading throws partway through.
                bufferedReader.close()
                process.destroy()
            }
            try {
                // getUtility is called directly here rather than reading utilityGlobalModel, but
                // it still throws if context or LOG_DIR was never set.
                EETLog.error(this,LogConstants.crashDetails(excMsg,crashLog.toString(),LOG_LEVEL.UNHANDLED_EXCEPTION.toString(),LOG_SEVERITY.CRITICAL.toString()),AppConstants.EX, getUtility())
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(context, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, utilityGlobalModel!!
                )

                EETLog.error(this,LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),AppConstants.EX, getUtility())
            }
        } catch (e: IOException) {
            e.printStackTrace()
            EETLog.error(context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(),
                LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX, utilityGlobalModel!!
            )

            EETLog.error(this,LogConstants.logDetails(e,LOG_LEVEL.ERROR.toString(),
                LOG_SEVERITY.HIGH.toString()
            ),AppConstants.EX, getUtility())
        } catch (e: Exception ) {
            e.printStackTrace()
            EETLog.error(context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(),
                LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX, utilityGlobalModel!!
            )

            EETLog.error(this,LogConstants.logDetails(e,LOG_LEVEL.ERROR.toString(),
                LOG_SEVERITY.HIGH.toString()),AppConstants.EX, getUtility())
        }
        try {
            // Clears the logcat buffer after the dump, so the next crash report does not repeat
            // lines already collected.
            Runtime.getRuntime().exec("logcat -c")
        } catch (e: IOException) {
            e.printStackTrace()
            EETLog.error(context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(),
                LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX, utilityGlobalModel!!
            )
            EETLog.error(this,LogConstants.logDetails(e,LOG_LEVEL.ERROR.toString(),
                LOG_SEVERITY.HIGH.toString()),AppConstants.EX, getUtility())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(),
                LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX, utilityGlobalModel!!
            )
            EETLog.error(this,LogConstants.logDetails(e,LOG_LEVEL.ERROR.toString(),
                LOG_SEVERITY.HIGH.toString()),AppConstants.EX, getUtility())
        }
    }

    /**
     * Builds a new model on each call from stored preferences. Missing preference values become
     * empty strings, but context and LOG_DIR must already be set by onCreate, or the !! throws.
     */
    fun getUtility(): UtilityDataModel {
        return UtilityDataModel(
            applicationName = "Inspection_App",
            username = "admin - example",
            companyName = SPBean.getStringVal(SPBean.PREF_COMPANY,"")!!,
            serviceCenterCode = SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER,"")!!,
            tenantCode = SPBean.getStringVal(SPBean.PREF_BASE_URL,"")!!,
            applicationVersion = "2.5.3037",
            deviceName = context!!.resources.getString(R.string.app_name),
            logDir = LOG_DIR!!
        )
    }

}
