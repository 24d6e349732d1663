package com.ralnono.eforms.misc.helper

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralnono.eforms.misc.constants.ChecklistConstants

class HtmlPrintWebViewClient(private val webView: WebView, private val htmlLoader : StringBuilder, private val context: Context, private val pdfFilePath: String, private val pdfFileName: String) : WebViewClient() {
    // Runs the loader script on the loaded page, then prints it to a PDF
    override fun onPageFinished(web: WebView, url: String) {
        // htmlLoader is pasted verbatim into the function body, so it must hold valid JavaScript
        // statements.
        webView.loadUrl("javascript:(function(){" + htmlLoader + "})()")
        // The print job starts as soon as the script is queued.
        ChecklistConstants.createWebPrintJob(context, webView, pdfFilePath, pdfFileName, PrintJobCallBack())
    }
}
