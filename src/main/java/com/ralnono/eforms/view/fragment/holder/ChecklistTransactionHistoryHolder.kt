/*
 * Hosts the transaction history screen. On creation it sets a localized title, publishes its
 * fragment manager through the companion object, copies the session values from CheckListTabsModel
 * into ChecklistConstants, and then shows a TransactionHistory fragment under the tag
 * "TemplateList". The static manager reference stays valid from onCreate until this same instance
 * is destroyed.
 */
package com.ralnono.eforms.view.fragment.holder

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.R
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.fragment.TransactionHistory

class ChecklistTransactionHistoryHolder : AppCompatActivity() {

    companion object {
        /**
         * Null before the first onCreate and after the owning instance's onDestroy.
         */
        var transHistoryFragManager: FragmentManager? = null
    }
    var txtTitleTransHistHolder: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney("${javaClass.simpleName} onCreate Called")
        setContentView(R.layout.activity_transaction_history_holder)
        txtTitleTransHistHolder = findViewById<View>(R.id.txtTitleTransHistHolder) as TextView
        val localizationDataManager = LocalizationDataManager.instance
        // If LocalizationDataManager.instance is null, the safe call yields null, and the title is
        // set to null instead of a resource value.
        txtTitleTransHistHolder!!.text = localizationDataManager?.getValueByResourceCode("TransactionHistory")

        transHistoryFragManager = supportFragmentManager

        // baseURL must already be set, because the !! throws when it is null. For the other copied
        // fields, null and empty both become "".
        ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!
        ChecklistConstants.employeeNo = if (CheckListTabsModel.employeeCode
                .isNullOrEmpty()
        ) "" else CheckListTabsModel.employeeCode!!
        ChecklistConstants.employeeName = if (CheckListTabsModel.employeeName
                .isNullOrEmpty()
        ) "" else CheckListTabsModel.employeeName!!
        ChecklistConstants.employeeForeman =
            if (CheckListTabsModel.employeeForeman.isNullOrEmpty()
            ) "" else CheckListTabsModel.employeeForeman!!
        ChecklistConstants.saveTemplateServiceCenter =
            if (CheckListTabsModel.serviceCenter
                    .isNullOrEmpty()
            ) "" else CheckListTabsModel.serviceCenter!!
        ChecklistConstants.saveTemplateServiceCenterKey =
            if (CheckListTabsModel.serviceCenterKey
                    .isNullOrEmpty()
            ) "" else CheckListTabsModel.serviceCenterKey!!
        var activityList = TransactionHistory()
        // The container's id is read from the inflated layout, so setContentView must run first.
        // Skipping the replace when there is saved state lets the restored fragment stand alone.
        if (savedInstanceState == null) transHistoryFragManager!!.beginTransaction()
            .replace(
                findViewById<FragmentContainerView>(R.id.transactionHistoryHolderFragment).id,
                activityList,
                "TemplateList"
            ).commit()

        transHistoryFragManager!!.beginTransaction().addToBackStack(null);
    }

    /**
     * Only delegates to the default back handling.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Compares by identity, so only the instance that stored the manager clears it.
        if (transHistoryFragManager === supportFragmentManager) {
            transHistoryFragManager = null
        }
        super.onDestroy()
    }

    fun onActivityListLoad (view: View){

    }

    /**
     * Logs the click under the tag "BackButton" and takes no other action.
     */
    fun backButtonClick(view: View){
        Log.d("BackButton","Clicked")

    }
}
