/*
 * Hosts a cycle-count screen whose pager and tab layout are set up by CycleCountViewModel, and
 * makes sure an equipment office is chosen before counting begins. onCreate reads the
 * InspectionDataHolder from the arguments and clears the stored equipment office keys. onResume
 * then requests offices from EInspectionAPIManager while no office description is stored. The
 * response leads to one of three outcomes: the view model's office setup, a prompt that opens the
 * office list through the host's FragmentCommunicationListener, or an error that sends the host
 * back.
 */
package com.raldato.einspectionplus.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.CycleCountBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.fragment.CycleCountViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper

import java.util.HashMap

class CycleCount : Fragment() {
    /**
     * Set in onCreateView, where the binding also receives the view model and this fragment as
     * layout variables.
     */
    lateinit var cycleCountBinding : CycleCountBinding
    lateinit var cycleCountFragViewModel : CycleCountViewModel
    /**
     * Host activity stored in onAttach; it is used to show the office list and to go back.
     */
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    /**
     * Read from the arguments in onCreate; it supplies the office list and is passed to the API
     * call and to the view model.
     */
    lateinit var inspectionDataHolder: InspectionDataHolder

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The `as` cast throws ClassCastException for a non-null host that does not implement
        // FragmentCommunicationListener, so only such hosts can attach this fragment.
        fragmentCommunicationListener = context as FragmentCommunicationListener?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")
        try {
            // The view model is scoped to this fragment, so it outlives configuration changes of
            // the view.
            cycleCountFragViewModel = ViewModelProvider(this, InspectionViewModelFactory(requireContext())).get(CycleCountViewModel::class.java)
            inspectionDataHolder=requireArguments().getSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder
            // Both keys are cleared on every creation, so the onResume check reflects only a
            // selection made after this fragment was created.
            SPBean.clear(SPBean.PREF_EQUIPMENT_OFFICE)
            SPBean.clear(SPBean.PREF_EQUIPMENT_OFFICE_DESC)

        }
        catch (e: Exception) {
            // Errors are printed and logged at ERROR level with HIGH severity instead of being
            // rethrown; any field not yet assigned above stays uninitialized.
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from the office list; once a description is
        // stored, no further request is made.
        val selectedEquipmentOffice = SPBean.getStringVal(SPBean.PREF_EQUIPMENT_OFFICE_DESC, "")
        if (selectedEquipmentOffice == null || selectedEquipmentOffice.isEmpty()) {
            loadEquipmentOffices()
        }
    }

    /**
     * Called from the confirmation prompt's OK button; it does nothing when the holder has no
     * offices or no host listener is set.
     */
    fun openEquipmentOfficeList() {
        val getEquipmentOfficeResp = inspectionDataHolder.equipmentOffices
        if (getEquipmentOfficeResp != null && fragmentCommunicationListener != null) {
            fragmentCommunicationListener!!.loadEquipmentOffices(getEquipmentOfficeResp)
        }
    }

    private fun loadEquipmentOffices() {
        val progressContext = requireContext()
        UIHelper.showProgress(progressContext, true)
        EInspectionAPIManager.getEquipmentOffice(progressContext,inspectionDataHolder,object : ICallBackHelper {
            override fun callBack(data: Any?) {
                // The progress indicator is hidden before anything else, using the context
                // captured when the request started.
                UIHelper.showProgress(progressContext, false)
                // isAdded guards the context!! calls below, since the response can arrive after
                // the fragment is detached; a null response only hides the progress indicator.
                if(data!=null && isAdded){
                    // The response must be a map holding RespCode, Status, ShowPopUp and ErrMsg; a
                    // missing or differently typed entry throws at these casts.
                    val data=data as HashMap<String,Any>
                    val respCode = data["RespCode"] as Int
                    val isSuccess = data["Status"] as Boolean
                    val showPopUp = data["ShowPopUp"] as Boolean
                    val errMsg = data["ErrMsg"] as String

                    // Example: ShowPopUp true, Status false and RespCode 200 show the OK/Cancel
                    // prompt, while the same values with RespCode 500 show an error whose OK goes
                    // back. ShowPopUp false with Status true applies the office, and any other
                    // combination does nothing.
                    if(showPopUp && !isSuccess){
                        if(respCode==200){
                            // The message's "#####" placeholder is filled with the service center key
                            Utility.showConfirmationAlert(
                                context!!,
                                InspectionConstant.getLocalisedString(context!!, "Alert"),
                                errMsg.replace("#####","("+ SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER_KEY)!! + ")"),
                                InspectionConstant.getLocalisedString(context!!, "OK"),
                                InspectionConstant.getLocalisedString(context!!, "Cancel"),
                                object : ICallBackHelper, com.ralnono.eforms.interfaces.ICallBackHelper{
                                    override fun callBack(data: Any?) {
                                        openEquipmentOfficeList()
                                    }
                                },
                                object : ICallBackHelper, com.ralnono.eforms.interfaces.ICallBackHelper{
                                    override fun callBack(data: Any?) {
                                        fragmentCommunicationListener?.backActionPerformed()
                                    }
                                })
                        } else {
                            UIHelper.showAlertDialog(
                                context!!,
                                InspectionConstant.getLocalisedString(context!!, "Error"),
                                errMsg,
                                InspectionConstant.getLocalisedString(context!!, "OK"),
                                object : ICallBackHelper, com.ralnono.eforms.interfaces.ICallBackHelper{
                                    override fun callBack(data: Any?) {
                                        fragmentCommunicationListener?.backActionPerformed()
                                    }
                                },false,false)
                        }
                    } else if(!showPopUp && isSuccess){
                        onEquipmentOfficeSelected()
                    }
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model and data holder used below must already have been set by onCreate.
        cycleCountBinding = CycleCountBinding.inflate(inflater)
        cycleCountBinding.lifecycleOwner = this
        cycleCountBinding.cycleCountViewModel = cycleCountFragViewModel
        // Exposes this fragment to the layout, so layout expressions can call its public methods.
        cycleCountBinding.cycleCountFragment=this
        val cycleCountVP  = cycleCountBinding.cycleCountVP
        val tabLayout = cycleCountBinding.tabLayout
        // Passing childFragmentManager means fragments the view model adds through it are owned by
        // this fragment rather than by the activity.
        cycleCountFragViewModel.init(cycleCountVP,tabLayout,inspectionDataHolder,childFragmentManager)

        return cycleCountBinding.root
    }
    /**
     * Reached after a successful load without a popup; it delegates entirely to the view model.
     */
    fun onEquipmentOfficeSelected(){
        cycleCountFragViewModel.setEquipmentOffice()
    }
}
