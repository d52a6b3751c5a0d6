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
     * Only rows with status 1 are returned. COALESCE lets rows with a null uid match when uid is
     * passed as an empty string.
     */
    @Query("select * from ht_tag_info where status = 1 and usedType in (:typeIds) and COALESCE(uid, '') = :uid")
    suspend fun getTypeList(typeIds: List<String>, uid: String): List<HtTagInfo>


    /**
     * A row matches only when both deptId and deptUId equal selectedDeptId, so an empty id selects
     * rows where both are null or empty.
     */
    @Query(
        "select * from ht_tag_info where status = 1 and usedType in (:typeIds) and COALESCE(deptId, '') = :selectedDeptId and COALESCE(deptUId, '') = :selectedDeptId and COALESCE(uid, '') = :uid"
    )
    suspend fun getTypeListBySelectDeptId(
        typeIds: List<String>,
        selectedDeptId: String,
        uid: String
    ): List<HtTagInfo>


    @Query(
        "select * from ht_tag_info where status = 1 and usedType in (:typeIds) and COALESCE(deptId, '') = :selectedDeptId and maxLevel = :level and COALESCE(uid, '') = :uid"
    )
    suspend fun getTypeListBySelectDeptIdWithLevel(
        typeIds: List<String>,
        selectedDeptId: String,
        uid: String,
        level: Int
    ): List<HtTagInfo>

    @Query(
        "select * from ht_tag_info where status = 1 and onOffStatus=:onOffStatus and usedType in (:typeIds) and COALESCE(deptId, '') = :selectedDeptId and COALESCE(deptUId, '') = :selectedDeptId and COALESCE(uid, '') = :uid"
    )
    suspend fun getTypeListBySelectDeptIdWithStatus(
        typeIds: List<String>,
        onOffStatus: String,
        selectedDeptId: String,
        uid: String
    ): List<HtTagInfo>

    /**
     * Unlike the COALESCE filters, this matches only a null deptId; a row whose deptId is an empty
     * string is not returned.
     */
    @Query(
        "select * from ht_tag_info where status = 1 and usedType in (:typeIds) and deptId is null and COALESCE(uid, '') = :uid"
    )
    suspend fun getTypeListNoSelectDeptId(
        typeIds: List<String>,
        uid: String
    ): List<HtTagInfo>


    /**
     * Either dept column may match here, whereas getTypeListBySelectDeptId needs both.
     */
    @Query(
        "select * from ht_tag_info where status = 1 and usedType in (:typeIds) and (COALESCE(deptId, '') = :selectedDeptId OR COALESCE(deptUId, '') = :selectedDeptId) and COALESCE(uid, '') = :uid"
    )
    suspend fun getAllTypeListByDeptId(
        typeIds: List<String>,
        selectedDeptId: String,
        uid: String
    ): List<HtTagInfo>


    @Query(
        "select * from ht_tag_info where status = 1 and usedType = 3 and COALESCE(deptId, '') = :selectedDeptId and COALESCE(deptUId, '') = :selectedDeptId and COALESCE(uid, '') = :uid and serverId = :sid limit 1"
    )
    suspend fun getVoByServerAndDeptIdAndUid(
        sid: String,
        selectedDeptId: String,
        uid: String
    ): HtTagInfo?

    @Query(
        "select * from ht_tag_info where status = 1 and usedType = :type and name=:name and COALESCE(uid, '') = :uid "
    )
    /**
     * No limit is set; if several rows share the name, Room returns the first one.
     */
    suspend fun getPersonTagByName(
        name: String,
        type: String,
        uid: String
    ): HtTagInfo?

    @Query(
        "select * from ht_tag_info where status = 1 and usedType = :type and COALESCE(uid, '') = :uid order by id desc"
    )
    suspend fun getPersonTagList(type: String = "3", uid: String): MutableList<HtTagInfo>


    @Query("select * from ht_tag_info where status = 1 and id in (:idList) ")
    suspend fun getVoByIdList(idList: MutableList<String>?): MutableList<HtTagInfo>?

    @Query("select * from ht_tag_info where status = 1 and usedType=:type and id in (:idList) ")
    suspend fun getVoByIdListAndType(idList: MutableList<String>?, type: String): MutableList<HtTagInfo>?

    @Query("select * from ht_tag_info where status = 1 and id = :id limit 1 ")
    suspend fun getVoById(id: String?): HtTagInfo?

    @Query(
        "select * from ht_tag_info where status = 1 and usedType=:type and getPersonDataStatus!=2 and COALESCE(uid, '') = :uid"
    )
    suspend fun getAllPersonNeedUploadData(type: String, uid: String): MutableList<HtTagInfo>

    /**
     * Replaces a row with the same primary key, while the single-row add below keeps Room's
     * default strategy and throws on such a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun add(vararg htTagInfo: HtTagInfo): MutableList<Long>

    @Insert
    suspend fun add(htTagInfo: HtTagInfo): Long

    @Update
    suspend fun update(vararg htTagInfo: HtTagInfo): Int

    @Update
    suspend fun update(htTagInfo: HtTagInfo): Int

    @Delete
    suspend fun delete(vararg htTagInfo: HtTagInfo): Int

    @Delete
    suspend fun delete(htTagInfo: HtTagInfo): Int

    @Query("SELECT COUNT(*) FROM ht_tag_info WHERE uid IS NULL OR uid=0")
    suspend fun getNoUidCount(): Int

    /**
     * defaultId defaults to 0, so the same rows that getNoUidCount counts get the new uid.
     */
    @Query("UPDATE ht_tag_info SET uid=:uid WHERE uid IS NULL OR uid=:defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long=0): Int

    /**
     * Writes the same value to deptId and deptUId, only on this uid's rows whose deptId is null or
     * empty. A null uid never equals :uid, so updateBySql must run first for unowned rows to be
     * included.
     */
    @Query("UPDATE ht_tag_info SET deptId=:deptId,deptUId=:deptId,updateTimeCs=:updateTime WHERE uid =:uid and COALESCE(deptId,'')=''")
    suspend fun updateDeptIdBySql(deptId: String="", updateTime: Long, uid: Long): Int

    @Query("UPDATE ht_tag_info SET deptUId=:deptId,deptId=:deptId,updateTimeCs=:updateTime WHERE uid =:uid and COALESCE(deptUId,'')=''")
    suspend fun updateDeptUIdBySql(deptId: String="", updateTime: Long, uid: Long): Int

    /**
     * Status 0 keeps the row but hides it from the status = 1 reads. Only usedType 3 rows are
     * changed.
     */
    @Query("update ht_tag_info set status=0 where serverId in (:serverTagIds) and uid=:uid and usedType=3")
    suspend fun deleteLocalByServer(serverTagIds: MutableList<Long>, uid: Long): Int
}
