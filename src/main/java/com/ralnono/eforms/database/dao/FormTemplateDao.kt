/*
 * Stores form templates in form_template, keyed by employee_no, so_no, sos_no, unit_no, serial_no,
 * company, service_center, module_id and activity_id, plus template_id. Reads return whole rows or
 * single text columns such as template_info and template_raw_data. The update queries rewrite
 * those columns in place on the row that matches every key. Calling deleteAll and then
 * insertTemplateList replaces the whole table, and rows that conflict on the primary key are
 * replaced.
 */
package com.ralnono.eforms.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralnono.eforms.database.model.FormTemplate

@Dao
interface FormTemplateDao {

    /**
     * Every filter column must match, and the activityType_Id argument is compared with the
     * activity_id column; the result holds every template for that context, or is empty.
     */
    @Query("SELECT * FROM form_template where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND module_id = :module_id AND activity_id=:activityType_Id")
    fun getAllTemplates(employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,module_id:String,activityType_Id:String):List<FormTemplate>

    /**
     * Uses the same filters as getAllTemplates but projects only template_info, one string per
     * matching row, in no set order.
     */
    @Query("SELECT template_info FROM form_template where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND module_id = :module_id AND activity_id=:activityType_Id")
    fun getAllTemplateInfo(employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,module_id:String,activityType_Id:String):List<String>

    /**
     * Reads template_info by template_id alone, regardless of employee, unit or activity.
     */
    @Query("SELECT template_info FROM form_template where template_id = :template_id")
    fun getTemplateInfo(template_id:String):String

    /**
     * Narrows the template_id lookup to one activity_id and unit_no, so a template id stored under
     * several units yields the one for this unit.
     */
    @Query("SELECT template_info FROM form_template where template_id = :template_id AND activity_id=:activity_id AND unit_no=:unit_no")
    fun getTemplateInfoByActivityId(template_id:String,activity_id:String,unit_no:String):String

    /**
     * Adds template_id to the getAllTemplates filters and returns template_raw_data as a list, so
     * an empty list means no template row exists for that context.
     */
    @Query("SELECT template_raw_data FROM form_template where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND module_id = :module_id AND activity_id=:activityType_Id AND template_id =:template_Id")
    fun getTemplateRawDataString(employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,module_id:String,activityType_Id:String,template_Id:String):List<String>

    @Query("SELECT * FROM form_template where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND module_id = :module_id AND activity_id=:activityType_Id AND template_id =:template_Id")
    fun getTemplateListByCriteria(employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,module_id:String,activityType_Id:String,template_Id:String):List<FormTemplate>

    /**
     * The two new values come first, followed by the ten match keys in the same order as the
     * select queries; a row that does not exist yet is not created.
     */
    @Query("UPDATE form_template set template_info = :template_info, template_name =:template_name where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND module_id = :module_id AND activity_id=:activityType_Id AND template_id =:template_Id")
    fun updateTemplateByCriteria(template_name:String,template_info:String,employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,module_id:String,activityType_Id:String,template_Id:String)

    /**
     * Writes only template_raw_data, leaving template_info and template_name untouched.
     */
    @Query("UPDATE form_template set template_raw_data = :template_raw_data where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND module_id = :module_id AND activity_id=:activityType_Id AND template_id =:template_Id")
    fun updateTemplateRawDataByCriteria(template_raw_data:String,employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,module_id:String,activityType_Id:String,template_Id:String)

    /**
     * Sets dynamic_raw_data and static_raw_data together on the keyed row.
     */
    @Query("UPDATE form_template set dynamic_raw_data = :dynamic_raw_data, static_raw_data= :static_raw_data where employee_no = :employee_no AND so_no = :so_no AND sos_no =:sos_no AND unit_no = :unit_no AND serial_no = :serial_no AND company = :company AND service_center = :service_center AND module_id = :module_id AND activity_id=:activityType_Id AND template_id =:template_Id")
    fun updateTemplateStaticDynamicDataByCriteria(dynamic_raw_data:String,static_raw_data:String,employee_no:String,so_no:String,sos_no:String,unit_no:String,serial_no:String,company:String,service_center:String,module_id:String,activityType_Id:String,template_Id:String)

    @Query("DELETE FROM form_template")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTemplateList(formTemplate: List<FormTemplate>)

}
