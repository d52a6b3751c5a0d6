package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtAddressInfo

/**
 * 地址
 */
@Dao
interface HtAddressDao {

    /**
     * 添加或者更新单个记录
     *
     * @param htAddressInfo 数据
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(htAddressInfo: HtAddressInfo): Long

    /**
     * 添加或更新多个记录
     *
     * @param htAddressInfo 数据
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(htAddressInfo: Array<HtAddressInfo>): MutableList<Long>

    /**
     * 添加或更新多个记录
     *
     * @param dailyRecord 数据
     */
    @Update
    suspend fun update(dailyRecord: Array<HtAddressInfo>): Int

    /**
     * 根据地区编号查询地址
     *
     * @param id 地区编号
     * @return 地区详情，查不到返回null
     */
    @Query("SELECT * FROM ht_address where address_id=:id")
    suspend fun getHtAddress(id: String): HtAddressInfo

    /**
     * 根据经纬度查询地址
     *
     * @param latitude 纬度
     * @param longitude 经度
     * @return 地区详情，查不到返回null
     */
    @Query("SELECT * FROM ht_address where lat=:latitude and lng=:longitude")
    suspend fun getHtAddressByLatLng(latitude: Double, longitude: Double): HtAddressInfo?

    /**
     * 没同步到云端的数据
     *
     * @return
     */
    @Query("SELECT * FROM ht_address where user_id=:uid and last_find_old_data_time<=0")
    suspend fun getNoServerDataList(uid: Long): List<HtAddressInfo>

    /**
     * 修改问卷用户id为未同步到云端用户id
     * @param uid 新用户id
     * @param defaultId 老用户id
     */
    @Query("UPDATE ht_address SET user_id=:uid,last_find_old_data_time=0 WHERE user_id=:defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long = 0): Int

    /**
     * Rewrites dept_id on every address row of uid and stamps last_find_old_data_time with
     * updateTime. getNoServerDataList only picks rows where that column is <= 0. A positive
     * updateTime therefore takes these rows out of it, while 0 keeps them pending.
     */
    @Query("UPDATE ht_address SET dept_id=:deptId,last_find_old_data_time=:updateTime  WHERE user_id=:uid")
    suspend fun updateDeptIdBySql(deptId: String = "", updateTime: Long, uid: Long): Int

    /**
     * Same as updateDeptIdBySql but for dept_u_id. The updateTime stamp has the same effect on
     * getNoServerDataList.
     */
    @Query("UPDATE ht_address SET dept_u_id=:deptId,last_find_old_data_time=:updateTime  WHERE user_id=:uid")
    suspend fun updateDeptUIdBySql(deptId: String = "", updateTime: Long, uid: Long): Int

    /**
     * 查询多少条没用户id的数据
     */
    @Query("SELECT count(1) FROM ht_address WHERE user_id<=0")
    suspend fun getNoUidCount():Int
}
