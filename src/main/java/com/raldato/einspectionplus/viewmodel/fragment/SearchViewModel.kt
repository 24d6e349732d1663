/*
 * Runs a keyword search for one kind of entity, chosen by the type passed to init, and exposes the
 * results as display strings. search raises the loading flag and asks EInspectionAPIManager for
 * results. On success it rebuilds two lists in step: originalList keeps the returned objects and
 * listToDisplay their toString text, which is posted to list. Because both lists grow in the same
 * order, getItem maps a position in the displayed list back to its object. init should run before
 * search, since type starts at -1.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.listener.EICallback
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.logger.LogConstants
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.model.search_for_checkin.SearchResponse
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.module.document_management.util.AppConstants

class SearchViewModel(context: Context) : ViewModel() {

    val context: Context
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    /**
     * Selects which response list search reads. It stays -1 until init sets it, and a value that
     * matches none of the four constants gives an empty result.
     */
    private var type: Int = -1
    private var listToDisplay = ArrayList<String>()
    private var originalList = ArrayList<Any>()
    val list = MutableLiveData<ArrayList<String>>()
    val searchHint = ObservableField<String>()
    val loading = MutableLiveData<Boolean>(false)

    init {
        this.context = context
    }

    fun init(
        fragmentCommunicationListener: FragmentCommunicationListener?,
        type: Int
    ) {
        try {
            // A null listener throws, the catch below logs it, and type and searchHint are left
            // unset.
            this.fragmentCommunicationListener = fragmentCommunicationListener!!
            this.type = type
            searchHint.set(
                InspectionConstant.getLocalisedString(
                    this.context,
                    "Search"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    fun search(keyword: String) {
        loading.value = true
        EInspectionAPIManager.search(keyword, type, object : EICallback<SearchResponse> {
            override fun success(data: SearchResponse) {
                loading.value = false
                // Old results are cleared before the new ones are added, so each success replaces
                // the list instead of appending to it.
                clearSearch()
                when (type) {
                    InspectionConstant.TYPE_PRODUCT_CATEGORY -> {
                        // A null list in the response leaves both lists empty, and an empty list
                        // is posted.
                        data.productCategories?.run {
                            originalList.addAll(this)
                            this.forEach { listToDisplay.add(it.toString()) }
                        }
                    }

                    InspectionConstant.TYPE_PRODUCT_LINE -> {
                        data.productLines?.run {
                            originalList.addAll(this)
                            this.forEach { listToDisplay.add(it.toString()) }
                        }
                    }

                    InspectionConstant.TYPE_MANUFACTURER -> {
                        data.manufacturers?.run {
                            originalList.addAll(this)
                            this.forEach { listToDisplay.add(it.toString()) }
                        }
                    }

                    InspectionConstant.TYPE_MODEL -> {
                        data.models?.run {
                            originalList.addAll(this)
                            this.forEach { listToDisplay.add(it.toString()) }
                        }
                    }
                }
                list.value = listToDisplay
            }

            // On failure only the loading flag is reset; the error text is dropped and the
            // previous results stay.
            override fun failure(error: String) {
                loading.value = false
            }
        })
    }

    fun clearSearch() {
        originalList.clear()
        listToDisplay.clear()
        list.value = arrayListOf()
    }

    /**
     * The index is a position in the displayed list. An index past the current results throws
     * IndexOutOfBoundsException, and so does any index after clearSearch.
     */
    fun getItem(index: Int): Any {
        return originalList[index]
    }
}
