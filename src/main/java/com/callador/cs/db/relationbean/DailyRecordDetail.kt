/*
 * Wraps one daily record detail with its photo albums and optional text as one Parcelable.
 */
package com.callador.cs.db.relationbean

import android.os.Parcelable
import com.callador.cs.db.entity.HtDailyRecordDetail
import kotlinx.parcelize.Parcelize

/**
 * By default, each instance gets its own new empty album list.
 */
@Parcelize
data class DailyRecordDetail(
    var htDailyRecordDetail: HtDailyRecordDetail,
    var photoAlbumList: MutableList<PhotoAlbum> = ArrayList(),
    var transTxt: String? = null
) : Parcelable
