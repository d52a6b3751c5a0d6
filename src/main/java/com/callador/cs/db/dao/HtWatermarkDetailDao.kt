/*
 * Room DAO for ht_watermark_detail, which stores the parts of a watermark per photoId and tells
 * them apart by watermarkType. Reads return only status 1 rows. casDeleteDetails hides all parts
 * of a photo at once by setting status 2 instead of removing the rows. The uid query claims rows
 * with no owner, and the dept queries write one dept id into both deptId and deptUId.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtWatermarkDetail

@Dao
interface HtWatermarkDetailDao {
    @Query("select * from ht_watermark_detail where status=1 and photoId=:id")
    suspend fun getAllWatermarkDetails(id: String): MutableList<HtWatermarkDetail>?

    @Query("select * from ht_watermark_detail where status=1 and photoId=:id and watermarkType =:partType")
    suspend fun getSingleWatermarkDetails(id: String, partType: String): HtWatermarkDetail?

    @Query("select * from ht_watermark_detail where status=1 and photoId=:id and  watermarkType =:partType")
    suspend fun getCustomWatermarkDetails(id: String, partType: String = "custom"): MutableList<HtWatermarkDetail>?

    @Query("select * from ht_watermark_detail where status=1 and photoId=:waterMarkId and watermarkType not in (:notIncludeTypeList)")
    suspend fun getWatermarkDetails(waterMarkId: String, notIncludeTypeList: List<String>): MutableList<HtWatermarkDetail>

    /**
     * Looks up one part by its own id and returns null if the part is missing or not status 1.
     */
    @Query("select * from ht_watermark_detail where status=1 and id=:id")
    suspend fun getWatermarkDetail(id: String):HtWatermarkDetail?

    @Insert
    suspend fun addAll(vararg watermarkDetail: HtWatermarkDetail): MutableList<Long>

    /**
     * REPLACE overwrites a part with the same key, unlike addAll above, which uses ABORT and
     * throws on a clash.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun add(vararg watermarkDetail: HtWatermarkDetail): MutableList<Long>

    /**
     * Single-row form of the REPLACE insert, returning the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(watermarkDetail: HtWatermarkDetail): Long

    @Update
    suspend fun update(vararg watermarkDetail: HtWatermarkDetail): Int

    @Delete
    suspend fun delete(vararg watermarkDetail: HtWatermarkDetail): Int

    /**
     * This removes the row itself, while casDeleteDetails keeps the row and sets status 2.
     */
    @Delete()
    suspend fun delete( watermarkDetail: HtWatermarkDetail): Int

    @Query("SELECT COUNT(*) FROM ht_watermark_detail WHERE uid IS NULL OR uid=0")
    suspend fun getNoUidCount(): Int

    /**
     * Claims rows whose uid is NULL or equals defaultId, which is 0 by default, for uid.
     */
    @Query("UPDATE ht_watermark_detail SET uid=:uid WHERE uid IS NULL OR uid=:defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long=0): Int

    @Query("UPDATE ht_watermark_detail SET deptId=:deptId,deptUId=:deptId,updateTimeCs=:updateTime WHERE uid =:uid and COALESCE(deptId,'')=''")
    suspend fun updateDeptIdBySql(deptId: String="", updateTime: Long, uid: Long): Int

    /**
     * Fills both dept columns wherever deptUId is empty, even if deptId is already set.
     */
    @Query("UPDATE ht_watermark_detail SET deptUId=:deptId,deptId=:deptId,updateTimeCs=:updateTime WHERE uid =:uid and COALESCE(deptUId,'')=''")
    suspend fun updateDeptUIdBySql(deptId: String="", updateTime: Long, uid: Long): Int

    /**
     * Affects every part of the photo whatever its status, and returns the number of rows flagged.
     */
    @Query("update ht_watermark_detail set status=2 where photoId=:id")
    suspend fun casDeleteDetails(id: String): Int

}
