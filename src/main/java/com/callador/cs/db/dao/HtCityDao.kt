/*
 * Room data access for the city_entity table: inserts, a full list ordered by sorts, and single
 * lookups by id or exact city_name.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callador.cs.db.entity.CityEntity

/**
 * 地址
 */
@Dao
interface HtCityDao {

    /**
     * On a key conflict this insert aborts with an exception instead of returning.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(htAddressInfo: CityEntity): Long

    /**
     * The batch insert replaces any row with the same key, so a reloaded list overwrites earlier
     * copies.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg htAddressInfo: CityEntity): MutableList<Long>


    /**
     * Returns rows in ascending sorts order.
     */
    @Query("SELECT * FROM city_entity order by sorts")
    suspend fun getList(): List<CityEntity>


    /**
     * 根据地区编号查询
     *
     * @param id 地区编号
     * @return 地区详情，查不到返回null
     */
    @Query("SELECT * FROM city_entity where id=:id")
    suspend fun getDetail(id: String):CityEntity?


    /**
     * 根据地区名称查询
     *
     * @param name 地区名称
     * @return 地区详情，查不到返回null
     */
    @Query("SELECT * FROM city_entity where city_name=:name")
    suspend fun getDetailByName(name: String):CityEntity?

}
