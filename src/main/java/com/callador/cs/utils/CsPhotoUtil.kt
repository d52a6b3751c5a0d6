package com.callador.cs.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import com.blankj.utilcode.util.FileUtils
import com.callador.cs.annotation.CameraTakePictureLevel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max

object CsPhotoUtil {

    /** Longest side, in pixels, kept by each camera picture level; ORIGIN keeps the full size. */
    private const val HIGH_MAX_SIDE = 1920
    private const val STANDARD_MAX_SIDE = 1280

    /**
     * Decodes the photo and scales it so its longest side fits the level (photo_high 1920,
     * photo_standard 1280, photo_origin unchanged). The pixels are not rotated, so the EXIF
     * orientation of the source still applies (see copyExif). Returns null when the file cannot be
     * decoded.
     */
    fun scalePhoto(file: File, @CameraTakePictureLevel level: String): Bitmap? {
        val maxSide = when (level) {
            CameraTakePictureLevel.HIGH -> HIGH_MAX_SIDE
            CameraTakePictureLevel.STANDARD -> STANDARD_MAX_SIDE
            else -> 0
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        val longSide = max(bounds.outWidth, bounds.outHeight)
        if (longSide <= 0) return null
        val options = BitmapFactory.Options()
        // Power-of-two subsampling first, so a large photo is never decoded whole.
        if (maxSide > 0) {
            var sample = 1
            while (longSide / (sample * 2) >= maxSide) sample *= 2
            options.inSampleSize = sample
        }
        val decoded = BitmapFactory.decodeFile(file.path, options) ?: return null
        val decodedLong = max(decoded.width, decoded.height)
        if (maxSide <= 0 || decodedLong <= maxSide) return decoded
        val ratio = maxSide.toFloat() / decodedLong
        val scaled = Bitmap.createScaledBitmap(
            decoded,
            (decoded.width * ratio).toInt().coerceAtLeast(1),
            (decoded.height * ratio).toInt().coerceAtLeast(1),
            true
        )
        if (scaled != decoded) decoded.recycle()
        return scaled
    }

    /**
     * JPEG bytes of the bitmap at the highest quality whose size is at most maxByteSize; if even
     * quality 0 is larger, those bytes are returned. With recycle the bitmap is recycled after.
     */
    fun compressByQuality(bitmap: Bitmap, maxByteSize: Long, recycle: Boolean): ByteArray {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var bytes = baos.toByteArray()
        if (bytes.size > maxByteSize) {
            // Binary search for the highest quality that fits.
            var low = 0
            var high = 100
            var best: ByteArray? = null
            while (low <= high) {
                val mid = (low + high) / 2
                baos.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, mid, baos)
                val candidate = baos.toByteArray()
                if (candidate.size <= maxByteSize) {
                    best = candidate
                    low = mid + 1
                } else {
                    high = mid - 1
                }
            }
            bytes = best ?: run {
                baos.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 0, baos)
                baos.toByteArray()
            }
        }
        if (recycle && !bitmap.isRecycled) bitmap.recycle()
        return bytes
    }

    /**
     * compressByQuality, written to file (parent directories created, an old file replaced).
     * Returns whether the file was written.
     */
    fun compressByQualityAndSave(bitmap: Bitmap, maxByteSize: Long, file: File, recycle: Boolean): Boolean {
        val bytes = compressByQuality(bitmap, maxByteSize, recycle)
        if (!FileUtils.createFileByDeleteOldFile(file)) return false
        return try {
            FileOutputStream(file).use { it.write(bytes) }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Copies the EXIF tags of src (time, GPS, camera, orientation ...) onto dest, whose pixels were
     * re-encoded without them. Failures are logged and ignored.
     */
    fun copyExif(src: File, dest: File) {
        try {
            val from = ExifInterface(src.path)
            val to = ExifInterface(dest.path)
            EXIF_TAGS.forEach { tag ->
                from.getAttribute(tag)?.let { to.setAttribute(tag, it) }
            }
            to.saveAttributes()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val EXIF_TAGS = arrayOf(
        ExifInterface.TAG_DATETIME,
        ExifInterface.TAG_DATETIME_ORIGINAL,
        ExifInterface.TAG_DATETIME_DIGITIZED,
        ExifInterface.TAG_OFFSET_TIME,
        ExifInterface.TAG_OFFSET_TIME_ORIGINAL,
        ExifInterface.TAG_SUBSEC_TIME,
        ExifInterface.TAG_SUBSEC_TIME_ORIGINAL,
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.TAG_MAKE,
        ExifInterface.TAG_MODEL,
        ExifInterface.TAG_FLASH,
        ExifInterface.TAG_FOCAL_LENGTH,
        ExifInterface.TAG_EXPOSURE_TIME,
        ExifInterface.TAG_F_NUMBER,
        ExifInterface.TAG_ISO_SPEED_RATINGS,
        ExifInterface.TAG_WHITE_BALANCE,
        ExifInterface.TAG_GPS_LATITUDE,
        ExifInterface.TAG_GPS_LATITUDE_REF,
        ExifInterface.TAG_GPS_LONGITUDE,
        ExifInterface.TAG_GPS_LONGITUDE_REF,
        ExifInterface.TAG_GPS_ALTITUDE,
        ExifInterface.TAG_GPS_ALTITUDE_REF,
        ExifInterface.TAG_GPS_TIMESTAMP,
        ExifInterface.TAG_GPS_DATESTAMP,
        ExifInterface.TAG_GPS_PROCESSING_METHOD,
        ExifInterface.TAG_GPS_AREA_INFORMATION,
        ExifInterface.TAG_IMAGE_DESCRIPTION,
        ExifInterface.TAG_USER_COMMENT,
    )
}
