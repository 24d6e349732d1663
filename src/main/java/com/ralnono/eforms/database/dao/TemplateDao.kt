/*
 * Keeps a template's name and raw data per template id in eforms_template_structure; rows are
 * inserted, overwritten by id, read by id or in full, or all deleted.
 */
package com.ralnono.eforms.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ralnono.eforms.database.model.Template

/**
 * Raw template structures per template id, in eforms_template_structure.
 */
@Dao
interface TemplateDao {

    @Insert
    fun insertTemplateList(formTemplate: List<Template>)

    @Insert
    fun insertTemplate(formTemplate: Template)

    /**
     * Replaces name and raw data together, so a null argument clears that column; a null id
     * updates nothing.
     */
    @Query("UPDATE eforms_template_structure set template_name = :template_name, template_raw_data =:template_raw_data WHERE template_Id = :template_Id")
    fun updateTemplateDataByCriteria(template_name: String?, template_raw_data: String?, template_Id: String?)

    @Query("DELETE FROM eforms_template_structure")
    fun deleteAll()

    @Query("SELECT * FROM eforms_template_structure")
    fun getAllTemplates(): List<Template>

    @Query("SELECT * FROM eforms_template_structure where template_Id = :template_Id")
    fun getTemplatesByCriteria(template_Id: String?): List<Template>
}
