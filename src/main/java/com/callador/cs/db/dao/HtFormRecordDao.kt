/*
 * Room data access for ht_form_record, with rows owned through create_by and soft-deleted through
 * del_flag. It offers plain and paged lists sorted by create_time or last_update_time, optionally
 * limited to forms linked to given tags through ht_tag_use_case, with counts that use the same
 * filters. Upload selection compares last_upload_time with last_update_time, so every SQL update
 * here that stamps last_update_time, such as updateTitle or the department back-fill, makes the
 * row due for upload again. Hard removal goes through delete or deleteById; the id lookups also
 * return soft-deleted rows.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtFormRecord

/**
 * 检查表
 */
@Dao
interface HtFormRecordDao {

    /**
     * 添加或者更新单个记录
     *
     * @param htFormRecord 检查记录
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(htFormRecord: HtFormRecord): Long


    /**
     * 添加或更新多个记录
     *
     * @param htFormRecord 数据
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(vararg htFormRecord: HtFormRecord): MutableList<Long>

    /**
     * 一条数据在，
     * 更新检查路演
     *
     * @param htFormRecord 检查记录
     * @return 更新条数
     */
    @Update
    suspend fun update(vararg htFormRecord: HtFormRecord): Int



    /**
     * 删除一条历史数据
     *
     * @param htFormRecord 检查记录
     * @return 更新条数
     */
    @Delete
    suspend fun delete(htFormRecord: HtFormRecord): Int

    /**
     * 查询所有检查记录
     *
     * @return 返回所有检查记录
     */
    @Query("SELECT * FROM ht_form_record where del_flag=0 AND create_by=:uid ORDER BY create_time DESC")
    suspend fun getAllByUser(uid: Long): MutableList<HtFormRecord>

    /**
     * 查询所有检查记录
     *
     * @return 返回所有检查记录
     */
    @Query("SELECT * FROM ht_form_record where del_flag=0 AND app_dept_id=:deptId AND create_by=:uid ORDER BY create_time DESC")
    suspend fun getAllByUserDeptId(uid: Long, deptId: String): MutableList<HtFormRecord>

    /**
     * Returns the live rows of uid, newest create_time first, one page at a time. With offset 0
     * and size 20 this is the first 20; getListCount gives the total for computing further pages.
     */
    @Query("SELECT * FROM ht_form_record where del_flag=0 AND create_by=:uid ORDER BY create_time DESC limit :size offset :offset")
    suspend fun getListByCreateTime(uid: Long, offset: Int, size: Int): MutableList<HtFormRecord>

    /**
     * Uses the same page window but orders by last_update_time, so recently edited forms come
     * first.
     */
    @Query("SELECT * FROM ht_form_record where del_flag=0 AND create_by=:uid ORDER BY last_update_time DESC limit :size offset :offset")
    suspend fun getListByUpdateTime(uid: Long, offset: Int, size: Int): MutableList<HtFormRecord>

    /**
     * A form is kept when at least one live ht_tag_use_case row with use_place_type 2 links its id
     * to a tag in tagIdList. Because EXISTS only tests for a match, a form linked to three listed
     * tags still appears once, so pages are not padded with duplicates. An empty tag list matches
     * nothing.
     */
    @Query("SELECT * FROM ht_form_record fr where fr.del_flag=0 AND fr.create_by=:uid AND exists (select 1 from ht_tag_use_case tu where fr.id = tu.use_place_id AND tu.del_flag = 0 AND tu.use_place_type = 2 AND tu.tag_id in (:tagIdList)) ORDER BY fr.last_update_time DESC limit :size offset :offset")
    suspend fun getListByUpdateTimeWithTag(uid: Long, tagIdList: List<String>, offset: Int, size: Int): MutableList<HtFormRecord>

    /**
     * Uses the same tag filter as above, ordered by create_time.
     */
    @Query("SELECT * FROM ht_form_record fr where fr.del_flag=0 AND fr.create_by=:uid AND exists (select 1 from ht_tag_use_case tu where fr.id = tu.use_place_id AND tu.del_flag = 0 AND tu.use_place_type = 2 AND tu.tag_id in (:tagIdList)) ORDER BY fr.create_time DESC limit :size offset :offset")
    suspend fun getListByCreateTimeWithTag(uid: Long, tagIdList: List<String>, offset: Int, size: Int): MutableList<HtFormRecord>


    /**
     * Skips soft-deleted ids, so the result can be shorter than idList.
     */
    @Query("SELECT * FROM ht_form_record where del_flag=0 AND id in (:idList)")
    suspend fun getAllListByIds(idList: List<String>): MutableList<HtFormRecord>

