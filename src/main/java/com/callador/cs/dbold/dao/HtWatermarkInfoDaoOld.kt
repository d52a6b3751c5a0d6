/*
 * Room DAO for the watermark info table: getAllData loads all rows, and delete drops the given
 * rows by primary key and returns how many were removed.
 */
package com.callador.cs.dbold.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.callador.cs.db.HtDbTool
import com.callador.cs.dbold.entity.HtWatermarkInfoOld

@Dao
interface HtWatermarkInfoDaoOld {
    @Query("select * from ${HtDbTool.DbTables.TABLE_NAME_HT_WATERMARK_INFO}")
    suspend fun getAllData(): List<HtWatermarkInfoOld>

    @Delete
    suspend fun delete(vararg dbInfo: HtWatermarkInfoOld): Int
}
