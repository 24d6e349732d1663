/*
 * Keeps each form transaction's state in transaction_status. Every row carries the context columns
 * employee_no, so_no, sos_no, unit_no, serial_no, company, service_center and module_id, along
 * with a server transaction_Id, a checksum, the database Id, a local_transaction_id and an
 * is_offline flag. It also holds status, history, transaction data and report data as text. Online
 * lookups match the context plus checksum, and offline ones match local_transaction_id with
 * is_offline = 1. The offline update queries find the row by Id and its current checksum, write
 * the new id and checksum, and updateOfflineTransactionStatus changes is_offline.
 */
package com.ralnono.eforms.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralnono.eforms.database.model.TransactionHistory

@Dao
interface TransactionHistoryDao {
    /**
     * Returns every transaction of one context in no set order; no status or template filter is
     * applied.
     */
    @Query("SELECT * FROM transaction_status where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND module_id = :module_id")
    fun getAllTransactions(employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,module_id:String):List<TransactionHistory>

    /**
     * Filters by status but, unlike getAllTransactions, ignores serial_no and service_center.
     */
    @Query("SELECT * FROM transaction_status where status = :status AND  employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND company = :company AND module_id = :module_id")
    fun getAllTransactionsByStatus(status:String,employee_no:String,so_no:String,sos_no:String,unit_no:String,company:String,module_id:String):List<TransactionHistory>

    /**
     * Leaves out unit_no and serial_no, so it spans all units of the so_no and sos_no pair, and
     * is_offline = 0 keeps offline rows out.
     */
    @Query("SELECT * FROM transaction_status where status = :status AND so_no = :so_no AND sos_no = :sos_no AND company = :company AND module_id = :module_id AND employee_no IN(:employee_no) AND is_offline = 0")
    fun getAllTransactionsForInProgressActivity(status:String,employee_no:String,so_no:String,sos_no:String,company:String,module_id:String):List<TransactionHistory>

    /**
     * The template_Id argument is compared with the activity_id column, not template_id.
     */
    @Query("SELECT * FROM transaction_status where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND module_id = :module_id AND activity_id=:template_Id")
    fun getContinueOrReuseTransaction(employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,module_id:String,template_Id:String):List<TransactionHistory>


    /**
     * Matches the row by its context and transaction_Id column and rewrites status,
     * transaction_history_info and local_timestamp; no row changes when transaction_Id differs.
     */
    @Query("UPDATE transaction_status set status = :status, transaction_history_info= :trans_history_info, local_timestamp = :last_modified_date where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND module_id = :module_id AND transaction_Id =:transaction_id")
    fun updateTransactionByCriteria(status:String,trans_history_info:String,last_modified_date:String,employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,transaction_id:String,module_id:String)

    /**
     * Targets the row by its database Id and checksum rather than transaction_Id.
     */
    @Query("UPDATE transaction_status set is_offline = :isOffline where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND Id = :db_transaction_id AND checksum = :checksum AND module_id = :module_id")
    fun updateOfflineTransactionStatus(isOffline: Boolean,employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,db_transaction_id:String,checksum:String,module_id:String)

    /**
     * Rewrites twelve columns at once, with the values first in the parameter list and then the
     * match keys, which need transaction_Id and checksum together. isOffline is written to
     * use_offline_data, not to is_offline.
     */
    @Query("UPDATE transaction_status set activity_id = :activityType_Id, template_id = :template_Id, template_name = :template_name, transaction_history_info = :trans_history_info, transaction_data = :transaction_data, status = :status, use_offline_data = :isOffline, use_offline_api_status= :apistatus, local_timestamp = :last_modified_date, transaction_type=:transaction_type, save_template = :save_template, common_data = :common_data where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND transaction_Id = :transaction_id AND checksum = :checksum AND module_id = :module_id")
    fun updateTemplateContinueData(activityType_Id:String,template_Id:String,template_name:String,trans_history_info:String,transaction_data:String,status:String,isOffline: Boolean,apistatus:String, last_modified_date: String,transaction_type:String,save_template:String,common_data:String,employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,transaction_id:String,checksum:String,module_id:String)

    /**
     * Looks for another row, one whose Id differs from the transaction_id argument, with the same
     * unit, template and checksum; null means no other such row holds that checksum.
     */
    @Query("SELECT checksum FROM transaction_status where unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND module_id = :module_id AND activity_id=:template_Id AND checksum=:checksum AND  Id <> :transaction_id ")
    fun getIdUsingTransactionByCheckSum(unit_no:String,serial_no:String,company:String,service_center:String,module_id:String,template_Id:String,checksum: String,transaction_id:String):Int?

    @Query("SELECT checksum FROM transaction_status where unit_no = :unit_no AND checksum=:checksum AND  Id <> :transaction_id ")
    fun getIdUsingTransactionByUniNoAndCheckSum(unit_no: String,checksum: String,transaction_id:String):Int?

    @Query("SELECT Id FROM transaction_status WHERE  Id = :transaction_id ")
    fun getIdUsingTransactionId(transaction_id:String):Int?

