/*
 * Keeps watermark records for photo files in an MMKV store keyed by file path, and also lists
 * photos, makes small logo copies and soft-deletes album entries. A watermark is read from the
 * store first. If the store has no entry, it is parsed from JSON in the image's EXIF user comment,
 * with older records converted to WaterMarkInfo2, and then written back to the store so later
 * reads skip EXIF.
 */
package com.callador.cs.utils

import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.beans.WaterMarkInfo
import com.callador.cs.beans.WaterMarkInfo2
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htPhotoAlbumDao
import com.tencent.mmkv.MMKV
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object PhotoManager {
    /**
     * Keys are File.path strings, so the same image reached through a different path string gets a
     * separate entry.
     */
    private val watermarkMMKV: MMKV = MMKV.mmkvWithID("cs_photo_watermark")
    
    private val TAG = "PhotoManager"

    fun allPhotos(): List<File> {
        val photoDir = CsFileStorePath.photoDirPath

        // A missing photo directory, or a path that is not a directory, gives an empty list.
        return if (FileUtils.isDir(photoDir)) {
            FileUtils.listFilesInDir(photoDir).toMutableList()
        } else {
            arrayListOf()
        }
    }

    /**
     * 图片压缩
     */
    fun compressLogo(photoFile: File): File? {
        if (photoFile.exists()) {
            // The image is loaded scaled to fit within 300 by 300, and the PNG copy keeps the
            // source file's name inside the logo directory.
            val bmp = ImageUtils.getBitmap(photoFile, 300, 300)
            val compressedPath = File(CsFileStorePath.watermarkLogoDirPath, FileUtils.getFileName(photoFile))

            if (ImageUtils.save(bmp, compressedPath, Bitmap.CompressFormat.PNG))
                return compressedPath
        }
        // Null means the source is missing or the save failed.
        return null
    }

    fun saveWatermarkInfo(photoFile: File?, waterMarkInfo: WaterMarkInfo2) {
        // A null file is ignored. A later save for the same path replaces the earlier record.
        if (photoFile == null) return
        waterMarkInfo.let {
            watermarkMMKV.encode(photoFile.path, it)
        }
    }

    fun saveWatermarkInfo(picPath: String, waterMarkInfo: WaterMarkInfo2) {
        val photoFile = File(picPath)
        waterMarkInfo.let {

            watermarkMMKV.encode(photoFile.path, it)
        }
    }

    fun getPhotoWatermarkOld(photoFile: File): WaterMarkInfo2? {
        if (!photoFile.exists()) return null

        var waterMarkInfo2 = watermarkMMKV.decodeParcelable(photoFile.path, WaterMarkInfo2::class.java)
        if (waterMarkInfo2 != null) {
            // Stored records pass through addDefaultParts, the same as records parsed from EXIF.
            WatermarkCompat.addDefaultParts(waterMarkInfo2)
        }
        
        if (waterMarkInfo2 == null) {
            // EXIF fallback. A result is cached so the next call is served from the store.
            waterMarkInfo2 = getPhotoWatermarkForOldVersion(photoFile)
            if (waterMarkInfo2 != null) {
                saveWatermarkInfo(photoFile, waterMarkInfo2)
            } else {
                return null
            }
        }
        return waterMarkInfo2
    }

    fun deleteWatermark(photoFile: File?) {
        if (photoFile != null && photoFile.path != null) {
            // Only the store entry is removed; the image file stays on disk.
            watermarkMMKV.remove(photoFile.path)
        }
    }

    fun getPhotoWatermarkForOldVersion(photoFile: File): WaterMarkInfo2? {
        if (!photoFile.exists()) return null
        try {
            val userComment = ExifInterface(photoFile).getAttribute(ExifInterface.TAG_USER_COMMENT)
            // A missing or blank user comment means the image carries no embedded watermark.
            if (userComment.isNullOrBlank()) return null
            // The comment holds the JSON in binary-text form and is decoded back to a JSON string
            // here.
            val infoStr = EncodeUtils.binaryDecode(userComment)

            val version = JsonUtils.getInt(infoStr, "appCompatVersion")
            LogUtils.dTag(TAG, "infoStr- > $infoStr, ver: $version")
            // A negative appCompatVersion selects the older WaterMarkInfo layout, which
            // convertWatermark turns into WaterMarkInfo2. Any other value is parsed directly as
            // WaterMarkInfo2. Parse errors give null.
            return if (version < 0) {
                try {
                    WatermarkCompat.convertWatermark( GsonUtils.fromJson(infoStr, WaterMarkInfo::class.java)).apply {
                        WatermarkCompat.addDefaultParts(this)
                    }
                } catch (e: Exception) {
                    null
                }
            } else {
                try {
                    GsonUtils.fromJson(infoStr, WaterMarkInfo2::class.java)?.apply {
                        WatermarkCompat.addDefaultParts(this)
                    }
                } catch (e: Exception) {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * True when no photo has a stored watermark entry.
     */
    fun isWatermarkEmpty() = watermarkMMKV.allKeys().isNullOrEmpty()

    suspend fun deleteIncludeWatermark(scope: CoroutineScope, htPhotoAlbum: HtPhotoAlbum): Boolean =
        suspendCoroutine { continuation ->
            scope.launch {
                try {
                    // The album row is flagged as deleted with a fresh update time rather than
                    // removed, and the watermark store entry is left in place.
                    htPhotoAlbum.delFlag = true
                    htPhotoAlbum.lastUpdateTime = System.currentTimeMillis()

                    htPhotoAlbumDao.update(htPhotoAlbum)
                    continuation.resume(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    continuation.resume(false)
                }
            }
        }
}
