package com.ralnono.eforms.misc.helper

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants

/**
 * When the page finishes, runs htmlLoader as script in it and prints webView to
 * pdfFilePath/pdfFileName. The print result reaches successCallback through LocalFilePathCallBack.
 */
class HtmlPrintWebViewClient(
    private val htmlLoader: StringBuilder, private val context: Context,
    private val webView: WebView, private val pdfFilePath: String,
    private val pdfFileName: String, private val successCallback: ICallBackHelper
) : WebViewClient() {
    // The answers-only fill of HtmlProcessIntegrationTask prints with no caller waiting on the result
    constructor(webView: WebView, htmlLoader : StringBuilder, context: Context, pdfFilePath: String, pdfFileName: String) :
        this(htmlLoader, context, webView, pdfFilePath, pdfFileName, PrintJobCallBack())

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Log.e(
            "SyncDataHelper",
            "onPageStarted"
        )
        EETLog.saveUserJourney(this::class.java.simpleName + " Offline htmlProcessIntegration - PostExecute: Webivew onPageStarted")
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        Log.e(
            "SyncDataHelper",
            "onLoadResource url : $url"
        )
        EETLog.saveUserJourney(this::class.java.simpleName + " Offline htmlProcessIntegration - PostExecute: Webivew onLoadResource url- $url")
    }

    /**
     * Errors are only logged here. No callback is sent from this method.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        Log.e(
            "SyncDataHelper",
            "onReceivedError error- $error"

        )
        EETLog.saveUserJourney(this::class.java.simpleName + " Offline htmlProcessIntegration - PostExecute: Webivew onReceivedError error- $error")


    }

    // Runs the loader script on the loaded page, then prints it to a PDF
    override fun onPageFinished(web: WebView, url: String) {
        EETLog.saveUserJourney(this::class.java.simpleName + " Offline htmlProcessIntegration - PostExecute: Page Finished")
        Log.e(
            "SyncDataHelper",
            "onPageFinished loading content"
        )
        // htmlLoader is pasted verbatim into the function body, so it must hold valid JavaScript
        // statements.
        // The htmlLoader text is wrapped in an immediately invoked function, so variables it
        // declares stay local to that call.
        web.loadUrl("javascript:(function(){$htmlLoader})()")
        EETLog.saveUserJourney(this::class.java.simpleName + " Offline htmlProcessIntegration - PostExecute: Page Finished Loading Content")

        // The print job starts as soon as the script is queued.
        // Print the loaded page to a PDF file
        val localFilePath = ChecklistConstants.createWebPrintJob(
            context, webView, pdfFilePath, pdfFileName,
            LocalFilePathCallBack(successCallback)
        )!!
    }
}
