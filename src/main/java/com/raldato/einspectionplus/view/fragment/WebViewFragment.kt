/*
 * Shows a WebView with JavaScript enabled and loads one of two fixed pages, chosen by the
 * "pageTitle" argument once the view has been created. The host activity must implement
 * FragmentCommunicationListener, because it is cast to that interface on attach.
 */
package com.raldato.einspectionplus.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.AddEquipmentBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.viewmodel.fragment.AddEquipmentViewModel

class WebViewFragment : Fragment() {
    lateinit var addEquipmentBinding: AddEquipmentBinding
    lateinit var addEquipmentFragViewModel: AddEquipmentViewModel
    companion object {
        var isLoaded = false
    }
    lateinit var inspectionDataHolder: InspectionDataHolder
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener interface causes a ClassCastException here.
        fragmentCommunicationListener = context as FragmentCommunicationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.webview_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments are null or hold any other title, neither branch matches and the
        // WebView stays blank.
        val pageTitle = arguments?.get("pageTitle")
        val webView = view.findViewById<WebView>(R.id.webview)
        webView.settings.javaScriptEnabled = true
        if (pageTitle == "ContactUs") {
            webView.loadUrl("https://company.example/contact/")
        } else if (pageTitle == "PrivacyPolicy") {
            webView.loadUrl("https://company.example/privacy-policy/")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
