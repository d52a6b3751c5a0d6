/*
 * Room data access for storey records, each tied to a user and a dept. Some queries read
 * htstoreyinfo by uid and dept_id and order by sort_num, splitting rows with type_id 0 from the
 * rest. Others read ht_storey_info by create_by and app_dept_id, skip rows whose del_flag is not
 * 0, and order by level, then sort. The paged query keeps only storeys that a live
 * ht_storey_use_case row of the given use type points to.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtStoreyInfo

@Dao
interface HtStoreyInfoDao {

    @Insert
    suspend fun add(htStoreyInfo: HtStoreyInfo): Long

    @Insert
    suspend fun add(vararg htStoreyInfo: HtStoreyInfo): List<Long>

    @Update
    suspend fun update(htStoreyInfo: HtStoreyInfo): Int

    @Update
    suspend fun update(vararg htStoreyInfo: HtStoreyInfo): Int

    @Delete
    suspend fun delete(htStoreyInfo: HtStoreyInfo): Int

    @Delete
    suspend fun delete(vararg htStoreyInfo: HtStoreyInfo): Int

    @Query("select * from htstoreyinfo where id = :id")
    suspend fun getVoById(id: String): HtStoreyInfo

    /**
     * Null when this user has no row in the dept for the server id sid.
     */
    @Query("select * from htstoreyinfo where sid = :sid and uid = :uid and dept_id = :selectedDeptId")
    suspend fun getVoByServerAndDeptIdAndUid(
        sid: String,
        selectedDeptId: String,
        uid: String
    ): HtStoreyInfo?

    @Query("select * from htstoreyinfo where id in (:idList)")
    suspend fun getVoByIdList(
        idList: List<String>
    ): List<HtStoreyInfo>

    @Query("select * from htstoreyinfo where id in (:idList) and type_id = 0")
    suspend fun getVoByIdListAndType(
        idList: List<String>
    ): List<HtStoreyInfo>

    /**
     * Hard delete. abs(sid) lets a positive server id such as 15 remove a row whether its sid is
     * stored as 15 or -15.
     */
    @Query("delete from htstoreyinfo where abs(sid) in (:serverTagIds) and uid = :uid")
    suspend fun deleteLocalByServer(serverTagIds: List<Long>, uid: Long): Int

    @Query("select * from htstoreyinfo where dept_id = :selectedDeptId and uid = :uid and type_id != 0 order by sort_num ASC")
    suspend fun getTypeListBySelectDeptId(
        selectedDeptId: String?,
        uid: String
    ): List<HtStoreyInfo>

    /**
     * level is an exclusive cap: passing 3 returns the type_id 0 rows whose level is below 3.
     */
    @Query("select * from htstoreyinfo where dept_id = :selectedDeptId and uid = :uid and level < :level and type_id = 0 order by sort_num ASC")
    suspend fun getTypeListBySelectDeptIdWithLevel(
        selectedDeptId: String,
        uid: String,
        level: Int
    ): List<HtStoreyInfo>

    @Query("select * from htstoreyinfo where dept_id = :selectedDeptId and uid = :uid and type_id = 0 order by sort_num ASC")
    suspend fun getAllTypeListByDeptId(selectedDeptId: String?, uid: String): List<HtStoreyInfo>

    /**
     * The CASE puts type_id '0' rows last: type_ids 2, 0, 1 come out as 1, 2, 0, each group then
     * ordered by sort_num.
     */
    @Query("select * from htstoreyinfo where dept_id = :selectedDeptId and uid = :uid order by case when type_id = '0' then 1 else 0 end ASC,type_id ASC,sort_num ASC")
    suspend fun getListByUDept(selectedDeptId: String, uid: String): List<HtStoreyInfo>

    /**
     * NOCASE makes the match case-insensitive for ASCII letters only. limit 1 with no ordering
     * picks one arbitrary row when several rows share the name.
     */
    @Query("select * from htstoreyinfo where type_id != :type and display_name = :name collate nocase and uid = :uid limit 1")
    suspend fun getPersonTagByName(
        name: String,
        type: String,
        uid: String
    ): HtStoreyInfo?

    @Query("Update htstoreyinfo set uid = :uid where uid = :defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long = 0): Int

    /**
     * Counts every uid 0 row, which are the rows updateBySql moves when defaultId stays 0.
     */
    @Query("select count(*) from htstoreyinfo where uid = 0")
    suspend fun getNoUidCount(): Int

    @Query("Update htstoreyinfo set dept_u_id = :deptId, update_time = :updateTime where uid = :uid")
    suspend fun updateDeptUIdBySql(deptId: String? = "", updateTime: Long, uid: Long): Int

    @Query("Update htstoreyinfo set dept_id = :deptId, update_time = :updateTime where uid = :uid")
    suspend fun updateDeptIdBySql(deptId: String? = "", updateTime: Long, uid: Long): Int

    /**
     * Every live storey of this dept and user, at every level.
     */
    @Query("select * from ht_storey_info where app_dept_id = :selectedDeptId AND create_by = :uid AND del_flag = 0 order by level ASC, sort ASC")
    suspend fun getStoreyInfosByDeptIdAndUid(selectedDeptId: String, uid: String): List<HtStoreyInfo>

    /**
     * Live storeys of this dept and user that have a live use record of usePlaceType. A pageSize
     * of 0 or less returns every such storey.
     */
    @Query("select * from ht_storey_info where app_dept_id = :selectedDeptId AND create_by = :uid AND del_flag = 0 AND id in (select storey_id from ht_storey_use_case where use_place_type = :usePlaceType AND create_by = :uid AND del_flag = 0) order by level ASC, sort ASC limit case when :pageSize > 0 then :pageSize else -1 end offset :pageIndex * :pageSize")
    suspend fun getStoreyInfosByDeptIdBySize(
        usePlaceType: String,
        uid: String,
        selectedDeptId: String,
        pageIndex: Int,
        pageSize: Int
    ): List<HtStoreyInfo>

    /**
     * Returns deleted rows as well, since there is no del_flag filter.
     */
    @Query("select * from ht_storey_info where id in (:storeyIds)")
    suspend fun getStoreyInfosByIds(storeyIds: List<String>): List<HtStoreyInfo>

    /**
     * Counts deleted rows too, since the id is the primary key.
     */
    @Query("select count(*) from ht_storey_info where id = :storeyId")
    suspend fun getStoreyInfosCountById(storeyId: String): Int
}
