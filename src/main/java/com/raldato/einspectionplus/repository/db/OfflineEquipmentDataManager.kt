/*
 * Keeps an offline copy of units, their equipment configurations and customers in the local
 * database, and reads it back for offline lookups and search. Downloading a unit resolves its
 * parent unit, clears what was stored under that parent, and records one Equipment row for the
 * current user. It then inserts the configurations from the server response, each tagged with a
 * parent. Reads use the same parent resolution, so a child unit is found through its parent's
 * Equipment row. Model types are converted into each other by a Gson JSON round trip.
 */
package com.raldato.einspectionplus.repository.db

import com.raldato.einspectionplus.database.model.Customer
import com.raldato.einspectionplus.database.model.Equipment
import com.raldato.einspectionplus.database.model.EquipmentConfiguration
import com.raldato.einspectionplus.listener.EICallback
import com.raldato.einspectionplus.model.autosuggest.customer_code.CustomersList
import com.raldato.einspectionplus.model.autosuggest.unit_serial_res.EquipmentsList
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfList
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfigurationList
import com.raldato.einspectionplus.model.equipment_config_by_unit.GetEquipmentConfigurationByUnitRes
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.google.gson.Gson

object OfflineEquipmentDataManager {
    /**
     * Registers the unit before inserting configurations, because registering deletes the rows
     * stored under the parent. Example: a response with rows A (no parent) and B (parent A),
     * downloaded as B, stores Equipment A and configurations A and B, both with parent A. Failure
     * is reported only for the -1 sentinel, and when there is no database neither callback runs.
     */
    fun download(unit: String, equipmentConfigurationByUnitRes: GetEquipmentConfigurationByUnitRes?, callback: EICallback<String>?) {
        InspectionApp.getInspectionDatabase()?.apply {
            val resultCode = registerEquipment(unit, equipmentConfigurationByUnitRes)
            val offlineEquipments = arrayListOf<EquipmentConfiguration>()
            equipmentConfigurationByUnitRes?.equipmentConfList?.equipmentConfList?.forEach {
                val parsed = parseEquipmentForOffline(it)
                parsed?.apply {
                    // A configuration without a parent unit is its own parent
                    if (parentUnit.isNullOrEmpty()) {
                        parentUnit = this.unitNo
                    }
                    offlineEquipments.add(this)
                }
            }
            equipmentConfigurationDao()?.insertAll(offlineEquipments)
            if (resultCode != null && resultCode == RESULT_CODE_INVALID) {
                callback?.failure("Unit not saved!")
            } else {
                callback?.success("Unit downloaded successfully for Offline!")
            }
        }
    }

    /**
     * Returns the result of the Equipment insert, or RESULT_CODE_INVALID when there is no
     * database. With a null response, the new row gets no unit number.
     */
    private fun registerEquipment(unit: String, equipmentConfigurationByUnitRes: GetEquipmentConfigurationByUnitRes?): Long? {
        InspectionApp.getInspectionDatabase()?.run {
            // The parent is resolved from the response's last row of the unit, the one that stays
            // stored, or else from configurations already stored, so downloading a child unit
            // again replaces its parent's whole set.
            val responseParentUnit = equipmentConfigurationByUnitRes?.equipmentConfList?.equipmentConfList
                ?.mapNotNull { parseEquipmentForOffline(it) }
                ?.lastOrNull { it.unitNo == unit && !it.parentUnit.isNullOrEmpty() }?.parentUnit
            val parentUnitNo = responseParentUnit ?: getParentUnitNo(unit) ?: unit
            // Clearing under the parent first means that downloading any unit of the same family
            // replaces the earlier set instead of adding to it.
            delete(parentUnitNo)
            return equipmentDao()?.insert(Equipment().apply {
                userId = CheckListTabsModel.userId
                if (equipmentConfigurationByUnitRes != null) {
                    unitNo = parentUnitNo
                }
            })
        }
        return RESULT_CODE_INVALID
    }

