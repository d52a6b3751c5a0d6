/*
 * Room DAO for the address table: getAllData loads every row, and delete removes the given rows by
 * primary key and returns how many were removed.
 */
package com.callador.cs.dbold.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.callador.cs.db.HtDbTool
import com.callador.cs.dbold.entity.HtAddressInfoOld

@Dao
interface HtAddressDaoOld {
    @Query("select * from ${HtDbTool.DbTables.TABLE_NAME_HT_ADDRESS_LONG_TEXT}")
    suspend fun getAllData(): List<HtAddressInfoOld>

    @Delete
    suspend fun delete(vararg dbInfo: HtAddressInfoOld): Int
}
