/*
 * Room data access for ht_daily_record, keyed in queries by daily_record_id and owned through
 * user_id. Besides insert, update and delete, it offers full and paged lists per user, sorted by
 * create_time or last_update_time and optionally limited to dept_u_id values, with matching counts
 * for the paging screens. last_find_old_data_time drives which rows go to upload:
 * getAllNeedUploadData reads it, updateBySql sets it to 0, and the two department updates set it
 * to the given time. Ownerless rows here have user_id of 0 or below.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtDailyRecord

/**
 * 代谢记录表
 */
@Dao
interface HtDailyRecordDao {

    /**
     * 添加或者更新单个记录
     *
     * @param htDailyRecord 代谢数据
     * @return 添加后数据条数
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(htDailyRecord: HtDailyRecord): Long


    /**
     * 添加或更新多个记录
     *
     * @param htDailyRecord 数据
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(vararg htDailyRecord: HtDailyRecord): MutableList<Long>

    /**
     * 一条数据在，
     * 更新历史数据
     *
     * @param dailyRecord 代谢记录
     * @return 更新条数
     */
    @Update
    suspend fun update(dailyRecord: HtDailyRecord): Int

    /**
     * 添加或更新多个记录
     *
     * @param dailyRecord 数据
     */
    @Update
    suspend fun update(vararg dailyRecord: HtDailyRecord): Int


    /**
     * 删除一条历史数据
     *
     * @param dailyRecord 代谢记录
     * @return 更新条数
     */
    @Delete
    suspend fun delete(dailyRecord: HtDailyRecord): Int

    /**
     * 查询所有代谢记录
     *
     * @return 返回所有代谢记录
     */
    @Query("SELECT * FROM ht_daily_record WHERE user_id=:uid ORDER BY create_time DESC")
    suspend fun getAllByUser(uid: Long): MutableList<HtDailyRecord>


    /**
     * 查询所有代谢记录
     *
     * @return 返回所有代谢记录
     */
    @Query("SELECT * FROM ht_daily_record WHERE user_id=:uid AND dept_u_id=:deptId ORDER BY create_time DESC")
    suspend fun getAllByUserDeptId(uid: Long, deptId: String): MutableList<HtDailyRecord>

    /**
     * 根据编号
     *
     * @param id
     * @return
     */
    @Query("SELECT * FROM ht_daily_record WHERE daily_record_id=:id")
    suspend fun getHtAddress(id: String): HtDailyRecord?

    /**
     * 查询所有代谢记录
     *
     * @return 返回所有代谢记录
     */
    @Query("SELECT * FROM ht_daily_record where task_id in(:idList) order by timestamp desc")
    suspend fun getAllListByIds(idList: List<String>): MutableList<HtDailyRecord>

    /**
     * 根据用户id获取所有拜访记录，
     * 按创建时间，分页查询
     * 更新本地数据库
     * @param uid 用户id
     * @return 返回所有代谢记录
     */
    @Query("SELECT * FROM ht_daily_record WHERE user_id=:uid ORDER BY create_time DESC limit :size offset :offset")
    suspend fun getAllByUserForPersonCreateTime(uid: Long, offset: Int, size: Int): MutableList<HtDailyRecord>

    /**
     * 根据用户id获取所有拜访记录，
     * 按更新时间，分页查询
     * 更新本地数据库
     * @param uid 用户id
     * @return 返回所有代谢记录
     */
    @Query("SELECT * FROM ht_daily_record WHERE user_id=:uid ORDER BY last_update_time DESC limit :size offset :offset")
    suspend fun getAllByUserForPersonUpdateTime(uid: Long, offset: Int, size: Int): MutableList<HtDailyRecord>

    /**
     * 根据用户id获取所有拜访记录，
     * 按创建时间，分页查询
     * 更新本地数据库
     * @param uid 用户id
     * @return 返回所有代谢记录
     */
    @Query("SELECT * FROM ht_daily_record WHERE user_id=:uid AND dept_u_id in(:tagIdList) ORDER BY create_time DESC limit :size offset :offset")
    suspend fun getAllByUserForTagPageByCreateTime(uid: Long, tagIdList: List<String>, offset: Int, size: Int): MutableList<HtDailyRecord>

