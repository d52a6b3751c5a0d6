/*
 * Room DAO for the daily record detail table: getAllData reads every row, and delete removes the
 * passed rows matched by primary key, returning the count removed.
 */
package com.callador.cs.dbold.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.callador.cs.db.HtDbTool
import com.callador.cs.dbold.entity.HtDailyRecordDetailOld

@Dao
interface HtDailyRecordDetailDaoOld {
    @Query("select * from ${HtDbTool.DbTables.TABLE_NAME_HT_DAILY_RECORD_DETAIL}")
    suspend fun getAllData(): List<HtDailyRecordDetailOld>

    @Delete
    suspend fun delete(vararg dbInfo: HtDailyRecordDetailOld): Int
}
