/*
 * Room DAO for ht_tag_use, whose rows link a tag, by local tagId or serverTagId, to a place where
 * it is used, by useId or serverUseId, with the kind of place given by usedType. A row can also
 * carry a photoId and a dept held in both deptId and deptUId. Every read on ht_tag_use except
 * getTagUseById matches the user through COALESCE(uid,''), so passing "" finds rows whose uid is
 * NULL. Status controls what each read returns: several reads keep only status 1, others drop
 * status 2, and getDeleteHasSidList returns exactly the status 2 rows. The dept updates write the
 * same id into both dept columns.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.utils.AppConstant

@Dao
interface HtTagUseCaseDao {
    @Query("select * from ht_tag_use where tagId=:tagId and COALESCE(uid,'')=:uid")
    suspend fun getTagUsesByTagId(tagId: String, uid: String): MutableList<HtTagUseCase>


    @Query("select * from ht_tag_use where serverTagId=:serverTagId and COALESCE(uid,'')=:uid")
    suspend fun getTagUsesByTagServerId(serverTagId: Long, uid: String): MutableList<HtTagUseCase>

    /**
     * A row belongs to the selected dept if either deptId or deptUId equals selectDeptId.
     */
    @Query("select * from ht_tag_use where serverTagId=:serverTagId and COALESCE(uid,'')=:uid and (deptId=:selectDeptId or deptUId=:selectDeptId)")
    suspend fun getTagUsesByServerTagSelectDeptId(
        serverTagId: Long,
        selectDeptId: String,
        uid: String
    ): MutableList<HtTagUseCase>

    /**
     * There is no uid check here, so a row of any user is returned for its id.
     */
    @Query("select * from ht_tag_use where id=:id")
    suspend fun getTagUseById(id: String): HtTagUseCase?

    @Query(
        "select * from ht_tag_use where tagId=:tagId and usedType=:usedType and useId=:use_place_id and COALESCE(uid,'')=:uid limit 1"
    )
    /**
     * Looks up by local tag id and place id, returning null when no row matches, and limit 1 keeps
     * a single row.
     */
    suspend fun getTagUseByPlaceId(tagId: String, use_place_id: String, usedType: String, uid: String): HtTagUseCase?

    @Query(
        "select * from ht_tag_use where serverTagId=:serverTagId and serverUseId=:use_place_id and usedType=:usedType and COALESCE(uid,'')=:uid limit 1"
    )
    /**
     * Counterpart of getTagUseByPlaceId that matches server tag and place ids instead of local
     * ones.
     */
    suspend fun getTagUseByServerPlaceId(serverTagId: String, use_place_id: String, usedType: String, uid: String): HtTagUseCase?

    @Query("select * from ht_tag_use where tagId in (:tagIdLists) and usedType=:usedType and COALESCE(uid,'')=:uid limit 1")
    suspend fun getTagUseByTagList(usedType: String, tagIdLists: List<String>, uid: String): MutableList<HtTagUseCase>

    /**
     * Returns every use of any listed tag for the user with no status filter, so status 2 rows are
     * included.
     */
    @Query("select * from ht_tag_use where tagId in (:tagIdLists) and COALESCE(uid, '') = :uid")
    suspend fun getTagUseByTagList(tagIdLists: List<String>, uid: String): MutableList<HtTagUseCase>

    /**
     * Returns every tag use attached to one place of the given usedType, in any status.
     */
    @Query("select * from ht_tag_use where useId=:use_place_id and usedType=:usedType and COALESCE(uid,'')=:uid")
    suspend fun getTagUseList(use_place_id: String, usedType: String, uid: String): MutableList<HtTagUseCase>

    @Query(
        "select * from ht_tag_use where useId=:relationUseId and tagId=:tagId and usedType=:usedType " +
                "and COALESCE(uid,'')=:uid"
    )
    /**
     * usedType defaults to "3", and this returns the uses linking this tag to the given use id, in
     * any status.
     */
    suspend fun getTagUseListByRelationId(
        relationUseId: String,
        tagId: String,
        uid: String,
        usedType: String = "3"
    ): MutableList<HtTagUseCase>

    @Query(
        "select * from ht_tag_use where photoId=:photoId and useId=:relationUseId and usedType=:usedType " +
                "and COALESCE(uid,'')=:uid and status=1"
    )
    /**
     * Only status 1 rows are returned, so a status 2 use on this photo is left out.
     */
    suspend fun getTagUseListByPid(
        photoId: String,
        relationUseId: String,
        uid: String,
        usedType: String = "3"
    ): MutableList<HtTagUseCase>

    @Query(
        "select * from ht_tag_use where photoId in (:photoIds) and useId=:relationUseId and usedType=:usedType " +
                "and COALESCE(uid,'')=:uid and status=1"
    )
    /**
     * Batch form of getTagUseListByPid over several photos, and an empty photoIds list yields no
     * rows.
     */
    suspend fun getTagUseListByPidList(
        photoIds: List<String>, relationUseId: String, uid: String, usedType: String = "3"
    ): MutableList<HtTagUseCase>

    @Query("select * from ht_tag_use where photoId in (:photoIds) and useId=:relationUseId and usedType=:usedType " +
            "and COALESCE(uid,'')=:uid and tagId=:tagId and status=1"
    )
    /**
     * Narrows getTagUseListByPidList to a single tagId.
     */
    suspend fun getTagUseListByTagPidList(photoIds: List<String>,
                                          relationUseId: String, tagId: String, uid: String,
                                          usedType: String = "3"
    ): MutableList<HtTagUseCase>


    @Query(
        "select * from ht_tag_use where usedType=:usedType and COALESCE(uid, '') = :uid and (deptId=:selectDeptId or deptUId=:selectDeptId) and status=1"
    )
    /**
     * Returns status 1 uses of one usedType in the selected dept, matched on either dept column.
     */
    suspend fun getAllTagUseListBySelectId(
        usedType: String,
        uid: String, selectDeptId: String
    ): MutableList<HtTagUseCase>


    /**
     * Keeps every status except 2, so unlike the status 1 reads it also returns rows with other
     * status values.
     */
    @Query("select * from ht_tag_use where usedType=:usedType and COALESCE(uid, '') = :uid and status<>2")
    suspend fun getAllTagUseList(usedType: String, uid: String): MutableList<HtTagUseCase>?

    @Query("select * from ht_tag_use where tagId=:tagId and (deptId=:selectDeptId or deptUId=:selectDeptId) and COALESCE(uid, '') = :uid")
    suspend fun getTagUsesByTagSelectDeptId(
        tagId: String,
        selectDeptId: String,
        uid: String
    ): MutableList<HtTagUseCase>

    /**
     * Returns this user's rows that are not status 2 and whose isOnServer is 1.
     */
    @Query("select * from ht_tag_use where status <> 2 and isOnServer = 1 and COALESCE(uid, '') = :uid")
    suspend fun getNoServerDataList(uid: String): MutableList<HtTagUseCase>?


    @Query("select * from ht_tag_use where status = 2 and COALESCE(uid, '') = :uid")
    suspend fun getDeleteHasSidList(uid: String): List<HtTagUseCase>

    /**
     * The serverTagId values are bound as strings into the IN list.
     */
    @Query("SELECT * FROM ht_tag_use WHERE serverTagId IN (:serverTagIdLists) AND COALESCE(uid,'')=:uid")
    suspend fun getTagUseByServerTagList(serverTagIdLists: List<String>, uid: String): MutableList<HtTagUseCase>

    /**
     * Room's default ABORT strategy applies, so a clashing key throws rather than replacing the
     * row.
     */
    @Insert
    suspend fun add(tagUse: HtTagUseCase): Long

    /**
     * REPLACE overwrites rows with the same key, and the new row ids come back in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun add(vararg tagUse: HtTagUseCase):MutableList<Long>

    @Delete
    suspend fun delete(vararg tagUse: HtTagUseCase):Int

    @Delete
    suspend fun delete(tagUse: HtTagUseCase):Int

    /**
     * Rows are matched by primary key, and the result counts the rows changed.
     */
    @Update
    suspend fun update(vararg item: HtTagUseCase):Int

    @Update
    suspend fun update(item: HtTagUseCase):Int

    /**
     * Counts uses with no owner, meaning uid is NULL or 0, which are the rows updateBySql claims.
     */
    @Query("SELECT COUNT(*) FROM ht_tag_use WHERE uid IS NULL OR uid=0")
    suspend fun getNoUidCount(): Int

    /**
     * Claims rows with a NULL uid as well as rows with defaultId; for example, 3 NULL rows and 2
     * zero rows with uid 42 returns 5.
     */
    @Query("UPDATE ht_tag_use SET uid=:uid WHERE uid IS NULL OR uid=:defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long=0): Int

    /**
     * Fills deptId and deptUId on this user's rows whose deptId is NULL or empty, and stamps
     * updateTimeCs with updateTime.
     */
    @Query("UPDATE ht_tag_use SET deptId=:deptId,deptUId=:deptId,updateTimeCs=:updateTime WHERE uid =:uid and COALESCE(deptId,'')=''")
    suspend fun updateDeptIdBySql(deptId: String="", updateTime: Long, uid: Long): Int

    /**
     * Selects rows by an empty deptUId, so a row that already has a deptId is still matched and
     * both of its columns are set to deptId.
     */
    @Query("UPDATE ht_tag_use SET deptUId=:deptId,deptId=:deptId,updateTimeCs=:updateTime WHERE uid =:uid and COALESCE(deptUId,'')=''")
    suspend fun updateDeptUIdBySql(deptId: String="", updateTime: Long, uid: Long): Int

    /**
     * Ids of the tags that live record use records refer to.
     */
    @Query("select distinct tag_id from ht_tag_use_case where use_place_type = :usedType AND del_flag = 0")
    suspend fun getTagIdsByCurrentRecordUsed(usedType: String = AppConstant.TAG_USE_TYPE_RECORD): List<String>

    /**
     * Ids of the tags that live form use records refer to.
     */
    @Query("select distinct tag_id from ht_tag_use_case where use_place_type = :usedType AND del_flag = 0")
    suspend fun getTagIdsByCurrentFormUsed(usedType: String = AppConstant.TAG_USE_TYPE_FORM): List<String>
}
