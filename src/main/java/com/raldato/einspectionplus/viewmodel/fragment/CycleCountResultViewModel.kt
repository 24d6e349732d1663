/*
 * Backs a screen that lists equipment sharing a serial number, where the user taps one entry to
 * count it. init must run first, because the listener and data holder are lateinit; it stores them
 * with the list and mode, then builds the adapter. A tap is ignored while isClicked is set. In
 * multiple mode the tapped item joins the shared summary list and itemCountIncrement is called
 * before going back. In single mode the item is sent to the server, and CycleCountResultCallBack
 * handles the reply. LiveData fields publish the adapter and two label texts to the view.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.adapter.CycleCountResultsAdapter
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.cycle_count.BarcodeReq
import com.raldato.einspectionplus.model.cycle_count.Equipments
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.fragment.MultipleScan
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class CycleCountResultViewModel(val context: Context) : ViewModel(){
    val TAG = "CycleCountResultViewModel"

    /**
     * Set in init. The tap handler and CycleCountResultCallBack both rely on it.
     */
    lateinit var fragmentCommunicationListener: FragmentCommunicationListener
    private lateinit var inspectionDataHolder: InspectionDataHolder

    /**
     * Stays null until init runs with a non-empty list, and is rebuilt on each such init.
     */
    var cycleCountAdapter: CycleCountResultsAdapter? = null

    private val _cycleCountAdapterBinding : MutableLiveData<CycleCountResultsAdapter> = MutableLiveData()
    val cycleCountAdapterBinding : LiveData<CycleCountResultsAdapter> get() = _cycleCountAdapterBinding

    /**
     * Indexed by the position the adapter reports on a tap, so it must be the same list that was
     * handed to the adapter.
     */
    var equipmentList: List<Equipments> = emptyList()

    private val _cycleCountItemCount: MutableLiveData<String> = MutableLiveData()
    val cycleCountItemCount: LiveData<String> = _cycleCountItemCount

    private val _selectAnyOne: MutableLiveData<String> = MutableLiveData()
    val selectAnyOne: LiveData<String> = _selectAnyOne

    /**
     * Set on the first tap. Only init or a null server reply clears it.
     */
    var isClicked = false    // for avoiding multiple call back in clicked adapter item
    /**
     * When true, taps add items to the multiple-scan summary; when false, each tap is saved to the
     * server at once.
     */
    var isMultiple = false

    fun init(fragmentCommunicationListener: FragmentCommunicationListener,inspectionDataHolder : InspectionDataHolder,equipmentList: List<Equipments>,isMultiple: Boolean){
        this.inspectionDataHolder = inspectionDataHolder
        this.fragmentCommunicationListener = fragmentCommunicationListener
        this.equipmentList = equipmentList
        this.isMultiple = isMultiple
        // Reset so a freshly initialised list accepts a tap even if an earlier tap had set the
        // flag.
        isClicked = false
        setupEquipListAdapter()
    }

    private fun setupEquipListAdapter(){
        try{
            // An empty list builds no adapter and publishes nothing, but the progress bar is still
            // hidden below.
            if (equipmentList.isNotEmpty()) {
                Log.d(TAG, "Entered If")
                cycleCountAdapter = CycleCountResultsAdapter(context,R.layout.cycle_count_adapter,equipmentList,object :
                    ICallBackHelper {
                    override fun callBack(data: Any?) {
                        val intData = data as Int
                        // Avoid multiple call back clicked item
                        if (InspectionConstant.checkInternet(context)) {
                            if (!isClicked) {
                                isClicked = true
                                if (isMultiple){
                                    InspectionConstant.showToastSuccessMsg(
                                        context as Activity,
                                        InspectionConstant.getLocalisedString(context, "ItemCountedSuccessfully"), false
                                    )
                                    // Cycle Count with Multiple Items
                                    MultipleScanViewModel.summaryList.add(equipmentList[intData])
                                    // The !! requires a MultipleScan instance to exist whenever
                                    // multiple mode is used.
                                    MultipleScan.multipleScan!!.multipleViewModel.itemCountIncrement()
                                    Handler().postDelayed({
                                        fragmentCommunicationListener.backActionPerformed()
                                    }, 2200)
                                    Log.d(TAG, MultipleScanViewModel.summaryList.toString())
                                }
                                else{
                                    // Cycle Count with Single Item
                                    fragmentCommunicationListener.showHideProgressBar(true)
                                    // Sends a one-element list built from the tapped item's
                                    // current office, owner office and unit number. The callback
                                    // hides the progress bar shown above.
                                    EInspectionAPIManager.saveMultipleDataCount(
                                        inspectionDataHolder,
                                        CycleCountResultCallBack(this@CycleCountResultViewModel),
                                        listOf(
                                            BarcodeReq(
                                                equipmentList[intData].currentOffice,
                                                equipmentList[intData].ownerOffice,
                                                equipmentList[intData].unitNo
                                            )
                                        )
                                    )
                                }
                            }
                        }else{
                            Utility.showAlertDialog(
                                context,
                                InspectionConstant.getLocalisedString(context, "ATNoInternet"),
                                InspectionConstant.getLocalisedString(context,  "AMNoInternet"),
                                InspectionConstant.getLocalisedString(context, "OK"),
                                null,
                                false, false
                            )
                        }
                    }
                }, inspectionDataHolder)

                // For example, three items give "3 " followed by the localised label text.
                _cycleCountItemCount.value = equipmentList.size.toString()+" "+InspectionConstant.getLocalisedString(context, "ItemsWithSameSerialNumber")
                _selectAnyOne.value = InspectionConstant.getLocalisedString(context, "SelectAnyOneToBeCounted")
                _cycleCountAdapterBinding.value = cycleCountAdapter
            }
            // Runs for empty and non-empty lists alike, which works because init sets the listener
            // before calling here.
            fragmentCommunicationListener.showHideProgressBar(false)
        }catch (ex:Exception){
            // Setup errors are printed and logged at high severity rather than rethrown, so the
            // screen can be left without an adapter.
            ex.printStackTrace()
            EETLog.error(InspectionApp.context,LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,InspectionApp.utilityGlobalModel!!)
        }
    }
}
