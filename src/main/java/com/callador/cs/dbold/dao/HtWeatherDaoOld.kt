/*
 * Room DAO for the weather info table: getAllData returns every row, and delete removes passed
 * rows by primary key, returning the deleted count.
 */
package com.callador.cs.dbold.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.callador.cs.db.HtDbTool
import com.callador.cs.dbold.entity.HtWeatherInfoOld

@Dao
interface HtWeatherDaoOld {
    @Query("select * from ${HtDbTool.DbTables.TABLE_NAME_HT_WEATHER_INFO}")
    suspend fun getAllData(): List<HtWeatherInfoOld>

    @Delete
    suspend fun delete(vararg dbInfo: HtWeatherInfoOld): Int
}
