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
     * isCamera defaults to 1. With no order by, which active row comes first is not fixed when
     * several are flagged.
     */
    @Query("select * from ht_watermark_info where status = 1 and isCamera=:isCamera limit 1")
    suspend fun getCameraWatermarkInfo(isCamera: Int = 1): HtWatermarkInfo?


    @Query("select * from ht_watermark_info where status != 2 and id=:id")
    suspend fun getWatermarkInfo(id: String): HtWatermarkInfo?

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun add(vararg watermarkInfo: HtWatermarkInfo): MutableList<Long>

    /**
     * Default conflict strategy throws on an existing primary key, unlike the vararg add above
     * that replaces.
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
     * Picks is_server 0 rows; status <> 2 keeps status 0 rows as well as status 1.
     */
    @Query("SELECT * FROM ht_watermark_info WHERE status <> 2 AND is_server = 0")
    suspend fun getAllNeedUploadData():MutableList<HtWatermarkInfo>

    @Query("SELECT * FROM ht_watermark_info WHERE status <> 2 AND is_server = 1")
    suspend fun getAllNeedUpdateServerData():MutableList<HtWatermarkInfo>

    @Query("SELECT * FROM ht_watermark_info WHERE status <> 2 AND is_server = 1")
    suspend fun getNoServerDataList():MutableList<HtWatermarkInfo>?

    @Query("SELECT COUNT(*) FROM ht_watermark_info WHERE uid IS NULL OR uid=0")
    suspend fun getNoUidCount(): Int

    /**
     * defaultId 0 matches the rows getNoUidCount counts.
     */
    @Query("UPDATE ht_watermark_info SET uid=:uid WHERE uid IS NULL OR uid=:defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long=0): Int

    @Query("UPDATE ht_watermark_info SET deptId=:deptId,deptUId=:deptId,updateTimeCs=:updateTime WHERE uid =:uid and COALESCE(deptId,'')=''")
    suspend fun updateDeptIdBySql(deptId: String="", updateTime: Long, uid: Long): Int

    @Query("UPDATE ht_watermark_info SET deptUId=:deptId,deptId=:deptId,updateTimeCs=:updateTime WHERE uid =:uid and COALESCE(deptUId,'')=''")
    suspend fun updateDeptUIdBySql(deptId: String="", updateTime: Long, uid: Long): Int
}
