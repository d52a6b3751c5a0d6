/*
 * Helpers for photo files: marking the matching gallery record as deleted, reading EXIF GPS
 * coordinates and capture time, and small file checks. The coordinate reader passes each EXIF
 * rational triple through transferFileLatLong. Both EXIF readers catch exceptions and return null,
 * so callers must handle a missing result rather than an error.
 */
package com.callador.cs.ktext

import android.annotation.SuppressLint
import androidx.exifinterface.media.ExifInterface
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.callador.cs.beans.LocateInfo
import com.callador.cs.db.htPhotoAlbumDao
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 将该文件对应的图库记录标记为已删除
 */
suspend fun File.deleteIncludeWatermark(scope: CoroutineScope): Boolean = suspendCoroutine { resu ->
    scope.launch {
        // The continuation is resumed once on every path: true after the record is updated, and
        // false when no record matches the file name or any step throws.
        try {
            htPhotoAlbumDao.getPhotoAlbumByFileName(name)?.let {
                it.delFlag = true
                it.lastUpdateTime = System.currentTimeMillis()
                htPhotoAlbumDao.update(it)
                // Gallery pages are refreshed only after the database update, so they already see
                // delFlag set.
                AppExt.updateGalleryPageList()
                resu.resume(true)
            } ?: resu.resume(false)
        } catch (e: Exception) {
            e.printStackTrace()
            resu.resume(false)
        }
    }
}

/*
 * 获取图片位置信息
 */
@SuppressLint("SuspiciousIndentation")
fun File.getFileLocation(): LocateInfo? {
    return try {
        val exifInterface = ExifInterface(path)
        val lat: String? = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
        val lon: String? = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
        val areaInformation: String? = exifInterface.getAttribute(ExifInterface.TAG_GPS_AREA_INFORMATION)
        val speed: String? = exifInterface.getAttribute(ExifInterface.TAG_GPS_SPEED)
        val track: String? = exifInterface.getAttribute(ExifInterface.TAG_GPS_TRACK)
        val stamp: String? = exifInterface.getAttribute(ExifInterface.TAG_GPS_VERSION_ID)
        // Both coordinates must be present; a file with only one of them yields null rather than a
        // half-filled LocateInfo.
        if (!lat.isNullOrEmpty() && !lon.isNullOrEmpty()) {
            val latTrans = transferFileLatLong(lat)
            val lonTrans = transferFileLatLong(lon)
            LocateInfo().apply {
                latitude = latTrans
                longitude = lonTrans
            }
        } else null
    } catch (e: Throwable) {
        null
    }
}

fun transferFileLatLong(latOrLong:String): Double {
    var res = 0.0
    try {
        // Expects comma-separated degree, minute and second rationals, and divides each part n/d
        // by 60 to the power of its index, e.g. "30/1,15/1,3000/100" gives 30 + 15/60 + 30/3600 ≈
        // 30.2583. Input without a comma returns 0.0, and a parse error keeps the sum of the parts
        // already added.
        if (latOrLong.contains(",")) {
            val gps = latOrLong.split(",")
            if(gps.isNotEmpty()){
                gps.forEachIndexed { index, it ->
                    var t = it
                    if(t.contains("/")) {
                        val strList = t.split("/")
                        if (strList.isNotEmpty() && strList.size == 2) {
                            res += (strList[0].toDouble() / strList[1].toDouble()) / 60.0.pow(index)
                        }
                    }
                }
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return res
}

fun File?.isValidateFile(): Boolean {
    if (this == null) {
        return false
    }
    return this.exists() && this.isFile
}

/**
 * 拍照时间，如果没有则返回为null
 * @param replaceByLastModifyTimeIfNotExist 如果没有拍照时间，是否要显示最后修改时间
 */
fun getTakePhotoTime(f: File, replaceByLastModifyTimeIfNotExist: Boolean = true): Long? {
    if (!f.exists()) {
        return null
    }
    val text = try {
        ExifInterface(f).getAttribute(ExifInterface.TAG_DATETIME)
    } catch (e: Exception) {
        null
    }
    // Without an EXIF timestamp, the file's last-modified time is returned unless the caller turns
    // that fallback off.
    return if (text.isNullOrBlank()) {
        if (replaceByLastModifyTimeIfNotExist) FileUtils.getFileLastModified(f) else null
    } else {
        // yyyy-MM-dd HH:mm:ss -> yyyy:MM:dd HH:mm:ss
        TimeUtils.string2Millis(text.replace("-", ":"), "yyyy:MM:dd HH:mm:ss")
    }
}

fun String.toFile() = File(this)
