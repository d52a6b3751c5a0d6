/*
 * Moves every row tied to a department id in sixteen local tables over to a user uid. It runs one
 * DAO update after another and logs each returned row count. A caller-owned Ref.IntRef counts the
 * finished steps, and each update adds one. When the counter reads 16, the record, form and
 * gallery page lists are refreshed and the given continuation is resumed with true. Every update
 * except the department-project one shares a single update timestamp.
 */
package com.callador.cs.service

import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htDeptProjectDao
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htFormTemplateDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htStoreyInfoDao
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 将各表中关联 appDeptId 的数据更新为 uid, 全部 16 张表更新完成后刷新页面并以 true 恢复 continuation
 *
 * @param appDeptId 部门的ID
 * @param uid       用户的 uid
 * */
suspend fun justUpdateDeptDbDeptData(
    appDeptId: String,
    uid: Long,
    successCount: Ref.IntRef,
    continuation: Continuation<Boolean>
) {

    // Taken once, so every table updated in this pass gets the same update time.
    val utime = System.currentTimeMillis()

    // 地址信息
    val addressCount =
        htAddressDao.updateDeptUIdBySql(deptId = appDeptId, updateTime = utime, uid = uid)
    // The count is only logged and never checked, so an update that matches zero rows still counts
    // as a finished step.
    LogUtil.d("地址 更新数据库12 关联depiId $appDeptId  的总数:$addressCount")
    // The counter only goes up after the update returns. If a DAO call throws, the exception
    // leaves the function, the remaining tables are not updated and the counter stays below 16.
    successCount.element += 1

    // 音频使用记录
    val audioUseCaseCount =
        htAudioUseCaseDao.updateDeptUIdBySql(deptId = appDeptId, updateTime = utime, uid = uid)
    LogUtil.d("音频使用记录 更新数据库12 关联depiId $appDeptId  的总数:$audioUseCaseCount")
    successCount.element += 1

    // 日常记录
    val dailyRecordCount =
        htDailyRecordDao.updateDeptUIdBySql(deptId = appDeptId, updateTime = utime, uid = uid)
    LogUtil.d("日常记录 更新数据库12 关联depiId $appDeptId  的总数:$dailyRecordCount")
    successCount.element += 1

    // 日常记录详情
    val dailyRecordDetailCount =
        htDailyRecordDetailDao.updateDeptUIdBySql(deptId = appDeptId, updateTime = utime, uid = uid)
    LogUtil.d("日常记录详情 更新数据库12 关联depiId $appDeptId  的总数:$dailyRecordDetailCount")
    successCount.element += 1

    // 个人用户组织
    val deptProjectCount =
        htDeptProjectDao.updateDeptUIdBySql(deptId = appDeptId, uid = uid)
    // Unlike the other fifteen calls, this one passes no update time, so utime does not reach this
    // table.
    LogUtil.d("个人用户组织 更新数据库12 关联depiId $appDeptId  的总数:$deptProjectCount")
    successCount.element += 1

    // 表单配置信息
    val formTemplateCount =
        htFormTemplateDao.updateDeptUIdBySql(deptId = appDeptId, updateTime = utime, uid = uid)
    LogUtil.d("表单配置 更新数据库12 关联depiId $appDeptId  的总数:$formTemplateCount")
    successCount.element += 1

    // 表单记录
    val formRecordCount =
        htFormRecordDao.updateDeptUIdBySql(deptId = appDeptId, updateTime = utime, uid = uid)
    LogUtil.d("表单记录 更新数据库12 关联depiId $appDeptId  的总数:$formRecordCount")
    successCount.element += 1

    // 照片
    val photoAlbumCount =
        htPhotoAlbumDao.updateDeptUIdBySql(deptId = appDeptId, updateTime = utime, uid = uid)
    LogUtil.d("照片 更新数据库12 关联depiId $appDeptId  的总数:$photoAlbumCount")
    successCount.element += 1

    // 照片使用记录
    val photoUseCaseCount =
        htPhotoUseCaseDao.updateDeptUIdBySql(deptId = appDeptId, updateTime = utime, uid = uid)
    LogUtil.d("照片使用记录 更新数据库12 关联depiId $appDeptId  的总数:$photoUseCaseCount")
    successCount.element += 1

    // 本地标签
    val tagInfoCount =
        htTagInfoDao.updateDeptUIdBySql(deptId = appDeptId, updateTime = utime, uid = uid)
    LogUtil.d("本地标签 更新数据库12 关联depiId  $appDeptId 的总数:$tagInfoCount")
    successCount.element += 1

    // 标签使用记录
    val tagUseCaseCount =
        htTagUseCaseDao.updateDeptUIdBySql(deptId = appDeptId, updateTime = utime, uid = uid)
    LogUtil.d("标签使用记录 更新数据库12 关联depiId $appDeptId  的总数:$tagUseCaseCount")
    successCount.element += 1

    // 本地楼层
    val storeyInfoCount =
        htStoreyInfoDao.updateDeptUIdBySql(deptId = appDeptId, updateTime = utime, uid = uid)
    LogUtil.d("本地楼层 更新数据库12 关联depiId $appDeptId  的总数:$storeyInfoCount")
    successCount.element += 1

    // 楼层使用记录
    val storeyUseCaseCount =
        htStoreyUseCaseDao.updateDeptUIdBySql(deptId = appDeptId, updateTime = utime, uid = uid)
    LogUtil.d("楼层使用记录 更新数据库12 关联depiId $appDeptId  的总数:$storeyUseCaseCount")
    successCount.element += 1

    // 水印信息详情
    val watermarkDetailCount =
        htWatermarkDetailDao.updateDeptUIdBySql(deptId = appDeptId, updateTime = utime, uid = uid)
    LogUtil.d("水印信息详情 更新数据库12 关联depiId  $appDeptId 的总数:$watermarkDetailCount")
    successCount.element += 1

    // 水印信息
    val watermarkInfoCount =
        htWatermarkInfoDao.updateDeptUIdBySql(deptId = appDeptId, updateTime = utime, uid = uid)
    LogUtil.d("水印信息 更新数据库12 关联depiId  $appDeptId 的总数:$watermarkInfoCount")
    successCount.element += 1

    // 天气
    val weatherCount =
        htWeatherDao.updateDeptUIdBySql(deptId = appDeptId, updateTime = utime, uid = uid)
    LogUtil.d("天气 更新数据库12 关联depiId $appDeptId 的总数:$weatherCount")
    // This is the sixteenth and last increment; the check below expects exactly this many.
    successCount.element += 1

    // The counter must start at 0 for this to hold. For example, 0 plus 16 increments gives 16 and
    // the branch runs. A counter that starts at 5 ends at 21, so the pages are not refreshed and
    // the continuation is not resumed here.
    if (successCount.element == 16) {
        // The page lists are refreshed only after all sixteen tables have been updated, and before
        // the continuation resumes.
        AppExt.updateRecordPageList()
        AppExt.updateFormPageList()
        AppExt.updateGalleryPageList()
        // The continuation is resumed with true no matter how many rows each table matched. Any
        // caller waiting on it stays suspended unless the counter lands exactly on 16.
        continuation.resume(true)
    }
}