    /**
     * Gives the total for getListByCreateTime and getListByUpdateTime, using the same live-row
     * filter.
     */
    @Query("SELECT count(*) FROM ht_form_record where del_flag=0 AND create_by=:uid")
    suspend fun getListCount(uid: Long): Int

    /**
     * Counts with exactly the tag filter of the tagged page queries, so the total matches what
     * paging through them returns.
     */
    @Query("SELECT count(*) FROM ht_form_record fr where fr.del_flag=0 AND fr.create_by=:uid AND exists (select 1 from ht_tag_use_case tu where fr.id = tu.use_place_id AND tu.del_flag = 0 AND tu.use_place_type = 2 AND tu.tag_id in (:tagIdList))")
    suspend fun getListCountWithTag(uid: Long, tagIdList: List<String>): Int

    /**
     * 根据用户id获取所有拜访记录，
     * 按纬度降序查询
     * 更新本地数据库
     * @param uid 用户id
     * @return 返回所有检查记录
     */
    @Query("SELECT * FROM ht_form_record where del_flag=0 AND create_by=:uid ORDER BY create_time DESC")
    suspend fun getAllByUserForPerson(uid: Long): MutableList<HtFormRecord>

    /**
     * 获取所有要上传到云端的数据
     */
    @Query("SELECT * FROM ht_form_record where del_flag=0 AND create_by=:uid AND (last_upload_time is null OR last_upload_time < last_update_time)")
    suspend fun getAllNeedUploadData(uid: Long): MutableList<HtFormRecord>

    /**
     * 根据id查询检查数据
     *
     * @param id
     * @return
     */
    @Query("SELECT * FROM ht_form_record where id=:id")
    suspend fun getHtFormRecordById(id: String): HtFormRecord?

    /**
     * 修改问卷用户id为未同步到云端用户id
     * @param uid 新用户id
     * @param defaultId 老用户id
     */
    @Query("update ht_form_record SET create_by=:uid WHERE create_by=:defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long = 0): Int

    /**
     * Fills a missing app_dept_id on uid's forms and bumps last_update_time, which makes those
     * forms due for upload.
     */
    @Query("update ht_form_record SET app_dept_id=:deptId, last_update_time=:updateTime WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=:uid")
    suspend fun updateDeptIdBySql(deptId: String = "",updateTime: Long,uid:Long):Int

    /**
     * Applies the same fill to forms with create_by=0 and assigns them to uid.
     */
    @Query("update ht_form_record SET app_dept_id=:deptId, last_update_time=:updateTime, create_by=:uid WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=0")
    suspend fun updateDeptUIdBySql(deptId: String = "",updateTime: Long,uid:Long):Int

    /**
     * Changes the title of one form and stamps updateTime. If updateTime is later than
     * last_upload_time, getAllNeedUploadData returns the form again.
     */
    @Query("UPDATE ht_form_record SET title=:newTitle, last_update_time=:updateTime WHERE id=:formId")
    suspend fun updateTitle(newTitle:String,formId: String,updateTime: Long):Int


    /**
     * 查询多少条没用户id的数据
     */
    @Query("select count(*) from ht_form_record where create_by=0")
    suspend fun getNoUidCount():Int

    /**
     * Replaces a stored form with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(htFormRecord: HtFormRecord): Long

    /**
     * Removes the row regardless of del_flag and returns 0 when no row has that id.
     */
    @Query("DELETE FROM ht_form_record WHERE id=:id")
    suspend fun deleteById(id: String): Int

    /**
     * Performs the same lookup as getHtFormRecordById, and soft-deleted rows are included.
     */
    @Query("SELECT * FROM ht_form_record WHERE id=:id")
    suspend fun getById(id: String): HtFormRecord?

    /**
     * Forms that use the photo whose file the path ends with.
     */
    @Query("SELECT * FROM ht_form_record WHERE del_flag=0 AND id in (SELECT pu.use_place_id FROM ht_photo_use_case pu JOIN ht_photo_album pa ON pu.photo_id = pa.id WHERE pu.del_flag=0 AND :picPath LIKE '%' || pa.file_name) ORDER BY create_time DESC")
    suspend fun getListByPhoto(picPath: String): List<HtFormRecord>

    /**
     * Forms linked to any of these storeys.
     */
    @Query("SELECT * FROM ht_form_record WHERE del_flag=0 AND id in (SELECT use_place_id FROM ht_storey_use_case WHERE del_flag=0 AND storey_id in (:storeyIds)) ORDER BY create_time DESC")
    suspend fun getFormRecordsByStoreyIds(storeyIds: List<String>): List<HtFormRecord>
}
