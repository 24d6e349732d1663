/*
 * Holds a searchable list of equipment offices as LiveData. set stores a non-null list both as the
 * shown value and as the full list, search narrows the shown value to matches, and clearSearch
 * puts the full list back. init only stores the communication listener and sets the shared loaded
 * flag.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.content.Context
import android.graphics.Typeface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.logger.LogConstants
import com.raldato.einspectionplus.model.cycle_count.EquipmentOffice
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.module.document_management.util.AppConstants
import java.util.Locale

class EquipmentOfficesViewModel(val context: Context) : ViewModel() {
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    val equipmentOffices = MutableLiveData<ArrayList<EquipmentOffice>>()
    private var equipmentOfficesOriginalList = ArrayList<EquipmentOffice>()
    private var regularBoldTypeface = MutableLiveData<Typeface>()

    /**
     * method description : Initializing variables
     */
    fun init(fragmentCommunicationListener: FragmentCommunicationListener?) {
        try {
            // A null listener makes !! throw, which the catch block logs, so isLoaded is then left
            // unchanged.
            this.fragmentCommunicationListener = fragmentCommunicationListener!!
            isLoaded = true
        }  catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * method description : Refreshing Equipment Office list live data
     */
    fun set(equipmentOfficeList: ArrayList<EquipmentOffice>?) {
        if (equipmentOfficeList != null) {
            // A null list is ignored and the previous value stays. The same list object becomes
            // both the shown value and the search source, and search builds a new list, so it
            // never alters that source.
            equipmentOffices.setValue(equipmentOfficeList)
            equipmentOfficesOriginalList = equipmentOfficeList
        }
    }

    /**
     * method description : Filtering Equipment Office list based on keyword
     */
    fun search(keyword: String) {
        val filterList = ArrayList<EquipmentOffice>()
        val ithList = ArrayList<EquipmentOffice>()
        for (singleEquipmentOffice in equipmentOfficesOriginalList) {
            // Matching is a case-insensitive substring test under Locale.ROOT, so keyword "yard"
            // matches "North YARD", and an empty keyword matches every office and gives a full
            // copy.
            val searchStr = singleEquipmentOffice.equipmentOfficeDesc.lowercase(Locale.ROOT)
            if (searchStr.contains(keyword.lowercase(Locale.ROOT))) {
                ithList.add(singleEquipmentOffice)
            }
        }
        filterList.addAll(ithList)
        equipmentOffices.value = filterList
    }

    /**
     * method description : exposing the regular bold typeface live data
     */
    val regularBoldTypefaceVal: LiveData<Typeface>
        get() = regularBoldTypeface

    /**
     * method description : clearing keyword and setting live data with original list
     */
    fun clearSearch() {
        equipmentOffices.value = equipmentOfficesOriginalList
    }

    companion object {
        /**
         * The flag lives in the companion object, so every instance shares it, and it stays true
         * after the first successful init.
         */
        var isLoaded = false
    }
}
