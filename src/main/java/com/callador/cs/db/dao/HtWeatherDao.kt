/*
 * Room DAO for ht_weather_info, whose weather rows are looked up by id. Both inserts replace on a
 * key clash, so saving the same id again overwrites the row. The uid and dept queries claim rows
 * with no owner and fill empty dept columns, writing one dept id into both deptId and deptUId.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtWeatherInfo

@Dao
interface HtWeatherDao {
    /**
     * Returns null when no row has this id.
     */
    @Query("select * from ht_weather_info where id = :id  limit 1")
    suspend fun getHtWeather(id: String): HtWeatherInfo?


    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun add(weather: HtWeatherInfo): Long

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun add(vararg weather: HtWeatherInfo): MutableList<Long>

    @Update
    suspend fun update(weather: HtWeatherInfo): Int


    @Query("SELECT COUNT(*) FROM ht_weather_info WHERE uid IS NULL OR uid=0")
    suspend fun getNoUidCount(): Int

    /**
     * Claims rows whose uid is NULL or equals defaultId, which is 0 by default.
     */
    @Query("UPDATE ht_weather_info SET uid=:uid WHERE uid IS NULL OR uid=:defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long=0): Int

    @Query("UPDATE ht_weather_info SET deptId=:deptId,deptUId=:deptId,updateTimeCs=:updateTime WHERE uid =:uid and COALESCE(deptId,'')=''")
    suspend fun updateDeptIdBySql(deptId: String="", updateTime: Long, uid: Long): Int

    /**
     * Selects rows by an empty deptUId, so a row that already has a deptId still gets both columns
     * overwritten.
     */
    @Query("UPDATE ht_weather_info SET deptUId=:deptId,deptId=:deptId,updateTimeCs=:updateTime WHERE uid =:uid and COALESCE(deptUId,'')=''")
    suspend fun updateDeptUIdBySql(deptId: String="", updateTime: Long, uid: Long): Int
}
