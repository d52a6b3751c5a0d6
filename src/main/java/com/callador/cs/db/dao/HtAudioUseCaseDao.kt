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
    @Query("SELECT * FROM ht_audio WHERE audio_id=:id")
    suspend fun getVoById(id: String): HtAudioUseCase

    /**
     * 根据服务器录音编号编号查询
     *
     * @param sid 服务器录音编号
     * @return 录音详情，查不到返回null
     */
    @Query("SELECT * FROM ht_audio WHERE sid=:sid ")
    suspend fun getVoByServerId(sid: String): HtAudioUseCase

    /**
     * This is a substring match on aid, so % and _ inside fileName act as wildcards. When several
     * rows match, only the first returned row is used, and without ORDER BY which one that is is
     * not fixed.
     */
    @Query("SELECT * FROM ht_audio WHERE aid like  '%' || :fileName || '%'")
    suspend fun getAudioByFileName(fileName: String): HtAudioUseCase?

    /**
     * 没同步到云端的数据
     *
     * @return
     */
    @Query("SELECT * FROM ht_audio where user_id=:uid and last_find_old_data_time<=0")
    suspend fun getNoServerDataList(uid: Long): List<HtAudioUseCase>

    /**
     * Returns unsynced rows only for the given ft_id values. An empty idList matches nothing.
     */
    @Query("SELECT * FROM ht_audio where ft_id in(:idList) and user_id=:uid and last_find_old_data_time<=0")
    suspend fun getNoServerDataListById(idList: List<String>, uid: Long): List<HtAudioUseCase>

    /**
     * 修改问卷用户id为未同步到云端用户id
     * @param uid 新用户id
     * @param defaultId 老用户id
     */
    @Query("UPDATE ht_audio SET user_id=:uid,last_find_old_data_time=0 WHERE user_id=:defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long = 0): Int

    /**
     * Rewrites dept_id on all of uid's audio rows. A positive updateTime drops them from
     * getNoServerDataList, and 0 keeps them there.
     */
    @Query("UPDATE ht_audio SET dept_id=:deptId,last_find_old_data_time=:updateTime  WHERE user_id=:uid")
    suspend fun updateDeptIdBySql(deptId: String = "", updateTime: Long, uid: Long): Int

    /**
     * Same as updateDeptIdBySql but for dept_u_id, with the same effect of updateTime.
     */
    @Query("UPDATE ht_audio SET dept_u_id=:deptId,last_find_old_data_time=:updateTime  WHERE user_id=:uid")
    suspend fun updateDeptUIdBySql(deptId: String = "", updateTime: Long, uid: Long): Int

    /**
     * 查询多少条没用户id的数据
     */
    @Query("SELECT count(1) FROM ht_audio WHERE user_id<=0")
    suspend fun getNoUidCount():Int

}
