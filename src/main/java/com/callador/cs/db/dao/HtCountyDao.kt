/*
 * Room data access for the county_entity table, with the same shape as the city DAO: inserts, a
 * list ordered by sorts, and lookups by id or exact county_name.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callador.cs.db.entity.CountyEntity

/**
 * 地址
 */
@Dao
interface HtCountyDao {

    /**
     * A duplicate key makes this single insert throw instead of returning.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(htAddressInfo: CountyEntity): Long

    /**
     * In the batch form, rows whose key already exists replace the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg htAddressInfo: CountyEntity): MutableList<Long>


    /**
     * Ascending by sorts.
     */
    @Query("SELECT * FROM county_entity order by sorts")
    suspend fun getList(): List<CountyEntity>


    /**
     * 根据地区编号查询
     *
     * @param id 地区编号
     * @return 地区详情，查不到返回null
     */
    @Query("SELECT * FROM county_entity where id=:id")
    suspend fun getDetail(id: String):CountyEntity?


    /**
     * 根据地区名称查询
     *
     * @param name 地区名称
     * @return 地区详情，查不到返回null
     */
    @Query("SELECT * FROM county_entity where county_name=:name")
    suspend fun getDetailByName(name: String):CountyEntity?

}
