package com.ralnono.eforms.module.document_management.util

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UploadBookkeepingTest {

    private fun file(name: String, transactionId: String) = SelectedData().apply {
        fileName = name
        this.transactionId = transactionId
    }

    /** The upload progress of a transaction counts each of its files once, until all have ended. */
    @Test
    fun progressIsKeptPerTransactionUntilEveryFileEnded() {
        val context = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        AppConstants.storeUploadingFileNames(arrayListOf(file("a.jpg", "101"), file("b.jpg", "101"), file("c.jpg", "202")), context)
        AppConstants.storeUploadingFileNames(arrayListOf(file("a.jpg", "101")), context)
        assertEquals(2, AppConstants.getUploadingFileNames(context, "101").size)

        // a file that failed and then went up on a retry counts once, as uploaded
        AppConstants.storeFailedFileNames(context, listOf("a.jpg"), "101")
        AppConstants.storeSuccessFileNames(context, listOf("a.jpg"), "101")
        AppConstants.onNotice(context, "101", true)
        val progress = notifications.getNotification(101)
        assertEquals(50, progress.extras.getInt(Notification.EXTRA_PROGRESS))
        assertEquals("Total files to be Uploaded: 1", progress.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        AppConstants.onNotice(context, "101", true, "b.jpg", isFailed = true)
        assertEquals("1 files uploaded, 1 failed", notifications.getNotification(101).extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(0, AppConstants.getUploadingFileNames(context, "101").size)
        assertEquals(listOf("c.jpg"), AppConstants.getUploadingFileNames(context, "202").map { it.fileName })
    }
}
