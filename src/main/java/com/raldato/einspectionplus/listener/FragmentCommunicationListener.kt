/*
 * Declares the requests a fragment can make of its host through an interface rather than a
 * concrete class. These cover opening screens such as web view, search, QR scan, dashboard, unit
 * configuration and the cycle count views, showing progress, changing offline mode and hiding the
 * keyboard. Only the contract is defined here. Each implementer decides how a request is carried
 * out, including what key in loadSearch and the flags in the other methods mean.
 */
package com.raldato.einspectionplus.listener

import android.view.View

import com.raldato.einspectionplus.model.cycle_count.EquipmentOffice
import com.raldato.einspectionplus.model.cycle_count.Equipments
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfList
import com.raldato.einspectionplus.model.equipment_details_unit.RentalInfoLists

interface FragmentCommunicationListener {

    fun loadWebView(pageTitle: String)

    fun backActionPerformed()

    fun loadSearch(searchTypeValue: String, key: Int)

    fun loadQRScan()

    fun notifySearchList()

    fun showHideProgressBar(isShow: Boolean)

    fun userOfflineModeChanged(offlineModeOn: Boolean)

    fun switchOfflineModeVisibility(allowSwitchingToOnline: Boolean)

    fun hideKeyboard(view: View)

    fun loadNetworkSpeed()

    fun loadNetworkSplashSpeed()

    fun loadHomeDashboard()

    fun loadSearchResults(searchTxt: String, searchType: String, isFromRecentSearch: Boolean)

    fun loadSearchResultsByCustomer()

    /**
     * Both parameters default at the call site, so callers may omit them. Overriding
     * implementations inherit these defaults and cannot declare their own.
     */
    fun loadUnitConfiguration(isAddEquipment: Boolean = false, tabTitle: String = "")

    fun loadAddEquipment(cmmUnit: String)

    fun loadCompanyServiceCenter()

    fun loadCycleCountSummary()

    fun loadActivityList()

    /**
     * Equipment details may be null, but rental details are required.
     */
    fun loadCycleCountUnitConfiguration(mEquipmentDetails: EquipmentConfList?, mRentalDetails: RentalInfoLists)

    fun loadCycleCountResults(mEquipmentDetails: List<Equipments>, isCmmSearch: Boolean)

    fun loadEquipmentOffices(equipmentOfficeList: ArrayList<EquipmentOffice>)
}
