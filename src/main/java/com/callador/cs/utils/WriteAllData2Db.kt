/*
 * Migrates MMKV data into the database in a fixed order: camera watermarks, gallery and its
 * watermarks, daily records, then forms. Each result is logged and each success adds one to the
 * caller's counter.
 */
package com.callador.cs.utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * 将之前的MMKV数据 合并到db
 */
suspend fun CoroutineScope.writeAllData2Db(
    successCount: Ref.IntRef, continuation: Continuation<Boolean>
) {
    //将拍照水印数据 写入到db
    val writeCameraResult = MMKVData2DB.writeCameraWaterMark(this)
    LogUtil.d("数据大迁移 mmkvToDb2 拍照水印迁移结果:$writeCameraResult")
    // A failure only skips the increment; later steps still run.
    if (writeCameraResult) {
        successCount.element++
    }

    //将拍照水印中 关于相册和相册水印迁移
    val writeGalleryResult = MMKVData2DB.writeGalleryAndWatermark(this)
    LogUtil.d("数据大迁移 mmkvToDb2 导入照片水印迁移结果:$writeGalleryResult")
    if (writeGalleryResult) {
        successCount.element++
    }

    //迁移日常记录
    val writeRecord2Db = MMKVData2DB.writeRecord2Db(this)
    LogUtil.d("数据大迁移 mmkvToDb2 导入日常记录 结果:$writeRecord2Db")
    if (writeRecord2Db) {
        successCount.element++
    }

    //迁移表单数据
    val writeForms = MMKVData2DB.writeForms(this)
    LogUtil.d("数据大迁移 mmkvToDb2 导入表单 结果:$writeForms")
    if (writeForms) {
        successCount.element++
    }

    // From a zero start, one failed step leaves the count at 3, so the continuation is not resumed
    // here.
    if (successCount.element == 4) {
        LogUtil.d("数据大迁移 mmkvToDb2 整体数据导入成功 纬度 数:${successCount.element}")
        continuation.resume(true)
    }
}
