/*
 * Adds type checks to DailyRecordDetail by comparing its htDailyRecordDetail type code, and
 * flattens a list of details into the ids of the photo album entries attached to image details.
 */
package com.callador.cs.ktext

import com.callador.cs.db.relationbean.DailyRecordDetail

val DailyRecordDetail.isAudio: Boolean
    get() = htDailyRecordDetail?.type == "0"

val DailyRecordDetail.isImage: Boolean
    get() = htDailyRecordDetail?.type == "1"

val DailyRecordDetail.isText: Boolean
    get() = htDailyRecordDetail?.type == "2"

fun dailyRecordDetail2PathList(list: List<DailyRecordDetail>): List<String> {
    val pathList = arrayListOf<String>()
    list.mapIndexed { _, detail ->
        if (detail.isImage && detail.photoAlbumList.isNotEmpty()) {
            detail.photoAlbumList.map { p -> pathList.add(p.htPhotoAlbum.id) }
        }
    }
    return pathList.toList()
}
