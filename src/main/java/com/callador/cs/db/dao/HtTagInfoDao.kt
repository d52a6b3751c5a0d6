/*
 * Room DAO for the ht_tag_info table, whose rows are tags owned by a user through create_by and
 * optionally tied to a dept through app_dept_id. Most reads hide soft-deleted rows by requiring
 * del_flag 0. The id lookups and the upload query skip that check and return rows in any state.
 * Most dept reads fold NULL and empty app_dept_id together with COALESCE, so an empty dept id
 * selects tags with no dept. The bulk updates move rows owned by create_by 0 to a real user and
 * fill in a missing dept, and the dept updates also stamp last_update_time.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtTagInfo

@Dao
interface HtTagInfoDao {
    /**
     * Only rows with del_flag 0 are returned.
     */
    @Query("select * from ht_tag_info where del_flag=0 AND type in (:typeIds) AND create_by=:uid")
    suspend fun getTypeList(typeIds: List<String>, uid: String): List<HtTagInfo>


    /**
     * COALESCE maps a NULL app_dept_id to '', so selectedDeptId "" returns tags with a NULL or
     * empty dept, while "12" returns only tags in dept 12.
     */
    @Query("select * from ht_tag_info where del_flag=0 AND type in (:typeIds) AND COALESCE(app_dept_id, '')=:selectedDeptId AND create_by=:uid")
    suspend fun getTypeListBySelectDeptId(
        typeIds: List<String>,
        selectedDeptId: String,
        uid: String
    ): List<HtTagInfo>


    @Query("select * from ht_tag_info where del_flag=0 AND type in (:typeIds) AND COALESCE(app_dept_id, '')=:selectedDeptId AND level=:level AND create_by=:uid")
    suspend fun getTypeListBySelectDeptIdWithLevel(
        typeIds: List<String>,
        selectedDeptId: String,
        uid: String,
        level: Int
    ): List<HtTagInfo>

    /**
     * onOffStatus is compared as text against on_Off_Status, and the rest of the filter matches
     * getTypeListBySelectDeptId.
     */
    @Query("select * from ht_tag_info where del_flag=0 AND on_Off_Status=:onOffStatus AND type in (:typeIds) AND COALESCE(app_dept_id, '')=:selectedDeptId AND create_by=:uid")
    suspend fun getTypeListBySelectDeptIdWithStatus(
        typeIds: List<String>,
        onOffStatus: String,
        selectedDeptId: String,
        uid: String
    ): List<HtTagInfo>

    /**
     * Matches only tags with no dept, which are the same rows getTypeListBySelectDeptId returns
     * when given "".
     */
    @Query("select * from ht_tag_info where del_flag=0 AND type in (:typeIds) AND (app_dept_id IS NULL OR app_dept_id='') AND create_by=:uid")
    suspend fun getTypeListNoSelectDeptId(
        typeIds: List<String>,
        uid: String
    ): List<HtTagInfo>


    @Query("select * from ht_tag_info where del_flag=0 AND type in (:typeIds) AND COALESCE(app_dept_id, '')=:selectedDeptId AND create_by=:uid")
    suspend fun getAllTypeListByDeptId(
        typeIds: List<String>,
        selectedDeptId: String,
        uid: String
    ): List<HtTagInfo>


    /**
     * Unlike the other dept reads, app_dept_id is compared directly without COALESCE, and limit 1
     * keeps one row when several live tags share the server id.
     */
    @Query("select * from ht_tag_info where server_id=:sid AND app_dept_id=:selectedDeptId AND create_by=:uid AND del_flag=0 limit 1")
    suspend fun getVoByServerAndDeptIdAndUid(
        sid: String,
        selectedDeptId: String?,
        uid: String
    ): HtTagInfo?

    @Query(
        "select * from ht_tag_info where content=:name AND type=:type AND del_flag=0 AND create_by=:uid"
    )
    /**
     * Returns null when no live tag of this type has that content, and if several match, Room
     * returns the first row the query yields.
     */
    suspend fun getPersonTagByName(
        name: String,
        type: String,
        uid: String
    ): HtTagInfo?

    @Query("select * from ht_tag_info where del_flag=0 AND type=:type AND create_by=:uid order by sort")
    suspend fun getPersonTagList(type: String = "3", uid: String): MutableList<HtTagInfo>


    /**
     * These id lookups do not check del_flag, so soft-deleted tags are returned along with live
     * ones.
     */
    @Query("select * from ht_tag_info where id in (:idList)")
    suspend fun getVoByIdList(idList: List<String>?): MutableList<HtTagInfo>?

    @Query("select * from ht_tag_info where type=:type AND id in (:idList)")
    suspend fun getVoByIdListAndType(idList: List<String>?, type: String): MutableList<HtTagInfo>?

    @Query("select * from ht_tag_info where id=:id limit 1")
    suspend fun getVoById(id: String?): HtTagInfo?

    @Query("select * from ht_tag_info where type=:type AND create_by=:uid AND (last_upload_time is null OR last_upload_time < last_update_time)")
    suspend fun getAllPersonNeedUploadData(type: String, uid: String): MutableList<HtTagInfo>

    /**
     * REPLACE removes any row with a clashing key before inserting, so re-adding a tag overwrites
     * it, and one row id comes back per argument in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun add(vararg htTagInfo: HtTagInfo): MutableList<Long>

    /**
     * This uses Room's default ABORT strategy, so inserting a tag whose key already exists throws
     * instead of replacing it.
     */
    @Insert
    suspend fun add(htTagInfo: HtTagInfo): Long

    /**
     * Rows are matched by primary key and the result counts rows changed, so a tag not yet in the
     * table is skipped and not counted.
     */
    @Update
    suspend fun update(vararg htTagInfo: HtTagInfo): Int

    @Update
    suspend fun update(htTagInfo: HtTagInfo): Int

    /**
     * This physically removes rows by primary key, unlike deleteLocalByServer, which only sets
     * del_flag.
     */
    @Delete
    suspend fun delete(vararg htTagInfo: HtTagInfo): Int

    @Delete
    suspend fun delete(htTagInfo: HtTagInfo): Int

    /**
     * Counts rows still owned by create_by 0, which are the rows updateBySql and
     * updateDeptUIdBySql can reassign.
     */
    @Query("select count(*) from ht_tag_info where create_by=0")
    suspend fun getNoUidCount(): Int

    /**
     * With the default defaultId of 0, every row owned by 0 moves to uid, and the count of moved
     * rows is returned; for example, 5 unowned tags and uid 42 returns 5.
     */
    @Query("update ht_tag_info SET create_by=:uid WHERE create_by=:defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long=0): Int

    /**
     * Only this user's tags with no dept are filled, so tags already in a dept keep it, and each
     * changed row gets last_update_time set to updateTime.
     */
    @Query("update ht_tag_info SET app_dept_id=:deptId, last_update_time=:updateTime WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=:uid")
    suspend fun updateDeptIdBySql(deptId: String="", updateTime: Long, uid: Long): Int

    /**
     * Works like updateDeptIdBySql but targets rows still owned by 0 and claims them for uid in
     * the same statement, so if updateBySql runs first, this finds nothing to match.
     */
    @Query("update ht_tag_info SET app_dept_id=:deptId, last_update_time=:updateTime, create_by=:uid WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=0")
    suspend fun updateDeptUIdBySql(deptId: String="", updateTime: Long, uid: Long): Int

    /**
     * Sets del_flag 1, which keeps the row but hides it from the del_flag = 0 reads. Only type 3
     * rows are changed.
     */
    @Query("update ht_tag_info set del_flag=1 where server_id in (:serverTagIds) AND create_by=:uid AND type='3'")
    suspend fun deleteLocalByServer(serverTagIds: List<Long>, uid: Long): Int

    /**
     * Tags of one type in the selected dept, in sort order.
     */
    @Query("select * from ht_tag_info where del_flag=0 AND type=:type AND COALESCE(app_dept_id, '')=COALESCE(:selectedDeptId, '') AND create_by=:uid order by sort")
    suspend fun getList(type: String?, selectedDeptId: String?, uid: String): List<HtTagInfo>

    /**
     * Uses the same filter as getList, so the count equals the size of the list getList returns
     * for the same arguments.
     */
    @Query("select count(*) from ht_tag_info where del_flag=0 AND type=:type AND COALESCE(app_dept_id, '')=COALESCE(:selectedDeptId, '') AND create_by=:uid")
    suspend fun count(type: String?, selectedDeptId: String?, uid: String): Int
}
