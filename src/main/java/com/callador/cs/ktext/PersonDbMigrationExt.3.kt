package com.callador.cs.ktext

import com.callador.cs.dbold.htAddressOldDao
import com.callador.cs.dbold.htDailyRecordDetailOldDao
import com.callador.cs.dbold.htDailyRecordOldDao
import com.callador.cs.dbold.htFormRecordOldDao
import com.callador.cs.dbold.htPhotoAlbumOldDao
import com.callador.cs.dbold.htPhotoUseCaseOldDao
import com.callador.cs.dbold.htWatermarkDetailOldDao
import com.callador.cs.dbold.htWatermarkInfoOldDao
import com.callador.cs.dbold.htWeatherOldDao
import com.callador.cs.utils.LogUtil

/**
 * Clears every table of the old database, one DAO after another. When getAllData returns null,
 * that table is skipped. An empty list still calls delete, just with no rows.
 */
suspend fun deleteAllOldDb(): Boolean {
    // 定位
    htAddressOldDao.getAllData()?.let { htAddressOldDao.delete(*it.toTypedArray()) }

    // 日报
    htDailyRecordOldDao.getAllData()?.let { htDailyRecordOldDao.delete(*it.toTypedArray()) }
    htDailyRecordDetailOldDao.getAllData()?.let { htDailyRecordDetailOldDao.delete(*it.toTypedArray()) }
    // 表格
    htFormRecordOldDao.getAllData()?.let { htFormRecordOldDao.delete(*it.toTypedArray()) }
    // 图片管理
    htPhotoAlbumOldDao.getAllData()?.let { htPhotoAlbumOldDao.delete(*it.toTypedArray()) }
    htPhotoUseCaseOldDao.getAllData()?.let { htPhotoUseCaseOldDao.delete(*it.toTypedArray()) }
    // 水印
    htWatermarkDetailOldDao.getAllData()?.let { htWatermarkDetailOldDao.delete(*it.toTypedArray()) }
    htWatermarkInfoOldDao.getAllData()?.let { htWatermarkInfoOldDao.delete(*it.toTypedArray()) }
    // 天气
    htWeatherOldDao.getAllData()?.let { htWeatherOldDao.delete(*it.toTypedArray()) }

    LogUtil.d("数据大迁移  DB1升级DB2 后 本地db1全部删除完成 ")

    // Always returns true once every delete has run, so callers never get false from here.
    return true
}
