/*
 * Room data access for the key_board table, split into rows at level 0 and rows at any other
 * level, with sorting by sorts within parent_sort.
 */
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
    suspend fun add(vararg htAddressInfo: KeyBoardEntity): List<Long>

    @Query("select * from key_board where level = 0 order by sorts")
    suspend fun getParentList(): List<KeyBoardEntity>

    @Query("select * from key_board where level != 0 order by parent_sort, sorts")
    suspend fun getChildList(): List<KeyBoardEntity>

    @Query("select * from key_board order by parent_sort, sorts")
    suspend fun getList(): List<KeyBoardEntity>

    @Query("select * from key_board where id = :id")
    suspend fun getDetail(id: String): KeyBoardEntity

    /**
     * Removes every row and returns how many were removed.
     */
    @Query("delete from key_board")
    suspend fun deleteAll(): Int
}
