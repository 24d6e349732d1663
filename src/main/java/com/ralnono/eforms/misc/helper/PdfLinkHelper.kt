/*
 * Routes link taps from a PDFView: a link with a non-empty URI is opened in another app through an
 * ACTION_VIEW intent, while a link with only a destination page moves the viewer there. Before
 * opening a URI it checks connectivity and shows an alert instead when offline; handlePath opens a
 * URL the same way without that check.
 */
package com.ralnono.eforms.misc.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.ralnono.eforms.R
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.link.LinkHandler
import com.github.barteksc.pdfviewer.model.LinkTapEvent

class PdfLinkHelper(private val pdfView: PDFView, private val context: Context) : LinkHandler  {
    companion object {
        private val TAG = "PdfLinkHelper"
    }


    override fun handleLinkEvent(event: LinkTapEvent) {
        val uri: String? = event.link.uri
        val page = event.link.destPageIdx
        // A URI wins over a page index, and a link with neither is ignored.
        if (uri != null && !uri.isEmpty()) {
            handleUri(uri)
        } else if (page != null) {
            handlePage(page)
        }
    }


    fun handleUri(uri: String) {

        val isNetworkConnection = ChecklistConstants.checkNetworkConnection()
        if(!isNetworkConnection) {
            val headerText = context.resources.getString(R.string.nointernet)
            val text = context.resources.getString(R.string.NoInternetMessage)
            val dm = LocalizationDataManager.getInstance()
            // The context must be an Activity here or the cast throws; the button label is null
            // when no localization instance exists.
            UIHelper.showAlertDialog(context as Activity, headerText, text, dm?.getValueByResourceCode("Ok"), null, false, true)
        }
        else {
            val parsedUri = Uri.parse(uri)
            val intent = Intent(Intent.ACTION_VIEW, parsedUri)
            // Resolving first prevents ActivityNotFoundException when no app handles the URI,
            // which is only logged.
            if (intent.resolveActivity(pdfView.getContext().getPackageManager()) != null) {
                pdfView.getContext().startActivity(intent)
            } else {
                Log.w(TAG, "No activity found for URI: $uri")
            }
        }
    }

    fun handlePath(url: String)
    {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(pdfView.getContext().getPackageManager()) != null) {
            pdfView.getContext().startActivity(intent)
        } else {
            Log.w(TAG, "No activity found for URI: $url")
        }

    }

    private fun handlePage(page: Int) {
        // Passes the link's destination index straight to the viewer.
        pdfView.jumpTo(page)
    }
}
