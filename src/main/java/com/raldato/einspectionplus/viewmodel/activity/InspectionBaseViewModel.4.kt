package com.raldato.einspectionplus.viewmodel.activity

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.fragment.AddEquipment
import com.raldato.einspectionplus.view.fragment.CycleCount
import com.raldato.einspectionplus.view.fragment.UnitConfiguration
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import java.io.Serializable

/**
 * Holds the drawer menu state and swaps the fragments in the dashboard container. Colors and
 * drawables come from the context passed in here, so that context must have resources when the
 * ViewModel is built.
 */
class InspectionBaseViewModel(private val context: Context) : ViewModel() {
    private var inspectionDataHolder: InspectionDataHolder? = null
    /**
     * These have no starting value, so observers get nothing until selectMenu or setUpTitleData
     * sets them.
     */
    private var dashboardColor = MutableLiveData<Int>()
    private var qrCodeColor = MutableLiveData<Int>()
    private var inprogressColor = MutableLiveData<Int>()
    private var _addEquipmentTextColor = MutableLiveData<Int>()
    private var _cycleCountTextColor = MutableLiveData<Int>()
    private var titleData = MutableLiveData<String>()
    /**
     * Unlike the fields above, these start with a value, so observers draw something before any
     * menu is chosen.
     */
    private var titleDataColor = MutableLiveData(context.resources.getColor(R.color.black_color))
    private var appBarColor = MutableLiveData(context.resources.getDrawable(R.color.eforms_fly_greyish))
    private var subTitleData = MutableLiveData<String>()
    private var homeMenuIcon = MutableLiveData(context.resources.getDrawable(R.drawable.ic_home_menu_selected))
    private var barCodeMenuIcon = MutableLiveData(context.resources.getDrawable(R.drawable.ic_barcode_selected))
    private var inProgressActivitiesMenuIcon = MutableLiveData(context.resources.getDrawable(R.drawable.ic_inprogress_nutral))
    /**
     * Stays empty until selectMenu runs, because every branch sets it.
     */
    private var _cycleCountIconVal = MutableLiveData<Drawable>()
    private var addEquipMenuIcon = MutableLiveData(context.resources.getDrawable(R.drawable.ic_add_equipment))

