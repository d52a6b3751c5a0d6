/*
 * Room data access for ht_photo_album, the photo records of each user keyed by create_by, where
 * most reads skip rows whose del_flag is not 0. Listings come in add-time or take-time order,
 * paged by offset and size. Tag-filtered variants test ht_tag_use_case through an EXISTS subquery
 * and have a count that uses the same filter. Upload sync rests on two timestamps: a row is
 * pending while last_upload_time is null or older than last_update_time. The dept update methods
 * set last_update_time, so rows they change qualify again when updateTime is later than their
 * last_upload_time.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtPhotoAlbum

@Dao
interface HtPhotoAlbumDao {
    @Insert
    suspend fun add(htPhotoAlbum: HtPhotoAlbum): Long

    @Insert
    suspend fun add(vararg htPhotoAlbum: HtPhotoAlbum): List<Long>

    @Update
    suspend fun update(vararg htPhotoAlbum: HtPhotoAlbum): Int

    @Delete
    suspend fun delete(htPhotoAlbum: HtPhotoAlbum): Int

    @Query("select * from ht_photo_album where id in (:idList) order by add_time desc")
    suspend fun getAllListByIds(idList: List<String>): List<HtPhotoAlbum>

    /**
     * Example: last_upload_time 1000 and last_update_time 1500 selects the row. Equal times leave
     * it out, as does a null last_update_time with a set upload time, because the comparison is
     * then false or null.
     */
    @Query("select * from ht_photo_album where del_flag=0 AND create_by=:uid AND (last_upload_time is null OR last_upload_time < last_update_time) order by add_time desc")
    suspend fun getAllNeedUploadData(uid: Long): List<HtPhotoAlbum>

    @Query("select * from ht_photo_album where del_flag=0 AND create_by=:uid AND (last_upload_time is null OR last_upload_time < last_update_time) AND id in (:idList) order by add_time desc")
    suspend fun getAllNeedUploadData(idList: List<String>, uid: Long): List<HtPhotoAlbum>

    /**
     * offset counts rows, not pages: offset 20 with size 10 returns the 21st to 30th newest
     * photos.
     */
    @Query("select * from ht_photo_album where del_flag=0 AND create_by=:uid order by add_time desc limit :size offset :offset")
    suspend fun getAllByAddTime(uid: Long, offset: Int, size: Int): List<HtPhotoAlbum>

    @Query("select count(*) from ht_photo_album where del_flag=0 AND create_by=:uid")
    suspend fun getAllCount(uid: Long): Int

    @Query("select * from ht_photo_album where del_flag=0 AND create_by=:uid order by add_time desc")
    suspend fun getAllBySingleUser(uid: Long): List<HtPhotoAlbum>

    @Query("select * from ht_photo_album where del_flag=0 AND create_by=:uid order by add_time desc")
    suspend fun getAllBySingleUserIdOrderByAddTime(uid: Long): List<HtPhotoAlbum>

    @Query("select * from ht_photo_album where del_flag=0 AND create_by=:uid order by take_photo_time desc limit :size offset :offset")
    suspend fun getAllByTakeTime(uid: Long, offset: Int, size: Int): List<HtPhotoAlbum>

    /**
     * EXISTS rather than a join yields each photo once, even when several of its tags are in
     * tagIdList.
     */
    @Query("select * from ht_photo_album pa where pa.del_flag=0 AND pa.create_by=:uid AND exists (select 1 from ht_tag_use_case tu where tu.use_place_id = pa.id AND tu.del_flag = 0 AND tu.tag_id in (:tagIdList)) order by pa.take_photo_time desc limit :size offset :offset")
    suspend fun getAllByTagTakeTime(
        uid: Long,
        tagIdList: List<String>,
        offset: Int,
        size: Int
    ): List<HtPhotoAlbum>

    @Query("select * from ht_photo_album pa where pa.del_flag=0 AND pa.create_by=:uid AND exists (select 1 from ht_tag_use_case tu where tu.use_place_id = pa.id AND tu.del_flag = 0 AND tu.tag_id in (:tagIdList)) order by pa.add_time desc limit :size offset :offset")
    suspend fun getAllByTagAddTime(
        uid: Long,
        tagIdList: List<String>,
        offset: Int,
        size: Int
    ): List<HtPhotoAlbum>

    /**
     * Uses the same predicate as the two tag page queries, so it gives their total across all
     * pages.
     */
    @Query("select count(*) from ht_photo_album pa where pa.del_flag=0 AND pa.create_by=:uid AND exists (select 1 from ht_tag_use_case tu where tu.use_place_id = pa.id AND tu.del_flag = 0 AND tu.tag_id in (:tagIdList))")
    suspend fun getAllTagCount(uid: Long, tagIdList: List<String>): Int

    @Query("update ht_photo_album SET create_by=:uid WHERE create_by=:defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long = 0): Int

    @Query("select * from ht_photo_album where id=:id")
    suspend fun getPhotoAlbumById(id: String): HtPhotoAlbum

    @Query("select * from ht_photo_album where file_name=:fileName")
    suspend fun getPhotoAlbumByFileName(fileName: String): HtPhotoAlbum

    @Query("select * from ht_photo_album where file_name in (:fileNameList)")
    suspend fun getPhotoAlbumByFileNames(fileNameList: List<String>): List<HtPhotoAlbum>

    /**
     * Not suspend, so the query blocks the calling thread, and Room rejects main-thread calls
     * unless the database allows them.
     */
    @Query("select id from ht_photo_album where file_name in (:fileNameList)")
    fun getPhotoAlbumIdsByFileNames(fileNameList: List<String>): List<String>

    /**
     * Rows that already have a dept keep it; only rows with a null or empty app_dept_id are
     * filled.
     */
    @Query("update ht_photo_album SET app_dept_id=:deptId, last_update_time=:updateTime WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=:uid")
    suspend fun updateDeptIdBySql(deptId: String? = "", updateTime: Long, uid: Long): Int

    /**
     * Claims rows still on create_by 0 for uid and gives them the dept in the same statement. Rows
     * with create_by 0 that already have a dept stay on 0.
     */
    @Query("update ht_photo_album SET app_dept_id=:deptId, last_update_time=:updateTime, create_by=:uid WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=0")
    suspend fun updateDeptUIdBySql(deptId: String? = "", updateTime: Long, uid: Long): Int

    /**
     * Counts every create_by 0 row regardless of del_flag or app_dept_id, so it can be higher than
     * the number of rows updateDeptUIdBySql claims.
     */
    @Query("select count(*) from ht_photo_album where create_by=0")
    suspend fun getNoUidCount(): Int

    /**
     * Photos linked to any of these storeys.
     */
    @Query("select * from ht_photo_album where del_flag=0 AND id in (select use_place_id from ht_storey_use_case where del_flag=0 AND storey_id in (:storeyIds)) order by add_time desc")
    suspend fun getStoreyAttachsByStoreyIds(storeyIds: List<String>): List<HtPhotoAlbum>
}
