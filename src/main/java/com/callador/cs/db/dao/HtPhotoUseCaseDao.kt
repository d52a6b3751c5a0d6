/*
 * Room data access for photo use records, which link a photo_id to a use_place_id under a
 * used_type. Lookups match on that triple or on parts of it. The uid columns get the same reassign
 * and dept stamping as the other tables. The two soft-delete updates write to ht_storey_use_case
 * and ht_photo_use_case rather than photo_use_case. They set del_flag, delete_time and
 * last_update_time, and skip rows that are already flagged, so a repeat call returns 0.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtPhotoUseCase

@Dao
interface HtPhotoUseCaseDao {

    /**
     * Inserts use Room's default abort strategy, so a clashing primary key throws; the return
     * value is the new rowId.
     */
    @Insert
    suspend fun add(htPhotoUseCase: HtPhotoUseCase): Long

    @Insert
    suspend fun add(vararg htPhotoUseCase: HtPhotoUseCase): List<Long>

    @Update
    suspend fun update(htPhotoUseCase: HtPhotoUseCase): Int

    @Update
    suspend fun update(vararg htPhotoUseCase: HtPhotoUseCase): Int

    /**
     * Delete and update match rows by primary key and return how many rows they changed; 0 means
     * no match.
     */
    @Delete
    suspend fun delete(htPhotoUseCase: HtPhotoUseCase): Int

    @Delete
    suspend fun delete(vararg htPhotoUseCase: HtPhotoUseCase): Int

    //检查默认数据的photoId,Placeid使用类型是否存在
    @Query("select * from photo_use_case where photo_id = :photoId and use_place_id = :placeId and used_type =:usedType")
    suspend fun getPhotoByPidPlaceType(
        photoId: String,
        placeId: String,
        usedType: String
    ): HtPhotoUseCase

    /**
     * Batch form of the single triple lookup; photos with no record are simply absent from the
     * list.
     */
    @Query("select * from photo_use_case where photo_id in(:photoIds) and use_place_id = :placeId and used_type =:usedType")
    suspend fun getPhotosByPidPlaceType(
        photoIds: List<String>,
        placeId: String,
        usedType: String
    ): List<HtPhotoUseCase>

    /**
     * used_type is fixed to '1' and soft-deleted rows are skipped, unlike the other lookups here.
     */
    @Query("select * from photo_use_case where photo_id = :photoId and used_type = '1' and logical_delete = 0")
    suspend fun getListByPhotoId(photoId: String): List<HtPhotoUseCase>

    @Query("select * from photo_use_case where id = :id")
    suspend fun getDetail(id: String): HtPhotoUseCase

    /**
     * Moves rows from defaultId, 0 unless given, to uid. getNoUidCount counts exactly these rows
     * when defaultId stays 0.
     */
    @Query("Update photo_use_case set uid = :uid where uid = :defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long = 0): Int

    @Query("select * from photo_use_case where use_place_id = :usePlaceId and used_type = :usedType")
    suspend fun getPhotosUseByPlaceId(usePlaceId: String, usedType: String): List<HtPhotoUseCase>

    /**
     * Compares pidList with each row's own id column and returns the records at this place and
     * type whose id is outside the list.
     */
    @Query("select * from photo_use_case where id not in (:pidList) and use_place_id = :placeId and used_type =:usedType")
    suspend fun getNotUseInList(
        placeId: String,
        pidList: List<String>,
        usedType: String
    ): List<HtPhotoUseCase>

    /**
     * Stamps dept_u_id and update_time on every row of the uid, whatever they held.
     */
    @Query("Update photo_use_case set update_time = :updateTime, dept_u_id = :deptId where uid = :uid")
    suspend fun updateDeptUIdBySql(deptId: String? = "", updateTime: Long, uid: Long): Int

    @Query("Update photo_use_case set update_time = :updateTime, dept_id = :deptId where uid = :uid")
    suspend fun updateDeptIdBySql(deptId: String? = "", updateTime: Long, uid: Long): Int

    @Query("select count(*) from photo_use_case where uid = 0")
    suspend fun getNoUidCount(): Int

    /**
     * Flags deleted the storey links (ht_storey_use_case, type '3') of the photos of the place
     * bossId for this storey.
     */
    @Query("update ht_storey_use_case set del_flag = 1, delete_time = :deleteTime, last_update_time = :deleteTime where relation_use_place_id = :bossId AND storey_id = :storeyId AND use_place_type = :usedType AND del_flag = 0")
    suspend fun deleteStoreyPhotosByBossId(
        bossId: String,
        storeyId: String,
        usedType: String = "3",
        deleteTime: Long = System.currentTimeMillis()
    ): Int

    /**
     * Flags deleted the photo's use record at this place.
     */
    @Query("update ht_photo_use_case set del_flag = 1, delete_time = :deleteTime, last_update_time = :deleteTime where use_place_id = :usePlaceId AND use_place_type = :usedType AND photo_id = :photoId AND del_flag = 0")
    suspend fun deleteByUsePlacePhotoId(
        usePlaceId: String,
        usedType: String,
        photoId: String,
        deleteTime: Long = System.currentTimeMillis()
    ): Int
}
