/*
 * Groups album entries into day buckets ordered newest first, by either take time or add time. It
 * also derives a file's sort time from EXIF tags, falling back to the file's modification time.
 */
package com.callador.cs.utils

import androidx.exifinterface.media.ExifInterface
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.callador.cs.db.entity.HtPhotoAlbum
import java.io.File
import java.util.SortedMap

object GallerySortUtil {

    fun sortAllPhoto(
        photos: MutableList<HtPhotoAlbum>,
        isSortByTakeTime: Boolean
    ): SortedMap<String, List<HtPhotoAlbum>> {
        if (photos.size > 1) {
            // This sorts in place, so the caller's list is reordered. Because groupBy keeps
            // encounter order, entries inside each day stay newest first.
            photos.sortByDescending { if (isSortByTakeTime) it.takePhotoTime else it.addTime }
        }
        val map: SortedMap<String, List<HtPhotoAlbum>> = photos.map {
            // Zero-padded year, month and day keys compare as strings in calendar order, so
            // negating compareTo puts the latest day first.
            Pair(TimeUtils.millis2String(if (isSortByTakeTime) it.takePhotoTime else it.addTime, "yyyy年MM月dd日"), it)
        }.groupBy { it.first }.mapValues { entry -> entry.value.map { it.second }.toMutableList() }.toSortedMap { s, t -> -s.compareTo(t) }
        return map
    }

    /**
     * 将编辑关联图片列表转为MAP映射关系
     */
    private fun relationToMap(allEditedRelation: PhotoEditRelation): Map<String, MutableList<String>> {
        val map = HashMap<String, MutableList<String>>()
        allEditedRelation.relation.forEach {
            // The first element is the key and the rest are its values. A later list with the same
            // key replaces the earlier entry.
            map[it[0]] = it.subList(1, it.size)
        }
        return map
    }

    /**
     * 获取图片排序时间
     * - 依次取 EXIF 的 DateTime、DateTimeOriginal，都没有时取文件修改时间
     */
    fun getPhotoSortTime(f: File): Long {
        return ExifInterface(f).let { exif ->
            val dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME)
            val dateTimeOriginal = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
            when {
                !dateTime.isNullOrBlank() -> {
                    // Dashes become colons so that dash- and colon-separated EXIF dates both parse
                    // with one pattern. DateTime is checked before DateTimeOriginal.
                    TimeUtils.string2Millis(dateTime.replace("-", ":"), "yyyy:MM:dd HH:mm:ss")
                }
                !dateTimeOriginal.isNullOrBlank() -> {
                    TimeUtils.string2Millis(dateTimeOriginal.replace("-", ":"), "yyyy:MM:dd HH:mm:ss")
                }
                else -> FileUtils.getFileLastModified(f)
            }
        }
    }
}
