/*
 * Moves one user's rows in sixteen local tables to a new department id by calling each table's DAO
 * update in a fixed sequence, logging each affected-row count and adding one to a counter the
 * caller supplies. Once the counter reads 16, it refreshes the record, form and gallery page lists
 * and resumes the caller's continuation with true. If any DAO call throws, the remaining tables
 * are not updated and the continuation is not resumed here.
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
 * 更新数据库
 * 16 张表都更新后刷新页面列表并恢复 continuation 为 true
 */
internal suspend fun updateDeptDbData(appDeptId: String, uid: Long, successCount: Ref.IntRef, continuation: Continuation<Boolean>) {
    // One timestamp is read before all updates, so every table that takes a time argument gets the
    // same value.
    val currentTime = System.currentTimeMillis()
    // Holds only the latest table's count, for logging; each call's result replaces the previous
    // one.
    var updateNum: Int
    // The changed-row count is logged but never checked, so a table with zero matching rows still
    // counts toward the sixteen.
    updateNum = htAddressDao.updateDeptIdBySql(appDeptId, currentTime, uid)
    LogUtil.d("地址 更新数据库2 关联depiId 的总数:${updateNum}")
    // The counter records completed calls, not changed rows, and is bumped only after the call
    // returns.
    successCount.element++

    updateNum = htAudioUseCaseDao.updateDeptIdBySql(appDeptId, currentTime, uid)
    LogUtil.d("音频使用记录 更新数据库2 关联depiId 的总数:${updateNum}")
    successCount.element++

    updateNum = htDailyRecordDao.updateDeptIdBySql(appDeptId, currentTime, uid)
    LogUtil.d("日常记录 更新数据库2 关联depiId 的总数:${updateNum}")
    successCount.element++

    updateNum = htDailyRecordDetailDao.updateDeptIdBySql(appDeptId, currentTime, uid)
    LogUtil.d("日常记录详情 更新数据库2 关联depiId 的总数:${updateNum}")
    successCount.element++

    updateNum = htDeptProjectDao.updateDeptIdBySql(appDeptId, uid)
    LogUtil.d("个人用户组织 更新数据库2 关联depiId 的总数:${updateNum}")
    successCount.element++

    updateNum = htFormTemplateDao.updateDeptIdBySql(appDeptId, currentTime, uid)
    LogUtil.d("表单配置 更新数据库2 关联depiId 的总数:${updateNum}")
    successCount.element++

    updateNum = htFormRecordDao.updateDeptIdBySql(appDeptId, currentTime, uid)
    LogUtil.d("表单记录 更新数据库2 关联depiId 的总数:${updateNum}")
    successCount.element++

    updateNum = htPhotoAlbumDao.updateDeptIdBySql(appDeptId, currentTime, uid)
    LogUtil.d("照片 更新数据库2 关联depiId 的总数:${updateNum}")
    successCount.element++

    updateNum = htPhotoUseCaseDao.updateDeptIdBySql(appDeptId, currentTime, uid)
    LogUtil.d("照片使用记录 更新数据库2 关联depiId 的总数:${updateNum}")
    successCount.element++

    updateNum = htTagInfoDao.updateDeptIdBySql(appDeptId, currentTime, uid)
    LogUtil.d("本地标签 更新数据库2 关联depiId 的总数:${updateNum}")
    successCount.element++

    updateNum = htTagUseCaseDao.updateDeptIdBySql(appDeptId, currentTime, uid)
    LogUtil.d("标签使用记录 更新数据库2 关联depiId 的总数:${updateNum}")
    successCount.element++

    updateNum = htStoreyInfoDao.updateDeptIdBySql(appDeptId, currentTime, uid)
    LogUtil.d("本地楼层 更新数据库2 关联depiId 的总数:${updateNum}")
    successCount.element++

    updateNum = htStoreyUseCaseDao.updateDeptIdBySql(appDeptId, currentTime, uid)
    LogUtil.d("楼层使用记录 更新数据库2 关联depiId 的总数:${updateNum}")
    successCount.element++

    updateNum = htWatermarkDetailDao.updateDeptIdBySql(appDeptId, currentTime, uid)
    LogUtil.d("水印信息详情 更新数据库2 关联depiId 的总数:${updateNum}")
    successCount.element++

    updateNum = htWatermarkInfoDao.updateDeptIdBySql(appDeptId, currentTime, uid)
    LogUtil.d("水印信息 更新数据库2 关联depiId 的总数:${updateNum}")
    successCount.element++

    updateNum = htWeatherDao.updateDeptIdBySql(appDeptId, currentTime, uid)
    LogUtil.d("天气 更新数据库2 关联depiId 的总数:${updateNum}")
    successCount.element++

    if (successCount.element == 16) {
        AppExt.updateRecordPageList()
        AppExt.updateFormPageList()
        AppExt.updateGalleryPageList()
        // Resuming the same continuation a second time throws IllegalStateException.
        continuation.resume(true)
    }
}