    /**
     * Only the first true flag counts, in the order home, QR, in progress, add equipment, cycle
     * count. If all are false, every entry is neutral. Each branch sets every entry, so the
     * previous selection never stays highlighted.
     */
    private fun selectMenu(
        isHome: Boolean,
        isQr: Boolean,
        isInprogress: Boolean,
        isAddEquipment: Boolean,
        isCycleCount: Boolean
    ) {
        if (isHome) {
            dashboardColor.value = context.resources.getColor(R.color.tab_selected)
            qrCodeColor.value = context.resources.getColor(R.color.black_color)
            inprogressColor.value = context.resources.getColor(R.color.black_color)
            _addEquipmentTextColor.value = context.resources.getColor(R.color.black_color)
            _cycleCountTextColor.value = context.resources.getColor(R.color.black_color)
            addEquipMenuIcon.value = context.resources.getDrawable(R.drawable.ic_add_equipment)
            _cycleCountIconVal.value = context.resources.getDrawable(R.drawable.ic_cycle_count)
            homeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_home_menu_selected)
            barCodeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_bar_code_nutral)
            inProgressActivitiesMenuIcon.value =
                context.resources.getDrawable(R.drawable.ic_inprogress_nutral)
            // SRC_IN keeps the image's alpha and replaces its color, so one drawable can show
            // either state by tint.
            cycleCountImg.setColorFilter(
                context.resources.getColor(R.color.black_color),
                PorterDuff.Mode.SRC_IN
            )
            // Back and drawer buttons are black here. The QR and cycle count branches make them
            // white instead.
            backBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            drawerBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
        } else if (isQr) {
            qrCodeColor.value = context.resources.getColor(R.color.tab_selected)
            dashboardColor.value = context.resources.getColor(R.color.black_color)
            inprogressColor.value = context.resources.getColor(R.color.black_color)
            homeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_home_menu_nutral)
            barCodeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_barcode_selected)
            inProgressActivitiesMenuIcon.value =
                context.resources.getDrawable(R.drawable.ic_inprogress_nutral)
            _addEquipmentTextColor.value = context.resources.getColor(R.color.black_color)
            addEquipMenuIcon.value = context.resources.getDrawable(R.drawable.ic_add_equipment)
            _cycleCountTextColor.value = context.resources.getColor(R.color.black_color)
            cycleCountImg.setColorFilter(
                context.resources.getColor(R.color.black_color),
                PorterDuff.Mode.SRC_IN
            )
            _cycleCountIconVal.value = context.resources.getDrawable(R.drawable.ic_cycle_count)
            // White in this branch, as in the cycle count branch. The other branches use black.
            backBtn.setColorFilter(
                context.resources.getColor(android.R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            drawerBtn.setColorFilter(
                context.resources.getColor(android.R.color.white),
                PorterDuff.Mode.SRC_IN
            )
        } else if (isInprogress) {
            qrCodeColor.value = context.resources.getColor(R.color.black_color)
            dashboardColor.value = context.resources.getColor(R.color.black_color)
            inprogressColor.value = context.resources.getColor(R.color.tab_selected)
            _addEquipmentTextColor.value = context.resources.getColor(R.color.black_color)
            addEquipMenuIcon.value = context.resources.getDrawable(R.drawable.ic_add_equipment)
            homeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_home_menu_nutral)
            barCodeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_bar_code_nutral)
            inProgressActivitiesMenuIcon.value =
                context.resources.getDrawable(R.drawable.ic_inprogress_selected)
            _cycleCountIconVal.value = context.resources.getDrawable(R.drawable.ic_cycle_count)
            _cycleCountTextColor.value = context.resources.getColor(R.color.black_color)
            cycleCountImg.setColorFilter(
                context.resources.getColor(R.color.black_color),
                PorterDuff.Mode.SRC_IN
            )
            backBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            drawerBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
        } else if (isAddEquipment) {
            qrCodeColor.value = context.resources.getColor(R.color.black_color)
            dashboardColor.value = context.resources.getColor(R.color.black_color)
            inprogressColor.value = context.resources.getColor(R.color.black_color)
            _addEquipmentTextColor.value = context.resources.getColor(R.color.tab_selected)
            homeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_home_menu_nutral)
            barCodeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_bar_code_nutral)
            inProgressActivitiesMenuIcon.value =
                context.resources.getDrawable(R.drawable.ic_inprogress_nutral)
            // Add equipment is the one entry that shows selection with a separate blue drawable.
            addEquipMenuIcon.value =
                context.resources.getDrawable(R.drawable.ic_add_equipment_blue)
            _cycleCountIconVal.value = context.resources.getDrawable(R.drawable.ic_cycle_count)
            _cycleCountTextColor.value = context.resources.getColor(R.color.black_color)
            cycleCountImg.setColorFilter(
                context.resources.getColor(R.color.black_color),
                PorterDuff.Mode.SRC_IN
            )
            backBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            drawerBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
        } else if (isCycleCount) {
            qrCodeColor.value = context.resources.getColor(R.color.black_color)
            dashboardColor.value = context.resources.getColor(R.color.black_color)
            inprogressColor.value = context.resources.getColor(R.color.black_color)
            _addEquipmentTextColor.value = context.resources.getColor(R.color.black_color)
            addEquipMenuIcon.value = context.resources.getDrawable(R.drawable.ic_add_equipment)
            homeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_home_menu_nutral)
            barCodeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_bar_code_nutral)
            inProgressActivitiesMenuIcon.value =
                context.resources.getDrawable(R.drawable.ic_inprogress_nutral)
            backBtn.setColorFilter(
                context.resources.getColor(android.R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            drawerBtn.setColorFilter(
                context.resources.getColor(android.R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            // The cycle count drawable is the same in every branch. Only the tint and the text
            // color show that it is selected.
            _cycleCountIconVal.value = context.resources.getDrawable(R.drawable.ic_cycle_count)
            cycleCountImg.setColorFilter(
                context.resources.getColor(R.color.eforms_blue),
                PorterDuff.Mode.SRC_IN
            )
            _cycleCountTextColor.value = context.resources.getColor(R.color.tab_selected)
        }else {
            // No flag set: every entry is reset to neutral and the buttons go black.
            qrCodeColor.value = context.resources.getColor(R.color.black_color)
            dashboardColor.value = context.resources.getColor(R.color.black_color)
            inprogressColor.value = context.resources.getColor(R.color.black_color)
            _addEquipmentTextColor.value = context.resources.getColor(R.color.black_color)
            addEquipMenuIcon.value = context.resources.getDrawable(R.drawable.ic_add_equipment)
            homeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_home_menu_nutral)
            barCodeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_bar_code_nutral)
            inProgressActivitiesMenuIcon.value =
                context.resources.getDrawable(R.drawable.ic_inprogress_nutral)
                if (isCycleCount){
                    _cycleCountIconVal.value = context.resources.getDrawable(R.drawable.ic_cycle_count)
                    cycleCountImg.setColorFilter(
                        context.resources.getColor(R.color.eforms_blue),
                        PorterDuff.Mode.SRC_IN
                    )
                    _cycleCountTextColor.value = context.resources.getColor(R.color.tab_selected)
                } else{
                    _cycleCountIconVal.value = context.resources.getDrawable(R.drawable.ic_cycle_count)
                    cycleCountImg.setColorFilter(
                        context.resources.getColor(R.color.black_color),
                        PorterDuff.Mode.SRC_IN
                    )
                }

            backBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            drawerBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Looked up by tag, so this is null unless a UnitConfiguration was added under that tag. A
     * different fragment under the same tag would fail the cast.
     */
    private val unitConfigurationFragment: UnitConfiguration?
        get() {
            if (fragManager.findFragmentByTag(InspectionConstant.FragmentInstance.UnitConfiguration.toString()) != null) {
                return fragManager.findFragmentByTag(
                    InspectionConstant.FragmentInstance.UnitConfiguration.toString()
                ) as UnitConfiguration
            }
            return null
        }

    /**
     * Does nothing when the UnitConfiguration fragment is not attached. Errors are logged, not
     * rethrown.
     */
    fun downloadOfflineClick(view: View) {
        try {
            val fragment = unitConfigurationFragment
            fragment?.downloadForOffline()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }


    fun equipHistoryClick(view: View) {
        try {
            // Blocks repeat taps first, so a double tap cannot open the fragment twice.
            AppConstants.stopMultiClicksOnView(view)
            addEquipmentHistoryOrInProgressFragment(true)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Tapping while CycleCount already fills the container does nothing, so the same screen is not
     * stacked twice.
     */
    fun onCycleCountClick(view: View) {
        try {
            // close the drawer
            if (fragManager.findFragmentById(dashboardViewFragment.id) != null && fragManager.findFragmentById(
                    dashboardViewFragment.id) is CycleCount) {
                // nothing We are already on CycleCount fragment
            } else {
                // The back stack is cleared before the new fragment is added. Doing it after would
                // pop the fragment just added.
                removeBackFramentForMenuChange()
                cycleCountFrag()
                // The drawer closes only when the screen actually changes. A tap on the current
                // entry leaves it open.
                closeDrawer(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Same guard as onCycleCountClick, checked against AddEquipment.
     */
    fun onAddEquipmentClick(view: View) {
        try {
            // close the drawer
            if (fragManager.findFragmentById(dashboardViewFragment.id) != null && fragManager.findFragmentById(
                    dashboardViewFragment.id) is AddEquipment) {
                // nothing We are already on AddEquipment Fragment
            } else {
                removeBackFramentForMenuChange()
                // An empty serial number is passed when opening from the menu.
                addEquipmentFrag("")
                closeDrawer(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }


    /**
     * The title changes before the transaction. If there is no current fragment, the title still
     * changes but no fragment is shown.
     */
    private fun cycleCountFrag() {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.CycleCount.toString(), false, "")
            val cycleCount: Fragment = CycleCount()
            val bundle = Bundle()
            // A null holder is stored as null. A holder that is not Serializable fails the cast
            // and ends up in the catch below.
            bundle.putSerializable(
                InspectionConstant.IntentKeys.InspectionDataHolder.toString(),
                inspectionDataHolder as Serializable?
            )
            cycleCount.arguments = bundle
            getCurrentFragment()?.let {
                // replace removes the fragment currently in the container. The back stack entry,
                // named after CycleCount, restores that fragment on back.
                it.requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        dashboardViewFragment.id, cycleCount,
                        InspectionConstant.FragmentInstance.CycleCount.toString()
                    )
                    .addToBackStack(InspectionConstant.FragmentInstance.CycleCount.toString())
                    .commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * serialNumber is passed through unchanged under a literal key. The fragment that reads it
     * must use the same string.
     */
    fun addEquipmentFrag(serialNumber: String) {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.AddEquipment.toString(), false, "")
            val addEquipment: Fragment = AddEquipment()
            val bundle = Bundle()
            bundle.putSerializable(
                InspectionConstant.IntentKeys.InspectionDataHolder.toString(),
                inspectionDataHolder as Serializable?
            )
            bundle.putString("EXTRA_SERIAL_NUMBER", serialNumber)
            addEquipment.arguments = bundle
            getCurrentFragment()?.let {
                // add, not replace: the previous fragment stays in the container under
                // AddEquipment. Popping the back stack entry removes only AddEquipment.
                it.requireActivity().supportFragmentManager.beginTransaction()
                    .add(
                        dashboardViewFragment.id, addEquipment,
                        InspectionConstant.FragmentInstance.AddEquipment.toString()
                    )
                    .addToBackStack(InspectionConstant.FragmentInstance.AddEquipment.toString())
                    .commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }


    /**
     * Read-only views of the mutable fields, so observers cannot push values back into this
     * ViewModel.
     */
    val titleDataVal: LiveData<String>
        get() = titleData

    val titleDataColorVal: LiveData<Int>
        get() = titleDataColor

    val appBarColorVal: LiveData<Drawable>
        get() = appBarColor

    val subTitleDataVal: LiveData<String>
        get() = subTitleData

}
