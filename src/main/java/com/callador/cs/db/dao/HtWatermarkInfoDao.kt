/*
 * Room DAO for ht_watermark_info, whose watermark rows sync with a server through server_id and
 * two timestamps. A row with no server_id has not been uploaded. A row with a server_id needs
 * re-sending once last_update_time passes last_upload_time. Ownership and dept are held in
 * create_by and app_dept_id, and the bulk updates claim rows owned by 0.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtWatermarkInfo

@Dao
interface HtWatermarkInfoDao {
    /**
     * isCamera defaults to 1, and since limit 1 has no ORDER BY, whichever matching row SQLite
     * yields first is returned.
     */
    @Query("select * from ht_watermark_info where is_camera=:isCamera limit 1")
    suspend fun getCameraWatermarkInfo(isCamera: Int = 1): HtWatermarkInfo?


    @Query("select * from ht_watermark_info where id=:id")
    suspend fun getWatermarkInfo(id: String): HtWatermarkInfo?

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun add(vararg watermarkInfo: HtWatermarkInfo): MutableList<Long>

    /**
     * There is no conflict strategy, so a duplicate key throws, while the vararg add above
     * replaces instead.
     */
    @Insert
    suspend fun add(watermarkInfo: HtWatermarkInfo): Long

    @Update
    suspend fun update(watermarkInfo: HtWatermarkInfo):Int

    @Update
    suspend fun update(vararg watermarkInfo: HtWatermarkInfo):Int

    @Delete
    suspend fun delete(watermarkInfo: HtWatermarkInfo):Int

    /**
     * Returns rows never sent to the server, the same filter getNoServerDataList uses.
     */
    @Query("SELECT * FROM ht_watermark_info WHERE server_id is null")
    suspend fun getAllNeedUploadData():MutableList<HtWatermarkInfo>

    /**
     * Returns uploaded rows changed since their last upload; for example, last_upload_time 100
     * with last_update_time 150 qualifies, equal times do not, and a NULL last_upload_time always
     * qualifies.
     */
    @Query("SELECT * FROM ht_watermark_info WHERE server_id is not null AND (last_upload_time is null OR last_upload_time < last_update_time)")
    suspend fun getAllNeedUpdateServerData():MutableList<HtWatermarkInfo>

    @Query("SELECT * FROM ht_watermark_info WHERE server_id is null")
    suspend fun getNoServerDataList():MutableList<HtWatermarkInfo>?

    @Query("select count(*) from ht_watermark_info where create_by=0")
    suspend fun getNoUidCount(): Int

    /**
     * Moves every row owned by defaultId to uid and returns how many rows moved.
     */
    @Query("update ht_watermark_info SET create_by=:uid WHERE create_by=:defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long=0): Int

    @Query("update ht_watermark_info SET app_dept_id=:deptId, last_update_time=:updateTime WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=:uid")
    suspend fun updateDeptIdBySql(deptId: String="", updateTime: Long, uid: Long): Int

    /**
     * Claims unowned rows with no dept in one statement, setting the dept, the update time and the
     * owner together.
     */
    @Query("update ht_watermark_info SET app_dept_id=:deptId, last_update_time=:updateTime, create_by=:uid WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=0")
    suspend fun updateDeptUIdBySql(deptId: String="", updateTime: Long, uid: Long): Int
}
