/*
 * Room DAO for the watermark detail table: getAllData returns every row, and delete removes the
 * passed rows matched by primary key, reporting the removed count.
 */
package com.callador.cs.dbold.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.callador.cs.db.HtDbTool
import com.callador.cs.dbold.entity.HtWatermarkDetailOld

@Dao
interface HtWatermarkDetailDaoOld {
    @Query("select * from ${HtDbTool.DbTables.TABLE_NAME_HT_WATERMARK_DETAIL}")
    suspend fun getAllData(): List<HtWatermarkDetailOld>

    @Delete
    suspend fun delete(vararg dbInfo: HtWatermarkDetailOld): Int
}
