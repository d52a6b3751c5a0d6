package com.callador.cs.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.FileUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {

    /**
     * PNG bytes of the bitmap at full quality, as WeChat's thumbData wants them. With needRecycle
     * the bitmap is recycled afterwards.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        return output.toByteArray()
    }

    /**
     * Writes the bitmap as a JPEG (quality 90) to path, creating the parent directory. Returns
     * whether the file was written.
     */
    fun compress(bitmap: Bitmap, path: String): Boolean {
        return writeBitmap(bitmap, path, Bitmap.CompressFormat.JPEG, 90)
    }

    /**
     * Draws the drawable into a new ARGB bitmap of its intrinsic size (1x1 when it has none). A
     * BitmapDrawable gives its own bitmap.
     */
    fun getBitmapFormDrawable(context: Context, drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * A black-on-white QR code of content, width x height pixels, with a 1-module quiet zone.
     * Returns null for empty content, a non-positive size or an encoding failure.
     */
    fun createSingleQRCode(content: String?, width: Int, height: Int): Bitmap? {
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) {
            return null
        }
        return try {
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 1
            )
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes the bitmap as a PNG to path, creating the parent directory. Returns whether the file
     * was written.
     */
    fun saveBitmap(path: String, bitmap: Bitmap?): Boolean {
        if (bitmap == null) return false
        return writeBitmap(bitmap, path, Bitmap.CompressFormat.PNG, 100)
    }

    private fun writeBitmap(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat, quality: Int): Boolean {
        val file = File(path)
        if (!FileUtils.createFileByDeleteOldFile(file)) {
            return false
        }
        return try {
            FileOutputStream(file).use { bitmap.compress(format, quality, it) }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
