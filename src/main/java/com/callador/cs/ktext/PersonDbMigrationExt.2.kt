package com.callador.cs.ktext

import com.callador.cs.db.htWeatherDao
import com.callador.cs.dbold.htWeatherOldDao
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object PersonDbMigrationExt {

    //老的天气 加入新的表
    suspend fun addWeather(): Boolean = suspendCoroutine { continuation ->
        GlobalScope.launch(Dispatchers.IO) {
            val inWeatherOldTb = htWeatherOldDao.getAllData()
            // A null or empty old table counts as a finished migration, so true is returned
            // without writing.
            if (inWeatherOldTb.isNullOrEmpty()) {
                continuation.resume(true)
                return@launch
            }
            LogUtil.d("数据大迁移  DB1升级DB2 天气数据:${inWeatherOldTb.size} ")
            val newWeatherTb = inWeatherOldTb.map {
                it.toNewDb()
            }
            // add takes varargs, so the list becomes an array to spread.
            val newWeatherTbArray = newWeatherTb.toTypedArray()
            // The continuation resumes only when add returns a non-empty result.
            htWeatherDao.add(*newWeatherTbArray).apply {
                if (this.isNotEmpty()) {
                    LogUtil.d("数据大迁移天气 数据迁移 成功:${newWeatherTb.size}")
                    continuation.resume(true)
                }
            }
        }
    }
}
