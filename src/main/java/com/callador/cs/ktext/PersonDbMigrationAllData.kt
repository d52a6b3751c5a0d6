package com.callador.cs.ktext

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Each add step that returns true bumps the shared successCount. The caller is resumed with true
 * only if that count reaches 9, and with false otherwise.
 */
internal suspend fun migrateAllData(
    scope: CoroutineScope,
    successCount: Ref.IntRef,
    isContinue: Ref.BooleanRef,
    continuation: Continuation<Boolean>
) {
    fun addSuccessCount() = successCount.element++
    suspend fun dailyDetail(): Boolean {
        return PersonDbMigrationExt.addDailyRecordDetail(scope).also {
            if (it) addSuccessCount()
        }
    }

    suspend fun dailyRecord(): Boolean {
        return PersonDbMigrationExt.addDailyRecord(scope).also {
            if (it) addSuccessCount()
        }
    }

    suspend fun address(): Boolean {
        return PersonDbMigrationExt.addAddress(scope).also {
            if (it) addSuccessCount()
        }
    }

    suspend fun formRecord(): Boolean {
        return PersonDbMigrationExt.addFormRecord(scope).also {
            if (it) addSuccessCount()
        }
    }

    suspend fun watermarkDetail(): Boolean {
        return PersonDbMigrationExt.addWatermarkDetail().also {
            if (it) addSuccessCount()
        }
    }

    suspend fun watermarkInfo(): Boolean {
        return PersonDbMigrationExt.addWatermarkInfo().also {
            if (it) addSuccessCount()
        }
    }

    suspend fun photoAlbum(): Boolean {
        return PersonDbMigrationExt.addPhotoAlbum().also {
            if (it) addSuccessCount()
        }
    }

    suspend fun photoUseCase(): Boolean {
        return PersonDbMigrationExt.addPhotoUseCase().also {
            if (it) addSuccessCount()
        }
    }

    suspend fun weather(): Boolean {
        return PersonDbMigrationExt.addWeather().also {
            if (it) addSuccessCount()
        }
    }

    suspend fun updateRecordDetail() {
        PersonDbMigrationExt.updateRecordDetail()
    }

    // daily record detail
    dailyDetail()
    // daily record
    dailyRecord()
    // 地址
    address()
    // 表单
    formRecord()
    // 水印
    watermarkDetail()
    // 水印配置
    watermarkInfo()
    // 照片相册
    photoAlbum()
    // 照片用例
    photoUseCase()
    // 天气
    weather()

    // Runs whether or not the add steps succeeded, and never adds to the count.
    updateRecordDetail()

    // resume the waiting caller once, with whether all nine steps succeeded
    if (isContinue.element) {
        Result.success(successCount.element == 9).let {
            continuation.resumeWith(it)
        }
        // A continuation may be resumed only once, so clearing the flag stops a later pass from
        // resuming it again.
        isContinue.element = false
    }
}
