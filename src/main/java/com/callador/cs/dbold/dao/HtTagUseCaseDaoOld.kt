/*
 * Room DAO for the tag use case table: getAllData reads all rows, and delete removes the given
 * rows by primary key, returning how many went.
 */
package com.callador.cs.dbold.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.callador.cs.db.HtDbTool
import com.callador.cs.dbold.entity.HtTagUseCaseOld

@Dao
interface HtTagUseCaseDaoOld {
    @Query("select * from ${HtDbTool.DbTables.TABLE_NAME_HT_TAG_USE_CASE}")
    suspend fun getAllData(): List<HtTagUseCaseOld>

    @Delete
    suspend fun delete(vararg dbInfo: HtTagUseCaseOld): Int
}
