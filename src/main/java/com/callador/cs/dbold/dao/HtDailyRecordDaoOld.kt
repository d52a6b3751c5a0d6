/*
 * Room DAO for the daily record table that fetches one row by id, several rows by an id list, or
 * every row, and deletes given rows by primary key.
 */
package com.callador.cs.dbold.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.callador.cs.db.HtDbTool
import com.callador.cs.dbold.entity.HtDailyRecordOld

@Dao
interface HtDailyRecordDaoOld {
    /**
     * A null id binds as SQL NULL, which equals nothing, so the result is null, just as for an id
     * with no row.
     */
    @Query("select * from ${HtDbTool.DbTables.TABLE_NAME_HT_DAILY_RECORD} where id=:id")
    suspend fun getDetail(id:String?): HtDailyRecordOld?
    @Query("select * from ${HtDbTool.DbTables.TABLE_NAME_HT_DAILY_RECORD} where id in(:idList)")
    suspend fun getDetails(idList:List<String>): List<HtDailyRecordOld>
    @Query("select * from ${HtDbTool.DbTables.TABLE_NAME_HT_DAILY_RECORD}")
    suspend fun getAllData(): List<HtDailyRecordOld>

    @Delete
    suspend fun delete(vararg dbInfo: HtDailyRecordOld): Int
}
