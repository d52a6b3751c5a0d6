/*
 * Room data access for province_entity: bulk inserts, a list ordered by sorts, and lookups by id
 * or name.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.callador.cs.db.entity.ProvinceEntity

@Dao
interface HtProvinceDao {

    @Insert
    suspend fun add(htAddressInfo: ProvinceEntity): Long

    @Insert
    suspend fun add(vararg htAddressInfo: ProvinceEntity): List<Long>

    @Query("select * from province_entity order by sorts")
    suspend fun getList(): List<ProvinceEntity>

    @Query("select * from province_entity where id = :id")
    suspend fun getDetail(id: String): ProvinceEntity

    /**
     * name is used as a LIKE pattern, so % and _ in it act as wildcards. When several rows match,
     * one arbitrary row is returned; when none match, the result is null.
     */
    @Query("select * from province_entity where province_name like :name limit 1")
    suspend fun getDetailByName(name: String): ProvinceEntity?
}
