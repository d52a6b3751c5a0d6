package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtPhotoAlbum

@Dao
interface HtPhotoAlbumDao {
    /**
     * The default insert conflict strategy aborts, so a duplicate primary key throws instead of
     * replacing the row.
     */
    @Insert
    suspend fun add(htPhotoAlbum: HtPhotoAlbum): Long

    @Insert
    suspend fun add(htPhotoAlbum: Array<HtPhotoAlbum>): List<Long>

    @Update
    suspend fun update(htPhotoAlbum: Array<HtPhotoAlbum>): Int

    @Delete
    suspend fun delete(htPhotoAlbum: HtPhotoAlbum): Int

    @Query("select * from photo_album where id in (:idList) order by add_time desc")
    suspend fun getAllListByIds(idList: List<String>): List<HtPhotoAlbum>

    /**
     * Pending uploads are rows with is_upload 0 and photo_status 2 or 3, newest added first. The
     * idList overload narrows this further; an empty idList returns nothing.
     */
    @Query("select * from photo_album where is_upload= 0 and uid = :uid and photo_status in (2,3) order by add_time desc")
    suspend fun getAllNeedUploadData(uid: Long): List<HtPhotoAlbum>

    @Query("select * from photo_album where is_upload= 0 and uid = :uid and photo_status in (2,3) and id in (:idList) order by add_time desc")
    suspend fun getAllNeedUploadData(idList: List<String>, uid: Long): List<HtPhotoAlbum>

    /**
     * Offset counts the rows to skip. For example, size 20 with offset 40 returns rows 41 to 60 by
     * add_time.
     */
    @Query("select * from photo_album where uid=:uid order by add_time desc limit (:size) offset (:offset)")
    suspend fun getAllByAddTime(uid: Long, offset: Int, size: Int): List<HtPhotoAlbum>

    @Query("select count(*) from photo_album where uid=:uid ")
    suspend fun getAllCount(uid: Long): Int

    @Query("select * from photo_album where uid=:uid order by add_time desc")
    suspend fun getAllBySingleUser(uid: Long): List<HtPhotoAlbum>

    @Query("select * from photo_album where uid=:uid order by add_time desc")
    suspend fun getAllBySingleUserIdOrderByAddTime(uid: Long): List<HtPhotoAlbum>

    @Query("select * from photo_album where uid=:uid order by take_time desc limit (:size) offset (:offset)")
    suspend fun getAllByTakeTime(uid: Long, offset: Int, size: Int): List<HtPhotoAlbum>

    /**
     * Uses the same paging as getAllByTakeTime.
     */
    @Query("select * from photo_album where uid=:uid and INSTR(tag_id,:tagIdList) order by take_time desc limit (:size) offset (:offset)")
    suspend fun getAllByTagTakeTime(
        uid: Long,
        tagIdList: List<String>,
        offset: Int,
        size: Int
    ): List<HtPhotoAlbum>

    @Query("select * from photo_album where uid=:uid and INSTR(tag_id,:tagIdList) order by add_time desc limit (:size) offset (:offset)")
    suspend fun getAllByTagAddTime(
        uid: Long,
        tagIdList: List<String>,
        offset: Int,
        size: Int
    ): List<HtPhotoAlbum>

    @Query("select count(*) from photo_album where uid=:uid and INSTR(tag_id,:tagIdList) ")
    suspend fun getAllTagCount(uid: Long, tagIdList: List<String>): Int

    /**
     * Reassigns rows still at uid 0 to uid. getNoUidCount counts the rows left behind.
     */
    @Query("Update photo_album set uid = :uid where uid = :defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long = 0): Int

    @Query("select * from photo_album where id=:id")
    suspend fun getPhotoAlbumById(id: String): HtPhotoAlbum

    /**
     * There is no limit, so if several rows share fileName only the first row read is returned.
     */
    @Query("select * from photo_album where file_name=:fileName")
    suspend fun getPhotoAlbumByFileName(fileName: String): HtPhotoAlbum

    @Query("select * from photo_album where file_name in (:fileNameList)")
    suspend fun getPhotoAlbumByFileNames(fileNameList: List<String>): List<HtPhotoAlbum>

    /**
     * This is not suspend, so it blocks the caller. Room rejects it on the main thread unless
     * main-thread queries are allowed.
     */
    @Query("select id from photo_album where file_name in (:fileNameList)")
    fun getPhotoAlbumIdsByFileNames(fileNameList: List<String>): List<String>

    @Query("Update photo_album set update_time = :updateTime, dept_id = :deptId where uid = :uid")
    suspend fun updateDeptIdBySql(deptId: String? = "", updateTime: Long, uid: Long): Int

    @Query("Update photo_album set update_time = :updateTime, dept_u_id = :deptId where uid = :uid")
    suspend fun updateDeptUIdBySql(deptId: String? = "", updateTime: Long, uid: Long): Int

    @Query("select count(*) from photo_album where uid = 0")
    suspend fun getNoUidCount(): Int
}
