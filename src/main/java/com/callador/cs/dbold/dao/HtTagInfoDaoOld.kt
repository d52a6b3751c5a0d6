/*
 * Room DAO for the tag info table: getAllData loads every row, and delete removes passed rows by
 * primary key, returning the count.
 */
package com.callador.cs.dbold.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.callador.cs.db.HtDbTool
import com.callador.cs.dbold.entity.HtTagInfoOld

@Dao
interface HtTagInfoDaoOld {
    @Query("select * from ${HtDbTool.DbTables.TABLE_NAME_HT_TAG_INFO}")
    suspend fun getAllData(): List<HtTagInfoOld>

    @Delete
    suspend fun delete(vararg dbInfo: HtTagInfoOld): Int
}
