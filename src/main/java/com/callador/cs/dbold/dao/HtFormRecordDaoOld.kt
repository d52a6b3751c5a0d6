/*
 * Room DAO for the form record table: read all rows with getAllData, or delete given rows by
 * primary key and get back the number deleted.
 */
package com.callador.cs.dbold.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.callador.cs.db.HtDbTool
import com.callador.cs.dbold.entity.HtFormRecordOld

@Dao
interface HtFormRecordDaoOld {
    @Query("select * from ${HtDbTool.DbTables.TABLE_NAME_HT_FORM_RECORD}")
    suspend fun getAllData(): List<HtFormRecordOld>

    @Delete
    suspend fun delete(vararg dbInfo: HtFormRecordOld): Int
}
