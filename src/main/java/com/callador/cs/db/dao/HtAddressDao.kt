/*
 * Room data access for the ht_address_info table: inserts that fail on a key conflict, updates,
 * lookups by id or by exact coordinates, and bulk SQL updates that reassign owners or fill in a
 * department id. The coordinate and unsynced lookups skip rows whose del_flag is not 0, but the id
 * lookup does not. Rows with create_by=0 have no owner. getNoUidCount counts them, and updateBySql
 * or updateDeptUIdBySql hand them to a real user id.
 */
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
    suspend fun add(vararg htAddressInfo: HtAddressInfo): MutableList<Long>

    /**
     * 添加或更新多个记录
     *
     * @param dailyRecord 数据
     */
    @Update
    suspend fun update(vararg dailyRecord: HtAddressInfo): Int

    /**
     * 根据地区编号查询地址
     *
     * @param id 地区编号
     * @return 地区详情，查不到返回null
     */
    @Query("SELECT * FROM ht_address_info where id=:id")
    suspend fun getHtAddress(id: String): HtAddressInfo?

    /**
     * 根据经纬度查询地址
     *
     * @param latitude 纬度
     * @param longitude 经度
     * @return 地区详情，查不到返回null
     */
    @Query("SELECT * FROM ht_address_info where del_flag=0 AND latitude=:latitude AND longitude=:longitude limit 1")
    suspend fun getHtAddressByLatLng(latitude: Double, longitude: Double): HtAddressInfo?

    /**
     * 没同步到云端的数据
     *
     * @return
     */
    @Query("SELECT * FROM ht_address_info where del_flag=0 AND server_id is null AND create_by=:uid")
    suspend fun getNoServerDataList(uid: Long): List<HtAddressInfo>

    /**
     * 修改问卷用户id为未同步到云端用户id
     * @param uid 新用户id
     * @param defaultId 老用户id
     */
    @Query("update ht_address_info SET create_by=:uid WHERE create_by=:defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long = 0): Int

    /**
     * Sets app_dept_id only where it is null or empty on rows owned by uid, and stamps
     * last_update_time on them. Rows that already have a department keep it.
     */
    @Query("update ht_address_info SET app_dept_id=:deptId, last_update_time=:updateTime WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=:uid")
    suspend fun updateDeptIdBySql(deptId: String = "", updateTime: Long, uid: Long): Int

    /**
     * Does the same fill for ownerless rows (create_by=0) and also gives them to uid. Unless uid
     * is 0, a second call therefore finds none of those rows.
     */
    @Query("update ht_address_info SET app_dept_id=:deptId, last_update_time=:updateTime, create_by=:uid WHERE (app_dept_id IS NULL OR app_dept_id='') AND create_by=0")
    suspend fun updateDeptUIdBySql(deptId: String = "", updateTime: Long, uid: Long): Int

    /**
     * 查询多少条没用户id的数据
     */
    @Query("select count(*) from ht_address_info where create_by=0")
    suspend fun getNoUidCount():Int
}
