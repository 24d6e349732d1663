/*
 * Room access to a recent-search log: each insert adds a row, reads return at most five rows for
 * one employee_code in descending ID order, and deleteAll is the only removal.
 */
package com.raldato.einspectionplus.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.raldato.einspectionplus.database.model.RecentSearch

@Dao
interface RecentSearchDao {

    @Insert
    fun insertSearchLogs(recentSearch: RecentSearch)

    @Query("SELECT * FROM recent_search WHERE employee_code = :userId ORDER BY ID DESC LIMIT 5")
    fun getAllRecentSearches(userId: String): List<RecentSearch>

    @Query("DELETE FROM recent_search")
    fun deleteAll()
}
