package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.callador.cs.db.entity.KeyBoardEntity

@Dao
interface HtKeyBoardDao {
    @Insert
    suspend fun add(htAddressInfo: KeyBoardEntity): Long

    @Insert
    suspend fun add(htAddressInfo: Array<KeyBoardEntity>): List<Long>

    /**
     * Rows with parent_id 0 form the top level. getChildList returns all the others.
     */
    @Query("select * from default_value_key where parent_id = 0 order by sort")
    suspend fun getParentList(): List<KeyBoardEntity>

    @Query("select * from default_value_key where parent_id != 0 order by sort")
    suspend fun getChildList(): List<KeyBoardEntity>

    @Query("select * from default_value_key order by parent_id,sort")
    suspend fun getList(): List<KeyBoardEntity>

    @Query("select * from default_value_key where id = :id")
    suspend fun getDetail(id: String): KeyBoardEntity

    /**
     * Empties the whole table and returns the number of rows removed.
     */
    @Query("delete from default_value_key")
    suspend fun deleteAll(): Int
}
