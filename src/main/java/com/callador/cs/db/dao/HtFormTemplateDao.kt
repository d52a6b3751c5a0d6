/*
 * Room data access for the form_template table. Every read filters on uid and hides rows whose
 * logical_delete is not 0, so soft-deleted templates stay stored but unseen. updateLogicDeleteSql
 * sets null flags to 0, which makes those rows visible to the reads. Rows holding uid 0 are
 * counted by getNoUidCount, live ones only, and updateBySql moves them to a real uid.
 */
package com.callador.cs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.callador.cs.db.entity.HtFormTemplate

@Dao
interface HtFormTemplateDao {

    @Insert
    suspend fun add(htFormRecord: HtFormTemplate): Long

    @Delete
    suspend fun delete(htFormRecord: HtFormTemplate): Int

    @Update
    suspend fun update(htFormRecord: HtFormTemplate): Int

    @Update
    suspend fun update(vararg htFormRecord: HtFormTemplate): Int

    @Query("select * from form_template where logical_delete = 0 and uid = :uid order by create_time desc")
    suspend fun getAll(uid: Long): List<HtFormTemplate>

    @Query("select * from form_template where logical_delete = 0 and uid = :uid order by create_time desc")
    suspend fun getAllList(uid: Long): List<HtFormTemplate>

    @Query("select * from form_template where logical_delete = 0 and uid = :uid order by logical_delete ASC, create_time DESC")
    suspend fun getAllByCreate(uid: Long): List<HtFormTemplate>

    @Query("select count(*) from form_template where logical_delete = 0 and uid = :uid ")
    suspend fun getFormTemplateCount(uid: Long): Int

    /**
     * Returns null when this user has no live row with the id, including when the row exists but
     * is soft-deleted.
     */
    @Query("select * from form_template where id = :id and uid = :uid and logical_delete = 0 limit 1")
    suspend fun getFormTemplateById(id: String, uid: Long): HtFormTemplate?

    @Query("Update form_template set logical_delete = 0 where logical_delete is null")
    suspend fun updateLogicDeleteSql(): Int

    @Query("select * from form_template where id in (:ids) and uid = :uid and logical_delete = 0")
    suspend fun getIncludeFormTemplateByIds(ids: List<String>, uid: Long): List<HtFormTemplate>

    /**
     * Complement of getIncludeFormTemplateByIds within the user's live rows. With an empty ids
     * list, SQLite's empty IN set matches nothing, so this returns every live template and the
     * other query returns none.
     */
    @Query("select * from form_template where id not in (:ids) and uid = :uid and logical_delete = 0")
    suspend fun getNotIncludeFormTemplateByIds(ids: List<String>, uid: Long): List<HtFormTemplate>

    /**
     * Reassigns rows from defaultId, 0 unless given, to uid with no logical_delete filter, so
     * soft-deleted rows move too.
     */
    @Query("Update form_template set uid = :uid where uid = :defaultId")
    suspend fun updateBySql(uid: Long, defaultId: Long = 0): Int

    /**
     * Overwrites dept_u_id and update_time on every row of the uid, whatever they held before.
     */
    @Query("Update form_template set dept_u_id = :deptId, update_time = :updateTime where uid = :uid")
    suspend fun updateDeptUIdBySql(deptId: String? = "", updateTime: Long, uid: Long): Int

    @Query("Update form_template set dept_id = :deptId, update_time = :updateTime where uid = :uid")
    suspend fun updateDeptIdBySql(deptId: String? = "", updateTime: Long, uid: Long): Int

    @Query("select count(*) from form_template where uid = 0 and logical_delete = 0 ")
    suspend fun getNoUidCount(): Int

}
