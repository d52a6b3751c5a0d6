/*
 * Resizes bitmaps with a scaling Matrix. imageZoom measures the JPEG size at quality 100 and,
 * above 120 KB, shrinks width and height by the square root of the size ratio so the pixel area
 * falls by that ratio; zoomImage does the actual scaling to a given width and height.
 */
package com.callador.cs.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import java.io.ByteArrayOutputStream
import kotlin.math.sqrt

object BitMapTool {

    private fun imageZoom(bitMap: Bitmap): Bitmap {
        // 图片允许最大空间   单位：KB
        val maxSize = 120.0
        // 将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        val baos = ByteArrayOutputStream()
        // Example: 480 KB against 120 gives ratio 4, square root 2, so 1000x800 becomes 500x400.
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        // 将字节换成KB
        val mid = b.size / 1024.0
        // 判断bitmap占用空间是否大于允许最大空间  如果大于则压缩 小于则不压缩
        if (mid > maxSize) {
            // 获取bitmap大小 是允许最大大小的多少倍
            val i = mid / maxSize
            // 开始压缩 此处用到平方根 将宽带和高度压缩掉对应的平方根倍
            return zoomImage(
                bitMap, bitMap.width / sqrt(i),
                bitMap.height / sqrt(i)
            )
        }
        return bitMap
    }

    fun zoomImage(bgimage: Bitmap, newWidth: Double, newHeight: Double): Bitmap {
        // 获取这个图片的宽和高
        val width = bgimage.width.toFloat()
        val height = bgimage.height.toFloat()
        // 创建操作图片用的matrix对象
        val matrix = Matrix()
        // 计算宽高缩放率
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight)
        // The whole source is drawn through the matrix with filtering, giving a bitmap of about
        // newWidth by newHeight.
        val bitmap = Bitmap.createBitmap(
            bgimage, 0, 0, width.toInt(),
            height.toInt(), matrix, true
        )
        return bitmap
    }
}
