/*
 * Reads and writes the key/value settings kept in appconfig_db through Room. Both inserts replace
 * a row that clashes on the primary key, so calling deleteAll and then insertAppConfigList reloads
 * the whole table.
 */
package com.ralnono.eforms.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralnono.eforms.database.model.AppConfig

@Dao
interface AppConfigDao {

    @Query("SELECT * FROM appconfig_db where config_key = :config_key")
    fun getConfigKeyByCriteria(config_key:String):List<AppConfig>


    @Query("SELECT * FROM appconfig_db")
    fun getAllConfigKeys():List<AppConfig>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAppConfig(appConfig:AppConfig)

    /**
     * Changes only rows that already hold this key; unlike insertAppConfig, it adds nothing when
     * the key is absent. The new value comes first in the parameter list and the key second.
     */
    @Query("UPDATE appconfig_db set config_value =:config_value where config_key =:config_key")
    fun updateConfigCalueByCriteria(config_value:String,config_key:String)

    @Query("SELECT config_value FROM appconfig_db where config_key = :config_key")
    fun getConfigValueByKey(config_key:String):String

    @Query("DELETE FROM appconfig_db")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAppConfigList(appConfigList: List<AppConfig>)


}