    fun downloadCustomerUnit(customer: Customer, unitNo: String, equipmentConfigurationByUnitRes: GetEquipmentConfigurationByUnitRes?,
                             callback: EICallback<String>?) {
        InspectionApp.getInspectionDatabase()?.apply {
            // Stores the customer, then takes the normal download path, so the callback reports
            // only the unit result.
            customerDao()?.insert(customer)
            download(unitNo, equipmentConfigurationByUnitRes, callback)
        }
    }

    /**
     * Returns null, not an empty list, when the database, the DAO or the query result is missing.
     * An empty table gives an empty list.
     */
    fun getCustomers(): ArrayList<Customer>? {
        val customers = ArrayList<Customer>()
        InspectionApp.getInspectionDatabase()?.let {
            val dao = it.customerDao()
            dao?.getAll()?.let { list ->
                customers.addAll(list)
                return customers
            }
        }
        return null
    }

    fun getEquipments(): List<Equipment>? {
        var equipments: List<Equipment>? = null
        InspectionApp.getInspectionDatabase()?.equipmentDao()?.apply {
            // The !! throws unless CheckListTabsModel.userId has been set before this call.
            equipments = getAll(CheckListTabsModel.userId!!)
        }
        return equipments
    }

    private fun delete(unitNo: String) {
        InspectionApp.getInspectionDatabase()?.apply {
            // Only the current user's Equipment row is removed. The unit's own configurations and
            // its children are dropped only when get(unitNo), called without a user id, finds no
            // Equipment row left.
            equipmentDao()?.delete(CheckListTabsModel.userId!!, unitNo)
            if (equipmentDao()?.get(unitNo) == null) {
                equipmentConfigurationDao()?.deleteByUnitNo(unitNo)
                equipmentConfigurationDao()?.deleteByParentUnit(unitNo)
            }
        }
    }

    private fun getEquipment(unitNo: String): Equipment? {
        InspectionApp.getInspectionDatabase()?.equipmentDao()?.apply {
            get(CheckListTabsModel.userId!!, unitNo)?.let {
                return it
            }
        }
        return null
    }

    /**
     * Loads by parent unit, so for a parent it returns the parent's own row and all its children,
     * since download gives parentless rows themselves as parent.
     */
    private fun getEquipmentConfigurations(unitNo: String): List<EquipmentConfiguration>? {
        var configurations: List<EquipmentConfiguration>? = null
        InspectionApp.getInspectionDatabase()?.equipmentConfigurationDao()?.let {
            configurations = it.getAllByParentUnitNo(unitNo)
        }
        return configurations
    }

    /**
     * Collects the configurations under every unit the current user downloaded, and queries a null
     * unit number as an empty string. An empty result comes back as null, which the search methods
     * pass on.
     */
    fun getAllEquipmentConfigurations(): ArrayList<EquipmentConfiguration>? {
        val resultList = ArrayList<EquipmentConfiguration>()
        getEquipments()?.let { equipments ->
            InspectionApp.getInspectionDatabase()?.let { database ->
                val unitNoList = equipments.map { it.unitNo ?: "" }
                database.equipmentConfigurationDao()?.getAllByParentUnitNos(unitNoList)?.let {
                    if (it.isNotEmpty()) {
                        return resultList.apply { addAll(it) }
                    }
                }
            }
        }
        return null
    }

    /**
     * The JSON round trip copies fields whose serialized names match between the two types, and
     * every other field keeps the target's defaults.
     */
    private fun parseEquipmentForOffline(sourceEquipmentConfList: EquipmentConfList): EquipmentConfiguration? {
        val json = Gson().toJson(sourceEquipmentConfList, EquipmentConfList::class.java)
        return Gson().fromJson(json, EquipmentConfiguration::class.java)
    }

    fun searchUnits(query: String): List<EquipmentConfiguration>? {
        // Case-insensitive substring match, so an empty query matches every stored configuration.
        return getAllEquipmentConfigurations()?.filter { it.unitNo.lowercase().contains(query.lowercase()) }?.let { it }
    }

