/*
 * Room data access for ht_audio_file_record, the table behind HtAudioUseCase. It covers single-row
 * insert, update and delete, lookups by local id, server id or file-name fragment, and bulk SQL
 * that moves rows from owner 0 to a user and fills an empty app_dept_id. A row counts as not yet
 * synced to the server while server_id is null and del_flag is 0. getNoServerDataList returns all
 * such rows for a user; getNoServerDataListById returns only those among given ids.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtAudioUseCase

/**
 * 录音
 */
@Dao
interface HtAudioUseCaseDao {

    /**
     * 添加或者更新单个记录
     *
     * @param htAudio 录音
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(htAudio: HtAudioUseCase): Long

    /**
     * 一条数据在，
     * 更新录音数据
     *
     * @param htAudio 录音记录
     * @return 更新条数
     */
    @Update
    suspend fun update(htAudio: HtAudioUseCase): Int

    /**
     * 删除一条录音数据
     *
     * @param htAudio 录音记录
     * @return 更新条数
     */
    @Delete
    suspend fun delete(htAudio: HtAudioUseCase): Int

    /**
     * 根据录音编号查询
     *
     * @param id 录音编号
     * @return 录音详情，查不到返回null
     */
    @Query("SELECT * FROM ht_audio_file_record WHERE id=:id")
    suspend fun getVoById(id: String): HtAudioUseCase?

    /**
     * 根据服务器录音编号编号查询
     *
     * @param sid 服务器录音编号
     * @return 录音详情，查不到返回null
     */
    @Query("SELECT * FROM ht_audio_file_record WHERE server_id=:sid")
    suspend fun getVoByServerId(sid: String): HtAudioUseCase?

    @Query("SELECT * FROM ht_audio_file_record WHERE file_name like '%' || :fileName || '%'")
    suspend fun getAudioByFileName(fileName: String): HtAudioUseCase?

    /**
     * 没同步到云端的数据
     *
     * @return
     */
    @Query("SELECT * FROM ht_audio_file_record where del_flag=0 AND server_id is null AND create_by=:uid")
    suspend fun getNoServerDataList(uid: Long): List<HtAudioUseCase>

    /**
     * Applies the same unsynced filter as getNoServerDataList but only to the listed ids. Ids that
     * are deleted, already have a server_id or belong to another user drop out, so passing 5 ids
     * can return fewer than 5 rows.
     */
    @Query("SELECT * FROM ht_audio_file_record where id in (:idList) AND del_flag=0 AND server_id is null AND create_by=:uid")
    suspend fun getNoServerDataListById(idList: List<String>, uid: Long): List<HtAudioUseCase>

    /**
     * 修改问卷用户id为未同步到云端用户id
     * @param uid 新用户id
     * @param defaultId 老用户id
     */
    @Query("update ht_audio_file_record SET create_by=:uid WHERE create_by=:defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long = 0): Int

    /**
     * Gives an empty or null app_dept_id on uid's rows a value and refreshes last_update_time.
     * Rows that already have a department are left alone.
     */
    @Query("update ht_audio_file_record SET app_dept_id=:deptId, last_update_time=:updateTime WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=:uid")
    suspend fun updateDeptIdBySql(deptId: String = "", updateTime: Long, uid: Long): Int

    /**
     * Targets rows with create_by=0 instead, filling the department and setting create_by to uid
     * in the same statement.
     */
    @Query("update ht_audio_file_record SET app_dept_id=:deptId, last_update_time=:updateTime, create_by=:uid WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=0")
    suspend fun updateDeptUIdBySql(deptId: String = "", updateTime: Long, uid: Long): Int

    /**
     * 查询多少条没用户id的数据
     */
    @Query("select count(*) from ht_audio_file_record where create_by=0")
    suspend fun getNoUidCount():Int

}
