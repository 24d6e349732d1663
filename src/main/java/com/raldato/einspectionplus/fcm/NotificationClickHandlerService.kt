/*
 * Handles a notification tap on IntentService's worker thread. If the inspection base model exists
 * and the app is active, it narrows the unit list to the notified unit and opens equipment history
 * in place. Otherwise it restarts the app at SplashScreen in a fresh task and forwards both the
 * transaction id and the unit number extras.
 */
package com.raldato.einspectionplus.fcm

import android.app.IntentService
import android.content.Intent

import com.raldato.einspectionplus.view.activity.InspectionBase
import com.raldato.einspectionplus.view.activity.SplashScreen
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.eforms.model.base.CheckListTabsModel

class NotificationClickHandlerService: IntentService("") {

    override fun onHandleIntent(main_intent: Intent?) {

        if (InspectionBase.inspectionBaseModel != null && InspectionApp.isAppActive){
            CheckListTabsModel.getUnitList().clear()
            // The list is cleared first so the notified unit is its only entry. If the unit-number
            // extra is missing, the !! throws after the list has already been emptied.
            CheckListTabsModel.getUnitList()?.add(main_intent?.getStringExtra(MyFirebaseMsgService.UNIT_NO_FROM_NOTIFICATION)!!)
            // The history asks the server for CheckListTabsModel.unitNo's transactions
            CheckListTabsModel.unitNo = main_intent?.getStringExtra(MyFirebaseMsgService.UNIT_NO_FROM_NOTIFICATION)
            // The flag tells the callee that the request comes from this background thread rather
            // than from the UI thread.
            InspectionBase.inspectionBaseModel!!.addEquipmentHistoryOrInProgressFragment(
                isShowEquipHistory = true,
                isFromNotificationBGThread = true
            )
        }else{
            val intent = Intent(baseContext, SplashScreen::class.java)
            // NEW_TASK is needed to start an activity from a Service context. CLEAR_TASK discards
            // any existing activities, so the splash screen becomes the root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(MyFirebaseMsgService.TRANCATION_ID_FROM_NOTIFICATION, main_intent!!.getStringExtra(MyFirebaseMsgService.TRANCATION_ID_FROM_NOTIFICATION))
            intent.putExtra(MyFirebaseMsgService.UNIT_NO_FROM_NOTIFICATION, main_intent.getStringExtra(MyFirebaseMsgService.UNIT_NO_FROM_NOTIFICATION))
            startActivity(intent)
        }
    }
}