    fun searchSerialNumber(query: String): List<EquipmentConfiguration>? {
        // Rows without a serial number never match.
        return getAllEquipmentConfigurations()?.filter { it.serialNo?.lowercase()?.contains(query.lowercase()) == true }?.let { it }
    }

    /**
     * Returns an empty list when there is no database, but null when the DAO or its result is
     * missing.
     */
    fun searchCustomers(query: String): List<Customer>? {
        InspectionApp.getInspectionDatabase()?.let {
            return it.customerDao()?.getAll()?.filter { customer ->
                customer.customerId?.lowercase()?.contains(query.lowercase()) == true
            }
        }
        return ArrayList()
    }

    fun parseEquipmentsToEquipmentList(equipments: List<EquipmentConfiguration>): ArrayList<EquipmentsList> {
        val arrayList = arrayListOf<EquipmentsList>()
        equipments.forEach {
            val json = Gson().toJson(it, EquipmentConfiguration::class.java)
            val jsonObject = Gson().fromJson(json, EquipmentsList::class.java)
            arrayList.add(jsonObject)
        }
        return arrayList
    }

    fun parseCustomersToCustomerList(customers: List<Customer>): ArrayList<CustomersList> {
        val arrayList = arrayListOf<CustomersList>()
        customers.forEach {
            val json = Gson().toJson(it, Customer::class.java)
            val jsonObject = Gson().fromJson(json, CustomersList::class.java)
            arrayList.add(jsonObject)
        }
        return arrayList
    }

    /**
     * Rebuilds the server response shape from stored data. The configuration list is set only when
     * the current user has an Equipment row for the resolved parent, and otherwise the response
     * comes back without it.
     */
    fun parseDataToEquipmentConfigurationResponse(unitNo: String): GetEquipmentConfigurationByUnitRes {
        val getEquipmentConfigurationByUnitRes = GetEquipmentConfigurationByUnitRes()
        getParentUnitNo(unitNo)?.let { parentUnit ->
            if (getEquipment(parentUnit) != null) {
                getEquipmentConfigurations(parentUnit)?.let {
                    val equipmentConfigurationList = EquipmentConfigurationList()
                    equipmentConfigurationList.equipmentConfList = parseEquipmentConfigurationToEquipmentConfigList(it)
                    getEquipmentConfigurationByUnitRes.equipmentConfList = equipmentConfigurationList
                }
            }
        }
        return getEquipmentConfigurationByUnitRes
    }

    // Falls back to the unit itself when no stored configuration names a parent unit
    private fun getParentUnitNo(unitNo: String): String? {
        InspectionApp.getInspectionDatabase()?.equipmentConfigurationDao()?.let {
            // The first stored row with a non-empty parent wins. Example: B stored with parent A
            // resolves to A, and A stored with parent A resolves to itself.
            it.getAllByUnitNo(unitNo)?.forEach { configuration ->
                if (!configuration.parentUnit.isNullOrEmpty()) {
                    return configuration.parentUnit
                }
            }
        }
        return unitNo
    }

    private fun parseEquipmentConfigurationToEquipmentConfigList(equipmentConfigurations: List<EquipmentConfiguration>): ArrayList<EquipmentConfList> {
        val arrayList = arrayListOf<EquipmentConfList>()
        equipmentConfigurations.forEach {
            val json = Gson().toJson(it, EquipmentConfiguration::class.java)
            val jsonObject = Gson().fromJson(json, EquipmentConfList::class.java)
            arrayList.add(jsonObject)
        }
        return arrayList
    }

    /**
     * A child counts as downloaded when the current user holds an Equipment row for its resolved
     * parent.
     */
    fun isDownloaded(unitNo: String): Boolean {
        getParentUnitNo(unitNo)?.apply {
            getEquipment(this)?.let {
                return true
            }
        }
        return false
    }
}

/**
 * Sentinel that registerEquipment returns when no database is available, and that download reports
 * as a failure.
 */
const val RESULT_CODE_INVALID = -1L
