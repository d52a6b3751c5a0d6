/*
 * Room DAO for the form config record table: getAllData returns every row, and delete drops the
 * given rows by primary key and reports how many went.
 */
package com.callador.cs.dbold.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.callador.cs.db.HtDbTool
import com.callador.cs.dbold.entity.HtFormConfigRecordOld

@Dao
interface HtFormConfigRecordDaoOld {
    @Query("select * from ${HtDbTool.DbTables.TABLE_NAME_HT_FORM_CONFIG_RECORD}")
    suspend fun getAllData(): List<HtFormConfigRecordOld>

    @Delete
    suspend fun delete(vararg dbInfo: HtFormConfigRecordOld): Int
}
