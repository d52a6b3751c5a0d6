/*
 * Room data access for storey use records. Each record ties a storey, by local storey_id or server
 * storey_sid, to a use place and a used_type, per user and dept. Most storey_use_case lookups
 * filter by uid and often fix used_type to '3', either in the SQL or through a default argument.
 * Local sync splits rows by sid and is_delete. The ht_storey_use_case queries use del_flag with
 * last_update_time and last_upload_time instead. deleteStoreysByStoreyIdAndUsedId sets
 * last_update_time to the delete time, so getAllNeedUploadStoreyUseCase picks the row up when that
 * time is later than last_upload_time and server_id is set.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtStoreyUseCase

@Dao
interface HtStoreyUseCaseDao {

    /**
     * Inserts abort on a primary key clash, Room's default, and return the rowIds in argument
     * order.
     */
    @Insert
    suspend fun add(htStoreyUseCase: HtStoreyUseCase): Long

    @Insert
    suspend fun add(vararg htStoreyUseCase: HtStoreyUseCase): List<Long>

    @Update
    suspend fun update(htStoreyUseCase: HtStoreyUseCase): Int

    @Update
    suspend fun update(vararg htStoreyUseCase: HtStoreyUseCase): Int

    /**
     * Update and delete match rows by primary key and return how many rows they changed.
     */
    @Delete
    suspend fun delete(htStoreyUseCase: HtStoreyUseCase): Int

    @Delete
    suspend fun delete(vararg htStoreyUseCase: HtStoreyUseCase): Int

    /**
     * The nullable arguments are compared with =, so a null use_place_id or usedType matches no
     * row in SQL.
     */
    @Query("select * from storey_use_case where use_place_id = :use_place_id and uid = :uid and used_type = :usedType")
    suspend fun getStoreyUseList(
        use_place_id: String?,
        usedType: String?,
        uid: String
    ): List<HtStoreyUseCase>

    /**
     * Returns null when no row matches; with several matches, Room returns the first row read.
     */
    @Query("select * from storey_use_case where use_place_id = :use_place_id and storey_id = :storeyId and uid = :uid and used_type = :usedType")
    suspend fun getStoreyUseByPlaceId(
        storeyId: String?,
        use_place_id: String?,
        usedType: String?,
        uid: String
    ): HtStoreyUseCase?

    @Query("select * from storey_use_case where use_place_id = :use_place_id and storey_sid = :serverStoreyId and uid = :uid and used_type = :usedType limit 1")
    suspend fun getStoreyUseByServerPlaceId(
        serverStoreyId: String?,
        use_place_id: String?,
        usedType: String?,
        uid: String
    ): HtStoreyUseCase?

    @Query("select * from storey_use_case where id = :id")
    suspend fun getStoreyUseById(id: String): HtStoreyUseCase?

    @Query("select * from storey_use_case where used_type = :usedType and uid = :uid and is_delete = '0' order by storey_id ASC ")
    suspend fun getAllStoreyUseList(
        usedType: String,
        uid: String
    ): List<HtStoreyUseCase>

    /**
     * Rows come grouped by type_id ascending, then ordered by storey_id.
     */
    @Query("select * from storey_use_case where  used_type = :usedType and uid = :uid and is_delete = '0' and dept_id = :selectDeptId order by type_id asc,storey_id ASC ")
    suspend fun getAllStoreyUseListBySelectId(
        usedType: String?,
        uid: String,
        selectDeptId: String?
    ): List<HtStoreyUseCase>

    /**
     * No row falls in both this list and getNoServerDataList: that query needs sid 0 and is_delete
     * '0', which fail both tests here.
     */
    @Query("select * from storey_use_case where uid = :uid and (sid != 0 or is_delete = '1')")
    suspend fun getDeleteHasSidList(uid: String): List<HtStoreyUseCase>

    @Query("select * from storey_use_case where uid = :uid and sid = 0 and is_delete = '0'")
    suspend fun getNoServerDataList(uid: String): List<HtStoreyUseCase>

    @Query("select * from storey_use_case where storey_id = :storeyId and uid = :uid and used_type = '3'")
    suspend fun getStoreyUsesByStoreyId(
        storeyId: String,
        uid: String
    ): List<HtStoreyUseCase>


    @Query("select * from storey_use_case where used_type = '3' and storey_sid = :serverStoreyId and uid = :uid")
    suspend fun getStoreyUsesByStoreyServerId(
        serverStoreyId: Long,
        uid: String
    ): List<HtStoreyUseCase>

    /**
     * Returns a List, but limit 1 keeps it to at most one row; the storey_sid variant below
     * behaves the same.
     */
    @Query("select * from storey_use_case where storey_id = :storeyId and uid = :uid and used_type = '3' and dept_id = :selectDeptId limit 1")
    suspend fun getStoreyUsesByStoreySelectDeptId(
        storeyId: String,
        selectDeptId: String,
        uid: String
    ): List<HtStoreyUseCase>

    @Query("select * from storey_use_case where used_type = '3' and storey_sid = :serverStoreyId and uid = :uid and dept_id = :selectDeptId limit 1")
    suspend fun getStoreyUsesByServerStoreySelectDeptId(
        serverStoreyId: Long,
        selectDeptId: String,
        uid: String
    ): List<HtStoreyUseCase>

    /**
     * An empty storeyIdLists gives an empty result, since SQLite's IN over no values matches
     * nothing.
     */
    @Query("select * from storey_use_case where storey_id in (:storeyIdLists) and uid = :uid and used_type = '3'")
    suspend fun getStoreyUseByStoreyList(
        storeyIdLists: List<String>,
        uid: String
    ): List<HtStoreyUseCase>

    //根据自建库的ServerId对应的照片对应到商户库
    @Query("select * from storey_use_case where storey_sid in (:serverStoreyIdLists) and uid = :uid")
    suspend fun getStoreyUseByServerStoreyList(
        serverStoreyIdLists: List<String>,
        uid: String
    ): List<HtStoreyUseCase>

    /**
     * Overload of the fixed '3' form above that takes used_type as an argument; a null usedType
     * matches nothing.
     */
    @Query("select * from storey_use_case where used_type = :usedType and storey_id in (:storeyIdLists) and uid = :uid")
    suspend fun getStoreyUseByStoreyList(
        usedType: String?,
        storeyIdLists: List<String>,
        uid: String
    ): List<HtStoreyUseCase>

    //查询照片关联
    @Query("select * from storey_use_case where used = :relationUseId and photo_id = :photoId and uid = :uid and used_type = :usedType limit 1")
    suspend fun getStoreyUseListByPid(
        photoId: String,
        relationUseId: String,
        uid: String,
        usedType: String= "3"
    ): List<HtStoreyUseCase>

    /**
     * Matches relationUseId against the used column, as the single-photo lookup does, and keeps
     * used_type '3' unless another value is passed.
     */
    @Query("select * from storey_use_case where photo_id in (:photoIds) and used = :relationUseId and uid = :uid and used_type = :usedType")
    suspend fun getStoreyUseListByPidList(
        photoIds: List<String>,
        relationUseId: String,
        uid: String,
        usedType: String = "3"
    ): List<HtStoreyUseCase>

    /**
     * Narrows the previous query to one storey_id.
     */
    @Query("select * from storey_use_case where storey_id = :storeyId and photo_id in (:photoIds) and used = :relationUseId and uid = :uid and used_type = :usedType")
    suspend fun getStoreyUseListByStoreyPidList(
        photoIds: List<String>,
        relationUseId: String,
        storeyId: String,
        uid: String,
        usedType: String = "3"
    ): List<HtStoreyUseCase>

    /**
     * storeyId here is compared with storey_sid, the server id, not with storey_id.
     */
    @Query("select * from storey_use_case where  used = :relationUseId and storey_sid = :storeyId and uid = :uid and used_type = :usedType")
    suspend fun getStoreyUseListByRelationId(
        relationUseId: String,
        storeyId: String,
        uid: String,
        usedType: String= "3"
    ): List<HtStoreyUseCase>

    /**
     * Moves rows from defaultId, 0 unless given, to uid; getNoUidCount counts the rows this moves
     * when defaultId stays 0.
     */
    @Query("Update storey_use_case set uid = :uid where uid = :defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long = 0): Int

    /**
     * Overwrites dept_u_id and update_time on every row of the uid, whatever they held before.
     */
    @Query("Update storey_use_case set dept_u_id = :deptId, update_time = :updateTime where uid = :uid")
    suspend fun updateDeptUIdBySql(deptId: String? = "", updateTime: Long, uid: Long): Int

    @Query("Update storey_use_case set dept_id = :deptId, update_time = :updateTime where uid = :uid")
    suspend fun updateDeptIdBySql(deptId: String? = "", updateTime: Long, uid: Long): Int


    @Query("select count(*) from storey_use_case where uid = 0")
    suspend fun getNoUidCount(): Int

    /**
     * Flags the storey's use record at this place deleted, as the sync expects, and returns how many
     * rows were flagged.
     */
    @Query("update ht_storey_use_case set del_flag = 1, delete_time = :deleteTime, last_update_time = :deleteTime where storey_id = :storeyId AND use_place_id = :usedPlaceId AND use_place_type = :usedType AND del_flag = 0")
    suspend fun deleteStoreysByStoreyIdAndUsedId(
        storeyId: String,
        usedPlaceId: String,
        usedType: String,
        deleteTime: Long = System.currentTimeMillis()
    ): Int

    /**
     * The user's rows changed since their last upload: live rows, and deleted rows the server
     * already knows.
     */
    @Query("select * from ht_storey_use_case where create_by = :uid AND (last_upload_time is null OR last_upload_time < last_update_time) AND (del_flag = 0 OR server_id is not null)")
    suspend fun getAllNeedUploadStoreyUseCase(uid: String): List<HtStoreyUseCase>

    /**
     * Live records of one use place for this user and dept, newest create_time first.
     */
    @Query("select * from ht_storey_use_case where use_place_id = :usePlaceId AND use_place_type = :usePlaceType AND app_dept_id = :selectDeptId AND create_by = :uid AND del_flag = 0 order by create_time desc")
    suspend fun getStoreyUsesByDeptIdAndUse(
        usePlaceId: String,
        usePlaceType: String,
        selectDeptId: String,
        uid: String
    ): List<HtStoreyUseCase>
}
