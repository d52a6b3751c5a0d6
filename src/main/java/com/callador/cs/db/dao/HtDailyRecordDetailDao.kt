/*
 * Room data access for ht_daily_record_detail, the answer rows of a daily record, linked to it
 * through daily_record_id. insertOrUpdate combines the IGNORE insert with update to give an upsert
 * that reports affected rows. The list queries sort by create_time, and loadDetails sorts by sort
 * first, which updateSortBySql sets per row. Ownership and department back-fill follow the
 * create_by and app_dept_id rules used by the other record DAOs.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtDailyRecordDetail

/**
 * 问卷答案
 */
@Dao
interface HtDailyRecordDetailDao {

    /**
     * 添加或者更新单个记录
     *
     * @param htDailyRecordDetail 答案
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(htDailyRecordDetail: HtDailyRecordDetail): Long


    /**
     * With IGNORE, a key conflict does not throw; Room returns -1 instead of a row id, which
     * insertOrUpdate relies on.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(htDailyRecordDetail: HtDailyRecordDetail): Long

    /**
     * 插入一条记录，已存在时改为更新
     *
     * @param htDailyRecordDetail 代谢记录
     * @return 影响条数
     */
    suspend fun insertOrUpdate(htDailyRecordDetail: HtDailyRecordDetail): Int {
        // A new key inserts and returns its row id, so the method reports 1 without touching
        // update. For a key already stored, insert returns -1 and control falls through to update.
        if (insert(htDailyRecordDetail) != -1L) {
            return 1
        }
        // Returns the count from update: 1 when the existing row matched by primary key was
        // rewritten, 0 if nothing matched.
        return update(htDailyRecordDetail)
    }

    /**
     * 一条数据在，
     * 更新代谢数据
     *
     * @param htDailyRecordDetail 代谢记录
     * @return 更新条数
     */
    @Update
    suspend fun update(vararg htDailyRecordDetail: HtDailyRecordDetail): Int

    /**
     * 添加或更新多个记录
     *
     * @param htDailyRecordDetail 答案
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(vararg htDailyRecordDetail: HtDailyRecordDetail): MutableList<Long>

    /**
     * 删除一条代谢数据
     *
     * @param htDailyRecordDetail 代谢记录
     * @return 删除条数
     */
    @Delete
    suspend fun delete(htDailyRecordDetail: HtDailyRecordDetail): Int

    /**
     * Looks up by id alone, ignoring del_flag and the parent record. getDetailWithParent returns
     * null if the id belongs to another daily record.
     */
    @Query("SELECT * FROM ht_daily_record_detail WHERE id=:id")
    suspend fun getDetail(id: String): HtDailyRecordDetail?

    @Query("SELECT * FROM ht_daily_record_detail WHERE id=:id AND daily_record_id=:dailyRecordId")
    suspend fun getDetailWithParent(id: String, dailyRecordId: String): HtDailyRecordDetail?


    @Query("SELECT * FROM ht_daily_record_detail WHERE audio_id=:audioId limit 1")
    suspend fun getDetailByAudio(audioId: String): HtDailyRecordDetail?

    /**
     * 查询所有答案
     *
     * @return 返回所有代谢记录
     */
    @Query("SELECT * FROM ht_daily_record_detail WHERE daily_record_id=:dailyRecordId order by create_time desc")
    suspend fun loadAllDetails(dailyRecordId: String): MutableList<HtDailyRecordDetail>

    /**
     * 查询所有答案
     *
     * @return 返回所有代谢记录
     */
    @Query("SELECT * FROM ht_daily_record_detail WHERE del_flag=0 AND daily_record_id=:dailyRecordId order by sort desc, create_time desc")
    suspend fun loadDetails(dailyRecordId: String): MutableList<HtDailyRecordDetail>

    /**
     * 查询图片答案
     *
     * @return 返回所有代谢记录
     */
    @Query("SELECT * FROM ht_daily_record_detail WHERE del_flag=0 AND daily_record_id=:dailyRecordId AND type=:type order by create_time desc")
    suspend fun loadDetailsByPhotos(dailyRecordId: String, type: String = "1"): MutableList<HtDailyRecordDetail>


    /**
     * 修改问卷用户id为未同步到云端用户id
     * @param uid 新用户id
     * @param defaultId 老用户id
     */
    @Query("update ht_daily_record_detail SET create_by=:uid WHERE create_by=:defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long = 0): Int


    /**
     * Fills app_dept_id and last_update_time only on uid's rows that have no department yet.
     */
    @Query("update ht_daily_record_detail SET app_dept_id=:deptId, last_update_time=:updateTime WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=:uid")
    suspend fun updateDeptIdBySql(deptId: String = "", updateTime: Long, uid: Long): Int

    /**
     * Also claims ownerless rows (create_by=0) for uid while filling their department.
     */
    @Query("update ht_daily_record_detail SET app_dept_id=:deptId, last_update_time=:updateTime, create_by=:uid WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=0")
    suspend fun updateDeptUIdBySql(deptId: String = "", updateTime: Long, uid: Long): Int


    /**
     * 修改排序字段
     */
    @Query("UPDATE ht_daily_record_detail SET sort=:sort WHERE id=:id")
    suspend fun updateSortBySql(sort: Int, id: String): Int

    /**
     * 查询多少条没用户id的数据
     */
    @Query("select count(*) from ht_daily_record_detail where create_by=0")
    suspend fun getNoUidCount(): Int

}