    @Query("SELECT Id FROM transaction_status WHERE checksum = :checksum AND  Id = :transaction_id ")
    fun getIdUsingTransactionIdAndCheckSum(checksum:String,transaction_id:String):Int?

    @Query("SELECT * FROM transaction_status where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND checksum = :transaction_id AND module_id =:module_id")
    fun getTransactionByCriteria(employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,transaction_id:String,checksum: String,module_id:String):List<TransactionHistory>

    /**
     * Compares local_transaction_id with the transaction_id argument and requires is_offline = 1,
     * so only offline rows are found.
     */
    @Query("SELECT * FROM transaction_status where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND local_transaction_id = :transaction_id AND checksum =:checksum AND module_id =:module_id AND is_offline = 1")
    fun getOfflineTransactionByCriteria(employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,transaction_id:String,checksum: String,module_id:String):List<TransactionHistory>

    /**
     * The transaction_id argument is compared with the checksum column, as in
     * updateTransactionData and updateReportData.
     */
    @Query("SELECT * FROM transaction_status where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND checksum = :transaction_id AND module_id =:module_id")
    fun getTransactionForTransactionId(employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,transaction_id:String,module_id:String):List<TransactionHistory>


    /**
     * Unlike getOfflineTransactionByCriteria, serial_no and service_center are not filters, and
     * the local id is passed as an Int.
     */
    @Query("SELECT * FROM transaction_status where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND company = :company AND local_transaction_id = :local_transaction_id AND checksum =:checksum AND module_id =:module_id AND is_offline = 1")
    fun getTransactionDataForOffline(employee_no:String,so_no:String,sos_no:String,unit_no:String,company:String,local_transaction_id:Int,checksum:String,module_id:String):List<TransactionHistory>

    /**
     * Compares local_transaction_id with the transaction_id argument together with the checksum,
     * with no context or is_offline filter.
     */
    @Query("SELECT * FROM transaction_status where local_transaction_id = :transaction_id AND checksum =:checksum")
    fun getOfflineTransactionByChecksum(transaction_id:String,checksum: String,local_transaction_id:Int):List<TransactionHistory>


    /**
     * With REPLACE, a row that collides on the primary key is deleted and the new one inserted, so
     * any column not set on the new object loses its old value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingleTransaction(transactionHistory: TransactionHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTransactionHistoryList(transactionHistory: List<TransactionHistory>)

    /**
     * Writes transaction_data, activity, template and type on the row whose checksum equals the
     * transaction_id argument.
     */
    @Query("UPDATE transaction_status set transaction_data = :transaction_data, activity_id =:activityType_Id, template_id= :template_Id, transaction_type = :transaction_type where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND module_id = :module_id AND checksum =:transaction_id")
    fun updateTransactionData(transaction_data:String,activityType_Id:String,template_Id:String,transaction_type:String,employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,transaction_id:String,module_id:String)

    @Query("DELETE FROM transaction_status")
    fun deleteAll()

    /**
     * Only offline rows are removed; a row with the same local id but is_offline = 0 stays.
     */
    @Query("DELETE FROM transaction_status WHERE local_transaction_id =:local_transaction_id and is_offline = 1")
    fun deleteOfflineInProgress(local_transaction_id: Int)

    /**
     * Sets report_data on the row whose checksum equals the transaction_id argument within the
     * context.
     */
    @Query("update transaction_status set report_data= :report_data where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND module_id = :module_id AND checksum = :transaction_id")
    fun updateReportData(report_data:String,employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,transaction_id:String,module_id:String)

    /**
     * Finds the row by database Id and its current checksum, then writes the server
     * transaction_Id, the new checksum and the history. Afterwards the old checksum no longer
     * matches, so a second call with the same arguments changes nothing.
     */
    @Query("update transaction_status set transaction_Id = :transaction_id, checksum = :updatedChecksum, transaction_history_info = :trans_history_info where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND Id = :db_transaction_id AND checksum = :checksum AND module_id = :module_id")
    fun updateOfflineData(transaction_id:String,updatedChecksum:String,trans_history_info:String,employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,db_transaction_id:String,checksum:String,module_id:String)


    /**
     * Uses the same match as updateOfflineData, but the id goes into the reserved column and
     * transaction_Id is left as it was.
     */
    @Query("update transaction_status set reserved = :transaction_id, checksum = :updatedChecksum, transaction_history_info = :trans_history_info where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND Id = :db_transaction_id AND checksum = :checksum AND module_id = :module_id")
    fun updateOfflineTransactionIdAndData(transaction_id:String,updatedChecksum:String,trans_history_info:String,employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,db_transaction_id:String,checksum:String,module_id:String)

    /**
     * Lists the employee's rows in one status and offline state across every so_no, unit and
     * serial within the company, service center and module.
     */
    @Query("SELECT * FROM transaction_status where employee_no = :employee_no AND company = :company AND service_center = :service_center AND module_id = :module_id AND status = :status AND is_offline = :isOffline")
    fun getOfflineTransactionForSync(employee_no:String,company:String,service_center:String,module_id:String,status:String,isOffline:Boolean):List<TransactionHistory>

}
