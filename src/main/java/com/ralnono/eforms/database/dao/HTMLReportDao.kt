/*
 * Stores eforms_html_report rows, each addressed by a template id and a template report id. Rows
 * are inserted whole; their report and banner fields and each local path are then updated apart
 * under that id pair, and reads go by both ids, template id alone, or the whole table.
 */
package com.ralnono.eforms.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ralnono.eforms.database.model.HTMLReport

/**
 * HTML report templates and their banners per template, in eforms_html_report.
 */
@Dao
interface HTMLReportDao {

    /**
     * Uses Room's default abort strategy, so a key clash fails the insert.
     */
    @Insert
    fun insertReportList(formTemplate: List<HTMLReport>)

    @Insert
    fun insertReport(formTemplate: HTMLReport)

    /**
     * Sets all four columns at once, so a null argument clears that column; a null id matches no
     * row, as SQL NULL equals nothing.
     */
    @Query("UPDATE eforms_html_report set report_name = :report_name, report_url =:report_url, banner_name = :banner_name, banner_url = :banner_url  WHERE template_Id = :template_Id AND template_report_id = :template_report_id")
    fun updateReportDataByCriteria(report_name: String?, report_url: String?, banner_name: String?, banner_url: String?, template_Id: String?, template_report_id: String?)

    @Query("UPDATE eforms_html_report set report_local_path = :report_local_path  WHERE template_Id = :template_Id AND template_report_id = :template_report_id")
    fun updateReportLocalPathByCriteria(report_local_path: String?, template_Id: String?, template_report_id: String?)

    @Query("UPDATE eforms_html_report set banner_local_path = :banner_local_path  WHERE template_Id = :template_Id AND template_report_id = :template_report_id")
    fun updateBannerLocalPathByCriteria(banner_local_path: String?, template_Id: String?, template_report_id: String?)

    @Query("DELETE FROM eforms_html_report")
    fun deleteAll()

    @Query("SELECT * FROM eforms_html_report")
    fun getAllReports(): List<HTMLReport>

    /**
     * Returns a list, as nothing here limits an id pair to one row; it is empty when none match.
     */
    @Query("SELECT * FROM eforms_html_report where template_Id = :template_Id AND template_report_id = :template_report_id")
    fun getReportsByCriteria(template_Id: String?, template_report_id: String?): List<HTMLReport>

    @Query("SELECT * FROM eforms_html_report where template_Id = :template_Id")
    fun getReportsByTemplateID(template_Id: String?): List<HTMLReport>
}
