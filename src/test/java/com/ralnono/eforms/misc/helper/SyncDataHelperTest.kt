/*
 * Exercises the sync of offline transactions and the upload callbacks it relies on.
 * EformsStandIn.start() runs before each test and stop() after; the tests read its server's stored
 * data and poll with waitUntil. The first test submits a checklist with offline mode on and waits
 * until SyncDataHelper lists the stored transaction. It then turns offline mode off and syncs
 * twice. The other tests call SaveFileUploadCommonDataCallback and SignatureChunkUploadCallback
 * directly and collect whatever they report through ICallBackHelper.
 */
package com.ralnono.eforms.misc.helper

import android.widget.Button
import com.ralnono.eforms.EformsStandIn
import com.ralnono.eforms.R
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.model.save_file_data.common_data.SaveFileUploadCommonDataReq
import com.ralnono.eforms.view.fragment.collapsible.DemoHolderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.jvm.internal.Ref

/** The sync of offline transactions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["retrofit2"])
class SyncDataHelperTest {
    @Before
    fun start() = EformsStandIn.start()

    @After
    fun tearDown() = EformsStandIn.stop()

    /** Runs the sync as the host starts it once it is back online; its result. */
    private fun sync(activity: DemoHolderActivity): HashMap<*, *> {
        var result: HashMap<*, *>? = null
        // The callback may be called more than once. The wait below ends only when the reported
        // map has ShowPopUp set to true.
        SyncDataHelper.syncOfflineSubmittedTransaction(activity, ICallBackHelper { result = it as HashMap<*, *> })
        EformsStandIn.waitUntil("the sync's result") { result?.get("ShowPopUp") == true }
        // result cannot be null here, because the wait only ends once result holds ShowPopUp true.
        return result!!
    }

    @Test
    fun aSyncedTransactionIsNotSentAgain() {
        // The Engine inspection (102) of activity 3 filled in and submitted with offline mode on.
        CheckListTabsModel.apply {
            caller = ChecklistConstants.CallerType.TemplateData.toString()
            templateRes = EformsStandIn.template("102", "3")
            templateID = "102"; activityTypeId = "3"; activityNo = "3"; transactionID = "0"
            // These calls come after templateRes and the ids above are set.
            setQuestionCategoryInfoList(); setDynamicFieldData(); setStaticFieldData()
            offlineMode = true
        }
        val activity = Robolectric.buildActivity(DemoHolderActivity::class.java).setup().get()
        EformsStandIn.idle()
        ChecklistDataHelper.saveRadioButtonValues(0, 0, "Yes", 0, 0, false, 0, 0, false)
        ChecklistDataHelper.callSaveAnswerData(0, 0, "1600", 0, true, 0, 0, false)
        ChecklistDataHelper.saveDropDownValues(1, 0, "Good", 0, false, true, 0, false, 0, 0, false)
        // The submit runs with offlineMode true. The wait that follows polls until
        // getOfflineTransactionList is no longer empty.
        activity.findViewById<Button>(R.id.btnSubmit).performClick()
        EformsStandIn.waitUntil("the offline transaction") { SyncDataHelper.getOfflineTransactionList().isNotEmpty() }
        // Offline mode goes off only after the transaction is stored, so the sync below is what
        // sends it.
        CheckListTabsModel.offlineMode = false

        val first = sync(activity)
        // The report counts the one transaction that was waiting, and that it went through.
        assertEquals(1, first["totalTransaction"])
        assertEquals(1, first["successfulTransactionCount"])
        // The second sync reports zero successes, and the server's transactions array still has
        // size 1. A second send of the same transaction would make it 2.
        assertEquals(0, sync(activity)["successfulTransactionCount"])
        assertEquals(1, EformsStandIn.server.data.getAsJsonArray("transactions").size())
    }

    @Test
    fun aCommonDataSaveWithNothingToUploadIsReportedAsSaved() {
        // A Check-In with no files and no offline reports; the server saves its common data.
        val request = SaveFileUploadCommonDataReq(EformsStandIn.saveCheckIn("Jane Driver"), "DEMO", "0", "0", arrayListOf(), "1")
        var result: Any? = null
        // The test waits for any reported value, then expects it to be exactly true.
        EformsStandIn.api.saveFileUploadCommonData("Bearer " + CheckListTabsModel.jwt_token, request)
            .enqueue(SaveFileUploadCommonDataCallback(RuntimeEnvironment.getApplication(), request, ICallBackHelper { result = it }))
        EformsStandIn.waitUntil("the common data's answer") { result != null }
        assertEquals(true, result)
    }

    @Test
    fun signaturesAreNotReportedUploadedOnceOneFailed() {
        val signatures = arrayListOf(SignatureInfoModel(), SignatureInfoModel())
        val count = Ref.IntRef()
        val results = ArrayList<Any?>()
        val callbacks = signatures.indices.map { SignatureChunkUploadCallback(count, signatures, it, "T1", "sum", ICallBackHelper { results.add(it) }) }
        // Two signatures share one IntRef counter. The first callback fails and the second
        // succeeds, yet only a single false is reported. The success after a failure adds nothing.
        callbacks[0].callBack(false)
        callbacks[1].callBack(true)
        assertEquals(listOf<Any?>(false), results)
    }

    @Test
    fun aSignatureFileIsNotReportedUploadedOnceOneChunkFailed() {
        val chunks = arrayListOf(hashMapOf("ChunkName" to "sign_1"), hashMapOf("ChunkName" to "sign_2"))
        val count = Ref.IntRef()
        val results = ArrayList<Any?>()
        val callbacks = chunks.map { SignatureChunkUploadCallback(count, chunks, it, ICallBackHelper { results.add(it) }) }
        // The same rule holds per chunk of one signature file: a failed chunk then a good one
        // yields just one false.
        callbacks[0].callBack(false)
        callbacks[1].callBack(true)
        assertEquals(listOf<Any?>(false), results)
    }

    @Test
    fun aChunkAnswerWithNoOneToTellIsDroppedQuietly() {
        val chunks = arrayListOf(hashMapOf("ChunkName" to "sign_1"))
        // With a null ICallBackHelper, a failed chunk must not throw. The test passes simply by
        // returning.
        SignatureChunkUploadCallback(Ref.IntRef(), chunks, chunks[0], null).callBack(false)
    }
}
