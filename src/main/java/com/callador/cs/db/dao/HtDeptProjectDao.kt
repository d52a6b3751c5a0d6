/*
 * Room data access for ht_dept_project rows of one user: batch insert and update, a list that puts
 * rows with higher is_def first, deletion of all of a user's rows, and bulk department updates.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtDeptProject

@Dao
interface HtDeptProjectDao {

    /**
     * The batch insert aborts with an exception if any key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(vararg htWeatherInfo: HtDeptProject): MutableList<Long>?

    @Update
    suspend fun update(htWeatherInfo: HtDeptProject): Int

    @Update
    suspend fun update(vararg htWeatherInfo: HtDeptProject): Int

    /**
     * 查询历史数据
     *
     * @param uid 用户id
     * @return 返回所有拜访记录
     */
    @Query("SELECT * FROM ht_dept_project WHERE user_id=:uid ORDER BY is_def desc")
    suspend fun getAllList(uid: Long): MutableList<HtDeptProject>?

    /*删除*/
    @Query("DELETE  FROM ht_dept_project WHERE user_id=:uid ")
    suspend fun deleteAll(uid: Long): Int

    /**
     * Overwrites dept_id on all of uid's rows and resets is_old_update to 0; updateDeptUIdBySql
     * does the same for dept_u_id.
     */
    @Query("UPDATE ht_dept_project SET dept_id=:deptId,is_old_update=0  WHERE user_id=:uid")
    suspend fun updateDeptIdBySql(deptId: String = "", uid: Long): Int

    @Query("UPDATE ht_dept_project SET dept_u_id=:deptId,is_old_update=0  WHERE user_id=:uid")
    suspend fun updateDeptUIdBySql(deptId: String = "", uid: Long): Int

}