    /**
     * Returns the page of uid's rows whose dept_u_id is in tagIdList, newest last_update_time
     * first. With offset 20 and size 10 it returns rows 21 to 30 of that order. An empty tagIdList
     * matches no rows. getAllCountForTagPage gives the total for the same filter.
     */
    @Query("SELECT * FROM ht_daily_record WHERE user_id=:uid AND dept_u_id in(:tagIdList) ORDER BY last_update_time DESC limit :size offset :offset")
    suspend fun getAllByUserForTagPageByUpdateTime(uid: Long, tagIdList: List<String>, offset: Int, size: Int): MutableList<HtDailyRecord>

    /**
     * 获取所有要上传到云端的数据
     */
    @Query(
        "SELECT * FROM " +
                "    ht_daily_record WHERE user_id=:uid and (not sys_version is null or not auto_voice is null " +
                "    or not auto_voice_text is null or not auto_voice_text_intent is null or not look_problem is null " +
                "    or not handle is null or not run_away is null or not default_works is null " +
                "or not diagnosis_opinion is null or last_find_old_data_time=0) and last_find_old_data_time>-1"
    )
    /**
     * A row of uid is chosen when any listed column is non-null or last_find_old_data_time is 0,
     * and only while last_find_old_data_time is above -1. So a row stamped -1 or lower is never
     * returned, whatever its other columns. A row reassigned by updateBySql (which writes 0) is
     * returned even if every listed column is null.
     */
    suspend fun getAllNeedUploadData(uid: Long): MutableList<HtDailyRecord>


    /**
     * 只更新代谢最后更新时间
     *
     * @param dailyRecordId 代谢id
     * @param lastUpdateTime 最后更新时间
     */
    @Query("UPDATE ht_daily_record SET last_update_time=:lastUpdateTime WHERE daily_record_id=:dailyRecordId")
    suspend fun updateLastTime(dailyRecordId: String, lastUpdateTime: Long): Int

    /**
     * 根据id查询问答数据
     *
     * @param id
     * @return
     */
    @Query("SELECT * FROM ht_daily_record WHERE daily_record_id=:id")
    suspend fun getHtDailyRecordById(id: String): HtDailyRecord?

    /**
     * 修改问卷用户id为未同步到云端用户id
     * @param uid 新用户id
     * @param defaultId 老用户id
     */
    @Query("UPDATE ht_daily_record SET user_id=:uid,last_find_old_data_time=0 WHERE user_id=:defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long = 0): Int


    /**
     * Unlike the other DAOs, this overwrites dept_id on every row of uid, including rows that
     * already have one. It also writes updateTime into last_find_old_data_time, which keeps those
     * rows in the upload query when updateTime is 0 or more.
     */
    @Query("UPDATE ht_daily_record SET dept_id=:deptId,last_find_old_data_time=:updateTime  WHERE user_id=:uid")
    suspend fun updateDeptIdBySql(deptId: String = "", updateTime: Long, uid: Long): Int

    /**
     * Does the same for dept_u_id, the column that the tag-page queries filter on. After this
     * call, every row of uid matches a tag list containing deptId.
     */
    @Query("UPDATE ht_daily_record SET dept_u_id=:deptId,last_find_old_data_time=:updateTime  WHERE user_id=:uid")
    suspend fun updateDeptUIdBySql(deptId: String = "", updateTime: Long, uid: Long): Int

    /**
     * 首页个人项目数量
     *
     * @param uid
     * @return
     */
    @Query("SELECT COUNT(1) FROM ht_daily_record WHERE user_id=:uid")
    suspend fun getAllCountForPerson(uid: Long): Int

    /**
     * 所有代谢任务
     *
     * @param uid
     * @return
     */
    @Query("SELECT COUNT(1) FROM ht_daily_record WHERE user_id=:uid AND dept_u_id in(:tagIdList)")
    suspend fun getAllCountForTagPage(uid: Long, tagIdList: List<String>): Int

    /**
     * 查询多少条没用户id的数据
     */
    @Query("SELECT count(1) FROM ht_daily_record WHERE user_id<=0")
    suspend fun getNoUidCount(): Int

    /**
     * Live records that a live storey use record links to any of these storeys.
     */
    @Query("SELECT * FROM ht_daily_record WHERE del_flag = 0 AND id in (SELECT use_place_id FROM ht_storey_use_case WHERE del_flag = 0 AND storey_id in (:storeyIds)) ORDER BY create_time DESC")
    suspend fun getRepairRecordsByStoreyIds(storeyIds: List<String>): List<HtDailyRecord>
}
