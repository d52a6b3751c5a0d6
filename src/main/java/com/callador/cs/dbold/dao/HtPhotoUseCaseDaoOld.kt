/*
 * Room DAO for the photo use case table: getAllData returns all rows, and delete removes given
 * rows matched by primary key and returns the count.
 */
package com.callador.cs.dbold.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.callador.cs.db.HtDbTool
import com.callador.cs.dbold.entity.HtPhotoUseCaseOld

@Dao
interface HtPhotoUseCaseDaoOld {
    @Query("select * from ${HtDbTool.DbTables.TABLE_NAME_HT_PHOTO_USE_CASE}")
    suspend fun getAllData(): List<HtPhotoUseCaseOld>

    @Delete
    suspend fun delete(vararg dbInfo: HtPhotoUseCaseOld): Int
}
