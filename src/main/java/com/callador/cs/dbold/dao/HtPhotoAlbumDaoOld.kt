/*
 * Room DAO for the photo album table: getAllData loads all rows, and delete removes the passed
 * rows by primary key, returning the removed count.
 */
package com.callador.cs.dbold.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.callador.cs.db.HtDbTool
import com.callador.cs.dbold.entity.HtPhotoAlbumOld

@Dao
interface HtPhotoAlbumDaoOld {
    @Query("select * from ${HtDbTool.DbTables.TABLE_NAME_HT_PHOTO_ALBUM}")
    suspend fun getAllData(): List<HtPhotoAlbumOld>

    @Delete
    suspend fun delete(vararg dbInfo: HtPhotoAlbumOld): Int
}
