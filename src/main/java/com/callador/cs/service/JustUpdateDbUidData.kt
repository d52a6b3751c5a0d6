/*
 * Reassigns the creator id in fifteen local tables to the given uid, one table after another. It
 * logs the count returned by each update and bumps a caller-owned counter after each one. When
 * that counter reaches exactly 15, it rebuilds the record, form and gallery page lists and resumes
 * the caller's continuation with true.
 */
package com.callador.cs.service

import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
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
 * Updates the creator id in each of the 15 local tables; once all of them have been
 * counted, refreshes the page lists and resumes [it] with true.
 */
suspend fun justUpdateDbUidData(uid: Long, successCount: Ref.IntRef, it: Continuation<Boolean>) {
    // The counter is bumped only after the update call returns. If any update throws, the count
    // stays short, the later tables are skipped and the exception leaves this function.
    LogUtil.d("地址 更新数据库创建者id的总数:${htAddressDao.updateBySql(uid)}")
    successCount.element++
    LogUtil.d("音频使用记录 更新数据库创建者id的总数:${htAudioUseCaseDao.updateBySql(uid)}")
    successCount.element++
    LogUtil.d("日常记录 更新数据库创建者id的总数:${htDailyRecordDao.updateBySql(uid)}")
    successCount.element++
    LogUtil.d("日常记录详情 更新数据库创建者id的总数:${htDailyRecordDetailDao.updateBySql(uid)}")
    successCount.element++
    LogUtil.d("表单记录 更新数据库创建者id的总数:${htFormRecordDao.updateBySql(uid)}")
    successCount.element++
    LogUtil.d("表单配置 更新数据库创建者id的总数:${htFormTemplateDao.updateBySql(uid)}")
    successCount.element++
    LogUtil.d("照片 更新数据库创建者id的总数:${htPhotoAlbumDao.updateBySql(uid)}")
    successCount.element++
    LogUtil.d("照片使用记录 更新数据库创建者id的总数:${htPhotoUseCaseDao.updateBySql(uid)}")
    successCount.element++
    LogUtil.d("本地楼层 更新数据库创建者id的总数:${htStoreyInfoDao.updateBySql(uid)}")
    successCount.element++
    LogUtil.d("楼层使用记录 更新数据库创建者id的总数:${htStoreyUseCaseDao.updateBySql(uid)}")
    successCount.element++
    LogUtil.d("本地标签 更新数据库创建者id的总数:${htTagInfoDao.updateBySql(uid)}")
    successCount.element++
    LogUtil.d("标签使用记录 更新数据库创建者id的总数:${htTagUseCaseDao.updateBySql(uid)}")
    successCount.element++
    LogUtil.d("水印信息详情 更新数据库创建者id的总数:${htWatermarkDetailDao.updateBySql(uid)}")
    successCount.element++
    LogUtil.d("水印信息 更新数据库创建者id的总数:${htWatermarkInfoDao.updateBySql(uid)}")
    successCount.element++
    LogUtil.d("天气 更新数据库创建者id的总数:${htWeatherDao.updateBySql(uid)}")
    successCount.element++
    if (successCount.element == 15) {
        // The page lists are refreshed only after all fifteen updates have run, and before the
        // continuation is resumed.
        AppExt.updateRecordPageList()
        AppExt.updateFormPageList()
        AppExt.updateGalleryPageList()
        // False is never passed here, so a failure reaches the caller as an exception rather than
        // as a false result.
        it.resume(true)
    }
}
